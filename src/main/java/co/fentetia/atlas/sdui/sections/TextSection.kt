/*
 * Describes a server-driven text block and draws it with Compose. The constructor fixes the
 * padding, text, optional action, line limit and style wrappers, and Render builds a modifier
 * chain from them and passes it to Text.
 */
package co.fentetia.atlas.sdui.sections

import sdui.Padding
import sdui.PaddingResolver
import sdui.Section
import sdui.Weight
import co.fentetia.atlas.sdui.actions.Action
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

@Immutable
class TextSection(
    localId: Int,
    private val padding: Padding,
    private val text: String,
    private val action: Action?,
    private val maxLines: Int,
    private val maxWidth: Boolean,
    private val textAlign: InternalTextAlign,
    weight: Weight?,
    private val textStyle: InternalTextStyle,
    private val textColor: InternalTextColor
) : BaseSection(SectionType.Text.ordinal, "Text", localId), Section {

    // The weight argument is not kept; this section never reports a weight.
    override val weight: Weight?
        get() = null

    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Padding comes first in the chain, so the clickable and width modifiers below act inside
        // it and the padding area does not take clicks.
        val paddedModifier = modifier.padding(PaddingResolver.resolve(padding = padding))
        // With no action the padded modifier is used unchanged, so the text is not clickable.
        val clickableModifier = action?.let { action ->
            paddedModifier.then(
                Modifier.clickable {
                    actionSink(action)
                }
            )
        } ?: paddedModifier
        val mod = clickableModifier.then(
            if (maxWidth) Modifier.fillMaxWidth() else Modifier
        )
        // Text beyond maxLines is cut off with an ellipsis.
        Text(
            text = text,
            modifier = mod,
            color = textColor.color,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            textAlign = textAlign.textAlign,
            style = textStyle.textStyle
        )
    }
}
