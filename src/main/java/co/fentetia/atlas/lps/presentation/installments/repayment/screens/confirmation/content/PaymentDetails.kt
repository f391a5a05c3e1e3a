/*
 * Renders the detail card on the payment confirmation screen. PaymentDetails draws a full-width
 * card with a rounded background and inner padding. It fills the card with one PaymentDetailRow
 * whose label comes from string resources and whose value is the caller's amountPaid text.
 * PaymentDetailRow places a label and a value on one line.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import co.fentetia.m3.theme.Dimensions.Radius
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

@Composable
fun PaymentDetailRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the label to the start edge and the value to the end edge. fillMaxWidth
    // is what gives the row room for that gap.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaText.LabelText(text = label)
        TalaText.LabelText(text = value)
    }
}

@Composable
fun PaymentDetails(
    amountPaid: String,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding in the chain, so the Bone colour fills the whole
    // rounded shape behind the inner spacing. Swapping them would paint only the inset area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Bone.background, RoundedCornerShape(Radius.card))
            .padding(talaSpacerDimensions.size16),
        verticalArrangement = Arrangement.spacedBy(Spacers.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The test tag goes on a fresh Modifier rather than the caller's modifier, so UI tests can
        // find this row by that tag.
        PaymentDetailRow(
            label = stringResource(id = R.string.installments_payment_confirmation_amount_paid),
            value = amountPaid,
            modifier = Modifier
                .debugTestTag("installmentsPaymentConfirmationScreen_AmountPaidRow")
        )
    }
}
