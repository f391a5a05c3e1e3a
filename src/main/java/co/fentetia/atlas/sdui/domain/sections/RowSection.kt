/*
 * Lays out a server-driven row of child sections, using the padding, arrangement and vertical
 * alignment from the section's properties. Horizontal scrolling is applied before the padding, so
 * the padding sits inside the scrolled content. Children that implement Weighted with a non-null
 * weight get a weight modifier, and all others render with an empty modifier. Every child receives
 * the same action sink as the row.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.withAction
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalAlignment
import layoutprops.ContentPadding
import layoutprops.ContentPaddingMapper
import layoutprops.HorizontalArrangement
import layoutprops.Weighted

@Immutable
class RowSection(
    localId: Int,
    private val padding: ContentPadding,
    private val horizontalArrangement: HorizontalArrangement,
    private val verticalAlignment: InternalVerticalAlignment,
    private val elements: List<Section>,
    private val action: Action?,
    private val scrollable: Boolean
) : ContainerSection(SectionType.Row.ordinal, "Row", localId) {
    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The scroll state is remembered, so the scroll position survives recomposition.
        val newModifier: Modifier = if (scrollable) {
            modifier.horizontalScroll(rememberScrollState())
        } else {
            modifier
        }
        Row(
            modifier = withAction(
                newModifier.padding(ContentPaddingMapper.toPaddingValues(padding)),
                action,
                actionSink
            ),
            horizontalArrangement = horizontalArrangement.toComposeArrangement(),
            verticalAlignment = verticalAlignment.toComposeAlignment()
        ) {
            elements.forEach {
                // Each child starts from a fresh Modifier, so the row's scroll, padding and action
                // handling are not repeated on its children.
                var elementModifier: Modifier = Modifier
                if (it is Weighted) {
                    val weight = it.weight
                    if (weight != null) {
                        // Weight is only available inside this Row's scope. When fill is false,
                        // the child may be narrower than its share of the width.
                        elementModifier = elementModifier.weight(weight.value, weight.fill)
                    }
                }
                it.render(elementModifier, actionSink)
            }
        }
    }
}
