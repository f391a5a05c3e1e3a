/*
 * Assembles the object graph behind the contact-channels screen and the sign-in, PIN, biometric,
 * permission, splash and cash-out view models that share it, storing every piece on a fresh
 * ContactChannelsComponentImpl. App-wide providers come from the parent
 * AppInitializerComponentImpl passed into the factory, while the module objects are created anew
 * on each create call. Each binding is built from providers made earlier in the same method, so
 * the statements run strictly in dependency order: lower layers (APIs, data sources, repos) first,
 * then use cases, then view models. Seventeen view model providers are finally collected into a
 * map keyed by their interface class and wrapped into a single view model factory on the returned
 * component.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory;
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory;
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory;
import co.fentetia.atlas.auth.activities.AuthViewModel;
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory;
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl_Factory;
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory;
import co.fentetia.atlas.auth.dagger.AttributionApiModule;
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory;
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory;
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory;
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule;
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory;
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory;
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider_Factory;
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory;
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory;
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory;
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory;
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory;
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory;
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory;
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory;
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory;
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel;
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel;
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModel;
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel;
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel;
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory;
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModel;
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory;
import co.fentetia.atlas.auth.learn.LearnMoreViewModel;
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.PermissionsViewModel;
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel;
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel;
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel;
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory;
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel;
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel;
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory;
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel;
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory;
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory;
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory;
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel;
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory;
import co.fentetia.atlas.home.config.di.HomeConfigModule;
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideContactChannelsDataConfigFactory;
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideDataConfigFactory;
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory;
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory;
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.recoveries.ContactChannelsRepoImpl_Factory;
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory;
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule;
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory;
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory;
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory;
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory;
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory;
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory;
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory;
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory;
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory;
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory;
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory;
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory;
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory;
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory;
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory;
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory;
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory;
import co.fentetia.crypto.di.CrossmintApiModule;
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory;
import co.fentetia.crypto.di.CryptoConfigModule;
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory;
import co.fentetia.crypto.di.CryptoWalletApiModule;
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory;
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory;
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory;
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory;
import co.fentetia.recoveries.di.ContactChannelsComponent;
import co.fentetia.recoveries.presentation.ContactChannelsActivity;
import co.fentetia.recoveries.presentation.navigation.ContactChannelNavigatorImpl_Factory;
import co.fentetia.recoveries.presentation.viewmodels.ContactChannelsViewModel;
import co.fentetia.recoveries.presentation.viewmodels.ContactChannelsViewModelImpl_Factory;
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory;
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl_Factory;
import co.fentetia.support.chat.zendesk.ZendeskChatLauncherImpl_Factory;
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory;
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory;
import co.fentetia.utilities.TimeFormatter_Factory;
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory;

import ns.ScopedProvider;
import ns.InstanceFactory;
import ns.MapBuilder2;
import ns.SingleCheck;


import layout.LayoutUtils2;

/**
 * Serves here only as the enclosing holder of the nested factory class; no members of its own are
 * declared in this code.
 */
internal class DaggerAppInitializerComponent {
    /**
     * Keeps a reference to the parent component so that every component it creates can draw on the
     * same app-wide providers, such as the services generator, locale manager and security
     * settings.
     */
    internal class ContactChannelsComponentFactory(
        val appInitializerComponent: AppInitializerComponentImpl
    ): ContactChannelsComponent.Factory {
        /**
         * Builds and returns a new component on each call, so two calls give two separate graphs
         * with their own module objects and their own provider instances. Of the parameters, only
         * activity feeds the graph, through the activity provider set near the end.
         */
        override fun create(
            activity: ContactChannelsActivity,
            boundActivity: ContactChannelsActivity,
            fragmentHost: FragmentManager
        ): ContactChannelsComponent {
            // This one module object backs six auth-related bindings below: the coroutine auth
            // API, its authenticated twin, the biometric registration service, the biometric auth
            // service, the auth service and the user service.
            val authModule = AtlasAuthServiceModule()
            // Each of these modules is created locally and handed only to the factories of this
            // call; the argument passed to the constructors is kept as it stands.
            val attributionApiModule = AttributionApiModule(0)
            val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
            // The home config module is read twice, first for the data config and then for the
            // contact channels data config derived from it.
            val homeConfigModule = HomeConfigModule()
            val thirdPartyModule = ThirdPartyModule()
            val cryptoApiModule = CrossmintApiModule(0)
            val cryptoConfigModule = CryptoConfigModule(0)
            val cryptoWalletApiModule = CryptoWalletApiModule(0)
            // The component is filled field by field; any line that reads a value back through
            // impl must come after the line that assigns it, so moving an assignment later would
            // hand an unset field to its consumers.
            val impl = ContactChannelsComponentImpl()
            // Short alias for the parent component; every name read through app below is a
            // provider owned by the parent and shared with whatever else the parent serves.
            val app = appInitializerComponent

            // Attribution chain: the attribution API module plus the shared services generator
            // yield the API, which feeds this remote data source, which in turn feeds the
            // attribution interactor on the next line and from there the auth view model.
            val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    attributionApiModule,
                    app.servicesGeneratorFactory
                )
            )
            impl.attributionInteractor = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
            // Referrer storage is built from the shared preferences and the promo code storage;
            // its only consumer in this graph is the auth view model.
            impl.talaReferrerLocalStorage = TalaReferrerLocalStorageImpl_Factory.create(
                app.sharedPreferencesFactory,
                app.promoCodeLocalStorageFactory
            )
            // Wraps the Sardine initializer for the auth view model, which is the only place this
            // use case is passed.
            impl.updateSardineSdkFlowUseCase = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
                app.sardineInitializerFactory
            )
            // Produced by a direct call to LayoutUtils2.provideCrashInfo with the parent's
            // crash-info module, rather than by a generated factory. The same crashInfo value goes
            // to the auth view model and to both third-party configuration use cases, so all three
            // receive one object.
            impl.crashInfo = LayoutUtils2.provideCrashInfo(
                app.crashInfoModule,
                app.sardineProviderFactory,
                app.applicationContextFactory
            )
            // The biometric keystore manager is shared by four consumers: the device biometric
            // status check, biometric enrollment, biometric authentication preparation and the PIN
            // view model, all of which read it back from impl.
            impl.biometricKeystoreManager = BiometricKeystoreManagerImpl_Factory.create(
                app.contextFactory,
                app.securitySettingsFactory
            )
            impl.biometricChecker = BiometricCheckerImpl_Factory.create(app.applicationContextFactory)
            // Combines the stored biometrics flag with remote configuration; it is kept as a local
            // because its only consumer is the device status check below.
            val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                app.biometricsAuthEnabledFactory,
                app.extensionRemoteConfigFactory
            )
            // Device biometric status depends on the keystore manager, the hardware checker and
            // the enabled flag, so those three must already exist at this point.
            val checkDeviceBiometricStatusUseCase = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
                impl.biometricKeystoreManager,
                impl.biometricChecker,
                isBiometricAuthEnabledUseCase
            )
            // Stored on impl because the enrollment check and the PIN view model read it later
            // through impl, while the next statement uses the local value directly; both refer to
            // the same provider.
            impl.checkDeviceBiometricStatusUseCase = checkDeviceBiometricStatusUseCase
            // Post-authentication navigation is decided from biometric status, the initial
            // permissions status and whether biometrics were dismissed, and is then handed to the
            // auth view model.
            impl.postAuthNavigationDestinationUseCase = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
                checkDeviceBiometricStatusUseCase,
                app.initialPermissionsStatusUseCase,
                app.isBiometricsDismissedUseCase
            )

            // Wallet remote data source, built on the API from the wallet API module and the
            // shared services generator.
            impl.cryptoWalletRemoteDataSource = CryptoWalletRemoteDataSourceImpl_Factory.create(
                CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, app.servicesGeneratorFactory)
            )
            // Unlike most APIs in this graph, the Crossmint API is not built from the shared
            // services generator; its service builder takes the crypto config and an OkHttp
            // decorator instead.
            impl.blockchainRemoteDataSource = BlockchainRemoteDataSourceImpl_Factory.create(
                CrossmintApiModule_ProvideApiFactory.create(
                    cryptoApiModule,
                    CrossmintServiceBuilder_Factory.create(
                        CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                        AppOkHttpDecorator_Factory.create()
                    )
                )
            )
            // The crypto keystore manager is local because the crypto local data source is its
            // only consumer.
            val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(app.applicationContextFactory)
            impl.cryptoLocalDataSource = CryptoLocalDataSourceImpl_Factory.create(
                app.applicationContextFactory,
                cryptoKeystoreManager
            )
            // The wallet-creation request mapper needs the country provider; it is stored on impl
            // and passed into the wallet repo.
            impl.createWalletRequestMapper = CreateWalletRequestMapper_Factory.create(app.countryProviderFactory)
            val walletDetailsDataToDomainMapper = WalletDetailsDataToDomainMapper_Factory.create()
            // The wallet repo joins five inputs built just above: the remote, blockchain and local
            // sources plus both mappers. Both wallet-details lookup and signer recovery read it.
            impl.cryptoWalletRepo = CryptoWalletRepoImpl_Factory.create(
                impl.cryptoWalletRemoteDataSource,
                impl.blockchainRemoteDataSource,
                impl.cryptoLocalDataSource,
                impl.createWalletRequestMapper,
                walletDetailsDataToDomainMapper
            )
            impl.getWalletDetailsUseCase = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepo)
            // Device information for signer recovery comes from the application context alone.
            val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(app.applicationContextFactory)
            val recoverWalletSignerUseCase = RecoverWalletSignerUseCaseImpl_Factory.create(
                impl.cryptoWalletRepo,
                androidDeviceInfoProvider
            )
            // This wallet recovery use case is the only output of the whole crypto chain, and it
            // is consumed solely by the auth view model.
            impl.recoverWalletIfNecessaryUseCase = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
                impl.getWalletDetailsUseCase,
                recoverWalletSignerUseCase
            )
            // Combines the default-enrollment flag with the network provider; the local feeds the
            // auth view model, while the copy on impl feeds the enrollment check and the PIN view
            // model.
            val isDefaultBiometricEnrollmentEnabledUseCase = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                app.defaultBiometricEnrollmentEnabledFactory,
                app.networkProviderFactory
            )
            impl.isDefaultBiometricEnrollmentEnabledUseCase = isDefaultBiometricEnrollmentEnabledUseCase

            // Arguments are positional, so their order must follow the factory's create signature;
            // this view model takes nineteen inputs, spanning attribution, referral, Sardine,
            // crash info, navigation, wallet recovery and biometric enrollment.
            impl.authViewModel = AuthViewModelImpl_Factory.create(
                app.zendeskSdkConfiguratorFactory,
                app.realUxCamSessionControllerFactory,
                app.securitySettingsFactory,
                app.firebaseUserTrackerProvider,
                impl.attributionInteractor,
                app.authDataStorageFactory,
                app.localeManagerFactory,
                app.promoCodeLocalStorageFactory,
                impl.talaReferrerLocalStorage,
                app.sessionTrackerFactory,
                app.receiveNavigationProvider,
                app.permissionConsentsConfig,
                impl.updateSardineSdkFlowUseCase,
                impl.crashInfo,
                impl.postAuthNavigationDestinationUseCase,
                app.syncSduiFeatureFlagsUseCaseFactory,
                app.privacyConsentStatusUseCase,
                impl.recoverWalletIfNecessaryUseCase,
                isDefaultBiometricEnrollmentEnabledUseCase
            )

            // The unauthenticated coroutine auth API also takes the auth data config, while the
            // authenticated variant below is built from the module and services generator only.
            impl.coroutineAuthApi = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
                authModule,
                app.servicesGeneratorFactory,
                app.authDataConfig
            )
            impl.coroutineAuthAuthenticatedApi = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
                authModule,
                app.servicesGeneratorFactory
            )
            // Device data for attribution comes from the application context and secure
            // preferences. Six consumers read it: both request providers, the reCAPTCHA remote
            // source, the biometric registration repo, the biometric auth repo and the auth data
            // source.
            val attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(
                app.applicationContextFactory,
                app.securePreferencesFactory
            )
            impl.attributionDeviceDataFactory = attributionDeviceDataFactory
            // Both request providers wrap the same device data factory: this one for login and the
            // next one for setting a PIN.
            impl.loginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)
            val setPinRequestProvider = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactory)
            // The coroutine remote data source joins both auth APIs with the login and set-PIN
            // request providers, so all four must be built first.
            impl.coroutineAuthRemoteDataSource = CoroutineAuthRemoteDataSourceImpl_Factory.create(
                impl.coroutineAuthApi,
                impl.coroutineAuthAuthenticatedApi,
                impl.loginRequestProvider,
                setPinRequestProvider
            )
            // Each response mapper wraps a data-to-domain mapper; only the reset-PIN one depends
            // on the locale manager.
            impl.verifySelfieAuthResponseToDomainMapper = VerifySelfieAuthResponseToDomainMapper_Factory.create(
                VerifySelfieAuthDataToDomainMapper_Factory.create()
            )
            impl.resetPinResponseToDomainMapper = ResetPinResponseToDomainMapper_Factory.create(
                ResetPinDataToDomainMapper_Factory.create(app.localeManagerFactory)
            )
            // The V5 register request factory is built from app version storage and the core loan
            // API; the non-V5 one further down also takes the application context.
            impl.registerUserV5RequestFactory = AtlasRegisterUserV5Request_Factory_Factory.create(
                app.appVersionStorageFactory,
                app.lpsCoreApiFactory
            )
            // The coroutine auth repo is read by five use cases: reset-PIN request, set PIN,
            // security answers submission, login and registration with reCAPTCHA. Its
            // empty-response mapper is created inline and shared with nothing else.
            val coroutineAuthRepo = CoroutineAuthRepoImpl_Factory.create(
                impl.coroutineAuthRemoteDataSource,
                EmptyResponseMapper_Factory.create(),
                impl.verifySelfieAuthResponseToDomainMapper,
                impl.resetPinResponseToDomainMapper,
                impl.registerUserV5RequestFactory
            )
            impl.coroutineAuthRepo = coroutineAuthRepo
            impl.coroutineRequestResetPinUseCase = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepo)

            // The airplane-mode checker only feeds reCAPTCHA token retrieval.
            val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(app.applicationContextFactory)
            // Token retrieval pairs the parent's reCAPTCHA client with the airplane-mode check;
            // both reCAPTCHA verification and reCAPTCHA registration use it.
            impl.getRecaptchaTokenUseCase = GetRecaptchaTokenUseCaseImpl_Factory.create(
                app.recaptchaClientProvider,
                airplaneModeChecker
            )
            // Nested chain: the verify service module plus the services generator give the
            // service, which together with the device data factory builds the remote source, which
            // the repo wraps.
            impl.recaptchaVerifyRepo = RecaptchaVerifyRepoImpl_Factory.create(
                RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                    RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                        recaptchaVerifyServiceModule,
                        app.servicesGeneratorFactory
                    ),
                    impl.attributionDeviceDataFactory
                )
            )
            // Reads the stored phone number through auth data storage and the formatter; five
            // consumers use it, including reCAPTCHA verification, set PIN, both biometric
            // authentication use cases and the PIN view model.
            impl.getPhoneNumberUseCase = GetPhoneNumberUseCaseImpl_Factory.create(
                app.authDataStorageFactory,
                app.phoneNumberFormatter
            )
            // The session-key updater is shared by get-and-update and by session-key expiry
            // handling, so both push keys through the same provider.
            val updateSardineSdkSessionKeyUseCase = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
                app.sardineInitializerFactory
            )
            impl.updateSardineSdkSessionKeyUseCase = updateSardineSdkSessionKeyUseCase
            // Get-and-update of the Sardine key combines the repo, the enabled check, the
            // session-key updater, analytics and the initializer. It is passed to reCAPTCHA
            // verification, the account helper, login, the PIN view model and the sign-up view
            // model.
            val getAndUpdateSardineKeyUseCase = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
                app.sardineRepoFactory,
                app.isSardineEnabledUseCaseFactory,
                updateSardineSdkSessionKeyUseCase,
                app.sardineKeyAnalyticsFactory,
                app.sardineInitializerFactory
            )
            impl.getAndUpdateSardineKeyUseCase = getAndUpdateSardineKeyUseCase
            // Verification needs the token, the verify repo, the phone number, the Sardine key,
            // the current time and the formatter; the reset-PIN request and sign-up both call
            // through it.
            impl.verifyRecaptchaUseCase = VerifyRecaptchaUseCaseImpl_Factory.create(
                impl.getRecaptchaTokenUseCase,
                impl.recaptchaVerifyRepo,
                impl.getPhoneNumberUseCase,
                getAndUpdateSardineKeyUseCase,
                app.currentTimeUseCaseFactory,
                app.phoneNumberFormatter
            )
            // OTP analytics is built only for the reset-PIN request below.
            val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(
                app.amplitudeAnalyticsProvider,
                app.analyticsConfigFactory
            )
            // The reset-PIN request layers reCAPTCHA verification and OTP analytics over the
            // coroutine reset-PIN use case, and is consumed by the account helper view model.
            impl.requestResetPinUseCase = RequestResetPinUseCaseImpl_Factory.create(
                impl.coroutineRequestResetPinUseCase,
                app.phoneNumberFormatter,
                impl.verifyRecaptchaUseCase,
                otpAmplitudeAnalytics,
                app.currentTimeUseCaseFactory
            )
            // Expiry handling combines the Sardine repo with the session-key updater; the account
            // helper, PIN and sign-up view models all share this one provider.
            val handleSessionKeyExpiryUseCase = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
                app.sardineRepoFactory,
                impl.updateSardineSdkSessionKeyUseCase
            )
            impl.handleSessionKeyExpiryUseCase = handleSessionKeyExpiryUseCase
            // The account helper view model ties the reset-PIN request to the Sardine key
            // lifecycle: fetch or update, submit data, and handle expiry.
            impl.accountHelperViewModel = AccountHelperViewModelImpl_Factory.create(
                app.sessionProviderFactory,
                app.phoneNumberUpdateEnabledFactory,
                impl.requestResetPinUseCase,
                app.authDataStorageFactory,
                impl.getAndUpdateSardineKeyUseCase,
                app.submitSardineDataUseCaseFactory,
                handleSessionKeyExpiryUseCase
            )

            // SingleCheck.provider wraps the observer's factory instance, and this one wrapped
            // provider is handed to both third-party configuration use cases, so they share it
            // instead of each getting its own.
            impl.amplitudeUserDataChangesObserver = SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
            // Built by calling the factory constructors directly rather than create; the same
            // style appears for the contact-channel bindings near the end.
            val authConfigProvider = AuthConfigProvider_Factory(
                app.contextFactory,
                app.phoneNumberFormatFactory,
                app.appVersionStorageFactory
            )
            // The auth config is read by the Zendesk identity factory, the phone formatter, the
            // mandatory-permissions request view model and the sign-up view model.
            val authConfig = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
            impl.authConfig = authConfig
            impl.zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory.create(
                app.securitySettingsFactory,
                authConfig
            )
            // The third-party ID repo comes from LayoutUtils2.provideThirdPartyRepo over the API
            // built from the third-party module.
            val thirdPartyRepo = LayoutUtils2.provideThirdPartyRepo(
                ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, app.servicesGeneratorFactory)
            )
            impl.thirdPartyRepo = thirdPartyRepo
            // Takes the same nine inputs, in the same order, as the configure use case built for
            // the PIN view model further down; this coroutine variant is local because set PIN is
            // its only consumer.
            val coroutineConfigureThirdPartyAppsUseCase = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                impl.amplitudeUserDataChangesObserver,
                app.brazeInitializerFactory,
                app.brazeUserTrackerFactory,
                app.firebaseUserTrackerProvider,
                app.localeManagerFactory,
                impl.crashInfo,
                impl.zendeskIdentityFactory,
                app.zendeskSdkConfiguratorFactory,
                thirdPartyRepo
            )
            // Setting a PIN goes through the coroutine repo, then third-party configuration, the
            // user ID and the phone number, and its sole consumer is the confirm-PIN view model.
            impl.setPinUseCase = SetPinUseCaseImpl_Factory.create(
                impl.coroutineAuthRepo,
                coroutineConfigureThirdPartyAppsUseCase,
                app.getUserIdUseCaseFactory,
                impl.getPhoneNumberUseCase
            )
            impl.confirmPinAmplitudeAnalytics = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
                app.amplitudeAnalyticsProvider
            )

            // Loan schedule chain: the one-draw and installment schedule use cases both build on
            // the parent's loan repo through different schedule use cases, and the drawn-account
            // use case joins them.
            impl.getOneDrawDrawnRepaymentScheduleUseCase = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(app.lpsRepoFactory)
            )
            val getInstallmentsDrawnRepaymentScheduleUseCase = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(app.lpsRepoFactory)
            )
            impl.getDrawnAccountWithRepaymentScheduleUseCase = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                impl.getOneDrawDrawnRepaymentScheduleUseCase,
                getInstallmentsDrawnRepaymentScheduleUseCase
            )
            // Repayment information is built from the installments information use case, which
            // depends only on the current time.
            impl.getLpsRepaymentInformationUseCase = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
                GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(app.currentTimeUseCaseFactory)
            )
            // The repeat-borrower check reads the loan repo and security settings and is passed
            // only to the account lookup.
            val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(
                app.lpsRepoFactory,
                app.securitySettingsFactory
            )
            // Account lookup combines the repo, product sync, the drawn schedule, repayment
            // information and the repeat-borrower check.
            impl.lpsGetAccountUseCase = LpsGetAccountUseCaseImpl_Factory.create(
                app.lpsRepoFactory,
                app.syncLpsProductUseCaseFactory,
                impl.getDrawnAccountWithRepaymentScheduleUseCase,
                impl.getLpsRepaymentInformationUseCase,
                checkRepeatBorrowerUseCase
            )
            // Account creation uses loan storage, the repo and product sync.
            impl.lpsCreateAccountUseCase = LpsCreateAccountUseCaseImpl_Factory.create(
                app.lpsStorageFactory,
                app.lpsRepoFactory,
                app.syncLpsProductUseCaseFactory
            )
            // Banner dismissal is backed by a dismissal repo over loan storage and used only by
            // account sync.
            val markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl_Factory.create(
                LpsDismissalRepoImpl_Factory.create(app.lpsStorageFactory)
            )
            // Account sync ties storage, lookup, creation, product sync and banner dismissal
            // together; the confirm-PIN and PIN view models both receive it.
            impl.syncLpsAccountUseCase = SyncLpsAccountUseCaseImpl_Factory.create(
                app.lpsStorageFactory,
                impl.lpsGetAccountUseCase,
                impl.lpsCreateAccountUseCase,
                app.syncLpsProductUseCaseFactory,
                markDueBannerDismissedUseCase
            )

            // Biometric registration chain: the registration service from the auth module feeds
            // the remote source, which with the device data factory forms the repo that enrollment
            // wraps along with the keystore manager.
            val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                authModule,
                app.servicesGeneratorFactory
            )
            val biometricRegistrationRemoteDataSource = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
            impl.enrollBiometricsUseCase = EnrollBiometricsUseCaseImpl_Factory.create(
                BiometricRegistrationRepoImpl_Factory.create(
                    biometricRegistrationRemoteDataSource,
                    impl.attributionDeviceDataFactory
                ),
                impl.biometricKeystoreManager
            )
            // The enrollment check combines the default-enrollment flag with device biometric
            // status, both read through impl, and only confirm PIN uses it.
            val canEnrollBiometricsUseCase = CanEnrollBiometricsUseCaseImpl_Factory.create(
                impl.isDefaultBiometricEnrollmentEnabledUseCase,
                impl.checkDeviceBiometricStatusUseCase
            )
            // Confirm PIN joins setting the PIN, loan account sync and biometric enrollment,
            // together with the dismissal setter and the enrollment check.
            impl.confirmPinViewModel = ConfirmPinViewModelImpl_Factory.create(
                app.authDataStorageFactory,
                app.sessionProviderFactory,
                app.brazeUserTrackerFactory,
                impl.setPinUseCase,
                impl.confirmPinAmplitudeAnalytics,
                app.securitySettingsFactory,
                impl.syncLpsAccountUseCase,
                impl.enrollBiometricsUseCase,
                app.setBiometricsDismissedUseCaseFactory,
                canEnrollBiometricsUseCase
            )

            // SIM phone number providers need the application context and the permissions checker;
            // new-device analytics and login analytics both use them.
            val simPhoneNumberProviders = SimPhoneNumberProvidersImpl_Factory.create(
                app.applicationContextFactory,
                app.permissionsCheckerFactory
            )
            impl.simPhoneNumberProviders = simPhoneNumberProviders
            val newDeviceAmplitudeAnalytics = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProviders)
            // The new-device view model gets its analytics from the SIM providers above, plus the
            // session provider and the phone formatter.
            impl.newDeviceViewModel = NewDeviceViewModelImpl_Factory.create(
                app.sessionProviderFactory,
                newDeviceAmplitudeAnalytics,
                app.phoneNumberFormatter
            )
            // The set-PIN view model depends only on the session provider.
            impl.setPinViewModel = SetPinViewModelImpl_Factory.create(app.sessionProviderFactory)
            // Submitting security answers is one more consumer of the coroutine auth repo.
            impl.submitSecurityAnswersUseCase = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepo)
            // This phone formatter is built from the application context and the auth config,
            // separately from the parent's phone number formatter used elsewhere.
            impl.phoneFormatter = PhoneFormatter_Factory.create(app.applicationContextFactory, impl.authConfig)
            impl.forgotPinAmplitudeAnalytics = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
                app.amplitudeAnalyticsProvider
            )
            // The security-questions fragment config is derived from the parent's auth UI config
            // and feeds both the layout mapper and the error mapper.
            val securityQuestionsFragmentConfig =
                AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(app.authUiConfig)
            impl.securityQuestionsFragmentConfig = securityQuestionsFragmentConfig
            impl.securityQuestionsLayoutMapper = SecurityQuestionsLayoutMapperImpl_Factory.create(
                securityQuestionsFragmentConfig
            )
            val securityQuestionsErrorMapper = SecurityQuestionsErrorMapperImpl_Factory.create(
                impl.securityQuestionsFragmentConfig
            )
            // The security-questions view model combines answer submission, locale, the local
            // phone formatter, forgot-PIN analytics and both mappers.
            impl.securityQuestionsViewModel = SecurityQuestionsViewModelImpl_Factory.create(
                app.sessionProviderFactory,
                impl.submitSecurityAnswersUseCase,
                app.localeManagerFactory,
                impl.phoneFormatter,
                impl.forgotPinAmplitudeAnalytics,
                impl.securityQuestionsLayoutMapper,
                securityQuestionsErrorMapper
            )
            // The PIN-success view model reads the session provider and phone number update
            // storage.
            impl.setPinSuccessViewModel = SetPinSuccessViewModelImpl_Factory.create(
                app.sessionProviderFactory,
                app.phoneNumberUpdateStorageFactory
            )
            impl.learnMoreViewModel = LearnMoreViewModelImpl_Factory.create(
                app.sessionProviderFactory,
                app.brazeUserTrackerFactory
            )

            // Whether to show the notification permission comes from the auth domain config; with
            // the application context it forms the config use case passed only to the permissions
            // view model.
            val shouldShowNotificationPermission =
                AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(app.authDomainConfig)
            val notificationPermissionConfigUseCase = NotificationPermissionConfigUseCaseImpl_Factory.create(
                shouldShowNotificationPermission,
                app.applicationContextFactory
            )
            impl.permissionsViewModel = PermissionsViewModelImpl_Factory.create(
                app.permissionsCheckerFactory,
                app.authDataStorageFactory,
                app.permissionsBrazeAnalytics,
                app.permissionsProvideStorageFactory,
                app.permissionsDomainConfig,
                notificationPermissionConfigUseCase
            )
            // The denied-mandatory-permissions view model shares the permissions checker, consents
            // config and domain config with the other permission view models, and adds privacy
            // consent submission.
            impl.requestDeniedMandatoryPermissionsViewModel = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
                app.permissionsCheckerFactory,
                app.permissionConsentsConfig,
                app.permissionsDomainConfig,
                app.submitPrivacyConsentStatusUseCaseFactory
            )
            // The request-permissions fragment config is derived from the auth UI config and is
            // read only by the mandatory-permissions view model below.
            val requestPermissionsFragmentConfig =
                AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(app.authUiConfig)
            impl.requestMandatoryPermissionsViewModel = RequestMandatoryPermissionsViewModelImpl_Factory.create(
                app.permissionsProvideStorageFactory,
                app.submitPrivacyConsentStatusUseCaseFactory,
                impl.authConfig,
                app.permissionsDomainConfig,
                app.permissionConsentsConfig,
                requestPermissionsFragmentConfig
            )
            // Notification permission analytics is built on the Braze user tracker alone.
            val notificationPermissionAnalytics = NotificationPermissionAnalyticsImpl_Factory.create(
                app.brazeUserTrackerFactory
            )
            // Built by the factory's create, as for the other interactor and
            // data-source bindings here.
            impl.notificationPermissionViewModel = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)

            // Login analytics uses the analytics config, the SIM providers and the Amplitude
            // provider.
            impl.loginAmplitudeAnalytics = LoginAmplitudeAnalyticsImpl_Factory.create(
                app.analyticsConfigFactory,
                impl.simPhoneNumberProviders,
                app.amplitudeAnalyticsProvider
            )
            // Login runs through the coroutine auth repo together with Sardine key get-and-update.
            impl.loginUseCase = LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepo, impl.getAndUpdateSardineKeyUseCase)
            impl.loginBrazeAnalytics = LoginBrazeAnalyticsImpl_Factory.create(app.brazeUserTrackerFactory)
            // The PIN UI state mapper formats through the parent's phone number formatter.
            impl.pinUiStateMapper = PinUiStateMapperImpl_Factory.create(app.phoneNumberFormatter)
            // The same nine inputs, in the same order, as the coroutine configure use case above,
            // so both share the observer, crash info, identity factory and third-party repo; this
            // one goes to the PIN view model.
            impl.configureThirdPartyAppsUseCase = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                impl.amplitudeUserDataChangesObserver,
                app.brazeInitializerFactory,
                app.brazeUserTrackerFactory,
                app.firebaseUserTrackerProvider,
                app.localeManagerFactory,
                impl.crashInfo,
                impl.zendeskIdentityFactory,
                app.zendeskSdkConfiguratorFactory,
                impl.thirdPartyRepo
            )
            // The denied-permissions check reads the permissions checker and the permissions
            // domain config.
            impl.hasPermissionsDeniedUseCase = HasPermissionsDeniedUseCaseImpl_Factory.create(
                app.permissionsCheckerFactory,
                app.permissionsDomainConfig
            )
            // Biometric authentication chain: the auth service from the auth module feeds the
            // remote source, and the repo adds device data. The repo is shared by authentication
            // preparation and challenge authentication.
            val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                authModule,
                app.servicesGeneratorFactory
            )
            val biometricAuthRemoteDataSource = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
            val biometricAuthRepo = BiometricAuthRepoImpl_Factory.create(
                biometricAuthRemoteDataSource,
                impl.attributionDeviceDataFactory
            )
            impl.biometricAuthRepo = biometricAuthRepo
            // Preparation uses the biometric repo, the keystore manager, the phone number and the
            // formatter.
            impl.prepareBiometricAuthenticationUseCase = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
                biometricAuthRepo,
                impl.biometricKeystoreManager,
                impl.getPhoneNumberUseCase,
                app.phoneNumberFormatter
            )
            // Challenge authentication is local because only the PIN view model takes it; it reads
            // the repo from impl, which was assigned just above.
            val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.create(
                impl.biometricAuthRepo,
                impl.getPhoneNumberUseCase,
                app.phoneNumberFormatter,
                app.securitySettingsFactory
            )
            // The PIN view model takes twenty-six positional inputs covering login, loan sync,
            // third-party setup, Sardine, biometric prepare, challenge and enrollment,
            // connectivity and the biometrics toggle; their order must match its factory's create.
            impl.pinViewModel = PinViewModelImpl_Factory.create(
                impl.loginAmplitudeAnalytics,
                app.authDataStorageFactory,
                impl.loginUseCase,
                app.sessionProviderFactory,
                impl.loginBrazeAnalytics,
                app.phoneNumberFormatter,
                impl.syncLpsAccountUseCase,
                impl.pinUiStateMapper,
                impl.configureThirdPartyAppsUseCase,
                impl.hasPermissionsDeniedUseCase,
                app.currentTimeUseCaseFactory,
                impl.getPhoneNumberUseCase,
                impl.getAndUpdateSardineKeyUseCase,
                app.submitSardineDataUseCaseFactory,
                impl.handleSessionKeyExpiryUseCase,
                impl.checkDeviceBiometricStatusUseCase,
                impl.prepareBiometricAuthenticationUseCase,
                authenticateUserChallengeUseCase,
                impl.biometricKeystoreManager,
                app.securitySettingsFactory,
                app.connectivityObserver,
                impl.isDefaultBiometricEnrollmentEnabledUseCase,
                impl.enrollBiometricsUseCase,
                app.setBiometricsDismissedUseCaseFactory,
                app.isLoginPinBiometricsToggleCheckedUseCaseFactory,
                app.setLoginPinBiometricsToggleCheckedUseCaseFactory
            )

            // Sign-up analytics uses the Amplitude provider and the analytics config.
            impl.signUpAmplitudeAnalytics = SignUpAmplitudeAnalyticsImpl_Factory.create(
                app.amplitudeAnalyticsProvider,
                app.analyticsConfigFactory
            )
            // A second auth path starts here: the auth and user services from the auth module feed
            // the auth data source, alongside the coroutine path built earlier.
            impl.authService = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
                authModule,
                app.servicesGeneratorFactory,
                app.authDataConfig
            )
            impl.userService = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
                authModule,
                app.servicesGeneratorFactory
            )
            // The register request factory takes the application context, app version storage and
            // the core loan API.
            impl.registerUserRequestFactory = AtlasRegisterUserRequest_Factory_Factory.create(
                app.applicationContextFactory,
                app.appVersionStorageFactory,
                app.lpsCoreApiFactory
            )
            val loginDataToDomainMapper = AtlasLoginDataToDomainMapper_Factory.create()
            // The auth data source combines both services, device data, the login data mapper and
            // the register request factory.
            impl.authDataSource = AuthDataSource_Factory.create(
                impl.authService,
                impl.userService,
                impl.attributionDeviceDataFactory,
                loginDataToDomainMapper,
                impl.registerUserRequestFactory
            )
            // The promoter promo-code segment flag is read from the auth domain config and passed
            // to the auth interactor.
            impl.shouldSendPromoterPromoCodeSegment =
                AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(app.authDomainConfig)
            // User registration wraps the auth data source; its only consumer is the interactor
            // below.
            val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(impl.authDataSource)
            // The interactor joins the auth data source, security settings, the promo-code flag
            // and registration, and is consumed by the sign-up view model.
            impl.atlasAuthInteractor = AtlasAuthInteractorImpl_Factory.create(
                impl.authDataSource,
                app.securitySettingsFactory,
                impl.shouldSendPromoterPromoCodeSegment,
                registerUserUseCase
            )
            impl.phoneNumberUpdateAnalytics = PhoneNumberUpdateAnalyticsImpl_Factory.create(app.brazeUserTrackerFactory)
            impl.deleteSardineKeyUseCase = DeleteSardineKeyUseCaseImpl_Factory.create(app.sardineRepoFactory)
            // Registration with reCAPTCHA uses token retrieval, the current time, the coroutine
            // auth repo and the formatter.
            impl.registerUserWithRecaptchaUseCase = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
                impl.getRecaptchaTokenUseCase,
                app.currentTimeUseCaseFactory,
                impl.coroutineAuthRepo,
                app.phoneNumberFormatter
            )
            // One SingleCheck-wrapped time formatter is shared by both sign-up error mappers; the
            // next two lines pass the same object, once through the local value and once through
            // impl.
            val timeFormatter = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
            impl.timeFormatter = timeFormatter
            impl.signUpErrorMapper = SignUpErrorMapperImpl_Factory.create(timeFormatter)
            impl.signUpErrorMapperV5 = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatter)
            // Combines the email verification flag with the network provider; sign-up is its only
            // consumer.
            val isEmailVerificationEnabledUseCase = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                app.emailVerificationEnabledFactory,
                app.networkProviderFactory
            )
            // The sign-up view model takes twenty positional inputs, including both registration
            // paths: the auth interactor and reCAPTCHA registration, plus both error mappers and
            // the Sardine use cases.
            impl.signUpViewModel = SignUpViewModelImpl_Factory.create(
                app.authDataStorageFactory,
                app.sessionProviderFactory,
                impl.signUpAmplitudeAnalytics,
                app.phoneNumberFormatter,
                app.telephonyToolsFactory,
                impl.atlasAuthInteractor,
                impl.authConfig,
                impl.phoneNumberUpdateAnalytics,
                impl.getAndUpdateSardineKeyUseCase,
                impl.deleteSardineKeyUseCase,
                app.submitSardineDataUseCaseFactory,
                impl.handleSessionKeyExpiryUseCase,
                app.trackTextChangeUseCaseFactory,
                app.trackFocusChangeUseCase,
                impl.verifyRecaptchaUseCase,
                app.currentTimeUseCaseFactory,
                impl.registerUserWithRecaptchaUseCase,
                impl.signUpErrorMapper,
                impl.signUpErrorMapperV5,
                isEmailVerificationEnabledUseCase
            )

            // Splash analytics is wrapped with SingleCheck.provider around the factory instance,
            // like the observer and time formatter above.
            impl.splashAmplitudeAnalytics = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
            // The splash config is derived from the auth UI config.
            impl.splashConfig = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(app.authUiConfig)
            val typedResourceResolver = TypedResourceResolver_Factory.create(app.contextFactory)
            // The splash data resolver pairs the string resolver with a typed resource resolver
            // built on the context.
            val splashDataResolver = SplashDataResolver_Factory.create(
                app.stringResourceResolverFactory,
                typedResourceResolver
            )
            // The splash view model combines analytics, locale, session, config and the data
            // resolver.
            impl.splashViewModel = SplashViewModelImpl_Factory.create(
                impl.splashAmplitudeAnalytics,
                app.localeManagerFactory,
                app.sessionProviderFactory,
                impl.splashConfig,
                splashDataResolver
            )
            // The amount-deposited view model reads loan storage only.
            impl.amountDepositedViewModel = AmountDepositedViewModelImpl_Factory.create(app.lpsStorageFactory)

            // The activity passed to create becomes a provider here; the support center launcher,
            // the contact channel navigator and the chat launcher read it, so it must be set
            // before those three.
            impl.activityProvider = InstanceFactory.create(activity)
            val requestActivityUiConfig = RequestActivityUiConfigFactory_Factory.create(app.stringResourceResolverFactory)
            // The support center launcher is wrapped with SingleCheck.provider over the activity
            // provider and a request UI config built from the string resolver.
            impl.supportCenterLauncher = SingleCheck.provider(
                SupportCenterLauncherImpl_Factory.create(impl.activityProvider, requestActivityUiConfig)
            )
            // The notification channel configurator is likewise SingleCheck-wrapped and is built
            // on the context.
            impl.notificationsChannelConfigurator = SingleCheck.provider(
                NotificationsChannelConfigurator_Factory.create(app.contextFactory)
            )
            impl.zendeskPushNotificationsIdsStorage = ZendeskPushNotificationsIdsStorage_Factory.create(
                app.securePreferencesFactory
            )
            val uniqueNotificationIdGenerator = UniqueNotificationIdGenerator_Factory.create(app.securePreferencesFactory)
            // The Zendesk push displayer joins the context, the channel configurator, the ID
            // storage and an ID generator backed by secure preferences.
            val zendeskPushNotificationDisplayer = ZendeskPushNotificationDisplayer_Factory.create(
                app.contextFactory,
                impl.notificationsChannelConfigurator,
                impl.zendeskPushNotificationsIdsStorage,
                uniqueNotificationIdGenerator
            )
            // The help center navigator is SingleCheck-wrapped over security settings, request
            // configuration, the support launcher, the push displayer and the help center config.
            val helpCenterNavigator = SingleCheck.provider(
                HelpCenterNavigatorImpl_Factory.create(
                    app.securitySettingsFactory,
                    app.requestConfigurationFactory,
                    impl.supportCenterLauncher,
                    zendeskPushNotificationDisplayer,
                    app.helpCenterConfig
                )
            )
            // The contact channel navigator combines the activity provider with the help center
            // navigator.
            impl.contactChannelNavigator = ContactChannelNavigatorImpl_Factory(impl.activityProvider, helpCenterNavigator)
            // The contact channels data config is derived in two steps through the home config
            // module, from the parent's home config.
            val dataConfig = HomeConfigModule_ProvideDataConfigFactory(homeConfigModule, app.homeConfig)
            val contactChannelsDataConfig = HomeConfigModule_ProvideContactChannelsDataConfigFactory(
                homeConfigModule,
                dataConfig
            )
            // The contact channels repo resolves strings through the shared resolver and reads the
            // derived data config.
            impl.contactChannelsRepo = ContactChannelsRepoImpl_Factory(
                app.stringResourceResolverFactory,
                contactChannelsDataConfig
            )
            // The chat navigator wraps a Zendesk chat launcher on the activity provider, together
            // with the support chat domain config.
            val supportChatNavigator = SupportChatNavigatorImpl_Factory.create(
                ZendeskChatLauncherImpl_Factory.create(impl.activityProvider),
                app.supportChatDomainConfigFactory
            )
            // The contact channels view model gets the navigator, the repo, the support chat
            // domain config (also given to the chat navigator) and the chat navigator.
            impl.contactChannelsViewModel = ContactChannelsViewModelImpl_Factory(
                impl.contactChannelNavigator,
                impl.contactChannelsRepo,
                app.supportChatDomainConfigFactory,
                supportChatNavigator
            )

            // View model providers keyed by the view model interface they serve
            val viewModelProviders = MapBuilder2(17)
            // Seventeen entries are put here, the same number passed to MapBuilder2. Each value is
            // a provider already stored on impl above, so every put must stay after the assignment
            // it reads.
            viewModelProviders.put(AuthViewModel::class.java, impl.authViewModel)
            viewModelProviders.put(AccountHelperViewModel::class.java, impl.accountHelperViewModel)
            viewModelProviders.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModel)
            viewModelProviders.put(NewDeviceViewModel::class.java, impl.newDeviceViewModel)
            viewModelProviders.put(SetPinViewModel::class.java, impl.setPinViewModel)
            viewModelProviders.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModel)
            viewModelProviders.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModel)
            viewModelProviders.put(LearnMoreViewModel::class.java, impl.learnMoreViewModel)
            viewModelProviders.put(PermissionsViewModel::class.java, impl.permissionsViewModel)
            viewModelProviders.put(
                RequestDeniedMandatoryPermissionsViewModel::class.java,
                impl.requestDeniedMandatoryPermissionsViewModel
            )
            viewModelProviders.put(
                RequestMandatoryPermissionsViewModel::class.java,
                impl.requestMandatoryPermissionsViewModel
            )
            viewModelProviders.put(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModel)
            viewModelProviders.put(PinViewModel::class.java, impl.pinViewModel)
            viewModelProviders.put(SignUpViewModel::class.java, impl.signUpViewModel)
            viewModelProviders.put(SplashViewModel::class.java, impl.splashViewModel)
            viewModelProviders.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModel)
            viewModelProviders.put(ContactChannelsViewModel::class.java, impl.contactChannelsViewModel)
            // Built last because it wraps the finished map; it is the only binding here wrapped
            // with ScopedProvider.provider, and the view model factory set on impl is taken from
            // it.
            impl.viewModelFactory = ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
            // The returned component keeps every impl field assigned above, including those that
            // only serve as inputs to other bindings.
            return impl
        }
    }
}
