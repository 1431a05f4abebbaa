/*
 * Holds one shared v9 instance, created when the class loads.
 */
package unnamed;

public abstract class Defaults implements Restorable
{

	public static final v9 instance;
	
	static {
		instance = new v9();
	}
	
}
