/*
 * Contract for a composer. It sets content, opens and closes groups, and skips a group or runs a
 * block inside a keyed one. It records reads, writes and values, applies pending changes, checks a
 * value set for invalidations, and reports whether it is disposed or inserting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public interface ComposerInterface extends ComposeHost {
	void setContent2(Function2<? super ActionEvent, ? super Integer, Unit> content);

	void applyPendingRecords();

	boolean isDisposed();
	boolean isInserting();

	void skipCurrentGroup();

	void startReplaceGroup();
	void endReplaceGroup();
	<R> R runInGroup(ComposerInterface composer, int key, Function0<? extends R> block);

	void recordUsage(UsageSet scope);

	void updateValue(Object value);

	void endGroup();

	void applyChanges(ArrayList changes);
	boolean hasInvalidations(Set<? extends Object> values);
	void recordValue(Object value);
	void recordReadOf(TrackedValue value);
	void recordWriteOf(StateRecord target);
	ContentBlock wrapWithRecomposeScope(ContentBlock content);
}
