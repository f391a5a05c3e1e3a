/*
 * Selects which TalaButtons variant a Button section renders.
 */
package co.fentetia.atlas.sdui.domain.sections

enum class ButtonStyle {
    Primary,
    Secondary,
    Tertiary,
}
