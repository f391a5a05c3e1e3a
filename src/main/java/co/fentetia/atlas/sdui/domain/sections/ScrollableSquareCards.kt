/*
 * Renders a server-driven section as a full-width, horizontally scrolling row of SquareCard items,
 * spaced by the theme's card spacing, with each card handed the caller's action callback.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.Theme
import padding.ContentPadding
import padding.toPaddingValues

class ScrollableSquareCards(
    localId: Int,
    private val cards: List<SquareCard>,
    private val contentPadding: ContentPadding
) : Section(
    SectionType.ScrollableSquareCard.ordinal,
    "ScrollableSquareCard",
    localId,
) {
    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = contentPadding.toPaddingValues(),
            horizontalArrangement = Arrangement.spacedBy(Theme.Dimens2.cardSpacing)
        ) {
            items(
                items = cards,
                key = { it.key },
                contentType = { null },
            ) {
                it.Render(modifier = Modifier, actionSink = actionSink)
            }
        }
    }
}
