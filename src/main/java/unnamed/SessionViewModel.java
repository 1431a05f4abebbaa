/*
 * ViewModel that keeps the news repository, bookmarks repository and app preferences it is
 * constructed with.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {
    public final NewsRepository store;
    public final BookmarksRepository dispatcher;
    public final AppPreferences session;

    public SessionViewModel(NewsRepository repository, BookmarksRepository bookmarksRepository,
                            AppPreferences appSession) {
        // getClass acts as a null check, so any null argument throws NullPointerException before
        // any field is set.
        repository.getClass();
        bookmarksRepository.getClass();
        appSession.getClass();
        this.store = repository;
        this.dispatcher = bookmarksRepository;
        this.session = appSession;
    }
}
