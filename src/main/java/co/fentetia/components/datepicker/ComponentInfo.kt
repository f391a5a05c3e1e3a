/*
 * Records a date component's position, its DatePartType and its length.
 */
package co.fentetia.components.datepicker

data class ComponentInfo(
    val position: Int,
    val type: DatePartType,
    val length: Int,
)
