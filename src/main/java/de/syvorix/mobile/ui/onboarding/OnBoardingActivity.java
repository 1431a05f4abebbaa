package de.syvorix.mobile.ui.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrivo.breakingpush.BreakingPush;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Analytics;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.BackNavigationHandler;
import unnamed.BackPressHelper;
import unnamed.BaseActivity;
import unnamed.BaseWindowController;
import unnamed.BreakingScreen;
import unnamed.CollectionIndex;
import unnamed.ContentViewHolder;
import unnamed.EnabledFlagProvider;
import unnamed.ErrorReporter;
import unnamed.FullscreenWindowController;
import unnamed.IndicatorBinder;
import unnamed.IntroScreen;
import unnamed.LazyValue;
import unnamed.LegacyWindowController;
import unnamed.NewsAction;
import unnamed.NextClickListener;
import unnamed.OnBoardingBinding;
import unnamed.OnboardingPagerAdapter;
import unnamed.OnboardingSession;
import unnamed.OnboardingViewModelProvider;
import unnamed.PushInstanceProvider;
import unnamed.ResultCallback;
import unnamed.ResultLauncher;
import unnamed.ScreenList;
import unnamed.SkipClickListener;
import unnamed.StartForResultContract;
import unnamed.TrackerProvider;
import unnamed.TrackingCategory;
import unnamed.TrackingEvent;
import unnamed.TrackingParams;
import unnamed.ViewFinder;
import unnamed.WindowController;

/**
 * Hosts the onboarding pages in a pager. Closing it finishes this activity and opens MainActivity.
 */
public final class OnBoardingActivity extends BaseActivity {
    public OnBoardingBinding binding;
    public final LazyValue trackerLazy = new LazyValue<>(new TrackerProvider());

    public final LazyValue viewModelLazy = new LazyValue<>(new OnboardingViewModelProvider(this));

    public final LazyValue breakingPushLazy = new LazyValue<>(new PushInstanceProvider());

    public final LazyValue enabledLazy = new LazyValue<>(new EnabledFlagProvider(0, this));

    public ResultLauncher resultLauncher;

    public OnBoardingActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // idx always holds the ID of the view about to be looked up. If a lookup returns null, the
        // report below names that view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        int idx = R.id.onboarding_skip;
        Button skipButton = (Button) ViewFinder.findChildViewById(rootView, R.id.onboarding_skip);
        if (skipButton != null) {
            idx = R.id.onboarding_next;
            Button nextButton = (Button) ViewFinder.findChildViewById(rootView, R.id.onboarding_next);
            if (nextButton != null) {
                idx = R.id.onboarding_pager;
                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(rootView, R.id.onboarding_pager);
                if (pager != null) {
                    idx = R.id.pager_indicator;
                    IndefinitePagerIndicator indicator = (IndefinitePagerIndicator) ViewFinder.findChildViewById(rootView, R.id.pager_indicator);
                    if (indicator != null) {
                        idx = R.id.toolbar;
                        Toolbar syncWithSystemBars = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
                        if (syncWithSystemBars != null) {
                            // The binding is created only when all five views were found. Every
                            // later method reads it and needs onCreate to have got this far.
                            this.binding = new OnBoardingBinding((ConstraintLayout) rootView, skipButton, nextButton, pager, indicator, syncWithSystemBars);
                            SnackbarHelper.setupTouchFeedback(syncWithSystemBars);
                            ConstraintLayout constraintLayout = this.binding.root;
                            setContentView(constraintLayout);
                            Window window = getWindow();
                            ContentViewHolder viewHolder = new ContentViewHolder(constraintLayout);
                            final WindowController windowController;
                            // The window controller is picked by the highest SDK threshold
                            // reached: 35, 30, 26, 23, otherwise legacy.
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 35) {
                                windowController = new Api35WindowController(window, viewHolder);
                            } else if (sdk >= 30) {
                                windowController = new Api30WindowController(window, viewHolder);
                            } else if (sdk >= 26) {
                                windowController = new FullscreenWindowController(window, viewHolder);
                            } else if (sdk >= 23) {
                                windowController = new BaseWindowController(window, viewHolder);
                            } else {
                                windowController = new LegacyWindowController(window, viewHolder);
                            }
                            windowController.apply();
                            windowController.setSystemBarAppearance(1);

                            if (!getResources().getBoolean(R.bool.allowLandscapeOrientation)) {
                                // 1 is the portrait orientation constant, so the screen stays
                                // portrait unless the resource allows landscape.
                                setRequestedOrientation(1);
                            }

                            ScreenList source = CollectionIndex.createList();
                            Intent intent = getIntent();
                            Object obj;
                            // The typed getParcelableExtra overload exists from API 33. Below
                            // that, the instanceof check turns an extra of another type into null
                            // instead of a failed cast.
                            if (Build.VERSION.SDK_INT >= 33) {
                                obj = intent.getParcelableExtra("de.syvorix.mobile.EXTRA_SCREENS", OnBoardingActivity.Screens.class);
                            } else {
                                Parcelable parcelableExtra = intent.getParcelableExtra("de.syvorix.mobile.EXTRA_SCREENS");
                                if (!(parcelableExtra instanceof OnBoardingActivity.Screens)) {
                                    obj = null;
                                } else {
                                    obj = parcelableExtra;
                                }
                            }

                            OnBoardingActivity.Screens screens = (OnBoardingActivity.Screens) obj;
                            // With no extra, the list starts empty.
                            if (screens != null) {
                                source.addAll(screens.screens);
                            }

                            // Only when the flag is set, an intro page is added if nothing was
                            // passed, and the breaking page is always appended last. With no extra
                            // this gives [Intro, Breaking]. With two passed screens it gives three
                            // pages.
                            if ((Boolean) this.enabledLazy.getValue()) {
                                if (source.isEmpty()) {
                                    source.add(IntroScreen.INSTANCE);
                                }

                                source.add(BreakingScreen.INSTANCE);
                            }

                            ScreenList screensList = CollectionIndex.wrap(source);

                            ViewPager2 pager1 = binding.pager;

                            pager1.setAdapter(new OnboardingPagerAdapter(this, screensList));

                            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                                @Override
                                public final void onPageSelected(int position) {
                                    OnBoardingBinding binding1 = binding;

                                    // On the last page the next button turns into the complete
                                    // button, and skip and the indicator are hidden.
                                    boolean lastPage = isLastPage();
                                    binding1.nextButton.setText(lastPage ? R.string.onboarding_complete_button : R.string.onboarding_next_button);
                                    binding1.skipButton.setVisibility(lastPage ? View.GONE : View.VISIBLE);
                                    binding1.indicator.setVisibility(lastPage ? View.GONE : View.VISIBLE);
                                }
                            };
                            pager1.registerOnPageChangeCallback(callback);

                            // Attach the page indicator to the pager
                            IndefinitePagerIndicator pagerIndicator = binding.indicator;
                            ViewPager2 indicatorPager = binding.pager;
                            // The pager is attached to the indicator, the listener is registered
                            // on it, and the indicator starts at the pager's current item, or 0
                            // when there is no pager.
                            pagerIndicator.g();
                            pagerIndicator.b = indicatorPager;
                            IndefinitePagerIndicator.a pageListener = pagerIndicator.d = pagerIndicator.new a();
                            ViewPager2 attachedPager = pagerIndicator.b;
                            if (attachedPager != null) {
                                attachedPager.registerOnPageChangeCallback(pageListener);
                            }
                            ViewPager2 currentPager = pagerIndicator.b;
                            pagerIndicator.q = currentPager == null ? 0 : currentPager.getCurrentItem();

                            IndicatorBinder binder = new IndicatorBinder(pagerIndicator, null);

                            RecyclerView.Adapter adapter = binding.pager.getAdapter();
                            // The indicator is sized to the page count, or 0 when the pager has no
                            // adapter.
                            binder.bind(adapter != null ? adapter.getItemCount() : 0);

                            binding.skipButton.setOnClickListener(new SkipClickListener(this));

                            binding.nextButton.setOnClickListener(new NextClickListener(0, this));

                            BackPressHelper.addCallback(getBackDispatcher(), this, new BackNavigationHandler(this));

                            StartForResultContract contract = new StartForResultContract();
                            ResultCallback resultCallback = new ResultCallback(this);

                            resultLauncher = (ResultLauncher) this.registerForResult(resultCallback, contract);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a view is missing. No content view is set, and resultLauncher stays
        // unassigned.
        String resourceName = rootView.getResources().getResourceName(idx);
        ErrorReporter.report("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Creates the view model before the push SDK is notified
        this.viewModelLazy.getValue();
        BreakingPush breakingPush = (BreakingPush) (this.breakingPushLazy).getValue();
        breakingPush.onMainActivityStart();
    }

    /**
     * Tracks the close event, starts and then stops the session, then replaces this activity with
     * MainActivity.
     */
    public final void completeOnboarding() {
        Analytics.track(new TrackingParams(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.ONBOARDING_CLOSE, NewsAction.ClickAction.CLOSE, null, null, 399), null, null, 14);

        ((OnboardingSession) (this.trackerLazy).getValue()).start();
        ((OnboardingSession) (this.trackerLazy).getValue()).stop();
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * True only when the flag is set and the current item is the final one. With 3 items and
     * current item 2, 2 + 1 == 3 gives true. With no adapter, or with the flag off, it is always
     * false.
     */
    public final boolean isLastPage() {
        Integer itemCount = null;
        ViewPager2 pager2 = binding.pager;
        RecyclerView.Adapter adapter = pager2.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }

        int nextPosition = pager2.getCurrentItem() + 1;
        boolean lastPage = itemCount != null && itemCount.intValue() == nextPosition;
        return (Boolean) this.enabledLazy.getValue() && lastPage;
    }

    /**
     * With the flag set and at least one page, this jumps to the last page. For 3 pages that is
     * index 2. Otherwise it completes onboarding.
     */
    public final void goBack() {
        ViewPager2 pager2 = binding.pager;
        RecyclerView.Adapter adapter = pager2.getAdapter();

        int itemCount;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }

        if ((Boolean) this.enabledLazy.getValue() && itemCount > 0) {
            pager2.setCurrentItem(itemCount - 1);
        } else {
            completeOnboarding();
        }
    }

    /**
     * Carries the screen list through an Intent extra. Equality and hash depend only on the list
     * contents.
     */
    public static final class Screens implements Parcelable {
        public final ArrayList screens;

        public static final Parcelable.Creator<OnBoardingActivity.Screens> CREATOR = new ScreensCreator();

        public Screens(ArrayList screens) {
            super();
            this.screens = screens;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OnBoardingActivity.Screens) {
                    OnBoardingActivity.Screens that = (OnBoardingActivity.Screens) other;
                    if (this.screens.equals(that.screens)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return this.screens.hashCode();
        }

        @Override
        public final String toString() {
            return "Screens(screens=" + this.screens + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ArrayList list = this.screens;
            // Parcel layout is the count, then each element in order. createFromParcel reads it
            // back in exactly this order.
            dest.writeInt(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Every element must be Parcelable, or this cast throws.
                dest.writeParcelable((Parcelable) element, flags);
            }

        }

        public static final class ScreensCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                int size = parcel.readInt();
                // A negative count read from the parcel makes this constructor throw.
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Element classes are resolved with the class loader that loaded Screens.
                    list.add(parcel.readParcelable(OnBoardingActivity.Screens.class.getClassLoader()));
                }
                return new OnBoardingActivity.Screens(list);
            }

            @Override
            public final Object[] newArray(int size) {
                return new OnBoardingActivity.Screens[size];
            }
        }
    }
}
