package co.fentetia.atlas.lps.presentation.linesummary.content

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons

// Small dark green info icon of the top section.
internal val lambda: @Composable () -> Unit = {
    TalaIcons.Icon(TalaIconResource.InfoCircleFilled, TalaIconSize.XSmall, color = Palette.DarkGreen.color)
}
