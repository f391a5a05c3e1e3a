package co.fentetia.utilities

import co.fentetia.common.utilities.logger.Logger
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Millisecond lengths: MINUTE is 60,000, HOUR is 3,600,000 and DAY is 86,400,000.
     */
    private val MINUTE = TimeUnit.SECONDS.toMillis(60)
    private val HOUR = TimeUnit.MINUTES.toMillis(60)
    private val DAY = TimeUnit.HOURS.toMillis(24)

    /**
     * Largest day-of-month the default calendar allows in any month, which is 31 for Gregorian. It
     * is read once, when the object is first used.
     */
    val maxDaysInMonth = Calendar.getInstance().getMaximum(Calendar.DATE)

    /**
     * Format a date String base on the parameter format
     * @param format Pattern your date is going to be displayed.
     * @param date Date you're going to format.
     * @return Formatted date or null if date was null.
     */
    fun formatDate(format: String, date: Date?): String? {
        var calendarDate: Calendar? = null
        if (date != null) {
            calendarDate = Calendar.getInstance()
            calendarDate.time = date
        }
        return formatCalendar(calendarDate, format)
    }

    /**
     * Format a calendar date to a string
     * @param calendarDate The date you want to format
     * @param format Format that is going to be applied to the date
     * @return The formatted date or null if calendarDate was null
     */
    fun formatCalendar(calendarDate: Calendar?, format: String): String? {
        // The formatter takes the calendar's own time zone, so the output shows that calendar's
        // fields rather than the device zone's.
        val dateFormat: DateFormat = SimpleDateFormat(format, Locale.getDefault())
        if (calendarDate != null) {
            dateFormat.timeZone = calendarDate.timeZone
        }
        return calendarDate?.let { dateFormat.format(it.time) }
    }

    /**
     * Input must be yyyy-MM-dd. A null input gives null, and an unparseable input is returned
     * unchanged. The output uses the default locale.
     */
    fun reformatDate(date: String?, newFormat: String): String? {
        if (date == null) return null
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return try {
            val dateFormat = dateFormatter.parse(date)
            val newDateFormatter = SimpleDateFormat(newFormat)
            newDateFormatter.format(dateFormat)
        } catch (e: ParseException) {
            Logger.debug(this, "Error while formatting the date: " + e.message)
            date
        }
    }

    /**
     * @param date String date to be parsed to a Calendar.
     * @param outputFormat output format which describes [date]'s format.
     * @return a Calendar object parsed from [date], or null if a [ParseException] thrown.
     */
    fun parseCalendar(date: String?, outputFormat: SimpleDateFormat): Calendar? {
        // Returns null for a null date or a ParseException. Parsing uses the formatter's zone, and
        // the result is a default-zone calendar.
        try {
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = outputFormat.parse(date)
                return calendar
            }
        } catch (e: ParseException) {
            return null
        }
        return null
    }

    fun parseCalendarWithPattern(date: String?, outputFormat: String?): Calendar? {
        // A new formatter is built on each call. Bad dates come back as null through
        // parseCalendar.
        val pattern = SimpleDateFormat(outputFormat, Locale.getDefault())
        return parseCalendar(date, pattern)
    }

}
