package unnamed;

/** What the banner of an empty list does when its button is pressed. */
public interface FollowBannerViewModel {
    void onBannerClick();
}
