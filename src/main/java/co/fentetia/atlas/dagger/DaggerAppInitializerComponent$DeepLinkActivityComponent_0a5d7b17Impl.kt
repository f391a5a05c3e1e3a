/*
 * Wires the objects behind the deep-link screen. Provider factories are chained from network APIs
 * and storage, through repositories and use cases, up to view models. Eighteen view model
 * providers are then registered under their classes in one map, which feeds a view model factory.
 * Many leaves come from the parent app component passed in, while module objects and the activity
 * supply the screen-specific roots. Kotlin runs property initializers top to bottom, so each
 * provider can only be built from ones declared above it, and reordering fields can leave a
 * reference unset. inject then gives the activity a freshly built install-link consumer and a view
 * model factory taken from that map.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.auth.activities.AuthViewModel
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper_Factory
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper_Factory
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper_Factory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.AuthIntentFactoryImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModel
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModel
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.learn.LearnMoreViewModel
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModel
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.deeplink.DeepLinkActivity
import co.fentetia.atlas.deeplink.DeepLinkRouter_Factory
import co.fentetia.atlas.deeplink.TalaInstallLinkConsumerImpl
import co.fentetia.atlas.deeplink.dagger.DeepLinkActivityComponent
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialogViewModel
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialogViewModelImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import deeplink.DeepLinkUseCaseFactory
import com.fentetia.deeplinking.DeepLinkViewModel
import deeplink.DeepLinkViewModelFactory
import ns.c_2
import ns.f_2
import ns.l_2
import layout.LayoutUtils2

/**
 * Takes the parent component, whose providers are reused here as shared leaves, plus module
 * instances and the activity being set up. The module factory calls below receive a module as
 * their first argument. Fields built with create hold provider factories rather than the finished
 * objects.
 */
internal class `DaggerAppInitializerComponent$DeepLinkActivityComponent_0a5d7b17Impl`(
  val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
  module: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  activity: DeepLinkActivity,
) : DeepLinkActivityComponent {

  /**
   * The same session-state provider is passed to both third-party configuration use cases, so
   * changing how it is built affects both (AuthViewModel's is the root's).
   */
  val sessionStateProvider = LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule,
      appComponent.sardineProvider, appComponent.applicationContextFactory)

  /**
   * The keystore manager provider goes to four consumers: device biometric status, enrollment,
   * biometric preparation and PinViewModel directly. A change to its inputs reaches all four.
   */
  val biometricKeystoreManagerImplProvider =
      BiometricKeystoreManagerImpl_Factory.create(appComponent.contextProvider,
      appComponent.bindSecuritySettingsProvider.widen())

  /**
   * Device biometric capability is checked from the application context; only the status use case
   * below consumes this provider.
   */
  val biometricCheckerImplProvider =
      BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)

  /**
   * The device biometric status reaches two consumers: CanEnrollBiometrics inside
   * ConfirmPinViewModel, and PinViewModel directly.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
      biometricCheckerImplProvider.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledProvider,
      appComponent.extensionRemoteConfigFactory))

  /**
   * This combines a dedicated default-enrollment toggle with the general feature toggle.
   * CanEnrollBiometrics and PinViewModel both consume it.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentConfigProvider,
      appComponent.featureToggleProvider.widen())

  /** The root's auth view model, whose chain reads app-wide bindings only. */
  val authViewModelImplProvider = appComponent.authViewModelImplProvider

  /**
   * The unauthenticated coroutine API is built from the shared service generator and the auth data
   * config. It is paired with the authenticated API below inside the coroutine remote data source.
   */
  val coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(module,
      appComponent.servicesGeneratorProvider, appComponent.authDataConfigProvider)

  /**
   * The authenticated variant takes only the module and the service generator, without the auth
   * data config that the call above also receives.
   */
  val coroutineAuthAuthenticatedApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(module,
      appComponent.servicesGeneratorProvider)

  /**
   * Attribution device data reads the application context and secure preferences. Six consumers
   * take this same provider object: the login request provider, the set-PIN request provider,
   * recaptcha verification, biometric registration, biometric auth and the older AuthDataSource.
   */
  val attributionDeviceDataFactoryImplProvider =
      AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextProvider,
      appComponent.securePreferencesProvider)

  /**
   * Login request building depends only on attribution device data, so login requests share its
   * inputs with the other five consumers listed above.
   */
  val atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * The coroutine remote data source combines both APIs with the login and set-PIN request
   * providers. The set-PIN request provider is created inline here and is referenced nowhere else
   * in this component.
   */
  val coroutineAuthRemoteDataSourceImplProvider =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiProvider,
      coroutineAuthAuthenticatedApiProvider, atlasLoginRequestProviderProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * The selfie response mapper wraps a data mapper whose factory takes no inputs.
   */
  val verifySelfieAuthResponseToDomainMapperProvider =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * The reset-PIN response mapper wraps a data mapper that receives the locale manager, the only
   * locale-aware input among the repository's mappers.
   */
  val resetPinResponseToDomainMapperProvider =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerProvider.widen()))

  /**
   * The V5 register request factory uses the stored app version and the device id provider.
   * Compare the older register request factory further down, which also takes the application
   * context.
   */
  val atlasRegisterUserV5RequestFactoryProvider =
      AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageProvider,
      appComponent.deviceIdProviderImplProvider)

  /**
   * This coroutine repository is the single repo behind five flows: reset-PIN requests, set-PIN,
   * security answers, login and recaptcha registration. Changing its data source or any of its
   * four mappers affects all five.
   */
  val coroutineAuthRepoImplProvider =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

  /**
   * The reset-PIN request goes through the coroutine repo; the richer reset-PIN use case below
   * wraps this one.
   */
  val coroutineRequestResetPinUseCaseImplProvider =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Recaptcha token retrieval uses the recaptcha client plus an airplane-mode checker built inline
   * from the application context. Both recaptcha verification and recaptcha-based registration
   * take this provider.
   */
  val getRecaptchaTokenUseCaseImplProvider =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider,
      AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider))

  /**
   * Verification builds its chain from the inside out: a verify service from the recaptcha module
   * and service generator, then a remote data source that also takes attribution device data, then
   * the repository.
   */
  val recaptchaVerifyRepoImplProvider =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
      appComponent.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * The phone number use case combines auth data storage with the bound phone number formatter.
   * Recaptcha verification, set-PIN, biometric preparation, the challenge use case and
   * PinViewModel all read it.
   */
  val getPhoneNumberUseCaseImplProvider =
      GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageProvider,
      appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * The session key updater goes through the Sardine initializer. It is shared by the
   * get-and-update use case and the expiry handler.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)

  /**
   * Get-and-update takes the Sardine repo, the enabled check, the updater above, key analytics and
   * the initializer. One provider object serves login, recaptcha verification, account help,
   * PinViewModel and sign-up.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen(),
      appComponent.isSardineEnabledUseCaseImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider,
      appComponent.sardineKeyAnalyticsImplProvider.widen(), appComponent.sardineInitializerImplProvider.widen())

  /**
   * Verification gathers six inputs: token, verify repo, phone number, Sardine key, current time
   * and the formatter. Both the reset-PIN request and SignUpViewModel use it.
   */
  val verifyRecaptchaUseCaseImplProvider =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), appComponent.currentTimeUseCaseImplProvider,
      appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * The reset-PIN request wraps the coroutine use case with recaptcha verification and the current
   * time. It also builds OTP analytics inline from the Amplitude tracker and analytics config.
   */
  val requestResetPinUseCaseImplProvider =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
      appComponent.bindPhoneNumberFormatterProvider, verifyRecaptchaUseCaseImplProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
      appComponent.analyticsConfigProvider), appComponent.currentTimeUseCaseImplProvider)

  /**
   * Expiry handling pairs the Sardine repo with the same session key updater used by
   * get-and-update. Account help, PIN and sign-up all receive this provider.
   */
  val handleSessionKeyExpiryUseCaseImplProvider =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen(),
      updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * The account helper view model receives session, the phone-number-update flag provider,
   * reset-PIN, auth data and three Sardine use cases: get-and-update, submit and expiry.
   */
  val accountHelperViewModelImplProvider =
      AccountHelperViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      appComponent.phoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider.widen(),
      appComponent.authDataStorageProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * The result of l_2.b over the observer factory instance is passed to both third-party
   * configuration use cases, coroutine and plain.
   */
  val amplitudeUserDataChangesObserverProvider =
      l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Auth config is built with direct constructor calls from context, phone number format and app
   * version. Zendesk identity, the phone formatter, the mandatory permissions view model and
   * SignUpViewModel consume this same object.
   */
  val authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
      AuthConfigProvider_Factory(appComponent.contextProvider,
      appComponent.phoneNumberFormatProvider, appComponent.appVersionStorageProvider))

  /**
   * Zendesk identity combines security settings with auth config and feeds both third-party
   * configuration use cases.
   */
  val zendeskIdentityFactoryImplProvider =
      ZendeskIdentityFactoryImpl_Factory.create(appComponent.bindSecuritySettingsProvider.widen(),
      authConfigProvider)

  /**
   * The third-party id API from ThirdPartyModule is passed through
   * LayoutUtils2.provideThirdPartyRepo. The resulting provider is the last argument to both
   * configuration use cases.
   */
  val thirdPartyIdProvider =
      LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
      appComponent.servicesGeneratorProvider))

  /**
   * Set-PIN builds a coroutine third-party configuration inline with the same nine inputs, in the
   * same order, as the plain configuration used by PinViewModel further down. A dependency added
   * to one is not picked up by the other unless both argument lists are edited.
   */
  val setPinUseCaseImplProvider =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
      appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerProvider,
      appComponent.analyticsTrackerProvider, appComponent.localeManagerProvider.widen(), sessionStateProvider,
      zendeskIdentityFactoryImplProvider.widen(), appComponent.zendeskSdkConfiguratorImplProvider.widen(),
      thirdPartyIdProvider), appComponent.getUserIdUseCaseFactory.widen(),
      getPhoneNumberUseCaseImplProvider.widen())

  /**
   * Confirm-PIN analytics takes only the Amplitude tracker and is consumed only by
   * ConfirmPinViewModel.
   */
  val confirmPinAmplitudeAnalyticsImplProvider =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * The one-draw schedule reads the drawn amortization schedule from the LPS repo.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen()))

  /**
   * The drawn-account schedule combines the one-draw provider above with an installments provider
   * built inline on the repayment schedule use case. Both read the same LPS repo provider.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen())).widen())

  /**
   * Repayment information wraps installments information, which depends only on the current-time
   * use case.
   */
  val getLpsRepaymentInformationUseCaseImplProvider =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCaseImplProvider))

  /**
   * Account lookup combines the LPS repo, product sync, the drawn schedule and repayment
   * information. It also builds a repeat-borrower check inline, which reads security settings as
   * well as the repo.
   */
  val lpsGetAccountUseCaseImplProvider =
      LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen(),
      appComponent.syncLpsProductUseCaseImplProvider.widen(),
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
      getLpsRepaymentInformationUseCaseImplProvider.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen(),
      appComponent.bindSecuritySettingsProvider.widen()))

  /**
   * Account creation uses LPS storage, the repo and product sync; only the sync use case below
   * consumes it.
   */
  val lpsCreateAccountUseCaseImplProvider =
      LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageImplProvider.widen(),
      appComponent.lpsRepoImplProvider.widen(), appComponent.syncLpsProductUseCaseImplProvider.widen())

  /**
   * Account sync ties together storage, the get and create use cases, product sync and a
   * due-banner dismissal use case built over a dismissal repo on the same storage.
   * ConfirmPinViewModel and PinViewModel share this provider.
   */
  val syncLpsAccountUseCaseImplProvider =
      SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageImplProvider.widen(),
      lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
      appComponent.syncLpsProductUseCaseImplProvider.widen(),
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageImplProvider.widen())).widen())

  /**
   * Enrollment chains a registration service from the auth module, a remote data source, and a
   * repo that adds attribution data, then pairs the repo with the keystore manager.
   * ConfirmPinViewModel and PinViewModel both use it.
   */
  val enrollBiometricsUseCaseImplProvider =
      EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(module,
      appComponent.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen()),
      biometricKeystoreManagerImplProvider.widen())

  /**
   * ConfirmPinViewModel gets a CanEnrollBiometrics use case built inline from the
   * default-enrollment and device-status providers. Its eleven arguments are positional, so their
   * order must follow the factory's create signature.
   */
  val confirmPinViewModelImplProvider =
      ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
      appComponent.sessionProvider.widen(), appComponent.brazeUserTrackerProvider,
      setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(),
      appComponent.bindSecuritySettingsProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(), appComponent.bindSetBiometricsDismissedUseCaseProvider.widen(),
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * SIM phone number lookup needs the permissions checker as well as the application context.
   * New-device analytics and login analytics both take this provider.
   */
  val simPhoneNumberProvidersImplProvider =
      SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider,
      appComponent.permissionsCheckerImplProvider)

  /**
   * The new-device view model builds its Amplitude analytics inline over the SIM phone number
   * providers and also takes the bound phone number formatter.
   */
  val newDeviceViewModelImplProvider =
      NewDeviceViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appComponent.bindPhoneNumberFormatterProvider)

  /**
   * SetPinViewModel depends only on the session provider.
   */
  val setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appComponent.sessionProvider.widen())

  /**
   * Security answers go through the same coroutine repo as login and set-PIN.
   */
  val submitSecurityAnswersUseCaseImplProvider =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * This phone formatter is built from the application context and auth config. It is separate
   * from the app-wide bound phone number formatter used by most other consumers here.
   */
  val phoneFormatterProvider =
      PhoneFormatter_Factory.create(appComponent.applicationContextProvider, authConfigProvider)

  val forgotPinAmplitudeAnalyticsImplProvider =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * The security questions fragment config comes from the auth UI config. It is shared by the
   * layout mapper below and the error mapper created inline in the view model call.
   */
  val securityQuestionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigProvider)

  val securityQuestionsLayoutMapperImplProvider =
      SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)

  /**
   * The security questions view model uses the local phone formatter rather than the bound
   * formatter, together with forgot-PIN analytics and both config-driven mappers.
   */
  val securityQuestionsViewModelImplProvider =
      SecurityQuestionsViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      submitSecurityAnswersUseCaseImplProvider.widen(), appComponent.localeManagerProvider.widen(),
      phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(),
      securityQuestionsLayoutMapperImplProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider))

  /**
   * The set-PIN success view model reads the session and phone number update storage.
   */
  val setPinSuccessViewModelImplProvider =
      SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      appComponent.phoneNumberUpdateStorageImplProvider.widen())

  /**
   * LearnMoreViewModel needs only the session and the Braze user tracker.
   */
  val learnMoreViewModelImplProvider =
      LearnMoreViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      appComponent.brazeUserTrackerProvider)

  /**
   * The permissions view model receives the checker, auth data, Braze permission analytics,
   * storage and domain config. It also gets a notification-permission config use case built inline
   * from the should-show flag and the application context.
   */
  val permissionsViewModelImplProvider =
      PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
      appComponent.authDataStorageProvider, appComponent.permissionsBrazeAnalyticsImplProvider.widen(),
      appComponent.permissionsStorageProvider, appComponent.permissionsDomainConfigProvider,
      NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.bindAuthDomainConfigProvider),
      appComponent.applicationContextProvider).widen())

  /**
   * The denied-mandatory-permissions view model pairs the checker and two configs with the privacy
   * consent submission use case.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
      appComponent.permissionConsentsConfigProvider, appComponent.permissionsDomainConfigProvider,
      appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  /**
   * The mandatory permissions view model also takes auth config and a request-permissions fragment
   * config built inline from the auth UI config.
   */
  val requestMandatoryPermissionsViewModelImplProvider =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsStorageProvider,
      appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(), authConfigProvider,
      appComponent.permissionsDomainConfigProvider, appComponent.permissionConsentsConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfigProvider))

  /**
   * The notification permission view model takes only analytics that are built over the Braze user
   * tracker.
   */
  val notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider))

  /**
   * Login analytics reads the analytics config, the SIM phone number providers and the Amplitude
   * tracker.
   */
  val loginAmplitudeAnalyticsImplProvider =
      LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigProvider,
      simPhoneNumberProvidersImplProvider.widen(), appComponent.amplitudeTrackerProvider.widen())

  /**
   * Login pairs the coroutine repo with the Sardine get-and-update use case.
   */
  val loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen())

  val loginBrazeAnalyticsImplProvider =
      LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)

  /**
   * The PIN UI state mapper uses the bound phone number formatter.
   */
  val pinUiStateMapperImplProvider =
      PinUiStateMapperImpl_Factory.create(appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * This is the plain third-party configuration used by PinViewModel. The coroutine twin with
   * identical inputs is built inline in set-PIN above.
   */
  val configureThirdPartyAppsUseCaseImplProvider =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
      appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerProvider,
      appComponent.analyticsTrackerProvider, appComponent.localeManagerProvider.widen(), sessionStateProvider,
      zendeskIdentityFactoryImplProvider.widen(), appComponent.zendeskSdkConfiguratorImplProvider.widen(),
      thirdPartyIdProvider)

  /**
   * The permissions-denied check combines the permissions checker with the domain config.
   */
  val hasPermissionsDeniedUseCaseImplProvider =
      HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
      appComponent.permissionsDomainConfigProvider)

  /**
   * The biometric auth repo chains an auth service from the module, a remote data source and
   * attribution data. Biometric preparation and the challenge use case created inline for
   * PinViewModel both use it.
   */
  val biometricAuthRepoImplProvider =
      BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(module,
      appComponent.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Preparation combines the biometric auth repo, the keystore manager, the phone number use case
   * and the formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
      biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * PinViewModel has the longest argument list here. It covers login, analytics, session, LPS
   * sync, third-party setup, permission denial, the Sardine use cases, biometric status,
   * preparation, an inline challenge use case, the keystore manager, connectivity, enrollment and
   * the PIN biometrics toggle pair. Arguments are positional, so a new dependency must go at the
   * matching position.
   */
  val pinViewModelImplProvider =
      PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
      appComponent.authDataStorageProvider, loginUseCaseImplProvider.widen(),
      appComponent.sessionProvider.widen(), loginBrazeAnalyticsImplProvider.widen(),
      appComponent.bindPhoneNumberFormatterProvider.widen(),
      syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(),
      configureThirdPartyAppsUseCaseImplProvider.widen(),
      hasPermissionsDeniedUseCaseImplProvider.widen(), appComponent.currentTimeUseCaseImplProvider,
      getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen(),
      prepareBiometricAuthenticationUseCaseImplProvider.widen(),
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), appComponent.bindPhoneNumberFormatterProvider.widen(),
      appComponent.bindSecuritySettingsProvider.widen()),
      biometricKeystoreManagerImplProvider.widen(), appComponent.bindSecuritySettingsProvider.widen(),
      appComponent.connectivityObserverImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(),
      appComponent.bindSetBiometricsDismissedUseCaseProvider.widen(),
      appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
      appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  /**
   * Sign-up analytics takes the Amplitude tracker and analytics config.
   */
  val signUpAmplitudeAnalyticsImplProvider =
      SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
      appComponent.analyticsConfigProvider)

  /**
   * The older auth stack starts here. The auth and user services from the module feed
   * AuthDataSource, which stays separate from the coroutine data source above.
   */
  val authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(module,
      appComponent.servicesGeneratorProvider, appComponent.authDataConfigProvider)

  /**
   * The user service takes only the module and the service generator.
   */
  val userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(module,
      appComponent.servicesGeneratorProvider)

  /**
   * The older register request factory adds the application context to the app version and device
   * id inputs that the V5 factory uses.
   */
  val atlasRegisterUserRequestFactoryProvider =
      AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextProvider,
      appComponent.appVersionStorageProvider, appComponent.deviceIdProviderImplProvider)

  /**
   * AuthDataSource takes both services, attribution data, a login data mapper with no inputs, and
   * the older register request factory.
   */
  val authDataSourceProvider = AuthDataSource_Factory.create(authServiceProvider,
      userServiceProvider, attributionDeviceDataFactoryImplProvider.widen(),
      AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)

  /**
   * The promoter promo-code segment flag is read from the bound auth domain config.
   */
  val shouldSendPromoterPromoCodeSegmentProvider =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.bindAuthDomainConfigProvider)

  /**
   * The interactor gets the data source twice: directly, and again inside a register-user use case
   * built inline over it.
   */
  val atlasAuthInteractorImplProvider =
      AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      appComponent.bindSecuritySettingsProvider.widen(), shouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  /**
   * Phone number update analytics takes only the Braze user tracker.
   */
  val phoneNumberUpdateAnalyticsImplProvider =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)

  /**
   * Sardine key deletion uses only the Sardine repo, and SignUpViewModel is its sole consumer
   * here.
   */
  val deleteSardineKeyUseCaseImplProvider =
      DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen())

  /**
   * Registration with recaptcha takes the token provider, the current time, the coroutine repo and
   * the formatter. Unlike verification, it does not go through the verify repo.
   */
  val registerUserWithRecaptchaUseCaseImplProvider =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      appComponent.currentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider.widen(),
      appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * The time formatter factory instance goes through l_2.b, and both sign-up error mappers share
   * the result.
   */
  val timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)

  val signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * SignUpViewModel receives both the interactor-based registration path and the recaptcha-based
   * one, both error mappers, four Sardine use cases, and text and focus tracking. It also gets an
   * email-verification check built inline from its config and the feature toggle.
   */
  val signUpViewModelImplProvider =
      SignUpViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
      appComponent.sessionProvider.widen(), signUpAmplitudeAnalyticsImplProvider.widen(),
      appComponent.bindPhoneNumberFormatterProvider.widen(), appComponent.telephonyToolsImplProvider.widen(),
      atlasAuthInteractorImplProvider.widen(), authConfigProvider, phoneNumberUpdateAnalyticsImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(),
      appComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(),
      appComponent.trackTextChangeUseCaseImplProvider.widen(), appComponent.trackFocusChangeUseCaseImplProvider.widen(),
      verifyRecaptchaUseCaseImplProvider.widen(), appComponent.currentTimeUseCaseImplProvider,
      registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(),
      signUpErrorMapperV5ImplProvider.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigProvider,
      appComponent.featureToggleProvider.widen()))

  /**
   * Here l_2.b receives SplashAmplitudeAnalytics_Factory itself, whereas the two earlier l_2.b
   * calls receive an INSTANCE member.
   */
  val splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory)

  /**
   * The splash config is derived from the same auth UI config that supplies the security questions
   * and permissions fragment configs.
   */
  val splashConfigProvider =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigProvider)

  /**
   * The splash view model takes a data resolver built inline from string resources and a typed
   * resource resolver over the context.
   */
  val splashViewModelImplProvider =
      SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      appComponent.localeManagerProvider.widen(), appComponent.sessionProvider.widen(), splashConfigProvider,
      SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider,
      TypedResourceResolver_Factory.create(appComponent.contextProvider)))

  /**
   * The amount-deposited view model reads only LPS storage.
   */
  val amountDepositedViewModelImplProvider =
      AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageImplProvider.widen())

  /**
   * This wraps the activity given to the constructor as an Activity-typed provider. The router and
   * the auth intent factory both read it, so they use the constructor's activity.
   */
  val activityFactory = ns.InstanceFactory.create<android.app.Activity>(activity)

  /**
   * DeepLinkViewModel is supplied by DeepLinkViewModelFactory over a use case factory that
   * receives the whole parent component and a router. The router takes the activity, security
   * settings, navigation scope, the navigation sender, auth intents, and
   * appComponent.phoneNumberUpdateEnabled rather than the provider form used by the account
   * helper.
   */
  val deepLinkViewModelFactory = DeepLinkViewModelFactory(DeepLinkUseCaseFactory(appComponent,
      DeepLinkRouter_Factory.create(activityFactory.widen(), appComponent.bindSecuritySettingsProvider.widen(),
      appComponent.navigationCoroutineScopeProvider, appComponent.sendNavigationProvider.widen(),
      AuthIntentFactoryImpl_Factory(activityFactory).widen(), appComponent.phoneNumberUpdateEnabled)))

  /**
   * The welcome dialog view model factory is constructed with no dependencies.
   */
  val deepLinkWelcomeDialogViewModelImplProvider = DeepLinkWelcomeDialogViewModelImpl_Factory()

  // ViewModel providers keyed by the ViewModel class they create
  val viewModelFactoryProvider = run {
    // Eighteen entries follow, each pairing a view model class with the provider that builds it.
    val viewModelProviders = f_2(18)
    // AuthViewModel is the only entry whose provider comes straight from the parent component.
    viewModelProviders.E0(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java,
        securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java,
        requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java,
        notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // The DeepLinkViewModel entry uses the custom factory built above rather than a create-based
    // provider.
    viewModelProviders.E0(DeepLinkViewModel::class.java, deepLinkViewModelFactory)
    viewModelProviders.E0(DeepLinkWelcomeDialogViewModel::class.java,
        deepLinkWelcomeDialogViewModelImplProvider)
    // The filled map goes to TalaViewModelFactory_Factory.create, and that result is passed to
    // c_2.c. inject later calls get on the value this block yields.
    c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
  }

  /**
   * Assigns the two members the activity uses from this component: the install-link consumer and
   * the view model factory. The activity parameter is written to but not read.
   */
  override fun inject(activity: DeepLinkActivity) {
    // The context comes from the parent's app initializer module. A new SecurePreferences, promo
    // code storage and consumer are then made on every inject call rather than being held by this
    // component.
    val context = appComponent.appInitializerModule.context
    val securePreferences = SecurePreferences(context)
    val promoCodeLocalStorage = PromoCodeLocalStorageImpl(securePreferences)
    val talaInstallLinkConsumer = TalaInstallLinkConsumerImpl(promoCodeLocalStorage)
    activity.talaInstallLinkConsumer = talaInstallLinkConsumer
    // A factory is fetched from the map-backed provider on each inject call and assigned to the
    // activity.
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactoryProvider.get()
    activity.factory = viewModelFactory
  }
}
