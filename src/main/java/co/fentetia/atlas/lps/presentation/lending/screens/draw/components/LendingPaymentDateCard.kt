/*
 * Shows the chosen repayment date in a card. A label, the date and a days-from-today line are
 * stacked on the left, and an edit button sits on the right. All text arrives already formatted
 * except the day count, which is inserted into a string resource; the card keeps no state and only
 * forwards the edit tap.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import mx.com.tala.R
import androidx.compose.ui.res.stringResource

/**
 * labelText is drawn above dateText even though it is declared after it. Both strings are shown as
 * given, so any date formatting is up to the caller.
 */
@Composable
fun LendingPaymentDateCard(
    dateText: String,
    daysFromToday: Long,
    onEditClicked: () -> Unit,
    labelText: String,
    modifier: Modifier = Modifier,
) {
    // Only horizontal padding is applied, unlike the all-sides padding in AmountSliderCard, so
    // vertical spacing between this card and its neighbours is left to the caller.
    Column(
        modifier = modifier.padding(horizontal = Dimensions.Spacers.cardPadding),
    ) {
        // SpaceBetween pushes the text column to the start and the button to the end.
        // CenterVertically centres the button against the three-line column.
        TalaCard.Card(
            content = {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(Dimensions.Spacers.cardPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // daysFromToday is passed as the format argument of
                    // lending_breakdown_days_from_today, so a value of 15 puts 15 into that
                    // resource's text.
                    Column(
                        content = {
                            TalaText.SubtitleText(labelText)
                            TalaText.OverlineText(dateText)
                            TalaText.LabelText(
                                stringResource(
                                    R.string.lending_breakdown_days_from_today,
                                    daysFromToday,
                                ),
                            )
                        },
                    )
                    // The button only calls onEditClicked; choosing a new date happens outside
                    // this composable.
                    TalaButtons.IconTextButton(
                        text = stringResource(R.string.lending_payment_date_edit),
                        onClick = onEditClicked,
                    )
                }
            },
        )
    }
}
