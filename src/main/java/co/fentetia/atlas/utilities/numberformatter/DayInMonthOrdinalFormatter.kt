/*
 * Contract for turning a day of the month into its localized ordinal label.
 */
package co.fentetia.atlas.utilities.numberformatter

abstract class DayInMonthOrdinalFormatter {

    abstract fun format(dayInMonth: Int): String
}
