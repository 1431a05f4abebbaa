/*
 * Shows the onboarding pager. onCreate binds five required views and builds the page list from the
 * Screens intent extra. When the lazily read enabled flag is true, it appends a breaking screen,
 * with an intro screen first if the list is empty. It then wires the page indicator, button
 * listeners, back callback and a result launcher. The binding set there is shared state read by
 * isLastPage and goBack, so both assume onCreate found every view. completeOnboarding tracks a
 * close event and replaces this activity with MainActivity.
 */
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
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BackNavigationHandler;
import unnamed.BreakingPushProvider;
import unnamed.BreakingScreen;
import unnamed.EnabledFlagProvider;
import unnamed.ErrorReporter;
import unnamed.IntroScreen;
import unnamed.NewsAction;
import unnamed.NextClickListener;
import unnamed.OnBoardingBinding;
import unnamed.OnboardingPagerAdapter;
import unnamed.OnboardingViewModelProvider;
import unnamed.PageIndicatorHelper;
import unnamed.ResultCallback;
import unnamed.SkipClickListener;
import unnamed.Tracker;
import unnamed.TrackingCategory;
import unnamed.TrackingEvent;
import unnamed.TrackingEventParams;
import unnamed.WindowInsetsHelper;

public final class OnBoardingActivity extends AppCompatActivity {
    /**
     * Assigned only when every required child view is found; on the failure path it stays null.
     */
    public OnBoardingBinding binding;

    /**
     * Created on first getValue, which onStart forces.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new OnboardingViewModelProvider(this));

    public final Lazy breakingPushLazy = LazyKt.lazy(new BreakingPushProvider());

    /**
     * Boolean read in onCreate, isLastPage and goBack; a Lazy computes it once, so all three see
     * the same value.
     */
    public final Lazy enabledLazy = LazyKt.lazy(new EnabledFlagProvider(0, this));

    /**
     * Registered at the end of onCreate, before the activity reaches STARTED, as the Activity
     * Result API requires.
     */
    public ActivityResultLauncher resultLauncher;

    public OnBoardingActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        int idx = R.id.onboarding_skip;
        Button skipButton = (Button) ViewBindings.findChildViewById(rootView, R.id.onboarding_skip);
        if (skipButton != null) {
            idx = R.id.onboarding_next;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.onboarding_next);
            if (nextButton != null) {
                idx = R.id.onboarding_pager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.onboarding_pager);
                if (pager != null) {
                    idx = R.id.pager_indicator;
                    IndefinitePagerIndicator indicator = (IndefinitePagerIndicator) ViewBindings.findChildViewById(rootView, R.id.pager_indicator);
                    if (indicator != null) {
                        idx = R.id.toolbar;
                        Toolbar syncWithSystemBars = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (syncWithSystemBars != null) {
                            // The single point where binding is built, reached only when all five
                            // lookups succeed.
                            this.binding = new OnBoardingBinding((ConstraintLayout) rootView, skipButton, nextButton, pager, indicator, syncWithSystemBars);
                            WindowInsetsHelper.applyInsets(syncWithSystemBars);
                            ConstraintLayout constraintLayout = this.binding.root;
                            setContentView(constraintLayout);
                            Window window = getWindow();
                            // Edge to edge: the toolbar takes the status bar's height as its padding.
                            WindowCompat.setDecorFitsSystemWindows(window, false);
                            new WindowInsetsControllerCompat(window, constraintLayout).setSystemBarsBehavior(1);

                            if (!getResources().getBoolean(R.bool.allowLandscapeOrientation)) {
                                setRequestedOrientation(1);
                            }

                            ArrayList source = new ArrayList();
                            Intent intent = getIntent();
                            Object obj;
                            // From API 33 the typed overload filters by class; older versions use
                            // the untyped call, and the instanceof check turns an extra of another
                            // type into null instead of a ClassCastException.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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

                            // With the flag on, two given screens become [s1, s2, Breaking] and no
                            // screens become [Intro, Breaking]; with it off, the list is exactly
                            // the extra, possibly empty.
                            if ((Boolean) this.enabledLazy.getValue()) {
                                if (source.isEmpty()) {
                                    source.add(IntroScreen.INSTANCE);
                                }

                                source.add(BreakingScreen.INSTANCE);
                            }

                            List screensList = source;

                            ViewPager2 pager1 = binding.pager;

                            pager1.setAdapter(new OnboardingPagerAdapter(this, screensList));

                            // Runs on each page selection: on the last page the next button reads
                            // as complete, and skip and the indicator are hidden.
                            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                                @Override
                                public final void onPageSelected(int position) {
                                    OnBoardingBinding binding1 = binding;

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
                            // The pager is stored in b, the object built next is registered on it
                            // as a page-change callback, and q receives the pager's current item,
                            // or 0 when there is no pager.
                            pagerIndicator.g();
                            pagerIndicator.b = indicatorPager;
                            IndefinitePagerIndicator.a pageListener = pagerIndicator.d = pagerIndicator.new a();
                            ViewPager2 attachedPager = pagerIndicator.b;
                            if (attachedPager != null) {
                                attachedPager.registerOnPageChangeCallback(pageListener);
                            }
                            ViewPager2 currentPager = pagerIndicator.b;
                            pagerIndicator.q = currentPager == null ? 0 : currentPager.getCurrentItem();

                            PageIndicatorHelper binder = new PageIndicatorHelper(pagerIndicator, null);

                            RecyclerView.Adapter adapter = binding.pager.getAdapter();
                            // Passes 0 when the pager has no adapter.
                            binder.update(adapter != null ? adapter.getItemCount() : 0);

                            binding.skipButton.setOnClickListener(new SkipClickListener(this));

                            binding.nextButton.setOnClickListener(new NextClickListener(0, this));

                            // Tied to this activity's lifecycle, so the callback is active only
                            // while the activity is at least started.
                            getOnBackPressedDispatcher().addCallback(this, new BackNavigationHandler(this));

                            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                            ResultCallback resultCallback = new ResultCallback(this);

                            resultLauncher = registerForActivityResult(contract, resultCallback);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup fails; no content view is set and binding stays null.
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
     * Tracks the close event, then replaces this activity with MainActivity.
     */
    public final void completeOnboarding() {
        // Tracked before finish, and finish only schedules teardown, so the following
        // startActivity still runs from this activity.
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.NAVIGATION, TrackingEvent.ONBOARDING_CLOSE, NewsAction.ClickAction.CLOSE, null, null, 399), null, null, 14);

        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * True only when the flag is on and the current item plus one equals the item count; with 3
     * pages and current item 2, 2 + 1 == 3 gives true. No adapter gives false, and with the flag
     * off it is always false.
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
     * Jumps to the last page when the flag is on and there is at least one page; with 4 pages it
     * calls setCurrentItem(3). Otherwise onboarding ends at once.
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
     * Parcelable intent extra carrying the screens list; each element must itself be Parcelable,
     * because writeToParcel casts every one.
     */
    public static final class Screens implements Parcelable {
        public final ArrayList screens;

        /**
         * Android finds this field by name to rebuild Screens from a Parcel.
         */
        public static final Parcelable.Creator<OnBoardingActivity.Screens> CREATOR = new ScreensCreator();

        public Screens(ArrayList screens) {
            super();
            this.screens = screens;
        }

        @Override
        public final boolean equals(Object other) {
            // Equal when it is the same instance or when both lists are equal element by element.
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
            // The size goes first so createFromParcel knows how many elements to read; the write
            // and read order must stay in step.
            dest.writeInt(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                // An element that is not Parcelable throws ClassCastException here.
                dest.writeParcelable((Parcelable) element, flags);
            }

        }

        public static final class ScreensCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                int size = parcel.readInt();
                ArrayList list = new ArrayList<>(size);
                // Reads exactly size elements, so a size of 0 gives an empty list. Element classes
                // are resolved through Screens' class loader.
                for (int i = 0; i != size; i++) {
                    list.add(parcel.readParcelable(OnBoardingActivity.Screens.class.getClassLoader()));
                }
                return new OnBoardingActivity.Screens(list);
            }

            @Override
            public final Object[] newArray(int size) {
                // Gives a typed array of nulls of the requested length, as Parcelable.Creator
                // expects.
                return new OnBoardingActivity.Screens[size];
            }
        }
    }
}
