/*
 * Draws a full-width red strip holding a filled alert icon, a tiny spacer and the given text in
 * the error text colour. The text is resolved from DisplayText each time the banner composes. The
 * strip has square top corners and rounded bottom corners.
 */
package co.fentetia.components.calendar2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
fun TalaCalendarV2ErrorBanner(
    text: DisplayText,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. fillMaxWidth comes first so the red background spans the whole
    // width. Padding comes after background, so the colour also fills the padded area and the icon
    // and text sit inset inside it. The caller's modifier is applied before all of these.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Palette.Red.color,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = Dimensions.Radius.medium,
                    bottomEnd = Dimensions.Radius.medium
                )
            )
            .padding(horizontal = Dimensions.Spacers.medium, vertical = Dimensions.Spacers.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with Palette.Red.iconColor, a separate value from the strip's
        // Palette.Red.color.
        TalaIcons.Icon(
            resource = TalaIconResource.AlertCircleFilled,
            size = TalaIconSize.XXSmall,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = Palette.Red.iconColor
        )
        TalaSpacer.TinySpacer()
        TalaText.SubtitleText(
            text = text.getText(),
            color = TalaTextColor.Error
        )
    }
}
