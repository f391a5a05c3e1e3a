/*
 * Defines a square card section that shows an image above a title and a description. When tapped,
 * it forwards its optional action to the caller's sink. It registers with its SquareCard type
 * ordinal and name, plus a local id supplied by the caller. Render builds a fixed-size clickable
 * card whose column stacks the cropped image over two padded text lines.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import co.fentetia.atlas.sdui.actions.Action
import co.fentetia.theme.Theme
import co.fentetia.theme.elements.Card
import images.Icon
import typography.SectionTextStyles

class SquareCard(
    localId: Int,
    private val image: String,
    private val title: String,
    private val description: String,
    private val action: Action?
) : Section(SectionType.SquareCard.ordinal, "SquareCard", localId) {

    @Composable
    @Suppress("MagicNumber")
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The click handler is remembered per card and sink, so recomposition reuses the same
        // lambda until either changes. A null action makes a tap do nothing.
        val swingActionSink = remember(this, actionSink) { {
            action?.let(actionSink)
            // Ends with Unit so the lambda returns Unit rather than the nullable result of let.
            Unit
        } }

        Card(
            modifier = modifier.size(SquareCardSize),
            onClick = swingActionSink
        ) {
            Column(
                modifier = Modifier.padding(bottom = Theme.Spacing.Small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image fills the full width and half of the card's height, cropped to cover
                // that area.
                Icon(
                    modifier = Modifier.fillMaxHeight(0.5f).fillMaxWidth(),
                    url = image,
                    contentDescription = title,
                    contentScale = ContentScale.Crop
                )
                Text(
                    modifier = Modifier.padding(
                        start = Theme.Spacing.Small,
                        top = Theme.Spacing.ExtraSmall
                    ),
                    style = SectionTextStyles.callout,
                    text = title
                )
                Text(
                    modifier = Modifier.padding(
                        start = Theme.Spacing.Small,
                        top = Theme.Spacing.ExtraSmall
                    ),
                    text = description,
                    style = SectionTextStyles.detail
                )
            }
        }
    }
}
