/*
 * Wires the dependency graph behind EnterCashInAmountActivity: property initializers chain factory
 * objects, taking application-wide providers from appComponent, the module objects and activity
 * passed to the constructor, and the cash-in flag. The chains run from APIs and storage through
 * data sources, repositories and use cases to seventeen view-model providers, which
 * viewModelFactory gathers into one collection keyed by view-model class. Constructing the
 * component only links factories together; instances come from get() calls, and inject is where
 * this component itself makes them. The component must be constructed before inject, which gives
 * the activity its session-tracking features, its view-model factory and its maximum amount
 * length.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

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
import co.fentetia.atlas.cashin.dagger.module.CashInAmountModule
import co.fentetia.atlas.cashin.dagger.module.CashInAmountModule_ProvideMaximumPaymentAmountFactory
import co.fentetia.atlas.cashin.dagger.module.CashInAmountModule_ProvideMinimumPaymentAmountFactory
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
import co.fentetia.atlas.tiab.cashin.navigation.WhereToPayNavigatorImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.dagger.component.EnterCashInAmountActivityComponent
import co.fentetia.cashin.dagger.module.EnterCashInAmountPresentationModule_Companion_ProvidePlatformCurrencyFactory
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.presentation.enteramount.view.AmountValidatorImpl_Factory
import co.fentetia.cashin.presentation.enteramount.view.EnterAmountScreenResourceProviderImpl_Factory
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountUiStateMapperImpl_Factory
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountViewModel
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountViewModelImpl_Factory
import co.fentetia.cashin.uxcam.EnterCashInAmountUxCamEventLoggerImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideIsCurrencyOnTheLeftFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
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
import co.fentetia.platform.Platform
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ls.b_2

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import layout.LayoutUtils2

/**
 * Implements EnterCashInAmountActivityComponent for one activity. The module objects and
 * cashInV3FeatureFlag are plain constructor parameters, not properties, so only the property
 * initializers below can reach them; appComponent and activity are the only constructor values
 * kept as fields. Kotlin runs those initializers top to bottom during construction. Each field
 * must therefore be declared after every field it takes as an argument, and reordering the
 * declarations has to respect that. Most arguments are Dagger factories, which build their object
 * when get() is called, not when they are passed here.
 */
internal class `DaggerAppInitializerComponent$EnterCashInAmountActivityComponent_3c6422edImpl`(
    val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    cashInModule: CashInModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    cashInAmountModule: CashInAmountModule,
    val activity: Activity,
    cashInV3FeatureFlag: CashInV3FeatureFlag,
) : EnterCashInAmountActivityComponent {

    /**
     * The activity given to the constructor, passed through e_2.a. Its result is the only activity
     * source for logoutPerformerProvider and whereToPayNavigator, so both are tied to the activity
     * this component was created with, not to the one later handed to inject.
     */
    val activityProvider = e_2.a(activity)

    /**
     * Built by LayoutUtils2 from the activity provider above. Inject calls get() on it and casts
     * the result to LogoutPerformer, so any other result type throws ClassCastException there.
     */
    val logoutPerformerProvider = LayoutUtils2.logoutPerformerProvider(activityProvider)

    /**
     * Attribution chain, innermost first: attributionApiModule turns the shared
     * servicesGeneratorFactory into an API, the remote data source wraps that API, and the
     * interactor wraps the source. Only authViewModelFactory receives the result.
     */
    val attributionInteractor: AttributionInteractorImpl_Factory =
        AttributionInteractorImpl_Factory.create(
            AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    attributionApiModule,
                    appComponent.servicesGeneratorFactory,
                ),
            ),
        )

    /**
     * Referrer storage reads two app-wide sources. authViewModelFactory receives both this
     * provider and promoCodeLocalStorageFactory directly, so the promo-code storage reaches that
     * view model by two routes.
     */
    val referrerLocalStorage: TalaReferrerLocalStorageImpl_Factory =
        TalaReferrerLocalStorageImpl_Factory.create(
            appComponent.sharedPreferencesFactory,
            appComponent.promoCodeLocalStorageFactory,
        )

    /**
     * Built on appComponent.sardineInitializer, the same source that
     * updateSardineSdkSessionKeyUseCase and getAndUpdateSardineKeyUseCase use further down.
     * authViewModelFactory is the only consumer of this flow variant.
     */
    val updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializer)

    /**
     * One provider object, built from the session-key module, its storage and the application
     * context. authViewModelFactory takes it, and so do both third-party configuration use cases:
     * the one created inside setPinUseCase and configureThirdPartyAppsUseCase.
     */
    val sessionKeyProvider =
        LayoutUtils2.sessionKeyProvider(
            appComponent.sessionKeyModule,
            appComponent.sessionKeyStorageProvider,
            appComponent.applicationContextFactory,
        )

    /**
     * The biometric keystore manager provider is shared by checkDeviceBiometricStatusUseCase,
     * enrollBiometricsUseCase and prepareBiometricAuthenticationUseCase. pinViewModelFactory also
     * receives it directly, on top of receiving it through those use cases.
     */
    val biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory =
        BiometricKeystoreManagerImpl_Factory.create(
            appComponent.contextFactory,
            appComponent.securitySettingsFactory,
        )

    val biometricChecker: BiometricCheckerImpl_Factory =
        BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)

    /**
     * Private because its only consumer is checkDeviceBiometricStatusUseCase. It combines
     * appComponent.isBiometricsAuthEnabledFactory with extensionRemoteConfigFactory.
     */
    private val isBiometricAuthEnabledUseCase: IsBiometricAuthEnabledUseCaseImpl_Factory =
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            appComponent.isBiometricsAuthEnabledFactory,
            appComponent.extensionRemoteConfigFactory,
        )

    /**
     * Device biometric status is derived from three inputs: the keystore manager, the device
     * checker and the enabled check. Its result feeds postAuthNavigationDestinationUseCase,
     * canEnrollBiometricsUseCase and pinViewModelFactory.
     */
    val checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManager,
            biometricChecker,
            isBiometricAuthEnabledUseCase,
        )

    /**
     * Combines the biometric status with the app-wide initial-permissions and biometrics-dismissed
     * use cases. authViewModelFactory is its only consumer.
     */
    val postAuthNavigationDestinationUseCase: PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCase,
            appComponent.getInitialPermissionsStatusUseCaseFactory,
            appComponent.isBiometricsDismissedUseCaseFactory,
        )

    /**
     * The wallet API comes from cryptoWalletApiModule on the shared servicesGeneratorFactory, the
     * same generator that most APIs in this component are built on.
     */
    val cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory =
        CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(
                cryptoWalletApiModule,
                appComponent.servicesGeneratorFactory,
            ),
        )

    /**
     * Unlike most APIs here, this one is not built on servicesGeneratorFactory. Its own module
     * builds it through a service builder that takes the config from cryptoConfigModule and a
     * newly created AppOkHttpDecorator factory.
     */
    val blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory =
        BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create(),
                ),
            ),
        )

    /**
     * Private: only cryptoLocalDataSource uses this keystore manager. It is a separate provider
     * from biometricKeystoreManager and depends only on the application context.
     */
    private val cryptoKeystoreManager: CryptoKeystoreManagerImpl_Factory =
        CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory)

    /**
     * Local wallet storage combines the application context with the crypto keystore manager
     * declared just above.
     */
    val cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory =
        CryptoLocalDataSourceImpl_Factory.create(
            appComponent.applicationContextFactory,
            cryptoKeystoreManager,
        )

    /**
     * The create-wallet request mapper depends on appComponent.countryProvider, which also feeds
     * minimumPaymentAmount.
     */
    val createWalletRequestMapper: CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)

    /**
     * The wallet repository gathers the remote wallet source, the blockchain source, local storage
     * and two mappers, the last one created inline. Arguments are positional, so their order must
     * match the repository constructor. getWalletDetailsUseCase and the signer recovery inside
     * recoverWalletIfNecessaryUseCase both go through this one provider.
     */
    val cryptoWalletRepo: CryptoWalletRepoImpl_Factory =
        CryptoWalletRepoImpl_Factory.create(
            cryptoWalletRemoteDataSource,
            blockchainRemoteDataSource,
            cryptoLocalDataSource,
            createWalletRequestMapper,
            WalletDetailsDataToDomainMapper_Factory.create(),
        )

    val getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepo)

    /**
     * Wallet recovery combines the details lookup with a signer-recovery step built inline. That
     * step uses the same repository plus device info from the application context.
     * authViewModelFactory is the only consumer, so within this component wallet recovery is
     * reachable only through AuthViewModel.
     */
    val recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCase,
            RecoverWalletSignerUseCaseImpl_Factory.create(
                cryptoWalletRepo,
                AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory),
            ),
        )

    /**
     * Reads defaultBiometricEnrollmentConfigProvider together with featureFlagsProvider. It is
     * shared by authViewModelFactory, canEnrollBiometricsUseCase and pinViewModelFactory.
     */
    val isDefaultBiometricEnrollmentEnabledUseCase:
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appComponent.defaultBiometricEnrollmentConfigProvider,
            appComponent.featureFlagsProvider,
        )

    /**
     * AuthViewModel's provider takes 19 positional arguments. They mix app-wide providers with the
     * chains built above: attribution, referrer storage, the flow update, session key, post-auth
     * navigation, wallet recovery and default enrollment. Argument order must follow the
     * constructor of the class that AuthViewModelImpl_Factory builds.
     */
    val authViewModelFactory: AuthViewModelImpl_Factory =
        AuthViewModelImpl_Factory.create(
            appComponent.zendeskSdkConfiguratorFactory,
            appComponent.uxCamSessionControllerFactory,
            appComponent.securitySettingsFactory,
            appComponent.firebaseCrashlyticsInitializerProvider,
            attributionInteractor,
            appComponent.authDataStorageFactory,
            appComponent.localeManagerFactory,
            appComponent.promoCodeLocalStorageFactory,
            referrerLocalStorage,
            appComponent.sessionTrackerFactory,
            appComponent.sessionInitializerProvider,
            appComponent.permissionConsentsConfigFactory,
            updateSardineSdkFlowUseCase,
            sessionKeyProvider,
            postAuthNavigationDestinationUseCase,
            appComponent.syncSduiFeatureFlagsUseCaseFactory,
            appComponent.getPrivacyConsentStatusUseCaseFactory,
            recoverWalletIfNecessaryUseCase,
            isDefaultBiometricEnrollmentEnabledUseCase,
        )

    /**
     * Two coroutine auth APIs come from atlasAuthServiceModule. This one also takes
     * authDataConfigFactory, while the authenticated one below is built from
     * servicesGeneratorFactory alone. coroutineAuthRemoteDataSource receives both.
     */
    val coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorFactory,
            appComponent.authDataConfigFactory,
        )

    val coroutineAuthAuthenticatedApi:
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorFactory,
        )

    /**
     * Attribution device data is built from the application context and secure preferences. It has
     * six consumers: the login request provider, the set-pin request provider, the reCAPTCHA
     * verify source, the biometric registration repository, the biometric auth repository and
     * authDataSource.
     */
    val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory =
        AttributionDeviceDataFactoryImpl_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.securePreferencesFactory,
        )

    /**
     * The login request provider is built on attribution device data and goes only into
     * coroutineAuthRemoteDataSource.
     */
    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)

    /**
     * The coroutine remote source receives both auth APIs plus two request providers. The set-pin
     * request provider is created inline because nothing else in this component takes it.
     */
    val coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(
            coroutineAuthApi,
            coroutineAuthAuthenticatedApi,
            atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactory),
        )

    /**
     * The selfie-verification response mapper delegates to a data-to-domain mapper created inline
     * without dependencies. coroutineAuthRepo is its only consumer.
     */
    val verifySelfieAuthResponseMapper: VerifySelfieAuthResponseToDomainMapper_Factory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

    /**
     * Reset-pin mapping needs the locale manager, which it gets through the data-to-domain mapper
     * created inline.
     */
    val resetPinResponseMapper: ResetPinResponseToDomainMapper_Factory =
        ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory),
        )

    /**
     * The V5 registration request factory goes into coroutineAuthRepo. The older
     * registerUserRequestFactory further down goes into authDataSource, and it differs in also
     * taking the application context.
     */
    val registerUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory.create(
            appComponent.appVersionStorageFactory,
            appComponent.registerUserConfigProvider,
        )

    /**
     * coroutineAuthRepo is the repository shared by five use cases:
     * coroutineRequestResetPinUseCase, setPinUseCase, submitSecurityAnswersUseCase, loginUseCase
     * and registerUserWithRecaptchaUseCase all take this provider.
     */
    val coroutineAuthRepo: CoroutineAuthRepoImpl_Factory =
        CoroutineAuthRepoImpl_Factory.create(
            coroutineAuthRemoteDataSource,
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseMapper,
            resetPinResponseMapper,
            registerUserV5RequestFactory,
        )

    /**
     * A thin use case over coroutineAuthRepo. requestResetPinUseCase wraps it.
     */
    val coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepo)

    /**
     * Token retrieval combines the app-wide reCAPTCHA client with an airplane-mode checker built
     * from the application context. verifyRecaptchaUseCase and registerUserWithRecaptchaUseCase
     * both take it.
     */
    val getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory =
        GetRecaptchaTokenUseCaseImpl_Factory.create(
            appComponent.recaptchaClientProvider,
            AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory),
        )

    /**
     * Verification path, innermost first: the module builds the service on
     * servicesGeneratorFactory, the remote source adds attribution device data, and the repository
     * wraps the source.
     */
    val recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory =
        RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    appComponent.servicesGeneratorFactory,
                ),
                attributionDeviceDataFactory,
            ),
        )

    /**
     * Reads authDataStorageFactory and formats with phoneNumberFormatterFactory. It is used by
     * verifyRecaptchaUseCase, setPinUseCase, both biometric challenge use cases and
     * pinViewModelFactory.
     */
    val getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory =
        GetPhoneNumberUseCaseImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.phoneNumberFormatterFactory,
        )

    /**
     * The session-key updater is shared by getAndUpdateSardineKeyUseCase and
     * handleSessionKeyExpiryUseCase. All three are built on the same sardineInitializer as
     * updateSardineSdkFlowUseCase.
     */
    val updateSardineSdkSessionKeyUseCase:
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializer)

    /**
     * Takes five inputs, two of which are built on sardineInitializer: the session-key updater and
     * the initializer itself. This one provider reaches verifyRecaptchaUseCase, loginUseCase, and
     * the account helper, pin and sign-up view models.
     */
    val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appComponent.sardineRepoProvider,
            appComponent.isSardineEnabledUseCaseProvider,
            updateSardineSdkSessionKeyUseCase,
            appComponent.sardineKeyAnalyticsProvider,
            appComponent.sardineInitializer,
        )

    /**
     * Verification combines token retrieval, the verify repository, the stored phone number, the
     * key refresh above, the current time and the phone formatter. requestResetPinUseCase and
     * signUpViewModelFactory take it.
     */
    val verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory =
        VerifyRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCase,
            recaptchaVerifyRepo,
            getPhoneNumberUseCase,
            getAndUpdateSardineKeyUseCase,
            appComponent.getCurrentTimeUseCaseFactory,
            appComponent.phoneNumberFormatterFactory,
        )

    /**
     * Private because requestResetPinUseCase is the only consumer of these OTP analytics.
     */
    private val otpAmplitudeAnalytics: OtpAmplitudeAnalyticsImpl_Factory =
        OtpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider,
            appComponent.analyticsConfigFactory,
        )

    /**
     * Adds verification, analytics and the current time on top of the plain coroutine reset-pin
     * use case. accountHelperViewModelFactory is its only consumer.
     */
    val requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory =
        RequestResetPinUseCaseImpl_Factory.create(
            coroutineRequestResetPinUseCase,
            appComponent.phoneNumberFormatterFactory,
            verifyRecaptchaUseCase,
            otpAmplitudeAnalytics,
            appComponent.getCurrentTimeUseCaseFactory,
        )

    /**
     * Combines the app-wide sardine repository with the session-key updater. The account helper,
     * pin and sign-up view models each take this same provider.
     */
    val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appComponent.sardineRepoProvider,
            updateSardineSdkSessionKeyUseCase,
        )

    /**
     * The account helper receives the reset-pin chain together with the sardine key refresh,
     * submission and expiry providers, plus the phone-number-update toggle.
     */
    val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory =
        AccountHelperViewModelImpl_Factory.create(
            appComponent.sessionProvider,
            appComponent.isPhoneNumberUpdateEnabledFactory,
            requestResetPinUseCase,
            appComponent.authDataStorageFactory,
            getAndUpdateSardineKeyUseCase,
            appComponent.submitSardineDataUseCaseFactory,
            handleSessionKeyExpiryUseCase,
        )

    /**
     * Built from the INSTANCE of AmplitudeUserDataChangesObserverImpl_Factory passed through
     * l_2.b. Both third-party configuration use cases take this same field.
     */
    val amplitudeUserDataChangesObserver =
        l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

    /**
     * Private because it is read only by authConfigProvider on the next declaration; other fields
     * take that provider instead.
     */
    private val authConfigProviderFactory: AuthConfigProvider_Factory =
        AuthConfigProvider_Factory(
            appComponent.contextFactory,
            appComponent.numberFormatFactory,
            appComponent.appVersionStorageFactory,
        )

    /**
     * The module factory wraps the provider factory above. authConfigProvider is read by
     * zendeskIdentityFactory, phoneFormatter, requestMandatoryPermissionsViewModelFactory and
     * signUpViewModelFactory.
     */
    val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)

    /**
     * The identity factory combines securitySettingsFactory with the auth config. Both third-party
     * configuration use cases take it.
     */
    val zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory =
        ZendeskIdentityFactoryImpl_Factory.create(
            appComponent.securitySettingsFactory,
            authConfigProvider,
        )

    /**
     * LayoutUtils2 builds the third-party ID repository over an API that thirdPartyModule creates
     * on servicesGeneratorFactory. Both third-party configuration use cases take it.
     */
    val thirdPartyIdRepo =
        LayoutUtils2.thirdPartyIdRepoProvider(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
                thirdPartyModule,
                appComponent.servicesGeneratorFactory,
            ),
        )

    /**
     * Set pin uses coroutineAuthRepo, the user ID and phone number use cases, and a
     * CoroutineConfigureThirdPartyAppsUseCaseImpl built inline. That inline use case gets the same
     * nine arguments, in the same order, as configureThirdPartyAppsUseCase below, although the two
     * build different classes.
     */
    val setPinUseCase: SetPinUseCaseImpl_Factory =
        SetPinUseCaseImpl_Factory.create(
            coroutineAuthRepo,
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                amplitudeUserDataChangesObserver,
                appComponent.brazeInitializerFactory,
                appComponent.brazeUserTrackerFactory,
                appComponent.firebaseCrashlyticsInitializerProvider,
                appComponent.localeManagerFactory,
                sessionKeyProvider,
                zendeskIdentityFactory,
                appComponent.zendeskSdkConfiguratorFactory,
                thirdPartyIdRepo,
            ),
            appComponent.getUserIdUseCaseProvider,
            getPhoneNumberUseCase,
        )

    /**
     * Depends only on the Amplitude tracker. confirmPinViewModelFactory is its only consumer.
     */
    val confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)

    /**
     * The one-draw schedule wraps a drawn amortization schedule lookup built inline over
     * lpsRepoProvider.
     */
    val getOneDrawDrawnRepaymentScheduleUseCase:
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider),
        )

    /**
     * The drawn account schedule is given two routes, one-draw and installments, each built over
     * lpsRepoProvider.
     */
    val getDrawnAccountWithRepaymentScheduleUseCase:
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCase,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider),
            ),
        )

    /**
     * Repayment information depends only on the current time, which reaches it through the
     * installments information use case.
     */
    val getLpsRepaymentInformationUseCase:
        GetLpsRepaymentInformationUseCaseImpl_Factory =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseFactory),
        )

    /**
     * Reads lpsRepoProvider and securitySettingsFactory. Only lpsGetAccountUseCase consumes it,
     * which is why it is private.
     */
    private val checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCaseImpl_Factory =
        CheckRepeatBorrowerUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.securitySettingsFactory,
        )

    /**
     * Account lookup gathers the repository, product sync, drawn schedule, repayment information
     * and the repeat-borrower check.
     */
    val lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory =
        LpsGetAccountUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.syncLpsProductUseCaseProvider,
            getDrawnAccountWithRepaymentScheduleUseCase,
            getLpsRepaymentInformationUseCase,
            checkRepeatBorrowerUseCase,
        )

    /**
     * Account creation needs the LPS storage, the repository and product sync, but none of the
     * schedule or repayment providers.
     */
    val lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory =
        LpsCreateAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageProvider,
            appComponent.lpsRepoProvider,
            appComponent.syncLpsProductUseCaseProvider,
        )

    /**
     * A dismissal repository built inline over lpsStorageProvider. Only syncLpsAccountUseCase uses
     * it.
     */
    private val markDueBannerDismissedUseCase:
        MarkDueBannerDismissedUseCaseImpl_Factory =
        MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageProvider),
        )

    /**
     * Sync combines storage, account lookup, account creation, product sync and banner dismissal.
     * confirmPinViewModelFactory and pinViewModelFactory both take it.
     */
    val syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory =
        SyncLpsAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageProvider,
            lpsGetAccountUseCase,
            lpsCreateAccountUseCase,
            appComponent.syncLpsProductUseCaseProvider,
            markDueBannerDismissedUseCase,
        )

    /**
     * Private because only the enrollment chain below uses this registration service. It is a
     * separate service from biometricAuthService.
     */
    private val biometricRegistrationService:
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorFactory,
        )

    /**
     * Enrollment combines a repository, built over the registration service and attribution device
     * data, with the shared biometric keystore manager. The confirm-pin and pin view models take
     * it.
     */
    val enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory =
        EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService),
                attributionDeviceDataFactory,
            ),
            biometricKeystoreManager,
        )

    /**
     * Enrollment eligibility combines the default-enrollment check with the device biometric
     * status. Only confirmPinViewModelFactory uses it.
     */
    private val canEnrollBiometricsUseCase: CanEnrollBiometricsUseCaseImpl_Factory =
        CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCase,
            checkDeviceBiometricStatusUseCase,
        )

    /**
     * Ten positional arguments: set pin, LPS sync, enrollment and eligibility, plus app-wide
     * storage, session, tracking, security settings and the biometrics-dismissed setter.
     */
    val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory =
        ConfirmPinViewModelImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.sessionProvider,
            appComponent.brazeUserTrackerFactory,
            setPinUseCase,
            confirmPinAmplitudeAnalytics,
            appComponent.securitySettingsFactory,
            syncLpsAccountUseCase,
            enrollBiometricsUseCase,
            appComponent.setBiometricsDismissedUseCaseFactory,
            canEnrollBiometricsUseCase,
        )

    /**
     * Needs the application context and the permissions checker. The new-device analytics and
     * loginAmplitudeAnalytics share it.
     */
    val simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory =
        SimPhoneNumberProvidersImpl_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.permissionsCheckerFactory,
        )

    private val newDeviceAmplitudeAnalytics: NewDeviceAmplitudeAnalyticsImpl_Factory =
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProviders)

    /**
     * The new-device view model takes the session provider, its analytics and the phone formatter.
     */
    val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory =
        NewDeviceViewModelImpl_Factory.create(
            appComponent.sessionProvider,
            newDeviceAmplitudeAnalytics,
            appComponent.phoneNumberFormatterFactory,
        )

    /**
     * The set-pin view model needs only the session provider.
     */
    val setPinViewModelFactory: SetPinViewModelImpl_Factory =
        SetPinViewModelImpl_Factory.create(appComponent.sessionProvider)

    /**
     * Submitting security answers goes straight to coroutineAuthRepo.
     */
    val submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepo)

    /**
     * Built from the application context and the auth config. It is a separate provider from the
     * app-wide phoneNumberFormatterFactory, and only the security questions view model takes it.
     */
    val phoneFormatter: PhoneFormatter_Factory =
        PhoneFormatter_Factory.create(appComponent.applicationContextFactory, authConfigProvider)

    val forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)

    /**
     * One fragment config from authUiConfigFactory, shared by the layout mapper and the error
     * mapper below.
     */
    val securityQuestionsFragmentConfig:
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            appComponent.authUiConfigFactory,
        )

    val securityQuestionsLayoutMapper:
        SecurityQuestionsLayoutMapperImpl_Factory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfig)

    private val securityQuestionsErrorMapper:
        SecurityQuestionsErrorMapperImpl_Factory =
        SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfig)

    /**
     * Seven arguments: session, answer submission, locale, the local phone formatter, forgot-pin
     * analytics and both mappers.
     */
    val securityQuestionsViewModelFactory:
        SecurityQuestionsViewModelImpl_Factory =
        SecurityQuestionsViewModelImpl_Factory.create(
            appComponent.sessionProvider,
            submitSecurityAnswersUseCase,
            appComponent.localeManagerFactory,
            phoneFormatter,
            forgotPinAmplitudeAnalytics,
            securityQuestionsLayoutMapper,
            securityQuestionsErrorMapper,
        )

    /**
     * Takes the session provider and the phone-number-update storage.
     */
    val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory =
        SetPinSuccessViewModelImpl_Factory.create(
            appComponent.sessionProvider,
            appComponent.phoneNumberUpdateStorageFactory,
        )

    /**
     * Takes the session provider and the Braze user tracker.
     */
    val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory =
        LearnMoreViewModelImpl_Factory.create(
            appComponent.sessionProvider,
            appComponent.brazeUserTrackerFactory,
        )

    /**
     * Reads a should-show flag derived from authDomainConfigFactory, together with the application
     * context. Only permissionsViewModelFactory takes it.
     */
    private val notificationPermissionConfigUseCase:
        NotificationPermissionConfigUseCaseImpl_Factory =
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                appComponent.authDomainConfigFactory,
            ),
            appComponent.applicationContextFactory,
        )

    /**
     * The permissions view model takes checker, storage, analytics and domain config from
     * appComponent, plus the notification config use case.
     */
    val permissionsViewModelFactory: PermissionsViewModelImpl_Factory =
        PermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerFactory,
            appComponent.authDataStorageFactory,
            appComponent.permissionsBrazeAnalyticsFactory,
            appComponent.permissionsStorageFactory,
            appComponent.permissionsDomainConfigFactory,
            notificationPermissionConfigUseCase,
        )

    /**
     * The denied-permissions variant takes neither authConfigProvider nor a fragment config,
     * unlike requestMandatoryPermissionsViewModelFactory below.
     */
    val requestDeniedMandatoryPermissionsViewModelFactory:
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerFactory,
            appComponent.permissionConsentsConfigFactory,
            appComponent.permissionsDomainConfigFactory,
            appComponent.submitPrivacyConsentStatusUseCaseFactory,
        )

    /**
     * Also takes authConfigProvider and a request-permissions fragment config built inline from
     * authUiConfigFactory.
     */
    val requestMandatoryPermissionsViewModelFactory:
        RequestMandatoryPermissionsViewModelImpl_Factory =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsStorageFactory,
            appComponent.submitPrivacyConsentStatusUseCaseFactory,
            authConfigProvider,
            appComponent.permissionsDomainConfigFactory,
            appComponent.permissionConsentsConfigFactory,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                appComponent.authUiConfigFactory,
            ),
        )

    /**
     * Private because only notificationPermissionViewModelFactory takes it.
     */
    private val notificationPermissionAnalytics:
        NotificationPermissionAnalyticsImpl_Factory =
        NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    /**
     * The notification permission view model depends only on its analytics.
     */
    val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory =
        NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)

    /**
     * Combines analytics config, SIM phone number providers and the Amplitude tracker.
     */
    val loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory =
        LoginAmplitudeAnalyticsImpl_Factory.create(
            appComponent.analyticsConfigFactory,
            simPhoneNumberProviders,
            appComponent.amplitudeTrackerProvider,
        )

    /**
     * Login pairs coroutineAuthRepo with the sardine key refresh.
     */
    val loginUseCase: LoginUseCaseImpl_Factory =
        LoginUseCaseImpl_Factory.create(
            coroutineAuthRepo,
            getAndUpdateSardineKeyUseCase,
        )

    /**
     * Built on the Braze user tracker alone.
     */
    val loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory =
        LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    /**
     * The pin UI mapper depends only on the app-wide phone formatter.
     */
    val pinUiStateMapper: PinUiStateMapperImpl_Factory =
        PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterFactory)

    /**
     * The same nine arguments, in the same order, as the inline use case inside setPinUseCase.
     * pinViewModelFactory is the consumer of this field.
     */
    val configureThirdPartyAppsUseCase:
        ConfigureThirdPartyAppsUseCaseImpl_Factory =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserver,
            appComponent.brazeInitializerFactory,
            appComponent.brazeUserTrackerFactory,
            appComponent.firebaseCrashlyticsInitializerProvider,
            appComponent.localeManagerFactory,
            sessionKeyProvider,
            zendeskIdentityFactory,
            appComponent.zendeskSdkConfiguratorFactory,
            thirdPartyIdRepo,
        )

    /**
     * Combines the permissions checker with the permissions domain config. pinViewModelFactory is
     * its only consumer.
     */
    val hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory =
        HasPermissionsDeniedUseCaseImpl_Factory.create(
            appComponent.permissionsCheckerFactory,
            appComponent.permissionsDomainConfigFactory,
        )

    /**
     * Private: the auth service is used only by biometricAuthRepo.
     */
    private val biometricAuthService:
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorFactory,
        )

    /**
     * One repository shared by the prepare and challenge use cases below. It is built over the
     * auth service and attribution device data.
     */
    val biometricAuthRepo: BiometricAuthRepoImpl_Factory =
        BiometricAuthRepoImpl_Factory.create(
            BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService),
            attributionDeviceDataFactory,
        )

    /**
     * Combines the biometric auth repository, the keystore manager, the stored phone number and
     * the formatter.
     */
    val prepareBiometricAuthenticationUseCase:
        PrepareBiometricAuthenticationUseCaseImpl_Factory =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepo,
            biometricKeystoreManager,
            getPhoneNumberUseCase,
            appComponent.phoneNumberFormatterFactory,
        )

    /**
     * Private because only pinViewModelFactory takes it. It also takes securitySettingsFactory.
     */
    private val authenticateUserChallengeUseCase:
        AuthenticateUserChallengeUseCaseImpl_Factory =
        AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepo,
            getPhoneNumberUseCase,
            appComponent.phoneNumberFormatterFactory,
            appComponent.securitySettingsFactory,
        )

    /**
     * 26 positional arguments, the largest list in this component. They gather login, LPS sync,
     * third-party configuration, the sardine key providers, biometric status, prepare, challenge,
     * enrollment, keystore and toggle providers. Argument order must follow the constructor of the
     * class that PinViewModelImpl_Factory builds.
     */
    val pinViewModelFactory: PinViewModelImpl_Factory =
        PinViewModelImpl_Factory.create(
            loginAmplitudeAnalytics,
            appComponent.authDataStorageFactory,
            loginUseCase,
            appComponent.sessionProvider,
            loginBrazeAnalytics,
            appComponent.phoneNumberFormatterFactory,
            syncLpsAccountUseCase,
            pinUiStateMapper,
            configureThirdPartyAppsUseCase,
            hasPermissionsDeniedUseCase,
            appComponent.getCurrentTimeUseCaseFactory,
            getPhoneNumberUseCase,
            getAndUpdateSardineKeyUseCase,
            appComponent.submitSardineDataUseCaseFactory,
            handleSessionKeyExpiryUseCase,
            checkDeviceBiometricStatusUseCase,
            prepareBiometricAuthenticationUseCase,
            authenticateUserChallengeUseCase,
            biometricKeystoreManager,
            appComponent.securitySettingsFactory,
            appComponent.connectivityObserverFactory,
            isDefaultBiometricEnrollmentEnabledUseCase,
            enrollBiometricsUseCase,
            appComponent.setBiometricsDismissedUseCaseFactory,
            appComponent.isLoginPinBiometricsToggleCheckedUseCaseFactory,
            appComponent.setLoginPinBiometricsToggleCheckedUseCaseFactory,
        )

    /**
     * Takes the Amplitude tracker and the analytics config.
     */
    val signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory =
        SignUpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider,
            appComponent.analyticsConfigFactory,
        )

    /**
     * authService also takes authDataConfigFactory; userService below is built from
     * servicesGeneratorFactory alone.
     */
    val authService: AtlasAuthServiceModule_ProvideAuthServiceFactory =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorFactory,
            appComponent.authDataConfigFactory,
        )

    val userService: AtlasAuthServiceModule_ProvideUserServiceFactory =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorFactory,
        )

    /**
     * The older registration request factory, built from the application context, the app version
     * and the registration config. It is consumed by authDataSource.
     */
    val registerUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.appVersionStorageFactory,
            appComponent.registerUserConfigProvider,
        )

    /**
     * Private, with no dependencies. Only authDataSource takes it.
     */
    private val atlasLoginDataToDomainMapper: AtlasLoginDataToDomainMapper_Factory =
        AtlasLoginDataToDomainMapper_Factory.create()

    /**
     * A separate data source from coroutineAuthRemoteDataSource. It combines the auth and user
     * services, attribution device data, the login mapper and the older request factory, and both
     * registerUserUseCase and atlasAuthInteractor use it.
     */
    val authDataSource: AuthDataSource_Factory =
        AuthDataSource_Factory.create(
            authService,
            userService,
            attributionDeviceDataFactory,
            atlasLoginDataToDomainMapper,
            registerUserRequestFactory,
        )

    /**
     * The promo-code segment flag, derived from authDomainConfigFactory. Only atlasAuthInteractor
     * takes it.
     */
    val shouldSendPromoterPromoCodeSegment:
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            appComponent.authDomainConfigFactory,
        )

    /**
     * Private because only atlasAuthInteractor takes it.
     */
    private val registerUserUseCase: RegisterUserUseCaseImpl_Factory =
        RegisterUserUseCaseImpl_Factory.create(authDataSource)

    /**
     * The interactor reaches authDataSource both directly and through registerUserUseCase.
     */
    val atlasAuthInteractor: AtlasAuthInteractorImpl_Factory =
        AtlasAuthInteractorImpl_Factory.create(
            authDataSource,
            appComponent.securitySettingsFactory,
            shouldSendPromoterPromoCodeSegment,
            registerUserUseCase,
        )

    /**
     * Built on the Braze user tracker. signUpViewModelFactory is its only consumer.
     */
    val phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    /**
     * Deletes through the app-wide sardine repository. Only signUpViewModelFactory takes it.
     */
    val deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory =
        DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider)

    /**
     * Registration with reCAPTCHA goes through coroutineAuthRepo. Sign-up therefore reaches both
     * auth repositories: this one directly, and authDataSource through atlasAuthInteractor.
     */
    val registerUserWithRecaptchaUseCase:
        RegisterUserWithRecaptchaUseCaseImpl_Factory =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCase,
            appComponent.getCurrentTimeUseCaseFactory,
            coroutineAuthRepo,
            appComponent.phoneNumberFormatterFactory,
        )

    /**
     * The result of l_2.b over the TimeFormatter_Factory INSTANCE. Both sign-up error mappers
     * below share this field.
     */
    val timeFormatter = l_2.b(TimeFormatter_Factory.INSTANCE)

    val signUpErrorMapper: SignUpErrorMapperImpl_Factory =
        SignUpErrorMapperImpl_Factory.create(timeFormatter)

    val signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory =
        SignUpErrorMapperV5Impl_Factory.create(timeFormatter)

    /**
     * Private because only signUpViewModelFactory takes it. It reads
     * emailVerificationConfigProvider with featureFlagsProvider.
     */
    private val isEmailVerificationEnabledUseCase:
        IsEmailVerificationEnabledUseCaseImpl_Factory =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            appComponent.emailVerificationConfigProvider,
            appComponent.featureFlagsProvider,
        )

    /**
     * 20 positional arguments. They include both registration routes, both error mappers, the
     * reCAPTCHA verification and the sardine key, delete, submit and expiry providers.
     */
    val signUpViewModelFactory: SignUpViewModelImpl_Factory =
        SignUpViewModelImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.sessionProvider,
            signUpAmplitudeAnalytics,
            appComponent.phoneNumberFormatterFactory,
            appComponent.telephonyToolsFactory,
            atlasAuthInteractor,
            authConfigProvider,
            phoneNumberUpdateAnalytics,
            getAndUpdateSardineKeyUseCase,
            deleteSardineKeyUseCase,
            appComponent.submitSardineDataUseCaseFactory,
            handleSessionKeyExpiryUseCase,
            appComponent.trackTextChangeUseCaseFactory,
            appComponent.trackFocusChangeUseCaseFactory,
            verifyRecaptchaUseCase,
            appComponent.getCurrentTimeUseCaseFactory,
            registerUserWithRecaptchaUseCase,
            signUpErrorMapper,
            signUpErrorMapperV5,
            isEmailVerificationEnabledUseCase,
        )

    /**
     * Built from the INSTANCE of SplashAmplitudeAnalytics_Factory passed through l_2.b.
     */
    val splashAmplitudeAnalytics = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)

    /**
     * The splash config comes from authUiConfigFactory, the same source as the security-questions
     * and request-permissions fragment configs.
     */
    val splashConfig:
        AuthPresentationConfigProvidersModule_SplashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
            appComponent.authUiConfigFactory,
        )

    /**
     * Private; combines the string resource resolver with a typed resolver created inline on the
     * context.
     */
    private val splashDataResolver: SplashDataResolver_Factory =
        SplashDataResolver_Factory.create(
            appComponent.stringResourceResolverFactory,
            TypedResourceResolver_Factory.create(appComponent.contextFactory),
        )

    /**
     * The splash view model takes analytics, locale, session, config and the data resolver.
     */
    val splashViewModelFactory: SplashViewModelImpl_Factory =
        SplashViewModelImpl_Factory.create(
            splashAmplitudeAnalytics,
            appComponent.localeManagerFactory,
            appComponent.sessionProvider,
            splashConfig,
            splashDataResolver,
        )

    /**
     * The amount-deposited view model reads only lpsStorageProvider.
     */
    val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory =
        AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageProvider)

    /**
     * The minimum amount depends on cashInAmountModule, the currency and the country, passed
     * through c_2.c. amountValidator takes it.
     */
    val minimumPaymentAmount =
        c_2.c(
            CashInAmountModule_ProvideMinimumPaymentAmountFactory(
                cashInAmountModule,
                appComponent.currencyFactory,
                appComponent.countryProvider,
            ),
        )

    /**
     * The maximum amount depends only on cashInAmountModule and is passed through c_2.c. The same
     * field feeds amountValidator and, in inject, the activity's maxAmountLength, so both read
     * from one provider object.
     */
    val maximumPaymentAmount =
        c_2.c(CashInAmountModule_ProvideMaximumPaymentAmountFactory(cashInAmountModule))

    /**
     * The validator takes the minimum, the maximum and platformFactory.
     */
    val amountValidator: AmountValidatorImpl_Factory =
        AmountValidatorImpl_Factory(
            minimumPaymentAmount,
            maximumPaymentAmount,
            appComponent.platformFactory,
        )

    /**
     * The flag object handed to the constructor, passed through e_2.a. It is not looked up in
     * appComponent, and only enterCashInAmountViewModelFactory takes it.
     */
    val cashInV3FeatureFlagProvider = e_2.a(cashInV3FeatureFlag)

    /**
     * Built from the context and an AtlasMoneyFormatter factory created here. A second money
     * formatter factory is created separately for the view model.
     */
    val enterAmountScreenResourceProvider:
        EnterAmountScreenResourceProviderImpl_Factory =
        EnterAmountScreenResourceProviderImpl_Factory(
            appComponent.contextFactory,
            AtlasMoneyFormatter_Factory.create(),
        )

    /**
     * Derived from platformFactory and currencyFactory.
     */
    val platformCurrency: EnterCashInAmountPresentationModule_Companion_ProvidePlatformCurrencyFactory =
        EnterCashInAmountPresentationModule_Companion_ProvidePlatformCurrencyFactory(
            appComponent.platformFactory,
            appComponent.currencyFactory,
        )

    /**
     * Private because only the currency-position factory in the mapper below uses it. It is built
     * from cashInModule and globalConfigProvider.
     */
    private val cashConfig: CashInModule_ProvidesCashConfigFactory =
        CashInModule_ProvidesCashConfigFactory.create(
            cashInModule,
            appComponent.globalConfigProvider,
        )

    /**
     * The mapper combines screen resources, the platform currency and whether the currency sits on
     * the left. That last input is computed inline from cashInModule and cashConfig.
     */
    val enterCashInAmountUiStateMapper: EnterCashInAmountUiStateMapperImpl_Factory =
        EnterCashInAmountUiStateMapperImpl_Factory(
            enterAmountScreenResourceProvider,
            platformCurrency,
            CashInModule_ProvideIsCurrencyOnTheLeftFactory(cashInModule, cashConfig),
        )

    /**
     * The navigator is built on activityProvider, so it is tied to the activity given to the
     * constructor.
     */
    val whereToPayNavigator: WhereToPayNavigatorImpl_Factory =
        WhereToPayNavigatorImpl_Factory(activityProvider)

    /**
     * The event logger depends on uxCamSessionControllerFactory, the same controller that
     * authViewModelFactory receives.
     */
    val enterCashInAmountUxCamEventLogger:
        EnterCashInAmountUxCamEventLoggerImpl_Factory =
        EnterCashInAmountUxCamEventLoggerImpl_Factory(appComponent.uxCamSessionControllerFactory)

    /**
     * The cash-in view model takes seven arguments: currency, validator, the feature flag, the UI
     * state mapper, the navigator, a newly created money formatter factory and the event logger.
     */
    val enterCashInAmountViewModelFactory:
        EnterCashInAmountViewModelImpl_Factory =
        EnterCashInAmountViewModelImpl_Factory(
            appComponent.currencyFactory,
            amountValidator,
            cashInV3FeatureFlagProvider,
            enterCashInAmountUiStateMapper,
            whereToPayNavigator,
            AtlasMoneyFormatter_Factory.create(),
            enterCashInAmountUxCamEventLogger,
        )

    /**
     * The result of I0() is passed to TalaViewModelFactory_Factory.create, and that factory is
     * passed through c_2.c. Inject reads the outcome with get(). Each E0 call pairs a view-model
     * class with the provider field declared above, and the argument 17 equals the number of E0
     * calls below.
     */
    val viewModelFactory =
        c_2.c(
            TalaViewModelFactory_Factory.create(
                f_2(17)
                    .apply {
                        // The key is the view-model interface, while the value builds its Impl
                        // class. For example, the AuthViewModel key is paired with
                        // authViewModelFactory, an AuthViewModelImpl_Factory.
                        E0(AuthViewModel::class.java, authViewModelFactory)
                        E0(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
                        E0(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
                        E0(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
                        E0(SetPinViewModel::class.java, setPinViewModelFactory)
                        E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
                        E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
                        E0(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
                        E0(PermissionsViewModel::class.java, permissionsViewModelFactory)
                        E0(
                            RequestDeniedMandatoryPermissionsViewModel::class.java,
                            requestDeniedMandatoryPermissionsViewModelFactory,
                        )
                        E0(
                            RequestMandatoryPermissionsViewModel::class.java,
                            requestMandatoryPermissionsViewModelFactory,
                        )
                        E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
                        E0(PinViewModel::class.java, pinViewModelFactory)
                        E0(SignUpViewModel::class.java, signUpViewModelFactory)
                        E0(SplashViewModel::class.java, splashViewModelFactory)
                        // The fifteen keys above come from the auth packages; this entry and the
                        // next come from cashout and cashin.
                        E0(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
                        E0(EnterCashInAmountViewModel::class.java, enterCashInAmountViewModelFactory)
                    }
                    .I0(),
            ),
        )

    /**
     * Assigns three members of the given activity: session-tracking features, the view-model
     * factory and the maximum amount length. Every provider read here is a field set during
     * construction, so inject depends on the component being fully built.
     */
    override fun inject(activity: EnterCashInAmountActivity) {
        val appComponent = this.appComponent
        // The cast throws ClassCastException if the locale provider returns anything other than a
        // LocaleManager.
        val localeManager = appComponent.localeManagerFactory.get() as LocaleManager
        // Built with this.activity, the activity given at construction, not the inject parameter,
        // while the bundle that contains it is assigned to the parameter below.
        val feature = ApplyLocaleActivityFeature(this.activity, localeManager)
        // Taken from appComponent.sessionTracker(), not from the sessionTrackerFactory that
        // authViewModelFactory received.
        val sessionTracker = appComponent.sessionTracker()
        // This LogoutPerformer comes from logoutPerformerProvider, so it is also tied to the
        // constructor's activity.
        val logoutPerformer = logoutPerformerProvider.get() as LogoutPerformer
        // The listener pairs the session tracker with that logout performer.
        val listener = SessionTrackingActivityStatesListener(sessionTracker, logoutPerformer)
        // The locale feature and the session listener are bundled into one object before being
        // stored on the activity.
        val features = SessionTrackingVisibleActivityFeatures(feature, listener)
        activity.sessionTrackingVisibleActivityFeatures = features
        // Each inject call reads viewModelFactory.get(), and the cast fails unless the result is a
        // ViewModelProvider.Factory.
        activity.viewModelFactory = viewModelFactory.get() as ViewModelProvider.Factory
        // The provisions below are evaluated but their results are not used.
        appComponent.appInitializerModule.application.applicationContext
        b_2.o(Platform.ATLAS)
        // Read from the same maximumPaymentAmount provider that amountValidator holds. The cast to
        // Int throws if get() returns null or a non-Int value.
        activity.maxAmountLength = maximumPaymentAmount.get() as Int
    }
}
