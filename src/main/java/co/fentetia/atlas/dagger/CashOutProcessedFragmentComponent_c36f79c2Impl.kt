package co.fentetia.atlas.dagger

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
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
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutProcessedFragmentComponent
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedFragment
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedViewModel
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedViewModelImpl_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.inappreview.InAppReviewConfigModule_IsInAppReviewEnabledFactory
import co.fentetia.configs.inappreview.InAppReviewConfigModule_ProvideInAppReviewDomainConfigFactory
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
import co.fentetia.inappreview.impl.domain.IsInAppReviewEnabledUseCaseImpl
import co.fentetia.inappreview.impl.domain.IsInAppReviewEnabledUseCaseImpl_Factory
import co.fentetia.inappreview.impl.presentation.InAppReviewLauncherImpl
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ls.Preconditions

import ns.InstanceFactory
import ns.c_2
import ns.f_2
import ns.l_2

import layout.ThirdPartyProviders

/**
 * Wires CashOutProcessedFragment for one activity. App-wide providers come from appComponent. The
 * seven modules supply the network-service and config bindings built on top of them. Every
 * activity-bound binding in this component refers to the activity passed in here.
 */
internal class CashOutProcessedFragmentComponent_c36f79c2Impl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val activity: FragmentActivity
) : CashOutProcessedFragmentComponent
{
    // These providers are plain properties, so Kotlin sets them top to bottom when the component
    // is constructed. An initializer may only read providers declared above it. Moving one below a
    // property that uses it makes that use see an uninitialized (null) reference during
    // construction.
    val attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                appComponent.servicesGeneratorProvider)))

    val talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
        appComponent.referrerPreferencesProvider, appComponent.promoCodeLocalStorageProvider)

    val updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
        appComponent.sardineSdkProvider)

    val thirdPartyAppsConfiguratorProvider = ThirdPartyProviders.createThirdPartyConfiguratorProvider(
        appComponent.thirdPartyConfigProvider, appComponent.thirdPartyDataProvider,
        appComponent.applicationContextProvider)

    // One keystore manager provider feeds the device status check, enrollment, biometric sign-in
    // preparation and the PIN view model, so all of them build on the same context and
    // security-settings sources.
    val biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
        appComponent.contextProvider, appComponent.securitySettingsProvider)

    val biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)

    // The status check depends on the keystore manager, the device checker and an enabled check.
    // The enabled check takes both the biometrics-enabled provider and remote config. The
    // post-auth destination and CanEnrollBiometrics both take this whole use case.
    val checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
        biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(),
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledProvider,
            appComponent.extensionRemoteConfigProvider))

    val postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
        checkDeviceBiometricStatusUseCaseImplProvider, appComponent.getInitialPermissionsStatusUseCaseProvider,
        appComponent.isBiometricsDismissedUseCaseProvider)

    val cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
        CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorProvider))

    // Unlike the wallet API just above, the blockchain API is not built from
    // servicesGeneratorProvider. It gets its own service builder from the crypto config and an
    // AppOkHttpDecorator.
    val blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
        CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                AppOkHttpDecorator_Factory.create())))

    val cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
        appComponent.applicationContextProvider,
        CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider))

    val createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appComponent.walletRequestDataProvider)

    val cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
        blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperProvider,
        WalletDetailsDataToDomainMapper_Factory.create())

    val getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

    val recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
        getWalletDetailsUseCaseImplProvider.widen(),
        RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
            AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)))

    val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
        appComponent.defaultBiometricEnrollmentConfigProvider, appComponent.featureFlagsProvider)

    // Arguments to each create call are positional and must follow the factory's parameter order.
    // Nineteen providers go in here, and two providers of the same type can be swapped without a
    // compile error.
    val authViewModelImplProvider = AuthViewModelImpl_Factory.create(appComponent.zendeskSdkConfiguratorProvider,
        appComponent.uxCamSessionControllerProvider, appComponent.securitySettingsProvider,
        appComponent.userDataProvider, attributionInteractorImplProvider.widen(), appComponent.authDataStorageProvider,
        appComponent.localeManagerProvider.widen(), appComponent.promoCodeLocalStorageProvider,
        talaReferrerLocalStorageImplProvider.widen(), appComponent.sessionTrackerProvider, appComponent.authStateProvider.widen(),
        appComponent.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(),
        thirdPartyAppsConfiguratorProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(),
        appComponent.syncSduiFeatureFlagsUseCaseProvider, appComponent.getPrivacyConsentStatusUseCaseProvider,
        recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

    // Only the unauthenticated API takes authDataConfigProvider. Both APIs go into the same remote
    // data source below.
    val coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
        atlasAuthServiceModule, appComponent.servicesGeneratorProvider, appComponent.authDataConfigProvider)

    val coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
        atlasAuthServiceModule, appComponent.servicesGeneratorProvider)

    // Shared by the login and set-PIN request providers, recaptcha verification, biometric
    // registration, biometric sign-in and the auth data source. Request device fields for all of
    // them come from this one definition.
    val attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
        appComponent.applicationContextProvider, appComponent.securePreferencesProvider)

    val atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(
        attributionDeviceDataFactoryImplProvider)

    val coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
        coroutineAuthApiProvider, coroutineAuthAuthenticatedApiProvider, atlasLoginRequestProviderProvider,
        SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

    val verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
        VerifySelfieAuthDataToDomainMapper_Factory.create())

    val resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
        ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerProvider.widen()))

    val atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
        appComponent.appVersionStorageProvider, appComponent.registerRequestDataProvider)

    // Common dependency of reset-PIN, set-PIN, security answers, login and recaptcha registration.
    // Rewiring it changes all of those paths at once.
    val coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
        EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
        resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

    val coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(
        coroutineAuthRepoImplProvider)

    val getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
        appComponent.recaptchaClientProvider,
        AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider))

    val recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
                appComponent.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider.widen()))

    val getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
        appComponent.authDataStorageProvider, appComponent.phoneNumberFormatterProvider)

    // Shared by the get-and-update key path and session-expiry handling, so both drive the same
    // SDK provider.
    val updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
        appComponent.sardineSdkProvider)

    val getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
        appComponent.sardineKeyRepoProvider, appComponent.sardineConfigProvider,
        updateSardineSdkSessionKeyUseCaseImplProvider, appComponent.sardineSessionStorageProvider,
        appComponent.sardineSdkProvider)

    // Needs the token use case, the verify repository, the phone number, the session-key refresh
    // and the current time. Reset-PIN and sign-up both reuse this provider.
    val verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
        getAndUpdateSardineKeyUseCaseImplProvider.widen(), appComponent.getCurrentTimeUseCaseProvider,
        appComponent.phoneNumberFormatterProvider)

    val requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
        coroutineRequestResetPinUseCaseImplProvider, appComponent.phoneNumberFormatterProvider,
        verifyRecaptchaUseCaseImplProvider,
        OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeProvider, appComponent.analyticsConfigProvider),
        appComponent.getCurrentTimeUseCaseProvider)

    val handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
        appComponent.sardineKeyRepoProvider, updateSardineSdkSessionKeyUseCaseImplProvider.widen())

    val accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        appComponent.isPhoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider.widen(),
        appComponent.authDataStorageProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        appComponent.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseImplProvider)

    // Wrapped once with l_2.b, then passed to both third-party configuration use cases, so both
    // receive this same provider object.
    val amplitudeUserDataChangesObserverImplProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.create())

    // Built with constructors rather than create(). This same authConfigProvider feeds the
    // identity factory, phone formatter, mandatory-permissions view model and sign-up view model.
    val authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
        AuthConfigProvider_Factory(appComponent.contextProvider, appComponent.numberFormatProvider,
            appComponent.appVersionStorageProvider))

    val zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
        appComponent.securitySettingsProvider, authConfigProvider)

    // Wrapped by ThirdPartyProviders before use. Both third-party configuration use cases receive
    // this same wrapped provider.
    val thirdPartyIdApiProvider = ThirdPartyProviders.createThirdPartyIdApiProvider(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorProvider))

    // The nested configuration use case takes the same nine providers, in the same order, as
    // configureThirdPartyAppsUseCaseImplProvider further down.
    val setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
            appComponent.brazeInitializerProvider, appComponent.brazeUserTrackerProvider,
            appComponent.userDataProvider, appComponent.localeManagerProvider.widen(), thirdPartyAppsConfiguratorProvider,
            zendeskIdentityFactoryImplProvider.widen(), appComponent.zendeskSdkConfiguratorProvider,
            thirdPartyIdApiProvider),
        appComponent.setPinConfigProvider, getPhoneNumberUseCaseImplProvider.widen())

    val confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeProvider)

    // One-draw schedules come through the drawn amortization use case and installment schedules
    // through the repayment schedule use case. Both read lpsRepositoryProvider.
    val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepositoryProvider))

    val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepositoryProvider)))

    val getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseProvider))

    val lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepositoryProvider,
        appComponent.lpsConfigProvider, getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
        getLpsRepaymentInformationUseCaseImplProvider.widen(),
        CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepositoryProvider,
            appComponent.securitySettingsProvider))

    val lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
        appComponent.lpsStorageImplProvider.widen(), appComponent.lpsRepositoryProvider, appComponent.lpsConfigProvider)

    // Reads and creates accounts, and marks the due banner dismissed through a repository on the
    // same storage provider. The confirm-PIN and PIN view models share this provider.
    val syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageImplProvider.widen(),
        lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(), appComponent.lpsConfigProvider,
        MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageImplProvider.widen())))

    // Registration and the keystore manager feed enrollment. The keystore provider is the same one
    // the PIN and status checks use.
    val enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(
            BiometricRegistrationRemoteDataSourceImpl_Factory.create(
                AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                    appComponent.servicesGeneratorProvider)),
            attributionDeviceDataFactoryImplProvider.widen()),
        biometricKeystoreManagerImplProvider.widen())

    val confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
        appComponent.dispatcherProvider, appComponent.brazeUserTrackerProvider, setPinUseCaseImplProvider.widen(),
        confirmPinAmplitudeAnalyticsImplProvider.widen(), appComponent.securitySettingsProvider,
        syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
        appComponent.setBiometricsDismissedUseCaseProvider,
        CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen()))

    val simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
        appComponent.applicationContextProvider, appComponent.permissionsCheckerImplProvider)

    val newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
        appComponent.phoneNumberFormatterProvider)

    val setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appComponent.dispatcherProvider)

    val submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(
        coroutineAuthRepoImplProvider.widen())

    val phoneFormatterProvider = PhoneFormatter_Factory.create(appComponent.applicationContextProvider,
        authConfigProvider)

    val forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeProvider)

    // One fragment config provider feeds both the layout mapper and the error mapper, so both read
    // the same UI config.
    val securityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
        appComponent.authUiConfigProvider)

    val securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(
        securityQuestionsFragmentConfigProvider)

    val securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
        appComponent.dispatcherProvider, submitSecurityAnswersUseCaseImplProvider.widen(), appComponent.localeManagerProvider.widen(),
        phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(),
        SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider))

    val setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        appComponent.phoneNumberUpdateStorageProvider)

    val learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        appComponent.brazeUserTrackerProvider)

    val permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerImplProvider, appComponent.authDataStorageProvider,
        appComponent.permissionsBrazeAnalyticsProvider, appComponent.permissionsStorageProvider,
        appComponent.permissionsDomainConfigProvider,
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                appComponent.authDomainConfigProvider),
            appComponent.applicationContextProvider))

    val requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerImplProvider, appComponent.permissionConsentsConfigProvider,
        appComponent.permissionsDomainConfigProvider, appComponent.submitPrivacyConsentStatusUseCaseProvider)

    val requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.permissionsStorageProvider, appComponent.submitPrivacyConsentStatusUseCaseProvider,
        authConfigProvider, appComponent.permissionsDomainConfigProvider,
        appComponent.permissionConsentsConfigProvider,
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
            appComponent.authUiConfigProvider))

    val notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(
        NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider))

    val loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
        appComponent.analyticsConfigProvider, simPhoneNumberProvidersImplProvider.widen(), appComponent.amplitudeProvider)

    val loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
        getAndUpdateSardineKeyUseCaseImplProvider.widen())

    val loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)

    val pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterProvider)

    val configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
        amplitudeUserDataChangesObserverImplProvider, appComponent.brazeInitializerProvider,
        appComponent.brazeUserTrackerProvider, appComponent.userDataProvider, appComponent.localeManagerProvider.widen(),
        thirdPartyAppsConfiguratorProvider, zendeskIdentityFactoryImplProvider.widen(),
        appComponent.zendeskSdkConfiguratorProvider, thirdPartyIdApiProvider)

    val hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
        appComponent.permissionsCheckerImplProvider, appComponent.permissionsDomainConfigProvider)

    // Shared by biometric sign-in preparation and the user challenge inside the PIN view model, so
    // both call the same remote data source definition.
    val biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
        BiometricAuthRemoteDataSourceImpl_Factory.create(
            AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
                appComponent.servicesGeneratorProvider)),
        attributionDeviceDataFactoryImplProvider.widen())

    val prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
        biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
        appComponent.phoneNumberFormatterProvider)

    // Twenty-three positional arguments. Several are providers also passed to the sign-up and
    // confirm-PIN view models, so changing one of those providers affects all three screens.
    val pinViewModelImplProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
        appComponent.authDataStorageProvider, loginUseCaseImplProvider.widen(), appComponent.dispatcherProvider,
        loginBrazeAnalyticsImplProvider.widen(), appComponent.phoneNumberFormatterProvider, syncLpsAccountUseCaseImplProvider.widen(),
        pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(),
        hasPermissionsDeniedUseCaseImplProvider.widen(), appComponent.getCurrentTimeUseCaseProvider,
        getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        appComponent.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseImplProvider.widen(),
        checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(),
        AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(), appComponent.phoneNumberFormatterProvider,
            appComponent.securitySettingsProvider),
        biometricKeystoreManagerImplProvider.widen(), appComponent.securitySettingsProvider,
        appComponent.connectivityObserverProvider, isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
        enrollBiometricsUseCaseImplProvider.widen(), appComponent.setBiometricsDismissedUseCaseProvider,
        appComponent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
        appComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider)

    val signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeProvider, appComponent.analyticsConfigProvider)

    val authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorProvider, appComponent.authDataConfigProvider)

    val userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorProvider)

    val atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
        appComponent.applicationContextProvider, appComponent.appVersionStorageProvider,
        appComponent.registerRequestDataProvider)

    val authDataSourceProvider = AuthDataSource_Factory.create(authServiceProvider, userServiceProvider,
        attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(),
        atlasRegisterUserRequestFactoryProvider)

    val shouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
        appComponent.authDomainConfigProvider)

    val atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
        appComponent.securitySettingsProvider, shouldSendPromoterPromoCodeSegmentProvider,
        RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

    val phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(
        appComponent.brazeUserTrackerProvider)

    val deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(
        appComponent.sardineKeyRepoProvider)

    val registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseImplProvider.widen(), appComponent.getCurrentTimeUseCaseProvider,
        coroutineAuthRepoImplProvider.widen(), appComponent.phoneNumberFormatterProvider)

    // One provider, wrapped once with l_2.b, is handed to both sign-up error mappers.
    val timeFormatterProvider = l_2.b(TimeFormatter_Factory.create())

    val signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

    val signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

    val signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
        appComponent.dispatcherProvider, signUpAmplitudeAnalyticsImplProvider.widen(), appComponent.phoneNumberFormatterProvider,
        appComponent.telephonyToolsProvider, atlasAuthInteractorImplProvider.widen(), authConfigProvider,
        phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        deleteSardineKeyUseCaseImplProvider.widen(), appComponent.submitSardineDataUseCaseProvider,
        handleSessionKeyExpiryUseCaseImplProvider.widen(), appComponent.trackTextChangeUseCaseProvider,
        appComponent.trackFocusChangeUseCaseProvider, verifyRecaptchaUseCaseImplProvider.widen(),
        appComponent.getCurrentTimeUseCaseProvider, registerUserWithRecaptchaUseCaseImplProvider.widen(),
        signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(),
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigProvider,
            appComponent.featureFlagsProvider))

    val splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.create())

    val splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
        appComponent.authUiConfigProvider)

    val splashViewModelImplProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
        appComponent.localeManagerProvider.widen(), appComponent.dispatcherProvider, splashConfigProvider,
        SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider,
            TypedResourceResolver_Factory.create(appComponent.contextProvider)))

    val amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(
        appComponent.lpsStorageImplProvider.widen())

    val cashOutAmplitudeAnalyticsImplProvider = CashOutAmplitudeAnalyticsImpl_Factory.create()

    // The view model's in-app-review check is built from appComponent.inAppReviewConfigProvider
    // through two config factories. The launcher set in inject gets a separate check built from
    // globalConfigs().
    val cashOutProcessedViewModelImplProvider = CashOutProcessedViewModelImpl_Factory.create(
        cashOutAmplitudeAnalyticsImplProvider,
        IsInAppReviewEnabledUseCaseImpl_Factory.create(
            InAppReviewConfigModule_IsInAppReviewEnabledFactory.create(
                InAppReviewConfigModule_ProvideInAppReviewDomainConfigFactory.create(
                    appComponent.inAppReviewConfigProvider))))

    // View model providers keyed by view model class, backing the shared view model factory.
    val talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
        f_2(17).apply {
            // Each entry pairs a view model class with the provider built for it above. There are
            // seventeen entries, the same number passed to f_2.
            E0(AuthViewModel::class.java, authViewModelImplProvider)
            E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
            E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
            E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
            E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
            E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
            E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
            E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
            E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
            E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
                requestDeniedMandatoryPermissionsViewModelImplProvider)
            E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
            E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
            E0(PinViewModel::class.java, pinViewModelImplProvider)
            E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
            E0(SplashViewModel::class.java, splashViewModelImplProvider)
            E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
            // Every entry is wired at construction, so all providers above are created whenever
            // this component is built, not only the one this fragment's screen asks for.
            E0(CashOutProcessedViewModel::class.java, cashOutProcessedViewModelImplProvider)
        }.I0()))

    // Wraps the activity given to the constructor. The support center launcher is the binding here
    // that receives it.
    val activityInstanceFactory = InstanceFactory.create(activity)

    // Wrapped with l_2.b. helpCenterNavigatorProvider takes this wrapped provider rather than a
    // fresh factory.
    val supportCenterLauncherProvider = l_2.b(SupportCenterLauncherImpl_Factory.create(activityInstanceFactory.widen(),
        RequestActivityUiConfigFactory_Factory.create(appComponent.stringResourceResolverProvider)))

    val notificationsChannelConfiguratorProvider = l_2.b(
        NotificationsChannelConfigurator_Factory.create(appComponent.contextProvider))

    // The ID storage and the unique ID generator below both read securePreferencesProvider.
    val zendeskPushNotificationsIdsStorageProvider = ZendeskPushNotificationsIdsStorage_Factory.create(
        appComponent.securePreferencesProvider)

    val helpCenterNavigatorProvider = l_2.b(HelpCenterNavigatorImpl_Factory.create(
        appComponent.securitySettingsProvider, appComponent.helpCenterConfigProvider.widen(), supportCenterLauncherProvider.widen(),
        ZendeskPushNotificationDisplayer_Factory.create(appComponent.contextProvider,
            notificationsChannelConfiguratorProvider, zendeskPushNotificationsIdsStorageProvider,
            UniqueNotificationIdGenerator_Factory.create(appComponent.securePreferencesProvider)),
        appComponent.helpCenterAnalyticsProvider))

    // Sets four fields on the fragment. The review launcher, its enabled check and the home
    // navigator are new objects on every call. The view model factory and help center navigator
    // come from providers this component holds.
    override fun inject(fragment: CashOutProcessedFragment)
    {
        // applicationContext is typed nullable here, so a null value falls back to the activity
        // itself as the context.
        val applicationContext: Context? = activity.applicationContext
        val context: Context = applicationContext ?: activity
        val reviewManager = io.sentry.internal.debugmeta.c_2(com.google.android.play.core.review.e_2(context))
        // Read from appComponent.globalConfigs() at inject time, not through the
        // inAppReviewConfigProvider chain used for the view model's own check.
        val inAppReviewConfig = appComponent.globalConfigs().inAppReviewConfig
        // Must stay before the next line, which reads domainConfig from this value.
        Preconditions.checkNotNull(inAppReviewConfig, "Cannot return null from a non-@Nullable @Provides method")
        val isInAppReviewEnabledUseCase = IsInAppReviewEnabledUseCaseImpl(inAppReviewConfig.domainConfig.isEnabled)
        fragment.inAppReviewLauncher = InAppReviewLauncherImpl(reviewManager, isInAppReviewEnabledUseCase)
        // The provider's result is cast to ViewModelProvider.Factory. A provider yielding another
        // type would throw ClassCastException here, during inject.
        fragment.viewModelFactory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
        // Built on this component's activity, so the navigator targets the activity the component
        // was created with.
        fragment.homeNavigator = HomeNavigatorImpl(activity)
        // Same cast as the view model factory: a result that is not a HelpCenterNavigator throws
        // ClassCastException during inject.
        fragment.helpCenterNavigator = helpCenterNavigatorProvider.get() as HelpCenterNavigator
    }
}
