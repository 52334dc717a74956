/*
 * Reformats date strings, either from a fixed server layout to a short display form, or from any
 * input pattern to any output pattern.
 */
package app.ui.util

import extensions.format
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatUtil {
  val formatter = DateFormatter()
  private val dateFormat = SimpleDateFormat("", Locale.US)

  class DateFormatter {
    fun formatDate(strDate: String): String {
      // The shared parser is given this pattern again on every call. Input that does not match
      // yyyy-MM-dd HH:mm:ss throws.
      dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss")
      val date = dateFormat.parse(strDate)

      return date!!.format("yyyy MMM dd")
    }
  }

  /** A server time in [inputDateFormat] rewritten in [pattern]; unparseable input throws. */
  fun toDateFormattedTime(date: String, pattern: String, inputDateFormat: String): String =
    SimpleDateFormat(inputDateFormat, Locale.US).parse(date)!!.format(pattern)
}
