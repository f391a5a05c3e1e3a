/*
 * Lists the kinds a date part can be, separators included.
 */
package co.fentetia.components.datepicker

enum class DatePartType {
    DAY,
    MONTH,
    YEAR,
    SEPARATOR,
}
