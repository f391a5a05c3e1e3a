/*
 * Holds a UI node that shows a bundled drawable and renders it as a Compose Image. RenderInternal
 * builds a modifier chain from the node's fields: size, then background colour, then an optional
 * click action, then padding. The full-size flags take precedence over fixed dimensions. The node
 * registers under the LocalImage type name and exposes its weight through HasWeight.
 */
package co.fentetia.atlas.sdui.render.sections

import app.compose.ui.appendTestTag

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.conditionalRippleClick
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.util.parseHexColor

import androidx.compose.ui.graphics.RectangleShape

import org.jetbrains.compose.resources.painterResource

data class LocalImageSection(
    override val localId: Int,
    val localImageResource: LocalImageResource,
    val backgroundColor: String,
    val height: Int,
    val width: Int,
    val fillMaxWidth: Boolean,
    val fillMaxHeight: Boolean,
    val action: Action?,
    val padding: InternalPadding,
    val scale: ImageContentScale,
    override val weight: Weight?,
    override val testTag: String
): UiNode(
    type = UiNodeType.LocalImage.name,
    localId = localId,
    testTag = testTag
), HasWeight {
    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: (Action) -> Unit
    ) {
        // fillMaxHeight overrides height. For example, height = 120 gives 120.dp, while height = 0
        // or a negative value leaves the height to the incoming modifier.
        val sizeModifier = if (fillMaxHeight) {
            modifier.fillMaxHeight(fraction = 1f)
        } else if (height > 0) {
            modifier.height(height = height.dp)
        } else modifier

        // Applies the same precedence to width, chained after the height choice so both
        // constraints apply.
        val widthModifier = if (fillMaxWidth) {
            sizeModifier.fillMaxWidth(fraction = 1f)
        } else if (width > 0) {
            sizeModifier.width(width = width.dp)
        } else sizeModifier

        // Parsed once per colour value and kept across recompositions.
        val color = remember(backgroundColor) { backgroundColor.parseHexColor() }
        // Padding comes after background and click, so the colour and the click area cover the
        // whole sized box and the image sits inset within it.
        val totalModifier = widthModifier
            .background(color = color, shape = RectangleShape)
            .conditionalRippleClick(action = action, actionSink = actionSink)
            .padding(padding.rememberPaddingValues())
        // The suffix is appended to the node's tag. For example, testTag "hero" becomes
        // "hero_local_image".
        val taggedModifier = totalModifier.appendTestTag("${testTag}_local_image")

        // A null contentDescription leaves the image without an accessibility label.
        Image(
            painter = painterResource(resource = localImageResource.imageResource),
            contentDescription = null,
            modifier = taggedModifier,
            contentScale = scale.toComposeScale()
        )
    }
}
