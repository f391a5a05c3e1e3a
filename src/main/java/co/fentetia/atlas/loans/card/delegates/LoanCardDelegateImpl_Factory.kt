/*
 * Builds LoanCardDelegateImpl objects for dependency injection. It keeps one stored source for
 * each of 19 dependencies, and on every get() it asks each source for a value, then passes those
 * values and four more to newInstance. Those four are obtained inside get() and have no stored
 * source. The stored sources are fixed at construction and are the only state the class holds
 * between calls. get() builds through newInstance, so both rely on the same argument order, which
 * must match the LoanCardDelegateImpl constructor.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.card.delegate.analytics.HomeInterruptionAnalytics
import co.fentetia.atlas.card.delegate.analytics.HomeInterruptionAnalyticsImpl_Factory
import co.fentetia.atlas.cashout.CDDCashoutFlowImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.home.presentation.analytics.HomeAmplitudeAnalytics
import co.fentetia.atlas.home.presentation.analytics.HomeAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.home.presentation.analytics.HomeBrazeAnalytics
import co.fentetia.atlas.home.presentation.analytics.HomeBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl_Factory
import co.fentetia.atlas.interruption.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.analytics.InterruptionAnalyticsImpl_Factory
import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl_Factory
import co.fentetia.atlas.loans.card.analytics.LoanCardsBrazeAnalytics
import co.fentetia.atlas.loans.card.analytics.LoanCardsBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.card.dagger.LoanCardViewModule_Companion_ProvideKycCountDownTimerFactory
import co.fentetia.atlas.loans.card.domain.UpdateLoanCardAnalyticsUseCase
import co.fentetia.atlas.loans.card.domain.UpdateLoanCardAnalyticsUseCaseImpl_Factory
import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowAtlas_Factory
import co.fentetia.atlas.loans.core.loans.approval.domain.mappers.OfferToLoanOfferMapperImpl
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProvider
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl_Factory
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProvider
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProviderImpl_Factory
import co.fentetia.atlas.talakyc.util.CountDownTimer
import co.fentetia.atlas.userprofile.domain.UserProfileRepo
import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.dss.download.DocumentsDownloaderImpl_Factory
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.preferences.SecuritySettings
import co.fentetia.rateapp.RateAppDialogCounter
import co.fentetia.rateapp.RateAppDialogCounter_Factory
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCase
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl_Factory
import ns.d_2
import ns.i_2

/**
 * The class is typed d_2<LoanCardDelegateImpl>. Most constructor parameters have concrete
 * *_Factory types, and the fields below store them under the wider type i_2<out X>. That
 * assignment compiles only because each factory is a subtype of that i_2 type, so changing a
 * factory's type can break the matching field.
 */
public class LoanCardDelegateImpl_Factory(
  interruptionRepoProvider: InterruptionRepoImpl_Factory,
  homeAmplitudeAnalyticsProvider: HomeAmplitudeAnalyticsImpl_Factory,
  loanFlowProvider: LoanFlowAtlas_Factory,
  brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
  rateAppDialogCounterProvider: RateAppDialogCounter_Factory,
  securitySettingsProvider: SecuritySettingsImpl_Factory,
  waiverOffersRepoProvider: i_2<out WaiverOffersRepo>,
  userProfileRepoProvider: UserProfileRepoImpl_Factory,
  cDDCashoutFlowProvider: CDDCashoutFlowImpl_Factory,
  downloaderProvider: DocumentsDownloaderImpl_Factory,
  repaymentFlowTypeProviderProvider: RepaymentFlowTypeProviderImpl_Factory,
  loanCardBrazeAnalyticsProvider: LoanCardsBrazeAnalyticsImpl_Factory,
  kycStartNavigationEventProvider: KycStartNavigationEventProviderImpl_Factory,
  receiveNavigationProvider: i_2<out ReceiveNavigation>,
  homeBrazeAnalyticsProvider: HomeBrazeAnalyticsImpl_Factory,
  repaymentAnalyticsProvider: RepaymentAnalyticsImpl_Factory,
  getRecoveriesStatusUseCaseProvider: GetRecoveriesStatusUseCaseImpl_Factory,
  mainCardProgressStatusProvider: i_2<out MainCardProgressStatusProvider>,
  updateLoanCardAnalyticsUseCaseProvider: UpdateLoanCardAnalyticsUseCaseImpl_Factory,
) : d_2<LoanCardDelegateImpl> {
  /**
   * get() calls get() on this field and passes the result as the InterruptionRepo argument. The
   * out projection lets any i_2 of an InterruptionRepo subtype fill this slot.
   */
  private val interruptionRepoProvider: i_2<out InterruptionRepo> = interruptionRepoProvider

  /**
   * Unlike its neighbours, this field keeps the concrete HomeAmplitudeAnalyticsImpl_Factory type.
   * get() still calls get() on it and passes the result where newInstance expects a
   * HomeAmplitudeAnalytics.
   */
  private val homeAmplitudeAnalyticsProvider: HomeAmplitudeAnalyticsImpl_Factory =
      homeAmplitudeAnalyticsProvider

  private val loanFlowProvider: i_2<out LoanFlow> = loanFlowProvider

  private val brazeUserTrackerProvider: i_2<out BrazeUserTracker> = brazeUserTrackerProvider

  private val rateAppDialogCounterProvider: i_2<out RateAppDialogCounter> =
      rateAppDialogCounterProvider

  private val securitySettingsProvider: i_2<out SecuritySettings> = securitySettingsProvider

  /**
   * This value already arrives as an i_2, so nothing is widened here. The same holds for
   * receiveNavigationProvider and mainCardProgressStatusProvider.
   */
  private val waiverOffersRepoProvider: i_2<out WaiverOffersRepo> = waiverOffersRepoProvider

  private val userProfileRepoProvider: i_2<out UserProfileRepo> = userProfileRepoProvider

  private val cDDCashoutFlowProvider: i_2<out CDDCashoutFlow> = cDDCashoutFlowProvider

  private val downloaderProvider: i_2<out DocumentsDownloader> = downloaderProvider

  private val repaymentFlowTypeProviderProvider: i_2<out RepaymentFlowTypeProvider> =
      repaymentFlowTypeProviderProvider

  private val loanCardBrazeAnalyticsProvider: i_2<out LoanCardsBrazeAnalytics> =
      loanCardBrazeAnalyticsProvider

  private val kycStartNavigationEventProvider: i_2<out KycStartNavigationEventProvider> =
      kycStartNavigationEventProvider

  private val receiveNavigationProvider: i_2<out ReceiveNavigation> = receiveNavigationProvider

  private val homeBrazeAnalyticsProvider: i_2<out HomeBrazeAnalytics> = homeBrazeAnalyticsProvider

  private val repaymentAnalyticsProvider: i_2<out RepaymentAnalytics> = repaymentAnalyticsProvider

  private val getRecoveriesStatusUseCaseProvider: i_2<out GetRecoveriesStatusUseCase> =
      getRecoveriesStatusUseCaseProvider

  private val mainCardProgressStatusProvider: i_2<out MainCardProgressStatusProvider> =
      mainCardProgressStatusProvider

  private val updateLoanCardAnalyticsUseCaseProvider: i_2<out UpdateLoanCardAnalyticsUseCase> =
      updateLoanCardAnalyticsUseCaseProvider

  /**
   * Each call asks all 19 stored sources for a value and passes 23 arguments by position, in the
   * exact order of newInstance's parameters. It returns the LoanCardDelegateImpl that newInstance
   * constructs. Four arguments have no stored source. The KYC countdown timer and the two
   * interruption analytics come from static get() calls on their factory types.
   * OfferToLoanOfferMapperImpl is constructed on the spot, so every delegate built here gets its
   * own mapper. Adding a dependency takes a constructor parameter, a field, an argument here and a
   * newInstance parameter, all at matching positions.
   */
  override fun `get`(): LoanCardDelegateImpl = newInstance(
      interruptionRepoProvider.get(),
      homeAmplitudeAnalyticsProvider.get(),
      loanFlowProvider.get(),
      LoanCardViewModule_Companion_ProvideKycCountDownTimerFactory.get(),
      brazeUserTrackerProvider.get(),
      rateAppDialogCounterProvider.get(),
      securitySettingsProvider.get(),
      waiverOffersRepoProvider.get(),
      userProfileRepoProvider.get(),
      OfferToLoanOfferMapperImpl(),
      cDDCashoutFlowProvider.get(),
      downloaderProvider.get(),
      HomeInterruptionAnalyticsImpl_Factory.get(),
      InterruptionAnalyticsImpl_Factory.get(),
      repaymentFlowTypeProviderProvider.get(),
      loanCardBrazeAnalyticsProvider.get(),
      kycStartNavigationEventProvider.get(),
      receiveNavigationProvider.get(),
      homeBrazeAnalyticsProvider.get(),
      repaymentAnalyticsProvider.get(),
      getRecoveriesStatusUseCaseProvider.get(),
      mainCardProgressStatusProvider.get(),
      updateLoanCardAnalyticsUseCaseProvider.get()
  )

  /**
   * This companion lets code that already holds every dependency build the delegate without
   * creating a factory or any sources.
   */
  public companion object {
    // @JvmStatic exposes this as a static method to Java callers. It passes its 23 parameters
    // unchanged to the LoanCardDelegateImpl constructor, in the same order. The mapper parameter
    // takes the concrete OfferToLoanOfferMapperImpl rather than an abstraction. All parameters are
    // non-null Kotlin types, so a Java caller passing null fails Kotlin's parameter checks before
    // the constructor runs.
    @JvmStatic
    public fun newInstance(interruptionRepo: InterruptionRepo,
        homeAmplitudeAnalytics: HomeAmplitudeAnalytics, loanFlow: LoanFlow,
        kycCountDownTimer: CountDownTimer, brazeUserTracker: BrazeUserTracker,
        rateAppDialogCounter: RateAppDialogCounter, securitySettings: SecuritySettings,
        waiverOffersRepo: WaiverOffersRepo, userProfileRepo: UserProfileRepo,
        offerToLoanOfferMapper: OfferToLoanOfferMapperImpl, cDDCashoutFlow: CDDCashoutFlow,
        downloader: DocumentsDownloader, homeInterruptionAnalytics: HomeInterruptionAnalytics,
        interruptionAnalytics: InterruptionAnalytics, repaymentFlowTypeProvider:
        RepaymentFlowTypeProvider, loanCardBrazeAnalytics: LoanCardsBrazeAnalytics,
        kycStartNavigationEventProvider: KycStartNavigationEventProvider, receiveNavigation:
        ReceiveNavigation, homeBrazeAnalytics: HomeBrazeAnalytics, repaymentAnalytics:
        RepaymentAnalytics, getRecoveriesStatusUseCase: GetRecoveriesStatusUseCase,
        mainCardProgressStatusProvider: MainCardProgressStatusProvider,
        updateLoanCardAnalyticsUseCase: UpdateLoanCardAnalyticsUseCase): LoanCardDelegateImpl =
        LoanCardDelegateImpl(interruptionRepo, homeAmplitudeAnalytics, loanFlow, kycCountDownTimer,
        brazeUserTracker, rateAppDialogCounter, securitySettings, waiverOffersRepo, userProfileRepo,
        offerToLoanOfferMapper, cDDCashoutFlow, downloader, homeInterruptionAnalytics,
        interruptionAnalytics, repaymentFlowTypeProvider, loanCardBrazeAnalytics,
        kycStartNavigationEventProvider, receiveNavigation, homeBrazeAnalytics, repaymentAnalytics,
        getRecoveriesStatusUseCase, mainCardProgressStatusProvider, updateLoanCardAnalyticsUseCase)
  }
}
