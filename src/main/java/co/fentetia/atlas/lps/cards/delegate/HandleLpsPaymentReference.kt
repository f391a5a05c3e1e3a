/*
 * Shows high-priority progress and loads the current person's account. It then either shows a
 * retryable error, or for a drawn LPS account subscribes to the cash-in flow, and finally hides
 * progress.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.utilities.logger.Logger
import j30.n1_2

/**
 * Loads the current LPS account and, for a drawn account of the new experience, starts the LPS payment flow.
 * When the account can't be loaded the error is shown with this action as the retry.
 */
class HandleLpsPaymentReference(private val receiver: LpsCardDelegateImpl) : () -> Unit {

    override fun invoke() {
        receiver.run {
            launch(n1_2.f) {
                progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible, MainCardProgressStatusProvider.Priority.High)

                val account = getAccountUseCase(securitySettings.personId).let {
                    if (it is RequestResult.Error) {
                        Logger.d(this, "Could not instantiate LpsPayment: ${it.throwable?.message}")
                        // The retry is a new instance over the same receiver, so it reruns this
                        // whole flow. A missing throwable is shown as a NetworkErrorException.
                        errorDisplayer.displayError(it.throwable ?: NetworkErrorException(), HandleLpsPaymentReference(receiver))
                        // Hidden here because the early return skips the final hide.
                        progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden, MainCardProgressStatusProvider.Priority.High)
                        return@launch
                    }
                    // Any other result ends the action without starting a payment.
                    if (it !is RequestResult.Success) return@launch

                    it.data
                }

                // If this is a new experience account then navigate to repayment flow
                if (account.productType.isLpsProduct() && account.accountStatus is AccountStatus.Drawn) {
                    val (payoffAmount, targetDueDate, maxPayoffAmount) = Triple(account.payoffAmount, account.targetDueDate, account.maxPayoffAmount)

                    // Throws IllegalArgumentException unless the payoff is above zero and a due
                    // date exists.
                    require(payoffAmount.isGreaterThanZero() && targetDueDate != null) {
                        "Required parameters not defined to proceed with the LpsPayment amount: $payoffAmount, dueDate: $targetDueDate"
                    }

                    // Runs on IO and delivers on the UI thread, sending success and failure to the
                    // two handlers. addDisposable keeps the subscription.
                    paymentHooks.launchCashInFlow(
                        LpsPaymentHooks.Params(maxPayoffAmount, payoffAmount, account.accountId, targetDueDate, account.productType)
                    ).subscribeOnIo()
                        .observeOnUi()
                        .subscribe(
                            LpsPaymentDestinationAction(receiver),
                            LpsPaymentErrorHandler(receiver)
                        )
                        .let(::addDisposable)
                }

                // Also reached for other accounts. It runs right after subscribing, not when the
                // cash-in flow completes.
                progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden, MainCardProgressStatusProvider.Priority.High)
            }
        }
    }
}
