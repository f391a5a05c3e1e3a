/*
 * Builds the dependency graph behind NetworkErrorMessageActivity: each field is a factory
 * assembled from app-wide providers on appComponent, from the modules passed to the constructor,
 * or from fields declared above it. APIs and data sources feed repositories, repositories feed use
 * cases, and use cases plus analytics feed seventeen view model factories. Those factories are
 * gathered in viewModelFactoryProvider, keyed by view model class, and wrapped by
 * TalaViewModelFactory_Factory. Kotlin runs property initializers top to bottom, so a provider
 * must be declared before any field that reads it; many providers, such as
 * coroutineAuthRepoImplProvider and getPhoneNumberUseCaseImplProvider, are handed to several
 * consumers. Objects are requested in injectNetworkErrorMessageActivity, which calls get() on the
 * locale manager and view model factory providers and stores the results on the activity.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.crash.CrashInfo

import co.fentetia.utilities.TimeFormatter

import co.fentetia.thirdparty.domain.ThirdPartyIdRepo

import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.VisibleActivity_MembersInjector
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity
import co.fentetia.atlas.android.core.dagger.NetworkErrorMessageComponent
import co.fentetia.atlas.android.core.presentation.connectivity.NetworkErrorMessageViewModel
import co.fentetia.atlas.android.core.presentation.connectivity.NetworkErrorMessageViewModelImpl_Factory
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
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory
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
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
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
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorBrazeAnalytics_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.f_2
import ns.i_2
import ns.l_2

import layout.LayoutUtils2

/**
 * Takes the parent component, whose public providers most fields read. It also takes modules for
 * the API factories: module goes to every AtlasAuthServiceModule factory here,
 * recaptchaVerifyServiceModule to the recaptcha verify service, and thirdPartyModule to the
 * third-party id API. The module parameters are plain constructor parameters, not stored
 * properties, so only field initializers can reach them.
 */
internal class `DaggerAppInitializerComponent$NetworkErrorMessageComponent_51022152Impl`(
  val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
  module: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
) : NetworkErrorMessageComponent {

  /**
   * Comes from LayoutUtils2.provideCrashInfo over the app's crashInfoModule, sardineProvider and
   * application context. This one provider object is the sixth argument of both third-party
   * configuration use cases: the coroutine one built inside setPinUseCaseImplProvider, which
   * reaches ConfirmPinViewModel, and configureThirdPartyAppsUseCaseImplProvider, which reaches
   * PinViewModel. A change here therefore affects both PIN screens.
   */
  val sardineKeyProviderProvider: i_2<CrashInfo> =
      LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule,
      appComponent.sardineProvider, appComponent.provideApplicationContextProvider)

  /**
   * Keystore manager factory built from the context and security settings. It is read by the
   * device status check, by enrollBiometricsUseCaseImplProvider, by
   * prepareBiometricAuthenticationUseCaseImplProvider and directly by PinViewModel, so all four
   * share one provider object.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory =
      BiometricKeystoreManagerImpl_Factory.create(appComponent.provideContextProvider,
      appComponent.securitySettingsImplProvider.widen())

  /**
   * Reads only the application context; its sole consumer here is the device biometric status
   * check below.
   */
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
      BiometricCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)

  /**
   * Device biometric status combines three inputs: the keystore state, the hardware checker and a
   * remote-config-driven enablement check. All three must allow biometrics before enrollment can
   * rely on it.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider:
      CheckDeviceBiometricStatusUseCaseImpl_Factory =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
      biometricCheckerImplProvider.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledProvider,
      appComponent.provideExtensionRemoteConfigProvider))

  /**
   * Default enrollment also depends on the online state. It is shared by PinViewModel and the
   * can-enroll check in ConfirmPinViewModel.
   */
  val getIsDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentConfigProvider,
      appComponent.networkProvider.widen())

  /** The root's auth view model, whose chain reads app-wide bindings only. */
  val authViewModelImplProvider = appComponent.authViewModelImplProvider

  /**
   * Unauthenticated coroutine auth API, built from module, servicesGeneratorProvider and
   * authDataConfig. The authenticated API in the next field omits authDataConfig. Both meet in
   * CoroutineAuthRemoteDataSourceImpl as its first two arguments.
   */
  val atlasAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(module,
      appComponent.servicesGeneratorProvider, appComponent.authDataConfig)

  /**
   * Authenticated coroutine API, made from module and servicesGeneratorProvider only. It is the
   * second argument of the remote data source, after the unauthenticated API, and that position is
   * how the factory tells the two apart.
   */
  val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(module,
      appComponent.servicesGeneratorProvider)

  /**
   * Device attribution data built from the application context and secure preferences. Six
   * consumers take this same provider: the login and set-PIN request providers, the recaptcha
   * verify data source, the biometric registration and biometric auth repositories, and
   * AuthDataSource.
   */
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory =
      AttributionDeviceDataFactoryImpl_Factory.create(appComponent.provideApplicationContextProvider,
      appComponent.securePreferencesProvider)

  /**
   * Login request builder over the attribution data factory. Next to it, the remote data source
   * gets a SetPinRequestProvider that is built inline from the same attribution factory.
   */
  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * Remote data source combining both coroutine APIs with the login and set-PIN request builders.
   * It is the only data source behind coroutineAuthRepoImplProvider.
   */
  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(atlasAuthApiProvider,
      coroutineAuthApiProvider, atlasLoginRequestProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Selfie response mapper wrapping a freshly created data-to-domain mapper factory; only the
   * coroutine repository uses it.
   */
  val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * The inner reset-PIN data mapper takes the app locale manager. Among the mappers and request
   * factories passed to the coroutine repository, it is the only one with a locale input.
   */
  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider.widen()))

  /**
   * V5 registration request factory built from app version storage and the device id provider,
   * without the context. atlasRegisterUserRequestFactoryProvider further down also takes the
   * application context and feeds AuthDataSource instead of this repository.
   */
  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory =
      AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageProvider,
      appComponent.deviceIdProviderImplProvider)

  /**
   * Central coroutine repository, built from the remote source, the empty-response mapper, the
   * selfie and reset-PIN mappers, and the V5 register request factory. Five use cases read this
   * one provider: reset-PIN request, set PIN, security answers, login and registration with
   * recaptcha. A change to its inputs therefore reaches all five flows.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

  /**
   * Thin use case over the coroutine repository. Its only consumer is RequestResetPinUseCaseImpl;
   * no view model takes it directly.
   */
  val coroutineRequestResetPinUseCaseImplProvider:
      CoroutineRequestResetPinUseCaseImpl_Factory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Token retrieval pairs the app-wide recaptcha initializer with an airplane-mode checker made
   * from the application context. Recaptcha verification and registration with recaptcha both take
   * this provider.
   */
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaInitializerImplProvider.widen(),
      AirplaneModeCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider))

  /**
   * Verification stack built inline in three steps. A verify service comes from
   * recaptchaVerifyServiceModule and servicesGeneratorProvider. A remote data source pairs that
   * service with attribution data. The repository wraps the data source.
   */
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
      appComponent.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Reads authDataStorageFactory and formats through the app phone number formatter. Five
   * consumers share it: recaptcha verification, set PIN, biometric preparation, the user challenge
   * built inside PinViewModel's factory, and PinViewModel itself.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory =
      GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageFactory,
      appComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Session key updater over the app-level sardineInitializerImplProvider. The get-and-update key
   * use case and the session key expiry handler both call through this same provider.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)

  /**
   * Built from sardineRepo, the enabled check, the session key updater, key analytics and the
   * initializer. Five consumers depend on it: recaptcha verification, AccountHelperViewModel,
   * login, PinViewModel and SignUpViewModel.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo,
      appComponent.isSardineEnabledUseCase.widen(),
      updateSardineSdkSessionKeyUseCaseImplProvider,
      appComponent.sardineKeyAnalyticsImplProvider.widen(), appComponent.sardineInitializerImplProvider.widen())

  /**
   * Combines six inputs in this order: token retrieval, the verify repository, the stored phone
   * number, the key get-and-update use case, current time and phone formatting. Both the reset-PIN
   * request and SignUpViewModel receive it.
   */
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), appComponent.getCurrentTimeUseCaseImplProvider.widen(),
      appComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Wraps the coroutine reset call together with phone formatting, recaptcha verification, current
   * time, and OTP analytics. The analytics are built inline from the amplitude tracker and the
   * analytics config. AccountHelperViewModel is its only consumer here.
   */
  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
      appComponent.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
      appComponent.provideAnalyticsConfigProvider), appComponent.getCurrentTimeUseCaseImplProvider)

  /**
   * Built from sardineRepo and the session key updater. AccountHelperViewModel, PinViewModel and
   * SignUpViewModel share this provider.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepo,
      updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * Account help screen, built from the session, the phone-number-update flag, the reset-PIN
   * request and auth data storage. It also takes the key get-and-update, data submission and key
   * expiry use cases, the same trio that PinViewModel and SignUpViewModel receive.
   */
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory =
      AccountHelperViewModelImpl_Factory.create(appComponent.sessionProvider,
      appComponent.phoneNumberUpdateEnabled,
      requestResetPinUseCaseImplProvider.widen(), appComponent.authDataStorageFactory,
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * One observer provider shared by both third-party configuration use cases, so they receive the
   * same provider object rather than two separate ones.
   */
  val amplitudeUserDataChangesObserverImplProvider: i_2<AmplitudeUserDataChangesObserver> =
      l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE).widen()

  /**
   * Built through direct constructor calls from the context, phone number format and app version
   * storage. Four consumers read it: zendeskIdentityFactoryImplProvider, phoneFormatterProvider,
   * the mandatory permissions screen and SignUpViewModel.
   */
  val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
      AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appComponent.provideContextProvider,
      appComponent.phoneNumberFormat, appComponent.appVersionStorageProvider))

  /**
   * Identity factory built from security settings and the auth config; it is the seventh argument
   * of both third-party configuration use cases.
   */
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory =
      ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsImplProvider.widen(),
      authConfigProvider)

  /**
   * Third-party id repository produced by LayoutUtils2.provideThirdPartyRepo over an id API
   * factory. That factory is created from thirdPartyModule and servicesGeneratorProvider. Its
   * consumers are the two third-party configuration use cases.
   */
  val provideThirdPartyRepoProvider: i_2<ThirdPartyIdRepo> =
      LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
      appComponent.servicesGeneratorProvider))

  /**
   * Builds its own CoroutineConfigureThirdPartyAppsUseCaseImpl inline, from the same nine inputs
   * in the same order that configureThirdPartyAppsUseCaseImplProvider uses. Beyond that, it takes
   * the coroutine repository, the user id use case and the phone number use case.
   * ConfirmPinViewModel is its consumer.
   */
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
      appComponent.brazeInitializerImplProvider,
      appComponent.provideBrazeUserTrackerProvider, appComponent.analyticsTrackerProvider,
      appComponent.localeManagerImplProvider.widen(), sardineKeyProviderProvider,
      zendeskIdentityFactoryImplProvider.widen(), appComponent.zendeskSdkConfiguratorImplProvider.widen(),
      provideThirdPartyRepoProvider), appComponent.getUserIdUseCaseFactory.widen(),
      getPhoneNumberUseCaseImplProvider.widen())

  /**
   * Confirm-PIN analytics built from the amplitude tracker alone.
   */
  val atlasConfirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * One-draw schedule reading the drawn amortization schedule from lpsRepoImplProvider. The next
   * field pairs it with an installments schedule.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen()))

  /**
   * Joins the one-draw path above with an installments path built inline from the repayment
   * schedule use case. Both paths read lpsRepoImplProvider.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen())).widen())

  /**
   * Repayment information here depends only on current time, through the installments information
   * use case, and has no repository input.
   */
  val lpsGetLpsRepaymentInformation: GetLpsRepaymentInformationUseCaseImpl_Factory =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseImplProvider.widen()))

  /**
   * Account lookup combining the repository, product sync, the drawn schedule and repayment
   * information. It also takes a repeat-borrower check built inline from the repository and
   * security settings.
   */
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory =
      LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen(),
      appComponent.syncLpsProductUseCaseImplProvider.widen(),
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(), lpsGetLpsRepaymentInformation.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen(),
      appComponent.securitySettingsImplProvider.widen()))

  /**
   * Account creation over lps storage, the repository and product sync. The sync use case below
   * receives both this and the lookup above.
   */
  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory =
      LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
      appComponent.lpsRepoImplProvider.widen(), appComponent.syncLpsProductUseCaseImplProvider.widen())

  /**
   * Combines storage, account lookup and creation, product sync, and a due-banner dismissal use
   * case. The dismissal use case runs over LpsDismissalRepoImpl on the same lpsStorageFactory.
   * ConfirmPinViewModel and PinViewModel both take this provider.
   */
  val lpsSyncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory =
      SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
      lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
      appComponent.syncLpsProductUseCaseImplProvider.widen(),
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory)).widen())

  /**
   * Enrollment pairs a registration repository with the shared keystore manager. The repository is
   * built from module's registration service and attribution data. ConfirmPinViewModel and
   * PinViewModel share this provider.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
      EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(module,
      appComponent.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen()),
      biometricKeystoreManagerImplProvider.widen())

  /**
   * Its can-enroll check is built inline from the default enrollment use case and the device
   * biometric status. ConfirmPinViewModel therefore gets one combined check, while PinViewModel
   * receives those two use cases as separate arguments.
   */
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory =
      ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageFactory,
      appComponent.sessionProvider, appComponent.provideBrazeUserTrackerProvider,
      setPinUseCaseImplProvider.widen(), atlasConfirmPinAmplitudeAnalyticsImplProvider.widen(),
      appComponent.securitySettingsImplProvider.widen(), lpsSyncLpsAccountUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(), appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
      CanEnrollBiometricsUseCaseImpl_Factory.create(getIsDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * SIM phone numbers read from the application context through the permissions checker. It feeds
   * the new-device analytics and the login analytics.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory =
      SimPhoneNumberProvidersImpl_Factory.create(appComponent.provideApplicationContextProvider,
      appComponent.permissionsCheckerFactory.widen())

  /**
   * New device screen, built from the session, analytics made inline over the SIM numbers
   * provider, and the unwidened phone formatter.
   */
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory =
      NewDeviceViewModelImpl_Factory.create(appComponent.sessionProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appComponent.phoneNumberFormatterImplProvider)

  /**
   * Needs nothing but the session.
   */
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory =
      SetPinViewModelImpl_Factory.create(appComponent.sessionProvider)

  /**
   * Security answers go through the same coroutine repository as login and set PIN.
   */
  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * Phone formatter built from the context and the auth config; SecurityQuestionsViewModel is its
   * only consumer.
   */
  val phoneFormatterProvider: PhoneFormatter_Factory =
      PhoneFormatter_Factory.create(appComponent.provideApplicationContextProvider,
      authConfigProvider)

  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * Fragment config read from authUiConfig. The security questions layout mapper and error mapper
   * both read this same provider.
   */
  val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfig)

  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  /**
   * Security questions screen, built from the session, answer submission, the locale manager,
   * phone formatting, forgot-PIN analytics, and the layout and error mappers.
   */
  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory =
      SecurityQuestionsViewModelImpl_Factory.create(appComponent.sessionProvider,
      submitSecurityAnswersUseCaseImplProvider.widen(), appComponent.localeManagerImplProvider.widen(),
      phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(),
      securityQuestionsLayoutMapperImplProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  /**
   * Built from the session and phone number update storage.
   */
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory =
      SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionProvider,
      appComponent.phoneNumberUpdateStorageImplProvider.widen())

  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory =
      LearnMoreViewModelImpl_Factory.create(appComponent.sessionProvider,
      appComponent.provideBrazeUserTrackerProvider)

  /**
   * Permissions screen, built from the checker, auth storage,
   * permissionsBrazeAnalyticsImplProvider, permissions storage and permissionsDomainConfig. It
   * also takes a notification config use case built inline from authDomainConfig and the
   * application context.
   */
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory =
      PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(),
      appComponent.authDataStorageFactory, appComponent.permissionsBrazeAnalyticsImplProvider.widen(),
      appComponent.permissionsStorageProvider,
      appComponent.permissionsDomainConfig,
      NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig),
      appComponent.provideApplicationContextProvider).widen())

  /**
   * Shares three inputs with the mandatory permissions screen below:
   * permissionConsentsConfigProvider, permissionsDomainConfig and privacy consent submission.
   * Unlike that screen, it also reads the permissions checker.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(),
      appComponent.permissionConsentsConfigProvider,
      appComponent.permissionsDomainConfig,
      appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  /**
   * Adds permissions storage, the auth config, and a fragment config made from authUiConfig to the
   * inputs it shares with the denied-permissions screen.
   */
  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsStorageProvider,
      appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(), authConfigProvider,
      appComponent.permissionsDomainConfig,
      appComponent.permissionConsentsConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfig))

  /**
   * Depends only on notification analytics, built inline from the user tracker.
   */
  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider))

  /**
   * Login analytics built from the analytics config, SIM phone numbers and the amplitude tracker.
   */
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory =
      LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.provideAnalyticsConfigProvider,
      simPhoneNumberProvidersImplProvider.widen(), appComponent.amplitudeTrackerProvider.widen())

  /**
   * Pairs the coroutine repository with the key get-and-update use case; PinViewModel is its
   * consumer.
   */
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen())

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory =
      LoginBrazeAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)

  /**
   * Maps PIN UI state using the app phone number formatter.
   */
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory =
      PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Third-party configuration for PinViewModel. It uses the same nine inputs in the same order as
   * the coroutine copy built inside setPinUseCaseImplProvider.
   */
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
      appComponent.brazeInitializerImplProvider,
      appComponent.provideBrazeUserTrackerProvider, appComponent.analyticsTrackerProvider,
      appComponent.localeManagerImplProvider.widen(), sardineKeyProviderProvider,
      zendeskIdentityFactoryImplProvider.widen(), appComponent.zendeskSdkConfiguratorImplProvider.widen(),
      provideThirdPartyRepoProvider)

  /**
   * Denied-permissions check built from the checker and permissionsDomainConfig; PinViewModel is
   * its consumer.
   */
  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory =
      HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(),
      appComponent.permissionsDomainConfig)

  /**
   * Built from module's biometric auth service plus attribution data. Biometric preparation and
   * the user challenge in PinViewModel's factory both use this provider.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory =
      BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(module,
      appComponent.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Preparation reads the biometric repository, the keystore manager, the stored phone number and
   * the formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
      biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      appComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * PinViewModel takes twenty-six positional inputs, so their order here has to match the create
   * signature. It receives an inline user-challenge use case built from the biometric repository,
   * phone number, formatter and security settings. It also gets the device status and default
   * enrollment use cases separately, where ConfirmPinViewModel gets them combined.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory =
      PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
      appComponent.authDataStorageFactory, loginUseCaseImplProvider.widen(),
      appComponent.sessionProvider, loginBrazeAnalyticsImplProvider.widen(),
      appComponent.phoneNumberFormatterImplProvider.widen(), lpsSyncLpsAccountUseCaseImplProvider.widen(),
      pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(),
      hasPermissionsDeniedUseCaseImplProvider.widen(), appComponent.getCurrentTimeUseCaseImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(),
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), appComponent.phoneNumberFormatterImplProvider.widen(),
      appComponent.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider.widen(),
      appComponent.securitySettingsImplProvider.widen(), appComponent.connectivityObserverImplProvider.widen(),
      getIsDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
      appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
      appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
      appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  /**
   * Sign-up analytics built from the amplitude tracker and the analytics config.
   */
  val atlasSignUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory =
      SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
      appComponent.provideAnalyticsConfigProvider)

  /**
   * Service-based auth API, built like atlasAuthApiProvider from module, servicesGeneratorProvider
   * and authDataConfig. It feeds AuthDataSource rather than the coroutine data source.
   */
  val atlasAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(module,
      appComponent.servicesGeneratorProvider, appComponent.authDataConfig)

  /**
   * User service created without authDataConfig and paired with the auth service in
   * AuthDataSource.
   */
  val userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(module,
      appComponent.servicesGeneratorProvider)

  /**
   * Older registration request factory that, unlike the V5 factory, also takes the application
   * context; AuthDataSource is its consumer.
   */
  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory =
      AtlasRegisterUserRequest_Factory_Factory.create(appComponent.provideApplicationContextProvider,
      appComponent.appVersionStorageProvider, appComponent.deviceIdProviderImplProvider)

  /**
   * Service-based data source, built from both services, attribution data, a login data mapper and
   * the older register request factory. The interactor and its register use case both read it.
   */
  val authDataSourceProvider: AuthDataSource_Factory =
      AuthDataSource_Factory.create(atlasAuthServiceProvider, userServiceProvider,
      attributionDeviceDataFactoryImplProvider.widen(),
      AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)

  /**
   * Promo code segment flag read from authDomainConfig; the interactor is its only consumer.
   */
  val provideShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfig)

  /**
   * Built from the data source, security settings, the promo code flag, and
   * RegisterUserUseCaseImpl over the same data source. SignUpViewModel is its consumer.
   */
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory =
      AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      appComponent.securitySettingsImplProvider.widen(), provideShouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)

  /**
   * Key deletion over sardineRepo; SignUpViewModel is its only consumer.
   */
  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory =
      DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo)

  /**
   * Built from token retrieval, current time, the coroutine repository and phone formatting. It
   * gives SignUpViewModel a coroutine repository route next to the interactor's service route.
   */
  val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      appComponent.getCurrentTimeUseCaseImplProvider.widen(), coroutineAuthRepoImplProvider.widen(),
      appComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Time formatter provider shared by both sign-up error mappers.
   */
  val provideTimeFormatterProvider: i_2<TimeFormatter> =
      l_2.b(TimeFormatter_Factory.INSTANCE)

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory =
      SignUpErrorMapperImpl_Factory.create(provideTimeFormatterProvider)

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory =
      SignUpErrorMapperV5Impl_Factory.create(provideTimeFormatterProvider)

  /**
   * SignUpViewModel takes twenty positional inputs, including both error mappers and both
   * registration routes. The last is an email verification check built inline from
   * emailVerificationConfigProvider and networkProvider. Default biometric enrollment reads that
   * same networkProvider.
   */
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory =
      SignUpViewModelImpl_Factory.create(appComponent.authDataStorageFactory,
      appComponent.sessionProvider, atlasSignUpAmplitudeAnalyticsImplProvider.widen(),
      appComponent.phoneNumberFormatterImplProvider.widen(), appComponent.telephonyToolsImplProvider.widen(),
      atlasAuthInteractorImplProvider.widen(), authConfigProvider,
      phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      deleteSardineKeyUseCaseImplProvider.widen(), appComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(), appComponent.trackTextChangeUseCaseImplProvider.widen(),
      appComponent.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(),
      appComponent.getCurrentTimeUseCaseImplProvider.widen(), registerUserWithRecaptchaUseCaseImplProvider.widen(),
      signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigProvider,
      appComponent.networkProvider.widen()))

  val splashAmplitudeAnalyticsImplProvider: i_2<SplashAmplitudeAnalytics> =
      l_2.b(SplashAmplitudeAnalytics_Factory)

  /**
   * Splash config read from authUiConfig.
   */
  val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfig)

  /**
   * Splash screen, built from analytics, the locale manager, the session and the splash config. It
   * also takes a data resolver made from the string resource resolver and a typed resolver over
   * the context.
   */
  val splashViewModelImplProvider: SplashViewModelImpl_Factory =
      SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsImplProvider,
      appComponent.localeManagerImplProvider.widen(), appComponent.sessionProvider,
      provideSplashConfigProvider,
      SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider,
      TypedResourceResolver_Factory.create(appComponent.provideContextProvider)))

  /**
   * Reads only lps storage.
   */
  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory =
      AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)

  /**
   * Analytics chain built inline: the user tracker feeds NetworkErrorBrazeAnalytics, which feeds
   * NetworkErrorAnalyticsImpl, whose factory is passed to this factory's constructor.
   */
  val networkErrorMessageViewModelImplProvider: NetworkErrorMessageViewModelImpl_Factory =
      NetworkErrorMessageViewModelImpl_Factory(NetworkErrorAnalyticsImpl_Factory.create(NetworkErrorBrazeAnalytics_Factory.create(appComponent.provideBrazeUserTrackerProvider)))

  // View model class to provider bindings handed to the view model factory
  val viewModelFactoryProvider: i_2<*> =
      c_2.c(TalaViewModelFactory_Factory.create(f_2(17).apply {
        // Each class key maps to the provider of its implementation, 17 pairs in all; a view model
        // class not listed here has no binding in this map.
        E0(AuthViewModel::class.java, authViewModelImplProvider)
        E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
        E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
        E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
        E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
        E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
        E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
        E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
        E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
        E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
        E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
        E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
        E0(PinViewModel::class.java, pinViewModelImplProvider)
        E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
        E0(SplashViewModel::class.java, splashViewModelImplProvider)
        E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
        // The entry for NetworkErrorMessageViewModel, the last of the 17 pairs.
        E0(NetworkErrorMessageViewModel::class.java, networkErrorMessageViewModelImplProvider)
      }.I0()))

  /**
   * Sets two members on the activity: the locale manager through VisibleActivity_MembersInjector,
   * then the viewModelFactory property.
   */
  override fun injectNetworkErrorMessageActivity(activity: NetworkErrorMessageActivity) {
    // Calls get() on each injection, and the cast throws ClassCastException if the provider
    // returns something that is not a LocaleManager.
    VisibleActivity_MembersInjector.injectLocaleManager(activity, appComponent.localeManagerImplProvider.get() as LocaleManager)
    // The activity receives a factory covering all 17 view model classes, not only
    // NetworkErrorMessageViewModel; the cast fails with ClassCastException if the value is not a
    // ViewModelProvider.Factory.
    activity.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }
}
