/*
 * getCount reads its value through two chained calls, source.g().g().
 */
package unnamed;

public final class CountProvider
{
	
	public final j65 source;
	
	public CountProvider(j65 source) {
		this.source = source;
	}
	
	public final int getCount() {
        return this.source.g().g();
	}
	
}
