/*
 * Wires the object graph for CoverPageActivity and hands the activity its view-model factory and
 * session-tracking features. The init block builds dozens of providers in dependency order. Leaf
 * bindings come from appInitializerComponent and from the seven modules passed to the constructor.
 * These are composed into data sources, repositories, use cases and seventeen ViewModel factories.
 * Those factories go into one map keyed by ViewModel class, and that map is the sole input of the
 * view-model factory provider. A caller constructs the component first and then calls inject,
 * which reads only two of the component's own providers plus the activity and
 * appInitializerComponent.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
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
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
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
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsManagerFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsNavigatorFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageActivity
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageRowsBuilder_Factory
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageViewModel
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageViewModelImpl_Factory
import co.fentetia.loan.ui.acceptance.dagger.CoverPageComponent
import co.fentetia.navigation.presentation.SendEmailNavigatorImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import android.app.Activity
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import ns.InstanceFactory
import ns.e_2
import ns.MapBuilder2
import ns.Provider2
import ns.ScopedProvider
import ns.SingleCheck
import layout.LayoutUtils2

/**
 * appInitializerComponent and coverPageActivity are kept as fields because inject uses them after
 * construction. The seven module parameters and lifecycle are plain parameters, consumed only
 * while init runs, so afterwards they are reachable only through the providers built from them.
 * All arguments are non-null Kotlin types and must be supplied.
 */
internal class CoverPageComponentImpl(
                @JvmField val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
                atlasAuthServiceModule: AtlasAuthServiceModule,
                attributionApiModule: AttributionApiModule,
                recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
                thirdPartyModule: ThirdPartyModule,
                crossmintApiModule: CrossmintApiModule,
                cryptoConfigModule: CryptoConfigModule,
                cryptoWalletApiModule: CryptoWalletApiModule,
                @JvmField val coverPageActivity: CoverPageActivity,
                lifecycle: Lifecycle,
        ) : CoverPageComponent {
            /**
             * Built with e_2.a from the constructor's activity. In init it feeds the logout
             * performer, the custom-tabs package-name resolver, navigator and manager, and the
             * web-view navigator nested in that manager.
             */
            @JvmField
            val coverPageActivityProvider: e_2<CoverPageActivity>

            /**
             * Read in inject, where its get() result is cast to LogoutPerformer for the
             * session-tracking listener. Because it is built from coverPageActivityProvider, it
             * can only be assigned after that field.
             */
            @JvmField
            val provideLogoutPerformerProvider: Provider2<*>

            /**
             * In this init it is passed to the AuthViewModel factory alone. Its API, remote data
             * source and interactor are nested inside one expression, so no intermediate
             * attribution provider is kept as a field.
             */
            @JvmField
            val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

            /**
             * Combines the app-level referrer preferences with the promo-code storage. In this
             * init it reaches only the AuthViewModel factory, which also takes the promo-code
             * storage provider directly as a separate argument.
             */
            @JvmField
            val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

            /**
             * Built on appInitializerComponent.sardineInitializerProvider. Only the AuthViewModel
             * factory takes it here; the session-key updater built later is constructed over the
             * same initializer.
             */
            @JvmField
            val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

            /**
             * One crash-info provider object is handed to three consumers in init: the
             * AuthViewModel factory, the coroutine third-party use case nested in
             * setPinUseCaseImplProvider, and configureThirdPartyAppsUseCaseImplProvider.
             */
            @JvmField
            val provideCrashInfoProvider: Provider2<*>

            /**
             * Passed to four consumers in init: the device biometric status use case, biometric
             * enrollment, biometric authentication preparation and the PinViewModel factory. All
             * four receive this same factory object rather than separate keystore manager
             * factories.
             */
            @JvmField
            val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

            /**
             * Depends only on the application context. Its one consumer in init is
             * checkDeviceBiometricStatusUseCaseImplProvider.
             */
            @JvmField
            val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

            /**
             * Reaches three consumers: the post-auth navigation use case, the CanEnrollBiometrics
             * use case nested in the ConfirmPin factory, and the PinViewModel factory.
             */
            @JvmField
            val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

            /**
             * Its first input is the biometric status provider, so it must be assigned after that
             * field. The AuthViewModel factory is its consumer.
             */
            @JvmField
            val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

            /**
             * One of the four data inputs of cryptoWalletRepoImplProvider, alongside the
             * blockchain source, the local source and the wallet request mapper.
             */
            @JvmField
            val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

            /**
             * Second remote source of the wallet repo. Unlike the wallet API, it is not built from
             * servicesGeneratorProvider but from a service builder configured through
             * cryptoConfigModule.
             */
            @JvmField
            val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

            /**
             * Local wallet source for the repo. It carries its own crypto keystore manager, which
             * is separate from biometricKeystoreManagerImplProvider.
             */
            @JvmField
            val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

            /**
             * Builds wallet creation requests with the app's countryProvider. It is passed to the
             * wallet repo as its fourth argument.
             */
            @JvmField
            val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

            /**
             * Taken by two consumers: the wallet-details use case and the signer-recovery object
             * that is nested inside the recover-if-necessary use case.
             */
            @JvmField
            val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

            /**
             * First input of recoverWalletIfNecessaryUseCaseImplProvider; it has no other consumer
             * in init.
             */
            @JvmField
            val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

            /**
             * Passed to the AuthViewModel factory. Building it requires the wallet repo and the
             * wallet-details provider to be assigned first.
             */
            @JvmField
            val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

            /**
             * Reads the default-enrollment config and the feature flags. The AuthViewModel
             * factory, the nested CanEnrollBiometrics use case in ConfirmPin and the PinViewModel
             * factory all take this one provider.
             */
            @JvmField
            val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
                    IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

            /**
             * Registered in the view-model map under AuthViewModel::class.java, the first key put
             * there. It takes nineteen positional inputs.
             */
            @JvmField
            val authViewModelImplProvider: AuthViewModelImpl_Factory

            /**
             * Coroutine auth API from atlasAuthServiceModule. Unlike the authenticated variant
             * below, it also takes the app's auth data config.
             */
            @JvmField
            val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

            /**
             * Second API of the coroutine remote data source. It is built from the same module and
             * services generator, but without the auth data config.
             */
            @JvmField
            val provideCoroutineAuthAuthenticatedApiProvider:
                    AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

            /**
             * Device data feeding six consumers in init: the login and set-pin request providers,
             * recaptcha verification, the biometric registration and authentication repos, and
             * AuthDataSource.
             */
            @JvmField
            val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

            /**
             * Builds login requests from the attribution device data. It is the third argument of
             * coroutineAuthRemoteDataSourceImplProvider.
             */
            @JvmField
            val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

            /**
             * Joins both coroutine auth APIs with the login request provider and a nested set-pin
             * request provider. In init, only coroutineAuthRepoImplProvider takes it.
             */
            @JvmField
            val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

            /**
             * Response mapper handed to the coroutine repo. Its inner data mapper is created with
             * no inputs.
             */
            @JvmField
            val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

            /**
             * Reset-pin response mapper for the coroutine repo. Its inner data mapper receives the
             * locale manager from appInitializerComponent.
             */
            @JvmField
            val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

            /**
             * The V5 registration request factory, built from app version storage and device info,
             * goes to the coroutine repo. The non-V5 factory further down goes to AuthDataSource
             * instead.
             */
            @JvmField
            val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

            /**
             * Core coroutine auth repository. Five use cases take this one provider: reset-pin,
             * set-pin, security answers, login and recaptcha registration.
             */
            @JvmField
            val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

            /**
             * Wrapped again by requestResetPinUseCaseImplProvider, which adds recaptcha
             * verification and analytics. Nothing else here takes it.
             */
            @JvmField
            val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

            /**
             * Feeds both recaptcha verification and recaptcha-backed registration, so each of
             * those must be assigned after it.
             */
            @JvmField
            val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

            /**
             * Holds the verify service, remote data source and repo chain. Only the repo level is
             * kept, and verifyRecaptchaUseCaseImplProvider is its consumer.
             */
            @JvmField
            val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

            /**
             * Reads stored auth data through the phone-number formatter. Five consumers take it:
             * recaptcha verification, set-pin, biometric preparation, the nested challenge use
             * case and the PinViewModel factory.
             */
            @JvmField
            val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

            /**
             * Shared by the get-and-update key use case and the session-key expiry handler, and
             * both are assigned after it.
             */
            @JvmField
            val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

            /**
             * Taken by five consumers: recaptcha verification, the AccountHelper factory, login,
             * and the Pin and SignUp ViewModel factories.
             */
            @JvmField
            val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

            /**
             * Its consumers are requestResetPinUseCaseImplProvider and the SignUp ViewModel
             * factory.
             */
            @JvmField
            val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

            /**
             * Feeds the AccountHelper factory. It chains the coroutine reset-pin use case with
             * recaptcha verification and nested OTP analytics.
             */
            @JvmField
            val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

            /**
             * The AccountHelper, Pin and SignUp ViewModel factories share this provider.
             */
            @JvmField
            val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

            /**
             * Registered under AccountHelperViewModel::class.java.
             */
            @JvmField
            val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

            /**
             * One of three SingleCheck.provider wrappers in the component; most other providers
             * are plain factory objects. Both third-party configuration use cases take it.
             */
            @JvmField
            val amplitudeUserDataChangesObserverImplProvider: Provider2<*>

            /**
             * Consumed four times: by the identity factory, the phone formatter, the
             * RequestMandatoryPermissions factory and the SignUp factory.
             */
            @JvmField
            val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

            /**
             * Combines security settings with the auth config. Only the two third-party
             * configuration use cases receive it.
             */
            @JvmField
            val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

            /**
             * Third-party id repo from LayoutUtils2.provideThirdPartyRepo over the
             * ThirdPartyModule API. It is the last argument of both third-party configuration use
             * cases.
             */
            @JvmField
            val provideThirdPartyRepoProvider: Provider2<*>

            /**
             * Set-pin flow used by the ConfirmPin factory. It nests its own
             * CoroutineConfigureThirdPartyAppsUseCaseImpl instead of taking
             * configureThirdPartyAppsUseCaseImplProvider.
             */
            @JvmField
            val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

            /**
             * ConfirmPin analytics over appInitializerComponent.amplitudeTrackerProvider; the
             * ConfirmPin factory is its consumer.
             */
            @JvmField
            val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

            /**
             * Wraps a nested drawn-amortization use case over lpsRepoImplProvider.
             * getDrawnAccountWithRepaymentScheduleUseCaseImplProvider takes it.
             */
            @JvmField
            val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
                    GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

            /**
             * Takes the one-draw schedule provider and a nested installments schedule use case,
             * both ultimately over lpsRepoImplProvider. lpsGetAccountUseCaseImplProvider consumes
             * it.
             */
            @JvmField
            val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
                    GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

            /**
             * Wraps a nested installments-information use case that needs only the current-time
             * use case. It is the fourth input of the account fetch.
             */
            @JvmField
            val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

            /**
             * Account fetch built from five inputs. Three of them are the LPS repo, product sync
             * and a nested repeat-borrower check; the other two are the schedule and
             * repayment-information fields above.
             */
            @JvmField
            val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

            /**
             * Account creation over LPS storage, the repo and product sync.
             * syncLpsAccountUseCaseImplProvider consumes it.
             */
            @JvmField
            val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

            /**
             * Used by both the ConfirmPin and Pin ViewModel factories. It depends on the
             * get-account and create-account providers, so those two are assigned first.
             */
            @JvmField
            val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

            /**
             * Shared by the ConfirmPin and Pin ViewModel factories.
             */
            @JvmField
            val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

            /**
             * Registered under ConfirmPinViewModel::class.java. It has ten inputs, the last being
             * a nested CanEnrollBiometrics use case.
             */
            @JvmField
            val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

            /**
             * Reads SIM phone numbers through the application context and the permissions checker.
             * The new-device and login analytics both take it.
             */
            @JvmField
            val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

            /**
             * Registered under NewDeviceViewModel::class.java.
             */
            @JvmField
            val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

            /**
             * Takes only the session provider, and is registered under
             * SetPinViewModel::class.java.
             */
            @JvmField
            val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

            /**
             * Security-answer submission over the coroutine auth repo. SecurityQuestionsViewModel
             * consumes it.
             */
            @JvmField
            val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

            /**
             * Formats phone numbers from the application context and the auth config, so it must
             * follow provideAuthConfigProvider.
             */
            @JvmField
            val phoneFormatterProvider: PhoneFormatter_Factory

            /**
             * Forgot-PIN analytics over the app amplitude tracker. It is an input of the
             * SecurityQuestions factory.
             */
            @JvmField
            val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

            /**
             * Screen config from authUiConfigProvider. The layout mapper and the nested error
             * mapper in the SecurityQuestions factory share it.
             */
            @JvmField
            val provideSecurityQuestionsFragmentConfigProvider:
                    AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

            /**
             * Layout mapper passed to the SecurityQuestions factory as its sixth input.
             */
            @JvmField
            val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

            /**
             * Registered under SecurityQuestionsViewModel::class.java.
             */
            @JvmField
            val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

            /**
             * Session plus phone-number update storage. It is registered under
             * SetPinSuccessViewModel::class.java.
             */
            @JvmField
            val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

            /**
             * Session plus the app user tracker. It is registered under
             * LearnMoreViewModel::class.java.
             */
            @JvmField
            val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

            /**
             * Registered under PermissionsViewModel::class.java. Its last input is a nested
             * notification-permission config use case.
             */
            @JvmField
            val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

            /**
             * Registered under RequestDeniedMandatoryPermissionsViewModel::class.java.
             */
            @JvmField
            val requestDeniedMandatoryPermissionsViewModelImplProvider:
                    RequestDeniedMandatoryPermissionsViewModelImpl_Factory

            /**
             * Registered under RequestMandatoryPermissionsViewModel::class.java.
             */
            @JvmField
            val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory

            /**
             * Registered under NotificationPermissionViewModel::class.java.
             */
            @JvmField
            val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory

            /**
             * Login analytics from the analytics config, SIM phone numbers and the amplitude
             * tracker. It is the first input of the PinViewModel factory.
             */
            @JvmField
            val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

            /**
             * Login over the coroutine auth repo plus the session-key refresh. PinViewModel takes
             * it.
             */
            @JvmField
            val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

            /**
             * Login analytics over brazeUserTrackerProvider. It is an input of the PinViewModel
             * factory.
             */
            @JvmField
            val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

            /**
             * Maps PIN screen state with the phone-number formatter. It is an input of the
             * PinViewModel factory.
             */
            @JvmField
            val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

            /**
             * Takes the same nine inputs, in the same order, as the coroutine third-party use case
             * nested in setPinUseCaseImplProvider. This one goes to PinViewModel.
             */
            @JvmField
            val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

            /**
             * Checks permissions against the domain permissions config. It is an input of the
             * PinViewModel factory.
             */
            @JvmField
            val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

            /**
             * Biometric auth repo over the biometric auth service and the device data. Biometric
             * preparation and the nested challenge use case in PinViewModel both take it.
             */
            @JvmField
            val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

            /**
             * Built after the repo, keystore manager and phone-number use case it takes.
             * PinViewModel is its consumer.
             */
            @JvmField
            val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory

            /**
             * Registered under PinViewModel::class.java. It takes twenty-six inputs, the most of
             * any factory in the component.
             */
            @JvmField
            val pinViewModelImplProvider: PinViewModelImpl_Factory

            /**
             * Sign-up analytics over the amplitude tracker and the analytics config.
             */
            @JvmField
            val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

            /**
             * Auth service for AuthDataSource. It is built from the same module and arguments as
             * the coroutine auth API, but is a separate binding.
             */
            @JvmField
            val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

            /**
             * User service without the auth data config. It is the second service of
             * AuthDataSource.
             */
            @JvmField
            val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

            /**
             * Non-V5 registration request factory. Unlike the V5 factory, it also takes the
             * application context.
             */
            @JvmField
            val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

            /**
             * Taken twice by atlasAuthInteractorImplProvider: once directly and once through a
             * nested RegisterUserUseCaseImpl.
             */
            @JvmField
            val authDataSourceProvider: AuthDataSource_Factory

            /**
             * Promo-code segment flag from the auth domain config. It is the third input of the
             * interactor.
             */
            @JvmField
            val provideShouldSendPromoterPromoCodeSegmentProvider:
                    AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

            /**
             * Interactor over AuthDataSource; the SignUp factory consumes it.
             */
            @JvmField
            val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

            /**
             * Phone-number update analytics over the user tracker. It is an input of the SignUp
             * factory.
             */
            @JvmField
            val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

            /**
             * Key deletion over the app sardine repo. Among the ViewModel factories, only SignUp
             * takes it.
             */
            @JvmField
            val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

            /**
             * Recaptcha-backed registration over the coroutine repo. It is an input of the SignUp
             * factory.
             */
            @JvmField
            val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

            /**
             * SingleCheck provider that both sign-up error mappers share.
             */
            @JvmField
            val timeFormatterProvider: Provider2<*>

            /**
             * Error mapper over the shared time formatter.
             */
            @JvmField
            val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

            /**
             * V5 error mapper over the same time formatter as the mapper above.
             */
            @JvmField
            val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

            /**
             * Registered under SignUpViewModel::class.java. It takes twenty inputs.
             */
            @JvmField
            val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

            /**
             * SingleCheck wrapper around SplashAmplitudeAnalytics_Factory itself. The other two
             * SingleCheck calls pass an INSTANCE member instead.
             */
            @JvmField
            val splashAmplitudeAnalyticsProvider: Provider2<*>

            /**
             * Splash config from authUiConfigProvider; the Splash factory is its consumer.
             */
            @JvmField
            val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

            /**
             * Registered under SplashViewModel::class.java.
             */
            @JvmField
            val splashViewModelImplProvider: SplashViewModelImpl_Factory

            /**
             * Needs only LPS storage. It is registered under AmountDepositedViewModel::class.java.
             */
            @JvmField
            val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

            /**
             * Builds rows from the string resource resolver. It is the first input of the
             * CoverPage ViewModel factory.
             */
            @JvmField
            val coverPageRowsBuilderProvider: CoverPageRowsBuilder_Factory

            /**
             * Holds the constructor's lifecycle. The custom-tabs navigator is its consumer.
             */
            @JvmField
            val lifecycleProvider: InstanceFactory<Lifecycle>

            /**
             * ScopedProvider wrapper; the custom-tabs manager nested inside the navigator takes
             * it.
             */
            @JvmField
            val provideCustomTabsPackageNameResolverProvider: Provider2<*>

            /**
             * ScopedProvider wrapper around the navigator. The CoverPage ViewModel factory takes
             * it.
             */
            @JvmField
            val provideCustomTabsNavigatorProvider: Provider2<*>

            /**
             * Registered under CoverPageViewModel::class.java, the ViewModel of the activity this
             * component serves.
             */
            @JvmField
            val coverPageViewModelImplProvider: CoverPageViewModelImpl_Factory

            /**
             * Read in inject and cast to ViewModelProvider.Factory. It is the last field assigned
             * in init.
             */
            @JvmField
            val provideViewModelFactoryProvider: Provider2<*>

            /**
             * Assignments run top to bottom, and Kotlin rejects reading one of these vals before
             * it is assigned, so each provider is placed after every field it takes. Moving a line
             * above its inputs fails to compile. Nothing in init calls get(); values are first
             * requested in inject.
             */
            init {

                // The activity provider comes first because the logout performer and the
                // custom-tabs chain read it.
                this.coverPageActivityProvider = e_2.a(coverPageActivity)
                // LayoutUtils2.provideLogoutPerformer receives the activity provider, and inject
                // calls get() on the result each time inject runs.
                this.provideLogoutPerformerProvider =
                        LayoutUtils2.provideLogoutPerformer(coverPageActivityProvider)
                // Like the auth, recaptcha, third-party id, wallet and biometric APIs in this
                // component, this API comes from its own module plus the app-wide
                // servicesGeneratorProvider. It is made by the factory's create.
                this.attributionInteractorImplProvider =
                        AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
                                        AttributionApiModule_ProvidesAttributionApiFactory.create(
                                                attributionApiModule,
                                                appInitializerComponent.servicesGeneratorProvider
                                        )
                                ))
                // Two app-level providers, the referrer preferences and the promo-code storage,
                // make up this storage.
                this.talaReferrerLocalStorageImplProvider =
                        TalaReferrerLocalStorageImpl_Factory.create(
                                appInitializerComponent.referrerPreferencesProvider,
                                appInitializerComponent.promoCodeLocalStorageImplProvider.widen()
                        )
                // Takes the sardine initializer directly, as the session-key updater does further
                // down.
                this.updateSardineSdkFlowUseCaseImplProvider =
                        UpdateSardineSdkFlowUseCaseImpl_Factory.create(
                                appInitializerComponent.sardineInitializerProvider
                        )
                // LayoutUtils2.provideCrashInfo receives the crash info module object plus the
                // sardine and application context providers.
                this.provideCrashInfoProvider =
                        LayoutUtils2.provideCrashInfo(
                                appInitializerComponent.crashInfoModule,
                                appInitializerComponent.sardineProvider,
                                appInitializerComponent.applicationContextProvider
                        )
                // Takes contextProvider and security settings. It must precede the biometric
                // status use case, which reads it.
                this.biometricKeystoreManagerImplProvider =
                        BiometricKeystoreManagerImpl_Factory.create(
                                appInitializerComponent.contextProvider,
                                appInitializerComponent.securitySettingsImplProvider.widen()
                        )
                // Takes applicationContextProvider, a different app-level binding from the
                // contextProvider given to the keystore manager.
                this.biometricCheckerImplProvider =
                        BiometricCheckerImpl_Factory.create(
                                appInitializerComponent.applicationContextProvider
                        )
                // The enabled check is nested from two app-level providers, so it exists only
                // inside this status provider and is not shared.
                this.checkDeviceBiometricStatusUseCaseImplProvider =
                        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
                                biometricKeystoreManagerImplProvider.widen(),
                                biometricCheckerImplProvider.widen(),
                                IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                                        appInitializerComponent.isBiometricsAuthEnabledProvider,
                                        appInitializerComponent.provideExtensionRemoteConfigProvider
                                )
                        )
                // Adds the initial permission status and the biometrics-dismissed state to the
                // device biometric status.
                this.postAuthNavigationDestinationUseCaseImplProvider =
                        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
                                checkDeviceBiometricStatusUseCaseImplProvider,
                                appInitializerComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(),
                                appInitializerComponent.isBiometricsDismissedUseCaseImplProvider.widen()
                        )
                // The wallet API is built from cryptoWalletApiModule over the app services
                // generator, and only the data source level is kept.
                this.cryptoWalletRemoteDataSourceImplProvider =
                        CryptoWalletRemoteDataSourceImpl_Factory.create(
                                CryptoWalletApiModule_ProvideApiFactory.create(
                                        cryptoWalletApiModule,
                                        appInitializerComponent.servicesGeneratorProvider
                                )
                        )
                // Nested four levels deep. The crypto config and the decorator from
                // AppOkHttpDecorator_Factory.getInstance() feed the service builder, the builder
                // feeds the module's API, and the API feeds this data source.
                this.blockchainRemoteDataSourceImplProvider =
                        BlockchainRemoteDataSourceImpl_Factory.create(
                                CrossmintApiModule_ProvideApiFactory.create(
                                        crossmintApiModule,
                                        CrossmintServiceBuilder_Factory.create(
                                                CryptoConfigModule_ProvideConfigFactory.create(
                                                        cryptoConfigModule
                                                ),
                                                AppOkHttpDecorator_Factory.getInstance()
                                        )
                                )
                        )
                // The crypto keystore manager is created here from the application context, as an
                // inner input of the local source.
                this.cryptoLocalDataSourceImplProvider =
                        CryptoLocalDataSourceImpl_Factory.create(
                                appInitializerComponent.applicationContextProvider,
                                CryptoKeystoreManagerImpl_Factory.create(
                                        appInitializerComponent.applicationContextProvider
                                )
                        )
                // The country provider is its only input.
                this.createWalletRequestMapperProvider =
                        CreateWalletRequestMapper_Factory.create(
                                appInitializerComponent.countryProvider
                        )
                // Five inputs, the last being WalletDetailsDataToDomainMapper_Factory.create()
                // with no arguments. All four other inputs are assigned above.
                this.cryptoWalletRepoImplProvider =
                        CryptoWalletRepoImpl_Factory.create(
                                cryptoWalletRemoteDataSourceImplProvider.widen(),
                                blockchainRemoteDataSourceImplProvider.widen(),
                                cryptoLocalDataSourceImplProvider.widen(),
                                createWalletRequestMapperProvider,
                                WalletDetailsDataToDomainMapper_Factory.create()
                        )
                // Its one input is the wallet repo just assigned.
                this.getWalletDetailsUseCaseImplProvider =
                        GetWalletDetailsUseCaseImpl_Factory.create(
                                cryptoWalletRepoImplProvider
                        )
                // The signer-recovery object comes from
                // RecoverWalletSignerUseCaseImpl_Factory.newInstance. It takes the wallet repo
                // provider and a nested device-info provider over the application context.
                this.recoverWalletIfNecessaryUseCaseImplProvider =
                        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
                                getWalletDetailsUseCaseImplProvider.widen(),
                                RecoverWalletSignerUseCaseImpl_Factory.newInstance(
                                        cryptoWalletRepoImplProvider,
                                        AndroidDeviceInfoProvider_Factory.create(
                                                appInitializerComponent.applicationContextProvider
                                        )
                                ).widen()
                        )
                // Reads defaultBiometricEnrollmentConfigProvider and featureFlagsProvider from
                // appInitializerComponent.
                this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
                        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                                appInitializerComponent.defaultBiometricEnrollmentConfigProvider,
                                appInitializerComponent.featureFlagsProvider
                        )
                // Of the nineteen positional inputs, seven are fields of this component and twelve
                // come from appInitializerComponent. Every one of the seven is assigned above this
                // statement.
                this.authViewModelImplProvider =
                        AuthViewModelImpl_Factory.create(
                                appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
                                appInitializerComponent.realUxCamSessionControllerProvider.widen(),
                                appInitializerComponent.securitySettingsImplProvider.widen(),
                                appInitializerComponent.userDataProvider,
                                attributionInteractorImplProvider.widen(),
                                appInitializerComponent.authDataStorageImplProvider,
                                appInitializerComponent.localeManagerImplProvider.widen(),
                                appInitializerComponent.promoCodeLocalStorageImplProvider.widen(),
                                talaReferrerLocalStorageImplProvider.widen(),
                                appInitializerComponent.sessionTrackerImplProvider.widen(),
                                appInitializerComponent.sessionManagerProvider.widen(),
                                appInitializerComponent.permissionConsentsConfigProvider,
                                updateSardineSdkFlowUseCaseImplProvider.widen(),
                                provideCrashInfoProvider,
                                postAuthNavigationDestinationUseCaseImplProvider.widen(),
                                appInitializerComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
                                appInitializerComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(),
                                recoverWalletIfNecessaryUseCaseImplProvider.widen(),
                                isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
                        )
                // Passes the module, the services generator and the auth data config in that
                // order.
                this.provideCoroutineAuthApiProvider =
                        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
                                atlasAuthServiceModule,
                                appInitializerComponent.servicesGeneratorProvider,
                                appInitializerComponent.provideAuthDataConfigProvider
                        )
                // Same module and services generator as the line above, without the config.
                this.provideCoroutineAuthAuthenticatedApiProvider =
                        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
                                atlasAuthServiceModule,
                                appInitializerComponent.servicesGeneratorProvider
                        )
                // Device data from the application context and secure preferences. It must precede
                // the six consumers listed at its field.
                this.attributionDeviceDataFactoryImplProvider =
                        AttributionDeviceDataFactoryImpl_Factory.create(
                                appInitializerComponent.applicationContextProvider,
                                appInitializerComponent.securePreferencesProvider
                        )
                // Its only input is the device data provider.
                this.atlasLoginRequestProvider =
                        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
                // The set-pin request provider is created here over the same device data as the
                // login request provider.
                this.coroutineAuthRemoteDataSourceImplProvider =
                        CoroutineAuthRemoteDataSourceImpl_Factory.create(
                                provideCoroutineAuthApiProvider,
                                provideCoroutineAuthAuthenticatedApiProvider,
                                atlasLoginRequestProvider,
                                SetPinRequestProvider_Factory.create(
                                        attributionDeviceDataFactoryImplProvider.widen()
                                )
                        )
                // The inner selfie data mapper takes no inputs.
                this.verifySelfieAuthResponseToDomainMapperProvider =
                        VerifySelfieAuthResponseToDomainMapper_Factory.create(
                                VerifySelfieAuthDataToDomainMapper_Factory.create()
                        )
                // The inner data mapper gets the locale manager.
                this.resetPinResponseToDomainMapperProvider =
                        ResetPinResponseToDomainMapper_Factory.create(
                                ResetPinDataToDomainMapper_Factory.create(
                                        appInitializerComponent.localeManagerImplProvider.widen()
                                )
                        )
                // Takes app version storage and device info, with no context.
                this.atlasRegisterUserV5RequestFactoryProvider =
                        AtlasRegisterUserV5Request_Factory_Factory.create(
                                appInitializerComponent.appVersionStorageProvider,
                                appInitializerComponent.deviceInfoProvider
                        )
                // EmptyResponseMapper_Factory.create() takes no inputs. The four other arguments
                // are component fields assigned above.
                this.coroutineAuthRepoImplProvider =
                        CoroutineAuthRepoImpl_Factory.create(
                                coroutineAuthRemoteDataSourceImplProvider.widen(),
                                EmptyResponseMapper_Factory.create(),
                                verifySelfieAuthResponseToDomainMapperProvider,
                                resetPinResponseToDomainMapperProvider,
                                atlasRegisterUserV5RequestFactoryProvider
                        )
                // Its only input is the coroutine repo.
                this.coroutineRequestResetPinUseCaseImplProvider =
                        CoroutineRequestResetPinUseCaseImpl_Factory.create(
                                coroutineAuthRepoImplProvider
                        )
                // The airplane-mode checker is created here from the application context, next to
                // the app recaptcha client.
                this.getRecaptchaTokenUseCaseImplProvider =
                        GetRecaptchaTokenUseCaseImpl_Factory.create(
                                appInitializerComponent.recaptchaClientProvider,
                                AirplaneModeCheckerImpl_Factory.create(
                                        appInitializerComponent.applicationContextProvider
                                )
                        )
                // The service comes from recaptchaVerifyServiceModule. The remote data source also
                // takes the device data.
                this.recaptchaVerifyRepoImplProvider =
                        RecaptchaVerifyRepoImpl_Factory.create(
                                RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                                        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                                                recaptchaVerifyServiceModule,
                                                appInitializerComponent.servicesGeneratorProvider
                                        ),
                                        attributionDeviceDataFactoryImplProvider.widen()
                                )
                        )
                // Stored auth data plus the phone-number formatter are its inputs.
                this.getPhoneNumberUseCaseImplProvider =
                        GetPhoneNumberUseCaseImpl_Factory.create(
                                appInitializerComponent.authDataStorageImplProvider,
                                appInitializerComponent.phoneNumberFormatterImplProvider.widen()
                        )
                // Built on the same sardine initializer as the flow use case at the top of init.
                this.updateSardineSdkSessionKeyUseCaseImplProvider =
                        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
                                appInitializerComponent.sardineInitializerProvider
                        )
                // Combines the app sardine repo, the enabled check, the key analytics and the
                // initializer with the session-key updater assigned just above.
                this.getAndUpdateSardineKeyUseCaseImplProvider =
                        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
                                appInitializerComponent.sardineRepoImplProvider.widen(),
                                appInitializerComponent.isSardineEnabledUseCaseImplProvider,
                                updateSardineSdkSessionKeyUseCaseImplProvider,
                                appInitializerComponent.sardineKeyAnalyticsProvider,
                                appInitializerComponent.sardineInitializerProvider.widen()
                        )
                // Of its six inputs, four are component fields and two, the clock and the phone
                // formatter, come from appInitializerComponent.
                this.verifyRecaptchaUseCaseImplProvider =
                        VerifyRecaptchaUseCaseImpl_Factory.create(
                                getRecaptchaTokenUseCaseImplProvider.widen(),
                                recaptchaVerifyRepoImplProvider.widen(),
                                getPhoneNumberUseCaseImplProvider.widen(),
                                getAndUpdateSardineKeyUseCaseImplProvider.widen(),
                                appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
                                appInitializerComponent.phoneNumberFormatterImplProvider.widen()
                        )
                // OTP analytics are nested here from the amplitude tracker and the analytics
                // config. The clock is the fifth input.
                this.requestResetPinUseCaseImplProvider =
                        RequestResetPinUseCaseImpl_Factory.create(
                                coroutineRequestResetPinUseCaseImplProvider,
                                appInitializerComponent.phoneNumberFormatterImplProvider,
                                verifyRecaptchaUseCaseImplProvider,
                                OtpAmplitudeAnalyticsImpl_Factory.create(
                                        appInitializerComponent.amplitudeTrackerProvider.widen(),
                                        appInitializerComponent.analyticsConfigProvider
                                ),
                                appInitializerComponent.getCurrentTimeUseCaseImplProvider
                        )
                // Uses the app sardine repo and the session-key updater.
                this.handleSessionKeyExpiryUseCaseImplProvider =
                        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
                                appInitializerComponent.sardineRepoImplProvider.widen(),
                                updateSardineSdkSessionKeyUseCaseImplProvider.widen()
                        )
                // Seven inputs. They include session, the phone-number update flag for
                // unauthenticated users, reset-pin, key refresh, sardine data submission and
                // expiry handling.
                this.accountHelperViewModelImplProvider =
                        AccountHelperViewModelImpl_Factory.create(
                                appInitializerComponent.sessionProvider,
                                appInitializerComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
                                requestResetPinUseCaseImplProvider.widen(),
                                appInitializerComponent.authDataStorageImplProvider,
                                getAndUpdateSardineKeyUseCaseImplProvider.widen(),
                                appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
                                handleSessionKeyExpiryUseCaseImplProvider
                        )
                // SingleCheck.provider receives
                // AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE.
                this.amplitudeUserDataChangesObserverImplProvider =
                        SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
                // Both levels are built with constructors instead of create. The inner provider
                // takes context, phone number format and app version storage.
                this.provideAuthConfigProvider =
                        AuthConfigProviderModule_ProvideAuthConfigFactory(
                                AuthConfigProvider_Factory(
                                        appInitializerComponent.contextProvider,
                                        appInitializerComponent.phoneNumberFormatProvider,
                                        appInitializerComponent.appVersionStorageProvider
                                )
                        )
                // Security settings plus the auth config are its inputs.
                this.zendeskIdentityFactoryImplProvider =
                        ZendeskIdentityFactoryImpl_Factory.create(
                                appInitializerComponent.securitySettingsImplProvider.widen(),
                                provideAuthConfigProvider
                        )
                // The third-party id API comes from thirdPartyModule over the services generator.
                this.provideThirdPartyRepoProvider =
                        LayoutUtils2.provideThirdPartyRepo(
                                ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
                                        thirdPartyModule,
                                        appInitializerComponent.servicesGeneratorProvider
                                )
                        )
                // The nested coroutine third-party use case repeats the argument list of
                // configureThirdPartyAppsUseCaseImplProvider; the two lists are separate, so
                // changing one leaves the other as it is.
                this.setPinUseCaseImplProvider =
                        SetPinUseCaseImpl_Factory.create(
                                coroutineAuthRepoImplProvider.widen(),
                                CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                                        amplitudeUserDataChangesObserverImplProvider.widen(),
                                        appInitializerComponent.brazeInitializerImplProvider,
                                        appInitializerComponent.brazeUserTrackerProvider,
                                        appInitializerComponent.userDataProvider,
                                        appInitializerComponent.localeManagerImplProvider.widen(),
                                        provideCrashInfoProvider,
                                        zendeskIdentityFactoryImplProvider.widen(),
                                        appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
                                        provideThirdPartyRepoProvider
                                ),
                                appInitializerComponent.pinStorageProvider.widen(),
                                getPhoneNumberUseCaseImplProvider.widen()
                        )
                // Takes only the amplitude tracker.
                this.confirmPinAmplitudeAnalyticsImplProvider =
                        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
                                appInitializerComponent.amplitudeTrackerProvider.widen()
                        )
                // The drawn-amortization use case is nested over lpsRepoImplProvider.
                this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
                        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                                LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
                                        appInitializerComponent.lpsRepoImplProvider.widen()
                                )
                        )
                // The installments schedule is nested over its own
                // LpsGetRepaymentScheduleUseCaseImpl.
                this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
                        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                                getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
                                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                                        LpsGetRepaymentScheduleUseCaseImpl_Factory.create(
                                                appInitializerComponent.lpsRepoImplProvider.widen()
                                        )
                                ).widen()
                        )
                // The installments-information use case is nested here and needs only the clock.
                this.getLpsRepaymentInformationUseCaseImplProvider =
                        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
                                GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                                        appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen()
                                )
                        )
                // The repeat-borrower check is built here from the LPS repo and security settings.
                this.lpsGetAccountUseCaseImplProvider =
                        LpsGetAccountUseCaseImpl_Factory.create(
                                appInitializerComponent.lpsRepoImplProvider.widen(),
                                appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(),
                                getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
                                getLpsRepaymentInformationUseCaseImplProvider.widen(),
                                CheckRepeatBorrowerUseCaseImpl_Factory.create(
                                        appInitializerComponent.lpsRepoImplProvider.widen(),
                                        appInitializerComponent.securitySettingsImplProvider.widen()
                                )
                        )
                // LPS storage, repo and product sync are its inputs.
                this.lpsCreateAccountUseCaseImplProvider =
                        LpsCreateAccountUseCaseImpl_Factory.create(
                                appInitializerComponent.lpsStorageImplProvider.widen(),
                                appInitializerComponent.lpsRepoImplProvider.widen(),
                                appInitializerComponent.syncLpsProductUseCaseImplProvider.widen()
                        )
                // The banner-dismissal use case is nested over a dismissal repo on LPS storage.
                // Product sync is passed here directly as well as inside the get-account and
                // create-account providers.
                this.syncLpsAccountUseCaseImplProvider =
                        SyncLpsAccountUseCaseImpl_Factory.create(
                                appInitializerComponent.lpsStorageImplProvider.widen(),
                                lpsGetAccountUseCaseImplProvider.widen(),
                                lpsCreateAccountUseCaseImplProvider.widen(),
                                appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(),
                                MarkDueBannerDismissedUseCaseImpl_Factory.create(
                                        LpsDismissalRepoImpl_Factory.create(
                                                appInitializerComponent.lpsStorageImplProvider.widen()
                                        )
                                ).widen()
                        )
                // The registration repo is made by the factories' create from the biometric
                // registration service and attribution device data, and it reuses the shared
                // keystore manager.
                this.enrollBiometricsUseCaseImplProvider =
                        EnrollBiometricsUseCaseImpl_Factory.create(
                                BiometricRegistrationRepoImpl_Factory.create(
                                        BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                                                        atlasAuthServiceModule,
                                                        appInitializerComponent.servicesGeneratorProvider
                                                )),
                                        attributionDeviceDataFactoryImplProvider.widen()
                                ),
                                biometricKeystoreManagerImplProvider.widen()
                        )
                // CanEnrollBiometrics is nested from the default-enrollment and device status
                // providers.
                this.confirmPinViewModelImplProvider =
                        ConfirmPinViewModelImpl_Factory.create(
                                appInitializerComponent.authDataStorageImplProvider,
                                appInitializerComponent.sessionProvider,
                                appInitializerComponent.brazeUserTrackerProvider,
                                setPinUseCaseImplProvider.widen(),
                                confirmPinAmplitudeAnalyticsImplProvider.widen(),
                                appInitializerComponent.securitySettingsImplProvider.widen(),
                                syncLpsAccountUseCaseImplProvider.widen(),
                                enrollBiometricsUseCaseImplProvider.widen(),
                                appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
                                CanEnrollBiometricsUseCaseImpl_Factory.create(
                                        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
                                        checkDeviceBiometricStatusUseCaseImplProvider.widen()
                                )
                        )
                // Takes the application context and the permissions checker.
                this.simPhoneNumberProvidersImplProvider =
                        SimPhoneNumberProvidersImpl_Factory.create(
                                appInitializerComponent.applicationContextProvider,
                                appInitializerComponent.permissionsCheckerImplProvider
                        )
                // New-device analytics are nested over the SIM phone-number provider.
                this.newDeviceViewModelImplProvider =
                        NewDeviceViewModelImpl_Factory.create(
                                appInitializerComponent.sessionProvider,
                                NewDeviceAmplitudeAnalyticsImpl_Factory.create(
                                        simPhoneNumberProvidersImplProvider
                                ),
                                appInitializerComponent.phoneNumberFormatterImplProvider
                        )
                // Session is its sole input.
                this.setPinViewModelImplProvider =
                        SetPinViewModelImpl_Factory.create(
                                appInitializerComponent.sessionProvider
                        )
                // The coroutine auth repo is its sole input.
                this.submitSecurityAnswersUseCaseImplProvider =
                        SubmitSecurityAnswersUseCaseImpl_Factory.create(
                                coroutineAuthRepoImplProvider.widen()
                        )
                // Requires provideAuthConfigProvider, assigned earlier.
                this.phoneFormatterProvider =
                        PhoneFormatter_Factory.create(
                                appInitializerComponent.applicationContextProvider,
                                provideAuthConfigProvider
                        )
                // Takes only the amplitude tracker.
                this.forgotPinAmplitudeAnalyticsImplProvider =
                        ForgotPinAmplitudeAnalyticsImpl_Factory.create(
                                appInitializerComponent.amplitudeTrackerProvider.widen()
                        )
                // Reads authUiConfigProvider.
                this.provideSecurityQuestionsFragmentConfigProvider =
                        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
                                appInitializerComponent.authUiConfigProvider
                        )
                // Depends on the security-questions config just assigned.
                this.securityQuestionsLayoutMapperImplProvider =
                        SecurityQuestionsLayoutMapperImpl_Factory.create(
                                provideSecurityQuestionsFragmentConfigProvider
                        )
                // The error mapper is nested from the same security-questions config as the layout
                // mapper.
                this.securityQuestionsViewModelImplProvider =
                        SecurityQuestionsViewModelImpl_Factory.create(
                                appInitializerComponent.sessionProvider,
                                submitSecurityAnswersUseCaseImplProvider.widen(),
                                appInitializerComponent.localeManagerImplProvider.widen(),
                                phoneFormatterProvider,
                                forgotPinAmplitudeAnalyticsImplProvider.widen(),
                                securityQuestionsLayoutMapperImplProvider.widen(),
                                SecurityQuestionsErrorMapperImpl_Factory.create(
                                        provideSecurityQuestionsFragmentConfigProvider
                                )
                        )
                // Takes session and the phone-number update storage.
                this.setPinSuccessViewModelImplProvider =
                        SetPinSuccessViewModelImpl_Factory.create(
                                appInitializerComponent.sessionProvider,
                                appInitializerComponent.phoneNumberUpdateStorageImplProvider.widen()
                        )
                // Takes session and the user tracker.
                this.learnMoreViewModelImplProvider =
                        LearnMoreViewModelImpl_Factory.create(
                                appInitializerComponent.sessionProvider,
                                appInitializerComponent.brazeUserTrackerProvider
                        )
                // The notification-permission config use case is nested from the show-notification
                // flag of the auth domain config and the application context.
                this.permissionsViewModelImplProvider =
                        PermissionsViewModelImpl_Factory.create(
                                appInitializerComponent.permissionsCheckerImplProvider,
                                appInitializerComponent.authDataStorageImplProvider,
                                appInitializerComponent.permissionsBrazeAnalyticsImplProvider.widen(),
                                appInitializerComponent.permissionsStorageProvider,
                                appInitializerComponent.providePermissionsDomainConfigProvider,
                                NotificationPermissionConfigUseCaseImpl_Factory.create(
                                        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                                                appInitializerComponent.provideAuthDomainConfigProvider
                                        ),
                                        appInitializerComponent.applicationContextProvider
                                ).widen()
                        )
                // Four app-level inputs, including privacy consent submission.
                this.requestDeniedMandatoryPermissionsViewModelImplProvider =
                        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
                                appInitializerComponent.permissionsCheckerImplProvider,
                                appInitializerComponent.permissionConsentsConfigProvider,
                                appInitializerComponent.providePermissionsDomainConfigProvider,
                                appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen()
                        )
                // The request-permissions fragment config is nested from authUiConfigProvider, and
                // the auth config is passed third.
                this.requestMandatoryPermissionsViewModelImplProvider =
                        RequestMandatoryPermissionsViewModelImpl_Factory.create(
                                appInitializerComponent.permissionsStorageProvider,
                                appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
                                provideAuthConfigProvider,
                                appInitializerComponent.providePermissionsDomainConfigProvider,
                                appInitializerComponent.permissionConsentsConfigProvider,
                                AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                                        appInitializerComponent.authUiConfigProvider
                                )
                        )
                // Notification analytics are nested over the user tracker.
                this.notificationPermissionViewModelImplProvider =
                        NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(
                                        appInitializerComponent.brazeUserTrackerProvider
                                ))
                // Analytics config, SIM phone numbers and the amplitude tracker, in that order.
                this.loginAmplitudeAnalyticsImplProvider =
                        LoginAmplitudeAnalyticsImpl_Factory.create(
                                appInitializerComponent.analyticsConfigProvider,
                                simPhoneNumberProvidersImplProvider.widen(),
                                appInitializerComponent.amplitudeTrackerProvider.widen()
                        )
                // Coroutine repo plus key refresh.
                this.loginUseCaseImplProvider =
                        LoginUseCaseImpl_Factory.create(
                                coroutineAuthRepoImplProvider.widen(),
                                getAndUpdateSardineKeyUseCaseImplProvider.widen()
                        )
                // Takes only the user tracker.
                this.loginBrazeAnalyticsImplProvider =
                        LoginBrazeAnalyticsImpl_Factory.create(
                                appInitializerComponent.brazeUserTrackerProvider
                        )
                // Takes only the phone-number formatter.
                this.pinUiStateMapperImplProvider =
                        PinUiStateMapperImpl_Factory.create(
                                appInitializerComponent.phoneNumberFormatterImplProvider.widen()
                        )
                // Nine inputs identical to those of the nested coroutine variant in setPin.
                this.configureThirdPartyAppsUseCaseImplProvider =
                        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                                amplitudeUserDataChangesObserverImplProvider.widen(),
                                appInitializerComponent.brazeInitializerImplProvider,
                                appInitializerComponent.brazeUserTrackerProvider,
                                appInitializerComponent.userDataProvider,
                                appInitializerComponent.localeManagerImplProvider.widen(),
                                provideCrashInfoProvider,
                                zendeskIdentityFactoryImplProvider.widen(),
                                appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
                                provideThirdPartyRepoProvider
                        )
                // Permissions checker plus the domain permissions config.
                this.hasPermissionsDeniedUseCaseImplProvider =
                        HasPermissionsDeniedUseCaseImpl_Factory.create(
                                appInitializerComponent.permissionsCheckerImplProvider,
                                appInitializerComponent.providePermissionsDomainConfigProvider
                        )
                // The biometric auth service is nested from atlasAuthServiceModule, and the device
                // data is the second input.
                this.biometricAuthRepoImplProvider =
                        BiometricAuthRepoImpl_Factory.create(
                                BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                                                atlasAuthServiceModule,
                                                appInitializerComponent.servicesGeneratorProvider
                                        )),
                                attributionDeviceDataFactoryImplProvider.widen()
                        )
                // The repo is passed first, followed by the keystore manager, phone number and
                // formatter.
                this.prepareBiometricAuthenticationUseCaseImplProvider =
                        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
                                biometricAuthRepoImplProvider,
                                biometricKeystoreManagerImplProvider.widen(),
                                getPhoneNumberUseCaseImplProvider.widen(),
                                appInitializerComponent.phoneNumberFormatterImplProvider.widen()
                        )
                // The challenge use case is nested from the biometric repo, phone number,
                // formatter and security settings; the other twenty-five inputs are providers.
                this.pinViewModelImplProvider =
                        PinViewModelImpl_Factory.create(
                                loginAmplitudeAnalyticsImplProvider.widen(),
                                appInitializerComponent.authDataStorageImplProvider,
                                loginUseCaseImplProvider.widen(),
                                appInitializerComponent.sessionProvider,
                                loginBrazeAnalyticsImplProvider.widen(),
                                appInitializerComponent.phoneNumberFormatterImplProvider.widen(),
                                syncLpsAccountUseCaseImplProvider.widen(),
                                pinUiStateMapperImplProvider.widen(),
                                configureThirdPartyAppsUseCaseImplProvider.widen(),
                                hasPermissionsDeniedUseCaseImplProvider.widen(),
                                appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
                                getPhoneNumberUseCaseImplProvider.widen(),
                                getAndUpdateSardineKeyUseCaseImplProvider.widen(),
                                appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
                                handleSessionKeyExpiryUseCaseImplProvider.widen(),
                                checkDeviceBiometricStatusUseCaseImplProvider.widen(),
                                prepareBiometricAuthenticationUseCaseImplProvider.widen(),
                                AuthenticateUserChallengeUseCaseImpl_Factory.create(
                                        biometricAuthRepoImplProvider.widen(),
                                        getPhoneNumberUseCaseImplProvider.widen(),
                                        appInitializerComponent.phoneNumberFormatterImplProvider.widen(),
                                        appInitializerComponent.securitySettingsImplProvider.widen()
                                ),
                                biometricKeystoreManagerImplProvider.widen(),
                                appInitializerComponent.securitySettingsImplProvider.widen(),
                                appInitializerComponent.connectivityObserverImplProvider.widen(),
                                isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
                                enrollBiometricsUseCaseImplProvider.widen(),
                                appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
                                appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
                                appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen()
                        )
                // Amplitude tracker plus the analytics config.
                this.signUpAmplitudeAnalyticsImplProvider =
                        SignUpAmplitudeAnalyticsImpl_Factory.create(
                                appInitializerComponent.amplitudeTrackerProvider.widen(),
                                appInitializerComponent.analyticsConfigProvider
                        )
                // Module, services generator and auth data config.
                this.provideAuthServiceProvider =
                        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
                                atlasAuthServiceModule,
                                appInitializerComponent.servicesGeneratorProvider,
                                appInitializerComponent.provideAuthDataConfigProvider
                        )
                // Module and services generator only.
                this.provideUserServiceProvider =
                        AtlasAuthServiceModule_ProvideUserServiceFactory.create(
                                atlasAuthServiceModule,
                                appInitializerComponent.servicesGeneratorProvider
                        )
                // The application context, app version storage and device info.
                this.atlasRegisterUserRequestFactoryProvider =
                        AtlasRegisterUserRequest_Factory_Factory.create(
                                appInitializerComponent.applicationContextProvider,
                                appInitializerComponent.appVersionStorageProvider,
                                appInitializerComponent.deviceInfoProvider
                        )
                // AtlasLoginDataToDomainMapper_Factory.create() takes no inputs. Both services and
                // the non-V5 request factory are assigned just above.
                this.authDataSourceProvider =
                        AuthDataSource_Factory.create(
                                provideAuthServiceProvider,
                                provideUserServiceProvider,
                                attributionDeviceDataFactoryImplProvider.widen(),
                                AtlasLoginDataToDomainMapper_Factory.create(),
                                atlasRegisterUserRequestFactoryProvider
                        )
                // Reads provideAuthDomainConfigProvider, which also feeds the notification flag
                // used in the Permissions factory.
                this.provideShouldSendPromoterPromoCodeSegmentProvider =
                        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
                                appInitializerComponent.provideAuthDomainConfigProvider
                        )
                // RegisterUserUseCaseImpl is nested over AuthDataSource, the same provider passed
                // as the first argument.
                this.atlasAuthInteractorImplProvider =
                        AtlasAuthInteractorImpl_Factory.create(
                                authDataSourceProvider.widen(),
                                appInitializerComponent.securitySettingsImplProvider.widen(),
                                provideShouldSendPromoterPromoCodeSegmentProvider,
                                RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen()
                        )
                // Takes only the user tracker.
                this.phoneNumberUpdateAnalyticsImplProvider =
                        PhoneNumberUpdateAnalyticsImpl_Factory.create(
                                appInitializerComponent.brazeUserTrackerProvider
                        )
                // Takes only the app sardine repo.
                this.deleteSardineKeyUseCaseImplProvider =
                        DeleteSardineKeyUseCaseImpl_Factory.create(
                                appInitializerComponent.sardineRepoImplProvider.widen()
                        )
                // Token retrieval, clock, coroutine repo and formatter.
                this.registerUserWithRecaptchaUseCaseImplProvider =
                        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
                                getRecaptchaTokenUseCaseImplProvider.widen(),
                                appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
                                coroutineAuthRepoImplProvider.widen(),
                                appInitializerComponent.phoneNumberFormatterImplProvider.widen()
                        )
                // SingleCheck.provider receives TimeFormatter_Factory.INSTANCE.
                this.timeFormatterProvider =
                        SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
                // Both mappers are built over this single time formatter provider.
                this.signUpErrorMapperImplProvider =
                        SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
                // Same input as the mapper above.
                this.signUpErrorMapperV5ImplProvider =
                        SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
                // The email-verification check is nested from its config and the feature flags.
                // Every other input is assigned above.
                this.signUpViewModelImplProvider =
                        SignUpViewModelImpl_Factory.create(
                                appInitializerComponent.authDataStorageImplProvider,
                                appInitializerComponent.sessionProvider,
                                signUpAmplitudeAnalyticsImplProvider.widen(),
                                appInitializerComponent.phoneNumberFormatterImplProvider.widen(),
                                appInitializerComponent.telephonyToolsImplProvider.widen(),
                                atlasAuthInteractorImplProvider.widen(),
                                provideAuthConfigProvider,
                                phoneNumberUpdateAnalyticsImplProvider.widen(),
                                getAndUpdateSardineKeyUseCaseImplProvider.widen(),
                                deleteSardineKeyUseCaseImplProvider.widen(),
                                appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
                                handleSessionKeyExpiryUseCaseImplProvider.widen(),
                                appInitializerComponent.trackTextChangeUseCaseImplProvider.widen(),
                                appInitializerComponent.trackFocusChangeUseCaseImplProvider.widen(),
                                verifyRecaptchaUseCaseImplProvider.widen(),
                                appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
                                registerUserWithRecaptchaUseCaseImplProvider.widen(),
                                signUpErrorMapperImplProvider.widen(),
                                signUpErrorMapperV5ImplProvider.widen(),
                                IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                                        appInitializerComponent.emailVerificationConfigProvider,
                                        appInitializerComponent.featureFlagsProvider
                                )
                        )
                // SingleCheck.provider receives the factory object directly.
                this.splashAmplitudeAnalyticsProvider =
                        SingleCheck.provider(SplashAmplitudeAnalytics_Factory)
                // Reads authUiConfigProvider.
                this.provideSplashConfigProvider =
                        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
                                appInitializerComponent.authUiConfigProvider
                        )
                // SplashDataResolver is nested from the string resolver and a typed resource
                // resolver over contextProvider.
                this.splashViewModelImplProvider =
                        SplashViewModelImpl_Factory.create(
                                splashAmplitudeAnalyticsProvider,
                                appInitializerComponent.localeManagerImplProvider.widen(),
                                appInitializerComponent.sessionProvider,
                                provideSplashConfigProvider,
                                SplashDataResolver_Factory.create(
                                        appInitializerComponent.stringResourceResolverProvider,
                                        TypedResourceResolver_Factory.create(
                                                appInitializerComponent.contextProvider
                                        )
                                )
                        )
                // LPS storage is its only input.
                this.amountDepositedViewModelImplProvider =
                        AmountDepositedViewModelImpl_Factory.create(
                                appInitializerComponent.lpsStorageImplProvider.widen()
                        )
                // Built with the constructor instead of create.
                this.coverPageRowsBuilderProvider =
                        CoverPageRowsBuilder_Factory(
                                appInitializerComponent.stringResourceResolverProvider
                        )
                // The lifecycle is wrapped with ns.InstanceFactory.create.
                this.lifecycleProvider = InstanceFactory.create(lifecycle)
                // The resolver takes the activity provider with an Activity type argument.
                this.provideCustomTabsPackageNameResolverProvider =
                        ScopedProvider.provider(
                                CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory.create(
                                        coverPageActivityProvider.widen<Activity>()
                                )
                        )
                // The custom-tabs manager is nested inside its own ScopedProvider and reuses the
                // resolver above. The navigator also gets the lifecycle and a connection checker
                // built from the application context.
                this.provideCustomTabsNavigatorProvider =
                        ScopedProvider.provider(
                                CustomTabsModule_ProvideCustomTabsNavigatorFactory.create(
                                        coverPageActivityProvider.widen<Activity>(),
                                        lifecycleProvider,
                                        ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(appInitializerComponent.applicationContextProvider),
                                        ScopedProvider.provider(
                                                CustomTabsModule_ProvideCustomTabsManagerFactory.create(
                                                        coverPageActivityProvider.widen<Activity>(),
                                                        provideCustomTabsPackageNameResolverProvider,
                                                        WebViewNavigatorImpl_Factory.create(
                                                                coverPageActivityProvider.widen()
                                                        )
                                                )
                                        )
                                )
                        )
                // The send-email navigator gets the activity through
                // dagger.internal.InstanceFactory with a cast, not through
                // coverPageActivityProvider, and it is wrapped in ScopedProvider before being
                // passed.
                this.coverPageViewModelImplProvider =
                        CoverPageViewModelImpl_Factory(
                                coverPageRowsBuilderProvider,
                                provideCustomTabsNavigatorProvider.widen(),
                                appInitializerComponent.securitySettingsImplProvider,
                                appInitializerComponent.stringResourceResolverProvider,
                                ScopedProvider.provider(
                                        SendEmailNavigatorImpl_Factory(
                                                dagger.internal.InstanceFactory.create<Activity>(coverPageActivity) as dagger.internal.InstanceFactory<Activity>
                                        )
                                ).widen()
                        )
                // ViewModel factories keyed by the ViewModel type they create
                val viewModelFactories = MapBuilder2(17)
                // Each put pairs a ViewModel class object, used as the key, with the provider of
                // its Impl.
                viewModelFactories.put(AuthViewModel::class.java, authViewModelImplProvider)
                viewModelFactories.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
                viewModelFactories.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
                viewModelFactories.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
                viewModelFactories.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
                // Sixth of the seventeen entries.
                viewModelFactories.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
                viewModelFactories.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
                viewModelFactories.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
                viewModelFactories.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
                viewModelFactories.put(
                        RequestDeniedMandatoryPermissionsViewModel::class.java,
                        requestDeniedMandatoryPermissionsViewModelImplProvider
                )
                viewModelFactories.put(
                        RequestMandatoryPermissionsViewModel::class.java,
                        requestMandatoryPermissionsViewModelImplProvider
                )
                viewModelFactories.put(
                        NotificationPermissionViewModel::class.java,
                        notificationPermissionViewModelImplProvider
                )
                // Thirteenth entry; the PinViewModel factory built with twenty-six inputs.
                viewModelFactories.put(PinViewModel::class.java, pinViewModelImplProvider)
                viewModelFactories.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
                viewModelFactories.put(SplashViewModel::class.java, splashViewModelImplProvider)
                viewModelFactories.put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
                // The seventeenth put, matching the 17 given to MapBuilder2: 1 for AuthViewModel
                // through 17 for CoverPageViewModel.
                viewModelFactories.put(CoverPageViewModel::class.java, coverPageViewModelImplProvider)
                // The built map is the only input of the view-model factory, so it must be
                // assigned after all seventeen puts.
                this.provideViewModelFactoryProvider =
                        ScopedProvider.provider(
                                TalaViewModelFactory_Factory.create(viewModelFactories.build())
                        )
            }

            /**
             * Sets two fields on the argument. The locale feature is built from
             * this.coverPageActivity, the constructor's activity, so injecting a different
             * activity still ties that feature to the component's own activity.
             */
            override fun inject(coverPageActivity: CoverPageActivity) {
                // New feature objects are constructed on each call. The locale manager comes from
                // appInitializerComponent, and the session listener gets sessionTracker() plus the
                // logout performer's get() result.
                coverPageActivity.sessionTrackingFeatures =
                        SessionTrackingVisibleActivityFeatures(
                                ApplyLocaleActivityFeature(
                                        this.coverPageActivity,
                                        appInitializerComponent.localeManagerImplProvider.get() as LocaleManager
                                ),
                                SessionTrackingActivityStatesListener(
                                        appInitializerComponent.sessionTracker(),
                                        provideLogoutPerformerProvider.get() as LogoutPerformer
                                )
                        )
                // The casts here and above, to ViewModelProvider.Factory, LocaleManager and LogoutPerformer, throw at
                // injection time if a binding stops producing that type. A null result fails these
                // non-null casts too. The factory comes from a ScopedProvider, so repeated inject
                // calls through this component hand out the instance it holds.
                coverPageActivity.factory =
                        provideViewModelFactoryProvider.get() as ViewModelProvider.Factory
            }
        }
