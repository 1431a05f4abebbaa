package unnamed;

/**
 * Shared one-argument action that turns scrolling off on a ScrollNode, leaves detached nodes
 * untouched and returns Unit.
 */
public final class DisableScrollAction extends Lambda implements Function1 {

  public static final DisableScrollAction INSTANCE = new DisableScrollAction(1);

  @Override
  public final Object invoke(final Object nodeObj) {
    ScrollNode node = (ScrollNode) nodeObj;
    if (node.isAttached()) {
      node.setScrollEnabled(false);
    }

    return Unit.INSTANCE;
  }

  /**
   * Arity passed to Lambda; INSTANCE is created with 1.
   */
  public DisableScrollAction(int arity) {
    super(arity);
  }
}
