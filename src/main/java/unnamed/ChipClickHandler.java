package unnamed;

/** A pressed filter chip shows the page for its filter. */
public final class ChipClickHandler implements OnChipClickListener {
    public final MyNewsPageView host;

    public ChipClickHandler(MyNewsPageView host) {
        this.host = host;
    }

    @Override
    public final void onChipClick(StoryChipItem item) {
        host.getViewModel().loadMyNewsWithFilter(item.filter);
    }
}
