/*
 * Wires the object graph for the all-banks cashout screen: at construction it turns the app
 * component's providers and seven module instances into chains of factories for remote data
 * sources, repositories, use cases and view models. Property initializers run in declaration
 * order, so each factory is declared after every factory it is given, and many of them, such as
 * the shared device-data, auth repository and session-key factories, feed several screens at once.
 * The chains end in one view model factory keyed by view model class, covering sign-in, PIN,
 * permissions, splash and amount-deposited screens as well as the bank list itself. inject is the
 * only method. It reads the locale manager, logout performer and that view model factory through
 * get(), then assigns them, with the session tracker and styles config, to the activity.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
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
import co.fentetia.atlas.auth.dagger.CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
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
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.cashout.banks.all.CashoutAllBanksActivity
import co.fentetia.cashout.banks.all.CashoutAllBanksViewModel
import co.fentetia.cashout.banks.all.CashoutAllBanksViewModelImpl_Factory
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalyticsImpl_Factory
import co.fentetia.cashout.dagger.AllBanksActivityComponent
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.InstanceFactory
import ns.MapBuilder2
import ns.ScopedProvider
import ns.SingleCheck


import layout.LayoutUtils2

/**
 * Activity component that builds the view model factories and injects the members of [CashoutAllBanksActivity].
 */
internal class AllBanksActivityComponent_ab233383Impl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    module: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val activity: CashoutAllBanksActivity,
) : AllBanksActivityComponent {

  /**
   * Wraps the activity passed to the constructor so it can be handed to factories as a provider;
   * the logout performer and the cashout confirm-details navigator are both built from this one
   * wrapper, so both act on that same activity instance.
   */
  val activityWrapper = InstanceFactory.create(activity)

  /**
   * Logout performer provider built by LayoutUtils2 from the activity wrapper; inject calls get()
   * on it each time it runs and hands the result to the session-tracking listener.
   */
  val logoutPerformer = LayoutUtils2.provideLogoutPerformer(activityWrapper)

  /**
   * Attribution chain: an API provider made from the attribution module and the app's services
   * generator feeds the remote data source, which in turn feeds the interactor; within this
   * component only the auth view model consumes the interactor.
   */
  val attributionInteractor: AttributionInteractorImpl_Factory =
      AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
          appComponent.servicesGeneratorFactory)))

  /**
   * Combines shared preferences with the same promo-code storage provider that the auth view model
   * also receives directly, so both read promo codes from one app-level source; the auth view
   * model is its only consumer.
   */
  val referrerLocalStorage: TalaReferrerLocalStorageImpl_Factory =
      TalaReferrerLocalStorageImpl_Factory.create(appComponent.sharedPreferencesFactory.widen(),
      appComponent.promoCodeLocalStorageFactory)

  /**
   * Built from the app component's SDK initializer, which also backs the session-key update use
   * case and the get-and-update key use case below; only the auth view model uses this flow-update
   * step.
   */
  val updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializer)

  /**
   * Produced by LayoutUtils2.provideCrashInfo from the crash-info module, the SDK provider and the
   * application context; the result goes to the auth view model and to both third-party
   * configuration use cases, the coroutine one inside set PIN and the plain one used by the PIN
   * screen.
   */
  val appLifecycleSource =
      LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule,
      appComponent.sardineProvider, appComponent.applicationContextFactory)

  /**
   * One keystore manager factory, built from the context and security settings, is shared by the
   * device biometric status check, biometric enrollment, biometric-auth preparation and the PIN
   * view model, so all four reach keys through the same provider.
   */
  val biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory =
      BiometricKeystoreManagerImpl_Factory.createFactory(appComponent.contextFactory,
      appComponent.securitySettingsFactory)

  /**
   * Device checker over the application context; its sole consumer here is the device biometric
   * status use case.
   */
  val biometricChecker: BiometricCheckerImpl_Factory =
      BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)

  /**
   * Combines the keystore manager, the device checker and an enabled-flag use case that reads the
   * app's biometric flag together with remote config; this status check is reused by post-auth
   * navigation, the can-enroll check in confirm PIN and the PIN view model.
   */
  val checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManager.widen(),
      biometricChecker.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.biometricsAuthEnabled, appComponent.extensionRemoteConfigFactory))

  /**
   * Chooses where to go after authentication from the biometric status check plus the app's
   * initial-permissions status and biometrics-dismissed use cases; it is declared after the status
   * check because initializers run top to bottom, and the auth view model is its only consumer.
   */
  val postAuthNavigationDestinationUseCase: PostAuthNavigationDestinationUseCaseImpl_Factory =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCase,
      appComponent.initialPermissionsStatusUseCase, appComponent.isBiometricsDismissedUseCase)

  /**
   * Wallet remote data source over an API provider created from the wallet API module and the
   * shared services generator.
   */
  val cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory =
      CryptoWalletRemoteDataSourceImpl_Factory.newInstance(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
      appComponent.servicesGeneratorFactory))

  /**
   * The blockchain API does not use the shared services generator: it comes from a service builder
   * that takes the crypto config from its own module and the app's OkHttp decorator instance.
   */
  val blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory =
      BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
      CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
          AppOkHttpDecorator_Factory.instance())))

  /**
   * Local wallet storage pairs the application context with a crypto keystore manager of its own,
   * separate from the biometric keystore manager above.
   */
  val cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory =
      CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextFactory,
      CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory))

  /**
   * Request mapper that takes the app's country provider; it is the only part of the wallet chain
   * here that reads the country.
   */
  val createWalletRequestMapper: CreateWalletRequestMapper_Factory =
      CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)

  /**
   * Repository joining the wallet remote source, the blockchain source, local storage, the request
   * mapper and a details mapper created with no inputs; both the details use case and the
   * signer-recovery use case below are built over this one repository provider.
   */
  val cryptoWalletRepo: CryptoWalletRepoImpl_Factory =
      CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSource.widen(), blockchainRemoteDataSource.widen(),
      cryptoLocalDataSource.widen(), createWalletRequestMapper, WalletDetailsDataToDomainMapper_Factory.create())

  /**
   * Reads wallet details through the repository; its only consumer is the recovery use case below.
   */
  val getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepo)

  /**
   * Recovery receives the details use case and a signer-recovery use case built from the same
   * repository plus a device-info provider on the application context; the auth view model takes
   * this as its wallet step.
   */
  val recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCase.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepo, AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)).widen())

  /**
   * Combines the app's default-enrollment flag with the network provider; the auth view model, the
   * can-enroll check inside confirm PIN and the PIN view model all take this one provider.
   */
  val isDefaultBiometricEnrollmentEnabledUseCase: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentEnabled,
      appComponent.networkProvider.widen())

  /**
   * Auth view model factory taking nineteen providers, mostly app-level stores and the use cases
   * assembled above; the arguments are positional, so they must stay in the order that create
   * declares, and the result is the AuthViewModel entry in the view model map.
   */
  val authViewModel: AuthViewModelImpl_Factory = AuthViewModelImpl_Factory.create(
      appComponent.zendeskSdkConfiguratorFactory, appComponent.realUxCamSessionControllerFactory.widen(),
      appComponent.securitySettingsFactory.widen(), appComponent.userDetailsProvider, attributionInteractor.widen(),
      appComponent.authDataStorageFactory, appComponent.localeManagerFactory.widen(),
      appComponent.promoCodeLocalStorageFactory, referrerLocalStorage.widen(), appComponent.sessionTracker,
      appComponent.authStateProvider.widen(), appComponent.permissionConsentsConfig, updateSardineSdkFlowUseCase.widen(),
      appLifecycleSource, postAuthNavigationDestinationUseCase.widen(),
      appComponent.syncSduiFeatureFlagsUseCase.widen(), appComponent.privacyConsentStatusUseCase,
      recoverWalletIfNecessaryUseCase.widen(), isDefaultBiometricEnrollmentEnabledUseCase)

  /**
   * Unauthenticated coroutine auth API from the auth service module and services generator; it and
   * the plain auth service are the only APIs here that also take the auth data config.
   */
  val coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(module,
      appComponent.servicesGeneratorFactory, appComponent.authDataConfig)

  /**
   * Authenticated counterpart, built without the auth data config; both coroutine APIs go into the
   * remote data source below.
   */
  val coroutineAuthAuthenticatedApi: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(module,
      appComponent.servicesGeneratorFactory)

  /**
   * Device data built from the application context and secure preferences; six consumers share it:
   * the login and set-PIN request providers, the recaptcha verify data source, the biometric
   * registration and biometric auth repositories and the older auth data source, so any change
   * here reaches all of those requests.
   */
  val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory =
      AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextFactory,
      appComponent.securePreferencesFactory)

  /**
   * Login request provider whose only input is the shared device data factory.
   */
  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)

  /**
   * Remote data source receiving both coroutine APIs, the login request provider and a set-PIN
   * request provider built inline on the same device data.
   */
  val coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApi, coroutineAuthAuthenticatedApi,
      atlasLoginRequestProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactory.widen()))

  /**
   * Selfie verification mapper wrapping a data-to-domain mapper; neither takes any app-level
   * input.
   */
  val verifySelfieAuthResponseMapper: VerifySelfieAuthResponseToDomainMapper_Factory =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * Reset-PIN mapper whose inner data mapper takes the locale manager; of the mappers passed to
   * the repository below, it is the only one that reads the locale.
   */
  val resetPinResponseMapper: ResetPinResponseToDomainMapper_Factory =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory.widen()))

  /**
   * Newer register request factory from app version storage and the device ID provider; the older
   * register request built further down additionally takes the application context.
   */
  val registerUserV5Request: AtlasRegisterUserV5Request_Factory_Factory =
      AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageFactory, appComponent.deviceIdProviderFactory)

  /**
   * Central coroutine auth repository over the remote data source, an empty-response mapper, the
   * selfie and reset-PIN mappers and the newer register request; the reset-PIN, set-PIN,
   * security-answers, login and recaptcha registration use cases all take this same provider.
   */
  val coroutineAuthRepo: CoroutineAuthRepoImpl_Factory =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSource.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseMapper,
      resetPinResponseMapper, registerUserV5Request)

  /**
   * Coroutine reset-PIN step over the repository; the outer reset-PIN use case below wraps it with
   * phone formatting, recaptcha verification, analytics and the current time.
   */
  val coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepo)

  /**
   * Token use case pairing the app's recaptcha client provider with an airplane-mode checker on
   * the application context; recaptcha verification and recaptcha registration share it.
   */
  val getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider, AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory))

  /**
   * Verify repository over a remote data source whose service comes from the recaptcha module and
   * services generator, with the shared device data attached.
   */
  val recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
              appComponent.servicesGeneratorFactory), attributionDeviceDataFactory.widen()))

  /**
   * Phone number use case from stored auth data and the app's phone number formatter; recaptcha
   * verification, set PIN, biometric preparation, the challenge use case and the PIN view model
   * all receive it.
   */
  val getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory =
      GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageFactory, appComponent.phoneNumberFormatter)

  /**
   * Session-key update built on the SDK initializer; the get-and-update key use case and the
   * expiry handler both take this one provider.
   */
  val updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializer)

  /**
   * Get-and-update key use case joining the app's key repository, its enabled check, the update
   * step above, key analytics and the initializer; it is passed to recaptcha verification, account
   * help, login, the PIN view model and sign-up.
   */
  val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo,
      appComponent.isSardineEnabledUseCase.widen(), updateSardineSdkSessionKeyUseCase,
      appComponent.sardineKeyAnalytics, appComponent.sardineInitializer)

  /**
   * Verification combines the token use case, the verify repository, the phone number use case,
   * the key use case, the current-time use case and the phone number formatter; reset PIN and
   * sign-up both receive it.
   */
  val verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCase.widen(), recaptchaVerifyRepo.widen(),
      getPhoneNumberUseCase.widen(), getAndUpdateSardineKeyUseCase.widen(), appComponent.currentTimeUseCase,
      appComponent.phoneNumberFormatter)

  /**
   * Reset-PIN use case taking the coroutine step, the formatter, recaptcha verification, an OTP
   * analytics factory built inline from the analytics tracker provider and analytics config, and
   * the current-time use case; account help is its only consumer.
   */
  val requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCase,
      appComponent.phoneNumberFormatter, verifyRecaptchaUseCase,
      OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
          appComponent.analyticsConfigFactory), appComponent.currentTimeUseCase)

  /**
   * Expiry handler over the key repository and the update step; account help, the PIN view model
   * and sign-up all take it.
   */
  val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepo,
      updateSardineSdkSessionKeyUseCase.widen())

  /**
   * Account helper factory: session provider, the phone-number-update flag, reset PIN, stored auth
   * data, the get-and-update key use case, the app's submit-data use case and the expiry handler,
   * in that positional order.
   */
  val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory =
      AccountHelperViewModelImpl_Factory.create(appComponent.sessionProvider,
      appComponent.phoneNumberUpdateEnabled, requestResetPinUseCase.widen(),
      appComponent.authDataStorageFactory, getAndUpdateSardineKeyUseCase.widen(),
      appComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCase)

  /**
   * The observer factory's INSTANCE is wrapped with SingleCheck.provider, and this one wrapped
   * provider is passed to both the coroutine and the plain third-party configuration use cases.
   */
  val amplitudeUserDataChangesObserver =
      SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Auth config constructed directly from the context, phone number format and app version
   * storage; it reaches the identity factory, the phone formatter, the mandatory permissions view
   * model and sign-up.
   */
  val authConfig: AuthConfigProviderModule_ProvideAuthConfigFactory =
      AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appComponent.contextFactory,
          appComponent.phoneNumberFormat, appComponent.appVersionStorageFactory))

  /**
   * Identity factory from security settings and the auth config; it is one of the nine inputs of
   * both third-party configuration use cases.
   */
  val zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory =
      ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsFactory.widen(), authConfig)

  /**
   * Third-party ID repository produced by LayoutUtils2 from the API the third-party module creates
   * over the services generator; both configuration use cases share it.
   */
  val thirdPartyIdRepo =
      LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
          appComponent.servicesGeneratorFactory))

  /**
   * Set-PIN use case: the coroutine repository, an inline coroutine configuration use case with
   * the same nine inputs in the same order as the plain one further down, the user ID use case and
   * the phone number use case; confirm PIN is its only consumer.
   */
  val setPinUseCase: SetPinUseCaseImpl_Factory =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepo.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserver.widen(),
          appComponent.brazeInitializer, appComponent.brazeUserTrackerFactory,
          appComponent.userDetailsProvider, appComponent.localeManagerFactory.widen(), appLifecycleSource,
          zendeskIdentityFactory.widen(), appComponent.zendeskSdkConfiguratorFactory, thirdPartyIdRepo),
      appComponent.getUserIdUseCaseFactory.widen(), getPhoneNumberUseCase.widen())

  /**
   * Analytics for the confirm PIN screen, taking only the tracker provider.
   */
  val confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * One-draw schedule use case over a drawn amortization schedule use case on the app's lps
   * repository.
   */
  val getOneDrawRepaymentScheduleUseCase: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen()))

  /**
   * Joins the one-draw use case with an installments use case built on a repayment schedule use
   * case over the same lps repository, so both kinds of drawn schedule are reached through this
   * one use case.
   */
  val getDrawnAccountWithRepaymentScheduleUseCase: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawRepaymentScheduleUseCase.widen(),
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen())).widen())

  /**
   * Repayment information wraps an installments information use case whose only input is the
   * current-time use case.
   */
  val getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCase))

  /**
   * Account lookup joining the lps repository, the app's product sync, the drawn-schedule and
   * repayment use cases above, and a repeat-borrower check built from the repository and security
   * settings.
   */
  val lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory =
      LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen(),
      appComponent.syncLpsProductUseCaseFactory, getDrawnAccountWithRepaymentScheduleUseCase.widen(),
      getLpsRepaymentInformationUseCase.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen(),
          appComponent.securitySettingsFactory.widen()))

  /**
   * Account creation from lps storage, the lps repository and product sync.
   */
  val lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory =
      LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
      appComponent.lpsRepoFactory.widen(), appComponent.syncLpsProductUseCaseFactory)

  /**
   * Sync use case taking storage, the get and create account use cases, product sync and a
   * due-banner dismissal use case over a dismissal repository on the same storage; confirm PIN and
   * the PIN view model both use it.
   */
  val syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory =
      SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory, lpsGetAccountUseCase.widen(),
      lpsCreateAccountUseCase.widen(), appComponent.syncLpsProductUseCaseFactory,
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory)).widen())

  /**
   * The registration repository combines a remote data source over the biometric registration
   * service with the shared device data, and the use case adds the biometric keystore manager;
   * confirm PIN and the PIN view model receive it.
   */
  val enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory =
      EnrollBiometricsUseCaseImpl_Factory.bindUseCase(
      BiometricRegistrationRepoImpl_Factory.bindRegistrationRepo(
          BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(module,
              appComponent.servicesGeneratorFactory)), attributionDeviceDataFactory),
      biometricKeystoreManager)

  /**
   * Confirm PIN factory; its last argument, the can-enroll use case, is built inline from the
   * default-enrollment flag use case and the device biometric status check, both shared with the
   * PIN screen.
   */
  val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory =
      ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageFactory, appComponent.sessionProvider,
      appComponent.brazeUserTrackerFactory, setPinUseCase.widen(), confirmPinAmplitudeAnalytics.widen(), appComponent.securitySettingsFactory.widen(),
      syncLpsAccountUseCase.widen(), enrollBiometricsUseCase.widen(), appComponent.setBiometricsDismissedUseCase,
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCase.widen(),
      checkDeviceBiometricStatusUseCase.widen()))

  /**
   * SIM phone number providers from the application context and permissions checker; new-device
   * analytics and login analytics both read them.
   */
  val simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory =
      SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextFactory,
          appComponent.permissionsCheckerFactory.widen())

  /**
   * New-device factory from the session provider, new-device analytics over the SIM providers, and
   * the phone number formatter.
   */
  val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory =
      NewDeviceViewModelImpl_Factory.bindNewDeviceViewModel(appComponent.sessionProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProviders), appComponent.phoneNumberFormatter)

  /**
   * Set PIN view model needs only the session provider.
   */
  val setPinViewModelFactory: SetPinViewModelImpl_Factory =
      SetPinViewModelImpl_Factory.bindSetPinViewModel(appComponent.sessionProvider)

  /**
   * Submits security answers through the coroutine auth repository; only security questions uses
   * it.
   */
  val submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepo.widen())

  /**
   * Phone formatter from the application context and auth config, separate from the app
   * component's phone number formatter used elsewhere; only the security questions view model
   * takes it.
   */
  val phoneFormatter: PhoneFormatter_Factory =
      PhoneFormatter_Factory.create(appComponent.applicationContextFactory, authConfig)

  /**
   * Forgot-PIN analytics on the tracker provider, used only by security questions.
   */
  val forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * Fragment config from the app's auth UI config; the layout mapper and the error mapper both
   * take this provider, so they read one config.
   */
  val securityQuestionsFragmentConfig: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfig)

  val securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfig)

  /**
   * Security questions factory from the session provider, the answers use case, the locale
   * manager, the formatter, forgot-PIN analytics, the layout mapper and an inline error mapper on
   * the shared fragment config.
   */
  val securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory =
      SecurityQuestionsViewModelImpl_Factory.bindSecurityQuestionsViewModel(
      appComponent.sessionProvider, submitSecurityAnswersUseCase, appComponent.localeManagerFactory,
      phoneFormatter, forgotPinAmplitudeAnalytics,
      securityQuestionsLayoutMapper,
      SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfig))

  /**
   * Set PIN success needs the session provider and the phone number update storage.
   */
  val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory =
      SetPinSuccessViewModelImpl_Factory.bindSetPinSuccessViewModel(
      appComponent.sessionProvider, appComponent.phoneNumberUpdateStorage)

  /**
   * Learn more needs the session provider and the user tracker.
   */
  val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory =
      LearnMoreViewModelImpl_Factory.bindLearnMoreViewModel(appComponent.sessionProvider,
      appComponent.brazeUserTrackerFactory)

  /**
   * Permissions factory; its notification config use case reads the show-notification flag from
   * the auth domain config together with the application context.
   */
  val permissionsViewModelFactory: PermissionsViewModelImpl_Factory =
      PermissionsViewModelImpl_Factory.createPermissionsViewModelFactory(
      appComponent.permissionsCheckerFactory, appComponent.authDataStorageFactory,
      appComponent.permissionsBrazeAnalytics,
      appComponent.permissionsProvideStorageFactory, appComponent.permissionsDomainConfig,
      NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig),
      appComponent.applicationContextFactory))

  /**
   * Denied mandatory permissions factory from the checker, consents config, permissions domain
   * config and the submit privacy consent use case.
   */
  val requestDeniedMandatoryPermissionsViewModelFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.bindRequestDeniedMandatoryPermissionsViewModel(
      appComponent.permissionsCheckerFactory, appComponent.permissionConsentsConfig,
      appComponent.permissionsDomainConfig, appComponent.submitPrivacyConsentStatusUseCase)

  /**
   * Mandatory permissions factory; its fragment config is built inline from the same auth UI
   * config that backs the security questions and splash configs, and it also takes the auth
   * config.
   */
  val requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory =
      RequestMandatoryPermissionsViewModelImpl_Factory.bindRequestMandatoryPermissionsViewModel(
      appComponent.permissionsProvideStorageFactory, appComponent.submitPrivacyConsentStatusUseCase,
      authConfig,
      appComponent.permissionsDomainConfig, appComponent.permissionConsentsConfig,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfig))

  /**
   * Notification permission view model depends only on analytics over the user tracker.
   */
  val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory))

  /**
   * Login analytics from analytics config, the SIM providers and the tracker provider.
   */
  val loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory =
      LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigFactory,
      simPhoneNumberProviders.widen(), appComponent.amplitudeTrackerProvider.widen())

  /**
   * Login goes through the coroutine repository and the get-and-update key use case; only the PIN
   * view model takes it.
   */
  val loginUseCase: LoginUseCaseImpl_Factory =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepo.widen(), getAndUpdateSardineKeyUseCase.widen())

  val loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory =
      LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

  /**
   * UI state mapper over the phone number formatter, used only by the PIN view model.
   */
  val pinUiStateMapper: PinUiStateMapperImpl_Factory =
      PinUiStateMapperImpl_Factory.bindPinUiStateMapper(appComponent.phoneNumberFormatter)

  /**
   * Plain configuration use case with the same nine inputs in the same order as the coroutine one
   * inside set PIN; the PIN view model is its consumer.
   */
  val configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserver.widen(),
      appComponent.brazeInitializer, appComponent.brazeUserTrackerFactory,
      appComponent.userDetailsProvider, appComponent.localeManagerFactory.widen(), appLifecycleSource,
      zendeskIdentityFactory.widen(), appComponent.zendeskSdkConfiguratorFactory, thirdPartyIdRepo)

  /**
   * Denied-permissions check from the checker and permissions domain config, used by the PIN view
   * model.
   */
  val hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory =
      HasPermissionsDeniedUseCaseImpl_Factory.bindPermissionsDeniedUseCase(
      appComponent.permissionsCheckerFactory, appComponent.permissionsDomainConfig)

  /**
   * Biometric auth repository over a remote data source for the biometric auth service plus the
   * shared device data; preparation and the challenge use case both run over it.
   */
  val biometricAuthRepo: BiometricAuthRepoImpl_Factory =
      BiometricAuthRepoImpl_Factory.create(
      BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(module,
          appComponent.servicesGeneratorFactory)), attributionDeviceDataFactory.widen())

  /**
   * Preparation joins the biometric auth repository, the keystore manager, the phone number use
   * case and the formatter.
   */
  val prepareBiometricAuthenticationUseCase: PrepareBiometricAuthenticationUseCaseImpl_Factory =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepo,
      biometricKeystoreManager.widen(), getPhoneNumberUseCase.widen(), appComponent.phoneNumberFormatter)

  /**
   * PIN view model factory taking twenty-six positional providers; the challenge use case is built
   * inline from the biometric auth repository, phone number use case, formatter and security
   * settings, while the keystore manager, status check and enrollment are the shared ones defined
   * above.
   */
  val pinViewModelFactory: PinViewModelImpl_Factory = PinViewModelImpl_Factory.bindPinViewModel(
      loginAmplitudeAnalytics, appComponent.authDataStorageFactory, loginUseCase,
      appComponent.sessionProvider, loginBrazeAnalytics, appComponent.phoneNumberFormatter,
      syncLpsAccountUseCase, pinUiStateMapper, configureThirdPartyAppsUseCase,
      hasPermissionsDeniedUseCase, appComponent.currentTimeUseCase, getPhoneNumberUseCase,
      getAndUpdateSardineKeyUseCase, appComponent.submitSardineDataUseCase,
      handleSessionKeyExpiryUseCase, checkDeviceBiometricStatusUseCase,
      prepareBiometricAuthenticationUseCase,
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepo.widen(),
          getPhoneNumberUseCase.widen(), appComponent.phoneNumberFormatter,
          appComponent.securitySettingsFactory.widen()), biometricKeystoreManager,
      appComponent.securitySettingsFactory, appComponent.connectivityObserver,
      isDefaultBiometricEnrollmentEnabledUseCase, enrollBiometricsUseCase,
      appComponent.setBiometricsDismissedUseCase,
      appComponent.isLoginPinBiometricsToggleCheckedUseCase,
      appComponent.setLoginPinBiometricsToggleCheckedUseCase)

  /**
   * Sign-up analytics from the tracker provider and analytics config.
   */
  val signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory =
      SignUpAmplitudeAnalyticsImpl_Factory.bindSignUpAmplitudeAnalytics(
      appComponent.amplitudeTrackerProvider, appComponent.analyticsConfigFactory)

  /**
   * Plain auth service from the auth module, services generator and auth data config; it and the
   * user service feed the older auth data source.
   */
  val authService: AtlasAuthServiceModule_ProvideAuthServiceFactory =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(module,
      appComponent.servicesGeneratorFactory, appComponent.authDataConfig)

  /**
   * User service from the auth module and services generator, without the auth data config.
   */
  val userService: AtlasAuthServiceModule_ProvideUserServiceFactory =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(module,
      appComponent.servicesGeneratorFactory)

  /**
   * Older register request from the application context, app version storage and device ID
   * provider.
   */
  val registerUserRequest: AtlasRegisterUserRequest_Factory_Factory =
      AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextFactory,
      appComponent.appVersionStorageFactory, appComponent.deviceIdProviderFactory)

  /**
   * Older auth data source over both services, the shared device data, a login data mapper and the
   * register request above.
   */
  val authDataSource: AuthDataSource_Factory =
      AuthDataSource_Factory.create(authService, userService, attributionDeviceDataFactory.widen(),
      AtlasLoginDataToDomainMapper_Factory.create(), registerUserRequest)

  /**
   * Promo-code segment flag read from the auth domain config.
   */
  val shouldSendPromoterPromoCodeSegment: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfig)

  /**
   * The same auth data source is passed twice: directly as the interactor's repository and again
   * inside the inline register-user use case.
   */
  val atlasAuthInteractor: AtlasAuthInteractorImpl_Factory =
      AtlasAuthInteractorImpl_Factory.bindAuthRepo(authDataSource,
      appComponent.securitySettingsFactory, shouldSendPromoterPromoCodeSegment,
      RegisterUserUseCaseImpl_Factory.bindRegisterUserUseCase(authDataSource))

  /**
   * Phone number update analytics over the user tracker; only sign-up takes it.
   */
  val phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

  /**
   * Key deletion over the app's key repository; only sign-up takes it.
   */
  val deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory =
      DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo)

  /**
   * Recaptcha registration from the token use case, current time, the coroutine repository and the
   * formatter, so sign-up can register through either this path or the interactor.
   */
  val registerUserWithRecaptchaUseCase: RegisterUserWithRecaptchaUseCaseImpl_Factory =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCase.widen(),
      appComponent.currentTimeUseCase, coroutineAuthRepo.widen(), appComponent.phoneNumberFormatter)

  /**
   * Time formatter INSTANCE wrapped with SingleCheck.provider; both sign-up error mappers take
   * this one wrapped provider.
   */
  val timeFormatter = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)

  /**
   * Error mapper for the interactor path, over the shared time formatter.
   */
  val signUpErrorMapper: SignUpErrorMapperImpl_Factory =
      SignUpErrorMapperImpl_Factory.create(timeFormatter)

  /**
   * Error mapper for the newer sign-up path, over the same time formatter.
   */
  val signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory =
      SignUpErrorMapperV5Impl_Factory.create(timeFormatter)

  /**
   * Sign-up factory taking twenty positional providers, including both registration paths and both
   * error mappers; its last argument, the email verification check, is built inline from the app's
   * flag and the network provider.
   */
  val signUpViewModelFactory: SignUpViewModelImpl_Factory = SignUpViewModelImpl_Factory.bindSignUpViewModel(
      appComponent.authDataStorageFactory, appComponent.sessionProvider,
      signUpAmplitudeAnalytics, appComponent.phoneNumberFormatter, appComponent.telephonyTools,
      atlasAuthInteractor, authConfig,
      phoneNumberUpdateAnalytics, getAndUpdateSardineKeyUseCase, deleteSardineKeyUseCase,
      appComponent.submitSardineDataUseCase,
      handleSessionKeyExpiryUseCase, appComponent.trackTextChangeUseCase,
      appComponent.trackFocusChangeUseCase, verifyRecaptchaUseCase, appComponent.currentTimeUseCase,
      registerUserWithRecaptchaUseCase, signUpErrorMapper, signUpErrorMapperV5,
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationEnabled, appComponent.networkProvider.widen()))

  /**
   * Splash analytics INSTANCE wrapped with SingleCheck.provider, used only by splash.
   */
  val splashAmplitudeAnalytics = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)

  /**
   * Splash config read from the auth UI config.
   */
  val splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfig)

  /**
   * Splash factory; its data resolver is built from the app's string resource resolver and a typed
   * resource resolver on the context.
   */
  val splashViewModelFactory: SplashViewModelImpl_Factory = SplashViewModelImpl_Factory.bindSplashViewModel(
      splashAmplitudeAnalytics, appComponent.localeManagerFactory, appComponent.sessionProvider,
      splashConfig,
      SplashDataResolver_Factory.create(
          appComponent.stringResourceResolverFactory,
          TypedResourceResolver_Factory.create(appComponent.contextFactory)))

  /**
   * Amount deposited needs only lps storage.
   */
  val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory =
      AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)

  /**
   * Navigator built from the activity wrapper, so confirm-details navigation acts on the activity
   * given to the constructor.
   */
  val confirmCashoutDetailsNavigator: CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory =
      CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory.create(activityWrapper)

  /**
   * Bank list factory constructed directly from the navigator and bank analytics over the user
   * tracker; this is the factory for the activity's own screen.
   */
  val cashoutAllBanksViewModelFactory: CashoutAllBanksViewModelImpl_Factory =
      CashoutAllBanksViewModelImpl_Factory(confirmCashoutDetailsNavigator,
          BanksBrazeAnalyticsImpl_Factory(appComponent.brazeUserTrackerFactory))

  // Maps every view model class to the factory that creates it.
  val viewModelFactory = ScopedProvider.provider(TalaViewModelFactory_Factory.create(MapBuilder2(17).apply {
      // The 17 given to MapBuilder2 equals the number of put calls here, every key is a distinct
      // view model class, and each value is the factory field declared above for that class.
      put(AuthViewModel::class.java, authViewModel)
      put(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
      put(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
      put(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
      put(SetPinViewModel::class.java, setPinViewModelFactory)
      put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
      put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
      put(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
      put(PermissionsViewModel::class.java, permissionsViewModelFactory)
      put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelFactory)
      put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
      put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
      put(PinViewModel::class.java, pinViewModelFactory)
      put(SignUpViewModel::class.java, signUpViewModelFactory)
      put(SplashViewModel::class.java, splashViewModelFactory)
      put(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
      // The bank list entry is last; the other sixteen entries serve auth, PIN, permissions,
      // splash and amount-deposited screens.
      put(CashoutAllBanksViewModel::class.java, cashoutAllBanksViewModelFactory)
  }.build()))

  /**
   * Resolves its dependencies through get() on each call and assigns three activity properties:
   * the visible features, the view model factory and the styles config.
   */
  override fun inject(activity: CashoutAllBanksActivity) {
    val manager: LocaleManager = appComponent.localeManagerFactory.get()
    // Uses this.activity, the instance passed to the constructor, while the assignments below go
    // to the parameter; the two are the same object only when inject receives the activity the
    // component was built for.
    val feature = ApplyLocaleActivityFeature(this.activity, manager)
    // Tracker comes from a method on the app component rather than from a field of this component.
    val tracker: SessionTrackerImpl = appComponent.sessionTrackerImpl()
    val performer: LogoutPerformer = logoutPerformer.get()
    // The listener pairs the tracker with the logout performer built from the activity wrapper.
    val listener = SessionTrackingActivityStatesListener(tracker, performer)
    // Bundles the locale feature and the session listener into the single value the activity
    // holds.
    val features = SessionTrackingVisibleActivityFeatures(feature, listener)
    activity.visibleActivityFeatures = features
    // get() on the scoped provider yields the map-backed factory, typed as the androidx
    // ViewModelProvider.Factory interface the activity expects.
    val factory: ViewModelProvider.Factory = viewModelFactory.get()
    activity.viewModelFactory = factory
    // Styles config is read straight from the app component.
    activity.stylesConfig = appComponent.stylesConfig()
  }
}
