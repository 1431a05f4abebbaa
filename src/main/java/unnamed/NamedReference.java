/*
 * Names a time zone by id and resolves its rules on demand.
 */
package unnamed;

import java.util.regex.Pattern;

public final class NamedReference extends TimeZoneInfo {
  /**
   * An id must start with a letter and have at least two characters.
   */
  public static final Pattern ID_PATTERN = Pattern.compile("[A-Za-z][A-Za-z0-9~/._+-]+");
  public final String id;
  /**
   * This field is transient, so Java serialization drops it and resolveInfo then falls back to the
   * lookup by id.
   */
  public final transient TimeZoneRules fallback;

  public NamedReference(String id, TimeZoneRules fallback) {
    this.id = id;
    this.fallback = fallback;
  }

  @Override
  public final String getId() {
    return this.id;
  }

  @Override
  public final TimeZoneRules resolveInfo() {
    TimeZoneRules fallback = this.fallback;
    if (fallback != null) {
      return fallback;
    }
    return TimeZoneRulesLookup.find(this.id, false);
  }
}
