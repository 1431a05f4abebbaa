package de.syvorix.mobile.apphints

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import android.widget.FrameLayout
import android.widget.TextView

import com.github.paolorotolo.appintro.AppIntro

import de.syvorix.mobile.base.data.settings.UserSettings
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.dagger.DaggerProvider
import de.syvorix.mobile.onboarding.R

import javax.inject.Inject

class AppHintsActivity : AppIntro() {
    @Inject lateinit var userSettings: UserSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so userSettings is set before any later step or
        // the skip/done callbacks can use it.
        DaggerProvider.INSTANCE.getComponent(application).inject(this)
        super.onCreate(savedInstanceState)

        // Tablets show the onboarding in landscape, phones in portrait
        val isTabletWithTwoColumnsInLandscape = resources.getBoolean(R.bool.isTablet)
        // The orientation is locked, so rotating the device never flips the hints.
        requestedOrientation = if (isTabletWithTwoColumnsInLandscape) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Home
        addSlide(ZDFSlide.Companion.newInstance(
                getString(R.string.home_slide_title),
                getString(R.string.home_slide_descr),
                R.drawable.img_onboarding_01))

        // Filter
        addSlide(ZDFSlide.Companion.newInstance(
                getString(R.string.filter_slide_title),
                getString(R.string.filter_slide_descr),
                R.drawable.img_onboarding_02))

        // My ZDF
        addSlide(ZDFSlide.Companion.newInstance(
                getString(R.string.my_zdf_slide_title),
                getString(R.string.my_zdf_slide_descr),
                R.drawable.img_onboarding_03))

        // Plus button
        addSlide(ZDFSlide.Companion.newInstance(
                getString(R.string.plus_btn_slide_title),
                getString(R.string.plus_btn_slide_descr),
                R.drawable.img_onboarding_04))

        // Set bar colors
        setBarColor(ContextCompat.getColor(this, R.color.marine))

        // Set skip button
        showSkipButton(true)

        // The skip view is found by the library's own id. Its margin is only changed when its
        // parent gives it FrameLayout params; otherwise it keeps its default.
        findViewById<TextView>(com.github.paolorotolo.appintro.R.id.skip)!!.apply {
            isAllCaps = false

            val layoutParams = layoutParams
            // noinspection IfCanBeWhen
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.margin_left_skip_btn)
                // The params are assigned back so the view lays out again with the new margin.
                setLayoutParams(layoutParams)
            }
        }

        // Skip text
        setSkipText(getString(R.string.onboarding_skip))

        // Set done button
        findViewById<TextView>(com.github.paolorotolo.appintro.R.id.done)!!.apply {
            isAllCaps = false
        }

        // Done text
        setDoneText(getString(R.string.onboarding_done))

        // Circle indicator colors
        setIndicatorColor(
                ContextCompat.getColor(this, R.color.pumpkin_orange),
                ContextCompat.getColor(this, R.color.dusk_blue)
        )

        // Show the next/done button
        progressButtonEnabled = true

        // Next button drawable
        val iconNext = ContextCompat.getDrawable(this, R.drawable.ic_chevron_right)
        setImageNextButton(iconNext)
    }

    /**
     * Skip and done both end the same way.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)

        // Mark the onboarding as seen and close it
        acknowledgeAndFinish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)

        // Mark the onboarding as seen and close it
        acknowledgeAndFinish()
    }

    /**
     * The onboarding is marked as seen before leaving, so the hints are not shown again.
     */
    private fun acknowledgeAndFinish() {
        userSettings.acknowledgeOnBoarding()

        // Home is opened only when the launching data URI's last segment starts with "onboarding". A
        // missing URI becomes "null" here, so the activity just finishes.
        if (intent.data?.lastPathSegment.toString().startsWith("onboarding")) {
            navigate(this, NavigationTarget.HOME)
        }
        finish()
    }
}
