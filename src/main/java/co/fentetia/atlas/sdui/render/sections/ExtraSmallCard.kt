/*
 * Describes a compact tappable card showing one icon beside one line of text, and renders it with
 * the theme's card and text elements. Clicks reach the caller's action sink only when an action is
 * set, and every inner element gets a test tag built from the node's testTag plus a suffix.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

import coil3.compose.AsyncImage

internal data class ExtraSmallCard(
    override val localId: Int,
    val icon: String,
    val text: String,
    val action: Action?,
    val padding: InternalPadding,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode(UiNodeType.XSCard.name, localId, testTag), HasWeight {
    /**
     * Only the text decides whether there is content, so an empty icon string with non-empty text
     * still counts.
     */
    override fun hasContent(): Boolean =
        text.isNotEmpty()

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The section padding goes on the outer modifier, so it spaces the card itself rather than
        // its contents.
        val modifier2 = modifier.padding(padding.rememberPaddingValues())
            .debugTestTag(this.testTag + "_container_card")
        // With a null action the click still runs and simply does nothing.
        val onClick = { action?.let { actionSink(it) } }
        TalaCard(
            onClick = onClick,
            modifier = modifier2,
        ) {
            // The labelled this picks the node's fields here and below, since a plain this inside
            // the Row lambda names its RowScope.
            val rowModifier = Modifier.fillMaxWidth(1.0f).padding(
                horizontal = Spacers.Medium,
                vertical = Spacers.Small,
            ).debugTestTag(this@ExtraSmallCard.testTag + "_info_row")
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.spacedBy(Spacers.Medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val iconRequest = rememberAsyncImageRequest(this@ExtraSmallCard.icon)
                val iconModifier = Modifier.size(Spacers.Large)
                    .debugTestTag(this@ExtraSmallCard.testTag + "_icon")
                // The card text doubles as the icon's content description.
                AsyncImage(iconRequest, this@ExtraSmallCard.text, iconModifier)
                val textModifier = Modifier.debugTestTag(this@ExtraSmallCard.testTag + "_text")
                TalaText.OverlineText(text = this@ExtraSmallCard.text, modifier = textModifier)
            }
        }
    }
}
