package de.syvorix.mobile.search.ui.search;

import a.a.a.b.a_2;
import a.a.d.f;
import a.a.h.d_2;
import a.a.o;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import b.a.b_2;
import b.d.b.j;
import b.d.b.k;
import b.n;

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
	
	private final a.a.b.b_2 disposables;
	
	public static final int SUGGESTION_LIMIT = 20;
	/**
	 * A query must stay unchanged this long before a lookup runs.
	 */
	public static final long TYPE_AHEAD_DEBOUNCE_MS = 200L;
	private static final String[] COLUMNS_SUGGESTIONS = new String[]{
			SearchManager.SUGGEST_COLUMN_FORMAT,
			SearchManager.SUGGEST_COLUMN_ICON_1,
			SearchManager.SUGGEST_COLUMN_TEXT_1,
			SearchManager.SUGGEST_COLUMN_QUERY,
			"_id"
	};
	/**
	 * These values are used as cursor column indices in createCursorListFromLocalResult and
	 * TypeAheadAdapter.bindView. They derive from COLUMNS_SUGGESTIONS, so change the array and
	 * these together.
	 */
	private static final int COLUMN_ICON = b_2.b(COLUMNS_SUGGESTIONS, SearchManager.SUGGEST_COLUMN_ICON_1);
	private static final int COLUMN_TEXT = b_2.b(COLUMNS_SUGGESTIONS, SearchManager.SUGGEST_COLUMN_TEXT_1);
	private static final int COLUMN_ID = b_2.b(COLUMNS_SUGGESTIONS, "_id");
	/**
	 * Queries shorter than this use local recent suggestions. Longer ones query the repository.
	 * For example, "ab" stays local and "abc" goes remote.
	 */
	private static final int MIN_LOCAL_TYPE_AHEAD_LENGTH = 3;
	
	public static final Companion Companion = new Companion();
	
	@Inject
	public SearchPresenter(Context context, NewsRepository newsRepository, SearchPresenterProvider searchPresenterProvider) {
		j.b(context, "context");
		j.b(newsRepository, "newsRepository");
		j.b(searchPresenterProvider, "searchPresenterProvider");
		this.newsRepository = newsRepository;
		this.searchPresenterProvider = searchPresenterProvider;
		this.disposables = new a.a.b.b_2();
		Object systemService = context.getSystemService("search");
		// If the service is not a SearchManager, searchManager stays null and local suggestions
		// are always empty.
		if (systemService instanceof SearchManager) {
			this.searchManager = (SearchManager) systemService;
		}
		ContentResolver contentResolver = context.getContentResolver();
		j.a(contentResolver, "context.contentResolver");
		this.contentResolver = contentResolver;
	}
	
	@Override
	public void attachView(SearchContract.View view) {
		j.b(view, "view");
		this.searchView = view;
	}
	
	@Override
	public void detachView() {
		// The view is cleared after the pending subscriptions, so no callback can reach a detached
		// view.
		this.disposables.u_();
		searchView = (SearchContract.View) null;
	}
	
	@Override
	public void typeAhead(final String query) {
		j.b(query, "query");
		
		this.disposables.c();
		
		a.a.b.b_2 disposables = this.disposables;
		
		o suggestions =
				o.a(query)
						.a(TYPE_AHEAD_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
						.a(new f() {
							@Override
							public Object apply(Object o1) {
								return apply((String) o1);
							}
							
							public final o apply(String query) {
								j.b(query, "it");
								// The remote branch has its own scheduler applied. Local lookups
								// are wrapped in getLocalSuggestions.
								return query.length() < MIN_LOCAL_TYPE_AHEAD_LENGTH ?
										getLocalSuggestions(query) :
										getRemoteSuggestions(query).b(a.a.i.a_2.b());
							}
						})
						.b(a.a.i.a_2.b())
						.a(a_2.a());
		
		j.a(suggestions, "Single.just(query)\n     \u2026dSchedulers.mainThread())");
		
		class ShowSuggestions extends k implements b.d.a.b_2 {
			@Override
			public Object invoke(Object o1) {
				invoke((List) o1);
				return n.a;
			}
			
			public final void invoke(List<CursorSearchResult> it) {
				SearchContract.View searchView = SearchPresenter.this.searchView;
				// A view can detach while a lookup is still in flight. In that case the results
				// are dropped.
				if (searchView != null) {
					j.a(it, "it");
					searchView.showSearchTypeAhead(it);
				}
			}
			
			ShowSuggestions() {
				super(1);
			}
		}
		
		class LogTypeAheadError extends k implements b.d.a.b_2 {
			@Override
			public Object invoke(Object o1) {
				invoke((Throwable) o1);
				return n.a;
			}
			
			public final void invoke(Throwable it) {
				j.b(it, "it");
				// Errors are only logged, and the view gets nothing for that query.
				e.a.a_2.b(it, "error while loading type ahead");
			}
			
			LogTypeAheadError() {
				super(1);
			}
		}
		
		b.d.a.b_2 onResults = (b.d.a.b_2) new ShowSuggestions();
		disposables.a(d_2.a(suggestions,
				(b.d.a.b_2) new LogTypeAheadError(),
				onResults));
	}
	
	private o<List<CursorSearchResult>> getRemoteSuggestions(String query) {
		o o = this.newsRepository.getSearchTypeAhead(query)
				.d(new f() {
					@Override
					public Object apply(Object o1) {
						return apply((TypeAhead) o1);
					}
					
					public final List apply(TypeAhead it) {
						j.b(it, "it");
						return createCursorListFromRemoteResult(it.getSuggestions());
					}
				}).e(new f<Throwable, List<? extends CursorSearchResult>>() {
					@Override
					public final ArrayList<CursorSearchResult> apply(Throwable it) {
						j.b(it, "it");
						return new ArrayList<>();
					}
				});

		j.a(o, "newsRepository.getSearch\u2026rorReturn { ArrayList() }");
		
		return o;
	}
	
	private o<List<CursorSearchResult>> getLocalSuggestions(final String query) {
		o single =
				o.b((Callable) (new Callable() {
					@Override
					public final List<CursorSearchResult> call() {
						return getSearchManagerSuggestions(query, SUGGESTION_LIMIT);
					}
				})).e(new f<Throwable, List<? extends CursorSearchResult>>() {
					@Override
					public final ArrayList<CursorSearchResult> apply(Throwable it) {
						j.b(it, "it");
						return new ArrayList<>();
					}
				});

		j.a(single, "Single.fromCallable { ge\u2026yList()\n                }");
		
		return single;
	}
	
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
					
					String selection = searchable.getSuggestSelection();
					String[] selArgs = (String[]) null;
					// With a declared selection, the query goes in as its single argument. Without
					// one, it becomes the last path segment.
					if (selection != null) {
						selArgs = new String[]{query};
					} else {
						uriBuilder.appendPath(query);
					}
					
					// A limit of zero or less adds no limit parameter.
					if (limit > 0) {
						uriBuilder.appendQueryParameter("limit", String.valueOf(limit));
					}
					
					Uri uri = uriBuilder.build();
					
					Cursor cursor = this.contentResolver.query(uri, null, selection, selArgs, null);
					
					j.a(cursor, "contentResolver.query(ur\u2026selection, selArgs, null)");
					
					list = this.createCursorListFromLocalResult(cursor);
				}
			}
		}
		return list;
	}
	
	private List<CursorSearchResult> createCursorListFromRemoteResult(List<Suggestion> suggestions) {
		ArrayList cursorResult = new ArrayList();
		Iterator iterator = suggestions.iterator();
		
		// Ids are list positions ("0", "1", ...), so they are unique only within one result list.
		int i = 0;
		while (iterator.hasNext()) {
			Suggestion suggestion = (Suggestion) iterator.next();
			String name = (String) suggestion.component1();
			int icon = 0;
			cursorResult.add(new CursorSearchResult(String.valueOf(i), name, icon));
			++i;
		}
		
		return (List) cursorResult;
	}
	
	private List<CursorSearchResult> createCursorListFromLocalResult(Cursor cursor) {
		List<CursorSearchResult> cursorResult = new ArrayList<>();
		
		while (cursor.moveToNext()) {
			String id = cursor.getString(COLUMN_ID);
			j.a(id, "cursor.getString(COLUMN_ID)");
			String text = cursor.getString(COLUMN_TEXT);
			j.a(text, "cursor.getString(COLUMN_TEXT)");
			// Every local row gets the same drawable. The icon column of the cursor is not read.
			int icon = R.drawable.ic_missed;
			
			cursorResult.add(new CursorSearchResult(id, text, icon));
		}
		
		// The cursor is closed here after all rows are read, so callers never see it open.
		cursor.close();
		
		return cursorResult;
	}
	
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
