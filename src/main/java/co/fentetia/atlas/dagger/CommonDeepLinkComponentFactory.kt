/*
 * Builds the dependency graph for a deep-link screen. CommonDeepLinkComponentFactory.create takes
 * a CommonDeepLinkActivity, fills a new DaggerAppInitializerComponentCommonDeepLinkComponentImpl
 * with providers and returns it as a DeepLinkComponent. Most inputs come from the app-level
 * AppInitializerComponentImpl that the factory holds. Seven module objects are made on each call,
 * and the activity reaches the graph only through dependencyProvider5. Fields are assigned in one
 * chain of also blocks, and later blocks read fields that earlier blocks filled, so the order of
 * the chain matters. The last block registers sixteen view-model providers plus the deep-link
 * navigator provider by class, and stores the resulting factory provider.
 */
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
import co.fentetia.atlas.deeplink.DeepLinkNavigatorImpl_Factory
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

import com.fentetia.deeplinking.CommonDeepLinkActivity

import deeplink.DeepLinkComponent
import deeplink.DeepLinkNavigatorProvider
import deeplink.DeepLinkViewModelBase

import deeplink2.DeepLinkResolver


import ns.c_2
import dagger.internal.InstanceFactory
import ns.f_2
import ns.l_2

import layout.LayoutUtils2

/**
 * Implements DeepLinkResolver on top of the app-level component. The only state is
 * appInitializerComponentImpl, and it is read only inside create. The factory itself never stores
 * anything built from the activity or any provider it builds. Every component it returns therefore
 * draws its app-wide inputs from the same appInitializerComponentImpl, such as the services
 * generator, session provider, storages, analytics trackers and remote config. Any sharing of
 * instances between two returned components depends on how those app-level providers behave, not
 * on this class.
 */
internal class CommonDeepLinkComponentFactory(val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl) :
    DeepLinkResolver {
    /**
     * Returns the component for one activity. The seven module objects below are made anew on each
     * call, so no two returned components share a module instance. The activity parameter is read
     * once, in the block that builds dependencyProvider5. Every other value comes from
     * appInitializerComponentImpl, these modules, or factories that take no arguments. Because
     * Kotlin's also returns its receiver, the returned value is the component instance itself,
     * after the final block has assigned viewModelFactoryProvider.
     */
    override fun create(activity: CommonDeepLinkActivity): DeepLinkComponent {

        // This one module instance is passed to six provider factories further down: the coroutine
        // auth API, the authenticated coroutine auth API, the biometric registration service, the
        // biometric auth service, the auth service and the user service. All six therefore take
        // their service definitions from the same module object within one component. The auth
        // service and the coroutine auth API also take appInitializerComponentImpl.authDataConfig.
        // The other four receive only this module and the services generator factory.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        // Used once, to build the attribution API provider from this module and the services
        // generator factory. That provider feeds AttributionRemoteDataSourceImpl, which feeds
        // attributionInteractor. attributionInteractor in turn has a single consumer, the
        // AuthViewModel provider, so any change to this module only affects that one view model.
        val attributionApiModule = AttributionApiModule()
        // Used once, for the recaptcha verify service that backs recaptchaVerifyRepo. Along with
        // the attribution device data factory, that repo feeds verifyRecaptchaUseCase.
        // verifyRecaptchaUseCase reaches two consumers: requestResetPinUseCase, which goes to
        // AccountHelperViewModel, and SignUpViewModel. Sign-up registration also gets
        // getRecaptchaTokenUseCase on its own, through registerUserWithRecaptchaUseCase, without
        // going through this module.
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
        // Used once, to build the third-party ID API provider. LayoutUtils2.provideThirdPartyRepo
        // turns that provider into dependencyProvider4. dependencyProvider4 is handed to both
        // CoroutineConfigureThirdPartyAppsUseCaseImpl, inside setPinUseCase, and
        // ConfigureThirdPartyAppsUseCaseImpl, which goes to PinViewModel. The set-PIN path and the
        // login path therefore share this one module instance.
        val thirdPartyModule = ThirdPartyModule()
        // crossmintApiModule and cryptoConfigModule both feed the one blockchainRemoteDataSource
        // step. The config from cryptoConfigModule goes into CrossmintServiceBuilder_Factory
        // together with AppOkHttpDecorator_Factory.getInstance(), and the resulting builder is what
        // CrossmintApiModule_ProvideApiFactory receives.
        val crossmintApiModule = CrossmintApiModule(0)
        // The crypto branch built from this module, crossmintApiModule and cryptoWalletApiModule
        // ends in cryptoWalletRepo. That repo feeds getWalletDetailsUseCase and the wallet-signer
        // recovery use case, and both feed recoverWalletIfNecessaryUseCase. That use case has a
        // single consumer, AuthViewModel, so no other registered view model depends on these three
        // crypto modules.
        val cryptoConfigModule = CryptoConfigModule(0)
        // Used once, together with the services generator factory, to build the wallet API
        // provider behind cryptoWalletRemoteDataSource. That data source is the first of the three
        // data sources plus the request mapper that go into cryptoWalletRepo. The second is
        // blockchainRemoteDataSource. The third is cryptoLocalDataSource, which is built from the
        // application context and a crypto keystore manager.
        val cryptoWalletApiModule = CryptoWalletApiModule(0)

        // Each also block assigns one or more fields of the new component and may read fields that
        // earlier blocks assigned. Example: the checkDeviceBiometricStatusUseCase block reads
        // it.biometricKeystoreManager and it.biometricChecker, which the two blocks just before it
        // set. Moving a block above the blocks that fill its inputs would read an unassigned
        // field. A new dependency must be inserted after everything it consumes and before its
        // first consumer. Shared pieces, such as coroutineAuthRepo, which five use cases take, are
        // built once and reused by field.
        return DaggerAppInitializerComponentCommonDeepLinkComponentImpl()
            .also {it.attributionInteractor = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory
                    .create(AttributionApiModule_ProvidesAttributionApiFactory
                        .create(attributionApiModule, appInitializerComponentImpl.servicesGeneratorFactory)))
            }
            .also {it.talaReferrerLocalStorage = TalaReferrerLocalStorageImpl_Factory
                .create(appInitializerComponentImpl.sharedPreferencesFactory.widen()
                    , appInitializerComponentImpl.promoCodeLocalStorageFactory.widen()
                ) }
            .also {it.updateSardineSdkFlowUseCase = UpdateSardineSdkFlowUseCaseImpl_Factory
                .create(appInitializerComponentImpl.sardineInitializer.widen())
            }
            .also { it.crashInfo = LayoutUtils2.provideCrashInfo(
                    appInitializerComponentImpl.crashInfoModule
                    ,appInitializerComponentImpl.sardineProvider
                    , appInitializerComponentImpl.applicationContextFactory
                )}
            .also {
                // The keystore manager is built from the context factory and the security
                // settings, and is stored in a field so that it can be shared. Four consumers read
                // it: checkDeviceBiometricStatusUseCase, enrollBiometricsUseCase,
                // prepareBiometricAuthenticationUseCase and PinViewModel, which receives it
                // directly as well. Changing how it is built affects biometric status checks,
                // enrollment and biometric login together.
                it.biometricKeystoreManager = BiometricKeystoreManagerImpl_Factory.Companion.create(appInitializerComponentImpl.contextFactory,
                    appInitializerComponentImpl.securitySettingsFactory.widen())
            }
            .also {
                // The checker is built from the application context alone. Its only direct reader
                // is checkDeviceBiometricStatusUseCase. That use case fans out to three places:
                // postAuthNavigationDestinationUseCase, which goes to AuthViewModel; the
                // CanEnrollBiometrics use case built inline for ConfirmPinViewModel; and
                // PinViewModel. A change here therefore reaches the auth, confirm-PIN and PIN
                // screens.
                it.biometricChecker = BiometricCheckerImpl_Factory.Companion.create(appInitializerComponentImpl.applicationContextFactory)
            }
            .also {it.checkDeviceBiometricStatusUseCase = CheckDeviceBiometricStatusUseCaseImpl_Factory
                .Companion
                .create(
                    it.biometricKeystoreManager.widen()
                    , it.biometricChecker.widen(),
                    IsBiometricAuthEnabledUseCaseImpl_Factory
                        .Companion
                        .create(appInitializerComponentImpl.isBiometricsAuthEnabledProvider,
                            appInitializerComponentImpl.extensionRemoteConfigFactory) ) }
            .also {it.postAuthNavigationDestinationUseCase = PostAuthNavigationDestinationUseCaseImpl_Factory
                .Companion
                .create(
                    it.checkDeviceBiometricStatusUseCase,
                    appInitializerComponentImpl.initialPermissionsStatusUseCase.widen(),
                    appInitializerComponentImpl.isBiometricsDismissedUseCase.widen()
                )
            }
            .also {it.cryptoWalletRemoteDataSource = CryptoWalletRemoteDataSourceImpl_Factory.create(
                CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule
                    , appInitializerComponentImpl.servicesGeneratorFactory),
            )}
            .also {it.blockchainRemoteDataSource = BlockchainRemoteDataSourceImpl_Factory.create(
                CrossmintApiModule_ProvideApiFactory
                    .create(crossmintApiModule, CrossmintServiceBuilder_Factory
                        .create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                            AppOkHttpDecorator_Factory.getInstance())),
            )
            }
            .also {it.cryptoLocalDataSource = CryptoLocalDataSourceImpl_Factory
                .create(appInitializerComponentImpl.applicationContextFactory,
                CryptoKeystoreManagerImpl_Factory
                    .create(appInitializerComponentImpl.applicationContextFactory  ),)
            }
            .also {it.createWalletRequestMapper = CreateWalletRequestMapper_Factory.create (appInitializerComponentImpl.countryProvider) }
            .also {it.cryptoWalletRepo = CryptoWalletRepoImpl_Factory
                .create(it.cryptoWalletRemoteDataSource.widen() ,
                    it.blockchainRemoteDataSource.widen(),
                    it.cryptoLocalDataSource.widen(),
                    it.createWalletRequestMapper,
                    WalletDetailsDataToDomainMapper_Factory.create())
            }
            .also {it.getWalletDetailsUseCase = GetWalletDetailsUseCaseImpl_Factory.create(it.cryptoWalletRepo) }
            .also {it.recoverWalletIfNecessaryUseCase = RecoverWalletIfNecessaryUseCaseImpl_Factory
                .create(it.getWalletDetailsUseCase.widen(), RecoverWalletSignerUseCaseImpl_Factory
                    .newInstance(it.cryptoWalletRepo, AndroidDeviceInfoProvider_Factory
                        .create(appInitializerComponentImpl.applicationContextFactory) ).widen())
            }
            .also {it.isDefaultBiometricEnrollmentEnabledUseCase = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                    appInitializerComponentImpl.defaultBiometricEnrollmentConfigProvider,
                appInitializerComponentImpl.networkProvider.widen()
            ) }
            .also {it.authViewModel = AuthViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.zendeskSdkConfiguratorFactory.widen(),
                    appInitializerComponentImpl.realUxCamSessionControllerFactory.widen(),
                appInitializerComponentImpl.securitySettingsFactory.widen(),
                    appInitializerComponentImpl.analyticsTrackerProvider,
                    it.attributionInteractor.widen(),
                    appInitializerComponentImpl.authDataStorageFactory,
                    appInitializerComponentImpl.localeManagerFactory.widen()
                    , appInitializerComponentImpl.promoCodeLocalStorageFactory.widen()
                    , it.talaReferrerLocalStorage.widen(),
                appInitializerComponentImpl.sessionTrackerImplProvider.widen(),
                    appInitializerComponentImpl.authStateProvider.widen(),
                    appInitializerComponentImpl.permissionConsentsConfig
                    , it.updateSardineSdkFlowUseCase.widen(),
                it.crashInfo.typed(),
                    it.postAuthNavigationDestinationUseCase.widen(),
                    appInitializerComponentImpl.syncSduiFeatureFlagsUseCase.widen(),
                    appInitializerComponentImpl.privacyConsentStatusUseCase.widen()
                    , it.recoverWalletIfNecessaryUseCase.widen(),
                    it.isDefaultBiometricEnrollmentEnabledUseCase,
                )
            }
            .also {it.coroutineAuthApi = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
                .create(atlasAuthServiceModule,
                    appInitializerComponentImpl.servicesGeneratorFactory,
                    appInitializerComponentImpl.authDataConfig) }
            .also {it.coroutineAuthAuthenticatedApi = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
                .create(atlasAuthServiceModule,
                    appInitializerComponentImpl.servicesGeneratorFactory) }
            .also {it.attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.applicationContextFactory,
                    appInitializerComponentImpl.securePreferencesFactory)
            }
            .also {it.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(it.attributionDeviceDataFactory)
            }
            .also {it.coroutineAuthRemoteDataSource = CoroutineAuthRemoteDataSourceImpl_Factory.create(
                it.coroutineAuthApi,
                it.coroutineAuthAuthenticatedApi,
                it.atlasLoginRequestProvider,
                SetPinRequestProvider_Factory.Companion.create(it.attributionDeviceDataFactory.widen())
            ) }
            .also {it.verifySelfieAuthResponseToDomainMapper = VerifySelfieAuthResponseToDomainMapper_Factory
                .create(VerifySelfieAuthDataToDomainMapper_Factory.create()) }
            .also {it.resetPinResponseToDomainMapper = ResetPinResponseToDomainMapper_Factory.create(
                ResetPinDataToDomainMapper_Factory.create(
                    appInitializerComponentImpl.localeManagerFactory.widen())) }
            .also {it.atlasRegisterUserV5RequestFactory = AtlasRegisterUserV5Request_Factory_Factory.create(
                appInitializerComponentImpl.appVersionStorageFactory,
                appInitializerComponentImpl.deviceIdProviderImplProvider
            ) }
            .also {it.coroutineAuthRepo = CoroutineAuthRepoImpl_Factory.create(
                it.coroutineAuthRemoteDataSource.widen(),
                EmptyResponseMapper_Factory.create(),
                it.verifySelfieAuthResponseToDomainMapper,
                it.resetPinResponseToDomainMapper,
                it.atlasRegisterUserV5RequestFactory) }
            .also {it.coroutineRequestResetPinUseCase = CoroutineRequestResetPinUseCaseImpl_Factory
                .create(it.coroutineAuthRepo)
            }
            .also {it.getRecaptchaTokenUseCase = GetRecaptchaTokenUseCaseImpl_Factory
                .create(appInitializerComponentImpl.recaptchaInitializerImplProvider.widen(), AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextFactory)  )
            }
            .also {it.recaptchaVerifyRepo = RecaptchaVerifyRepoImpl_Factory
                .create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                    RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
                        .create(recaptchaVerifyServiceModule ,appInitializerComponentImpl.servicesGeneratorFactory ),
                    it.attributionDeviceDataFactory.widen())
                )
            }
            .also {it.getPhoneNumberUseCase = GetPhoneNumberUseCaseImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.authDataStorageFactory,
                    appInitializerComponentImpl.phoneNumberFormatter.widen())
            }
            .also {it.updateSardineSdkSessionKeyUseCase = UpdateSardineSdkSessionKeyUseCaseImpl_Factory
                .create(appInitializerComponentImpl.sardineInitializer.widen())
            }
            .also {it.getAndUpdateSardineKeyUseCase = GetAndUpdateSardineKeyUseCaseImpl_Factory
                .create(appInitializerComponentImpl.sardineRepo,
                    appInitializerComponentImpl.isSardineEnabledUseCase.widen(),
                    it.updateSardineSdkSessionKeyUseCase,
                    appInitializerComponentImpl.sardineKeyAnalytics,
                    appInitializerComponentImpl.sardineInitializer.widen())
            }
            .also {it.verifyRecaptchaUseCase = VerifyRecaptchaUseCaseImpl_Factory
                .create(it.getRecaptchaTokenUseCase.widen(),
                    it.recaptchaVerifyRepo.widen(),
                    it.getPhoneNumberUseCase.widen(),
                    it.getAndUpdateSardineKeyUseCase.widen(),
                    appInitializerComponentImpl.currentTimeUseCase,
                    appInitializerComponentImpl.phoneNumberFormatter.widen())
            }
            .also {it.requestResetPinUseCase = RequestResetPinUseCaseImpl_Factory
                .create(it.coroutineRequestResetPinUseCase,
                    appInitializerComponentImpl.phoneNumberFormatter,
                    it.verifyRecaptchaUseCase,
                    OtpAmplitudeAnalyticsImpl_Factory
                        .create(appInitializerComponentImpl.amplitudeTrackerProvider.widen(),
                            appInitializerComponentImpl.analyticsConfigFactory),
                    appInitializerComponentImpl.currentTimeUseCase)
            }
            .also {it.handleSessionKeyExpiryUseCase = HandleSessionKeyExpiryUseCaseImpl_Factory
                .create(appInitializerComponentImpl.sardineRepo,
                    it.updateSardineSdkSessionKeyUseCase.widen())
            }
            .also {it.accountHelperViewModel = AccountHelperViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.sessionProvider,
                    appInitializerComponentImpl.phoneNumberUpdateEnabled,
                    it.requestResetPinUseCase.widen(),
                    appInitializerComponentImpl.authDataStorageFactory,
                    it.getAndUpdateSardineKeyUseCase.widen(),
                    appInitializerComponentImpl.submitSardineDataUseCase.widen(),
                    it.handleSessionKeyExpiryUseCase) }
            .also {it.dependencyProvider2 = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE) }
            .also {it.authConfig = AuthConfigProviderModule_ProvideAuthConfigFactory(
                    AuthConfigProvider_Factory(appInitializerComponentImpl.contextFactory,
                    appInitializerComponentImpl.phoneNumberFormat,
                    appInitializerComponentImpl.appVersionStorageFactory)
                )
            }
            .also {it.zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.securitySettingsFactory.widen(),
                it.authConfig) }
            .also {it.dependencyProvider4 = LayoutUtils2.provideThirdPartyRepo(
                ThirdPartyModule_ProvideThirdPartyIdApiFactory
                    .create(thirdPartyModule, appInitializerComponentImpl.servicesGeneratorFactory))
            }
            .also {it.setPinUseCase = SetPinUseCaseImpl_Factory
                .create(it.coroutineAuthRepo.widen(),
                    CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory
                        .create(it.dependencyProvider2.typed(),
                    appInitializerComponentImpl.brazeInitializer,
                        appInitializerComponentImpl.brazeUserTrackerFactory,
                    appInitializerComponentImpl.analyticsTrackerProvider,
                    appInitializerComponentImpl.localeManagerFactory.widen(),
                    it.crashInfo.typed(),
                    it.zendeskIdentityFactory.widen(),
                    appInitializerComponentImpl.zendeskSdkConfiguratorFactory.widen(),
                    it.dependencyProvider4.typed()),
                    appInitializerComponentImpl.getUserIdUseCaseFactory.widen(),
                    it.getPhoneNumberUseCase.widen())
            }
            .also {it.confirmPinAmplitudeAnalytics = ConfirmPinAmplitudeAnalyticsImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.amplitudeTrackerProvider.widen()) }
            .also { it.getOneDrawDrawnRepaymentScheduleUseCase = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
                .create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
                    .create(
                        appInitializerComponentImpl.lpsRepoFactory.widen()
                    ))
            }
            .also { it.getDrawnAccountWithRepaymentScheduleUseCase = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
                .create(
                    it.getOneDrawDrawnRepaymentScheduleUseCase.widen(),
                    GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
                        .create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoFactory.widen())).widen(),
                )
            }
            .also {it.getLpsRepaymentInformationUseCase = GetLpsRepaymentInformationUseCaseImpl_Factory
                .create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
                    .create(appInitializerComponentImpl.currentTimeUseCase)) }
            .also {it.lpsGetAccountUseCase = LpsGetAccountUseCaseImpl_Factory
                .create(appInitializerComponentImpl.lpsRepoFactory.widen(),
                    appInitializerComponentImpl.syncLpsProductUseCaseFactory,
                    it.getDrawnAccountWithRepaymentScheduleUseCase.widen(),
                    it.getLpsRepaymentInformationUseCase.widen(),
                    CheckRepeatBorrowerUseCaseImpl_Factory
                        .create(appInitializerComponentImpl.lpsRepoFactory.widen(),
                            appInitializerComponentImpl.securitySettingsFactory.widen())
                    )
                }
            .also { it.lpsCreateAccountUseCase = LpsCreateAccountUseCaseImpl_Factory
                .create(appInitializerComponentImpl.lpsStorageFactory,
                    appInitializerComponentImpl.lpsRepoFactory.widen(),
                    appInitializerComponentImpl.syncLpsProductUseCaseFactory)
            }
            .also { it.syncLpsAccountUseCase = SyncLpsAccountUseCaseImpl_Factory
                .create(appInitializerComponentImpl.lpsStorageFactory,
                    it.lpsGetAccountUseCase.widen(),
                    it.lpsCreateAccountUseCase.widen(),
                    appInitializerComponentImpl.syncLpsProductUseCaseFactory,
                    MarkDueBannerDismissedUseCaseImpl_Factory
                        .create(LpsDismissalRepoImpl_Factory
                            .create(appInitializerComponentImpl.lpsStorageFactory) ).widen(),)
            }
            .also { it.enrollBiometricsUseCase = EnrollBiometricsUseCaseImpl_Factory
                .create(BiometricRegistrationRepoImpl_Factory
                    .Companion
                    .create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
                            .Companion
                            .create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorFactory)),
                        it.attributionDeviceDataFactory.widen()),
                    it.biometricKeystoreManager.widen()
                )
            }
            .also { it.confirmPinViewModel = ConfirmPinViewModelImpl_Factory
                .create(appInitializerComponentImpl.authDataStorageFactory,
                    appInitializerComponentImpl.sessionProvider,
                    appInitializerComponentImpl.brazeUserTrackerFactory,
                    it.setPinUseCase.widen(),
                    it.confirmPinAmplitudeAnalytics.widen(),
                    appInitializerComponentImpl.securitySettingsFactory.widen(),
                    it.syncLpsAccountUseCase.widen(),
                    it.enrollBiometricsUseCase.widen(),
                    appInitializerComponentImpl.setBiometricsDismissedUseCase.widen(),
                    CanEnrollBiometricsUseCaseImpl_Factory
                        .create(it.isDefaultBiometricEnrollmentEnabledUseCase.widen(),
                            it.checkDeviceBiometricStatusUseCase.widen()) )
            }
            .also {it.simPhoneNumberProviders = SimPhoneNumberProvidersImpl_Factory
                .create(appInitializerComponentImpl.applicationContextFactory,
                    appInitializerComponentImpl.permissionsCheckerFactory.widen())
            }
            .also {it.newDeviceViewModel = NewDeviceViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.sessionProvider,
                    NewDeviceAmplitudeAnalyticsImpl_Factory
                        .create(it.simPhoneNumberProviders),
                    appInitializerComponentImpl.phoneNumberFormatter) }
            .also {it.setPinViewModel = SetPinViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.sessionProvider) }
            .also {it.submitSecurityAnswersUseCase = SubmitSecurityAnswersUseCaseImpl_Factory
                .create(it.coroutineAuthRepo.widen()) }
            .also {it.phoneFormatter = PhoneFormatter_Factory
                .create(appInitializerComponentImpl.applicationContextFactory,
                    it.authConfig) }
            .also {it.forgotPinAmplitudeAnalytics = ForgotPinAmplitudeAnalyticsImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.amplitudeTrackerProvider.widen()) }
            .also {it.securityQuestionsFragmentConfig = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
                .create (appInitializerComponentImpl.authUiConfig) }
            .also {it.securityQuestionsLayoutMapper = SecurityQuestionsLayoutMapperImpl_Factory
                .create(it.securityQuestionsFragmentConfig) }
            .also {it.securityQuestionsViewModel = SecurityQuestionsViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.sessionProvider,
                    it.submitSecurityAnswersUseCase.widen(),
                    appInitializerComponentImpl.localeManagerFactory.widen(),
                    it.phoneFormatter,
                    it.forgotPinAmplitudeAnalytics.widen(),
                    it.securityQuestionsLayoutMapper.widen(),
                    SecurityQuestionsErrorMapperImpl_Factory
                        .create(it.securityQuestionsFragmentConfig)) }
            .also {it.setPinSuccessViewModel = SetPinSuccessViewModelImpl_Factory.Companion.create(
                appInitializerComponentImpl.sessionProvider,
                appInitializerComponentImpl.phoneNumberUpdateStorage) }
            .also {it.learnMoreViewModel = LearnMoreViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.sessionProvider,
                    appInitializerComponentImpl.brazeUserTrackerFactory) }
            .also {it.permissionsViewModel = PermissionsViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.permissionsCheckerFactory.widen(),
                    appInitializerComponentImpl.authDataStorageFactory,
                    appInitializerComponentImpl.permissionsBrazeAnalytics.widen(),
                    appInitializerComponentImpl.permissionsProvideStorageFactory,
                    appInitializerComponentImpl.permissionsDomainConfig,
                    NotificationPermissionConfigUseCaseImpl_Factory
                        .Companion
                        .create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory
                            .Companion
                            .create(appInitializerComponentImpl.authDomainConfig),
                            appInitializerComponentImpl.applicationContextFactory
                            ).widen()) }
            .also {it.requestDeniedMandatoryPermissionsViewModel = RequestDeniedMandatoryPermissionsViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.permissionsCheckerFactory.widen(),
                    appInitializerComponentImpl.permissionConsentsConfig,
                    appInitializerComponentImpl.permissionsDomainConfig,
                    appInitializerComponentImpl.submitPrivacyConsentStatusUseCase.widen(),
                    ) }
            .also {it.requestMandatoryPermissionsViewModel = RequestMandatoryPermissionsViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.permissionsProvideStorageFactory,
                    appInitializerComponentImpl.submitPrivacyConsentStatusUseCase.widen(),
                    it.authConfig, appInitializerComponentImpl.permissionsDomainConfig,
                    appInitializerComponentImpl.permissionConsentsConfig,
                    AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory
                        .Companion
                        .create(appInitializerComponentImpl.authUiConfig),
                    )
            }
            .also {it.notificationPermissionViewModel = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory
                    .create(appInitializerComponentImpl.brazeUserTrackerFactory )) }
            .also {it.loginAmplitudeAnalytics = LoginAmplitudeAnalyticsImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.analyticsConfigFactory,
                    it.simPhoneNumberProviders.widen(),
                    appInitializerComponentImpl.amplitudeTrackerProvider.widen()) }
            .also {it.loginUseCase = LoginUseCaseImpl_Factory
                .create(it.coroutineAuthRepo.widen(),
                    it.getAndUpdateSardineKeyUseCase.widen()) }
            .also {it.loginBrazeAnalytics = LoginBrazeAnalyticsImpl_Factory
                .create(appInitializerComponentImpl.brazeUserTrackerFactory) }
            .also {it.pinUiStateMapper = PinUiStateMapperImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.phoneNumberFormatter.widen()) }
            .also {it.configureThirdPartyAppsUseCase = ConfigureThirdPartyAppsUseCaseImpl_Factory
                .Companion
                .create(it.dependencyProvider2.typed(),
                    appInitializerComponentImpl.brazeInitializer,
                    appInitializerComponentImpl.brazeUserTrackerFactory,
                    appInitializerComponentImpl.analyticsTrackerProvider,
                    appInitializerComponentImpl.localeManagerFactory.widen(),
                    it.crashInfo.typed(),
                    it.zendeskIdentityFactory.widen(),
                    appInitializerComponentImpl.zendeskSdkConfiguratorFactory.widen(),
                    it.dependencyProvider4.typed()) }
            .also {it.hasPermissionsDeniedUseCase = HasPermissionsDeniedUseCaseImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.permissionsCheckerFactory.widen(),
                    appInitializerComponentImpl.permissionsDomainConfig) }
            .also {it.biometricAuthRepo =BiometricAuthRepoImpl_Factory.Companion
                .create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
                        .Companion
                        .create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorFactory)),
                    it.attributionDeviceDataFactory.widen()
                )
            }
            .also {it.prepareBiometricAuthenticationUseCase = PrepareBiometricAuthenticationUseCaseImpl_Factory
                .Companion
                .create(it.biometricAuthRepo
                    , it.biometricKeystoreManager.widen()
                    , it.getPhoneNumberUseCase.widen()
                    , appInitializerComponentImpl.phoneNumberFormatter.widen()
                    )
            }
            .also {it.pinViewModel = PinViewModelImpl_Factory
                .Companion
                .create( it.loginAmplitudeAnalytics.widen()
                    , appInitializerComponentImpl.authDataStorageFactory
                        , it.loginUseCase.widen()
                        , appInitializerComponentImpl.sessionProvider
                        , it.loginBrazeAnalytics.widen()
                        , appInitializerComponentImpl.phoneNumberFormatter.widen()
                        , it.syncLpsAccountUseCase.widen()
                        , it.pinUiStateMapper.widen()
                        , it.configureThirdPartyAppsUseCase.widen()
                        , it.hasPermissionsDeniedUseCase.widen()
                        , appInitializerComponentImpl.currentTimeUseCase
                        , it.getPhoneNumberUseCase.widen()
                        , it.getAndUpdateSardineKeyUseCase.widen()
                        , appInitializerComponentImpl.submitSardineDataUseCase.widen()
                        , it.handleSessionKeyExpiryUseCase.widen(),
                    it.checkDeviceBiometricStatusUseCase.widen(),
                    it.prepareBiometricAuthenticationUseCase.widen(),
                    AuthenticateUserChallengeUseCaseImpl_Factory
                        .Companion
                        .create(it.biometricAuthRepo.widen(), it.getPhoneNumberUseCase.widen(), appInitializerComponentImpl.phoneNumberFormatter.widen(), appInitializerComponentImpl.securitySettingsFactory.widen()),
                    it.biometricKeystoreManager.widen(),
                    appInitializerComponentImpl.securitySettingsFactory.widen(),
                    appInitializerComponentImpl.connectivityObserver.widen(),
                    it.isDefaultBiometricEnrollmentEnabledUseCase.widen(),
                    it.enrollBiometricsUseCase.widen(),
                    appInitializerComponentImpl.setBiometricsDismissedUseCase.widen(),
                    appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCase.widen(),
                    appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCase.widen()) }
            .also {it.signUpAmplitudeAnalytics = SignUpAmplitudeAnalyticsImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.amplitudeTrackerProvider.widen(),
                    appInitializerComponentImpl.analyticsConfigFactory) }
            .also {it.authService = AtlasAuthServiceModule_ProvideAuthServiceFactory
                .Companion
                .create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorFactory, appInitializerComponentImpl.authDataConfig)
            }
            .also {it.userService = AtlasAuthServiceModule_ProvideUserServiceFactory
                .Companion
                .create(atlasAuthServiceModule,appInitializerComponentImpl.servicesGeneratorFactory )
            }
            .also {it.atlasRegisterUserRequestFactory = AtlasRegisterUserRequest_Factory_Factory
                .create(appInitializerComponentImpl.applicationContextFactory,
                    appInitializerComponentImpl.appVersionStorageFactory,
                    appInitializerComponentImpl.deviceIdProviderImplProvider, ) }
            .also {it.authDataSource = AuthDataSource_Factory
                .Companion
                .create(it.authService,
                    it.userService,
                    it.attributionDeviceDataFactory.widen(),
                    AtlasLoginDataToDomainMapper_Factory.create(),
                    it.atlasRegisterUserRequestFactory,
                    ) }
            .also {it.shouldSendPromoterPromoCodeSegment = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
                .Companion
                .create(appInitializerComponentImpl.authDomainConfig)
            }
            .also {it.atlasAuthInteractor = AtlasAuthInteractorImpl_Factory
                .Companion
                .create(it.authDataSource.widen(),
                    appInitializerComponentImpl.securitySettingsFactory.widen(),
                    it.shouldSendPromoterPromoCodeSegment,
                    RegisterUserUseCaseImpl_Factory
                     .Companion.create(it.authDataSource.widen()).widen())
            }
            .also {it.phoneNumberUpdateAnalytics =  PhoneNumberUpdateAnalyticsImpl_Factory
                .create(appInitializerComponentImpl.brazeUserTrackerFactory) }
            .also {it.deleteSardineKeyUseCase = DeleteSardineKeyUseCaseImpl_Factory
                .create(appInitializerComponentImpl.sardineRepo)
            }
            .also {it.registerUserWithRecaptchaUseCase = RegisterUserWithRecaptchaUseCaseImpl_Factory
                .create(it.getRecaptchaTokenUseCase.widen(),
                appInitializerComponentImpl.currentTimeUseCase,
                it.coroutineAuthRepo.widen(),
                appInitializerComponentImpl.phoneNumberFormatter.widen())
            }
            .also {it.dependencyProvider1 = l_2.b(TimeFormatter_Factory.INSTANCE) }
            .also {it.signUpErrorMapper= SignUpErrorMapperImpl_Factory
                .create(it.dependencyProvider1.typed()) }
            .also {it.signUpErrorMapperV5= SignUpErrorMapperV5Impl_Factory.create(it.dependencyProvider1.typed()) }
            .also {it.signUpViewModel= SignUpViewModelImpl_Factory
                .Companion
                .create(appInitializerComponentImpl.authDataStorageFactory,
                appInitializerComponentImpl.sessionProvider,
                it.signUpAmplitudeAnalytics.widen(),
                appInitializerComponentImpl.phoneNumberFormatter.widen(),
                appInitializerComponentImpl.telephonyTools.widen(),
                it.atlasAuthInteractor.widen(),
                it.authConfig,
                it.phoneNumberUpdateAnalytics.widen(),
                it.getAndUpdateSardineKeyUseCase.widen(),
                it.deleteSardineKeyUseCase.widen(),
                appInitializerComponentImpl.submitSardineDataUseCase.widen(),
                it.handleSessionKeyExpiryUseCase.widen(),
                appInitializerComponentImpl.trackTextChangeUseCase.widen(),
                appInitializerComponentImpl.trackFocusChangeUseCase.widen(),
                it.verifyRecaptchaUseCase.widen(),
                appInitializerComponentImpl.currentTimeUseCase
                    , it.registerUserWithRecaptchaUseCase.widen(),
                    it.signUpErrorMapper.widen(),
                    it.signUpErrorMapperV5.widen(),
                    IsEmailVerificationEnabledUseCaseImpl_Factory
                        .create(appInitializerComponentImpl.emailVerificationEnabled,
                            appInitializerComponentImpl.networkProvider.widen())
                    ) }
            .also {it.dependencyProvider3 = l_2.b(SplashAmplitudeAnalytics_Factory) }
            .also {it.splashConfig =  AuthPresentationConfigProvidersModule_SplashConfigFactory
                .Companion.create(appInitializerComponentImpl.authUiConfig)
            }
            .also {it.splashViewModel =  SplashViewModelImpl_Factory
                .Companion.create(it.dependencyProvider3.typed(),
                    appInitializerComponentImpl.localeManagerFactory.widen(),
                    appInitializerComponentImpl.sessionProvider,
                    it.splashConfig,
                    SplashDataResolver_Factory
                        .Companion
                        .create(appInitializerComponentImpl.stringResourceResolverFactory,
                        TypedResourceResolver_Factory.create(appInitializerComponentImpl.contextFactory))
                    )
            }
            .also { it.amountDepositedViewModel = AmountDepositedViewModelImpl_Factory
                .create(appInitializerComponentImpl.lpsStorageFactory) }
            .also {it.dependencyProvider5 = DeepLinkNavigatorProvider(DeepLinkNavigatorImpl_Factory(InstanceFactory.create<Activity>(activity))) }
            .also {
                        // The 17 passed to f_2 equals the number of E0 calls that follow, one for
                        // each class key. This block is the last in the chain because every value
                        // handed to E0 is a field that an earlier block assigned. Placed any
                        // higher, it would read view-model fields that are not set yet. Each key
                        // is the class object of a view-model type, and each value is the provider
                        // field built for that type.
                        val mapBuilder = f_2(17)
                        // The AuthViewModel provider takes 19 arguments. Seven are fields built in
                        // this component: attributionInteractor, talaReferrerLocalStorage,
                        // updateSardineSdkFlowUseCase, crashInfo,
                        // postAuthNavigationDestinationUseCase, recoverWalletIfNecessaryUseCase
                        // and isDefaultBiometricEnrollmentEnabledUseCase. The rest come from
                        // appInitializerComponentImpl. promoCodeLocalStorageFactory reaches it
                        // twice: once directly and once inside talaReferrerLocalStorage. It is the
                        // only entry that depends on the crypto wallet or attribution branches.
                        mapBuilder.E0(AuthViewModel::class.java, it.authViewModel)
                        // The account-helper provider gets reset-PIN handling through
                        // requestResetPinUseCase. That use case combines the coroutine reset use
                        // case over coroutineAuthRepo, verifyRecaptchaUseCase, an OTP analytics
                        // object built inline, the phone number formatter and the current-time use
                        // case. It also receives getAndUpdateSardineKeyUseCase and
                        // handleSessionKeyExpiryUseCase, which this component shares with
                        // PinViewModel and SignUpViewModel, plus the session provider, the
                        // phone-number-update flag and the auth data storage.
                        mapBuilder.E0(AccountHelperViewModel::class.java, it.accountHelperViewModel)
                        // ConfirmPinViewModel receives setPinUseCase. That use case is built from
                        // coroutineAuthRepo, the coroutine third-party configuration use case, the
                        // user-ID use case and getPhoneNumberUseCase. It also takes
                        // syncLpsAccountUseCase and enrollBiometricsUseCase, both of which
                        // PinViewModel receives too. Its CanEnrollBiometrics use case is built
                        // inline from isDefaultBiometricEnrollmentEnabledUseCase and
                        // checkDeviceBiometricStatusUseCase and is not stored in a field, so no
                        // other entry receives that instance.
                        mapBuilder.E0(ConfirmPinViewModel::class.java, it.confirmPinViewModel)
                        // NewDeviceViewModel takes the session provider, a new-device analytics
                        // object built inline from simPhoneNumberProviders, and the phone number
                        // formatter. simPhoneNumberProviders is built from the application context
                        // and the permissions checker. It is also read by loginAmplitudeAnalytics,
                        // so the new-device screen and the PIN login screen share the same SIM
                        // phone-number provider field.
                        mapBuilder.E0(NewDeviceViewModel::class.java, it.newDeviceViewModel)
                        // SetPinViewModel is built from
                        // appInitializerComponentImpl.sessionProvider alone. It reads no field of
                        // this component, so changes to the auth, biometric or lending branches
                        // above cannot alter how this provider is built. The PIN-setting work
                        // itself sits in setPinUseCase, which goes to ConfirmPinViewModel, not
                        // here.
                        mapBuilder.E0(SetPinViewModel::class.java, it.setPinViewModel)
                        // SecurityQuestionsViewModel gets submitSecurityAnswersUseCase over
                        // coroutineAuthRepo, and phoneFormatter, which is built from the
                        // application context and authConfig. It also gets forgot-PIN analytics, a
                        // layout mapper and an error mapper. Both mappers take the same
                        // securityQuestionsFragmentConfig field, which is derived from
                        // authUiConfig, so layout and error mapping read one config provider
                        // object.
                        mapBuilder.E0(SecurityQuestionsViewModel::class.java, it.securityQuestionsViewModel)
                        // SetPinSuccessViewModel uses only two app-level values, the session
                        // provider and phoneNumberUpdateStorage. No field built in this component
                        // goes into it, so its dependencies follow appInitializerComponentImpl and
                        // nothing in the chain above.
                        mapBuilder.E0(SetPinSuccessViewModel::class.java, it.setPinSuccessViewModel)
                        // LearnMoreViewModel takes the session provider and the app-level user
                        // tracker factory. That tracker factory is the same one passed to
                        // ConfirmPinViewModel, the notification permission analytics, the login
                        // and phone-number-update analytics, and both third-party configuration
                        // use cases.
                        mapBuilder.E0(LearnMoreViewModel::class.java, it.learnMoreViewModel)
                        // PermissionsViewModel takes the permissions checker, the auth data
                        // storage, permissions analytics, the permissions storage and
                        // permissionsDomainConfig. Its notification permission config use case is
                        // built inline from the application context and a
                        // should-show-notification-permission provider. That provider is derived
                        // from authDomainConfig, the same config source that
                        // shouldSendPromoterPromoCodeSegment reads for atlasAuthInteractor.
                        mapBuilder.E0(PermissionsViewModel::class.java, it.permissionsViewModel)
                        // RequestDeniedMandatoryPermissionsViewModel takes four app-level
                        // arguments: the permissions checker, permissionConsentsConfig,
                        // permissionsDomainConfig and submitPrivacyConsentStatusUseCase. No field
                        // of this component goes into it. permissionConsentsConfig is also an
                        // argument of AuthViewModel and RequestMandatoryPermissionsViewModel.
                        mapBuilder.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, it.requestDeniedMandatoryPermissionsViewModel)
                        // RequestMandatoryPermissionsViewModel is the only permissions entry that
                        // reads a component field, authConfig. Next to it come the permissions
                        // storage, submitPrivacyConsentStatusUseCase, permissionsDomainConfig,
                        // permissionConsentsConfig and a request-permissions fragment config built
                        // inline from authUiConfig. authUiConfig also feeds the security questions
                        // config and splashConfig.
                        mapBuilder.E0(RequestMandatoryPermissionsViewModel::class.java, it.requestMandatoryPermissionsViewModel)
                        // NotificationPermissionViewModel has one dependency: a notification
                        // permission analytics object built inline from the app-level user tracker
                        // factory. Nothing else in this component holds that analytics instance.
                        mapBuilder.E0(NotificationPermissionViewModel::class.java, it.notificationPermissionViewModel)
                        // PinViewModel takes 26 arguments, the most of any entry. It combines
                        // login (loginUseCase over coroutineAuthRepo and
                        // getAndUpdateSardineKeyUseCase), lending sync (syncLpsAccountUseCase),
                        // third-party setup (configureThirdPartyAppsUseCase) and biometrics. For
                        // biometrics it receives status, prepare, challenge, keystore, enrollment
                        // and toggle use cases. biometricAuthRepo is shared by
                        // prepareBiometricAuthenticationUseCase and the challenge use case built
                        // inline here.
                        mapBuilder.E0(PinViewModel::class.java, it.pinViewModel)
                        // SignUpViewModel takes 20 arguments and reaches two registration paths.
                        // atlasAuthInteractor runs over authDataSource, which is built from
                        // authService, userService and atlasRegisterUserRequestFactory.
                        // registerUserWithRecaptchaUseCase runs over coroutineAuthRepo, which
                        // carries atlasRegisterUserV5RequestFactory. Two error mappers,
                        // signUpErrorMapper and signUpErrorMapperV5, both take
                        // dependencyProvider1. The email verification use case is built inline
                        // from the emailVerificationEnabled flag and networkProvider.
                        mapBuilder.E0(SignUpViewModel::class.java, it.signUpViewModel)
                        // SplashViewModel takes dependencyProvider3, the locale manager, the
                        // session provider, splashConfig derived from authUiConfig, and a
                        // SplashDataResolver. The resolver is built inline from the string
                        // resource resolver and a typed resource resolver over the context
                        // factory. No auth, biometric or lending field of this component reaches
                        // the splash entry.
                        mapBuilder.E0(SplashViewModel::class.java, it.splashViewModel)
                        // AmountDepositedViewModel depends only on lpsStorageFactory.
                        // syncLpsAccountUseCase, lpsCreateAccountUseCase and the due-banner
                        // dismissal repo read that same app-level storage, so this entry and the
                        // lending sync used by the PIN and confirm-PIN screens work over the same
                        // storage source.
                        mapBuilder.E0(AmountDepositedViewModel::class.java, it.amountDepositedViewModel)
                        // This is the only entry that depends on the activity.
                        // InstanceFactory.create wraps the activity given to create, and the
                        // wrapped factory returns that same object each time it is asked. It then
                        // goes through DeepLinkNavigatorImpl_Factory into
                        // DeepLinkNavigatorProvider. This ties the entry, and the component that
                        // holds it, to the one activity passed to this call.
                        mapBuilder.E0(DeepLinkViewModelBase::class.java, it.dependencyProvider5)
                        // The map assembled by the 17 E0 calls is read through mapBuilder.I0 and
                        // passed to the view-model factory's create. The result, wrapped by c_2.c,
                        // goes into viewModelFactoryProvider. As this is the last assignment in
                        // the chain, the component that create returns already has this field set
                        // when the caller receives it.
                        it.viewModelFactoryProvider =
                            c_2.c(
                                TalaViewModelFactory_Factory.create(
                                    mapBuilder.I0()
                                )
                            )
                    }
    }
}
