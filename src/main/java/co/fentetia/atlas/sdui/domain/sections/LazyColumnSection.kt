/*
 * Shows a list of section elements as a vertically scrolling Compose LazyColumn, which composes
 * only the visible items. Padding, arrangement and alignment are turned into Compose values on
 * each render. Every element draws itself and sends its actions to this section's sink.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalAlignment
import spacing.ContentPadding
import spacing.VerticalArrangement
import spacing.toPaddingValues

@Immutable
class LazyColumnSection(
    localId: Int,
    private val contentPadding: ContentPadding,
    private val verticalArrangement: VerticalArrangement,
    private val horizontalAlignment: InternalHorizontalAlignment,
    val elements: List<SectionElement>
) : Section(
    SectionType.LazyColumn.ordinal,
    "LazyColumn",
    localId
) {
    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        val composeContentPadding = contentPadding.toPaddingValues()
        val arrangement = verticalArrangement.toComposeArrangement()
        LazyColumn(
            modifier = modifier,
            contentPadding = composeContentPadding,
            reverseLayout = false,
            verticalArrangement = arrangement,
            horizontalAlignment = horizontalAlignment.toComposeAlignment()
        ) {
            // Each element's key() must be unique in the list, because Compose rejects repeated
            // keys. contentType is the element's class, so item slots are reused only between
            // elements of the same class.
            items(
                count = elements.size,
                key = { index -> elements[index].key() },
                contentType = { index -> elements[index]::class }
            ) { index ->
                val item = elements[index]
                // Each item gets a plain Modifier, so the caller's modifier shapes only the list
                // and never reaches the elements.
                item.render(Modifier, actionSink)
            }
        }
    }
}
