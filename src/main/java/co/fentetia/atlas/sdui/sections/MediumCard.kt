/*
 * Draws a clickable card with a column of text beside a fixed-width image, and hands the card's
 * optional action to the caller's sink when it is tapped. The section is built from plain strings
 * and an optional action, and passes the MediumCard type's enum ordinal and the name "MediumCard"
 * to Section along with its local ID.
 */
package co.fentetia.atlas.sdui.sections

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
import co.fentetia.atlas.sdui.actions.Action
import co.fentetia.theme.Theme
import co.fentetia.theme.ThemeColors
import co.fentetia.theme.elements.Card
import images.Icon
import typography.SectionTextStyles

class MediumCard(
    localId: Int,
    private val title: String,
    private val description: String,
    private val actionText: String,
    private val image: String,
    private val action: Action?
) :
    Section(SectionType.MediumCard.ordinal, "MediumCard", localId) {

    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // With a null action the click handler does nothing, so no action reaches the sink.
        Card(
            onClick = {
                action?.run { actionSink(this) }
            },
            modifier = modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Theme.Spacing.cardPadding()),
                horizontalArrangement = Arrangement.spacedBy(Theme.Dimens.itemSpacing()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the column the width left after the 100dp image and the spacing,
                // so long text wraps instead of pushing the image out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Theme.Dimens.itemSpacing()),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = title, style = SectionTextStyles.titleStyle())
                    Text(text = description, style = SectionTextStyles.descriptionStyle())
                    // Only the action text is given an explicit colour, the theme's primary; the
                    // title and description take no colour argument.
                    Text(
                        text = actionText,
                        style = SectionTextStyles.actionStyle(),
                        color = ThemeColors.primary
                    )
                }
                // The title doubles as the image's content description, so screen readers hear the
                // same text that is shown in the card.
                Icon.FromUrl(
                    imgUrl = image,
                    contentDescription = title,
                    modifier = Modifier.width(100.dp)
                )
            }
        }
    }
}
