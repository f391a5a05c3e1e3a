/*
 * Checks dates against bounds written as offsets from today, such as "-18y" or "-1y:+1m". The
 * shared pattern splits a bound string into an optional minimum and an optional colon-prefixed
 * maximum, and calculateBoundDate turns either part into a Calendar moved from today by that
 * offset. validateRegex rejects unusable bound strings up front. isValidDate parses a "yyyy-MM-dd"
 * input and tests it against the same bounds, returning false when the bound string doesn't match.
 */
package co.fentetia.common.utils.validation

import co.fentetia.datetime.clearTime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher

class DateValidator {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    enum class DateUnit(val symbol: String) {
        DAY("d"),
        MONTH("m"),
        YEAR("y")
    }

    companion object {
        /**
         * Throws IllegalArgumentException for null, for a non-matching string, when neither bound
         * is present (the pattern also matches a string with no parts), or when the minimum is
         * later than the maximum; e.g. "+1d:-1d" fails the last check.
         */
        fun validateRegex(regex: String?) {
            requireNotNull(regex) {
                "regex can't be null for datepicker"
            }

            val dateRegex = datePattern.matcher(regex)
            require(dateRegex.matches()) {
                "Invalid string in regex for datepicker- only support ^(([+-])([0-9]*)([dDmMyY]))?(:(([+-])([0-9]*)([dDmMyY])))?\$"
            }

            var minDate: Calendar? = null
            var maxDate: Calendar? = null
            // Group 1 is the whole minimum part and group 5 the colon-prefixed maximum; offsets 0
            // and 5 let calculateBoundDate read sign, digits and unit as groups 2-4 or 7-9.
            if (dateRegex.group(1) != null) {
                minDate = calculateBoundDate(dateRegex, 0)
            }
            if (dateRegex.group(5) != null) {
                maxDate = calculateBoundDate(dateRegex, 5)
            }

            require(!(minDate == null && maxDate == null)) {
                "Invalid string in regex for datepicker- only support ^(([+-])([0-9]*)([dDmMyY]))?(:(([+-])([0-9]*)([dDmMyY])))?\$"
            }

            if (minDate != null && maxDate != null) {
                require(!minDate.after(maxDate)) { "Invalid date bounds. minimum date should be less then maximum date" }
            }
        }

        /**
         * Example: with today on 31 January, "+1m" moves the month forward and Calendar.add clamps
         * the day, giving 28 or 29 February.
         */
        fun calculateBoundDate(regexMatcher: Matcher, groupIndex: Int): Calendar {
            val now = Calendar.getInstance()
            val modifier = regexMatcher.group(groupIndex + 2)
            val value = regexMatcher.group(groupIndex + 3).toInt()
            // Lowercasing with the root locale lets "D", "M" and "Y" count as their lowercase
            // units.
            val unit = regexMatcher.group(groupIndex + 4).lowercase(Locale.ROOT)
            var dateUnit: DateUnit
            dateUnit = if (unit == DateUnit.DAY.symbol) {
                DateUnit.DAY
            } else if (unit == DateUnit.MONTH.symbol) {
                DateUnit.MONTH
            } else if (unit == DateUnit.YEAR.symbol) {
                DateUnit.YEAR
            } else {
                throw IllegalArgumentException()
            }

            now.clearTime()

            val field = when(dateUnit) {
                // Adding to DAY_OF_YEAR still carries into the year, so "-1d" on 1 January gives
                // 31 December.
                DateUnit.DAY -> Calendar.DAY_OF_YEAR
                DateUnit.MONTH -> Calendar.MONTH
                DateUnit.YEAR -> Calendar.YEAR
            }

            now.add(field, if (modifier == "+") value else -value)

            return now
        }
    }

    /**
     * Parsing happens before the bound check, so an unparseable input throws ParseException even
     * when the bound string is invalid; the lenient flag decides whether values such as month 13
     * roll over or fail.
     */
    fun isValidDate(inputDate: String, validationRegex: String, dateFormatIsLenient: Boolean): Boolean {
        dateFormat.isLenient = dateFormatIsLenient
        val dateRegex = datePattern.matcher(validationRegex)
        val inputCalendar = Calendar.getInstance()
        inputCalendar.time = dateFormat.parse(inputDate)

        if (dateRegex.matches()) {

            var minDate: Calendar? = null
            var maxDate: Calendar? = null
            if (dateRegex.group(1) != null) {
                minDate = calculateBoundDate(dateRegex, 0)
            }
            if (dateRegex.group(5) != null) {
                maxDate = calculateBoundDate(dateRegex, 5)
            }

            // Bounds are inclusive; with only a minimum, the last branch returns true on or after
            // it, and anything earlier falls through to false.
            if (minDate != null && maxDate != null) {
                return inputCalendar.time >= minDate.time && inputCalendar.time <= maxDate.time
            } else if (minDate == null && maxDate != null) {
                return inputCalendar.time <= maxDate.time
            } else if (minDate != null && inputCalendar.time >= minDate.time) {
                return true
            }
        }

        return false
    }
}
