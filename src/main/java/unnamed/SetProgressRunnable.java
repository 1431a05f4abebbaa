package unnamed;

import android.widget.SeekBar;

/** Moves a slider to a step once the view is laid out. */
public final class SetProgressRunnable implements Runnable {
    public final SeekBar seekBar;
    public final int progress;

    public SetProgressRunnable(SeekBar seekBar, int progress) {
        this.seekBar = seekBar;
        this.progress = progress;
    }

    @Override
    public final void run() {
        seekBar.setProgress(progress);
    }
}
