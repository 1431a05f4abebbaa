/*
 * Contract for a progress indicator that reports a position, takes bounds, starts and dismisses.
 */
package unnamed;

public interface ProgressController {
    long getPosition();

    void setBounds(long j, long j2, float f);

    void start();

    void dismiss();
}
