/*
 * Adapter delegate for video teaser rows in a RecyclerView. It accepts every item and creates a
 * VideoTeaserViewHolder that carries the click callback. On bind it either applies payload updates
 * or does a full bind. A full bind loads a circle-cropped image at the holder's imageSize through
 * Coil, then refreshes the date text and selection animation. The holder shows a label date, or
 * puts a relative publish time into the title view when the date view is gone, and animates image
 * scale and text position between selected and unselected looks.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.R;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Delegate for using a video teaser as list item.
 */
public final class TeaserVideoDelegate extends BaseItemDelegate {
    /**
     * Receives the position and teaser on each click; passed unchanged to every holder this
     * delegate creates.
     */
    public final Function2<Integer, Teaser, Unit> onItemClick;

    /**
     * Create a new adapter delegate and set the item click listener function.
     * @param onItemClick a function which is invoked on a click on an item with the position
     * and teaser.
     */
    public TeaserVideoDelegate(Function2<? super Integer, ? super Teaser, Unit> onItemClick) {
        // The unchecked cast narrows the wildcard function type for storage; callers pass Integer
        // and Teaser, which the original bounds accept.
        this.onItemClick = (Function2<Integer, Teaser, Unit>) onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        return new VideoTeaserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaser_video, parent, false), onItemClick);
    }

    @Override
    public final boolean isForViewType(List items, Object item) {
        // Returns true for any item, so bind casts each item to TeaserCell without checking.
        return true;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        TeaserCell videoTeaser = (TeaserCell) item;
        VideoTeaserViewHolder viewHolder = (VideoTeaserViewHolder) holder;
        // The cell is stored before either branch, so updateEditorialDate and animateSelection
        // read the item being bound.
        viewHolder.videoTeaser = videoTeaser;

        // We only use some updates on a payload.
        // If we don't have any of them, we must do a full bind.
        boolean wasPayloadHandled = false;
        // Only the last payload is examined, and only if it is itself a List; earlier payloads, or
        // a last payload that is not a list, lead to a full bind.
        Object lastPayload = CollectionsKt.lastOrNull(payloads);
        List payloadList = lastPayload instanceof List ? (List) lastPayload : null;
        if (payloadList != null) {
            // Keeps only Payload entries; if none remain, the payload counts as unhandled and a
            // full bind follows.
            List updates = CollectionsKt.filterIsInstance(payloadList, TeaserLayoutManager.Payload.class);
            if (!updates.isEmpty()) {
                int size = updates.size();
                int i = 0;
                // Updates are applied in list order, and duplicates repeat the work; for example,
                // two ANIMATE_SELECTION entries start two animations.
                while (i < size) {
                    Object t = updates.get(i);
                    i++;
                    if (t == TeaserLayoutManager.Payload.UPDATE_EDITORIAL_DATE) {
                        viewHolder.updateEditorialDate();
                        continue;
                    }
                    if (t == TeaserLayoutManager.Payload.ANIMATE_SELECTION) {
                        viewHolder.animateSelection();
                    }
                }
                // Set once any Payload entry was present, even if none matched the two values
                // checked above.
                wasPayloadHandled = true;
            }
        }

        if (!wasPayloadHandled) {
            ImageView imageView = viewHolder.imageView;
            // A missing teaser image gives a null variant and a null URL, and that request is
            // still enqueued.
            ZdfImage zdfImage = viewHolder.getVideoTeaser().teaser.getTeaserImage();
            int imageSize = viewHolder.imageSize;
            ImageSpec variant = zdfImage == null ? null : ImageSelector.selectVariant(zdfImage, imageSize, 1.0F);
            String imageUrl = variant == null ? null : variant.getUrl();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(imageUrl);
            builder.target(imageView);

            // The image is requested at the collapsed pixel size; the expanded look comes from
            // scaling the view, not from reloading.
            builder.size(imageSize);
            builder.transformations(new CircleCropTransformation());

            imageLoader.enqueue(builder.build());

            // The teaser title doubles as the image's content description.
            imageView.setContentDescription(viewHolder.getVideoTeaser().teaser.getTitle());
            // A full bind ends with the same two refreshes a payload can trigger, so date text and
            // selection look are always redrawn.
            viewHolder.updateEditorialDate();
            viewHolder.animateSelection();
        }
    }

    /**
     * Holding all relevant views and data for drawing a video teaser.
     */
    public static final class VideoTeaserViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView dateView;
        public final ImageView imageView;
        public TeaserCell videoTeaser;
        /**
         * Clock in the system default zone that supplies the current time for relative dates.
         */
        public final Clock dateFormatter;
        public final int imageSize;
        /**
         * Text offset used when unselected: half the difference between the collapsed and expanded
         * image sizes, negative when the expanded size is larger.
         */
        public final float translationStart;
        /**
         * Collapsed-to-expanded image size ratio used as the unselected image scale.
         */
        public final float scaleStart;

        public VideoTeaserViewHolder(
            View parent,
            Function2<? super Integer, ? super Teaser, Unit> onItemClick
        ) {
            super(parent);
            View title = parent.findViewById(R.id.title);
            this.titleView = (TextView) title;

            View time = parent.findViewById(R.id.time);
            this.dateView = (TextView) time;

            View image = parent.findViewById(R.id.image);
            this.imageView = (ImageView) image;

            Resources resources = parent.getResources();
            int selectedScale = resources.getDimensionPixelSize(R.dimen.teaser_video_img_size_expanded);
            this.imageSize = parent.getResources().getDimensionPixelSize(R.dimen.teaser_video_img_size);
            // The cast keeps the ratio from being truncated by integer division; for example,
            // sizes 48 and 64 give a scaleStart of 0.75 and a translationStart of (48-64)/2 = -8.
            this.scaleStart = (float) imageSize / selectedScale;
            this.translationStart = (imageSize - selectedScale) / 2.0F;

            this.dateFormatter = Clock.systemDefaultZone();

            parent.setOnClickListener(new VideoTeaserClickListener(this, onItemClick));
        }

        /**
         * Throws UninitializedPropertyAccessException if called before onBindViewHolder set
         * videoTeaser; every update method reads the item through here.
         */
        public final TeaserCell getVideoTeaser() {
            TeaserCell item = videoTeaser;
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoTeaser");
                throw null;
            }
            return item;
        }

        /**
         * Puts the label title into dateView with a spoken description. When dateView is gone, it
         * writes a relative publish time into titleView. titleView ends visible only while
         * dateView is not visible.
         */
        public final void updateEditorialDate() {
            Label label = getVideoTeaser().teaser.getLabel();
            String date = label != null ? label.getTitle() : null;

            TextBinder.setTextOrHide(dateView, date);
            // The accessibility string wraps the date; with no label, the description is cleared.
            dateView.setContentDescription(date != null ?
                dateView.getResources().getString(R.string.accessibility_date_description, date) :
                null
            );

            // The relative time is written to titleView only while dateView is gone; otherwise
            // titleView keeps its old text.
            boolean isTimeHidden = dateView.getVisibility() == View.GONE;
            if (isTimeHidden) {
                String time = null;
                ZonedDateTime editorialDate = getVideoTeaser().teaser.getEditorialDate();
                if (editorialDate != null) {
                    Resources resources = itemView.getResources();
                    Clock clock = dateFormatter;
                    Instant settingsTime = clock.instant();
                    ZoneId timeZone = clock.getZone();

                    // The current time comes from the held clock, then both times move to the
                    // system zone so the day comparisons use local calendar dates.
                    ZonedDateTime now = ZonedDateTime.ofInstant(settingsTime, timeZone);
                    LocalDateTime publishTime = editorialDate.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                    LocalDateTime nowDate = now.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();

                    boolean isToday = publishTime.toLocalDate().equals(nowDate.toLocalDate());
                    ChronoUnit seconds = ChronoUnit.SECONDS;

                    // Seconds from publish time to now; a future date that is still today gives a
                    // negative value and lands in the seconds branch.
                    long diff = editorialDate.until(now, seconds);
                    // Today's cases by age: 45 s gives time_ago_seconds with 45, 600 s gives 10
                    // minutes, and 7200 s falls to the final branch as 2 hours.
                    if (isToday && diff < 60L) {
                        time = resources.getString(R.string.time_ago_seconds, Integer.valueOf((int) diff));
                    } else if (isToday && diff < 3600L) {
                        int minutes = ((int) diff) / 60;
                        time = resources.getString(R.string.time_ago_minutes, Integer.valueOf(minutes));
                    } else if (!isToday) {
                        // On another day, a publish date on the previous local day shows
                        // yesterday; any other date is formatted as dd.MM.yyyy in the editorial
                        // date's own zone.
                        ZonedDateTime yesterday = now.minusDays(1L);
                        LocalDateTime yesterdayDate = yesterday.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();

                        if (publishTime.toLocalDate().equals(yesterdayDate.toLocalDate())) {
                            time = resources.getString(R.string.yesterday);
                        } else {
                            time = resources.getString(R.string.time_ago_older, DateTimeFormatter.ofPattern("dd.MM.yyyy").format(editorialDate));
                        }
                    } else {
                        // Integer division floors, so 5399 s reads as 1 hour.
                        int hours = ((int) diff) / 3600;
                        time = resources.getString(R.string.time_ago_hours, Integer.valueOf(hours));
                    }
                }
                // A null editorial date leaves time null, which clears the title text.
                titleView.setText(time);
            }

            // titleView is hidden exactly when dateView is visible.
            titleView.setVisibility(dateView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        /**
         * Selected: scale 1 and no offset, both at full alpha. Unselected: the image scales to
         * scaleStart and the text moves by translationStart, alpha 0.75.
         */
        public final void animateSelection() {
            boolean selected = getVideoTeaser().selected;

            itemView.setSelected(selected);
            // Selected rows stop being clickable, so the row's click listener only reacts on
            // unselected teasers.
            itemView.setClickable(!getVideoTeaser().selected);

            float scale = scaleStart;
            float verticalChange = translationStart;
            float textAlpha = 0.75F;
            if (getVideoTeaser().selected) {
                scale = 1.0F;
                verticalChange = 0.0F;
                textAlpha = 1.0F;
            }

            // Each animator has only an end value, so it starts from the view's current property;
            // repeated calls animate onward from wherever the last one stopped.
            ObjectAnimator expandX = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{scale});
            ObjectAnimator expandY = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{scale});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", new float[]{textAlpha});

            // Only the text view being shown moves: titleView when dateView is gone, dateView
            // otherwise.
            View verticalMovedView = dateView.getVisibility() == View.GONE ? titleView : dateView;

            ObjectAnimator translationY = ObjectAnimator.ofFloat(verticalMovedView, "translationY", new float[]{verticalChange});
            ObjectAnimator alpha2 = ObjectAnimator.ofFloat(verticalMovedView, "alpha", new float[]{textAlpha});

            AnimatorSet animation = new AnimatorSet();
            animation.playTogether(expandX, expandY, alpha, translationY, alpha2);
            // All five animators run together for 500 ms under a bounce interpolator.
            animation.setDuration(500L);
            animation.setInterpolator(new BounceInterpolator());
            animation.start();
        }
    }
}
