/*
 * Renders a server-driven toolbar node as a left-aligned column with three parts: a headline
 * title, a subtitle line that may carry a trailing action link, and an optional third caption.
 * RenderInternal stretches the caller's modifier to full width and passes it, with the action
 * sink, to ToolbarContent. ToolbarContent draws the title, hands the subtitle line to
 * SubtitleSection and then adds the third line. The subtitle link is the only place where a tap
 * reaches actionSink. equals, hashCode and toString are written by hand over all eight constructor
 * properties.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * Passes localId and testTag up to UiNode, using the name of UiNodeType.LegacyToolbar as the type
 * string, and exposes weight through HasWeight.
 */
class LegacyToolbarSection(
    override val localId: Int,
    val title: String,
    val subtitle: String,
    val thirdTitle: String?, // optional
    val subtitleActionText: String? = null,
    val subtitleAction: Action? = null,
    override val weight: Weight? = null,
    override val testTag: String,
) : UiNode(
    type = UiNodeType.LegacyToolbar.name,
    localId = localId,
    testTag = testTag
), HasWeight {

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {

        ToolbarContent(
            modifier = modifier.fillMaxWidth(),
            actionSink = actionSink
        )
    }

    @Composable
    fun SubtitleSection(actionSink: (Action) -> Unit) {
        // The link text alone decides the layout. With text, the subtitle and the link share one
        // Row. Without it, only the caption is drawn, so a subtitleAction with no text is never
        // shown.
        if (subtitleActionText != null) {
            Row {

                Modifier.debugTestTag("${testTag}_subtitle_text").let { mod ->
                    TalaText.CaptionText(
                        text = subtitle,
                        modifier = mod
                    )
                }

                // clickable comes before padding in the chain, so the tappable area also covers
                // the start gap between the subtitle and the link.
                val linkModifier = Modifier
                    .run {
                        // If there is link text but no action, the link keeps its clickable colour
                        // but does nothing when tapped.
                        if (subtitleAction != null) {
                            this.clickable(onClick = { actionSink(subtitleAction) })
                       } else this
                    }
                    .padding(start = Dimensions.Spacers.contentPadding)
                    .debugTestTag("${testTag}_subtitle_action_text")

                // Action itself - presented as button/link

                TalaText.ButtonText(
                    text = subtitleActionText,
                    modifier = linkModifier,
                    color = TalaTextColor.PrimaryClickable
                )
            }
        } else {
            Modifier.debugTestTag("${testTag}_subtitle_text").let { mod ->
                TalaText.CaptionText(
                    text = subtitle,
                    modifier = mod,
                )
            }
        }
    }


    @Composable
    fun ToolbarContent(
        modifier: Modifier = Modifier,
            actionSink: (Action) -> Unit
        ) {
        // The start padding is added to the caller's modifier, so the full width set in
        // RenderInternal still spans the parent. The title, subtitle and third line are separated
        // by itemSpacing.
        Column(
            modifier = modifier.padding(start = Dimensions.Spacers.edgePadding)
                .debugTestTag("${testTag}_container_column"),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Modifier.debugTestTag("${testTag}_title_text").let { mod ->
                TalaText.HeadlineText(
                    text = title,
                    modifier = mod
                )
            }

            SubtitleSection(actionSink)

            // The third line is skipped when it is null, empty or whitespace only. For example, "
            // " shows nothing, while "Email" shows a caption.
            thirdTitle?.takeIf { it.isNotBlank() }?.let { bottomText ->

                Modifier.debugTestTag("${testTag}_third_title_text").let { mod ->
                    TalaText.CaptionText(
                        text = bottomText,
                        modifier = mod
                    )
                }
            }
        }
    }

    /**
     * Two sections are equal when every constructor property matches, so equality depends on
     * content rather than identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyToolbarSection) return false

        if (localId != other.localId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (thirdTitle != other.thirdTitle) return false
        if (subtitleActionText != other.subtitleActionText) return false
        if (subtitleAction != other.subtitleAction) return false
        if (weight != other.weight) return false
        if (testTag != other.testTag) return false

        return true
    }

    /**
     * Folds the same properties as equals, in the same order, with a multiplier of 31. A null
     * counts as 0, so equal sections always hash alike. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = localId
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()

        result = 31 * result + (thirdTitle?.hashCode() ?: 0)
        result = 31 * result + (subtitleActionText?.hashCode() ?: 0)
        result = 31 * result + (subtitleAction?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode()?:0)
        result = 31 * result + (testTag.hashCode())
        return result
    }

    override fun toString(): String =
        "LegacyToolbarSection(localId=$localId, title=$title, subtitle=$subtitle, thirdTitle=$thirdTitle, " +
            "subtitleActionText=$subtitleActionText, subtitleAction=$subtitleAction, weight=$weight, testTag=$testTag)"
}

/**
 * Sets link text but leaves subtitleAction null, so the preview shows the link styling without any
 * tap behaviour.
 */
@Preview
@Composable
private fun LegacyToolbarSectionPreview() {
    LegacyToolbarSection(
        localId = 0,
        title = "Title",
        subtitle = "Subtitle",
        thirdTitle = "Email",
        subtitleActionText = "Change number",
        subtitleAction = null,
        weight = null,
        testTag = "LegacyToolbar"
    ).Render(
        modifier = Modifier.fillMaxWidth(),
        actionSink = {}
    )
}
