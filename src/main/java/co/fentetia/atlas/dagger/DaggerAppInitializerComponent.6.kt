/*
 * Wires provider objects for the consent one-draw activity and seventeen view models. Each field
 * takes shared providers from the app-level component and from module objects passed to the
 * constructor. Kotlin runs the property initializers top to bottom, so a field may only refer to
 * fields declared above it. The nested create calls build layers in order: APIs, data sources,
 * repositories, use cases, view model factories. The map near the end pairs each view model
 * interface with its factory and wraps the result in a scoped provider, and inject copies that
 * provider's value and the locale manager into the activity.
 */
package co.fentetia.atlas.dagger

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
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.dagger.ConsentRequestOneDrawComponent
import co.fentetia.atlas.consent.dagger.ConsentRequestOneDrawModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory
import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawActivity
import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawViewModel
import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawViewModelImpl_Factory
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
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


import injection.InstanceFactory
import injection.MapBuilder2
import injection.ScopedProvider
import injection.SingleCheck

import layout.ThirdPartyProviders

/**
 * Subcomponent that wires the providers for [ConsentRequestOneDrawActivity] and the
 * view models reachable from it.
 */
internal class ConsentRequestOneDrawComponentImpl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    module: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    consentModule: ConsentModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    activity: ConsentRequestOneDrawActivity,
    lifecycleOwner: ConsentRequestOneDrawActivity
) : ConsentRequestOneDrawComponent {

    /**
     * The attribution chain is built inline: the API provider comes from attributionApiModule and
     * the app component's services generator, feeds the remote data source factory, and that feeds
     * the interactor factory. Only authViewModelFactory receives this field, so changes here reach
     * that one view model.
     */
    val attributionInteractorFactory: AttributionInteractorImpl_Factory =
        AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    attributionApiModule,
                    appComponent.servicesGeneratorFactory
                )
            ))

    /**
     * Combines the app-level referrer storage dependency with promoCodeLocalStorageFactory. The
     * auth view model factory is also given promoCodeLocalStorageFactory directly, so that view
     * model gets the promo code storage provider both on its own and inside this referrer storage
     * factory.
     */
    val talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory =
        TalaReferrerLocalStorageImpl_Factory.create(
            appComponent.referrerStorageDependencyProvider,
            appComponent.promoCodeLocalStorageFactory
        )

    /**
     * Built from appComponent.sardineSdkProvider, the same provider later given to the session key
     * updater and the get-and-update key use case. This flow updater is passed only to
     * authViewModelFactory.
     */
    val updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)

    /**
     * Built through ThirdPartyProviders rather than a create call on a factory class. This one
     * object is passed to authViewModelFactory and to both third-party configuration use case
     * factories, the coroutine one inside setPinUseCaseFactory and
     * configureThirdPartyAppsUseCaseFactory.
     */
    val thirdPartyAppsDependencyProvider = ThirdPartyProviders.createThirdPartyAppsDependency(
        appComponent.thirdPartyAppsConfigProvider,
        appComponent.thirdPartyAppsStateProvider,
        appComponent.applicationContextFactory
    )

    /**
     * Declared this early because checkDeviceBiometricStatusUseCaseFactory just below needs it.
     * The same object also goes to enrollBiometricsUseCaseFactory,
     * prepareBiometricAuthenticationUseCaseFactory and straight into pinViewModelFactory, so
     * PinViewModel reaches it both directly and through three use cases.
     */
    val biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory =
        BiometricKeystoreManagerImpl_Factory.create(
            appComponent.contextFactory,
            appComponent.securitySettingsFactory
        )

    /**
     * Uses applicationContextFactory, while the keystore manager above uses
     * appComponent.contextFactory. These are two separate app component providers, and each
     * factory keeps the one it was given here.
     */
    val biometricCheckerFactory: BiometricCheckerImpl_Factory =
        BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)

    /**
     * Combines the keystore manager, the biometric checker and an inline use case that reads the
     * app's biometric flag and remote config. Three factories share this object: post-auth
     * navigation, the CanEnrollBiometrics use case inside confirmPinViewModelFactory, and
     * pinViewModelFactory.
     */
    val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerFactory,
            biometricCheckerFactory,
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                appComponent.isBiometricsAuthEnabledFactory,
                appComponent.extensionRemoteConfigFactory
            )
        )

    /**
     * Combines the device biometric status use case with the app component's initial-permissions
     * and biometrics-dismissed use cases. It has one consumer, authViewModelFactory, so the
     * post-login destination logic reaches only that view model from here.
     */
    val postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseFactory,
            appComponent.getInitialPermissionsStatusUseCaseFactory,
            appComponent.isBiometricsDismissedUseCaseFactory
        )

    /**
     * The wallet API provider is built from cryptoWalletApiModule and the shared services
     * generator, the same source the auth, attribution, consent and recaptcha APIs use.
     */
    val cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory =
        CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(
                cryptoWalletApiModule,
                appComponent.servicesGeneratorFactory
            )
        )

    /**
     * The blockchain API does not go through the app services generator. Its provider comes from
     * crossmintApiModule with a service builder made from the crypto config module and a fresh
     * AppOkHttpDecorator factory, so its HTTP setup is separate from the wallet API's.
     */
    val blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory =
        BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create()
                )
            )
        )

    /**
     * The local data source gets the application context twice: directly, and through an inline
     * crypto keystore manager factory built from the same application context provider.
     */
    val cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory =
        CryptoLocalDataSourceImpl_Factory.create(
            appComponent.applicationContextFactory,
            CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory)
        )

    /**
     * The only input is the app component's wallet request settings provider.
     * cryptoWalletRepoFactory below is the only consumer.
     */
    val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory.create(appComponent.walletRequestSettingsProvider)

    /**
     * Joins both remote sources, the local source, the request mapper and a details mapper whose
     * create takes no arguments. getWalletDetailsUseCaseFactory and the inline wallet signer
     * recovery factory share this one repo factory object.
     */
    val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory =
        CryptoWalletRepoImpl_Factory.create(
            cryptoWalletRemoteDataSourceFactory,
            blockchainRemoteDataSourceFactory,
            cryptoLocalDataSourceFactory,
            createWalletRequestMapperFactory,
            WalletDetailsDataToDomainMapper_Factory.create()
        )

    /**
     * Consumed only inside recoverWalletIfNecessaryUseCaseFactory. It is not passed to any view
     * model factory directly.
     */
    val getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)

    /**
     * Pairs the wallet details use case with an inline signer recovery use case built from the
     * same repo factory and an Android device info provider over the application context.
     * authViewModelFactory is the only consumer.
     */
    val recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseFactory,
            RecoverWalletSignerUseCaseImpl_Factory.create(
                cryptoWalletRepoFactory,
                AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)
            )
        )

    /**
     * Reads the app's default enrollment config provider and feature flags. The factory goes to
     * authViewModelFactory, to the CanEnrollBiometrics use case inside confirmPinViewModelFactory,
     * and to pinViewModelFactory.
     */
    val isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appComponent.defaultBiometricEnrollmentConfigProvider,
            appComponent.featureFlagsProvider
        )

    /**
     * Nineteen positional arguments: eleven come straight from the app component and eight from
     * fields above. Reordering or adding one must follow the parameter order of
     * AuthViewModelImpl_Factory.create, because Kotlin matches these arguments by position.
     */
    val authViewModelFactory: AuthViewModelImpl_Factory =
        AuthViewModelImpl_Factory.create(
            appComponent.zendeskSdkConfiguratorFactory,
            appComponent.realUxCamSessionControllerFactory,
            appComponent.securitySettingsFactory,
            appComponent.userDataProvider,
            attributionInteractorFactory,
            appComponent.authDataStorageFactory,
            appComponent.localeManagerFactory,
            appComponent.promoCodeLocalStorageFactory,
            talaReferrerLocalStorageFactory,
            appComponent.sessionTrackerFactory,
            appComponent.authSessionProvider,
            appComponent.permissionConsentsConfigFactory,
            updateSardineSdkFlowUseCaseFactory,
            thirdPartyAppsDependencyProvider,
            postAuthNavigationDestinationUseCaseFactory,
            appComponent.syncSduiFeatureFlagsUseCaseFactory,
            appComponent.getPrivacyConsentStatusUseCaseFactory,
            recoverWalletIfNecessaryUseCaseFactory,
            isDefaultBiometricEnrollmentEnabledUseCaseFactory
        )

    /**
     * The unauthenticated coroutine API provider takes the auth data config as well as the
     * services generator. The authenticated one below takes only the generator, and both are built
     * from the same AtlasAuthServiceModule instance.
     */
    val coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            module,
            appComponent.servicesGeneratorFactory,
            appComponent.authDataConfigFactory
        )

    /**
     * Consumed only by coroutineAuthRemoteDataSourceFactory, together with the unauthenticated API
     * above.
     */
    val coroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            module,
            appComponent.servicesGeneratorFactory
        )

    /**
     * Combines the application context and secure preferences. Six factories share it: the login
     * request provider, the set-PIN request provider, the recaptcha remote data source, the
     * biometric registration repo, the biometric auth repo and AuthDataSource.
     */
    val attributionDeviceDataFactoryImplFactory: AttributionDeviceDataFactoryImpl_Factory =
        AttributionDeviceDataFactoryImpl_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.securePreferencesFactory
        )

    /**
     * Wraps the device data factory. Its only consumer is coroutineAuthRemoteDataSourceFactory,
     * which gets it as its third argument.
     */
    val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplFactory)

    /**
     * Takes both coroutine API providers and two request providers. The inline set-PIN request
     * provider and the login request provider are both built over the same device data factory
     * object.
     */
    val coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(
            coroutineAuthApiFactory,
            coroutineAuthAuthenticatedApiFactory,
            atlasLoginRequestProviderFactory,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplFactory)
        )

    /**
     * Nests a data-to-domain mapper whose create takes no arguments inside the response mapper.
     * coroutineAuthRepoFactory is the only consumer.
     */
    val verifySelfieAuthResponseMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

    /**
     * The inner reset-PIN data mapper takes the app's locale manager factory, so the locale enters
     * the coroutine auth repo only through this mapper.
     */
    val resetPinResponseMapperFactory: ResetPinResponseToDomainMapper_Factory =
        ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory)
        )

    /**
     * The V5 register request factory takes app version storage and device info. The other
     * register request factory, declared further down for AuthDataSource, also takes the
     * application context.
     */
    val registerUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory.create(
            appComponent.appVersionStorageFactory,
            appComponent.deviceInfoProvider
        )

    /**
     * Joins the remote data source, an empty-response mapper, the selfie and reset-PIN mappers and
     * the V5 register request factory. Five use case factories receive this same object: coroutine
     * reset PIN, set PIN, submit security answers, login and register with recaptcha.
     */
    val coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory =
        CoroutineAuthRepoImpl_Factory.create(
            coroutineAuthRemoteDataSourceFactory,
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseMapperFactory,
            resetPinResponseMapperFactory,
            registerUserV5RequestFactory
        )

    /**
     * Wraps the coroutine auth repo. It is consumed only inside requestResetPinUseCaseFactory, not
     * by any view model factory directly.
     */
    val coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)

    /**
     * Combines the app's recaptcha client provider with an inline airplane mode checker over the
     * application context. verifyRecaptchaUseCaseFactory and
     * registerUserWithRecaptchaUseCaseFactory both use it.
     */
    val getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory =
        GetRecaptchaTokenUseCaseImpl_Factory.create(
            appComponent.recaptchaClientProvider,
            AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory)
        )

    /**
     * The verify service provider is built from recaptchaVerifyServiceModule and the shared
     * services generator. The remote data source also takes the device data factory, so verify
     * requests draw on the same device data as login and registration.
     */
    val recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory =
        RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    appComponent.servicesGeneratorFactory
                ),
                attributionDeviceDataFactoryImplFactory
            )
        )

    /**
     * Combines auth data storage with the app's phone number formatter. Five factories share it:
     * verify recaptcha, set PIN, prepare biometric authentication, the inline challenge
     * authentication use case, and pinViewModelFactory.
     */
    val getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory =
        GetPhoneNumberUseCaseImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.phoneNumberFormatterFactory
        )

    /**
     * Built over the same sardineSdkProvider as the flow updater.
     * getAndUpdateSardineKeyUseCaseFactory and handleSessionKeyExpiryUseCaseFactory both receive
     * this object.
     */
    val updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)

    /**
     * Takes the sardine repo, enabled flag, key analytics and SDK providers plus the session key
     * updater above. Six factories use it: verify recaptcha, login, account helper, PIN, sign-up
     * and consent one-draw.
     */
    val getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appComponent.sardineRepoProvider,
            appComponent.isSardineEnabledProvider,
            updateSardineSdkSessionKeyUseCaseFactory,
            appComponent.sardineKeyAnalyticsProvider,
            appComponent.sardineSdkProvider
        )

    /**
     * Gathers the recaptcha token use case, the verify repo, the phone number use case, the
     * sardine key use case, current time and the phone formatter. requestResetPinUseCaseFactory
     * and signUpViewModelFactory both consume it.
     */
    val verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory =
        VerifyRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseFactory,
            recaptchaVerifyRepoFactory,
            getPhoneNumberUseCaseFactory,
            getAndUpdateSardineKeyUseCaseFactory,
            appComponent.getCurrentTimeUseCaseFactory,
            appComponent.phoneNumberFormatterFactory
        )

    /**
     * Takes the coroutine reset use case, the phone formatter, recaptcha verification, current
     * time, and an inline OTP analytics factory built from the amplitude tracker and analytics
     * config. accountHelperViewModelFactory is its only consumer.
     */
    val requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory =
        RequestResetPinUseCaseImpl_Factory.create(
            coroutineRequestResetPinUseCaseFactory,
            appComponent.phoneNumberFormatterFactory,
            verifyRecaptchaUseCaseFactory,
            OtpAmplitudeAnalyticsImpl_Factory.create(
                appComponent.amplitudeTrackerProvider,
                appComponent.analyticsConfigFactory
            ),
            appComponent.getCurrentTimeUseCaseFactory
        )

    /**
     * Shares the sardine repo provider and the session key updater with the get-and-update use
     * case. Four view model factories use it: account helper, PIN, sign-up and consent one-draw.
     */
    val handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appComponent.sardineRepoProvider,
            updateSardineSdkSessionKeyUseCaseFactory
        )

    /**
     * Seven arguments: the reset-PIN flow from above, both sardine key use cases, and four app
     * component providers, including the flag for phone number updates by unauthenticated users.
     */
    val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory =
        AccountHelperViewModelImpl_Factory.create(
            appComponent.viewModelToolsProvider,
            appComponent.isPhoneNumberUpdateEnabledForUnauthenticatedUserFactory,
            requestResetPinUseCaseFactory,
            appComponent.authDataStorageFactory,
            getAndUpdateSardineKeyUseCaseFactory,
            appComponent.submitSardineDataUseCaseFactory,
            handleSessionKeyExpiryUseCaseFactory
        )

    /**
     * Wraps the factory's INSTANCE with SingleCheck.create, as the time formatter and splash
     * analytics fields below also do. This one wrapped object is passed to both third-party
     * configuration use case factories.
     */
    val amplitudeUserDataChangesObserverProvider =
        SingleCheck.create(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

    /**
     * Built by calling the factory constructors directly rather than create. The inner config
     * provider takes context, phone number format and app version storage. Four factories share
     * it: Zendesk identity, PhoneFormatter, request mandatory permissions and sign-up.
     */
    val authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(
            AuthConfigProvider_Factory(
                appComponent.contextFactory,
                appComponent.phoneNumberFormatFactory,
                appComponent.appVersionStorageFactory
            )
        )

    /**
     * Combines security settings with the auth config above. Both third-party configuration use
     * case factories receive this same object.
     */
    val zendeskIdentityFactoryImplFactory: ZendeskIdentityFactoryImpl_Factory =
        ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsFactory, authConfigFactory)

    /**
     * The third-party ID API provider comes from thirdPartyModule and the services generator, and
     * is then passed through ThirdPartyProviders. Both configuration use case factories use the
     * result.
     */
    val thirdPartyIdProvider = ThirdPartyProviders.createThirdPartyIdProvider(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorFactory)
    )

    /**
     * The inline coroutine configuration use case gets the same nine providers, in the same order,
     * as configureThirdPartyAppsUseCaseFactory further down. The set-PIN use case also takes the
     * coroutine repo, the app's set-PIN config and the phone number use case.
     * confirmPinViewModelFactory is the only consumer.
     */
    val setPinUseCaseFactory: SetPinUseCaseImpl_Factory =
        SetPinUseCaseImpl_Factory.create(
            coroutineAuthRepoFactory,
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                amplitudeUserDataChangesObserverProvider,
                appComponent.brazeInitializerFactory,
                appComponent.brazeUserTrackerFactory,
                appComponent.userDataProvider,
                appComponent.localeManagerFactory,
                thirdPartyAppsDependencyProvider,
                zendeskIdentityFactoryImplFactory,
                appComponent.zendeskSdkConfiguratorFactory,
                thirdPartyIdProvider
            ),
            appComponent.setPinConfigProvider,
            getPhoneNumberUseCaseFactory
        )

    /**
     * Takes only the amplitude tracker. The only consumer is confirmPinViewModelFactory.
     */
    val confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)

    /**
     * Wraps an inline amortization schedule use case over appComponent.lpsRepoProvider. The
     * installments branch below builds its own schedule use case over the same repo provider.
     */
    val getOneDrawDrawnRepaymentScheduleUseCaseFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
        )

    /**
     * Chooses nothing here; it simply holds both schedule use cases, the one-draw one above and an
     * inline installments one, and hands them to lpsGetAccountUseCaseFactory.
     */
    val getDrawnAccountWithRepaymentScheduleUseCaseFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseFactory,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
            )
        )

    /**
     * The inner installments information use case takes only the current-time use case, so this
     * repayment information factory depends on the clock and on nothing else from the app.
     */
    val getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseFactory)
        )

    /**
     * Combines the LPS repo, the account cache, the drawn-schedule and repayment information use
     * cases, and an inline repeat-borrower check over the repo and security settings.
     * syncLpsAccountUseCaseFactory uses it, and the application flow factory below receives it
     * twice.
     */
    val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory =
        LpsGetAccountUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.lpsAccountCacheProvider,
            getDrawnAccountWithRepaymentScheduleUseCaseFactory,
            getLpsRepaymentInformationUseCaseFactory,
            CheckRepeatBorrowerUseCaseImpl_Factory.create(
                appComponent.lpsRepoProvider,
                appComponent.securitySettingsFactory
            )
        )

    /**
     * Shares lpsStorageFactory, lpsRepoProvider and lpsAccountCacheProvider with the get-account
     * use case, so reading and creating accounts both go through the same storage and cache
     * providers.
     */
    val lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory =
        LpsCreateAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageFactory,
            appComponent.lpsRepoProvider,
            appComponent.lpsAccountCacheProvider
        )

    /**
     * Joins storage, the get and create use cases, the account cache and an inline due-banner
     * dismissal use case whose repo is also built over lpsStorageFactory.
     * confirmPinViewModelFactory and pinViewModelFactory both consume it.
     */
    val syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory =
        SyncLpsAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageFactory,
            lpsGetAccountUseCaseFactory,
            lpsCreateAccountUseCaseFactory,
            appComponent.lpsAccountCacheProvider,
            MarkDueBannerDismissedUseCaseImpl_Factory.create(
                LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory)
            )
        )

    /**
     * The registration service provider comes from the auth service module; its repo also takes
     * the device data factory. The enrollment use case adds the biometric keystore manager.
     * confirmPinViewModelFactory and pinViewModelFactory share this object.
     */
    val enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory =
        EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                        module,
                        appComponent.servicesGeneratorFactory
                    )),
                attributionDeviceDataFactoryImplFactory
            ),
            biometricKeystoreManagerFactory
        )

    /**
     * Ten arguments. The last is an inline CanEnrollBiometrics use case built from the
     * default-enrollment and device-status factories above, which are the same objects given to
     * PinViewModel and AuthViewModel.
     */
    val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory =
        ConfirmPinViewModelImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.viewModelToolsProvider,
            appComponent.brazeUserTrackerFactory,
            setPinUseCaseFactory,
            confirmPinAmplitudeAnalyticsFactory,
            appComponent.securitySettingsFactory,
            syncLpsAccountUseCaseFactory,
            enrollBiometricsUseCaseFactory,
            appComponent.setBiometricsDismissedUseCaseFactory,
            CanEnrollBiometricsUseCaseImpl_Factory.create(
                isDefaultBiometricEnrollmentEnabledUseCaseFactory,
                checkDeviceBiometricStatusUseCaseFactory
            )
        )

    /**
     * Combines the application context with the permissions checker. The new-device analytics and
     * the login analytics both take this same object.
     */
    val simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory =
        SimPhoneNumberProvidersImpl_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.permissionsCheckerFactory
        )

    /**
     * The analytics argument is an inline factory built over the SIM phone number providers above.
     * The other two inputs are view model tools and the phone formatter from the app component.
     */
    val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory =
        NewDeviceViewModelImpl_Factory.create(
            appComponent.viewModelToolsProvider,
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory),
            appComponent.phoneNumberFormatterFactory
        )

    /**
     * Takes only the shared view model tools provider.
     */
    val setPinViewModelFactory: SetPinViewModelImpl_Factory =
        SetPinViewModelImpl_Factory.create(appComponent.viewModelToolsProvider)

    /**
     * Wraps the coroutine auth repo. securityQuestionsViewModelFactory is its only consumer.
     */
    val submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory)

    /**
     * This PhoneFormatter is built from the application context and the auth config. It is
     * separate from appComponent.phoneNumberFormatterFactory, which the other view models use, and
     * only the security questions view model receives it.
     */
    val phoneFormatterFactory: PhoneFormatter_Factory =
        PhoneFormatter_Factory.create(appComponent.applicationContextFactory, authConfigFactory)

    /**
     * Takes only the amplitude tracker. securityQuestionsViewModelFactory is the only consumer.
     */
    val forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)

    /**
     * Derived from the app's auth UI config. The layout mapper below and the inline error mapper
     * in the security questions view model factory both read this same config object.
     */
    val securityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigFactory)

    /**
     * Built only over the security questions fragment config.
     */
    val securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)

    /**
     * Seven arguments: tools, the submit use case, the locale manager, the PhoneFormatter above,
     * forgot-PIN analytics, the layout mapper and an inline error mapper over the same fragment
     * config.
     */
    val securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory =
        SecurityQuestionsViewModelImpl_Factory.create(
            appComponent.viewModelToolsProvider,
            submitSecurityAnswersUseCaseFactory,
            appComponent.localeManagerFactory,
            phoneFormatterFactory,
            forgotPinAmplitudeAnalyticsFactory,
            securityQuestionsLayoutMapperFactory,
            SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
        )

    /**
     * Combines the view model tools with the app's phone number update storage.
     */
    val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory =
        SetPinSuccessViewModelImpl_Factory.create(
            appComponent.viewModelToolsProvider,
            appComponent.phoneNumberUpdateStorageFactory
        )

    /**
     * Combines the view model tools with the app's Braze user tracker.
     */
    val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory =
        LearnMoreViewModelImpl_Factory.create(
            appComponent.viewModelToolsProvider,
            appComponent.brazeUserTrackerFactory
        )

    /**
     * The last argument is built inline: the should-show-notification-permission provider comes
     * from the auth domain config, and the application context is added beside it. The other five
     * inputs come straight from the app component.
     */
    val permissionsViewModelFactory: PermissionsViewModelImpl_Factory =
        PermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerFactory,
            appComponent.authDataStorageFactory,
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
     * Built only from app component providers: the permissions checker, permission consents
     * config, permissions domain config and the privacy consent submit use case.
     */
    val requestDeniedMandatoryPermissionsViewModelFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerFactory,
            appComponent.permissionConsentsConfigFactory,
            appComponent.permissionsDomainConfigFactory,
            appComponent.submitPrivacyConsentStatusUseCaseFactory
        )

    /**
     * Shares the privacy consent submit use case and both permission configs with the
     * denied-permissions view model above. It also takes the auth config and a fragment config
     * derived from the auth UI config.
     */
    val requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsStorageFactory,
            appComponent.submitPrivacyConsentStatusUseCaseFactory,
            authConfigFactory,
            appComponent.permissionsDomainConfigFactory,
            appComponent.permissionConsentsConfigFactory,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                appComponent.authUiConfigFactory
            )
        )

    /**
     * The analytics factory is built inline over the Braze user tracker. It is the only input.
     */
    val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory =
        NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory))

    /**
     * Uses the same SIM phone number providers object as the new-device analytics, plus analytics
     * config and the amplitude tracker.
     */
    val loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory =
        LoginAmplitudeAnalyticsImpl_Factory.create(
            appComponent.analyticsConfigFactory,
            simPhoneNumberProvidersFactory,
            appComponent.amplitudeTrackerProvider
        )

    /**
     * Pairs the coroutine auth repo with the sardine key use case, so each login path built here
     * goes through the same repo and key factory objects.
     */
    val loginUseCaseFactory: LoginUseCaseImpl_Factory =
        LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory, getAndUpdateSardineKeyUseCaseFactory)

    /**
     * Takes only the Braze user tracker. pinViewModelFactory is the only consumer.
     */
    val loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory =
        LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    /**
     * Takes only the app's phone number formatter. pinViewModelFactory is the only consumer.
     */
    val pinUiStateMapperFactory: PinUiStateMapperImpl_Factory =
        PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterFactory)

    /**
     * Same nine inputs, in the same order, as the coroutine configuration use case inside
     * setPinUseCaseFactory. This non-coroutine version is consumed only by pinViewModelFactory.
     */
    val configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverProvider,
            appComponent.brazeInitializerFactory,
            appComponent.brazeUserTrackerFactory,
            appComponent.userDataProvider,
            appComponent.localeManagerFactory,
            thirdPartyAppsDependencyProvider,
            zendeskIdentityFactoryImplFactory,
            appComponent.zendeskSdkConfiguratorFactory,
            thirdPartyIdProvider
        )

    /**
     * Combines the permissions checker with the permissions domain config. pinViewModelFactory is
     * its only consumer.
     */
    val hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory =
        HasPermissionsDeniedUseCaseImpl_Factory.create(
            appComponent.permissionsCheckerFactory,
            appComponent.permissionsDomainConfigFactory
        )

    /**
     * The biometric auth service provider comes from the auth service module; the repo also takes
     * the device data factory. The preparation use case and the inline challenge authentication
     * use case share this repo object.
     */
    val biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory =
        BiometricAuthRepoImpl_Factory.create(
            BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                    module,
                    appComponent.servicesGeneratorFactory
                )),
            attributionDeviceDataFactoryImplFactory
        )

    /**
     * Joins the biometric auth repo, the keystore manager, the phone number use case and the phone
     * formatter.
     */
    val prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoFactory,
            biometricKeystoreManagerFactory,
            getPhoneNumberUseCaseFactory,
            appComponent.phoneNumberFormatterFactory
        )

    /**
     * Twenty-six positional arguments, the most of any factory here. The eighteenth is an inline
     * challenge authentication use case over the biometric auth repo, the phone number use case,
     * the formatter and security settings. Any change must match the parameter order of
     * PinViewModelImpl_Factory.create.
     */
    val pinViewModelFactory: PinViewModelImpl_Factory =
        PinViewModelImpl_Factory.create(
            loginAmplitudeAnalyticsFactory,
            appComponent.authDataStorageFactory,
            loginUseCaseFactory,
            appComponent.viewModelToolsProvider,
            loginBrazeAnalyticsFactory,
            appComponent.phoneNumberFormatterFactory,
            syncLpsAccountUseCaseFactory,
            pinUiStateMapperFactory,
            configureThirdPartyAppsUseCaseFactory,
            hasPermissionsDeniedUseCaseFactory,
            appComponent.getCurrentTimeUseCaseFactory,
            getPhoneNumberUseCaseFactory,
            getAndUpdateSardineKeyUseCaseFactory,
            appComponent.submitSardineDataUseCaseFactory,
            handleSessionKeyExpiryUseCaseFactory,
            checkDeviceBiometricStatusUseCaseFactory,
            prepareBiometricAuthenticationUseCaseFactory,
            AuthenticateUserChallengeUseCaseImpl_Factory.create(
                biometricAuthRepoFactory,
                getPhoneNumberUseCaseFactory,
                appComponent.phoneNumberFormatterFactory,
                appComponent.securitySettingsFactory
            ),
            biometricKeystoreManagerFactory,
            appComponent.securitySettingsFactory,
            appComponent.connectivityObserverFactory,
            isDefaultBiometricEnrollmentEnabledUseCaseFactory,
            enrollBiometricsUseCaseFactory,
            appComponent.setBiometricsDismissedUseCaseFactory,
            appComponent.isLoginPinBiometricsToggleCheckedUseCaseFactory,
            appComponent.setLoginPinBiometricsToggleCheckedUseCaseFactory
        )

    /**
     * Takes the amplitude tracker and analytics config. signUpViewModelFactory is the only
     * consumer.
     */
    val signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory =
        SignUpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider,
            appComponent.analyticsConfigFactory
        )

    /**
     * A second auth service provider from the same module. Like the coroutine unauthenticated API,
     * it also takes the auth data config. AuthDataSource is its only consumer.
     */
    val authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            module,
            appComponent.servicesGeneratorFactory,
            appComponent.authDataConfigFactory
        )

    /**
     * Takes the module and the services generator only. It is used only by authDataSourceFactory.
     */
    val userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(module, appComponent.servicesGeneratorFactory)

    /**
     * Unlike the V5 request factory, which feeds the coroutine repo, this one also takes the
     * application context and goes only into AuthDataSource.
     */
    val registerUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.appVersionStorageFactory,
            appComponent.deviceInfoProvider
        )

    /**
     * Combines the auth and user services, the device data factory, a login data mapper whose
     * create takes no arguments, and the register request factory. atlasAuthInteractorFactory uses
     * it twice: directly, and through the inline register user use case.
     */
    val authDataSourceFactory: AuthDataSource_Factory =
        AuthDataSource_Factory.create(
            authServiceFactory,
            userServiceFactory,
            attributionDeviceDataFactoryImplFactory,
            AtlasLoginDataToDomainMapper_Factory.create(),
            registerUserRequestFactory
        )

    /**
     * Derived from the app's auth domain config. The interactor below is its only consumer.
     */
    val shouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            appComponent.authDomainConfigFactory
        )

    /**
     * The interactor gets AuthDataSource both directly and wrapped in RegisterUserUseCaseImpl,
     * along with security settings and the promo code segment flag.
     */
    val atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory =
        AtlasAuthInteractorImpl_Factory.create(
            authDataSourceFactory,
            appComponent.securitySettingsFactory,
            shouldSendPromoterPromoCodeSegmentFactory,
            RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory)
        )

    /**
     * Takes only the Braze user tracker. signUpViewModelFactory is the only consumer.
     */
    val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    /**
     * Built over the sardine repo provider only. Of all the factories here, only
     * signUpViewModelFactory receives it.
     */
    val deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory =
        DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider)

    /**
     * Uses the coroutine auth repo, not AuthDataSource. Sign-up therefore reaches registration
     * through two routes: the interactor above and this recaptcha use case.
     */
    val registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseFactory,
            appComponent.getCurrentTimeUseCaseFactory,
            coroutineAuthRepoFactory,
            appComponent.phoneNumberFormatterFactory
        )

    /**
     * Wrapped with SingleCheck.create over the factory's INSTANCE. Both sign-up error mappers
     * below receive this same wrapped object.
     */
    val timeFormatterProvider = SingleCheck.create(TimeFormatter_Factory.INSTANCE)

    /**
     * Takes only the shared time formatter provider.
     */
    val signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory =
        SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

    /**
     * Takes the same time formatter provider as the mapper above.
     */
    val signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory =
        SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

    /**
     * Twenty positional arguments. The last is an inline email verification flag use case over the
     * app's email verification config and feature flags. Reordering must follow
     * SignUpViewModelImpl_Factory.create.
     */
    val signUpViewModelFactory: SignUpViewModelImpl_Factory =
        SignUpViewModelImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.viewModelToolsProvider,
            signUpAmplitudeAnalyticsFactory,
            appComponent.phoneNumberFormatterFactory,
            appComponent.telephonyToolsFactory,
            atlasAuthInteractorFactory,
            authConfigFactory,
            phoneNumberUpdateAnalyticsFactory,
            getAndUpdateSardineKeyUseCaseFactory,
            deleteSardineKeyUseCaseFactory,
            appComponent.submitSardineDataUseCaseFactory,
            handleSessionKeyExpiryUseCaseFactory,
            appComponent.trackTextChangeUseCaseFactory,
            appComponent.trackFocusChangeUseCaseFactory,
            verifyRecaptchaUseCaseFactory,
            appComponent.getCurrentTimeUseCaseFactory,
            registerUserWithRecaptchaUseCaseFactory,
            signUpErrorMapperFactory,
            signUpErrorMapperV5Factory,
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                appComponent.emailVerificationConfigProvider,
                appComponent.featureFlagsProvider
            )
        )

    /**
     * Wraps the splash analytics factory's INSTANCE with SingleCheck.create.
     * splashViewModelFactory is the only consumer.
     */
    val splashAmplitudeAnalyticsProvider = SingleCheck.create(SplashAmplitudeAnalytics_Factory.INSTANCE)

    /**
     * Derived from the app's auth UI config, like the security questions and request-permissions
     * fragment configs.
     */
    val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigFactory)

    /**
     * The last argument is an inline data resolver built from the app's string resource resolver
     * and a typed resource resolver over appComponent.contextFactory.
     */
    val splashViewModelFactory: SplashViewModelImpl_Factory =
        SplashViewModelImpl_Factory.create(
            splashAmplitudeAnalyticsProvider,
            appComponent.localeManagerFactory,
            appComponent.viewModelToolsProvider,
            splashConfigFactory,
            SplashDataResolver_Factory.create(
                appComponent.stringResourceResolverFactory,
                TypedResourceResolver_Factory.create(appComponent.contextFactory)
            )
        )

    /**
     * Takes only the LPS storage factory, the same storage provider the LPS account use cases use.
     */
    val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory =
        AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)

    /**
     * Wraps the activity given to the constructor. The consent launcher factory takes this
     * instance factory directly, while the navigators receive the scoped wrapper below.
     */
    val activityInstanceFactory = InstanceFactory.create(activity)

    /**
     * lifecycleOwner has the same type as activity but is wrapped on its own. Only the actionable
     * error navigator provider reads it.
     */
    val lifecycleOwnerInstanceFactory = InstanceFactory.create(lifecycleOwner)

    /**
     * The scoped wrapper over the activity instance. The logout performer, the survey navigator
     * and the LPS purpose survey navigator all receive this one object.
     */
    val scopedActivityProvider = ScopedProvider.create(activityInstanceFactory)

    /**
     * Built from the inside out: a logout performer over the scoped activity, wrapped with
     * SingleCheck, feeds the error navigator factory. That goes through Factory_Impl and a
     * ScopedProvider, and the module's companion factory adds the activity and lifecycle owner.
     * The consent one-draw view model factory is the only consumer.
     */
    val actionableErrorNavigatorProvider = ScopedProvider.create(
        ConsentRequestOneDrawModule_Companion_ProvideActionableErrorNavigatorFactory(
            activityInstanceFactory,
            lifecycleOwnerInstanceFactory,
            ScopedProvider.create(
                Factory_Impl.create(
                    ActionableErrorNavigatorImpl_Factory.create(
                        SingleCheck.create(LogoutPerformerImpl_Factory(scopedActivityProvider))
                    )
                )
            )
        )
    )

    /**
     * The consent API provider, built from consentModule and the services generator, is wrapped in
     * ScopedProvider before it reaches the data source.
     */
    val consentDataSourceFactory: ConsentDataSource_Factory =
        ConsentDataSource_Factory.create(
            ScopedProvider.create(
                ConsentModule_ProvideConsentApiFactory.create(consentModule, appComponent.servicesGeneratorFactory)
            )
        )

    /**
     * Adds a latest-policy mapper, whose create takes no arguments, to the data source. The
     * consent-required check and the consent one-draw view model factory share this repo object.
     */
    val consentRepoFactory: ConsentRepoImpl_Factory =
        ConsentRepoImpl_Factory.create(consentDataSourceFactory, LatestPolicyToDomainMapper_Factory.create())

    /**
     * Takes only the app's survey API provider.
     */
    val surveyRepoFactory: SurveyRepoImpl_Factory =
        SurveyRepoImpl_Factory.create(appComponent.surveyApiProvider)

    /**
     * Takes only the app's cascading dropdown API provider.
     */
    val cascadingDropdownRemoteDataSourceFactory: CascadingDropdownRemoteDataSourceImpl_Factory =
        CascadingDropdownRemoteDataSourceImpl_Factory.create(appComponent.cascadingDropdownApiProvider)

    /**
     * The cascading dropdown repo is built inline from the remote source above and a local source
     * over the app's dropdown storage. The survey type checker and the LPS application flow share
     * this interactor object.
     */
    val surveyInteractorFactory: SurveyInteractorImpl_Factory =
        SurveyInteractorImpl_Factory.create(
            surveyRepoFactory,
            appComponent.surveyLocalDataProvider,
            CascadingDropdownRepoImpl_Factory.create(
                cascadingDropdownRemoteDataSourceFactory,
                CascadingDropdownLocalDataSourceImpl_Factory.create(appComponent.cascadingDropdownStorageProvider)
            )
        )

    /**
     * Takes only the scoped activity provider.
     */
    val surveyNavigatorFactory: SurveyNavigatorImpl_Factory =
        SurveyNavigatorImpl_Factory.create(scopedActivityProvider)

    /**
     * Also takes only the scoped activity provider. Both navigators therefore use the same
     * activity as the logout performer.
     */
    val lpsPurposeSurveyNavigatorFactory: LpsPurposeSurveyNavigatorImpl_Factory =
        LpsPurposeSurveyNavigatorImpl_Factory.create(scopedActivityProvider)

    /**
     * Takes only the survey interactor above.
     */
    val lpsSurveyTypeCheckerUseCaseFactory: LpsSurveyTypeCheckerUseCaseImpl_Factory =
        LpsSurveyTypeCheckerUseCaseImpl_Factory.create(surveyInteractorFactory)

    /**
     * Its create takes no arguments, so this check depends on nothing else in the component.
     */
    val lpsCheckForLastSurveyUseCaseFactory: LpsCheckForLastSurveyUseCaseImpl_Factory =
        LpsCheckForLastSurveyUseCaseImpl_Factory.create()

    /**
     * Combines the app's consent-required-for-user provider, security settings and the consent
     * repo above.
     */
    val lpsCheckConsentRequiredUseCaseFactory: LpsCheckConsentRequiredUseCaseImpl_Factory =
        LpsCheckConsentRequiredUseCaseImpl_Factory.create(
            appComponent.checkConsentRequiredForUserProvider,
            appComponent.securitySettingsFactory,
            consentRepoFactory
        )

    /**
     * Takes the unscoped activity instance factory, unlike the navigators, which use the scoped
     * wrapper.
     */
    val consentLauncherLpsFactory: ConsentLauncherLpsImpl_Factory =
        ConsentLauncherLpsImpl_Factory.create(activityInstanceFactory)

    /**
     * Pairs LPS storage with an inline device data read task built from the app's device data
     * reader and storage providers.
     */
    val uploadDocumentsIfRequiredFactory: UploadDocumentsIfRequiredImpl_Factory =
        UploadDocumentsIfRequiredImpl_Factory.create(
            appComponent.lpsStorageFactory,
            ReadDeviceDataTaskImpl_Factory.create(
                appComponent.deviceDataReaderProvider,
                appComponent.deviceDataStorageProvider
            )
        )

    /**
     * The inline LPS application flow takes thirteen arguments. lpsGetAccountUseCaseFactory fills
     * both the fifth and the twelfth position, and an inline Play Integrity interactor over four
     * app providers is last. The two sardine use cases are passed after the flow.
     */
    val consentRequestOneDrawViewModelFactory: ConsentRequestOneDrawViewModelImpl_Factory =
        ConsentRequestOneDrawViewModelImpl_Factory(
            actionableErrorNavigatorProvider,
            consentRepoFactory,
            LpsApplicationFlowImpl_Factory.create(
                surveyInteractorFactory,
                surveyNavigatorFactory,
                appComponent.securitySettingsFactory,
                appComponent.lpsStorageFactory,
                lpsGetAccountUseCaseFactory,
                lpsPurposeSurveyNavigatorFactory,
                lpsSurveyTypeCheckerUseCaseFactory,
                lpsCheckForLastSurveyUseCaseFactory,
                lpsCheckConsentRequiredUseCaseFactory,
                consentLauncherLpsFactory,
                uploadDocumentsIfRequiredFactory,
                lpsGetAccountUseCaseFactory,
                PlayIntegrityInteractorImpl_Factory.create(
                    appComponent.playIntegrityRepoProvider,
                    appComponent.playIntegrityStorageProvider,
                    appComponent.playIntegrityAnalyticsProvider,
                    appComponent.playIntegrityFeatureFlagsProvider
                )
            ),
            getAndUpdateSardineKeyUseCaseFactory,
            handleSessionKeyExpiryUseCaseFactory
        )

    // View model factories keyed by the view model interface they provide.
    val viewModelFactoryProvider = run {
        // The 17 passed here matches the seventeen put calls below. Adding or removing a view
        // model means updating this number together with the entries.
        val viewModelFactories = MapBuilder2(17)
        // Each key is the Class object of a view model interface, and each value is the factory
        // built above for its implementation; every key appears once.
        viewModelFactories.put(AuthViewModel::class.java, authViewModelFactory)
        viewModelFactories.put(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
        viewModelFactories.put(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
        viewModelFactories.put(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
        viewModelFactories.put(SetPinViewModel::class.java, setPinViewModelFactory)
        viewModelFactories.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
        viewModelFactories.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
        viewModelFactories.put(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
        viewModelFactories.put(PermissionsViewModel::class.java, permissionsViewModelFactory)
        viewModelFactories.put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelFactory)
        viewModelFactories.put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
        viewModelFactories.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
        viewModelFactories.put(PinViewModel::class.java, pinViewModelFactory)
        viewModelFactories.put(SignUpViewModel::class.java, signUpViewModelFactory)
        viewModelFactories.put(SplashViewModel::class.java, splashViewModelFactory)
        viewModelFactories.put(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
        viewModelFactories.put(ConsentRequestOneDrawViewModel::class.java, consentRequestOneDrawViewModelFactory)
        // The built map goes into the view model factory's factory, which is then wrapped in
        // ScopedProvider. Because run executes during construction, the set of view models is
        // fixed once the component exists.
        ScopedProvider.create(TalaViewModelFactory_Factory.create(viewModelFactories.build()))
    }

    /**
     * Needs the component fully built, since it reads providers set up by the initializers above.
     * It writes into the activity passed to it, which may or may not be the instance given to the
     * constructor.
     */
    override fun inject(activity: ConsentRequestOneDrawActivity) {
        // The provider's result is cast to LocaleManager; the cast throws ClassCastException if
        // the provider returns another type. It is set before the view model factory.
        VisibleActivity_MembersInjector.injectLocaleManager(
            activity,
            appComponent.localeManagerFactory.get() as LocaleManager
        )
        // get() on the scoped provider is cast to ViewModelProvider.Factory and throws
        // ClassCastException if the returned object does not implement that interface.
        val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // The activity keeps this factory and uses it to obtain any of the seventeen view models
        // keyed in the map above.
        activity.viewModelFactory = factory
    }
}
