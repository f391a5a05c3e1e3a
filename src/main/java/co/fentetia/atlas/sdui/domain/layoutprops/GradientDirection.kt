/*
 * Selects whether a gradient fill runs horizontally or vertically.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

enum class GradientDirection {
    HORIZONTAL, VERTICAL
}
