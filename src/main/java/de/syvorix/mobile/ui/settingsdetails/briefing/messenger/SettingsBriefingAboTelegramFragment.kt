package de.syvorix.mobile.ui.settingsdetails.briefing.messenger

import analytics.AppTrackingValues
import android.os.Bundle
import android.support.v4.media.h
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.o1_2
import androidx.fragment.app.Fragment
import appbar.setupActionBar
import briefing.BriefingAdapter
import briefingitems.BriefingNavigationItem
import common.initErrorLayout
import common.initLoadingLayout
import common.setupSettings
import de.syvorix.mobile.App
import de.syvorix.mobile.R
import de.syvorix.mobile.databinding.FragmentSettingsBriefingAboBinding
import de.syvorix.mobile.tracking.PageViewTrackerImpl
import de.syvorix.mobile.util.viewBinding
import decoration.SettingsItemDecoration
import di.AppComponent
import settingsitems.SettingsItem

/**
 * This fragment show details behind Telegram messenger briefings.
 */
class SettingsBriefingAboTelegramFragment : Fragment() {

    private val binding by viewBinding(FragmentSettingsBriefingAboBinding::bind)
    var adapter: BriefingAdapter? = null

    /**
     * Lazy, so the app component is only read on first URL lookup, not when the fragment is
     * constructed.
     */
    private val urlConfig by lazy { (App.appComponent as AppComponent).urlConfig() }

    private val pageViewTracker = PageViewTrackerImpl(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewTracker.h(AppTrackingValues.AllgemeineEinstellungen.THEMEN_TELEGRAM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_settings_briefing_abo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.settingsBriefingAboToolbarTitleTv.setText(R.string.briefings_telegram_description)

        // Setup Toolbar
        binding.settingsBriefingAboTb.run {
            // The host must be an AppCompatActivity, otherwise this cast throws
            // ClassCastException.
            setupActionBar(activity as AppCompatActivity)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Setup loading and error states
        binding.settingsBriefingAboLoadingLayout.initLoadingLayout()
        binding.settingsBriefingAboErrorLayout.initErrorLayout()

        // Setup list
        if (adapter == null) {
            // The adapter lives on the fragment rather than the view, so the item list is built
            // only on the first onViewCreated and reused when the view is recreated.
            adapter = BriefingAdapter { item -> item.getTelegramUrl() }.apply {
                itemList = listOf(
                    SettingsItem.InformationItem(R.string.briefings_telegram_description),
                    SettingsItem.InformationContentBlockItem(R.string.briefings_telegram_information),
                    BriefingNavigationItem(R.string.briefings_telegram_title_morning),
                    BriefingNavigationItem(R.string.briefings_telegram_title_evening)
                )
            }
        }
        val recyclerView = binding.settingsBriefingAboRv
        recyclerView.addItemDecoration(
            SettingsItemDecoration(
                requireContext(),
                R.dimen.item_settings_push_divider_horizontal_margin,
                hideLastDividerItemTypes = o1_2.I(
                    SettingsItem.InformationItem::class.java to SettingsItem.InformationContentBlockItem::class.java
                )
            )
        )
        recyclerView.setupSettings(adapter, viewLifecycleOwner)
    }

    /**
     * Resolves a navigation item's subscription URL by its title, falling back to the built-in
     * link when the config has no value for the key. Any title other than morning or evening
     * yields null.
     */
    fun BriefingNavigationItem.getTelegramUrl(): String? {
        return when (title) {
            R.string.briefings_telegram_title_evening ->
                urlConfig.getUrl("telegramSubEvening", "https://t.me/ExampleUpdateEvening")
            R.string.briefings_telegram_title_morning ->
                urlConfig.getUrl("telegramSubMorning", "https://t.me/ExampleUpdateMorning")
            else -> null
        }
    }
}
