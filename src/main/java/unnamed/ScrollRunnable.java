/*
 * Keeps a picker and a position so that run() later calls r0 on the picker's k0 with that
 * position.
 */
package unnamed;

public final class ScrollRunnable implements Runnable {
    public final com.google.android.material.datepicker.c picker;
    public final int position;

    public ScrollRunnable(com.google.android.material.datepicker.c picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run () {
        this.picker.k0.r0(this.position);
    }
}
