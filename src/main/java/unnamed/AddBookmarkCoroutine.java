/*
 * Stores a teaser as a bookmark row. It copies the teaser's text fields and the input's metadata
 * into a new BookmarkEntity and passes it to the repository's dao. The body never suspends, so one
 * call of invokeSuspend does all the work and returns Unit.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;

import org.threeten.bp.ZonedDateTime;

@DebugMetadata(c = "de.syvorix.mobile.repository.BookmarkRepository$addBookmark$4", f = "BookmarkRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class AddBookmarkCoroutine extends SuspendLambda implements Function2 {
    public final BookmarksRepository repository;
    public final Teaser teaser;
    public final BookmarkInput bookmarkInput;

    public AddBookmarkCoroutine(BookmarksRepository bookmarksRepository, Teaser teaser, BookmarkInput bookmarkInput, Continuation<? super AddBookmarkCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = bookmarksRepository;
        this.teaser = teaser;
        this.bookmarkInput = bookmarkInput;
    }

    // Builds a fresh copy bound to the given continuation through create, then runs it at once
    // with Unit as the resumed value; the scope argument is only cast.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AddBookmarkCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Teaser teaser = this.teaser;
        BookmarkInput bookmarkInput = this.bookmarkInput;
        return new AddBookmarkCoroutine(this.repository, teaser, bookmarkInput, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before any insert takes place.
        ResultKt.throwOnFailure(result);
        BookmarkDao dao = this.repository.dao;
        Teaser teaser = this.teaser;
        String id = teaser.getId();
        String headline = teaser.getHeadline();
        String title = teaser.getTitle();
        String imageUrl = teaser.getImageUrl();
        BookmarkInput input = this.bookmarkInput;
        // A missing or blank image falls back to the one of the input
        if (imageUrl != null) {
            if (StringsKt.isBlank(imageUrl)) {
                // Example: an image url of "  " becomes null here and then takes
                // input.fallbackImageUrl, which may itself be null.
                imageUrl = null;
            }
            if (imageUrl == null) {
                imageUrl = input.fallbackImageUrl;
            }
        } else {
            imageUrl = input.fallbackImageUrl;
        }
        String text = teaser.getText();
        String url = teaser.getUrl();
        TeaserType teaserType = teaser.getTeaserType();
        BookmarkSource source = input.source;
        BookmarkOrigin origin = input.origin;
        String channel = input.channel;
        BookmarkCategory category = input.category;
        BookmarkFormat format = input.format;
        BookmarkLayout layout = input.layout;
        BookmarkMedia media = input.media;
        ZonedDateTime timestamp = input.timestamp;
        // The first entity field is 0L; every other value comes straight from the teaser or the
        // input, and only the image url is adjusted above.
        dao.insert(new BookmarkEntity(0L, id, headline, title, imageUrl, text, url, teaserType, source, origin, channel, category, format, layout, media, timestamp));
        return Unit.INSTANCE;
    }
}
