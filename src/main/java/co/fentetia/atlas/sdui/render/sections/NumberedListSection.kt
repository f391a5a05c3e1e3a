package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalArrangement
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * An ordered list of [elements], each row prefixed with its position number.
 */
data class NumberedListSection(
    override val localId: Int, val verticalArrangement: InternalVerticalArrangement, val elements: ArrayList<UiNode>, override val weight: Weight?, val padding: InternalPadding, override val testTag: String): UiNode(UiNodeType.NumberedList.name, localId, testTag), HasWeight {
    /**
     * An empty list reports no content.
     */
    override val hasContent: Boolean
        get() = elements.isNotEmpty()

    @Composable override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Padding wraps the whole column, outside the server-chosen vertical arrangement between
        // rows.
        val modifier2 = modifier.padding(padding.rememberPaddingValues())
        modifier2.debugTestTag("${testTag}_container")
        Column(modifier = modifier2, verticalArrangement = verticalArrangement.toArrangement()) {
            // Each element gets its own row, with a counter followed by the element.
            elements.forEachIndexed { index, element ->
                val rowModifier = Modifier.fillMaxWidth()
                rowModifier.debugTestTag("${testTag}_info_row_$index")
                Row(modifier = rowModifier, horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.Small), verticalAlignment = Alignment.CenterVertically) {
                    // Numbering starts at 1 while test tags use the zero-based index.
                    NumberedListCounter((index + 1).toString(), "${testTag}_counter_$index")
                    // Weight 1 gives the element all width left after the counter and the small
                    // spacer.
                    element.Render(Modifier.weight(1f), actionSink)
                }
            }
        }
    }
}
