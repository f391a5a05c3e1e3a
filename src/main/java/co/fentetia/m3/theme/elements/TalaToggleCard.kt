/*
 * Builds a full-width card row with an optional icon, a text block and a Switch. The caller owns
 * the checked state: the Switch shows the value it is given and reports taps through
 * onCheckedChange. toggleCardContent takes its colors from a TalaToggleCardType, hands them to
 * iconSlot, and passes the text to headerColumn, which calls titleLine. A null style drops the
 * icon entirely.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.TalaTextColor
import org.jetbrains.compose.resources.painterResource

public object TalaToggleCard {
    /**
     * Also used as the side length of the icon slot, so changing it resizes both the tinted circle
     * and the illustration.
     */
    public val cardPadding = 32.dp

    @Composable
    public fun toggleCardContent(
        icon: TalaIconResource,
        title: String,
        description: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        label: String? = null,
        type: TalaToggleCardType = TalaToggleCardType.Reminder,
        style: TalaToggleCardIconStyle? = TalaToggleCardIconStyle.Tinted,
    ) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimensions.Radius.card),
            color = type.background,
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Passing style = null leaves the row with only the text and the Switch.
                    if (style != null) {
                        // The type's borderColor is used as the fill of the icon circle.
                        iconSlot(icon, style, type.iconColor, type.borderColor)
                    }
                    // weight(1f) comes from the Row scope and gives the text all the width left
                    // after the icon and the Switch, so long text wraps instead of pushing the
                    // Switch out.
                    headerColumn(title, description, subtitle, Modifier.weight(1f))
                    Switch(checked = checked, onCheckedChange = onCheckedChange)
                }
            },
        )
    }

    @Composable
    public fun iconSlot(
        resource: TalaIconResource,
        style: TalaToggleCardIconStyle,
        iconColor: Color,
        circleColor: Color,
    ) {
        // Tinted draws the glyph in iconColor over a filled circle, while Illustration draws the
        // drawable as it is and ignores both colors.
        when (style) {
            TalaToggleCardIconStyle.Tinted -> {
                Box(
                    modifier =
                        Modifier
                            .size(cardPadding)
                            .background(circleColor, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    TalaIcons.Icon(
                        resource = resource,
                        size = TalaIconSize.XSmall,
                        color = iconColor,
                    )
                }
            }
            TalaToggleCardIconStyle.Illustration -> {
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(resource.drawable),
                    contentDescription = null,
                    modifier = Modifier.size(cardPadding),
                )
            }
        }
    }

    @Composable
    public fun headerColumn(
        title: String,
        description: String?,
        subtitle: String?,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The subtitle goes into titleLine's description parameter, so it sits on the title
            // line, while description is shown on its own line below.
            titleLine(title, subtitle)
            // toggleCardContent always passes a non-null description, so this line appears there;
            // other callers can pass null to leave it out.
            description?.let {
                TalaText.TitleText(text = it, color = TalaTextColor.Secondary)
            }
        }
    }

    @Composable
    public fun titleLine(
        title: String,
        description: String?,
    ) {
        // With no subtitle, the title is drawn with the plain headline style; the inline layout
        // below is used only when there is a subtitle.
        if (description == null) {
            TalaText.HeadlineText(text = title, color = TalaTextColor.Primary)
            return
        }
        // For example, title "Water" with subtitle "daily" gives one line "Water daily", where
        // "daily" is in the secondary color at caption size and the rest uses header2 in the
        // primary color.
        Text(
            text =
                buildAnnotatedString {
                    append(title)
                    append(' ')
                    withStyle(
                        SpanStyle(
                            color = TalaTextColor.Secondary.color,
                            fontSize = TalaTheme.typography.caption.fontSize,
                        ),
                    ) {
                        append(description)
                    }
                },
            color = TalaTextColor.Primary.color,
            style = TalaTheme.typography.header2,
        )
    }
}
