/*
 * Renders a server-described text block. Padding, an optional click action and optional full width
 * are layered onto the caller's modifier in that order. Alignment, color and style come from the
 * Internal wrapper types. Text beyond maxLines ends in an ellipsis.
 */
package co.fentetia.atlas.sdui.domain.sections

import design.ContentPadding
import design.ContentPaddingMapper
import design.Weight
import design.Weighted
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import co.fentetia.atlas.sdui.domain.actions.Action

@Immutable
class TextSection(
    localId: Int,
    private val padding: ContentPadding,
    private val text: String,
    private val action: Action?,
    private val maxLines: Int,
    private val maxWidth: Boolean,
    private val internalTextAlign: InternalTextAlign,
    override val weight: Weight?,
    private val internalTextStyle: InternalTextStyle,
    private val internalTextColor: InternalTextColor,
) : Section(SectionType.Text.ordinal, "Text", localId), Weighted {

    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        val paddingValues = ContentPaddingMapper.toPadding(padding = padding)
        // Padding is applied before clickable, so the padding lies outside the clickable area and
        // taps on it do nothing.
        var textModifier = modifier.padding(paddingValues = paddingValues)

        action?.let {
            textModifier = textModifier.clickable {
                actionSink(action)
            }
        }

        // fillMaxWidth comes after padding, so the text spans the width left inside the padding.
        // Without it, textAlign has no spare width to align within.
        textModifier = if(maxWidth) textModifier.fillMaxWidth() else textModifier

        Text(
            text = text,
            color = internalTextColor.color,
            textAlign = internalTextAlign.textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            modifier = textModifier,
            style = internalTextStyle.textStyle
        )
    }
}
