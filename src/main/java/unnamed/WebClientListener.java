package unnamed;

/** What the web screen's web client tells it. */
public interface WebClientListener {
    void onRetry();

    void onLoadingStarted();

    void onError(Throwable throwable);

    void onUrlChanged(String url);
}
