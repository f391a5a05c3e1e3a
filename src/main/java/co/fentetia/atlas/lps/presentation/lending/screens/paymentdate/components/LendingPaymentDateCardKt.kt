/*
 * Shows the chosen payment date in a card: a label, the date text, a caption built from the day
 * count, and an edit button. It holds no state; the caller supplies the formatted date, the count
 * and the click handler.
 */
@file:JvmName("LendingPaymentDateCardKt")

package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText

@Composable
internal fun LendingPaymentDateCard(
    dateText: String,
    daysFromToday: Long,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the horizontal padding, so its size or offset wraps
    // the padded area.
    Column(
        modifier = modifier.padding(horizontal = Spacers.standard),
        horizontalAlignment = Alignment.Start,
    ) {
        TalaCard.Default {
            // SpaceBetween pushes the text column to the start and the edit button to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacers.standard),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    TalaText.Label(stringResource(mx.com.tala.R.string.lps_payment_date_payment_date))
                    TalaText.Title(dateText)
                    // daysFromToday is the format argument of the string resource, so a value of 3
                    // fills its placeholder with 3.
                    TalaText.Caption(
                        stringResource(
                            mx.com.tala.R.string.lending_breakdown_days_from_today,
                            daysFromToday,
                        )
                    )
                }
                // The click is only forwarded to onEditClicked; the date is not changed here.
                TalaButtons.Text(
                    text = stringResource(mx.com.tala.R.string.lending_payment_date_edit),
                    onClick = onEditClicked,
                )
            }
        }
    }
}
