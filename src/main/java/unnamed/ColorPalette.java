/*
 * Holds one pair of surface and element colors as a value compared field by field.
 */
package unnamed;

public final class ColorPalette {
   public final SurfaceColors surfaceColors;
   public final ElementColors elementColors;

   public ColorPalette(SurfaceColors surfaceColors, ElementColors elementColors) {
      this.surfaceColors = surfaceColors;
      this.elementColors = elementColors;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equal only to another ColorPalette whose two fields are both equal; a null argument
         // fails the instanceof test.
         return other instanceof ColorPalette
            ? (this.surfaceColors.equals(((ColorPalette) other).surfaceColors) && this.elementColors.equals(((ColorPalette) other).elementColors))
            : false;
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 times the surface hash plus the element hash, matching the two fields equals
      // compares.
      int surfaceHash = this.surfaceColors.hashCode() * 31;
      return this.elementColors.hashCode() + surfaceHash;
   }

   @Override
   public final String toString() {
      StringBuilder text = new StringBuilder("HeuteColors(surfaceColors=");
      text.append(this.surfaceColors);
      text.append(", elementColors=");
      text.append(this.elementColors);
      text.append(')');
      return text.toString();
   }
}
