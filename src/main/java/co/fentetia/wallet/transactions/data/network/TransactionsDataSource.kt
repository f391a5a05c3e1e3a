package co.fentetia.wallet.transactions.data.network

import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.wallet.common.data.network.FailureType
import co.fentetia.wallet.common.data.network.mappers.MoneyAmountResponseToDomainMapper
import co.fentetia.wallet.transactions.data.network.model.TransactionResponse
import co.fentetia.wallet.transactions.domain.model.Transaction
import co.fentetia.walletcore.transactions.data.network.TransactionsService
import co.fentetia.walletfeature.transactions.repository.TransactionsRepository
import io.reactivex.Single
import javax.inject.Inject

/** Loads the wallet's transactions from [TransactionsService], as [WalletAccountDataSource][co.fentetia.wallet.account.data.network.WalletAccountDataSource] does the account. */
class TransactionsDataSource @Inject constructor(
    private val service: TransactionsService,
    private val mapper: TransactionsResponseMapper,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker), TransactionsRepository {

    override fun getTransactions(limit: Int): Single<Result<List<Transaction>, FailureType>> =
        service.getTransactions(limit).mapToResult(mapper)
}

/**
 * A transaction needs its id, amount and date; a type the app doesn't know maps to null, as
 * [Transaction] allows.
 */
class TransactionsResponseMapper @Inject constructor(
    private val moneyMapper: MoneyAmountResponseToDomainMapper,
) : DataToDomainMapper<List<TransactionResponse>, List<Transaction>> {

    override fun mapDataToDomain(input: List<TransactionResponse>): List<Transaction> = input.map {
        Transaction(
            id = requireNotNull(it.transactionId),
            amount = moneyMapper.map(requireNotNull(it.amount)),
            type = Transaction.Type.values().firstOrNull { type -> type.name == it.type },
            description = it.description,
            transactionDate = requireNotNull(it.transactionDate),
        )
    }
}
