/*
 * Renders a fallback node that shows a centred, full-width error label in the error colour where
 * the renderer has no real content to show. A single shared instance, built with fixed values, is
 * kept in the companion object.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import galbelio.atlas.sdui.domain.generated.resources.StringResources

class UnknownUiNode(
    nodeName: String,
    index: Int,
    tag: String,
) : UiNode(
        type = nodeName,
        localId = index,
        testTag = tag,
    ) {
    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: (Action) -> Unit,
    ) {
        // The generated resource value is cast to StringResource, and the cast throws
        // ClassCastException if it holds any other type.
        TalaText.LabelText(
            text = stringResource(StringResources.sduiErrorText.value as StringResource),
            color = TalaTextColor.Error,
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimensions.Spacers.verticalPadding),
            textAlign = TextAlign.Center,
        )
    }

    companion object {
        /**
         * UnknownRoot, not UnknownElement, supplies the type name of the shared instance.
         */
        private val type = UiNodeType.UnknownRoot

        /**
         * One instance is shared by every caller, with local id -1 and the class's simple name as
         * its test tag.
         */
        val instance =
            UnknownUiNode(
                nodeName = type.name,
                index = -1,
                tag = UnknownUiNode::class.java.simpleName,
            )
    }
}
