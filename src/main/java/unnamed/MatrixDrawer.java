/*
 * A NodeCollector that can also draw onto a Canvas under a Matrix and report bounds into a RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixDrawer extends NodeCollector {

    void drawToCanvas(Canvas canvas, Matrix matrix, int level);

    void drawBounds(RectF bounds, Matrix matrix, boolean forceUpdate);

}
