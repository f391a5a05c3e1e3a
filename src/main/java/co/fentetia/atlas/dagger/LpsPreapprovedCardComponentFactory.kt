package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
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
import co.fentetia.atlas.lps.cards.preapproved.KycProgressCardViewModelImplPH_Factory
import co.fentetia.atlas.lps.cards.preapproved.KycProgressCardViewModelPH
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardComponent
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardModule_Companion_ProvideNavigatorFactory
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
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionReporterUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionNavigatorImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.QuestionToKycStepDomainMapperImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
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
import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2
import layout.LayoutUtils2

/**
 * Builds the LPS preapproved card subcomponent, wiring its providers from the app component.
 */
internal class LpsPreapprovedCardComponentFactory(
    val appComponent: AppInitializerComponentImpl,
) : LpsPreapprovedCardComponent.Factory {

    /**
     * Builds one component for the given activity. Only the activity provider, fragment manager
     * and navigator depend on the two arguments; everything else comes from appComponent.
     */
    override fun create(
        activity: FragmentActivity,
        lifecycleOwner: FragmentActivity,
    ): LpsPreapprovedCardComponent {
        // This one module instance backs all six auth service providers below: coroutine auth API,
        // authenticated API, biometric registration, biometric auth, auth service and user
        // service.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // Each create call makes a new impl and new module objects. This factory keeps only
        // appComponent between calls, so two create calls yield components with separate
        // providers.
        val impl = LpsPreapprovedCardComponentImpl()

        val attributionRemoteDataSource =
            AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    attributionApiModule,
                    appComponent.servicesGeneratorFactory,
                ),
            )
        // Each impl field passed as an argument below must be assigned above its first use. If an
        // assignment moves below a consumer, that consumer receives whatever the field held before
        // the assignment.
        impl.attributionInteractorFactory =
            AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
        impl.talaReferrerLocalStorageFactory =
            TalaReferrerLocalStorageImpl_Factory.create(
                appComponent.talaReferrerPreferencesProvider,
                appComponent.promoCodeLocalStorageFactory,
            )
        // sardineInitializer also backs the SDK session key and key update use cases further down.
        impl.updateSardineSdkFlowUseCaseFactory =
            UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializer)
        // crashInfoProvider is read by AuthViewModel and by both configure-third-party-apps use
        // cases.
        impl.crashInfoProvider =
            LayoutUtils2.provideCrashInfo(
                appComponent.crashInfoModule,
                appComponent.sardineProvider,
                appComponent.applicationContextFactory,
            )
        // The keystore manager is shared by the biometric status check, enrollment and biometric
        // auth preparation. PinViewModel also receives it directly.
        impl.biometricKeystoreManagerFactory =
            BiometricKeystoreManagerImpl_Factory.create(
                appComponent.contextFactory,
                appComponent.securitySettingsFactory.widen(),
            )
        impl.biometricCheckerFactory =
            BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)
        val isBiometricAuthEnabledUseCase =
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                appComponent.biometricsAuthEnabled,
                appComponent.extensionRemoteConfigFactory,
            )
        // The status check combines the keystore manager, the device checker and the remote-config
        // flag. It is reused by post-auth navigation, the can-enroll check and PinViewModel.
        impl.checkDeviceBiometricStatusUseCaseFactory =
            CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
                impl.biometricKeystoreManagerFactory,
                impl.biometricCheckerFactory,
                isBiometricAuthEnabledUseCase,
            )
        impl.postAuthNavigationDestinationUseCaseFactory =
            PostAuthNavigationDestinationUseCaseImpl_Factory.create(
                impl.checkDeviceBiometricStatusUseCaseFactory,
                appComponent.getInitialPermissionsStatusUseCase,
                appComponent.isBiometricsDismissedUseCase,
            )
        impl.cryptoWalletRemoteDataSourceFactory =
            CryptoWalletRemoteDataSourceImpl_Factory.create(
                CryptoWalletApiModule_ProvideApiFactory.create(
                    cryptoWalletApiModule,
                    appComponent.servicesGeneratorFactory,
                ),
            )
        // The blockchain API goes through the Crossmint builder, configured from
        // cryptoConfigModule and AppOkHttpDecorator. It does not use servicesGeneratorFactory like
        // the other APIs here.
        impl.blockchainRemoteDataSourceFactory =
            BlockchainRemoteDataSourceImpl_Factory.create(
                CrossmintApiModule_ProvideApiFactory.create(
                    crossmintApiModule,
                    CrossmintServiceBuilder_Factory.create(
                        CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                        AppOkHttpDecorator_Factory.create(),
                    ),
                ),
            )
        val cryptoKeystoreManager =
            CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory)
        impl.cryptoLocalDataSourceFactory =
            CryptoLocalDataSourceImpl_Factory.create(
                appComponent.applicationContextFactory,
                cryptoKeystoreManager,
            )
        impl.createWalletRequestMapperFactory =
            CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)
        val walletDetailsDataToDomainMapper = WalletDetailsDataToDomainMapper_Factory.create()
        // The wallet repo joins the wallet API, the blockchain API, keystore-backed local storage
        // and two mappers. Wallet details and signer recovery both read it.
        impl.cryptoWalletRepoFactory =
            CryptoWalletRepoImpl_Factory.create(
                impl.cryptoWalletRemoteDataSourceFactory,
                impl.blockchainRemoteDataSourceFactory,
                impl.cryptoLocalDataSourceFactory,
                impl.createWalletRequestMapperFactory,
                walletDetailsDataToDomainMapper,
            )
        impl.getWalletDetailsUseCaseFactory =
            GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoFactory)
        val androidDeviceInfoProvider =
            AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)
        val recoverWalletSignerUseCase =
            RecoverWalletSignerUseCaseImpl_Factory.create(
                impl.cryptoWalletRepoFactory,
                androidDeviceInfoProvider,
            )
        // Wallet recovery feeds only AuthViewModel.
        impl.recoverWalletIfNecessaryUseCaseFactory =
            RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
                impl.getWalletDetailsUseCaseFactory,
                recoverWalletSignerUseCase,
            )
        // This flag use case feeds AuthViewModel, the can-enroll check and PinViewModel.
        impl.isDefaultBiometricEnrollmentEnabledUseCaseFactory =
            IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                appComponent.defaultBiometricEnrollmentEnabled,
                appComponent.networkProvider.widen(),
            )
        impl.authViewModelFactory =
            AuthViewModelImpl_Factory.create(
                appComponent.zendeskSdkConfiguratorFactory,
                appComponent.realUxCamSessionControllerFactory.widen(),
                appComponent.securitySettingsFactory.widen(),
                appComponent.analyticsUserProvider,
                impl.attributionInteractorFactory,
                appComponent.authDataStorageFactory,
                appComponent.localeManagerFactory.widen(),
                appComponent.promoCodeLocalStorageFactory,
                impl.talaReferrerLocalStorageFactory,
                appComponent.sessionTracker,
                appComponent.authStateProvider.widen(),
                appComponent.permissionConsentsConfig,
                impl.updateSardineSdkFlowUseCaseFactory,
                impl.crashInfoProvider,
                impl.postAuthNavigationDestinationUseCaseFactory,
                appComponent.syncSduiFeatureFlagsUseCase.widen(),
                appComponent.privacyConsentStatusUseCase,
                impl.recoverWalletIfNecessaryUseCaseFactory,
                impl.isDefaultBiometricEnrollmentEnabledUseCaseFactory,
            )
        impl.coroutineAuthApiFactory =
            AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
                atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory,
                appComponent.authDataConfig,
            )
        impl.coroutineAuthAuthenticatedApiFactory =
            AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
                atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory,
            )
        // This one provider is shared by the login and set-PIN request providers, recaptcha
        // verification, the biometric registration and biometric auth repos, and AuthDataSource.
        impl.attributionDeviceDataFactoryFactory =
            AttributionDeviceDataFactoryImpl_Factory.create(
                appComponent.applicationContextFactory,
                appComponent.securePreferencesFactory,
            )
        impl.atlasLoginRequestProviderFactory =
            AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryFactory)
        val setPinRequestProvider =
            SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryFactory)
        impl.coroutineAuthRemoteDataSourceFactory =
            CoroutineAuthRemoteDataSourceImpl_Factory.create(
                impl.coroutineAuthApiFactory,
                impl.coroutineAuthAuthenticatedApiFactory,
                impl.atlasLoginRequestProviderFactory,
                setPinRequestProvider,
            )
        impl.verifySelfieAuthResponseToDomainMapperFactory =
            VerifySelfieAuthResponseToDomainMapper_Factory.create(
                VerifySelfieAuthDataToDomainMapper_Factory.create(),
            )
        impl.resetPinResponseToDomainMapperFactory =
            ResetPinResponseToDomainMapper_Factory.create(
                ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory.widen()),
            )
        // The V5 register request factory goes to the coroutine repo. The other register request
        // factory, built for AuthDataSource below, also takes the application context.
        impl.atlasRegisterUserV5RequestFactoryFactory =
            AtlasRegisterUserV5Request_Factory_Factory.create(
                appComponent.appVersionStorageFactory,
                appComponent.deviceIdProviderFactory,
            )
        // This repo is one of two auth data paths. It feeds reset PIN, set PIN, security answers,
        // login and registration with recaptcha. AuthDataSource below is the other path and serves
        // AtlasAuthInteractor and RegisterUserUseCase.
        impl.coroutineAuthRepoFactory =
            CoroutineAuthRepoImpl_Factory.create(
                impl.coroutineAuthRemoteDataSourceFactory,
                EmptyResponseMapper_Factory.create(),
                impl.verifySelfieAuthResponseToDomainMapperFactory,
                impl.resetPinResponseToDomainMapperFactory,
                impl.atlasRegisterUserV5RequestFactoryFactory,
            )
        impl.coroutineRequestResetPinUseCaseFactory =
            CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoFactory)
        // The airplane mode checker feeds only the recaptcha token use case.
        val airplaneModeChecker =
            AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory)
        impl.getRecaptchaTokenUseCaseFactory =
            GetRecaptchaTokenUseCaseImpl_Factory.create(
                appComponent.recaptchaClientProvider,
                airplaneModeChecker,
            )
        // The recaptcha verify data source takes its own service from servicesGeneratorFactory
        // plus the shared attribution device data factory.
        impl.recaptchaVerifyRepoFactory =
            RecaptchaVerifyRepoImpl_Factory.create(
                RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                    RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                        recaptchaVerifyServiceModule,
                        appComponent.servicesGeneratorFactory,
                    ),
                    impl.attributionDeviceDataFactoryFactory,
                ),
            )
        impl.getPhoneNumberUseCaseFactory =
            GetPhoneNumberUseCaseImpl_Factory.create(
                appComponent.authDataStorageFactory,
                appComponent.phoneNumberFormatter,
            )
        // This use case is shared by getAndUpdateSardineKey and handleSessionKeyExpiry, so both
        // update the SDK session key through the same provider.
        impl.updateSardineSdkSessionKeyUseCaseFactory =
            UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializer)
        // This use case is reused by recaptcha verification, account help, login, the PIN screen
        // and sign-up. sardineInitializer reaches it both directly and through the session key use
        // case.
        impl.getAndUpdateSardineKeyUseCaseFactory =
            GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
                appComponent.sardineRepo,
                appComponent.isSardineEnabledUseCase.widen(),
                impl.updateSardineSdkSessionKeyUseCaseFactory,
                appComponent.sardineKeyAnalytics,
                appComponent.sardineInitializer,
            )
        // Recaptcha verification combines the token, the verify repo, the stored phone number, the
        // Sardine key and the current time. Reset-PIN requests and sign-up both use it.
        impl.verifyRecaptchaUseCaseFactory =
            VerifyRecaptchaUseCaseImpl_Factory.create(
                impl.getRecaptchaTokenUseCaseFactory,
                impl.recaptchaVerifyRepoFactory,
                impl.getPhoneNumberUseCaseFactory,
                impl.getAndUpdateSardineKeyUseCaseFactory,
                appComponent.currentTimeUseCase,
                appComponent.phoneNumberFormatter,
            )
        val otpAmplitudeAnalytics =
            OtpAmplitudeAnalyticsImpl_Factory.create(
                appComponent.ioDispatcherProvider.widen(),
                appComponent.analyticsConfigFactory,
            )
        impl.requestResetPinUseCaseFactory =
            RequestResetPinUseCaseImpl_Factory.create(
                impl.coroutineRequestResetPinUseCaseFactory,
                appComponent.phoneNumberFormatter,
                impl.verifyRecaptchaUseCaseFactory,
                otpAmplitudeAnalytics,
                appComponent.currentTimeUseCase,
            )
        impl.handleSessionKeyExpiryUseCaseFactory =
            HandleSessionKeyExpiryUseCaseImpl_Factory.create(
                appComponent.sardineRepo,
                impl.updateSardineSdkSessionKeyUseCaseFactory,
            )
        impl.accountHelperViewModelFactory =
            AccountHelperViewModelImpl_Factory.create(
                appComponent.sessionProvider,
                appComponent.phoneNumberUpdateEnabled,
                impl.requestResetPinUseCaseFactory,
                appComponent.authDataStorageFactory,
                impl.getAndUpdateSardineKeyUseCaseFactory,
                appComponent.submitSardineDataUseCase,
                impl.handleSessionKeyExpiryUseCaseFactory,
            )
        impl.amplitudeUserDataChangesObserverProvider =
            l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        val authConfigProvider =
            AuthConfigProvider_Factory(
                appComponent.contextFactory,
                appComponent.phoneNumberFormat,
                appComponent.appVersionStorageFactory,
            )
        // authConfigFactory is shared by the Zendesk identity factory, the phone formatter, the
        // mandatory permissions view model and sign-up.
        impl.authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
        impl.zendeskIdentityFactoryFactory =
            ZendeskIdentityFactoryImpl_Factory.create(
                appComponent.securitySettingsFactory.widen(),
                impl.authConfigFactory,
            )
        // The third-party repo provider is built on its own API from servicesGeneratorFactory.
        // Both configure-third-party-apps use cases share it, together with the amplitude observer
        // and Zendesk identity providers.
        impl.thirdPartyRepoProvider =
            LayoutUtils2.setThirdPartyRepo(
                ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
                    thirdPartyModule,
                    appComponent.servicesGeneratorFactory,
                ),
            )
        // This coroutine variant takes the same nine providers, in the same order, as
        // ConfigureThirdPartyAppsUseCaseImpl further down. This one feeds only SetPinUseCase,
        // while the other feeds PinViewModel.
        val coroutineConfigureThirdPartyAppsUseCase =
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                impl.amplitudeUserDataChangesObserverProvider,
                appComponent.brazeInitializer,
                appComponent.brazeUserTrackerFactory,
                appComponent.analyticsUserProvider,
                appComponent.localeManagerFactory.widen(),
                impl.crashInfoProvider,
                impl.zendeskIdentityFactoryFactory,
                appComponent.zendeskSdkConfiguratorFactory,
                impl.thirdPartyRepoProvider,
            )
        impl.setPinUseCaseFactory =
            SetPinUseCaseImpl_Factory.create(
                impl.coroutineAuthRepoFactory,
                coroutineConfigureThirdPartyAppsUseCase,
                appComponent.getUserIdUseCaseFactory.widen(),
                impl.getPhoneNumberUseCaseFactory,
            )
        impl.confirmPinAmplitudeAnalyticsFactory =
            ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider.widen())
        // The one-draw schedule reads the drawn amortization schedule from lpsRepo. The
        // installments schedule below reads the repayment schedule, and the two are combined in
        // the next use case.
        impl.getOneDrawDrawnRepaymentScheduleUseCaseFactory =
            GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepo),
            )
        val getInstallmentsDrawnRepaymentScheduleUseCase =
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepo),
            )
        impl.getDrawnAccountWithRepaymentScheduleUseCaseFactory =
            GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                impl.getOneDrawDrawnRepaymentScheduleUseCaseFactory,
                getInstallmentsDrawnRepaymentScheduleUseCase.widen(),
            )
        impl.getLpsRepaymentInformationUseCaseFactory =
            GetLpsRepaymentInformationUseCaseImpl_Factory.create(
                GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCase),
            )
        val checkRepeatBorrowerUseCase =
            CheckRepeatBorrowerUseCaseImpl_Factory.create(
                appComponent.lpsRepo,
                appComponent.securitySettingsFactory.widen(),
            )
        // Getting an account draws on the repo, the local data source, the drawn schedule,
        // repayment information and the repeat-borrower check. The sync use case receives it
        // alongside account creation.
        impl.lpsGetAccountUseCaseFactory =
            LpsGetAccountUseCaseImpl_Factory.create(
                appComponent.lpsRepo,
                appComponent.lpsLocalDataSource,
                impl.getDrawnAccountWithRepaymentScheduleUseCaseFactory,
                impl.getLpsRepaymentInformationUseCaseFactory,
                checkRepeatBorrowerUseCase,
            )
        impl.lpsCreateAccountUseCaseFactory =
            LpsCreateAccountUseCaseImpl_Factory.create(
                appComponent.lpsStorageFactory,
                appComponent.lpsRepo,
                appComponent.lpsLocalDataSource,
            )
        // The due-banner dismissal repo reads lpsStorageFactory, the same storage that account
        // creation and sync use.
        val markDueBannerDismissedUseCase =
            MarkDueBannerDismissedUseCaseImpl_Factory.create(
                LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory),
            )
        // Both ConfirmPinViewModel and PinViewModel read this sync use case, which is why the LPS
        // account graph is built in this component.
        impl.syncLpsAccountUseCaseFactory =
            SyncLpsAccountUseCaseImpl_Factory.create(
                appComponent.lpsStorageFactory,
                impl.lpsGetAccountUseCaseFactory,
                impl.lpsCreateAccountUseCaseFactory,
                appComponent.lpsLocalDataSource,
                markDueBannerDismissedUseCase.widen(),
            )
        val biometricRegistrationService =
            AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory,
            )
        val biometricRegistrationRemoteDataSource =
            BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
        // The registration repo and the biometric auth repo below share the attribution device
        // data factory but use separate services from the same auth module.
        impl.enrollBiometricsUseCaseFactory =
            EnrollBiometricsUseCaseImpl_Factory.create(
                BiometricRegistrationRepoImpl_Factory.create(
                    biometricRegistrationRemoteDataSource,
                    impl.attributionDeviceDataFactoryFactory,
                ),
                impl.biometricKeystoreManagerFactory,
            )
        // The can-enroll check pairs the default enrollment flag with the device status, and only
        // ConfirmPinViewModel receives it. PinViewModel is given both parts separately instead.
        val canEnrollBiometricsUseCase =
            CanEnrollBiometricsUseCaseImpl_Factory.create(
                impl.isDefaultBiometricEnrollmentEnabledUseCaseFactory,
                impl.checkDeviceBiometricStatusUseCaseFactory,
            )
        impl.confirmPinViewModelFactory =
            ConfirmPinViewModelImpl_Factory.create(
                appComponent.authDataStorageFactory,
                appComponent.sessionProvider,
                appComponent.brazeUserTrackerFactory,
                impl.setPinUseCaseFactory,
                impl.confirmPinAmplitudeAnalyticsFactory,
                appComponent.securitySettingsFactory.widen(),
                impl.syncLpsAccountUseCaseFactory,
                impl.enrollBiometricsUseCaseFactory,
                appComponent.setBiometricsDismissedUseCase,
                canEnrollBiometricsUseCase,
            )
        // SIM phone number providers are shared by the new-device analytics and the login
        // analytics.
        impl.simPhoneNumberProvidersFactory =
            SimPhoneNumberProvidersImpl_Factory.create(
                appComponent.applicationContextFactory,
                appComponent.permissionsCheckerFactory.widen(),
            )
        val newDeviceAmplitudeAnalytics =
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersFactory)
        impl.newDeviceViewModelFactory =
            NewDeviceViewModelImpl_Factory.create(
                appComponent.sessionProvider,
                newDeviceAmplitudeAnalytics,
                appComponent.phoneNumberFormatter,
            )
        impl.setPinViewModelFactory = SetPinViewModelImpl_Factory.create(appComponent.sessionProvider)
        impl.submitSecurityAnswersUseCaseFactory =
            SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoFactory)
        impl.phoneFormatterFactory =
            PhoneFormatter_Factory.create(appComponent.applicationContextFactory, impl.authConfigFactory)
        impl.forgotPinAmplitudeAnalyticsFactory =
            ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider.widen())
        // Security questions, request permissions and splash configs all come from
        // appComponent.authUiConfig.
        impl.securityQuestionsFragmentConfigFactory =
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
                appComponent.authUiConfig,
            )
        // The layout mapper and the error mapper read the same security questions config.
        impl.securityQuestionsLayoutMapperFactory =
            SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigFactory)
        val securityQuestionsErrorMapper =
            SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigFactory)
        impl.securityQuestionsViewModelFactory =
            SecurityQuestionsViewModelImpl_Factory.create(
                appComponent.sessionProvider,
                impl.submitSecurityAnswersUseCaseFactory,
                appComponent.localeManagerFactory.widen(),
                impl.phoneFormatterFactory,
                impl.forgotPinAmplitudeAnalyticsFactory,
                impl.securityQuestionsLayoutMapperFactory,
                securityQuestionsErrorMapper,
            )
        impl.setPinSuccessViewModelFactory =
            SetPinSuccessViewModelImpl_Factory.create(
                appComponent.sessionProvider,
                appComponent.phoneNumberUpdateStorage,
            )
        impl.learnMoreViewModelFactory =
            LearnMoreViewModelImpl_Factory.create(
                appComponent.sessionProvider,
                appComponent.brazeUserTrackerFactory,
            )
        val shouldShowNotificationPermission =
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                appComponent.authDomainConfig,
            )
        // The notification permission config reaches only PermissionsViewModel.
        // NotificationPermissionViewModel below gets just its analytics.
        val notificationPermissionConfigUseCase =
            NotificationPermissionConfigUseCaseImpl_Factory.create(
                shouldShowNotificationPermission,
                appComponent.applicationContextFactory,
            )
        impl.permissionsViewModelFactory =
            PermissionsViewModelImpl_Factory.create(
                appComponent.permissionsCheckerFactory.widen(),
                appComponent.authDataStorageFactory,
                appComponent.permissionsBrazeAnalytics,
                appComponent.permissionsProvideStorageFactory,
                appComponent.permissionsDomainConfig,
                notificationPermissionConfigUseCase.widen(),
            )
        impl.requestDeniedMandatoryPermissionsViewModelFactory =
            RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
                appComponent.permissionsCheckerFactory.widen(),
                appComponent.permissionConsentsConfig,
                appComponent.permissionsDomainConfig,
                appComponent.submitPrivacyConsentStatusUseCase,
            )
        val requestPermissionsFragmentConfig =
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                appComponent.authUiConfig,
            )
        impl.requestMandatoryPermissionsViewModelFactory =
            RequestMandatoryPermissionsViewModelImpl_Factory.create(
                appComponent.permissionsProvideStorageFactory,
                appComponent.submitPrivacyConsentStatusUseCase,
                impl.authConfigFactory,
                appComponent.permissionsDomainConfig,
                appComponent.permissionConsentsConfig,
                requestPermissionsFragmentConfig,
            )
        val notificationPermissionAnalytics =
            NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
        impl.notificationPermissionViewModelFactory =
            NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)
        impl.loginAmplitudeAnalyticsFactory =
            LoginAmplitudeAnalyticsImpl_Factory.create(
                appComponent.analyticsConfigFactory,
                impl.simPhoneNumberProvidersFactory,
                appComponent.ioDispatcherProvider.widen(),
            )
        impl.loginUseCaseFactory =
            LoginUseCaseImpl_Factory.create(
                impl.coroutineAuthRepoFactory,
                impl.getAndUpdateSardineKeyUseCaseFactory,
            )
        impl.loginBrazeAnalyticsFactory =
            LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
        impl.pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatter)
        // These are the same nine arguments, in the same order, as the coroutine variant above. A
        // dependency added to one list usually belongs in the other as well.
        impl.configureThirdPartyAppsUseCaseFactory =
            ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                impl.amplitudeUserDataChangesObserverProvider,
                appComponent.brazeInitializer,
                appComponent.brazeUserTrackerFactory,
                appComponent.analyticsUserProvider,
                appComponent.localeManagerFactory.widen(),
                impl.crashInfoProvider,
                impl.zendeskIdentityFactoryFactory,
                appComponent.zendeskSdkConfiguratorFactory,
                impl.thirdPartyRepoProvider,
            )
        impl.hasPermissionsDeniedUseCaseFactory =
            HasPermissionsDeniedUseCaseImpl_Factory.create(
                appComponent.permissionsCheckerFactory.widen(),
                appComponent.permissionsDomainConfig,
            )
        val biometricAuthService =
            AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory,
            )
        val biometricAuthRemoteDataSource =
            BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
        impl.biometricAuthRepoFactory =
            BiometricAuthRepoImpl_Factory.create(
                biometricAuthRemoteDataSource,
                impl.attributionDeviceDataFactoryFactory,
            )
        impl.prepareBiometricAuthenticationUseCaseFactory =
            PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
                impl.biometricAuthRepoFactory,
                impl.biometricKeystoreManagerFactory,
                impl.getPhoneNumberUseCaseFactory,
                appComponent.phoneNumberFormatter,
            )
        val authenticateUserChallengeUseCase =
            AuthenticateUserChallengeUseCaseImpl_Factory.create(
                impl.biometricAuthRepoFactory,
                impl.getPhoneNumberUseCaseFactory,
                appComponent.phoneNumberFormatter,
                appComponent.securitySettingsFactory.widen(),
            )
        // Arguments are positional and follow PinViewModelImpl_Factory.create's parameter order.
        // Several sources recur across the list, such as the phone number formatter, the Sardine
        // key use cases and the biometric keystore manager. Swapping two entries with matching
        // types would pass each to the other's slot.
        impl.pinViewModelFactory =
            PinViewModelImpl_Factory.create(
                impl.loginAmplitudeAnalyticsFactory,
                appComponent.authDataStorageFactory,
                impl.loginUseCaseFactory,
                appComponent.sessionProvider,
                impl.loginBrazeAnalyticsFactory,
                appComponent.phoneNumberFormatter,
                impl.syncLpsAccountUseCaseFactory,
                impl.pinUiStateMapperFactory,
                impl.configureThirdPartyAppsUseCaseFactory,
                impl.hasPermissionsDeniedUseCaseFactory,
                appComponent.currentTimeUseCase,
                impl.getPhoneNumberUseCaseFactory,
                impl.getAndUpdateSardineKeyUseCaseFactory,
                appComponent.submitSardineDataUseCase,
                impl.handleSessionKeyExpiryUseCaseFactory,
                impl.checkDeviceBiometricStatusUseCaseFactory,
                impl.prepareBiometricAuthenticationUseCaseFactory,
                authenticateUserChallengeUseCase,
                impl.biometricKeystoreManagerFactory,
                appComponent.securitySettingsFactory.widen(),
                appComponent.connectivityObserver,
                impl.isDefaultBiometricEnrollmentEnabledUseCaseFactory,
                impl.enrollBiometricsUseCaseFactory,
                appComponent.setBiometricsDismissedUseCase,
                appComponent.isLoginPinBiometricsToggleCheckedUseCase,
                appComponent.setLoginPinBiometricsToggleCheckedUseCase,
            )
        impl.signUpAmplitudeAnalyticsFactory =
            SignUpAmplitudeAnalyticsImpl_Factory.create(
                appComponent.ioDispatcherProvider.widen(),
                appComponent.analyticsConfigFactory,
            )
        impl.authServiceFactory =
            AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
                atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory,
                appComponent.authDataConfig,
            )
        impl.userServiceFactory =
            AtlasAuthServiceModule_ProvideUserServiceFactory.create(
                atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory,
            )
        impl.atlasRegisterUserRequestFactoryFactory =
            AtlasRegisterUserRequest_Factory_Factory.create(
                appComponent.applicationContextFactory,
                appComponent.appVersionStorageFactory,
                appComponent.deviceIdProviderFactory,
            )
        // AuthDataSource uses the older auth and user services plus the login data mapper,
        // separate from the coroutine auth repo above.
        impl.authDataSourceFactory =
            AuthDataSource_Factory.create(
                impl.authServiceFactory,
                impl.userServiceFactory,
                impl.attributionDeviceDataFactoryFactory,
                AtlasLoginDataToDomainMapper_Factory.create(),
                impl.atlasRegisterUserRequestFactoryFactory,
            )
        impl.shouldSendPromoterPromoCodeSegmentFactory =
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
                appComponent.authDomainConfig,
            )
        // RegisterUserUseCase and AtlasAuthInteractor share the same AuthDataSource provider.
        val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceFactory)
        impl.atlasAuthInteractorFactory =
            AtlasAuthInteractorImpl_Factory.create(
                impl.authDataSourceFactory,
                appComponent.securitySettingsFactory.widen(),
                impl.shouldSendPromoterPromoCodeSegmentFactory,
                registerUserUseCase.widen(),
            )
        impl.phoneNumberUpdateAnalyticsFactory =
            PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
        impl.deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo)
        impl.registerUserWithRecaptchaUseCaseFactory =
            RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
                impl.getRecaptchaTokenUseCaseFactory,
                appComponent.currentTimeUseCase,
                impl.coroutineAuthRepoFactory,
                appComponent.phoneNumberFormatter,
            )
        // The two sign-up error mappers share this single time formatter provider.
        impl.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
        impl.signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
        impl.signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
        val isEmailVerificationEnabledUseCase =
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                appComponent.emailVerificationEnabled,
                appComponent.networkProvider.widen(),
            )
        // SignUpViewModel receives both registration paths, through atlasAuthInteractor and
        // registerUserWithRecaptcha, and both error mappers. Rewiring either path affects this
        // screen.
        impl.signUpViewModelFactory =
            SignUpViewModelImpl_Factory.create(
                appComponent.authDataStorageFactory,
                appComponent.sessionProvider,
                impl.signUpAmplitudeAnalyticsFactory,
                appComponent.phoneNumberFormatter,
                appComponent.telephonyTools,
                impl.atlasAuthInteractorFactory,
                impl.authConfigFactory,
                impl.phoneNumberUpdateAnalyticsFactory,
                impl.getAndUpdateSardineKeyUseCaseFactory,
                impl.deleteSardineKeyUseCaseFactory,
                appComponent.submitSardineDataUseCase,
                impl.handleSessionKeyExpiryUseCaseFactory,
                appComponent.trackTextChangeUseCase,
                appComponent.trackFocusChangeUseCase,
                impl.verifyRecaptchaUseCaseFactory,
                appComponent.currentTimeUseCase,
                impl.registerUserWithRecaptchaUseCaseFactory,
                impl.signUpErrorMapperFactory,
                impl.signUpErrorMapperV5Factory,
                isEmailVerificationEnabledUseCase,
            )
        impl.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
        impl.splashConfigFactory =
            AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfig)
        val typedResourceResolver = TypedResourceResolver_Factory.create(appComponent.contextFactory)
        val splashDataResolver =
            SplashDataResolver_Factory.create(
                appComponent.stringResourceResolverFactory,
                typedResourceResolver,
            )
        impl.splashViewModelFactory =
            SplashViewModelImpl_Factory.create(
                impl.splashAmplitudeAnalyticsProvider,
                appComponent.localeManagerFactory.widen(),
                appComponent.sessionProvider,
                impl.splashConfigFactory,
                splashDataResolver,
            )
        impl.amountDepositedViewModelFactory =
            AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)
        // The identity proof status mapper resolves resources through the context, and
        // KycInteractor pairs it with appComponent.kycRepo.
        val pageToIdentityProofStatusMapper =
            PageToIdentityProofStatusMapper_Factory.create(
                AndroidResourceManagerImpl_Factory.create(appComponent.contextFactory).widen(),
            )
        impl.kycInteractorFactory =
            KycInteractor_Factory.create(pageToIdentityProofStatusMapper, appComponent.kycRepo)
        impl.surveyRepoFactory = SurveyRepoImpl_Factory.create(appComponent.surveyDataSourceLocal)
        impl.cascadingDropdownRemoteDataSourceFactory =
            CascadingDropdownRemoteDataSourceImpl_Factory.create(appComponent.cascadingDropdownApi)
        val cascadingDropdownLocalDataSource =
            CascadingDropdownLocalDataSourceImpl_Factory.create(appComponent.cascadingProvider)
        val cascadingDropdownRepo =
            CascadingDropdownRepoImpl_Factory.create(
                impl.cascadingDropdownRemoteDataSourceFactory,
                cascadingDropdownLocalDataSource,
            )
        // The survey interactor gets two repos: the one built here from the local survey data
        // source, and appComponent.surveyRepo. Their argument positions are not interchangeable.
        impl.surveyInteractorFactory =
            SurveyInteractorImpl_Factory.create(
                impl.surveyRepoFactory,
                appComponent.surveyRepo,
                cascadingDropdownRepo,
            )
        // interruptionRepo feeds both the reporter and the detection use case below.
        impl.lpsServiceInterruptionReporterUseCaseFactory =
            LpsServiceInterruptionReporterUseCaseImpl_Factory.create(appComponent.interruptionRepo)
        // From here on, the arguments given to create are used. Nothing above reads activity or
        // lifecycleOwner, so all earlier wiring depends only on appComponent and the modules made
        // at the top of the method.
        impl.activityInstanceFactory = e_2.a(activity)
        impl.activityProvider = c_2.c(impl.activityInstanceFactory)
        val lpsServiceInterruptionNavigator =
            LpsServiceInterruptionNavigatorImpl_Factory.create(impl.activityProvider)
        impl.lpsServiceInterruptionDetectionUseCaseFactory =
            LpsServiceInterruptionDetectionUseCaseImpl_Factory.create(
                impl.lpsServiceInterruptionReporterUseCaseFactory,
                lpsServiceInterruptionNavigator,
                appComponent.interruptionRepo,
            )
        val questionToKycStepDomainMapper = QuestionToKycStepDomainMapperImpl_Factory.create()
        // The KYC progress card view model reaches the activity through the service interruption
        // detection use case and its navigator. That is why it can only be wired after the
        // activity providers exist.
        impl.kycProgressCardViewModelFactory =
            KycProgressCardViewModelImplPH_Factory(
                appComponent.brazeUserTrackerFactory,
                impl.kycInteractorFactory,
                impl.surveyInteractorFactory,
                questionToKycStepDomainMapper,
                impl.lpsServiceInterruptionDetectionUseCaseFactory,
            )
        // The 17 passed here equals the number of E0 calls that follow. Adding or removing a view
        // model entry below changes that count, so keep the two in step.
        val viewModelMapBuilder = f_2(17)
        viewModelMapBuilder.E0(AuthViewModel::class.java, impl.authViewModelFactory)
        viewModelMapBuilder.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModelFactory)
        viewModelMapBuilder.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModelFactory)
        viewModelMapBuilder.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModelFactory)
        viewModelMapBuilder.E0(SetPinViewModel::class.java, impl.setPinViewModelFactory)
        viewModelMapBuilder.E0(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelFactory)
        viewModelMapBuilder.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelFactory)
        viewModelMapBuilder.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModelFactory)
        viewModelMapBuilder.E0(PermissionsViewModel::class.java, impl.permissionsViewModelFactory)
        viewModelMapBuilder.E0(
            RequestDeniedMandatoryPermissionsViewModel::class.java,
            impl.requestDeniedMandatoryPermissionsViewModelFactory,
        )
        viewModelMapBuilder.E0(
            RequestMandatoryPermissionsViewModel::class.java,
            impl.requestMandatoryPermissionsViewModelFactory,
        )
        viewModelMapBuilder.E0(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelFactory)
        viewModelMapBuilder.E0(PinViewModel::class.java, impl.pinViewModelFactory)
        viewModelMapBuilder.E0(SignUpViewModel::class.java, impl.signUpViewModelFactory)
        viewModelMapBuilder.E0(SplashViewModel::class.java, impl.splashViewModelFactory)
        viewModelMapBuilder.E0(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelFactory)
        viewModelMapBuilder.E0(KycProgressCardViewModelPH::class.java, impl.kycProgressCardViewModelFactory)
        // Every E0 entry sits above this line because the map is handed over through I0 here. Each
        // view model class is keyed by its own class object and paired with the factory built for
        // it earlier in this method.
        impl.viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelMapBuilder.I0()))
        // The fragment manager is derived from the activity instance, not from lifecycleOwner.
        impl.fragmentManagerProvider =
            c_2.c(LpsPreapprovedCardModule_Companion_ProvideFragmentManagerFactory(impl.activityInstanceFactory))
        // lifecycleOwner feeds only the navigator below. It is a separate parameter from activity
        // even though both are FragmentActivity, so a caller may pass the same activity for both
        // or two different ones.
        impl.lifecycleOwnerInstanceFactory = e_2.a(lifecycleOwner)
        // The actionable error navigator reaches the activity through LogoutPerformerImpl. It uses
        // the same activity provider as the service interruption navigator.
        val actionableErrorNavigatorFactoryProvider =
            c_2.c(
                Factory_Impl.toProvider(
                    ActionableErrorNavigatorImpl_Factory.create(
                        l_2.b(LogoutPerformerImpl_Factory(impl.activityProvider).widen()),
                    ),
                ),
            )
        // The navigator combines the fragment manager, the lifecycle owner and the error navigator
        // provider, so all three must be set before this call.
        impl.navigatorProvider =
            c_2.c(
                LpsPreapprovedCardModule_Companion_ProvideNavigatorFactory(
                    impl.fragmentManagerProvider,
                    impl.lifecycleOwnerInstanceFactory,
                    actionableErrorNavigatorFactoryProvider,
                ),
            )
        return impl
    }
}
