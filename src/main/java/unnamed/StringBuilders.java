/*
 * Returns a StringBuilder pre-sized to capacity with the four strings appended in order; a null
 * argument appends "null", as StringBuilder.append does.
 */
package unnamed;

public final class StringBuilders
{
	public static StringBuilder buildString(int capacity, String first, String second, String third, 
		String fourth) {
		StringBuilder sb = new StringBuilder(capacity);
		sb.append(first);
		sb.append(second);
		sb.append(third);
		sb.append(fourth);
		return sb;
	}
}
