/*
 * Final subclass that hands its string and int straight to the superclass constructor.
 */
package unnamed;

public final class SuppressedCancellation extends StackTraceSuppressingCancellation
{
	public SuppressedCancellation(String str, int i)
	{
		super(str, i);
	}
}
