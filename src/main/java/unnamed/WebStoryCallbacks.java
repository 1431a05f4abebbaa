package unnamed;

/** What a web story's web client tells its screen. */
public interface WebStoryCallbacks {
    void onRetry();

    void openExternalUrl(String url);

    void showError(Throwable throwable);

    void showLoading();
}
