/*
 * Builds one LpsDecisionPendingCardComponent by wiring a graph of Dagger providers and storing
 * them in the fields of a fresh LpsDecisionPendingCardComponent_2e32c438Impl. App-wide providers
 * come from the AppInitializerComponentImpl held by the factory, and module objects are created
 * anew on every create call. The graph covers auth, PIN, biometrics, sign-up, recaptcha checks,
 * crypto wallet recovery, permissions, splash and loan account sync. Each provider is passed only
 * to consumers assigned below it, so the steps run in dependency order. The last steps register
 * seventeen view model providers keyed by class and wrap them into the view model factory
 * provider.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory;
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
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory;
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardComponent;
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardViewModel;
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardViewModelImpl_Factory;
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
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory;
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule;
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory;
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory;
import co.fentetia.utilities.TimeFormatter_Factory;
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory;

import ns.c_2;
import ns.e_2;
import ns.f_2;
import ns.l_2;


import layout.LayoutUtils2;

/**
 * The private constructor stops any code outside this class from making an instance, so the class
 * only holds the nested factory below. That factory is a nested, not inner, class, so it captures
 * no outer instance and gets all shared state through its appComponent property.
 */
internal class DaggerAppInitializerComponent private constructor() {
    /**
     * Every appComponent.x read in create comes from this one component instance, so components
     * built by the same factory draw on the same app-level providers. Only the module objects and
     * the providers made inside create are new for each component.
     */
    private class LpsDecisionPendingCardComponent_2e32c438Factory(
        val appComponent: AppInitializerComponentImpl
    ) : LpsDecisionPendingCardComponent.Factory {
        /**
         * Wires the whole graph in one pass and returns the filled impl. Every impl field is read
         * only after the line that assigns it, so any reordering must keep each producer above all
         * of its consumers. The host argument is read at one point only, the home navigator of the
         * decision pending card view model. No other provider depends on it.
         */
        override fun create(host: m0): LpsDecisionPendingCardComponent {
            // This single module object is passed to six provider factories below: the coroutine
            // auth API, the authenticated auth API, biometric registration, biometric auth, the
            // auth service and the user service. All of them come from the same instance within
            // one component.
            val atlasAuthServiceModule = AtlasAuthServiceModule()
            val attributionApiModule = AttributionApiModule(0)
            val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
            val thirdPartyModule = ThirdPartyModule()
            val crossmintApiModule = CrossmintApiModule(0)
            val cryptoConfigModule = CryptoConfigModule(0)
            val cryptoWalletApiModule = CryptoWalletApiModule(0)
            // The impl is created empty and filled field by field. Its fields are the handoff
            // point between steps, and later steps read earlier providers back from them.
            val impl = LpsDecisionPendingCardComponent_2e32c438Impl()
            // Chains three factories inside out. The attribution API comes from the module and the
            // services generator, the remote data source wraps it, and the interactor wraps that.
            // Only the outer interactor provider is kept. The inner two are reachable only through
            // it.
            impl.attributionInteractor =
                AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                        appComponent.servicesGeneratorFactory)))
            // Built from two app-level providers, shared preferences and promo code storage. It is
            // stored because authViewModel below takes it as an argument.
            impl.talaReferrerLocalStorage =
                TalaReferrerLocalStorageImpl_Factory.create(appComponent.sharedPreferencesFactory,
                appComponent.promoCodeLocalStorageFactory)
            // Takes only the app-level initializer. It is stored for authViewModel, which gets it
            // along with the separate session key update use case built further down.
            impl.updateSardineSdkFlowUseCase =
                UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializer)
            // Built through LayoutUtils2 rather than a generated factory, from three app-level
            // values. It is stored because three consumers share it: authViewModel, the
            // third-party configuration inside setPinUseCase, and configureThirdPartyAppsUseCase.
            impl.crashInfoProvider =
                LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule,
                appComponent.sardineProvider, appComponent.applicationContextFactory)
            // This keystore manager provider is reused at four sites: the biometric status check,
            // biometric enrollment, biometric authentication preparation, and directly by
            // pinViewModel. All of them therefore resolve through the same provider.
            impl.biometricKeystoreManager =
                BiometricKeystoreManagerImpl_Factory.create(appComponent.contextFactory,
                appComponent.securitySettingsFactory)
            // Needs only the application context. It is combined with the keystore manager in the
            // next step.
            impl.biometricChecker =
                BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)
            // Combines three inputs: the keystore manager, the device biometric checker, and an
            // inline biometric-enabled use case built from an app-level flag and remote config.
            // The inline use case is not stored, so this status check is its only consumer in this
            // method.
            impl.checkDeviceBiometricStatusUseCase =
                CheckDeviceBiometricStatusUseCaseImpl_Factory.create(impl.biometricKeystoreManager, impl.biometricChecker,
                IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.biometricsAuthEnabled,
                appComponent.extensionRemoteConfigFactory))
            // Combines the biometric status check with two app-level use cases, initial
            // permissions status and biometrics dismissed. It becomes one of the nineteen
            // arguments of authViewModel.
            impl.postAuthNavigationDestinationUseCase =
                PostAuthNavigationDestinationUseCaseImpl_Factory.create(impl.checkDeviceBiometricStatusUseCase,
                appComponent.initialPermissionsStatusUseCase, appComponent.isBiometricsDismissedUseCase)
            // The crypto wallet API provider is built inline from its module and the services
            // generator. The remote data source is then stored for the wallet repo.
            impl.cryptoWalletRemoteDataSource =
                CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
                appComponent.servicesGeneratorFactory))
            // Builds a nested chain. The config module provider and an OkHttp decorator feed the
            // service builder, the builder feeds the API, and the API feeds the blockchain data
            // source. It uses its own API module and does not go through the shared services
            // generator, unlike the wallet API above.
            impl.blockchainRemoteDataSource =
                BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
                    CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create())))
            // Kept as a local rather than an impl field because its only consumer is the local
            // data source built next.
            val cryptoKeystoreManagerImplFactory =
                CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory)
            impl.cryptoLocalDataSource =
                CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextFactory,
                cryptoKeystoreManagerImplFactory)
            // Needs only the country provider from the app component. It is one of the five inputs
            // to the wallet repo.
            impl.createWalletRequestMapper =
                CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)
            // A factory with no inputs. Like the keystore local above, it is held only long enough
            // to pass to the wallet repo.
            val walletDetailsDataToDomainMapperFactory =
                WalletDetailsDataToDomainMapper_Factory.create()
            // Joins five pieces built just above: two remote sources, the local source, and the
            // request and response mappers. It is stored because both the wallet details use case
            // and the signer recovery use case read it, so both go through one repo provider.
            impl.cryptoWalletRepo =
                CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSource,
                impl.blockchainRemoteDataSource, impl.cryptoLocalDataSource, impl.createWalletRequestMapper,
                walletDetailsDataToDomainMapperFactory)
            impl.getWalletDetailsUseCase =
                    GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepo)
            val androidDeviceInfoProviderFactory =
                AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)
            // Uses the same wallet repo as the details use case, plus a device info provider built
            // from the application context. It stays local and is passed only to the recovery use
            // case.
            val recoverWalletSignerUseCaseImplFactory =
                RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepo,
                androidDeviceInfoProviderFactory)
            // Combines the details and signer recovery use cases. It is handed to authViewModel as
            // one of its nineteen arguments.
            impl.recoverWalletIfNecessaryUseCase =
                    RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCase,
                recoverWalletSignerUseCaseImplFactory)
            // Built from an app-level flag and the network provider. It is stored because three
            // consumers read it: authViewModel, the can-enroll check inside confirmPinViewModel,
            // and pinViewModel.
            impl.isDefaultBiometricEnrollmentEnabledUseCase =
                IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentEnabled,
                appComponent.networkProvider)
            // Takes nineteen providers, a mix of app-level values and impl fields from the steps
            // above. Every impl field listed here has to be assigned before this line. The
            // attribution interactor, referrer storage, SDK flow, crash info, navigation
            // destination, wallet recovery and default enrollment fields are all set earlier for
            // this reason.
            impl.authViewModel =
                    AuthViewModelImpl_Factory.create(appComponent.zendeskSdkConfiguratorFactory,
                appComponent.realUxCamSessionControllerFactory, appComponent.securitySettingsFactory,
                appComponent.analyticsClientProvider, impl.attributionInteractor, appComponent.authDataStorageFactory,
                appComponent.localeManagerFactory, appComponent.promoCodeLocalStorageFactory,
                impl.talaReferrerLocalStorage, appComponent.sessionTracker, appComponent.authStateProvider,
                appComponent.permissionConsentsConfig, impl.updateSardineSdkFlowUseCase,
                impl.crashInfoProvider, impl.postAuthNavigationDestinationUseCase, appComponent.syncSduiFeatureFlagsUseCase,
                appComponent.privacyConsentStatusUseCase, impl.recoverWalletIfNecessaryUseCase,
                impl.isDefaultBiometricEnrollmentEnabledUseCase)
            // Of the two coroutine auth APIs, only this one also gets authDataConfig. The
            // authenticated variant on the next step takes just the module and the services
            // generator. Both go into the same remote data source.
            impl.coroutineAuthApiProvider =
                AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory, appComponent.authDataConfig)
            impl.coroutineAuthAuthenticatedApiProvider =
                AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory)
            // Built from the application context and secure preferences. Six consumers share it:
            // the login request provider, the set-PIN request provider, the recaptcha verify
            // remote source, the biometric registration repo, the biometric auth repo and
            // authDataSource.
            impl.attributionDeviceDataFactory =
                AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextFactory,
                appComponent.securePreferencesFactory)
            impl.atlasLoginRequestProvider =
                AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactory)
            // Local because the coroutine remote data source below is its only consumer. It shares
            // the attribution device data provider with the login request provider above.
            val setPinRequestProviderImplFactory =
                SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactory)
            // Takes the plain and authenticated APIs plus the login and set-PIN request providers.
            // It is stored so the coroutine auth repo can wrap it.
            impl.coroutineAuthRemoteDataSource =
                    CoroutineAuthRemoteDataSourceImpl_Factory.create(impl.coroutineAuthApiProvider,
                impl.coroutineAuthAuthenticatedApiProvider, impl.atlasLoginRequestProvider,
                setPinRequestProviderImplFactory)
            // A nested pair. The inner data-to-domain mapper has no inputs and is built inline, so
            // only the response mapper that wraps it is kept.
            impl.verifySelfieAuthResponseToDomainMapper =
                VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
            // The inner reset PIN data mapper needs the locale manager. It is built inline and
            // reached only through this response mapper.
            impl.resetPinResponseToDomainMapper =
                ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory))
            // This V5 register request factory takes the app version and device id, but no
            // application context. The separate register request factory for authDataSource
            // further down takes all three.
            impl.atlasRegisterUserV5RequestFactory =
                AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageFactory,
                appComponent.deviceIdProviderFactory)
            // Gathers the remote source, an inline empty response mapper, the selfie and reset PIN
            // mappers, and the V5 request factory. Five consumers share this repo: reset PIN, set
            // PIN, security answers, login and recaptcha registration.
            impl.coroutineAuthRepo =
                    CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSource,
                EmptyResponseMapper_Factory.create(), impl.verifySelfieAuthResponseToDomainMapper,
                impl.resetPinResponseToDomainMapper, impl.atlasRegisterUserV5RequestFactory)
            impl.coroutineRequestResetPinUseCase =
                    CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepo)
            // The airplane mode checker is built inline from the application context and used only
            // here. The token use case is stored because both verifyRecaptchaUseCase and
            // registerUserWithRecaptchaUseCase read it.
            impl.getRecaptchaTokenUseCase =
                    GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider,
                AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory))
            // The recaptcha service comes from its own module and the services generator. The
            // remote source also takes the shared attribution device data provider, and only the
            // outer repo is stored.
            impl.recaptchaVerifyRepo =
                    RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
                    appComponent.servicesGeneratorFactory), impl.attributionDeviceDataFactory))
            // Combines auth data storage with the phone number formatter. Four sites read it:
            // recaptcha verification, set PIN, biometric preparation, and pinViewModel, both
            // directly and through the inline challenge use case.
            impl.getPhoneNumberUseCase =
                    GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageFactory,
                appComponent.phoneNumberFormatter)
            // Stored because two consumers share it: the get-and-update key use case and the
            // session key expiry handler.
            impl.updateSardineSdkSessionKeyUseCase =
                    UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializer)
            // Five inputs, four of them app-level. Five consumers share this provider: recaptcha
            // verification, accountHelperViewModel, loginUseCase, pinViewModel and
            // signUpViewModel.
            impl.getAndUpdateSardineKeyUseCase =
                    GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo,
                appComponent.isSardineEnabledUseCase, impl.updateSardineSdkSessionKeyUseCase,
                appComponent.sardineKeyAnalytics, appComponent.sardineInitializer)
            // Depends on four impl fields assigned just above, the token use case, verify repo,
            // phone number use case and key update use case, plus the current time and formatter
            // from the app component. It is stored for requestResetPinUseCase and signUpViewModel.
            impl.verifyRecaptchaUseCase =
                    VerifyRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCase,
                impl.recaptchaVerifyRepo, impl.getPhoneNumberUseCase, impl.getAndUpdateSardineKeyUseCase,
                appComponent.currentTimeUseCase, appComponent.phoneNumberFormatter)
            // Wraps the coroutine reset request and recaptcha verification. It also takes an
            // inline OTP analytics provider built from the IO dispatcher and analytics config,
            // which has no other consumer here.
            impl.requestResetPinUseCase =
                    RequestResetPinUseCaseImpl_Factory.create(impl.coroutineRequestResetPinUseCase,
                appComponent.phoneNumberFormatter, impl.verifyRecaptchaUseCase, OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider,
                appComponent.analyticsConfigFactory), appComponent.currentTimeUseCase)
            // Built from the app-level repo and the session key update use case. Three consumers
            // share it: accountHelperViewModel, pinViewModel and signUpViewModel.
            impl.handleSessionKeyExpiryUseCase =
                    HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepo,
                impl.updateSardineSdkSessionKeyUseCase)
            // The reset PIN path ends here. requestResetPinUseCase already contains recaptcha
            // verification, and the key update use case is passed in a second time directly.
            impl.accountHelperViewModel =
                    AccountHelperViewModelImpl_Factory.create(appComponent.sessionProvider,
                appComponent.phoneNumberUpdateEnabled, impl.requestResetPinUseCase,
                appComponent.authDataStorageFactory, impl.getAndUpdateSardineKeyUseCase, appComponent.submitSardineDataUseCase,
                impl.handleSessionKeyExpiryUseCase)
            // The factory's INSTANCE singleton goes through l_2.b before it is stored. The result
            // feeds both third-party configuration use cases further down.
            impl.amplitudeUserDataChangesObserver =
                    l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
            // Both the config provider module factory and the inner config provider factory are
            // built with constructor calls, not create. The result is shared by four consumers:
            // the identity factory, phoneFormatter, requestMandatoryPermissionsViewModel and
            // signUpViewModel.
            impl.authConfigProvider =
                    AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appComponent.contextFactory,
                    appComponent.phoneNumberFormat, appComponent.appVersionStorageFactory))
            impl.zendeskIdentityFactory =
                    ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsFactory,
                impl.authConfigProvider)
            // The third-party id API comes from its module and the services generator.
            // LayoutUtils2 turns it into the repo provider that both third-party configuration use
            // cases use.
            impl.thirdPartyRepoProvider =
                    LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
                    appComponent.servicesGeneratorFactory))
            // The inline coroutine third-party configuration use case takes the same nine
            // arguments, in the same order, as configureThirdPartyAppsUseCase below. The observer,
            // crash info, identity factory and repo provider are therefore shared between the two.
            impl.setPinUseCase =
                    SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepo, CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserver,
                    appComponent.brazeInitializer, appComponent.brazeUserTrackerFactory,
                    appComponent.analyticsClientProvider, appComponent.localeManagerFactory, impl.crashInfoProvider,
                    impl.zendeskIdentityFactory, appComponent.zendeskSdkConfiguratorFactory,
                    impl.thirdPartyRepoProvider), appComponent.getUserIdUseCaseFactory, impl.getPhoneNumberUseCase)
            // Needs only the IO dispatcher and is passed to confirmPinViewModel.
            impl.confirmPinAmplitudeAnalytics =
                    ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider)
            // The drawn amortization schedule use case is built inline from the app-level loan
            // repo. Only the one-draw wrapper is stored.
            impl.getOneDrawDrawnRepaymentScheduleUseCase =
                    GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory))
            // Mirrors the one-draw step, but wraps the repayment schedule use case for
            // installments. It stays local because only the combined drawn account use case reads
            // it.
            val getInstallmentsDrawnRepaymentScheduleUseCaseImplFactory =
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory))
            // Combines the one-draw and installments schedule use cases into one provider for the
            // loan account lookup.
            impl.getDrawnAccountWithRepaymentScheduleUseCase =
                    GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(impl.getOneDrawDrawnRepaymentScheduleUseCase,
                getInstallmentsDrawnRepaymentScheduleUseCaseImplFactory)
            // The inner installments information use case depends only on current time and is
            // built inline.
            impl.getLpsRepaymentInformationUseCase =
                    GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCase))
            // Reads lpsRepoFactory twice, once directly and once through the inline
            // repeat-borrower check, which also takes security settings.
            impl.lpsGetAccountUseCase =
                    LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoFactory, appComponent.syncLpsProductUseCaseFactory,
                impl.getDrawnAccountWithRepaymentScheduleUseCase, impl.getLpsRepaymentInformationUseCase,
                CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoFactory,
                appComponent.securitySettingsFactory))
            impl.lpsCreateAccountUseCase =
                    LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
                appComponent.lpsRepoFactory, appComponent.syncLpsProductUseCaseFactory)
            // Combines the account lookup and creation use cases with the sync product factory and
            // an inline due-banner dismissal chain backed by loan storage. It is stored for
            // confirmPinViewModel and pinViewModel.
            impl.syncLpsAccountUseCase =
                    SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
                impl.lpsGetAccountUseCase, impl.lpsCreateAccountUseCase, appComponent.syncLpsProductUseCaseFactory,
                MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory)))
            // The biometric registration service comes from the shared auth module. It is local
            // because only the registration repo inside the next step reads it.
            val biometricRegistrationRemoteDataSourceFactory =
                    BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                    appComponent.servicesGeneratorFactory))
            // The repo is built inline from the registration remote source and the attribution
            // device data provider. It is paired with the shared keystore manager, and the
            // enrollment use case is read by confirmPinViewModel and pinViewModel.
            impl.enrollBiometricsUseCase =
                    EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceFactory,
                    impl.attributionDeviceDataFactory), impl.biometricKeystoreManager)
            // The can-enroll check is built inline from the default enrollment and device status
            // use cases, so it exists only inside this view model's provider. The other nine
            // arguments are set-PIN, loan sync, enrollment and app-level providers.
            impl.confirmPinViewModel =
                    ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageFactory,
                appComponent.sessionProvider, appComponent.brazeUserTrackerFactory,
                impl.setPinUseCase, impl.confirmPinAmplitudeAnalytics, appComponent.securitySettingsFactory,
                impl.syncLpsAccountUseCase, impl.enrollBiometricsUseCase, appComponent.setBiometricsDismissedUseCase,
                CanEnrollBiometricsUseCaseImpl_Factory.create(impl.isDefaultBiometricEnrollmentEnabledUseCase,
                impl.checkDeviceBiometricStatusUseCase))
            // Built from the application context and the permissions checker. It is stored because
            // new device analytics and login analytics both read it.
            impl.simPhoneNumberProviders =
                SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextFactory,
                appComponent.permissionsCheckerFactory)
            impl.newDeviceViewModel = NewDeviceViewModelImpl_Factory.create(appComponent.sessionProvider,
                    NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProviders),
                appComponent.phoneNumberFormatter)
            // The only input is the session provider, unlike most view models here.
            impl.setPinViewModel = SetPinViewModelImpl_Factory.create(appComponent.sessionProvider)
            // Another consumer of the shared coroutine auth repo. It is used only by
            // securityQuestionsViewModel.
            impl.submitSecurityAnswersUseCase =
                    SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepo)
            // Pairs the application context with the shared auth config provider.
            impl.phoneFormatter =
                PhoneFormatter_Factory.create(appComponent.applicationContextFactory,
                impl.authConfigProvider)
            impl.forgotPinAmplitudeAnalytics =
                    ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider)
            // Derived from the app-level auth UI config. It is stored because both the layout
            // mapper and the inline error mapper inside securityQuestionsViewModel read it.
            impl.securityQuestionsFragmentConfigProvider =
                    AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfig)
            impl.securityQuestionsLayoutMapper =
                    SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
            // The inline error mapper and the stored layout mapper both come from the same
            // fragment config provider. Their settings therefore always come from one source.
            impl.securityQuestionsViewModel =
                    SecurityQuestionsViewModelImpl_Factory.create(appComponent.sessionProvider,
                impl.submitSecurityAnswersUseCase, appComponent.localeManagerFactory,
                impl.phoneFormatter, impl.forgotPinAmplitudeAnalytics, impl.securityQuestionsLayoutMapper,
                SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider))
            impl.setPinSuccessViewModel = SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionProvider,
                    appComponent.phoneNumberUpdateStorage)
            impl.learnMoreViewModel = LearnMoreViewModelImpl_Factory.create(appComponent.sessionProvider,
                    appComponent.brazeUserTrackerFactory)
            // The notification permission config use case is built inline. It combines a flag
            // taken from the auth domain config with the application context, and has no other
            // consumer in this method.
            impl.permissionsViewModel =
                    PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory,
                appComponent.authDataStorageFactory, appComponent.permissionsBrazeAnalytics,
                appComponent.permissionsProvideStorageFactory, appComponent.permissionsDomainConfig,
                NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig),
                appComponent.applicationContextFactory))
            // Uses only app-level providers and no impl field. It could move anywhere in the
            // sequence without breaking a dependency.
            impl.requestDeniedMandatoryPermissionsViewModel =
                    RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory,
                appComponent.permissionConsentsConfig, appComponent.permissionsDomainConfig,
                appComponent.submitPrivacyConsentStatusUseCase)
            // The request permissions fragment config is built inline from the auth UI config. The
            // auth config provider comes from the earlier impl field.
            impl.requestMandatoryPermissionsViewModel =
                    RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsProvideStorageFactory,
                appComponent.submitPrivacyConsentStatusUseCase, impl.authConfigProvider,
                appComponent.permissionsDomainConfig, appComponent.permissionConsentsConfig,
                AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfig))
            // The analytics provider is built inline from the app-level user tracker and is the
            // only argument.
            impl.notificationPermissionViewModel =
                    NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory))
            impl.loginAmplitudeAnalytics =
                    LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigFactory,
                impl.simPhoneNumberProviders, appComponent.ioDispatcherProvider)
            // Shares the coroutine auth repo and the key update use case with the other auth
            // flows.
            impl.loginUseCase =
                    LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepo, impl.getAndUpdateSardineKeyUseCase)
            impl.loginBrazeAnalytics =
                    LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
            impl.pinUiStateMapper =
                    PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatter)
            // Built from the same nine providers as the inline coroutine variant inside
            // setPinUseCase. This one is stored and read by pinViewModel.
            impl.configureThirdPartyAppsUseCase =
                    ConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserver,
                appComponent.brazeInitializer, appComponent.brazeUserTrackerFactory,
                appComponent.analyticsClientProvider, appComponent.localeManagerFactory, impl.crashInfoProvider,
                impl.zendeskIdentityFactory, appComponent.zendeskSdkConfiguratorFactory,
                impl.thirdPartyRepoProvider)
            // Combines the permissions checker with the permissions domain config. pinViewModel is
            // its only reader here.
            impl.hasPermissionsDeniedUseCase =
                    HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerFactory,
                appComponent.permissionsDomainConfig)
            // The biometric auth service comes from the shared auth module. It stays local because
            // the biometric auth repo is its only reader.
            val biometricAuthRemoteDataSourceFactory =
                    BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
                    appComponent.servicesGeneratorFactory))
            // Stored because both the preparation use case and the inline challenge use case
            // inside pinViewModel read it.
            impl.biometricAuthRepo =
                    BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceFactory,
                impl.attributionDeviceDataFactory)
            // Combines the biometric auth repo, keystore manager, phone number use case and
            // formatter. It is passed to pinViewModel.
            impl.prepareBiometricAuthenticationUseCase =
                    PrepareBiometricAuthenticationUseCaseImpl_Factory.create(impl.biometricAuthRepo,
                impl.biometricKeystoreManager, impl.getPhoneNumberUseCase, appComponent.phoneNumberFormatter)
            // Takes twenty-six arguments, the largest list in this method. The challenge use case
            // is built inline from the biometric auth repo, phone number use case, formatter and
            // security settings. The keystore manager and security settings are also passed
            // directly, so this provider is the last consumer of most of the login and biometric
            // fields set earlier.
            impl.pinViewModel = PinViewModelImpl_Factory.create(impl.loginAmplitudeAnalytics, appComponent.authDataStorageFactory,
                    impl.loginUseCase, appComponent.sessionProvider, impl.loginBrazeAnalytics, appComponent.phoneNumberFormatter,
                impl.syncLpsAccountUseCase, impl.pinUiStateMapper, impl.configureThirdPartyAppsUseCase,
                impl.hasPermissionsDeniedUseCase, appComponent.currentTimeUseCase, impl.getPhoneNumberUseCase,
                impl.getAndUpdateSardineKeyUseCase, appComponent.submitSardineDataUseCase,
                impl.handleSessionKeyExpiryUseCase, impl.checkDeviceBiometricStatusUseCase,
                impl.prepareBiometricAuthenticationUseCase, AuthenticateUserChallengeUseCaseImpl_Factory.create(impl.biometricAuthRepo,
                impl.getPhoneNumberUseCase, appComponent.phoneNumberFormatter,
                appComponent.securitySettingsFactory), impl.biometricKeystoreManager,
                appComponent.securitySettingsFactory, appComponent.connectivityObserver,
                impl.isDefaultBiometricEnrollmentEnabledUseCase, impl.enrollBiometricsUseCase,
                appComponent.setBiometricsDismissedUseCase, appComponent.isLoginPinBiometricsToggleCheckedUseCase,
                appComponent.setLoginPinBiometricsToggleCheckedUseCase)
            impl.signUpAmplitudeAnalytics =
                    SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider, appComponent.analyticsConfigFactory)
            // Like the coroutine auth API, this service also gets authDataConfig. The user service
            // on the next step takes only the module and the services generator.
            impl.authServiceProvider =
                    AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory, appComponent.authDataConfig)
            impl.userServiceProvider =
                    AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
                appComponent.servicesGeneratorFactory)
            // Unlike the V5 factory used by the coroutine repo, this factory also takes the
            // application context.
            impl.atlasRegisterUserRequestFactory =
                    AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextFactory,
                appComponent.appVersionStorageFactory, appComponent.deviceIdProviderFactory)
            // Builds the second, separate auth data path from the auth and user services, the
            // shared attribution device data provider, an inline login data mapper and the
            // register request factory above.
            impl.authDataSource =
                    AuthDataSource_Factory.create(impl.authServiceProvider, impl.userServiceProvider,
                impl.attributionDeviceDataFactory, AtlasLoginDataToDomainMapper_Factory.create(),
                impl.atlasRegisterUserRequestFactory)
            impl.shouldSendPromoterPromoCodeSegmentProvider =
                    AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfig)
            // Reads authDataSource twice, once directly and once through the inline register user
            // use case. The promo code segment flag comes from the auth domain config.
            impl.atlasAuthInteractor =
                    AtlasAuthInteractorImpl_Factory.create(impl.authDataSource, appComponent.securitySettingsFactory,
                impl.shouldSendPromoterPromoCodeSegmentProvider,
                RegisterUserUseCaseImpl_Factory.create(impl.authDataSource))
            impl.phoneNumberUpdateAnalytics =
                    PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
            impl.deleteSardineKeyUseCase =
                    DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo)
            // Reuses the recaptcha token use case and the coroutine auth repo. It is separate from
            // the recaptcha verification path and is passed only to signUpViewModel.
            impl.registerUserWithRecaptchaUseCase =
                    RegisterUserWithRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCase,
                appComponent.currentTimeUseCase, impl.coroutineAuthRepo, appComponent.phoneNumberFormatter)
            // The time formatter factory's INSTANCE goes through l_2.b. The two sign-up error
            // mappers below then share that one stored provider.
            impl.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
            impl.signUpErrorMapper =
                    SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
            impl.signUpErrorMapperV5 =
                    SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
            // Draws on both auth paths: atlasAuthInteractor is built on authDataSource, and
            // registerUserWithRecaptchaUseCase is built on coroutineAuthRepo. The email
            // verification check is built inline from an app-level flag and the network provider.
            impl.signUpViewModel = SignUpViewModelImpl_Factory.create(appComponent.authDataStorageFactory,
                    appComponent.sessionProvider, impl.signUpAmplitudeAnalytics, appComponent.phoneNumberFormatter,
                appComponent.telephonyTools, impl.atlasAuthInteractor, impl.authConfigProvider,
                impl.phoneNumberUpdateAnalytics, impl.getAndUpdateSardineKeyUseCase, impl.deleteSardineKeyUseCase,
                appComponent.submitSardineDataUseCase, impl.handleSessionKeyExpiryUseCase,
                appComponent.trackTextChangeUseCase, appComponent.trackFocusChangeUseCase,
                impl.verifyRecaptchaUseCase, appComponent.currentTimeUseCase, impl.registerUserWithRecaptchaUseCase,
                impl.signUpErrorMapper, impl.signUpErrorMapperV5, IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationEnabled,
                appComponent.networkProvider))
            // The splash analytics singleton goes through l_2.b in the same way as the observer
            // and time formatter above.
            impl.splashAmplitudeAnalytics = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
            impl.splashConfig =
                    AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfig)
            // The splash data resolver is built inline from the string resource resolver and a
            // typed resource resolver over the context. Only the view model provider is stored.
            impl.splashViewModel = SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalytics,
                    appComponent.localeManagerFactory, appComponent.sessionProvider, impl.splashConfig,
                SplashDataResolver_Factory.create(appComponent.stringResourceResolverFactory,
                TypedResourceResolver_Factory.create(appComponent.contextFactory)))
            // The only input is loan storage, with no impl field, so this step depends on nothing
            // built earlier in create.
            impl.amountDepositedViewModel = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)
            // The one place where host enters the graph: host goes through e_2.a to build the home
            // navigator. The view model is constructed directly, not through create.
            impl.lpsDecisionPendingCardViewModel =
                    LpsDecisionPendingCardViewModelImpl_Factory(appComponent.brazeUserTrackerFactory,
                HomeNavigatorImpl_Factory.create(e_2.a(host)),
                appComponent.homeAmplitudeAnalytics)
            // View model providers keyed by their view model class
            val viewModelProviders = f_2(17)
            // Each E0 call pairs a view model class with the impl field built for it. All
            // seventeen fields are assigned above, so this block must stay after every view model
            // step.
            viewModelProviders.E0(AuthViewModel::class.java, impl.authViewModel)
            viewModelProviders.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModel)
            viewModelProviders.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModel)
            viewModelProviders.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModel)
            viewModelProviders.E0(SetPinViewModel::class.java, impl.setPinViewModel)
            viewModelProviders.E0(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModel)
            viewModelProviders.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModel)
            viewModelProviders.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModel)
            viewModelProviders.E0(PermissionsViewModel::class.java, impl.permissionsViewModel)
            // Both mandatory permission view models read the app-level permission consents and
            // domain config, but they are registered under different classes.
            viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
                impl.requestDeniedMandatoryPermissionsViewModel)
            viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java,
                impl.requestMandatoryPermissionsViewModel)
            viewModelProviders.E0(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModel)
            viewModelProviders.E0(PinViewModel::class.java, impl.pinViewModel)
            viewModelProviders.E0(SignUpViewModel::class.java, impl.signUpViewModel)
            viewModelProviders.E0(SplashViewModel::class.java, impl.splashViewModel)
            viewModelProviders.E0(AmountDepositedViewModel::class.java, impl.amountDepositedViewModel)
            // The last registration uses the only provider that depends on host.
            viewModelProviders.E0(LpsDecisionPendingCardViewModel::class.java, impl.lpsDecisionPendingCardViewModel)
            // Built last because it reads the finished registrations through I0. The
            // TalaViewModelFactory provider then goes through c_2.c before it is stored.
            impl.viewModelFactoryProvider =
                    c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
            // Returns the impl with every field above assigned. The providers are wired but have
            // not been asked for any instance yet.
            return impl
        }
    }
}
