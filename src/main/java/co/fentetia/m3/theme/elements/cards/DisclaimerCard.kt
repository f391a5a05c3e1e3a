/*
 * Draws a bordered, tinted row that shows an icon and then a line of title text, with the border
 * and the fill drawn in the shape the caller passes. The caller's modifier is applied first, so
 * any size or outer padding it sets lies outside the border.
 */
package co.fentetia.m3.theme.elements.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText

object DisclaimerCard {
    @Composable
    fun DisclaimerCard(
        text: String,
        modifier: Modifier = Modifier,
        icon: TalaIconResource = TalaIconResource.InfoCircleFilled,
        shape: Shape = RoundedCornerShape(16.dp),
    ) {
        // Border and background both get the same shape, so outline and fill share corners.
        // Padding comes after them in the chain, so the inset sits inside the border.
        Row(
            modifier = modifier
                .border(1.dp, Palette.Bone.Border, shape)
                .background(Palette.Bone.Background, shape)
                .padding(Dimensions.Spacers.Padding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.Gap),
        ) {
            // Only the resource can be changed by callers; size and colour are fixed here.
            TalaIcons.Icon(
                resource = icon,
                size = TalaIconSize.Small,
                color = Palette.DarkGreen.Content,
            )

            // The text gets no weight, so it fills whatever width the icon and gap leave.
            TalaText.TitleText(
                text = text,
            )
        }
    }
}
