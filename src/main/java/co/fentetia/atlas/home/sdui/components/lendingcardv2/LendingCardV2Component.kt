/*
 * Renders a server-driven lending card and turns the one-shot effects emitted by its view model
 * into lending and navigation flows. The class is contributed to the app-scoped set of SDUI
 * components and builds its view model factory from a Dagger subcomponent created from the hosting
 * activity. In renderContent it collects the view model's state for display and its effects for
 * side work, mapping each effect type to one injected handler. Five effects run in a
 * composition-bound coroutine, and four of those report a result or failure back through
 * onUiAction, while the other four effects call their handler directly. User input from the
 * rendered content returns to the view model through handleAction.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.approved.onedraw.presentation.BorrowNavigationEventHandler
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardBorrowActionHandler
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardBorrowActionHandlerImpl
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementAwaitingFundsHandler
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCashOutHandler
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2BorrowActionHandler
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandler
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandler
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.kyc.domain.KycState
import co.fentetia.m3.theme.util.collectAsEffect
import com.squareup.anvil.annotations.ContributesMultibinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity

/**
 * Anvil adds this class to the AppScope multibinding of BaseSDUIComponent, so it is registered
 * among the SDUI components without being referenced by name.
 */
@ContributesMultibinding(
    boundType = BaseSDUIComponent::class,
    scope = AppScope::class,
)
/**
 * The constructor takes one collaborator per lending flow; renderContent picks among them by
 * effect type, passing effect fields through and adding the fixed source label primary where a
 * handler asks for one.
 */
class LendingCardV2Component(
    private val applicationListener: LpsApplicationListener,
    private val borrowNavigationEventHandler: BorrowNavigationEventHandler,
    private val preApprovedCardListener: LpsPreApprovedCardListener,
    private val cashOutHandler: LpsDisbursementCashOutHandler,
    private val awaitingFundsHandler: LpsDisbursementAwaitingFundsHandler,
    private val makePaymentHandler: LpsMakePaymentHandler,
    private val needHelpWithPaymentHandler: LpsNeedHelpWithPaymentHandler,
    private val closedCardBorrowActionHandler: LpsClosedCardBorrowActionHandler,
    private val drawAvailableV2BorrowActionHandler: LpsDrawAvailableV2BorrowActionHandler,
    private val paymentNavigationHandler: LpsPaymentNavigationHandler,
) : SDUIComponent<LendingCardV2ComponentViewModel>() {
    /**
     * Looks up the parent bindings exposed by the activity, creates a LendingCardV2DaggerComponent
     * from activity-owned objects and returns the view model factory that subcomponent provides.
     */
    override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory {
        // The same activity fills five arguments of create: its package manager, support fragment
        // manager and lifecycle, then the activity itself twice.
        val viewModelFactory =
            dependencyProvider
                .findBindings<LendingCardV2DaggerComponent.ParentBindings>()
                .lendingCardV2DaggerComponentFactory()
                .create(
                    dependencyProvider.packageManager,
                    dependencyProvider.supportFragmentManager,
                    dependencyProvider.lifecycle,
                    dependencyProvider,
                    dependencyProvider,
                ).viewModelFactory()
        return viewModelFactory
    }

    /**
     * Reads state from viewModel.scope and effects from uiEffects, handling each effect as it
     * arrives before drawing the current state.
     */
    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: LendingCardV2ComponentViewModel,
    ) {
        // Delegated state read, so the card recomposes whenever the collected value changes and
        // the newest value is the one rendered below.
        val value by viewModel.scope.collectAsState()
        // Coroutines launched in this scope are tied to the composition and are cancelled when the
        // card leaves it, so an unfinished flow does not outlive the screen.
        val scope = rememberCoroutineScope()
        (viewModel as LendingCardV2ComponentViewModelImpl).uiEffects.collectAsEffect { effect ->
            when (effect) {
                is LendingCardV2ComponentViewModel.UiEffect.LaunchBorrowAmountFlow -> {
                    // Called directly without a coroutine; the handler gets the button text and
                    // event, with primary as the CTA type.
                    borrowNavigationEventHandler.handleEvent(
                        ctaType = "primary",
                        buttonText = effect.buttonText,
                        event = effect.event,
                    )
                }

                is LendingCardV2ComponentViewModel.UiEffect.LaunchKycFlow -> {
                    // The KYC listener's result is wrapped in ActionResultReceived so the view
                    // model can react to how the flow ended; KYC is always started from the Intro
                    // state here.
                    scope.launch {
                        viewModel.onUiAction(
                            LendingCardV2ComponentViewModel.UiAction.ActionResultReceived(
                                result =
                                    preApprovedCardListener.onStartKycFromLpsPreApprovedState(
                                        accountId = effect.accountId,
                                        buttonText = effect.buttonText,
                                        kycState = KycState.Intro,
                                    ),
                            ),
                        )
                    }
                }

                is LendingCardV2ComponentViewModel.UiEffect.LaunchCashOutFlow -> {
                    scope.launch {
                        // Unlike the other launched flows, nothing is sent back to the view model
                        // after cash-out, and the effect's drawId is passed as loanId.
                        cashOutHandler.startCashOutFlow(
                            analyticsSource = "primary",
                            analyticsLabel = effect.buttonText,
                            paymentDetails = effect.loanDetails,
                            accountId = effect.accountId,
                            productType = effect.productType,
                            loanId = effect.drawId,
                        )
                    }
                }

                is LendingCardV2ComponentViewModel.UiEffect.LaunchCashOutProcessed -> {
                    // Opens the processed screen directly, using the cash-out channel id and name
                    // carried by the effect.
                    awaitingFundsHandler.openProcessedActivity(
                        buttonText = effect.buttonText,
                        cashoutChannelId = effect.cashoutChannelId,
                        cashoutName = effect.cashoutName,
                    )
                }

                is LendingCardV2ComponentViewModel.UiEffect.LaunchMakePaymentFlow -> {
                    scope.launch {
                        // Cancellation propagates; any other failure is reported to the view model.
                        try {
                            // A failure here skips navigateTo, and the view model gets
                            // AsyncFlowFailed with the throwable and no reload action.
                            val destination =
                                makePaymentHandler.onMakePayment(
                                    params = effect.paymentParams,
                                    trackingScreen = "primary",
                                    trackingSource = effect.buttonText,
                                )
                            paymentNavigationHandler.navigateTo(destination)
                        } catch (e: CancellationException) {
                            // Rethrowing keeps cancellation of the composition scope from being
                            // reported to the view model as AsyncFlowFailed.
                            throw e
                        } catch (throwable: Throwable) {
                            viewModel.onUiAction(
                                LendingCardV2ComponentViewModel.UiAction.AsyncFlowFailed(
                                    error = throwable,
                                    reloadAction = null,
                                ),
                            )
                        }
                    }
                }

                is LendingCardV2ComponentViewModel.UiEffect.LaunchNeedHelpWithRepayment -> {
                    // Called synchronously with the analytics state, payable data and availability
                    // carried by the effect.
                    needHelpWithPaymentHandler.handleNeedHelp(
                        source = "primary",
                        buttonText = effect.buttonText,
                        lpsCardAnalyticsState = effect.lpsCardAnalyticsState,
                        payableData = effect.payableData,
                        availability = effect.availability,
                    )
                }

                is LendingCardV2ComponentViewModel.UiEffect.LaunchClosedCardBorrowFlow -> {
                    scope.launch {
                        // AsyncFlowStarted is sent before createAccount runs, so the view model
                        // sees the flow as started first; the account result then arrives as
                        // ActionResultReceived.
                        viewModel.onUiAction(LendingCardV2ComponentViewModel.UiAction.AsyncFlowStarted)
                        viewModel.onUiAction(
                            LendingCardV2ComponentViewModel.UiAction.ActionResultReceived(
                                (closedCardBorrowActionHandler as LpsClosedCardBorrowActionHandlerImpl).createAccount(),
                            ),
                        )
                    }
                }

                is LendingCardV2ComponentViewModel.UiEffect.LaunchDrawAvailableBorrowFlow -> {
                    // Direct call that forwards the effect's withdraw navigation event, with
                    // primary as the CTA type.
                    drawAvailableV2BorrowActionHandler.handleBorrowAction(
                        ctaType = "primary",
                        buttonText = effect.buttonText,
                        lpsWithdrawNavigationEvent = effect.lpsWithdrawNavigationEvent,
                    )
                }

                is LendingCardV2ComponentViewModel.UiEffect.StartLoanApplication -> {
                    // The effect's ctaKey becomes the analytic name, and a null button text is
                    // turned into an empty string before submitting the application.
                    scope.launch {
                        viewModel.onUiAction(
                            LendingCardV2ComponentViewModel.UiAction.ActionResultReceived(
                                result =
                                    applicationListener.submitApplication(
                                        application = effect.applicationStatus,
                                        analyticName = effect.ctaKey,
                                        analyticText = effect.buttonText.orEmpty(),
                                    ),
                            ),
                        )
                    }
                }
            }
        }

        // Render gets handleAction as its callback, so actions raised inside the server-driven
        // content are delivered to the view model.
        value.Render(
            modifier,
            viewModel::handleAction,
        )
    }
}
