/*
 * Turns each loan card event into a navigation action: handleEvent matches the event type and
 * either forwards the event's data to an injected navigator or handler, or builds an Intent itself
 * and starts it from the Activity that an injected launcher exposes. No state is kept between
 * calls, and each event leads to one dispatch. Several branches cast injected abstractions to
 * concrete classes, so they rely on the activity-scoped graph binding exactly those
 * implementations.
 */
package co.fentetia.atlas.loans.card.delegates

import android.content.Intent

import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.home.presentation.navigation.CDDCashoutFlowNavigatorImpl
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.interruption.featureapi.InterruptionLauncherImpl
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import co.fentetia.atlas.loanpending.navigator.RealLoanPendingNavigator
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingActivity
import co.fentetia.atlas.loans.card.delegates.navigator.PaymentEmailNavigator
import co.fentetia.atlas.loans.core.presentation.LoanFlowUiEventHandlerImpl
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivity
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedLauncherImpl
import co.fentetia.atlas.loans.offer.approval.ApprovalScreenLauncherImpl
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedActivity
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.navigation.CibilInfoScreen
import co.fentetia.atlas.navigation.DeepLinkWelcomeNavigatorImpl
import co.fentetia.atlas.navigation.KycRejectedWithoutRetryScreen
import co.fentetia.atlas.navigation.LendingCardDelegateNavigatorImpl
import co.fentetia.atlas.navigation.NavigatorImpl
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandlerImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountActivity
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import co.fentetia.loan.ui.acceptance.pricingtest.PricingTestHowItWorksActivity
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.email.IntentHelper
import co.fentetia.utilities.navigation.StartActivityUtils

import com.squareup.anvil.annotations.ContributesBinding

import mx.com.tala.R

/**
 * Anvil contributes this class as the LoanCardEventHandler binding in the ActivityScope component,
 * so the Activity-bound launchers below belong to the same screen that raises the events.
 */
@ContributesBinding(ActivityScope::class)
public class LoanCardEventHandlerImpl(
    private val interruptionLauncher: InterruptionLauncherImpl,
    private val loanFlowUiEventHandler: LoanFlowUiEventHandlerImpl,
    private val loanAcceptanceNavigator: LoanAcceptanceNavigator,
    private val approvalScreenLauncher: ApprovalScreenLauncherImpl,
    private val cddCashoutFlowNavigator: CDDCashoutFlowNavigatorImpl,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val paymentEmailNavigator: PaymentEmailNavigator,
    private val lendingCardDelegateNavigator: LendingCardDelegateNavigatorImpl,
    private val loanPendingNavigator: RealLoanPendingNavigator,
    private val repaymentFlowNavigationHandler: RepaymentFlowNavigationHandlerImpl,
    private val homeNavigator: HomeNavigatorImpl,
    private val deepLinkWelcomeNavigator: DeepLinkWelcomeNavigatorImpl,
    private val loanNotApprovedLauncher: LoanNotApprovedLauncherImpl,
    private val paymentPlanCreationNavigator: PaymentPlanCreationNavigatorImpl,
    private val kycNavigationEventHandler: KycNavigationEventHandlerImpl
) : LoanCardEventHandler {

    /**
     * Does one dispatch per event and returns nothing; the result is a started Activity or a call
     * into a collaborator.
     */
    override fun handleEvent(event: LoanCardDelegate.Event) {
        // Read for every event, but used only by the CibilInfo and KycRejectedWithoutRetry
        // branches, which cast it to NavigatorImpl.
        val navigator = lendingCardDelegateNavigator.navigator
        when (event) {
            is LoanCardDelegate.Event.PerformLoanFlowEvent -> {
                // Unwraps the nested loan flow event and passes it on unchanged.
                loanFlowUiEventHandler.invoke(event.event)
            }
            LoanCardDelegate.Event.LaunchInterruptionScreen -> {
                // The launcher's Activity serves both as the Context for the Intent and as the
                // component that starts it.
                val activity = interruptionLauncher.activity
                activity.startActivity(InterruptionActivity.createIntent(activity))
            }

            is LoanCardDelegate.Event.LaunchApprovalScreen -> {
                val activity = approvalScreenLauncher.activity
                val intent = Intent(activity, LoanApprovedActivity::class.java)
                // These extra keys are plain string literals, so they must match the names
                // LoanApprovedActivity reads.
                intent.putExtra("KEY_LOAN_APPLICATION_ID", event.loanApplicationId)
                // The cast requires the runtime list to already be an ArrayList, or it throws
                // ClassCastException. The ArrayList<*> type selects the Serializable putExtra
                // overload, so every offer must be serializable.
                intent.putExtra("KEY_OFFERS_LIST", event.loanOffers as ArrayList<*>)
                activity.startActivity(intent)
            }

            is LoanCardDelegate.Event.LaunchLoanOfferSelectionScreen -> {
                // Requires LoanAcceptanceNavigatorImpl to be the bound implementation, because
                // only it exposes the Activity.
                val activity = (loanAcceptanceNavigator as LoanAcceptanceNavigatorImpl).activity
                activity.startActivity(
                    LoanTermsSelectAmountActivity.createIntent(activity, event.loanOffers as ArrayList<LoanOffer>, event.loanTermsParams)
                )
            }

            is LoanCardDelegate.Event.LaunchPricingTestLoanOfferSelectionScreen -> {
                // Uses the same Activity as the offer selection branch and relies on the same
                // cast.
                val activity = (loanAcceptanceNavigator as LoanAcceptanceNavigatorImpl).activity
                val intent = Intent(activity, PricingTestHowItWorksActivity::class.java)
                intent.putExtra("EXTRA_LOAN_TERMS_PARAMS", event.loanTermsParams)
                // Unlike the approval branch, this copies the offers into a new ArrayList, so any
                // List implementation works. For example, an immutable listOf(offer) becomes a
                // fresh ArrayList of size 1.
                intent.putExtra("EXTRA_OPTIONAL_OFFERS", ArrayList(event.loanOffers))
                activity.startActivity(intent)
            }

            is LoanCardDelegate.Event.NavigateToCDDCashoutFlow -> {
                // The event's destination is forwarded as is; the CDD cashout navigator decides
                // where it leads.
                cddCashoutFlowNavigator.navigate(event.destination)
            }

            LoanCardDelegate.Event.LaunchSendPaymentsEmailChooser -> {
                // Both the Context and the subject's string resource come from the payment email
                // navigator, so the subject is resolved in that Context's locale.
                val context = paymentEmailNavigator.context
                val subject = context.getString(paymentEmailNavigator.subjectTextResId)
                // Only the subject is set on the email intent here, and
                // StartActivityUtils.tryIntent starts it.
                StartActivityUtils.tryIntent(context, IntentHelper.newEmailIntent(subject))
            }

            LoanCardDelegate.Event.NavigateToHelpCenter -> {
                // No event data is needed; the help center navigator opens its own entry point.
                helpCenterNavigator.openHelpCenter()
            }

            is LoanCardDelegate.Event.NavigateToRecoveriesScreen -> {
                // Each of the three event fields is passed by name to its matching recoveries
                // parameter.
                lendingCardDelegateNavigator.navigateToRecoveries(
                    recoveriesProductAvailability = event.recoveriesProductAvailability,
                    data = event.paymentInfo,
                    recoveriesDestination = event.recoveriesDestination
                )
            }

            // CibilInfoScreen is instantiated on every event, while the KYC screen below is passed
            // without parentheses as a single shared value.
            LoanCardDelegate.Event.NavigateToCibilInfo -> {
                (navigator as NavigatorImpl).navigate(CibilInfoScreen())
            }
            // Uses the same NavigatorImpl cast as the CIBIL branch.
            LoanCardDelegate.Event.NavigateToKycRejectedWithoutRetryScreen -> {
                (navigator as NavigatorImpl).navigate(KycRejectedWithoutRetryScreen)
            }
            // Builds the pending screen's content here instead of in the destination Activity: a
            // fixed icon, title, description and refresh label, with support turned off.
            LoanCardDelegate.Event.NavigateToLoanPending -> {
                // Strings are resolved from this Activity when the event arrives, so they follow
                // its current configuration.
                val activity = loanPendingNavigator.activity
                val content = InformationalScreenContent(
                    iconResId = R.drawable.img_decision_pending,
                    title = activity.getString(R.string.loan_pending_scoring_title),
                    description = activity.getString(R.string.loan_pending_description),
                    actionButtonText = activity.getString(R.string.refresh),
                    isSupportAvailable = false
                )
                // The whole content object travels as a single extra under a literal key.
                val intent = Intent(activity, LoanDecisionIsPendingActivity::class.java).apply {
                    putExtra("BUNDLE_KEY_FOR_CONTENT", content)
                }
                // Starts from the loan pending navigator's Activity, the same Activity that
                // resolved the strings.
                activity.startActivity(intent)
            }
            is LoanCardDelegate.Event.NavigateToRepaymentFlow -> {
                // The event's step, params and flow type map one to one onto the handler's named
                // arguments.
                repaymentFlowNavigationHandler.navigate(
                    currentStep = event.currentStep,
                    params = event.params,
                    flowType = event.flowType
                )
            }
            // A parameterless event, so this is a direct call with no extras.
            LoanCardDelegate.Event.LaunchHomeScreen -> homeNavigator.openHome()
            is LoanCardDelegate.Event.NavigateToDeeplinkWelcomeDialogIfPossible -> {
                // The event carries the callback for the dialog's call to action, which is handed
                // over as innerNavigator.
                deepLinkWelcomeNavigator.showWelcomeDialog(innerNavigator = event.onCtaClicked)
            }
            is LoanCardDelegate.Event.LaunchLoanNotApprovedScreen -> {
                // Each of the three fields rides as its own extra, and the key names mix naming
                // styles, so copy them exactly when reading them back.
                val activity = loanNotApprovedLauncher.activity
                // The explicit Intent targets LoanNotApprovedActivity directly from the launcher's
                // Activity.
                val intent = Intent(activity, LoanNotApprovedActivity::class.java)
                intent.putExtra("loan_rejected_for_days", event.rejectedForDays)
                intent.putExtra("EXTRA_IS_REPEAT_BORROWER", event.isRepeatBorrower)
                intent.putExtra("EXTRA_CLOSURE_DATA", event.closureData)
                activity.startActivity(intent)
            }
            LoanCardDelegate.Event.NavigateToCreatePaymentPlan -> {
                // Both payment plan events open the same creation flow. This one starts at the
                // INTRO destination.
                paymentPlanCreationNavigator.openPaymentPlanCreation(PaymentPlanCreationNavigator.StartDestination.INTRO)
            }
            LoanCardDelegate.Event.NavigateToRecommendedOfferPaymentPlan -> {
                // Differs from the branch above only by starting at RECOMMENDED_OFFER_INTRO.
                paymentPlanCreationNavigator.openPaymentPlanCreation(PaymentPlanCreationNavigator.StartDestination.RECOMMENDED_OFFER_INTRO)
            }
            is LoanCardDelegate.Event.PerformKycNavigationEvent -> kycNavigationEventHandler.handleEvent(event.event)
        }
    }
}
