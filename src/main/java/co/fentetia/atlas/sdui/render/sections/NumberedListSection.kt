/*
 * Renders a server-driven list in which each row pairs a circular position number with a child
 * node. The section pads and arranges its rows as configured. In each row the counter keeps its
 * fixed size and the child takes the remaining width. Test tags come from the section's testTag
 * plus the zero-based row index. RoundedCounter is internal, so it can be used elsewhere in the
 * module.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import app.compose.ui.applyTestTag
import app.compose.ui.applyTestTagSized

/**
 * An ordered list of [elements], each row prefixed with its position number.
 */
data class NumberedListSection(
    override val localId: Int, val verticalArrangement: InternalVerticalArrangement, val elements: ArrayList<UiNode>, override val weight: Weight?, val padding: InternalPadding, override val testTag: String): UiNode(UiNodeType.NumberedList.name, localId, testTag), HasWeight {
    /**
     * Reports no content only when elements is empty; a non-empty list reports content even if
     * every child is itself empty.
     */
    override fun hasContent(): Boolean =
        elements.isNotEmpty()

    @Composable override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Padding is applied once to the whole column, not to each row.
        val modifier2 = modifier.padding(padding.rememberPaddingValues())
            .debugTestTag("${testTag}_container")
        Column(modifier = modifier2, verticalArrangement = verticalArrangement.toComposeVerticalArrangement()) {
            // For three elements this yields counters 1, 2 and 3, with row tags ending in
            // _info_row_0 through _info_row_2.
            elements.forEachIndexed { index, element ->
                val rowModifier = Modifier.fillMaxWidth()
                    .debugTestTag("${testTag}_info_row_$index")
                Row(modifier = rowModifier, horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.Small), verticalAlignment = Alignment.CenterVertically) {
                    // Numbering starts at 1 while test tags use the zero-based index.
                    RoundedCounter((index + 1).toString(), "${testTag}_counter_$index")
                    // Weight 1f lets the child fill the width left after the counter and the Small
                    // spacer, so the counter keeps its 32dp size.
                    element.Render(Modifier.weight(1f), actionSink)
                }
            }
        }
    }
}

/**
 * A rounded counter with text that is centered
 */
@Composable
internal fun RoundedCounter(
    count: String,
    testTagPrefix: String
) {
    // The circle has a fixed 32dp size, so the badge is the same size on every row whatever the
    // number of digits.
    val boxModifier = Modifier
        .size(32.dp)
        .background(color = Palette.DarkGreen.Main, shape = CircleShape)
    // The box tag and the text tag both start from testTagPrefix but use different suffixes, which
    // keeps them distinct within one counter.
    val taggedBoxModifier = applyTestTag(testTagPrefix, "_container_box", boxModifier)
    Box(
        modifier = taggedBoxModifier,
        contentAlignment = Alignment.Center,
    ) {
        val countTextModifier = applyTestTagSized(testTagPrefix, "_count_text", Modifier)
        TalaText.DisplayText(
            text = count,
            modifier = countTextModifier,
            color = TalaTextColor.White
        )
    }
}

@Preview(
    name = "Rounded counter",
    showBackground = true
)
@Composable
private fun RoundedCounterPreview(
) {
    // Uses the first position number with an empty test tag prefix.
    RoundedCounter(
        "1",
        ""
    )
}
