/*
 * Holds the state of the loan amount selection screen. loadOffers stores the offers and params,
 * adds the offer ids to the stored set of scheduled smart tips ids, and calls refreshState, which
 * picks a default offer and publishes the maximum amount, the selected amount and an enabled
 * confirm button. setSelectedAmount and setApprovedAmount change the selection by matching an
 * amount against the stored offers, and onSliderPositionChanged stores the term days.
 * confirmAmount and navigateBack each track an exit event, then either open date selection or fire
 * the close event. loadOffers must run first, because until then no offer can match and
 * confirmAmount throws.
 */
package co.fentetia.loan.ui.acceptance.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.loans.cdd.LoanTermsSelectAmountUiStateMapperImpl
import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsSelectAmountUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.loan.domain.ScheduleSmartTipsNotificationsUseCase
import co.fentetia.loan.domain.ScheduleSmartTipsNotificationsUseCaseImpl
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.amount.analytics.LoanTermsSelectAmountAnalytics
import co.fentetia.loan.ui.acceptance.amount.analytics.LoanTermsSelectAmountAnalyticsImpl
import co.fentetia.loan.ui.acceptance.amount.analytics.continueExit
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalytics
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl
import co.fentetia.loan.ui.acceptance.analytics.LocLoanTermsSelectAmountAnalytics
import co.fentetia.loan.ui.acceptance.mode.LoanTermsSelectAmountUiState
import co.fentetia.loan.ui.acceptance.mode.LoanTermsSelectAmountUiStateMapper
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.loan.ui.acceptance.splitio.MarketFeedbackPhase1ExperimentProvider

class LoanTermsSelectAmountViewModelImpl(
    private val scheduleSmartTipsNotificationsUseCase: ScheduleSmartTipsNotificationsUseCase,
    private val analytics: LoanTermsSelectAmountAnalytics,
    private val navigator: LoanAcceptanceNavigator,
    errorNavigator: ActionableErrorNavigator,
    private val uiStateMapper: LoanTermsSelectAmountUiStateMapper,
    private val brazeAnalytics: LoanTermsBrazeAnalytics,
    private val marketFeedbackProvider: MarketFeedbackPhase1ExperimentProvider,
    private val locAnalytics: LocLoanTermsSelectAmountAnalytics
) : LoanTermsSelectAmountViewModel() {
    /**
     * Null until loadOffers runs, and while it is null findOfferForAmount returns null for any
     * amount.
     */
    private var offers: List<LoanOffer>? = null
    /**
     * Set by refreshState and compared again in setSelectedAmount to report whether the maximum
     * was picked.
     */
    private var maxAmount: Money? = null
    /**
     * May briefly hold an offer passed to loadOffers that is not in the list, until that method
     * clears it.
     */
    private var selectedOffer: LoanOffer? = null
    private lateinit var loanTermsParams: LoanTermsParams
    /**
     * Stays null until the slider reports a position, and is passed on as is to date selection.
     */
    private var loanTermDays: Int? = null

    override val maxAmountState = MutableLiveData<ApprovedAmountState>()
    override val confirmEnabled = MutableLiveData<Boolean>()
    override val selectedAmountLiveData = MutableLiveData<Money>()
    private val uiStateLiveData = MutableLiveData<LoanTermsSelectAmountUiState>()
    /**
     * Exposes the button and hint text resources that loadOffers builds, as read-only LiveData.
     */
    override val finishEvents: LiveData<LoanTermsSelectAmountUiState>
        get() = uiStateLiveData
    override val sliderState = MutableLiveData<UiType>()
    /** Whether the amount is being loaded; the screen shows its progress dialog while it is true. */
    val loanAmountStatus = MutableLiveData<Boolean>()

    /**
     * Carries no data: navigateBack sets it to null, and only the emission matters to observers.
     */
    private val closeEvent = SingleLiveEvent<Any?>()

    override val finishEvent: SingleLiveEvent<Any?>
        get() = closeEvent

    /**
     * If no offer has this exact amount, selectedOffer becomes null while the amount is still
     * published to the screen.
     */
    override fun setSelectedAmount(amount: Money) {
        selectedOffer = findOfferForAmount(amount)
        val selectedAmount = amount
        selectedAmountLiveData.value = selectedAmount
        val amplitudeAnalytics = analytics as LoanTermsSelectAmountAnalyticsImpl
        amplitudeAnalytics.setCurrentEventProperty(true, "Limit Changed")
        // Reports true only when the matched offer's amount equals the maximum that refreshState
        // recorded.
        amplitudeAnalytics.setCurrentEventProperty(selectedOffer?.loanAmount == maxAmount, "Max Limit Selected")
    }

    /**
     * An amount with no matching offer leaves the state untouched, and a match reruns
     * refreshState, which republishes all screen values.
     */
    override fun setApprovedAmount(money: Money?) {
        findOfferForAmount(money)?.let {
            selectedOffer = it
            refreshState()
        }
    }

    override fun confirmAmount() {
        // The offer is looked up again by its amount, so a selection that is missing from the
        // current offers throws IllegalArgumentException here.
        val offer = selectedOffer?.loanAmount?.let { amount ->
            findOfferForAmount(amount)
        }
            ?: throw IllegalArgumentException("Impossible state. User clicked confirm but non-existent offer selected ${selectedOffer?.loanAmount?.minorUnitAmount}")
        // Only the LOC slider type uses locAnalytics, with a CONTINUE exit, and every other type
        // tracks continueExit on the amount analytics.
        if (sliderState.value == UiType.LOC) {
            locAnalytics.setCurrentEventProperty(false, "Market Feedback Phase 1")
            locAnalytics.trackExit(AmplitudeExit.CONTINUE)
        } else {
            (analytics as LoanTermsSelectAmountAnalyticsImpl).trackExit(continueExit)
        }
        // Passes every offer amount, in list order, so the next screen can offer the same choices.
        navigator.navigateToTermsSelectDate(
            offer,
            ArrayList(offers?.map { it.loanAmount }!!),
            loanTermsParams,
            loanTermDays
        )
    }

    /**
     * The order matters: confirm is disabled, the UI config is checked, and offers are stored
     * before the selection is checked against them and refreshState runs.
     */
    override fun loadOffers(offers: List<LoanOffer>, offer: LoanOffer?, params: LoanTermsParams) {
        (brazeAnalytics as LoanTermsBrazeAnalyticsImpl).logEvent("View Loan Offer: Approved")
        this.selectedOffer = offer
        loanTermsParams = params
        // Stays false until refreshState sets it back to true at its end.
        confirmEnabled.value = false
        val stringConfig = (uiStateMapper as LoanTermsSelectAmountUiStateMapperImpl).config
        // Any config other than Implemented throws before the offers are stored, so the screen
        // state is left unset.
        if (stringConfig is LoanTermsSelectAmountUiConfig.Implemented) {
            val uiState = LoanTermsSelectAmountUiState(
                stringConfig.continueButtonTextResId,
                stringConfig.editAmountLaterTextResIds
            )
            uiStateLiveData.value = uiState
        } else {
            throw IllegalArgumentException("LoanTermsSelectAmountUiConfig not implemented")
        }

        this.offers = offers

        // Drops a preselected offer whose amount is not among the new offers, so refreshState
        // picks a default instead.
        if (selectedOffer?.let { findOfferForAmount(it.loanAmount) } == null) {
            selectedOffer = null
        }

        val offerIds = offers.map { it.id }
        val useCase = scheduleSmartTipsNotificationsUseCase as ScheduleSmartTipsNotificationsUseCaseImpl
        // Adds the offer ids to the ids already stored as scheduled for smart tips notifications
        val preferences = (useCase.repo as SmartTipsNotificationRepoImpl).preferences
        // The result is the union of the stored ids and the new offer ids, with duplicates
        // collapsed: stored {a, b} plus offers {b, c} gives {a, b, c}.
        val scheduledIds = buildSet {
            // A missing key, or a null return, counts as an empty set.
            addAll(preferences.getStringSet("smart tips notification repository scheduled", HashSet()) ?: HashSet())
            addAll(offerIds)
        }
        preferences.edit().putStringSet("smart tips notification repository scheduled", scheduledIds).apply()
        refreshState()
    }

    override fun onSliderPositionChanged(day: Int) {
        loanTermDays = day
    }

    private fun refreshState() {
        val offers = offers
        // Null and empty lists both throw, so the code below always has at least one offer.
        if (offers.isNullOrEmpty()) throw IllegalArgumentException("List of offers cannot be empty")

        if (selectedOffer == null) {
            // The default is the first recommended offer, otherwise the last: amounts [100, 200,
            // 300] with none recommended select 300.
            selectedOffer = offers.find { it.isRecommended } ?: offers.last()
        }

        val selectedOffer = selectedOffer
            ?: throw IllegalArgumentException("Offers list is empty")

        // This method always sets the CDD type.
        sliderState.value = UiType.CDD

        // Picks the offer with the highest loanAmount: for [100, 300, 200] the maximum is 300.
        val maximalAmount = offers.maxByOrNull { it.loanAmount }?.loanAmount
            ?: throw IllegalArgumentException("Maximal Amount should not be null")
        maxAmount = maximalAmount
        // A single offer shows one fixed amount, while several offers carry the full amount list
        // and the current selection.
        maxAmountState.value = if (offers.size == 1) {
            ApprovedAmountState.SingleApprovedAmount(
                maximalAmount
            )
        } else {
            ApprovedAmountState.MaxApprovedAmount(
                maximalAmount,
                ArrayList(offers.map { it.loanAmount }),
                selectedOffer.loanAmount
            )
        }
        selectedAmountLiveData.value = selectedOffer.loanAmount
        confirmEnabled.value = true
        val amplitudeAnalytics = analytics as LoanTermsSelectAmountAnalyticsImpl
        // Records the default amount in major units, for example 250 rather than 25000 minor
        // units.
        amplitudeAnalytics.setCurrentEventProperty(selectedOffer.loanAmount.majorUnitAmount, "Default Limit")
        amplitudeAnalytics.setCurrentEventProperty(
            selectedOffer.loanAmount == maximalAmount,
            "Max Limit Selected"
        )
    }

    /**
     * Uses exact equality and returns the first match, or null when offers are not loaded or
     * nothing matches.
     */
    private fun findOfferForAmount(money: Money?): LoanOffer? {
        return offers?.find { it.loanAmount == money }
    }

    override fun navigateBack() {
        // Same analytics split as confirmAmount, but with a back exit.
        if (sliderState.value == UiType.LOC) {
            locAnalytics.setCurrentEventProperty(false, "Market Feedback Phase 1")
            locAnalytics.trackExit(AmplitudeExit.BACK)
        } else {
            (analytics as AmplitudeAnalytics).trackBackExit()
        }
        // Setting null still emits, which signals the screen to close.
        closeEvent.value = null
    }
}
