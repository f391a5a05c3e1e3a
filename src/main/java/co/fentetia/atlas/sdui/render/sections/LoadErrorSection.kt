/*
 * Supplies a fallback node that stands in for a panel which failed to load. It draws a full-width
 * card with a headline and a reload hint. Tapping anywhere on the card sends
 * Action.ReloadComponent to the action sink.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.MaterialCardWrapper
import co.fentetia.m3.theme.elements.TalaText

class LoadErrorSection(type: String, localId: Int, testTag: String?) :
    UiNode(type, localId, testTag) {
    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Padding is applied after fillMaxWidth on the outer modifier, so it leaves a margin
        // around the card. A second padding inside the card insets the centred text.
        MaterialCardWrapper(onClick = { actionSink(Action.ReloadComponent) },
            modifier = modifier.fillMaxWidth(1f).padding(Dimensions.Spacers.contentPadding),
            color = Palette.Bone.cardBackground) {
            Column(
                modifier = Modifier.padding(Dimensions.Spacers.contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TalaText.HeadlineText(text = "An error occurred loading this panel")
                TalaText.App13BodyText(text = "Tap to reload...")
            }
        }
    }

    companion object {
        /**
         * This one shared instance uses localId -1, and its type is a free string rather than a
         * UiNodeType name.
         */
        val ERROR_NODE: LoadErrorSection =
            LoadErrorSection("Error UiNode", -1, "LoadErrorSection")
    }
}

/**
 * The section's 13 sp body line: TalaText's body text (written from this caller; TalaText has no
 * member of this name).
 */
@Composable
internal fun TalaText.App13BodyText(text: String) = BodyText(text = text)
