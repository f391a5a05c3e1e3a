/*
 * Renders a server-driven section as a horizontally scrolling row of IconAndText children,
 * composing them lazily and passing the same action callback to each so their actions reach this
 * section's caller.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.Theme
import padding.ContentPadding
import padding.toPaddingValues

class ScrollableIconAndText(
    localId: Int,
    private val children: List<IconAndText>,
    private val contentPadding: ContentPadding
) : Section(
    SectionType.ScrollableIconText.ordinal,
    "ScrollableIconText",
    localId,
) {
    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        LazyRow(
            modifier = modifier,
            contentPadding = contentPadding.toPaddingValues(),
            horizontalArrangement = Arrangement.spacedBy(Theme.Dimens2.iconSpacing),
        ) {
            items(
                items = children,
                key = { it.key },
                contentType = { null },
            ) {
                // Children get a fresh Modifier, so the caller's modifier affects only the row.
                it.Render(modifier = Modifier, actionSink = actionSink)
            }
        }
    }
}
