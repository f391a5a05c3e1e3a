/*
 * Assembles an LpsCardDelegateImpl from eighteen injected providers plus four dependencies
 * obtained without a provider. Each call to get reads every provider once, casts its result to the
 * interface the delegate's constructor expects, and passes the values positionally. The repayment
 * checker, the account-status-to-payable mapper and the lending-detail destination resolver are
 * built with their no-argument constructors. The coroutine dispatcher comes from the static IO
 * dispatcher provider call. The factory holds nothing but the providers it was given, so no
 * delegate or dependency is cached between calls to get.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator
import co.fentetia.atlas.cashout.LpsCashoutFlowImpl_Factory
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.application.LpsApplicationListenerImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.GetDisbursementStatusUseCase
import co.fentetia.atlas.lps.cards.disbursement.GetDisbursementStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.CanLaunchWithdrawalFlowUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.CanLaunchWithdrawalFlowUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.FetchKycRequirementInfoUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.LpsRepaymentCheckerUseCaseImpl
import co.fentetia.atlas.lps.cards.lpscard.domain.usecase.FetchKycRequirementInfoUseCase
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListenerImpl_Factory
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationHandler
import co.fentetia.atlas.lps.domain.usecase.ResolveLendingDetailDestinationUseCaseImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.mapper.AccountStatusToPayableDataMapperImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl_Factory
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl_Factory
import co.fentetia.atlas.navigation.LendingCardDelegateNavigatorImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl_Factory
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCase
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl_Factory
import ns.d_2
import ns.i_2

/**
 * Each parameter is a provider rather than the dependency itself, so nothing is resolved until get
 * runs. Two of them, for receive navigation and main card progress status, are declared with a
 * star-projected type, so their results gain a usable type only through the casts in get.
 */
class LpsCardDelegateImpl_Factory(
    private val preApprovedCardListenerProvider: LpsPreApprovedCardListenerImpl_Factory,
    private val securitySettingsProvider: SecuritySettingsImpl_Factory,
    private val withdrawNavigationHandlerProvider: LpsWithdrawNavigationHandlerImpl_Factory,
    private val paymentHooksProvider: LpsPaymentHooksImpl_Factory,
    private val paymentNavigationHandlerProvider: LpsPaymentNavigationHandlerImpl_Factory,
    private val lineDetailsNavigatorProvider: LpsLineDetailsNavigatorImpl_Factory,
    private val getAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory,
    private val canLaunchWithdrawalFlowUseCaseProvider: CanLaunchWithdrawalFlowUseCaseImpl_Factory,
    private val fetchKycRequirementInfoUseCaseProvider: FetchKycRequirementInfoUseCaseImpl_Factory,
    private val receiveNavigationProvider: i_2<*>,
    private val getRecoveriesStatusUseCaseProvider: GetRecoveriesStatusUseCaseImpl_Factory,
    private val paymentPlanCreationNavigatorProvider: PaymentPlanCreationNavigatorImpl_Factory,
    private val mainCardProgressStatusProvider: i_2<*>,
    private val lendingCardDelegateNavigatorProvider: LendingCardDelegateNavigatorImpl_Factory,
    private val cashoutFlowProvider: LpsCashoutFlowImpl_Factory,
    private val creditDetailsNavigatorProvider: CreditDetailsNavigatorImpl_Factory,
    private val disbursementStatusUseCaseProvider: GetDisbursementStatusUseCaseImpl_Factory,
    private val applicationListenerProvider: LpsApplicationListenerImpl_Factory
) : d_2<Any> {
  // Arguments are positional, so their order must match the delegate's constructor exactly. For
  // example, the repayment checker sits ninth, between the withdrawal-flow check and the KYC
  // requirement use case, and the IO dispatcher sits eleventh, just before receive navigation;
  // swapping two same-typed slots would compile but wire the wrong collaborator. Each `as` is
  // checked at runtime, so a provider returning an object of another type makes get throw
  // ClassCastException instead of building a delegate. The three direct constructor calls create
  // new collaborators on every get, evaluated in argument order between the provider calls.
  public override fun `get`(): LpsCardDelegateImpl = LpsCardDelegateImpl(preApprovedCardListenerProvider.get() as
      LpsPreApprovedCardListener, securitySettingsProvider.get() as SecuritySettings,
      withdrawNavigationHandlerProvider.get() as LpsWithdrawNavigationHandler,
      paymentHooksProvider.get() as LpsPaymentHooks,
      paymentNavigationHandlerProvider.get() as LpsPaymentNavigationHandler,
      lineDetailsNavigatorProvider.get() as LpsLineDetailsNavigator,
      getAccountUseCaseProvider.get() as LpsGetAccountUseCase,
      canLaunchWithdrawalFlowUseCaseProvider.get() as CanLaunchWithdrawalFlowUseCase,
      LpsRepaymentCheckerUseCaseImpl(),
      fetchKycRequirementInfoUseCaseProvider.get() as FetchKycRequirementInfoUseCase,
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), receiveNavigationProvider.get()
      as ReceiveNavigation, getRecoveriesStatusUseCaseProvider.get() as GetRecoveriesStatusUseCase,
      paymentPlanCreationNavigatorProvider.get() as PaymentPlanCreationNavigator,
      mainCardProgressStatusProvider.get() as MainCardProgressStatusProvider,
      lendingCardDelegateNavigatorProvider.get() as LendingCardDelegateNavigator,
      cashoutFlowProvider.get() as LpsCashoutFlow, AccountStatusToPayableDataMapperImpl(),
      ResolveLendingDetailDestinationUseCaseImpl(),
      creditDetailsNavigatorProvider.get() as CreditDetailsNavigator,
      disbursementStatusUseCaseProvider.get() as GetDisbursementStatusUseCase,
      applicationListenerProvider.get() as LpsApplicationListener)

  // Declares no members, so instances come only from the primary constructor with all eighteen
  // providers supplied.
  public companion object
}
