package unnamed;

import android.util.Rational;

public enum AspectRatio {
    RATIO_16_9(16, 9),
    RATIO_9_16(9, 16);

    public final int width;
    public final int height;

    AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Height over width, as the image layouts are chosen by. */
    public final float getValue() {
        return (float) height / width;
    }

    /** Width over height, as the player is sized by. */
    public final float getWidthHeightRatio() {
        return (float) width / height;
    }

    public final Rational getAspectRatio() {
        return new Rational(width, height);
    }
}
