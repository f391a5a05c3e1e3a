/*
 * Base for the loan card view models: it listens for clicks on the card's buttons and blocks and
 * forwards each one to the shared LoanCardDelegate. Subclasses supply handleEvent and effectFlow.
 * Screens pass start and component events in through handleEvent and read UiEffect values from
 * effectFlow, which LoanCardUiEffectHandlerImpl turns into a dialog, navigation, error handling or
 * a delegate event. Because Event and UiEffect are sealed, a when over them can be checked against
 * all cases.
 */
package co.fentetia.atlas.loans.card.base

import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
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
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegate
import co.fentetia.atlas.loans.card.listeners.OnMoreInformationNotApprovedClickListener
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.ptp.domain.models.PtpStatus
import kotlinx.coroutines.flow.Flow

/**
 * The class has one override for each click listener it implements, which is why the
 * too-many-functions check is suppressed.
 */
@Suppress("TooManyFunctions")
abstract class LoanCardViewModel(val delegate: LoanCardDelegate) : BaseRxViewModel(),
    ApplyButton.OnApplyForLoanClickListener,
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

    /**
     * Subclasses decide how OnStart and OnComponentClick change their state or emit effects.
     */
    abstract fun handleEvent(event: Event)

    /** The effects for the card's screen, each handed to one collector once. */
    abstract val effectFlow: Flow<UiEffect>

    /**
     * Each listener override below only calls the delegate, so click behaviour lives in
     * LoanCardDelegate and is shared by every subclass.
     */
    override fun onApplyForLoanClick() {
        delegate.onApplyForLoanClick()
    }

    override fun onReapplyForLoanClick() {
        delegate.onApplyForLoanClick()
    }

    override fun onMoreInformationClick() {
        delegate.onMoreInformationClick()
    }

    override fun onViewLoanDetailsClick() {
        delegate.onViewLoanDetailsClick()
    }

    /**
     * The closure ID and possibly null closure data reach the delegate unchanged.
     */
    override fun onClosureClicked(id: Int, data: ClosureData?) {
        delegate.onClosureClicked(id, data)
    }

    override fun onMakePaymentClick() {
        delegate.onMakePaymentClick()
    }

    /**
     * The PTP status from the recoveries button goes to the delegate as it is.
     */
    override fun onRecoveriesButtonClick(ptpStatus: PtpStatus) {
        delegate.onRecoveriesButtonClick(ptpStatus)
    }

    override fun onStartKycClick() {
        delegate.onStartKycClick()
    }

    override fun onSubmitKycClick() {
        delegate.onSubmitKycClick()
    }

    override fun onNextKycRetryClick() {
        delegate.onNextKycRetryClick()
    }

    override fun onContactUsClick() {
        delegate.onContactUsClick()
    }

    override fun onCibilInfoClick() {
        delegate.onCibilInfoClick()
    }

    override fun onPaymentEmailClick() {
        delegate.onPaymentEmailClick()
    }

    /**
     * Called from the foreclosures info block rather than a button.
     */
    override fun onForeclosureClick() {
        delegate.onForeclosureClick()
    }

    sealed interface Event {
        /**
         * Carries the aggregated status info the card is started with.
         */
        data class OnStart(val aggregatedStatusInfo: AggregatedStatusInfo) : Event
        /**
         * The CTA type identifies the clicked component; the CTA text may be null.
         */
        data class OnComponentClick(val ctaType: String, val ctaText: String?) : Event
    }

    sealed interface UiEffect {
        /**
         * Being a single object, it is matched by equality in the handler, without an is check.
         */
        data object ShowRatingDialog : UiEffect
        /**
         * The default no-op lambdas let an effect be built from a throwable alone. Data class
         * equality compares the lambdas by reference, so two effects with separate lambda
         * instances are never equal.
         */
        data class HandleExceptionOrShowOops(
            val throwable: Throwable?,
            val reloadAction: () -> Unit = { },
            val closeAction: () -> Unit = { },
        ) : UiEffect

        data object LaunchHomeScreen : UiEffect
        /**
         * Wraps a delegate event so that the screen's event handler, not this view model, carries
         * it out.
         */
        data class HandleLoanCardEvent(val event: LoanCardDelegate.Event) : UiEffect
    }
}
