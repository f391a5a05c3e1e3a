/*
 * Renders SquareCard nodes in a horizontally scrolling, lazily composed row that fills the width
 * it is given, and counts as having content when any card does. RenderInternal receives the
 * parent's modifier and ActionSink. The modifier goes only to the row, while the sink is handed
 * unchanged to every card's Render, so all card actions reach the same handler.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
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
 * A horizontally-scrollable row of [SquareCard] items. Each card renders itself;
 * this container only lays them out in a full-width LazyRow.
 */
class ScrollableSquareCards(
    localId: Int,
    val cards: ArrayList<SquareCard>,
    val padding: InternalPadding,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode("ScrollableSquareCard", localId, testTag), HasWeight {

    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: ActionSink,
    ) {
        // fillMaxWidth(1f) comes after the caller's modifier, so the row takes the full incoming
        // width. Cards are spaced by Dimensions.Spacers.h rather than the spacing the icon row
        // uses.
        LazyRow(
            modifier = modifier
                .fillMaxWidth(1f)
                .testTag(testTag + "_container_lazy_row"),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.h),
            contentPadding = padding.rememberPaddingValues(),
        ) {
            // Each card's localId must be unique, or LazyRow fails at runtime. Every card starts
            // from an empty Modifier.
            items(items = cards, key = { it.localId }) { card ->
                card.Render(modifier = Modifier, actionSink = actionSink)
            }
        }
    }

    /**
     * No cards, or cards that all report no content, give false.
     */
    override fun hasContent(): Boolean = cards.any { it.hasContent() }
}
