/*
 * Holds the shared container colour, taken from the palette's Bone shade.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.compose

import androidx.compose.ui.graphics.Color

import co.fentetia.m3.theme.Palette

object CommonCiCoTheme {
    val containerColor: Color = Palette.Bone.c
}
