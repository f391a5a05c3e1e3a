/*
 * Renders a server-driven card section as a clickable card with a text column beside an image. The
 * title, description and action text are stacked in a column that takes the width left over after
 * the image. A tap anywhere on the card passes the optional action to the caller's sink. When the
 * action is null, the tap does nothing.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.Colors
import co.fentetia.theme.Theme
import co.fentetia.theme.elements.talaCard
import coil.compose.AsyncImage
import layoutprops.Typography

class MediumCard(
    localId: Int,
    private val title: String,
    private val description: String,
    private val actionText: String,
    private val image: String,
    private val action: Action?
) : Section(SectionType.MediumCard.ordinal, "MediumCard", localId) {
    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The caller's modifier is applied only to the outer card. The inner layouts start from a
        // fresh Modifier, so the caller's size or padding is not applied twice.
        talaCard(onClick = { action?.let { actionSink(it) } }, modifier = modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Theme.Card.padding()),
                horizontalArrangement = Arrangement.spacedBy(Theme.Spacing.spacing()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the column all the width left after the 100dp image and the
                // spacing. Long text therefore wraps instead of pushing the image out of the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Theme.Spacing.spacing()),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(text = title, style = Typography.title())
                    Text(text = description, style = Typography.body())
                    Text(text = actionText, style = Typography.action(), color = Colors.Default.secondary())
                }
                // The title also serves as the image's content description.
                AsyncImage(image, title, modifier = Modifier.width(100.dp))
            }
        }
    }
}
