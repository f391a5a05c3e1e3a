/*
 * Builds the dependency graph behind the top-up offers screen: a nested factory creates a
 * TopUpOffersComponent_d18bc6e2Impl, fills its provider fields one after another, and returns it.
 * Providers come from two places: the appInitializerComponentImpl held by the factory, which is
 * shared across calls, and module objects that each create call makes for itself. The chains run
 * from API modules through remote data sources and repositories to use cases. They end in
 * seventeen view-model providers, which are registered by class with f_2 and handed to
 * TalaViewModelFactory_Factory. Order matters, because each factory is given its dependency
 * providers at the moment it is created.
 */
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
import co.fentetia.atlas.topup.ui.offers.TopUpOffersFragment
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModel
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.offers.di.TopUpOffersComponent
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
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

import helpers.FactoryHelper

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import layout.LayoutUtils2

/**
 * Declares no members of its own apart from the nested factory class below.
 */
internal class DaggerAppInitializerComponent {
    /**
     * Holds one app component reference for its whole life. Every component it creates reads the
     * same app-level provider fields, while each create call builds its own impl, its own module
     * objects and its own providers for the auth, crypto, LPS and view-model chains.
     */
    private class TopUpOffersComponent_d18bc6e2Factory(
        @JvmField val appInitializerComponentImpl: AppInitializerComponentImpl
    ) : TopUpOffersComponent.Factory {
        // Builds the top-up offers graph on top of the providers shared by the app component.
        override fun create(
            host: m0,
            navigationHost: m0,
            navigationOwner: FragmentManager,
            fragment: TopUpOffersFragment
        ): TopUpOffersComponent {
            // A fresh module object for this call only. Within one call, every factory below that
            // takes atlasAuthServiceModule shares this single instance: both coroutine auth APIs,
            // the biometric registration and biometric auth services, and the auth and user
            // services.
            val atlasAuthServiceModule = AtlasAuthServiceModule()
            // Like atlasAuthServiceModule, each module object from here to cryptoWalletApiModule
            // lives only for this call and is passed only to the factory of its own API or config
            // below.
            val attributionApiModule = AttributionApiModule(0)
            val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
            val thirdPartyModule = ThirdPartyModule()
            val crossmintApiModule = CrossmintApiModule(0)
            val cryptoConfigModule = CryptoConfigModule(0)
            val cryptoWalletApiModule = CryptoWalletApiModule(0)
            // impl starts out with no providers set. Its fields are assigned below in dependency
            // order, and the finished object is returned at the end once provideNavigatorProvider
            // is set.
            val impl = TopUpOffersComponent_d18bc6e2Impl()
            // A plain reference to the shared component, so every appComponent.x read below is the
            // provider field already held by the app-level graph.
            val appComponent = appInitializerComponentImpl
            // Attribution chain: the module turns servicesGeneratorProvider into an attribution
            // API provider, and the remote data source wraps it. This local is referenced only by
            // the interactor on the next line. That interactor is stored on impl and reaches
            // AuthViewModel.
            val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(
                    AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                            appComponent.servicesGeneratorProvider))
            impl.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
            // The referrer storage combines shared preferences with
            // promoCodeLocalStorageImplProvider. AuthViewModel later receives both this storage
            // and the promo-code storage itself as separate arguments.
            impl.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
                    appComponent.sharedPreferencesProvider, appComponent.promoCodeLocalStorageImplProvider)
            // The SDK flow updater uses only the app-level SDK wrapper. AuthViewModel is its only
            // consumer in this method.
            impl.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
                    appComponent.sardineSdkWrapperProvider)
            // LayoutUtils2 builds this provider from the app-level settings, session and
            // application context providers. The same provider object goes to AuthViewModel and to
            // both third-party configuration use cases, so all three share one wiring.
            impl.sardineSdkProvider = LayoutUtils2.createSardineSdkProvider(appComponent.sardineSettingsProvider,
                    appComponent.sardineSessionProvider, appComponent.applicationContextProvider)
            // One keystore manager provider is shared by the device status check, biometric
            // enrollment, biometric authentication preparation and PinViewModel. A change here
            // affects all four consumers at once.
            impl.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.Companion.create(
                    appComponent.contextProvider, appComponent.securitySettingsImplProvider)
            impl.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.Companion.create(
                    appComponent.applicationContextProvider)
            // The enabled check reads a local flag provider and the extension remote config
            // provider. It stays local because its only consumer is the device status check on the
            // next line.
            val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.Companion.create(
                    appComponent.provideIsBiometricsAuthEnabledProvider,
                    appComponent.provideExtensionRemoteConfigProvider)
            // Device biometric status is derived from three inputs: keystore manager, biometric
            // checker and the enabled check. Its provider feeds post-auth navigation,
            // canEnrollBiometricsUseCase and PinViewModel, so it must be assigned before any of
            // them.
            impl.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.Companion.create(
                    impl.biometricKeystoreManagerImplProvider, impl.biometricCheckerImplProvider,
                    isBiometricAuthEnabledUseCase)
            // Post-auth navigation combines this component's device biometric status with two
            // app-level inputs, initial permission status and the biometrics-dismissed flag.
            // AuthViewModel is its only consumer.
            impl.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.Companion.create(
                    impl.checkDeviceBiometricStatusUseCaseImplProvider,
                    appComponent.getInitialPermissionsStatusUseCaseImplProvider,
                    appComponent.isBiometricsDismissedUseCaseImplProvider)
            // Crypto wallet chain, first part: the wallet API comes from cryptoWalletApiModule
            // over the shared servicesGeneratorProvider.
            impl.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
                    CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
                            appComponent.servicesGeneratorProvider))
            // The blockchain API is the one API in this method that is not built from
            // servicesGeneratorProvider. CrossmintApiModule instead takes a service builder made
            // from the config of cryptoConfigModule and an AppOkHttpDecorator provider.
            impl.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
                    CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
                            CrossmintServiceBuilder_Factory.create(
                                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                                    AppOkHttpDecorator_Factory.create())))
            // Local wallet data gets its own CryptoKeystoreManagerImpl provider from the
            // application context. It is separate from biometricKeystoreManagerImplProvider, and
            // the two are never passed to each other's consumers.
            val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
            impl.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
                    appComponent.applicationContextProvider, cryptoKeystoreManager)
            // The create-wallet request mapper reads the app-level wallet config. The details
            // mapper on the next line needs no inputs and stays local.
            impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(
                    appComponent.walletConfigProvider)
            val walletDetailsDataToDomainMapper = WalletDetailsDataToDomainMapper_Factory.create()
            // The repository joins the wallet remote source, the blockchain source, the local
            // source and both mappers. The same repository provider then backs both wallet details
            // and signer recovery.
            impl.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
                    impl.cryptoWalletRemoteDataSourceImplProvider, impl.blockchainRemoteDataSourceImplProvider,
                    impl.cryptoLocalDataSourceImplProvider, impl.createWalletRequestMapperProvider,
                    walletDetailsDataToDomainMapper)
            impl.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(
                    impl.cryptoWalletRepoImplProvider)
            val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)
            // Recovery runs through two layers. The signer use case takes the repository and a
            // device-info provider built from the application context, and
            // RecoverWalletIfNecessaryUseCaseImpl combines it with wallet details. Only the outer
            // layer is kept on impl, and it reaches AuthViewModel.
            val recoverWalletSignerUseCase = RecoverWalletSignerUseCaseImpl_Factory.create(
                    impl.cryptoWalletRepoImplProvider, androidDeviceInfoProvider)
            impl.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
                    impl.getWalletDetailsUseCaseImplProvider, recoverWalletSignerUseCase)
            // The default-enrollment switch reads a local config provider and the remote config
            // reader. AuthViewModel, canEnrollBiometricsUseCase and PinViewModel all receive this
            // same provider.
            impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                    appComponent.defaultBiometricEnrollmentConfigProvider, appComponent.remoteConfigReaderProvider)
            // AuthViewModel takes nineteen providers, mixing app-level fields with ones built
            // above. They are passed by position, so the order must match the parameter order of
            // AuthViewModelImpl_Factory.Companion.create, and every impl field named here must
            // already be assigned.
            impl.authViewModelImplProvider = AuthViewModelImpl_Factory.Companion.create(
                    appComponent.zendeskSdkConfiguratorImplProvider,
                    appComponent.realUxCamSessionControllerProvider,
                    appComponent.securitySettingsImplProvider,
                    appComponent.userPreferencesProvider,
                    impl.attributionInteractorImplProvider,
                    appComponent.provideAuthDataStorageProvider,
                    appComponent.localeManagerImplProvider,
                    appComponent.promoCodeLocalStorageImplProvider,
                    impl.talaReferrerLocalStorageImplProvider,
                    appComponent.sessionTrackerImplProvider,
                    appComponent.userSessionProvider,
                    appComponent.providePermissionConsentsConfigProvider,
                    impl.updateSardineSdkFlowUseCaseImplProvider,
                    impl.sardineSdkProvider,
                    impl.postAuthNavigationDestinationUseCaseImplProvider,
                    appComponent.syncSDUIFeatureFlagsUseCaseImplProvider,
                    appComponent.getPrivacyConsentStatusUseCaseImplProvider,
                    impl.recoverWalletIfNecessaryUseCaseImplProvider,
                    impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
            // There are two auth APIs from the same module: the plain one also takes
            // provideAuthDataConfigProvider, while the authenticated one takes only the services
            // generator. The coroutine remote source further down needs both.
            impl.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
                    atlasAuthServiceModule, appComponent.servicesGeneratorProvider,
                    appComponent.provideAuthDataConfigProvider)
            impl.provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
                    atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
            // Attribution device data reads the application context and secure preferences. This
            // single provider has six consumers: the login and set-PIN request providers, the
            // recaptcha remote source, both biometric repositories and AuthDataSource.
            impl.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.Companion.create(
                    appComponent.applicationContextProvider, appComponent.securePreferencesProvider)
            impl.atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
            val setPinRequestProvider = SetPinRequestProvider_Factory.Companion.create(
                    impl.attributionDeviceDataFactoryImplProvider)
            // The coroutine remote source gets both APIs plus the request builders for login and
            // set PIN. The set-PIN builder stays a local because this is its only consumer.
            impl.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
                    impl.provideCoroutineAuthApiProvider, impl.provideCoroutineAuthAuthenticatedApiProvider,
                    impl.atlasLoginRequestProviderProvider, setPinRequestProvider)
            // Response mapping is layered: each ResponseToDomain mapper wraps a DataToDomain
            // mapper. Only the reset-PIN data mapper takes an input, the locale manager.
            impl.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
                    VerifySelfieAuthDataToDomainMapper_Factory.create())
            impl.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
                    ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider))
            // V5 register requests use app version storage and the device id and go into the
            // coroutine repository. The AtlasRegisterUserRequest factory near the sign-up wiring
            // also takes the application context and goes to AuthDataSource instead.
            impl.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
                    appComponent.appVersionStorageProvider, appComponent.deviceIdProviderProvider)
            // CoroutineAuthRepoImpl is the shared hub for five use cases: reset-PIN requests, set
            // PIN, security answers, login and recaptcha registration. All of them receive this
            // one provider.
            impl.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
                    impl.coroutineAuthRemoteDataSourceImplProvider, EmptyResponseMapper_Factory.create(),
                    impl.verifySelfieAuthResponseToDomainMapperProvider, impl.resetPinResponseToDomainMapperProvider,
                    impl.atlasRegisterUserV5RequestFactoryProvider)
            impl.coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(
                    impl.coroutineAuthRepoImplProvider)
            // Token retrieval combines the app-level recaptcha client with an airplane-mode
            // checker built from the application context.
            val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
            impl.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
                    appComponent.recaptchaClientProvider, airplaneModeChecker)
            // Recaptcha verification has its own service module over servicesGeneratorProvider.
            // Its remote source also attaches the shared attribution device data.
            impl.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
                    RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                                    recaptchaVerifyServiceModule, appComponent.servicesGeneratorProvider),
                            impl.attributionDeviceDataFactoryImplProvider))
            // The phone number lookup combines auth data storage with the phone number formatter.
            // It feeds recaptcha verification, set PIN, biometric preparation, the user challenge
            // and PinViewModel.
            impl.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.Companion.create(
                    appComponent.provideAuthDataStorageProvider, appComponent.phoneNumberFormatterImplProvider)
            // The session-key updater is built once and shared by
            // getAndUpdateSardineKeyUseCaseImplProvider and
            // handleSessionKeyExpiryUseCaseImplProvider.
            impl.updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
                    appComponent.sardineSdkWrapperProvider)
            // The key refresh combines the repo, the enabled check, the session-key updater, the
            // config and the SDK wrapper. Its provider feeds recaptcha verification,
            // AccountHelperViewModel, login, PinViewModel and SignUpViewModel.
            impl.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
                    appComponent.sardineRepoProvider, appComponent.isSardineEnabledUseCaseProvider,
                    impl.updateSardineSdkSessionKeyUseCaseImplProvider, appComponent.sardineConfigProvider,
                    appComponent.sardineSdkWrapperProvider)
            // Recaptcha verification takes six inputs: token, verify repo, phone number, key
            // refresh, current time and formatter. Both RequestResetPinUseCaseImpl and
            // SignUpViewModel reuse this one provider.
            impl.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
                    impl.getRecaptchaTokenUseCaseImplProvider, impl.recaptchaVerifyRepoImplProvider,
                    impl.getPhoneNumberUseCaseImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider,
                    appComponent.getCurrentTimeUseCaseImplProvider, appComponent.phoneNumberFormatterImplProvider)
            // The OTP analytics object is a local because RequestResetPinUseCaseImpl is its only
            // consumer.
            val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider,
                    appComponent.provideAnalyticsConfigProvider)
            // RequestResetPinUseCaseImpl wraps the coroutine reset use case together with the
            // formatter, recaptcha verification, OTP analytics and current time.
            // AccountHelperViewModel is its consumer here.
            impl.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
                    impl.coroutineRequestResetPinUseCaseImplProvider, appComponent.phoneNumberFormatterImplProvider,
                    impl.verifyRecaptchaUseCaseImplProvider, otpAmplitudeAnalytics,
                    appComponent.getCurrentTimeUseCaseImplProvider)
            // Expiry handling combines the repo with the shared session-key updater.
            // AccountHelperViewModel, PinViewModel and SignUpViewModel all receive this provider.
            impl.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
                    appComponent.sardineRepoProvider, impl.updateSardineSdkSessionKeyUseCaseImplProvider)
            impl.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.Companion.create(
                    appComponent.dispatcherProvider,
                    appComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
                    impl.requestResetPinUseCaseImplProvider,
                    appComponent.provideAuthDataStorageProvider,
                    impl.getAndUpdateSardineKeyUseCaseImplProvider,
                    appComponent.submitSardineDataUseCaseImplProvider,
                    impl.handleSessionKeyExpiryUseCaseImplProvider)
            // The observer factory instance is wrapped by l_2.b. The resulting provider goes to
            // both third-party configuration use cases, so they share it.
            impl.amplitudeUserDataChangesObserverImplProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
            // AuthConfigProvider_Factory and the module factory after it are built with
            // constructors rather than create. provideAuthConfigProvider then serves the identity
            // factory, PhoneFormatter, RequestMandatoryPermissionsViewModel and SignUpViewModel.
            val authConfigProvider = AuthConfigProvider_Factory(appComponent.contextProvider,
                    appComponent.provideNumberFormatProvider, appComponent.appVersionStorageProvider)
            impl.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
            impl.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.Companion.create(
                    appComponent.securitySettingsImplProvider, impl.provideAuthConfigProvider)
            // LayoutUtils2 builds the third-party id repo over the API from ThirdPartyModule. Both
            // configuration use cases take this repo last.
            impl.thirdPartyIdRepoProvider = LayoutUtils2.createThirdPartyIdRepoProvider(
                    ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
                            appComponent.servicesGeneratorProvider))
            // This coroutine use case and ConfigureThirdPartyAppsUseCaseImpl further down get the
            // same nine providers in the same order. This one goes only to SetPinUseCaseImpl, the
            // other only to PinViewModel, so a change to the inputs must be made in both places.
            val coroutineConfigureThirdPartyAppsUseCase = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                    impl.amplitudeUserDataChangesObserverImplProvider, appComponent.brazeInitializerImplProvider,
                    appComponent.provideBrazeUserTrackerProvider, appComponent.userPreferencesProvider,
                    appComponent.localeManagerImplProvider, impl.sardineSdkProvider,
                    impl.zendeskIdentityFactoryImplProvider, appComponent.zendeskSdkConfiguratorImplProvider,
                    impl.thirdPartyIdRepoProvider)
            // SetPinUseCaseImpl combines the coroutine repository, third-party configuration, PIN
            // config and the phone number lookup.
            impl.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider,
                    coroutineConfigureThirdPartyAppsUseCase, appComponent.pinConfigProvider,
                    impl.getPhoneNumberUseCaseImplProvider)
            impl.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.Companion.create(
                    appComponent.amplitudeTrackerProvider)
            // LPS chain: the one-draw and installment schedules come from separate use cases over
            // the same lpsRepoProvider. GetDrawnAccountWithRepaymentScheduleUseCaseImpl then
            // combines the two.
            impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                    LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
            val getInstallmentsDrawnRepaymentScheduleUseCase = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                    LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
            impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                    impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
                    getInstallmentsDrawnRepaymentScheduleUseCase)
            // Repayment information depends only on current time, through the installments
            // information use case it wraps.
            impl.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
                    GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                            appComponent.getCurrentTimeUseCaseImplProvider))
            // The repeat-borrower check reads the LPS repo and security settings. It is used only
            // by LpsGetAccountUseCaseImpl, which also combines the product repo, the drawn
            // schedules and the repayment information.
            val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoProvider,
                    appComponent.securitySettingsImplProvider)
            impl.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoProvider,
                    appComponent.lpsProductRepoProvider, impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
                    impl.getLpsRepaymentInformationUseCaseImplProvider, checkRepeatBorrowerUseCase)
            impl.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
                    appComponent.lpsStorageProvider, appComponent.lpsRepoProvider, appComponent.lpsProductRepoProvider)
            val markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl_Factory.create(
                    LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageProvider))
            // SyncLpsAccountUseCaseImpl combines get and create account with storage, the product
            // repo and banner dismissal. ConfirmPinViewModel and PinViewModel both receive it.
            impl.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
                    appComponent.lpsStorageProvider, impl.lpsGetAccountUseCaseImplProvider,
                    impl.lpsCreateAccountUseCaseImplProvider, appComponent.lpsProductRepoProvider,
                    markDueBannerDismissedUseCase)
            // Biometric enrollment runs from the registration service to the remote source to a
            // repository that also attaches attribution device data. Enrollment also uses the
            // shared keystore manager.
            val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.Companion.create(
                    atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
            val biometricRegistrationRemoteDataSource = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
            impl.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
                    BiometricRegistrationRepoImpl_Factory.Companion.create(biometricRegistrationRemoteDataSource,
                            impl.attributionDeviceDataFactoryImplProvider),
                    impl.biometricKeystoreManagerImplProvider)
            // canEnrollBiometricsUseCase joins the default-enrollment switch with device biometric
            // status. ConfirmPinViewModel is its only consumer.
            val canEnrollBiometricsUseCase = CanEnrollBiometricsUseCaseImpl_Factory.create(
                    impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
                    impl.checkDeviceBiometricStatusUseCaseImplProvider)
            // ConfirmPinViewModel takes ten providers by position, so their order must match
            // ConfirmPinViewModelImpl_Factory.create. Set PIN, LPS sync, enrollment and canEnroll
            // must all be assigned before this line.
            impl.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
                    appComponent.provideAuthDataStorageProvider, appComponent.dispatcherProvider,
                    appComponent.provideBrazeUserTrackerProvider, impl.setPinUseCaseImplProvider,
                    impl.confirmPinAmplitudeAnalyticsImplProvider, appComponent.securitySettingsImplProvider,
                    impl.syncLpsAccountUseCaseImplProvider, impl.enrollBiometricsUseCaseImplProvider,
                    appComponent.setBiometricsDismissedUseCaseImplProvider, canEnrollBiometricsUseCase)
            // SIM phone number providers need the permissions checker as well as the application
            // context. They feed both the new-device analytics and the login analytics.
            impl.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
                    appComponent.applicationContextProvider, appComponent.permissionsCheckerImplProvider)
            val newDeviceAmplitudeAnalytics = NewDeviceAmplitudeAnalyticsImpl_Factory.create(
                    impl.simPhoneNumberProvidersImplProvider)
            impl.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.Companion.create(
                    appComponent.dispatcherProvider, newDeviceAmplitudeAnalytics,
                    appComponent.phoneNumberFormatterImplProvider)
            // SetPinViewModel needs only the dispatcher.
            impl.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.Companion.create(appComponent.dispatcherProvider)
            impl.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(
                    impl.coroutineAuthRepoImplProvider)
            // PhoneFormatter is a separate provider from phoneNumberFormatterImplProvider, which
            // is used elsewhere. SecurityQuestionsViewModel is the only consumer of this one.
            impl.phoneFormatterProvider = PhoneFormatter_Factory.create(appComponent.applicationContextProvider,
                    impl.provideAuthConfigProvider)
            impl.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.Companion.create(
                    appComponent.amplitudeTrackerProvider)
            // A single fragment config provider feeds both the layout mapper and the error mapper,
            // so the two read the same config.
            impl.provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
                    appComponent.provideAuthUiConfigProvider)
            impl.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(
                    impl.provideSecurityQuestionsFragmentConfigProvider)
            val securityQuestionsErrorMapper = SecurityQuestionsErrorMapperImpl_Factory.create(
                    impl.provideSecurityQuestionsFragmentConfigProvider)
            impl.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.Companion.create(
                    appComponent.dispatcherProvider, impl.submitSecurityAnswersUseCaseImplProvider,
                    appComponent.localeManagerImplProvider, impl.phoneFormatterProvider,
                    impl.forgotPinAmplitudeAnalyticsImplProvider, impl.securityQuestionsLayoutMapperImplProvider,
                    securityQuestionsErrorMapper)
            impl.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.Companion.create(
                    appComponent.dispatcherProvider, appComponent.phoneNumberUpdateStorageImplProvider)
            impl.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.Companion.create(
                    appComponent.dispatcherProvider, appComponent.provideBrazeUserTrackerProvider)
            // The notification permission config combines a should-show flag from the auth domain
            // config with the application context. It reaches only PermissionsViewModel.
            val shouldShowNotificationPermission = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.Companion.create(
                    appComponent.provideAuthDomainConfigProvider)
            val notificationPermissionConfigUseCase = NotificationPermissionConfigUseCaseImpl_Factory.Companion.create(
                    shouldShowNotificationPermission, appComponent.applicationContextProvider)
            impl.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.Companion.create(
                    appComponent.permissionsCheckerImplProvider, appComponent.provideAuthDataStorageProvider,
                    appComponent.permissionsBrazeAnalyticsImplProvider, appComponent.provideStorageProvider,
                    appComponent.providePermissionsDomainConfigProvider, notificationPermissionConfigUseCase)
            // Both mandatory-permission view models share the domain config, the consents config
            // and the privacy-consent submit use case. Only the denied one gets the permissions
            // checker. Only the request one gets storage, auth config and the request-permissions
            // fragment config.
            impl.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.Companion.create(
                    appComponent.permissionsCheckerImplProvider, appComponent.providePermissionConsentsConfigProvider,
                    appComponent.providePermissionsDomainConfigProvider,
                    appComponent.submitPrivacyConsentStatusUseCaseImplProvider)
            val requestPermissionsFragmentConfig = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.Companion.create(
                    appComponent.provideAuthUiConfigProvider)
            impl.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.Companion.create(
                    appComponent.provideStorageProvider, appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
                    impl.provideAuthConfigProvider, appComponent.providePermissionsDomainConfigProvider,
                    appComponent.providePermissionConsentsConfigProvider, requestPermissionsFragmentConfig)
            val notificationPermissionAnalytics = NotificationPermissionAnalyticsImpl_Factory.create(
                    appComponent.provideBrazeUserTrackerProvider)
            // NotificationPermissionViewModel gets only its analytics. Any other dependency would
            // have to be added in NotificationPermissionViewModelImpl_Factory.create.
            impl.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)
            // Login analytics combine the analytics config, the SIM phone numbers and the
            // amplitude tracker.
            impl.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.Companion.create(
                    appComponent.provideAnalyticsConfigProvider, impl.simPhoneNumberProvidersImplProvider,
                    appComponent.amplitudeTrackerProvider)
            // LoginUseCaseImpl takes the coroutine repository and the shared key-refresh use case.
            impl.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider,
                    impl.getAndUpdateSardineKeyUseCaseImplProvider)
            impl.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(
                    appComponent.provideBrazeUserTrackerProvider)
            impl.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.Companion.create(
                    appComponent.phoneNumberFormatterImplProvider)
            impl.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.Companion.create(
                    impl.amplitudeUserDataChangesObserverImplProvider, appComponent.brazeInitializerImplProvider,
                    appComponent.provideBrazeUserTrackerProvider, appComponent.userPreferencesProvider,
                    appComponent.localeManagerImplProvider, impl.sardineSdkProvider,
                    impl.zendeskIdentityFactoryImplProvider, appComponent.zendeskSdkConfiguratorImplProvider,
                    impl.thirdPartyIdRepoProvider)
            // The denied-permissions check reads the permissions checker and the domain config.
            // PinViewModel is its only consumer.
            impl.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.Companion.create(
                    appComponent.permissionsCheckerImplProvider, appComponent.providePermissionsDomainConfigProvider)
            // Biometric authentication runs from the auth service to the remote source to a
            // repository with attribution data. Both the preparation use case and the user
            // challenge read that one repository.
            val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.Companion.create(
                    atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
            val biometricAuthRemoteDataSource = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
            impl.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.Companion.create(
                    biometricAuthRemoteDataSource, impl.attributionDeviceDataFactoryImplProvider)
            impl.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.Companion.create(
                    impl.biometricAuthRepoImplProvider, impl.biometricKeystoreManagerImplProvider,
                    impl.getPhoneNumberUseCaseImplProvider, appComponent.phoneNumberFormatterImplProvider)
            val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.Companion.create(
                    impl.biometricAuthRepoImplProvider, impl.getPhoneNumberUseCaseImplProvider,
                    appComponent.phoneNumberFormatterImplProvider, appComponent.securitySettingsImplProvider)
            // PinViewModel takes twenty-six providers by position, so their order must match
            // PinViewModelImpl_Factory.Companion.create. Every impl field listed must already be
            // assigned, which is why this line comes after the login, LPS, key, biometric and
            // third-party wiring.
            impl.pinViewModelImplProvider = PinViewModelImpl_Factory.Companion.create(
                    impl.loginAmplitudeAnalyticsImplProvider,
                    appComponent.provideAuthDataStorageProvider,
                    impl.loginUseCaseImplProvider,
                    appComponent.dispatcherProvider,
                    impl.loginBrazeAnalyticsImplProvider,
                    appComponent.phoneNumberFormatterImplProvider,
                    impl.syncLpsAccountUseCaseImplProvider,
                    impl.pinUiStateMapperImplProvider,
                    impl.configureThirdPartyAppsUseCaseImplProvider,
                    impl.hasPermissionsDeniedUseCaseImplProvider,
                    appComponent.getCurrentTimeUseCaseImplProvider,
                    impl.getPhoneNumberUseCaseImplProvider,
                    impl.getAndUpdateSardineKeyUseCaseImplProvider,
                    appComponent.submitSardineDataUseCaseImplProvider,
                    impl.handleSessionKeyExpiryUseCaseImplProvider,
                    impl.checkDeviceBiometricStatusUseCaseImplProvider,
                    impl.prepareBiometricAuthenticationUseCaseImplProvider,
                    authenticateUserChallengeUseCase,
                    impl.biometricKeystoreManagerImplProvider,
                    appComponent.securitySettingsImplProvider,
                    appComponent.connectivityObserverImplProvider,
                    impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
                    impl.enrollBiometricsUseCaseImplProvider,
                    appComponent.setBiometricsDismissedUseCaseImplProvider,
                    appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
                    appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider)
            impl.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.Companion.create(
                    appComponent.amplitudeTrackerProvider, appComponent.provideAnalyticsConfigProvider)
            // This is a second registration path that uses the auth and user services instead of
            // the coroutine APIs. AuthDataSource builds its requests with the
            // AtlasRegisterUserRequest factory and the shared attribution device data.
            impl.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.Companion.create(
                    atlasAuthServiceModule, appComponent.servicesGeneratorProvider,
                    appComponent.provideAuthDataConfigProvider)
            impl.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.Companion.create(
                    atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
            impl.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
                    appComponent.applicationContextProvider, appComponent.appVersionStorageProvider,
                    appComponent.deviceIdProviderProvider)
            val atlasLoginDataToDomainMapper = AtlasLoginDataToDomainMapper_Factory.create()
            impl.authDataSourceProvider = AuthDataSource_Factory.Companion.create(impl.provideAuthServiceProvider,
                    impl.provideUserServiceProvider, impl.attributionDeviceDataFactoryImplProvider,
                    atlasLoginDataToDomainMapper, impl.atlasRegisterUserRequestFactoryProvider)
            impl.provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.Companion.create(
                    appComponent.provideAuthDomainConfigProvider)
            val registerUserUseCase = RegisterUserUseCaseImpl_Factory.Companion.create(impl.authDataSourceProvider)
            // The interactor registers through AuthDataSource via RegisterUserUseCaseImpl, whereas
            // RegisterUserWithRecaptchaUseCaseImpl below goes through CoroutineAuthRepoImpl. The
            // two registration paths therefore reach different data sources.
            impl.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.Companion.create(
                    impl.authDataSourceProvider, appComponent.securitySettingsImplProvider,
                    impl.provideShouldSendPromoterPromoCodeSegmentProvider, registerUserUseCase)
            impl.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(
                    appComponent.provideBrazeUserTrackerProvider)
            // Key deletion uses only the app-level repo and is consumed by SignUpViewModel alone.
            impl.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(
                    appComponent.sardineRepoProvider)
            impl.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
                    impl.getRecaptchaTokenUseCaseImplProvider, appComponent.getCurrentTimeUseCaseImplProvider,
                    impl.coroutineAuthRepoImplProvider, appComponent.phoneNumberFormatterImplProvider)
            // One time formatter provider, wrapped by l_2.b, is shared by both sign-up error
            // mappers.
            impl.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
            impl.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
            impl.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
            // The email verification switch reads a local config provider and the remote config
            // reader. It stays local for SignUpViewModel.
            val isEmailVerificationEnabledUseCase = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                    appComponent.emailVerificationConfigProvider, appComponent.remoteConfigReaderProvider)
            // SignUpViewModel takes twenty providers by position. It receives both registration
            // paths, the interactor and the recaptcha use case, and both error mappers, so the
            // order must match SignUpViewModelImpl_Factory.Companion.create exactly.
            impl.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.Companion.create(
                    appComponent.provideAuthDataStorageProvider,
                    appComponent.dispatcherProvider,
                    impl.signUpAmplitudeAnalyticsImplProvider,
                    appComponent.phoneNumberFormatterImplProvider,
                    appComponent.telephonyToolsImplProvider,
                    impl.atlasAuthInteractorImplProvider,
                    impl.provideAuthConfigProvider,
                    impl.phoneNumberUpdateAnalyticsImplProvider,
                    impl.getAndUpdateSardineKeyUseCaseImplProvider,
                    impl.deleteSardineKeyUseCaseImplProvider,
                    appComponent.submitSardineDataUseCaseImplProvider,
                    impl.handleSessionKeyExpiryUseCaseImplProvider,
                    appComponent.trackTextChangeUseCaseImplProvider,
                    appComponent.trackFocusChangeUseCaseImplProvider,
                    impl.verifyRecaptchaUseCaseImplProvider,
                    appComponent.getCurrentTimeUseCaseImplProvider,
                    impl.registerUserWithRecaptchaUseCaseImplProvider,
                    impl.signUpErrorMapperImplProvider,
                    impl.signUpErrorMapperV5ImplProvider,
                    isEmailVerificationEnabledUseCase)
            impl.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
            // The splash config and the data resolver are built from the auth UI config and from
            // the string and typed resource resolvers. SplashViewModel also gets analytics, locale
            // and the dispatcher.
            impl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.Companion.create(
                    appComponent.provideAuthUiConfigProvider)
            val typedResourceResolver = TypedResourceResolver_Factory.create(appComponent.contextProvider)
            val splashDataResolver = SplashDataResolver_Factory.Companion.create(
                    appComponent.stringResourceResolverProvider, typedResourceResolver)
            impl.splashViewModelImplProvider = SplashViewModelImpl_Factory.Companion.create(
                    impl.splashAmplitudeAnalyticsProvider, appComponent.localeManagerImplProvider,
                    appComponent.dispatcherProvider, impl.splashConfigProvider, splashDataResolver)
            // AmountDepositedViewModel reads only LPS storage. TopUpOffersViewModel reads only the
            // top-up offers repo, and its factory is built with a constructor rather than create.
            impl.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(
                    appComponent.lpsStorageProvider)
            impl.topUpOffersViewModelImplProvider = TopUpOffersViewModelImpl_Factory(appComponent.topUpOffersRepoProvider)
            // The argument 17 equals the number of E0 registrations that follow, one per
            // view-model class.
            val viewModelProviders = f_2(17)
            // Each E0 call pairs a view-model class with the provider built above. A view model
            // added to this component needs its own line here, placed after its provider has been
            // assigned.
            viewModelProviders.E0(AuthViewModel::class.java, impl.authViewModelImplProvider)
            viewModelProviders.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModelImplProvider)
            viewModelProviders.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModelImplProvider)
            viewModelProviders.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModelImplProvider)
            viewModelProviders.E0(SetPinViewModel::class.java, impl.setPinViewModelImplProvider)
            viewModelProviders.E0(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelImplProvider)
            viewModelProviders.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelImplProvider)
            viewModelProviders.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModelImplProvider)
            viewModelProviders.E0(PermissionsViewModel::class.java, impl.permissionsViewModelImplProvider)
            viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
                    impl.requestDeniedMandatoryPermissionsViewModelImplProvider)
            viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java,
                    impl.requestMandatoryPermissionsViewModelImplProvider)
            viewModelProviders.E0(NotificationPermissionViewModel::class.java,
                    impl.notificationPermissionViewModelImplProvider)
            viewModelProviders.E0(PinViewModel::class.java, impl.pinViewModelImplProvider)
            viewModelProviders.E0(SignUpViewModel::class.java, impl.signUpViewModelImplProvider)
            viewModelProviders.E0(SplashViewModel::class.java, impl.splashViewModelImplProvider)
            viewModelProviders.E0(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelImplProvider)
            viewModelProviders.E0(TopUpOffersViewModel::class.java, impl.topUpOffersViewModelImplProvider)
            // The result of I0 on the registrations is what TalaViewModelFactory_Factory.create
            // receives. The resulting provider is passed through c_2.c before being stored.
            impl.talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
            // navigationOwner and fragment are the create arguments themselves, wrapped by e_2.a.
            // They are stored on impl and feed the navigator provider.
            impl.navigationOwnerProvider = e_2.a(navigationOwner)
            impl.fragmentProvider = e_2.a(fragment)
            // navigationHost is used only here, through the navigation host factory from
            // FactoryHelper, and is not kept on impl.
            val navigationHostProvider = c_2.c(FactoryHelper.createNavigationHostFactory(e_2.a(navigationHost)))
            // The navigator needs the owner, the fragment and the host, so it is assigned after
            // all three.
            impl.provideNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
                    impl.navigationOwnerProvider, impl.fragmentProvider, navigationHostProvider))
            // Every impl field read in this method has been assigned by this point. The app-level
            // providers it references are the same objects that other create calls on this factory
            // receive.
            return impl
        }
    }
}
