package co.fentetia.utilities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new formatter is built per call, using the default locale and time zone.
 */
fun Date.formatWith(format: DisplayFormat): String =
    SimpleDateFormat(format.pattern, Locale.getDefault()).format(this)

/** [formatWith] under the name through which the loc tier one cards' presenters call it. */
fun Date.format(format: DisplayFormat): String = formatWith(format)
