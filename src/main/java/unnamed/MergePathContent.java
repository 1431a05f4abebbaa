/*
 * Turns one shape's path into a cached Path and rebuilds it only after the shape reports a change.
 * Calling a() rebuilds when pathDirty is false: it copies the shape path with even-odd fill and
 * applies mergePaths, or leaves it empty when hidden, then sets the flag. b() is the change
 * callback; it clears the flag and invalidates the drawable. c() subscribes to earlier trim paths
 * of the SIMULTANEOUSLY type.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class MergePathContent
  implements k77, p60.a {
  public final Path mergedPath = new Path();
  public final of1 mergePaths = new of1();
  public final bi5 drawable;
  public final boolean hidden;
  public final i49 shapeContent;

  public boolean pathDirty;

  public MergePathContent(
      bi5 drawable, r60 layer, m49 mergePath) {
    this.drawable = drawable;
    this.hidden = mergePath.d;
    p60<a49, Path> shapeContent = mergePath.c.a();
    this.shapeContent = (i49) shapeContent;
    layer.f(shapeContent);
    // This object registers as the shape's listener, so changes reach b() and force a rebuild on
    // the next a().
    shapeContent.a(this);
  }

  @Override
  public final Path a() {
    if (this.pathDirty) {
      return this.mergedPath;
    }

    this.mergedPath.reset();
    if (this.hidden) {
      // A hidden path is still marked, so later calls return the empty path without resetting it
      // again.
      this.pathDirty = true;
      return this.mergedPath;
    }

    this.mergedPath.set(this.shapeContent.g());
    this.mergedPath.setFillType(Path.FillType.EVEN_ODD);

    this.mergePaths.a(this.mergedPath);
    this.pathDirty = true;

    return this.mergedPath;
  }

  @Override
  public final void b() {
    this.pathDirty = false;
    this.drawable.invalidateSelf();
  }

  @Override
  public final void c(List<in1> contentsBefore, List<in1> list) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      in1 content = contentsBefore.get(i);
      if (content instanceof uka) {
        uka trimPath = (uka) content;
        if (trimPath.c ==
            ((r49.a) null).SIMULTANEOUSLY) {
          this.mergePaths.a.add(trimPath);
          // Each accepted trim path also notifies this object, so trim changes clear the cache
          // too.
          trimPath.d(this);
        }
      }
    }
  }
}
