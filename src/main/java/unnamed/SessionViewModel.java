package unnamed;

public final class SessionViewModel extends r3b {
    public final MatchRepository store;
    public final BookmarksRepository dispatcher;
    public final AppSession session;

    public SessionViewModel(MatchRepository repository, BookmarksRepository bookmarksRepository,
                            AppSession appSession) {
        // These getClass() calls reject null arguments with NullPointerException before any field
        // is set.
        repository.getClass();
        bookmarksRepository.getClass();
        appSession.getClass();
        this.store = repository;
        this.dispatcher = bookmarksRepository;
        this.session = appSession;
    }
}
