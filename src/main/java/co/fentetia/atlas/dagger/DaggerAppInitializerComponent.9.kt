/*
 * Builds the object graph for CurrentlyUnavailableDialogComponent. Each create call makes fresh
 * module instances and a fresh CurrentlyUnavailableDialogComponentImpl, then wires providers
 * bottom-up: APIs feed data sources, data sources feed repos and use cases, and those feed view
 * model factories. App-wide providers are read from appComponentImpl. The intermediate providers
 * are stored as fields on the component so later steps, and callers of the returned component,
 * reuse one provider definition. At the end, seventeen view model providers go into a map keyed by
 * class, and that map feeds a scoped TalaViewModelFactory provider. Statements must stay in
 * dependency order, because each field is passed on only after the statement that assigns it.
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
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import co.fentetia.cashout.banks.CurrentlyUnavailableViewModel
import co.fentetia.cashout.banks.CurrentlyUnavailableViewModelImpl_Factory
import co.fentetia.cashout.banks.di.CurrentlyUnavailableDialogComponent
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

import ns.MapBuilder2
import ns.ScopedProvider
import ns.SingleCheck


import layout.LayoutUtils2

/**
 * Serves only as the enclosing scope for the nested dialog component factory. It declares no state
 * or methods of its own here, so everything it contributes comes from the nested class.
 */
internal class DaggerAppInitializerComponent {

    /**
     * Implements CurrentlyUnavailableDialogComponent.Factory over one AppInitializerComponentImpl.
     * Every dependency that create does not build itself is read from that app component, so all
     * dialog components made by one factory share its app-wide providers, while each component
     * gets its own freshly wired subgraph.
     */
    internal class CurrentlyUnavailableDialogComponentFactory(
        val appComponentImpl: AppInitializerComponentImpl
    ) : CurrentlyUnavailableDialogComponent.Factory {

        /**
         * Runs the whole wiring in one pass and returns the filled component. Nothing is cached
         * between calls. Two calls yield two components with separate provider chains and separate
         * SingleCheck and ScopedProvider wrappers, while both share the same appComponentImpl
         * providers.
         */
        override fun create(
            resetPinCallback: m0,
            recaptchaCallback: m0,
            fragmentManager: FragmentManager,
        ): CurrentlyUnavailableDialogComponent {
            // Module instances are created per call and passed only into their own provider
            // factories below. This single atlasAuthServiceModule instance is handed to all six
            // AtlasAuthServiceModule provider factories in the method: the coroutine auth API, the
            // authenticated API, biometric registration, biometric auth, the auth service and the
            // user service.
            val atlasAuthServiceModule = AtlasAuthServiceModule()
            // Each of these six modules is used by exactly one provider factory further down. The
            // constructor arguments are passed through as written; nothing in this method reads
            // them again.
            val attributionApiModule = AttributionApiModule(0)
            val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
            val thirdPartyModule = ThirdPartyModule()
            val crossmintApiModule = CrossmintApiModule(0)
            val cryptoConfigModule = CryptoConfigModule(0)
            val cryptoWalletApiModule = CryptoWalletApiModule(0)
            // The component is created empty and filled field by field. It is returned only at the
            // end of create, so no caller can observe it while it is half wired.
            val currentlyUnavailableDialogComponentImpl =
                CurrentlyUnavailableDialogComponentImpl()

            // Attribution chain. The API provider comes from the attribution module plus the
            // shared services generator, and the remote data source wraps it. This local is read
            // only by the interactor on the next statement, so it is not kept on the component
            // except inside that interactor provider.
            val attributionRemoteDataSourceImplProvider =
                AttributionRemoteDataSourceImpl_Factory.create(
                    AttributionApiModule_ProvidesAttributionApiFactory.create(
                        attributionApiModule,
                        appComponentImpl.servicesGeneratorFactory,
                    )
                )

            // The attribution interactor is kept on the component. Its only consumer in this
            // method is AuthViewModelImpl_Factory, where it is the fifth argument.
            currentlyUnavailableDialogComponentImpl.attributionInteractorImplProvider =
                AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)

            // Referrer storage is built on two app-level providers, shared preferences and promo
            // code storage. The same promo code storage provider is also passed straight to
            // AuthViewModelImpl_Factory, so the view model and the referrer storage draw on one
            // source.
            currentlyUnavailableDialogComponentImpl.talaReferrerLocalStorageImplProvider =
                TalaReferrerLocalStorageImpl_Factory.create(
                    appComponentImpl.sharedPreferencesFactory,
                    appComponentImpl.promoCodeLocalStorageFactory,
                )

            // The Sardine flow update use case depends only on the app's Sardine initializer, and
            // AuthViewModelImpl_Factory is its only consumer here.
            currentlyUnavailableDialogComponentImpl.updateSardineSdkFlowUseCaseImplProvider =
                UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponentImpl.sardineInitializer)

            // Holds what LayoutUtils2.provideCrashInfo returns for the crash info module, the
            // Sardine provider and the application context. This one provider is passed to
            // AuthViewModelImpl_Factory and to both third-party configuration use cases, so all
            // three receive the same flow provider instance from this component.
            currentlyUnavailableDialogComponentImpl.sardineSdkFlowProvider =
                LayoutUtils2.provideCrashInfo(
                    appComponentImpl.crashInfoModule,
                    appComponentImpl.sardineProvider,
                    appComponentImpl.applicationContextFactory,
                )

            // The biometric keystore provider reads the context and security settings. It is
            // shared by four consumers: the device biometric status check, biometric enrollment,
            // biometric authentication preparation and PinViewModelImpl_Factory. Changing it here
            // changes all four together.
            currentlyUnavailableDialogComponentImpl.biometricKeystoreManagerImpl =
                BiometricKeystoreManagerImpl_Factory.create(
                    appComponentImpl.contextFactory,
                    appComponentImpl.securitySettingsFactory,
                )

            // The biometric checker depends only on the application context. Its sole consumer is
            // the device biometric status use case built a few statements below.
            currentlyUnavailableDialogComponentImpl.biometricCheckerImpl =
                BiometricCheckerImpl_Factory.create(
                    appComponentImpl.applicationContextFactory
                )

            // This check combines the app's biometricsAuthEnabled flag with remote config. It
            // stays local and is reachable only through
            // checkDeviceBiometricStatusUseCaseImplProvider, which captures it.
            val isBiometricAuthEnabledUseCaseImplProvider =
                IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                    appComponentImpl.biometricsAuthEnabled,
                    appComponentImpl.extensionRemoteConfigFactory
                )

            // Device biometric status joins the keystore, the checker and the enabled check. It
            // feeds post-auth navigation, CanEnrollBiometricsUseCaseImpl_Factory and
            // PinViewModelImpl_Factory, so all three decide from one status source. It therefore
            // has to be assigned before any of them is built.
            currentlyUnavailableDialogComponentImpl.checkDeviceBiometricStatusUseCaseImplProvider =
                CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.biometricKeystoreManagerImpl,
                    currentlyUnavailableDialogComponentImpl.biometricCheckerImpl,
                    isBiometricAuthEnabledUseCaseImplProvider,
                )

            // Post-auth navigation combines the biometric status with the app's
            // initial-permissions-status and biometrics-dismissed use cases.
            // AuthViewModelImpl_Factory is its only consumer in this method.
            currentlyUnavailableDialogComponentImpl.postAuthNavigationDestinationUseCaseImplProvider =
                PostAuthNavigationDestinationUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.checkDeviceBiometricStatusUseCaseImplProvider,
                    appComponentImpl.initialPermissionsStatusUseCase,
                    appComponentImpl.isBiometricsDismissedUseCase,
                )

            // The crypto wallet chain starts here. Like most APIs in this method, the wallet API
            // is created from its module plus appComponentImpl.servicesGeneratorFactory, and the
            // remote data source wraps it.
            currentlyUnavailableDialogComponentImpl.cryptoWalletRemoteDataSourceImplProvider =
                CryptoWalletRemoteDataSourceImpl_Factory.create(
                    CryptoWalletApiModule_ProvideApiFactory.create(
                        cryptoWalletApiModule,
                        appComponentImpl.servicesGeneratorFactory
                    )
                )

            // Unlike the ten APIs and services built from servicesGeneratorFactory, the Crossmint
            // API is built by CrossmintServiceBuilder from the crypto config and an
            // AppOkHttpDecorator provider created inline. Settings carried by the shared services
            // generator therefore do not reach this API.
            currentlyUnavailableDialogComponentImpl.blockchainRemoteDataSourceImplProvider =
                BlockchainRemoteDataSourceImpl_Factory.create(
                    CrossmintApiModule_ProvideApiFactory.create(
                        crossmintApiModule,
                        CrossmintServiceBuilder_Factory.create(
                            CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                            AppOkHttpDecorator_Factory.create(),
                        ),
                    )
                )

            // The crypto keystore manager needs only the application context. It is local and is
            // captured only by the local wallet data source on the next statement.
            val cryptoKeystoreManagerImplProvider =
                CryptoKeystoreManagerImpl_Factory.create(
                    appComponentImpl.applicationContextFactory,
                )

            // The local wallet data source pairs the application context with the crypto keystore
            // provider. It is one of the three data sources that the wallet repo below combines.
            currentlyUnavailableDialogComponentImpl.cryptoLocalDataSourceImplProvider =
                CryptoLocalDataSourceImpl_Factory.create(
                    appComponentImpl.applicationContextFactory,
                    cryptoKeystoreManagerImplProvider,
                )

            // The create-wallet request mapper takes the app country provider and is stored on the
            // component. The details mapper on the next statement has no inputs and stays local.
            currentlyUnavailableDialogComponentImpl.createWalletRequestMapperImplProvider =
                CreateWalletRequestMapper_Factory.create(appComponentImpl.countryProvider)

            val walletDetailsDataToDomainMapperProvider =
                WalletDetailsDataToDomainMapper_Factory.create()

            // The wallet repo gathers all five crypto pieces: the wallet and blockchain remote
            // sources, the local source, and both mappers. The details lookup and signer recovery
            // below both take this same repo provider, so they read and write through one repo
            // definition.
            currentlyUnavailableDialogComponentImpl.cryptoWalletRepoImplProvider =
                CryptoWalletRepoImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.cryptoWalletRemoteDataSourceImplProvider,
                    currentlyUnavailableDialogComponentImpl.blockchainRemoteDataSourceImplProvider,
                    currentlyUnavailableDialogComponentImpl.cryptoLocalDataSourceImplProvider,
                    currentlyUnavailableDialogComponentImpl.createWalletRequestMapperImplProvider,
                    walletDetailsDataToDomainMapperProvider,
                )

            // The wallet details lookup reads through the repo. It becomes the first input of the
            // recover-if-necessary use case.
            currentlyUnavailableDialogComponentImpl.getWalletDetailsUseCaseImplProvider =
                GetWalletDetailsUseCaseImpl_Factory.create(currentlyUnavailableDialogComponentImpl.cryptoWalletRepoImplProvider)

            // The device info provider reads the application context. It stays local and is used
            // only by signer recovery.
            val androidDeviceInfoProviderProvider =
                AndroidDeviceInfoProvider_Factory.create(appComponentImpl.applicationContextFactory)

            // Signer recovery combines the same wallet repo with device info. It is local and
            // reaches the graph only through the recover-if-necessary use case.
            val recoverWalletSignerUseCaseImplProvider =
                RecoverWalletSignerUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.cryptoWalletRepoImplProvider,
                    androidDeviceInfoProviderProvider,
                )

            // Recover-if-necessary takes the details lookup and signer recovery, in that order. It
            // ends the crypto chain, and its only consumer in this method is
            // AuthViewModelImpl_Factory, where it is the second-to-last argument.
            currentlyUnavailableDialogComponentImpl.recoverWalletIfNecessaryUseCaseImplProvider =
                RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.getWalletDetailsUseCaseImplProvider,
                    recoverWalletSignerUseCaseImplProvider,
                )

            // The default biometric enrollment check combines an app-level flag with the network
            // provider. It is shared by AuthViewModelImpl_Factory,
            // CanEnrollBiometricsUseCaseImpl_Factory and PinViewModelImpl_Factory.
            currentlyUnavailableDialogComponentImpl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
                IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                    appComponentImpl.defaultBiometricEnrollmentEnabled,
                    appComponentImpl.networkProvider,
                )

            // The AuthViewModel provider takes nineteen inputs by position. The argument list must
            // match the factory's create signature exactly: swapping two providers of the same
            // declared type would still compile but wire the wrong dependency. It is registered in
            // the view model map under AuthViewModel.
            currentlyUnavailableDialogComponentImpl.authViewModelFactoryProvider =
                AuthViewModelImpl_Factory.create(
                    appComponentImpl.zendeskSdkConfiguratorFactory,
                    appComponentImpl.realUxCamSessionControllerFactory,
                    appComponentImpl.securitySettingsFactory,
                    appComponentImpl.dispatcherProvider,
                    currentlyUnavailableDialogComponentImpl.attributionInteractorImplProvider,
                    appComponentImpl.authDataStorageFactory,
                    appComponentImpl.localeManagerFactory,
                    appComponentImpl.promoCodeLocalStorageFactory,
                    currentlyUnavailableDialogComponentImpl.talaReferrerLocalStorageImplProvider,
                    appComponentImpl.sessionTracker,
                    appComponentImpl.intentStartingDestinationProvider,
                    appComponentImpl.permissionConsentsConfig,
                    currentlyUnavailableDialogComponentImpl.updateSardineSdkFlowUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.sardineSdkFlowProvider,
                    currentlyUnavailableDialogComponentImpl.postAuthNavigationDestinationUseCaseImplProvider,
                    appComponentImpl.syncSduiFeatureFlagsUseCase,
                    appComponentImpl.privacyConsentStatusUseCase,
                    currentlyUnavailableDialogComponentImpl.recoverWalletIfNecessaryUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
                )

            // Both coroutine auth APIs come from the shared atlasAuthServiceModule. The plain one
            // also takes authDataConfig, while the authenticated one takes only the services
            // generator. Both go into the coroutine remote data source below.
            currentlyUnavailableDialogComponentImpl.provideCoroutineAuthApiProvider =
                AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
                    atlasAuthServiceModule,
                    appComponentImpl.servicesGeneratorFactory,
                    appComponentImpl.authDataConfig,
                )

            currentlyUnavailableDialogComponentImpl.provideCoroutineAuthAuthenticatedApiProvider =
                AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
                    atlasAuthServiceModule,
                    appComponentImpl.servicesGeneratorFactory
                )

            // The device data factory reads the application context and secure preferences. It has
            // six consumers in this method: the login and set-PIN request providers, the recaptcha
            // verify data source, the biometric registration and biometric auth repos, and
            // AuthDataSource.
            currentlyUnavailableDialogComponentImpl.attributionDeviceDataFactoryImplProvider =
                AttributionDeviceDataFactoryImpl_Factory.create(
                    appComponentImpl.applicationContextFactory,
                    appComponentImpl.securePreferencesFactory,
                )

            // The login request provider is kept on the component. The set-PIN request provider on
            // the next statement is built the same way from the same device data factory, but it
            // stays local.
            currentlyUnavailableDialogComponentImpl.atlasLoginRequestProvider =
                AtlasLoginRequestProvider_Factory.create(currentlyUnavailableDialogComponentImpl.attributionDeviceDataFactoryImplProvider)

            val setPinRequestProvider =
                SetPinRequestProvider_Factory.create(currentlyUnavailableDialogComponentImpl.attributionDeviceDataFactoryImplProvider)

            // The coroutine remote data source takes both APIs and both request providers. The
            // order follows the factory signature: the plain API comes before the authenticated
            // one, and the login request provider comes before the set-PIN one.
            currentlyUnavailableDialogComponentImpl.coroutineAuthRemoteDataSourceImplProvider =
                CoroutineAuthRemoteDataSourceImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.provideCoroutineAuthApiProvider,
                    currentlyUnavailableDialogComponentImpl.provideCoroutineAuthAuthenticatedApiProvider,
                    currentlyUnavailableDialogComponentImpl.atlasLoginRequestProvider,
                    setPinRequestProvider,
                )

            // The selfie verification response mapper wraps a data-to-domain mapper that takes no
            // inputs. That inner mapper is created inline and is not shared with anything else.
            currentlyUnavailableDialogComponentImpl.verifySelfieAuthResponseToDomainMapperImplProvider =
                VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

            // In the reset-PIN mapper chain, only the inner data-to-domain mapper takes the locale
            // manager. The outer response mapper receives nothing but that inner provider.
            currentlyUnavailableDialogComponentImpl.resetPinResponseToDomainMapperImplProvider =
                ResetPinResponseToDomainMapper_Factory.create(
                    ResetPinDataToDomainMapper_Factory.create(appComponentImpl.localeManagerFactory)
                )

            // The V5 register request factory uses app version storage and the device id provider.
            // The other register request factory further down also takes the application context
            // and serves AuthDataSource instead of the coroutine repo.
            currentlyUnavailableDialogComponentImpl.atlasRegisterUserV5RequestFactoryProvider =
                AtlasRegisterUserV5Request_Factory_Factory.create(
                    appComponentImpl.appVersionStorageFactory,
                    appComponentImpl.deviceIdProviderFactory,
                )

            // The coroutine auth repo joins the remote source with three mappers and the V5
            // request factory. EmptyResponseMapper is created inline, so no other provider shares
            // it. This repo feeds five use cases: the coroutine reset-PIN request, set PIN,
            // security answers, login and register-with-recaptcha.
            currentlyUnavailableDialogComponentImpl.coroutineAuthRepoImplProvider =
                CoroutineAuthRepoImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.coroutineAuthRemoteDataSourceImplProvider,
                    EmptyResponseMapper_Factory.create(),
                    currentlyUnavailableDialogComponentImpl.verifySelfieAuthResponseToDomainMapperImplProvider,
                    currentlyUnavailableDialogComponentImpl.resetPinResponseToDomainMapperImplProvider,
                    currentlyUnavailableDialogComponentImpl.atlasRegisterUserV5RequestFactoryProvider,
                )

            // The coroutine reset-PIN use case is a thin repo-backed step.
            // RequestResetPinUseCaseImpl_Factory wraps it below, adding recaptcha, analytics and
            // time.
            currentlyUnavailableDialogComponentImpl.coroutineRequestResetPinUseCaseImplProvider =
                CoroutineRequestResetPinUseCaseImpl_Factory.create(currentlyUnavailableDialogComponentImpl.coroutineAuthRepoImplProvider)

            // The airplane mode checker reads the application context. It stays local and is
            // captured only by the recaptcha token use case.
            val airplaneModeCheckerImplProvider =
                AirplaneModeCheckerImpl_Factory.create(appComponentImpl.applicationContextFactory)

            // The recaptcha token use case combines the app recaptcha client with the airplane
            // mode check. Both the recaptcha verification and the register-with-recaptcha use
            // cases take this same provider.
            currentlyUnavailableDialogComponentImpl.getRecaptchaTokenUseCaseImplProvider =
                GetRecaptchaTokenUseCaseImpl_Factory.create(
                    appComponentImpl.recaptchaClientProvider,
                    airplaneModeCheckerImplProvider,
                )

            // The recaptcha verify data source pairs the recaptcha service, built from its module
            // and the services generator, with the shared device data factory.
            val recaptchaVerifyRemoteDataSourceImplProvider =
                RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                    RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                        recaptchaVerifyServiceModule,
                        appComponentImpl.servicesGeneratorFactory,
                    ),
                    currentlyUnavailableDialogComponentImpl.attributionDeviceDataFactoryImplProvider,
                )

            // The recaptcha verify repo wraps the remote source and takes no other input. Only the
            // recaptcha verification use case uses it.
            currentlyUnavailableDialogComponentImpl.recaptchaVerifyRepoImplProvider =
                RecaptchaVerifyRepoImpl_Factory.create(recaptchaVerifyRemoteDataSourceImplProvider)

            // The phone number lookup reads auth data storage and formats through the app phone
            // number formatter. It is shared by five consumers: recaptcha verification, set PIN,
            // biometric preparation, the user challenge and PinViewModelImpl_Factory.
            currentlyUnavailableDialogComponentImpl.getPhoneNumberUseCaseImplProvider =
                GetPhoneNumberUseCaseImpl_Factory.create(
                    appComponentImpl.authDataStorageFactory,
                    appComponentImpl.phoneNumberFormatter,
                )

            // The Sardine session key update sits on the Sardine initializer. The get-and-update
            // use case and the session expiry handler both reuse this one provider.
            currentlyUnavailableDialogComponentImpl.updateSardineSdkSessionKeyUseCaseImplProvider =
                UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponentImpl.sardineInitializer)

            // Get-and-update takes the Sardine repo, the enabled check, the session key update,
            // analytics and the initializer. The initializer reaches it twice, once directly and
            // once through the session key update. Five consumers take it: recaptcha verification,
            // account helper, login, PinViewModel and SignUpViewModel.
            currentlyUnavailableDialogComponentImpl.getAndUpdateSardineKeyUseCaseImplProvider =
                GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
                    appComponentImpl.sardineRepo,
                    appComponentImpl.isSardineEnabledUseCase,
                    currentlyUnavailableDialogComponentImpl.updateSardineSdkSessionKeyUseCaseImplProvider,
                    appComponentImpl.sardineKeyAnalytics,
                    appComponentImpl.sardineInitializer,
                )

            // Recaptcha verification chains six inputs: token fetch, the server verify repo, the
            // phone number lookup, Sardine key refresh, current time and the phone formatter. It
            // is consumed by the reset-PIN request use case and by SignUpViewModelImpl_Factory.
            currentlyUnavailableDialogComponentImpl.verifyRecaptchaUseCaseImplProvider =
                VerifyRecaptchaUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.getRecaptchaTokenUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.recaptchaVerifyRepoImplProvider,
                    currentlyUnavailableDialogComponentImpl.getPhoneNumberUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.getAndUpdateSardineKeyUseCaseImplProvider,
                    appComponentImpl.currentTimeUseCase,
                    appComponentImpl.phoneNumberFormatter,
                )

            // OTP analytics combines the Amplitude provider with the analytics config. It is local
            // and is used only by the reset-PIN request use case.
            val otpAmplitudeAnalyticsImplProvider =
                OtpAmplitudeAnalyticsImpl_Factory.create(
                    appComponentImpl.amplitudeAnalyticsProvider,
                    appComponentImpl.analyticsConfigFactory,
                )

            // The reset-PIN request wraps the coroutine reset-PIN use case with the phone
            // formatter, recaptcha verification, OTP analytics and current time. Only
            // AccountHelperViewModelImpl_Factory receives it.
            currentlyUnavailableDialogComponentImpl.requestResetPinUseCaseImplProvider =
                RequestResetPinUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.coroutineRequestResetPinUseCaseImplProvider,
                    appComponentImpl.phoneNumberFormatter,
                    currentlyUnavailableDialogComponentImpl.verifyRecaptchaUseCaseImplProvider,
                    otpAmplitudeAnalyticsImplProvider,
                    appComponentImpl.currentTimeUseCase,
                )

            // Session key expiry handling uses the Sardine repo and the same session key update
            // provider as get-and-update. It feeds the account helper, PIN and sign-up view model
            // factories.
            currentlyUnavailableDialogComponentImpl.handleSessionKeyExpiryUseCaseImplProvider =
                HandleSessionKeyExpiryUseCaseImpl_Factory.create(
                    appComponentImpl.sardineRepo,
                    currentlyUnavailableDialogComponentImpl.updateSardineSdkSessionKeyUseCaseImplProvider,
                )

            // The AccountHelper view model provider combines session, the phone-number-update
            // flag, the reset-PIN request, auth storage and three Sardine steps. It is registered
            // in the map under AccountHelperViewModel.
            currentlyUnavailableDialogComponentImpl.accountHelperViewModelFactoryProvider =
                AccountHelperViewModelImpl_Factory.create(
                    appComponentImpl.sessionProvider,
                    appComponentImpl.phoneNumberUpdateEnabled,
                    currentlyUnavailableDialogComponentImpl.requestResetPinUseCaseImplProvider,
                    appComponentImpl.authDataStorageFactory,
                    currentlyUnavailableDialogComponentImpl.getAndUpdateSardineKeyUseCaseImplProvider,
                    appComponentImpl.submitSardineDataUseCase,
                    currentlyUnavailableDialogComponentImpl.handleSessionKeyExpiryUseCaseImplProvider,
                )

            // The Amplitude user-data observer is wrapped by SingleCheck.provider around the
            // factory's INSTANCE instead of being used bare. This one wrapper is passed to both
            // third-party configuration use cases, and a new wrapper is made on every create call.
            currentlyUnavailableDialogComponentImpl.amplitudeUserDataChangesObserverImplProvider =
                SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

            // The auth config provider factory is built with its constructor, not create, from the
            // context, the phone number format and app version storage. It is then wrapped by the
            // module's provide-config factory, which is also built with its constructor.
            val authConfigProviderFactory =
                AuthConfigProvider_Factory(
                    appComponentImpl.contextFactory,
                    appComponentImpl.phoneNumberFormat,
                    appComponentImpl.appVersionStorageFactory,
                )

            // The resulting auth config provider is shared by four consumers: Zendesk identity,
            // the phone formatter, the mandatory-permissions view model and the sign-up view
            // model.
            currentlyUnavailableDialogComponentImpl.authConfigProviderProvider =
                AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)

            // The Zendesk identity factory takes security settings and the shared auth config. It
            // is one of the nine inputs of each third-party configuration use case.
            currentlyUnavailableDialogComponentImpl.zendeskIdentityFactoryImplProvider =
                ZendeskIdentityFactoryImpl_Factory.create(
                    appComponentImpl.securitySettingsFactory,
                    currentlyUnavailableDialogComponentImpl.authConfigProviderProvider,
                )

            // Holds what LayoutUtils2.provideThirdPartyRepo returns for the third-party id API.
            // That API is built from the third-party module and the services generator, which are
            // the only inputs here.
            currentlyUnavailableDialogComponentImpl.zendeskIdentityProvider =
                LayoutUtils2.provideThirdPartyRepo(
                    ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
                        thirdPartyModule,
                        appComponentImpl.servicesGeneratorFactory,
                    )
                )

            // The coroutine and non-coroutine third-party configuration use cases receive the same
            // nine providers in the same order. This coroutine one stays local and goes only into
            // the set-PIN use case, while the other is stored and passed to
            // PinViewModelImpl_Factory.
            val coroutineConfigureThirdPartyAppsUseCaseImplProvider =
                CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.amplitudeUserDataChangesObserverImplProvider,
                    appComponentImpl.brazeInitializer,
                    appComponentImpl.brazeUserTrackerFactory,
                    appComponentImpl.dispatcherProvider,
                    appComponentImpl.localeManagerFactory,
                    currentlyUnavailableDialogComponentImpl.sardineSdkFlowProvider,
                    currentlyUnavailableDialogComponentImpl.zendeskIdentityFactoryImplProvider,
                    appComponentImpl.zendeskSdkConfiguratorFactory,
                    currentlyUnavailableDialogComponentImpl.zendeskIdentityProvider,
                )

            // Set PIN combines the coroutine auth repo, coroutine third-party configuration, the
            // app user id use case and the phone number lookup. ConfirmPinViewModelImpl_Factory is
            // its only consumer.
            currentlyUnavailableDialogComponentImpl.setPinUseCaseImplProvider =
                SetPinUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.coroutineAuthRepoImplProvider,
                    coroutineConfigureThirdPartyAppsUseCaseImplProvider,
                    appComponentImpl.getUserIdUseCaseFactory,
                    currentlyUnavailableDialogComponentImpl.getPhoneNumberUseCaseImplProvider,
                )

            // Confirm-PIN analytics needs only the Amplitude provider. It is stored on the
            // component and passed to the confirm-PIN view model factory.
            currentlyUnavailableDialogComponentImpl.confirmPinAmplitudeAnalyticsImplProvider =
                ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponentImpl.amplitudeAnalyticsProvider)

            // The LPS repayment chain starts here. The one-draw schedule wraps the drawn
            // amortization schedule use case, which is created inline on the app LPS repo and is
            // not shared.
            currentlyUnavailableDialogComponentImpl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
                GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                    LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponentImpl.lpsRepoFactory)
                )

            // The installments schedule wraps the repayment schedule use case on the same LPS
            // repo. It is the second input of the drawn account lookup, beside the one-draw
            // schedule.
            val getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider =
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                    LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponentImpl.lpsRepoFactory)
                )

            // The drawn account lookup takes the one-draw schedule first and the installments
            // schedule second. It feeds only the LPS account lookup below.
            currentlyUnavailableDialogComponentImpl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
                GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
                    getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider,
                )

            // Repayment information wraps the installments information use case, whose only input
            // is the app current time use case.
            currentlyUnavailableDialogComponentImpl.getLpsRepaymentInformationUseCaseImplProvider =
                GetLpsRepaymentInformationUseCaseImpl_Factory.create(
                    GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                        appComponentImpl.currentTimeUseCase,
                    )
                )

            // The repeat borrower check reads the LPS repo and security settings. It stays local
            // and is used only by the account lookup.
            val checkRepeatBorrowerUseCaseImplProvider =
                CheckRepeatBorrowerUseCaseImpl_Factory.create(
                    appComponentImpl.lpsRepoFactory,
                    appComponentImpl.securitySettingsFactory,
                )

            // The LPS account lookup joins the LPS repo, product sync, the drawn account schedule,
            // repayment information and the repeat borrower check. It is stored and becomes the
            // second input of the account sync.
            currentlyUnavailableDialogComponentImpl.lpsGetAccountUseCaseImplProvider =
                LpsGetAccountUseCaseImpl_Factory.create(
                    appComponentImpl.lpsRepoFactory,
                    appComponentImpl.syncLpsProductUseCaseFactory,
                    currentlyUnavailableDialogComponentImpl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.getLpsRepaymentInformationUseCaseImplProvider,
                    checkRepeatBorrowerUseCaseImplProvider,
                )

            // Account creation uses LPS storage, the LPS repo and product sync. The same three
            // app-level providers also reach the account sync, partly through the lookup.
            currentlyUnavailableDialogComponentImpl.lpsCreateAccountUseCaseImplProvider =
                LpsCreateAccountUseCaseImpl_Factory.create(
                    appComponentImpl.lpsStorageFactory,
                    appComponentImpl.lpsRepoFactory,
                    appComponentImpl.syncLpsProductUseCaseFactory,
                )

            // Due banner dismissal is built on a dismissal repo over LPS storage. Both are created
            // inline and used only by the account sync.
            val markDueBannerDismissedUseCaseImplProvider =
                MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponentImpl.lpsStorageFactory))

            // LPS account sync ties together storage, lookup, creation, product sync and banner
            // dismissal. It feeds both ConfirmPinViewModelImpl_Factory and
            // PinViewModelImpl_Factory, so both PIN screens sync through one chain defined here.
            currentlyUnavailableDialogComponentImpl.syncLpsAccountUseCaseImplProvider =
                SyncLpsAccountUseCaseImpl_Factory.create(
                    appComponentImpl.lpsStorageFactory,
                    currentlyUnavailableDialogComponentImpl.lpsGetAccountUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.lpsCreateAccountUseCaseImplProvider,
                    appComponentImpl.syncLpsProductUseCaseFactory,
                    markDueBannerDismissedUseCaseImplProvider,
                )

            // The biometric registration service comes from the shared auth service module and the
            // services generator. The remote data source on the next statement wraps it.
            val provideBiometricRegistrationServiceProvider =
                AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                    atlasAuthServiceModule,
                    appComponentImpl.servicesGeneratorFactory,
                )

            val biometricRegistrationRemoteDataSourceImplProvider =
                BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceProvider)

            // Enrollment builds its registration repo inline from the registration source and the
            // device data factory, then adds the shared biometric keystore. The confirm-PIN and
            // PIN view model factories both take it.
            currentlyUnavailableDialogComponentImpl.enrollBiometricsUseCaseImplProvider =
                EnrollBiometricsUseCaseImpl_Factory.create(
                    BiometricRegistrationRepoImpl_Factory.create(
                        biometricRegistrationRemoteDataSourceImplProvider,
                        currentlyUnavailableDialogComponentImpl.attributionDeviceDataFactoryImplProvider,
                    ),
                    currentlyUnavailableDialogComponentImpl.biometricKeystoreManagerImpl,
                )

            // The can-enroll check combines the default-enrollment flag with the device biometric
            // status. Only ConfirmPinViewModelImpl_Factory takes it, as the last of its ten
            // arguments.
            val canEnrollBiometricsUseCaseImplProvider =
                CanEnrollBiometricsUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.checkDeviceBiometricStatusUseCaseImplProvider,
                )

            // The ConfirmPin view model provider takes ten inputs, including set PIN, LPS sync,
            // enrollment, the dismissed-biometrics setter and the can-enroll check. It is
            // registered under ConfirmPinViewModel.
            currentlyUnavailableDialogComponentImpl.confirmPinViewModelFactoryProvider =
                ConfirmPinViewModelImpl_Factory.create(
                    appComponentImpl.authDataStorageFactory,
                    appComponentImpl.sessionProvider,
                    appComponentImpl.brazeUserTrackerFactory,
                    currentlyUnavailableDialogComponentImpl.setPinUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.confirmPinAmplitudeAnalyticsImplProvider,
                    appComponentImpl.securitySettingsFactory,
                    currentlyUnavailableDialogComponentImpl.syncLpsAccountUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.enrollBiometricsUseCaseImplProvider,
                    appComponentImpl.setBiometricsDismissedUseCaseProvider,
                    canEnrollBiometricsUseCaseImplProvider,
                )

            // SIM phone number providers read the application context and the permissions checker.
            // They feed both the new-device analytics and the login analytics.
            currentlyUnavailableDialogComponentImpl.simPhoneNumberProvidersImplProvider =
                SimPhoneNumberProvidersImpl_Factory.create(
                    appComponentImpl.applicationContextFactory,
                    appComponentImpl.permissionsCheckerFactory,
                )

            // New-device analytics depends only on the SIM phone number providers and is local to
            // the new-device view model factory.
            val newDeviceAmplitudeAnalyticsImplProvider =
                NewDeviceAmplitudeAnalyticsImpl_Factory.create(currentlyUnavailableDialogComponentImpl.simPhoneNumberProvidersImplProvider)

            // The NewDevice view model provider combines session, new-device analytics and the app
            // phone number formatter.
            currentlyUnavailableDialogComponentImpl.newDeviceViewModelFactoryProvider =
                NewDeviceViewModelImpl_Factory.create(
                    appComponentImpl.sessionProvider,
                    newDeviceAmplitudeAnalyticsImplProvider,
                    appComponentImpl.phoneNumberFormatter,
                )

            // The SetPin view model provider needs only the session provider.
            currentlyUnavailableDialogComponentImpl.setPinViewModelFactoryProvider =
                SetPinViewModelImpl_Factory.create(appComponentImpl.sessionProvider)

            // Security answers are submitted through the same coroutine auth repo that serves
            // login and set PIN.
            currentlyUnavailableDialogComponentImpl.submitSecurityAnswersUseCaseImplProvider =
                SubmitSecurityAnswersUseCaseImpl_Factory.create(currentlyUnavailableDialogComponentImpl.coroutineAuthRepoImplProvider)

            // This phone formatter combines the application context with the shared auth config.
            // It is a different provider from appComponentImpl.phoneNumberFormatter, which most
            // other use cases here take, and only the security questions view model uses it.
            currentlyUnavailableDialogComponentImpl.phoneFormatterProvider =
                PhoneFormatter_Factory.create(
                    appComponentImpl.applicationContextFactory,
                    currentlyUnavailableDialogComponentImpl.authConfigProviderProvider,
                )

            // Forgot-PIN analytics needs only the Amplitude provider and goes to the security
            // questions view model.
            currentlyUnavailableDialogComponentImpl.forgotPinAmplitudeAnalyticsImplProvider =
                ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponentImpl.amplitudeAnalyticsProvider)

            // The security questions fragment config is derived from authUiConfig. The layout and
            // error mappers below share this one provider.
            currentlyUnavailableDialogComponentImpl.provideSecurityQuestionsFragmentConfigProvider =
                AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponentImpl.authUiConfig)

            currentlyUnavailableDialogComponentImpl.securityQuestionsLayoutMapperImplProvider =
                SecurityQuestionsLayoutMapperImpl_Factory.create(currentlyUnavailableDialogComponentImpl.provideSecurityQuestionsFragmentConfigProvider)

            // The error mapper reads the same fragment config as the layout mapper. It stays local
            // and is used only by the security questions view model factory.
            val securityQuestionsErrorMapperImplProvider =
                SecurityQuestionsErrorMapperImpl_Factory.create(currentlyUnavailableDialogComponentImpl.provideSecurityQuestionsFragmentConfigProvider)

            // The SecurityQuestions view model provider takes seven inputs: session, answer
            // submission, the locale manager, the phone formatter, forgot-PIN analytics and both
            // mappers.
            currentlyUnavailableDialogComponentImpl.securityQuestionsViewModelFactoryProvider =
                SecurityQuestionsViewModelImpl_Factory.create(
                    appComponentImpl.sessionProvider,
                    currentlyUnavailableDialogComponentImpl.submitSecurityAnswersUseCaseImplProvider,
                    appComponentImpl.localeManagerFactory,
                    currentlyUnavailableDialogComponentImpl.phoneFormatterProvider,
                    currentlyUnavailableDialogComponentImpl.forgotPinAmplitudeAnalyticsImplProvider,
                    currentlyUnavailableDialogComponentImpl.securityQuestionsLayoutMapperImplProvider,
                    securityQuestionsErrorMapperImplProvider,
                )

            // The SetPinSuccess view model provider uses session and phone number update storage.
            currentlyUnavailableDialogComponentImpl.setPinSuccessViewModelFactoryProvider =
                SetPinSuccessViewModelImpl_Factory.create(
                    appComponentImpl.sessionProvider,
                    appComponentImpl.phoneNumberUpdateStorage,
                )

            // The LearnMore view model provider uses session and the Braze user tracker.
            currentlyUnavailableDialogComponentImpl.learnMoreViewModelFactoryProvider =
                LearnMoreViewModelImpl_Factory.create(
                    appComponentImpl.sessionProvider,
                    appComponentImpl.brazeUserTrackerFactory,
                )

            // The notification permission config combines a should-show flag, derived inline from
            // authDomainConfig, with the application context. It is used only by
            // PermissionsViewModelImpl_Factory.
            val notificationPermissionConfigUseCaseImplProvider =
                NotificationPermissionConfigUseCaseImpl_Factory.create(
                    AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponentImpl.authDomainConfig),
                    appComponentImpl.applicationContextFactory,
                )

            // The Permissions view model provider takes six inputs: permission checks, auth
            // storage, Braze analytics, storage, domain config and the notification config above.
            currentlyUnavailableDialogComponentImpl.permissionsViewModelFactoryProvider =
                PermissionsViewModelImpl_Factory.create(
                    appComponentImpl.permissionsCheckerFactory,
                    appComponentImpl.authDataStorageFactory,
                    appComponentImpl.permissionsBrazeAnalytics,
                    appComponentImpl.permissionsProvideStorageFactory,
                    appComponentImpl.permissionsDomainConfig,
                    notificationPermissionConfigUseCaseImplProvider,
                )

            // The RequestDeniedMandatoryPermissions view model provider uses the permissions
            // checker, both permission configs and privacy consent submission.
            currentlyUnavailableDialogComponentImpl.requestDeniedMandatoryPermissionsViewModelFactoryProvider =
                RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
                    appComponentImpl.permissionsCheckerFactory,
                    appComponentImpl.permissionConsentsConfig,
                    appComponentImpl.permissionsDomainConfig,
                    appComponentImpl.submitPrivacyConsentStatusUseCase,
                )

            // The request-permissions fragment config is derived from authUiConfig. It stays local
            // and is used only by the mandatory-permissions view model factory.
            val provideRequestPermissionsFragmentConfigProvider =
                AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponentImpl.authUiConfig)

            // The RequestMandatoryPermissions view model provider takes six inputs, among them the
            // shared auth config and the fragment config above.
            currentlyUnavailableDialogComponentImpl.requestMandatoryPermissionsViewModelFactoryProvider =
                RequestMandatoryPermissionsViewModelImpl_Factory.create(
                    appComponentImpl.permissionsProvideStorageFactory,
                    appComponentImpl.submitPrivacyConsentStatusUseCase,
                    currentlyUnavailableDialogComponentImpl.authConfigProviderProvider,
                    appComponentImpl.permissionsDomainConfig,
                    appComponentImpl.permissionConsentsConfig,
                    provideRequestPermissionsFragmentConfigProvider,
                )

            // Notification permission analytics uses the Braze user tracker and is local to the
            // notification view model factory.
            val notificationPermissionAnalyticsImplProvider = NotificationPermissionAnalyticsImpl_Factory.create(
                appComponentImpl.brazeUserTrackerFactory
            )

            // The NotificationPermission view model provider has the analytics above as its only
            // input.
            currentlyUnavailableDialogComponentImpl.notificationPermissionViewModelFactoryProvider =
                NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)

            // Login analytics takes the analytics config, the SIM phone number providers and the
            // Amplitude provider, in that order.
            currentlyUnavailableDialogComponentImpl.loginAmplitudeAnalyticsImplProvider =
                LoginAmplitudeAnalyticsImpl_Factory.create(
                    appComponentImpl.analyticsConfigFactory,
                    currentlyUnavailableDialogComponentImpl.simPhoneNumberProvidersImplProvider,
                    appComponentImpl.amplitudeAnalyticsProvider,
                )

            // The login use case combines the coroutine auth repo with Sardine key get-and-update.
            // It is consumed only by PinViewModelImpl_Factory.
            currentlyUnavailableDialogComponentImpl.loginUseCaseImplProvider =
                LoginUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.coroutineAuthRepoImplProvider,
                    currentlyUnavailableDialogComponentImpl.getAndUpdateSardineKeyUseCaseImplProvider,
                )

            // Login Braze analytics uses the Braze user tracker and goes to the PIN view model
            // factory.
            currentlyUnavailableDialogComponentImpl.loginBrazeAnalyticsImplProvider =
                LoginBrazeAnalyticsImpl_Factory.create(appComponentImpl.brazeUserTrackerFactory)

            // The PIN UI state mapper takes the app phone number formatter.
            currentlyUnavailableDialogComponentImpl.pinUiStateMapperImplProvider =
                PinUiStateMapperImpl_Factory.create(appComponentImpl.phoneNumberFormatter)

            // This non-coroutine third-party configuration use case has the same nine inputs as
            // the coroutine one above. It is stored on the component and passed to
            // PinViewModelImpl_Factory.
            currentlyUnavailableDialogComponentImpl.configureThirdPartyAppsUseCaseImplProvider =
                ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.amplitudeUserDataChangesObserverImplProvider,
                    appComponentImpl.brazeInitializer,
                    appComponentImpl.brazeUserTrackerFactory,
                    appComponentImpl.dispatcherProvider,
                    appComponentImpl.localeManagerFactory,
                    currentlyUnavailableDialogComponentImpl.sardineSdkFlowProvider,
                    currentlyUnavailableDialogComponentImpl.zendeskIdentityFactoryImplProvider,
                    appComponentImpl.zendeskSdkConfiguratorFactory,
                    currentlyUnavailableDialogComponentImpl.zendeskIdentityProvider,
                )

            // The permissions-denied check reads the permissions checker and the permissions
            // domain config. Only PinViewModelImpl_Factory takes it.
            currentlyUnavailableDialogComponentImpl.hasPermissionsDeniedUseCaseImplProvider =
                HasPermissionsDeniedUseCaseImpl_Factory.create(
                    appComponentImpl.permissionsCheckerFactory,
                    appComponentImpl.permissionsDomainConfig,
                )

            // The biometric auth stack mirrors the registration stack: service, then remote data
            // source through its factory's create, then a repo that also takes the shared device data
            // factory.
            val provideBiometricAuthServiceProvider =
                AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                    atlasAuthServiceModule,
                    appComponentImpl.servicesGeneratorFactory,
                )

            // The biometric auth remote source wraps the biometric auth service and is local to
            // the repo on the next statement.
            val biometricAuthRemoteDataSourceImplProvider =
                BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceProvider)

            // The biometric auth repo is shared by biometric preparation and the user challenge,
            // so both talk to one remote path.
            currentlyUnavailableDialogComponentImpl.biometricAuthRepoImplProvider =
                BiometricAuthRepoImpl_Factory.create(
                    biometricAuthRemoteDataSourceImplProvider,
                    currentlyUnavailableDialogComponentImpl.attributionDeviceDataFactoryImplProvider,
                )

            // Biometric preparation takes the auth repo, the shared keystore, the phone lookup and
            // the app phone number formatter.
            currentlyUnavailableDialogComponentImpl.prepareBiometricAuthenticationUseCaseImplProvider =
                PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.biometricAuthRepoImplProvider,
                    currentlyUnavailableDialogComponentImpl.biometricKeystoreManagerImpl,
                    currentlyUnavailableDialogComponentImpl.getPhoneNumberUseCaseImplProvider,
                    appComponentImpl.phoneNumberFormatter,
                )

            // The user challenge adds security settings to the repo, phone lookup and formatter.
            // It stays local and is used only by PinViewModelImpl_Factory.
            val authenticateUserChallengeUseCaseImplProvider =
                AuthenticateUserChallengeUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.biometricAuthRepoImplProvider,
                    currentlyUnavailableDialogComponentImpl.getPhoneNumberUseCaseImplProvider,
                    appComponentImpl.phoneNumberFormatter,
                    appComponentImpl.securitySettingsFactory,
                )

            // The PinViewModel provider takes twenty-six inputs, the most of any factory in this
            // method, covering login, LPS sync, third-party configuration, Sardine, biometrics and
            // connectivity. Order must match the factory signature. It is registered under
            // PinViewModel.
            currentlyUnavailableDialogComponentImpl.pinViewModelFactoryProvider =
                PinViewModelImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.loginAmplitudeAnalyticsImplProvider,
                    appComponentImpl.authDataStorageFactory,
                    currentlyUnavailableDialogComponentImpl.loginUseCaseImplProvider,
                    appComponentImpl.sessionProvider,
                    currentlyUnavailableDialogComponentImpl.loginBrazeAnalyticsImplProvider,
                    appComponentImpl.phoneNumberFormatter,
                    currentlyUnavailableDialogComponentImpl.syncLpsAccountUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.pinUiStateMapperImplProvider,
                    currentlyUnavailableDialogComponentImpl.configureThirdPartyAppsUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.hasPermissionsDeniedUseCaseImplProvider,
                    appComponentImpl.currentTimeUseCase,
                    currentlyUnavailableDialogComponentImpl.getPhoneNumberUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.getAndUpdateSardineKeyUseCaseImplProvider,
                    appComponentImpl.submitSardineDataUseCase,
                    currentlyUnavailableDialogComponentImpl.handleSessionKeyExpiryUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.checkDeviceBiometricStatusUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.prepareBiometricAuthenticationUseCaseImplProvider,
                    authenticateUserChallengeUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.biometricKeystoreManagerImpl,
                    appComponentImpl.securitySettingsFactory,
                    appComponentImpl.connectivityObserver,
                    currentlyUnavailableDialogComponentImpl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.enrollBiometricsUseCaseImplProvider,
                    appComponentImpl.setBiometricsDismissedUseCaseProvider,
                    appComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseProvider,
                    appComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseProvider,
                )

            // Sign-up analytics takes the Amplitude provider and the analytics config.
            currentlyUnavailableDialogComponentImpl.signUpAmplitudeAnalyticsImplProvider =
                SignUpAmplitudeAnalyticsImpl_Factory.create(
                    appComponentImpl.amplitudeAnalyticsProvider,
                    appComponentImpl.analyticsConfigFactory,
                )

            // The auth service, like the coroutine auth API, also takes authDataConfig, while the
            // user service on the next statement takes only the services generator.
            currentlyUnavailableDialogComponentImpl.provideAuthServiceProvider =
                AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
                    atlasAuthServiceModule,
                    appComponentImpl.servicesGeneratorFactory,
                    appComponentImpl.authDataConfig,
                )

            currentlyUnavailableDialogComponentImpl.provideUserServiceProvider =
                AtlasAuthServiceModule_ProvideUserServiceFactory.create(
                    atlasAuthServiceModule,
                    appComponentImpl.servicesGeneratorFactory
                )

            // This register request factory takes the application context, app version storage and
            // the device id provider. It feeds AuthDataSource, separate from the V5 factory that
            // feeds the coroutine repo.
            currentlyUnavailableDialogComponentImpl.atlasRegisterUserRequestFactoryProvider =
                AtlasRegisterUserRequest_Factory_Factory.create(
                    appComponentImpl.applicationContextFactory,
                    appComponentImpl.appVersionStorageFactory,
                    appComponentImpl.deviceIdProviderFactory,
                )

            // The login data mapper has no inputs and is local to AuthDataSource.
            val atlasLoginDataToDomainMapperImplProvider =
                AtlasLoginDataToDomainMapper_Factory.create()

            // AuthDataSource is built from the auth and user services, the device data factory,
            // the login mapper and the register request factory. It feeds the register use case
            // and the auth interactor.
            currentlyUnavailableDialogComponentImpl.authDataSourceProvider =
                AuthDataSource_Factory.create(
                    currentlyUnavailableDialogComponentImpl.provideAuthServiceProvider,
                    currentlyUnavailableDialogComponentImpl.provideUserServiceProvider,
                    currentlyUnavailableDialogComponentImpl.attributionDeviceDataFactoryImplProvider,
                    atlasLoginDataToDomainMapperImplProvider,
                    currentlyUnavailableDialogComponentImpl.atlasRegisterUserRequestFactoryProvider,
                )

            // The promoter promo code segment flag is derived from authDomainConfig and is used
            // only by the auth interactor.
            currentlyUnavailableDialogComponentImpl.provideShouldSendPromoterPromoCodeSegmentProvider =
                AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponentImpl.authDomainConfig)

            // The register use case wraps AuthDataSource and is local to the interactor.
            val registerUserUseCaseImplProvider =
                RegisterUserUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.authDataSourceProvider
                )

            // The auth interactor takes AuthDataSource both directly and through the register use
            // case, along with security settings and the promo flag. Only
            // SignUpViewModelImpl_Factory uses it.
            currentlyUnavailableDialogComponentImpl.atlasAuthInteractorImplProvider =
                AtlasAuthInteractorImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.authDataSourceProvider,
                    appComponentImpl.securitySettingsFactory,
                    currentlyUnavailableDialogComponentImpl.provideShouldSendPromoterPromoCodeSegmentProvider,
                    registerUserUseCaseImplProvider,
                )

            // Phone number update analytics uses the Braze user tracker and goes to the sign-up
            // view model factory.
            currentlyUnavailableDialogComponentImpl.phoneNumberUpdateAnalyticsImplProvider =
                PhoneNumberUpdateAnalyticsImpl_Factory.create(
                    appComponentImpl.brazeUserTrackerFactory
                )

            // Sardine key deletion uses only the Sardine repo. SignUpViewModelImpl_Factory is its
            // only consumer.
            currentlyUnavailableDialogComponentImpl.deleteSardineKeyUseCaseImplProvider =
                DeleteSardineKeyUseCaseImpl_Factory.create(appComponentImpl.sardineRepo)

            // Register-with-recaptcha takes the token fetch, current time, the coroutine auth repo
            // and the phone formatter. It does not take the recaptcha verify repo that recaptcha
            // verification uses.
            currentlyUnavailableDialogComponentImpl.registerUserWithRecaptchaUseCaseImplProvider =
                RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.getRecaptchaTokenUseCaseImplProvider,
                    appComponentImpl.currentTimeUseCase,
                    currentlyUnavailableDialogComponentImpl.coroutineAuthRepoImplProvider,
                    appComponentImpl.phoneNumberFormatter,
                )

            // The time formatter is wrapped by SingleCheck.provider around the factory's INSTANCE.
            // The two sign-up error mappers below share this one wrapper.
            currentlyUnavailableDialogComponentImpl.timeFormatterProvider =
                SingleCheck.provider(TimeFormatter_Factory.INSTANCE)

            // Both sign-up error mappers, this one and the V5 one, take only the shared time
            // formatter. Both are passed to SignUpViewModelImpl_Factory, in this order.
            currentlyUnavailableDialogComponentImpl.signUpErrorMapperImplProvider =
                SignUpErrorMapperImpl_Factory.create(currentlyUnavailableDialogComponentImpl.timeFormatterProvider)

            currentlyUnavailableDialogComponentImpl.signUpErrorMapperV5ImplProvider =
                SignUpErrorMapperV5Impl_Factory.create(currentlyUnavailableDialogComponentImpl.timeFormatterProvider)

            // The email verification check combines an app-level flag with the network provider.
            // It stays local and is the last sign-up view model input.
            val isEmailVerificationEnabledUseCaseImplProvider =
                IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                    appComponentImpl.emailVerificationEnabled,
                    appComponentImpl.networkProvider,
                )

            // The SignUp view model provider takes twenty inputs, including the auth interactor,
            // Sardine steps, text and focus tracking, recaptcha verification and registration, and
            // both error mappers. It is registered under SignUpViewModel.
            currentlyUnavailableDialogComponentImpl.signUpViewModelFactoryProvider =
                SignUpViewModelImpl_Factory.create(
                    appComponentImpl.authDataStorageFactory,
                    appComponentImpl.sessionProvider,
                    currentlyUnavailableDialogComponentImpl.signUpAmplitudeAnalyticsImplProvider,
                    appComponentImpl.phoneNumberFormatter,
                    appComponentImpl.telephonyTools,
                    currentlyUnavailableDialogComponentImpl.atlasAuthInteractorImplProvider,
                    currentlyUnavailableDialogComponentImpl.authConfigProviderProvider,
                    currentlyUnavailableDialogComponentImpl.phoneNumberUpdateAnalyticsImplProvider,
                    currentlyUnavailableDialogComponentImpl.getAndUpdateSardineKeyUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.deleteSardineKeyUseCaseImplProvider,
                    appComponentImpl.submitSardineDataUseCase,
                    currentlyUnavailableDialogComponentImpl.handleSessionKeyExpiryUseCaseImplProvider,
                    appComponentImpl.trackTextChangeUseCase,
                    appComponentImpl.trackFocusChangeUseCase,
                    currentlyUnavailableDialogComponentImpl.verifyRecaptchaUseCaseImplProvider,
                    appComponentImpl.currentTimeUseCase,
                    currentlyUnavailableDialogComponentImpl.registerUserWithRecaptchaUseCaseImplProvider,
                    currentlyUnavailableDialogComponentImpl.signUpErrorMapperImplProvider,
                    currentlyUnavailableDialogComponentImpl.signUpErrorMapperV5ImplProvider,
                    isEmailVerificationEnabledUseCaseImplProvider,
                )

            // This field holds the SingleCheck-wrapped splash Amplitude analytics provider. Its
            // only use is as the first argument of SplashViewModelImpl_Factory below.
            currentlyUnavailableDialogComponentImpl.signUpViewModelProvider =
                SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)

            // The splash config is derived from authUiConfig and is stored on the component.
            currentlyUnavailableDialogComponentImpl.splashConfigProvider =
                AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponentImpl.authUiConfig)

            // The typed resource resolver reads the context and is local to the splash data
            // resolver.
            val typedResourceResolverImplProvider =
                TypedResourceResolver_Factory.create(appComponentImpl.contextFactory)

            // The splash data resolver combines the app string resource resolver with the typed
            // resolver.
            val splashDataResolverProvider =
                SplashDataResolver_Factory.create(
                    appComponentImpl.stringResourceResolverFactory,
                    typedResourceResolverImplProvider,
                )

            // The Splash view model provider takes the splash analytics, locale manager, session,
            // splash config and data resolver.
            currentlyUnavailableDialogComponentImpl.splashViewModelFactoryProvider =
                SplashViewModelImpl_Factory.create(
                    currentlyUnavailableDialogComponentImpl.signUpViewModelProvider,
                    appComponentImpl.localeManagerFactory,
                    appComponentImpl.sessionProvider,
                    currentlyUnavailableDialogComponentImpl.splashConfigProvider,
                    splashDataResolverProvider,
                )

            // The AmountDeposited view model provider needs only LPS storage.
            currentlyUnavailableDialogComponentImpl.amountDepositedViewModelFactoryProvider =
                AmountDepositedViewModelImpl_Factory.create(appComponentImpl.lpsStorageFactory)

            // Cash-out analytics takes no inputs and is local to the next statement.
            val cashOutAmplitudeAnalyticsImplProvider =
                CashOutAmplitudeAnalyticsImpl_Factory.create()

            // The CurrentlyUnavailable view model factory is built with its constructor, not
            // create, and takes only cash-out analytics.
            currentlyUnavailableDialogComponentImpl.currentlyUnavailableViewModelFactoryProvider =
                CurrentlyUnavailableViewModelImpl_Factory(cashOutAmplitudeAnalyticsImplProvider)

            // View model providers keyed by view model class, handed to the shared view model factory.
            val viewModelProviders = MapBuilder2(17)
            // The 17 passed to MapBuilder2 equals the number of put calls that follow, one per
            // view model class. Keep the two in step when adding or removing a view model. Each
            // value is the provider stored in a field above, so that field must be assigned before
            // its put.
            viewModelProviders.put(
                AuthViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.authViewModelFactoryProvider,
            )
            viewModelProviders.put(
                AccountHelperViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.accountHelperViewModelFactoryProvider,
            )
            viewModelProviders.put(
                ConfirmPinViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.confirmPinViewModelFactoryProvider,
            )
            viewModelProviders.put(
                NewDeviceViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.newDeviceViewModelFactoryProvider,
            )
            viewModelProviders.put(
                SetPinViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.setPinViewModelFactoryProvider,
            )
            viewModelProviders.put(
                SecurityQuestionsViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.securityQuestionsViewModelFactoryProvider,
            )
            viewModelProviders.put(
                SetPinSuccessViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.setPinSuccessViewModelFactoryProvider,
            )
            viewModelProviders.put(
                LearnMoreViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.learnMoreViewModelFactoryProvider,
            )
            viewModelProviders.put(
                PermissionsViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.permissionsViewModelFactoryProvider,
            )
            viewModelProviders.put(
                RequestDeniedMandatoryPermissionsViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.requestDeniedMandatoryPermissionsViewModelFactoryProvider,
            )
            viewModelProviders.put(
                RequestMandatoryPermissionsViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.requestMandatoryPermissionsViewModelFactoryProvider,
            )
            viewModelProviders.put(
                NotificationPermissionViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.notificationPermissionViewModelFactoryProvider,
            )
            // PinViewModel is keyed by its class like every other entry. Its provider carries the
            // widest dependency set in the map.
            viewModelProviders.put(
                PinViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.pinViewModelFactoryProvider,
            )
            viewModelProviders.put(
                SignUpViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.signUpViewModelFactoryProvider,
            )
            viewModelProviders.put(
                SplashViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.splashViewModelFactoryProvider,
            )
            viewModelProviders.put(
                AmountDepositedViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.amountDepositedViewModelFactoryProvider,
            )
            // The last entry brings the map to seventeen classes. Any view model class not put
            // here is not registered in this component's view model map.
            viewModelProviders.put(
                CurrentlyUnavailableViewModel::class.java,
                currentlyUnavailableDialogComponentImpl.currentlyUnavailableViewModelFactoryProvider,
            )

            // build is called once here, and the result is handed to TalaViewModelFactory_Factory
            // and wrapped by ScopedProvider.provider. Providers assigned after this point would
            // not be part of the map, so new view model wiring belongs above the map.
            currentlyUnavailableDialogComponentImpl.viewModelFactoryProvider =
                ScopedProvider.provider(
                    TalaViewModelFactory_Factory.create(viewModelProviders.build())
                )

            // Every field this method assigns is set by now. Locals remain reachable only through
            // the providers that captured them.
            return currentlyUnavailableDialogComponentImpl
        }
    }
}
