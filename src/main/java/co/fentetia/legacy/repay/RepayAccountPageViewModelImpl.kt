/*
 * Backs the repay-account page. Once setAccountInfo stores a RepayAccountInfo, the view model
 * fetches payment channels on a background thread and reduces their fee rules to a lowest minimum
 * and a highest maximum amount in the account's currency. Each click handler logs an exit event to
 * analytics, then either starts the external payment flow or opens the amount-selection screen
 * with the stored info. Background work drives the shared loadingState, and back navigation fires
 * navigationEvents.
 */
package co.fentetia.legacy.repay

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.PaymentChannelsInteractor
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.presentation.analytics.RepaymentExits
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.cards.loan.LoanCardNavigator
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.repay.analytics.RepaymentAccountPageAnalytics
import co.fentetia.presentation.navigation.NavigationEvent
import co.fentetia.presentation.utils.rx.withProgressIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class RepayAccountPageViewModelImpl @Inject constructor(
    private val navigator: LoanCardNavigator,
    private val paymentChannelsInteractor: PaymentChannelsInteractor<PaymentDetails, PaymentChannel, SelectedAmount>,
    private val analytics: RepaymentAccountPageAnalytics
) : RepayAccountPageViewModel() {
    /**
     * Only setAccountInfo assigns this field. Both click handlers and getRepayAmount read it, so
     * calling any of them first throws UninitializedPropertyAccessException.
     */
    private lateinit var repayAccountInfo: RepayAccountInfo
    private val navigationEvents = NavigationEvent<Unit>()
    /**
     * The payment-flow stream and the channel-fetch stream both pass this to
     * withProgressIndicator, and getLoadingState exposes it.
     */
    private val loadingState = MutableLiveData<Boolean>()

    // Lowest minimum and highest maximum amount to which the channels' fee rules apply.
    private fun computeFeeRangeBounds(paymentChannels: List<PaymentChannel>?) {
        val minLowerBounds = mutableListOf<Double>()
        val maxUpperBounds = mutableListOf<Double>()

        // A null channel list adds nothing, and a channel with no fee rules is skipped. If both
        // lists stay empty, no range is computed.
        paymentChannels?.forEach { channel ->
            val feeRules = channel.feeRules.minOfOrNull { it.minMoneyAmountToApplyRule.majorUnitAmount } ?: return@forEach
            minLowerBounds.add(feeRules)

            // maxOf cannot throw here, because reaching this line means the rule list is
            // non-empty.
            val maxFeeRules = channel.feeRules.maxOf { it.maxMoneyAmountToApplyRule.majorUnitAmount }
            maxUpperBounds.add(maxFeeRules)
        }

        // Example: channel A's rules span 100..5000 and channel B's span 50..2000. The lists hold
        // [100, 50] and [5000, 2000], which reduce to 50 and 5000.
        val minimumAmountToApplyFees = minLowerBounds.reduceOrNull { a, b -> min(a, b) } ?: return
        val maximumFeeToApply = maxUpperBounds.reduceOrNull { a, b -> max(a, b) } ?: return
        // Reads repayAccountInfo, so this must run after setAccountInfo, which is the path
        // fetchPaymentChannels takes when setAccountInfo calls it.
        val startRange = Money.fromMajorUnit(minimumAmountToApplyFees, repayAccountInfo.currencyCode)
        val endRange = Money.fromMajorUnit(maximumFeeToApply, repayAccountInfo.currencyCode)
    }

    override fun onPayAnotherWayClicked() {
        analytics.logExit(RepaymentExits.PaymentExitEvents.payAnotherWay())
        // Analytics is logged before subscribing, so the exit is recorded even if the flow fails.
        // Completion is ignored and errors are only logged.
        trackDisposable(
            navigator
                .startPaymentFlow(
                    repayAccountInfo.isFirstLoan,
                    repayAccountInfo.paymentParams,
                    repayAccountInfo.isWaiverActive,
                    repayAccountInfo.moneyFormat,
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(loadingState)
                .subscribe(::doNothing) { Logger.logError(this, it) }
        )
    }

    /**
     * Navigates synchronously with no subscription, so this path does not touch loadingState.
     */
    override fun onPayInAppClicked(talaWalletBalance: Money) {
        analytics.logExit(RepaymentExits.PaymentExitEvents.payWithTala())
        navigator.showSelectAmountScreen(
            repayAccountInfo.paymentParams,
            talaWalletBalance,
            repayAccountInfo.moneyFormat,
            repayAccountInfo.accountId
        )
    }

    override fun getNavigationEvents(): NavigationEvent<Unit> {
        return navigationEvents
    }

    override fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun fetchPaymentChannels() {
        // Work runs on an io thread and the result is handled on the main thread, where
        // computeFeeRangeBounds receives the channel list. Failures are only logged.
        trackDisposable(paymentChannelsInteractor.fetchAvailablePaymentChannels()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressIndicator(loadingState)
            .subscribe(
                {
                    computeFeeRangeBounds(it)
                },
                { Logger.logError(this, it) }
            ))
    }

    override fun onNavigateBack() {
        analytics.logExitBack()
        navigationEvents.call()
    }

    override fun getRepayAmount(): Money {
        return repayAccountInfo.repayAmount()
    }

    override fun setAccountInfo(repayAccountInfo: RepayAccountInfo) {
        this.repayAccountInfo = repayAccountInfo
        // Each call replaces the stored info and starts a new fetch, which is tracked alongside
        // any earlier one.
        fetchPaymentChannels()
    }

    private fun doNothing() {
    }
}
