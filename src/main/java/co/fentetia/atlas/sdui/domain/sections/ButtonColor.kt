/*
 * Sets the theme for Button: Orange adds no wrapper, and Teal uses TealTheme.
 */
package co.fentetia.atlas.sdui.domain.sections

enum class ButtonColor {
    Orange,
    Teal,
}
