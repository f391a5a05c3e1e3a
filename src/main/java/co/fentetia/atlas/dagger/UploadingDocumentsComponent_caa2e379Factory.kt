package co.fentetia.atlas.dagger

import android.app.Activity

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
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.networkmanager.data.NetworkConnectivityRepoImpl_Factory
import co.fentetia.atlas.networkmanager.domain.IsInternetConnectionActiveUseCaseImpl_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.uploading.documents.dagger.UploadingDocumentsActivityModule_Companion_ProvidesWorkManagerFactory
import co.fentetia.atlas.uploading.documents.dagger.UploadingDocumentsComponent
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsViewModel
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsViewModelImpl_Factory
import co.fentetia.atlas.workmanager.data.WorkManagerRepoImpl_Factory
import co.fentetia.atlas.workmanager.domain.SubscribeToWorkInProgressStateUseCaseImpl_Factory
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

import ns.CachingProvider
import ns.InstanceFactory
import ns.MapProviderBuilder
import ns.ScopedProvider


import layout.ModuleProviders

/**
 * This builds the graph for one UploadingDocumentsComponent. Objects that live longer come from
 * the parent component's providers, and everything scoped to this component is created fresh on
 * each create call.
 */
internal class UploadingDocumentsComponent_caa2e379Factory(
    val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : UploadingDocumentsComponent.Factory {

    /**
     * Each call returns a new impl with its own modules, factories and view model map. The wrapper
     * argument is bound as a fixed value for the upload view model.
     */
    override fun create(
        activity: Activity,
        wrapper: UploadingDocumentsViewModel.DocumentNameWrapper
    ): UploadingDocumentsComponent {
        // All six auth service provider factories below take this single module instance:
        // coroutine auth API, authenticated API, biometric registration, biometric auth, auth
        // service and user service.
        val authServiceModule = AtlasAuthServiceModule()
        // A fresh set of modules is made on every create call, so no module instance is shared
        // between two components built by this factory.
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // Each impl field set below is read at the moment it is passed to a later create call, so
        // a field must be assigned above the first line that passes it. Moving an assignment below
        // its first consumer hands that consumer whatever the field held before, not the factory
        // built here.
        val impl = DaggerAppInitializerComponent.UploadingDocumentsComponent_caa2e379Impl()
        val parent = appInitializerComponentImpl

        // Attribution goes through its own API module, but still over the parent's services
        // generator.
        impl.attributionInteractorFactory = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    attributionApiModule, parent.servicesGeneratorFactory
                )
            ))
        impl.talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(
            parent.referrerDataProvider, parent.promoCodeLocalStorageFactory
        )
        impl.updateSardineSdkFlowUseCaseFactory =
            UpdateSardineSdkFlowUseCaseImpl_Factory.create(parent.sardineInitializerProvider)
        impl.sardineSdkFlowProvider = ModuleProviders.provideSardineSdkFlowProvider(
            parent.sardineFlowSourceProvider, parent.sardineFlowStateProvider, parent.applicationContextFactory
        )
        // The biometric keystore manager is shared by the device status check, biometric
        // enrolment, biometric auth preparation and the PIN view model.
        impl.biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.create(
            parent.contextFactory, parent.securitySettingsFactory.widen()
        )
        impl.biometricCheckerFactory = BiometricCheckerImpl_Factory.create(parent.applicationContextFactory)
        val isBiometricAuthEnabledUseCaseFactory = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            parent.isBiometricsAuthEnabledFactory, parent.extensionRemoteConfigFactory
        )
        // This needs both the keystore manager and the biometric checker fields set first. It is
        // then reused by post-auth navigation, can-enroll and the PIN view model.
        impl.checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            impl.biometricKeystoreManagerFactory, impl.biometricCheckerFactory, isBiometricAuthEnabledUseCaseFactory
        )
        impl.postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            impl.checkDeviceBiometricStatusUseCaseFactory,
            parent.getInitialPermissionsStatusUseCaseFactory,
            parent.isBiometricsDismissedUseCaseFactory
        )
        // The crypto wallet chain runs from remote, blockchain and local data sources to the repo,
        // then wallet details and signer recovery. It exists here only to feed
        // recoverWalletIfNecessaryUseCaseFactory into AuthViewModel.
        impl.cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, parent.servicesGeneratorFactory)
        )
        // Unlike the other APIs, the Crossmint API is not built from the parent's services
        // generator. It gets its own service builder from the crypto config and an HTTP decorator.
        impl.blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create()
                )
            )
        )
        val cryptoKeystoreManagerFactory = CryptoKeystoreManagerImpl_Factory.create(parent.applicationContextFactory)
        impl.cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(
            parent.applicationContextFactory, cryptoKeystoreManagerFactory
        )
        impl.createWalletRequestMapperFactory = CreateWalletRequestMapper_Factory.create(parent.walletRequestDataProvider)
        val walletDetailsDataToDomainMapperFactory = WalletDetailsDataToDomainMapper_Factory.create()
        // The repo takes the three data source fields plus both mappers, so all five must be set
        // above. It is later shared by wallet details and signer recovery.
        impl.cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(
            impl.cryptoWalletRemoteDataSourceFactory,
            impl.blockchainRemoteDataSourceFactory,
            impl.cryptoLocalDataSourceFactory,
            impl.createWalletRequestMapperFactory,
            walletDetailsDataToDomainMapperFactory
        )
        impl.getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoFactory)
        val androidDeviceInfoProviderFactory = AndroidDeviceInfoProvider_Factory.create(parent.applicationContextFactory)
        val recoverWalletSignerUseCaseFactory = RecoverWalletSignerUseCaseImpl_Factory.create(
            impl.cryptoWalletRepoFactory, androidDeviceInfoProviderFactory
        )
        impl.recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            impl.getWalletDetailsUseCaseFactory, recoverWalletSignerUseCaseFactory
        )
        impl.isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            parent.defaultBiometricEnrollmentConfigProvider, parent.featureToggleProvider
        )
        // AuthViewModel reads nine impl fields built above, among them attribution, referrer
        // storage, the two Sardine flow factories, post-auth navigation, wallet recovery and
        // default biometric enrolment. All of them must be assigned before this line.
        impl.authViewModelFactory = AuthViewModelImpl_Factory.create(
            parent.zendeskSdkConfiguratorFactory,
            parent.uxCamSessionControllerFactory,
            parent.securitySettingsFactory.widen(),
            parent.firebaseUserTrackerProvider,
            impl.attributionInteractorFactory,
            parent.authDataStorageFactory,
            parent.localeManagerFactory.widen(),
            parent.promoCodeLocalStorageFactory,
            impl.talaReferrerLocalStorageFactory,
            parent.sessionTrackerFactory,
            parent.navigationChannelProvider,
            parent.permissionConsentsConfigFactory,
            impl.updateSardineSdkFlowUseCaseFactory,
            impl.sardineSdkFlowProvider,
            impl.postAuthNavigationDestinationUseCaseFactory,
            parent.syncSduiFeatureFlagsUseCaseFactory,
            parent.getPrivacyConsentStatusUseCaseFactory,
            impl.recoverWalletIfNecessaryUseCaseFactory,
            impl.isDefaultBiometricEnrollmentEnabledUseCaseFactory
        )
        impl.coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            authServiceModule, parent.servicesGeneratorFactory, parent.authDataConfigFactory
        )
        impl.coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            authServiceModule, parent.servicesGeneratorFactory
        )
        impl.attributionDeviceDataFactoryFactory = AttributionDeviceDataFactoryImpl_Factory.create(
            parent.applicationContextFactory, parent.securePreferencesFactory
        )
        // The attribution device data factory set here is shared by the login request provider,
        // the set-PIN request provider, the recaptcha verify data source, both biometric repos and
        // the auth data source. It must be assigned before all of them.
        impl.atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryFactory)
        val setPinRequestProviderFactory = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryFactory)
        impl.coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(
            impl.coroutineAuthApiFactory,
            impl.coroutineAuthAuthenticatedApiFactory,
            impl.atlasLoginRequestProviderFactory,
            setPinRequestProviderFactory
        )
        impl.verifySelfieAuthResponseToDomainMapperFactory = VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create()
        )
        impl.resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(parent.localeManagerFactory.widen())
        )
        impl.atlasRegisterUserV5RequestFactoryFactory = AtlasRegisterUserV5Request_Factory_Factory.create(
            parent.appVersionStorageFactory, parent.deviceIdProvider
        )
        // Five use cases are built on this one repo factory: request reset PIN, set PIN, submit
        // security answers, login and register-with-recaptcha. The mapper and request factory
        // fields it takes are assigned just above.
        impl.coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(
            impl.coroutineAuthRemoteDataSourceFactory,
            EmptyResponseMapper_Factory.create(),
            impl.verifySelfieAuthResponseToDomainMapperFactory,
            impl.resetPinResponseToDomainMapperFactory,
            impl.atlasRegisterUserV5RequestFactoryFactory
        )
        impl.coroutineRequestResetPinUseCaseFactory =
            CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoFactory)
        val airplaneModeCheckerFactory = AirplaneModeCheckerImpl_Factory.create(parent.applicationContextFactory)
        // The recaptcha token use case serves both verify recaptcha and register-with-recaptcha on
        // the sign-up path.
        impl.getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(
            parent.safetyNetConfiguratorProvider, airplaneModeCheckerFactory
        )
        impl.recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule, parent.servicesGeneratorFactory
                ),
                impl.attributionDeviceDataFactoryFactory
            )
        )
        impl.getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.create(
            parent.authDataStorageFactory, parent.phoneNumberFormatterFactory
        )
        impl.updateSardineSdkSessionKeyUseCaseFactory =
            UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(parent.sardineInitializerProvider)
        // The Sardine key use case feeds verify recaptcha, the account helper, the PIN view model
        // and sign-up. The session key use case it takes must already be set, and it is also
        // shared with handleSessionKeyExpiryUseCaseFactory.
        impl.getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            parent.sardineRepoProvider,
            parent.isSardineEnabledUseCaseProvider,
            impl.updateSardineSdkSessionKeyUseCaseFactory,
            parent.sardineKeyAnalyticsProvider,
            parent.sardineInitializerProvider
        )
        // Verify recaptcha needs the token, repo, phone number and Sardine key factories, all
        // assigned just above. It is consumed by reset PIN and by sign-up.
        impl.verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(
            impl.getRecaptchaTokenUseCaseFactory,
            impl.recaptchaVerifyRepoFactory,
            impl.getPhoneNumberUseCaseFactory,
            impl.getAndUpdateSardineKeyUseCaseFactory,
            parent.getCurrentTimeUseCaseFactory,
            parent.phoneNumberFormatterFactory
        )
        val otpAmplitudeAnalyticsFactory = OtpAmplitudeAnalyticsImpl_Factory.create(
            parent.ioDispatcherProvider.widen(), parent.analyticsConfigFactory
        )
        // Reset PIN combines the coroutine reset use case with recaptcha verification. The account
        // helper is its only consumer.
        impl.requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(
            impl.coroutineRequestResetPinUseCaseFactory,
            parent.phoneNumberFormatterFactory,
            impl.verifyRecaptchaUseCaseFactory,
            otpAmplitudeAnalyticsFactory,
            parent.getCurrentTimeUseCaseFactory
        )
        // The session key expiry handler reuses the same update-session-key factory as the Sardine
        // key use case, so both work through one instance.
        impl.handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            parent.sardineRepoProvider, impl.updateSardineSdkSessionKeyUseCaseFactory
        )
        // The account helper needs reset PIN, the Sardine key and session expiry factories, all
        // set above.
        impl.accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.create(
            parent.userSessionProvider,
            parent.isPhoneNumberUpdateEnabledForUnauthenticatedUserFactory,
            impl.requestResetPinUseCaseFactory,
            parent.authDataStorageFactory,
            impl.getAndUpdateSardineKeyUseCaseFactory,
            parent.submitSardineDataUseCaseFactory,
            impl.handleSessionKeyExpiryUseCaseFactory
        )
        // This one wrapped provider is passed to both configure-third-party-apps use cases further
        // down, so both read through the same provider object.
        impl.amplitudeUserDataChangesObserverProvider =
            CachingProvider.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        val authConfigProviderFactory = AuthConfigProvider_Factory(
            parent.contextFactory, parent.numberFormatFactory, parent.appVersionStorageFactory
        )
        // The auth config built here is shared by Zendesk identity, the phone formatter, the
        // request-mandatory-permissions view model and sign-up.
        impl.authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
        impl.zendeskIdentityFactoryFactory = ZendeskIdentityFactoryImpl_Factory.create(
            parent.securitySettingsFactory.widen(), impl.authConfigFactory
        )
        impl.thirdPartyIdRepoProvider = ModuleProviders.provideThirdPartyRepo(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, parent.servicesGeneratorFactory)
        )
        // This takes exactly the same nine dependencies as configureThirdPartyAppsUseCaseFactory
        // further down. It stays local because set PIN is its only consumer, while the field
        // version feeds PinViewModel.
        val coroutineConfigureThirdPartyAppsUseCaseFactory = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            impl.amplitudeUserDataChangesObserverProvider,
            parent.brazeInitializerFactory,
            parent.brazeUserTrackerFactory,
            parent.firebaseUserTrackerProvider,
            parent.localeManagerFactory.widen(),
            impl.sardineSdkFlowProvider,
            impl.zendeskIdentityFactoryFactory,
            parent.zendeskSdkConfiguratorFactory,
            impl.thirdPartyIdRepoProvider
        )
        // Set PIN is the only place the coroutine third-party setup is wired in, next to the
        // shared auth repo and phone number use case.
        impl.setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(
            impl.coroutineAuthRepoFactory,
            coroutineConfigureThirdPartyAppsUseCaseFactory,
            parent.getUserIdUseCaseProvider,
            impl.getPhoneNumberUseCaseFactory
        )
        impl.confirmPinAmplitudeAnalyticsFactory = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(parent.ioDispatcherProvider.widen())
        // The one-draw and instalment schedule use cases each wrap their own schedule lookup over
        // the same parent LPS repo.
        impl.getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider)
        )
        val getInstallmentsDrawnRepaymentScheduleUseCaseFactory = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider)
        )
        impl.getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            impl.getOneDrawDrawnRepaymentScheduleUseCaseFactory, getInstallmentsDrawnRepaymentScheduleUseCaseFactory.widen()
        )
        impl.getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(parent.getCurrentTimeUseCaseFactory)
        )
        val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(
            parent.lpsRepoProvider, parent.securitySettingsFactory.widen()
        )
        impl.lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(
            parent.lpsRepoProvider,
            parent.syncLpsProductUseCaseProvider,
            impl.getDrawnAccountWithRepaymentScheduleUseCaseFactory,
            impl.getLpsRepaymentInformationUseCaseFactory,
            checkRepeatBorrowerUseCaseFactory
        )
        impl.lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(
            parent.lpsStorageProvider, parent.lpsRepoProvider, parent.syncLpsProductUseCaseProvider
        )
        val markDueBannerDismissedUseCaseFactory = MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(parent.lpsStorageProvider)
        )
        // Sync LPS account depends on the get-account and create-account fields above. It is
        // shared by the confirm PIN and PIN view models.
        impl.syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(
            parent.lpsStorageProvider,
            impl.lpsGetAccountUseCaseFactory,
            impl.lpsCreateAccountUseCaseFactory,
            parent.syncLpsProductUseCaseProvider,
            markDueBannerDismissedUseCaseFactory.widen()
        )
        // Biometric registration and biometric auth, further down, each get their own service from
        // the same auth module and their own remote data source, but share the attribution device
        // data factory.
        val biometricRegistrationServiceFactory = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            authServiceModule, parent.servicesGeneratorFactory
        )
        val biometricRegistrationRemoteDataSourceFactory = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceFactory)
        impl.enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                biometricRegistrationRemoteDataSourceFactory, impl.attributionDeviceDataFactoryFactory
            ),
            impl.biometricKeystoreManagerFactory
        )
        // Can-enroll pairs the default enrolment flag with the device biometric status. It stays
        // local because the confirm PIN view model is its only consumer.
        val canEnrollBiometricsUseCaseFactory = CanEnrollBiometricsUseCaseImpl_Factory.create(
            impl.isDefaultBiometricEnrollmentEnabledUseCaseFactory, impl.checkDeviceBiometricStatusUseCaseFactory
        )
        // Confirm PIN needs set PIN, sync LPS account and enrol biometrics already assigned.
        impl.confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(
            parent.authDataStorageFactory,
            parent.userSessionProvider,
            parent.brazeUserTrackerFactory,
            impl.setPinUseCaseFactory,
            impl.confirmPinAmplitudeAnalyticsFactory,
            parent.securitySettingsFactory.widen(),
            impl.syncLpsAccountUseCaseFactory,
            impl.enrollBiometricsUseCaseFactory,
            parent.setBiometricsDismissedUseCaseFactory,
            canEnrollBiometricsUseCaseFactory
        )
        // The SIM phone number provider is shared by new-device and login analytics.
        impl.simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(
            parent.applicationContextFactory, parent.permissionsCheckerFactory.widen()
        )
        val newDeviceAmplitudeAnalyticsFactory =
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersFactory)
        impl.newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.create(
            parent.userSessionProvider, newDeviceAmplitudeAnalyticsFactory, parent.phoneNumberFormatterFactory
        )
        impl.setPinViewModelFactory = SetPinViewModelImpl_Factory.create(parent.userSessionProvider)
        impl.submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoFactory)
        impl.phoneFormatterFactory = PhoneFormatter_Factory.create(parent.applicationContextFactory, impl.authConfigFactory)
        impl.forgotPinAmplitudeAnalyticsFactory = ForgotPinAmplitudeAnalyticsImpl_Factory.create(parent.ioDispatcherProvider.widen())
        // The security questions config feeds both the layout mapper and the error mapper, so the
        // two mappers read one config factory.
        impl.securityQuestionsFragmentConfigFactory =
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(parent.authUiConfigFactory)
        impl.securityQuestionsLayoutMapperFactory =
            SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigFactory)
        val securityQuestionsErrorMapperFactory =
            SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigFactory)
        impl.securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.create(
            parent.userSessionProvider,
            impl.submitSecurityAnswersUseCaseFactory,
            parent.localeManagerFactory.widen(),
            impl.phoneFormatterFactory,
            impl.forgotPinAmplitudeAnalyticsFactory,
            impl.securityQuestionsLayoutMapperFactory,
            securityQuestionsErrorMapperFactory
        )
        impl.setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.create(
            parent.userSessionProvider, parent.phoneNumberUpdateStorageFactory
        )
        impl.learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.create(
            parent.userSessionProvider, parent.brazeUserTrackerFactory
        )
        // The should-show flag and the notification permission config use case are local because
        // the permissions view model is their only consumer.
        val shouldShowNotificationPermissionFactory =
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(parent.authDomainConfigFactory)
        val notificationPermissionConfigUseCaseFactory = NotificationPermissionConfigUseCaseImpl_Factory.create(
            shouldShowNotificationPermissionFactory, parent.applicationContextFactory
        )
        impl.permissionsViewModelFactory = PermissionsViewModelImpl_Factory.create(
            parent.permissionsCheckerFactory.widen(),
            parent.authDataStorageFactory,
            parent.permissionsBrazeAnalyticsFactory,
            parent.permissionsStorageFactory,
            parent.permissionsDomainConfigFactory,
            notificationPermissionConfigUseCaseFactory.widen()
        )
        impl.requestDeniedMandatoryPermissionsViewModelFactory = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            parent.permissionsCheckerFactory.widen(),
            parent.permissionConsentsConfigFactory,
            parent.permissionsDomainConfigFactory,
            parent.submitPrivacyConsentStatusUseCaseFactory
        )
        val requestPermissionsFragmentConfigFactory =
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(parent.authUiConfigFactory)
        impl.requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.create(
            parent.permissionsStorageFactory,
            parent.submitPrivacyConsentStatusUseCaseFactory,
            impl.authConfigFactory,
            parent.permissionsDomainConfigFactory,
            parent.permissionConsentsConfigFactory,
            requestPermissionsFragmentConfigFactory
        )
        val notificationPermissionAnalyticsFactory =
            NotificationPermissionAnalyticsImpl_Factory.create(parent.brazeUserTrackerFactory)
        impl.notificationPermissionViewModelFactory = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsFactory)
        impl.loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.create(
            parent.analyticsConfigFactory, impl.simPhoneNumberProvidersFactory, parent.ioDispatcherProvider.widen()
        )
        impl.loginUseCaseFactory = LoginUseCaseImpl_Factory.create(
            impl.coroutineAuthRepoFactory, impl.getAndUpdateSardineKeyUseCaseFactory
        )
        impl.loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.create(parent.brazeUserTrackerFactory)
        impl.pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.create(parent.phoneNumberFormatterFactory)
        // The arguments mirror the coroutine variant built for set PIN; a dependency added to one
        // usually needs adding to the other.
        impl.configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            impl.amplitudeUserDataChangesObserverProvider,
            parent.brazeInitializerFactory,
            parent.brazeUserTrackerFactory,
            parent.firebaseUserTrackerProvider,
            parent.localeManagerFactory.widen(),
            impl.sardineSdkFlowProvider,
            impl.zendeskIdentityFactoryFactory,
            parent.zendeskSdkConfiguratorFactory,
            impl.thirdPartyIdRepoProvider
        )
        impl.hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.create(
            parent.permissionsCheckerFactory.widen(), parent.permissionsDomainConfigFactory
        )
        val biometricAuthServiceFactory = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            authServiceModule, parent.servicesGeneratorFactory
        )
        val biometricAuthRemoteDataSourceFactory = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceFactory)
        impl.biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.create(
            biometricAuthRemoteDataSourceFactory, impl.attributionDeviceDataFactoryFactory
        )
        // Preparing biometric authentication and the user challenge both use the biometric auth
        // repo set just above, plus the shared phone number factories.
        impl.prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            impl.biometricAuthRepoFactory,
            impl.biometricKeystoreManagerFactory,
            impl.getPhoneNumberUseCaseFactory,
            parent.phoneNumberFormatterFactory
        )
        val authenticateUserChallengeUseCaseFactory = AuthenticateUserChallengeUseCaseImpl_Factory.create(
            impl.biometricAuthRepoFactory,
            impl.getPhoneNumberUseCaseFactory,
            parent.phoneNumberFormatterFactory,
            parent.securitySettingsFactory.widen()
        )
        // The PIN view model takes twenty-six dependencies. Every impl field among them must be
        // assigned above, including LPS sync, third-party setup, both biometric auth factories and
        // enrolment.
        impl.pinViewModelFactory = PinViewModelImpl_Factory.create(
            impl.loginAmplitudeAnalyticsFactory,
            parent.authDataStorageFactory,
            impl.loginUseCaseFactory,
            parent.userSessionProvider,
            impl.loginBrazeAnalyticsFactory,
            parent.phoneNumberFormatterFactory,
            impl.syncLpsAccountUseCaseFactory,
            impl.pinUiStateMapperFactory,
            impl.configureThirdPartyAppsUseCaseFactory,
            impl.hasPermissionsDeniedUseCaseFactory,
            parent.getCurrentTimeUseCaseFactory,
            impl.getPhoneNumberUseCaseFactory,
            impl.getAndUpdateSardineKeyUseCaseFactory,
            parent.submitSardineDataUseCaseFactory,
            impl.handleSessionKeyExpiryUseCaseFactory,
            impl.checkDeviceBiometricStatusUseCaseFactory,
            impl.prepareBiometricAuthenticationUseCaseFactory,
            authenticateUserChallengeUseCaseFactory,
            impl.biometricKeystoreManagerFactory,
            parent.securitySettingsFactory.widen(),
            parent.connectivityObserverFactory,
            impl.isDefaultBiometricEnrollmentEnabledUseCaseFactory,
            impl.enrollBiometricsUseCaseFactory,
            parent.setBiometricsDismissedUseCaseFactory,
            parent.isLoginPinBiometricsToggleCheckedUseCaseFactory,
            parent.setLoginPinBiometricsToggleCheckedUseCaseFactory
        )
        impl.signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.create(
            parent.ioDispatcherProvider.widen(), parent.analyticsConfigFactory
        )
        impl.authServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            authServiceModule, parent.servicesGeneratorFactory, parent.authDataConfigFactory
        )
        impl.userServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            authServiceModule, parent.servicesGeneratorFactory
        )
        impl.atlasRegisterUserRequestFactoryFactory = AtlasRegisterUserRequest_Factory_Factory.create(
            parent.applicationContextFactory, parent.appVersionStorageFactory, parent.deviceIdProvider
        )
        val atlasLoginDataToDomainMapperFactory = AtlasLoginDataToDomainMapper_Factory.create()
        // The auth data source uses the auth and user services from the shared auth module. It
        // feeds both the interactor and the register-user use case passed into it.
        impl.authDataSourceFactory = AuthDataSource_Factory.create(
            impl.authServiceFactory,
            impl.userServiceFactory,
            impl.attributionDeviceDataFactoryFactory,
            atlasLoginDataToDomainMapperFactory,
            impl.atlasRegisterUserRequestFactoryFactory
        )
        impl.shouldSendPromoterPromoCodeSegmentFactory =
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(parent.authDomainConfigFactory)
        val registerUserUseCaseFactory = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceFactory)
        impl.atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.create(
            impl.authDataSourceFactory,
            parent.securitySettingsFactory.widen(),
            impl.shouldSendPromoterPromoCodeSegmentFactory,
            registerUserUseCaseFactory.widen()
        )
        impl.phoneNumberUpdateAnalyticsFactory = PhoneNumberUpdateAnalyticsImpl_Factory.create(parent.brazeUserTrackerFactory)
        impl.deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(parent.sardineRepoProvider)
        impl.registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            impl.getRecaptchaTokenUseCaseFactory,
            parent.getCurrentTimeUseCaseFactory,
            impl.coroutineAuthRepoFactory,
            parent.phoneNumberFormatterFactory
        )
        // One wrapped time formatter provider serves both sign-up error mappers.
        impl.timeFormatterProvider = CachingProvider.provider(TimeFormatter_Factory.INSTANCE)
        impl.signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
        impl.signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
        val isEmailVerificationEnabledUseCaseFactory = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            parent.emailVerificationConfigProvider, parent.featureToggleProvider
        )
        // Sign-up needs verify recaptcha, register-with-recaptcha, both error mappers, the
        // interactor and the three Sardine factories, all set above.
        impl.signUpViewModelFactory = SignUpViewModelImpl_Factory.create(
            parent.authDataStorageFactory,
            parent.userSessionProvider,
            impl.signUpAmplitudeAnalyticsFactory,
            parent.phoneNumberFormatterFactory,
            parent.telephonyToolsFactory,
            impl.atlasAuthInteractorFactory,
            impl.authConfigFactory,
            impl.phoneNumberUpdateAnalyticsFactory,
            impl.getAndUpdateSardineKeyUseCaseFactory,
            impl.deleteSardineKeyUseCaseFactory,
            parent.submitSardineDataUseCaseFactory,
            impl.handleSessionKeyExpiryUseCaseFactory,
            parent.trackTextChangeUseCaseFactory,
            parent.trackFocusChangeUseCaseFactory,
            impl.verifyRecaptchaUseCaseFactory,
            parent.getCurrentTimeUseCaseFactory,
            impl.registerUserWithRecaptchaUseCaseFactory,
            impl.signUpErrorMapperFactory,
            impl.signUpErrorMapperV5Factory,
            isEmailVerificationEnabledUseCaseFactory
        )
        impl.splashAmplitudeAnalyticsProvider = CachingProvider.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
        impl.splashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(parent.authUiConfigFactory)
        val typedResourceResolverFactory = TypedResourceResolver_Factory.create(parent.contextFactory)
        val splashDataResolverFactory = SplashDataResolver_Factory.create(
            parent.stringResourceResolverFactory, typedResourceResolverFactory
        )
        // Splash takes the wrapped analytics provider along with a data resolver built from string
        // and typed resource resolvers.
        impl.splashViewModelFactory = SplashViewModelImpl_Factory.create(
            impl.splashAmplitudeAnalyticsProvider,
            parent.localeManagerFactory.widen(),
            parent.userSessionProvider,
            impl.splashConfigFactory,
            splashDataResolverFactory
        )
        impl.amountDepositedViewModelFactory = AmountDepositedViewModelImpl_Factory.create(parent.lpsStorageProvider)
        // The upload chain runs from a work manager built from the application context, to a repo,
        // to a work-in-progress state use case. Together with the connectivity check it is what
        // UploadingDocumentsViewModel is built from.
        val workManagerFactory = UploadingDocumentsActivityModule_Companion_ProvidesWorkManagerFactory(
            parent.applicationContextFactory
        )
        val workManagerRepoFactory = WorkManagerRepoImpl_Factory(workManagerFactory)
        impl.subscribeToWorkInProgressStateUseCaseFactory = SubscribeToWorkInProgressStateUseCaseImpl_Factory(workManagerRepoFactory)
        val networkConnectivityRepoFactory = NetworkConnectivityRepoImpl_Factory(parent.applicationContextFactory)
        impl.isInternetConnectionActiveUseCaseFactory = IsInternetConnectionActiveUseCaseImpl_Factory(networkConnectivityRepoFactory)
        // The wrapper passed to create is bound as a fixed value. Every
        // UploadingDocumentsViewModel built from this component receives that same wrapper, and
        // the upload view model is its only consumer here.
        val wrapperFactory = InstanceFactory.create(wrapper)
        impl.uploadingDocumentsViewModelFactory = UploadingDocumentsViewModelImpl_Factory(
            impl.subscribeToWorkInProgressStateUseCaseFactory,
            impl.isInternetConnectionActiveUseCaseFactory,
            wrapperFactory
        )

        // View model factories keyed by the view model type they provide.
        val viewModels = MapProviderBuilder(17)
        viewModels.put(AuthViewModel::class.java, impl.authViewModelFactory)
        viewModels.put(AccountHelperViewModel::class.java, impl.accountHelperViewModelFactory)
        viewModels.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModelFactory)
        viewModels.put(NewDeviceViewModel::class.java, impl.newDeviceViewModelFactory)
        viewModels.put(SetPinViewModel::class.java, impl.setPinViewModelFactory)
        viewModels.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelFactory)
        viewModels.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelFactory)
        viewModels.put(LearnMoreViewModel::class.java, impl.learnMoreViewModelFactory)
        viewModels.put(PermissionsViewModel::class.java, impl.permissionsViewModelFactory)
        viewModels.put(RequestDeniedMandatoryPermissionsViewModel::class.java, impl.requestDeniedMandatoryPermissionsViewModelFactory)
        viewModels.put(RequestMandatoryPermissionsViewModel::class.java, impl.requestMandatoryPermissionsViewModelFactory)
        viewModels.put(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelFactory)
        viewModels.put(PinViewModel::class.java, impl.pinViewModelFactory)
        viewModels.put(SignUpViewModel::class.java, impl.signUpViewModelFactory)
        viewModels.put(SplashViewModel::class.java, impl.splashViewModelFactory)
        viewModels.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelFactory)
        viewModels.put(UploadingDocumentsViewModel::class.java, impl.uploadingDocumentsViewModelFactory)
        // This must stay the last assignment: viewModels reads seventeen impl fields, and every
        // one of them, plus everything those factories take, has to be set above. The map is built
        // once per create call, so each component gets its own view model factory over its own
        // graph.
        impl.viewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModels.build()))
        return impl
    }
}
