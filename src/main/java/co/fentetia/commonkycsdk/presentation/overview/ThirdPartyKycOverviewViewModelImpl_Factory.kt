/*
 * Builds ThirdPartyKycOverviewViewModelImpl from fourteen dependencies, each supplied as a Dagger
 * Provider. get() resolves every provider and passes the values to newInstance, which forwards
 * them to the constructor in one fixed order. Resolution is deferred until get() runs, not done
 * when the factory is built. The learn-more URL provider may yield null, and that null reaches the
 * view model unchanged, while the privacy policy URL must be non-null.
 */
package co.fentetia.commonkycsdk.presentation.overview

import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalytics
import co.fentetia.commonkycsdk.analytics.KycExternalAmplitudeAnalytics
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalytics
import co.fentetia.commonkycsdk.domain.GetIncodePartnerInfoUseCase
import co.fentetia.commonkycsdk.domain.SkipKycVerificationUseCase
import co.fentetia.commonkycsdk.domain.ValidateIdProcessingUseCase
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingLauncher
import co.fentetia.commonkycsdk.presentation.mapper.ThirdPartyKycOverviewUiModelMapper
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams
import co.fentetia.thirdpartykyc.config.domain.KycSdkOverviewCheckerDomainConfig
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Several parameters share or nearly share a type (String and String? for the two URLs), so a
 * wrong order among those would still compile as long as the non-null String lands in the non-null
 * slot; keep this list aligned with newInstance and the constructor.
 */
public class ThirdPartyKycOverviewViewModelImpl_Factory(
  private val launcherProvider: Provider<ThirdPartyKycSdkLauncher>,
  private val paramsProvider: Provider<ThirdPartyKycOverviewParams>,
  private val mapperProvider: Provider<ThirdPartyKycOverviewUiModelMapper>,
  private val verifyingLauncherProvider: Provider<ThirdPartyKycVerifyingLauncher>,
  private val navigatorProvider: Provider<WebViewNavigator>,
  private val brazeAnalyticsProvider: Provider<ThirdPartyBrazeKycAnalytics>,
  private val amplitudeAnalyticsProvider: Provider<KycAmplitudeAnalytics>,
  private val externalAmplitudeProvider: Provider<KycExternalAmplitudeAnalytics>,
  private val configProvider: Provider<KycSdkOverviewCheckerDomainConfig>,
  private val validateIdProcessingProvider: Provider<ValidateIdProcessingUseCase>,
  private val partnerInfoUseCaseProvider: Provider<GetIncodePartnerInfoUseCase>,
  private val skipVerificationUseCaseProvider: Provider<SkipKycVerificationUseCase>,
  private val privacyPolicyUrlProvider: Provider<String>,
  private val learnMoreUrlProvider: Provider<String?>,
) : Factory<ThirdPartyKycOverviewViewModelImpl> {
  /**
   * Calls get() on every provider each time and keeps nothing, so whether instances are shared
   * between view models depends on how each provider is bound, not on this factory.
   */
  public override fun `get`(): ThirdPartyKycOverviewViewModelImpl =
      ThirdPartyKycOverviewViewModelImpl_Factory.newInstance(launcherProvider.`get`(),
          paramsProvider.`get`(), mapperProvider.`get`(), verifyingLauncherProvider.`get`(),
          navigatorProvider.`get`(), brazeAnalyticsProvider.`get`(),
          amplitudeAnalyticsProvider.`get`(), externalAmplitudeProvider.`get`(),
          configProvider.`get`(), validateIdProcessingProvider.`get`(),
          partnerInfoUseCaseProvider.`get`(), skipVerificationUseCaseProvider.`get`(),
          privacyPolicyUrlProvider.`get`(), learnMoreUrlProvider.`get`())

  /**
   * newInstance lets callers that already hold resolved values build the view model without going
   * through providers.
   */
  public companion object {
    // Exposes newInstance as a static method on the factory class, so Java callers need not go
    // through Companion.
    @JvmStatic
    public fun newInstance(launcher: ThirdPartyKycSdkLauncher, params: ThirdPartyKycOverviewParams,
      mapper: ThirdPartyKycOverviewUiModelMapper,
      verifyingLauncher: ThirdPartyKycVerifyingLauncher, navigator: WebViewNavigator,
      brazeAnalytics: ThirdPartyBrazeKycAnalytics, amplitudeAnalytics: KycAmplitudeAnalytics,
      externalAmplitude: KycExternalAmplitudeAnalytics, config: KycSdkOverviewCheckerDomainConfig,
      validateIdProcessing: ValidateIdProcessingUseCase,
      partnerInfoUseCase: GetIncodePartnerInfoUseCase,
      skipVerificationUseCase: SkipKycVerificationUseCase, privacyPolicyUrl: String,
      learnMoreUrl: String?): ThirdPartyKycOverviewViewModelImpl =
        ThirdPartyKycOverviewViewModelImpl(launcher, params, mapper, verifyingLauncher, navigator,
        brazeAnalytics, amplitudeAnalytics, externalAmplitude, config, validateIdProcessing,
        partnerInfoUseCase, skipVerificationUseCase, privacyPolicyUrl, learnMoreUrl,
        )
  }
}
