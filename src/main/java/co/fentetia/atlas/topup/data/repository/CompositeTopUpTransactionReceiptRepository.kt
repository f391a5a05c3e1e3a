/*
 * Fetches the latest top-up transaction, repeatedly via retry until it is reported successful, and
 * turns it into a TopUpReceiptResult. Both calls run on the injected IO dispatcher. First the card
 * repository supplies the transaction, then, only for a successful one, the loans repository
 * supplies the current loan, whose balance and due date complete the receipt. Failed and
 * in-progress transactions map straight to their own results, and request errors map to Error. The
 * class holds no state of its own between calls.
 */
package co.fentetia.atlas.topup.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepository
import co.fentetia.atlas.loans.core.loans.domain.model.toPayableLoan
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.atlas.topup.data.model.TransactionReceipt
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utils.toThrowable
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
@ContributesBinding(
    boundType = TopUpTransactionReceiptRepository::class,
    scope = ActivityScope::class,
)
class CompositeTopUpTransactionReceiptRepository @Inject constructor(
    private val loansRepository: CoroutineLoansRepository,
    private val cardRepository: TopUpCardRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : TopUpTransactionReceiptRepository {

    /**
     * Every exception here except cancellation, including the IllegalArgumentExceptions thrown while building the
     * receipt, is logged and returned as Error instead of being thrown to the caller.
     */
    override suspend fun getTopUpTransactionReceipt(): TopUpReceiptResult {
        // Switching to ioDispatcher here keeps both the transaction poll and the later loan lookup
        // off the caller's dispatcher.
        return withContext(ioDispatcher) {
            try {
                // Poll the latest transaction until it reports success or the attempts run out
                val response = retry(
                    4,
                    1_000L,
                    2_000L,
                    2.0,
                    { cardRepository.getLatestTransaction(true) },
                    { result ->
                        result is RequestResult.Success && result.data.status == TopUpTransactionStatus.SUCCESSFUL
                    }
                )

                when (response) {
                    is RequestResult.Error -> {
                        // The error payload is converted with toThrowable and may be null when the
                        // request error carries none.
                        TopUpReceiptResult.Error(response.throwable?.toThrowable())
                    }

                    is RequestResult.Success -> {
                        toTopUpReceiptResult(response.data)
                    }
                }
            } catch (e: CancellationException) {
                // CancellationException is itself an Exception, so it must be caught and rethrown
                // before the general handler, or cancelling the caller would be reported as an
                // Error result.
                throw e
            } catch (e: Exception) {
                Logger.error(this, e, null)
                TopUpReceiptResult.Error(e.toThrowable())
            }
        }
    }

    private suspend fun toTopUpReceiptResult(transaction: Transaction): TopUpReceiptResult {
        // The when is used as the return value, so these three branches must cover every
        // TopUpTransactionStatus, and a new status would not compile until it is handled here.
        return when (transaction.status) {
            TopUpTransactionStatus.FAILED -> {
                TopUpReceiptResult.Failed
            }

            TopUpTransactionStatus.IN_PROGRESS -> {
                TopUpReceiptResult.InProgress
            }

            TopUpTransactionStatus.SUCCESSFUL -> {
                // The loan is read only after the transaction is SUCCESSFUL, so its figures are
                // taken as already including the top-up.
                when (val response = loansRepository.getCurrentLoan()) {
                    is RequestResult.Error -> {
                        TopUpReceiptResult.Error(response.throwable)
                    }

                    is RequestResult.Success -> {
                        val loan = response.data?.toPayableLoan() ?: throw IllegalArgumentException("Invalid loan data")
                        TopUpReceiptResult.Success(
                            transactionReceipt = TransactionReceipt(
                                providerCode = transaction.offer.providerCode,
                                accountNumber = transaction.accountNumber,
                                expectedFinalReference = transaction.thirdPartyFinalReference
                                    ?: throw IllegalArgumentException("thirdPartyFinalReference should not be null"),
                                amount = transaction.offer.offerAmount,
                                // calculate balance before top up
                                loanBalanceBeforeTopUp = loan.loanBalance.minus(transaction.offer.offerAmount),
                                loanDueDateAfterTopUp = loan.loanDueOn,
                                loanOutstandingAmountAfterTopUp = loan.loanBalance,
                                status = transaction.status
                            )
                        )
                    }
                }
            }
        }
    }
}
