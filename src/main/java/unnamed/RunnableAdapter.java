package unnamed;

/**
 * Calls the wrapped function, discards its result and returns Unit.
 */
public final class RunnableAdapter implements Function0 {
	public final Function0 task;

	public RunnableAdapter(Function0 function0) {
		this.task = function0;
	}

	@Override
	public final Object invoke() {
		this.task.invoke();
		return Unit.INSTANCE;
	}
}
