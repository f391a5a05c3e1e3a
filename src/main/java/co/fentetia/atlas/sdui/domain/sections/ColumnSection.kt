/*
 * Renders a vertical container section that lays out its child sections in list order. Every child
 * gets the same action sink, so child actions reach the same handler. The column's own modifier
 * first gets optional vertical scrolling, then padding, then its optional action. Each child gets
 * a fresh modifier that carries only a weight, and only when it has one.
 */
package co.fentetia.atlas.sdui.domain.sections

import layoutspec.ContentPadding
import layoutspec.VerticalArrangement
import layoutspec.Weighted
import layoutspec.toComposeContentPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.withAction
import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalAlignment

@Immutable
class ColumnSection(
    localId: Int,
    private val padding: ContentPadding,
    private val verticalArrangement: VerticalArrangement,
    private val horizontalAlignment: InternalHorizontalAlignment,
    private val elements: List<Section>,
    private val action: Action?,
    private val scrollable: Boolean,
) : ContainerSection(SectionType.Column.ordinal, "Column", localId) {
    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Scrolling goes first, so the padding below sits inside the scrolled content and scrolls
        // with it.
        val scrollModifier = if (scrollable) {
            modifier.verticalScroll(rememberScrollState())
        } else {
            modifier
        }
        val clickableModifier = scrollModifier.padding(padding.toComposeContentPadding())
            .withAction(action, actionSink)
        Column(
            modifier = clickableModifier,
            verticalArrangement = verticalArrangement.toComposeArrangement(),
            horizontalAlignment = horizontalAlignment.toComposeAlignment(),
        ) {
            elements.forEach {
                // Only children that implement Weighted with a non-null weight get
                // Modifier.weight. Others start from a plain Modifier, not from the column's
                // modifier.
                val weight = (it as? Weighted)?.weight
                val elementModifier = weight?.let {
                    Modifier.weight(it.weight, it.fill)
                } ?: Modifier
                it.render(modifier = elementModifier, actionSink = actionSink)
            }
        }
    }
}
