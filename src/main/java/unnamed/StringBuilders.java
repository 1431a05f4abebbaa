package unnamed;

public final class StringBuilders
{
	/**
	 * Capacity only presizes the buffer; the four strings are appended in order, and a null one
	 * appends "null".
	 */
	public static StringBuilder buildString(int capacity, String first, String second, String third, 
		String fourth) {
		StringBuilder sb = new StringBuilder(capacity);
		sb.append(first);
		sb.append(second);
		sb.append(third);
		sb.append(fourth);
		return sb;
	}

	/**
	 * Opens a data-class toString with its first two fields and the next label.
	 */
	public static StringBuilder start(String prefix, Object first, String separator, Object second, String label) {
		return ToStringStart.begin(prefix, first, separator, second, label);
	}
}
