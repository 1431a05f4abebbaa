/*
 * Listener with four methods: three take two ints, and d also receives an object.
 */
package unnamed;

public interface ab5 {
    void a(int first, int second);

    void b(int first, int second);

    void c(int first, int second);

    void d(int first, int second, Object value);
}
