/*
 * Keeps two shared flows built from a set of provider items. One emits the items' combined state,
 * starting as the item list. The other folds those emissions into the current player instance,
 * starting as null, and getInstance reads it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ProviderHolder
{
  public final InstanceSource instanceProvider;
  public final SharedStateFlowAdapter providerState;
  public final SharedStateFlowAdapter instanceState;

  public ProviderHolder(ScopeContext scope, InstanceSource instanceProvider, ProviderFlowItem... providerFlowItems)
  {
    this.instanceProvider = instanceProvider;
    // An empty vararg is rejected before any flow is built; fail is expected to throw, and throw
    // null ends the branch.
    if (providerFlowItems.length == 0) {
      ExecutorComponent.fail("At least one instance provider must be set.");
      throw null;
    }
    ArrayList list = new ArrayList(providerFlowItems.length);
    for (ProviderFlowItem item : providerFlowItems) {
      ProviderStateFlow instanceFlow = item.instanceFlow();
      list.add(new ProviderItemFlow(instanceFlow, item));
    }
    he3[] arrayOfFlow = (he3[])((Collection)CollectionUtils.toList(list)).toArray(new he3[0]);
    CombinedProviderFlow flow = new CombinedProviderFlow(arrayOfFlow, providerFlowItems);
    Object initialValue = ArrayHelpers.asList(providerFlowItems);
    SharingMode sharingStarted = SharingStrategies.instance.mode;
    this.providerState = FlowUtilsKt.toSharedState(flow, scope, sharingStarted, initialValue);

    // providerState must be assigned before this line, because the fold reads it.
    RunningFoldFlow runningFoldFlow = new RunningFoldFlow(providerState, new InstanceUpdateLambda(this, null));
    this.instanceState = FlowUtilsKt.toSharedState(FlowUtilsKt.transformWith(runningFoldFlow, new InstanceFlowOperator(3, null)), scope, sharingStarted, null);
  }

  public final PlayerController getInstance() {
    return (PlayerController)this.instanceState.state.getValue();
  }
}
