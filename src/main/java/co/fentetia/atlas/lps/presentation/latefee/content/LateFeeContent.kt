/*
 * Defines one private composable lambda that draws a small dark green X-line icon through
 * TalaIcons.
 */
package co.fentetia.atlas.lps.presentation.latefee.content

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons

/**
 * A top-level val is created once, so every use shares this lambda instance wherever a composable
 * slot is expected.
 */
private val xLineIconLambda: @Composable () -> Unit = {
    TalaIcons.Icon(
        resource = TalaIconResource.XLine,
        size = TalaIconSize.XXSmall,
        color = Palette.DarkGreen.color
    )
}
