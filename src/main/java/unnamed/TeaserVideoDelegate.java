package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.App;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * Delegate for using a video teaser as list item.
 */
public final class TeaserVideoDelegate extends BaseItemDelegate {
    /**
     * Invoked on an item click with the position and teaser; every view holder created here shares
     * this one function.
     */
    public final Func2<Integer, Teaser, UnitValue> onItemClick;

    /**
     * Create a new adapter delegate and set the item click listener function.
     * @param onItemClick a function which is invoked on a click on an item with the position
     * and teaser.
     */
    public TeaserVideoDelegate(Func2<? super Integer, ? super Teaser, UnitValue> onItemClick) {
        // The unchecked cast only narrows the wildcard types; the same function object is kept.
        this.onItemClick = (Func2<Integer, Teaser, UnitValue>) onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VideoTeaserViewHolder(ViewInflater.inflate(parent, R.layout.item_teaser_video, parent, false), onItemClick);
    }

    /**
     * Accepts every item; onBindViewHolder casts each item to TeaserCell and each holder to
     * VideoTeaserViewHolder.
     */
    @Override
    public final boolean isForViewType(List items, Object item) {
        return true;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        TeaserCell videoTeaser = (TeaserCell) item;
        VideoTeaserViewHolder viewHolder = (VideoTeaserViewHolder) holder;
        // Set first, because both the partial and the full bind read the teaser back through
        // getVideoTeaser().
        viewHolder.videoTeaser = videoTeaser;

        // We only use some updates on a payload.
        // If we don't have any of them, we must do a full bind.
        boolean wasPayloadHandled = false;
        // Only the last payload entry is examined, and only when it is itself a list; any other
        // shape leads to a full bind.
        Object lastPayload = CollectionExtensions.last(payloads);
        List payloadList = lastPayload instanceof List ? (List) lastPayload : null;
        if (payloadList != null) {
            // Entries that are not Payload values are dropped. If at least one Payload is present,
            // the full bind below is skipped, even when no value matches a known update.
            ArrayList updates = CollectionFilters.filterIsInstance((Iterable) payloadList, TeaserLayoutManager.Payload.class);
            if (!updates.isEmpty()) {
                int size = updates.size();
                int i = 0;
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
                wasPayloadHandled = true;
            }
        }

        // Full bind: loads a circle-cropped image, then sets the accessibility text, the date and
        // the selection state.
        if (!wasPayloadHandled) {
            ImageView imageView = viewHolder.imageView;
            ZdfImage zdfImage = viewHolder.getVideoTeaser().teaser.getTeaserImage();
            int imageSize = viewHolder.imageSize;
            String imageUrl = CommonModuleExtensions.getMeasuredText(zdfImage, imageSize, 1.0F);
            PictureLoader imageLoader = PictureLoaders.get(imageView.getContext());
            PictureRequest.Builder builder = new PictureRequest.Builder(imageView.getContext());
            builder.data = imageUrl;
            builder.target(imageView);

            // Width and height are both imageSize, so the request is fixed to the unexpanded image
            // size in pixels.
            PixelSize size = new PixelSize(new SizeDimension.Pixels(imageSize), new SizeDimension.Pixels(imageSize));
            builder.sizeResolver = new StaticSizeResolver(size);
            builder.resetResolvedValues();
            builder.transformations = ImmutableLists.of(ArrayExtensions.toList(new ImageTransformation[]{new CircleCrop()}));

            imageLoader.enqueue(builder.build());

            imageView.setContentDescription(viewHolder.getVideoTeaser().teaser.getTitle());
            viewHolder.updateEditorialDate();
            // Also runs on a full bind, so a recycled holder animates toward the new item's
            // selection state.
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
        public final Clocks.ZonedClock dateFormatter;
        public final int imageSize;
        public final float translationStart;
        public final float scaleStart;

        /**
         * Both image dimensions are read once, so scaleStart and translationStart stay fixed for
         * the holder's lifetime.
         */
        public VideoTeaserViewHolder(
            View parent,
            Func2<? super Integer, ? super Teaser, UnitValue> onItemClick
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
            // Example: an 80 px image and a 100 px expanded size give scaleStart 0.8 and
            // translationStart -10.
            this.scaleStart = (float) imageSize / selectedScale;
            this.translationStart = (imageSize - selectedScale) / 2.0F;

            AppComponent appComponent = App.component;
            this.dateFormatter = ClockFactory.create(App.componentHolder.getComponent().timeZoneProvider);

            parent.setOnClickListener(new ItemClickListener(this, onItemClick));
        }

        /**
         * Throws for a holder that has never been bound; videoTeaser is only set in
         * onBindViewHolder.
         */
        public final TeaserCell getVideoTeaser() {
            TeaserCell item = videoTeaser;
            if (item == null) {
                Checks.throwUninitializedProperty("videoTeaser");
                throw null;
            }
            return item;
        }

        public final void updateEditorialDate() {
            Label label = getVideoTeaser().teaser.getLabel();
            String date = label != null ? label.getTitle() : null;

            ViewBinder.bindText(dateView, date);
            dateView.setContentDescription(date != null ?
                dateView.getResources().getString(R.string.accessibility_date_description, date) :
                null
            );

            // 8 is View.GONE. The relative time is written to titleView only while dateView is
            // gone; otherwise titleView keeps its old text.
            boolean isTimeHidden = dateView.getVisibility() == 8;
            if (isTimeHidden) {
                String time = null;
                ZonedDateTime editorialDate = getVideoTeaser().teaser.getEditorialDate();
                if (editorialDate != null) {
                    RelativeTimeFormatter relativeFormatter = TimeFormatters.relative;
                    Resources resources = itemView.getResources();
                    Clocks.ZonedClock clock = dateFormatter;
                    MatchDate settingsTime = clock.getCurrentTime();
                    TimeZoneInfo timeZone = clock.zone;
                    NullChecks.requireNonNull("instant", settingsTime);
                    NullChecks.requireNonNull("zone", timeZone);

                    ZonedDateTime now = ZonedDateTime.A(settingsTime.epochSecond, settingsTime.nano, timeZone);
                    TimeZoneInfo holderZone = ZoneHolder.zone;
                    LocalDateTime publishTime = editorialDate.H(TimeZoneInfo.getSystemDefault()).a;
                    LocalDateTime nowDate = now.H(TimeZoneInfo.getSystemDefault()).a;

                    // Day comparisons use the system default zone, not the clock's zone.
                    boolean isToday = ZoneHolder.isSameDay(publishTime, nowDate);
                    DateUnit seconds = DateUnit.SECONDS;

                    // The branches treat diff as seconds. Under 60 shows seconds, under 3600 shows
                    // minutes (150 gives 2), and otherwise hours (7300 gives 2). The int casts run
                    // only for items from today, so diff stays small.
                    long diff = editorialDate.m(now, seconds);
                    if (isToday && diff < 60L) {
                        int seconds1 = (int) diff;
                        time = resources.getString(R.string.time_ago_seconds, Integer.valueOf(seconds1));
                    } else if (isToday && diff < 3600L) {
                        int minutes = ((int) diff) / 60;
                        time = resources.getString(R.string.time_ago_minutes, Integer.valueOf(minutes));
                    } else if (!isToday) {
                        // Not today: shows "yesterday" when the publish day is the day before now,
                        // and the formatted date otherwise.
                        ZonedDateTime yesterday = now.E(now.a.F(-1L));
                        LocalDateTime yesterdayDate = yesterday.H(TimeZoneInfo.getSystemDefault()).a;

                        if (ZoneHolder.isSameDay(publishTime, yesterdayDate)) {
                            time = resources.getString(R.string.yesterday);
                        } else {
                            time = resources.getString(R.string.time_ago_older, TimeFormatters.date.format(editorialDate));
                        }
                    } else {
                        int hours = ((int) diff) / 3600;
                        time = resources.getString(R.string.time_ago_hours, Integer.valueOf(hours));
                    }
                }
                titleView.setText(time);
            }

            // 0 is View.VISIBLE. titleView is hidden exactly when dateView is visible.
            titleView.setVisibility(dateView.getVisibility() == 0 ? 8 : 0);
        }

        /**
         * Selected: the image scales to scaleStart and the text moves by translationStart, both at
         * full alpha. Unselected: scale 1, no offset, alpha 0.75.
         */
        public final void animateSelection() {
            boolean selected = getVideoTeaser().selected;

            itemView.setSelected(selected);
            // A selected teaser cannot be clicked again until it is deselected.
            itemView.setClickable(!getVideoTeaser().selected);

            float scale = 1.0F;
            float verticalChange = 0.0F;
            float textAlpha = 0.75F;
            if (getVideoTeaser().selected) {
                scale = scaleStart;
                verticalChange = translationStart;
                textAlpha = 1.0F;
            }

            ObjectAnimator expandX = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{scale});
            ObjectAnimator expandY = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{scale});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", new float[]{textAlpha});

            // Moves whichever text view is on screen, following the visibility rule in
            // updateEditorialDate.
            View verticalMovedView = dateView.getVisibility() == 8 ? titleView : dateView;

            ObjectAnimator translationY = ObjectAnimator.ofFloat(verticalMovedView, "translationY", new float[]{verticalChange});
            ObjectAnimator alpha2 = ObjectAnimator.ofFloat(verticalMovedView, "alpha", new float[]{textAlpha});

            AnimatorSet animation = new AnimatorSet();
            animation.playTogether(expandX, expandY, alpha, translationY, alpha2);
            animation.setDuration(500L);
            animation.setInterpolator(new BounceInterpolator());
            animation.start();
        }
    }
}
