/*
 * Lays out the CLABE info banner as a full-width row holding an info icon followed by the given
 * text, with both centred vertically. The padding and the gap between icon and text come from the
 * shared theme spacers.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

private class ClabeInfoBannerContent(
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimensions.Spacers.horizontalPadding,
                    vertical = Dimensions.Spacers.verticalPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The info icon uses TalaIconSize.XXSmall and is tinted with the palette's dark green.
            TalaIcons.Icon(TalaIconResource.InfoCircle, TalaIconSize.XXSmall, color = Palette.DarkGreen.main);
            // The text uses helper colour. As the last child it is measured against the width left
            // after the icon and gap, so long text wraps.
            TalaText.Body(text, color = TalaTextColor.Helper);
        }
    }
}
