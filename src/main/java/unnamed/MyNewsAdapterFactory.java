package unnamed;

import kotlin.jvm.functions.Function0;

public final class MyNewsAdapterFactory implements Function0 {
    public final MyNewsPageView host;

    public MyNewsAdapterFactory(MyNewsPageView host) {
        this.host = host;
    }

    /**
     * Builds a fresh MyNewsAdapter on every call with one chip delegate; chip callbacks reach host
     * through ChipClickHandler.
     */
    @Override
    public final Object invoke() {
        final MyNewsPageView host = this.host;
        MyNewsPageView.Companion companion = MyNewsPageView.Companion;

        ChipClickHandler callback = new ChipClickHandler(host);
        MyNewsAdapter.DiffCallback builder = new MyNewsAdapter.DiffCallback();
        final MyNewsAdapter adapter = new MyNewsAdapter(builder);
        ChipAdapterDelegate delegate = new ChipAdapterDelegate(callback);
        adapter.delegatesManager.addDelegate(delegate);
        return adapter;
    }
}
