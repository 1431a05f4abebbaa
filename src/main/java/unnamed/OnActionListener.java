package unnamed;

@Stable
public interface OnActionListener extends Modifier.Element {
    void onAction();
}
