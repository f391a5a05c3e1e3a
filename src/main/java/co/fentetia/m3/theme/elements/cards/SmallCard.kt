/*
 * Builds a full-width, clickable white Material 3 card whose row holds a caller slot, a title
 * stacked over a subtitle, and a second caller slot. The middle column takes weight 1f, so both
 * slots keep their measured width and the text column takes the rest. onClick goes straight to
 * Card, so the whole surface is the click target.
 */
package co.fentetia.m3.theme.elements.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText

object SmallCard {
    @Composable
    fun SmallCard(
        title: DisplayText,
        subtitle: DisplayText,
        startSlot: @Composable RowScope.() -> Unit,
        endSlot: @Composable RowScope.() -> Unit,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // fillMaxWidth is chained after the caller's modifier, so the card stretches even when
        // that modifier sets no width.
        Card(
            onClick = onClick,
            modifier =
                modifier
                    .fillMaxWidth(),
            colors =
                CardDefaults.cardColors(
                    containerColor = Color.White,
                ),
            elevation = CardDefaults.cardElevation(defaultElevation = Dimensions.Elevations.card),
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.Spacers.Padding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Slots run in RowScope, so they may use weight or align themselves.
                startSlot()

                // This horizontal padding adds to the row's padding and keeps the text apart from
                // both slots.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = Dimensions.Spacers.Padding),
                ) {
                    // The title sits in its own Row; the subtitle stacks under it in the Column.
                    Row {
                        TalaText.Title(text = title.getText())
                    }

                    TalaText.Body(text = subtitle.getText())
                }

                endSlot()
            }
        }
    }
}
