/*
 * Interface for a gt1 element that reports a float scale factor, looked up by the singleton Key.a.
 */
package unnamed;

public interface MotionDurationScale extends gt1.a
{
	final class Key implements gt1.b<MotionDurationScale>
	{
		public static final Key a;
		
		static {
			a = new Key();
		}
		
	}

	float getScaleFactor();

}
