package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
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
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.dagger.component.ReviewDetailsDialogComponent
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl_Factory
import co.fentetia.cashin.presentation.review.view.ReviewDetailsDialog
import co.fentetia.cashin.presentation.review.view.ReviewDetailsUiStateMapperImpl_Factory
import co.fentetia.cashin.presentation.review.view.ReviewDetailsViewModel
import co.fentetia.cashin.presentation.review.view.ReviewDetailsViewModelImpl_Factory
import co.fentetia.cashin.uxcam.ReviewDetailsUxCamEventLoggerImpl_Factory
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


import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import layout.LayoutUtils2

/**
 * DaggerAppInitializerComponent holds no state of its own; it only groups the dialog-level
 * component factory below.
 */
internal class DaggerAppInitializerComponent {

    /**
     * Builds the ReviewDetailsDialogComponent graph on top of an already-built
     * AppInitializerComponentImpl. App-wide inputs such as storage, formatters, Sardine, Braze and
     * the services generator are read from that parent component. Everything else is created
     * inside create.
     */
    internal class ReviewDetailsDialogComponentFactory(
        val appInitializerComponent: AppInitializerComponentImpl,
    ) : ReviewDetailsDialogComponent.Factory {

        /**
         * Fills a new ReviewDetailsDialogComponentImpl one field at a time, in dependency order,
         * and returns it. Each call creates fresh module objects and a fresh impl, so two dialogs
         * never share these. They share only what they read from appInitializerComponent.
         */
        override fun create(
            activity: m0,
            fragmentManager: FragmentManager,
            dialog: ReviewDetailsDialog,
        ): ReviewDetailsDialogComponent {
            // One AtlasAuthServiceModule instance per call. It is passed to all six of its provide
            // methods below: coroutine auth API, authenticated coroutine auth API, biometric
            // registration service, biometric auth service, auth service and user service.
            val module = AtlasAuthServiceModule()
            val attributionApiModule = AttributionApiModule()
            val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
            val thirdPartyModule = ThirdPartyModule()
            val crossmintApiModule = CrossmintApiModule()
            val cryptoConfigModule = CryptoConfigModule()
            val cryptoWalletApiModule = CryptoWalletApiModule()
            // Later steps read impl fields back into locals or pass them straight on. Each field
            // must therefore be assigned above the first line that reads it. Moving an assignment
            // below its first use would wire in whatever the field held before.
            val impl = ReviewDetailsDialogComponentImpl()
            // Reads the parent property once; every app-scoped input below comes through this
            // local.
            val appInitializerComponent = this.appInitializerComponent
            // The attribution API is built from attributionApiModule and the shared
            // servicesGeneratorFactory. This data source feeds only the attribution interactor on
            // the next statement.
            val attributionRemoteDataSourceFactory = AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    attributionApiModule,
                    appInitializerComponent.servicesGeneratorFactory,
                ),
            )
            // Built by the factory's create. The result goes only to AuthViewModel.
            impl.attributionInteractor = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceFactory)
            impl.talaReferrerLocalStorage = TalaReferrerLocalStorageImpl_Factory.create(
                appInitializerComponent.sharedPreferencesFactory,
                appInitializerComponent.promoCodeLocalStorageFactory,
            )
            // sardineInitializer is also passed to the session-key use case and to
            // GetAndUpdateSardineKeyUseCase further down.
            impl.updateSardineSdkFlowUseCase = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
                appInitializerComponent.sardineInitializer,
            )
            // dependencyProvider4 is passed to AuthViewModel and to both
            // configure-third-party-apps use cases, so all three get the same value.
            impl.dependencyProvider4 = LayoutUtils2.provideCrashInfo(
                appInitializerComponent.crashInfoModule,
                appInitializerComponent.sardineProvider,
                appInitializerComponent.applicationContextFactory,
            )
            val contextFactory = appInitializerComponent.contextFactory
            val securitySettingsFactory = appInitializerComponent.securitySettingsFactory
            // This keystore manager value is shared by the device-status check, biometric
            // enrollment, biometric-auth preparation and PinViewModel.
            impl.biometricKeystoreManager = BiometricKeystoreManagerImpl_Factory.create(
                contextFactory,
                securitySettingsFactory,
            )
            val applicationContextFactory =
                appInitializerComponent.applicationContextFactory
            impl.biometricChecker = BiometricCheckerImpl_Factory.create(applicationContextFactory)
            val isBiometricsAuthEnabledFactory = appInitializerComponent.biometricsAuthEnabled
            val extensionRemoteConfigFactory =
                appInitializerComponent.extensionRemoteConfigFactory
            // Combines the app-level biometrics flag with remote config. Only the device-status
            // check on 248 consumes it.
            val isBiometricAuthEnabledUseCaseFactory =
                IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                    isBiometricsAuthEnabledFactory,
                    extensionRemoteConfigFactory,
                )
            // These reads depend on the assignments on 231 and 237 having already run.
            val biometricKeystoreManagerFactory = impl.biometricKeystoreManager
            val biometricCheckerFactory = impl.biometricChecker
            // The device status is derived from the keystore manager, the device biometric checker
            // and the enabled flag. Its value is shared by post-auth navigation, canEnroll and
            // PinViewModel.
            impl.checkDeviceBiometricStatusUseCase =
                CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
                    biometricKeystoreManagerFactory,
                    biometricCheckerFactory,
                    isBiometricAuthEnabledUseCaseFactory,
                )
            val checkDeviceBiometricStatusUseCaseFactory =
                impl.checkDeviceBiometricStatusUseCase
            val getInitialPermissionsStatusUseCaseFactory =
                appInitializerComponent.initialPermissionsStatusUseCase
            val isBiometricsDismissedUseCaseFactory =
                appInitializerComponent.isBiometricsDismissedUseCase
            // The post-auth destination depends on biometric status, initial permission status and
            // the biometrics-dismissed flag. It is consumed only by AuthViewModel.
            impl.postAuthNavigationDestinationUseCase =
                PostAuthNavigationDestinationUseCaseImpl_Factory.create(
                    checkDeviceBiometricStatusUseCaseFactory,
                    getInitialPermissionsStatusUseCaseFactory,
                    isBiometricsDismissedUseCaseFactory,
                )
            // The wallet API goes through servicesGeneratorFactory, like the auth and attribution
            // APIs.
            impl.cryptoWalletRemoteDataSource =
                CryptoWalletRemoteDataSourceImpl_Factory.create(
                    CryptoWalletApiModule_ProvideApiFactory.create(
                        cryptoWalletApiModule,
                        appInitializerComponent.servicesGeneratorFactory,
                    ),
                )
            // The Crossmint path does not use servicesGeneratorFactory. Its service is built by
            // CrossmintServiceBuilder from the crypto config and AppOkHttpDecorator.
            impl.blockchainRemoteDataSource =
                BlockchainRemoteDataSourceImpl_Factory.create(
                    CrossmintApiModule_ProvideApiFactory.create(
                        crossmintApiModule,
                        CrossmintServiceBuilder_Factory.create(
                            CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                            AppOkHttpDecorator_Factory.create(),
                        ),
                    ),
                )
            // Kept local because only the crypto local data source below consumes it.
            val cryptoKeystoreManagerFactory = CryptoKeystoreManagerImpl_Factory.create(
                appInitializerComponent.applicationContextFactory,
            )
            impl.cryptoLocalDataSource = CryptoLocalDataSourceImpl_Factory.create(
                appInitializerComponent.applicationContextFactory,
                cryptoKeystoreManagerFactory,
            )
            impl.createWalletRequestMapper = CreateWalletRequestMapper_Factory.create(
                appInitializerComponent.countryProvider,
            )
            val walletDetailsDataToDomainMapperFactory =
                WalletDetailsDataToDomainMapper_Factory.create()
            // The wallet repo combines the remote, blockchain and local sources with both mappers.
            // getWalletDetails and recoverWalletSigner both read this same repo value.
            impl.cryptoWalletRepo = CryptoWalletRepoImpl_Factory.create(
                impl.cryptoWalletRemoteDataSource,
                impl.blockchainRemoteDataSource,
                impl.cryptoLocalDataSource,
                impl.createWalletRequestMapper,
                walletDetailsDataToDomainMapperFactory,
            )
            impl.getWalletDetailsUseCase =
                GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepo)
            val androidDeviceInfoProviderFactory = AndroidDeviceInfoProvider_Factory.create(
                appInitializerComponent.applicationContextFactory,
            )
            val recoverWalletSignerUseCaseFactory = RecoverWalletSignerUseCaseImpl_Factory.create(
                impl.cryptoWalletRepo,
                androidDeviceInfoProviderFactory,
            )
            // The wallet-recovery check is consumed only by AuthViewModel. It must follow 302 and
            // 307, which build both of its inputs.
            impl.recoverWalletIfNecessaryUseCase = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
                impl.getWalletDetailsUseCase,
                recoverWalletSignerUseCaseFactory,
            )
            // The default-enrollment flag is combined with networkProvider. The result is shared
            // by canEnroll, AuthViewModel and PinViewModel.
            impl.isDefaultBiometricEnrollmentEnabledUseCase = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                appInitializerComponent.defaultBiometricEnrollmentEnabled,
                appInitializerComponent.networkProvider,
            )
            val isDefaultBiometricEnrollmentEnabledUseCaseFactory =
                impl.isDefaultBiometricEnrollmentEnabledUseCase
            val zendeskSdkConfiguratorFactory = appInitializerComponent.zendeskSdkConfiguratorFactory
            val realUxCamSessionControllerFactory =
                appInitializerComponent.realUxCamSessionControllerFactory
            val authSecuritySettingsFactory = appInitializerComponent.securitySettingsFactory
            val analyticsUserTracker = appInitializerComponent.analyticsUserTracker
            val attributionInteractorFactory = impl.attributionInteractor
            val talaReferrerLocalStorageFactory = impl.talaReferrerLocalStorage
            val updateSardineSdkFlowUseCaseFactory = impl.updateSardineSdkFlowUseCase
            val dependencyProvider4 = impl.dependencyProvider4
            val postAuthNavigationDestinationUseCaseFactory = impl.postAuthNavigationDestinationUseCase
            val recoverWalletIfNecessaryUseCaseFactory = impl.recoverWalletIfNecessaryUseCase
            // Nineteen arguments matched by position, so their order has to follow the create
            // parameter list exactly.
            impl.authViewModel = AuthViewModelImpl_Factory.create(
                zendeskSdkConfiguratorFactory,
                realUxCamSessionControllerFactory,
                authSecuritySettingsFactory,
                analyticsUserTracker,
                attributionInteractorFactory,
                appInitializerComponent.authDataStorageFactory,
                appInitializerComponent.localeManagerFactory,
                appInitializerComponent.promoCodeLocalStorageFactory,
                talaReferrerLocalStorageFactory,
                appInitializerComponent.sessionTracker,
                appInitializerComponent.authStateProvider,
                appInitializerComponent.permissionConsentsConfig,
                updateSardineSdkFlowUseCaseFactory,
                dependencyProvider4,
                postAuthNavigationDestinationUseCaseFactory,
                appInitializerComponent.syncSduiFeatureFlagsUseCase,
                appInitializerComponent.privacyConsentStatusUseCase,
                recoverWalletIfNecessaryUseCaseFactory,
                isDefaultBiometricEnrollmentEnabledUseCaseFactory,
            )
            // The unauthenticated coroutine API receives authDataConfig; the authenticated variant
            // on 358 is built without it.
            impl.coroutineAuthApi = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
                module,
                appInitializerComponent.servicesGeneratorFactory,
                appInitializerComponent.authDataConfig,
            )
            impl.coroutineAuthAuthenticatedApi =
                AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
                    module,
                    appInitializerComponent.servicesGeneratorFactory,
                )
            val attributionContextFactory = appInitializerComponent.applicationContextFactory
            val securePreferencesFactory = appInitializerComponent.securePreferencesFactory
            // This device-data value is reused by six consumers: the login request provider, the
            // set-PIN request provider, the reCAPTCHA remote source, the biometric registration
            // repo, the biometric auth repo and AuthDataSource.
            impl.attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(
                attributionContextFactory,
                securePreferencesFactory,
            )
            val attributionDeviceDataFactory = impl.attributionDeviceDataFactory
            // Built by the factory's create, like the attribution interactor.
            impl.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)
            val setPinAttributionDeviceDataFactory = impl.attributionDeviceDataFactory
            val setPinRequestProviderFactory =
                SetPinRequestProvider_Factory.create(setPinAttributionDeviceDataFactory)
            // The remote source needs both APIs and both request providers. It must follow 353,
            // 358, 370 and 375.
            impl.coroutineAuthRemoteDataSource =
                CoroutineAuthRemoteDataSourceImpl_Factory.create(
                    impl.coroutineAuthApi,
                    impl.coroutineAuthAuthenticatedApi,
                    impl.atlasLoginRequestProvider,
                    setPinRequestProviderFactory,
                )
            impl.verifySelfieAuthResponseToDomainMapper =
                VerifySelfieAuthResponseToDomainMapper_Factory.create(
                    VerifySelfieAuthDataToDomainMapper_Factory.create(),
                )
            impl.resetPinResponseToDomainMapper = ResetPinResponseToDomainMapper_Factory.create(
                ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerFactory),
            )
            impl.atlasRegisterUserV5Request = AtlasRegisterUserV5Request_Factory_Factory.create(
                appInitializerComponent.appVersionStorageFactory,
                appInitializerComponent.deviceIdProviderFactory,
            )
            // The coroutine auth repo is shared by reset PIN, set PIN, security answers, login and
            // registration with reCAPTCHA. All five therefore talk to the same remote source and
            // mappers.
            impl.coroutineAuthRepo = CoroutineAuthRepoImpl_Factory.create(
                impl.coroutineAuthRemoteDataSource,
                EmptyResponseMapper_Factory.create(),
                impl.verifySelfieAuthResponseToDomainMapper,
                impl.resetPinResponseToDomainMapper,
                impl.atlasRegisterUserV5Request,
            )
            impl.coroutineRequestResetPinUseCase =
                CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepo)
            // The airplane-mode checker feeds only the reCAPTCHA token use case.
            val airplaneModeCheckerFactory = AirplaneModeCheckerImpl_Factory.create(
                appInitializerComponent.applicationContextFactory,
            )
            impl.getRecaptchaTokenUseCase = GetRecaptchaTokenUseCaseImpl_Factory.create(
                appInitializerComponent.recaptchaClient,
                airplaneModeCheckerFactory,
            )
            // The reCAPTCHA verify service comes from its own module instance. Its remote source
            // also takes the shared attribution device data.
            impl.recaptchaVerifyRepo = RecaptchaVerifyRepoImpl_Factory.create(
                RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                    RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                        recaptchaVerifyServiceModule,
                        appInitializerComponent.servicesGeneratorFactory,
                    ),
                    impl.attributionDeviceDataFactory,
                ),
            )
            impl.getPhoneNumberUseCase = GetPhoneNumberUseCaseImpl_Factory.create(
                appInitializerComponent.authDataStorageFactory,
                appInitializerComponent.phoneNumberFormatter,
            )
            // Session-key updates are shared by GetAndUpdateSardineKeyUseCase and
            // HandleSessionKeyExpiryUseCase.
            impl.updateSardineSdkSessionKeyUseCase = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
                appInitializerComponent.sardineInitializer,
            )
            val updateSardineSdkSessionKeyUseCaseFactory =
                impl.updateSardineSdkSessionKeyUseCase
            // This value is reused by verifyRecaptcha, AccountHelperViewModel, PinViewModel and
            // SignUpViewModel, and LoginUseCase is built on it too.
            impl.getAndUpdateSardineKeyUseCase = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
                appInitializerComponent.sardineRepo,
                appInitializerComponent.isSardineEnabledUseCase,
                updateSardineSdkSessionKeyUseCaseFactory,
                appInitializerComponent.sardineKeyAnalytics,
                appInitializerComponent.sardineInitializer,
            )
            val getAndUpdateSardineKeyUseCaseFactory = impl.getAndUpdateSardineKeyUseCase
            // Must follow 407, 411, 420 and 429, whose fields it reads.
            impl.verifyRecaptchaUseCase = VerifyRecaptchaUseCaseImpl_Factory.create(
                impl.getRecaptchaTokenUseCase,
                impl.recaptchaVerifyRepo,
                impl.getPhoneNumberUseCase,
                getAndUpdateSardineKeyUseCaseFactory,
                appInitializerComponent.currentTimeUseCase,
                appInitializerComponent.phoneNumberFormatter,
            )
            // OTP analytics are consumed only by the reset-PIN request use case.
            val otpAmplitudeAnalyticsFactory = OtpAmplitudeAnalyticsImpl_Factory.create(
                appInitializerComponent.ioDispatcherProvider,
                appInitializerComponent.analyticsConfigFactory,
            )
            // The reset-PIN request wraps the coroutine variant from 402 together with reCAPTCHA
            // verification.
            impl.requestResetPinUseCase = RequestResetPinUseCaseImpl_Factory.create(
                impl.coroutineRequestResetPinUseCase,
                appInitializerComponent.phoneNumberFormatter,
                impl.verifyRecaptchaUseCase,
                otpAmplitudeAnalyticsFactory,
                appInitializerComponent.currentTimeUseCase,
            )
            // Reads the same sardineRepo and session-key use case as 429.
            impl.handleSessionKeyExpiryUseCase = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
                appInitializerComponent.sardineRepo,
                impl.updateSardineSdkSessionKeyUseCase,
            )
            val handleSessionKeyExpiryUseCaseFactory = impl.handleSessionKeyExpiryUseCase
            val accountHelperSessionProvider = appInitializerComponent.sessionProvider
            val phoneNumberUpdateEnabledFactory = appInitializerComponent.phoneNumberUpdateEnabled
            val requestResetPinUseCaseFactory = impl.requestResetPinUseCase
            val accountHelperAuthDataStorageFactory = appInitializerComponent.authDataStorageFactory
            val accountHelperSardineKeyUseCaseFactory = impl.getAndUpdateSardineKeyUseCase
            val submitSardineDataUseCaseFactory = appInitializerComponent.submitSardineDataUseCase
            impl.accountHelperViewModel = AccountHelperViewModelImpl_Factory.create(
                accountHelperSessionProvider,
                phoneNumberUpdateEnabledFactory,
                requestResetPinUseCaseFactory,
                accountHelperAuthDataStorageFactory,
                accountHelperSardineKeyUseCaseFactory,
                submitSardineDataUseCaseFactory,
                handleSessionKeyExpiryUseCaseFactory,
            )
            // Wrapped by l_2.b once. The same wrapped value is passed to both
            // configure-third-party-apps use cases on 501 and 755.
            impl.dependencyProvider2 =
                l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.create())
            val authConfigContextFactory = appInitializerComponent.contextFactory
            val phoneNumberFormatFactory = appInitializerComponent.phoneNumberFormat
            val appVersionStorageFactory = appInitializerComponent.appVersionStorageFactory
            // Constructed directly rather than through a create call. The result is used only to
            // build authConfig.
            val authConfigProviderFactory = AuthConfigProvider_Factory(
                authConfigContextFactory,
                phoneNumberFormatFactory,
                appVersionStorageFactory,
            )
            // authConfig is shared by the Zendesk identity factory, the phone formatter,
            // RequestMandatoryPermissionsViewModel and SignUpViewModel.
            impl.authConfig =
                AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
            val authConfigFactory = impl.authConfig
            val zendeskSecuritySettingsFactory = appInitializerComponent.securitySettingsFactory
            impl.zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory.create(
                zendeskSecuritySettingsFactory,
                authConfigFactory,
            )
            // dependencyProvider3 is passed to both configure-third-party-apps use cases.
            impl.dependencyProvider3 = LayoutUtils2.provideThirdPartyRepo(
                ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
                    thirdPartyModule,
                    appInitializerComponent.servicesGeneratorFactory,
                ),
            )
            val thirdPartyRepoProvider = impl.dependencyProvider3
            // Takes the same nine inputs in the same order as the use case on 755. This coroutine
            // variant reaches only SetPinUseCase, while the other reaches PinViewModel.
            val coroutineConfigureThirdPartyAppsUseCaseFactory =
                CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                    impl.dependencyProvider2,
                    appInitializerComponent.brazeInitializer,
                    appInitializerComponent.brazeUserTrackerFactory,
                    appInitializerComponent.analyticsUserTracker,
                    appInitializerComponent.localeManagerFactory,
                    impl.dependencyProvider4,
                    impl.zendeskIdentityFactory,
                    appInitializerComponent.zendeskSdkConfiguratorFactory,
                    thirdPartyRepoProvider,
                )
            // Must follow 395, 420 and 501.
            impl.setPinUseCase = SetPinUseCaseImpl_Factory.create(
                impl.coroutineAuthRepo,
                coroutineConfigureThirdPartyAppsUseCaseFactory,
                appInitializerComponent.getUserIdUseCaseFactory,
                impl.getPhoneNumberUseCase,
            )
            val ioDispatcherProvider = appInitializerComponent.ioDispatcherProvider
            impl.confirmPinAmplitudeAnalytics = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
                ioDispatcherProvider,
            )
            // The one-draw and installments schedule use cases both read lpsRepoFactory through
            // separate schedule use cases.
            impl.getOneDrawDrawnRepaymentScheduleUseCase =
                GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                    LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
                        appInitializerComponent.lpsRepoFactory,
                    ),
                )
            val getInstallmentsDrawnRepaymentScheduleUseCaseFactory =
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                    LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoFactory),
                )
            // Combines both schedule variants into one drawn-account lookup for
            // LpsGetAccountUseCase.
            impl.getDrawnAccountWithRepaymentScheduleUseCase =
                GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                    impl.getOneDrawDrawnRepaymentScheduleUseCase,
                    getInstallmentsDrawnRepaymentScheduleUseCaseFactory,
                )
            impl.getLpsRepaymentInformationUseCase =
                GetLpsRepaymentInformationUseCaseImpl_Factory.create(
                    GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                        appInitializerComponent.currentTimeUseCase,
                    ),
                )
            val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(
                appInitializerComponent.lpsRepoFactory,
                appInitializerComponent.securitySettingsFactory,
            )
            // Must follow 533, 538 and 544, whose results it takes.
            impl.lpsGetAccountUseCase = LpsGetAccountUseCaseImpl_Factory.create(
                appInitializerComponent.lpsRepoFactory,
                appInitializerComponent.syncLpsProductUseCaseFactory,
                impl.getDrawnAccountWithRepaymentScheduleUseCase,
                impl.getLpsRepaymentInformationUseCase,
                checkRepeatBorrowerUseCaseFactory,
            )
            impl.lpsCreateAccountUseCase = LpsCreateAccountUseCaseImpl_Factory.create(
                appInitializerComponent.lpsStorageFactory,
                appInitializerComponent.lpsRepoFactory,
                appInitializerComponent.syncLpsProductUseCaseFactory,
            )
            val markDueBannerDismissedUseCaseFactory =
                MarkDueBannerDismissedUseCaseImpl_Factory.create(
                    LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageFactory),
                )
            // Account sync is shared by ConfirmPinViewModel and PinViewModel. It must follow 548
            // and 555.
            impl.syncLpsAccountUseCase = SyncLpsAccountUseCaseImpl_Factory.create(
                appInitializerComponent.lpsStorageFactory,
                impl.lpsGetAccountUseCase,
                impl.lpsCreateAccountUseCase,
                appInitializerComponent.syncLpsProductUseCaseFactory,
                markDueBannerDismissedUseCaseFactory,
            )
            val servicesGeneratorFactory = appInitializerComponent.servicesGeneratorFactory
            // Built from the same module instance as the other auth services.
            val provideBiometricRegistrationServiceFactory =
                AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                    module,
                    servicesGeneratorFactory,
                )
            val biometricRegistrationRemoteDataSourceFactory =
                BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceFactory)
            val enrollAttributionDeviceDataFactory = impl.attributionDeviceDataFactory
            // The enrollment repo takes the shared device data, and the use case takes the
            // keystore manager from 231. Its value is shared by ConfirmPinViewModel and
            // PinViewModel.
            impl.enrollBiometricsUseCase = EnrollBiometricsUseCaseImpl_Factory.create(
                BiometricRegistrationRepoImpl_Factory.create(
                    biometricRegistrationRemoteDataSourceFactory,
                    enrollAttributionDeviceDataFactory,
                ),
                impl.biometricKeystoreManager,
            )
            // Kept local because ConfirmPinViewModel is its only consumer.
            val canEnrollBiometricsUseCaseFactory = CanEnrollBiometricsUseCaseImpl_Factory.create(
                impl.isDefaultBiometricEnrollmentEnabledUseCase,
                impl.checkDeviceBiometricStatusUseCase,
            )
            // Ten positional arguments. Account sync, enrollment and canEnroll must all be built
            // above this line.
            impl.confirmPinViewModel = ConfirmPinViewModelImpl_Factory.create(
                appInitializerComponent.authDataStorageFactory,
                appInitializerComponent.sessionProvider,
                appInitializerComponent.brazeUserTrackerFactory,
                impl.setPinUseCase,
                impl.confirmPinAmplitudeAnalytics,
                appInitializerComponent.securitySettingsFactory,
                impl.syncLpsAccountUseCase,
                impl.enrollBiometricsUseCase,
                appInitializerComponent.setBiometricsDismissedUseCase,
                canEnrollBiometricsUseCaseFactory,
            )
            // The SIM phone-number providers are shared by new-device analytics and login
            // analytics.
            impl.simPhoneNumberProviders = SimPhoneNumberProvidersImpl_Factory.create(
                appInitializerComponent.applicationContextFactory,
                appInitializerComponent.permissionsCheckerFactory,
            )
            val newDeviceAmplitudeAnalyticsFactory =
                NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProviders)
            val newDeviceSessionProvider = appInitializerComponent.sessionProvider
            val newDevicePhoneNumberFormatter = appInitializerComponent.phoneNumberFormatter
            impl.newDeviceViewModel = NewDeviceViewModelImpl_Factory.create(
                newDeviceSessionProvider,
                newDeviceAmplitudeAnalyticsFactory,
                newDevicePhoneNumberFormatter,
            )
            val setPinSessionProvider = appInitializerComponent.sessionProvider
            impl.setPinViewModel = SetPinViewModelImpl_Factory.create(setPinSessionProvider)
            impl.submitSecurityAnswersUseCase =
                SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepo)
            // The phone formatter reads authConfig, so it must follow 486.
            impl.phoneFormatter = PhoneFormatter_Factory.create(
                appInitializerComponent.applicationContextFactory,
                impl.authConfig,
            )
            // Despite its name, this holds ioDispatcherProvider.
            val forgotPinSessionProvider = appInitializerComponent.ioDispatcherProvider
            impl.forgotPinAmplitudeAnalytics = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
                forgotPinSessionProvider,
            )
            // This one config value feeds both the layout mapper and the error mapper for security
            // questions.
            impl.securityQuestionsFragmentConfig =
                AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
                    appInitializerComponent.authUiConfig,
                )
            impl.securityQuestionsLayoutMapper = SecurityQuestionsLayoutMapperImpl_Factory.create(
                impl.securityQuestionsFragmentConfig,
            )
            val securityQuestionsErrorMapperFactory =
                SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfig)
            val securityQuestionsSessionProvider = appInitializerComponent.sessionProvider
            val submitSecurityAnswersUseCaseFactory = impl.submitSecurityAnswersUseCase
            val securityQuestionsLocaleManagerFactory = appInitializerComponent.localeManagerFactory
            val securityQuestionsPhoneFormatter = impl.phoneFormatter
            val securityQuestionsForgotPinAnalytics = impl.forgotPinAmplitudeAnalytics
            val securityQuestionsLayoutMapperFactory = impl.securityQuestionsLayoutMapper
            // Seven positional arguments. The submit use case, phone formatter, analytics and both
            // mappers must be built above.
            impl.securityQuestionsViewModel = SecurityQuestionsViewModelImpl_Factory.create(
                securityQuestionsSessionProvider,
                submitSecurityAnswersUseCaseFactory,
                securityQuestionsLocaleManagerFactory,
                securityQuestionsPhoneFormatter,
                securityQuestionsForgotPinAnalytics,
                securityQuestionsLayoutMapperFactory,
                securityQuestionsErrorMapperFactory,
            )
            val setPinSuccessSessionProvider = appInitializerComponent.sessionProvider
            val phoneNumberUpdateStorageFactory = appInitializerComponent.phoneNumberUpdateStorage
            impl.setPinSuccessViewModel = SetPinSuccessViewModelImpl_Factory.create(
                setPinSuccessSessionProvider,
                phoneNumberUpdateStorageFactory,
            )
            val learnMoreSessionProvider = appInitializerComponent.sessionProvider
            val learnMoreBrazeUserTrackerFactory = appInitializerComponent.brazeUserTrackerFactory
            impl.learnMoreViewModel = LearnMoreViewModelImpl_Factory.create(
                learnMoreSessionProvider,
                learnMoreBrazeUserTrackerFactory,
            )
            val authDomainConfigFactory = appInitializerComponent.authDomainConfig
            // The notification-permission config comes from authDomainConfig. It is combined with
            // the application context in the use case below.
            val shouldShowNotificationPermissionFactory =
                AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                    authDomainConfigFactory,
                )
            val notificationContextFactory = appInitializerComponent.applicationContextFactory
            val notificationPermissionConfigUseCaseFactory =
                NotificationPermissionConfigUseCaseImpl_Factory.create(
                    shouldShowNotificationPermissionFactory,
                    notificationContextFactory,
                )
            val permissionsCheckerFactory = appInitializerComponent.permissionsCheckerFactory
            val permissionsAuthDataStorageFactory = appInitializerComponent.authDataStorageFactory
            val permissionsBrazeAnalyticsFactory = appInitializerComponent.permissionsBrazeAnalytics
            val permissionsStorageFactory = appInitializerComponent.permissionsProvideStorageFactory
            val permissionsDomainConfigFactory = appInitializerComponent.permissionsDomainConfig
            // The notification-permission config use case is reached only through
            // PermissionsViewModel.
            impl.permissionsViewModel = PermissionsViewModelImpl_Factory.create(
                permissionsCheckerFactory,
                permissionsAuthDataStorageFactory,
                permissionsBrazeAnalyticsFactory,
                permissionsStorageFactory,
                permissionsDomainConfigFactory,
                notificationPermissionConfigUseCaseFactory,
            )
            val deniedPermissionsCheckerFactory = appInitializerComponent.permissionsCheckerFactory
            val deniedPermissionConsentsConfig = appInitializerComponent.permissionConsentsConfig
            val deniedPermissionsDomainConfig = appInitializerComponent.permissionsDomainConfig
            val submitPrivacyConsentStatusUseCaseFactory =
                appInitializerComponent.submitPrivacyConsentStatusUseCase
            impl.requestDeniedMandatoryPermissionsViewModel =
                RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
                    deniedPermissionsCheckerFactory,
                    deniedPermissionConsentsConfig,
                    deniedPermissionsDomainConfig,
                    submitPrivacyConsentStatusUseCaseFactory,
                )
            // This UI config is consumed only by RequestMandatoryPermissionsViewModel.
            val requestPermissionsUiConfigFactory =
                AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                    appInitializerComponent.authUiConfig,
                )
            val mandatoryPermissionsStorageFactory = appInitializerComponent.permissionsProvideStorageFactory
            val mandatoryPrivacyConsentStatusUseCaseFactory = appInitializerComponent.submitPrivacyConsentStatusUseCase
            val mandatoryAuthConfigProviderFactory = impl.authConfig
            val mandatoryPermissionsDomainConfigFactory = appInitializerComponent.permissionsDomainConfig
            val mandatoryPermissionConsentsConfig = appInitializerComponent.permissionConsentsConfig
            impl.requestMandatoryPermissionsViewModel =
                RequestMandatoryPermissionsViewModelImpl_Factory.create(
                    mandatoryPermissionsStorageFactory,
                    mandatoryPrivacyConsentStatusUseCaseFactory,
                    mandatoryAuthConfigProviderFactory,
                    mandatoryPermissionsDomainConfigFactory,
                    mandatoryPermissionConsentsConfig,
                    requestPermissionsUiConfigFactory,
                )
            val notificationPermissionAnalyticsFactory =
                NotificationPermissionAnalyticsImpl_Factory.create(
                    appInitializerComponent.brazeUserTrackerFactory,
                )
            // Built by the factory's create, like the other factories here.
            impl.notificationPermissionViewModel = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsFactory)
            val loginAnalyticsConfigFactory = appInitializerComponent.analyticsConfigFactory
            val loginSimPhoneNumberProviders = impl.simPhoneNumberProviders
            // Despite its name, this holds ioDispatcherProvider.
            val loginSessionProvider = appInitializerComponent.ioDispatcherProvider
            impl.loginAmplitudeAnalytics = LoginAmplitudeAnalyticsImpl_Factory.create(
                loginAnalyticsConfigFactory,
                loginSimPhoneNumberProviders,
                loginSessionProvider,
            )
            // Login uses the shared coroutine auth repo and the shared Sardine key use case.
            impl.loginUseCase = LoginUseCaseImpl_Factory.create(
                impl.coroutineAuthRepo,
                impl.getAndUpdateSardineKeyUseCase,
            )
            impl.loginBrazeAnalytics =
                LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactory)
            val pinUiPhoneNumberFormatter = appInitializerComponent.phoneNumberFormatter
            impl.pinUiStateMapper =
                PinUiStateMapperImpl_Factory.create(pinUiPhoneNumberFormatter)
            val configureUserTrackerProvider = impl.dependencyProvider2
            val configureBrazeInitializer = appInitializerComponent.brazeInitializer
            val configureBrazeUserTrackerFactory = appInitializerComponent.brazeUserTrackerFactory
            val configureAnalyticsUserTracker = appInitializerComponent.analyticsUserTracker
            val configureLocaleManagerFactory = appInitializerComponent.localeManagerFactory
            val configureDependencyProvider4 = impl.dependencyProvider4
            val configureZendeskIdentityFactory = impl.zendeskIdentityFactory
            val configureZendeskSdkConfiguratorFactory = appInitializerComponent.zendeskSdkConfiguratorFactory
            val configureThirdPartyRepoProvider = impl.dependencyProvider3
            // Built from the same nine values as the coroutine variant on 501. This one is
            // consumed only by PinViewModel.
            impl.configureThirdPartyAppsUseCase =
                ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                    configureUserTrackerProvider,
                    configureBrazeInitializer,
                    configureBrazeUserTrackerFactory,
                    configureAnalyticsUserTracker,
                    configureLocaleManagerFactory,
                    configureDependencyProvider4,
                    configureZendeskIdentityFactory,
                    configureZendeskSdkConfiguratorFactory,
                    configureThirdPartyRepoProvider,
                )
            impl.hasPermissionsDeniedUseCase = HasPermissionsDeniedUseCaseImpl_Factory.create(
                appInitializerComponent.permissionsCheckerFactory,
                appInitializerComponent.permissionsDomainConfig,
            )
            val servicesGeneratorForBiometricAuth = appInitializerComponent.servicesGeneratorFactory
            // Built from the same module instance as the other auth services.
            val provideBiometricAuthServiceFactory =
                AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                    module,
                    servicesGeneratorForBiometricAuth,
                )
            val biometricAuthRemoteDataSourceFactory =
                BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceFactory)
            val biometricAuthAttributionDeviceDataFactory = impl.attributionDeviceDataFactory
            // The biometric auth repo is shared by biometric-auth preparation and the
            // authenticate-challenge use case.
            impl.biometricAuthRepo = BiometricAuthRepoImpl_Factory.create(
                biometricAuthRemoteDataSourceFactory,
                biometricAuthAttributionDeviceDataFactory,
            )
            val prepareKeystoreManagerFactory = impl.biometricKeystoreManager
            val prepareGetPhoneNumberUseCase = impl.getPhoneNumberUseCase
            val preparePhoneNumberFormatter = appInitializerComponent.phoneNumberFormatter
            impl.prepareBiometricAuthenticationUseCase =
                PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
                    impl.biometricAuthRepo,
                    prepareKeystoreManagerFactory,
                    prepareGetPhoneNumberUseCase,
                    preparePhoneNumberFormatter,
                )
            val biometricAuthRepoFactory = impl.biometricAuthRepo
            val challengeGetPhoneNumberUseCase = impl.getPhoneNumberUseCase
            val challengePhoneNumberFormatter = appInitializerComponent.phoneNumberFormatter
            val challengeSecuritySettingsFactory = appInitializerComponent.securitySettingsFactory
            // Kept local because PinViewModel is its only consumer.
            val authenticateUserChallengeUseCaseFactory =
                AuthenticateUserChallengeUseCaseImpl_Factory.create(
                    biometricAuthRepoFactory,
                    challengeGetPhoneNumberUseCase,
                    challengePhoneNumberFormatter,
                    challengeSecuritySettingsFactory,
                )
            val pinLoginAnalyticsFactory = impl.loginAmplitudeAnalytics
            val pinAuthDataStorageFactory = appInitializerComponent.authDataStorageFactory
            val pinLoginUseCaseFactory = impl.loginUseCase
            val pinSessionProvider = appInitializerComponent.sessionProvider
            val pinLoginBrazeAnalyticsFactory = impl.loginBrazeAnalytics
            val pinPhoneNumberFormatter = appInitializerComponent.phoneNumberFormatter
            val pinSyncLpsAccountUseCaseFactory = impl.syncLpsAccountUseCase
            val pinUiStateMapperFactory = impl.pinUiStateMapper
            val pinConfigureThirdPartyAppsUseCaseFactory =
                impl.configureThirdPartyAppsUseCase
            val pinHasPermissionsDeniedUseCaseFactory = impl.hasPermissionsDeniedUseCase
            val pinCurrentTimeUseCase = appInitializerComponent.currentTimeUseCase
            val pinGetPhoneNumberUseCaseFactory = impl.getPhoneNumberUseCase
            val pinGetAndUpdateSardineKeyUseCaseFactory = impl.getAndUpdateSardineKeyUseCase
            val pinSubmitSardineDataUseCaseFactory = appInitializerComponent.submitSardineDataUseCase
            val pinHandleSessionKeyExpiryUseCaseFactory =
                impl.handleSessionKeyExpiryUseCase
            val pinCheckDeviceBiometricStatusUseCaseFactory =
                impl.checkDeviceBiometricStatusUseCase
            val pinPrepareBiometricAuthenticationUseCaseFactory =
                impl.prepareBiometricAuthenticationUseCase
            val pinBiometricKeystoreManagerFactory = impl.biometricKeystoreManager
            val pinSecuritySettingsFactory = appInitializerComponent.securitySettingsFactory
            val pinConnectivityObserverFactory = appInitializerComponent.connectivityObserver
            val pinIsDefaultBiometricEnrollmentEnabledUseCaseFactory =
                impl.isDefaultBiometricEnrollmentEnabledUseCase
            val pinEnrollBiometricsUseCaseFactory = impl.enrollBiometricsUseCase
            val pinSetBiometricsDismissedUseCaseFactory =
                appInitializerComponent.setBiometricsDismissedUseCase
            val pinIsLoginPinBiometricsToggleCheckedUseCaseFactory =
                appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCase
            val pinSetLoginPinBiometricsToggleCheckedUseCaseFactory =
                appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCase
            // Twenty-six positional arguments. Every impl field they read (login, sync,
            // biometrics, Sardine and UI mapper) must already be assigned above.
            impl.pinViewModel = PinViewModelImpl_Factory.create(
                pinLoginAnalyticsFactory,
                pinAuthDataStorageFactory,
                pinLoginUseCaseFactory,
                pinSessionProvider,
                pinLoginBrazeAnalyticsFactory,
                pinPhoneNumberFormatter,
                pinSyncLpsAccountUseCaseFactory,
                pinUiStateMapperFactory,
                pinConfigureThirdPartyAppsUseCaseFactory,
                pinHasPermissionsDeniedUseCaseFactory,
                pinCurrentTimeUseCase,
                pinGetPhoneNumberUseCaseFactory,
                pinGetAndUpdateSardineKeyUseCaseFactory,
                pinSubmitSardineDataUseCaseFactory,
                pinHandleSessionKeyExpiryUseCaseFactory,
                pinCheckDeviceBiometricStatusUseCaseFactory,
                pinPrepareBiometricAuthenticationUseCaseFactory,
                authenticateUserChallengeUseCaseFactory,
                pinBiometricKeystoreManagerFactory,
                pinSecuritySettingsFactory,
                pinConnectivityObserverFactory,
                pinIsDefaultBiometricEnrollmentEnabledUseCaseFactory,
                pinEnrollBiometricsUseCaseFactory,
                pinSetBiometricsDismissedUseCaseFactory,
                pinIsLoginPinBiometricsToggleCheckedUseCaseFactory,
                pinSetLoginPinBiometricsToggleCheckedUseCaseFactory,
            )
            // Despite its name, this holds ioDispatcherProvider, not a Braze tracker.
            val signUpBrazeUserTrackerProvider =
                appInitializerComponent.ioDispatcherProvider
            val signUpAnalyticsConfigFactory =
                appInitializerComponent.analyticsConfigFactory
            impl.signUpAmplitudeAnalytics = SignUpAmplitudeAnalyticsImpl_Factory.create(
                signUpBrazeUserTrackerProvider,
                signUpAnalyticsConfigFactory,
            )
            val authServiceServicesGenerator =
                appInitializerComponent.servicesGeneratorFactory
            val authServiceAuthDataConfigFactory =
                appInitializerComponent.authDataConfig
            // Like the coroutine auth API, the auth service receives authDataConfig.
            impl.authService = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
                module,
                authServiceServicesGenerator,
                authServiceAuthDataConfigFactory,
            )
            val userServiceServicesGenerator =
                appInitializerComponent.servicesGeneratorFactory
            impl.userService = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
                module,
                userServiceServicesGenerator,
            )
            impl.atlasRegisterUserRequest = AtlasRegisterUserRequest_Factory_Factory.create(
                appInitializerComponent.applicationContextFactory,
                appInitializerComponent.appVersionStorageFactory,
                appInitializerComponent.deviceIdProviderFactory,
            )
            val authDataSourceAuthService = impl.authService
            val authDataSourceUserService = impl.userService
            val authDataSourceAttributionDeviceDataFactory = impl.attributionDeviceDataFactory
            val authDataSourceLoginDataMapperFactory =
                AtlasLoginDataToDomainMapper_Factory.create()
            val authDataSourceRegisterUserRequest = impl.atlasRegisterUserRequest
            // AuthDataSource needs the auth service, the user service, the device data and the
            // register request, so it must follow 881, 888 and 892.
            impl.authDataSource = AuthDataSource_Factory.create(
                authDataSourceAuthService,
                authDataSourceUserService,
                authDataSourceAttributionDeviceDataFactory,
                authDataSourceLoginDataMapperFactory,
                authDataSourceRegisterUserRequest,
            )
            impl.shouldSendPromoterPromoCodeSegment =
                AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
                    appInitializerComponent.authDomainConfig,
                )
            val registerUserAuthDataSource = impl.authDataSource
            // The registration use case and the interactor share the same AuthDataSource value.
            val registerUserUseCaseFactory =
                RegisterUserUseCaseImpl_Factory.create(registerUserAuthDataSource)
            val atlasAuthDataSource = impl.authDataSource
            val atlasAuthSecuritySettings = appInitializerComponent.securitySettingsFactory
            val atlasAuthShouldSendPromoter = impl.shouldSendPromoterPromoCodeSegment
            impl.atlasAuthInteractor = AtlasAuthInteractorImpl_Factory.create(
                atlasAuthDataSource,
                atlasAuthSecuritySettings,
                atlasAuthShouldSendPromoter,
                registerUserUseCaseFactory,
            )
            impl.phoneNumberUpdateAnalytics =
                PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactory)
            impl.deleteSardineKeyUseCase =
                DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepo)
            // Registration with reCAPTCHA uses the token use case from 407 and the shared
            // coroutine auth repo.
            impl.registerUserWithRecaptchaUseCase =
                RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
                    impl.getRecaptchaTokenUseCase,
                    appInitializerComponent.currentTimeUseCase,
                    impl.coroutineAuthRepo,
                    appInitializerComponent.phoneNumberFormatter,
                )
            // Wrapped by l_2.b once. The same TimeFormatter value is passed to both sign-up error
            // mappers.
            impl.dependencyProvider1 = l_2.b(TimeFormatter_Factory.create())
            impl.signUpErrorMapper =
                SignUpErrorMapperImpl_Factory.create(impl.dependencyProvider1)
            impl.signUpErrorMapperV5 =
                SignUpErrorMapperV5Impl_Factory.create(impl.dependencyProvider1)
            // The email-verification flag is combined with networkProvider, the same way the
            // enrollment flag is on 315.
            val signUpEmailVerificationEnabledFactory =
                IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                    appInitializerComponent.emailVerificationEnabled,
                    appInitializerComponent.networkProvider,
                )
            val signUpAuthDataStorageFactory = appInitializerComponent.authDataStorageFactory
            val signUpSessionProvider = appInitializerComponent.sessionProvider
            val signUpAmplitudeAnalyticsFactory = impl.signUpAmplitudeAnalytics
            val signUpPhoneNumberFormatter = appInitializerComponent.phoneNumberFormatter
            val signUpTelephonyTools = appInitializerComponent.telephonyTools
            val signUpAtlasAuthInteractor = impl.atlasAuthInteractor
            val signUpAuthConfigProviderFactory = impl.authConfig
            val signUpPhoneNumberUpdateAnalytics = impl.phoneNumberUpdateAnalytics
            val signUpGetAndUpdateSardineKeyUseCaseFactory =
                impl.getAndUpdateSardineKeyUseCase
            val signUpDeleteSardineKeyUseCaseFactory = impl.deleteSardineKeyUseCase
            val signUpSubmitSardineDataUseCaseFactory = appInitializerComponent.submitSardineDataUseCase
            val signUpHandleSessionKeyExpiryUseCaseFactory =
                impl.handleSessionKeyExpiryUseCase
            val signUpTrackTextChangeUseCase =
                appInitializerComponent.trackTextChangeUseCase
            val signUpTrackFocusChangeUseCase =
                appInitializerComponent.trackFocusChangeUseCase
            val signUpVerifyRecaptchaUseCaseFactory = impl.verifyRecaptchaUseCase
            val signUpCurrentTimeUseCase = appInitializerComponent.currentTimeUseCase
            val signUpRegisterUserWithRecaptchaUseCaseFactory =
                impl.registerUserWithRecaptchaUseCase
            val signUpErrorMapperFactory = impl.signUpErrorMapper
            val signUpErrorMapperV5Factory = impl.signUpErrorMapperV5
            // Twenty positional arguments. It must follow the interactor, both error mappers,
            // reCAPTCHA registration and the Sardine use cases.
            impl.signUpViewModel = SignUpViewModelImpl_Factory.create(
                signUpAuthDataStorageFactory,
                signUpSessionProvider,
                signUpAmplitudeAnalyticsFactory,
                signUpPhoneNumberFormatter,
                signUpTelephonyTools,
                signUpAtlasAuthInteractor,
                signUpAuthConfigProviderFactory,
                signUpPhoneNumberUpdateAnalytics,
                signUpGetAndUpdateSardineKeyUseCaseFactory,
                signUpDeleteSardineKeyUseCaseFactory,
                signUpSubmitSardineDataUseCaseFactory,
                signUpHandleSessionKeyExpiryUseCaseFactory,
                signUpTrackTextChangeUseCase,
                signUpTrackFocusChangeUseCase,
                signUpVerifyRecaptchaUseCaseFactory,
                signUpCurrentTimeUseCase,
                signUpRegisterUserWithRecaptchaUseCaseFactory,
                signUpErrorMapperFactory,
                signUpErrorMapperV5Factory,
                signUpEmailVerificationEnabledFactory,
            )
            // Wrapped by l_2.b, like dependencyProvider1 and dependencyProvider2.
            impl.dependencyProvider5 =
                l_2.b(SplashAmplitudeAnalytics_Factory.create())
            val splashConfigUiConfigFactory = appInitializerComponent.authUiConfig
            impl.splashConfig =
                AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
                    splashConfigUiConfigFactory,
                )
            val splashTypedResourceResolverFactory =
                TypedResourceResolver_Factory.create(appInitializerComponent.contextFactory)
            val splashStringResourceResolverFactory = appInitializerComponent.stringResourceResolverFactory
            // The splash data resolver combines the app string resolver with a typed resolver
            // built from the context.
            val splashDataResolverFactory = SplashDataResolver_Factory.create(
                splashStringResourceResolverFactory,
                splashTypedResourceResolverFactory,
            )
            val splashAnalyticsProvider = impl.dependencyProvider5
            val splashLocaleManagerFactory = appInitializerComponent.localeManagerFactory
            val splashSessionProvider = appInitializerComponent.sessionProvider
            val splashConfigFactory = impl.splashConfig
            impl.splashViewModel = SplashViewModelImpl_Factory.create(
                splashAnalyticsProvider,
                splashLocaleManagerFactory,
                splashSessionProvider,
                splashConfigFactory,
                splashDataResolverFactory,
            )
            impl.amountDepositedViewModel =
                AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageFactory)
            // This is the only step that reads activity, so the navigator is bound to the activity
            // passed to this call.
            impl.paymentInstructionsNavigator =
                PaymentInstructionsNavigatorImpl_Factory.create(e_2.a(activity))
            val cashInResourceContextFactory = appInitializerComponent.contextFactory
            // The money-formatter factory is created separately for the resource provider here and
            // for the UI state mapper on 1028.
            val cashInAtlasMoneyFormatterFactory = AtlasMoneyFormatter_Factory.create()
            val cashInResourceProviderFactory = CashInResourceProviderImpl_Factory.create(
                cashInResourceContextFactory,
                cashInAtlasMoneyFormatterFactory,
            )
            val reviewAtlasMoneyFormatterFactory = AtlasMoneyFormatter_Factory.create()
            impl.reviewDetailsUiStateMapper = ReviewDetailsUiStateMapperImpl_Factory.create(
                cashInResourceProviderFactory,
                reviewAtlasMoneyFormatterFactory,
            )
            val reviewUxCamSessionControllerFactory =
                appInitializerComponent.realUxCamSessionControllerFactory
            val reviewUxCamEventLoggerFactory =
                ReviewDetailsUxCamEventLoggerImpl_Factory.create(reviewUxCamSessionControllerFactory)
            val reviewPaymentInstructionsNavigatorFactory = impl.paymentInstructionsNavigator
            val reviewUiStateMapperFactory = impl.reviewDetailsUiStateMapper
            // The review view model must follow 1020 and 1029, whose fields it reads.
            impl.reviewDetailsViewModel = ReviewDetailsViewModelImpl_Factory.create(
                reviewPaymentInstructionsNavigatorFactory,
                reviewUiStateMapperFactory,
                reviewUxCamEventLoggerFactory,
            )
            // 17 equals the number of E0 calls that follow, one for each view model class.
            val mapBuilder = f_2(17)
            // Each E0 call reads its impl field at this point. The whole block therefore has to
            // stay after every view model assignment above. Each key is a ViewModel class and
            // appears only once here.
            mapBuilder.E0(AuthViewModel::class.java, impl.authViewModel)
            mapBuilder.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModel)
            mapBuilder.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModel)
            mapBuilder.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModel)
            mapBuilder.E0(SetPinViewModel::class.java, impl.setPinViewModel)
            mapBuilder.E0(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModel)
            mapBuilder.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModel)
            mapBuilder.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModel)
            mapBuilder.E0(PermissionsViewModel::class.java, impl.permissionsViewModel)
            mapBuilder.E0(
                RequestDeniedMandatoryPermissionsViewModel::class.java,
                impl.requestDeniedMandatoryPermissionsViewModel,
            )
            mapBuilder.E0(
                RequestMandatoryPermissionsViewModel::class.java,
                impl.requestMandatoryPermissionsViewModel,
            )
            mapBuilder.E0(
                NotificationPermissionViewModel::class.java,
                impl.notificationPermissionViewModel,
            )
            mapBuilder.E0(PinViewModel::class.java, impl.pinViewModel)
            mapBuilder.E0(SignUpViewModel::class.java, impl.signUpViewModel)
            mapBuilder.E0(SplashViewModel::class.java, impl.splashViewModel)
            mapBuilder.E0(AmountDepositedViewModel::class.java, impl.amountDepositedViewModel)
            mapBuilder.E0(ReviewDetailsViewModel::class.java, impl.reviewDetailsViewModel)
            // The result of I0 is handed to TalaViewModelFactory. Only the seventeen classes
            // registered above reach it from this component.
            impl.viewModelFactoryProvider = c_2.c(
                TalaViewModelFactory_Factory.create(
                    mapBuilder.I0(),
                ),
            )
            // Returned only after every field, including viewModelFactoryProvider, has been
            // assigned.
            return impl
        }
    }
}
