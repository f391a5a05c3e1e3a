/*
 * Shows an alert card: an info icon beside an error-colored title, a description below it, and,
 * only when extendedDesc is non-null, a divider followed by an extra error-colored line.
 * TalaCard.Card wraps a padded Column, and a Row inside it pairs the icon with the title. Spacing
 * comes from spacerDimensions and colors from Palette and TalaTheme.palette. The two previews wrap
 * the composable in TalaTheme, one without and one with the extended text.
 */
package co.fentetia.components.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Default case: extendedDesc stays null, so neither the divider nor the extra line is drawn.
 */
@Preview()
@Composable
fun PreviewAlertMessage() = TalaTheme {
    AlertMessage(
        title = "Check your ID card",
        desc = "Please ensure the information matches your ID card.",
    )
}

/**
 * Sets extendedDesc so the preview runs the divider branch.
 */
@Preview()
@Composable
fun PreviewAlertMessage_WithExtendedDesc() = TalaTheme {
    AlertMessage(
        title = "Check your ID card",
        desc = "Please ensure the information matches your ID card.",
        extendedDesc = "Bạn còn 2 lần thử.",
    )
}

/**
 * The caller's modifier reaches only the outer card, and the inner padding stays fixed. Only null
 * hides the lower section, so an empty extendedDesc still draws the divider and an empty line.
 */
@Composable
fun AlertMessage(
    title: String,
    desc: String,
    modifier: Modifier = Modifier,
    extendedDesc: String? = null
) {
    // The inner padding is uneven: 12 on top and 16 on the start, end and bottom sides.
    TalaCard.Card(
        modifier = modifier,
        containerColor = Palette.BannerBackground.color,
        contentColor = Color.Transparent,
        content = {
            Column(
                modifier = Modifier.padding(
                    start = spacerDimensions.size16,
                    top = spacerDimensions.size12,
                    end = spacerDimensions.size16,
                    bottom = spacerDimensions.size16,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The row centers its children vertically, but the title overrides this with
                // Alignment.Top, so its top edge lines up with the top of the row rather than the
                // icon's center.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TalaIcons.Icon(
                        TalaIconResource.InfoCircle,
                        size = TalaIconSize.Small,
                        color = Palette.Red.color
                    )
                    TalaSpacer.TinySpacer()
                    TalaText.OverlineText(
                        title, modifier = Modifier.align(Alignment.Top),
                        color = TalaTextColor.Error
                    )
                }
                // A tiny spacer separates the heading row from the description.
                TalaSpacer.TinySpacer()
                TalaText.LabelText(desc)
                // The divider carries its own top padding of 8 and is followed by a tiny spacer,
                // so the extended line sits further below the description than the description
                // sits below the title.
                if (extendedDesc != null) {
                    // Thin separator above the extended description
                    HorizontalDivider(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = spacerDimensions.size8),
                        1.dp,
                        TalaTheme.palette.surface.color
                    )
                    TalaSpacer.TinySpacer()
                    // TitleText is a different style from the description's LabelText, and it
                    // shares the title's error color.
                    TalaText.TitleText(text = extendedDesc, color = TalaTextColor.Error)
                }
            }
        }
    )
}
