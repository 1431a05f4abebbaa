/*
 * Presenter that turns typed search text into suggestion rows for the view. typeAhead waits
 * briefly, then reads locally stored suggestions for short queries and calls the news repository
 * for longer ones. Results are delivered on the main thread only while a view is attached. Any
 * failure in either lookup becomes an empty list. One CompositeDisposable holds the single pending
 * request: it is cleared on each new query and disposed on detach.
 */
package de.syvorix.mobile.search.ui.search;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Single;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.model.search.Suggestion;
import de.syvorix.mobile.base.model.search.TypeAhead;
import de.syvorix.mobile.search.R;
import de.syvorix.mobile.search.dagger.SearchPresenterProvider;
import de.syvorix.mobile.search.model.CursorSearchResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class SearchPresenter implements SearchContract.Presenter {
	
	private SearchManager searchManager;
	private ContentResolver contentResolver;
	
	private SearchContract.View searchView;
	private final NewsRepository newsRepository;
	private final SearchPresenterProvider searchPresenterProvider;
	
	private final io.reactivex.disposables.CompositeDisposable disposables;
	
	/**
	 * Passed as the local lookup's limit, which adds limit=20 to the suggestion URI.
	 */
	public static final int SUGGESTION_LIMIT = 20;
	/**
	 * Each query waits this long before loading; a newer query in that window cancels it.
	 */
	public static final long TYPE_AHEAD_DEBOUNCE_MS = 200L;
	/**
	 * Column order that fixes the index constants below: icon 1, text 2, id 4; TypeAheadAdapter
	 * reads cursors by the same indices through the companion.
	 */
	static final String[] COLUMNS_SUGGESTIONS = new String[]{
			SearchManager.SUGGEST_COLUMN_FORMAT,
			SearchManager.SUGGEST_COLUMN_ICON_1,
			SearchManager.SUGGEST_COLUMN_TEXT_1,
			SearchManager.SUGGEST_COLUMN_QUERY,
			"_id"
	};
	static final int COLUMN_ICON = ArraysKt.indexOf(COLUMNS_SUGGESTIONS, SearchManager.SUGGEST_COLUMN_ICON_1);
	static final int COLUMN_TEXT = ArraysKt.indexOf(COLUMNS_SUGGESTIONS, SearchManager.SUGGEST_COLUMN_TEXT_1);
	static final int COLUMN_ID = ArraysKt.indexOf(COLUMNS_SUGGESTIONS, "_id");
	/**
	 * Queries shorter than this use local suggestions; for example "ab" (2) stays local and "abc"
	 * (3) goes to the repository.
	 */
	private static final int MIN_LOCAL_TYPE_AHEAD_LENGTH = 3;
	
	public static final Companion Companion = new Companion();
	
	@Inject
	public SearchPresenter(Context context, NewsRepository newsRepository, SearchPresenterProvider searchPresenterProvider) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(newsRepository, "newsRepository");
		Intrinsics.checkParameterIsNotNull(searchPresenterProvider, "searchPresenterProvider");
		this.newsRepository = newsRepository;
		this.searchPresenterProvider = searchPresenterProvider;
		this.disposables = new io.reactivex.disposables.CompositeDisposable();
		Object systemService = context.getSystemService("search");
		// If the service is absent or of another type, searchManager stays null and local lookups
		// return an empty list.
		if (systemService instanceof SearchManager) {
			this.searchManager = (SearchManager) systemService;
		}
		ContentResolver contentResolver = context.getContentResolver();
		Intrinsics.checkExpressionValueIsNotNull(contentResolver, "context.contentResolver");
		this.contentResolver = contentResolver;
	}
	
	@Override
	public void attachView(SearchContract.View view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		this.searchView = view;
	}
	
	@Override
	public void detachView() {
		// After dispose, RxJava disposes anything later added to the composite at once, so
		// typeAhead calls made after detaching never deliver.
		this.disposables.dispose();
		searchView = null;
	}
	
	@Override
	public void typeAhead(final String query) {
		Intrinsics.checkParameterIsNotNull(query, "query");
		
		// Clearing cancels the previous request. If "ab" is typed and "abc" follows 100 ms later,
		// the "ab" request is dropped inside its 200 ms delay and only "abc" loads.
		this.disposables.clear();
		
		io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
		
		Single suggestions =
				Single.just(query)
						.delay(TYPE_AHEAD_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
						.flatMap(new Function() {
							@Override
							public Object apply(Object o1) {
								return apply((String) o1);
							}
							
							public final Single apply(String query) {
								Intrinsics.checkParameterIsNotNull(query, "it");
								// Remote calls get their own io subscription; the local branch
								// runs where the outer chain subscribes, which is also io.
								return query.length() < MIN_LOCAL_TYPE_AHEAD_LENGTH ?
										getLocalSuggestions(query) :
										getRemoteSuggestions(query).subscribeOn(io.reactivex.schedulers.Schedulers.io());
							}
						})
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread());
		
		Intrinsics.checkExpressionValueIsNotNull(suggestions, "Single.just(query)\n     \u2026dSchedulers.mainThread())");
		
		class ShowSuggestions extends Lambda implements kotlin.jvm.functions.Function1 {
			@Override
			public Object invoke(Object o1) {
				invoke((List) o1);
				return Unit.INSTANCE;
			}
			
			public final void invoke(List<CursorSearchResult> it) {
				SearchContract.View searchView = SearchPresenter.this.searchView;
				// The view may have detached while the request ran; without this check a late
				// result would be dropped only by the null view.
				if (searchView != null) {
					Intrinsics.checkExpressionValueIsNotNull(it, "it");
					searchView.showSearchTypeAhead(it);
				}
			}
			
			ShowSuggestions() {
				super(1);
			}
		}
		
		class LogTypeAheadError extends Lambda implements kotlin.jvm.functions.Function1 {
			@Override
			public Object invoke(Object o1) {
				invoke((Throwable) o1);
				return Unit.INSTANCE;
			}
			
			public final void invoke(Throwable it) {
				Intrinsics.checkParameterIsNotNull(it, "it");
				// Both lookups turn their own failures into empty lists, so this mainly logs
				// errors raised elsewhere in the chain.
				timber.log.Timber.d(it, "error while loading type ahead");
			}
			
			LogTypeAheadError() {
				super(1);
			}
		}
		
		kotlin.jvm.functions.Function1 onResults = new ShowSuggestions();
		// subscribeBy takes the error handler before the success handler.
		disposables.add(SubscribersKt.subscribeBy(suggestions,
				new LogTypeAheadError(),
				onResults));
	}
	
	private Single<List<CursorSearchResult>> getRemoteSuggestions(String query) {
		Single Single = this.newsRepository.getSearchTypeAhead(query)
				.map(new Function() {
					@Override
					public Object apply(Object o1) {
						return apply((TypeAhead) o1);
					}
					
					public final List apply(TypeAhead it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						// Each remote suggestion becomes one row; see
						// createCursorListFromRemoteResult for ids and icon.
						return createCursorListFromRemoteResult(it.getSuggestions());
					}
				}).onErrorReturn(new Function<Throwable, List<? extends CursorSearchResult>>() {
					@Override
					public final ArrayList<CursorSearchResult> apply(Throwable it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						// A failed remote call shows no suggestions instead of an error.
						return new ArrayList<>();
					}
				});

		Intrinsics.checkExpressionValueIsNotNull(Single, "newsRepository.getSearch\u2026rorReturn { ArrayList() }");
		
		return Single;
	}
	
	private Single<List<CursorSearchResult>> getLocalSuggestions(final String query) {
		Single single =
				Single.fromCallable(new Callable() {
					@Override
					public final List<CursorSearchResult> call() {
						return getSearchManagerSuggestions(query, SUGGESTION_LIMIT);
					}
				}).onErrorReturn(new Function<Throwable, List<? extends CursorSearchResult>>() {
					@Override
					public final ArrayList<CursorSearchResult> apply(Throwable it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return new ArrayList<>();
					}
				});

		Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { ge\u2026yList()\n                }");
		
		return single;
	}
	
	/**
	 * Queries the suggestion provider named by the attached activity's searchable configuration.
	 * The result is an empty list when there is no SearchManager, no SearchableInfo or no suggest
	 * authority. For authority "a" with no suggest path and no selection, query "ab" gives the
	 * path a/search_suggest_query/ab plus limit=20.
	 */
	private List<CursorSearchResult> getSearchManagerSuggestions(String query, int limit) {
		List<CursorSearchResult> list = new ArrayList<>();
		SearchManager currentSearchManager = this.searchManager;
		if (currentSearchManager != null) {
			SearchManager searchManager = currentSearchManager;
			SearchContract.View view = this.searchView;
			SearchableInfo searchable = searchManager.getSearchableInfo(view != null ? view.getActivityComponentName() : null);
			if (searchable != null) {
				String authority = searchable.getSuggestAuthority();
				if (authority != null) {
					
					Uri.Builder uriBuilder = (this.searchPresenterProvider.getUriBuilder())
							.scheme(this.searchPresenterProvider.getScheme())
							.authority(authority)
							.query("")
							.fragment("");
					
					
					String suggestPath;
					if ((suggestPath = searchable.getSuggestPath()) != null) {
						uriBuilder.appendEncodedPath(suggestPath);
					}
					
					uriBuilder.appendPath(this.searchPresenterProvider.getPath());
					
					// With a selection the query becomes its argument; without one it goes into
					// the path.
					String selection = searchable.getSuggestSelection();
					String[] selArgs = (String[]) null;
					if (selection != null) {
						selArgs = new String[]{query};
					} else {
						uriBuilder.appendPath(query);
					}
					
					// A zero or negative limit leaves the parameter off.
					if (limit > 0) {
						uriBuilder.appendQueryParameter("limit", String.valueOf(limit));
					}
					
					Uri uri = uriBuilder.build();
					
					Cursor cursor = this.contentResolver.query(uri, null, selection, selArgs, null);
					
					Intrinsics.checkExpressionValueIsNotNull(cursor, "contentResolver.query(ur\u2026selection, selArgs, null)");
					
					list = this.createCursorListFromLocalResult(cursor);
				}
			}
		}
		return list;
	}
	
	/**
	 * Ids are list positions as strings ("0", "1", ...), and every remote row gets icon 0.
	 */
	private List<CursorSearchResult> createCursorListFromRemoteResult(List<Suggestion> suggestions) {
		ArrayList cursorResult = new ArrayList();
		Iterator iterator = suggestions.iterator();
		
		int i = 0;
		while (iterator.hasNext()) {
			Suggestion suggestion = (Suggestion) iterator.next();
			String name = suggestion.component1();
			int icon = 0;
			cursorResult.add(new CursorSearchResult(String.valueOf(i), name, icon));
			++i;
		}
		
		return cursorResult;
	}
	
	/**
	 * Reads each row's id from index 4 and text from index 2. Every local row gets the ic_missed
	 * drawable, whatever the cursor's icon column holds.
	 */
	private List<CursorSearchResult> createCursorListFromLocalResult(Cursor cursor) {
		List<CursorSearchResult> cursorResult = new ArrayList<>();
		
		try {
			while (cursor.moveToNext()) {
				String id = cursor.getString(COLUMN_ID);
				Intrinsics.checkExpressionValueIsNotNull(id, "cursor.getString(COLUMN_ID)");
				String text = cursor.getString(COLUMN_TEXT);
				Intrinsics.checkExpressionValueIsNotNull(text, "cursor.getString(COLUMN_TEXT)");
				int icon = R.drawable.ic_missed;
				
				cursorResult.add(new CursorSearchResult(id, text, icon));
			}
		} finally {
			// The cursor is closed here even if reading a row fails, so callers never see it open.
			cursor.close();
		}
		
		return cursorResult;
	}
	
	/**
	 * Exposes the column indices to TypeAheadAdapter so both read cursors by the same positions.
	 */
	public static final class Companion {
		private Companion() {
		}
		
		public final String[] getCOLUMNS_SUGGESTIONS() {
			return SearchPresenter.COLUMNS_SUGGESTIONS;
		}
		
		public final int getCOLUMN_ICON() {
			return SearchPresenter.COLUMN_ICON;
		}
		
		public final int getCOLUMN_TEXT() {
			return SearchPresenter.COLUMN_TEXT;
		}
		
		public final int getCOLUMN_ID() {
			return SearchPresenter.COLUMN_ID;
		}
	}
}
