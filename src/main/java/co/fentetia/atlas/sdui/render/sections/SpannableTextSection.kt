/*
 * Renders a block of text in which highlighted parts carry their own style and color and can act
 * as links. The class holds the properties; RenderInternal turns each highlighted part into a link
 * state. It builds the modifier from padding, width and test tag and hands both to
 * TalaSpannable.LinkText. Taps on linked parts reach the caller only through actionSink.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.compose.ui.appendTestTag

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextAlign
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState

class SpannableTextSection(
    localId: Int,
    val padding: InternalPadding,
    val text: String,
    val fillWidth: Boolean,
    val internalTextAlign: InternalTextAlign,
    override val weight: Weight?,
    val internalTextStyle: TalaTextStyle,
    val internalTextColor: TalaTextColor,
    val spannableTexts: List<SpannableText>,
    override val testTag: String,
) : UiNode(UiNodeType.SpannableText.name, localId, testTag), HasWeight {
    /**
     * One highlighted part of the text, with its wording, the optional Action sent on tap, and its
     * own color and style.
     */
    data class SpannableText(
        val highlightedText: String,
        val action: Action?,
        val internalTextColor: TalaTextColor,
        val internalTextStyle: TalaTextStyle
    )

    /**
     * Only the main text counts, so an empty text reports no content even when spannableTexts is
     * non-empty.
     */
    override fun hasContent(): Boolean = text.isNotEmpty()

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: ActionSink) {
        /**
         * A highlighted part with an action becomes a callback link that sends that action to
         * actionSink. A part without an action only gets its own styling. This state is kept across
         * recompositions and rebuilt when the text, styles, parts or actionSink change.
         */
        val linkUIState = remember(text, internalTextStyle, internalTextColor, spannableTexts, actionSink) {
            // Parts keep the order of spannableTexts, one LinkUIState per entry. The action's
            // toString() is the callback's first argument, and the trailing false is passed the
            // same way in both branches.
            TextWithLinkUIState(
                StringDisplayText(text),
                internalTextStyle,
                internalTextColor,
                spannableTexts.map { spannableText ->
                    spannableText.action?.let { action ->
                        LinkUIState.Callback(
                            action.toString(),
                            StringDisplayText(spannableText.highlightedText),
                            { actionSink.invoke(action) },
                            spannableText.internalTextStyle,
                            spannableText.internalTextColor,
                            false
                        )
                    } ?: LinkUIState.None(
                        StringDisplayText(spannableText.highlightedText),
                        spannableText.internalTextStyle,
                        spannableText.internalTextColor,
                        false
                    )
                }
            )
        }

        /**
         * Padding comes before fillMaxWidth, so the text together with its padding spans the full
         * available width.
         */
        var finalModifier = modifier.padding(padding.rememberPaddingValues())
        if (fillWidth) {
            finalModifier = finalModifier.fillMaxWidth()
        }

        /**
         * The _actionable_text suffix keeps this node's tag distinct from the bare testTag.
         */
        finalModifier = finalModifier.appendTestTag("${testTag}_actionable_text")
        TalaSpannable.LinkText(
            linkData = linkUIState,
            modifier = finalModifier,
            weight = internalTextAlign.textAlign,
        )
    }
}
