package co.fentetia.walletfeature.transactions.repository

import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import co.fentetia.wallet.transactions.domain.model.Transaction
import io.reactivex.Single

/** The wallet's latest transactions, as the transactions screen loads them. */
interface TransactionsRepository {
    fun getTransactions(limit: Int): Single<Result<List<Transaction>, FailureType>>
}
