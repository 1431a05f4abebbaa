/*
 * Static helpers: a composable that draws a Spacer through a caller-supplied draw callback, a
 * routine that draws an item group's entries stacked vertically, SQL statement execution and error
 * reporting, and a lookup of one of six icons from the composition's icon set.
 */
package unnamed;

import android.database.SQLException;

import java.util.ArrayList;

public final class ViewHelpers {
   public static final DefaultHolder defaultHolder = new DefaultHolder();

   /**
    * Runs inside a restart group and skips the body when the composer decides it need not execute.
    * When endRestartGroup returns a scope, it gets a DrawBackgroundRestart, so the composable can
    * be run again alone with the same arguments.
    */
   public static final void DrawBackground(Modifier2 modifier, Callback1 onDraw, UiComposer composer, int changed) {
      UiComposerImpl composerImpl = composer.startRestartGroup(-932836462);
      // 4 or 2 records whether modifier changed, and 32 or 16 whether onDraw changed; both are
      // ORed with the caller's flags.
      int flags = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(onDraw) ? 32 : 16);
      if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         SpacerComposables.Spacer(composerImpl, androidx.compose.ui.draw.a.a(modifier, onDraw));
      } else {
         composerImpl.skipToGroupEnd();
      }

      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new DrawBackgroundRestart(modifier, onDraw, changed);
      }
   }

   /**
    * Each entry draws at the current origin, then the canvas moves down by that entry's height, so
    * entries stack top to bottom. Example: heights 10 and 20 put the second entry at y=10 and
    * leave the canvas shifted by 30; the translation is not undone here.
    */
   public static final void drawItems(ItemGroup group, DrawCanvas canvas, PaintSource paint, float alpha, ShadowStyle shadow, Bounds bounds, DrawOptions options) {
      ArrayList items = group.items;
      int size = items.size();

      for (int index = 0; index < size; ++index) {
         ItemEntry entry = (ItemEntry) items.get(index);
         entry.node.draw(canvas, paint, alpha, shadow, bounds, options);
         canvas.translate(0.0F, entry.node.height());
      }
   }

   /**
    * Prepares sql, steps it once and closes the statement on both paths. If step throws,
    * closeFinally is given the error and the error is rethrown; otherwise closeFinally is called
    * with null.
    */
   public static final void executeStatement(DbConnection connection, String sql) {
      DbCursor statement = connection.prepare(sql);

      try {
         statement.step();
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            Closeables.closeFinally(statement, error);
         }
      }

      Closeables.closeFinally(statement, null);
   }

   /**
    * Always throws; for example, code 1 and message "x" give "Error code: 1, message: x".
    */
   public static final void throwSqlError(int code, String message) {
      String prefix = "Error code: " + code;
      String text = prefix + ", message: ".concat(message);
      throw new SQLException(text);
   }

   public static final IconAsset iconFor(IconType type, UiComposer composer) {
      IconSet icons = (IconSet) composer.consume(IconLocals.localIcons);
      // Maps the type's ordinals 0 to 5 onto the six icon getters in order; any other ordinal
      // reaches Unreachable.fail.
      switch (type.ordinal()) {
         case 0:
            return icons.getFirst();
         case 1:
            return icons.getSecond();
         case 2:
            return icons.getThird();
         case 3:
            return icons.getFourth();
         case 4:
            return icons.getFifth();
         case 5:
            return icons.getSixth();
         default:
            Unreachable.fail();
            return null;
      }
   }
}
