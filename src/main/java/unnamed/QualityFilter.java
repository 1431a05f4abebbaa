/*
 * Predicate over Quality entries: fhd passes only when the filter allows it and the HDR options
 * report it available; uhd passes only when the filter allows it and allowUhd is set; any other
 * quality passes.
 */
package unnamed;

public final class QualityFilter implements zq3 {
   public final QualityOptions.Hdr hdrOptions;
   public final QualityOptions.Filter filterOptions;
   public final boolean $allowUhd;

   public QualityFilter(QualityOptions.Filter filterOptions, QualityOptions.Hdr hdrOptions, boolean allowUhd) {
      this.filterOptions = filterOptions;
      this.hdrOptions = hdrOptions;
      this.$allowUhd = allowUhd;
   }

   @Override
   public final Object invoke(Object value) {
      Quality quality = (Quality)value;
      quality.getClass();
      String str = quality.quality;
      boolean isFhd = uo4.b(str, "fhd");
      QualityOptions.Filter filter = this.filterOptions;
      return (!isFhd || filter.fhdAllowed && this.hdrOptions.fhdAvailable) && (!uo4.b(str, "uhd") || filter.uhdAllowed && this.$allowUhd);
   }
}
