/*
 * Builds, on each call, a new per-fragment component for the payment-method-unavailable screen by
 * wiring factory objects into the fields of an Impl defined on the parent app component. The
 * single create method makes its own module objects and reads app-wide providers from the parent.
 * It chains services and APIs into remote data sources, then repositories, then use cases, then
 * view model factories, keeping most results on the Impl and the rest as locals. It ends by
 * putting seventeen view model providers into a map keyed by class and handing that map to a view
 * model factory. Order matters throughout, because a later factory reads Impl fields that earlier
 * lines assign.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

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
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentMethodUnavailableFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableViewModel
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableViewModelImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorBrazeAnalytics_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvidePaymentMethodUnavailableConfigFactory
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

import factories.CompanionFactories

import providers.CachedProvider
import providers.ProviderMapBuilder
import providers.ScopedProvider

import layout.FactoryCreators

/**
 * Holds one parent app component for its whole lifetime, so every component returned by create
 * reads the same parent provider fields while getting its own Impl and its own module objects.
 */
internal class PaymentMethodUnavailableFragmentComponent_30770ce8Factory(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : PaymentMethodUnavailableFragmentComponent.Factory {
    /**
     * Returns a fresh Impl on each call, filled by assigning provider fields in dependency order.
     * create never calls get on any provider; it only combines factory objects and stores them.
     */
    override fun create(fragmentManager: m0): PaymentMethodUnavailableFragmentComponent {
        // This one module object goes to all six AtlasAuthServiceModule factories below: both
        // coroutine auth APIs, biometric registration, biometric auth, auth service and user
        // service.
        val authServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        // Module objects are locals, so two components made by this factory never share them; only
        // the factories built from them can end up on an Impl.
        val thirdPartyModule = ThirdPartyModule()
        // cashInModule is read only at the end, where it yields the screen config behind the
        // payment-method-unavailable UI state mapper.
        val cashInModule = CashInModule()
        // The crypto modules feed two separate API paths: cryptoWalletApiModule uses the parent's
        // servicesGeneratorProvider, while crossmintApiModule gets its API from a service builder
        // made from cryptoConfigModule and an AppOkHttpDecorator, never from that generator.
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // Each impl field has to be assigned before any later line passes it as an argument,
        // because Kotlin evaluates the field at the call and hands over whatever it holds at that
        // moment.
        val impl = DaggerAppInitializerComponent.PaymentMethodUnavailableFragmentComponent_30770ce8Impl()
        // Short alias for the parent: every component.* read below is an app-level provider shared
        // with anything else built from this parent, while impl.* fields belong to this component
        // only.
        val component = appInitializerComponent

        // The attribution API comes from its module plus servicesGeneratorProvider, which ten
        // factories in this method take; the data source stays local and reaches the Impl only
        // inside the interactor.
        val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(
                attributionApiModule,
                component.servicesGeneratorProvider,
            )
        )
        // Built through a CompanionFactories helper that takes the factory's Companion, unlike
        // most bindings here, which call create directly; AuthViewModel is the only reader of this
        // field in create.
        impl.attributionInteractorImplProvider = CompanionFactories.attributionInteractorFactory(
            AttributionInteractorImpl_Factory.Companion,
            attributionRemoteDataSource,
        )
        // Referrer storage combines default shared preferences with the parent's promo-code
        // storage; AuthViewModel is its only reader here.
        impl.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
            component.defaultSharedPreferencesProvider,
            component.promoCodeLocalStorageImplProvider,
        )
        // Takes the same parent sardineInitializerProvider that the session-key updater and
        // GetAndUpdateSardineKey receive further down.
        impl.updateSardineSdkFlowUseCaseImplProvider =
            UpdateSardineSdkFlowUseCaseImpl_Factory.create(component.sardineInitializerProvider)
        // This one provider object is passed to AuthViewModel and to both
        // configure-third-party-apps use cases.
        impl.thirdPartyInitializerProvider = FactoryCreators.thirdPartyInitializerFactory(
            component.thirdPartyConfigProvider,
            component.thirdPartySettingsProvider,
            component.applicationContextProvider,
        )
        // Must be assigned before CheckDeviceBiometricStatus below reads it; the same keystore
        // manager also goes to EnrollBiometrics, PrepareBiometricAuthentication and PinViewModel.
        impl.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
            component.contextProvider,
            component.securitySettingsImplProvider,
        )
        // Uses only the application context, and CheckDeviceBiometricStatus is its only reader.
        impl.biometricCheckerImplProvider =
            BiometricCheckerImpl_Factory.create(component.applicationContextProvider)
        // Combines the parent's biometrics-enabled flag with remote config; as a local, it reaches
        // nothing except CheckDeviceBiometricStatus.
        val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            component.isBiometricsAuthEnabledProvider,
            component.extensionRemoteConfigProvider,
        )
        // Merges keystore, checker and enabled check into one status provider, which post-auth
        // navigation, CanEnrollBiometrics and PinViewModel then share.
        impl.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            impl.biometricKeystoreManagerImplProvider,
            impl.biometricCheckerImplProvider,
            isBiometricAuthEnabledUseCase,
        )
        // Also reads the parent's initial-permissions and biometrics-dismissed use cases;
        // AuthViewModel is its only consumer here.
        impl.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            impl.checkDeviceBiometricStatusUseCaseImplProvider,
            component.getInitialPermissionsStatusUseCaseImplProvider,
            component.isBiometricsDismissedUseCaseImplProvider,
        )
        // The wallet API is built from the shared services generator, unlike the blockchain API
        // that follows.
        impl.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, component.servicesGeneratorProvider)
        )
        // Nests three levels: config and the OkHttp decorator build the service builder, which
        // provides the API that the blockchain data source wraps.
        impl.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create(),
                ),
            )
        )
        // The crypto keystore manager stays local and goes only into the local data source on the
        // next line.
        val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(component.applicationContextProvider)
        impl.cryptoLocalDataSourceImplProvider =
            CryptoLocalDataSourceImpl_Factory.create(component.applicationContextProvider, cryptoKeystoreManager)
        // Wallet-creation requests depend on the parent's country provider.
        impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(component.iCountryProvider)
        // The details mapper has no inputs, so its create takes no arguments.
        val walletDetailsMapper = WalletDetailsDataToDomainMapper_Factory.create()
        // The wallet repository is where remote wallet, blockchain, local storage and both mappers
        // meet, in that argument order; both wallet use cases below read it.
        impl.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
            impl.cryptoWalletRemoteDataSourceImplProvider,
            impl.blockchainRemoteDataSourceImplProvider,
            impl.cryptoLocalDataSourceImplProvider,
            impl.createWalletRequestMapperProvider,
            walletDetailsMapper,
        )
        impl.getWalletDetailsUseCaseImplProvider =
            GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
        val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(component.applicationContextProvider)
        // Signer recovery pairs the repository with device info and is local, so only
        // RecoverWalletIfNecessary receives it.
        val recoverWalletSignerUseCase =
            RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider, androidDeviceInfoProvider)
        // Combines wallet details with signer recovery; AuthViewModel is the only reader in this
        // method.
        impl.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            impl.getWalletDetailsUseCaseImplProvider,
            recoverWalletSignerUseCase,
        )
        // Reads an enrollment config provider and the feature flag provider; AuthViewModel,
        // CanEnrollBiometrics and PinViewModel all take this same provider.
        impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
            IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                component.defaultBiometricEnrollmentConfigProvider,
                component.featureFlagProvider,
            )
        // AuthViewModel takes nineteen inputs in the factory's parameter order, so parent and Impl
        // providers are interleaved rather than grouped; every Impl field among them is assigned
        // above.
        impl.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
            component.zendeskSdkConfiguratorImplProvider,
            component.realUxCamSessionControllerProvider,
            component.securitySettingsImplProvider,
            component.userIdentityProvider,
            impl.attributionInteractorImplProvider,
            component.authDataStorageProvider,
            component.localeManagerImplProvider,
            component.promoCodeLocalStorageImplProvider,
            impl.talaReferrerLocalStorageImplProvider,
            component.sessionTrackerImplProvider,
            component.authStateProvider,
            component.permissionConsentsConfigProvider,
            impl.updateSardineSdkFlowUseCaseImplProvider,
            impl.thirdPartyInitializerProvider,
            impl.postAuthNavigationDestinationUseCaseImplProvider,
            component.syncSDUIFeatureFlagsUseCaseImplProvider,
            component.getPrivacyConsentStatusUseCaseImplProvider,
            impl.recoverWalletIfNecessaryUseCaseImplProvider,
            impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
        )
        // Of the two coroutine auth APIs, this one also takes authDataConfigProvider, while the
        // authenticated one below takes only the module and the generator.
        impl.coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            authServiceModule,
            component.servicesGeneratorProvider,
            component.authDataConfigProvider,
        )
        impl.coroutineAuthAuthenticatedApiProvider =
            AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
                authServiceModule,
                component.servicesGeneratorProvider,
            )
        // Device attribution data combines application context and secure preferences and has six
        // readers: login and set-PIN request providers, the recaptcha remote source, both
        // biometric repositories and AuthDataSource.
        impl.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
            component.applicationContextProvider,
            component.securePreferencesProvider,
        )
        // Kept on the Impl, while the set-PIN request provider next stays local; both wrap the
        // same device data provider.
        impl.atlasLoginRequestProvider = CompanionFactories.atlasLoginRequestProviderFactory(
            AtlasLoginRequestProvider_Factory.Companion,
            impl.attributionDeviceDataFactoryImplProvider,
        )
        val setPinRequestProvider =
            SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
        // Takes both APIs and then both request providers, in that order.
        impl.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
            impl.coroutineAuthApiProvider,
            impl.coroutineAuthAuthenticatedApiProvider,
            impl.atlasLoginRequestProvider,
            setPinRequestProvider,
        )
        // Each response mapper here wraps an inner data-to-domain mapper; only the reset-PIN chain
        // depends on the locale manager.
        impl.verifySelfieAuthResponseToDomainMapperProvider =
            VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
        impl.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(component.localeManagerImplProvider)
        )
        // The V5 register request factory uses app version and device id; the non-V5 one further
        // down also takes application context and feeds AuthDataSource instead.
        impl.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
            component.appVersionStorageProvider,
            component.deviceIdProviderImplProvider,
        )
        // Five readers build on this repository: the coroutine reset-PIN request, set-PIN,
        // security answers, login and recaptcha registration.
        impl.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
            impl.coroutineAuthRemoteDataSourceImplProvider,
            EmptyResponseMapper_Factory.create(),
            impl.verifySelfieAuthResponseToDomainMapperProvider,
            impl.resetPinResponseToDomainMapperProvider,
            impl.atlasRegisterUserV5RequestFactoryProvider,
        )
        impl.coroutineRequestResetPinUseCaseImplProvider =
            CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
        // The airplane mode checker is local and goes only into the recaptcha token use case.
        val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(component.applicationContextProvider)
        // The token use case is shared by VerifyRecaptcha and RegisterUserWithRecaptcha.
        impl.getRecaptchaTokenUseCaseImplProvider =
            GetRecaptchaTokenUseCaseImpl_Factory.create(component.recaptchaClientProvider, airplaneModeChecker)
        // Chain: the service from RecaptchaVerifyServiceModule and the generator, then a remote
        // source that also takes device attribution data, then the repository.
        impl.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    component.servicesGeneratorProvider,
                ),
                impl.attributionDeviceDataFactoryImplProvider,
            )
        )
        // Pairs auth storage with the parent formatter; read by VerifyRecaptcha, SetPin,
        // PrepareBiometricAuthentication, AuthenticateUserChallenge and PinViewModel.
        impl.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
            component.authDataStorageProvider,
            component.phoneNumberFormatterImplProvider,
        )
        // Shared by GetAndUpdateSardineKey and HandleSessionKeyExpiry, so both go through one
        // session-key updater.
        impl.updateSardineSdkSessionKeyUseCaseImplProvider =
            UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(component.sardineInitializerProvider)
        // Joins the parent's repository, enable check, analytics and initializer with the
        // session-key updater; five consumers in this method read the result.
        impl.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            component.sardineRepoImplProvider,
            component.isSardineEnabledUseCaseImplProvider,
            impl.updateSardineSdkSessionKeyUseCaseImplProvider,
            component.sardineKeyAnalyticsProvider,
            component.sardineInitializerProvider,
        )
        // Reads the token, verify repo, phone number and key fields, so it must come after all
        // four; RequestResetPin and SignUpViewModel take it.
        impl.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
            impl.getRecaptchaTokenUseCaseImplProvider,
            impl.recaptchaVerifyRepoImplProvider,
            impl.getPhoneNumberUseCaseImplProvider,
            impl.getAndUpdateSardineKeyUseCaseImplProvider,
            component.currentTimeUseCaseImplProvider,
            component.phoneNumberFormatterImplProvider,
        )
        // OTP analytics is local and used only by RequestResetPin.
        val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(
            component.ioDispatcherProvider,
            component.analyticsConfigProvider,
        )
        // Wraps the coroutine reset-PIN use case with recaptcha verification, formatter, OTP
        // analytics and clock; AccountHelperViewModel is its only reader.
        impl.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
            impl.coroutineRequestResetPinUseCaseImplProvider,
            component.phoneNumberFormatterImplProvider,
            impl.verifyRecaptchaUseCaseImplProvider,
            otpAmplitudeAnalytics,
            component.currentTimeUseCaseImplProvider,
        )
        // The expiry handler is taken by the account helper, Pin and SignUp view models.
        impl.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            component.sardineRepoImplProvider,
            impl.updateSardineSdkSessionKeyUseCaseImplProvider,
        )
        // Receives the same three key-related inputs as the Pin and SignUp view models:
        // get-and-update key, the parent's submit-data use case and expiry handling.
        impl.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
            component.sessionProvider,
            component.isPhoneNumberUpdateEnabledProvider,
            impl.requestResetPinUseCaseImplProvider,
            component.authDataStorageProvider,
            impl.getAndUpdateSardineKeyUseCaseImplProvider,
            component.submitSardineDataUseCaseImplProvider,
            impl.handleSessionKeyExpiryUseCaseImplProvider,
        )
        // CachedProvider.wrap is applied only to dependency-free INSTANCE factories; this wrapped
        // object goes into both configure-third-party-apps use cases, which therefore receive the
        // same instance.
        impl.amplitudeUserDataChangesObserverImplProvider =
            CachedProvider.wrap(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        // Built with a constructor call rather than create, and the module factory on the next
        // line wraps it the same way.
        val authConfigProviderFactory = AuthConfigProvider_Factory(
            component.contextProvider,
            component.phoneNumberFormatProvider,
            component.appVersionStorageProvider,
        )
        // Read by the identity factory, PhoneFormatter, RequestMandatoryPermissions and
        // SignUpViewModel.
        impl.authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
        impl.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
            component.securitySettingsImplProvider,
            impl.authConfigProvider,
        )
        // The third-party id API is wrapped by a FactoryCreators helper and then shared by both
        // configure use cases.
        impl.thirdPartyIdProvider = FactoryCreators.thirdPartyIdFactory(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, component.servicesGeneratorProvider)
        )
        // This local and configureThirdPartyAppsUseCaseImplProvider below get the same nine
        // providers in the same order; the coroutine variant feeds SetPinUseCase, the other feeds
        // PinViewModel.
        val coroutineConfigureThirdPartyAppsUseCase = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            impl.amplitudeUserDataChangesObserverImplProvider,
            component.brazeInitializerImplProvider,
            component.brazeUserTrackerImplProvider,
            component.userIdentityProvider,
            component.localeManagerImplProvider,
            impl.thirdPartyInitializerProvider,
            impl.zendeskIdentityFactoryImplProvider,
            component.zendeskSdkConfiguratorImplProvider,
            impl.thirdPartyIdProvider,
        )
        // Combines the auth repo, third-party setup, PIN settings and phone lookup;
        // ConfirmPinViewModel is its only reader.
        impl.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
            impl.coroutineAuthRepoImplProvider,
            coroutineConfigureThirdPartyAppsUseCase,
            component.pinSettingsProvider,
            impl.getPhoneNumberUseCaseImplProvider,
        )
        impl.confirmPinAmplitudeAnalyticsImplProvider =
            ConfirmPinAmplitudeAnalyticsImpl_Factory.create(component.ioDispatcherProvider)
        // The one-draw schedule wraps the drawn amortization use case over the parent LPS
        // repository.
        impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
            GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(component.lpsRepoImplProvider)
            )
        // The installments path uses the repayment schedule use case over the same repository; the
        // two schedule paths meet in GetDrawnAccountWithRepaymentSchedule.
        val getInstallmentsDrawnRepaymentScheduleUseCase = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetRepaymentScheduleUseCaseImpl_Factory.create(component.lpsRepoImplProvider)
        )
        impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
            GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
                getInstallmentsDrawnRepaymentScheduleUseCase,
            )
        // Repayment information depends only on the installments information use case, which in
        // turn reads the clock.
        impl.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(component.currentTimeUseCaseImplProvider)
        )
        // Reads the LPS repository and security settings, and stays local to LpsGetAccount.
        val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(
            component.lpsRepoImplProvider,
            component.securitySettingsImplProvider,
        )
        // Gathers the drawn-account, repayment-info and repeat-borrower pieces together with the
        // repository and product sync.
        impl.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
            component.lpsRepoImplProvider,
            component.syncLpsProductUseCaseImplProvider,
            impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
            impl.getLpsRepaymentInformationUseCaseImplProvider,
            checkRepeatBorrowerUseCase,
        )
        impl.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
            component.lpsStorageImplProvider,
            component.lpsRepoImplProvider,
            component.syncLpsProductUseCaseImplProvider,
        )
        // Dismissal goes through a dismissal repository on LPS storage and is passed only to
        // SyncLpsAccount.
        val markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(component.lpsStorageImplProvider)
        )
        // Needs the get-account and create-account fields already set; the ConfirmPin and Pin view
        // models read it.
        impl.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
            component.lpsStorageImplProvider,
            impl.lpsGetAccountUseCaseImplProvider,
            impl.lpsCreateAccountUseCaseImplProvider,
            component.syncLpsProductUseCaseImplProvider,
            markDueBannerDismissedUseCase,
        )
        // The registration service and its remote source stay local; only the enroll use case
        // built from them is kept.
        val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            authServiceModule,
            component.servicesGeneratorProvider,
        )
        val biometricRegistrationRemoteDataSource = CompanionFactories.biometricRegistrationRemoteDataSourceFactory(
            BiometricRegistrationRemoteDataSourceImpl_Factory.Companion,
            biometricRegistrationService,
        )
        // The repository pairs the remote source with device attribution data, and the use case
        // adds the shared keystore manager; the ConfirmPin and Pin view models read it.
        impl.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                biometricRegistrationRemoteDataSource,
                impl.attributionDeviceDataFactoryImplProvider,
            ),
            impl.biometricKeystoreManagerImplProvider,
        )
        // Enrollment eligibility joins the default-enrollment check with device biometric status,
        // both Impl fields set earlier.
        val canEnrollBiometricsUseCase = CanEnrollBiometricsUseCaseImpl_Factory.create(
            impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
            impl.checkDeviceBiometricStatusUseCaseImplProvider,
        )
        // Ten inputs mixing parent session, storage and user tracker with the Impl's set-PIN, LPS
        // sync and biometric providers.
        impl.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
            component.authDataStorageProvider,
            component.sessionProvider,
            component.brazeUserTrackerImplProvider,
            impl.setPinUseCaseImplProvider,
            impl.confirmPinAmplitudeAnalyticsImplProvider,
            component.securitySettingsImplProvider,
            impl.syncLpsAccountUseCaseImplProvider,
            impl.enrollBiometricsUseCaseImplProvider,
            component.setBiometricsDismissedUseCaseImplProvider,
            canEnrollBiometricsUseCase,
        )
        // The SIM number provider feeds both new-device analytics and login analytics.
        impl.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
            component.applicationContextProvider,
            component.permissionsCheckerImplProvider,
        )
        val newDeviceAmplitudeAnalytics =
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider)
        impl.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
            component.sessionProvider,
            newDeviceAmplitudeAnalytics,
            component.phoneNumberFormatterImplProvider,
        )
        impl.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(component.sessionProvider)
        impl.submitSecurityAnswersUseCaseImplProvider =
            SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
        // This formatter depends on the auth config, unlike the parent's
        // phoneNumberFormatterImplProvider used elsewhere in create.
        impl.phoneFormatterProvider =
            PhoneFormatter_Factory.create(component.applicationContextProvider, impl.authConfigProvider)
        impl.forgotPinAmplitudeAnalyticsImplProvider =
            ForgotPinAmplitudeAnalyticsImpl_Factory.create(component.ioDispatcherProvider)
        // One security-questions config provider feeds both the layout mapper and the error
        // mapper.
        impl.securityQuestionsFragmentConfigProvider =
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
                component.authUiConfigProvider
            )
        impl.securityQuestionsLayoutMapperImplProvider =
            SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
        val securityQuestionsErrorMapper =
            SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
        impl.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
            component.sessionProvider,
            impl.submitSecurityAnswersUseCaseImplProvider,
            component.localeManagerImplProvider,
            impl.phoneFormatterProvider,
            impl.forgotPinAmplitudeAnalyticsImplProvider,
            impl.securityQuestionsLayoutMapperImplProvider,
            securityQuestionsErrorMapper,
        )
        impl.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(
            component.sessionProvider,
            component.phoneNumberUpdateStorageImplProvider,
        )
        impl.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(
            component.sessionProvider,
            component.brazeUserTrackerImplProvider,
        )
        // The domain flag and application context form a local use case that only
        // PermissionsViewModel reads.
        val shouldShowNotificationPermission =
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                component.authDomainConfigProvider
            )
        val notificationPermissionConfigUseCase = NotificationPermissionConfigUseCaseImpl_Factory.create(
            shouldShowNotificationPermission,
            component.applicationContextProvider,
        )
        impl.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
            component.permissionsCheckerImplProvider,
            component.authDataStorageProvider,
            component.atlasPermissionsBrazeAnalyticsImplProvider,
            component.permissionsProvideStorageProvider,
            component.permissionsDomainConfigProvider,
            notificationPermissionConfigUseCase,
        )
        // The denied and mandatory permission view models share the parent's domain config,
        // consents config and privacy-consent submitter.
        impl.requestDeniedMandatoryPermissionsViewModelImplProvider =
            RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
                component.permissionsCheckerImplProvider,
                component.permissionConsentsConfigProvider,
                component.permissionsDomainConfigProvider,
                component.submitPrivacyConsentStatusUseCaseImplProvider,
            )
        // Comes from the same authUiConfigProvider as the security-questions and splash configs.
        val requestPermissionsFragmentConfig =
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                component.authUiConfigProvider
            )
        impl.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
            component.permissionsProvideStorageProvider,
            component.submitPrivacyConsentStatusUseCaseImplProvider,
            impl.authConfigProvider,
            component.permissionsDomainConfigProvider,
            component.permissionConsentsConfigProvider,
            requestPermissionsFragmentConfig,
        )
        val notificationPermissionAnalytics =
            NotificationPermissionAnalyticsImpl_Factory.create(component.brazeUserTrackerImplProvider)
        // One of five bindings built through CompanionFactories, along with the attribution
        // interactor, login request provider and both biometric remote sources.
        impl.notificationPermissionViewModelImplProvider = CompanionFactories.notificationPermissionViewModelFactory(
            NotificationPermissionViewModelImpl_Factory.Companion,
            notificationPermissionAnalytics,
        )
        // Reuses the SIM number provider stored earlier for new-device analytics.
        impl.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
            component.analyticsConfigProvider,
            impl.simPhoneNumberProvidersImplProvider,
            component.ioDispatcherProvider,
        )
        // Login pairs the coroutine auth repository with key refresh; PinViewModel is its only
        // reader.
        impl.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(
            impl.coroutineAuthRepoImplProvider,
            impl.getAndUpdateSardineKeyUseCaseImplProvider,
        )
        impl.loginBrazeAnalyticsImplProvider =
            LoginBrazeAnalyticsImpl_Factory.create(component.brazeUserTrackerImplProvider)
        impl.pinUiStateMapperImplProvider =
            PinUiStateMapperImpl_Factory.create(component.phoneNumberFormatterImplProvider)
        impl.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            impl.amplitudeUserDataChangesObserverImplProvider,
            component.brazeInitializerImplProvider,
            component.brazeUserTrackerImplProvider,
            component.userIdentityProvider,
            component.localeManagerImplProvider,
            impl.thirdPartyInitializerProvider,
            impl.zendeskIdentityFactoryImplProvider,
            component.zendeskSdkConfiguratorImplProvider,
            impl.thirdPartyIdProvider,
        )
        // Reads the permissions checker and domain config; only PinViewModel takes it.
        impl.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
            component.permissionsCheckerImplProvider,
            component.permissionsDomainConfigProvider,
        )
        // The biometric auth service and remote source stay local; the repository built from them
        // is kept and read by the prepare and challenge use cases.
        val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            authServiceModule,
            component.servicesGeneratorProvider,
        )
        val biometricAuthRemoteDataSource = CompanionFactories.biometricAuthRemoteDataSourceFactory(
            BiometricAuthRemoteDataSourceImpl_Factory.Companion,
            biometricAuthService,
        )
        impl.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
            biometricAuthRemoteDataSource,
            impl.attributionDeviceDataFactoryImplProvider,
        )
        impl.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            impl.biometricAuthRepoImplProvider,
            impl.biometricKeystoreManagerImplProvider,
            impl.getPhoneNumberUseCaseImplProvider,
            component.phoneNumberFormatterImplProvider,
        )
        // Local, and passed straight into PinViewModel.
        val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.create(
            impl.biometricAuthRepoImplProvider,
            impl.getPhoneNumberUseCaseImplProvider,
            component.phoneNumberFormatterImplProvider,
            component.securitySettingsImplProvider,
        )
        // PinViewModel takes twenty-six inputs, the longest list here, and is the sole reader of
        // the login use case, the PIN UI state mapper and
        // configureThirdPartyAppsUseCaseImplProvider.
        impl.pinViewModelImplProvider = PinViewModelImpl_Factory.create(
            impl.loginAmplitudeAnalyticsImplProvider,
            component.authDataStorageProvider,
            impl.loginUseCaseImplProvider,
            component.sessionProvider,
            impl.loginBrazeAnalyticsImplProvider,
            component.phoneNumberFormatterImplProvider,
            impl.syncLpsAccountUseCaseImplProvider,
            impl.pinUiStateMapperImplProvider,
            impl.configureThirdPartyAppsUseCaseImplProvider,
            impl.hasPermissionsDeniedUseCaseImplProvider,
            component.currentTimeUseCaseImplProvider,
            impl.getPhoneNumberUseCaseImplProvider,
            impl.getAndUpdateSardineKeyUseCaseImplProvider,
            component.submitSardineDataUseCaseImplProvider,
            impl.handleSessionKeyExpiryUseCaseImplProvider,
            impl.checkDeviceBiometricStatusUseCaseImplProvider,
            impl.prepareBiometricAuthenticationUseCaseImplProvider,
            authenticateUserChallengeUseCase,
            impl.biometricKeystoreManagerImplProvider,
            component.securitySettingsImplProvider,
            component.connectivityObserverImplProvider,
            impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
            impl.enrollBiometricsUseCaseImplProvider,
            component.setBiometricsDismissedUseCaseImplProvider,
            component.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
            component.setLoginPinBiometricsToggleCheckedUseCaseImplProvider,
        )
        impl.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
            component.ioDispatcherProvider,
            component.analyticsConfigProvider,
        )
        // The auth and user services, both from authServiceModule, back AuthDataSource, a second
        // auth data path beside the coroutine repository.
        impl.authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            authServiceModule,
            component.servicesGeneratorProvider,
            component.authDataConfigProvider,
        )
        impl.userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            authServiceModule,
            component.servicesGeneratorProvider,
        )
        impl.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
            component.applicationContextProvider,
            component.appVersionStorageProvider,
            component.deviceIdProviderImplProvider,
        )
        // The login data mapper has no inputs and stays local to AuthDataSource.
        val atlasLoginDataToDomainMapper = AtlasLoginDataToDomainMapper_Factory.create()
        impl.authDataSourceProvider = AuthDataSource_Factory.create(
            impl.authServiceProvider,
            impl.userServiceProvider,
            impl.attributionDeviceDataFactoryImplProvider,
            atlasLoginDataToDomainMapper,
            impl.atlasRegisterUserRequestFactoryProvider,
        )
        // The promoter promo-code flag from domain config goes into the interactor.
        impl.shouldSendPromoterPromoCodeSegmentProvider =
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
                component.authDomainConfigProvider
            )
        // The interactor reads AuthDataSource both directly and through this register use case.
        val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
        impl.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
            impl.authDataSourceProvider,
            component.securitySettingsImplProvider,
            impl.shouldSendPromoterPromoCodeSegmentProvider,
            registerUserUseCase,
        )
        impl.phoneNumberUpdateAnalyticsImplProvider =
            PhoneNumberUpdateAnalyticsImpl_Factory.create(component.brazeUserTrackerImplProvider)
        impl.deleteSardineKeyUseCaseImplProvider =
            DeleteSardineKeyUseCaseImpl_Factory.create(component.sardineRepoImplProvider)
        // Recaptcha registration goes through the coroutine repository, not AuthDataSource.
        impl.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            impl.getRecaptchaTokenUseCaseImplProvider,
            component.currentTimeUseCaseImplProvider,
            impl.coroutineAuthRepoImplProvider,
            component.phoneNumberFormatterImplProvider,
        )
        // One wrapped time formatter is shared by both sign-up error mappers.
        impl.timeFormatterProvider = CachedProvider.wrap(TimeFormatter_Factory.INSTANCE)
        impl.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
        impl.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
        // Same shape as the default-enrollment check: a config provider plus the feature flag
        // provider.
        val isEmailVerificationEnabledUseCase = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            component.emailVerificationConfigProvider,
            component.featureFlagProvider,
        )
        // Twenty inputs, including both error mappers and both recaptcha uses (verification and
        // registration).
        impl.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
            component.authDataStorageProvider,
            component.sessionProvider,
            impl.signUpAmplitudeAnalyticsImplProvider,
            component.phoneNumberFormatterImplProvider,
            component.telephonyToolsImplProvider,
            impl.atlasAuthInteractorImplProvider,
            impl.authConfigProvider,
            impl.phoneNumberUpdateAnalyticsImplProvider,
            impl.getAndUpdateSardineKeyUseCaseImplProvider,
            impl.deleteSardineKeyUseCaseImplProvider,
            component.submitSardineDataUseCaseImplProvider,
            impl.handleSessionKeyExpiryUseCaseImplProvider,
            component.trackTextChangeUseCaseImplProvider,
            component.trackFocusChangeUseCaseImplProvider,
            impl.verifyRecaptchaUseCaseImplProvider,
            component.currentTimeUseCaseImplProvider,
            impl.registerUserWithRecaptchaUseCaseImplProvider,
            impl.signUpErrorMapperImplProvider,
            impl.signUpErrorMapperV5ImplProvider,
            isEmailVerificationEnabledUseCase,
        )
        // The third INSTANCE factory passed through CachedProvider.wrap.
        impl.splashAmplitudeAnalyticsProvider = CachedProvider.wrap(SplashAmplitudeAnalytics_Factory.INSTANCE)
        impl.splashConfigProvider =
            AuthPresentationConfigProvidersModule_SplashConfigFactory.create(component.authUiConfigProvider)
        // Both resolvers stay local; only SplashViewModel uses them.
        val typedResourceResolver = TypedResourceResolver_Factory.create(component.contextProvider)
        val splashDataResolver =
            SplashDataResolver_Factory.create(component.stringResourceResolverProvider, typedResourceResolver)
        impl.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(
            impl.splashAmplitudeAnalyticsProvider,
            component.localeManagerImplProvider,
            component.sessionProvider,
            impl.splashConfigProvider,
            splashDataResolver,
        )
        // Reads only LPS storage.
        impl.amountDepositedViewModelImplProvider =
            AmountDepositedViewModelImpl_Factory.create(component.lpsStorageImplProvider)
        // Constructed directly: the cash-in module plus the parent's global config give the screen
        // config that the UI state mapper wraps.
        val paymentMethodUnavailableConfig =
            CashInModule_ProvidePaymentMethodUnavailableConfigFactory(cashInModule, component.globalConfigProvider)
        impl.paymentMethodUnavailableUiStateMapperImplProvider =
            PaymentMethodUnavailableUiStateMapperImpl_Factory(paymentMethodUnavailableConfig)
        // Actionable error analytics wraps the oops analytics built on the parent user tracker.
        val actionableErrorAnalytics = ActionableErrorAnalyticsImpl_Factory.create(
            OopsErrorBrazeAnalytics_Factory.create(component.brazeUserTrackerImplProvider)
        )
        impl.paymentMethodUnavailableViewModelImplProvider = PaymentMethodUnavailableViewModelImpl_Factory(
            impl.paymentMethodUnavailableUiStateMapperImplProvider,
            actionableErrorAnalytics,
        )

        // ViewModel bindings served by the scoped TalaViewModelFactory
        val viewModelProviders = ProviderMapBuilder(17)
        // The 17 passed to ProviderMapBuilder equals the number of put calls from here down; each
        // key is a view model class mapped to the Impl provider assigned for it earlier.
        viewModelProviders.put(AuthViewModel::class.java, impl.authViewModelImplProvider)
        viewModelProviders.put(AccountHelperViewModel::class.java, impl.accountHelperViewModelImplProvider)
        viewModelProviders.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModelImplProvider)
        viewModelProviders.put(NewDeviceViewModel::class.java, impl.newDeviceViewModelImplProvider)
        viewModelProviders.put(SetPinViewModel::class.java, impl.setPinViewModelImplProvider)
        viewModelProviders.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelImplProvider)
        viewModelProviders.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelImplProvider)
        viewModelProviders.put(LearnMoreViewModel::class.java, impl.learnMoreViewModelImplProvider)
        viewModelProviders.put(PermissionsViewModel::class.java, impl.permissionsViewModelImplProvider)
        viewModelProviders.put(
            RequestDeniedMandatoryPermissionsViewModel::class.java,
            impl.requestDeniedMandatoryPermissionsViewModelImplProvider,
        )
        viewModelProviders.put(
            RequestMandatoryPermissionsViewModel::class.java,
            impl.requestMandatoryPermissionsViewModelImplProvider,
        )
        viewModelProviders.put(
            NotificationPermissionViewModel::class.java,
            impl.notificationPermissionViewModelImplProvider,
        )
        viewModelProviders.put(PinViewModel::class.java, impl.pinViewModelImplProvider)
        viewModelProviders.put(SignUpViewModel::class.java, impl.signUpViewModelImplProvider)
        viewModelProviders.put(SplashViewModel::class.java, impl.splashViewModelImplProvider)
        viewModelProviders.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelImplProvider)
        viewModelProviders.put(
            PaymentMethodUnavailableViewModel::class.java,
            impl.paymentMethodUnavailableViewModelImplProvider,
        )
        // The only field passed through ScopedProvider.wrap, and assigned last because the map it
        // wraps needs all seventeen view model providers set.
        impl.viewModelFactoryProvider =
            ScopedProvider.wrap(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
        // Returns the Impl as a PaymentMethodUnavailableFragmentComponent, the declared return
        // type.
        return impl
    }
}
