/*
 * Defines a server-driven UI node that shows an asynchronously loaded icon above a title text in a
 * centered column and sends its action when tapped. The padding, spacing and test tags are applied
 * here, while the image request is built from the icon string by rememberAsyncImageRequest.
 */
package co.fentetia.atlas.sdui.render.sections

import coil3.compose.AsyncImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.applyTestTag
import app.compose.ui.applyTestTagSized
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.iconModifier

data class IconAndText(
    override val localId: Int,
    val icon: String,
    val text: String,
    val action: Action,
    val padding: InternalPadding,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode("IconText", localId, testTag), HasWeight {
    /**
     * Only the text decides whether the node has content, so a node with an icon but empty text
     * counts as empty.
     */
    override fun hasContent(): Boolean {
        return text.isNotEmpty()
    }

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Padding comes before clickable, so the click target is the area inside the padding and
        // taps on the padding itself do not send the action.
        val mod = modifier
            .padding(padding.rememberPaddingValues())
            .clickable { actionSink(action) }
        Column(
            modifier = mod.applyTestTag(this.testTag, "_container_column"),
            verticalArrangement = Arrangement.spacedBy(Spacers.gap),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val taggedIconModifier = iconModifier.applyTestTag(testTag, "_icon")
            // The text also serves as the image's content description.
            AsyncImage(rememberAsyncImageRequest(icon), text, modifier = taggedIconModifier)
            // Each part gets its own suffix on the same testTag, so tests can find the column,
            // icon and text separately.
            TalaText.TitleText(text, Modifier.applyTestTagSized(testTag, "_text"))
        }
    }
}
