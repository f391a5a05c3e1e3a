package co.fentetia.atlas.dagger

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import dagger.internal.Provider
import dagger.internal.SingleCheck
import helpers.FactoryHelper
import layout.ProviderFactories

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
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
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorFactoryImpl
import co.fentetia.atlas.dagger.support.OtpToSupportNavigatorImpl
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
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.otp.analytics.OtpBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.otp.domain.SimAvailabilityCheckerImpl_Factory
import co.fentetia.atlas.otp.presentation.OtpFragment_MembersInjector
import co.fentetia.atlas.otp.presentation.OtpViewModel
import co.fentetia.atlas.otp.presentation.OtpViewModelImpl
import co.fentetia.atlas.otp.presentation.OtpViewModelImpl_Factory
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl_Factory
import co.fentetia.atlas.otp.presentation.nosimpopup.NoSimPopupDisplayerImpl
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashout.dagger.component.CashoutOtpComponent
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.otp.datasource.CashOutOtpRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.otp.requests.DisbursementInfoOtpRequestFactoryImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.otp.CashOutOtpUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.otp.CashoutOtpFragment
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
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
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

/**
 * Component for one cash-out OTP fragment. All wiring happens in the property initializers, and
 * Kotlin runs them top to bottom, so a property can only build on properties declared above it.
 * Plain `_Factory` fields are unscoped: each get() builds a new instance, so passing one field to
 * several consumers shares the recipe, not the object. Only the SingleCheck and DoubleCheck
 * providers hand out one cached instance for as long as this component lives. The fragment,
 * activity and fragment manager passed in are held for that whole time.
 */
internal class CashoutOtpComponent_19d76e6fImpl(
    appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val fragment: Fragment,
    activity: AppCompatActivity,
    val fragmentManager: FragmentManager,
) : CashoutOtpComponent {

    /**
     * The attribution API is created from attributionApiModule with the app-wide services
     * generator, then passed to the interactor factory's create.
     */
    val attributionInteractorImplFactory: AttributionInteractorImpl_Factory =
        AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                appInitializerComponent.servicesGeneratorFactory)))
    val talaReferrerLocalStorageImplFactory: TalaReferrerLocalStorageImpl_Factory =
        TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponent.referrerPreferencesFactory,
            appInitializerComponent.promoCodeLocalStorageImplFactory)
    val updateSardineSdkFlowUseCaseImplFactory: UpdateSardineSdkFlowUseCaseImpl_Factory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializer)
    /**
     * This single provider object is passed to the auth view model and to both
     * configure-third-party-apps use cases. Whether it caches is decided by ProviderFactories, not
     * here.
     */
    val sardineProvider = ProviderFactories.createSardineProvider(appInitializerComponent.sardineConfigFactory,
        appInitializerComponent.sardineSessionFactory, appInitializerComponent.provideApplicationContextFactory)
    val biometricKeystoreManagerImplFactory: BiometricKeystoreManagerImpl_Factory =
        BiometricKeystoreManagerImpl_Factory.create(appInitializerComponent.provideContextFactory,
            appInitializerComponent.securitySettingsImplFactory)
    val biometricCheckerImplFactory: BiometricCheckerImpl_Factory =
        BiometricCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory)
    /**
     * Reused by post-auth navigation, by the can-enroll check in the confirm PIN view model, and
     * by the PIN view model. The biometric-enabled check is built inline because only this use
     * case takes it.
     */
    val checkDeviceBiometricStatusUseCaseImplFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplFactory.widen(), biometricCheckerImplFactory.widen(),
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideIsBiometricsAuthEnabledFactory,
                appInitializerComponent.provideExtensionRemoteConfigFactory))
    val postAuthNavigationDestinationUseCaseImplFactory: PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplFactory,
            appInitializerComponent.getInitialPermissionsStatusUseCaseImplFactory,
            appInitializerComponent.isBiometricsDismissedUseCaseImplFactory)
    val cryptoWalletRemoteDataSourceImplFactory: CryptoWalletRemoteDataSourceImpl_Factory =
        CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
            appInitializerComponent.servicesGeneratorFactory))
    /**
     * The blockchain API is built from the crypto config and an HTTP client decorator. It does not
     * use the shared services generator that the other APIs in this class use.
     */
    val blockchainRemoteDataSourceImplFactory: BlockchainRemoteDataSourceImpl_Factory =
        BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                AppOkHttpDecorator_Factory.create())))
    val cryptoLocalDataSourceImplFactory: CryptoLocalDataSourceImpl_Factory =
        CryptoLocalDataSourceImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory,
            CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory))
    val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory.create(appInitializerComponent.countryProvider)
    /**
     * The wallet repo combines remote, blockchain and local sources. The recovery use case below
     * reuses it both directly and through the wallet details lookup.
     */
    val cryptoWalletRepoImplFactory: CryptoWalletRepoImpl_Factory =
        CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplFactory.widen(), blockchainRemoteDataSourceImplFactory.widen(),
            cryptoLocalDataSourceImplFactory.widen(), createWalletRequestMapperFactory, WalletDetailsDataToDomainMapper_Factory.create())
    val getWalletDetailsUseCaseImplFactory: GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplFactory)
    val recoverWalletIfNecessaryUseCaseImplFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplFactory.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplFactory,
                AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.provideApplicationContextFactory)))
    val isDefaultBiometricEnrollmentEnabledUseCaseImplFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponent.defaultBiometricEnrollmentEnabled,
            appInitializerComponent.remoteConfigReaderProvider)
    /**
     * Order is positional and must match AuthViewModelImpl_Factory.create. The post-auth
     * destination, wallet recovery and default biometric enrollment recipes are the ones declared
     * above.
     */
    val authViewModelImplFactory: AuthViewModelImpl_Factory = AuthViewModelImpl_Factory.create(
        appInitializerComponent.zendeskSdkConfiguratorImplFactory,
        appInitializerComponent.realUxCamSessionControllerFactory.widen(),
        appInitializerComponent.securitySettingsImplFactory,
        appInitializerComponent.userPropertiesProvider,
        attributionInteractorImplFactory.widen(),
        appInitializerComponent.provideAuthDataStorageFactory,
        appInitializerComponent.localeManagerImplFactory,
        appInitializerComponent.promoCodeLocalStorageImplFactory,
        talaReferrerLocalStorageImplFactory.widen(),
        appInitializerComponent.sessionTrackerImplFactory,
        appInitializerComponent.appStateProvider,
        appInitializerComponent.providePermissionConsentsConfigFactory,
        updateSardineSdkFlowUseCaseImplFactory.widen(),
        sardineProvider,
        postAuthNavigationDestinationUseCaseImplFactory.widen(),
        appInitializerComponent.syncSDUIFeatureFlagsUseCaseImplFactory,
        appInitializerComponent.getPrivacyConsentStatusUseCaseImplFactory,
        recoverWalletIfNecessaryUseCaseImplFactory.widen(),
        isDefaultBiometricEnrollmentEnabledUseCaseImplFactory)
    val provideCoroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
            appInitializerComponent.servicesGeneratorFactory, appInitializerComponent.provideAuthDataConfigFactory)
    val provideCoroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
            appInitializerComponent.servicesGeneratorFactory)
    val attributionDeviceDataFactoryImplFactory: AttributionDeviceDataFactoryImpl_Factory =
        AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory,
            appInitializerComponent.securePreferencesFactory)
    val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplFactory)
    /**
     * Gets both the unauthenticated and the authenticated API factories. Only the unauthenticated
     * one is built with the auth data config. Login and set-PIN request providers share one
     * device-data recipe.
     */
    val coroutineAuthRemoteDataSourceImplFactory: CoroutineAuthRemoteDataSourceImpl_Factory =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiFactory, provideCoroutineAuthAuthenticatedApiFactory,
            atlasLoginRequestProviderFactory, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplFactory.widen()))
    val verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    val resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory =
        ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerImplFactory))
    /**
     * Request factory for the V5 registration call used by the coroutine repo. The older
     * registration request further down also takes the application context, which this one does
     * not.
     */
    val atlasRegisterUserV5RequestFactoryFactory: AtlasRegisterUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponent.appVersionStorageFactory,
            appInitializerComponent.timeFormatterFactory)
    /**
     * Reused by reset PIN, set PIN, security answers, login and register-with-recaptcha. Each of
     * them gets its own repo instance, built on the remote data source and mappers declared above.
     */
    val coroutineAuthRepoImplFactory: CoroutineAuthRepoImpl_Factory =
        CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplFactory.widen(), EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperFactory, resetPinResponseToDomainMapperFactory, atlasRegisterUserV5RequestFactoryFactory)
    val coroutineRequestResetPinUseCaseImplFactory: CoroutineRequestResetPinUseCaseImpl_Factory =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplFactory)
    val getRecaptchaTokenUseCaseImplFactory: GetRecaptchaTokenUseCaseImpl_Factory =
        GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponent.recaptchaClientProvider,
            AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory))
    val recaptchaVerifyRepoImplFactory: RecaptchaVerifyRepoImpl_Factory =
        RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
                appInitializerComponent.servicesGeneratorFactory), attributionDeviceDataFactoryImplFactory.widen()))
    val getPhoneNumberUseCaseImplFactory: GetPhoneNumberUseCaseImpl_Factory =
        GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponent.provideAuthDataStorageFactory,
            appInitializerComponent.phoneNumberFormatterImplFactory)
    val updateSardineSdkSessionKeyUseCaseImplFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializer)
    /**
     * Reused by reset PIN via the account helper, by login, by the PIN, sign-up and OTP view
     * models, and by recaptcha verification. It and the expiry handler below share the same
     * session-key updater recipe.
     */
    val getAndUpdateSardineKeyUseCaseImplFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepo,
            appInitializerComponent.isSardineEnabledUseCase.widen(), updateSardineSdkSessionKeyUseCaseImplFactory,
            appInitializerComponent.sardineKeyAnalytics, appInitializerComponent.sardineInitializer)
    /**
     * Shared by the reset-PIN flow and the sign-up view model. Both get verification that also
     * updates the session key through getAndUpdateSardineKeyUseCaseImplFactory and stamps the
     * current time from the app component.
     */
    val verifyRecaptchaUseCaseImplFactory: VerifyRecaptchaUseCaseImpl_Factory =
        VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplFactory.widen(), recaptchaVerifyRepoImplFactory.widen(),
            getPhoneNumberUseCaseImplFactory.widen(), getAndUpdateSardineKeyUseCaseImplFactory.widen(),
            appInitializerComponent.getCurrentTimeUseCaseImplFactory, appInitializerComponent.phoneNumberFormatterImplFactory)
    val otpAmplitudeAnalyticsImplFactory: OtpAmplitudeAnalyticsImpl_Factory =
        OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(),
            appInitializerComponent.provideAnalyticsConfigFactory)
    val requestResetPinUseCaseImplFactory: RequestResetPinUseCaseImpl_Factory =
        RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplFactory,
            appInitializerComponent.phoneNumberFormatterImplFactory, verifyRecaptchaUseCaseImplFactory,
            otpAmplitudeAnalyticsImplFactory, appInitializerComponent.getCurrentTimeUseCaseImplFactory)
    /**
     * Passed to every view model that also submits session data, so expired session keys are
     * handled by the same logic across the account helper, PIN, sign-up and OTP screens.
     */
    val handleSessionKeyExpiryUseCaseImplFactory: HandleSessionKeyExpiryUseCaseImpl_Factory =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponent.sardineRepo,
            updateSardineSdkSessionKeyUseCaseImplFactory.widen())
    val accountHelperViewModelImplFactory: AccountHelperViewModelImpl_Factory =
        AccountHelperViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            appInitializerComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory,
            requestResetPinUseCaseImplFactory.widen(), appInitializerComponent.provideAuthDataStorageFactory,
            getAndUpdateSardineKeyUseCaseImplFactory.widen(), appInitializerComponent.submitSardineDataUseCaseImplFactory,
            handleSessionKeyExpiryUseCaseImplFactory)
    /**
     * Cached once and passed to both configure-third-party-apps use cases, the coroutine one
     * inside setPinUseCaseImplFactory and the one used by the PIN view model. Both therefore see
     * the same observer instance.
     */
    val amplitudeUserDataChangesObserverProvider = SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    /**
     * Auth config is built from the app component's context, number format and app version
     * providers. The zendesk identity, phone formatter, mandatory permissions and sign-up
     * factories all share this one recipe.
     */
    val provideAuthConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponent.provideContextFactory,
            appInitializerComponent.provideNumberFormatFactory, appInitializerComponent.appVersionStorageFactory))
    val zendeskIdentityFactoryImplFactory: ZendeskIdentityFactoryImpl_Factory =
        ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponent.securitySettingsImplFactory, provideAuthConfigFactory)
    val thirdPartyIdApiProvider = ProviderFactories.createThirdPartyIdApiProvider(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appInitializerComponent.servicesGeneratorFactory))
    /**
     * The configure-third-party-apps dependency is built inline with the same arguments as
     * configureThirdPartyAppsUseCaseImplFactory below. A change to one list usually belongs in the
     * other.
     */
    val setPinUseCaseImplFactory: SetPinUseCaseImpl_Factory = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplFactory.widen(),
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
            appInitializerComponent.brazeInitializerImplFactory, appInitializerComponent.provideBrazeUserTrackerFactory,
            appInitializerComponent.userPropertiesProvider, appInitializerComponent.localeManagerImplFactory, sardineProvider,
            zendeskIdentityFactoryImplFactory.widen(), appInitializerComponent.zendeskSdkConfiguratorImplFactory, thirdPartyIdApiProvider),
        appInitializerComponent.getUserIdUseCaseFactory.widen(), getPhoneNumberUseCaseImplFactory.widen())
    val confirmPinAmplitudeAnalyticsImplFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())
    val getOneDrawDrawnRepaymentScheduleUseCaseImplFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen()))
    val getDrawnAccountWithRepaymentScheduleUseCaseImplFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplFactory.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen())))
    val getLpsRepaymentInformationUseCaseImplFactory: GetLpsRepaymentInformationUseCaseImpl_Factory =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponent.getCurrentTimeUseCaseImplFactory))
    /**
     * The repayment-schedule and repeat-borrower parts are built inline because no other property
     * here needs them.
     */
    val lpsGetAccountUseCaseImplFactory: LpsGetAccountUseCaseImpl_Factory =
        LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory.widen(),
            appInitializerComponent.syncLpsProductUseCaseFactory, getDrawnAccountWithRepaymentScheduleUseCaseImplFactory.widen(),
            getLpsRepaymentInformationUseCaseImplFactory.widen(),
            CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory,
                appInitializerComponent.securitySettingsImplFactory))
    val lpsCreateAccountUseCaseImplFactory: LpsCreateAccountUseCaseImpl_Factory =
        LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageFactory,
            appInitializerComponent.lpsRepoFactory.widen(), appInitializerComponent.syncLpsProductUseCaseFactory)
    /**
     * The sync use case combines get, create and dismiss-banner steps. All of them read the same
     * lpsStorageFactory and lpsRepoFactory from the app component.
     */
    val syncLpsAccountUseCaseImplFactory: SyncLpsAccountUseCaseImpl_Factory =
        SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageFactory, lpsGetAccountUseCaseImplFactory.widen(),
            lpsCreateAccountUseCaseImplFactory.widen(), appInitializerComponent.syncLpsProductUseCaseFactory,
            MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageFactory)).widen())
    /**
     * Enrollment and the biometric auth repo each build their own service through
     * atlasAuthServiceModule. They share the keystore manager and device-data recipes.
     */
    val enrollBiometricsUseCaseImplFactory: EnrollBiometricsUseCaseImpl_Factory = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(
            BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                    appInitializerComponent.servicesGeneratorFactory)),
            attributionDeviceDataFactoryImplFactory.widen()),
        biometricKeystoreManagerImplFactory.widen())
    /**
     * The can-enroll check is composed inline from the default-enrollment flag and the device
     * biometric status recipes that the PIN view model also uses, so both screens decide
     * enrollment from the same inputs.
     */
    val confirmPinViewModelImplFactory: ConfirmPinViewModelImpl_Factory = ConfirmPinViewModelImpl_Factory.create(
        appInitializerComponent.provideAuthDataStorageFactory, appInitializerComponent.sessionProvider,
        appInitializerComponent.provideBrazeUserTrackerFactory, setPinUseCaseImplFactory.widen(), confirmPinAmplitudeAnalyticsImplFactory.widen(),
        appInitializerComponent.securitySettingsImplFactory, syncLpsAccountUseCaseImplFactory.widen(), enrollBiometricsUseCaseImplFactory.widen(),
        appInitializerComponent.setBiometricsDismissedUseCaseImplFactory,
        CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplFactory.widen(),
            checkDeviceBiometricStatusUseCaseImplFactory.widen()))
    val simPhoneNumberProvidersImplFactory: SimPhoneNumberProvidersImpl_Factory =
        SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory,
            appInitializerComponent.permissionsCheckerImplFactory)
    val newDeviceViewModelImplFactory: NewDeviceViewModelImpl_Factory =
        NewDeviceViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplFactory),
            appInitializerComponent.phoneNumberFormatterImplFactory)
    val setPinViewModelImplFactory: SetPinViewModelImpl_Factory =
        SetPinViewModelImpl_Factory.create(appInitializerComponent.sessionProvider)
    val submitSecurityAnswersUseCaseImplFactory: SubmitSecurityAnswersUseCaseImpl_Factory =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplFactory.widen())
    val phoneFormatterFactory: PhoneFormatter_Factory =
        PhoneFormatter_Factory.create(appInitializerComponent.provideApplicationContextFactory, provideAuthConfigFactory)
    val forgotPinAmplitudeAnalyticsImplFactory: ForgotPinAmplitudeAnalyticsImpl_Factory =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())
    /**
     * One config recipe feeds both the layout mapper and the error mapper, so the security
     * questions screen lays out and reports errors from the same fragment config.
     */
    val provideSecurityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            appInitializerComponent.provideAuthUiConfigFactory)
    val securityQuestionsLayoutMapperImplFactory: SecurityQuestionsLayoutMapperImpl_Factory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigFactory)
    val securityQuestionsViewModelImplFactory: SecurityQuestionsViewModelImpl_Factory =
        SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponent.sessionProvider, submitSecurityAnswersUseCaseImplFactory.widen(),
            appInitializerComponent.localeManagerImplFactory, phoneFormatterFactory, forgotPinAmplitudeAnalyticsImplFactory.widen(),
            securityQuestionsLayoutMapperImplFactory.widen(),
            SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigFactory))
    val setPinSuccessViewModelImplFactory: SetPinSuccessViewModelImpl_Factory =
        SetPinSuccessViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            appInitializerComponent.phoneNumberUpdateStorageImplFactory)
    val learnMoreViewModelImplFactory: LearnMoreViewModelImpl_Factory =
        LearnMoreViewModelImpl_Factory.create(appInitializerComponent.sessionProvider,
            appInitializerComponent.provideBrazeUserTrackerFactory)
    val permissionsViewModelImplFactory: PermissionsViewModelImpl_Factory = PermissionsViewModelImpl_Factory.create(
        appInitializerComponent.permissionsCheckerImplFactory, appInitializerComponent.provideAuthDataStorageFactory,
        appInitializerComponent.permissionsBrazeAnalyticsImplFactory, appInitializerComponent.providePermissionsStorageFactory,
        appInitializerComponent.providePermissionsDomainConfigFactory,
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                appInitializerComponent.provideAuthDomainConfigFactory),
            appInitializerComponent.provideApplicationContextFactory))
    val requestDeniedMandatoryPermissionsViewModelImplFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerImplFactory,
            appInitializerComponent.providePermissionConsentsConfigFactory, appInitializerComponent.providePermissionsDomainConfigFactory,
            appInitializerComponent.submitPrivacyConsentStatusUseCaseImplFactory)
    val requestMandatoryPermissionsViewModelImplFactory: RequestMandatoryPermissionsViewModelImpl_Factory =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.providePermissionsStorageFactory,
            appInitializerComponent.submitPrivacyConsentStatusUseCaseImplFactory, provideAuthConfigFactory,
            appInitializerComponent.providePermissionsDomainConfigFactory, appInitializerComponent.providePermissionConsentsConfigFactory,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                appInitializerComponent.provideAuthUiConfigFactory))
    val notificationPermissionViewModelImplFactory: NotificationPermissionViewModelImpl_Factory =
        NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerFactory))
    val loginAmplitudeAnalyticsImplFactory: LoginAmplitudeAnalyticsImpl_Factory =
        LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.provideAnalyticsConfigFactory,
            simPhoneNumberProvidersImplFactory.widen(), appInitializerComponent.amplitudeTrackerProvider.widen())
    val loginUseCaseImplFactory: LoginUseCaseImpl_Factory =
        LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplFactory.widen(), getAndUpdateSardineKeyUseCaseImplFactory.widen())
    val loginBrazeAnalyticsImplFactory: LoginBrazeAnalyticsImpl_Factory =
        LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerFactory)
    val pinUiStateMapperImplFactory: PinUiStateMapperImpl_Factory =
        PinUiStateMapperImpl_Factory.create(appInitializerComponent.phoneNumberFormatterImplFactory)
    /**
     * Takes the same nine dependencies, in the same order, as the coroutine variant nested in
     * setPinUseCaseImplFactory. The arguments are positional, and their meaning comes from the
     * create signature, not from the names used here.
     */
    val configureThirdPartyAppsUseCaseImplFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
            appInitializerComponent.brazeInitializerImplFactory, appInitializerComponent.provideBrazeUserTrackerFactory,
            appInitializerComponent.userPropertiesProvider, appInitializerComponent.localeManagerImplFactory, sardineProvider,
            zendeskIdentityFactoryImplFactory.widen(), appInitializerComponent.zendeskSdkConfiguratorImplFactory, thirdPartyIdApiProvider)
    val hasPermissionsDeniedUseCaseImplFactory: HasPermissionsDeniedUseCaseImpl_Factory =
        HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponent.permissionsCheckerImplFactory,
            appInitializerComponent.providePermissionsDomainConfigFactory)
    val biometricAuthRepoImplFactory: BiometricAuthRepoImpl_Factory = BiometricAuthRepoImpl_Factory.create(
        BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
                appInitializerComponent.servicesGeneratorFactory)),
        attributionDeviceDataFactoryImplFactory.widen())
    val prepareBiometricAuthenticationUseCaseImplFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplFactory, biometricKeystoreManagerImplFactory.widen(),
            getPhoneNumberUseCaseImplFactory.widen(), appInitializerComponent.phoneNumberFormatterImplFactory)
    /**
     * The PIN view model takes 27 positional dependencies. Their meaning is fixed by the order of
     * PinViewModelImpl_Factory.create, so swapping two arguments of the same type would compile
     * but wire them wrongly. Several recipes here, such as the keystore manager, biometric repo
     * and phone-number use case, are shared with the prepare and authenticate use cases, yet each
     * consumer still receives its own instance.
     */
    val pinViewModelImplFactory: PinViewModelImpl_Factory = PinViewModelImpl_Factory.create(
        loginAmplitudeAnalyticsImplFactory.widen(),
        appInitializerComponent.provideAuthDataStorageFactory,
        loginUseCaseImplFactory.widen(),
        appInitializerComponent.sessionProvider,
        loginBrazeAnalyticsImplFactory.widen(),
        appInitializerComponent.phoneNumberFormatterImplFactory,
        syncLpsAccountUseCaseImplFactory.widen(),
        pinUiStateMapperImplFactory.widen(),
        configureThirdPartyAppsUseCaseImplFactory.widen(),
        hasPermissionsDeniedUseCaseImplFactory.widen(),
        appInitializerComponent.getCurrentTimeUseCaseImplFactory,
        getPhoneNumberUseCaseImplFactory.widen(),
        getAndUpdateSardineKeyUseCaseImplFactory.widen(),
        appInitializerComponent.submitSardineDataUseCaseImplFactory,
        handleSessionKeyExpiryUseCaseImplFactory.widen(),
        checkDeviceBiometricStatusUseCaseImplFactory.widen(),
        prepareBiometricAuthenticationUseCaseImplFactory.widen(),
        AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplFactory.widen(), getPhoneNumberUseCaseImplFactory.widen(),
            appInitializerComponent.phoneNumberFormatterImplFactory, appInitializerComponent.securitySettingsImplFactory),
        biometricKeystoreManagerImplFactory.widen(),
        appInitializerComponent.securitySettingsImplFactory,
        appInitializerComponent.connectivityObserverImplFactory,
        isDefaultBiometricEnrollmentEnabledUseCaseImplFactory.widen(),
        enrollBiometricsUseCaseImplFactory.widen(),
        appInitializerComponent.setBiometricsDismissedUseCaseImplFactory,
        appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseImplFactory,
        appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseImplFactory)
    val signUpAmplitudeAnalyticsImplFactory: SignUpAmplitudeAnalyticsImpl_Factory =
        SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(),
            appInitializerComponent.provideAnalyticsConfigFactory)
    /**
     * These service factories are separate from the coroutine auth APIs above. They feed the
     * AuthDataSource path that the sign-up interactor uses for registration.
     */
    val provideAuthServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
            appInitializerComponent.servicesGeneratorFactory, appInitializerComponent.provideAuthDataConfigFactory)
    val provideUserServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appInitializerComponent.servicesGeneratorFactory)
    val atlasRegisterUserRequestFactoryFactory: AtlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponent.provideApplicationContextFactory,
            appInitializerComponent.appVersionStorageFactory, appInitializerComponent.timeFormatterFactory)
    /**
     * Used twice: once directly by the interactor and once through RegisterUserUseCaseImpl. Each
     * gets its own data source instance.
     */
    val authDataSourceFactory: AuthDataSource_Factory = AuthDataSource_Factory.create(provideAuthServiceFactory,
        provideUserServiceFactory, attributionDeviceDataFactoryImplFactory.widen(), AtlasLoginDataToDomainMapper_Factory.create(),
        atlasRegisterUserRequestFactoryFactory)
    val provideShouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            appInitializerComponent.provideAuthDomainConfigFactory)
    val atlasAuthInteractorImplFactory: AtlasAuthInteractorImpl_Factory =
        AtlasAuthInteractorImpl_Factory.create(authDataSourceFactory.widen(), appInitializerComponent.securitySettingsImplFactory,
            provideShouldSendPromoterPromoCodeSegmentFactory, RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory.widen()).widen())
    val phoneNumberUpdateAnalyticsImplFactory: PhoneNumberUpdateAnalyticsImpl_Factory =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerFactory)
    val deleteSardineKeyUseCaseImplFactory: DeleteSardineKeyUseCaseImpl_Factory =
        DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepo)
    val registerUserWithRecaptchaUseCaseImplFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplFactory.widen(),
            appInitializerComponent.getCurrentTimeUseCaseImplFactory, coroutineAuthRepoImplFactory.widen(),
            appInitializerComponent.phoneNumberFormatterImplFactory)
    /**
     * One cached TimeFormatter feeds both sign-up error mappers and the formatter that inject sets
     * on the fragment. inject calls get() on this same provider, so all three see the same object.
     * SingleCheck caches without a lock, unlike DoubleCheck, so two threads racing on the first
     * get() could each create one.
     */
    val timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
    val signUpErrorMapperImplFactory: SignUpErrorMapperImpl_Factory = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    val signUpErrorMapperV5ImplFactory: SignUpErrorMapperV5Impl_Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    /**
     * Positional like the other view model factories. Both error mappers passed near the end share
     * the single cached TimeFormatter.
     */
    val signUpViewModelImplFactory: SignUpViewModelImpl_Factory = SignUpViewModelImpl_Factory.create(
        appInitializerComponent.provideAuthDataStorageFactory,
        appInitializerComponent.sessionProvider,
        signUpAmplitudeAnalyticsImplFactory.widen(),
        appInitializerComponent.phoneNumberFormatterImplFactory,
        appInitializerComponent.telephonyToolsImplFactory,
        atlasAuthInteractorImplFactory.widen(),
        provideAuthConfigFactory,
        phoneNumberUpdateAnalyticsImplFactory.widen(),
        getAndUpdateSardineKeyUseCaseImplFactory.widen(),
        deleteSardineKeyUseCaseImplFactory.widen(),
        appInitializerComponent.submitSardineDataUseCaseImplFactory,
        handleSessionKeyExpiryUseCaseImplFactory.widen(),
        appInitializerComponent.trackTextChangeUseCaseImplFactory,
        appInitializerComponent.trackFocusChangeUseCaseImplFactory,
        verifyRecaptchaUseCaseImplFactory.widen(),
        appInitializerComponent.getCurrentTimeUseCaseImplFactory,
        registerUserWithRecaptchaUseCaseImplFactory.widen(),
        signUpErrorMapperImplFactory.widen(),
        signUpErrorMapperV5ImplFactory.widen(),
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponent.emailVerificationEnabled,
            appInitializerComponent.remoteConfigReaderProvider))
    /**
     * Cached, so each splash view model built from this component gets the same analytics
     * instance.
     */
    val splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
    val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.provideAuthUiConfigFactory)
    val splashViewModelImplFactory: SplashViewModelImpl_Factory = SplashViewModelImpl_Factory.create(
        splashAmplitudeAnalyticsProvider, appInitializerComponent.localeManagerImplFactory, appInitializerComponent.sessionProvider,
        splashConfigFactory,
        SplashDataResolver_Factory.create(appInitializerComponent.stringResourceResolverFactory,
            TypedResourceResolver_Factory.create(appInitializerComponent.provideContextFactory)))
    val amountDepositedViewModelImplFactory: AmountDepositedViewModelImpl_Factory =
        AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageFactory)
    /**
     * One checker recipe feeds both the cash-out use case and the OTP view model. Being unscoped,
     * it gives each of them its own checker instance, and both read from
     * appInitializerComponent.otpAttemptsStorageFactory.
     */
    val otpAttemptsCheckerImplFactory: OtpAttemptsCheckerImpl_Factory =
        OtpAttemptsCheckerImpl_Factory.create(appInitializerComponent.otpAttemptsStorageFactory)
    val otpBrazeAnalyticsImplFactory: OtpBrazeAnalyticsImpl_Factory =
        OtpBrazeAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerFactory)
    /**
     * Built with constructors rather than create. The request factory uses the shared
     * DisbursementInfoMapperImpl_Factory instance.
     */
    val cashOutOtpRepoImplFactory: CashOutOtpRepoImpl_Factory = CashOutOtpRepoImpl_Factory(
        CashOutOtpRemoteDataSourceImpl_Factory(appInitializerComponent.provideCashoutApiFactory,
            DisbursementInfoOtpRequestFactoryImpl_Factory.create(DisbursementInfoMapperImpl_Factory.INSTANCE)))
    /**
     * The third argument is the cash-out package's OtpBrazeAnalyticsImpl_Factory. It is written
     * fully qualified because a class with the same simple name is already imported from the otp
     * analytics package and used for otpBrazeAnalyticsImplFactory above. Both are built on the
     * same braze user tracker provider.
     */
    val cashOutOtpUseCaseImplFactory: CashOutOtpUseCaseImpl_Factory = CashOutOtpUseCaseImpl_Factory(cashOutOtpRepoImplFactory,
        otpAttemptsCheckerImplFactory,
        co.fentetia.atlas.tiab.cashout.analytics.OtpBrazeAnalyticsImpl_Factory(appInitializerComponent.provideBrazeUserTrackerFactory))
    val simAvailabilityCheckerImplFactory: SimAvailabilityCheckerImpl_Factory =
        SimAvailabilityCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory)
    /**
     * This factory is registered twice in the view model map below, under both OtpViewModel and
     * OtpViewModelImpl, so a lookup by the interface and a lookup by the implementation class both
     * resolve. The builder is sized 18, which is the entry count including this duplicate key.
     * When a view model is added or removed, keep that number in step with the entries. The create
     * arguments are positional: swapping two of the same type would still compile but wire the
     * wrong dependency.
     */
    val otpViewModelImplFactory: OtpViewModelImpl_Factory = OtpViewModelImpl_Factory.create(
        otpAttemptsCheckerImplFactory,
        otpBrazeAnalyticsImplFactory,
        appInitializerComponent.phoneNumberFormatterImplFactory,
        appInitializerComponent.otpListener,
        cashOutOtpUseCaseImplFactory,
        simAvailabilityCheckerImplFactory,
        appInitializerComponent.telephonyToolsImplFactory,
        OtpSupportUiStateMapperImpl_Factory.create(appInitializerComponent.otpUiConfig),
        getAndUpdateSardineKeyUseCaseImplFactory,
        otpAmplitudeAnalyticsImplFactory,
        appInitializerComponent.sessionManagerFactory,
        appInitializerComponent.submitSardineDataUseCaseImplFactory,
        handleSessionKeyExpiryUseCaseImplFactory)

    // View models resolvable through the shared view model factory
    @Suppress("UNCHECKED_CAST")
    val viewModelFactoryProvider = DoubleCheck.provider(TalaViewModelFactory_Factory.create(
        MapProviderFactory.builder<Class<out ViewModel>, ViewModel>(18)
            .put(AuthViewModel::class.java, authViewModelImplFactory as Provider<ViewModel>)
            .put(AccountHelperViewModel::class.java, accountHelperViewModelImplFactory as Provider<ViewModel>)
            .put(ConfirmPinViewModel::class.java, confirmPinViewModelImplFactory as Provider<ViewModel>)
            .put(NewDeviceViewModel::class.java, newDeviceViewModelImplFactory as Provider<ViewModel>)
            .put(SetPinViewModel::class.java, setPinViewModelImplFactory as Provider<ViewModel>)
            .put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplFactory as Provider<ViewModel>)
            .put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplFactory as Provider<ViewModel>)
            .put(LearnMoreViewModel::class.java, learnMoreViewModelImplFactory as Provider<ViewModel>)
            .put(PermissionsViewModel::class.java, permissionsViewModelImplFactory as Provider<ViewModel>)
            .put(RequestDeniedMandatoryPermissionsViewModel::class.java,
                requestDeniedMandatoryPermissionsViewModelImplFactory as Provider<ViewModel>)
            .put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplFactory as Provider<ViewModel>)
            .put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplFactory as Provider<ViewModel>)
            .put(PinViewModel::class.java, pinViewModelImplFactory as Provider<ViewModel>)
            .put(SignUpViewModel::class.java, signUpViewModelImplFactory as Provider<ViewModel>)
            .put(SplashViewModel::class.java, splashViewModelImplFactory as Provider<ViewModel>)
            .put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplFactory as Provider<ViewModel>)
            .put(OtpViewModel::class.java, otpViewModelImplFactory as Provider<ViewModel>)
            .put(OtpViewModelImpl::class.java, otpViewModelImplFactory as Provider<ViewModel>)
            .build()))
    /**
     * These wrap the constructor arguments as providers so the graph below can depend on them.
     * Each get() returns exactly the object passed in, never a copy or a new instance.
     */
    val fragmentManagerInstanceFactory = InstanceFactory.create(fragmentManager)
    val activityInstanceFactory = InstanceFactory.create(activity)
    val fragmentInstanceFactory = InstanceFactory.create(fragment)
    /**
     * DoubleCheck keeps one navigator per component, built from the fragment manager, activity and
     * fragment given to the constructor. Every inject call gets that same instance. The inner
     * DoubleCheck makes the fragment-derived dependency single as well, so the navigator and
     * anything else asking for it see one object.
     */
    val actionableErrorNavigatorProvider = DoubleCheck.provider(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
        fragmentManagerInstanceFactory, activityInstanceFactory.widen(),
        DoubleCheck.provider(FactoryHelper.createFragmentDependencyFactory(fragmentInstanceFactory))))
    /**
     * Cached per component and bound to this component's fragment. The help center navigator below
     * takes this provider, not a fresh factory, so both paths use one launcher.
     */
    val supportCenterLauncherProvider = SingleCheck.provider(SupportCenterLauncherImpl_Factory.create(fragmentInstanceFactory.widen(),
        RequestActivityUiConfigFactory_Factory.create(appInitializerComponent.stringResourceResolverFactory)))
    /**
     * Cached so the push displayer built below asks one configurator instance for its channel
     * setup.
     */
    val notificationsChannelConfiguratorProvider =
        SingleCheck.provider(NotificationsChannelConfigurator_Factory.create(appInitializerComponent.provideContextFactory))
    val zendeskPushNotificationsIdsStorageFactory: ZendeskPushNotificationsIdsStorage_Factory =
        ZendeskPushNotificationsIdsStorage_Factory.create(appInitializerComponent.securePreferencesFactory)
    /**
     * The help center navigator is cached once per component. Each inject call wraps that same
     * instance in a new OtpToSupportNavigatorImpl. It shares supportCenterLauncherProvider, so the
     * launcher it uses is the one cached just above.
     */
    val helpCenterNavigatorProvider = SingleCheck.provider(HelpCenterNavigatorImpl_Factory.create(
        appInitializerComponent.securitySettingsImplFactory, appInitializerComponent.helpCenterConfigFactory,
        supportCenterLauncherProvider.widen(),
        ZendeskPushNotificationDisplayer_Factory.create(appInitializerComponent.provideContextFactory,
            notificationsChannelConfiguratorProvider, zendeskPushNotificationsIdsStorageFactory,
            UniqueNotificationIdGenerator_Factory.create(appInitializerComponent.securePreferencesFactory)),
        appInitializerComponent.helpCenterAnalyticsFactory))

    /**
     * Sets every injected member of the fragment. The view model factory, time formatter, error
     * navigator and help center navigator come from cached providers, so repeated calls reuse
     * them. The navigators constructed inline are new on every call. Those inline objects are
     * built from this component's own `fragment` and `fragmentManager`, not from the `otpFragment`
     * argument, so they act on the fragment the component was created with.
     */
    override fun inject(otpFragment: CashoutOtpFragment) {
        // The factory comes from a DoubleCheck provider, so every inject call receives the same
        // factory and the same map of view model providers. The view models it creates are still
        // new per request, because the providers in the map are unscoped.
        OtpFragment_MembersInjector.injectViewModelFactory(otpFragment, viewModelFactoryProvider.get() as ViewModelProvider.Factory)
        OtpFragment_MembersInjector.injectTimeFormatter(otpFragment, timeFormatterProvider.get() as TimeFormatter)
        // Built per call from the component's `fragment`. The home navigator and the
        // upgrade-required navigator below follow the same rule.
        OtpFragment_MembersInjector.injectLpsSyncRetryIntentFactory(otpFragment, LpsSyncRetryIntentFactoryImpl(fragment))
        val navigatorFactory = CashoutConfirmDetailsNavigatorFactoryImpl()
        OtpFragment_MembersInjector.injectCashoutConfirmDetailsNavigator(otpFragment,
            CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory.provideCashoutConfirmDetailsNavigator(fragment,
                navigatorFactory))
        OtpFragment_MembersInjector.injectHomeNavigator(otpFragment, HomeNavigatorImpl(fragment))
        OtpFragment_MembersInjector.injectActionableErrorNavigator(otpFragment,
            actionableErrorNavigatorProvider.get() as ActionableErrorNavigator)
        // Uses the fragment manager given to the constructor, so the popup is shown through that
        // manager.
        OtpFragment_MembersInjector.injectNoSimPopupDisplayer(otpFragment, NoSimPopupDisplayerImpl(fragmentManager))
        OtpFragment_MembersInjector.injectOtpToSupportNavigator(otpFragment,
            OtpToSupportNavigatorImpl(helpCenterNavigatorProvider.get() as HelpCenterNavigator))
        OtpFragment_MembersInjector.injectLpsUpgradeRequiredNavigator(otpFragment, LpsUpgradeRequiredNavigatorImpl(fragment))
    }
}
