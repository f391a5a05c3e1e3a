/*
 * Renders a white, rounded card that lists payment details as label–value rows and ends with a
 * centred download-receipt action. The public box passes each row, in list order, to the private
 * DetailRow, then adds an icon and a text button that forward clicks to the caller's callback. A
 * preview fills the box with rows from the authorization preview provider.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationUiStatePreviewProvider
import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import co.fentetia.m3.theme.Dimensions.Radius
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.White
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText

import mx.com.tala.R

@Composable
private fun DetailRow(row: DirectDebitPaymentDetailRow) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        TalaText.Text(row.title)
        // The weighted spacer takes all leftover width, which pushes the value to the right edge;
        // the start padding keeps a gap when the title is long.
        Spacer(modifier = Modifier.weight(1f))
        TalaText.Text(
            text = row.value,
            modifier = Modifier.padding(start = Spacers.Medium)
        )
    }
}

@Composable
fun DirectDebitPaymentDetailsBox(
    rows: List<DirectDebitPaymentDetailRow>,
    onDownloadReceiptClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size and placement sit outside the background and
    // inner padding. spacedBy also puts a gap between the last detail row and the download row.
    Column(
        modifier = modifier
            .background(
                color = White.Base,
                shape = RoundedCornerShape(Radius.Small)
            )
            .padding(horizontal = Spacers.Large, vertical = Spacers.Medium),
        verticalArrangement = Arrangement.spacedBy(Spacers.Small)
    ) {
        // With an empty list, only the download row is shown.
        rows.forEach { row ->
            DetailRow(row)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the text button gets the click handler; the icon beside it has none.
            TalaIcons.Icon(TalaIconResource.Download, TalaIconSize.Small)
            TalaButtons.TextButton(
                text = ResourceDisplayText(R.string.dd_download_receipt),
                onClick = onDownloadReceiptClick
            )
        }
    }
}

@Composable
private fun Preview() {
    val provider = DirectDebitAuthorizationUiStatePreviewProvider()
    // The no-op callback means tapping download in the preview does nothing.
    DirectDebitPaymentDetailsBox(
        rows = provider.rows,
        onDownloadReceiptClick = {}
    )
}
