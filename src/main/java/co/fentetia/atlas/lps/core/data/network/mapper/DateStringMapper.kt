/*
 * Parses a yyyy-MM-dd string into a Date and rejects null input with IllegalArgumentException; a
 * new formatter is built on each call.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateStringMapper {
    fun parseDate(date: String?): Date {
        if (date == null) {
            throw IllegalArgumentException("date should not be null")
        }
        return requireNotNull(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date)) {
            "date parsing failed for date: $date"
        }
    }
}
