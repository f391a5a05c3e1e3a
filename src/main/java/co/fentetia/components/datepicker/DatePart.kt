/*
 * Pairs a date part's kind with its value and hint text.
 */
package co.fentetia.components.datepicker

data class DatePart(
    val type: DatePartType,
    val value: String,
    val hint: String,
)
