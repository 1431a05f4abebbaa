/*
 * Formats dates and durations for display. formatTime turns a nullable Date into text using a new
 * formatter on each call, and formatDuration splits seconds into minutes and seconds for a string
 * resource.
 */
package de.syvorix.mobile.base.util

import android.content.res.Resources

import de.syvorix.mobile.base.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val FORMAT_TIME_DEFAULT = "HH:mm"
const val FORMAT_DATE = "dd.MM.yyyy"

fun Date?.formatTime(format: String = FORMAT_TIME_DEFAULT, locale: Locale = Locale.GERMAN) =
        this?.let { SimpleDateFormat(format, locale).format(it) }

fun Int.formatDuration(resources: Resources): String? {
  if (this < 0) return null

  val minutes = TimeUnit.SECONDS.toMinutes(this.toLong())
  // Example: 125 seconds gives 2 minutes and 5 seconds. Negative input has already returned null.
  val seconds = this % TimeUnit.MINUTES.toSeconds(1)

  return resources.getString(R.string.teaser_duration, minutes, seconds)
}
