package co.fentetia.utilities

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * The loan cards' date formatter (no file held it), written from its callers: a day shown in one
 * of the display formats, in the default locale.
 */
object DateFormatter2 {

    fun format(input: LocalDate, outputFormat: DisplayFormat): String =
        DateTimeFormat.forPattern(outputFormat.pattern).print(input)
}
