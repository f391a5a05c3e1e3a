package co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import mx.com.tala.R

/** The direct-debit unavailable sheet's state for its preview (in no file; written from the screen's preview). */
class DirectDebitUnavailableUiStateProvider : PreviewParameterProvider<DirectDebitUnavailableUiState> {
    override val values = sequenceOf(
        DirectDebitUnavailableUiState(R.drawable.add_funds_failed_image, "Direct debit is unavailable", "BBVA can't be used right now.", "Available 9:00 to 18:00"),
    )
}
