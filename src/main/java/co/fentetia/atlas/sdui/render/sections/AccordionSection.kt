/*
 * Describes an SDUI accordion node and draws it with TalaAccordion.DynamicContentTitle. The
 * expanded flag lives in remembered Compose state and starts collapsed. Each header click toggles
 * that flag and forwards the optional action to the sink. The header shows the custom title node
 * when one is given and the plain title text otherwise, while the body renders the child node with
 * the same sink.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import app.compose.ui.appendTestTag
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.toPaddingValues
import co.fentetia.components.accordion.TalaAccordion
import co.fentetia.m3.theme.elements.TalaText

/**
 * Accordion UI component for SDUI
 *
 * @param title the accordion title
 * @param weight Prop used to layout this section in a flex parent
 *
 */
data class AccordionSection(
    override val localId: Int,
    val title: String,
    val contentTitle: UiNode?,
    val content: UiNode,
    val headerPadding: InternalPadding,
    val action: Action?,
    override val weight: Weight?,
    override val testTag: String
) : UiNode(UiNodeType.Accordion.name, localId, testTag), HasWeight {

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The flag is not a field of the data class, so expansion resets to collapsed whenever
        // this node leaves the composition, and equal sections do not share it.
        var isExpanded by remember { mutableStateOf(false) }

        val taggedModifier = modifier.appendTestTag("_title_accordion")
        TalaAccordion.DynamicContentTitle(
            expanded = isExpanded,
            onClicked = {
                isExpanded = !isExpanded
                action?.let { actionSink(it) }
            },
            modifier = taggedModifier,
            headerPadding = headerPadding.toPaddingValues(),
            contentTitle = @Composable {
                ContentTitle(title, contentTitle)
            },
            content = @Composable {
                content.Render(actionSink = actionSink)
            }
        )
    }
}

/** Renders the custom title node when present, otherwise the plain title text. */
@Composable
private fun ContentTitle(title: String, contentTitle: UiNode?) {
    // The custom title node gets an empty sink, so any action it emits is dropped instead of
    // reaching the section's actionSink.
    when (contentTitle) {
        null -> TalaText.HeadlineText(title)
        else -> contentTitle.Render(actionSink = { })
    }
}
