/*
 * Provides a fallback node that always shows a fixed error label, plus one shared instance for
 * reuse.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.m3.theme.elements.TalaText

internal class ErrorUiNode(
    uiNodeType: String,
    localId: Int,
    testTag: String
) : UiNode(uiNodeType, localId, testTag) {

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        TalaText.LabelText("Something went wrong")
    }

    companion object {
        /**
         * Single shared instance with localId -1 and a fixed test tag.
         */
        val ERROR_NODE = ErrorUiNode(
            uiNodeType = "Error UiNode",
            localId = -1,
            testTag = "ErrorUiNode"
        )
    }
}
