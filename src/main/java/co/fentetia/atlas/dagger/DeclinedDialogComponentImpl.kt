package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthViewModel
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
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
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory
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
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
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
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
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
import co.fentetia.atlas.lps.presentation.declined.DeclineDialogUiStateProviderImpl_Factory
import co.fentetia.atlas.lps.presentation.declined.DeclinedDialog
import co.fentetia.atlas.lps.presentation.declined.DeclinedDialogComponent
import co.fentetia.atlas.lps.presentation.declined.DeclinedViewModel
import co.fentetia.atlas.lps.presentation.declined.DeclinedViewModelImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import ns.MapBuilder2
import ns.Provider2
import ns.ScopedProvider
import ns.SingleCheck
import layout.ProviderHelper

/**
 * Wires the dependency graph for DeclinedDialog. The module instances and appInitializerComponent
 * are constructor parameters read only in init and never kept as fields. fragmentManager is the
 * only stored parameter, because inject needs it after construction.
 */
class DeclinedDialogComponentImpl(
  appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  val fragmentManager: m0,
) : DeclinedDialogComponent {
  /**
   * Every field is a val assigned exactly once in init, and nothing reassigns it after
   * construction.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
  /**
   * Fields typed Provider2 hold wrapped or helper-built providers from SingleCheck.of,
   * ScopedProvider.of or ProviderHelper. The rest keep their concrete factory type.
   */
  val sessionHandlerProvider: Provider2
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
  val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory
  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
  val authViewModelImplProvider: AuthViewModelImpl_Factory
  val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
  val coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
  val atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
  val amplitudeUserDataChangesObserverImplProvider: Provider2
  val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
  val thirdPartyRepoProvider: Provider2
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory
  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory
  val phoneFormatterProvider: PhoneFormatter_Factory
  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
  val securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory
  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
  val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
  val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory
  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory
  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
  val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
  val pinViewModelImplProvider: PinViewModelImpl_Factory
  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory
  val authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
  val userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory
  val authDataSourceProvider: AuthDataSource_Factory
  val shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory
  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
  val timeFormatterProvider: Provider2
  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory
  val splashAmplitudeAnalyticsProvider: Provider2
  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
  val splashViewModelImplProvider: SplashViewModelImpl_Factory
  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
  val declinedViewModelImplProvider: DeclinedViewModelImpl_Factory
  val viewModelFactoryProvider: Provider2

  /**
   * Order matters here. Every provider is assigned before it is passed on, and Kotlin rejects
   * reading a val or local that has not been assigned yet, so moving a line above its dependency
   * will not compile. Providers needed by only one consumer are locals and stay reachable only
   * through the factories they were passed into.
   */
  init {
    val attributionRemoteDataSourceImplProvider = AttributionRemoteDataSourceImpl_Factory.create(
      AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
        appInitializerComponent.servicesGeneratorProvider))
    // The factory's create takes its single dependency. The same call builds the login request provider, both biometric remote data sources
    // and the notification permission ViewModel factory.
    attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
    // Combines referrerPreferencesProvider with promoCodeLocalStorageImplProvider. AuthViewModel
    // gets promo code storage both through this provider and directly.
    talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
      appInitializerComponent.referrerPreferencesProvider,
      appInitializerComponent.promoCodeLocalStorageImplProvider.widen())
    updateSardineSdkFlowUseCaseImplProvider =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerImplProvider)
    // ProviderHelper combines sessionManagerProvider, sessionStorageProvider and
    // applicationContextProvider and returns an untyped Provider2. AuthViewModel and both
    // third-party configuration use cases depend on it only through that type.
    sessionHandlerProvider = ProviderHelper.sessionHandlerProvider(appInitializerComponent.sessionManagerProvider,
      appInitializerComponent.sessionStorageProvider, appInitializerComponent.applicationContextProvider)
    // Reused by the status check, enrolment, biometric authentication preparation and, directly,
    // PinViewModel.
    biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
      appInitializerComponent.contextProvider, appInitializerComponent.securitySettingsImplProvider.widen())
    biometricCheckerImplProvider =
      BiometricCheckerImpl_Factory.create(appInitializerComponent.applicationContextProvider)
    // Combines isBiometricsAuthEnabledProvider with extensionRemoteConfigProvider. It is a local
    // because only the status check below consumes it.
    val isBiometricAuthEnabledUseCaseImplProvider = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
      appInitializerComponent.isBiometricsAuthEnabledProvider,
      appInitializerComponent.extensionRemoteConfigProvider)
    // Device biometric status combines the keystore manager, the biometric checker and the enabled
    // check. This one provider feeds post-auth navigation, CanEnrollBiometrics and PinViewModel,
    // so all three read the same status rule.
    checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
      biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(), isBiometricAuthEnabledUseCaseImplProvider)
    postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
      checkDeviceBiometricStatusUseCaseImplProvider,
      appInitializerComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(),
      appInitializerComponent.isBiometricsDismissedUseCaseImplProvider.widen())
    cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
        appInitializerComponent.servicesGeneratorProvider))
    // The config from cryptoConfigModule and an input-free AppOkHttpDecorator_Factory both go into
    // CrossmintServiceBuilder, ahead of the API and remote data source. Unlike the wallet API
    // above, this chain does not use servicesGeneratorProvider.
    blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
          AppOkHttpDecorator_Factory.create())))
    val cryptoKeystoreManagerImplProvider =
      CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.applicationContextProvider)
    cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
      appInitializerComponent.applicationContextProvider, cryptoKeystoreManagerImplProvider)
    createWalletRequestMapperProvider =
      CreateWalletRequestMapper_Factory.create(appInitializerComponent.countryProvider)
    // Feeds both the wallet details lookup and the signer recovery, and both reach AuthViewModel
    // only through recoverWalletIfNecessaryUseCaseImplProvider.
    cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
      blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperProvider,
      WalletDetailsDataToDomainMapper_Factory.create())
    getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
      getWalletDetailsUseCaseImplProvider.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
        AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.applicationContextProvider)))
    // Combines biometricEnrollmentConfigProvider with featureFlagsProvider. AuthViewModel,
    // CanEnrollBiometrics and PinViewModel all read it.
    isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
      appInitializerComponent.biometricEnrollmentConfigProvider, appInitializerComponent.featureFlagsProvider)
    // Takes 19 providers by position. promoCodeLocalStorageImplProvider is passed directly and
    // again inside talaReferrerLocalStorageImplProvider, and
    // recoverWalletIfNecessaryUseCaseImplProvider is the only route by which the crypto wallet
    // chain reaches any ViewModel here.
    authViewModelImplProvider = AuthViewModelImpl_Factory.create(
      appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
      appInitializerComponent.realUxCamSessionControllerProvider.widen(),
      appInitializerComponent.securitySettingsImplProvider.widen(),
      appInitializerComponent.defaultFeatureFlagProviderUseCaseProvider,
      attributionInteractorImplProvider.widen(),
      appInitializerComponent.authDataStorageProvider,
      appInitializerComponent.localeManagerImplProvider.widen(),
      appInitializerComponent.promoCodeLocalStorageImplProvider.widen(),
      talaReferrerLocalStorageImplProvider.widen(),
      appInitializerComponent.sessionTrackerImplProvider.widen(),
      appInitializerComponent.userPropertiesProvider,
      appInitializerComponent.permissionConsentsConfigProvider,
      updateSardineSdkFlowUseCaseImplProvider.widen(),
      sessionHandlerProvider,
      postAuthNavigationDestinationUseCaseImplProvider.widen(),
      appInitializerComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
      appInitializerComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(),
      recoverWalletIfNecessaryUseCaseImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
    // The coroutine auth API and, further down, the auth service also take authDataConfigProvider.
    // The authenticated API, the user service and both biometric services are built from
    // servicesGeneratorProvider alone.
    coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorProvider, appInitializerComponent.authDataConfigProvider)
    coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
      atlasAuthServiceModule, appInitializerComponent.servicesGeneratorProvider)
    // Shared by the login and set-PIN request providers, the recaptcha verify data source, both
    // biometric repos and AuthDataSource. A change to its two inputs reaches every one of those
    // request paths.
    attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
      appInitializerComponent.applicationContextProvider, appInitializerComponent.securePreferencesProvider)
    atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
      coroutineAuthApiProvider, coroutineAuthAuthenticatedApiProvider, atlasLoginRequestProviderProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))
    verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
      VerifySelfieAuthDataToDomainMapper_Factory.create())
    resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
      ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerImplProvider.widen()))
    // This V5 request factory takes appVersionStorageProvider and deviceIdProviderImplProvider and
    // goes into coroutineAuthRepoImplProvider. The other register request factory further down
    // additionally takes the application context and goes into AuthDataSource.
    atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
      appInitializerComponent.appVersionStorageProvider, appInitializerComponent.deviceIdProviderImplProvider)
    // Backs reset-PIN requests, PIN setup, security answers, login and recaptcha sign-up. All of
    // them go through the one remote data source and the mappers passed here.
    coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
    coroutineRequestResetPinUseCaseImplProvider =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // Only token fetching takes this checker. Through getRecaptchaTokenUseCaseImplProvider it also
    // reaches registerUserWithRecaptchaUseCaseImplProvider.
    val airplaneModeCheckerImplProvider =
      AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.applicationContextProvider)
    getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
      appInitializerComponent.recaptchaClientProvider, airplaneModeCheckerImplProvider)
    recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
          appInitializerComponent.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider.widen()))
    getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
      appInitializerComponent.authDataStorageProvider, appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    updateSardineSdkSessionKeyUseCaseImplProvider =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerImplProvider)
    // Built from the Sardine repo, the enabled check, the session-key updater, key analytics and
    // the initializer. It is shared by recaptcha verification, account help, login, PinViewModel
    // and SignUpViewModel.
    getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
      appInitializerComponent.sardineRepoImplProvider.widen(), appInitializerComponent.isSardineEnabledUseCaseImplProvider,
      updateSardineSdkSessionKeyUseCaseImplProvider, appInitializerComponent.sardineKeyAnalyticsImplProvider.widen(),
      appInitializerComponent.sardineInitializerImplProvider.widen())
    // Built from token fetching, the verify repo, the stored phone number, the Sardine key
    // refresh, the current time and the phone formatter. Reset-PIN requests, account help (through
    // them) and SignUpViewModel all use it.
    verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    val otpAmplitudeAnalyticsImplProvider = OtpAmplitudeAnalyticsImpl_Factory.create(
      appInitializerComponent.ioDispatcherProvider.widen(), appInitializerComponent.analyticsConfigProvider)
    requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
      coroutineRequestResetPinUseCaseImplProvider, appInitializerComponent.phoneNumberFormatterImplProvider,
      verifyRecaptchaUseCaseImplProvider, otpAmplitudeAnalyticsImplProvider,
      appInitializerComponent.getCurrentTimeUseCaseImplProvider)
    // Receives the same updateSardineSdkSessionKeyUseCaseImplProvider object that
    // getAndUpdateSardineKeyUseCaseImplProvider was given, so both use cases hold one provider for
    // that step.
    handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
      appInitializerComponent.sardineRepoImplProvider.widen(), updateSardineSdkSessionKeyUseCaseImplProvider.widen())
    accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
      appInitializerComponent.sessionProvider,
      appInitializerComponent.isPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
      requestResetPinUseCaseImplProvider.widen(), appInitializerComponent.authDataStorageProvider,
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider)
    // Wrapped with SingleCheck.of and then handed both to the
    // CoroutineConfigureThirdPartyAppsUseCaseImpl inside setPinUseCaseImplProvider and to
    // ConfigureThirdPartyAppsUseCaseImpl. Both draw from this one wrapped provider, not from the
    // bare INSTANCE.
    amplitudeUserDataChangesObserverImplProvider =
      SingleCheck.of(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Called as a constructor rather than through create. The result, through authConfigProvider,
    // is shared by the Zendesk identity factory, PhoneFormatter,
    // RequestMandatoryPermissionsViewModel and SignUpViewModel.
    val authConfigProviderFactory = AuthConfigProvider_Factory(appInitializerComponent.contextProvider,
      appInitializerComponent.numberFormatProvider, appInitializerComponent.appVersionStorageProvider)
    authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
    zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
      appInitializerComponent.securitySettingsImplProvider.widen(), authConfigProvider)
    // Like sessionHandlerProvider, this is built by ProviderHelper and typed Provider2. It wraps
    // the third-party ID API and is handed to both third-party configuration use cases.
    thirdPartyRepoProvider = ProviderHelper.thirdPartyRepoProvider(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
        appInitializerComponent.servicesGeneratorProvider))
    // The third-party configuration use case is built inline rather than kept in a field, so
    // setPinUseCaseImplProvider is its only holder.
    setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
        appInitializerComponent.brazeInitializerImplProvider, appInitializerComponent.brazeUserTrackerProvider,
        appInitializerComponent.defaultFeatureFlagProviderUseCaseProvider,
        appInitializerComponent.localeManagerImplProvider.widen(), sessionHandlerProvider,
        zendeskIdentityFactoryImplProvider.widen(), appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
        thirdPartyRepoProvider),
      appInitializerComponent.getUserIdUseCaseProvider, getPhoneNumberUseCaseImplProvider.widen())
    confirmPinAmplitudeAnalyticsImplProvider =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.ioDispatcherProvider.widen())
    // lpsRepoProvider reaches LpsGetAccountUseCase directly and twice more through the one-draw
    // and installments schedule use cases, so all three read the same repo provider.
    getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider))
    getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider)))
    getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
      GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
        appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen()))
    val checkRepeatBorrowerUseCaseImplProvider = CheckRepeatBorrowerUseCaseImpl_Factory.create(
      appInitializerComponent.lpsRepoProvider, appInitializerComponent.securitySettingsImplProvider.widen())
    // lpsAccountCacheProvider is passed here and also to the create and sync use cases below, so
    // get, create and sync share one cache provider.
    lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider,
      appInitializerComponent.lpsAccountCacheProvider, getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
      getLpsRepaymentInformationUseCaseImplProvider.widen(), checkRepeatBorrowerUseCaseImplProvider)
    lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
      appInitializerComponent.lpsStorageProvider, appInitializerComponent.lpsRepoProvider,
      appInitializerComponent.lpsAccountCacheProvider)
    val markDueBannerDismissedUseCaseImplProvider = MarkDueBannerDismissedUseCaseImpl_Factory.create(
      LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageProvider))
    // Passed to both ConfirmPinViewModel and PinViewModel, so both use one LPS sync wiring,
    // including the due-banner dismissal step.
    syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
      appInitializerComponent.lpsStorageProvider, lpsGetAccountUseCaseImplProvider.widen(),
      lpsCreateAccountUseCaseImplProvider.widen(), appInitializerComponent.lpsAccountCacheProvider,
      markDueBannerDismissedUseCaseImplProvider.widen())
    val biometricRegistrationServiceProvider = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
      atlasAuthServiceModule, appInitializerComponent.servicesGeneratorProvider)
    val biometricRegistrationRemoteDataSourceImplProvider = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)
    enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
      BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider,
        attributionDeviceDataFactoryImplProvider.widen()),
      biometricKeystoreManagerImplProvider.widen())
    // Requires both the default-enrolment gate and the device status provider. Only
    // ConfirmPinViewModel receives this combined check, while PinViewModel takes the two inputs
    // separately.
    val canEnrollBiometricsUseCaseImplProvider = CanEnrollBiometricsUseCaseImpl_Factory.create(
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen())
    confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
      appInitializerComponent.authDataStorageProvider, appInitializerComponent.sessionProvider,
      appInitializerComponent.brazeUserTrackerProvider, setPinUseCaseImplProvider.widen(),
      confirmPinAmplitudeAnalyticsImplProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(),
      syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
      appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(), canEnrollBiometricsUseCaseImplProvider)
    simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
      appInitializerComponent.applicationContextProvider, appInitializerComponent.permissionsCheckerImplProvider)
    val newDeviceAmplitudeAnalyticsImplProvider =
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
    newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
      newDeviceAmplitudeAnalyticsImplProvider, appInitializerComponent.phoneNumberFormatterImplProvider)
    setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appInitializerComponent.sessionProvider)
    submitSecurityAnswersUseCaseImplProvider =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    phoneFormatterProvider =
      PhoneFormatter_Factory.create(appInitializerComponent.applicationContextProvider, authConfigProvider)
    forgotPinAmplitudeAnalyticsImplProvider =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.ioDispatcherProvider.widen())
    // One fragment config provider feeds both the layout mapper and the error mapper, so both read
    // from the same config source.
    securityQuestionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
        appInitializerComponent.authUiConfigProvider)
    securityQuestionsLayoutMapperImplProvider =
      SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapperImplProvider =
      SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
    securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
      appInitializerComponent.sessionProvider, submitSecurityAnswersUseCaseImplProvider.widen(),
      appInitializerComponent.localeManagerImplProvider.widen(), phoneFormatterProvider,
      forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(),
      securityQuestionsErrorMapperImplProvider)
    setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(
      appInitializerComponent.sessionProvider, appInitializerComponent.phoneNumberUpdateStorageImplProvider.widen())
    learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
      appInitializerComponent.brazeUserTrackerProvider)
    // Read from authDomainConfigProvider and combined with the application context. The result
    // reaches only PermissionsViewModel.
    val shouldShowNotificationPermissionProvider =
      AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
        appInitializerComponent.authDomainConfigProvider)
    val notificationPermissionConfigUseCaseImplProvider = NotificationPermissionConfigUseCaseImpl_Factory.create(
      shouldShowNotificationPermissionProvider, appInitializerComponent.applicationContextProvider)
    permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
      appInitializerComponent.permissionsCheckerImplProvider, appInitializerComponent.authDataStorageProvider,
      appInitializerComponent.permissionsBrazeAnalyticsImplProvider.widen(), appInitializerComponent.permissionsStorageProvider,
      appInitializerComponent.permissionsDomainConfigProvider, notificationPermissionConfigUseCaseImplProvider.widen())
    requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
      appInitializerComponent.permissionsCheckerImplProvider, appInitializerComponent.permissionConsentsConfigProvider,
      appInitializerComponent.permissionsDomainConfigProvider,
      appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())
    val requestPermissionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
        appInitializerComponent.authUiConfigProvider)
    requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
      appInitializerComponent.permissionsStorageProvider,
      appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(), authConfigProvider,
      appInitializerComponent.permissionsDomainConfigProvider, appInitializerComponent.permissionConsentsConfigProvider,
      requestPermissionsFragmentConfigProvider)
    val notificationPermissionAnalyticsImplProvider =
      NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
    loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
      appInitializerComponent.analyticsConfigProvider, simPhoneNumberProvidersImplProvider.widen(),
      appInitializerComponent.ioDispatcherProvider.widen())
    loginUseCaseImplProvider =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen())
    loginBrazeAnalyticsImplProvider =
      LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    pinUiStateMapperImplProvider =
      PinUiStateMapperImpl_Factory.create(appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    // Takes the same nine dependencies, in the same order, as the
    // CoroutineConfigureThirdPartyAppsUseCaseImpl built inside setPinUseCaseImplProvider.
    // PinViewModel receives this one, and ConfirmPinViewModel reaches the other through
    // setPinUseCaseImplProvider. A change to either argument list changes only one of the two
    // paths.
    configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
      amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponent.brazeInitializerImplProvider,
      appInitializerComponent.brazeUserTrackerProvider, appInitializerComponent.defaultFeatureFlagProviderUseCaseProvider,
      appInitializerComponent.localeManagerImplProvider.widen(), sessionHandlerProvider, zendeskIdentityFactoryImplProvider.widen(),
      appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(), thirdPartyRepoProvider)
    hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
      appInitializerComponent.permissionsCheckerImplProvider, appInitializerComponent.permissionsDomainConfigProvider)
    val biometricAuthServiceProvider = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
      atlasAuthServiceModule, appInitializerComponent.servicesGeneratorProvider)
    val biometricAuthRemoteDataSourceImplProvider = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
    biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplProvider,
      attributionDeviceDataFactoryImplProvider.widen())
    // Preparation and challenge authentication share biometricAuthRepoImplProvider, the phone
    // number use case and the formatter. Preparation also takes the keystore manager, and
    // authentication also takes security settings.
    prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
      biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    val authenticateUserChallengeUseCaseImplProvider = AuthenticateUserChallengeUseCaseImpl_Factory.create(
      biometricAuthRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen())
    // Takes 26 providers by position, so their order must match PinViewModelImpl_Factory.create.
    // Several of them, such as getPhoneNumberUseCaseImplProvider and
    // phoneNumberFormatterImplProvider, also reach the ViewModel a second time through the use
    // cases it receives.
    pinViewModelImplProvider = PinViewModelImpl_Factory.create(
      loginAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponent.authDataStorageProvider,
      loginUseCaseImplProvider.widen(),
      appInitializerComponent.sessionProvider,
      loginBrazeAnalyticsImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen(),
      syncLpsAccountUseCaseImplProvider.widen(),
      pinUiStateMapperImplProvider.widen(),
      configureThirdPartyAppsUseCaseImplProvider.widen(),
      hasPermissionsDeniedUseCaseImplProvider.widen(),
      appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen(),
      prepareBiometricAuthenticationUseCaseImplProvider.widen(),
      authenticateUserChallengeUseCaseImplProvider,
      biometricKeystoreManagerImplProvider.widen(),
      appInitializerComponent.securitySettingsImplProvider.widen(),
      appInitializerComponent.connectivityObserverImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(),
      appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
      appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
      appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
    signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
      appInitializerComponent.ioDispatcherProvider.widen(), appInitializerComponent.analyticsConfigProvider)
    authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorProvider, appInitializerComponent.authDataConfigProvider)
    userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorProvider)
    // Unlike the V5 factory above, this one also takes applicationContextProvider, and only
    // AuthDataSource consumes it.
    atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
      appInitializerComponent.applicationContextProvider, appInitializerComponent.appVersionStorageProvider,
      appInitializerComponent.deviceIdProviderImplProvider)
    val atlasLoginDataToDomainMapperProvider = AtlasLoginDataToDomainMapper_Factory.create()
    // registerUserUseCaseImplProvider and atlasAuthInteractorImplProvider both take this data
    // source. Because the interactor also receives the register use case, it reaches
    // AuthDataSource by two routes.
    authDataSourceProvider = AuthDataSource_Factory.create(authServiceProvider, userServiceProvider,
      attributionDeviceDataFactoryImplProvider.widen(), atlasLoginDataToDomainMapperProvider,
      atlasRegisterUserRequestFactoryProvider)
    shouldSendPromoterPromoCodeSegmentProvider =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
        appInitializerComponent.authDomainConfigProvider)
    val registerUserUseCaseImplProvider = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen())
    atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      appInitializerComponent.securitySettingsImplProvider.widen(), shouldSendPromoterPromoCodeSegmentProvider,
      registerUserUseCaseImplProvider.widen())
    phoneNumberUpdateAnalyticsImplProvider =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    deleteSardineKeyUseCaseImplProvider =
      DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepoImplProvider.widen())
    registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseImplProvider.widen(), appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
      coroutineAuthRepoImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    // Wrapped with SingleCheck.of, and this same wrapped provider feeds both sign-up error
    // mappers, so they share whatever it returns.
    timeFormatterProvider = SingleCheck.of(TimeFormatter_Factory.INSTANCE)
    signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    val isEmailVerificationEnabledUseCaseImplProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
      appInitializerComponent.emailVerificationConfigProvider, appInitializerComponent.featureFlagsProvider)
    // Takes 20 providers by position. It receives two registration routes:
    // atlasAuthInteractorImplProvider, which goes through AuthDataSource, and
    // registerUserWithRecaptchaUseCaseImplProvider, which goes through
    // coroutineAuthRepoImplProvider. It also gets both error mappers and the email verification
    // gate.
    signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
      appInitializerComponent.authDataStorageProvider,
      appInitializerComponent.sessionProvider,
      signUpAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen(),
      appInitializerComponent.telephonyToolsImplProvider.widen(),
      atlasAuthInteractorImplProvider.widen(),
      authConfigProvider,
      phoneNumberUpdateAnalyticsImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      deleteSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(),
      appInitializerComponent.trackTextChangeUseCaseImplProvider.widen(),
      appInitializerComponent.trackFocusChangeUseCaseImplProvider.widen(),
      verifyRecaptchaUseCaseImplProvider.widen(),
      appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
      registerUserWithRecaptchaUseCaseImplProvider.widen(),
      signUpErrorMapperImplProvider.widen(),
      signUpErrorMapperV5ImplProvider.widen(),
      isEmailVerificationEnabledUseCaseImplProvider)
    // Wrapped with SingleCheck.of in the same way as timeFormatterProvider and the Amplitude
    // observer.
    splashAmplitudeAnalyticsProvider = SingleCheck.of(SplashAmplitudeAnalytics_Factory.INSTANCE)
    splashConfigProvider =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.authUiConfigProvider)
    val typedResourceResolverProvider = TypedResourceResolver_Factory.create(appInitializerComponent.contextProvider)
    val splashDataResolverProvider = SplashDataResolver_Factory.create(
      appInitializerComponent.stringResourceResolverProvider, typedResourceResolverProvider)
    splashViewModelImplProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      appInitializerComponent.localeManagerImplProvider.widen(), appInitializerComponent.sessionProvider,
      splashConfigProvider, splashDataResolverProvider)
    amountDepositedViewModelImplProvider =
      AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageProvider)
    // DeclinedViewModel depends only on this UI state provider, which reads string resources and
    // declineDialogUiConfigProvider. Both are built by constructor calls rather than create.
    val declineDialogUiStateProviderImplProvider = DeclineDialogUiStateProviderImpl_Factory(
      appInitializerComponent.stringResourceResolverProvider, appInitializerComponent.declineDialogUiConfigProvider)
    declinedViewModelImplProvider = DeclinedViewModelImpl_Factory(declineDialogUiStateProviderImplProvider)
    // The capacity 17 equals the number of put calls below, one per ViewModel class. Adding or
    // removing an entry means changing this number in step; an eighteenth put goes with
    // MapBuilder2(18).
    val viewModelProviders = MapBuilder2(17)
    // Keys are the interface types, such as AuthViewModel rather than AuthViewModelImpl, while
    // values are the Impl factories. Each class appears once in this map.
    viewModelProviders.put(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java,
      requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java,
      requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    viewModelProviders.put(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.put(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // DeclinedViewModel is the only entry tied to DeclinedDialog. The other sixteen are auth,
    // permission, splash and cash-out ViewModels, so the map handed to this dialog's factory
    // carries providers for all of them, each with the full dependency chain wired above.
    viewModelProviders.put(DeclinedViewModel::class.java, declinedViewModelImplProvider)
    // The 17 entries are frozen into one map and handed to a single TalaViewModelFactory, wrapped
    // once with ScopedProvider.of. inject reads it only through viewModelFactoryProvider.get(),
    // never through TalaViewModelFactory_Factory directly.
    viewModelFactoryProvider = ScopedProvider.of(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
  }

  /**
   * Sets the dialog's two members. The ViewModel factory comes from a provider built once in init,
   * while the navigator is constructed on each call.
   */
  override fun inject(dialog: DeclinedDialog) {
    // viewModelFactoryProvider is typed Provider2, so its value has to be cast. If the provider
    // yields anything other than a ViewModelProvider.Factory, this throws ClassCastException when
    // a dialog is injected, not when the component is built.
    val viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    dialog.viewModelFactory = viewModelFactory
    // A new WebViewNavigatorImpl is made on every inject call, bound to the fragmentManager given
    // to this component's constructor. Injecting two dialogs gives two navigators that share that
    // one manager.
    dialog.webViewNavigator = WebViewNavigatorImpl(fragmentManager)
  }
}
