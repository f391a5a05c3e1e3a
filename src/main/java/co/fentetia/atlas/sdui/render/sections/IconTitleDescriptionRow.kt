/*
 * A server-driven UI node that draws a non-interactive row with an icon loaded from a URL, a
 * spacer and a column holding a title above a description. Outer padding comes from the node's
 * InternalPadding, and each icon dimension is applied only when given. The actionSink is never
 * used, so this row dispatches no actions. The node reports content only when both title and
 * description are non-empty.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.previewableAsyncImage

class IconTitleDescriptionRow(
    localId: Int,
    val iconUrl: String,
    val iconHeight: Int?,
    val iconWidth: Int?,
    val title: String,
    val description: String,
    val padding: InternalPadding,
    override val weight: Weight?,
    override val testTag: String
) : UiNode(UiNodeType.IconTitleDescriptionRow.name, localId, testTag), HasWeight {
    /**
     * Both texts are required: a row with a title but an empty description reports no content.
     */
    override fun hasContent(): Boolean = title.isNotEmpty() && description.isNotEmpty()

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Padding is applied before fillMaxWidth, so the content fills the width left inside that
        // padding.
        Row(
            modifier = modifier
                .padding(padding.rememberPaddingValues())
                .fillMaxWidth(fraction = 1f)
                .debugTestTag(testTag + "_container_row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each dimension is set only when non-null; for example, iconWidth 24 with iconHeight
            // null gives a 24dp wide icon whose height is left unconstrained.
            val iconModifier = Modifier
                .let { modifier ->
                    if (iconWidth != null) modifier.width(iconWidth.dp) else modifier
                }.let { modifier ->
                    if (iconHeight != null) modifier.height(iconHeight.dp) else modifier
                }
                .debugTestTag(testTag + "_icon")
            // The title doubles as the icon's content description.
            previewableAsyncImage(
                model = rememberAsyncImageRequest(iconUrl),
                modifier = iconModifier,
                contentDescription = title
            )
            // A themed spacer keeps the icon and the text column apart.
            TalaSpacer.Spacer(modifier = Modifier.debugTestTag(testTag + "_space_between_icon_and_text"))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.debugTestTag(testTag + "_text_column"),
            ) {
                TalaText.OverlineText(
                    text = title,
                    modifier = Modifier.debugTestTag(testTag + "_title_text")
                )
                TalaText.Text(
                    text = description,
                    modifier = Modifier.debugTestTag(testTag + "_description_text")
                )
            }
        }
    }
}
