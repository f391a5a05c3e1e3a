/*
 * Labels a Spanish day as the number followed by "de", so 5 gives "5 de".
 */
package co.fentetia.atlas.utilities.numberformatter

internal class EsOrdinalNumberFormatter : DayInMonthOrdinalFormatter() {

    override fun format(dayInMonth: Int): String {
        return dayInMonth.toString() + " de"
    }
}
