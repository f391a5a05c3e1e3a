package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.analytics.kafka.NoOpRunnable
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.card.delegate.BaseCardDelegate
import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.deeplink.withProgressStatus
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
import co.fentetia.common.core.data.network.retryRequest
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
import j30.n1_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.rxMaybe
import scope.CardCoroutineScope

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsCardDelegate::class
)
/**
 * Handles the LPS card's deeplink navigations and cash-out for one activity scope;
 * listenForDeeplinks must run before any other member is used.
 */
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
    // Set only in listenForDeeplinks; any error path reached before that call throws
    // UninitializedPropertyAccessException.
    internal lateinit var errorDisplayer: MainCardDelegateErrorDisplayer

    override fun listenForDeeplinks(
        compositeDisposable: CompositeDisposable,
        errorDisplayer: MainCardDelegateErrorDisplayer,
        coroutineScope: CardCoroutineScope
    ) {
        // Stored before any handler is registered, because the handlers below read these fields
        // once they run.
        this.compositeDisposable = compositeDisposable
        this.coroutineScope = coroutineScope
        this.errorDisplayer = errorDisplayer

        onNavigationOf(Navigation.CompleteLoanApplication, ::handleCompleteLoanApplicationNavigation)

        onNavigationOf(Navigation.StartKyc) {
            lendingCardDelegateNavigator.navigateToStartKyc()
        }

        onNavigationOf(Navigation.SubmitKyc) {
            lendingCardDelegateNavigator.navigateToSubmitKyc()
        }

        onNavigationOf(Navigation.LpsLineDetails) {
            lineDetailsNavigator.navigateToLineDetails()
        }

        onNavigationOf(Navigation.Payment) {
            paymentNavigationHandler.navigateToPayment()
        }

        onNavigationOf(Navigation.PaymentPlanCreation) {
            paymentPlanCreationNavigator.navigateToPaymentPlanCreation()
        }

        onNavigationOf(Navigation.RecommendedOffer) {
            preApprovedCardListener.onRecommendedOffer()
        }

        onNavigationOf(Navigation.CreditDetails) {
            creditDetailsNavigator.navigateToCreditDetails()
        }

        onNavigationOf(Navigation.LpsOfferSelection) {
            preApprovedCardListener.onOfferSelection()
        }

        onNavigationOf(Navigation.RecoveriesOptions) {
            navigateToRecoveriesOptions(LendingCardDelegateNavigator.ExtraRecoveriesDestination.Options)
        }

        onNavigationOf(Navigation.PayPartial) {
            paymentNavigationHandler.navigateToPartialPayment()
        }

        onNavigationOf(Navigation.ContactChannels) {
            lendingCardDelegateNavigator.navigateToContactChannels()
        }

        onNavigationOf(Navigation.StartDisbursement) {
            lendingCardDelegateNavigator.navigateToDisbursement()
        }
    }

    // The cash-out runs on the IO scheduler and the destination is handled on the UI thread, where
    // withdrawNavigationHandler can navigate.
    override fun startCashoutFlow(account: LpsAccount, loanId: Long, amount: Money) {
        addDisposable(
            cashoutFlow.startCashout(account, loanId, amount)
                .subscribeOnIo()
                .observeOnUi()
                .withProgressStatus(progressStatusProvider)
                .subscribe({ destination -> withdrawNavigationHandler.handle(destination) }, NoOpRunnable())
        )
    }

    private fun onNavigationOf(
        navigation: Navigation,
        action: () -> Unit
    ) {
        // Each navigation gets its own launched coroutine; the action runs only when
        // receiveNavigation delivers that navigation.
        launch { receiveNavigation.onNavigation(navigation, action) }
    }

    private fun handleError(throwable: Throwable, reloadAction: () -> Unit) {
        errorDisplayer.displayError(throwable, reloadAction)
    }

    // Only an AccountStatus.Application account starts an application; any other status ends here
    // without navigating or showing anything.
    private fun handleCompleteLoanApplicationNavigation() {
        launch {
            try {
                // awaitSingle throws NoSuchElementException if the Maybe completes empty, so an
                // empty result also ends in the catch below.
                val account = fetchMultidrawCardData().awaitSingle()
                val accountStatus = account.accountStatus
                if (accountStatus is AccountStatus.Application) {
                    val result = applicationListener.startApplication(accountStatus, "apply_now", "Deeplink")
                    // Failures from startApplication are shown with the reload action that the
                    // result itself supplies.
                    result.onError(coroutineScope) { throwable, reloadAction ->
                        handleError(throwable, reloadAction)
                    }
                }
            } catch (e: Throwable) {
                // Reload reruns the whole navigation, fetching the account again.
                handleError(e, ::handleCompleteLoanApplicationNavigation)
            }
        }
    }

    internal fun fetchMultidrawCardData(): Maybe<LpsAccount> =
        rxMaybe(dispatcher) {
            val result = retryRequest {
                getAccountUseCase.getAccount(securitySettings.customerId)
            }
            // If the Error carries no throwable, the fallback message reads "Failed getting LPS
            // account: null", because error?.message is then null.
            when (result) {
                is RequestResult.Success -> result.data
                // Rethrows the request's own error when there is one
                is RequestResult.Error -> throw result.error
                    ?: IllegalStateException("Failed getting LPS account: ${result.error?.message}")
            }
        }.doOnError { handleMultidrawCardDataException(it) }

    private fun handleMultidrawCardDataException(throwable: Throwable) {
        // Reload starts a fresh fetch and keeps it in the composite disposable, so clearing the
        // card also cancels it.
        errorDisplayer.displayError(throwable) {
            // Errors of the retried fetch are already shown by doOnError
            addDisposable(fetchMultidrawCardData().subscribe({ }, { }))
        }
    }

    internal fun navigateToRecoveriesOptions(destination: LendingCardDelegateNavigator.ExtraRecoveriesDestination) {
        // Progress is shown before the coroutine launches, so it is already visible while the
        // navigator does its work.
        progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
        launch(n1_2.f) {
            lendingCardDelegateNavigator.navigateToRecoveriesOptions(destination)
        }
    }
}
