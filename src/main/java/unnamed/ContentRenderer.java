/*
 * Captures the arguments of a ContentStateHolderContent.render call so the call can be re-run
 * later as a two-argument function. Both invoke overloads unbox the composer and forward the
 * stored arguments.
 */
package unnamed;

public final class ContentRenderer implements Function2 {
  public final ContentStateHolder owner;
  public final ContentStateHolder.Key key;
  public final Object first;
  public final Object second;
  public final ContentBlock scope;
  public final int flags;

  public ContentRenderer(final ContentStateHolder owner, final ContentStateHolder.Key key, final Object first, final Object second, final ContentBlock scope, final int flags) {
    this.owner = owner;
    this.key = key;
    this.first = first;
    this.second = second;
    this.scope = scope;
    this.flags = flags;
  }


  @Override
  public final Object invoke(Object composer, Object changed) {
    this.invoke((ActionEvent) composer, ((Integer) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(ActionEvent composer, int changed) {
    // The incoming changed value is ignored; the stored flags with bit 0 set go through
    // ChangedFlags.update instead.
    ContentStateHolderContent.render(this.owner, this.key, this.first, this.second, this.scope, composer, ChangedFlags.update(this.flags | 1));
  }

}
