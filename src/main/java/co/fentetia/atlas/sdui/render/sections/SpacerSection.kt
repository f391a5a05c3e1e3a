/*
 * Renders an empty Compose spacer sized by optional width and height in dp, with an optional
 * rounded-rectangle fill painted behind it. A missing dimension makes the spacer fill that axis
 * instead. The node's test tag gets a suffix before the Spacer is emitted.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp

import app.compose.ui.appendTestTag

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.m3.theme.util.parseHexColor

data class SpacerSection(
    override val localId: Int,
    val width: Int?,
    val height: Int?,
    val backgroundColor: String?,
    val radius: Int,
    override val weight: Weight?,
    override val testTag: String
) : UiNode(UiNodeType.Space.name, localId, testTag), HasWeight {

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // A null width falls back to fillMaxWidth; otherwise the number is read as dp, so 24 gives
        // a fixed 24.dp width.
        var baseModifier = when {
            width != null -> {
                modifier.width(width.dp)
            }
            else -> {
                modifier.fillMaxWidth()
            }
        }
        // Height is chained onto the width result by the same rule, so with both null the spacer
        // fills the parent in both directions.
        baseModifier = when {
            height != null -> {
                baseModifier.height(height.dp)
            }
            else -> {
                baseModifier.fillMaxHeight()
            }
        }
        if (backgroundColor != null) {
            // The rect is drawn at draw time behind the spacer, so it covers the final measured
            // size. Radius is converted from dp to px on both axes: 8 gives 8.dp corners and 0
            // gives square ones.
            baseModifier = baseModifier.drawBehind {
                drawRoundRect(
                    backgroundColor.parseHexColor(),
                    cornerRadius = CornerRadius(radius.dp.toPx(), radius.dp.toPx())
                )
            }
        }

        baseModifier = baseModifier.appendTestTag("${testTag}_spacer")
        Spacer(modifier = baseModifier)
    }
}
