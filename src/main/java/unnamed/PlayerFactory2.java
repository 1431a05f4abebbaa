package unnamed;

public final class PlayerFactory2 implements xq3 {
    public final MyNewsPageView host;

    public PlayerFactory2(MyNewsPageView host) {
        this.host = host;
    }

    /**
     * Builds a fresh ea3 adapter on every call with one chip delegate; chip callbacks reach host
     * through ChipClickHandler.
     */
    @Override
    public final Object invoke() {
        final MyNewsPageView host = this.host;
        MyNewsPageView.Companion companion = MyNewsPageView.COMPANION;

        ChipClickHandler callback = new ChipClickHandler(host);
        ea3.a builder = new ea3.a();
        final xw adapter = new ea3(builder);
        ChipAdapterDelegate delegate = new ChipAdapterDelegate(callback);
        adapter.delegatesManager.a(delegate);
        return adapter;
    }
}
