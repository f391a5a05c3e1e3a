package co.fentetia.wallet.history.presentation.views

import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.wallet.databinding.ItemPaddedTransactionBinding
import co.fentetia.wallet.transactions.domain.model.Transaction

/**
 * One transaction's row on the wallet's cards (in no file of the first commit; written from the card's
 * call): its description, its date in the given format and its amount, as the transaction history shows them.
 */
class TransactionViewHolder(private val binding: ItemPaddedTransactionBinding) {

    fun bind(transaction: Transaction, displayFormat: DisplayFormat) = with(binding.transaction) {
        transactionDescription.text = transaction.description.orEmpty()
        transactionDate.text = transaction.transactionDate.formatWith(displayFormat)
        transactionAmount.text = transaction.amount.format()
    }
}
