/*
 * Renders the section at a given index with the shared action sink, as per-item content for a lazy
 * list.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action

class LazyColumnSectionItemsContent(
    private val items: List<Section>,
    private val actionSink: (Action) -> Unit,
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items.
        items[index].Render(modifier = Modifier, actionSink = actionSink)
    }
}
