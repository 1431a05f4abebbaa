/*
 * Adapts a two-argument callback into a call to ContentLayout.render, passing along the seven
 * values captured in its constructor plus the event object. The second argument carries change
 * flags that decide whether rendering runs or the event is told to skip.
 */
package unnamed;

public final class ComposableContentWrapper implements nr3
{
  public final int variant;
  public final nr3<ActionEvent, Integer, gra> primaryContent;
  public final ca1 composableContent;
  public final nr3<ActionEvent, Integer, gra> secondaryContent;
  public final nr3<ActionEvent, Integer, gra> tertiaryContent;
  public final LazyDelegate lazyValue;
  public final nr3<ActionEvent, Integer, gra> trailingContent;

  public ComposableContentWrapper(int variant, nr3 primaryContent, ca1 composableContent, nr3 secondaryContent, nr3 tertiaryContent, LazyDelegate lazyValue, nr3 trailingContent) {
    this.variant = variant;
    this.primaryContent = primaryContent;
    this.composableContent = composableContent;
    this.secondaryContent = secondaryContent;
    this.tertiaryContent = tertiaryContent;
    this.lazyValue = lazyValue;
    this.trailingContent = trailingContent;
  }

  @Override
  public final Object m(Object input, Object changed) {
    ActionEvent event = (ActionEvent)input;
    int flags = ((Number)changed).intValue();
    // Render only when the change flags require it, otherwise skip
    if (event.shouldRun(flags & 0x1, (flags & 0x3) != 2)) {
      nr3<ActionEvent, Integer, gra> content = this.trailingContent;
      ContentLayout.render(this.variant, this.primaryContent, this.composableContent, this.secondaryContent, this.tertiaryContent, this.lazyValue, content, event, 0);
    } else {
      event.skip();
    }
    return gra.a;
  }
}
