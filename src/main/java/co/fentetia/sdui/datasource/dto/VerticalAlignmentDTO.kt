/*
 * Vertical alignment choices: top, bottom or centre.
 */
package co.fentetia.sdui.datasource.dto

enum class VerticalAlignmentDTO {
    TOP,
    BOTTOM,
    CENTER,
}
