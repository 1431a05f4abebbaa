package unnamed;

/**
 * One suggestion of the type-ahead answer, shown as an entry of the search list.
 */
public final class Suggestion extends LabelItem {
    public String text;
}
