/*
 * Builds AuthOtpUseCaseImpl instances for the dependency-injection graph from a set of providers,
 * each of which is resolved only when get is called. The companion create method stores the
 * providers unchanged through the constructor. get then calls every provider once per invocation
 * and passes the results positionally to AuthOtpUseCaseImpl. One dependency, the OTP resend use
 * case, comes from its concrete ResendOtpUseCaseImpl_Factory rather than a Provider2, so its
 * result is cast before use. Because get is typed Any, callers must cast its result to the use
 * case type themselves.
 */
package co.fentetia.atlas.auth.domain.interactor

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.domain.usecase.ResendOtpUseCase
import co.fentetia.atlas.auth.domain.usecase.ResendOtpUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCase
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import di.Factory
import di.Provider2

/**
 * Holds twenty-one dependency sources: twenty are wrapped in Provider2, and resendOtpUseCase is a
 * ResendOtpUseCaseImpl_Factory. Constructing this class calls none of them, so a dependency that
 * cannot be built only fails later, when get runs. JvmSuppressWildcards keeps the generic
 * Provider2 types free of wildcards in the JVM signatures that Java code sees.
 */
public class AuthOtpUseCaseImpl_Factory(
  private val interactor: Provider2<@JvmSuppressWildcards AtlasAuthInteractor>,
  private val authStatesManager: Provider2<@JvmSuppressWildcards AuthStatesManager>,
  private val localeManager: Provider2<@JvmSuppressWildcards LocaleManager>,
  private val phoneFormatter: Provider2<@JvmSuppressWildcards PhoneNumberFormatterImpl>,
  private val thirdPartyIdRepo: Provider2<@JvmSuppressWildcards ThirdPartyIdRepo>,
  private val amplitudeUserDataChangesObserver: Provider2<@JvmSuppressWildcards
      AmplitudeUserDataChangesObserver>,
  private val brazeInitializer: Provider2<@JvmSuppressWildcards BrazeInitializer>,
  private val brazeUserTracker: Provider2<@JvmSuppressWildcards BrazeUserTracker>,
  private val crashInfo: Provider2<@JvmSuppressWildcards CrashInfo>,
  private val firebaseUserTracker: Provider2<@JvmSuppressWildcards FirebaseUserTracker>,
  private val zendeskIdentityFactory: Provider2<@JvmSuppressWildcards ZendeskIdentityFactory>,
  private val zendeskSdkConfigurator: Provider2<@JvmSuppressWildcards ZendeskSdkConfigurator>,
  private val syncLpsAccountUseCase: Provider2<@JvmSuppressWildcards SyncLpsAccountUseCase>,
  private val authDataStorage: Provider2<@JvmSuppressWildcards AuthDataStorage>,
  private val securitySettings: Provider2<@JvmSuppressWildcards SecuritySettings>,
  private val requestResetPinUseCase: Provider2<@JvmSuppressWildcards RequestResetPinUseCase>,
  private val resendOtpUseCase: ResendOtpUseCaseImpl_Factory,
  private val submitSecurityAnswersUseCase: Provider2<@JvmSuppressWildcards
      SubmitSecurityAnswersUseCase>,
  private val enrollBiometricsUseCase: Provider2<@JvmSuppressWildcards EnrollBiometricsUseCase>,
  private val loginAmplitudeAnalytics: Provider2<@JvmSuppressWildcards LoginAmplitudeAnalytics>,
  private val canEnrollBiometricsUseCase: Provider2<@JvmSuppressWildcards CanEnrollBiometricsUseCase>,
) : Factory<Any> {
  // Each call constructs a new AuthOtpUseCaseImpl and asks every provider for a value again, in
  // the listed order, because Kotlin evaluates arguments left to right. Whether those values are
  // shared instances depends on each provider. The arguments are positional, so their order must
  // follow the AuthOtpUseCaseImpl constructor. The cast on the resend factory's result throws
  // ClassCastException if that factory returns anything that is not a ResendOtpUseCase.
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

  // create only forwards its arguments, in the same order, to the constructor. Adding or removing
  // a dependency therefore means changing this parameter list, the constructor and get together.
  public companion object {
    // JvmStatic lets Java callers write AuthOtpUseCaseImpl_Factory.create without going through
    // Companion. The authFlow argument fills the interactor slot.
    @JvmStatic
    public fun create(
      authFlow: Provider2<AtlasAuthInteractor>,
      authStatesManager: Provider2<AuthStatesManager>,
      localeManager: Provider2<LocaleManager>,
      phoneFormatter: Provider2<PhoneNumberFormatterImpl>,
      thirdPartyIdRepo: Provider2<ThirdPartyIdRepo>,
      amplitudeUserDataChangesObserver: Provider2<AmplitudeUserDataChangesObserver>,
      brazeInitializer: Provider2<BrazeInitializer>,
      brazeUserTracker: Provider2<BrazeUserTracker>,
      crashInfo: Provider2<CrashInfo>,
      firebaseUserTracker: Provider2<FirebaseUserTracker>,
      zendeskIdentityFactory: Provider2<ZendeskIdentityFactory>,
      zendeskSdkConfigurator: Provider2<ZendeskSdkConfigurator>,
      syncLpsAccountUseCase: Provider2<SyncLpsAccountUseCase>,
      authDataStorage: Provider2<AuthDataStorage>,
      securitySettings: Provider2<SecuritySettings>,
      requestResetPinUseCase: Provider2<RequestResetPinUseCase>,
      resendOtpUseCase: ResendOtpUseCaseImpl_Factory,
      submitSecurityAnswersUseCase: Provider2<SubmitSecurityAnswersUseCase>,
      enrollBiometricsUseCase: Provider2<EnrollBiometricsUseCase>,
      loginAmplitudeAnalytics: Provider2<LoginAmplitudeAnalytics>,
      canEnrollBiometricsUseCase: Provider2<CanEnrollBiometricsUseCase>,
    ): AuthOtpUseCaseImpl_Factory =
        AuthOtpUseCaseImpl_Factory(authFlow, authStatesManager, localeManager, phoneFormatter,
        thirdPartyIdRepo, amplitudeUserDataChangesObserver, brazeInitializer, brazeUserTracker,
        crashInfo, firebaseUserTracker, zendeskIdentityFactory, zendeskSdkConfigurator,
        syncLpsAccountUseCase, authDataStorage, securitySettings, requestResetPinUseCase,
        resendOtpUseCase, submitSecurityAnswersUseCase, enrollBiometricsUseCase,
        loginAmplitudeAnalytics, canEnrollBiometricsUseCase)
  }
}
