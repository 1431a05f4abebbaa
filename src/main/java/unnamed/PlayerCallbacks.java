/*
 * Four callbacks: start and stop, plus bind and unbind, each taking an o40.
 */
package unnamed;

public interface PlayerCallbacks {
    void start();

    void bind(o40 player);

    void unbind(o40 player);

    void stop();
}
