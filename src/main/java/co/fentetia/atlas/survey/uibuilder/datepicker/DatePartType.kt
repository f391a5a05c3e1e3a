/*
 * Kinds of segment in a date text, separators included.
 */
package co.fentetia.atlas.survey.uibuilder.datepicker

internal enum class DatePartType {
    DAY,
    MONTH,
    YEAR,
    SEPARATOR;
}
