/*
 * Renders a list of child UI nodes as a horizontally scrolling lazy row that composes only the
 * visible children. Padding, arrangement and alignment from the domain model are converted to
 * Compose values before the row is built. Each child then renders itself and receives the same
 * action sink.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.appendTestTag
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalArrangement
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalAlignment
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues

public class LazyRowSection(
    localId: Int,
    public val padding: InternalPadding,
    public val horizontalArrangement: InternalHorizontalArrangement,
    public val verticalAlignment: InternalVerticalAlignment,
    public val items: ArrayList<UiNode>,
    public override val weight: Weight?,
    public override val testTag: String,
) : UiNode("LazyRow", localId, testTag), HasWeight {
    @Composable
    @Suppress("ktlint:standard:backing-property-naming")
    override fun RenderInternal(modifier: Modifier, actionSink: ActionSink) {
        // The row itself is laid out with the tagged modifier.
        val taggedModifier = modifier.appendTestTag(testTag, "_container_lazy_row")
        // Passed as contentPadding, so the padding scrolls with the items and is not applied to
        // the row's own bounds.
        val paddingValues = padding.rememberPaddingValues()
        val arrangement = horizontalArrangement.toComposeHorizontalArrangement()
        val alignment = verticalAlignment.toComposeAlignment()
        LazyRow(
            modifier = taggedModifier,
            contentPadding = paddingValues,
            horizontalArrangement = arrangement,
            verticalAlignment = alignment,
        ) {
            // Keys come from localId, so two children with the same localId would give duplicate
            // keys, which LazyRow rejects. Grouping by node class means a slot is reused only by
            // another node of that class.
            items(
                count = items.size,
                key = { index -> items[index].localId },
                contentType = { index -> items[index]::class },
            ) { index ->
                items[index].Render(modifier = Modifier, actionSink = actionSink)
            }
        }
    }

    /**
     * An empty items list reports no content.
     */
    override fun hasContent(): Boolean = items.isNotEmpty()
}
