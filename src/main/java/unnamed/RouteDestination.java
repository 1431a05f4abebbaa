/*
 * Holds a string value and reports a fixed type code for it.
 */
package unnamed;

public final class RouteDestination implements TypedEntry
{
  public final String value;

  public RouteDestination(String value) {
    this.value = value;
  }

  @Override
  public final int getType() {
    return 1852994675;
  }
}
