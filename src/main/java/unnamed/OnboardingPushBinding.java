package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The view of fragment_onboarding_push that OnboardingPushFragment works with. */
public final class OnboardingPushBinding {
    public final RecyclerView recyclerView;

    public OnboardingPushBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
