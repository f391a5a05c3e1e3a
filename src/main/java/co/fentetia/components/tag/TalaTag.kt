package co.fentetia.components.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.tag.TagStyle
import co.fentetia.m3.theme.elements.tag.TagType
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.parseHexColor

/**
 * Color tags with text and optional icon.
 **/
object TalaTag {
    /**
     * Renders error tag.
     *
     * @param style - Default or custom style of tag.
     * @param text - Text to render for tag.
     * @param modifier - Modifier to apply to the tag component.
     * @param leadingIcon - Optional icon to render for tag.
     */
    @Composable
    fun Error(style: TagStyle, text: String, modifier: Modifier = Modifier, leadingIcon: TalaIconResource? = null) =
        Tag(style, TagColor.Error, text, leadingIcon, modifier)

    /**
     * Renders primary tag.
     *
     * @param style - Default or custom style of tag.
     * @param text - Text to render for tag.
     * @param modifier - Modifier to apply to the tag component.
     * @param leadingIcon - Optional icon to render for tag.
     */
    @Composable
    fun Primary(style: TagStyle, text: String, modifier: Modifier = Modifier, leadingIcon: TalaIconResource? = null) =
        Tag(style, TagColor.Primary, text, leadingIcon, modifier)

    /**
     * Renders secondary tag.
     *
     * @param style - Default or custom style of tag.
     * @param text - Text to render for tag.
     * @param modifier - Modifier to apply to the tag component.
     * @param icon - Optional icon to render for tag.
     */
    @Composable
    fun Secondary(style: TagStyle, text: String, modifier: Modifier = Modifier, icon: TalaIconResource? = null) =
        Tag(style, TagColor.Secondary, text, icon, modifier)

    /**
     * Renders color tag.
     *
     * @param style - Default or custom style of tag.
     * @param color - Default or custom color of tag.
     * @param text - Text to render for tag.
     * @param icon - Optional icon to render for tag.
     * @param modifier - Modifier to apply to the tag component.
     */
    @Composable
    fun Tag(style: TagStyle, color: TagColor, text: String, icon: TalaIconResource?, modifier: Modifier = Modifier) {
        // Background and content colors, resolved from the style and color
        val pair = remember(style, color) {
            // The remember call is keyed on style and color, so the pair is recomputed whenever
            // either changes at the same call site.
            // Rounded fills with the border color and draws content in the accent color,
            // while NoShape has no fill and draws content in the container color.
            when (style) {
                is TagStyle.Flag -> color.containerColor to color.contentColor
                is TagStyle.Rounded -> color.borderColor to color.accentColor
                is TagStyle.NoShape -> Color.Transparent to color.containerColor
            }
        }
        // The positional order differs from this overload: background comes first and the icon
        // sits before the content color, so swapping arguments compiles but swaps the colors.
        Tag(pair.first, style, icon, pair.second, text, modifier)
    }

    /**
     * Renders tag of the given type.
     *
     * @param type - Default or custom type of tag.
     * @param style - Default or custom style of tag.
     * @param text - Text to render for tag.
     * @param modifier - Modifier to apply to the tag component.
     * @param icon - Optional icon to render for tag.
     */
    @Composable
    fun Tag(type: TagType, style: TagStyle, text: String, modifier: Modifier = Modifier, icon: TalaIconResource? = null) {
        // The three built-in types route through the named helpers for their palette, while Custom
        // takes its colors from hex strings on the type.
        when (type) {
            TagType.Primary -> Primary(style, text, modifier, icon)
            TagType.Secondary -> Secondary(style, text, modifier, icon)
            TagType.Error -> Error(style, text, modifier, icon)
            is TagType.Custom -> Tag(
                type.backgroundColor.parseHexColor(),
                style,
                icon,
                type.contentColor.parseHexColor(),
                text,
                modifier
            )
        }
    }

    /**
     * Renders a tag.
     *
     * @param backgroundColor - Background color of tag.
     * @param style - Default or custom style of tag.
     * @param icon - Optional icon to render for tag.
     * @param contentColor - Color of text and icon of tag.
     * @param text - Text to render for tag.
     * @param modifier - Modifier to apply to the tag component.
     */
    @Composable
    fun Tag(
        backgroundColor: Color,
        style: TagStyle,
        icon: TalaIconResource?,
        contentColor: Color,
        text: String,
        modifier: Modifier = Modifier
    ) {
        // The caller's modifier comes first, so any padding it adds lands outside the filled
        // shape. Background is applied before padding so the fill, clipped to style.shape, also
        // covers the inner padding.
        Row(
            modifier = modifier
                .background(backgroundColor, style.shape)
                .padding(horizontal = Dimensions.Spacers.horizontalPadding, vertical = Dimensions.Spacers.verticalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer is added only with an icon, so a text-only tag starts flush with the
            // padding.
            if (icon != null) {
                TalaIcons.Icon(
                    resource = icon,
                    size = TalaIconSize.XXSmall,
                    color = contentColor
                )
                Spacer(Modifier.width(Dimensions.Spacers.iconSpacing))
            }
            // The "tag_text" tag lets tests find the label.
            Text(
                modifier = Modifier.debugTestTag("tag_text"),
                text = text,
                color = contentColor,
                style = TalaTheme.typography.labelSmall,
            )
        }
    }
}
