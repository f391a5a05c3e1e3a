/*
 * Shows SquareCard items as one horizontally scrolling section with large theme spacing between
 * cards. Each card renders itself with the same actionSink, so card actions go straight to the
 * section's caller.
 */
package co.fentetia.atlas.sdui.sections

import padding.Padding
import padding.PaddingResolver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action
import co.fentetia.theme.Theme

internal class ScrollableSquareCards(
    localId: Int,
    private val cards: List<SquareCard>,
    private val contentPadding: Padding,
) : Section(
    type = SectionType.ScrollableSquareCard.ordinal,
    name = "ScrollableSquareCard",
    localId = localId,
) {
    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // fillMaxWidth is chained after the caller's modifier, so it fills whatever width those
        // earlier modifiers leave.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingResolver.resolve(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(
                space = Theme.Dimens.spacing.large,
            ),
        ) {
            // Card ids are lazy keys, and a duplicate id in cards makes the LazyRow throw.
            items(cards, key = { it.id }) { card ->
                card.Render(modifier = Modifier, actionSink = actionSink)
            }
        }
    }
}
