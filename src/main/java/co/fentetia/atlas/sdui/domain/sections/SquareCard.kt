/*
 * Draws a fixed-width, tappable card for server-driven screens. It shows a cropped remote image on
 * top, then a title line and a description, all inside a themed card. Tapping forwards the
 * optional action to the caller's actionSink. With no action, the tap does nothing.
 */
package co.fentetia.atlas.sdui.domain.sections

import image.RemoteImage
import design.Typography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.Colors
import co.fentetia.theme.Theme
import co.fentetia.theme.elements.themedCard

class SquareCard(localId: Int,
                 private val image: String,
                 private val title: String,
                 private val description: String,
                 private val action: Action?
): Section(SectionType.SquareCard.ordinal, "SquareCard", localId) {

    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The card is 232dp wide, and every child below sizes itself against that width rather
        // than against the parent.
        themedCard(onClick = {
            action?.let { actionSink(it) }
        }, modifier = modifier.width(232.dp)) {
            Column(modifier = Modifier.fillMaxWidth().padding(bottom = Theme.Dimens.instance.padding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Crop scales the image to cover the whole full-width, 100dp-high box and cuts off
                // whatever overflows. The title doubles as the image's accessibility description.
                RemoteImage(model = image, contentDescription = title, modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp), contentScale = ContentScale.Crop)
                Text(text = title, modifier = Modifier.padding(start = Theme.Dimens.instance.padding, top = Theme.Dimens.instance.spacing), color = Colors.instance.text, style = Typography.body().copy(fontWeight = FontWeight.Normal))
                // Setting both minLines and maxLines to 3 gives every description the same
                // three-line height, so a one-line description still reserves three lines. Longer
                // text is cut off after the third line.
                Text(text = description, modifier = Modifier.padding(start = Theme.Dimens.instance.padding, top = Theme.Dimens.instance.spacing), style = Typography.body().copy(fontWeight = FontWeight.Bold), maxLines = 3, minLines = 3,)
            }
        }
    }
}
