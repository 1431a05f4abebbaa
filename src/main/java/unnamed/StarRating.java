/*
 * Immutable rating of up to maxStars stars. The two-argument constructor checks both values, and
 * the one-argument constructor leaves the rating at -1.
 */
package unnamed;

import java.util.Arrays;

public final class StarRating extends e48 {
  public final int maxStars;
  public final float starRating;

  public StarRating(int maxStars, float starRating) {
    uv.a("maxStars must be a positive integer", maxStars > 0);
    uv.a(
        "starRating is out of range [0, maxStars]", starRating >= 0.0F && starRating <= maxStars);
    this.maxStars = maxStars;
    this.starRating = starRating;
  }

  /** Creates a rating whose star value is left unset (-1). */
  public StarRating(int maxStars) {
    uv.a("maxStars must be a positive integer", maxStars > 0);
    this.maxStars = maxStars;
    this.starRating = -1.0F;
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof StarRating)) {
      return false;
    }
    StarRating otherRating = (StarRating) object;
    // Ratings compare with float ==, so two unset ratings (-1) with the same maxStars are equal.
    return this.maxStars == otherRating.maxStars && this.starRating == otherRating.starRating;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {Integer.valueOf(maxStars), Float.valueOf(starRating)});
  }
}
