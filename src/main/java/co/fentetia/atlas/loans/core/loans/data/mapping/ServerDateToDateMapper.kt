package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ServerDateToDateMapper
{
    // The formatter is created per call because SimpleDateFormat is not thread-safe.
    fun parseDate(date: String): Date = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ",
        Locale.getDefault()
    ).let { formatter ->
        try
        {
            // A trailing "Z" is turned into a numeric offset the pattern's Z can parse
            // Fraction digits beyond milliseconds are dropped so they are not read as milliseconds
            formatter.parse(date.replace(Regex("Z$"),"+0000").replace(Regex("(\\.\\d{3})\\d+"), "\$1"))!!
        } catch (e: Exception) {
            // Any failure, including a null result, becomes InvalidResponseException.
            throw InvalidResponseException("Parsing failed for date: $date", e)
        }
    }
}
