package co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable

import androidx.annotation.DrawableRes

/** What the direct-debit unavailable sheet shows (in no file; written from its screen). */
data class DirectDebitUnavailableUiState(
    @DrawableRes val iconRes: Int,
    val title: String,
    val description: String,
    val footnote: String,
)
