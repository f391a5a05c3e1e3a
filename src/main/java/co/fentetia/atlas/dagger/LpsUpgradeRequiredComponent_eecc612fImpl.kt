/*
 * Wires the objects behind one LpsUpgradeRequiredActivity. In init, app-wide providers from the
 * parent controller are combined with the module arguments into provider factories for networking,
 * auth, PIN, biometrics, recaptcha, Sardine, crypto wallet, LPS account and permission code. Those
 * factories feed seventeen ViewModel providers, which are keyed by ViewModel class and collected
 * into viewModelFactoryProvider. inject then gives the activity that factory, a session-tracking
 * and locale feature bundle, and a Play Store navigator. Fields are assigned in dependency order
 * inside init, so every provider that inject reads is in place once construction finishes.
 */
package co.fentetia.atlas.dagger

import co.fentetia.utilities.TimeFormatter

import co.fentetia.thirdparty.domain.ThirdPartyIdRepo

import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver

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
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredActivity
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredComponent
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredViewModel
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredViewModelImpl_Factory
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
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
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
import co.fentetia.navigation.presentation.PlayStoreNavigatorImpl
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory


import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import layout.LayoutUtils2

/**
 * Component for one LpsUpgradeRequiredActivity. The whole provider graph is built once in init.
 * The module arguments are used only while init runs and are not kept as fields. inject reads
 * viewModelFactoryProvider, logoutPerformerProvider and two parent members:
 * controller.localeManagerImplProvider and controller.sessionTrackerImplProvider.get().
 */
internal class LpsUpgradeRequiredComponent_eecc612fImpl(
  controller: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  AtlasAuthServiceModule: AtlasAuthServiceModule,
  AttributionApiModule: AttributionApiModule,
  RecaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  ThirdPartyModule: ThirdPartyModule,
  CrossmintApiModule: CrossmintApiModule,
  CryptoConfigModule: CryptoConfigModule,
  CryptoWalletApiModule: CryptoWalletApiModule,
  activity: LpsUpgradeRequiredActivity,
) : LpsUpgradeRequiredComponent {
  /**
   * Parent component. Most shared dependencies in init come from its providers: context, services
   * generator, storage, analytics trackers, Sardine, LPS repository and the phone number
   * formatter. inject also calls get on two of its providers at every call, so the locale manager
   * and session tracker handed to the activity come from the parent and not from this class.
   */
  @JvmField
  val controller: DaggerAppInitializerComponent.AppInitializerComponentImpl

  /**
   * The instance given to the constructor. It is also passed through e_2.a into
   * LayoutUtils2.provideLogoutPerformer, so the logout performer in logoutPerformerProvider is
   * built for this same activity. inject's own argument receives the members, but the feature
   * objects it creates use this field.
   */
  @JvmField
  val activity: LpsUpgradeRequiredActivity

  /**
   * Read only by inject and by no other provider here. Its type is star-projected, so inject has
   * to cast the value it gets to LogoutPerformer before passing it to
   * SessionTrackingActivityStatesListener.
   */
  @JvmField
  val logoutPerformerProvider: i_2<*>

  /**
   * Outer layer of a three-step attribution chain. Only this outer factory is kept, and
   * authViewModelImplProvider is its only consumer.
   */
  @JvmField
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  /**
   * Built from the parent's shared preferences and promo-code storage. authViewModelImplProvider
   * is its only consumer.
   */
  @JvmField
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  /**
   * Wraps the parent's sardineInitializerImplProvider. authViewModelImplProvider is its only
   * consumer.
   */
  @JvmField
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Comes from LayoutUtils2.provideCrashInfo with the parent's crashInfoModule, sardineProvider
   * and application context. It is passed without widen to authViewModelImplProvider and, in the
   * same sixth position, to both third-party-app configuration use cases.
   */
  @JvmField
  val authFlagsProvider: i_2<*>

  /**
   * Built from the parent's context and security settings. It has four consumers: the device
   * biometric status check, biometric enrollment, biometric authentication preparation, and
   * pinViewModelImplProvider, which also takes it directly.
   */
  @JvmField
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  /**
   * Takes only the application context. checkDeviceBiometricStatusUseCaseImplProvider is its only
   * consumer.
   */
  @JvmField
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  /**
   * Shared by three consumers: the post-auth navigation use case, the CanEnrollBiometrics factory
   * built inside confirmPinViewModelImplProvider, and pinViewModelImplProvider.
   */
  @JvmField
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

  /**
   * Combines the device biometric status with the parent's initial-permission and
   * biometrics-dismissed use cases. authViewModelImplProvider is its only consumer.
   */
  @JvmField
  val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  /**
   * Reaches the network through the parent's servicesGeneratorProvider via CryptoWalletApiModule.
   * cryptoWalletRepoImplProvider is its only consumer.
   */
  @JvmField
  val cryptoWalletRemoteDataSourceImplProvider:
      CryptoWalletRemoteDataSourceImpl_Factory

  /**
   * Does not use servicesGeneratorProvider. Its API goes through CrossmintServiceBuilder, which is
   * configured from CryptoConfigModule and the shared AppOkHttpDecorator instance.
   */
  @JvmField
  val blockchainRemoteDataSourceImplProvider:
      BlockchainRemoteDataSourceImpl_Factory

  /**
   * Uses the application context plus a CryptoKeystoreManager factory that is created inline and
   * not kept as a field.
   */
  @JvmField
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  @JvmField
  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  /**
   * Joins the wallet remote source, the blockchain remote source, the local source and the request
   * mapper. It is shared by the wallet-details use case and by the wallet-signer recovery factory.
   */
  @JvmField
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  @JvmField
  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  /**
   * authViewModelImplProvider is its only consumer, so the crypto-wallet chain above exists here
   * only to serve that ViewModel.
   */
  @JvmField
  val recoverWalletIfNecessaryUseCaseImplProvider:
      RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Built from the parent's default-biometric-enrollment config and network provider. It is shared
   * by authViewModelImplProvider, by the CanEnrollBiometrics factory for confirm PIN, and by
   * pinViewModelImplProvider.
   */
  @JvmField
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  /**
   * One of the seventeen entries placed into mapBuilder and keyed by AuthViewModel.
   */
  @JvmField
  val authViewModelImplProvider: AuthViewModelImpl_Factory

  /**
   * The unauthenticated coroutine auth API. Unlike its authenticated sibling below, it also takes
   * the parent's authDataConfig.
   */
  @JvmField
  val atlasAuthService_ProvideCoroutineAuthApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  @JvmField
  val atlasAuthService_ProvideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  /**
   * Built from the application context and secure preferences. It has six consumers: the login
   * request provider, the set-PIN request provider, the recaptcha verify remote source, biometric
   * registration, biometric authentication, and AuthDataSource.
   */
  @JvmField
  val attributionDeviceDataFactoryImplProvider:
      AttributionDeviceDataFactoryImpl_Factory

  /**
   * coroutineAuthRemoteDataSourceImplProvider is its only consumer.
   */
  @JvmField
  val atlasLoginRequestProvider_Factory:
      AtlasLoginRequestProvider_Factory

  @JvmField
  val coroutineAuthRemoteDataSourceImplProvider:
      CoroutineAuthRemoteDataSourceImpl_Factory

  @JvmField
  val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory

  @JvmField
  val resetPinResponseToDomainMapperProvider:
      ResetPinResponseToDomainMapper_Factory

  /**
   * Draws on the parent's app version storage and device id provider.
   * coroutineAuthRepoImplProvider is its only consumer.
   */
  @JvmField
  val registerUserV5Request_Factory_Factory:
      AtlasRegisterUserV5Request_Factory_Factory

  /**
   * The coroutine auth repository. It is shared by five consumers: reset PIN request, set PIN,
   * security answers, login, and recaptcha registration.
   */
  @JvmField
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  @JvmField
  val coroutineRequestResetPinUseCaseImplProvider:
      CoroutineRequestResetPinUseCaseImpl_Factory

  /**
   * Shared by recaptcha verification and by recaptcha-backed user registration.
   */
  @JvmField
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

  @JvmField
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  /**
   * Draws on the parent's auth data storage and phone number formatter. It has five consumers:
   * recaptcha verification, set PIN, biometric authentication preparation, the user challenge
   * authentication, and pinViewModelImplProvider.
   */
  @JvmField
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  /**
   * Shared by the get-and-update Sardine key use case and the session key expiry handler, which
   * both wrap the parent's Sardine initializer through it.
   */
  @JvmField
  val updateSardineSdkSessionKeyUseCaseImplProvider:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  /**
   * Shared by five consumers: recaptcha verification, the account helper, PIN login, the login use
   * case and sign-up.
   */
  @JvmField
  val getAndUpdateSardineKeyUseCaseImplProvider:
      GetAndUpdateSardineKeyUseCaseImpl_Factory

  /**
   * Shared by the reset PIN request flow and by sign-up.
   */
  @JvmField
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  @JvmField
  val requestResetPinUseCaseImplProvider:
      RequestResetPinUseCaseImpl_Factory

  /**
   * Shared by the account helper, PIN and sign-up ViewModel providers.
   */
  @JvmField
  val handleSessionKeyExpiryUseCaseImplProvider:
      HandleSessionKeyExpiryUseCaseImpl_Factory

  @JvmField
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  /**
   * Unlike most fields here, it is typed with a concrete type argument. Both third-party-app
   * configuration use cases take it first.
   */
  @JvmField
  val amplitudeUserDataChangesObserverImplProvider: i_2<AmplitudeUserDataChangesObserver>

  /**
   * Shared by four consumers: the Zendesk identity factory, the phone formatter, the
   * mandatory-permissions ViewModel and sign-up.
   */
  @JvmField
  val authConfigProviderModule_ProvideAuthConfigProvider:
      AuthConfigProviderModule_ProvideAuthConfigFactory

  /**
   * Passed, together with provideThirdPartyRepoProvider, to both third-party-app configuration use
   * cases.
   */
  @JvmField
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  @JvmField
  val provideThirdPartyRepoProvider: i_2<ThirdPartyIdRepo>

  /**
   * confirmPinViewModelImplProvider is its only consumer.
   */
  @JvmField
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  @JvmField
  val confirmPinAmplitudeAnalyticsImplProvider:
      ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * Wraps a drawn-amortization-schedule factory that is built inline over the parent's LPS
   * repository.
   */
  @JvmField
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  /**
   * Pairs the one-draw schedule with an installments schedule. That installments schedule gets its
   * own repayment-schedule factory over the same parent LPS repository.
   */
  @JvmField
  val
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  /**
   * Derives installment information from the parent's current-time use case alone.
   */
  @JvmField
  val getLpsRepaymentInformationUseCaseImplProvider:
      GetLpsRepaymentInformationUseCaseImpl_Factory

  /**
   * Combines the LPS repository, product sync, drawn-account schedule and repayment information
   * with a repeat-borrower check that is built inline from the repository and security settings.
   */
  @JvmField
  val lpsGetAccountUseCaseImplProvider:
      LpsGetAccountUseCaseImpl_Factory

  @JvmField
  val lpsCreateAccountUseCaseImplProvider:
      LpsCreateAccountUseCaseImpl_Factory

  /**
   * Shared by confirm PIN and PIN login, so both flows sync the LPS account through the same
   * factory.
   */
  @JvmField
  val syncLpsAccountUseCaseImplProvider:
      SyncLpsAccountUseCaseImpl_Factory

  /**
   * Shared by confirm PIN and PIN login.
   */
  @JvmField
  val enrollBiometricsUseCaseImplProvider:
      EnrollBiometricsUseCaseImpl_Factory

  @JvmField
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  /**
   * Built from the application context and the permissions checker. It feeds both the new-device
   * analytics and the login analytics.
   */
  @JvmField
  val simPhoneNumberProvidersImplProvider:
      SimPhoneNumberProvidersImpl_Factory

  @JvmField
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

  @JvmField
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

  @JvmField
  val submitSecurityAnswersUseCaseImplProvider:
      SubmitSecurityAnswersUseCaseImpl_Factory

  /**
   * Uses the shared auth config. securityQuestionsViewModelImplProvider is its only consumer.
   */
  @JvmField
  val phoneFormatterProvider: PhoneFormatter_Factory

  @JvmField
  val forgotPinAmplitudeAnalyticsImplProvider:
      ForgotPinAmplitudeAnalyticsImpl_Factory

  @JvmField
  val
      /**
       * Built from the parent's authUiConfig. Both the security-questions layout mapper and the
       * security-questions error mapper take it.
       */
      authPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  @JvmField
  val securityQuestionsLayoutMapperImplProvider:
      SecurityQuestionsLayoutMapperImpl_Factory

  @JvmField
  val securityQuestionsViewModelImplProvider:
      SecurityQuestionsViewModelImpl_Factory

  @JvmField
  val setPinSuccessViewModelImplProvider:
      SetPinSuccessViewModelImpl_Factory

  @JvmField
  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

  @JvmField
  val permissionsViewModelImplProvider:
      PermissionsViewModelImpl_Factory

  @JvmField
  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  @JvmField
  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory

  @JvmField
  val notificationPermissionViewModelImplProvider:
      NotificationPermissionViewModelImpl_Factory

  @JvmField
  val loginAmplitudeAnalyticsImplProvider:
      LoginAmplitudeAnalyticsImpl_Factory

  @JvmField
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  @JvmField
  val loginBrazeAnalyticsImplProvider:
      LoginBrazeAnalyticsImpl_Factory

  @JvmField
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  /**
   * Same nine inputs, in the same order, as the coroutine variant built inside
   * setPinUseCaseImplProvider, but a different factory type. pinViewModelImplProvider is its only
   * consumer.
   */
  @JvmField
  val configureThirdPartyAppsUseCaseImplProvider:
      ConfigureThirdPartyAppsUseCaseImpl_Factory

  @JvmField
  val hasPermissionsDeniedUseCaseImplProvider:
      HasPermissionsDeniedUseCaseImpl_Factory

  /**
   * Shared by biometric authentication preparation and by the user challenge authentication inside
   * pinViewModelImplProvider.
   */
  @JvmField
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  @JvmField
  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  @JvmField
  val pinViewModelImplProvider: PinViewModelImpl_Factory

  @JvmField
  val signUpAmplitudeAnalyticsImplProvider:
      SignUpAmplitudeAnalyticsImpl_Factory

  /**
   * Start of a second auth data path, AuthDataSource, that sits beside the coroutine repository
   * above. Sign-up reaches it through atlasAuthInteractorImplProvider.
   */
  @JvmField
  val atlasAuthService_ProvideAuthServiceProvider:
      AtlasAuthServiceModule_ProvideAuthServiceFactory

  @JvmField
  val atlasAuthService_ProvideUserServiceProvider:
      AtlasAuthServiceModule_ProvideUserServiceFactory

  @JvmField
  val atlasRegisterUserRequest_Factory_Factory:
      AtlasRegisterUserRequest_Factory_Factory

  /**
   * Taken twice by the interactor: once directly and once through the RegisterUserUseCase factory
   * that is built inline.
   */
  @JvmField
  val authDataSource_Factory: AuthDataSource_Factory

  @JvmField
  val
      authDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  @JvmField
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

  @JvmField
  val phoneNumberUpdateAnalyticsImplProvider:
      PhoneNumberUpdateAnalyticsImpl_Factory

  @JvmField
  val deleteSardineKeyUseCaseImplProvider:
      DeleteSardineKeyUseCaseImpl_Factory

  @JvmField
  val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Shared by both sign-up error mappers.
   */
  @JvmField
  val timeFormatterProvider: i_2<TimeFormatter>

  @JvmField
  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  @JvmField
  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  @JvmField
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  /**
   * Star-projected. splashViewModelImplProvider is its only consumer.
   */
  @JvmField
  val splashAmplitudeAnalyticsProvider: i_2<*>

  @JvmField
  val authPresentationConfigProvidersModule_SplashConfigProvider:
      AuthPresentationConfigProvidersModule_SplashConfigFactory

  @JvmField
  val splashViewModelImplProvider: SplashViewModelImpl_Factory

  @JvmField
  val amountDepositedViewModelImplProvider:
      AmountDepositedViewModelImpl_Factory

  /**
   * Takes only the parent's session tracker, so the activity's own ViewModel needs none of the
   * auth, LPS or crypto graph built here.
   */
  @JvmField
  val lpsUpgradeRequiredViewModelImplProvider:
      LpsUpgradeRequiredViewModelImpl_Factory

  /**
   * Read only by inject. It is star-projected, so inject casts its value to
   * ViewModelProvider.Factory.
   */
  @JvmField
  val viewModelFactoryProvider: i_2<*>

  /**
   * Kotlin rejects reading a val before it is assigned, so the assignments follow dependency
   * order: each field is set only after every field it takes as an argument. A new dependency must
   * be assigned above its first consumer.
   */
  init {
    // The backticks only quote the name. The right side is the constructor parameter, and the left
    // side is the field of the same name.
    this.controller = `controller`

    this.activity = activity

    // The activity goes through e_2.a before LayoutUtils2.provideLogoutPerformer. That ties this
    // provider to the constructor's activity rather than to any object later handed to inject.
    logoutPerformerProvider =
        LayoutUtils2.provideLogoutPerformer(
          e_2.a(activity)
        )

    // The attribution API comes from AttributionApiModule and the services generator and is
    // wrapped by a remote data source, which the interactor then wraps. Neither inner factory is
    // kept.
    attributionInteractorImplProvider =
        AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(AttributionApiModule,
              controller.servicesGeneratorProvider)
          ))

    talaReferrerLocalStorageImplProvider =
        TalaReferrerLocalStorageImpl_Factory.create(controller.provideSharedPreferencesProvider.widen(),
            controller.promoCodeLocalStorageImplProvider.widen())

    updateSardineSdkFlowUseCaseImplProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(controller.sardineInitializerImplProvider)

    // The provider is built from three parent members. Its result is stored under the name
    // authFlagsProvider and reused by three consumers further down.
    authFlagsProvider =
        LayoutUtils2.provideCrashInfo(controller.crashInfoModule, controller.sardineProvider, controller.provideApplicationContextProvider)

    biometricKeystoreManagerImplProvider =
        BiometricKeystoreManagerImpl_Factory.create(controller.provideContextProvider,
            controller.securitySettingsImplProvider.widen())

    biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(controller.provideApplicationContextProvider)

    // The biometric-auth-enabled factory is built inline from the parent's flag provider and
    // extension remote config. It is not stored, so nothing else here shares that factory object.
    checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
            biometricCheckerImplProvider.widen(),
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(controller.isBiometricsAuthEnabledProvider,
                controller.provideExtensionRemoteConfigProvider))

    postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
            controller.getInitialPermissionsStatusUseCaseImplProvider.widen(),
            controller.isBiometricsDismissedUseCaseImplProvider.widen())

    // The wallet API takes CryptoWalletApiModule and the same services generator that the auth and
    // attribution APIs use.
    cryptoWalletRemoteDataSourceImplProvider =
        CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(CryptoWalletApiModule,
                controller.servicesGeneratorProvider))

    // A nested chain: CryptoConfigModule config and AppOkHttpDecorator feed
    // CrossmintServiceBuilder, which CrossmintApiModule turns into the API for the blockchain
    // remote source.
    blockchainRemoteDataSourceImplProvider =
        BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(CrossmintApiModule,
                CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(CryptoConfigModule),
                    AppOkHttpDecorator_Factory.getInstance())))

    cryptoLocalDataSourceImplProvider =
        CryptoLocalDataSourceImpl_Factory.create(controller.provideApplicationContextProvider,
            CryptoKeystoreManagerImpl_Factory.create(controller.provideApplicationContextProvider))

    createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(controller.countryProvider)

    // The wallet-details mapper is created inline, while the request mapper is kept because it
    // depends on the parent's country provider.
    cryptoWalletRepoImplProvider =
        CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
            blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create())

    getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

    // Wallet-signer recovery uses newInstance instead of create. It receives the wallet repository
    // and a device info provider built from the application context, and the result is widened
    // before being passed on.
    recoverWalletIfNecessaryUseCaseImplProvider =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoImplProvider,
                AndroidDeviceInfoProvider_Factory.create(controller.provideApplicationContextProvider)).widen())

    isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(controller.defaultBiometricEnrollmentConfigProvider,
            controller.networkProvider.widen())

    // Nineteen positional arguments, mixing parent providers with fields built above. They must
    // stay in the order the create signature expects, because arguments of matching type could be
    // swapped without a compile error.
    authViewModelImplProvider =
        AuthViewModelImpl_Factory.create(controller.zendeskSdkConfiguratorImplProvider.widen(),
            controller.realUxCamSessionControllerProvider.widen(),
            controller.securitySettingsImplProvider.widen(), controller.analyticsTrackerProvider,
            attributionInteractorImplProvider.widen(), controller.authDataStorageFactory,
            controller.localeManagerImplProvider.widen(), controller.promoCodeLocalStorageImplProvider.widen(),
            talaReferrerLocalStorageImplProvider.widen(), controller.sessionTrackerImplProvider.widen(),
            controller.authStateProvider.widen(), controller.permissionConsentsConfigProvider,
            updateSardineSdkFlowUseCaseImplProvider.widen(), authFlagsProvider,
            postAuthNavigationDestinationUseCaseImplProvider.widen(),
            controller.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
            controller.getPrivacyConsentStatusUseCaseImplProvider.widen(),
            recoverWalletIfNecessaryUseCaseImplProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

    // The unauthenticated API gets authDataConfig, and the authenticated one built next does not.
    // Both share the services generator.
    atlasAuthService_ProvideCoroutineAuthApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(AtlasAuthServiceModule,
            controller.servicesGeneratorProvider, controller.authDataConfig)

    atlasAuthService_ProvideCoroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(AtlasAuthServiceModule,
            controller.servicesGeneratorProvider)

    attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(controller.provideApplicationContextProvider,
            controller.securePreferencesProvider)

    atlasLoginRequestProvider_Factory =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

    // The remote data source takes both APIs and the login request provider, plus a set-PIN
    // request provider built inline on the same attribution device data factory.
    coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(atlasAuthService_ProvideCoroutineAuthApiProvider,
            atlasAuthService_ProvideCoroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProvider_Factory,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

    verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

    // The reset-PIN mapper depends on the parent's locale manager through an inner data mapper.
    // The selfie mapper above has no such dependency.
    resetPinResponseToDomainMapperProvider =
        ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(controller.localeManagerImplProvider.widen()))

    registerUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory.create(controller.appVersionStorageProvider,
            controller.deviceIdProviderImplProvider)

    // The repository takes the remote source, an empty-response mapper, the selfie and reset-PIN
    // mappers, and the V5 registration request factory.
    coroutineAuthRepoImplProvider =
        CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider, registerUserV5Request_Factory_Factory)

    coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

    // Token retrieval combines the parent's recaptcha initializer with an airplane-mode checker
    // built from the application context.
    getRecaptchaTokenUseCaseImplProvider =
        GetRecaptchaTokenUseCaseImpl_Factory.create(controller.recaptchaInitializerImplProvider.widen(),
            AirplaneModeCheckerImpl_Factory.create(controller.provideApplicationContextProvider))

    // The recaptcha verify service comes from RecaptchaVerifyServiceModule and is paired with the
    // attribution device data factory in the remote source.
    recaptchaVerifyRepoImplProvider =
        RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(RecaptchaVerifyServiceModule,
                    controller.servicesGeneratorProvider),
                attributionDeviceDataFactoryImplProvider.widen()))

    getPhoneNumberUseCaseImplProvider =
        GetPhoneNumberUseCaseImpl_Factory.create(controller.authDataStorageFactory,
            controller.phoneNumberFormatterImplProvider.widen())

    updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(controller.sardineInitializerImplProvider)

    // Takes the parent's Sardine repository, enable flag, analytics and initializer, plus the
    // session-key updater built just above.
    getAndUpdateSardineKeyUseCaseImplProvider =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(controller.sardineRepoImplProvider.widen(),
            controller.isSardineEnabledUseCase.widen(),
            updateSardineSdkSessionKeyUseCaseImplProvider,
            controller.sardineKeyAnalyticsImplProvider.widen(), controller.sardineInitializerImplProvider.widen())

    // Verification takes six inputs: token retrieval, the verify repository, the phone number, the
    // Sardine key, the current time and the phone number formatter.
    verifyRecaptchaUseCaseImplProvider =
        VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
            recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(), controller.getCurrentTimeUseCaseImplProvider.widen(),
            controller.phoneNumberFormatterImplProvider.widen())

    // The phone number formatter and the current-time use case are passed without widen here, and
    // the OTP analytics factory is built inline from the Amplitude tracker and analytics config.
    requestResetPinUseCaseImplProvider =
        RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
            controller.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider,
            OtpAmplitudeAnalyticsImpl_Factory.create(controller.amplitudeTrackerProvider.widen(),
                controller.provideAnalyticsConfigProvider),
            controller.getCurrentTimeUseCaseImplProvider)

    // The expiry handler shares the parent's Sardine repository and the session-key updater with
    // getAndUpdateSardineKeyUseCaseImplProvider.
    handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(controller.sardineRepoImplProvider.widen(),
            updateSardineSdkSessionKeyUseCaseImplProvider.widen())

    // The account helper joins the parent's session, phone-number-update flag, storage and Sardine
    // data submission with the reset-PIN, Sardine key and expiry providers built here.
    accountHelperViewModelImplProvider =
        AccountHelperViewModelImpl_Factory.create(controller.sessionProvider,
            controller.phoneNumberUpdateEnabled, requestResetPinUseCaseImplProvider.widen(),
            controller.authDataStorageFactory, getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            controller.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider)

    // The factory's INSTANCE goes through l_2.b and then widen, and the result is stored under the
    // concrete observer type.
    amplitudeUserDataChangesObserverImplProvider =
        l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE).widen()

    // Both factories are constructed directly rather than through create. The inner one takes the
    // parent's context, phone number format and app version storage.
    authConfigProviderModule_ProvideAuthConfigProvider =
        AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(controller.provideContextProvider,
            controller.phoneNumberFormat, controller.appVersionStorageProvider))

    zendeskIdentityFactoryImplProvider =
        ZendeskIdentityFactoryImpl_Factory.create(controller.securitySettingsImplProvider.widen(),
            authConfigProviderModule_ProvideAuthConfigProvider)

    // The third-party id API comes from ThirdPartyModule and the services generator and is turned
    // into a repository by LayoutUtils2.provideThirdPartyRepo.
    provideThirdPartyRepoProvider =
        LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(ThirdPartyModule,
                controller.servicesGeneratorProvider))

    // The inline CoroutineConfigureThirdPartyApps factory receives the same nine providers in the
    // same order as configureThirdPartyAppsUseCaseImplProvider below. A change to one list usually
    // needs the same change in the other.
    setPinUseCaseImplProvider =
        SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
                controller.brazeInitializerImplProvider, controller.provideBrazeUserTrackerProvider,
                controller.analyticsTrackerProvider,
                controller.localeManagerImplProvider.widen(),
                authFlagsProvider,
                zendeskIdentityFactoryImplProvider.widen(), controller.zendeskSdkConfiguratorImplProvider.widen(),
                provideThirdPartyRepoProvider),
            controller.getUserIdUseCaseFactory.widen(), getPhoneNumberUseCaseImplProvider.widen())

    confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(controller.amplitudeTrackerProvider.widen())

    // Each LPS schedule factory built inline gets its own wrapper over the parent's
    // lpsRepoImplProvider. These wrappers are not kept as fields.
    getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(controller.lpsRepoImplProvider.widen()))

    getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(controller.lpsRepoImplProvider.widen())).widen())

    getLpsRepaymentInformationUseCaseImplProvider =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(controller.getCurrentTimeUseCaseImplProvider.widen()))

    // The repeat-borrower check is built inline here. Among the LPS factories, only the account
    // lookup uses it.
    lpsGetAccountUseCaseImplProvider =
        LpsGetAccountUseCaseImpl_Factory.create(controller.lpsRepoImplProvider.widen(),
            controller.syncLpsProductUseCaseImplProvider.widen(), getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
            getLpsRepaymentInformationUseCaseImplProvider.widen(),
            CheckRepeatBorrowerUseCaseImpl_Factory.create(controller.lpsRepoImplProvider.widen(),
                controller.securitySettingsImplProvider.widen()))

    lpsCreateAccountUseCaseImplProvider =
        LpsCreateAccountUseCaseImpl_Factory.create(controller.lpsStorageFactory,
            controller.lpsRepoImplProvider.widen(), controller.syncLpsProductUseCaseImplProvider.widen())

    // Account sync draws on LPS storage, account lookup, account creation and product sync, plus a
    // due-banner dismissal factory whose repository also sits on LPS storage.
    syncLpsAccountUseCaseImplProvider =
        SyncLpsAccountUseCaseImpl_Factory.create(controller.lpsStorageFactory,
            lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
            controller.syncLpsProductUseCaseImplProvider.widen(),
            MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(controller.lpsStorageFactory)).widen())

    // The biometric registration service comes from AtlasAuthServiceModule and passes through a
    // remote source and a repository that also takes the device data factory. The keystore manager
    // is added at the outer level.
    enrollBiometricsUseCaseImplProvider =
        EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(AtlasAuthServiceModule,
                    controller.servicesGeneratorProvider)),
            attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())

    // CanEnrollBiometrics is built inline from the default-enrollment flag and the device
    // biometric status, and confirmPinViewModelImplProvider is its only consumer.
    confirmPinViewModelImplProvider =
        ConfirmPinViewModelImpl_Factory.create(controller.authDataStorageFactory,
            controller.sessionProvider, controller.provideBrazeUserTrackerProvider,
            setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(),
            controller.securitySettingsImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(), controller.setBiometricsDismissedUseCaseImplProvider.widen(),
            CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
                checkDeviceBiometricStatusUseCaseImplProvider.widen()))

    simPhoneNumberProvidersImplProvider =
        SimPhoneNumberProvidersImpl_Factory.create(controller.provideApplicationContextProvider,
            controller.permissionsCheckerFactory.widen())

    // The new-device analytics is built inline from the SIM phone number providers, and the
    // parent's phone number formatter is passed without widen.
    newDeviceViewModelImplProvider =
        NewDeviceViewModelImpl_Factory.create(controller.sessionProvider,
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
            controller.phoneNumberFormatterImplProvider)

    setPinViewModelImplProvider =
        SetPinViewModelImpl_Factory.create(controller.sessionProvider)

    submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

    phoneFormatterProvider =
        PhoneFormatter_Factory.create(controller.provideApplicationContextProvider,
            authConfigProviderModule_ProvideAuthConfigProvider)

    forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(controller.amplitudeTrackerProvider.widen())

    authPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(controller.authUiConfig)

    securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(authPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigProvider)

    // The security-questions fragment config reaches this ViewModel twice: through the layout
    // mapper and through the inline error mapper.
    securityQuestionsViewModelImplProvider =
        SecurityQuestionsViewModelImpl_Factory.create(controller.sessionProvider,
            submitSecurityAnswersUseCaseImplProvider.widen(), controller.localeManagerImplProvider.widen(),
            phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(),
            securityQuestionsLayoutMapperImplProvider.widen(),
            SecurityQuestionsErrorMapperImpl_Factory.create(authPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigProvider))

    setPinSuccessViewModelImplProvider =
        SetPinSuccessViewModelImpl_Factory.create(controller.sessionProvider,
            controller.phoneNumberUpdateStorage)

    learnMoreViewModelImplProvider =
        LearnMoreViewModelImpl_Factory.create(controller.sessionProvider,
            controller.provideBrazeUserTrackerProvider)

    // The notification-permission config is built inline from the parent's authDomainConfig and
    // the application context.
    permissionsViewModelImplProvider =
        PermissionsViewModelImpl_Factory.create(controller.permissionsCheckerFactory.widen(),
            controller.authDataStorageFactory,
            controller.permissionsBrazeAnalyticsImplProvider.widen(),
            controller.permissionsStorageProvider,
            controller.permissionsDomainConfig,
            NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(controller.authDomainConfig),
                controller.provideApplicationContextProvider).widen())

    requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(controller.permissionsCheckerFactory.widen(),
            controller.permissionConsentsConfigProvider,
            controller.permissionsDomainConfig,
            controller.submitPrivacyConsentStatusUseCaseImplProvider.widen())

    // This ViewModel is the only one here that takes the request-permissions fragment config,
    // which is built inline from authUiConfig.
    requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(controller.permissionsStorageProvider,
            controller.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
            authConfigProviderModule_ProvideAuthConfigProvider,
            controller.permissionsDomainConfig,
            controller.permissionConsentsConfigProvider,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(controller.authUiConfig))

    notificationPermissionViewModelImplProvider =
        NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(controller.provideBrazeUserTrackerProvider))

    loginAmplitudeAnalyticsImplProvider =
        LoginAmplitudeAnalyticsImpl_Factory.create(controller.provideAnalyticsConfigProvider,
            simPhoneNumberProvidersImplProvider.widen(), controller.amplitudeTrackerProvider.widen())

    // Login pairs the coroutine auth repository with the Sardine key use case.
    loginUseCaseImplProvider =
        LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen())

    loginBrazeAnalyticsImplProvider =
        LoginBrazeAnalyticsImpl_Factory.create(controller.provideBrazeUserTrackerProvider)

    pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.create(controller.phoneNumberFormatterImplProvider.widen())

    // Same nine inputs as the inline coroutine variant passed into setPinUseCaseImplProvider, in
    // the same order.
    configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
            controller.brazeInitializerImplProvider, controller.provideBrazeUserTrackerProvider,
            controller.analyticsTrackerProvider,
            controller.localeManagerImplProvider.widen(),
            authFlagsProvider,
            zendeskIdentityFactoryImplProvider.widen(), controller.zendeskSdkConfiguratorImplProvider.widen(),
            provideThirdPartyRepoProvider)

    hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.create(controller.permissionsCheckerFactory.widen(),
            controller.permissionsDomainConfig)

    // The biometric auth service comes from AtlasAuthServiceModule and goes through a remote
    // source, and the repository adds the device data factory.
    biometricAuthRepoImplProvider =
        BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(AtlasAuthServiceModule,
                    controller.servicesGeneratorProvider)),
            attributionDeviceDataFactoryImplProvider.widen())

    // Preparation joins the biometric auth repository, the keystore manager, the phone number and
    // the formatter.
    prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
            controller.phoneNumberFormatterImplProvider.widen())

    // Twenty-six positional arguments. The user challenge authentication factory is built inline
    // as the eighteenth, and it shares the biometric auth repository, the phone number use case
    // and the security settings with the other arguments.
    pinViewModelImplProvider =
        PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
            controller.authDataStorageFactory, loginUseCaseImplProvider.widen(),
            controller.sessionProvider, loginBrazeAnalyticsImplProvider.widen(),
            controller.phoneNumberFormatterImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(),
            pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(),
            hasPermissionsDeniedUseCaseImplProvider.widen(),
            controller.getCurrentTimeUseCaseImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            controller.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen(),
            prepareBiometricAuthenticationUseCaseImplProvider.widen(),
            AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
                getPhoneNumberUseCaseImplProvider.widen(), controller.phoneNumberFormatterImplProvider.widen(),
                controller.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider.widen(),
            controller.securitySettingsImplProvider.widen(), controller.connectivityObserverImplProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(), controller.setBiometricsDismissedUseCaseImplProvider.widen(),
            controller.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
            controller.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

    signUpAmplitudeAnalyticsImplProvider =
        SignUpAmplitudeAnalyticsImpl_Factory.create(controller.amplitudeTrackerProvider.widen(),
            controller.provideAnalyticsConfigProvider)

    // Like the coroutine auth API, the auth service takes authDataConfig, and the user service
    // built next does not.
    atlasAuthService_ProvideAuthServiceProvider =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(AtlasAuthServiceModule,
            controller.servicesGeneratorProvider, controller.authDataConfig)

    atlasAuthService_ProvideUserServiceProvider =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(AtlasAuthServiceModule,
            controller.servicesGeneratorProvider)

    // The older registration request also takes the application context, which the V5 request
    // factory above does not.
    atlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory.create(controller.provideApplicationContextProvider,
            controller.appVersionStorageProvider,
            controller.deviceIdProviderImplProvider)

    // AuthDataSource pairs the auth and user services with device data, a login data mapper built
    // inline and the registration request factory.
    authDataSource_Factory =
        AuthDataSource_Factory.create(atlasAuthService_ProvideAuthServiceProvider,
            atlasAuthService_ProvideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(),
            AtlasLoginDataToDomainMapper_Factory.create(),
            atlasRegisterUserRequest_Factory_Factory)

    authDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(controller.authDomainConfig)

    // authDataSource_Factory is passed twice: directly, and inside the RegisterUserUseCase factory
    // that forms the last argument.
    atlasAuthInteractorImplProvider =
        AtlasAuthInteractorImpl_Factory.create(authDataSource_Factory.widen(),
            controller.securitySettingsImplProvider.widen(),
            authDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentProvider,
            RegisterUserUseCaseImpl_Factory.create(authDataSource_Factory.widen()).widen())

    phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(controller.provideBrazeUserTrackerProvider)

    deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(controller.sardineRepoImplProvider.widen())

    // This registration path uses the coroutine auth repository, while the interactor path above
    // uses AuthDataSource. Sign-up receives both.
    registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
            controller.getCurrentTimeUseCaseImplProvider.widen(), coroutineAuthRepoImplProvider.widen(),
            controller.phoneNumberFormatterImplProvider.widen())

    // A single provider shared by both sign-up error mappers, so both get their TimeFormatter
    // through the same provider object.
    timeFormatterProvider =
        l_2.b(TimeFormatter_Factory.INSTANCE)

    signUpErrorMapperImplProvider =
        SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

    signUpErrorMapperV5ImplProvider =
        SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

    // Twenty arguments. The email-verification factory is built inline from the parent's config
    // and network providers, using the same pairing as the default-biometric-enrollment factory.
    signUpViewModelImplProvider =
        SignUpViewModelImpl_Factory.create(controller.authDataStorageFactory,
            controller.sessionProvider, signUpAmplitudeAnalyticsImplProvider.widen(),
            controller.phoneNumberFormatterImplProvider.widen(), controller.telephonyToolsImplProvider.widen(),
            atlasAuthInteractorImplProvider.widen(), authConfigProviderModule_ProvideAuthConfigProvider,
            phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            deleteSardineKeyUseCaseImplProvider.widen(),
            controller.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            controller.trackTextChangeUseCaseImplProvider.widen(),
            controller.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(),
            controller.getCurrentTimeUseCaseImplProvider.widen(), registerUserWithRecaptchaUseCaseImplProvider.widen(),
            signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(),
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(controller.emailVerificationConfigProvider,
                controller.networkProvider.widen()))

    splashAmplitudeAnalyticsProvider =
        l_2.b(SplashAmplitudeAnalytics_Factory)

    authPresentationConfigProvidersModule_SplashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(controller.authUiConfig)

    // The splash data resolver is built inline from the parent's string resource resolver and a
    // typed resource resolver over the context.
    splashViewModelImplProvider =
        SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
            controller.localeManagerImplProvider.widen(), controller.sessionProvider,
            authPresentationConfigProvidersModule_SplashConfigProvider,
            SplashDataResolver_Factory.create(controller.stringResourceResolverProvider,
                TypedResourceResolver_Factory.create(controller.provideContextProvider)))

    amountDepositedViewModelImplProvider =
        AmountDepositedViewModelImpl_Factory.create(controller.lpsStorageFactory)

    // Constructed directly rather than through create. Its only input is the parent's session
    // tracker.
    lpsUpgradeRequiredViewModelImplProvider =
        LpsUpgradeRequiredViewModelImpl_Factory(controller.sessionTrackerImplProvider)

    // The argument 17 equals the number of E0 calls that follow.
    val mapBuilder = f_2(17)
    // Each entry pairs a ViewModel class with the provider field built above for it. The ViewModel
    // factory receives the seventeen pairs through mapBuilder.I0().
    mapBuilder.E0(AuthViewModel::class.java, authViewModelImplProvider)
    mapBuilder.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    mapBuilder.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    mapBuilder.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    mapBuilder.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    mapBuilder.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    mapBuilder.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    mapBuilder.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    mapBuilder.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    mapBuilder.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
    mapBuilder.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
    mapBuilder.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    mapBuilder.E0(PinViewModel::class.java, pinViewModelImplProvider)
    mapBuilder.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    mapBuilder.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    mapBuilder.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // The entry for this activity's own ViewModel comes last. The auth, permission, splash and
    // amount-deposited entries sit in the same factory.
    mapBuilder.E0(LpsUpgradeRequiredViewModel::class.java, lpsUpgradeRequiredViewModelImplProvider)
    // TalaViewModelFactory_Factory is created from the finished map and passed through c_2.c. This
    // is the last assignment in init because it reads the seventeen ViewModel providers.
    viewModelFactoryProvider =
        c_2.c(TalaViewModelFactory_Factory.create(mapBuilder.I0()))
  }

  /**
   * Fills three members of the given activity. Each call creates new
   * SessionTrackingVisibleActivityFeatures and PlayStoreNavigatorImpl objects and calls get on the
   * parent's locale manager and session tracker providers, on logoutPerformerProvider and on
   * viewModelFactoryProvider.
   */
  override fun inject(activity: LpsUpgradeRequiredActivity): Unit {
    // Locale and Play Store features are bound to the activity this component was created for.
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(ApplyLocaleActivityFeature(this.activity,
        controller.localeManagerImplProvider.get()), SessionTrackingActivityStatesListener(controller.sessionTrackerImplProvider.get(),
        logoutPerformerProvider.get() as LogoutPerformer))
    // The field is star-projected, so the value must be cast. A value of any other type would fail
    // here with ClassCastException.
    activity.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // A new navigator is created on every inject call instead of being taken from a provider.
    activity.playStoreNavigator = PlayStoreNavigatorImpl(this.activity)
  }
}
