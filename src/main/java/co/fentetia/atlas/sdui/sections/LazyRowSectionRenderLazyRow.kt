/*
 * Lays out sections in a horizontal lazy row, letting each section draw itself with the caller's
 * action sink.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action

@Composable
fun SectionLazyRow(
    items: List<Section>,
    modifier: Modifier = Modifier,
    actionSink: (Action) -> Unit
) {
    LazyRow(
        modifier = modifier
    ) {
        // Duplicate section IDs would clash here, since lazy list keys must be unique within the
        // list.
        items(
            items,
            key = SectionID,
            contentType = SectionContentType
        ) { section ->
            section.Render(Modifier, actionSink)
        }
    }
}
