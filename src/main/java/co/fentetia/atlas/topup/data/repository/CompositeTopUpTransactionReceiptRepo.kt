/*
 * Builds a receipt for the latest top-up transaction. getTopUpTransactionReceipt runs on the
 * injected IO dispatcher and calls retry, which fetches the latest transaction with refresh =
 * true. The resulting RequestResult is mapped into a TopUpReceiptResult. For a SUCCESSFUL
 * transaction, toTopUpReceiptResult also fetches the current loan to fill in balances and due
 * date. Any non-cancellation exception on this path is logged and returned as an Error instead of
 * being thrown.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepo
import co.fentetia.atlas.loans.core.loans.domain.model.toPayableLoan
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.atlas.topup.data.model.TransactionReceipt
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utils.mapToDomainError
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(
    boundType = TopUpTransactionReceiptRepo::class,
    scope = ActivityScope::class,
)
class CompositeTopUpTransactionReceiptRepo @Inject constructor(
    private val loansRepo: CoroutineLoansRepo,
    private val cardRepo: TopUpCardRepo,
    private val ioDispatcher: CoroutineDispatcher
) : TopUpTransactionReceiptRepo {

    /**
     * Cancellation must propagate, so it is caught separately below. Every other failure,
     * including the requireNotNull checks in the mapping, ends as a TopUpReceiptResult.Error.
     */
    override suspend fun getTopUpTransactionReceipt(): TopUpReceiptResult = withContext(ioDispatcher) {
        try {
            // The predicate is true only for a successful request whose transaction status is
            // SUCCESSFUL. An Error result, or a FAILED or IN_PROGRESS transaction, makes it false.
            val transactionResult = retry(
                factor = 2.0,
                initialDelay = 1000,
                maxDelay = 2000,
                times = 4,
                block = { cardRepo.getLatestTransaction(refresh = true) },
                predicate = {
                    if (it is RequestResult.Success && it.data.status == TopUpTransactionStatus.SUCCESSFUL) {
                        true
                    } else {
                        false
                    }
                },
            )

            // An Error with a null throwable yields Error(null), because mapToDomainError is only
            // called on a non-null throwable.
            when (transactionResult) {
                is RequestResult.Success -> transactionResult.data.toTopUpReceiptResult()
                is RequestResult.Error -> TopUpReceiptResult.Error(transactionResult.throwable?.mapToDomainError())
            }
        } catch (exception: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; the general Exception handler below
            // would otherwise turn it into an Error result.
            throw exception
        } catch (exception: Exception) {
            Logger.logException(this, exception, null)
            TopUpReceiptResult.Error(exception.mapToDomainError())
        }
    }

    /**
     * The when over status lists SUCCESSFUL, FAILED and IN_PROGRESS, and only SUCCESSFUL makes a
     * further network call.
     */
    private suspend fun Transaction.toTopUpReceiptResult(): TopUpReceiptResult {
        return when (status) {
            TopUpTransactionStatus.SUCCESSFUL -> {
                // A loan Error is passed on with its throwable unmapped, unlike the transaction
                // Error above, which goes through mapToDomainError.
                when (val loansResult = loansRepo.getCurrentLoan()) {
                    is RequestResult.Success -> {
                        // A null loan payload or a null thirdPartyFinalReference throws
                        // IllegalArgumentException. The catch in getTopUpTransactionReceipt turns
                        // that into an Error.
                        val loanResponse = requireNotNull(loansResult.data) { "Invalid loan data" }
                        val loan = loanResponse.toPayableLoan()
                        // dueAmount is the loan's balance with the top-up and outstandingBalance
                        // the balance before it. For example, a balance of 1000 and an offer of
                        // 200 give outstandingBalance 800 and dueAmount 1000.
                        TopUpReceiptResult.Success(
                            TransactionReceipt(
                                company = offer.providerCode,
                                phoneNumber = accountNumber,
                                transactionId = requireNotNull(thirdPartyFinalReference) { "thirdPartyFinalReference should not be null" },
                                airtimePurchase = offer.offerAmount,
                                outstandingBalance = loan.loanBalance.minus(offer.offerAmount),
                                dueDate = loan.loanDueOn,
                                dueAmount = loan.loanBalance,
                                status = status
                            )
                        )
                    }

                    is RequestResult.Error -> TopUpReceiptResult.Error(loansResult.throwable)
                }
            }

            // FAILED and IN_PROGRESS carry no receipt data, so no loan lookup happens for them.
            TopUpTransactionStatus.FAILED -> TopUpReceiptResult.Failed

            TopUpTransactionStatus.IN_PROGRESS -> TopUpReceiptResult.InProgress
        }
    }
}
