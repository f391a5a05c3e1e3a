package co.fentetia.atlas.survey.uibuilder.datepicker

/**
 * A simple representation of part of a date.
 */
internal data class DatePart(
    @JvmField val type: DatePartType,
    @JvmField val value: String,
    @JvmField val hint: String
)
