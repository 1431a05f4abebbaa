/*
 * Interface combining g46 and dc2 that also returns a BaseConverter from getDisplayConfig.
 */
package unnamed;

public interface ProvidesConfig extends g46, dc2
{
	
	public BaseConverter getDisplayConfig();
}
