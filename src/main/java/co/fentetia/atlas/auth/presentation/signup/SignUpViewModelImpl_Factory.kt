/*
 * Builds SignUpViewModelImpl for Dagger. The class holds one Provider per dependency plus a
 * factory for the email-verification check, and get resolves all of them only when a view model is
 * requested. It then hands the results to newInstance, which calls the constructor. The
 * companion's create wraps the same providers into a factory, while newInstance lets callers pass
 * ready instances directly. The privacy-policy parser is the one dependency not supplied from
 * outside; get takes it from PrivacyPolicyLinkParserImpl_Factory on each call.
 */
package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalytics
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractor
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCase
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCase
import co.fentetia.atlas.auth.presentation.signup.mappers.PrivacyPolicyLinkParser
import co.fentetia.atlas.auth.presentation.signup.mappers.PrivacyPolicyLinkParserImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapper
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCase
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.sardine.domain.usecase.DeleteSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.sardine.domain.usecase.TrackFocusChangeUseCase
import co.fentetia.atlas.sardine.domain.usecase.TrackTextChangeUseCase
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Constructor parameters are stored unresolved, and no provider is read until get runs, so
 * building the factory creates no dependency. The last parameter is a concrete
 * IsEmailVerificationEnabledUseCaseImpl_Factory rather than a Provider. Its get result is passed
 * where an IsEmailVerificationEnabledUseCase is expected.
 */
public class SignUpViewModelImpl_Factory(
  private val authDataStorageProvider: Provider<AuthDataStorage>,
  private val authStatesManagerProvider: Provider<AuthStatesManager>,
  private val amplitudeAnalyticsProvider: Provider<SignUpAmplitudeAnalytics>,
  private val phoneFormatterProvider: Provider<PhoneNumberFormatter>,
  private val telephonyToolsProvider: Provider<TelephonyTools>,
  private val authInteractorProvider: Provider<AtlasAuthInteractor>,
  private val authConfigProvider: Provider<AuthConfig>,
  private val updateAnalyticsProvider: Provider<PhoneNumberUpdateAnalytics>,
  private val getAndUpdateSardineKeyUseCaseProvider: Provider<GetAndUpdateSardineKeyUseCase>,
  private val deleteSardineKeyUseCaseProvider: Provider<DeleteSardineKeyUseCase>,
  private val submitSardineDataUseCaseProvider: Provider<SubmitSardineDataUseCase>,
  private val handleSessionKeyExpiryUseCaseProvider: Provider<HandleSessionKeyExpiryUseCase>,
  private val trackTextChangeUseCaseProvider: Provider<TrackTextChangeUseCase>,
  private val trackFocusChangeUseCaseProvider: Provider<TrackFocusChangeUseCase>,
  private val verifyRecaptchaUseCaseProvider: Provider<VerifyRecaptchaUseCase>,
  private val getCurrentTimeUseCaseProvider: Provider<GetCurrentTimeUseCase>,
  private val registerUserWithRecaptchaUseCaseProvider:
      Provider<RegisterUserWithRecaptchaUseCase>,
  private val errorMapperProvider: Provider<SignUpErrorMapper>,
  private val errorMapperV5Provider: Provider<SignUpErrorMapperV5>,
  private val isEmailVerificationEnabledUseCaseFactory:
      IsEmailVerificationEnabledUseCaseImpl_Factory,
) : Factory<SignUpViewModelImpl> {
  // Each call reads every provider again and calls the constructor, so two calls give two distinct
  // SignUpViewModelImpl objects; whether those objects share dependencies depends on how each
  // provider is bound. Arguments are positional, so this order must match newInstance exactly,
  // with the parser in the twentieth slot between errorMapperV5 and the email-verification use
  // case. If any provider throws, the call aborts before a view model exists.
  override fun `get`(): SignUpViewModelImpl = newInstance(
      authDataStorageProvider.`get`(),
      authStatesManagerProvider.`get`(),
      amplitudeAnalyticsProvider.`get`(),
      phoneFormatterProvider.`get`(),
      telephonyToolsProvider.`get`(),
      authInteractorProvider.`get`(),
      authConfigProvider.`get`(),
      updateAnalyticsProvider.`get`(),
      getAndUpdateSardineKeyUseCaseProvider.`get`(),
      deleteSardineKeyUseCaseProvider.`get`(),
      submitSardineDataUseCaseProvider.`get`(),
      handleSessionKeyExpiryUseCaseProvider.`get`(),
      trackTextChangeUseCaseProvider.`get`(),
      trackFocusChangeUseCaseProvider.`get`(),
      verifyRecaptchaUseCaseProvider.`get`(),
      getCurrentTimeUseCaseProvider.`get`(),
      registerUserWithRecaptchaUseCaseProvider.`get`(),
      errorMapperProvider.`get`(),
      errorMapperV5Provider.`get`(),
      PrivacyPolicyLinkParserImpl_Factory.`get`(),
      isEmailVerificationEnabledUseCaseFactory.`get`()
  )

  // These static entry points let generated code build either the factory or the view model
  // without first holding a factory object.
  public companion object {
    // The parameter names differ from the field names: authFlow fills authInteractorProvider,
    // braze fills updateAnalyticsProvider, and errorTextMapper fills errorMapperProvider. The
    // mapping is purely by position, and every slot has a different type, so a reordered list
    // fails to compile rather than wiring dependencies into the wrong slots.
    @JvmStatic
    public fun create(
      authDataStorage: Provider<AuthDataStorage>,
      authStatesManager: Provider<AuthStatesManager>,
      amplitudeAnalytics: Provider<SignUpAmplitudeAnalytics>,
      phoneFormatter: Provider<PhoneNumberFormatter>,
      telephonyTools: Provider<TelephonyTools>,
      authFlow: Provider<AtlasAuthInteractor>,
      authConfig: Provider<AuthConfig>,
      braze: Provider<PhoneNumberUpdateAnalytics>,
      sardineKeyUseCase: Provider<GetAndUpdateSardineKeyUseCase>,
      deleteSardineKeyUseCase: Provider<DeleteSardineKeyUseCase>,
      submitSardineDataUseCase: Provider<SubmitSardineDataUseCase>,
      handleSessionKeyExpiryUseCase: Provider<HandleSessionKeyExpiryUseCase>,
      trackTextChangeUseCase: Provider<TrackTextChangeUseCase>,
      trackFocusChangeUseCase: Provider<TrackFocusChangeUseCase>,
      verifyRecaptchaUseCase: Provider<VerifyRecaptchaUseCase>,
      getCurrentTimeUseCase: Provider<GetCurrentTimeUseCase>,
      registerUserWithRecaptchaUseCase: Provider<RegisterUserWithRecaptchaUseCase>,
      errorTextMapper: Provider<SignUpErrorMapper>,
      errorTextMapperV5: Provider<SignUpErrorMapperV5>,
      isEmailVerificationEnabledUseCaseFactory:
          IsEmailVerificationEnabledUseCaseImpl_Factory,
    ): SignUpViewModelImpl_Factory = SignUpViewModelImpl_Factory(
        authDataStorage,
        authStatesManager,
        amplitudeAnalytics,
        phoneFormatter,
        telephonyTools,
        authFlow,
        authConfig,
        braze,
        sardineKeyUseCase,
        deleteSardineKeyUseCase,
        submitSardineDataUseCase,
        handleSessionKeyExpiryUseCase,
        trackTextChangeUseCase,
        trackFocusChangeUseCase,
        verifyRecaptchaUseCase,
        getCurrentTimeUseCase,
        registerUserWithRecaptchaUseCase,
        errorTextMapper,
        errorTextMapperV5,
        isEmailVerificationEnabledUseCaseFactory,
    )

    // Skips all providers and forwards its twenty-one ready instances to the constructor in the
    // same order. This is what get calls, and it can also build a view model from hand-made
    // dependencies, including a privacy-policy parser other than the one get supplies.
    @JvmStatic
    public fun newInstance(
      authDataStorage: AuthDataStorage,
      authStatesManager: AuthStatesManager,
      signUpAnalytics: SignUpAmplitudeAnalytics,
      phoneNumberFormatter: PhoneNumberFormatter,
      telephonyTools: TelephonyTools,
      authInteractor: AtlasAuthInteractor,
      authConfig: AuthConfig,
      updateAnalytics: PhoneNumberUpdateAnalytics,
      getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
      deleteSardineKeyUseCase: DeleteSardineKeyUseCase,
      submitSardineDataUseCase: SubmitSardineDataUseCase,
      handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
      trackTextChangeUseCase: TrackTextChangeUseCase,
      trackFocusChangeUseCase: TrackFocusChangeUseCase,
      verifyRecaptchaUseCase: VerifyRecaptchaUseCase,
      getCurrentTimeUseCase: GetCurrentTimeUseCase,
      registerUserWithRecaptchaUseCase: RegisterUserWithRecaptchaUseCase,
      errorMapper: SignUpErrorMapper,
      errorMapperV5: SignUpErrorMapperV5,
      privacyPolicyLinkParser: PrivacyPolicyLinkParser,
      isEmailVerificationEnabledUseCase: IsEmailVerificationEnabledUseCase,
    ): SignUpViewModelImpl = SignUpViewModelImpl(
        authDataStorage,
        authStatesManager,
        signUpAnalytics,
        phoneNumberFormatter,
        telephonyTools,
        authInteractor,
        authConfig,
        updateAnalytics,
        getAndUpdateSardineKeyUseCase,
        deleteSardineKeyUseCase,
        submitSardineDataUseCase,
        handleSessionKeyExpiryUseCase,
        trackTextChangeUseCase,
        trackFocusChangeUseCase,
        verifyRecaptchaUseCase,
        getCurrentTimeUseCase,
        registerUserWithRecaptchaUseCase,
        errorMapper,
        errorMapperV5,
        privacyPolicyLinkParser,
        isEmailVerificationEnabledUseCase,
    )
  }
}
