package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.actions.conditionalClick
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalAlignment
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalArrangement
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * A UI node that arranges its children in a vertical column with customizable alignment and arrangement.
 *
 * @property padding Internal padding to apply around the column content
 * @property verticalArrangement Determines how children are arranged vertically.
 * @property horizontalAlignment Determines how children are aligned horizontally.
 * @property elements List of UI nodes to be arranged in the column
 * @property action Optional action attached to the column.
 * @property scrollable Whether the column scrolls vertically.
 * @property fillMaxWidth Whether the column fills the full available width.
 */
data class ColumnSection(
    override val localId: Int,
    val padding: InternalPadding,
    val verticalArrangement: InternalVerticalArrangement,
    val horizontalAlignment: InternalHorizontalAlignment,
    val elements: List<UiNode>,
    val action: Action?,
    val scrollable: Boolean,
    override val weight: Weight?,
    override val testTag: String,
    val fillMaxWidth: Boolean,
) : UiNode(UiNodeType.Column.name, localId, testTag), HasWeight {

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Modifiers are collected in order and then chained onto the incoming modifier
        val modifiers = ArrayList<Modifier>()
        // Order matters: width first, then scrolling, then padding, so the padding scrolls with
        // the content rather than staying fixed around it.
        if (fillMaxWidth) {
            modifiers.add(Modifier.fillMaxWidth(1f))
        }
        if (scrollable) {
            modifiers.add(Modifier.verticalScroll(rememberScrollState()))
        }
        modifiers.add(Modifier.padding(padding.rememberPaddingValues()))
        // Chained after the padding, so the action modifier sits inside the padded area.
        if (action != null) {
            modifiers.add(Modifier.conditionalClick(action, actionSink))
        }
        modifiers.add(Modifier.debugTestTag("${testTag}_container_column"))

        // The incoming modifier stays outermost, so whatever the parent set, such as this column's
        // weight, wraps everything added here.
        var updatedModifier = modifier
        for (item in modifiers) {
            updatedModifier = updatedModifier.then(item)
        }

        Column(
            modifier = updatedModifier,
            verticalArrangement = verticalArrangement.toComposeVerticalArrangement(),
            horizontalAlignment = horizontalAlignment.toComposeAlignment()
        ) {
            elements.forEach { child ->
                val childWeight = (child as? HasWeight)?.weight
                val childModifier = if (childWeight != null) {
                    // weight is only available inside the Column scope, which is why it is built
                    // here and not by the child.
                    Modifier
                        .weight(
                            weight = childWeight.value,
                            fill = childWeight.fill
                        )
                } else {
                    Modifier
                }

                child.Render(
                    modifier = childModifier,
                    actionSink = actionSink
                )
            }
        }
    }

    /**
     * A column with no elements reports no content, even if it has padding or an action.
     */
    override fun hasContent(): Boolean = elements.isNotEmpty()
}
