package co.fentetia.utilities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new formatter is built per call, using the default locale and time zone.
 */
fun Date.formatWith(format: DisplayFormat): String =
    SimpleDateFormat(format.pattern, Locale.getDefault()).format(this)
