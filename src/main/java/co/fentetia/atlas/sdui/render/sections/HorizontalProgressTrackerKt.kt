/*
 * Holds shared sizes in dp, the teal and bone palette colors, and a helper that builds a
 * solid-color rounded background from a color string.
 */
package co.fentetia.atlas.sdui.render.sections

import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundData
import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundFill
import co.fentetia.atlas.sdui.domain.layoutprops.InternalShape
import co.fentetia.m3.theme.Palette
import androidx.compose.ui.unit.dp

val stepSize = 48.dp
val trackHeight = 24.dp
val cornerRadius = 16.dp
val iconSize = 24.dp

fun solidBackground(color: String): BackgroundData {
    // The corner value 16 is a literal and does not read cornerRadius, so changing cornerRadius
    // leaves this shape unchanged.
    return BackgroundData(
        BackgroundFill.SolidColor(color),
        null,
        InternalShape.RoundedCorner(16),
        null
    )
}

val tealColor = Palette.Teal.main
val boneColor = Palette.Bone.main
