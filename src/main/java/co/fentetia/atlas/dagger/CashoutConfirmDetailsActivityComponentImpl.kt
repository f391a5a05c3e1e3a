/*
 * Builds the object graph for ConfirmDetailsActivity by chaining factory providers, mostly taken
 * from the app-wide AppInitializerComponentImpl, into data sources, repositories, use cases and
 * finally ViewModel providers. The init block registers seventeen ViewModel providers by class,
 * and they are turned into the single ViewModel factory that inject hands to the activity. inject
 * also attaches session tracking, locale, time and phone formatting, styles and navigation. Kotlin
 * runs property initializers top to bottom, so each provider must be declared after every provider
 * it is built from. A few nodes, such as the coroutine auth repository, attribution device data
 * and the Sardine key use case, feed many chains at once, so a change to them reaches several
 * screens.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl_Factory
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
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
import co.fentetia.atlas.cashout.analytics.CashoutBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.domain.ConfirmDetailsInteractor_Factory
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyClabeUseCaseImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.CashOutBankDetailsUiStateMapperImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.CashOutConfirmDetailsUiStateMapperImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ClabeVerificationResultToUiModelMapper_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsViewModelImpl_Factory
import co.fentetia.atlas.cashout.dagger.CashoutConfirmDetailsActivityComponent
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvidesIsClabeVerificationEnabledFactory
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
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
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics_Factory
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import java.util.TimeZone

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import org.joda.time.DateTimeZone

import layout.LayoutUtils2

/**
 * Serves one activity instance: the activity passed here is the one that the logout performer,
 * error navigator and the navigators created in inject are bound to. The module parameters are
 * plain constructor arguments, not properties, so they are read only while the properties below
 * are being initialized.
 */
internal class CashoutConfirmDetailsActivityComponentImpl(
  val appComponent: AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  cashOutDomainConfigModule: CashOutDomainConfigModule,
  cryptoApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  val confirmDetailsActivity: ConfirmDetailsActivity
) : CashoutConfirmDetailsActivityComponent {

  /**
   * Derived from the constructor's activity, not from the inject argument. It is declared first
   * because both the logout performer below and the ErrorNavigatorImpl factory feeding the
   * data-source error handler are built from it.
   */
  val instanceOfActivity = e_2.a(confirmDetailsActivity)

  /**
   * The cast sets the element type to LogoutPerformer. Because of type erasure the generic
   * argument is not checked at runtime, so a mismatch would only surface where a get() result is
   * used. The same provider feeds the error navigator and the session listener that inject builds.
   */
  @Suppress("UNCHECKED_CAST")
  val bindLogoutPerformerProvider = LayoutUtils2.provideLogoutPerformer(
      instanceOfActivity) as dagger.internal.Provider<co.fentetia.common.core.session.presentation.LogoutPerformer>

  /**
   * Despite its name, this comes from LayoutUtils2.provideCrashInfo, built from the crash-info
   * module, the Sardine provider and the context. It is passed to both third-party configuration
   * use cases: the coroutine one nested in set PIN and the one given to the PIN ViewModel.
   */
  val bindKeyStoreProvider = LayoutUtils2.provideCrashInfo(
      appComponent.provideCrashInfoModule,
      appComponent.bindSardineProvider,
      appComponent.bindContextProvider)

  /**
   * Built on the wrapped context and security settings. The device biometric status check,
   * biometric enrollment, biometric-login preparation and the PIN ViewModel all read this one
   * provider.
   */
  val getBiometricKeystoreManagerImplProvider =
    BiometricKeystoreManagerImpl_Factory.create(
        appComponent.bindWrappedContextProvider,
        appComponent.bindSecuritySettingsProvider.widen())

  /**
   * Built from the plain app context; its only reader is the device biometric status use case
   * below.
   */
  val getBiometricCheckerImplProvider =
    BiometricCheckerImpl_Factory.create(appComponent.bindContextProvider)

  /**
   * Pairs the app-level biometrics-auth flag with the remote config factory; its only reader is
   * the device biometric status use case.
   */
  private val getIsBiometricAuthEnabledUseCaseImplProvider =
    IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledProvider,
        appComponent.extensionRemoteConfigFactoryProvider)

  /**
   * Built from keystore state, the device biometric check and a remote-config flag. The same
   * provider drives CanEnrollBiometricsUseCaseImpl and the PIN ViewModel, so a change here reaches
   * both.
   */
  val getCheckDeviceBiometricStatusUseCaseImplProvider =
    CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
        getBiometricKeystoreManagerImplProvider.widen(),
        getBiometricCheckerImplProvider.widen(),
        getIsBiometricAuthEnabledUseCaseImplProvider)

  /**
   * Read by CanEnrollBiometricsUseCaseImpl and the PIN ViewModel.
   */
  val getIsDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
    IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
        appComponent.provideDefaultBiometricEnrollmentEnabledProvider,
        appComponent.bindNetworkProvider.widen())

  /** The root's auth view model, whose chain reads app-wide bindings only. */
  val getAuthViewModelImplProvider = appComponent.authViewModelImplProvider

  /**
   * The unauthenticated coroutine API is built from the services generator plus the auth data
   * config, while the authenticated API below takes the generator alone. Both go into
   * CoroutineAuthRemoteDataSourceImpl.
   */
  val bindCoroutineAuthApiProvider =
    AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
        appComponent.bindServicesGeneratorProvider, appComponent.bindGetAuthDataConfigProvider)

  /**
   * Paired with the unauthenticated API in the coroutine remote data source; no other provider
   * here reads it.
   */
  val bindCoroutineAuthAuthenticatedApiProvider =
    AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
        atlasAuthServiceModule, appComponent.bindServicesGeneratorProvider)

  /**
   * Built from context and secure preferences, this is the most shared input in the graph. It
   * feeds the login and set-PIN request builders, reCAPTCHA verification, biometric registration,
   * biometric authentication and AuthDataSource, so changing its inputs changes the device data
   * every one of them receives.
   */
  val getAttributionDeviceDataFactoryImplProvider =
    AttributionDeviceDataFactoryImpl_Factory.create(appComponent.bindContextProvider,
        appComponent.bindSecurePreferencesProvider)

  /**
   * Login request builder over attribution data; its only consumer is the coroutine remote data
   * source.
   */
  val getAtlasLoginRequestProvider =
    AtlasLoginRequestProvider_Factory.create(getAttributionDeviceDataFactoryImplProvider)

  /**
   * Combines both coroutine APIs with the login request builder and a SetPinRequestProvider
   * created inline from the same attribution data. As a result, login and set-PIN requests take
   * their device data from one provider.
   */
  val getCoroutineAuthRemoteDataSourceImplProvider =
    CoroutineAuthRemoteDataSourceImpl_Factory.create(bindCoroutineAuthApiProvider,
        bindCoroutineAuthAuthenticatedApiProvider, getAtlasLoginRequestProvider,
        SetPinRequestProvider_Factory.create(getAttributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Two-level mapping: the response mapper wraps a data-to-domain mapper that has no dependencies.
   */
  val getVerifySelfieAuthResponseToDomainMapperProvider =
    VerifySelfieAuthResponseToDomainMapper_Factory.create(
        VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * The reset-PIN data-to-domain mapper is the only mapper in this graph that is given the locale
   * manager.
   */
  val getResetPinResponseToDomainMapperProvider =
    ResetPinResponseToDomainMapper_Factory.create(
        ResetPinDataToDomainMapper_Factory.create(appComponent.bindLocaleManagerProvider.widen()))

  /**
   * Built from app version storage and device id and used by the coroutine repository. The older
   * registration request further down also takes the context and goes to AuthDataSource instead.
   */
  val getAtlasRegisterUserV5RequestProvider =
    AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.bindAppVersionStorageProvider,
        appComponent.bindDeviceIdProvider)

  /**
   * Central coroutine auth repository. It is read by the reset-PIN request, set PIN,
   * security-answer submission, login and reCAPTCHA registration. Its five positional inputs are
   * the remote source, the empty-response mapper, the selfie mapper, the reset-PIN mapper and the
   * V5 request, in that order, and all of those flows depend on them.
   */
  val getCoroutineAuthRepoImplProvider =
    CoroutineAuthRepoImpl_Factory.create(getCoroutineAuthRemoteDataSourceImplProvider.widen(),
        EmptyResponseMapper_Factory.create(), getVerifySelfieAuthResponseToDomainMapperProvider,
        getResetPinResponseToDomainMapperProvider, getAtlasRegisterUserV5RequestProvider)

  /**
   * Thin layer over the repository. RequestResetPinUseCaseImpl below adds phone formatting,
   * reCAPTCHA verification, OTP analytics and current time on top of it.
   */
  val getCoroutineRequestResetPinUseCaseImplProvider =
    CoroutineRequestResetPinUseCaseImpl_Factory.create(getCoroutineAuthRepoImplProvider)

  /**
   * Its only reader is the reCAPTCHA token use case, which pairs it with the root reCAPTCHA
   * provider.
   */
  private val getAirplaneModeCheckerImplProvider =
    AirplaneModeCheckerImpl_Factory.create(appComponent.bindContextProvider)

  /**
   * Shared by VerifyRecaptchaUseCaseImpl and the reCAPTCHA registration use case, so both obtain
   * tokens the same way.
   */
  val getGetRecaptchaTokenUseCaseImplProvider =
    GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.provideReCaptchaProvider0,
        getAirplaneModeCheckerImplProvider)

  /**
   * The verify service is created inline from the reCAPTCHA module and the services generator,
   * then combined with attribution data into the remote source.
   */
  private val getRecaptchaVerifyRemoteDataSourceImplProvider =
    RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
            recaptchaVerifyServiceModule, appComponent.bindServicesGeneratorProvider),
        getAttributionDeviceDataFactoryImplProvider.widen())

  /**
   * Repository over the remote source above; its only reader is the verify use case.
   */
  val getRecaptchaVerifyRepoImplProvider =
    RecaptchaVerifyRepoImpl_Factory.create(getRecaptchaVerifyRemoteDataSourceImplProvider)

  /**
   * Built from auth data storage and the phone number formatter. It is read by reCAPTCHA
   * verification, set PIN, biometric preparation, challenge authentication and the PIN ViewModel.
   */
  val getGetPhoneNumberUseCaseImplProvider =
    GetPhoneNumberUseCaseImpl_Factory.create(appComponent.bindAuthDataStorageProvider,
        appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * Wraps the Sardine initializer. It is shared by the get-and-update use case and the session-key
   * expiry handler, so both push keys through one provider.
   */
  val getUpdateSardineSdkSessionKeyUseCaseImplProvider =
    UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
        appComponent.bindSardineInitializerProvider)

  /**
   * Built from the Sardine repo, the enabled-check use case, the session-key updater above,
   * Sardine analytics and the initializer. Five consumers reuse it: reCAPTCHA verification,
   * account help, login, the PIN ViewModel and sign up.
   */
  val getGetAndUpdateSardineKeyUseCaseImplProvider =
    GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.bindSardineRepoImplProvider,
        appComponent.provideIsSardineEnabledUseCaseProvider.widen(),
        getUpdateSardineSdkSessionKeyUseCaseImplProvider,
        appComponent.bindSardineAnalyticsImplProvider.widen(), appComponent.bindSardineInitializerProvider.widen())

  /**
   * Takes six inputs: token retrieval, the verify repository, phone number lookup, the Sardine key
   * use case, current time and the phone formatter. The reset-PIN request and the sign-up
   * ViewModel both read it.
   */
  val getVerifyRecaptchaUseCaseImplProvider =
    VerifyRecaptchaUseCaseImpl_Factory.create(getGetRecaptchaTokenUseCaseImplProvider.widen(),
        getRecaptchaVerifyRepoImplProvider.widen(),
        getGetPhoneNumberUseCaseImplProvider.widen(), getGetAndUpdateSardineKeyUseCaseImplProvider.widen(),
        appComponent.provideCurrentTimeUseCaseProvider.widen(), appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * OTP analytics runs on the root IO dispatcher with the analytics config; its only reader is the
   * reset-PIN request.
   */
  private val getOtpAmplitudeAnalyticsImplProvider =
    OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIoDispatcherProvider.widen(),
        appComponent.bindAnalyticsConfigProvider)

  /**
   * Adds phone formatting, reCAPTCHA verification, OTP analytics and current time on top of the
   * coroutine reset-PIN use case. Its only consumer is AccountHelperViewModel.
   */
  val getRequestResetPinUseCaseImplProvider =
    RequestResetPinUseCaseImpl_Factory.create(getCoroutineRequestResetPinUseCaseImplProvider,
        appComponent.bindPhoneNumberFormatterProvider, getVerifyRecaptchaUseCaseImplProvider,
        getOtpAmplitudeAnalyticsImplProvider, appComponent.provideCurrentTimeUseCaseProvider)

  /**
   * Reuses the Sardine repo and the same session-key updater as the get-and-update use case. It is
   * read by account help, the PIN ViewModel and sign up.
   */
  val getHandleSessionKeyExpiryUseCaseImplProvider =
    HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.bindSardineRepoImplProvider,
        getUpdateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * Combines root feedback and params-factory providers with the reset-PIN flow, auth data storage
   * and the three Sardine steps: key refresh, data submission and expiry handling.
   */
  val getAccountHelperViewModelImplProvider =
    AccountHelperViewModelImpl_Factory.create(appComponent.feedbackServiceProvider,
        appComponent.withParamsFactoryProvider, getRequestResetPinUseCaseImplProvider.widen(),
        appComponent.bindAuthDataStorageProvider, getGetAndUpdateSardineKeyUseCaseImplProvider.widen(),
        appComponent.bindSubmitSardineDataUseCaseImplProvider.widen(),
        getHandleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Shared by both third-party configuration use cases.
   */
  val bindAmplitudeUserDataChangesObserverImplProvider =
    l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Built directly through constructors rather than create(), from the wrapped context, the phone
   * number format and app version storage. It is read by the Zendesk identity factory,
   * PhoneFormatter, the mandatory-permissions ViewModel and the sign-up ViewModel.
   */
  val bindAuthConfigProvider = 
    AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(
        appComponent.bindWrappedContextProvider, appComponent.bindPhoneNumberFormatProvider,
        appComponent.bindAppVersionStorageProvider))

  /**
   * Built from security settings and the auth config; passed to both third-party configuration use
   * cases.
   */
  val getZendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
      appComponent.bindSecuritySettingsProvider.widen(), bindAuthConfigProvider)

  /**
   * Wraps a third-party id API created inline from ThirdPartyModule and the services generator.
   * Both configuration use cases read it.
   */
  val bindThirdPartyIdRepoProvider = LayoutUtils2.provideThirdPartyRepo(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
          appComponent.bindServicesGeneratorProvider))

  /**
   * Takes the coroutine repository, then a CoroutineConfigureThirdPartyAppsUseCaseImpl built
   * inline, then user id and phone number lookup. The inline use case receives the same nine
   * inputs, in the same order, as the ConfigureThirdPartyAppsUseCaseImpl given to the PIN
   * ViewModel, so set PIN and login configure third parties from the same sources.
   */
  val getSetPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
      getCoroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          bindAmplitudeUserDataChangesObserverImplProvider.widen(), appComponent.bindBrazeInitializerProvider,
          appComponent.bindBrazeUserTrackerProvider, appComponent.bindCanEnrolOfferedIdUseCaseProvider,
          appComponent.bindLocaleManagerProvider.widen(), bindKeyStoreProvider,
          getZendeskIdentityFactoryImplProvider.widen(), appComponent.bindZendeskSdkConfiguratorProvider.widen(),
          bindThirdPartyIdRepoProvider), appComponent.bindGetUserIdUseCaseProvider.widen(),
      getGetPhoneNumberUseCaseImplProvider.widen())

  /**
   * Runs on the root IO dispatcher; its only reader is ConfirmPinViewModel.
   */
  val getConfirmPinAmplitudeAnalyticsImplProvider =
    ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIoDispatcherProvider.widen())

  /**
   * The one-draw schedule comes from a drawn-amortization use case built inline on the upfront
   * repo.
   */
  val getGetOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
    GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
            appComponent.bindUpfrontRepoImplProvider.widen()))

  /**
   * Combines the one-draw path above with an installments path built inline on the
   * repayment-schedule use case. Both paths sit on the same upfront repo.
   */
  val getGetDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
    GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        getGetOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(
            appComponent.bindUpfrontRepoImplProvider.widen())).widen())

  /**
   * Delegates to an installments-information use case built on current time.
   */
  val getGetLpsRepaymentInformationUseCaseImplProvider =
    GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
            appComponent.provideCurrentTimeUseCaseProvider.widen()))

  /**
   * Built from the upfront repo and security settings; its only reader is account retrieval.
   */
  private val getCheckRepeatBorrowerUseCaseImplProvider =
    CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.bindUpfrontRepoImplProvider.widen(),
        appComponent.bindSecuritySettingsProvider.widen())

  /**
   * Combines the upfront repo, product sync, the drawn-account schedule, repayment information and
   * the repeat-borrower check.
   */
  val getLpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
      appComponent.bindUpfrontRepoImplProvider.widen(), appComponent.bindSyncLpsProductUseCaseImplProvider,
      getGetDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
      getGetLpsRepaymentInformationUseCaseImplProvider.widen(), getCheckRepeatBorrowerUseCaseImplProvider)

  /**
   * Account creation from LPS storage, the upfront repo and product sync.
   */
  val getLpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
      appComponent.bindLpsStorageProvider, appComponent.bindUpfrontRepoImplProvider.widen(),
      appComponent.bindSyncLpsProductUseCaseImplProvider)

  /**
   * Marks the due banner as dismissed through a dismissal repo created inline on LPS storage.
   */
  private val getMarkDueBannerDismissedUseCaseImplProvider =
    MarkDueBannerDismissedUseCaseImpl_Factory.create(
        LpsDismissalRepoImpl_Factory.create(appComponent.bindLpsStorageProvider))

  /**
   * Ties account get, account create, product sync and banner dismissal together over LPS storage.
   * Both ConfirmPinViewModel and PinViewModel read it.
   */
  val getSyncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
      appComponent.bindLpsStorageProvider, getLpsGetAccountUseCaseImplProvider.widen(),
      getLpsCreateAccountUseCaseImplProvider.widen(), appComponent.bindSyncLpsProductUseCaseImplProvider,
      getMarkDueBannerDismissedUseCaseImplProvider.widen())

  /**
   * Built from the auth module and services generator only, without the auth data config.
   */
  private val bindBiometricRegistrationServiceProvider =
    AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
        appComponent.bindServicesGeneratorProvider)

  private val getBiometricRegistrationRemoteDataSourceImplProvider = 
    BiometricRegistrationRemoteDataSourceImpl_Factory.create(bindBiometricRegistrationServiceProvider)

  /**
   * Pairs the registration remote source with attribution data.
   */
  private val getBiometricRegistrationRepoImplProvider =
    BiometricRegistrationRepoImpl_Factory.create(getBiometricRegistrationRemoteDataSourceImplProvider,
        getAttributionDeviceDataFactoryImplProvider.widen())

  /**
   * Combines the registration repo with the keystore manager. Both the confirm-PIN and PIN
   * ViewModels read it.
   */
  val getEnrollBiometricsUseCaseImplProvider =
    EnrollBiometricsUseCaseImpl_Factory.create(getBiometricRegistrationRepoImplProvider,
        getBiometricKeystoreManagerImplProvider.widen())

  /**
   * Combines the default-enrollment flag with device biometric status. Only ConfirmPinViewModel
   * receives this use case; PinViewModel takes the two inputs separately.
   */
  private val getCanEnrollBiometricsUseCaseImplProvider =
    CanEnrollBiometricsUseCaseImpl_Factory.create(
    getIsDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), getCheckDeviceBiometricStatusUseCaseImplProvider.widen())

  /**
   * Takes ten positional inputs: auth storage, feedback, the Braze tracker, set PIN, analytics,
   * security settings, LPS sync, enrollment, biometrics-dismissed and the can-enroll check. Since
   * arguments bind by position, the order must match the factory's create signature.
   */
  val getConfirmPinViewModelImplProvider =
    ConfirmPinViewModelImpl_Factory.create(appComponent.bindAuthDataStorageProvider,
            appComponent.feedbackServiceProvider,
            appComponent.bindBrazeUserTrackerProvider,
        getSetPinUseCaseImplProvider.widen(),
        getConfirmPinAmplitudeAnalyticsImplProvider.widen(),
            appComponent.bindSecuritySettingsProvider.widen(),
        getSyncLpsAccountUseCaseImplProvider.widen(),
        getEnrollBiometricsUseCaseImplProvider.widen(),
            appComponent.bindSetBiometricsDismissedUseCaseProvider.widen(),
        getCanEnrollBiometricsUseCaseImplProvider)

  /**
   * Built from context and the permission checker; feeds both the new-device and login analytics.
   */
  val getSimPhoneNumberProvidersImplProvider =
    SimPhoneNumberProvidersImpl_Factory.create(appComponent.bindContextProvider,
            appComponent.bindPermissionCheckerProvider.widen())

  private val getNewDeviceAmplitudeAnalyticsImplProvider =
    NewDeviceAmplitudeAnalyticsImpl_Factory.create(getSimPhoneNumberProvidersImplProvider)

  /**
   * Takes feedback, the new-device analytics and the phone number formatter.
   */
  val getNewDeviceViewModelImplProvider =
    NewDeviceViewModelImpl_Factory.create(appComponent.feedbackServiceProvider,
        getNewDeviceAmplitudeAnalyticsImplProvider, appComponent.bindPhoneNumberFormatterProvider)

  /**
   * Depends only on the root feedback service.
   */
  val bindSetPinViewModelImplProvider = 
    SetPinViewModelImpl_Factory.create(appComponent.feedbackServiceProvider)

  /**
   * Sends security answers through the shared coroutine repository.
   */
  val getSubmitSecurityAnswersUseCaseImplProvider =
    SubmitSecurityAnswersUseCaseImpl_Factory.create(getCoroutineAuthRepoImplProvider.widen())

  /**
   * Built from context and the auth config; its only reader is SecurityQuestionsViewModel. inject
   * takes its phone formatter from appComponent.phoneFormatter() instead of this provider.
   */
  val phoneFormatterProvider = PhoneFormatter_Factory.create(appComponent.bindContextProvider,
      bindAuthConfigProvider)

  val getForgotPinAmplitudeAnalyticsImplProvider =
    ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIoDispatcherProvider.widen())

  /**
   * One config provider feeds both the layout mapper and the error mapper below, so the two stay
   * tied to the same config.
   */
  val bindSecurityQuestionsFragmentConfigProvider =
    AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
        appComponent.bindAuthUiConfigProvider)

  val getSecurityQuestionsLayoutMapperImplProvider =
    SecurityQuestionsLayoutMapperImpl_Factory.create(bindSecurityQuestionsFragmentConfigProvider)

  private val getSecurityQuestionsErrorMapperImplProvider =
    SecurityQuestionsErrorMapperImpl_Factory.create(bindSecurityQuestionsFragmentConfigProvider)

  /**
   * Combines feedback, answer submission, locale manager, PhoneFormatter, forgot-PIN analytics and
   * the two security-question mappers.
   */
  val bindSecurityQuestionsViewModelImplProvider =
    SecurityQuestionsViewModelImpl_Factory.create(appComponent.feedbackServiceProvider,
        getSubmitSecurityAnswersUseCaseImplProvider.widen(), appComponent.bindLocaleManagerProvider.widen(),
        phoneFormatterProvider, getForgotPinAmplitudeAnalyticsImplProvider.widen(),
        getSecurityQuestionsLayoutMapperImplProvider.widen(), getSecurityQuestionsErrorMapperImplProvider)

  /**
   * Takes feedback plus phone-number-update storage.
   */
  val bindSetPinSuccessViewModelImplProvider =
    SetPinSuccessViewModelImpl_Factory.create(appComponent.feedbackServiceProvider,
        appComponent.bindPhoneNumberUpdateStorageProvider.widen())

  val getLearnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(
      appComponent.feedbackServiceProvider, appComponent.bindBrazeUserTrackerProvider)

  /**
   * Derived from the auth domain config; feeds the notification permission config use case.
   */
  private val shouldShowNotificationPermissionProvider =
    AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
        appComponent.bindAuthDomainConfigProvider)

  /**
   * Combines the show-notification flag with the app context, and its only reader is the
   * permissions ViewModel.
   */
  private val getNotificationPermissionConfigUseCaseImplProvider =
    NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermissionProvider,
        appComponent.bindContextProvider)

  /**
   * Takes the permission checker, auth storage, Braze permission analytics, permission storage,
   * the domain config and the notification config use case.
   */
  val getPermissionsViewModelImplProvider =
    PermissionsViewModelImpl_Factory.create(appComponent.bindPermissionCheckerProvider.widen(),
        appComponent.bindAuthDataStorageProvider,
            appComponent.bindPermissionsBrazeAnalyticsProvider.widen(),
        appComponent.bindPermissionsProvideStorageProvider,
            appComponent.bindPermissionsDomainConfigProvider,
        getNotificationPermissionConfigUseCaseImplProvider.widen())

  /**
   * Built only from root bindings: the checker, the consents config, the domain config and
   * privacy-consent submission.
   */
  val getRequestDeniedMandatoryPermissionsViewModelImplProvider =
    RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.bindPermissionCheckerProvider.widen(), appComponent.bindPermissionConsentsConfigProvider,
        appComponent.bindPermissionsDomainConfigProvider,
        appComponent.submitPrivacyConsentStatusUseCaseProvider.widen())

  /**
   * Derived from the auth UI config; its only reader is the mandatory-permissions ViewModel.
   */
  private val bindRequestPermissionsFragmentConfigProvider =
    AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
        appComponent.bindAuthUiConfigProvider)

  /**
   * Besides root permission bindings, takes this component's auth config and request-permissions
   * fragment config.
   */
  val getRequestMandatoryPermissionsViewModelImplProvider =
    RequestMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.bindPermissionsProvideStorageProvider,
        appComponent.submitPrivacyConsentStatusUseCaseProvider.widen(), bindAuthConfigProvider,
        appComponent.bindPermissionsDomainConfigProvider,
        appComponent.bindPermissionConsentsConfigProvider,
        bindRequestPermissionsFragmentConfigProvider)

  private val getNotificationPermissionAnalyticsImplProvider =
    NotificationPermissionAnalyticsImpl_Factory.create(appComponent.bindBrazeUserTrackerProvider)

  /**
   * Its only dependency is notification analytics built on the Braze tracker.
   */
  val bindNotificationPermissionViewModelImplProvider =
    NotificationPermissionViewModelImpl_Factory.create(getNotificationPermissionAnalyticsImplProvider)

  /**
   * Uses SIM phone numbers, analytics config and the IO dispatcher.
   */
  val getLoginAmplitudeAnalyticsImplProvider =
    LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.bindAnalyticsConfigProvider,
        getSimPhoneNumberProvidersImplProvider.widen(), appComponent.provideIoDispatcherProvider.widen())

  /**
   * Login combines the coroutine repository with the Sardine get-and-update use case.
   */
  val getLoginUseCaseImplProvider =
    LoginUseCaseImpl_Factory.create(getCoroutineAuthRepoImplProvider.widen(),
        getGetAndUpdateSardineKeyUseCaseImplProvider.widen())

  val getLoginBrazeAnalyticsImplProvider =
    LoginBrazeAnalyticsImpl_Factory.create(appComponent.bindBrazeUserTrackerProvider)

  val getPinUiStateMapperImplProvider =
    PinUiStateMapperImpl_Factory.create(appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * Same nine inputs as the coroutine variant nested in set PIN; this one goes to the PIN
   * ViewModel.
   */
  val getConfigureThirdPartyAppsUseCaseImplProvider =
    ConfigureThirdPartyAppsUseCaseImpl_Factory.create(bindAmplitudeUserDataChangesObserverImplProvider.widen(),
        appComponent.bindBrazeInitializerProvider, appComponent.bindBrazeUserTrackerProvider,
        appComponent.bindCanEnrolOfferedIdUseCaseProvider, appComponent.bindLocaleManagerProvider.widen(), bindKeyStoreProvider,
        getZendeskIdentityFactoryImplProvider.widen(), appComponent.bindZendeskSdkConfiguratorProvider.widen(),
        bindThirdPartyIdRepoProvider)

  /**
   * Combines the permission checker with the permissions domain config.
   */
  val getHasPermissionsDeniedUseCaseImplProvider =
    HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.bindPermissionCheckerProvider.widen(),
        appComponent.bindPermissionsDomainConfigProvider)

  /**
   * Built from the auth module and services generator, like the registration service.
   */
  private val bindBiometricAuthServiceProvider =
    AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
        appComponent.bindServicesGeneratorProvider)

  private val getBiometricAuthRemoteDataSourceImplProvider = 
    BiometricAuthRemoteDataSourceImpl_Factory.create(bindBiometricAuthServiceProvider)

  /**
   * Pairs the biometric auth remote source with attribution data. Both biometric preparation and
   * challenge authentication read it.
   */
  val getBiometricAuthRepoImplProvider =
    BiometricAuthRepoImpl_Factory.create(getBiometricAuthRemoteDataSourceImplProvider,
        getAttributionDeviceDataFactoryImplProvider.widen())

  /**
   * Combines the biometric auth repo, keystore manager, phone number lookup and phone formatter.
   */
  val getPrepareBiometricAuthenticationUseCaseImplProvider =
    PrepareBiometricAuthenticationUseCaseImpl_Factory.create(getBiometricAuthRepoImplProvider,
        getBiometricKeystoreManagerImplProvider.widen(), getGetPhoneNumberUseCaseImplProvider.widen(),
        appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * Built from the biometric auth repo, phone number lookup, phone formatter and security
   * settings.
   */
  private val getAuthenticateUserChallengeUseCaseImplProvider =
    AuthenticateUserChallengeUseCaseImpl_Factory.create(getBiometricAuthRepoImplProvider.widen(),
        getGetPhoneNumberUseCaseImplProvider.widen(), appComponent.bindPhoneNumberFormatterProvider.widen(),
        appComponent.bindSecuritySettingsProvider.widen())

  /**
   * Takes twenty-six positional inputs spanning login, LPS sync, third-party configuration,
   * permissions, Sardine, biometrics, connectivity and the login biometrics toggle. It receives
   * the default-enrollment flag and the biometric status separately rather than through the
   * can-enroll use case.
   */
  val getPinViewModelImplProvider = PinViewModelImpl_Factory.create(
      getLoginAmplitudeAnalyticsImplProvider.widen(), appComponent.bindAuthDataStorageProvider,
      getLoginUseCaseImplProvider.widen(), appComponent.feedbackServiceProvider, getLoginBrazeAnalyticsImplProvider.widen(),
      appComponent.bindPhoneNumberFormatterProvider.widen(), getSyncLpsAccountUseCaseImplProvider.widen(),
      getPinUiStateMapperImplProvider.widen(), getConfigureThirdPartyAppsUseCaseImplProvider.widen(),
      getHasPermissionsDeniedUseCaseImplProvider.widen(), appComponent.provideCurrentTimeUseCaseProvider.widen(),
      getGetPhoneNumberUseCaseImplProvider.widen(), getGetAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appComponent.bindSubmitSardineDataUseCaseImplProvider.widen(), getHandleSessionKeyExpiryUseCaseImplProvider.widen(),
      getCheckDeviceBiometricStatusUseCaseImplProvider.widen(), getPrepareBiometricAuthenticationUseCaseImplProvider.widen(),
      getAuthenticateUserChallengeUseCaseImplProvider, getBiometricKeystoreManagerImplProvider.widen(),
      appComponent.bindSecuritySettingsProvider.widen(), appComponent.connectivityObserverProvider.widen(),
      getIsDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), getEnrollBiometricsUseCaseImplProvider.widen(),
      appComponent.bindSetBiometricsDismissedUseCaseProvider.widen(),
      appComponent.bindIsLoginPinBiometricsToggleCheckedUseCaseProvider.widen(),
      appComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider.widen())

  val getSignUpAmplitudeAnalyticsImplProvider =
    SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIoDispatcherProvider.widen(),
        appComponent.bindAnalyticsConfigProvider)

  /**
   * Built with the auth data config, like the coroutine unauthenticated API; the user service
   * below is built without it.
   */
  val bindAuthServiceProvider = 
    AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
        appComponent.bindServicesGeneratorProvider, appComponent.bindGetAuthDataConfigProvider)

  val bindUserServiceProvider = 
    AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
        appComponent.bindServicesGeneratorProvider)

  /**
   * Built from context, app version storage and device id; used by AuthDataSource.
   */
  val getAtlasRegisterUserRequestProvider =
    AtlasRegisterUserRequest_Factory_Factory.create(appComponent.bindContextProvider,
        appComponent.bindAppVersionStorageProvider, appComponent.bindDeviceIdProvider)

  /**
   * Built from the auth and user services, attribution data, a dependency-free login mapper and
   * the registration request.
   */
  val getAuthDataSourceProvider = AuthDataSource_Factory.create(bindAuthServiceProvider,
      bindUserServiceProvider, getAttributionDeviceDataFactoryImplProvider.widen(),
      AtlasLoginDataToDomainMapper_Factory.create(), getAtlasRegisterUserRequestProvider)

  val getShouldSendPromoterPromoCodeSegmentProvider =
    AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
        appComponent.bindAuthDomainConfigProvider)

  /**
   * Registration through AuthDataSource; its only reader is the auth interactor.
   */
  private val getRegisterUserUseCaseImplProvider =
    RegisterUserUseCaseImpl_Factory.create(getAuthDataSourceProvider.widen())

  /**
   * Built from AuthDataSource, security settings, the promoter promo-code flag and the
   * registration use case.
   */
  val getAtlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
      getAuthDataSourceProvider.widen(), appComponent.bindSecuritySettingsProvider.widen(),
      getShouldSendPromoterPromoCodeSegmentProvider, getRegisterUserUseCaseImplProvider.widen())

  val getPhoneNumberUpdateAnalyticsImplProvider =
    PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.bindBrazeUserTrackerProvider)

  val getDeleteSardineKeyUseCaseImplProvider =
    DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.bindSardineRepoImplProvider)

  /**
   * A second registration path, over the coroutine repository with reCAPTCHA tokens, current time
   * and the phone formatter. Sign up receives both this and the interactor.
   */
  val getRegisterUserWithRecaptchaUseCaseImplProvider =
    RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getGetRecaptchaTokenUseCaseImplProvider.widen(),
        appComponent.provideCurrentTimeUseCaseProvider.widen(), getCoroutineAuthRepoImplProvider.widen(),
        appComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * One time-formatter provider is shared by both sign-up error mappers.
   */
  val bindTimeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)

  val getSignUpErrorMapperImplProvider =
    SignUpErrorMapperImpl_Factory.create(bindTimeFormatterProvider)

  val getSignUpErrorMapperV5ImplProvider =
    SignUpErrorMapperV5Impl_Factory.create(bindTimeFormatterProvider)

  /**
   * Combines the root email-verification flag with the network provider.
   */
  private val getIsEmailVerificationEnabledUseCaseImplProvider =
    IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.bindIsEmailVerificationEnabledProvider,
        appComponent.bindNetworkProvider.widen())

  /**
   * Takes twenty inputs, including both registration paths (the interactor and reCAPTCHA
   * registration), both error mappers, the Sardine create, delete, submit and expiry steps, and
   * text and focus tracking.
   */
  val getSignUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
      appComponent.bindAuthDataStorageProvider, appComponent.feedbackServiceProvider,
      getSignUpAmplitudeAnalyticsImplProvider.widen(), appComponent.bindPhoneNumberFormatterProvider.widen(),
      appComponent.bindTelephonyToolsImplProvider.widen(), getAtlasAuthInteractorImplProvider.widen(),
      bindAuthConfigProvider, getPhoneNumberUpdateAnalyticsImplProvider.widen(),
      getGetAndUpdateSardineKeyUseCaseImplProvider.widen(), getDeleteSardineKeyUseCaseImplProvider.widen(),
      appComponent.bindSubmitSardineDataUseCaseImplProvider.widen(), getHandleSessionKeyExpiryUseCaseImplProvider.widen(),
      appComponent.bindTrackTextChangeUseCaseImplProvider.widen(),
      appComponent.bindTrackFocusChangeUseCaseImplProvider.widen(), getVerifyRecaptchaUseCaseImplProvider.widen(),
      appComponent.provideCurrentTimeUseCaseProvider.widen(), getRegisterUserWithRecaptchaUseCaseImplProvider.widen(),
      getSignUpErrorMapperImplProvider.widen(), getSignUpErrorMapperV5ImplProvider.widen(),
      getIsEmailVerificationEnabledUseCaseImplProvider)

  val bindSplashAmplitudeAnalyticsProvider = 
    l_2.b(SplashAmplitudeAnalytics_Factory)

  val bindSplashConfigProvider = 
    AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
        appComponent.bindAuthUiConfigProvider)

  private val typedResourceResolverProvider = 
    TypedResourceResolver_Factory.create(appComponent.bindWrappedContextProvider)

  /**
   * Combines the root string resolver with a typed resource resolver on the wrapped context.
   */
  private val splashDataResolverProvider = 
    SplashDataResolver_Factory.create(appComponent.bindStringResourceResolverImplProvider,
        typedResourceResolverProvider)

  /**
   * Takes splash analytics, locale manager, feedback, the splash config and the data resolver.
   */
  val getSplashViewModelImplProvider = SplashViewModelImpl_Factory.create(
      bindSplashAmplitudeAnalyticsProvider, appComponent.bindLocaleManagerProvider.widen(),
      appComponent.feedbackServiceProvider, bindSplashConfigProvider, splashDataResolverProvider)

  /**
   * Depends only on LPS storage.
   */
  val getAmountDepositedViewModelImplProvider =
    AmountDepositedViewModelImpl_Factory.create(appComponent.bindLpsStorageProvider)

  /**
   * The only provider here bound to the activity. Errors go through an ErrorNavigatorImpl built
   * from the activity-derived instance and the logout performer, and only ConfirmDetailsViewModel
   * receives it.
   */
  val getDataSourceErrorHandlerProvider = DataSourceErrorHandler_Factory.create(
      ErrorNavigatorImpl_Factory.create(instanceOfActivity.widen(), bindLogoutPerformerProvider)
    )

  val getConfirmDetailsAnalyticsImplProvider =
    c_2.c(ConfirmDetailsAnalytics_Factory())

  /**
   * Reads the cash-out confirm-details option from the root; its only reader is the
   * confirm-details mapper below.
   */
  private val cashOutBankDetailsUiStateMapperImplProvider =
    CashOutBankDetailsUiStateMapperImpl_Factory(appComponent.bindCashOutConfirmDetailsOptionProvider)
  /**
   * Wraps the bank-details mapper, so confirm-details UI state is built on the bank-details
   * mapping.
   */
  val cashOutConfirmDetailsUiStateMapperImplProvider = CashOutConfirmDetailsUiStateMapperImpl_Factory(
    cashOutBankDetailsUiStateMapperImplProvider)

  /**
   * Built directly on the root cashout data source.
   */
  val confirmDetailsInteractorProvider = ConfirmDetailsInteractor_Factory(
    appComponent.cashoutDataSource)

  /**
   * Reads OTP attempts through the root attempts storage.
   */
  val bindOtpAttemptsCheckerImplProvider =
    OtpAttemptsCheckerImpl_Factory.create(appComponent.bindOtpAttemptsStorageImplProvider.widen())

  /**
   * Reads the CLABE verification switch from the root cash-out domain config through this
   * component's module.
   */
  private val provideIsClabeVerificationEnabledProvider =
    CashOutDomainConfigModule_ProvidesIsClabeVerificationEnabledFactory(cashOutDomainConfigModule,
        appComponent.provideCashOutDomainConfigProvider)

  /**
   * Combines the root CLABE repo with the switch above.
   */
  val verifyClabeUseCaseImplProvider = VerifyClabeUseCaseImpl_Factory(appComponent.bindClabeRepoProvider,
    provideIsClabeVerificationEnabledProvider)

  /**
   * Converts CLABE verification results into UI models, using the root string resolver.
   */
  val clabeVerificationResultToUiModelMapperProvider = ClabeVerificationResultToUiModelMapper_Factory(
    appComponent.bindStringResourceResolverImplProvider)
  /**
   * Built on the root Braze tracker and passed to ConfirmDetailsViewModel.
   */
  private val bindCashoutBrazeAnalyticsProvider = CashoutBrazeAnalyticsImpl_Factory(
    appComponent.bindBrazeUserTrackerProvider)

  /**
   * Takes ten positional inputs: the activity-bound error handler, analytics, the chained UI-state
   * mapper, the string resolver, the interactor, the OTP attempts checker, CLABE verification, the
   * result mapper, navigation and Braze analytics.
   */
  val getConfirmDetailsViewModelImplProvider = ConfirmDetailsViewModelImpl_Factory(
    getDataSourceErrorHandlerProvider,
    getConfirmDetailsAnalyticsImplProvider, cashOutConfirmDetailsUiStateMapperImplProvider,
    appComponent.bindStringResourceResolverImplProvider, confirmDetailsInteractorProvider,
    bindOtpAttemptsCheckerImplProvider, verifyClabeUseCaseImplProvider,
    clabeVerificationResultToUiModelMapperProvider,
    appComponent.navigationProvider, bindCashoutBrazeAnalyticsProvider)

  // ViewModel providers keyed by their class, handed to the ViewModel factory
  private val viewModelProvidersBuilder = f_2(17)

  /**
   * Runs after every provider above has been initialized, and registers seventeen ViewModel
   * classes.
   */
  init {
    // This provider comes from the root component, so unlike the others it is not rebuilt per
    // activity.
    viewModelProvidersBuilder.E0(AuthViewModel::class.java, getAuthViewModelImplProvider)
    viewModelProvidersBuilder.E0(AccountHelperViewModel::class.java, getAccountHelperViewModelImplProvider)
    viewModelProvidersBuilder.E0(ConfirmPinViewModel::class.java, getConfirmPinViewModelImplProvider)
    viewModelProvidersBuilder.E0(NewDeviceViewModel::class.java, getNewDeviceViewModelImplProvider)
    viewModelProvidersBuilder.E0(SetPinViewModel::class.java, bindSetPinViewModelImplProvider)
    viewModelProvidersBuilder.E0(SecurityQuestionsViewModel::class.java, bindSecurityQuestionsViewModelImplProvider)
    viewModelProvidersBuilder.E0(SetPinSuccessViewModel::class.java, bindSetPinSuccessViewModelImplProvider)
    viewModelProvidersBuilder.E0(LearnMoreViewModel::class.java, getLearnMoreViewModelImplProvider)
    viewModelProvidersBuilder.E0(PermissionsViewModel::class.java, getPermissionsViewModelImplProvider)
    viewModelProvidersBuilder.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        getRequestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProvidersBuilder.E0(RequestMandatoryPermissionsViewModel::class.java,
        getRequestMandatoryPermissionsViewModelImplProvider)
    viewModelProvidersBuilder.E0(NotificationPermissionViewModel::class.java,
        bindNotificationPermissionViewModelImplProvider)
    viewModelProvidersBuilder.E0(PinViewModel::class.java, getPinViewModelImplProvider)
    viewModelProvidersBuilder.E0(SignUpViewModel::class.java, getSignUpViewModelImplProvider)
    viewModelProvidersBuilder.E0(SplashViewModel::class.java, getSplashViewModelImplProvider)
    viewModelProvidersBuilder.E0(AmountDepositedViewModel::class.java, getAmountDepositedViewModelImplProvider)
    // Registered last and the only registered provider that reaches the activity through the error
    // handler.
    viewModelProvidersBuilder.E0(ConfirmDetailsViewModel::class.java, getConfirmDetailsViewModelImplProvider)
  }

  /**
   * Declared after init because initializers run in order: viewModelProvidersBuilder.I0() is
   * reached only once all seventeen E0 calls have run. Moving this line above init would call I0()
   * before any registration.
   */
  val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProvidersBuilder.I0()))

  /**
   * Each call builds a new locale feature, session listener, formatter and navigators. The
   * viewModelFactory comes from the provider field rather than being built here.
   */
  override fun inject(activity: ConfirmDetailsActivity) {
    // Built on the constructor's activity, not on the inject argument.
    val featureLocaleManager =
      ApplyLocaleActivityFeature(confirmDetailsActivity,
        appComponent.bindLocaleManagerProvider.get())
    // Combines the root session tracker with this component's logout performer, the same one the
    // error navigator uses.
    val listener =
      SessionTrackingActivityStatesListener(appComponent.sessionTracker(),
        bindLogoutPerformerProvider.get())
    val features =
      SessionTrackingVisibleActivityFeatures(featureLocaleManager, listener)
    // Assigned before the view model factory, along with the other activity fields set below.
    activity.sessionTrackingVisibleActivityFeatures = features
    activity.viewModelFactory = viewModelFactoryProvider.get()

    val appInitializerModule = appComponent.appInitializerModule
    val context = appInitializerModule.context
    // Both time zones come from the same context and country time zone, so the java.util and Joda
    // zones given to the formatter share one source.
    val timeZone: TimeZone = TimeZoneModule.provideTimeZone(context,
      appComponent.androidCoreDomainConfig().countryTimeZone)
    val dateTimeZone: DateTimeZone = TimeZoneModule.provideDateTimeZone(appInitializerModule.context,
      appComponent.androidCoreDomainConfig().countryTimeZone)
    // Combines the context with both zone representations built just above.
    activity.timeFormatter = CashoutDateTimeFormatter(context, timeZone, dateTimeZone)
    // Comes from the root component rather than this component's PhoneFormatter provider.
    activity.phoneFormatter = appComponent.phoneFormatter()
    // Bound to the constructor's activity; if inject received a different instance, that instance
    // would still navigate through the original activity.
    activity.homeNavigator = HomeNavigatorImpl(confirmDetailsActivity
     )
    activity.stylesConfig = appComponent.stylesConfig()
    // Like the home navigator, this is bound to the activity passed to the constructor.
    activity.cashoutOtpNavigator = CashoutOtpNavigatorImpl(confirmDetailsActivity
     )
  }
}
