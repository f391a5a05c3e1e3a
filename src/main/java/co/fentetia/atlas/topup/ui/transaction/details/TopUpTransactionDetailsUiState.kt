/*
 * Models the three states of the transaction details screen: loading, error, or a shown
 * transaction.
 */
package co.fentetia.atlas.topup.ui.transaction.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.views.util.DisplayText
import java.util.Date

sealed interface TopUpTransactionDetailsUiState {
    data object Loading : TopUpTransactionDetailsUiState

    data object Error : TopUpTransactionDetailsUiState

    /**
     * Status label and image are Android resource ids, not text or drawables; phone number,
     * transaction id and completion date may be null, while company is a non-null String.
     */
    data class Transaction(
        val company: String,
        val phoneNumber: String?,
        val transactionId: DisplayText?,
        val airtimePurchase: Money,
        val transactionCompletionDate: Date?,
        @StringRes val transactionStatusString: Int,
        @DrawableRes val transactionStatusImage: Int,
        val transactionStatus: TopUpTransactionStatus
    ) : TopUpTransactionDetailsUiState
}
