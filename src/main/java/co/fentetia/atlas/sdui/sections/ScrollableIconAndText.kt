/*
 * Shows IconAndText children as one horizontally scrolling section, forwarding the same actionSink
 * to each child so that their actions reach the section's caller.
 */
package co.fentetia.atlas.sdui.sections

import padding.Padding
import padding.PaddingResolver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action
import co.fentetia.theme.Theme

/**
 * The type value is the SectionType ordinal, so reordering that enum changes it.
 */
internal class ScrollableIconAndText(
    localId: Int,
    private val children: List<IconAndText>,
    private val contentPadding: Padding,
) : Section(
    type = SectionType.ScrollableIconText.ordinal,
    name = "ScrollableIconText",
    localId = localId,
) {
    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingResolver.resolve(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(
                space = Theme.Dimens.spacing.small
            )
        ) {
            // Child ids serve as lazy keys and must be unique in the list. Each child gets a fresh
            // Modifier, so the section's modifier sizes only the row.
            items(children, key = { it.id }) { child ->
                child.Render(modifier = Modifier, actionSink = actionSink)
            }
        }
    }
}
