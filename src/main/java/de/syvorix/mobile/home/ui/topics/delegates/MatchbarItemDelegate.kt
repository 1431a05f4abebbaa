/*
 * Draws one football match row in a RecyclerView list: score, halftime score, team short names,
 * flags and a date or live-minute line, coloured by match state. The delegate inflates the layout
 * and hands each MatchAdapterModel to the nested ViewHolder, whose bind is the only place views
 * are filled. The reference time now is fixed when the delegate is built and is passed to every
 * holder, so live or over is judged against that instant, not the clock at bind time. A tap
 * reports the sharing URL of the last bound match to the listener.
 */
package de.syvorix.mobile.home.ui.topics.delegates

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.syvorix.mobile.base.images.GlideRequests
import de.syvorix.mobile.base.model.topics.fbwc.Match
import de.syvorix.mobile.base.model.topics.fbwc.MatchAdapterModel
import de.syvorix.mobile.base.util.FlagLoaderKt.loadFlag
import de.syvorix.mobile.home.R
import de.syvorix.mobile.home.ui.topics.OnMatchClickListener

import org.threeten.bp.LocalDateTime

/**
 * Displays items representing the a state of a match as integrated item. Expects to be invoked
 * with items implementing [MatchAdapterModel].
 */
internal class MatchbarItemDelegate(
    private val now: LocalDateTime,
    private val glide: GlideRequests,
    private val onMatchClickListener: OnMatchClickListener,
    private val layout: Int = R.layout.item_match
) : AbsListItemAdapterDelegate<MatchAdapterModel, MatchAdapterModel, MatchbarItemDelegate.ViewHolder>() {

  /**
   * Payloads are ignored, so partial updates still rebind the whole row.
   */
  override fun onBindViewHolder(item: MatchAdapterModel, viewHolder: ViewHolder, payloads: MutableList<Any?>) {
    viewHolder.bind(item)
  }

  /**
   * Claims every item; the generic types already limit the items to MatchAdapterModel.
   */
  override fun isForViewType(item: MatchAdapterModel, items: MutableList<MatchAdapterModel>, position: Int): Boolean =
      true

  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
      parent.context,
      LayoutInflater.from(parent.context).inflate(layout, parent, false),
      now,
      onMatchClickListener,
      glide
  )

  /**
   * ViewHolder which is reusable for all possible match states.
   */
  internal open class ViewHolder(
      context: Context,
      itemView: View,
      private val now: LocalDateTime,
      private val onMatchClickListener: OnMatchClickListener,
      private val glide: GlideRequests
  ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    // Colours and the formatter are resolved once per holder and reused on every rebind.
    private val pumpkinOrange = ContextCompat.getColor(context, R.color.pumpkin_orange)
    private val charcoalGrey = ContextCompat.getColor(context, R.color.charcoal_grey)
    private val fadedBlue = ContextCompat.getColor(context, R.color.faded_blue)
    // A kick-off at 20:45 on 14 June 2018 would read "20:45 | 14.06.2018".
    private val dateTimeFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm | dd.MM.y")

    // Every view is nullable, so alternative layouts may leave any of these ids out and the
    // matching step is skipped.
    private val dateTime = itemView.findViewById(R.id.matchDateTime) as TextView?
    private val score = itemView.findViewById(R.id.matchScore) as TextView?
    private val scoreHalftime = itemView.findViewById(R.id.matchScoreHalftime) as TextView?
    private val homeTeam = itemView.findViewById(R.id.matchHomeTeam) as TextView?
    private val homeFlag = itemView.findViewById(R.id.matchHomeFlag) as ImageView?
    private val awayTeam = itemView.findViewById(R.id.matchAwayTeam) as TextView?
    private val awayFlag = itemView.findViewById(R.id.matchAwayFlag) as ImageView?

    private var itemMatch: Match? = null

    init {
      itemView.setOnClickListener(this)
    }

    // Clicks before the first bind, or after binding an item with no match, do nothing because
    // itemMatch is null.
    override fun onClick(view: View?) {
      itemMatch?.apply {
        onMatchClickListener.onMatchClicked(sharingUrl)
      }
    }

    fun bind(item: MatchAdapterModel) {
      val match = item.match
      // Stored before the null check, so a null match also clears the previous click target.
      itemMatch = match
      match?.apply {

        with(itemView) {
          // The itemView context, used for string lookups.
          val context = context

          val isLive = isLive(now)
          val isOver = isOver

          homeTeam?.text = home?.microName
          awayTeam?.text = away?.microName

          homeFlag?.let { loadFlag(it, home, glide) }
          awayFlag?.let { loadFlag(it, away, glide) }

          // Live and finished matches show real scores; an upcoming match shows the placeholder
          // strings instead.
          if (isLive || isOver) {
            score?.text = match.getResult()
            scoreHalftime?.text = context.getString(R.string.match_score_halftime, match.getResult("1"))
          } else {
            score?.text = context.getString(R.string.no_score_full)
            scoreHalftime?.text = context.getString(R.string.no_score_halftime_full)
          }

          // Only the live state gets the orange score; finished and upcoming matches share the
          // grey.
          score?.setTextColor(if (isLive) pumpkinOrange else charcoalGrey)

          val round = round?.name
          // Checked in order: a live match with a round and date still shows only the minute; with
          // no live state, a round and a date give the grouped text, a date alone gives the plain
          // text, and no date gives null.
          val dateTimeStringRes = when {
          // live match shows the current minute
            isLive -> context.getString(R.string.match_minute, currentMinute)
          // date together with the round name
            round != null && matchDateTime != null -> context.getString(
                R.string.match_datetime_group,
                matchDateTime?.format(dateTimeFormatter),
                round)
          // fallback
            matchDateTime != null -> context.getString(R.string.match_datetime, matchDateTime?.format(dateTimeFormatter))

            else -> null
          }
          // A null text empties the view, so a recycled row shows nothing from its earlier match.
          dateTime?.text = dateTimeStringRes
          dateTime?.setTextColor(if (isLive) pumpkinOrange else fadedBlue)
        }
      }
    }
  }
}
