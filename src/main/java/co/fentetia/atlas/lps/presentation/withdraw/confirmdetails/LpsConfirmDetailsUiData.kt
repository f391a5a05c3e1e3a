package co.fentetia.atlas.lps.presentation.withdraw.confirmdetails

import co.fentetia.common.core.domain.models.Money
import java.util.Date

/** What the confirm-details sheet shows of a draw that waits for consent (no file held it; written from the sheet's reads). */
data class LpsConfirmDetailsUiData(
    val title: String,
    val subtitle: String,
    val description: String,
    val footnote: String,
    val dueDate: Date,
    val amount: Money,
    val fee: Money,
    val interest: Money,
    val totalAmount: Money,
    val additionalAmount: Money,
    val processingFee: ProcessingFeeData?,
) {
    data class ProcessingFeeData(val label: String, val amount: Money)
}
