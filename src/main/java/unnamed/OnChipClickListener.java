package unnamed;

/** Told which filter chip was pressed. */
public interface OnChipClickListener {
    void onChipClick(StoryChipItem item);
}
