/*
 * A server-driven UI node that draws a tappable row with an icon loaded from a URL, a title and an
 * optional right-pointing arrow, plus an optional divider underneath. Tapping anywhere in the row,
 * divider included, hands this node's action to the actionSink passed into RenderInternal. The
 * node reports content only when its title is non-empty. Every test tag is built from testTag plus
 * a fixed suffix, so each child can be located separately in tests.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImage
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

class IconTextActionRowSection(
    localId: Int,
    val action: Action,
    val showDivider: Boolean,
    val iconUrl: String,
    val title: String,
    val showArrow: Boolean,
    override val weight: Weight?,
    override val testTag: String
) : UiNode(UiNodeType.IconTextActionRow.name, localId, testTag), HasWeight {
    /**
     * Only the title counts here, so an empty iconUrl with a non-empty title still reports
     * content.
     */
    override fun hasContent(): Boolean = title.isNotEmpty()

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Remembered so the same interaction source survives recomposition; it has to be supplied
        // explicitly because indication is turned off.
        val interactionSource = remember { MutableInteractionSource() }
        // The whole row dispatches the action, without a ripple indication
        val rowModifier = modifier
            .fillMaxWidth(fraction = 1f)
            .clickable(interactionSource = interactionSource, indication = null) {
                actionSink(action)
            }
            .debugTestTag(testTag + "_container_column")

        Column(
            modifier = rowModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The vertical padding sits inside the clickable column, so taps on the padding also
            // dispatch the action.
            Row(
                modifier = Modifier
                    .padding(vertical = Dimensions.Spacers.rowVerticalPadding)
                    .debugTestTag(testTag + "_info_row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title doubles as the icon's content description, so the image has accessible
                // text whenever the node has content.
                AsyncImage(
                    model = rememberAsyncImageRequest(iconUrl),
                    contentDescription = title,
                    modifier = Modifier
                        .size(Dimensions.Spacers.iconSize)
                        .debugTestTag(testTag + "_image")
                )
                // Weight 1f gives the title all width left after the icon, which pushes the
                // optional arrow to the far edge of the row.
                TalaText.OverlineText(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Dimensions.Spacers.textStartPadding)
                        .debugTestTag(testTag + "_title_text")
                )
                if (showArrow) {
                    TalaIcons.Icon(
                        resource = TalaIconResource.RightCarrot,
                        size = TalaIconSize.XSmall,
                        modifier = Modifier.debugTestTag(testTag + "_arrow_icon"),
                        color = Color.Black
                    )
                }
            }
            // The divider sits inside the clickable column, below the padded row, drawn in black
            // at half opacity.
            if (showDivider) {
                HorizontalDivider(
                    modifier = Modifier.debugTestTag(testTag + "_divider"),
                    color = Color.Black.copy(alpha = 0.5f)
                )
            }
        }
    }
}
