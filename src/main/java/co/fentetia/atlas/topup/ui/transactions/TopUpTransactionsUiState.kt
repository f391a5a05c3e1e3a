/*
 * Models what the top-up transactions screen can show: a loading state, the loaded amounts with
 * their transactions, or an error.
 */
package co.fentetia.atlas.topup.ui.transactions

import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.common.core.domain.models.Money

sealed interface TopUpTransactionsUiState {
    data object Loading: TopUpTransactionsUiState

    data class Transactions(
        val isEligibleForNewTopUp: Boolean,
        val totalAmount: Money,
        val usedAmount: Money,
        val availableAmount: Money,
        val transactions: List<Transaction>
    ): TopUpTransactionsUiState

    /**
     * The throwable may be null, and reloadAction defaults to a no-op.
     */
    data class Error(
        val throwable: Throwable?,
        val reloadAction: () -> Unit = {}
    ): TopUpTransactionsUiState
}
