/*
 * Declares the contract for the object behind a loan card. It takes every click the card's buttons
 * can raise through the listener interfaces it extends. It exposes the current loan status, a KYC
 * countdown and a rating-dialog hook, and sends what should happen next as Event values on a
 * stream. A host calls start with its disposables, timer listener, error displayer, coroutine
 * scope and status info, then collects those events.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.home.presentation.analytics.HomeAmplitudeAnalytics
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.loans.card.ApplyButton
import co.fentetia.atlas.loans.card.CardBlock
import co.fentetia.atlas.loans.card.MakePaymentButton
import co.fentetia.atlas.loans.card.MoreInformationButton
import co.fentetia.atlas.loans.card.NextKycRetryButton
import co.fentetia.atlas.loans.card.OnCibilInfoClickListener
import co.fentetia.atlas.loans.card.OnContactUsClickListener
import co.fentetia.atlas.loans.card.OnPaymentEmailClickListener
import co.fentetia.atlas.loans.card.ReapplyButton
import co.fentetia.atlas.loans.card.RecoveriesButton
import co.fentetia.atlas.loans.card.StartKycButton
import co.fentetia.atlas.loans.card.SubmitKycButton
import co.fentetia.atlas.loans.card.ViewLoanDetailsButton
import co.fentetia.atlas.loans.card.listeners.OnMoreInformationNotApprovedClickListener
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowType
import co.fentetia.atlas.talakyc.util.CountDownTimer
import co.fentetia.atlas.talakyc.util.CountDownTimerListener
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Extends fourteen listener interfaces so that one object answers all card buttons; each
 * implementer takes on all of their callbacks, and a new button listener added to this list
 * becomes part of every implementation.
 */
interface LoanCardDelegate : ApplyButton.OnApplyForLoanClickListener,
                             ReapplyButton.OnReapplyForLoanClickListener,
                             MoreInformationButton.OnMoreInformationClickListener,
                             OnMoreInformationNotApprovedClickListener,
                             ViewLoanDetailsButton.OnViewLoanDetailsClickListener,
                             MakePaymentButton.OnMakePaymentClickListener,
                             StartKycButton.OnStartKycClickListener,
                             SubmitKycButton.OnSubmitKycClickListener,
                             NextKycRetryButton.OnNextKycRetryButton,
                             OnContactUsClickListener,
                             OnCibilInfoClickListener,
                             OnPaymentEmailClickListener,
                             CardBlock.ForeclosuresInfo.OnForeclosureClickListener,
                             RecoveriesButton.OnRecoveriesButtonClickListener {

    /** The loan status that the card shows, or null before it has one or for a status without a loan. */
    val currentLoanStatusInfo: AggregatedLoanStatusInfo?
    val homeAmplitudeAnalytics: HomeAmplitudeAnalytics
    val documentsDownloader: DocumentsDownloader

    /**
     * Takes the same Event type that events carries; being an interface member it is public, so
     * code outside the delegate can also raise card events.
     */
    fun emitEvent(event: Event)

    /** Completes the loan in application, or applies again when there is no loan in progress. */
    fun onLoanCardButtonClicked()

    /** Goes on with the payout of an accepted loan: choose the bank, enter the code, follow the sending. */
    fun onContinueFromLoanDisbursingClicked()

    /** The card's events, each handed to one collector once. */
    val events: Flow<Event>

    /** The KYC countdown of a loan whose KYC the backend is checking. */
    val timer: CountDownTimer

    /** Asks the card for the rating dialog. */
    var onRatingDialogRequested: () -> Unit

    /** Shows [aggregatedStatusInfo] on the card; work runs in [coroutineScope] and [disposables], errors go to the displayer. */
    fun start(
        disposables: CompositeDisposable,
        timerListener: CountDownTimerListener,
        mainCardDelegateErrorDisplayer: MainCardDelegateErrorDisplayer,
        coroutineScope: CoroutineScope,
        aggregatedStatusInfo: AggregatedStatusInfo,
    )

    /**
     * Sealed, so every event kind is declared in this block; an exhaustive when over Event must
     * handle each case, and adding a case here makes such when expressions fail to compile until
     * they cover it.
     */
    sealed interface Event {

        data object LaunchHomeScreen : Event

        // Wraps a navigation event from the KYC module so it travels on the same card stream as
        // the other events.
        data class PerformKycNavigationEvent(val event: KycNavigationEvent) : Event

        // Wraps a loan flow event so it travels on the same card stream as the other events.
        data class PerformLoanFlowEvent(val event: LoanFlowEvent) : Event

        // loanOffers is a star-projected ArrayList, so its element type is unknown here and a
        // receiver has to cast the items; the approval event below uses List<*> instead.
        data class LaunchLoanOfferSelectionScreen(val loanTermsParams: LoanTermsParams, val loanOffers: ArrayList<*>) :
            Event

        // Pairs the offers with the application id they belong to.
        data class LaunchApprovalScreen(
            val loanOffers: List<*>,
            val loanApplicationId: Long
        ) :
            Event

        // Holds the same two fields as LaunchLoanOfferSelectionScreen but is a separate type, so a
        // collector can tell the two apart by type and send each to its own screen.
        data class LaunchPricingTestLoanOfferSelectionScreen(
            val loanTermsParams: LoanTermsParams,
            val loanOffers: ArrayList<*>
        ) : Event

        // closureData is nullable, so a receiver must handle the case where no closure data comes
        // with the rejection.
        data class LaunchLoanNotApprovedScreen(
            val rejectedForDays: Int,
            val isRepeatBorrower: Boolean,
            val closureData: ClosureData?,
        ) : Event

        // Parameterless destinations are data objects: each is a single instance with a readable
        // toString, matched with is or ==.
        data object NavigateToCibilInfo : Event
        data object NavigateToHelpCenter : Event
        data object NavigateToLoanPending : Event
        data object NavigateToCreatePaymentPlan : Event
        data object NavigateToRecommendedOfferPaymentPlan : Event
        data object LaunchInterruptionScreen : Event
        data object NavigateToKycRejectedWithoutRetryScreen : Event
        data object LaunchSendPaymentsEmailChooser : Event

        // Carries a callback; data class equality compares the lambda by reference, so two events
        // built from different lambdas are never equal even when they do the same thing.
        data class NavigateToDeeplinkWelcomeDialogIfPossible(val onCtaClicked: () -> Unit) : Event

        // Carries the cashout destination to open.
        data class NavigateToCDDCashoutFlow(val destination: CDDCashoutFlow.NavigationDestination) : Event

        // Carries the repayment step to show, its params and the flow type together, so a receiver
        // gets all three at once.
        data class NavigateToRepaymentFlow(
            val currentStep: RepaymentFlow.Step,
            val params: RepaymentFlow.StepParams,
            val flowType: RepaymentFlowType
        ) : Event

        // Carries the recoveries availability, the payable data and the destination together.
        data class NavigateToRecoveriesScreen(
            val recoveriesProductAvailability: RecoveriesProductAvailability,
            val paymentInfo: PayableData,
            val recoveriesDestination: LendingCardDelegateNavigator.ExtraRecoveriesDestination
        ) : Event
    }
}
