/*
 * Renders a server-described column section that lays out its child sections top to bottom with
 * the configured vertical arrangement and horizontal alignment. The incoming modifier is extended,
 * in order, with optional vertical scrolling, then padding, then an optional click that forwards
 * the action to the sink. Each child renders itself with that same sink, so actions from nested
 * sections reach one handler.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action
import co.fentetia.atlas.sdui.actions.conditionalClick
import co.fentetia.atlas.sdui.layoutprops.InternalHorizontalAlignment
import props.Padding
import props.VerticalArrangement
import props.Weighted
import props.resolve

/**
 * Both the type id and the type name come from SectionType.Column, so the ordinal and the name
 * always match.
 */
@Immutable
internal class ColumnSection(
    localId: Int,
    private val padding: Padding,
    private val verticalArrangement: VerticalArrangement,
    private val horizontalAlignment: InternalHorizontalAlignment,
    private val elements: List<Section>,
    private val action: Action?,
    private val scrollable: Boolean
) : BaseSection(
    sectionType = SectionType.Column.ordinal,
    sectionTypeName = SectionType.Column.name,
    localId = localId
) {
    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Scrolling is chained before padding, so the padding sits inside the scroll container and
        // scrolls along with the content.
        val scrollableModifier = modifier.then(
            if (scrollable) {
                // rememberScrollState keeps the scroll position across recompositions of this
                // section.
                Modifier.verticalScroll(rememberScrollState())
            } else {
                Modifier
            }
        )
        val finalModifier = scrollableModifier
            .padding(padding.resolve())
            .conditionalClick(action, actionSink)
        Column(
            modifier = finalModifier,
            verticalArrangement = verticalArrangement.toComposeArrangement(),
            horizontalAlignment = horizontalAlignment.toComposeAlignment()
        ) {
            elements.forEach { section: Section ->
                // The weight, when present, is applied to the child's modifier.
                val weight = (section as? Weighted)?.weight
                // Each child gets only its weight modifier, so this column's scroll, padding and
                // click stay on the column itself.
                section.Render(
                    modifier = if (weight != null) Modifier.weight(weight) else Modifier,
                    actionSink = actionSink
                )
            }
        }
    }
}
