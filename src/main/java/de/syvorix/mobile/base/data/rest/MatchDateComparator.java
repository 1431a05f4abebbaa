package de.syvorix.mobile.base.data.rest;

import kotlin.comparisons.ComparisonsKt;

import de.syvorix.mobile.base.model.topics.fbwc.Match;

import java.util.Comparator;

/**
 * Orders matches by getMatchDate, earliest first when ComparisonsKt.compareValues compares naturally.
 */
public final class MatchDateComparator<T> implements Comparator<T> {

  public final int compare(T first, T second) {
    return ComparisonsKt.compareValues((Comparable) ((Match) first).getMatchDate(), (Comparable) ((Match) second).getMatchDate());
  }
}
