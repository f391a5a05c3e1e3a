/*
 * Wraps one child node in a Compose Box and draws an optional background image beneath it.
 * RenderInternal builds the container modifier in a fixed order: optional full width, then
 * background, padding, optional click and test tag. The child only gets an alignment modifier. An
 * optional on-load action is sent to the sink when the node enters composition.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.compose.ui.applyTestTag
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.actions.conditionalClick
import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundData
import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundImage
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalBoxAlignment
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.applyBackground
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues

data class BoxSection(
    override val localId: Int,
    val action: Action?,
    val onLoadAction: Action?,
    val content: UiNode,
    val padding: InternalPadding,
    val backgroundData: BackgroundData?,
    override val weight: Weight?,
    override val testTag: String,
    val fillMaxWidth: Boolean,
    val internalBoxAlignment: InternalBoxAlignment?,
) : UiNode(
    type = "Box",
    localId = localId,
    testTag = testTag,
), HasWeight {
    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: ActionSink) {
        val baseModifier = modifier.let { mod ->
            if (fillMaxWidth) mod.fillMaxWidth() else mod
        }

        // The background is applied before the padding, so it also fills the padded area while the
        // padding insets the content.
        val modifierWithBackground = baseModifier.applyBackground(backgroundData)
            .padding(padding.rememberPaddingValues())

        // When action is null, the modifier is left unchanged and no click handling is added.
        val finalModifier = action?.let {
            modifierWithBackground.conditionalClick(it, actionSink)
        } ?: modifierWithBackground

        val taggedModifier = finalModifier.applyTestTag("${testTag}_container_box")

        Box(modifier = taggedModifier) {
            // matchParentSize sizes the image to the Box after its content is measured, so the
            // image never enlarges the Box. It is emitted first, so it sits under the content.
            val backgroundImageModifier = Modifier.matchParentSize()
            val taggedBackgroundImageModifier =
                backgroundImageModifier.applyTestTag("${testTag}_background_image")
            BackgroundImage(taggedBackgroundImageModifier, backgroundData?.backgroundImage)

            val boxAlignmentModifier = internalBoxAlignment?.toComposeAlignment()?.let { alignment ->
                Modifier.align(alignment)
            } ?: Modifier

            content.Render(boxAlignmentModifier, actionSink)
        }

        // If onLoadAction is present, trigger it when the Box enters composition
        onLoadAction?.let {
            // Keying on Unit runs the effect once each time the node enters composition and not on
            // recomposition. It runs again if the node leaves and later re-enters.
            LaunchedEffect(Unit) {
                actionSink(it)
            }
        }
    }
}
