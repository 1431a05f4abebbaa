/*
 * Zero-argument action whose int code picks the behaviour. Code 0 calls the held Function1 with
 * false, and any other code treats the held object as a PlaybackSource and dispatches a
 * SourceEvent for it through that source's dispatcher.
 */
package unnamed;

public final class DelegatingAction2 implements Function0 {
    public final int action;
    public final Object viewModel;

    public DelegatingAction2(int i, Object obj) {
        this.action = i;
        this.viewModel = obj;
    }

    @Override
    public final Object invoke() {
        switch(this.action) {
            case 0: {
                ((Function1) this.viewModel).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                PlaybackSource viewModelInterface = (PlaybackSource) this.viewModel;
                viewModelInterface.getDispatcher().dispatch(new SourceEvent(viewModelInterface));
                return Unit.INSTANCE;
            }
        }
    }
}
