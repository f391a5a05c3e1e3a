/*
 * Holds five bone shades from Palette.Bone; TalaPalette builds its surfaces, backgrounds, borders,
 * neutral and inactive colours from them.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BonePalette(
    val bone0: Color = Palette.Bone.Bone0,
    val bone10: Color = Palette.Bone.Bone10,
    val bone20: Color = Palette.Bone.Bone20,
    val bone30: Color = Palette.Bone.Bone30,
    val bone50: Color = Palette.Bone.Bone50
)
