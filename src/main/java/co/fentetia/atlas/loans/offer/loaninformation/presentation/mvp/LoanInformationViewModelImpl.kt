/*
 * Drives the loan information screen. showLoanInformation publishes the offer, sets up the
 * condition checks and fetches active rewards. After that, check changes decide when the accept
 * button is enabled, and either accept action sends the offer's application id, term id and
 * principal to the accept use case. Both Rx streams report progress through stopSignal and are
 * kept in disposables. A successful acceptance records analytics and opens home, while a failure
 * reaches the screen as a ShowError event.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.loans.core.loans.analytics.LoanInformationAmplitudeAnalytics
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCase
import co.fentetia.atlas.loans.offer.loaninformation.presentation.analytics.PayOnTimeAnalytics
import co.fentetia.atlas.loans.offer.loaninformation.presentation.models.LoanInformationUiState
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.loan.domain.acceptance.PromotionsUseCase
import co.fentetia.navigation.presentation.HomeNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoanInformationViewModelImpl(
    private val acceptLoanUseCase: AcceptLoanUseCase,
    private val homeNavigator: HomeNavigator,
    private val loanInformationAnalytics: LoanInformationAmplitudeAnalytics,
    private val brazeUserTracker: BrazeUserTracker,
    private val payOnTimeAnalytics: PayOnTimeAnalytics,
    private val promotionsUseCase: PromotionsUseCase
): LoanInformationViewModel() {

    /**
     * Holds the offer that acceptLoan later reads its ids and principal from.
     */
    override val uiStateLiveData = MutableLiveData<LoanInformationUiState>()
    override val conditionChecksLiveData = MutableLiveData<List<String>>()
    override val eventLiveData = SingleLiveEvent<LoanInformationEvent>()
    /**
     * True while one of the streams below runs: the screen shows its progress dialog meanwhile.
     */
    val stopSignal = MutableLiveData<Boolean>()
    /** How many of the condition checks the user has ticked. */
    private var checkedConditions = 0
    /**
     * Gets a value only when active rewards have a positive amount; otherwise it stays empty.
     */
    override val rewardsAmountLiveData = MutableLiveData<String>()

    override fun showLoanInformation(loanInfoPageModel: LoanInformationUiState, conditionChecks: List<String>) {
        uiStateLiveData.value = loanInfoPageModel
        if (conditionChecks.isNotEmpty()) {
            // Resetting on each call stops a count from an earlier set of checks from carrying
            // over.
            checkedConditions = 0
            conditionChecksLiveData.value = conditionChecks
        } else {
            // With no checks to tick, the button can be enabled at once.
            eventLiveData.value = LoanInformationEvent.EnableAcceptLoanButton
        }

        // The error handler is empty, so a failed rewards fetch leaves the rewards amount unset
        // and shows nothing.
        disposables.add(promotionsUseCase.fetchActiveRewards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(stopSignal)
            .doOnSuccess { rewards ->
                rewards.amount?.let { rewardAmount ->
                    // Only display rewards if the amount is positive
                    if (rewardAmount.isGreaterThanZero()) {
                        rewardsAmountLiveData.value = MoneyAmountFormatter.formatMoney(rewardAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                    }
                }
            }
            .subscribe({ }, { }))
    }

    override fun navigateBack() {
        loanInformationAnalytics.trackExit(Amplitude.ExitValue.BACK)
        eventLiveData.value = LoanInformationEvent.Finish
    }

    /**
     * The click and the separate request both lead to the same acceptance.
     */
    override fun onAcceptLoanClick() = acceptLoan()
    override fun onAcceptLoanRequested() = acceptLoan()

    /**
     * Only records analytics; no event reaches the screen.
     */
    override fun onPayOnTimeInfoClick() {
        payOnTimeAnalytics.trackBackExit()
    }

    /** The accept button is enabled once every condition check is ticked. */
    override fun onCheckChanged(isChecked: Boolean) {
        // Example: with three checks, ticking all three brings the count to 3, which equals the
        // list size, so the enable event is sent. Unticking one then drops it to 2 and sends
        // nothing.
        checkedConditions += if (isChecked) 1 else -1
        // If no checks were ever shown, size is null and the comparison never matches.
        if (checkedConditions == conditionChecksLiveData.value?.size) {
            eventLiveData.value = LoanInformationEvent.EnableAcceptLoanButton
        }
    }

    override fun onPrivacyPolicyClick() {
        eventLiveData.value = LoanInformationEvent.NavigateToPrivacyPolicy
    }

    override fun onTermsClick() {
        eventLiveData.value = LoanInformationEvent.NavigateToTermsAndCondition
    }

    private fun acceptLoan() {
        // Does nothing while no ui state has been shown.
        uiStateLiveData.value?.let {
            val acceptLoan = acceptLoanUseCase.execute(it.loanApplicationId, it.termId, it.principal)
                    .subscribeOnIo()
                    .observeOnUi()
                    .withLoading(stopSignal)
                    .subscribe(
                            {
                                // On success the order is: exit analytics, then the Braze event,
                                // then home navigation.
                                loanInformationAnalytics.trackExit(Amplitude.ExitValue.ACCEPT_LOAN)
                                brazeUserTracker.logEvent("View Loan Offer: Accepted", emptyMap())
                                homeNavigator.openHome()
                            },
                            {
                                // Here it is the error, shadowing the ui state from the outer let.
                                eventLiveData.value = LoanInformationEvent.ShowError(it)
                            }
                    )
            // Kept alongside the rewards fetch, so repeated taps each add another subscription.
            disposables.add(acceptLoan)
        }
    }
}
