/*
 * Shows section elements as a horizontally scrolling Compose LazyRow. Padding and arrangement
 * become Compose values on each render, and cross-axis placement comes from the vertical
 * alignment. Each element draws itself and passes its actions to the sink given to this section.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalAlignment
import spacing.ContentPadding
import spacing.HorizontalArrangement
import spacing.toPaddingValues

/**
 * The superclass receives the LazyRow ordinal of SectionType and the name "LazyRow", alongside the
 * caller's localId.
 */
@Immutable
class LazyRowSection(
    localId: Int,
    private val contentPadding: ContentPadding,
    private val horizontalArrangement: HorizontalArrangement,
    private val verticalAlignment: InternalVerticalAlignment,
    val elements: List<SectionElement>
) : Section(
    SectionType.LazyRow.ordinal,
    "LazyRow",
    localId
) {
    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        val paddingValues = contentPadding.toPaddingValues()
        val arrangement = horizontalArrangement.toComposeArrangement()
        LazyRow(
            modifier = modifier,
            contentPadding = paddingValues,
            reverseLayout = false,
            horizontalArrangement = arrangement,
            verticalAlignment = verticalAlignment.toComposeAlignment()
        ) {
            // The key and contentType lambdas read the list by index, so elements must not change
            // between counting and lookup. Duplicate keys make the row fail.
            items(
                count = elements.size,
                key = { index -> elements[index].key() },
                contentType = { index -> elements[index]::class }
            ) { index ->
                val item = elements[index]
                // An empty Modifier per item keeps the row's own sizing away from its children.
                item.render(Modifier, actionSink)
            }
        }
    }
}
