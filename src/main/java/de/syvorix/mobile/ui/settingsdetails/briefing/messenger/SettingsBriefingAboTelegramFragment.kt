/*
 * Shows the Telegram briefing settings screen as a list with a heading, an information text and
 * two action rows for the morning and evening briefings. Clicking an action row opens its
 * configured channel link with an ACTION_VIEW intent. The page view is tracked in onCreate.
 * onViewCreated sets the toolbar title and back navigation, hides the loading and error views, and
 * binds the list. The adapter is kept on the fragment and outlives the view, so its delegates and
 * items are built only on the first view creation. getTelegramUrl maps an action row's title to
 * its link.
 */
package de.syvorix.mobile.ui.settingsdetails.briefing.messenger

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import de.syvorix.mobile.App
import de.syvorix.mobile.R
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingBinder
import unnamed.ActionItem
import unnamed.ActionItemDelegate
import unnamed.AppToolbarHelper
import unnamed.BriefingItemDiff
import unnamed.FocusHelper
import unnamed.FragmentViewBindingDelegate.Companion.viewBinding
import unnamed.InformationContentBlockItem
import unnamed.InformationContentBlockItemDelegate
import unnamed.ItemSpacingDecoration
import unnamed.PageViewTracker
import unnamed.SectionItem
import unnamed.SectionItemDelegate
import unnamed.SettingsBriefingAdapter
import unnamed.SettingsBriefingBinding
import unnamed.TrackingRegistry
import unnamed.ViewStateUtils

/**
 * This fragment show details behind Telegram messenger briefings.
 */
class SettingsBriefingAboTelegramFragment : Fragment() {

    private val binding by viewBinding(this) { SettingsBriefingBinder.INSTANCE(it) as SettingsBriefingBinding }
    /**
     * Null until the first onViewCreated. After that, each recreated view reuses the same adapter
     * and items instead of building new ones.
     */
    var adapter: SettingsBriefingAdapter? = null

    /**
     * Resolved through the app component on the first getTelegramUrl call, not when the fragment
     * is created.
     */
    private val urlConfig by lazy { App.ComponentHolder.getComponent().urlConfig() }

    private val pageViewTracker = PageViewTracker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking in onCreate rather than onViewCreated means recreating only the view, for
        // example on return from the back stack, counts no new page view.
        pageViewTracker.startTracking(TrackingRegistry.briefingTelegram, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_settings_briefing_abo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.findViewById<TextView>(R.id.settingsBriefingTitle).setText(R.string.briefings_telegram_description)

        // Setup Toolbar
        binding.toolbar.run {
            AppToolbarHelper.attachToolbarWithBack(this, activity as AppCompatActivity)
            // Back navigation is handed to the activity's back press, not handled by the fragment.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Setup loading and error states
        ViewStateUtils.hideViewHolder(binding.loadingView)
        ViewStateUtils.hideView(binding.errorView)

        // Setup list
        if (adapter == null) {
            adapter = SettingsBriefingAdapter(BriefingItemDiff()).apply {
                delegatesManager.addDelegate(SectionItemDelegate())
                delegatesManager.addDelegate(InformationContentBlockItemDelegate())
                // A briefing opens its messenger channel.
                delegatesManager.addDelegate(ActionItemDelegate { item ->
                    item.getTelegramUrl()?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                })
                // The list order is the display order. The two ActionItems use exactly the titles
                // that getTelegramUrl matches. A row with any other title gets null and does
                // nothing when clicked.
                items = listOf(
                    SectionItem(R.string.briefings_telegram_description),
                    InformationContentBlockItem(R.string.briefings_telegram_information),
                    ActionItem(R.string.briefings_telegram_title_morning),
                    ActionItem(R.string.briefings_telegram_title_evening)
                )
            }
        }
        val recyclerView = binding.recyclerView
        // The decoration goes on the RecyclerView of the binding for the current view, so each
        // recreated view gets its own decoration.
        recyclerView.addItemDecoration(
            ItemSpacingDecoration(
                requireContext(),
                R.dimen.item_settings_push_divider_horizontal_margin,
                null,
                // No divider between the heading and its text
                listOf(SectionItem::class.java to InformationContentBlockItem::class.java),
                false,
                348
            )
        )
        // The view's lifecycle owner is passed, not the fragment, because the fragment outlives
        // its view.
        FocusHelper.bindAdapter(recyclerView, adapter, viewLifecycleOwner)
    }

    /**
     * Matches the row's title string resource. The evening and morning titles each read their own
     * urlConfig key, and the second argument is the fallback link. Any other title returns null.
     */
    fun ActionItem.getTelegramUrl(): String? {
        return when (titleRes) {
            R.string.briefings_telegram_title_evening ->
                urlConfig.getString("telegramSubEvening", "https://t.me/ExampleUpdateEvening")
            R.string.briefings_telegram_title_morning ->
                urlConfig.getString("telegramSubMorning", "https://t.me/ExampleUpdateMorning")
            else -> null
        }
    }
}
