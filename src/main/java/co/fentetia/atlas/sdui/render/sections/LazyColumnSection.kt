/*
 * Shows a list of child nodes as a Compose lazy column, turning the stored padding, arrangement
 * and alignment into Compose values. Each child is drawn through its own Render call with the same
 * action sink.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.appendTestTag
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalAlignment
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalArrangement
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues

/**
 * Registers with the base class under the node name "LazyColumn". Weight is nullable to allow for
 * no weight.
 */
class LazyColumnSection(
    localId: Int,
    val padding: InternalPadding,
    val verticalArrangement: InternalVerticalArrangement,
    val horizontalAlignment: InternalHorizontalAlignment,
    val items: ArrayList<UiNode>,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode("LazyColumn", localId, testTag),
    HasWeight {
    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: ActionSink,
    ) {
        // The column receives the incoming modifier with the container test tag appended.
        val taggedModifier = modifier.appendTestTag("${testTag}_container_lazy_column")
        // Items are keyed by localId, so two children with the same localId would break the lazy
        // list's unique-key rule. Each child gets a bare Modifier, not the tagged container
        // modifier.
        LazyColumn(
            modifier = taggedModifier,
            contentPadding = padding.rememberPaddingValues(),
            verticalArrangement = verticalArrangement.toComposeVerticalArrangement(),
            horizontalAlignment = horizontalAlignment.toComposeAlignment(),
            content = {
                items(
                    count = items.size,
                    key = { index -> items[index].localId },
                    contentType = { index -> items[index]::class },
                ) { items[it].Render(modifier = Modifier, actionSink = actionSink) }
            },
        )
    }

    /**
     * An empty child list counts as having no content.
     */
    override fun hasContent(): Boolean = items.isNotEmpty()
}
