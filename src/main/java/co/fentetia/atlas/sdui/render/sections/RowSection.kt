/*
 * Renders a server-described row node as a Compose Row and passes any triggered Action to
 * actionSink. RenderInternal builds the row's modifier in a fixed order: optional full width,
 * optional horizontal scroll, padding, click handling for action, then a test tag. Each child in
 * elements is rendered inside the row. Children that implement HasWeight and have a non-null
 * weight get a weight modifier, so they share the width left over.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.conditionalRippleClick
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalArrangement
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalAlignment
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import app.compose.ui.appendTestTag

/**
 * Analogue of Compose's [androidx.compose.foundation.layout.Row] composable.
 */
public data class RowSection(
    override val localId: Int,
    val padding: InternalPadding,
    val horizontalArrangement: InternalHorizontalArrangement,
    val verticalAlignment: InternalVerticalAlignment,
    val elements: ArrayList<UiNode>,
    val action: Action?,
    val scrollable: Boolean,
    override val weight: Weight?,
    override val testTag: String,
    private val fillMaxWidth: Boolean
) : UiNode(UiNodeType.Row.name, localId, testTag), HasWeight {

    /**
     * Only an empty elements list counts as no content. The children's own content is not checked.
     */
    override fun hasContent(): Boolean = !elements.isEmpty()

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        var baseModifier = modifier
        if (fillMaxWidth) {
            baseModifier = baseModifier.fillMaxWidth()
        }
        // Scroll is added after fillMaxWidth, so a full-width row keeps the width of its parent
        // and scrolls its children instead of growing to fit them.
        val scrollModifier = if (scrollable) {
            baseModifier.horizontalScroll(rememberScrollState())
        } else {
            baseModifier
        }
        // Padding follows the scroll modifier, so it pads the scrolled content and moves with it
        // rather than staying at the viewport edges.
        val rowModifier = scrollModifier
            .padding(padding.rememberPaddingValues())
            .conditionalRippleClick(action, actionSink)
        val taggedRowModifier = appendTestTag(StringBuilder(), testTag, "_container_row", rowModifier)
        Row(
            modifier = taggedRowModifier,
            horizontalArrangement = horizontalArrangement.toComposeHorizontalArrangement(),
            verticalAlignment = verticalAlignment.toComposeAlignment(),
        ) {
            for (node in elements) {
                // Only children that carry a weight are laid out with a weight modifier
                val childWeight = (node as? HasWeight)?.weight
                // Each child starts from a fresh Modifier, so the row's own scroll, padding and
                // click modifiers never reach it. The fill flag decides whether a weighted child
                // must fill its share.
                val childModifier = if (childWeight != null) {
                    Modifier.weight(childWeight.value, childWeight.fill)
                } else {
                    Modifier
                }
                node.Render(childModifier, actionSink)
            }
        }
    }
}
