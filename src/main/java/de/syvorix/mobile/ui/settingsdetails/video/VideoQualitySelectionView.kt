package de.syvorix.mobile.ui.settingsdetails.video

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.syvorix.mobile.R
import unnamed.VideoQualityTier as VideoQuality
import unnamed.ViewVideoQualitySelectionBinding

/**
 * View displays video quality (selection) items at settings view.
 */
class VideoQualitySelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.videoQualitySelectionStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewVideoQualitySelectionBinding
    private val quality: VideoQuality

    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_quality_selection, this)
        binding = ViewVideoQualitySelectionBinding.bind(this)

        // The quality attribute is read as an ordinal into VideoQuality.values(); a missing
        // attribute gives index 0, the first constant, and an index outside the enum throws. The
        // typed array is recycled once the value is read.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.VideoQualitySelectionView, defStyleAttr, R.style.SettingsEntry)) {
            // Index 0 holds the quality attribute of the styleable
            quality = VideoQuality.values()[getInt(
                0,
                DEFAULT_VALUE
            )]
            recycle()
        }

        binding.videoQualitySelectionNameTv.setText(quality.displayName)
        binding.videoQualitySelectionDescriptionTv.setText(quality.description)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only SavedState is accepted here; any other Parcelable throws ClassCastException. The
        // wrapped parent state is handed to super before the radio button is restored.
        with(state as SavedState) {
            super.onRestoreInstanceState(coordinatorState)
            binding.videoQualitySelectionRb.isChecked = isQualitySelected
        }
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(
        coordinatorState = super.onSaveInstanceState(),
        isQualitySelected = binding.videoQualitySelectionRb.isChecked
    )

    /**
     * Check or uncheck checkbox.
     *
     * @param checked The new checked state of the checkbox.
     */
    fun setChecked(checked: Boolean) {
        binding.videoQualitySelectionRb.isChecked = checked
    }

    /**
     * Allows to react on click on this quality.
     *
     * @param listener The callback to call when this quality was selected.
     */
    fun setOnSelectionClickListener(listener: (quality: VideoQuality) -> Unit) {
        // Reports this view's fixed quality but does not check itself; the caller must call
        // setChecked.
        setOnClickListener { listener(quality) }
    }

    /**
     * View state which needs to be saved between config changes for example.
     *
     * @param isQualitySelected  Visual selection state.
     * @param coordinatorState State of coordinator layout.
     */
    private data class SavedState(
        val isQualitySelected: Boolean,
        val coordinatorState: Parcelable?
    ) : Parcelable {

        /**
         * Helper object for saving instance state as parcelable.
         */
        companion object {
            /** Creates instances of [SavedState]. */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        /** @suppress */
        override fun describeContents(): Int = 0

        /** @suppress */
        override fun writeToParcel(out: android.os.Parcel, i: Int) {
            // Write order must match read order in SavedStateCreator: the flag as an int (1 or 0),
            // then the parent state.
            out.writeInt(if (isQualitySelected) 1 else 0)
            out.writeParcelable(coordinatorState, i)
        }

        /** Creates instance of this entity helper object. */
        class SavedStateCreator : Parcelable.Creator<SavedState> {
            /**
             * Reads in write order; any non-zero int counts as selected.
             */
            override fun createFromParcel(parcel: android.os.Parcel): SavedState = SavedState(
                isQualitySelected = parcel.readInt() != 0,
                coordinatorState = parcel.readParcelable(SavedState::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds the default constants for this class.
     */
    private companion object {

        /** Default value if value not found in attributes. */
        private const val DEFAULT_VALUE = 0
    }
}
