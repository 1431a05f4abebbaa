package unnamed;

/**
 * A page of a pager whose page views are tracked while it is the selected page.
 */
public interface SelectionHost {
    SelectableFragment getSelectable();

    boolean isCreated();
}
