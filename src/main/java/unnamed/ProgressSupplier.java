/*
 * Each invoke reads the view model's current progress anew and returns it boxed as a Float.
 */
package unnamed;

public final class ProgressSupplier implements xq3 {
	
	public final ProgressViewModel viewModel;
	
	public ProgressSupplier(ProgressViewModel viewModel) {
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invoke() {
		return (float) viewModel.state.progress.currentValue();
	}
}
