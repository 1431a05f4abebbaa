package unnamed;

import android.content.Context;
import android.view.Window;

/**
 * A Compose host view tied to a Window; what it renders is the function held in a mutable state,
 * which starts as a default content.
 */
public final class WindowComposeView extends AbstractComposeView implements WindowHost {
	public final MutableState content;
	public boolean shouldCreateComposition;
	public final Window window;

	public WindowComposeView(Context context, Window window) {
		super(context, null, 6, 0);
		this.window = window;
		this.content = SnapshotStateKt.mutableStateOf(ComposableSingletons.defaultContent);
	}

	@Override
	public final void Content(int i, Composer composer) {
		ComposerImpl startRestartGroup = composer.startRestartGroup(576708319);
		// Flag 4 marks this view as changed and 2 as unchanged, combined with the caller's bits in
		// i. The content runs only when shouldExecute allows it for these bits; otherwise the
		// group is skipped.
		int changed = (startRestartGroup.changed(this) ? 4 : 2) | i;
		if (startRestartGroup.shouldExecute(changed & 1, (changed & 3) != 2)) {
			((Function2) this.content.getValue()).invoke(startRestartGroup, 0);
		} else {
			startRestartGroup.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			// Registers a restart block so the composer can run Content again with the same flags.
			endRestartGroup.block = new RenderContentAction(this, i);
		}
	}

	@Override
	public final boolean getShouldCreateCompositionOnAttachedToWindow() {
		// Stays false unless set elsewhere, since the constructor leaves it unset.
		return this.shouldCreateComposition;
	}

	@Override
	public final Window getWindow() {
		return this.window;
	}
}
