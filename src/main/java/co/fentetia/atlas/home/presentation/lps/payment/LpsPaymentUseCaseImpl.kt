/*
 * Starts an LPS payoff from the activity scope by choosing which payment screen to open. invoke
 * first stores the payoff data, then fetches the available payment channels and branches on how
 * many there are. With none it fails; with one it fetches that channel's details and opens the
 * final payment screen; with several it opens a channel-picker screen. Both screens receive the
 * stored data wrapped as PayableEntity.Lps, so invoke must set it before any navigation step runs.
 */
package co.fentetia.atlas.home.presentation.lps.payment

import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.Completable

import java.util.Date

import javax.inject.Inject

import co.fentetia.common.payments.domain.PaymentChannelsInteractor

import scope.ActivityScope

@ContributesBinding(boundType = LpsPaymentUseCase::class, scope = ActivityScope::class)
class LpsPaymentUseCaseImpl @Inject constructor(
    private val paymentChannelsInteractor: PaymentChannelsInteractor<PaymentDetails, PaymentChannel, Money>,
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas
) : LpsPaymentUseCase {

    /**
     * Set only by invoke and read by both navigation steps; a later invoke overwrites it for any
     * flow still pending.
     */
    private lateinit var lpsPaymentData: LpsPaymentData

    private fun loadPaymentChannelDetailsAndProceed(selectedAmount: Money, selectedChannel: PaymentChannel, accountId: Long): Completable {
        // The raw account id is wrapped in LoanIdAtlas for the interactor, and navigation happens
        // only after the details arrive.
        return paymentChannelsInteractor.fetchPaymentChannelDetails(selectedAmount, selectedChannel, LoanIdAtlas(accountId))
            .flatMapCompletable { proceedToFinalPayment(selectedAmount, selectedChannel, it) }
    }

    private fun proceedToFinalPayment(
        selectedAmount: Money,
        channel: PaymentChannel,
        details: PaymentDetails
    ): Completable =
        Completable.fromCallable {
            paymentFlowNavigator.navigateToFinalPaymentScreen(
                paymentAmount = selectedAmount,
                paymentChannel = channel,
                paymentDetails = details,
                payableEntity = PayableEntity.Lps(lpsPaymentData),
                isFromDeepLink = false,
                clearBackStack = false,
            )
        }

    /**
     * It runs inside flatMapCompletable, so an empty list fails the Completable. For example, [A]
     * fetches A's details and goes straight to payment, while [A, B] opens the picker with both
     * channels.
     */
    private fun selectPaymentFlow(selectedAmount: Money, paymentChannels: List<PaymentChannel>, accountId: Long): Completable =
        if (paymentChannels.isNotEmpty()) {
            if (paymentChannels.size != 1) {
                showPaymentChannels(selectedAmount, paymentChannels)
            } else {
                loadPaymentChannelDetailsAndProceed(selectedAmount, paymentChannels.first(), accountId)
            }
        } else {
            // Because the throw happens inside the flatMapCompletable mapper, RxJava delivers it
            // as an onError.
            throw InvalidResponseException("No payment channel to use available.")
        }

    private fun showPaymentChannels(payableAmount: Money, paymentChannels: List<PaymentChannel>): Completable =
        Completable.fromCallable {
            // This uses the payoff amount as passed in, and showAllChannels false passes the
            // fetched list as it stands.
            paymentFlowNavigator.navigateToPaymentChannelsScreen(
                paymentAmount = payableAmount,
                paymentChannels = paymentChannels,
                payableEntity = PayableEntity.Lps(lpsPaymentData),
                isFromDeepLink = false,
                clearBackStack = false,
                showAllChannels = false,
            )
        }

    private fun initPaymentData(maxPayoffAmount: Money, payoffAmount: Money, accountId: Long, dueDate: Date) {
        // The arguments are positional in the order account id, due date, payoff amount, maximum
        // payoff amount, which differs from the order of invoke's parameters.
        lpsPaymentData = LpsPaymentData(
            accountId,
            dueDate,
            payoffAmount,
            maxPayoffAmount
        )
    }

    override fun invoke(maxPayoffAmount: Money, payoffAmount: Money, accountId: Long, dueDate: Date): Completable {
        // This runs when invoke is called, not on subscription, so the data is replaced even if
        // the returned Completable is never subscribed.
        initPaymentData(maxPayoffAmount, payoffAmount, accountId, dueDate)
        return paymentChannelsInteractor.fetchAvailablePaymentChannels()
            .flatMapCompletable { selectPaymentFlow(payoffAmount, it, accountId) }
    }
}
