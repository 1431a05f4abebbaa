package unnamed;

import org.threeten.bp.LocalDateTime;

/**
 * Maps a date source entry and a selected flag into a DateItem model, turning the optional
 * timestamp into a LocalDateTime at the fixed default zone's offset.
 */
public final class LocalDateTimeMapper {

  public static final DateItem.Model toModel(DateSource minuteEntry, Boolean selected) {
    String text = minuteEntry.getTitle();
    String hint = minuteEntry.getSubtitle();

    // Convert the timestamp to a LocalDateTime in a fixed zone.
    LocalDateTime localDateTime = null;
    Number timestamp = minuteEntry.getTimestamp();
    if (timestamp != null) {
      // The timestamp is truncated to int and passed as MatchDate.of's second argument; with a
      // null timestamp the model gets a null date time.
      MatchDate date = MatchDate.of(0, timestamp.intValue());
      ZoneOffsetInfo zone = ZoneOffsetInfo.DEFAULT_ZONE;
      LocalDateTime unusedMin = LocalDateTime.c;
      ArgChecks.requireNonNull("instant", date);
      ArgChecks.requireNonNull("zone", zone);
      ZoneRulesInfo.Fixed rules = new ZoneRulesInfo.Fixed(zone);
      localDateTime = LocalDateTime.D(date.seconds, date.nanos, rules.offset);
    }

    // Unboxing here throws NullPointerException when selected is null.
    boolean isSelected = selected;
    return new DateItem.Model(text, hint, localDateTime, isSelected);
  }
}
