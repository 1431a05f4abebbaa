/*
 * Holds the current text selection and publishes highlight state through a state flow.
 * setHighlight cancels any previous load job, then publishes Empty for blank text, or Loading
 * followed by a launch of a loader. The loader runs in a scope built from a supervisor job and the
 * main dispatcher, wrapped with the state flow's subscriber count. buildHighlights separately
 * turns a navigation source into a page of sorted scenes and grouped highlights.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HighlightDataController {
  /**
   * Last selection given to setHighlight; a repeat of an equal selection is ignored.
   */
  public Selection selection;
  /**
   * Job loading highlights for the current selection; cancelled and cleared whenever the selection
   * changes.
   */
  public LaunchedJob highlightJob;
  public final ContextHolder contextHolder;
  public final Dispatcher dispatcher;
  public final Logger2.Builder logger;
  public final ScopeContext coroutineScope;
  public final MutableState2 highlightState;

  public HighlightDataController(ContextHolder contextHolder, Dispatcher dispatcher) {
    this.contextHolder = contextHolder;
    this.dispatcher = dispatcher;
    this.logger = new Logger2.Builder("HighlightData");
    SupervisorJobImpl supervisor = Jobs.supervisorJob();
    CoroutineDispatcherImpl defaultDispatcher = DispatcherProvider.DEFAULT;
    this.coroutineScope = CoroutineScopes.createScope(ContextCombiner.Defaults.INSTANCE.plus(supervisor, MainDispatcher.MAIN));
    MutableState2 flow = StateFlows.mutableStateFlow(HighlightState.Empty.INSTANCE);
    this.highlightState = flow;
  }

  /**
   * Sorts the scenes with HighlightComparator, treating a null list as empty, keeps the selected
   * ones and groups them into HighlightEntry runs. The page holds the source's selection state,
   * every sorted scene and the groups.
   */
  public static final PageResponse buildHighlights(HighlightDataController controller, NavigationSource source) {
    List<Scene> items = source.getItems();
    List highlights = EmptyList.INSTANCE;
    List sorted;
    if (items != null) {
      sorted = ListOps.sortedWith((Iterable) items, new HighlightComparator<>());
    } else {
      sorted = highlights;
    }

    ArrayList selected = new ArrayList<>();
    for (Object item : (Iterable) sorted) {
      if (((Scene) item).isSelected()) {
        selected.add(item);
      }
    }

    // Merge each selected scene into the previous highlight when their ranges touch or overlap.
    int size = selected.size();
    int i = 0;
    while (i < size) {
      Scene scene = (Scene) selected.get(i);
      i++;
      HighlightEntry lastEntry = (HighlightEntry) ListOps.lastOrNull(highlights);
      if (lastEntry != null) {
        List<Scene> spans = lastEntry.spans;
        Scene lastSpan = ListOps.last(spans);
        int offset = lastSpan.getOffset();
        // A scene joins the last group when that group's last span ends at or after the scene's
        // start. For a span at offset 10 with length 5 (end 15), a scene starting at 15 is merged
        // and one starting at 16 opens a new group.
        if (lastSpan.getLength() + offset >= scene.getStart()) {
          ArrayList merged = ListOps.plus((Collection) spans, scene);
          // The last entry is swapped for a new one with the extended span list, so groups stay in
          // sorted order.
          highlights = ListOps.plus((Collection) ListOps.dropLast(highlights), new HighlightEntry(merged));
          continue;
        }
      }

      // Reached for the first selected scene and whenever the scene does not reach back to the
      // previous group.
      highlights = ListOps.plus((Collection) highlights, new HighlightEntry(Lists.singletonList(scene)));
    }

    return new PageResponse(source.getSelectionState(), sorted, highlights);
  }

  public final void setHighlight(Selection newSelection) {
    String text;
    // An equal selection returns early, keeping the running job and state as they are.
    if (Equality.areEqual(this.selection, newSelection)) {
      return;
    }

    this.selection = newSelection;
    Cancellable job = this.highlightJob;
    if (job != null) {
      job.cancel(null);
    }
    this.highlightJob = null;

    if (newSelection != null) {
      text = newSelection.text;
    } else {
      text = null;
    }

    MutableState2 highlightState = this.highlightState;
    // A null selection, null text or empty text all publish Empty without starting a job.
    if (text == null || text.length() == 0) {
      highlightState.setValue(HighlightState.Empty.INSTANCE);
      return;
    }

    HighlightExceptionHandler mustHaveErrorScope = new HighlightExceptionHandler(this);
    TimeSpan timeoutDuration = newSelection.duration;
    // Zero or negative durations become null before being passed to the loader.
    if (timeoutDuration.amount <= 0L) {
      timeoutDuration = null;
    }

    highlightState.setValue(HighlightState.Loading.INSTANCE);
    final HighlightDataLoader func = new HighlightDataLoader(timeoutDuration, this, text, null);
    ScopeContext scope = this.coroutineScope;
    CountFlow subscriptionCount = highlightState.getCountFlow();
    SubscriberCountFlow subscriberFlow =
        new SubscriberCountFlow(subscriptionCount);
    FlowLaunchWhenSubscribed launch =
        new FlowLaunchWhenSubscribed(subscriberFlow, func, null);
    // The job is kept so that the next selection change can cancel it.
    this.highlightJob = Launcher.launch(scope, mustHaveErrorScope, StartMode.DEFAULT, launch);
  }
}
