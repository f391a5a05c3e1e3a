/*
 * Maps tag color roles onto shared theme palette entries; aliasing means every content role
 * resolves to Bone content.
 */
package co.fentetia.components.tag

import co.fentetia.m3.theme.Palette

internal object TagPalette {

    val primaryContainer = Palette.Orange.container
    val primaryContent = Palette.Bone.content
    val primaryBorder = Palette.Orange.border
    val primaryAccent = Palette.Orange.accent

    val secondaryContainer = Palette.Teal.container
    val secondaryContent = primaryContent
    val secondaryBorder = Palette.Teal.border
    /**
     * The accent reuses the Teal container color, not a Teal accent entry.
     */
    val secondaryAccent = secondaryContainer

    val errorContainer = Palette.Red.container
    val errorContent = secondaryContent
}
