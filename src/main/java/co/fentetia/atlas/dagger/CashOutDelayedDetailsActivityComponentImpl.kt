/*
 * Builds the object graph for the activity named CashOutDelayedDetailsActivity, wiring factories
 * from the app-wide providers held by appInitializerComponent and from the module objects passed
 * to the constructor. The result is seventeen view-model factories for the auth, PIN, permission,
 * sign-up, splash, amount-deposited and delayed-details view models. Kotlin runs the property
 * initializers top to bottom, so each field can only chain factories created by fields above it.
 * Shared pieces such as coroutineAuthRepo, biometricKeystoreManager and
 * attributionDeviceDataFactory therefore feed several view models at once. The activity enters the
 * graph through activityProvider, which reaches the logout performer and the home navigator. The
 * component must be constructed before inject runs; inject then hands the activity the combined
 * view-model factory and a session-tracking feature set.
 */
package co.fentetia.atlas.dagger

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
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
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
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutDelayedDetailsActivityComponent
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsActivity
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsViewModel
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsViewModelImpl_Factory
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2
import layout.ScopedProviders

/**
 * Implements CashOutDelayedDetailsActivityComponent for one activity instance. Only
 * appInitializerComponent and activity are declared with val, so only they stay reachable after
 * construction. The seven module parameters are plain constructor parameters: Kotlin lets the
 * property initializers below read them, but inject and any other method cannot. A new field that
 * needs one of these modules has to be initialized in the class body.
 */
internal class CashOutDelayedDetailsActivityComponentImpl(
    private val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    module: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: CashOutDelayedDetailsActivity,
  ) : CashOutDelayedDetailsActivityComponent {
    /**
     * The single point where the activity instance enters the graph. Both logoutPerformerProvider
     * and the HomeNavigatorImpl factory inside cashOutDelayedDetailsViewModel are built from it,
     * so it is declared first. A field that read it from further up would see it before its
     * initializer had run.
     */
    private val activityProvider: e_2 = e_2.a(activity)

    /**
     * Built by ScopedProviders.provideLogoutPerformer from the activity provider. No other field
     * reads it; only inject uses it, where its value is cast to LogoutPerformer for the
     * session-tracking listener.
     */
    private val logoutPerformerProvider: i_2 = ScopedProviders.provideLogoutPerformer(activityProvider)

    /**
     * Three-layer chain built inline: the attribution module and the app-wide
     * servicesGeneratorFactory give the API, a remote data source wraps it, and the interactor
     * wraps that. Only authViewModel consumes this field.
     */
    private val attributionInteractor: AttributionInteractorImpl_Factory = AttributionInteractorImpl_Factory.create(
            AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
            appInitializerComponent.servicesGeneratorFactory)))

    /**
     * Combines the app component's referrer storage with its promo-code local storage. Only
     * authViewModel receives it, although promoCodeLocalStorageFactory is also passed to
     * authViewModel directly.
     */
    private val talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory = TalaReferrerLocalStorageImpl_Factory.create(
            appInitializerComponent.referrerStorageProvider, appInitializerComponent.promoCodeLocalStorageFactory)

    /**
     * Depends only on the app-wide sardineInitializer. That same initializer also reaches
     * updateSardineSdkSessionKeyUseCase and getAndUpdateSardineKeyUseCase below, so all three
     * share one input.
     */
    private val updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory =
            UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializer)

    /**
     * Produced by ScopedProviders.provideCrashInfo from the app component's crashInfoModule,
     * sardineProvider and application context, and kept under this name. Three consumers receive
     * this one field: authViewModel, the inline coroutine configure-third-party-apps use case in
     * setPinUseCase, and configureThirdPartyAppsUseCase.
     */
    private val sardineSessionProvider: i_2 = ScopedProviders.provideCrashInfo(appInitializerComponent.crashInfoModule,
            appInitializerComponent.sardineProvider, appInitializerComponent.applicationContextFactory)

    /**
     * Shared keystore dependency built from the context and security settings.
     * checkDeviceBiometricStatusUseCase, enrollBiometricsUseCase,
     * prepareBiometricAuthenticationUseCase and pinViewModel all take this same field, so a change
     * to its inputs reaches every biometric path in the component.
     */
    private val biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory = BiometricKeystoreManagerImpl_Factory.create(
            appInitializerComponent.contextFactory, appInitializerComponent.securitySettingsFactory.widen())

    /**
     * Needs only the application context; its one consumer is checkDeviceBiometricStatusUseCase.
     */
    private val biometricChecker: BiometricCheckerImpl_Factory =
            BiometricCheckerImpl_Factory.create(appInitializerComponent.applicationContextFactory)

    /**
     * Joins the keystore manager and the device biometric checker with an inline enabled check.
     * That check is built from the biometricsAuthEnabled flag and the extension remote config.
     * This field is reused by postAuthNavigationDestinationUseCase, by the inline
     * CanEnrollBiometricsUseCaseImpl in confirmPinViewModel, and by pinViewModel.
     */
    private val checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManager.widen(),
            biometricChecker.widen(), IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponent.biometricsAuthEnabled,
            appInitializerComponent.extensionRemoteConfigFactory))

    /**
     * Combines the device biometric status with two app-wide use cases: the initial permission
     * status and the biometrics-dismissed check. Its only consumer is authViewModel.
     */
    private val postAuthNavigationDestinationUseCase: PostAuthNavigationDestinationUseCaseImpl_Factory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCase,
            appInitializerComponent.initialPermissionsStatusUseCase, appInitializerComponent.isBiometricsDismissedUseCase)

    /**
     * The wallet API comes from cryptoWalletApiModule and the same servicesGeneratorFactory that
     * builds the auth, attribution, recaptcha and third-party APIs.
     */
    private val cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
            appInitializerComponent.servicesGeneratorFactory))

    /**
     * Unlike the other network pieces here, this API does not go through servicesGeneratorFactory.
     * Its module instead gets a service builder made from the crypto config module and an
     * AppOkHttpDecorator factory that takes no inputs.
     */
    private val blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
            AppOkHttpDecorator_Factory.create())))

    /**
     * Local wallet storage pairs the application context with a crypto keystore manager. That
     * manager is a different factory class from biometricKeystoreManager and is created here only,
     * from the application context.
     */
    private val cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory = CryptoLocalDataSourceImpl_Factory.create(appInitializerComponent.applicationContextFactory,
            CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.applicationContextFactory))

    /**
     * Needs only the app-wide country provider. It is passed to cryptoWalletRepo as its fourth
     * input.
     */
    private val createWalletRequestMapper: CreateWalletRequestMapper_Factory = CreateWalletRequestMapper_Factory.create(appInitializerComponent.countryProvider)

    /**
     * Joins the remote wallet source, the blockchain source and the local source with the request
     * mapper and an inline details mapper that takes no inputs. getWalletDetailsUseCase and the
     * inline RecoverWalletSignerUseCaseImpl both receive this one repo field.
     */
    private val cryptoWalletRepo: CryptoWalletRepoImpl_Factory = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSource.widen(),
            blockchainRemoteDataSource.widen(), cryptoLocalDataSource.widen(), createWalletRequestMapper,
            WalletDetailsDataToDomainMapper_Factory.create())

    /**
     * Reads wallet details through cryptoWalletRepo; its only consumer is
     * recoverWalletIfNecessaryUseCase.
     */
    private val getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepo)

    /**
     * Pairs the details lookup with an inline signer-recovery use case. That use case gets the
     * wallet repo and a device info provider built from the application context. The whole wallet
     * chain from cryptoWalletRemoteDataSource to here ends in authViewModel; no other view model
     * in this component receives it.
     */
    private val recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCase.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepo, AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.applicationContextFactory)))

    /**
     * Reads the defaultBiometricEnrollmentEnabled flag together with the remote config reader.
     * Three places receive this field: authViewModel, the inline CanEnrollBiometricsUseCaseImpl in
     * confirmPinViewModel, and pinViewModel.
     */
    private val isDefaultBiometricEnrollmentEnabledUseCase: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponent.defaultBiometricEnrollmentEnabled,
            appInitializerComponent.remoteConfigReader)

    /**
     * Takes nineteen positional arguments, mixing app-wide providers with the attribution,
     * referrer, updateSardineSdkFlowUseCase, sardineSessionProvider, post-auth navigation, wallet
     * recovery and default-enrollment fields from above. Because the arguments are positional,
     * their order must follow the parameter order of AuthViewModelImpl_Factory.create.
     */
    private val authViewModel: AuthViewModelImpl_Factory = AuthViewModelImpl_Factory.create(appInitializerComponent.zendeskSdkConfiguratorFactory,
            appInitializerComponent.realUxCamSessionControllerFactory.widen(), appInitializerComponent.securitySettingsFactory.widen(),
            appInitializerComponent.analyticsTrackerProvider, attributionInteractor.widen(), appInitializerComponent.authDataStorageFactory,
            appInitializerComponent.localeManagerFactory.widen(), appInitializerComponent.promoCodeLocalStorageFactory,
            talaReferrerLocalStorage.widen(), appInitializerComponent.sessionTrackerFactory,
            appInitializerComponent.userStateProvider, appInitializerComponent.permissionConsentsConfig,
            updateSardineSdkFlowUseCase.widen(), sardineSessionProvider,
            postAuthNavigationDestinationUseCase.widen(), appInitializerComponent.syncSduiFeatureFlagsUseCase.widen(),
            appInitializerComponent.privacyConsentStatusUseCase, recoverWalletIfNecessaryUseCase.widen(),
            isDefaultBiometricEnrollmentEnabledUseCase)

    /**
     * Coroutine auth API without an authenticated session in its name. It is built from the auth
     * service module and servicesGeneratorFactory, and unlike the authenticated variant below it
     * also takes authDataConfig.
     */
    private val coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(module,
            appInitializerComponent.servicesGeneratorFactory, appInitializerComponent.authDataConfig)

    /**
     * Authenticated variant, built from the same module and services generator but without
     * authDataConfig. Both APIs meet in coroutineAuthRemoteDataSource.
     */
    private val coroutineAuthAuthenticatedApi: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
            AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(module,
            appInitializerComponent.servicesGeneratorFactory)

    /**
     * Device attribution data built from the application context and secure preferences. Six
     * consumers share it: loginRequestProvider, the inline SetPinRequestProvider, the recaptcha
     * verify data source, the biometric registration repo, biometricAuthRepo and authDataSource.
     */
    private val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory =
            AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponent.applicationContextFactory,
            appInitializerComponent.securePreferencesFactory)

    /**
     * Login requests get their device data through this provider. It is built from the attribution
     * factory above and consumed only by coroutineAuthRemoteDataSource.
     */
    private val loginRequestProvider: AtlasLoginRequestProvider_Factory =
            AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)

    /**
     * Combines both coroutine APIs with the login request provider and an inline set-PIN request
     * provider. The inline provider is fed by the same attributionDeviceDataFactory as the login
     * one.
     */
    private val coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApi,
            coroutineAuthAuthenticatedApi, loginRequestProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactory.widen()))

    /**
     * Two-stage mapper: the response mapper is built from a data-to-domain mapper that takes no
     * inputs.
     */
    private val verifySelfieAuthResponseMapper: VerifySelfieAuthResponseToDomainMapper_Factory = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

    /**
     * Same two-stage shape as the selfie mapper, except that the inner data mapper needs the
     * locale manager.
     */
    private val resetPinResponseMapper: ResetPinResponseToDomainMapper_Factory = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerFactory.widen()))

    /**
     * Built from app version storage and the device id provider. atlasAuthInteractor's path uses
     * atlasRegisterUserRequest instead, which additionally takes the application context.
     */
    private val registerUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory = AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponent.appVersionStorageFactory,
            appInitializerComponent.deviceIdProviderFactory)

    /**
     * Central coroutine auth repository, joining the remote source, an empty-response mapper, both
     * response mappers and the V5 register request factory. Five use cases receive it:
     * coroutineRequestResetPinUseCase, setPinUseCase, submitSecurityAnswersUseCase, loginUseCase
     * and registerUserWithRecaptchaUseCase.
     */
    private val coroutineAuthRepo: CoroutineAuthRepoImpl_Factory = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSource.widen(),
            EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseMapper,
            resetPinResponseMapper, registerUserV5RequestFactory)

    /**
     * Wraps coroutineAuthRepo; its only consumer is requestResetPinUseCase.
     */
    private val coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepo)

    /**
     * Combines the app-wide recaptcha client provider with an airplane-mode checker built from the
     * application context. verifyRecaptchaUseCase and registerUserWithRecaptchaUseCase both take
     * this field.
     */
    private val getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory =
            GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponent.recaptchaClientProvider,
            AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.applicationContextFactory))

    /**
     * The verify service comes from recaptchaVerifyServiceModule and the services generator. A
     * remote data source wraps it and also gets attribution device data, and the repo wraps that
     * data source.
     */
    private val recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
            appInitializerComponent.servicesGeneratorFactory), attributionDeviceDataFactory.widen()))

    /**
     * Reads stored auth data and formats it with the app-wide phoneNumberFormatter.
     * verifyRecaptchaUseCase, setPinUseCase, prepareBiometricAuthenticationUseCase, the inline
     * AuthenticateUserChallengeUseCaseImpl and pinViewModel all receive it.
     */
    private val getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory = GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponent.authDataStorageFactory,
            appInitializerComponent.phoneNumberFormatter)

    /**
     * Depends only on sardineInitializer. Two consumers use it: getAndUpdateSardineKeyUseCase and
     * handleSessionKeyExpiryUseCase.
     */
    private val updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
            UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializer)

    /**
     * Joins the app-wide sardineRepo, the enabled check, the session key updater above, key
     * analytics and sardineInitializer. Five consumers share it: verifyRecaptchaUseCase,
     * accountHelperViewModel, loginUseCase, pinViewModel and signUpViewModel.
     */
    private val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory =
            GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepo,
            appInitializerComponent.isSardineEnabledUseCase.widen(), updateSardineSdkSessionKeyUseCase,
            appInitializerComponent.sardineKeyAnalytics, appInitializerComponent.sardineInitializer)

    /**
     * Joins token retrieval, the verify repo, the phone number lookup and the key update with the
     * current-time use case and the phone number formatter. Its consumers are
     * requestResetPinUseCase and signUpViewModel; registerUserWithRecaptchaUseCase takes only the
     * token use case, not this one.
     */
    private val verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCase.widen(),
            recaptchaVerifyRepo.widen(), getPhoneNumberUseCase.widen(), getAndUpdateSardineKeyUseCase.widen(),
            appInitializerComponent.currentTimeUseCase, appInitializerComponent.phoneNumberFormatter)

    /**
     * Chains the coroutine reset request, phone formatting, recaptcha verification and current
     * time. It also gets an inline OTP analytics object built from amplitudeClientProvider and
     * analyticsConfigFactory, created only here.
     */
    private val requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory =
            RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCase,
            appInitializerComponent.phoneNumberFormatter, verifyRecaptchaUseCase,
            OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeClientProvider,
                    appInitializerComponent.analyticsConfigFactory),
            appInitializerComponent.currentTimeUseCase)

    /**
     * Combines sardineRepo with the session key updater. accountHelperViewModel, pinViewModel and
     * signUpViewModel receive it.
     */
    private val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory =
            HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponent.sardineRepo,
            updateSardineSdkSessionKeyUseCase.widen())

    /**
     * Account helper inputs: session provider, the phoneNumberUpdateEnabled flag, the reset-PIN
     * request, auth data storage, the key update, the app-wide submitSardineDataUseCase and
     * session-key expiry handling.
     */
    private val accountHelperViewModel: AccountHelperViewModelImpl_Factory =
            AccountHelperViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            appInitializerComponent.phoneNumberUpdateEnabled,
            requestResetPinUseCase.widen(), appInitializerComponent.authDataStorageFactory,
            getAndUpdateSardineKeyUseCase.widen(),
            appInitializerComponent.submitSardineDataUseCase,
            handleSessionKeyExpiryUseCase)

    /**
     * Built by l_2.b from a user-data-changes observer factory that takes no inputs. It is the
     * first of nine inputs shared by both configure-third-party-apps use cases.
     */
    private val amplitudeUserDataChangesObserver: i_2 = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.create())

    /**
     * Built with direct constructor calls rather than create. The provider reads the context, the
     * phone number format and app version storage. Four consumers share it:
     * zendeskIdentityFactory, phoneFormatter, requestMandatoryPermissionsViewModel and
     * signUpViewModel.
     */
    private val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
            AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponent.contextFactory,
            appInitializerComponent.phoneNumberFormat, appInitializerComponent.appVersionStorageFactory))

    /**
     * Security settings plus authConfigProvider; both configure-third-party-apps use cases take it
     * as their seventh input.
     */
    private val zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory = ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponent.securitySettingsFactory.widen(),
            authConfigProvider)

    /**
     * Repo from ScopedProviders.provideThirdPartyRepo over the third-party id API, which is built
     * from thirdPartyModule and the services generator. It is the ninth input of both configure
     * use cases.
     */
    private val thirdPartyIdRepo: i_2 = ScopedProviders.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
            appInitializerComponent.servicesGeneratorFactory))

    /**
     * Joins coroutineAuthRepo, an inline coroutine configure-third-party-apps use case, the user
     * id lookup and the phone number lookup. The inline use case takes the same nine inputs, in
     * the same order, as configureThirdPartyAppsUseCase below, but it is a different factory class
     * and is created only here.
     */
    private val setPinUseCase: SetPinUseCaseImpl_Factory =
            SetPinUseCaseImpl_Factory.create(coroutineAuthRepo.widen(),
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserver,
            appInitializerComponent.brazeInitializer, appInitializerComponent.brazeUserTrackerFactory,
            appInitializerComponent.analyticsTrackerProvider, appInitializerComponent.localeManagerFactory.widen(),
            sardineSessionProvider, zendeskIdentityFactory.widen(), appInitializerComponent.zendeskSdkConfiguratorFactory,
            thirdPartyIdRepo), appInitializerComponent.getUserIdUseCaseFactory.widen(),
            getPhoneNumberUseCase.widen())

    /**
     * Needs only amplitudeClientProvider; its one consumer is confirmPinViewModel.
     */
    private val confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory =
            ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeClientProvider)

    /**
     * One-draw schedule built over the drawn amortization schedule use case, which reads
     * lpsRepoFactory.
     */
    private val getOneDrawDrawnRepaymentScheduleUseCase: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
            GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen()))

    /**
     * Combines the one-draw schedule with an installments schedule. The installments path goes
     * through the repayment schedule use case over the same lpsRepoFactory.
     */
    private val getDrawnAccountWithRepaymentScheduleUseCase: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
            GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCase.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen())).widen())

    /**
     * Built from an installments-information use case that needs only currentTimeUseCase.
     */
    private val getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory =
            GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponent.currentTimeUseCase))

    /**
     * Account lookup joins the lps repo, product sync, the drawn-account schedule and repayment
     * information. It also gets an inline repeat-borrower check built from lpsRepoFactory and
     * security settings.
     */
    private val lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory =
            LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen(),
            appInitializerComponent.syncLpsProductUseCaseFactory, getDrawnAccountWithRepaymentScheduleUseCase.widen(),
            getLpsRepaymentInformationUseCase.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory,
            appInitializerComponent.securitySettingsFactory.widen()))

    /**
     * Account creation uses lps storage, the lps repo and product sync, the same three app-wide
     * sources the lookup above draws on.
     */
    private val lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory =
            LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageFactory,
            appInitializerComponent.lpsRepoFactory.widen(), appInitializerComponent.syncLpsProductUseCaseFactory)

    /**
     * Sync joins the get and create account use cases with storage and product sync. It also gets
     * an inline due-banner dismissal use case over a dismissal repo backed by lps storage.
     * confirmPinViewModel and pinViewModel both receive this field.
     */
    private val syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory =
            SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageFactory,
            lpsGetAccountUseCase.widen(), lpsCreateAccountUseCase.widen(), appInitializerComponent.syncLpsProductUseCaseFactory,
            MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageFactory)).widen())

    /**
     * Inline chain: the biometric registration service from the auth module feeds a remote data
     * source, and the repo pairs that source with attribution device data. Enrollment then pairs
     * the repo with the shared keystore manager, and the result goes to confirmPinViewModel and
     * pinViewModel.
     */
    private val enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory = EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
            BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            module, appInitializerComponent.servicesGeneratorFactory)), attributionDeviceDataFactory.widen()),
            biometricKeystoreManager.widen())

    /**
     * Inputs cover storage, the session, the user tracker, setPinUseCase, analytics, security
     * settings, lps sync, enrollment and the dismissal setter. The inline
     * CanEnrollBiometricsUseCaseImpl is built from the default-enrollment flag and the device
     * biometric status, and exists only here.
     */
    private val confirmPinViewModel: ConfirmPinViewModelImpl_Factory = ConfirmPinViewModelImpl_Factory.create(appInitializerComponent.authDataStorageFactory,
            appInitializerComponent.sessionProvider, appInitializerComponent.brazeUserTrackerFactory,
            setPinUseCase.widen(), confirmPinAmplitudeAnalytics.widen(),
            appInitializerComponent.securitySettingsFactory.widen(), syncLpsAccountUseCase.widen(), enrollBiometricsUseCase.widen(),
            appInitializerComponent.setBiometricsDismissedUseCase,
            CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCase.widen(), checkDeviceBiometricStatusUseCase.widen()))

    /**
     * Reads the application context and the permissions checker. newDeviceViewModel's analytics
     * and loginAmplitudeAnalytics both receive it.
     */
    private val simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory =
            SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponent.applicationContextFactory,
            appInitializerComponent.permissionsCheckerFactory.widen())

    /**
     * Built from the application context and authConfigProvider. Only securityQuestionsViewModel
     * uses it; every other formatting consumer takes the app-wide phoneNumberFormatter instead.
     */
    private val phoneFormatter: PhoneFormatter_Factory =
            PhoneFormatter_Factory.create(appInitializerComponent.applicationContextFactory, authConfigProvider)

    /**
     * Combines the session provider, an inline analytics object built from the SIM phone number
     * providers, and the app-wide formatter.
     */
    private val newDeviceViewModel: NewDeviceViewModelImpl_Factory =
            NewDeviceViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProviders),
            appInitializerComponent.phoneNumberFormatter)

    /**
     * Needs only the app-wide session provider.
     */
    private val setPinViewModel: SetPinViewModelImpl_Factory = SetPinViewModelImpl_Factory.create(appInitializerComponent.sessionProvider)

    /**
     * Submits answers through coroutineAuthRepo; its one consumer is securityQuestionsViewModel.
     */
    private val submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory =
            SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepo.widen())

    /**
     * Needs only amplitudeClientProvider; it goes to securityQuestionsViewModel.
     */
    private val forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory =
            ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeClientProvider)

    /**
     * Derived from authUiConfig. The same config object is shared by the error mapper and the
     * layout mapper below.
     */
    private val securityQuestionsFragmentConfig:
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponent.authUiConfig)

    /**
     * Reads the security-questions config; securityQuestionsViewModel takes it as its last
     * argument.
     */
    private val securityQuestionsErrorMapper: SecurityQuestionsErrorMapperImpl_Factory =
            SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfig)

    /**
     * Reads the same config as the error mapper.
     */
    private val securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory =
            SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfig)

    /**
     * Joins the session, answer submission, the locale manager, phoneFormatter, forgot-PIN
     * analytics and both mappers.
     */
    private val securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory =
            SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            submitSecurityAnswersUseCase.widen(), appInitializerComponent.localeManagerFactory.widen(),
            phoneFormatter, forgotPinAmplitudeAnalytics.widen(), securityQuestionsLayoutMapper.widen(),
            securityQuestionsErrorMapper)

    /**
     * Session provider plus phone number update storage.
     */
    private val setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory =
            SetPinSuccessViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            appInitializerComponent.phoneNumberUpdateStorage)

    /**
     * Session provider plus the user tracker.
     */
    private val learnMoreViewModel: LearnMoreViewModelImpl_Factory =
            LearnMoreViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            appInitializerComponent.brazeUserTrackerFactory)

    /**
     * Combines the permissions checker, storage, analytics, the provide-storage factory and the
     * domain config. It also gets an inline notification-permission config use case, built from
     * authDomainConfig's should-show flag and the application context.
     */
    private val permissionsViewModel: PermissionsViewModelImpl_Factory =
            PermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerFactory.widen(),
            appInitializerComponent.authDataStorageFactory, appInitializerComponent.permissionsBrazeAnalytics,
            appInitializerComponent.permissionsProvideStorageFactory, appInitializerComponent.permissionsDomainConfig,
            NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponent.authDomainConfig),
            appInitializerComponent.applicationContextFactory))

    /**
     * Reads the permissions checker, the consent and domain configs, and the privacy-consent
     * submission use case.
     */
    private val requestDeniedMandatoryPermissionsViewModel: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
            RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerFactory.widen(),
            appInitializerComponent.permissionConsentsConfig, appInitializerComponent.permissionsDomainConfig,
            appInitializerComponent.submitPrivacyConsentStatusUseCase)

    /**
     * Shares storage, consent submission, authConfigProvider and both configs with the other
     * permission view models. It also gets an inline request-permissions fragment config derived
     * from authUiConfig, the same source as the security-questions and splash configs.
     */
    private val requestMandatoryPermissionsViewModel: RequestMandatoryPermissionsViewModelImpl_Factory =
            RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsProvideStorageFactory,
            appInitializerComponent.submitPrivacyConsentStatusUseCase, authConfigProvider,
            appInitializerComponent.permissionsDomainConfig, appInitializerComponent.permissionConsentsConfig,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponent.authUiConfig))

    /**
     * Takes one inline analytics object, built over brazeUserTrackerFactory.
     */
    private val notificationPermissionViewModel: NotificationPermissionViewModelImpl_Factory =
            NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactory))

    /**
     * Combines the analytics config, the SIM phone number providers and amplitudeClientProvider.
     */
    private val loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory =
            LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.analyticsConfigFactory, simPhoneNumberProviders.widen(),
            appInitializerComponent.amplitudeClientProvider)

    /**
     * Logs in through coroutineAuthRepo together with getAndUpdateSardineKeyUseCase; pinViewModel
     * is its only consumer.
     */
    private val loginUseCase: LoginUseCaseImpl_Factory =
            LoginUseCaseImpl_Factory.create(coroutineAuthRepo.widen(), getAndUpdateSardineKeyUseCase.widen())

    /**
     * Needs only the user tracker.
     */
    private val loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory =
            LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactory)

    /**
     * Needs only the app-wide phone number formatter.
     */
    private val pinUiStateMapper: PinUiStateMapperImpl_Factory =
            PinUiStateMapperImpl_Factory.create(appInitializerComponent.phoneNumberFormatter)

    /**
     * Takes the same nine inputs, in the same order, as the inline coroutine variant inside
     * setPinUseCase; pinViewModel is its only consumer.
     */
    private val configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory =
            ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserver,
            appInitializerComponent.brazeInitializer, appInitializerComponent.brazeUserTrackerFactory,
            appInitializerComponent.analyticsTrackerProvider, appInitializerComponent.localeManagerFactory.widen(),
            sardineSessionProvider, zendeskIdentityFactory.widen(), appInitializerComponent.zendeskSdkConfiguratorFactory,
            thirdPartyIdRepo)

    /**
     * Combines the permissions checker with the permissions domain config.
     */
    private val hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory =
            HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponent.permissionsCheckerFactory.widen(),
            appInitializerComponent.permissionsDomainConfig)

    /**
     * The biometric auth service from the auth module and the services generator feeds a remote
     * data source, which is paired with attribution device data. Both
     * prepareBiometricAuthenticationUseCase and the inline AuthenticateUserChallengeUseCaseImpl
     * receive this field.
     */
    private val biometricAuthRepo: BiometricAuthRepoImpl_Factory =
            BiometricAuthRepoImpl_Factory.create(
                    BiometricAuthRemoteDataSourceImpl_Factory.create(
                            AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                                    module, appInitializerComponent.servicesGeneratorFactory
                            )
                    ), attributionDeviceDataFactory.widen()
            )

    /**
     * Joins the biometric auth repo, the shared keystore manager, the phone number lookup and the
     * formatter.
     */
    private val prepareBiometricAuthenticationUseCase: PrepareBiometricAuthenticationUseCaseImpl_Factory =
            PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
                    biometricAuthRepo, biometricKeystoreManager.widen(), getPhoneNumberUseCase.widen(),
                    appInitializerComponent.phoneNumberFormatter
            )

    /**
     * Twenty-six positional arguments covering login, analytics, lps sync, third-party
     * configuration, permission checks and the sardine key fields. It also takes the whole
     * biometric chain: device status, prepare, an inline challenge-authentication use case created
     * only here, the keystore, enrollment and the login toggle use cases.
     */
    private val pinViewModel: PinViewModelImpl_Factory =
            PinViewModelImpl_Factory.create(loginAmplitudeAnalytics.widen(), appInitializerComponent.authDataStorageFactory,
            loginUseCase.widen(), appInitializerComponent.sessionProvider,
            loginBrazeAnalytics.widen(), appInitializerComponent.phoneNumberFormatter, syncLpsAccountUseCase.widen(),
            pinUiStateMapper.widen(), configureThirdPartyAppsUseCase.widen(), hasPermissionsDeniedUseCase.widen(),
            appInitializerComponent.currentTimeUseCase, getPhoneNumberUseCase.widen(), getAndUpdateSardineKeyUseCase.widen(),
            appInitializerComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCase.widen(), checkDeviceBiometricStatusUseCase.widen(),
            prepareBiometricAuthenticationUseCase.widen(),
            AuthenticateUserChallengeUseCaseImpl_Factory.create(
                    biometricAuthRepo.widen(), getPhoneNumberUseCase.widen(),
                    appInitializerComponent.phoneNumberFormatter, appInitializerComponent.securitySettingsFactory.widen()
            ),
            biometricKeystoreManager.widen(), appInitializerComponent.securitySettingsFactory.widen(),
            appInitializerComponent.connectivityObserver, isDefaultBiometricEnrollmentEnabledUseCase.widen(),
            enrollBiometricsUseCase.widen(),
            appInitializerComponent.setBiometricsDismissedUseCase,
            appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCase,
            appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCase)

    /**
     * Built from amplitudeClientProvider and the analytics config; signUpViewModel is its only
     * consumer.
     */
    private val signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory =
            SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeClientProvider,
            appInitializerComponent.analyticsConfigFactory)

    /**
     * Non-coroutine auth service, which takes authDataConfig like coroutineAuthApi does. Together
     * with userService it feeds authDataSource, a path separate from coroutineAuthRepo.
     */
    private val authService: AtlasAuthServiceModule_ProvideAuthServiceFactory =
            AtlasAuthServiceModule_ProvideAuthServiceFactory.create(module,
            appInitializerComponent.servicesGeneratorFactory, appInitializerComponent.authDataConfig)

    /**
     * Built from the same auth module and services generator as authService, without
     * authDataConfig.
     */
    private val userService: AtlasAuthServiceModule_ProvideUserServiceFactory =
            AtlasAuthServiceModule_ProvideUserServiceFactory.create(module,
            appInitializerComponent.servicesGeneratorFactory)

    /**
     * Register request factory built from the application context, app version storage and the
     * device id provider; authDataSource is its only consumer.
     */
    private val atlasRegisterUserRequest: AtlasRegisterUserRequest_Factory_Factory =
            AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponent.applicationContextFactory,
            appInitializerComponent.appVersionStorageFactory, appInitializerComponent.deviceIdProviderFactory)

    /**
     * Joins both services, attribution device data, an inline login data mapper that takes no
     * inputs, and the register request factory. registerUserUseCase and atlasAuthInteractor both
     * receive it.
     */
    private val authDataSource: AuthDataSource_Factory =
            AuthDataSource_Factory.create(authService, userService,
            attributionDeviceDataFactory.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequest)

    /**
     * Reads the promoter promo-code segment flag from authDomainConfig; atlasAuthInteractor is its
     * only consumer.
     */
    private val shouldSendPromoterPromoCodeSegment: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponent.authDomainConfig)

    /**
     * Registers users through authDataSource.
     */
    private val registerUserUseCase: RegisterUserUseCaseImpl_Factory =
            RegisterUserUseCaseImpl_Factory.create(authDataSource.widen())

    /**
     * Reaches authDataSource twice, once directly and once through registerUserUseCase. Both
     * routes use the same data-source field.
     */
    private val atlasAuthInteractor: AtlasAuthInteractorImpl_Factory =
            AtlasAuthInteractorImpl_Factory.create(authDataSource.widen(), appInitializerComponent.securitySettingsFactory.widen(),
            shouldSendPromoterPromoCodeSegment, registerUserUseCase.widen())

    /**
     * Needs only the user tracker; it goes to signUpViewModel.
     */
    private val phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory =
            PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactory)

    /**
     * Needs only sardineRepo; signUpViewModel is its only consumer.
     */
    private val deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory =
            DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepo)

    /**
     * Registers through coroutineAuthRepo using only the recaptcha token use case, the current
     * time and the formatter, not verifyRecaptchaUseCase.
     */
    private val registerUserWithRecaptchaUseCase: RegisterUserWithRecaptchaUseCaseImpl_Factory =
            RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCase.widen(), appInitializerComponent.currentTimeUseCase,
            coroutineAuthRepo.widen(), appInitializerComponent.phoneNumberFormatter)

    /**
     * Built by l_2.b from a time formatter factory that takes no inputs. Both sign-up error
     * mappers share this one field.
     */
    private val timeFormatter: i_2 = l_2.b(TimeFormatter_Factory.create())

    /**
     * Takes only timeFormatter.
     */
    private val signUpErrorMapper: SignUpErrorMapperImpl_Factory =
            SignUpErrorMapperImpl_Factory.create(timeFormatter)

    /**
     * Takes the same single timeFormatter input as signUpErrorMapper.
     */
    private val signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory =
            SignUpErrorMapperV5Impl_Factory.create(timeFormatter)

    /**
     * Reads the emailVerificationEnabled flag together with the remote config reader.
     */
    private val isEmailVerificationEnabledUseCase: IsEmailVerificationEnabledUseCaseImpl_Factory =
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponent.emailVerificationEnabled,
            appInitializerComponent.remoteConfigReader)

    /**
     * Twenty positional arguments. It receives both registration paths: atlasAuthInteractor over
     * authDataSource, and registerUserWithRecaptchaUseCase over coroutineAuthRepo. It also takes
     * both sign-up error mappers and the sardine key, recaptcha and text-tracking pieces.
     */
    private val signUpViewModel: SignUpViewModelImpl_Factory =
            SignUpViewModelImpl_Factory.create(appInitializerComponent.authDataStorageFactory,
            appInitializerComponent.sessionProvider, signUpAmplitudeAnalytics.widen(), appInitializerComponent.phoneNumberFormatter,
            appInitializerComponent.telephonyTools, atlasAuthInteractor.widen(), authConfigProvider,
            phoneNumberUpdateAnalytics.widen(), getAndUpdateSardineKeyUseCase.widen(), deleteSardineKeyUseCase.widen(),
            appInitializerComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCase.widen(),
            appInitializerComponent.trackTextChangeUseCase, appInitializerComponent.trackFocusChangeUseCase,
            verifyRecaptchaUseCase.widen(), appInitializerComponent.currentTimeUseCase, registerUserWithRecaptchaUseCase.widen(),
            signUpErrorMapper.widen(), signUpErrorMapperV5.widen(),
            isEmailVerificationEnabledUseCase)

    /**
     * Built by l_2.b from a splash analytics factory that takes no inputs.
     */
    private val splashAmplitudeAnalytics: i_2 =
            l_2.b(SplashAmplitudeAnalytics_Factory.create())

    /**
     * Derived from authUiConfig, the same source used for the security-questions and
     * request-permissions configs.
     */
    private val splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory =
            AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.authUiConfig)

    /**
     * Needs only the context; splashDataResolver is its only consumer.
     */
    private val typedResourceResolver: TypedResourceResolver_Factory =
            TypedResourceResolver_Factory.create(appInitializerComponent.contextFactory)

    /**
     * Combines the app-wide string resource resolver with the typed resolver above.
     */
    private val splashDataResolver: SplashDataResolver_Factory =
            SplashDataResolver_Factory.create(appInitializerComponent.stringResourceResolverFactory, typedResourceResolver)

    /**
     * Joins splash analytics, the locale manager, the session provider, the splash config and the
     * data resolver.
     */
    private val splashViewModel: SplashViewModelImpl_Factory =
            SplashViewModelImpl_Factory.create(splashAmplitudeAnalytics, appInitializerComponent.localeManagerFactory.widen(),
            appInitializerComponent.sessionProvider, splashConfig, splashDataResolver)

    /**
     * Needs only the lps storage factory.
     */
    private val amountDepositedViewModel: AmountDepositedViewModelImpl_Factory =
            AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageFactory)

    /**
     * The only view-model factory here built from the activity: its HomeNavigatorImpl factory
     * takes activityProvider. It is created with a direct constructor call rather than create.
     */
    private val cashOutDelayedDetailsViewModel: CashOutDelayedDetailsViewModelImpl_Factory =
            CashOutDelayedDetailsViewModelImpl_Factory(HomeNavigatorImpl_Factory.create(activityProvider))

    // View-model factories keyed by view-model class, served through one shared factory.
    private val talaViewModelFactory: i_2 = c_2.c(TalaViewModelFactory_Factory.create(
            f_2(17).apply {
                // Seventeen entries follow, each pairing a view-model class with the field of the
                // matching name, for example SetPinViewModel with setPinViewModel. This
                // initializer reads every view-model field above, so it has to stay the last field
                // in the class.
                E0(AuthViewModel::class.java, authViewModel)
                E0(AccountHelperViewModel::class.java, accountHelperViewModel)
                E0(ConfirmPinViewModel::class.java, confirmPinViewModel)
                E0(NewDeviceViewModel::class.java, newDeviceViewModel)
                E0(SetPinViewModel::class.java, setPinViewModel)
                E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModel)
                E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModel)
                E0(LearnMoreViewModel::class.java, learnMoreViewModel)
                E0(PermissionsViewModel::class.java, permissionsViewModel)
                E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModel)
                E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModel)
                E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModel)
                E0(PinViewModel::class.java, pinViewModel)
                E0(SignUpViewModel::class.java, signUpViewModel)
                E0(SplashViewModel::class.java, splashViewModel)
                E0(AmountDepositedViewModel::class.java, amountDepositedViewModel)
                // The last entry is the only one whose factory chain reaches the activity
                // instance, through HomeNavigatorImpl and activityProvider.
                E0(CashOutDelayedDetailsViewModel::class.java, cashOutDelayedDetailsViewModel)
            }.I0()))

    /**
     * Sets two fields on the activity it is given. Everything it reads was already initialized
     * when the component was constructed, apart from the get calls it makes.
     */
    override fun inject(activity: CashOutDelayedDetailsActivity) {
        // The locale feature gets this.activity, the instance held since construction, while the
        // assignment targets the parameter; the parameter shadows the property, so this. is needed
        // to reach the stored instance. The logout performer value is cast with as, which throws
        // ClassCastException if it is not a LogoutPerformer.
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(ApplyLocaleActivityFeature(this.activity,
                appInitializerComponent.localeManagerFactory.get()), SessionTrackingActivityStatesListener(appInitializerComponent.sessionTracker(),
                logoutPerformerProvider.get() as LogoutPerformer))

        // The shared view-model factory value is cast to ViewModelProvider.Factory; a failed cast
        // throws ClassCastException here, during inject. After this line the activity's factory
        // covers the seventeen view-model classes listed above.
        activity.viewModelFactory = talaViewModelFactory.get() as ViewModelProvider.Factory
    }
}
