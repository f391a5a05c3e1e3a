/*
 * Wires deeplink navigation events to the LPS card's actions and runs the account fetches,
 * payments and cashout flows they start. listenForDeeplinks must run first, because it sets the
 * disposables, coroutine scope and error displayer that every later method reads. Each navigation
 * gets its own coroutine through onNavigationOf, and most work is handed to action classes that
 * receive this delegate. Rx chains are tracked with addDisposable, coroutine work goes through the
 * inherited launch, and failures reach the user through errorDisplayer with a reload action that
 * reruns the failed step.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.card.delegate.BaseCardDelegate
import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.deeplink.withProgress
import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.disbursement.GetDisbursementStatusUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.CanLaunchWithdrawalFlowUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.LpsRepaymentCheckerUseCase
import co.fentetia.atlas.lps.cards.lpscard.domain.usecase.FetchKycRequirementInfoUseCase
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationHandler
import co.fentetia.atlas.lps.domain.usecase.ResolveLendingDetailDestinationUseCase
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.atlas.lps.presentation.mapper.AccountStatusToPayableDataMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.coroutines.onError
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCase
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import co.fentetia.kyc.domain.KycState
import j30.n1_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.rxMaybe
import vy.a_2

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsCardDelegate::class
)
class LpsCardDelegateImpl @Inject constructor(
    internal val preApprovedCardListener: LpsPreApprovedCardListener,
    internal val securitySettings: SecuritySettings,
    internal val withdrawNavigationHandler: LpsWithdrawNavigationHandler,
    internal val paymentHooks: LpsPaymentHooks,
    internal val paymentNavigationHandler: LpsPaymentNavigationHandler,
    internal val lineDetailsNavigator: LpsLineDetailsNavigator,
    internal val getAccountUseCase: LpsGetAccountUseCase,
    internal val canLaunchWithdrawalFlowUseCase: CanLaunchWithdrawalFlowUseCase,
    private val repaymentCheckerUseCase: LpsRepaymentCheckerUseCase,
    internal val fetchKycRequirementInfoUseCase: FetchKycRequirementInfoUseCase,
    internal val dispatcher: CoroutineDispatcher,
    internal val receiveNavigation: ReceiveNavigation,
    internal val getRecoveriesStatusUseCase: GetRecoveriesStatusUseCase,
    internal val paymentPlanCreationNavigator: PaymentPlanCreationNavigator,
    internal val progressStatusProvider: MainCardProgressStatusProvider,
    internal val lendingCardDelegateNavigator: LendingCardDelegateNavigator,
    private val cashoutFlow: LpsCashoutFlow,
    internal val accountStatusToPayableDataMapper: AccountStatusToPayableDataMapper,
    private val resolveLendingDetailDestinationUseCase: ResolveLendingDetailDestinationUseCase,
    internal val creditDetailsNavigator: CreditDetailsNavigator,
    internal val getDisbursementStatusUseCase: GetDisbursementStatusUseCase,
    private val applicationListener: LpsApplicationListener
) : BaseCardDelegate(), LpsCardDelegate {
    // Set only by listenForDeeplinks, so reading it earlier throws
    // UninitializedPropertyAccessException.
    internal lateinit var errorDisplayer: MainCardDelegateErrorDisplayer

    override fun listenForDeeplinks(
        compositeDisposable: a_2,
        errorDisplayer: MainCardDelegateErrorDisplayer,
        coroutineScope: CoroutineScope
    ) {
        // Stored before any handler is registered, because the handlers below read these fields
        // once they run. The card's disposables hold this delegate's, so clearing them disposes these.
        this.compositeDisposable = CompositeDisposable().also { compositeDisposable.c(it) }
        this.coroutineScope = coroutineScope
        this.errorDisplayer = errorDisplayer

        // Thirteen navigations are registered here, each as its own collector. Only
        // CompleteLoanApplication is handled by a method of this class; the others build an action
        // object around this delegate.
        onNavigationOf(Navigation.CompleteLoanApplication, ::handleCompleteLoanApplicationNavigation)

        onNavigationOf(Navigation.StartKyc, LaunchKycFromDeeplinkAction(this))

        onNavigationOf(Navigation.SubmitKyc, KycStartDeeplinkAction(this))

        onNavigationOf(Navigation.LpsLineDetails, LineDetailsDeeplinkAction(this))

        onNavigationOf(Navigation.Payment, LpsPaymentDeeplinkAction(this))

        onNavigationOf(Navigation.PaymentPlanCreation, PaymentPlanCreationDeeplinkAction(this))

        onNavigationOf(Navigation.RecommendedOffer, RecommendedOfferPaymentPlanDeeplinkAction(this))

        onNavigationOf(Navigation.CreditDetails, LendingDetailsDeeplinkAction(this))

        onNavigationOf(Navigation.LpsOfferSelection, OfferSelectionDeeplinkAction(this))

        onNavigationOf(Navigation.RecoveriesOptions, NavigateRecoveriesNoneAction(this))

        onNavigationOf(Navigation.PayPartial, NavigateRecoveriesPartialPaymentAction(this))

        onNavigationOf(Navigation.ContactChannels, NavigateRecoveriesContactChannelAction(this))

        onNavigationOf(Navigation.StartDisbursement, StartDisbursementAction(this))
    }

    /** Starts KYC at [kycState] when the account still needs it. */
    internal fun launchKycFromDeeplinkIfPossible(kycState: KycState) = LaunchKycFromDeeplinkAction(this, kycState).invoke()

    // Runs synchronously on the caller's thread; only the launch-based starters below return
    // before their work is done.
    internal fun handleLpsPayment() = HandleLpsPaymentReference(this).invoke()

    // The work is wrapped in launch so the caller returns at once while the suspend work runs in
    // the shared scope.
    internal fun startPaymentPlanCreationIfPossible() {
        launch { paymentPlanCreationIfPossible() }
    }

    internal fun startRecommendedOfferPaymentPlanIfPossible() {
        launch { recommendedOfferPaymentPlanIfPossible() }
    }

    // Success is ignored, and errors go to StartCashoutFlowErrorHandler. The subscription is added
    // to the delegate's disposables, so clearing the card's disposables cancels a running cashout.
    override fun startCashoutFlow(account: LpsAccount, loanId: Long, amount: Money) {
        addDisposable(
            cashoutFlow.startLpsDisbursementFlowForAccount(account, loanId, amount)
                .subscribeOnIo()
                .observeOnUi()
                .withProgress(progressStatusProvider)
                .subscribe({ }, StartCashoutFlowErrorHandler(this))
        )
    }

    // Each call starts a separate coroutine that collects one navigation type, so the
    // registrations run independently of one another.
    private fun onNavigationOf(
        navigation: Navigation,
        action: () -> Unit
    ) {
        launch { collectNavigation(navigation, action) }
    }

    // reloadAction is what the displayer can rerun, which lets each caller choose which step is
    // retried.
    private fun handleError(throwable: Throwable, reloadAction: () -> Unit) {
        errorDisplayer.displayError(throwable, reloadAction)
    }

    // When the fetch yields no account, awaitSingle throws NoSuchElementException. It is rethrown
    // to the outer catch, where it is shown with this whole handler as the reload. Every other
    // fetch error ends the coroutine quietly.
    private fun handleCompleteLoanApplicationNavigation() {
        launch {
            try {
                val account = try {
                    fetchMultidrawCardData().awaitSingle()
                } catch (e: NoSuchElementException) {
                    throw e
                } catch (e: Throwable) {
                    // doOnError in fetchMultidrawCardData has already shown this error.
                    return@launch
                }
                val accountStatus = account.accountStatus
                // Only an account in the Application status submits; any other status makes the
                // deeplink do nothing.
                if (accountStatus is AccountStatus.Application) {
                    val result = applicationListener.submitApplication(accountStatus, "apply_now", "Deeplink")
                    // A failed submission is shown with the reload action supplied by the result,
                    // not by rerunning this handler.
                    result.onError(coroutineScope) { throwable, reloadAction ->
                        handleError(throwable, reloadAction)
                    }
                }
            } catch (e: Throwable) {
                // Catches the empty-fetch case and any failure in the submission step, and retries
                // the full navigation from the account fetch.
                handleError(e, ::handleCompleteLoanApplicationNavigation)
            }
        }
    }

    // Runs the account request on the injected dispatcher, wrapped in retry. A Success emits its
    // data; an Error fails the Maybe. Because doOnError sits on the returned Maybe, each failing
    // subscription shows the error once.
    internal fun fetchMultidrawCardData(): Maybe<LpsAccount> =
        rxMaybe(dispatcher) {
            val result = retry {
                getAccountUseCase(securitySettings.personId)
            }
            // An Error rethrows the request's own throwable.
            when (result) {
                is RequestResult.Success -> result.data
                // Rethrows the request's own error when there is one
                is RequestResult.Error -> throw result.throwable
            }
        }.doOnError { handleMultidrawCardDataException(it) }

    // The reload starts a fresh fetch whose result is discarded. A further failure goes through
    // doOnError again, so the dialog comes back until the fetch succeeds.
    private fun handleMultidrawCardDataException(throwable: Throwable) {
        errorDisplayer.displayError(throwable) {
            // Errors of the retried fetch are already shown by doOnError
            addDisposable(fetchMultidrawCardData().subscribe({ }, { }))
        }
    }

    // The progress indicator is made visible before the coroutine starts, so it shows while the
    // recoveries data is fetched.
    internal fun navigateToRecoveriesOptions(destination: LendingCardDelegateNavigator.ExtraRecoveriesDestination) {
        progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
        // Launched with n1_2.f as its context argument, unlike the other launch calls in this
        // class, which pass none.
        launch(n1_2.f) {
            fetchAndNavigateToRecoveriesOptions(destination)
        }
    }
}
