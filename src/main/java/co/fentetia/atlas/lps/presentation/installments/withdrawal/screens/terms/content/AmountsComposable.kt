/*
 * Draws a small filled info-circle icon in the theme's dark green.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.content

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons

@Composable
internal fun InfoIcon() {
    // Size and colour are fixed here, so every caller gets the same extra-small green icon.
    TalaIcons.Icon(
        resource = TalaIconResource.InfoCircleFilled,
        size = TalaIconSize.XSmall,
        color = Palette.DarkGreen.color,
    )
}
