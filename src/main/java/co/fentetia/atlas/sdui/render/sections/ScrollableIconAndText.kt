/*
 * Renders a list of IconAndText nodes as a horizontally scrolling, lazily composed row, and
 * reports content only when at least one child has some. The parent calls RenderInternal with a
 * modifier and an ActionSink. The row takes the modifier and padding, and passes the same sink to
 * every child's Render.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.Dimensions

/**
 * A horizontally-scrollable row of [IconAndText] items. Each item renders itself;
 * this container only lays them out in a LazyRow.
 */
class ScrollableIconAndText(
    localId: Int,
    val items: ArrayList<IconAndText>,
    val padding: InternalPadding,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode("ScrollableIconText", localId, testTag), HasWeight {

    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: ActionSink,
    ) {
        // Chips get Dimensions.Spacers.m of space only between neighbours. The padding from
        // rememberPaddingValues sits inside the scrolling area, so the first and last chips are
        // inset.
        LazyRow(
            modifier = modifier.testTag(testTag + "_container_lazy_row"),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.m),
            contentPadding = padding.rememberPaddingValues(),
        ) {
            // Keys come from localId, so two items with the same id make LazyRow fail at runtime.
            // Each chip gets a fresh Modifier, not the container's.
            items(items = items, key = { it.localId }) { chip ->
                chip.Render(modifier = Modifier, actionSink = actionSink)
            }
        }
    }

    /**
     * An empty list gives false, and so does a list where no chip has content.
     */
    override fun hasContent(): Boolean = items.any { it.hasContent() }
}
