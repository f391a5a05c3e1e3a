package co.fentetia.atlas.sdui.render.sections

import app.compose.ui.applyTestTag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalArrangement
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextColor
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalAlignment
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.models.RenderText
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.parseHexColor

/**
 * Represents a text element that masks its content with asterisks until it is revealed
 * with the toggle icon next to it.
 *
 * @param localId A unique identifier for this section.
 * @param text The text content to display.
 * @param textStyle The style to apply to the text.
 * @param internalTextColor The internal text color representation.
 * @param padding The internal padding to apply around the row.
 * @param horizontalArrangement The internal horizontal arrangement for the row.
 * @param verticalAlignment The internal vertical alignment for items in the row.
 * @param weight If set, specifies the weight of this row in a containing Row/Column.
 * @param fillMaxWidth If true, the row will fill the maximum available width.
 * @param iconColor The color of the toggle icon, as a color string.
 * @param testTag Test tag for UI testing.
 */
data class MaskedTextSection(
    override val localId: Int,
    val text: String,
    val textStyle: TalaTextStyle,
    val internalTextColor: InternalTextColor,
    val padding: InternalPadding,
    val horizontalArrangement: InternalHorizontalArrangement,
    val verticalAlignment: InternalVerticalAlignment,
    override val weight: Weight?,
    val fillMaxWidth: Boolean,
    val iconColor: String,
    override val testTag: String,
) : UiNode(UiNodeType.MaskedText.name, localId, testTag),
    HasWeight {

    /**
     * Parsed once, on first use. A bad color string is logged and falls back to Color.Unspecified,
     * so a bad server value cannot crash rendering. Being a body property, it is not part of the
     * data class equals.
     */
    private val parsedIconColor: Color by lazy {
        try {
            iconColor.parseHexColor()
        } catch (e: Exception) {
            Logger.logException(
                MaskedTextSection::class.simpleName ?: "MaskedTextSection",
                e,
                "Illegal color sent to SDUI MaskedTextSection: $iconColor",
            )
            Color.Unspecified
        }
    }

    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: ActionSink,
    ){
        // The text starts masked. The toggle state lives in the composition, not in the section,
        // so it resets when the node leaves composition or the configuration changes.
        var isVisible by remember {
            mutableStateOf(false)
        }

        // One asterisk per UTF-16 char, so the mask shows the length: "1234" becomes "****".
        val displayText = if (isVisible) text else "*".repeat(text.length)

        // Width is filled before padding is applied, so the padding sits inside the full width.
        Row(
            modifier =
                (if (fillMaxWidth) modifier.fillMaxWidth(fraction = 1f) else modifier)
                    .padding(padding.rememberPaddingValues())
                    .applyTestTag(testTag, "_container_row"),
            horizontalArrangement = horizontalArrangement.toComposeHorizontalArrangement(),
            verticalAlignment = verticalAlignment.toComposeAlignment(),
        ) {
            // weight with fill = false lets long text shrink and ellipsize so the icon stays on
            // screen, without stretching short text.
            textStyle.RenderText(
                text = displayText,
                modifier =
                    Modifier
                        .weight(1f, fill = false)
                        .debugTestTag("${testTag}_text"),
                color = internalTextColor.talaTextColor,
                overflow = TextOverflow.Ellipsis,
            )

            val icon = if (isVisible) TalaIconResource.Visible else TalaIconResource.Hide

            // The icon and its content description follow the current state, and the description
            // names the action a tap will take.
            TalaIcons.Icon(
                resource = icon,
                size = TalaIconSize.Medium,
                modifier = Modifier
                    .clickable {
                        isVisible = !isVisible
                    }
                    .applyTestTag(testTag, "_toggle_icon"),
                color = parsedIconColor,
                contentDescription = if (isVisible) "Hide text" else "Show text",
            )
        }
    }

    /**
     * Empty text counts as no content, whether masked or not.
     */
    override fun hasContent() = text.isNotEmpty()
}
