/*
 * Builds an English ordinal by appending a suffix chosen by the last digit, except that 11 to 13
 * always take th: 1 gives 1st, 22 gives 22nd, 12 gives 12th.
 */
package co.fentetia.atlas.utilities.numberformatter

internal class EnOrdinalNumberFormatter : DayInMonthOrdinalFormatter() {

    override fun format(dayInMonth: Int): String {
        val lastDigit = dayInMonth % 10

        val suffixResId = if (11 <= dayInMonth && dayInMonth < 14) {
            "th"
        } else {
            when (lastDigit) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
        return dayInMonth.toString() + suffixResId
    }
}
