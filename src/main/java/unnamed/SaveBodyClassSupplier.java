/*
 * Returns the result of gg5.b for the class name io.ktor.client.plugins.SaveBody.
 */
package unnamed;

public final class SaveBodyClassSupplier implements xq3 {
    @Override
    public final Object invoke() {
      return gg5.b("io.ktor.client.plugins.SaveBody");
    }
}
