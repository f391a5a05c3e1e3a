/*
 * Wires the object graph behind TopUpCardView. The constructor takes an app-level component, seven
 * module objects and an m0, and the init block composes factories from them, step by step, into 17
 * view-model providers keyed by class. Most leaf inputs come from impl, and the module objects are
 * passed only to the factories that build network APIs, services and the crypto config. The
 * finished map is wrapped into one TalaViewModelFactory provider, and that provider and
 * fragmentManager are the only fields read outside init. After construction, inject is the one
 * entry point: it hands the view that factory and a new TopUpNavigationImpl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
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
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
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
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.topup.di.TopUpCardViewComponent
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.atlas.topup.ui.card.TopUpCardDelegateImpl_Factory
import co.fentetia.atlas.topup.ui.card.TopUpCardView
import co.fentetia.atlas.topup.ui.card.TopUpCardViewModel
import co.fentetia.atlas.topup.ui.card.TopUpCardViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.navigation.TopUpNavigationImpl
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
import inject.MapBuilder2
import inject.Provider2
import inject.ScopedProvider
import inject.SingleCheck
import layout.LayoutUtils2

/**
 * Only fragmentManager is declared with val. impl and the seven module parameters are plain
 * constructor parameters, so init can read them but inject cannot. Dropping that val would leave
 * inject with nothing to build TopUpNavigationImpl from.
 */
internal class TopUpCardViewComponent_aa656e0dImpl(
  impl: AppInitializerComponentImpl,
  module: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  val fragmentManager: m0,
) : TopUpCardViewComponent {
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Typed Provider2<*> because it comes from LayoutUtils2.provideCrashInfo rather than a create
   * call. Three factories read it: authViewModelImplProvider,
   * configureThirdPartyAppsUseCaseImplProvider, and the coroutine configure-third-party-apps
   * factory built inside setPinUseCaseImplProvider.
   */
  val provideDeviceSessionInfoProvider: Provider2<*>

  /**
   * Four readers in init: checkDeviceBiometricStatusUseCaseImplProvider,
   * enrollBiometricsUseCaseImplProvider, prepareBiometricAuthenticationUseCaseImplProvider, and
   * pinViewModelImplProvider directly. A change to its inputs therefore reaches biometric status
   * checks, enrollment and PIN login at once.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  /**
   * Read by postAuthNavigationDestinationUseCaseImplProvider, by the CanEnrollBiometrics factory
   * built inline for the confirm-PIN view model, and by pinViewModelImplProvider. The same status
   * logic therefore feeds post-auth navigation, enrollment eligibility and PIN login.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

  val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  /**
   * The one repository behind both wallet use cases. getWalletDetailsUseCaseImplProvider and the
   * RecoverWalletSigner factory built inside recoverWalletIfNecessaryUseCaseImplProvider both
   * receive this same factory.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Three readers: authViewModelImplProvider, the inline CanEnrollBiometrics factory in
   * confirmPinViewModelImplProvider, and pinViewModelImplProvider.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  val authViewModelImplProvider: AuthViewModelImpl_Factory

  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  /**
   * The most shared data factory in this graph, with six readers. They are the login and set-PIN
   * request providers, the recaptcha verify data source, the biometric registration and biometric
   * auth repos, and authDataSourceProvider. It therefore reaches both the coroutine auth stack and
   * the AuthDataSource stack.
   */
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Five use cases sit on this repository: coroutine reset-PIN request, set PIN, submit security
   * answers, login, and register with recaptcha. Its remote side is
   * coroutineAuthRemoteDataSourceImplProvider, not authDataSourceProvider.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseImplProvider:
      CoroutineRequestResetPinUseCaseImpl_Factory

  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  /**
   * Read by five factories: verify recaptcha, set PIN, prepare biometric authentication, the
   * inline authenticate-user-challenge factory, and pinViewModelImplProvider.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  val updateSardineSdkSessionKeyUseCaseImplProvider:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  /**
   * Read by five consumers: verifyRecaptchaUseCaseImplProvider, loginUseCaseImplProvider, and the
   * account helper, PIN and sign-up view models.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider:
      GetAndUpdateSardineKeyUseCaseImpl_Factory

  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  /**
   * Read by the account helper, PIN and sign-up view models. It shares
   * updateSardineSdkSessionKeyUseCaseImplProvider with getAndUpdateSardineKeyUseCaseImplProvider.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  val amplitudeUserDataChangesObserverImplProvider: Provider2<*>

  /**
   * Four readers: zendeskIdentityFactoryImplProvider, phoneFormatterProvider,
   * requestMandatoryPermissionsViewModelImplProvider and signUpViewModelImplProvider.
   */
  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  val provideThirdPartyRepoProvider: Provider2<*>

  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  val getLpsRepaymentInformationUseCaseImplProvider:
      GetLpsRepaymentInformationUseCaseImpl_Factory

  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

  /**
   * Read by two view models, confirm PIN and PIN, so both rest on the same LPS account sync chain
   * built above it.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterProvider: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

  val
      provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperImplProvider:
      SecurityQuestionsLayoutMapperImpl_Factory

  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory

  val notificationPermissionViewModelImplProvider:
      NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  /**
   * Used only by pinViewModelImplProvider. Its nine arguments are the same providers, in the same
   * order, as those of the inline CoroutineConfigureThirdPartyAppsUseCaseImpl factory inside
   * setPinUseCaseImplProvider. A change to those shared inputs therefore reaches both the login
   * and the set-PIN flows.
   */
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

  /**
   * Shared by prepareBiometricAuthenticationUseCaseImplProvider and the inline
   * authenticate-user-challenge factory. Both end up in pinViewModelImplProvider.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  val pinViewModelImplProvider: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Read twice in one statement: directly by atlasAuthInteractorImplProvider, and by the
   * RegisterUserUseCaseImpl factory built inline as that interactor's last argument.
   */
  val authDataSourceProvider: AuthDataSource_Factory

  val
      provideShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Shared by the two sign-up error mappers, and signUpViewModelImplProvider receives both of
   * them.
   */
  val timeFormatterProvider: Provider2<*>

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: Provider2<*>

  val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  val splashViewModelImplProvider: SplashViewModelImpl_Factory

  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

  val topUpCardViewModelImplProvider: TopUpCardViewModelImpl_Factory

  /**
   * Assigned last in init and read only by inject. It wraps the factory built from the 17-entry
   * map, so a view model added to that map is passed into the TalaViewModelFactory this provider
   * serves.
   */
  val talaViewModelFactoryProvider: Provider2<*>

  /**
   * The compiler rejects reading one of these vals before its assignment, so the assignments below
   * follow dependency order. Every provider is built from impl, a module parameter, or a field set
   * earlier. A new provider has to be placed after all of its inputs. Init only composes
   * factories; the one get call in this class is in inject.
   */
  init {
    // Built by the factory's create. The attribution data source and API are built
    // inline, and AuthViewModel is their only consumer here.
    attributionInteractorImplProvider =
        AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    attributionApiModule,
                    impl.servicesGeneratorFactoryProvider,
                )
            ))
    // Takes impl's promo-code storage provider, the same one authViewModelImplProvider receives
    // directly alongside this referrer storage.
    talaReferrerLocalStorageImplProvider =
        TalaReferrerLocalStorageImpl_Factory.create(
            impl.sharedPreferencesFactoryProvider,
            impl.promoCodeLocalStorageImplProvider.widen(),
        )
    // impl.provideSardineInitializerProvider feeds three factories in this block: this one,
    // updateSardineSdkSessionKeyUseCaseImplProvider, and
    // getAndUpdateSardineKeyUseCaseImplProvider, which also takes it directly.
    updateSardineSdkFlowUseCaseImplProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(impl.provideSardineInitializerProvider)
    // Built by LayoutUtils2.provideCrashInfo from impl's crashInfoModule, sardineProvider and
    // application context, and stored under the device-session-info name that its three readers
    // use.
    provideDeviceSessionInfoProvider =
        LayoutUtils2.provideCrashInfo(
            impl.crashInfoModule,
            impl.sardineProvider,
            impl.provideApplicationContextProvider,
        )
    // Reads impl's provideContextProvider and securitySettingsImplProvider. That security settings
    // provider is shared widely here, including with the auth, confirm-PIN and PIN view models.
    biometricKeystoreManagerImplProvider =
        BiometricKeystoreManagerImpl_Factory.create(
            impl.provideContextProvider,
            impl.securitySettingsImplProvider.widen(),
        )
    biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(impl.provideApplicationContextProvider)
    // IsBiometricAuthEnabledUseCaseImpl is built inline from impl's biometrics flag and extension
    // remote config, so nothing else here shares it. The status use case combines the keystore
    // manager, the device checker and that enabled check.
    checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerImplProvider.widen(),
            biometricCheckerImplProvider.widen(),
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                impl.provideIsBiometricsAuthEnabledProvider,
                impl.provideExtensionRemoteConfigProvider,
            ),
        )
    // Combines biometric status with impl's initial-permissions-status and biometrics-dismissed
    // use cases. authViewModelImplProvider is its only reader here.
    postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseImplProvider,
            impl.initialPermissionsStatusUseCaseImplProvider,
            impl.isBiometricsDismissedUseCaseImplProvider.widen(),
        )
    // The wallet API is built from impl.servicesGeneratorFactoryProvider, as are the attribution,
    // auth, user, recaptcha, third-party and biometric APIs in this block. Ten factories here take
    // that generator.
    cryptoWalletRemoteDataSourceImplProvider =
        CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(
                cryptoWalletApiModule,
                impl.servicesGeneratorFactoryProvider,
            )
        )
    // Unlike the wallet API, the blockchain API does not use the services generator.
    // CrossmintServiceBuilder is built from the crypto config module and an AppOkHttpDecorator
    // factory created with no inputs, and the Crossmint API factory takes that builder.
    blockchainRemoteDataSourceImplProvider =
        BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create(),
                ),
            )
        )
    // The crypto keystore manager is built inline on the application context. The local data
    // source therefore has its own keystore factory, separate from
    // biometricKeystoreManagerImplProvider.
    cryptoLocalDataSourceImplProvider =
        CryptoLocalDataSourceImpl_Factory.create(
            impl.provideApplicationContextProvider,
            CryptoKeystoreManagerImpl_Factory.create(impl.provideApplicationContextProvider),
        )
    createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(impl.provideCountryProviderProvider)
    // Joins the three crypto data sources with two mappers. The wallet-details mapper takes no
    // inputs, while the create-wallet mapper reads impl's country provider.
    cryptoWalletRepoImplProvider =
        CryptoWalletRepoImpl_Factory.create(
            cryptoWalletRemoteDataSourceImplProvider.widen(),
            blockchainRemoteDataSourceImplProvider.widen(),
            cryptoLocalDataSourceImplProvider.widen(),
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create(),
        )
    getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    // RecoverWalletSigner is built inline from the same crypto repository and an
    // AndroidDeviceInfoProvider on the application context. Wallet lookup and signer recovery
    // therefore share one repository factory.
    recoverWalletIfNecessaryUseCaseImplProvider =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseImplProvider.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.create(
                cryptoWalletRepoImplProvider,
                AndroidDeviceInfoProvider_Factory.create(impl.provideApplicationContextProvider),
            ),
        )
    // Reads impl's default-enrollment flag and coroutine network provider. Three factories here
    // depend on it.
    isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            impl.isBiometricsDefaultEnrollmentEnabledProvider,
            impl.provideCoNetworkProvider,
        )
    // Nineteen positional arguments, whose order must follow AuthViewModelImpl_Factory.create.
    // Most come from impl; the rest are the attribution, referrer, Sardine flow, device session,
    // post-auth navigation, wallet recovery and default-enrollment providers above.
    authViewModelImplProvider =
        AuthViewModelImpl_Factory.create(
            impl.zendeskSdkConfiguratorImplProvider.widen(),
            impl.realUxCamSessionControllerProvider.widen(),
            impl.securitySettingsImplProvider.widen(),
            impl.brazeUserTrackerProvider.widen(),
            attributionInteractorImplProvider.widen(),
            impl.authDataStorageProvider,
            impl.localeManagerImplProvider.widen(),
            impl.promoCodeLocalStorageImplProvider.widen(),
            talaReferrerLocalStorageImplProvider.widen(),
            impl.provideSessionTrackerProvider,
            impl.provideReceiveNavigationProvider,
            impl.providePermissionConsentsConfigProvider,
            updateSardineSdkFlowUseCaseImplProvider.widen(),
            provideDeviceSessionInfoProvider,
            postAuthNavigationDestinationUseCaseImplProvider.widen(),
            impl.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
            impl.getPrivacyConsentStatusUseCaseImplProvider.widen(),
            recoverWalletIfNecessaryUseCaseImplProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
        )
    // This unauthenticated coroutine auth API also reads impl's auth data config, while the
    // authenticated one on the next statement takes only the module and services generator. The
    // same split repeats for provideAuthServiceProvider and provideUserServiceProvider further
    // down.
    provideCoroutineAuthApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            module,
            impl.servicesGeneratorFactoryProvider,
            impl.provideAuthDataConfigProvider,
        )
    provideCoroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            module,
            impl.servicesGeneratorFactoryProvider,
        )
    // Built on the application context and impl's secure preferences, before any of its six
    // readers.
    attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(
            impl.provideApplicationContextProvider,
            impl.securePreferencesProvider,
        )
    atlasLoginRequestProvider =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    // Receives both coroutine APIs and two request providers. The set-PIN request provider is
    // built inline on the same attribution device data factory as the login request provider.
    coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(
            provideCoroutineAuthApiProvider,
            provideCoroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()),
        )
    // The selfie mapper delegates to a data-level mapper that takes no inputs. The reset-PIN
    // mapper on the next statement delegates to one that reads impl's locale manager.
    verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create()
        )
    resetPinResponseToDomainMapperProvider =
        ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(impl.localeManagerImplProvider.widen())
        )
    // The V5 registration request factory takes app version storage and device ID but no context.
    // It goes to the coroutine repository, while the non-V5 factory further down goes to
    // authDataSourceProvider.
    atlasRegisterUserV5RequestFactoryProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(
            impl.appVersionStorageProvider,
            impl.deviceIdProviderProvider,
        )
    // Five positional inputs: the remote data source, an empty-response mapper with no inputs, the
    // two response mappers, and the V5 registration request factory.
    coroutineAuthRepoImplProvider =
        CoroutineAuthRepoImpl_Factory.create(
            coroutineAuthRemoteDataSourceImplProvider.widen(),
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider,
            atlasRegisterUserV5RequestFactoryProvider,
        )
    coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // Combines impl's recaptcha client with an airplane-mode checker built inline on the
    // application context. Two factories read it: verify recaptcha and register with recaptcha.
    getRecaptchaTokenUseCaseImplProvider =
        GetRecaptchaTokenUseCaseImpl_Factory.create(
            impl.provideRecaptchaClientProvider,
            AirplaneModeCheckerImpl_Factory.create(impl.provideApplicationContextProvider),
        )
    // The verify service is built from recaptchaVerifyServiceModule and the services generator.
    // The remote data source also reads the attribution device data factory, so recaptcha
    // verification depends on the same device data factory as the login and biometric requests.
    recaptchaVerifyRepoImplProvider =
        RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    impl.servicesGeneratorFactoryProvider,
                ),
                attributionDeviceDataFactoryImplProvider.widen(),
            )
        )
    // Reads impl's auth data storage and phone number formatter. Five factories here depend on it.
    getPhoneNumberUseCaseImplProvider =
        GetPhoneNumberUseCaseImpl_Factory.create(
            impl.authDataStorageProvider,
            impl.phoneNumberFormatterImplProvider.widen(),
        )
    updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(impl.provideSardineInitializerProvider)
    // Takes impl's Sardine initializer twice: once directly and once through
    // updateSardineSdkSessionKeyUseCaseImplProvider. Its other inputs are impl's Sardine repo,
    // enabled check and key analytics.
    getAndUpdateSardineKeyUseCaseImplProvider =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            impl.provideSardineRepoProvider,
            impl.isSardineEnabledUseCaseImplProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider,
            impl.sardineKeyAnalyticsImplProvider.widen(),
            impl.provideSardineInitializerProvider,
        )
    // Depends on six providers: recaptcha token, verify repo, phone number,
    // getAndUpdateSardineKey, impl's current-time provider and the phone formatter. Two factories
    // read it: requestResetPinUseCaseImplProvider and signUpViewModelImplProvider.
    verifyRecaptchaUseCaseImplProvider =
        VerifyRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider.widen(),
            recaptchaVerifyRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            impl.provideDefaultCurrentTimeProvider,
            impl.phoneNumberFormatterImplProvider.widen(),
        )
    // Wraps the coroutine reset-PIN use case with recaptcha verification and an OTP analytics
    // factory built inline from impl's confirm-PIN and general analytics configs.
    // accountHelperViewModelImplProvider is its only reader.
    requestResetPinUseCaseImplProvider =
        RequestResetPinUseCaseImpl_Factory.create(
            coroutineRequestResetPinUseCaseImplProvider,
            impl.phoneNumberFormatterImplProvider,
            verifyRecaptchaUseCaseImplProvider,
            OtpAmplitudeAnalyticsImpl_Factory.create(
                impl.provideConfirmPinAnalyticsConfigProvider,
                impl.provideAnalyticsConfigProvider,
            ),
            impl.provideDefaultCurrentTimeProvider,
        )
    // Reads impl's Sardine repo and the session-key updater, which
    // getAndUpdateSardineKeyUseCaseImplProvider also reads.
    handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            impl.provideSardineRepoProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider.widen(),
        )
    // Seven inputs, among them the reset-PIN request, getAndUpdateSardineKey, impl's
    // submitSardineData and the session-key expiry handler.
    accountHelperViewModelImplProvider =
        AccountHelperViewModelImpl_Factory.create(
            impl.provideSessionProvider,
            impl.providePhoneNumberUpdateEnabledProvider,
            requestResetPinUseCaseImplProvider.widen(),
            impl.authDataStorageProvider,
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            impl.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider,
        )
    // Wrapped by SingleCheck.provider over the factory's INSTANCE object rather than built by a
    // create call. The result is typed Provider2<*> and is read by both configure-third-party-apps
    // factories.
    amplitudeUserDataChangesObserverImplProvider =
        SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Built with constructors, not create. AuthConfigProvider_Factory takes impl's context, phone
    // number format module and app version storage, and the module factory wraps it.
    provideAuthConfigProvider =
        AuthConfigProviderModule_ProvideAuthConfigFactory(
            AuthConfigProvider_Factory(
                impl.provideContextProvider,
                impl.phoneNumberFormatModuleProvider,
                impl.appVersionStorageProvider,
            )
        )
    // Combines security settings with the auth config. Both configure-third-party-apps factories
    // read it.
    zendeskIdentityFactoryImplProvider =
        ZendeskIdentityFactoryImpl_Factory.create(
            impl.securitySettingsImplProvider.widen(),
            provideAuthConfigProvider,
        )
    // Wraps the third-party ID API, built from thirdPartyModule and the services generator, with
    // LayoutUtils2.provideThirdPartyRepo. The result is Provider2<*> and is read by both
    // configure-third-party-apps factories.
    provideThirdPartyRepoProvider =
      LayoutUtils2.provideThirdPartyRepo(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
          thirdPartyModule,
          impl.servicesGeneratorFactoryProvider,
        )
      )
    // The coroutine configure-third-party-apps factory is built inline here, so nothing else
    // shares it. confirmPinViewModelImplProvider is the only reader of this set-PIN use case,
    // whose other inputs are the coroutine auth repo, impl's user ID use case and the phone number
    // use case.
    setPinUseCaseImplProvider =
        SetPinUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen(),
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                amplitudeUserDataChangesObserverImplProvider.widen(),
                impl.brazeInitializerImplProvider,
                impl.brazeUserTracker2Provider,
                impl.brazeUserTrackerProvider.widen(),
                impl.localeManagerImplProvider.widen(),
                provideDeviceSessionInfoProvider,
                zendeskIdentityFactoryImplProvider.widen(),
                impl.zendeskSdkConfiguratorImplProvider.widen(),
                provideThirdPartyRepoProvider,
            ),
            impl.getUserIdUseCaseImplProvider,
            getPhoneNumberUseCaseImplProvider.widen(),
        )
    confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(impl.provideConfirmPinAnalyticsConfigProvider)
    // The LPS chain is built bottom-up: one-draw schedule here, then the drawn account with
    // installments, repayment information, account get and create, and finally account sync. Each
    // step takes the ones before it.
    getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(impl.provideLpsRepoProvider)
      )
    // Combines the one-draw schedule with an installments schedule built inline on impl's LPS
    // repo.
    getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetRepaymentScheduleUseCaseImpl_Factory.create(impl.provideLpsRepoProvider)
        ),
      )
    // Rests only on impl's current-time provider, through an inline installments-information
    // factory.
    getLpsRepaymentInformationUseCaseImplProvider =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
          impl.provideDefaultCurrentTimeProvider
        )
      )
    // Reads impl's LPS repo and product sync plus the schedule and repayment factories above. It
    // also takes a repeat-borrower check built inline from the LPS repo and security settings.
    lpsGetAccountUseCaseImplProvider =
      LpsGetAccountUseCaseImpl_Factory.create(
        impl.provideLpsRepoProvider,
        impl.syncLpsProductUseCaseImplProvider.widen(),
        getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
        getLpsRepaymentInformationUseCaseImplProvider.widen(),
        CheckRepeatBorrowerUseCaseImpl_Factory.create(
          impl.provideLpsRepoProvider,
          impl.securitySettingsImplProvider.widen(),
        ),
      )
    lpsCreateAccountUseCaseImplProvider =
      LpsCreateAccountUseCaseImpl_Factory.create(
        impl.provideLpsStorageProvider,
        impl.provideLpsRepoProvider,
        impl.syncLpsProductUseCaseImplProvider.widen(),
      )
    // Combines storage, account get and create, product sync, and a due-banner dismissal use case
    // built inline over an LPS dismissal repo on the same storage.
    // impl.syncLpsProductUseCaseImplProvider reaches it three ways: directly, through get account
    // and through create account.
    syncLpsAccountUseCaseImplProvider =
      SyncLpsAccountUseCaseImpl_Factory.create(
        impl.provideLpsStorageProvider,
        lpsGetAccountUseCaseImplProvider.widen(),
        lpsCreateAccountUseCaseImplProvider.widen(),
        impl.syncLpsProductUseCaseImplProvider.widen(),
        MarkDueBannerDismissedUseCaseImpl_Factory.create(
          LpsDismissalRepoImpl_Factory.create(impl.provideLpsStorageProvider)
        ),
      )
    // The biometric registration repo is built inline from a registration service, taken from
    // module and the services generator, and from the attribution device data factory. The
    // keystore manager is the second input.
    enrollBiometricsUseCaseImplProvider =
        EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                        module,
                        impl.servicesGeneratorFactoryProvider,
                    )),
                attributionDeviceDataFactoryImplProvider.widen(),
            ),
            biometricKeystoreManagerImplProvider.widen(),
        )
    // Ten positional inputs. CanEnrollBiometrics is built inline from the default-enrollment and
    // device-status providers, so this view model gets one combined enrollment check, while
    // pinViewModelImplProvider receives the two parts separately.
    confirmPinViewModelImplProvider =
        ConfirmPinViewModelImpl_Factory.create(
            impl.authDataStorageProvider,
            impl.provideSessionProvider,
            impl.brazeUserTracker2Provider,
            setPinUseCaseImplProvider.widen(),
            confirmPinAmplitudeAnalyticsImplProvider.widen(),
            impl.securitySettingsImplProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(),
            impl.setBiometricsDismissedUseCaseImplProvider.widen(),
            CanEnrollBiometricsUseCaseImpl_Factory.create(
                isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
                checkDeviceBiometricStatusUseCaseImplProvider.widen(),
            ),
        )
    // Reads the application context and impl's permissions checker. Two analytics factories read
    // it: new-device and login.
    simPhoneNumberProvidersImplProvider =
        SimPhoneNumberProvidersImpl_Factory.create(
            impl.provideApplicationContextProvider,
            impl.permissionsCheckerImplProvider,
        )
    newDeviceViewModelImplProvider =
        NewDeviceViewModelImpl_Factory.create(
            impl.provideSessionProvider,
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
            impl.phoneNumberFormatterImplProvider,
        )
    // Takes only impl's session provider.
    setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(impl.provideSessionProvider)
    submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    // A PhoneFormatter built from the application context and the auth config. It is separate from
    // impl.phoneNumberFormatterImplProvider, and only the security questions view model reads it.
    phoneFormatterProvider =
        PhoneFormatter_Factory.create(
            impl.provideApplicationContextProvider,
            provideAuthConfigProvider,
        )
    forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(impl.provideConfirmPinAnalyticsConfigProvider)
    // Built on impl's auth UI config. Both security-question mappers read it: the layout mapper
    // through a field and the error mapper inline.
    provideSecurityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            impl.provideAuthUiConfigProvider
        )
    securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(
            provideSecurityQuestionsFragmentConfigProvider
        )
    // Seven inputs, ending with an error mapper built inline on the same fragment config as the
    // layout mapper.
    securityQuestionsViewModelImplProvider =
        SecurityQuestionsViewModelImpl_Factory.create(
            impl.provideSessionProvider,
            submitSecurityAnswersUseCaseImplProvider.widen(),
            impl.localeManagerImplProvider.widen(),
            phoneFormatterProvider,
            forgotPinAmplitudeAnalyticsImplProvider.widen(),
            securityQuestionsLayoutMapperImplProvider.widen(),
            SecurityQuestionsErrorMapperImpl_Factory.create(
                provideSecurityQuestionsFragmentConfigProvider
            ),
        )
    setPinSuccessViewModelImplProvider =
        SetPinSuccessViewModelImpl_Factory.create(
            impl.provideSessionProvider,
            impl.phoneNumberUpdateStorageImplProvider.widen(),
        )
    learnMoreViewModelImplProvider =
        LearnMoreViewModelImpl_Factory.create(impl.provideSessionProvider, impl.brazeUserTracker2Provider)
    // The notification permission config use case is built inline from a should-show flag, taken
    // from impl's auth domain config, and the application context.
    permissionsViewModelImplProvider =
        PermissionsViewModelImpl_Factory.create(
            impl.permissionsCheckerImplProvider,
            impl.authDataStorageProvider,
            impl.permissionsBrazeAnalyticsImplProvider.widen(),
            impl.providePermissionsStorageProvider,
            impl.providePermissionsDomainConfigProvider,
            NotificationPermissionConfigUseCaseImpl_Factory.create(
                AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                    impl.authDomainConfigProvider
                ),
                impl.provideApplicationContextProvider,
            ),
        )
    // Four inputs, all from impl: permissions checker, consents config, domain config and privacy
    // consent submit.
    requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            impl.permissionsCheckerImplProvider,
            impl.providePermissionConsentsConfigProvider,
            impl.providePermissionsDomainConfigProvider,
            impl.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
        )
    // Shares the domain config, consents config and privacy consent submit with the
    // denied-permissions view model. It adds permission storage, the auth config, and a
    // request-permissions fragment config built on impl's auth UI config.
    requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            impl.providePermissionsStorageProvider,
            impl.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
            provideAuthConfigProvider,
            impl.providePermissionsDomainConfigProvider,
            impl.providePermissionConsentsConfigProvider,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                impl.provideAuthUiConfigProvider
            ),
        )
    // Built by the factory's create. The analytics is built inline on brazeUserTracker2Provider.
    notificationPermissionViewModelImplProvider =
        NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(impl.brazeUserTracker2Provider))
    // Reads impl's analytics and confirm-PIN analytics configs and the SIM phone number providers.
    loginAmplitudeAnalyticsImplProvider =
        LoginAmplitudeAnalyticsImpl_Factory.create(
            impl.provideAnalyticsConfigProvider,
            simPhoneNumberProvidersImplProvider.widen(),
            impl.provideConfirmPinAnalyticsConfigProvider,
        )
    // Login rests on the coroutine auth repo and getAndUpdateSardineKey.
    loginUseCaseImplProvider =
        LoginUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        )
    loginBrazeAnalyticsImplProvider =
        LoginBrazeAnalyticsImpl_Factory.create(impl.brazeUserTracker2Provider)
    pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.create(impl.phoneNumberFormatterImplProvider.widen())
    configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider.widen(),
            impl.brazeInitializerImplProvider,
            impl.brazeUserTracker2Provider,
            impl.brazeUserTrackerProvider.widen(),
            impl.localeManagerImplProvider.widen(),
            provideDeviceSessionInfoProvider,
            zendeskIdentityFactoryImplProvider.widen(),
            impl.zendeskSdkConfiguratorImplProvider.widen(),
            provideThirdPartyRepoProvider,
        )
    hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.create(
            impl.permissionsCheckerImplProvider,
            impl.providePermissionsDomainConfigProvider,
        )
    // The biometric auth service comes from module and the services generator, and the repo also
    // reads the attribution device data factory.
    biometricAuthRepoImplProvider =
        BiometricAuthRepoImpl_Factory.create(
            BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                    module,
                    impl.servicesGeneratorFactoryProvider,
                )),
            attributionDeviceDataFactoryImplProvider.widen(),
        )
    // Combines the biometric auth repo, keystore manager, phone number use case and phone
    // formatter.
    prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            impl.phoneNumberFormatterImplProvider.widen(),
        )
    // Twenty-six positional inputs, the most of any factory here, and their order must follow
    // PinViewModelImpl_Factory.create. The authenticate-user-challenge use case is built inline
    // from the biometric auth repo, phone number use case, phone formatter and security settings,
    // so only this view model uses it.
    pinViewModelImplProvider =
        PinViewModelImpl_Factory.create(
            loginAmplitudeAnalyticsImplProvider.widen(),
            impl.authDataStorageProvider,
            loginUseCaseImplProvider.widen(),
            impl.provideSessionProvider,
            loginBrazeAnalyticsImplProvider.widen(),
            impl.phoneNumberFormatterImplProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(),
            pinUiStateMapperImplProvider.widen(),
            configureThirdPartyAppsUseCaseImplProvider.widen(),
            hasPermissionsDeniedUseCaseImplProvider.widen(),
            impl.provideDefaultCurrentTimeProvider,
            getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            impl.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen(),
            prepareBiometricAuthenticationUseCaseImplProvider.widen(),
            AuthenticateUserChallengeUseCaseImpl_Factory.create(
                biometricAuthRepoImplProvider.widen(),
                getPhoneNumberUseCaseImplProvider.widen(),
                impl.phoneNumberFormatterImplProvider.widen(),
                impl.securitySettingsImplProvider.widen(),
            ),
            biometricKeystoreManagerImplProvider.widen(),
            impl.securitySettingsImplProvider.widen(),
            impl.provideConnectivityObserverProvider,
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(),
            impl.setBiometricsDismissedUseCaseImplProvider.widen(),
            impl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
            impl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
        )
    // Reads the same two analytics configs as the inline OTP analytics in
    // requestResetPinUseCaseImplProvider.
    signUpAmplitudeAnalyticsImplProvider =
        SignUpAmplitudeAnalyticsImpl_Factory.create(
            impl.provideConfirmPinAnalyticsConfigProvider,
            impl.provideAnalyticsConfigProvider,
        )
    // Uses the same module and generator as the coroutine APIs. Like the unauthenticated coroutine
    // API, it also reads impl's auth data config; the user service below does not.
    provideAuthServiceProvider =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            module,
            impl.servicesGeneratorFactoryProvider,
            impl.provideAuthDataConfigProvider,
        )
    provideUserServiceProvider =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            module,
            impl.servicesGeneratorFactoryProvider,
        )
    // The non-V5 registration request factory reads the application context as well as app version
    // storage and device ID.
    atlasRegisterUserRequestFactoryProvider =
        AtlasRegisterUserRequest_Factory_Factory.create(
            impl.provideApplicationContextProvider,
            impl.appVersionStorageProvider,
            impl.deviceIdProviderProvider,
        )
    // The non-coroutine auth data source. It joins the auth and user services, the attribution
    // device data factory, a login mapper with no inputs, and the non-V5 registration request
    // factory.
    authDataSourceProvider =
        AuthDataSource_Factory.create(
            provideAuthServiceProvider,
            provideUserServiceProvider,
            attributionDeviceDataFactoryImplProvider.widen(),
            AtlasLoginDataToDomainMapper_Factory.create(),
            atlasRegisterUserRequestFactoryProvider,
        )
    // A flag taken from impl's auth domain config and read only by the interactor below.
    provideShouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            impl.authDomainConfigProvider
        )
    // The interactor's last input is a RegisterUserUseCaseImpl factory built inline over the same
    // authDataSourceProvider. The interactor and its registration use case therefore share one
    // data source factory.
    atlasAuthInteractorImplProvider =
        AtlasAuthInteractorImpl_Factory.create(
            authDataSourceProvider.widen(),
            impl.securitySettingsImplProvider.widen(),
            provideShouldSendPromoterPromoCodeSegmentProvider,
            RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen(),
        )
    phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(impl.brazeUserTracker2Provider)
    deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(impl.provideSardineRepoProvider)
    // Registration on the coroutine path: recaptcha token, current time, coroutine auth repo and
    // phone formatter. signUpViewModelImplProvider receives both this and
    // atlasAuthInteractorImplProvider, so sign-up has both registration stacks available.
    registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider.widen(),
            impl.provideDefaultCurrentTimeProvider,
            coroutineAuthRepoImplProvider.widen(),
            impl.phoneNumberFormatterImplProvider.widen(),
        )
    // SingleCheck.provider wraps TimeFormatter_Factory.widen() directly, with no create call, and
    // the result is Provider2<*>.
    timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.widen())
    signUpErrorMapperImplProvider =
        SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    signUpErrorMapperV5ImplProvider =
        SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    // Twenty positional inputs. They include both registration paths, both sign-up error mappers,
    // and an email-verification use case built inline from impl's flag and coroutine network
    // provider.
    signUpViewModelImplProvider =
        SignUpViewModelImpl_Factory.create(
            impl.authDataStorageProvider,
            impl.provideSessionProvider,
            signUpAmplitudeAnalyticsImplProvider.widen(),
            impl.phoneNumberFormatterImplProvider.widen(),
            impl.telephonyToolsImplProvider.widen(),
            atlasAuthInteractorImplProvider.widen(),
            provideAuthConfigProvider,
            phoneNumberUpdateAnalyticsImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            deleteSardineKeyUseCaseImplProvider.widen(),
            impl.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            impl.trackTextChangeUseCaseImplProvider.widen(),
            impl.trackFocusChangeUseCaseImplProvider.widen(),
            verifyRecaptchaUseCaseImplProvider.widen(),
            impl.provideDefaultCurrentTimeProvider,
            registerUserWithRecaptchaUseCaseImplProvider.widen(),
            signUpErrorMapperImplProvider.widen(),
            signUpErrorMapperV5ImplProvider.widen(),
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                impl.isEmailVerificationEnabledProvider,
                impl.provideCoNetworkProvider,
            ),
        )
    // Wrapped by SingleCheck.provider over SplashAmplitudeAnalytics_Factory itself, in the same
    // way as the time formatter and the user data observer above.
    splashAmplitudeAnalyticsProvider =
        SingleCheck.provider(SplashAmplitudeAnalytics_Factory)
    provideSplashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
            impl.provideAuthUiConfigProvider
        )
    // The splash data resolver is built inline from impl's string resource resolver and a typed
    // resource resolver on impl's context.
    splashViewModelImplProvider =
        SplashViewModelImpl_Factory.create(
            splashAmplitudeAnalyticsProvider,
            impl.localeManagerImplProvider.widen(),
            impl.provideSessionProvider,
            provideSplashConfigProvider,
            SplashDataResolver_Factory.create(
                impl.stringResourceResolverImplProvider,
                TypedResourceResolver_Factory.create(impl.provideContextProvider),
            ),
        )
    // Reads only impl's LPS storage, the same storage behind the LPS account sync chain.
    amountDepositedViewModelImplProvider =
        AmountDepositedViewModelImpl_Factory.create(impl.provideLpsStorageProvider)
    // Built with constructors, not create. The top-up card delegate combines a UI state use case
    // on impl's referral provider with home card analytics. The view model adds impl's receive
    // navigation, which authViewModelImplProvider also receives.
    topUpCardViewModelImplProvider =
        TopUpCardViewModelImpl_Factory(
            TopUpCardDelegateImpl_Factory(
                GetTopUpCardUiStateUseCaseImpl_Factory.create(impl.provideReferralProvider),
                impl.provideHomeCardAnalyticsProvider,
            ),
            impl.provideReceiveNavigationProvider,
        )
    // View model providers keyed by view model class, served through one shared factory.
    val viewModelProviders = MapBuilder2(17)
    // The builder is sized to 17, matching the 17 put calls from here down to TopUpCardViewModel.
    // Adding a view model means adding a put and raising that number.
    viewModelProviders.put(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.put(
      SecurityQuestionsViewModel::class.java,
      securityQuestionsViewModelImplProvider,
    )
    viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.put(
      RequestDeniedMandatoryPermissionsViewModel::class.java,
      requestDeniedMandatoryPermissionsViewModelImplProvider,
    )
    viewModelProviders.put(
      RequestMandatoryPermissionsViewModel::class.java,
      requestMandatoryPermissionsViewModelImplProvider,
    )
    viewModelProviders.put(
      NotificationPermissionViewModel::class.java,
      notificationPermissionViewModelImplProvider,
    )
    viewModelProviders.put(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.put(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.put(
      AmountDepositedViewModel::class.java,
      amountDepositedViewModelImplProvider,
    )
    // TopUpCardView is the only injection target, yet the map registers all 17 auth, permission,
    // LPS and top-up view models.
    viewModelProviders.put(TopUpCardViewModel::class.java, topUpCardViewModelImplProvider)
    // Must come after every put. build() is called once here, the resulting map goes to
    // TalaViewModelFactory, and ScopedProvider.provider wraps that factory.
    talaViewModelFactoryProvider =
      ScopedProvider.provider(
        TalaViewModelFactory_Factory.create(viewModelProviders.build())
      )
  }

  /**
   * Sets the two members TopUpCardView reads. Each call fetches the factory from the same
   * talaViewModelFactoryProvider built at the end of init. The `as` cast throws ClassCastException
   * if the object it returns is not a ViewModelProvider.Factory.
   */
  override fun inject(instance: TopUpCardView) {
    // The factory is built over all 17 map entries, not only TopUpCardViewModel.
    // talaViewModelFactoryProvider is the only provider in this class that get is called on.
    instance.factory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    // A new TopUpNavigationImpl is created on every call, each over the one fragmentManager given
    // to the constructor. Every view injected by one component instance therefore navigates with
    // the same m0.
    instance.topupNavigator = TopUpNavigationImpl(fragmentManager)
  }
}
