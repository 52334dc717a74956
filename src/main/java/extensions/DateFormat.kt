package extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date written with a SimpleDateFormat [pattern] (US locale, like DateFormatUtil's parser). */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(this)
