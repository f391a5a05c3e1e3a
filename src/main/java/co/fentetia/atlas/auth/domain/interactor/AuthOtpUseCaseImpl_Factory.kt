package co.fentetia.atlas.auth.domain.interactor

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.ResendOtpUseCase
import co.fentetia.atlas.auth.domain.usecase.ResendOtpUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCase
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.braze.BrazeInitializerImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.support.zendesk.sdkconfigurator.ZendeskSdkConfiguratorImpl_Factory
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import di.Factory
import di.Provider2

/**
 * Holds one provider per constructor argument of AuthOtpUseCaseImpl. Each call to get builds a new
 * AuthOtpUseCaseImpl; whether its dependencies are shared depends on each provider. The result is
 * typed Any to fit Factory<Any>, so callers must cast it.
 */
public class AuthOtpUseCaseImpl_Factory(
  private val interactor: Provider2<out @JvmSuppressWildcards AtlasAuthInteractor>,
  private val authStatesManager: Provider2<out @JvmSuppressWildcards AuthStatesManager>,
  private val localeManager: Provider2<out @JvmSuppressWildcards LocaleManager>,
  private val phoneFormatter: Provider2<out @JvmSuppressWildcards PhoneNumberFormatterImpl>,
  private val thirdPartyIdRepo: Provider2<out @JvmSuppressWildcards ThirdPartyIdRepo>,
  private val amplitudeUserDataChangesObserver: Provider2<out @JvmSuppressWildcards
      AmplitudeUserDataChangesObserver>,
  private val brazeInitializer: Provider2<out @JvmSuppressWildcards BrazeInitializer>,
  private val brazeUserTracker: Provider2<out @JvmSuppressWildcards BrazeUserTracker>,
  private val crashInfo: Provider2<out @JvmSuppressWildcards CrashInfo>,
  private val firebaseUserTracker: Provider2<out @JvmSuppressWildcards FirebaseUserTracker>,
  private val zendeskIdentityFactory: Provider2<out @JvmSuppressWildcards ZendeskIdentityFactory>,
  private val zendeskSdkConfigurator: Provider2<out @JvmSuppressWildcards ZendeskSdkConfigurator>,
  private val syncLpsAccountUseCase: Provider2<out @JvmSuppressWildcards SyncLpsAccountUseCase>,
  private val authDataStorage: Provider2<out @JvmSuppressWildcards AuthDataStorage>,
  private val securitySettings: Provider2<out @JvmSuppressWildcards SecuritySettings>,
  private val requestResetPinUseCase: Provider2<out @JvmSuppressWildcards RequestResetPinUseCase>,
  private val resendOtpUseCase: ResendOtpUseCaseImpl_Factory,
  private val submitSecurityAnswersUseCase: Provider2<out @JvmSuppressWildcards
      SubmitSecurityAnswersUseCase>,
  private val enrollBiometricsUseCase: Provider2<out @JvmSuppressWildcards EnrollBiometricsUseCase>,
  private val loginAmplitudeAnalytics: Provider2<out @JvmSuppressWildcards LoginAmplitudeAnalytics>,
  private val canEnrollBiometricsUseCase: Provider2<out @JvmSuppressWildcards CanEnrollBiometricsUseCase>,
) : Factory<Any> {
  // Arguments are positional and must match the constructor's parameter order. Several share types
  // with neighbours, so a swap may still compile. Each provider's get runs once per call, in the
  // order listed.
  override fun `get`(): Any = AuthOtpUseCaseImpl(
      interactor.`get`(),
      authStatesManager.`get`(),
      localeManager.`get`(),
      phoneFormatter.`get`(),
      thirdPartyIdRepo.`get`(),
      amplitudeUserDataChangesObserver.`get`(),
      brazeInitializer.`get`(),
      brazeUserTracker.`get`(),
      crashInfo.`get`(),
      firebaseUserTracker.`get`(),
      zendeskIdentityFactory.`get`(),
      zendeskSdkConfigurator.`get`(),
      syncLpsAccountUseCase.`get`(),
      authDataStorage.`get`(),
      securitySettings.`get`(),
      requestResetPinUseCase.`get`(),
      resendOtpUseCase.get() as ResendOtpUseCase,
      submitSecurityAnswersUseCase.`get`(),
      enrollBiometricsUseCase.`get`(),
      loginAmplitudeAnalytics.`get`(),
      canEnrollBiometricsUseCase.`get`(),
  )

  public companion object {
    // JvmStatic lets Java callers write AuthOtpUseCaseImpl_Factory.create without going through
    // Companion. The authFlow argument fills the interactor slot. Wherever a concrete factory
    // stands in for a Provider2 parameter, it must be a Provider2 of the matching type for this to
    // compile.
    @JvmStatic
    internal fun create(
      authFlow: AtlasAuthInteractorImpl_Factory,
      authStatesManager: Provider2<AuthStatesManager>,
      localeManager: LocaleManagerImpl_Factory,
      phoneFormatter: PhoneNumberFormatterImpl_Factory,
      thirdPartyIdRepo: Provider2<ThirdPartyIdRepo>,
      amplitudeUserDataChangesObserver: Provider2<AmplitudeUserDataChangesObserver>,
      brazeInitializer: BrazeInitializerImpl_Factory,
      brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
      crashInfo: Provider2<CrashInfo>,
      firebaseUserTracker: Provider2<FirebaseUserTracker>,
      zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory,
      zendeskSdkConfigurator: ZendeskSdkConfiguratorImpl_Factory,
      syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory,
      authDataStorage: AuthDataStorageModule_ProvideAuthDataStorageFactory,
      securitySettings: SecuritySettingsImpl_Factory,
      requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory,
      resendOtpUseCase: ResendOtpUseCaseImpl_Factory,
      submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory,
      enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory,
      loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory,
      canEnrollBiometricsUseCase: CanEnrollBiometricsUseCaseImpl_Factory,
    ): AuthOtpUseCaseImpl_Factory =
        AuthOtpUseCaseImpl_Factory(authFlow, authStatesManager, localeManager, phoneFormatter,
        thirdPartyIdRepo, amplitudeUserDataChangesObserver, brazeInitializer, brazeUserTracker,
        crashInfo, firebaseUserTracker, zendeskIdentityFactory, zendeskSdkConfigurator,
        syncLpsAccountUseCase, authDataStorage, securitySettings, requestResetPinUseCase,
        resendOtpUseCase, submitSecurityAnswersUseCase, enrollBiometricsUseCase,
        loginAmplitudeAnalytics, canEnrollBiometricsUseCase)
  }
}
