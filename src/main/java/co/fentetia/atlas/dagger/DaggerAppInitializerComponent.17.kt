/*
 * Wires the dependencies of one LoanInformationActivity and injects them into it. The constructor
 * receives the app-wide component, a set of modules and the activity, passed in as itself, as its
 * fragment manager and as a lifecycle owner. Each property initializer combines providers from
 * those inputs into a deeper provider, mostly layering APIs, data sources, repositories and use
 * cases under seventeen view model factories. The seventeen are gathered into one keyed collection
 * behind viewModelFactoryProvider. inject later reads these providers and the app component's
 * global configs to fill the activity's fields, so the component must be fully constructed before
 * inject runs.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.VisibleActivity_MembersInjector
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
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource_Factory
import co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl_Factory
import co.fentetia.atlas.loans.offer.common.di.EffectiveInterestRatesMapperModule
import co.fentetia.atlas.loans.offer.common.di.EffectiveInterestRatesMapperModule_ProvideEffectiveInterestRatesMapperFactory
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl_Factory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.dagger.LoanInformationActivityComponent
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationActivity
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationUiStateMapper
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationViewModel
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationViewModelImpl_Factory
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.EffectiveInterestRatesMapperImpl_Factory
import co.fentetia.atlas.loans.offer.presentation.config.LoanInformationUiConfig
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
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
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
import ls.b_2
import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2
import q0.n_2
import layout.k_2

/**
 * Property initializers run top to bottom, so every property must stay below all the properties it
 * reads. appComponent and effectiveInterestRatesMapperModule are kept as properties because inject
 * reads them after construction. The other modules and the activity arguments are read only by
 * initializers. loanInformationActivity and lifecycleOwner have the same type but feed different
 * providers: the first goes to the home navigator and to the error navigator's activity argument,
 * and the second to the error navigator's lifecycle argument.
 */
internal class `DaggerAppInitializerComponent$LoanInformationActivityComponent_34ea1297Impl`(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    loanOfferDataModuleAtlas: LoanDataModuleAtlas,
    authModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    val effectiveInterestRatesMapperModule: EffectiveInterestRatesMapperModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    loanInformationActivity: LoanInformationActivity,
    fragmentManager: FragmentManager,
    lifecycleOwner: LoanInformationActivity
) : LoanInformationActivityComponent {

    /**
     * The Attribution API is built from attributionApiModule and the app's shared services
     * generator, wrapped in a remote data source, and passed with the interactor's Companion to
     * n_2.p. AuthViewModel is the only consumer of the result.
     */
    val attributionInteractorFactory = n_2.p(
        AttributionInteractorImpl_Factory.Companion,
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(
                attributionApiModule, appComponent.servicesGeneratorFactory
            )
        )
    )

    /**
     * Referrer storage is built over shared preferences and the promo code storage provider.
     * AuthViewModel receives both this and promoCodeLocalStorageImplFactory directly, so it
     * reaches the promo code storage provider by two routes.
     */
    val referrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(
        appComponent.sharedPreferencesFactoryFactory, appComponent.promoCodeLocalStorageImplFactory
    )

    /**
     * Shares appComponent.sardineInitializerProvider with the session key update and
     * get-and-update use cases below. AuthViewModel is its only consumer.
     */
    val updateSardineSdkFlowUseCaseFactory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerProvider)

    /**
     * The same provider object goes to AuthViewModel and to both third-party configuration use
     * cases: the one nested in setPinUseCaseFactory and configureThirdPartyAppsUseCaseFactory.
     */
    val sardineKeyProvider = k_2.H(
        appComponent.sardineModule, appComponent.sardineRepoFactory, appComponent.applicationContextFactory
    )

    /**
     * Shared by the device biometric status check, biometric enrollment, biometric authentication
     * preparation and PinViewModel. A plain Dagger factory builds a new object on each get(), so
     * these consumers share the provider, not necessarily one keystore manager instance.
     */
    val biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.create(
        appComponent.contextFactory, appComponent.securitySettingsFactory
    )

    val biometricCheckerFactory = BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)

    /**
     * Combines the keystore manager, the device biometric checker and an enabled check that reads
     * both a local flag and remote config. The provider is reused by post-auth routing, by
     * CanEnrollBiometrics inside the confirm-PIN view model and by PinViewModel, so a change to
     * its inputs affects all three flows.
     */
    val checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
        biometricKeystoreManagerFactory,
        biometricCheckerFactory,
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            appComponent.isBiometricsAuthEnabledFactory, appComponent.extensionRemoteConfigFactory
        )
    )

    /**
     * Chooses where to go after authentication from the device biometric status, the app-level
     * initial permission status and whether biometrics were dismissed. AuthViewModel is its only
     * consumer.
     */
    val postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
        checkDeviceBiometricStatusUseCaseFactory,
        appComponent.initialPermissionsStatusUseCase,
        appComponent.isBiometricsDismissedUseCase
    )

    /**
     * The wallet API here comes from the shared services generator. The blockchain source below
     * uses a different builder.
     */
    val cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.create(
        CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorFactory)
    )

    /**
     * The Crossmint API does not use servicesGeneratorFactory. CrossmintServiceBuilder gets its
     * config from cryptoConfigModule and an AppOkHttpDecorator factory built in this component, so
     * this client is configured apart from the other APIs in this component.
     */
    val blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(
        CrossmintApiModule_ProvideApiFactory.create(
            crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(
                CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                AppOkHttpDecorator_Factory.create()
            )
        )
    )

    /**
     * Local crypto storage gets its own keystore manager, which is separate from the biometric
     * keystore manager above.
     */
    val cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(
        appComponent.applicationContextFactory,
        CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory)
    )

    /**
     * The wallet creation request depends on the country provider, so requests differ by the
     * country that provider reports.
     */
    val createWalletRequestMapperFactory = CreateWalletRequestMapper_Factory.create(appComponent.countryProviderFactory)

    /**
     * Gathers the wallet remote source, the blockchain source, local storage, the request mapper
     * and a details mapper. Both the wallet-details use case and the signer-recovery use case
     * below are built over this same repo provider.
     */
    val cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(
        cryptoWalletRemoteDataSourceFactory,
        blockchainRemoteDataSourceFactory,
        cryptoLocalDataSourceFactory,
        createWalletRequestMapperFactory,
        WalletDetailsDataToDomainMapper_Factory.create()
    )

    val getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)

    /**
     * Combines the wallet-details use case with a signer-recovery use case that also takes device
     * info from the application context. Only AuthViewModel receives it.
     */
    val recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
        getWalletDetailsUseCaseFactory,
        RecoverWalletSignerUseCaseImpl_Factory.create(
            cryptoWalletRepoFactory,
            AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)
        )
    )

    /**
     * Reads a provider for default biometric enrollment and the network provider. It is reused by
     * AuthViewModel, by CanEnrollBiometrics in confirm PIN and by PinViewModel.
     */
    val isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
        appComponent.defaultBiometricEnrollmentEnabledProvider, appComponent.networkProviderProvider
    )

    /**
     * Arguments are positional and follow the parameter order of AuthViewModelImpl_Factory.create.
     * Most come straight from appComponent. The ones built in this component are attribution,
     * referrer storage, the Sardine flow and key, post-auth routing, wallet recovery and default
     * biometric enrollment.
     */
    val authViewModelFactory = AuthViewModelImpl_Factory.create(
        appComponent.zendeskSdkConfiguratorImplFactory, appComponent.realUxCamSessionControllerFactory,
        appComponent.securitySettingsFactory, appComponent.firebaseUserTrackerImplFactory, attributionInteractorFactory,
        appComponent.authDataStorageProvider, appComponent.localeManagerFactory, appComponent.promoCodeLocalStorageImplFactory,
        referrerLocalStorageFactory, appComponent.sessionTrackerFactory, appComponent.mParticleSessionTrackerImplFactory,
        appComponent.permissionConsentsConfigFactory, updateSardineSdkFlowUseCaseFactory, sardineKeyProvider,
        postAuthNavigationDestinationUseCaseFactory, appComponent.syncSDUIFeatureFlagsUseCaseFactory,
        appComponent.getPrivacyConsentStatusUseCaseFactory, recoverWalletIfNecessaryUseCaseFactory,
        isDefaultBiometricEnrollmentEnabledUseCaseFactory
    )

    /**
     * Both auth APIs come from authModule and the same services generator. Only this
     * unauthenticated one also takes authDataConfigFactory.
     */
    val coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
        authModule, appComponent.servicesGeneratorFactory, appComponent.authDataConfigFactory
    )

    val coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
        authModule, appComponent.servicesGeneratorFactory
    )

    /**
     * Device attribution data is fed into the login and set-PIN request providers, recaptcha
     * verification, the biometric registration and authentication repos and AuthDataSource. Any
     * change to it therefore reaches many auth network requests.
     */
    val attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(
        appComponent.applicationContextFactory, appComponent.securePreferencesFactory
    )

    /**
     * The login request provider gets its device data from attributionDeviceDataFactory through
     * n_2.m with the provider's Companion.
     */
    val atlasLoginRequestProviderFactory =
        n_2.m(AtlasLoginRequestProvider_Factory.Companion, attributionDeviceDataFactory)

    /**
     * Holds both auth APIs, so the remote source can reach authenticated and unauthenticated
     * endpoints. The two request providers it receives are built over the same device data
     * provider.
     */
    val coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(
        coroutineAuthApiFactory,
        coroutineAuthAuthenticatedApiFactory,
        atlasLoginRequestProviderFactory,
        SetPinRequestProvider_Factory.create(attributionDeviceDataFactory)
    )

    /**
     * The verify-selfie mapper needs no outside inputs. The reset-PIN mapper below depends on the
     * locale manager, so its output can vary with locale.
     */
    val verifySelfieAuthResponseMapperFactory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

    val resetPinResponseMapperFactory = ResetPinResponseToDomainMapper_Factory.create(
        ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory)
    )

    /**
     * The V5 register request factory goes only to the coroutine repo. The non-V5 request factory
     * further down goes only to AuthDataSource, and the two register paths do not share a request
     * builder.
     */
    val atlasRegisterUserV5RequestFactoryFactory = AtlasRegisterUserV5Request_Factory_Factory.create(
        appComponent.appVersionStorageFactory, appComponent.unifiedIdProviderFactory
    )

    /**
     * Central auth repository. Its provider is reused by five use cases: request reset PIN, set
     * PIN, submit security answers, login and register with recaptcha.
     */
    val coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(
        coroutineAuthRemoteDataSourceFactory,
        EmptyResponseMapper_Factory.create(),
        verifySelfieAuthResponseMapperFactory,
        resetPinResponseMapperFactory,
        atlasRegisterUserV5RequestFactoryFactory
    )

    val coroutineRequestResetPinUseCaseFactory = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)

    /**
     * Pairs the recaptcha client with an airplane mode checker. Both recaptcha verification and
     * recaptcha registration reuse this provider.
     */
    val getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(
        appComponent.recaptchaClientProvider,
        AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory)
    )

    /**
     * The verify service comes from recaptchaVerifyServiceModule and the shared services
     * generator. Device attribution data is added to the remote source.
     */
    val recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                recaptchaVerifyServiceModule, appComponent.servicesGeneratorFactory
            ),
            attributionDeviceDataFactory
        )
    )

    /**
     * Reads the stored auth data and the phone number formatter. It is reused by recaptcha
     * verification, set PIN, biometric preparation, the user challenge and PinViewModel.
     */
    val getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.create(
        appComponent.authDataStorageProvider, appComponent.phoneNumberFormatterFactory
    )

    /**
     * Shared by the get-and-update key use case and the session-key-expiry handler, so both push
     * session keys through the same initializer provider.
     */
    val updateSardineSdkSessionKeyUseCaseFactory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerProvider)

    /**
     * Combines the Sardine repo check, the enabled check, the session key update, key analytics
     * and the SDK initializer. Recaptcha verification, account help, login, PinViewModel and
     * sign-up all reuse it.
     */
    val getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
        appComponent.checkSardineRepoProvider,
        appComponent.checkIfSardineEnabledUseCaseFactory,
        updateSardineSdkSessionKeyUseCaseFactory,
        appComponent.sardineKeysAnalyticsProvider,
        appComponent.sardineInitializerProvider
    )

    /**
     * Verification takes a recaptcha token, the verify repo, the phone number, a Sardine key
     * update, the current time and the formatter. Reset-PIN requests and sign-up use the same
     * provider.
     */
    val verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseFactory,
        recaptchaVerifyRepoFactory,
        getPhoneNumberUseCaseFactory,
        getAndUpdateSardineKeyUseCaseFactory,
        appComponent.currentTimeUseCaseFactory,
        appComponent.phoneNumberFormatterFactory
    )

    /**
     * Wraps the coroutine reset-PIN use case with recaptcha verification and OTP analytics that
     * run on the IO dispatcher. The account helper screen is its only consumer.
     */
    val requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(
        coroutineRequestResetPinUseCaseFactory,
        appComponent.phoneNumberFormatterFactory,
        verifyRecaptchaUseCaseFactory,
        OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider, appComponent.analyticsConfigFactory),
        appComponent.currentTimeUseCaseFactory
    )

    /**
     * Used by account help, PinViewModel and sign-up, each of which also gets the get-and-update
     * key use case, so all three carry both Sardine key paths.
     */
    val handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
        appComponent.checkSardineRepoProvider, updateSardineSdkSessionKeyUseCaseFactory
    )

    /**
     * Account help can request a PIN reset, refresh and submit Sardine data and handle key expiry,
     * and it gates phone number updates on isPhoneNumberUpdateEnabledFactory.
     */
    val accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.create(
        appComponent.sessionProvider,
        appComponent.isPhoneNumberUpdateEnabledFactory,
        requestResetPinUseCaseFactory,
        appComponent.authDataStorageProvider,
        getAndUpdateSardineKeyUseCaseFactory,
        appComponent.submitSardineDataUseCaseFactory,
        handleSessionKeyExpiryUseCaseFactory
    )

    /**
     * Made with l_2.b from the observer factory's INSTANCE. Both third-party configuration use
     * cases receive this same provider.
     */
    val amplitudeUserDataObserver = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

    /**
     * Built with constructor calls rather than create. Context, number format and app version
     * storage make up the auth config, which is reused by the Zendesk identity, the phone
     * formatter, the mandatory permissions view model and sign-up.
     */
    val authConfigProviderModule = AuthConfigProviderModule_ProvideAuthConfigFactory(
        AuthConfigProvider_Factory(
            appComponent.contextFactory, appComponent.numberFormatFactory, appComponent.appVersionStorageFactory
        )
    )

    val zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory.create(
        appComponent.securitySettingsFactory, authConfigProviderModule
    )

    /**
     * The third-party ID API from thirdPartyModule is passed through k_2.I. Both third-party
     * configuration use cases get the result.
     */
    val thirdPartyIdApiProvider = k_2.I(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorFactory)
    )

    /**
     * Builds its own coroutine third-party configuration use case from the same nine providers, in
     * the same order, that configureThirdPartyAppsUseCaseFactory receives below. PIN setting and
     * PIN login therefore configure the same set of SDKs from the same inputs.
     */
    val setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(
        coroutineAuthRepoFactory,
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataObserver, appComponent.brazeInitializerFactory, appComponent.brazeUserTrackerFactory,
            appComponent.firebaseUserTrackerImplFactory, appComponent.localeManagerFactory, sardineKeyProvider,
            zendeskIdentityFactory, appComponent.zendeskSdkConfiguratorImplFactory, thirdPartyIdApiProvider
        ),
        appComponent.userIdProviderFactory,
        getPhoneNumberUseCaseFactory
    )

    val confirmPinAmplitudeAnalyticsFactory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider)

    /**
     * The one-draw and installment drawn schedules come from separate LPS use cases over the same
     * lpsRepoProvider. GetDrawnAccountWithRepaymentSchedule then combines the two.
     */
    val getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
    )

    val getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        getOneDrawDrawnRepaymentScheduleUseCaseFactory,
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
        )
    )

    val getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCaseFactory)
    )

    /**
     * Account lookup pulls in product sync, the drawn schedule, repayment information based on the
     * current time, and a repeat-borrower check that also reads security settings.
     */
    val lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(
        appComponent.lpsRepoProvider,
        appComponent.syncLpsProductUseCaseFactory,
        getDrawnAccountWithRepaymentScheduleUseCaseFactory,
        getLpsRepaymentInformationUseCaseFactory,
        CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.securitySettingsFactory)
    )

    val lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(
        appComponent.lpsStorageFactory, appComponent.lpsRepoProvider, appComponent.syncLpsProductUseCaseFactory
    )

    /**
     * Gets the account lookup and creation use cases, product sync and due-banner dismissal, all
     * three over the same lpsStorageFactory. Both confirm PIN and PinViewModel reuse this
     * provider.
     */
    val syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(
        appComponent.lpsStorageFactory,
        lpsGetAccountUseCaseFactory,
        lpsCreateAccountUseCaseFactory,
        appComponent.syncLpsProductUseCaseFactory,
        MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory))
    )

    /**
     * The registration service is passed through n_2.o with the remote source's Companion, then
     * paired with device data in the repo. The keystore manager provider is the same one used by
     * the status check and biometric preparation.
     */
    val enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(
            n_2.o(
                BiometricRegistrationRemoteDataSourceImpl_Factory.Companion,
                AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                    authModule, appComponent.servicesGeneratorFactory
                )
            ),
            attributionDeviceDataFactory
        ),
        biometricKeystoreManagerFactory
    )

    /**
     * CanEnrollBiometrics is built inline from the default-enrollment check and the device status
     * check, the same two providers that PinViewModel receives separately.
     */
    val confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(
        appComponent.authDataStorageProvider, appComponent.sessionProvider, appComponent.brazeUserTrackerFactory,
        setPinUseCaseFactory, confirmPinAmplitudeAnalyticsFactory, appComponent.securitySettingsFactory,
        syncLpsAccountUseCaseFactory, enrollBiometricsUseCaseFactory, appComponent.setBiometricsDismissedUseCaseFactory,
        CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCaseFactory, checkDeviceBiometricStatusUseCaseFactory
        )
    )

    /**
     * The SIM phone number providers need the permissions checker. Both new-device analytics and
     * login analytics reuse this provider.
     */
    val simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(
        appComponent.applicationContextFactory, appComponent.permissionsCheckerFactory
    )

    val newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.create(
        appComponent.sessionProvider,
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory),
        appComponent.phoneNumberFormatterFactory
    )

    val setPinViewModelFactory = SetPinViewModelImpl_Factory.create(appComponent.sessionProvider)

    val submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory)

    /**
     * The phone formatter reads the auth config built above, which differs from
     * appComponent.phoneNumberFormatterFactory used elsewhere in this component.
     */
    val phoneFormatterFactory = PhoneFormatter_Factory.create(appComponent.applicationContextFactory, authConfigProviderModule)

    val forgotPinAmplitudeAnalyticsFactory = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider)

    /**
     * A single security questions config provider feeds both the layout mapper and the error
     * mapper, so layout and error text come from one source.
     */
    val securityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigFactory)

    val securityQuestionsLayoutMapperFactory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)

    val securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.create(
        appComponent.sessionProvider,
        submitSecurityAnswersUseCaseFactory,
        appComponent.localeManagerFactory,
        phoneFormatterFactory,
        forgotPinAmplitudeAnalyticsFactory,
        securityQuestionsLayoutMapperFactory,
        SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
    )

    val setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.create(
        appComponent.sessionProvider, appComponent.phoneNumberUpdateStorageFactory
    )

    val learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.create(
        appComponent.sessionProvider, appComponent.brazeUserTrackerFactory
    )

    /**
     * The notification permission config combines the auth domain's show-notification-permission
     * setting with the application context.
     */
    val permissionsViewModelFactory = PermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerFactory,
        appComponent.authDataStorageProvider,
        appComponent.permissionsBrazeAnalyticsFactory,
        appComponent.permissionsStorageFactory,
        appComponent.permissionsDomainConfigFactory,
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                appComponent.authDomainConfigFactory
            ),
            appComponent.applicationContextFactory
        )
    )

    /**
     * Both mandatory-permission view models receive submitPrivacyConsentStatusUseCaseFactory and
     * the consents and domain configs. Only the non-denied one also gets permission storage, the
     * auth config and the fragment config.
     */
    val requestDeniedMandatoryPermissionsViewModelFactory = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerFactory,
        appComponent.permissionConsentsConfigFactory,
        appComponent.permissionsDomainConfigFactory,
        appComponent.submitPrivacyConsentStatusUseCaseFactory
    )

    val requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.permissionsStorageFactory,
        appComponent.submitPrivacyConsentStatusUseCaseFactory,
        authConfigProviderModule,
        appComponent.permissionsDomainConfigFactory,
        appComponent.permissionConsentsConfigFactory,
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfigFactory)
    )

    /**
     * The notification analytics provider is passed with the view model factory's Companion to
     * n_2.q.
     */
    val notificationPermissionViewModelFactory = n_2.q(
        NotificationPermissionViewModelImpl_Factory.Companion,
        NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    )

    val loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.create(
        appComponent.analyticsConfigFactory, simPhoneNumberProvidersFactory, appComponent.ioDispatcherProvider
    )

    /**
     * Login goes through the coroutine auth repo and refreshes the Sardine key through the shared
     * get-and-update provider.
     */
    val loginUseCaseFactory = LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory, getAndUpdateSardineKeyUseCaseFactory)

    val loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    val pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterFactory)

    /**
     * The dependency list is identical to the coroutine variant nested in setPinUseCaseFactory.
     * This non-coroutine variant goes only to PinViewModel.
     */
    val configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
        amplitudeUserDataObserver, appComponent.brazeInitializerFactory, appComponent.brazeUserTrackerFactory,
        appComponent.firebaseUserTrackerImplFactory, appComponent.localeManagerFactory, sardineKeyProvider,
        zendeskIdentityFactory, appComponent.zendeskSdkConfiguratorImplFactory, thirdPartyIdApiProvider
    )

    val hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.create(
        appComponent.permissionsCheckerFactory, appComponent.permissionsDomainConfigFactory
    )

    /**
     * The biometric auth service is passed through n_2.n with the remote source's Companion. The
     * resulting repo is shared by biometric preparation and the user challenge.
     */
    val biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.create(
        n_2.n(
            BiometricAuthRemoteDataSourceImpl_Factory.Companion,
            AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(authModule, appComponent.servicesGeneratorFactory)
        ),
        attributionDeviceDataFactory
    )

    val prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
        biometricAuthRepoFactory, biometricKeystoreManagerFactory, getPhoneNumberUseCaseFactory,
        appComponent.phoneNumberFormatterFactory
    )

    /**
     * Most login, biometric, Sardine and LPS providers in this component come together in this
     * view model. Arguments are positional, and the user-challenge use case is built inline from
     * the biometric auth repo, phone number, formatter and security settings.
     */
    val pinViewModelFactory = PinViewModelImpl_Factory.create(
        loginAmplitudeAnalyticsFactory, appComponent.authDataStorageProvider, loginUseCaseFactory,
        appComponent.sessionProvider, loginBrazeAnalyticsFactory, appComponent.phoneNumberFormatterFactory,
        syncLpsAccountUseCaseFactory, pinUiStateMapperFactory, configureThirdPartyAppsUseCaseFactory,
        hasPermissionsDeniedUseCaseFactory, appComponent.currentTimeUseCaseFactory, getPhoneNumberUseCaseFactory,
        getAndUpdateSardineKeyUseCaseFactory, appComponent.submitSardineDataUseCaseFactory,
        handleSessionKeyExpiryUseCaseFactory, checkDeviceBiometricStatusUseCaseFactory,
        prepareBiometricAuthenticationUseCaseFactory,
        AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepoFactory, getPhoneNumberUseCaseFactory, appComponent.phoneNumberFormatterFactory,
            appComponent.securitySettingsFactory
        ),
        biometricKeystoreManagerFactory, appComponent.securitySettingsFactory, appComponent.connectivityObserverFactory,
        isDefaultBiometricEnrollmentEnabledUseCaseFactory, enrollBiometricsUseCaseFactory,
        appComponent.setBiometricsDismissedUseCaseFactory, appComponent.isLoginPinBiometricsToggleCheckedUseCaseFactory,
        appComponent.setLoginPinBiometricsToggleCheckedUseCaseFactory
    )

    val signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.create(
        appComponent.ioDispatcherProvider, appComponent.analyticsConfigFactory
    )

    /**
     * The auth and user services here belong to the AuthDataSource path. They are separate from
     * the coroutine APIs above even though both come from authModule.
     */
    val authServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
        authModule, appComponent.servicesGeneratorFactory, appComponent.authDataConfigFactory
    )

    val userServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
        authModule, appComponent.servicesGeneratorFactory
    )

    val atlasRegisterUserRequestFactoryFactory = AtlasRegisterUserRequest_Factory_Factory.create(
        appComponent.applicationContextFactory, appComponent.appVersionStorageFactory, appComponent.unifiedIdProviderFactory
    )

    /**
     * AuthDataSource builds requests with the non-V5 register request factory and maps login data
     * with its own mapper.
     */
    val authDataSourceFactory = AuthDataSource_Factory.create(
        authServiceFactory,
        userServiceFactory,
        attributionDeviceDataFactory,
        AtlasLoginDataToDomainMapper_Factory.create(),
        atlasRegisterUserRequestFactoryFactory
    )

    val shouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfigFactory)

    /**
     * The interactor holds authDataSourceFactory twice: directly and inside RegisterUserUseCase.
     * It also reads security settings and the promoter promo code segment flag.
     */
    val atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.create(
        authDataSourceFactory,
        appComponent.securitySettingsFactory,
        shouldSendPromoterPromoCodeSegmentFactory,
        RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory)
    )

    val phoneNumberUpdateAnalyticsFactory = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    /**
     * Deleting the Sardine key is only wired into sign-up.
     */
    val deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.checkSardineRepoProvider)

    val registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseFactory, appComponent.currentTimeUseCaseFactory, coroutineAuthRepoFactory,
        appComponent.phoneNumberFormatterFactory
    )

    /**
     * Made with l_2.b from TimeFormatter_Factory.INSTANCE. Both sign-up error mappers receive this
     * same provider.
     */
    val timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)

    val signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

    val signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

    /**
     * Sign-up gets both registration paths: the interactor over AuthDataSource and the recaptcha
     * registration over the coroutine repo. It also gets both error mappers, text and focus
     * tracking, and an email verification check that reads a provider and the network provider.
     */
    val signUpViewModelFactory = SignUpViewModelImpl_Factory.create(
        appComponent.authDataStorageProvider, appComponent.sessionProvider, signUpAmplitudeAnalyticsFactory,
        appComponent.phoneNumberFormatterFactory, appComponent.telephonyToolsFactory, atlasAuthInteractorFactory,
        authConfigProviderModule, phoneNumberUpdateAnalyticsFactory, getAndUpdateSardineKeyUseCaseFactory,
        deleteSardineKeyUseCaseFactory, appComponent.submitSardineDataUseCaseFactory, handleSessionKeyExpiryUseCaseFactory,
        appComponent.trackTextChangeUseCaseFactory, appComponent.trackFocusChangeUseCaseFactory,
        verifyRecaptchaUseCaseFactory, appComponent.currentTimeUseCaseFactory, registerUserWithRecaptchaUseCaseFactory,
        signUpErrorMapperFactory, signUpErrorMapperV5Factory,
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            appComponent.emailVerificationEnabledProvider, appComponent.networkProviderProvider
        )
    )

    val splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)

    val splashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigFactory)

    /**
     * The splash data resolver combines string resources with typed resources read from the
     * context. The splash config comes from the auth UI config.
     */
    val splashViewModelFactory = SplashViewModelImpl_Factory.create(
        splashAmplitudeAnalyticsProvider,
        appComponent.localeManagerFactory,
        appComponent.sessionProvider,
        splashConfigFactory,
        SplashDataResolver_Factory.create(
            appComponent.stringResourceResolverFactory,
            TypedResourceResolver_Factory.create(appComponent.contextFactory)
        )
    )

    /**
     * The amount-deposited view model reads only LPS storage, the same storage provider used by
     * the LPS account sync.
     */
    val amountDepositedViewModelFactory = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)

    /**
     * The loan service comes from the loanOfferDataModuleAtlas argument and the shared services
     * generator.
     */
    val loansServiceAtlasFactory =
        LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(loanOfferDataModuleAtlas, appComponent.servicesGeneratorFactory)

    /**
     * Accepting a loan goes from the use case through the offer flow repo to the loans data
     * source. That source also uses a response mapper, loans storage and app version storage.
     */
    val acceptLoanUseCaseFactory = AcceptLoanUseCaseImpl_Factory.create(
        LoanOfferFlowRepoImpl_Factory.create(
            LoansDataSourceAtlas_Factory.create(
                loansServiceAtlasFactory,
                LoansResponseDataToLoanMapper_Factory.create(),
                appComponent.loansStorageProvider,
                appComponent.appVersionStorageFactory
            )
        )
    )

    /**
     * The result of e_2.a for the activity is passed to the home navigator and, through n_2.v and
     * c_2.c, to the error navigator.
     */
    val activityProvider = e_2.a(loanInformationActivity)

    val homeNavigatorFactory = HomeNavigatorImpl_Factory.create(activityProvider)

    /**
     * Besides accepting loans and home navigation, the loan information view model gets
     * promotions, built from the promotions API and security settings plus the loans core config.
     */
    val loanInformationViewModelFactory = LoanInformationViewModelImpl_Factory(
        acceptLoanUseCaseFactory,
        homeNavigatorFactory,
        appComponent.brazeUserTrackerFactory,
        PromotionsUseCaseImpl_Factory(
            PromotionsDataSource_Factory(appComponent.promotionsApiFactory, appComponent.securitySettingsFactory),
            appComponent.loansCoreConfigFactory
        )
    )

    // View model factories keyed by their view model class
    val viewModelFactoryProvider = c_2.c(
        TalaViewModelFactory_Factory.create(
            f_2(17).apply {
                // Keys are the view model interface classes, while the values build the matching
                // Impl types. Seventeen entries follow, the same number passed to f_2.
                E0(AuthViewModel::class.java, authViewModelFactory)
                E0(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
                E0(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
                E0(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
                E0(SetPinViewModel::class.java, setPinViewModelFactory)
                E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
                E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
                E0(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
                E0(PermissionsViewModel::class.java, permissionsViewModelFactory)
                E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelFactory)
                E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
                E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
                E0(PinViewModel::class.java, pinViewModelFactory)
                E0(SignUpViewModel::class.java, signUpViewModelFactory)
                E0(SplashViewModel::class.java, splashViewModelFactory)
                E0(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
                // This is the entry for the loan information screen. The other sixteen cover auth,
                // permission and cash-out screens, and all seventeen end up in the one factory set
                // on this activity.
                E0(LoanInformationViewModel::class.java, loanInformationViewModelFactory)
            }.I0()
        )
    )

    /**
     * The fragmentManager argument is wrapped here and becomes the error navigator's first
     * argument.
     */
    val fragmentActivityProvider = e_2.a(fragmentManager)

    /**
     * The lifecycleOwner argument is wrapped here and becomes the error navigator's second
     * argument.
     */
    val loanActivityProvider = e_2.a(lifecycleOwner)

    /**
     * The navigator factory gets the fragment manager, the lifecycle owner and the activity
     * provider, so the navigator it builds depends on this activity instance. The result is passed
     * to c_2.c.
     */
    val actionableErrorNavigatorProvider = c_2.c(
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
            fragmentActivityProvider, loanActivityProvider, c_2.c(n_2.v(activityProvider))
        )
    )

    /**
     * Sets five activity fields in a fixed order: locale manager, view model factory, error
     * navigator, UI state mapper and interest rates mapper. Any step can throw, and a failure
     * leaves the earlier fields set and the later ones unassigned.
     */
    override fun inject(activity: LoanInformationActivity) {
        VisibleActivity_MembersInjector.injectLocaleManager(activity, appComponent.localeManagerFactory.get())
        // The cast to ViewModelProvider.Factory is not checked by the compiler. If viewModelFactoryProvider yields
        // another type, injection fails here with ClassCastException, after the locale manager has
        // been set.
        activity.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // The navigator is cast without a check, as with the factory above. A mismatch throws
        // ClassCastException before any config is read.
        activity.actionableErrorNavigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator

        // Walks the global configs down to loanOfferUiConfig, passing each level to b_2.m with the
        // non-null message before reading its next field.
        val configs = appComponent.globalConfigs()
        val loansConfig = configs.loansConfig
        b_2.m(loansConfig, "Cannot return null from a non-@Nullable @Provides method")
        val loanOfferConfig = loansConfig.loanOfferConfig
        b_2.m(loanOfferConfig, "Cannot return null from a non-@Nullable @Provides method")
        val loanOfferUiConfig = loanOfferConfig.loanOfferUiConfig
        b_2.m(loanOfferUiConfig, "Cannot return null from a non-@Nullable @Provides method")
        val loanInformationUi = loanOfferUiConfig.loanInformationUiConfig
        // Only LoanInformationUiConfig.Implemented is accepted. For any other value this throws
        // NotImplementedError, so the activity keeps its factory and navigator but gets neither
        // mapper.
        if (loanInformationUi !is LoanInformationUiConfig.Implemented) {
            throw NotImplementedError("No implementation for LoanInformationUiConfig")
        }
        // The state mapper is constructed directly with the narrowed config rather than taken from
        // a provider, so each inject call builds a new one.
        activity.loanInformationUiStateMapper = LoanInformationUiStateMapper(loanInformationUi)

        // Calls globalConfigs() again and repeats the same chain to read the interest rates flag,
        // instead of reusing the values read above.
        val configs1 = appComponent.globalConfigs()
        val loansConfig1 = configs1.loansConfig
        b_2.m(loansConfig1, "Cannot return null from a non-@Nullable @Provides method")
        val loanOfferConfig1 = loansConfig1.loanOfferConfig
        b_2.m(loanOfferConfig1, "Cannot return null from a non-@Nullable @Provides method")
        val loanOfferUiConfig1 = loanOfferConfig1.loanOfferUiConfig
        b_2.m(loanOfferUiConfig1, "Cannot return null from a non-@Nullable @Provides method")
        val isEffectiveInterestRatesImplemented = loanOfferUiConfig1.isEffectiveInterestRatesImplemented
        // The module receives the flag along with the EffectiveInterestRatesMapperImpl factory
        // INSTANCE and decides which mapper to return. This component does not branch on the flag
        // itself.
        val interestRatesMapper = EffectiveInterestRatesMapperModule_ProvideEffectiveInterestRatesMapperFactory
            .provideEffectiveInterestRatesMapper(
                effectiveInterestRatesMapperModule,
                EffectiveInterestRatesMapperImpl_Factory.INSTANCE,
                isEffectiveInterestRatesImplemented
            )
        // Assigned last, so it is set only if every config step above succeeded.
        activity.interestRatesMapper = interestRatesMapper
    }
}
