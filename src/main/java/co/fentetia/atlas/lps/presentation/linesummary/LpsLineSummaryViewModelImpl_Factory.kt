/*
 * Builds LpsLineSummaryViewModelImpl for Dagger's dependency graph. The constructor receives
 * thirteen factories, one per view model dependency, and keeps them as fields, so nothing is
 * resolved when the factory is created. Each get() asks every field for its value once, in field
 * order, and passes the results to newInstance. newInstance forwards them in the same order to the
 * view model's constructor. Callers that already hold the dependencies can call newInstance
 * directly and skip the factories.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import co.fentetia.atlas.cashout.LpsCashoutFlowImpl_Factory
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCase
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetPartnershipContractUrlUseCase
import co.fentetia.atlas.lps.domain.usecase.GetPartnershipContractUrlUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCase
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase
import co.fentetia.atlas.lps.domain.usecase.SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelMapper
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccount
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCase
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl_Factory
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.atlas.urls.UrlModule_ProvidePrivacyPolicyUrlFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsDomainConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCase
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCaseImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The factory holds no view model itself. Because get() calls newInstance every time, two calls
 * return two separate instances rather than a shared one.
 */
public class LpsLineSummaryViewModelImpl_Factory(
  a: OfferAmplitudeAnalyticsImpl_Factory,
  b: LpsLineSummaryDataRetrieverUseCaseImpl_Factory,
  c: LpsLineSummaryUiModelMapperImpl_Factory,
  d: LpsCashoutFlowImpl_Factory,
  e: GlobalConfigModule_ProvideLpsDomainConfigFactory,
  f: CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory,
  g: ConsentDrawAndReloadAccountUseCaseImpl_Factory,
  h: SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl_Factory,
  i: GlobalConfigModule_ProvideLpsUiConfigFactory,
  j: CheckRepeatBorrowerUseCaseImpl_Factory,
  k: GetPartnershipContractUrlUseCaseImpl_Factory,
  l: CreateUserConsentSignRequestUseCaseImpl_Factory,
  m: UrlModule_ProvidePrivacyPolicyUrlFactory,
) : Factory<LpsLineSummaryViewModelImpl> {
  /**
   * Fields a through k widen each concrete factory to Provider<out T> of the interface the view
   * model needs. The assignment compiles only because each factory type is a Provider of that
   * interface or a subtype, which the out projection accepts.
   */
  private val a: Provider<out OfferAmplitudeAnalytics> = a
  private val b: Provider<out LpsLineSummaryDataRetrieverUseCase> = b
  private val c: Provider<out LpsLineSummaryUiModelMapper> = c
  private val d: Provider<out LpsCashoutFlow> = d
  private val e: Provider<out LpsDomainConfig> = e
  private val f: Provider<out CancelLpsDrawAndGetDrawAvailableAccount> = f
  private val g: Provider<out ConsentDrawAndReloadAccountUseCase> = g
  private val h: Provider<out SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase> = h
  private val i: Provider<out LpsUiConfig> = i
  private val j: Provider<out CheckRepeatBorrowerUseCase> = j
  private val k: Provider<out GetPartnershipContractUrlUseCase> = k
  /**
   * Unlike a through k, l and m keep their concrete factory types. get() reads them the same way
   * as the others, so they still have to sit in the argument positions newInstance expects.
   */
  private val l: CreateUserConsentSignRequestUseCaseImpl_Factory = l
  private val m: UrlModule_ProvidePrivacyPolicyUrlFactory = m

  /**
   * Resolves all thirteen dependencies on every call. Kotlin evaluates arguments left to right, so
   * a is asked first and m last. If any provider throws, the later providers are not called and no
   * view model is built.
   */
  override fun `get`(): LpsLineSummaryViewModelImpl {
    // Arguments are positional and must follow newInstance's parameter order exactly. Reordering
    // two providers of compatible types would still compile but inject the wrong dependency. The
    // privacy policy URL comes from its injected provider.
    val instance = newInstance(
        a.`get`(),
        b.`get`(),
        c.`get`(),
        d.`get`(),
        e.`get`(),
        f.`get`(),
        g.`get`(),
        h.`get`(),
        i.`get`(),
        j.`get`(),
        k.`get`(),
        l.`get`(),
        m.`get`() as PrivacyPolicyUrl)
    // The instance is returned without being stored, so the factory keeps no reference to the view
    // models it creates.
    return instance
  }

  public companion object {
    @JvmStatic
    public fun newInstance(
      lpsOfferAmplitudeAnalytics: OfferAmplitudeAnalytics,
      lpsLineSummaryDataRetrieverUseCase: LpsLineSummaryDataRetrieverUseCase,
      lpsLineSummaryUiModelMapper: LpsLineSummaryUiModelMapper,
      lpsCashoutFlow: LpsCashoutFlow,
      lpsDomainConfig: LpsDomainConfig,
      cancelLpsDrawAndGetDrawAvailableAccount: CancelLpsDrawAndGetDrawAvailableAccount,
      consentDrawAndReloadAccountUseCase: ConsentDrawAndReloadAccountUseCase,
      submitBorrowingTermsConsentAndCheckSelfieStatusUseCase: SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase,
      uiConfig: LpsUiConfig,
      checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCase,
      getPartnershipContractUrlUseCase: GetPartnershipContractUrlUseCase,
      createUserConsentSignRequestUseCase: CreateUserConsentSignRequestUseCase,
      privacyPolicyUrl: PrivacyPolicyUrl,
    ): LpsLineSummaryViewModelImpl = LpsLineSummaryViewModelImpl(lpsOfferAmplitudeAnalytics,
        lpsLineSummaryDataRetrieverUseCase, lpsLineSummaryUiModelMapper, lpsCashoutFlow,
        lpsDomainConfig, cancelLpsDrawAndGetDrawAvailableAccount,
        consentDrawAndReloadAccountUseCase, submitBorrowingTermsConsentAndCheckSelfieStatusUseCase,
        uiConfig, checkRepeatBorrowerUseCase, getPartnershipContractUrlUseCase,
        createUserConsentSignRequestUseCase, privacyPolicyUrl)
  }
}
