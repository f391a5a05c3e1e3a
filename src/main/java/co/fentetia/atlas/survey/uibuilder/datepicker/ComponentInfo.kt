package co.fentetia.atlas.survey.uibuilder.datepicker

/**
 * An info about a part of a date input.
 *
 * @param position The position of the component in the value text
 * @param type The type of this date part
 * @param length The length of the date part that this component represents
 */
internal data class ComponentInfo(
    @JvmField val position: Int,
    @JvmField val type: DatePartType,
    @JvmField val length: Int
)
