/*
 * Prepares a seek bar's indeterminate and progress drawables from its style, turning bitmap
 * drawables into rounded shapes that tile sideways. loadDrawables reads both attributes, passes
 * each through tileDrawable and sets the result on the seek bar. tileDrawable walks wrapper
 * drawables and layer lists recursively and rebuilds each bitmap it reaches.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;

public class SeekBarDrawableHelper {
    /**
     * Order matters: index 0 is read as the indeterminate drawable and index 1 as the progress
     * drawable.
     */
    public static final int[] THEME_ATTRS = new int[]{
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };
    public final AbsSeekBar seekBar;
    public Bitmap sampleBitmap;

    public SeekBarDrawableHelper(AbsSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void loadDrawables(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar seekBar = this.seekBar;
        StyledAttributes styledAttributes = StyledAttributes.obtain(seekBar.getContext(), attrs, THEME_ATTRS, defStyleAttr);

        Drawable drawable = styledAttributes.resolveCachedDrawable(0);
        if (drawable != null) {
            // Frames are rebuilt one at a time, keeping each duration and the one-shot flag, and
            // every frame is clipped.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animDrawable = (AnimationDrawable) drawable;
                int numFrames = animDrawable.getNumberOfFrames();
                AnimationDrawable a = new AnimationDrawable();
                a.setOneShot(animDrawable.isOneShot());
                for (int i = 0; i < numFrames; i++) {
                    Drawable dr = this.tileDrawable(animDrawable.getFrame(i), true);
                    // 10000 is the highest drawable level, so a clipped frame draws in full.
                    dr.setLevel(10000);
                    a.addFrame(dr, animDrawable.getDuration(i));
                }
                a.setLevel(10000);
                drawable = a;
            }
            seekBar.setIndeterminateDrawable(drawable);
        }

        Drawable drawable2 = styledAttributes.resolveCachedDrawable(1);
        if (drawable2 != null) {
            // The top level is not clipped; only progress and secondaryProgress layers inside a
            // layer list are.
            seekBar.setProgressDrawable(this.tileDrawable(drawable2, false));
        }

        // Recycled only after both reads, because the attributes cannot be read afterwards.
        styledAttributes.recycle();
    }

    public final Drawable tileDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof WrapperDrawable) {
            Drawable inner = ((WrapperDrawable) drawable).getDrawable();
            // The wrapper is updated in place and returned itself at the end.
            if (inner != null) {
                ((WrapperDrawable) drawable).setDrawable(this.tileDrawable(inner, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];
            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                // Only the progress layers are clipped, so other layers such as a background draw
                // in full.
                outDrawables[i] = tileDrawable(background.getDrawable(i),
                        (id == android.R.id.progress) || (id == android.R.id.secondaryProgress));
            }
            LayerDrawable newBg = new LayerDrawable(outDrawables);
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
                // The layer gravity, size and inset setters exist only from API 23, so older
                // versions keep just the ids.
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    LayerCopier.copyLayer(background, newBg, i);
                }
            }
            return newBg;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bitmap = bd.getBitmap();
            // Only the first bitmap seen is kept; later ones do not replace it.
            if (this.sampleBitmap == null) {
                this.sampleBitmap = bitmap;
            }
            // Eight radii, an x and y pair for each of the four corners, all set to 5.
            float[] outerR = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
            // Repeats the bitmap along x and stretches its edge pixels along y.
            BitmapShader bs = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bs);
            // The color filter of the original paint carries over to the new shape.
            shapeDrawable.getPaint().setColorFilter(bd.getPaint().getColorFilter());
            // A ClipDrawable draws only the part that its level allows.
            return clip ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }
        return drawable;
    }

    public static final class LayerCopier {
        /**
         * Copies the gravity, width, height and all six insets of one layer to the same index.
         */
        public static void copyLayer(LayerDrawable from, LayerDrawable to, int index) {
            to.setLayerGravity(index, from.getLayerGravity(index));
            to.setLayerWidth(index, from.getLayerWidth(index));
            to.setLayerHeight(index, from.getLayerHeight(index));
            to.setLayerInsetLeft(index, from.getLayerInsetLeft(index));
            to.setLayerInsetRight(index, from.getLayerInsetRight(index));
            to.setLayerInsetTop(index, from.getLayerInsetTop(index));
            to.setLayerInsetBottom(index, from.getLayerInsetBottom(index));
            to.setLayerInsetStart(index, from.getLayerInsetStart(index));
            to.setLayerInsetEnd(index, from.getLayerInsetEnd(index));
        }
    }
}
