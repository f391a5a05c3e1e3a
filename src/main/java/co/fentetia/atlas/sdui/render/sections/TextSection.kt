/*
 * Renders server-described text as a styled, optionally clickable element. UiNode.Render skips it
 * when hasContent() is false, tags the incoming modifier, then calls RenderInternal, which stacks
 * padding, click handling, width and a test tag before drawing with the chosen style, colour,
 * alignment and line limit.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextAlign
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextColor
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.models.RenderText
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.util.modifier.debugTestTag

data class TextSection(
    override val localId: Int,
    val padding: InternalPadding,
    val text: String,
    val action: Action?,
    val maxLines: Int,
    val maxWidth: Boolean,
    val internalTextAlign: InternalTextAlign,
    override val weight: Weight?,
    val textStyle: TalaTextStyle,
    val internalTextColor: InternalTextColor,
    override val testTag: String,
) : UiNode(UiNodeType.Text.name, localId, testTag), HasWeight {

    /**
     * An empty string hides the section, but a string of only spaces still renders.
     */
    override fun hasContent(): Boolean = text.isNotEmpty()

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Padding comes first, so it sits outside the click target, and fillMaxWidth fills only
        // the width left inside the padding.
        var modifierComposed = modifier.padding(padding.rememberPaddingValues())
        // With no action the text is not clickable; otherwise a tap forwards this action to the
        // sink.
        action?.let {
            modifierComposed = modifierComposed.clickable(onClick = { actionSink(it) })
        }

        if (maxWidth) {
            modifierComposed = modifierComposed.fillMaxWidth()
        }

        // Append test tag
        modifierComposed = modifierComposed.debugTestTag("${testTag}_text")

        // Text that runs past maxLines is cut off and ends with an ellipsis.
        textStyle.RenderText(
            text = text,
            modifier = modifierComposed,
            color = internalTextColor.talaTextColor,
            textAlign = internalTextAlign.textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}
