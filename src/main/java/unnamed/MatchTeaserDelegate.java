/*
 * Adapter delegate that turns MatchTime items into match teaser cards. createViewHolder inflates
 * the card, looks up its child views, and wraps them in a binding and a TeaserViewHolder that
 * resolves theme colors, a date formatter and a card click listener once. onBindViewHolder first
 * stores the item's match in the holder, then fills team names, a score or upcoming-match text, a
 * time line and a title label, choosing texts and colors by comparing kickoff with the current
 * time from the shared Clock. The Clock, listener and teaser given to the constructor are handed
 * unchanged to every holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrivo.breakingpush.R;

import de.syvorix.common.model.remote.Teaser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import views.ViewProperty;

import org.threeten.bp.LocalDateTime;

/**
 * Each created holder keeps references to the delegate's clock, listener and teaser; the delegate
 * itself keeps no per-item state.
 */
public final class MatchTeaserDelegate extends BaseItemDelegate {
    /**
     * Serves as the time source for the live check at bind time, so "now" comes from this clock
     * and not from the system time directly.
     */
    public final Clock owner;

    /**
     * Stored after a cast from the wildcard type and passed unchanged to each holder's card click
     * handler.
     */
    public final Function3<Match, Teaser, Integer, Unit> clickListener;
    /**
     * When null, the card keeps the width from its layout; otherwise that value overrides the
     * card's layout width in pixels.
     */
    public final Integer widthPx;
    /**
     * Passed to every holder's click listener together with the holder.
     */
    public final Teaser teaser;

    public MatchTeaserDelegate(
            Clock owner,
            Function3<? super Match, ? super Teaser, ? super Integer, Unit> clickListener,
            Integer widthPx,
            Teaser teaser
    ) {
        // Calling getClass() throws NullPointerException for a null clock or listener, so bad
        // arguments fail at construction and not later at bind time.
        owner.getClass();
        clickListener.getClass();
        this.owner = owner;
        this.clickListener = (Function3<Match, Teaser, Integer, Unit>) clickListener;
        this.widthPx = widthPx;
        this.teaser = teaser;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflating with the parent but attachToRoot false gives the root layout params from the
        // parent while leaving attachment to RecyclerView; those params are what the width
        // override changes below.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(2131558551, viewGroup, false);
        // missingId is set to each ID before its lookup, so when a lookup fails control skips to
        // the end with that ID still held and the report names the first missing required view.
        int missingId = 2131362365;
        ImageView logoView = (ImageView) ViewBindings.findChildViewById(root, 2131362365);
        if (logoView != null) {
            missingId = 2131362366;
            TextView scoreView = (TextView) ViewBindings.findChildViewById(root, 2131362366);
            if (scoreView != null) {
                missingId = 2131362369;
                TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131362369);
                if (titleView != null) {
                    missingId = 2131362370;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362370);
                    if (imageView != null) {
                        missingId = 2131362371;
                        TextView resultView = (TextView) ViewBindings.findChildViewById(root, 2131362371);
                        if (resultView != null) {
                            // Optional view: may be absent from this layout.
                            TextView badgeView = (TextView) ViewBindings.findChildViewById(root, 2131362372);
                            missingId = 2131362373;
                            TextView timeView = (TextView) ViewBindings.findChildViewById(root, 2131362373);
                            if (timeView != null) {
                                missingId = 2131362374;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, 2131362374);
                                if (subtitleView != null) {
                                    // All required views were found; the layout root is cast to a
                                    // MaterialCardView, which the binding and the width override
                                    // both use.
                                    MaterialCardView materialCardView = (MaterialCardView) root;
                                    MatchTeaserBinding binding = new MatchTeaserBinding(materialCardView, logoView, scoreView, titleView, imageView, resultView, badgeView, timeView, subtitleView);
                                    Integer width = this.widthPx;
                                    if (width != null) {
                                        int widthValue = width.intValue();
                                        ViewGroup.LayoutParams layoutParams = materialCardView.getLayoutParams();
                                        layoutParams.width = widthValue;
                                    }

                                    // The holder receives the binding plus the delegate's clock,
                                    // listener and teaser, so every card shares those three
                                    // objects.
                                    return new TeaserViewHolder(
                                            binding,
                                            this.owner,
                                            this.clickListener,
                                            this.teaser
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing: the report carries that view's resource
        // name, and the method returns null instead of a holder.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        ErrorReporter.report(message);
        return null;
    }

    /**
     * The payload list is ignored: any item that casts to MatchTime is accepted, a null item
     * throws NullPointerException and any other type throws ClassCastException.
     */
    @Override
    public boolean isForViewType(List list, Object obj) {
        ((MatchTime) obj).getClass();
        list.getClass();
        return true;
    }

    @Override
    public void onBindViewHolder(
            Object obj,
            RecyclerView.ViewHolder holder,
            List list
    ) {
        MatchTime matchTime = (MatchTime) obj;
        TeaserViewHolder teaserViewHolder = (TeaserViewHolder) holder;
        matchTime.getClass();
        list.getClass();
        // The match is taken from the MatchTime item and stored in holder.item before any later
        // read, so the uninitialized-property checks further down pass during this method.
        Match match = matchTime.match;
        TextView titleView = teaserViewHolder.titleView;
        int secondaryColor = teaserViewHolder.secondaryColor;
        int accentColor = teaserViewHolder.accentColor;
        TextView timeView = teaserViewHolder.timeView;
        TextView subtitleView = teaserViewHolder.subtitleView;
        TextView badgeView = teaserViewHolder.badgeView;
        View view = teaserViewHolder.itemView;
        match.getClass();
        teaserViewHolder.item = match;
        // The view held as scoreView shows the away team's name and the one held as resultView the
        // home team's name; either gets null text when that team is missing.
        TextView scoreView = teaserViewHolder.scoreView;
        Team away = match.getAway();
        scoreView.setText(away != null ? away.getName() : null);
        TextView resultView = teaserViewHolder.resultView;
        Match homeMatch = teaserViewHolder.item;
        if (homeMatch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("match");
            throw null;
        }
        Team home = homeMatch.getHome();
        resultView.setText(home != null ? home.getName() : null);
        // The current local date-time is built from the holder's clock: the zone's rules give the
        // offset at this instant, so daylight saving is applied, and epoch seconds plus nanos turn
        // the instant into a LocalDateTime.
        Clock timeSource = teaserViewHolder.scope;
        timeSource.getClass();
        Instant instant = timeSource.instant();
        ZoneOffset offset = timeSource.getZone().getRules().getOffset(instant);
        LocalDateTime now = LocalDateTime.ofEpochSecond(instant.getEpochSecond(), instant.getNano(), offset);
        Match kickoffMatch = teaserViewHolder.item;
        if (kickoffMatch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("match");
            throw null;
        }
        // live comes from isKickoffNotAfter(now) and finished from isFinished(); if either is
        // true, score texts are shown, otherwise fixed upcoming-match strings are shown.
        boolean live = kickoffMatch.isKickoffNotAfter(now);
        Match stateMatch = teaserViewHolder.item;
        if (stateMatch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("match");
            throw null;
        }
        boolean finished = stateMatch.isFinished();
        if (live || finished) {
            Match incidentMatch = teaserViewHolder.item;
            if (incidentMatch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("match");
                throw null;
            }
            String decidingIncidentText = incidentMatch.getDecidingIncidentText();
            Match scoreMatch = teaserViewHolder.item;
            // With a badge view, the score goes in the subtitle and the incident text in the
            // badge; without it, both are joined in the subtitle.
            if (badgeView != null) {
                if (scoreMatch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("match");
                    throw null;
                }
                subtitleView.setText(Match.scoreText(scoreMatch, 7));
                // An invisible badge keeps its space, so the row
                // layout does not shift.
                badgeView.setVisibility(decidingIncidentText != null ? View.VISIBLE : View.INVISIBLE);
                badgeView.setText(decidingIncidentText);
            } else {
                String subtitle;
                if (decidingIncidentText != null) {
                    if (scoreMatch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("match");
                        throw null;
                    }
                    // Example: score text S and incident text X give the subtitle "S  X" with two
                    // spaces between them; without incident text the subtitle is just S.
                    subtitle = Match.scoreText(scoreMatch, 7) + "  " + decidingIncidentText;
                } else {
                    if (scoreMatch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("match");
                        throw null;
                    }
                    subtitle = Match.scoreText(scoreMatch, 7);
                }
                subtitleView.setText(subtitle);
            }
            Context context = view.getContext();
            Match timeMatch = teaserViewHolder.item;
            if (timeMatch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("match");
                throw null;
            }
            // The time line is a format string filled with scoreText called with 6, unlike the
            // subtitle, which uses 7.
            timeView.setText(context.getString(2132020480, Match.scoreText(timeMatch, 6)));

        } else {
            // Neither live nor finished: subtitle and time line get fixed strings, and any badge
            // is hidden.
            subtitleView.setText(view.getContext().getString(2132020478));
            if (badgeView != null) {
                badgeView.setVisibility(View.INVISIBLE);
            }

            timeView.setText(view.getContext().getString(2132020479));
        }

        // Only live cards get the accent color; a finished match that is not live uses the
        // secondary color.
        subtitleView.setTextColor(live ? accentColor : secondaryColor);
        Match roundMatch = teaserViewHolder.item;
        if (roundMatch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("match");
            throw null;
        }
        // label starts as the round name and is replaced by the first matching case below: live
        // shows the current minute, round plus kickoff shows the formatted kickoff with the round
        // name, kickoff alone shows only the formatted kickoff.
        Round round = roundMatch.getRound();
        String label = round != null ? round.getName() : null;
        Match kickoffTimeMatch = teaserViewHolder.item;
        if (kickoffTimeMatch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("match");
            throw null;
        }
        LocalDateTime kickoffDateTime = kickoffTimeMatch.getKickoffDateTime();
        DateTimeFormatter formatter = teaserViewHolder.formatter;
        if (live) {
            Context context = view.getContext();
            Match minuteMatch = teaserViewHolder.item;
            if (minuteMatch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("match");
                throw null;
            }

            label = context.getString(2132020477, minuteMatch.getCurrentMinute());
            label.getClass();
        } else if (label != null && kickoffDateTime != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNull(formatter, "formatter");
            label = context.getString(2132020476, formatter.format(kickoffDateTime), label);
            label.getClass();
        } else if (kickoffDateTime != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNull(formatter, "formatter");
            label = context.getString(2132020475, formatter.format(kickoffDateTime));
            label.getClass();
        } else {
            label = "";
        }
        titleView.setText(label);
        // The title color follows the same live rule as the subtitle.
        titleView.setTextColor(live ? accentColor : secondaryColor);
        // Images are loaded through TeaserImageCallback with 0 for the logo view and 1 for the
        // main image view, each given this holder.
        teaserViewHolder.logoView.apply(new TeaserImageCallback(0, teaserViewHolder));
        teaserViewHolder.imageView.apply(new TeaserImageCallback(1, teaserViewHolder));
    }

    /**
     * Caches the card's views, two theme colors, a formatter and the clock; item is null until the
     * first bind and is then replaced on every bind.
     */
    public static final class TeaserViewHolder extends RecyclerView.ViewHolder {
        public Match item;

        public final ViewProperty<ImageView> imageView;
        public final ViewProperty<ImageView> logoView;

        public final Clock scope;
        public final TextView badgeView;

        public final DateTimeFormatter formatter;
        public final TextView resultView;
        public final TextView scoreView;
        public final TextView subtitleView;
        public final int secondaryColor;
        public final TextView timeView;
        public final TextView titleView;
        public final int accentColor;

        public TeaserViewHolder(
                MatchTeaserBinding binding,
                Clock timeSource,
                Function3<? super Match, ? super Teaser, ? super Integer, Unit> clickListener,
                Teaser teaser
        ) {
            super(binding.root);
            timeSource.getClass();
            clickListener.getClass();
            View root = binding.root;
            this.scope = timeSource;
            // Each holder builds its own formatter; a kickoff at 18:30 renders as "18:30 | "
            // followed by day, month and year separated by dots.
            this.formatter = DateTimeFormatter.ofPattern("HH:mm | dd.MM.y");
            this.titleView = binding.titleView;
            this.subtitleView = binding.subtitleView;
            this.badgeView = binding.badgeView;
            this.timeView = binding.timeView;
            this.scoreView = binding.scoreView;
            this.resultView = binding.resultView;
            this.logoView = new ViewProperty<>(binding.logoView);
            this.imageView = new ViewProperty<>(binding.imageView);
            Context context = root.getContext();
            context.getClass();
            // Both colors are resolved once from the card's theme and stored in final fields, so a
            // holder keeps them for its whole life.
            this.accentColor = ContextUtils.resolveThemeInt(context, R.attr.colorAccent);
            Context context2 = root.getContext();
            context2.getClass();
            this.secondaryColor = ContextUtils.resolveThemeInt(context2, com.google.android.material.R.attr.colorOnBackground);
            // A tap anywhere on the card goes to MatchClickListener with the listener, this holder
            // (whose item changes with each bind) and the teaser.
            root.setOnClickListener(new MatchClickListener(clickListener, this, teaser));
        }
    }
}
