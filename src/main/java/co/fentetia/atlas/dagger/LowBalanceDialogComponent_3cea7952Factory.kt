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
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.dagger.component.LowBalanceDialogComponent
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceViewModel
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceViewModelImpl_Factory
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
import ns.MapBuilder2
import ns.ScopedProvider


import layout.LayoutUtils2

/**
 * Builds a LowBalanceDialogComponent on top of parentComponent. Every provider taken from
 * parentComponent is shared with the parent and with any other component it builds. Everything
 * created inside create() belongs to the one component returned by that call.
 */
internal class LowBalanceDialogComponent_3cea7952Factory(
    val parentComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LowBalanceDialogComponent.Factory {

    /**
     * Each call wires a new component with new module instances and new local providers. Two calls
     * share nothing except what they both read from parentComponent.
     */
    override fun create(host: m0): LowBalanceDialogComponent {
        // These module objects are created once per call. Every provider below that needs the same
        // module gets that one instance. For example, atlasAuthServiceModule backs the coroutine
        // auth APIs, the biometric registration service, the biometric auth service, the auth
        // service and the user service.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // The component starts empty and its fields are filled in the lines that follow. It is
        // returned at the end only after the last field is set. Any field read on the right of an
        // assignment must already have been assigned above it. Moving a line above the line that
        // sets what it reads would hand the consumer an unset field.
        val lowBalanceDialogComponentImpl = DaggerAppInitializerComponent.LowBalanceDialogComponent_3cea7952Impl()
        // Kept as a local value because only attributionInteractor uses it, so it is not stored on
        // the component.
        val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, parentComponent.servicesGeneratorFactory))
        lowBalanceDialogComponentImpl.attributionInteractor = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
        lowBalanceDialogComponentImpl.talaReferrerLocalStorage = TalaReferrerLocalStorageImpl_Factory.create(parentComponent.sharedPreferencesFactory.widen(), parentComponent.promoCodeLocalStorageFactory)
        lowBalanceDialogComponentImpl.updateSardineSdkFlowUseCase = UpdateSardineSdkFlowUseCaseImpl_Factory.create(parentComponent.sardineInitializerProvider)
        // sardineSdkFlowProvider is one provider object. authViewModel, the coroutine
        // third-party-apps use case (inside setPinUseCase) and configureThirdPartyAppsUseCase all
        // receive it.
        lowBalanceDialogComponentImpl.sardineSdkFlowProvider = LayoutUtils2.provideSardineSdkFlow(parentComponent.sardineConfigProvider, parentComponent.crashInfoModule, parentComponent.applicationContextFactory)
        // Assigned early because checkDeviceBiometricStatusUseCase, enrollBiometricsUseCase,
        // prepareBiometricAuthenticationUseCase and pinViewModel all read this field later.
        lowBalanceDialogComponentImpl.biometricKeystoreManager = BiometricKeystoreManagerImpl_Factory.create(parentComponent.contextFactory, parentComponent.securitySettingsFactory.widen())
        lowBalanceDialogComponentImpl.biometricChecker = BiometricCheckerImpl_Factory.create(parentComponent.applicationContextFactory)
        // IsBiometricAuthEnabledUseCase is built inline and reached only through this use case.
        // checkDeviceBiometricStatusUseCase itself is reused by
        // postAuthNavigationDestinationUseCase, CanEnrollBiometricsUseCase and pinViewModel.
        lowBalanceDialogComponentImpl.checkDeviceBiometricStatusUseCase = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.biometricKeystoreManager, lowBalanceDialogComponentImpl.biometricChecker, IsBiometricAuthEnabledUseCaseImpl_Factory.create(parentComponent.biometricsAuthEnabled, parentComponent.extensionRemoteConfigFactory))
        lowBalanceDialogComponentImpl.postAuthNavigationDestinationUseCase = PostAuthNavigationDestinationUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.checkDeviceBiometricStatusUseCase, parentComponent.initialPermissionsStatusUseCase, parentComponent.isBiometricsDismissedUseCase)
        lowBalanceDialogComponentImpl.cryptoWalletRemoteDataSource = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, parentComponent.servicesGeneratorFactory))
        // Unlike the other remote APIs here, this one is not built from servicesGeneratorFactory.
        // Its service builder takes the crypto config and an AppOkHttpDecorator instead.
        lowBalanceDialogComponentImpl.blockchainRemoteDataSource = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))
        lowBalanceDialogComponentImpl.cryptoLocalDataSource = CryptoLocalDataSourceImpl_Factory.create(parentComponent.applicationContextFactory, CryptoKeystoreManagerImpl_Factory.create(parentComponent.applicationContextFactory))
        lowBalanceDialogComponentImpl.createWalletRequestMapper = CreateWalletRequestMapper_Factory.create(parentComponent.countryProvider)
        // The repo needs all four stored crypto fields above it, so those assignments must stay
        // ahead of this line. WalletDetailsDataToDomainMapper is created inline and used only
        // here.
        lowBalanceDialogComponentImpl.cryptoWalletRepo = CryptoWalletRepoImpl_Factory.create(lowBalanceDialogComponentImpl.cryptoWalletRemoteDataSource, lowBalanceDialogComponentImpl.blockchainRemoteDataSource, lowBalanceDialogComponentImpl.cryptoLocalDataSource, lowBalanceDialogComponentImpl.createWalletRequestMapper, WalletDetailsDataToDomainMapper_Factory.create())
        lowBalanceDialogComponentImpl.getWalletDetailsUseCase = GetWalletDetailsUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.cryptoWalletRepo)
        // The signer recovery step uses the same cryptoWalletRepo as getWalletDetailsUseCase, so
        // both read and write through one repo provider.
        lowBalanceDialogComponentImpl.recoverWalletIfNecessaryUseCase = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.getWalletDetailsUseCase, RecoverWalletSignerUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.cryptoWalletRepo, AndroidDeviceInfoProvider_Factory.create(parentComponent.applicationContextFactory)))
        // Shared by authViewModel, CanEnrollBiometricsUseCase (inside confirmPinViewModel) and
        // pinViewModel.
        lowBalanceDialogComponentImpl.isDefaultBiometricEnrollmentEnabledUseCase = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(parentComponent.defaultBiometricEnrollmentEnabled, parentComponent.networkProvider.widen())
        // Arguments are positional and must follow the order of AuthViewModelImpl_Factory.create.
        // There are 19 of them, ten of which are parentComponent providers.
        lowBalanceDialogComponentImpl.authViewModel = AuthViewModelImpl_Factory.create(parentComponent.zendeskSdkConfiguratorFactory, parentComponent.realUxCamSessionControllerFactory.widen(), parentComponent.securitySettingsFactory.widen(), parentComponent.firebaseAnalyticHelperProvider, lowBalanceDialogComponentImpl.attributionInteractor, parentComponent.authDataStorageFactory, parentComponent.localeManagerFactory.widen(), parentComponent.promoCodeLocalStorageFactory, lowBalanceDialogComponentImpl.talaReferrerLocalStorage, parentComponent.sessionTrackerProvider, parentComponent.firebaseTrackerProvider, parentComponent.permissionConsentsConfig, lowBalanceDialogComponentImpl.updateSardineSdkFlowUseCase, lowBalanceDialogComponentImpl.sardineSdkFlowProvider, lowBalanceDialogComponentImpl.postAuthNavigationDestinationUseCase, parentComponent.syncSduiFeatureFlagsUseCase.widen(), parentComponent.privacyConsentStatusUseCase, lowBalanceDialogComponentImpl.recoverWalletIfNecessaryUseCase, lowBalanceDialogComponentImpl.isDefaultBiometricEnrollmentEnabledUseCase)
        // Of the two coroutine APIs, only the unauthenticated one takes authDataConfig. The same
        // split holds for authService and userService further down.
        lowBalanceDialogComponentImpl.coroutineAuthApi = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, parentComponent.servicesGeneratorFactory, parentComponent.authDataConfig)
        lowBalanceDialogComponentImpl.coroutineAuthAuthenticatedApi = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, parentComponent.servicesGeneratorFactory)
        // attributionDeviceDataFactory is handed to several consumers as one provider object.
        // These are the login request provider, SetPinRequestProvider, the recaptcha remote data
        // source, both biometric repos and authDataSource.
        lowBalanceDialogComponentImpl.attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(parentComponent.applicationContextFactory, parentComponent.securePreferencesFactory)
        lowBalanceDialogComponentImpl.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(lowBalanceDialogComponentImpl.attributionDeviceDataFactory)
        lowBalanceDialogComponentImpl.coroutineAuthRemoteDataSource = CoroutineAuthRemoteDataSourceImpl_Factory.create(lowBalanceDialogComponentImpl.coroutineAuthApi, lowBalanceDialogComponentImpl.coroutineAuthAuthenticatedApi, lowBalanceDialogComponentImpl.atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(lowBalanceDialogComponentImpl.attributionDeviceDataFactory))
        lowBalanceDialogComponentImpl.verifySelfieAuthResponseToDomainMapper = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
        lowBalanceDialogComponentImpl.resetPinResponseToDomainMapper = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(parentComponent.localeManagerFactory.widen()))
        // The V5 request factory goes only into coroutineAuthRepo. authDataSource gets
        // atlasRegisterUserRequest, which also takes applicationContextFactory.
        lowBalanceDialogComponentImpl.atlasRegisterUserV5Request = AtlasRegisterUserV5Request_Factory_Factory.create(parentComponent.appVersionStorageFactory, parentComponent.deviceIdProviderFactory)
        // coroutineAuthRepo backs the reset-PIN, set-PIN, security-answers, login and
        // register-with-recaptcha use cases. Its constructor inputs must all be assigned before
        // this line.
        lowBalanceDialogComponentImpl.coroutineAuthRepo = CoroutineAuthRepoImpl_Factory.create(lowBalanceDialogComponentImpl.coroutineAuthRemoteDataSource, EmptyResponseMapper_Factory.create(), lowBalanceDialogComponentImpl.verifySelfieAuthResponseToDomainMapper, lowBalanceDialogComponentImpl.resetPinResponseToDomainMapper, lowBalanceDialogComponentImpl.atlasRegisterUserV5Request)
        lowBalanceDialogComponentImpl.coroutineRequestResetPinUseCase = CoroutineRequestResetPinUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.coroutineAuthRepo)
        // getRecaptchaTokenUseCase feeds both verifyRecaptchaUseCase and
        // registerUserWithRecaptchaUseCase.
        lowBalanceDialogComponentImpl.getRecaptchaTokenUseCase = GetRecaptchaTokenUseCaseImpl_Factory.create(parentComponent.atlasTalaRecaptchaTokenProviderProvider, AirplaneModeCheckerImpl_Factory.create(parentComponent.applicationContextFactory))
        lowBalanceDialogComponentImpl.recaptchaVerifyRepo = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, parentComponent.servicesGeneratorFactory), lowBalanceDialogComponentImpl.attributionDeviceDataFactory))
        lowBalanceDialogComponentImpl.getPhoneNumberUseCase = GetPhoneNumberUseCaseImpl_Factory.create(parentComponent.authDataStorageFactory, parentComponent.phoneNumberFormatter)
        // Shared by getAndUpdateSardineKeyUseCase and handleSessionKeyExpiryUseCase, so both
        // update the session key through the same provider.
        lowBalanceDialogComponentImpl.updateSardineSdkSessionKeyUseCase = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(parentComponent.sardineInitializerProvider)
        // One provider used by verifyRecaptchaUseCase, accountHelperViewModel, loginUseCase,
        // pinViewModel and signUpViewModel.
        lowBalanceDialogComponentImpl.getAndUpdateSardineKeyUseCase = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(parentComponent.sardineRepoProvider, parentComponent.isSardineEnabledUseCase.widen(), lowBalanceDialogComponentImpl.updateSardineSdkSessionKeyUseCase, parentComponent.sardineKeyAnalyticsProvider, parentComponent.sardineInitializerProvider)
        // Must come after getRecaptchaTokenUseCase, recaptchaVerifyRepo, getPhoneNumberUseCase and
        // getAndUpdateSardineKeyUseCase, which it reads. requestResetPinUseCase and
        // signUpViewModel read it in turn.
        lowBalanceDialogComponentImpl.verifyRecaptchaUseCase = VerifyRecaptchaUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.getRecaptchaTokenUseCase, lowBalanceDialogComponentImpl.recaptchaVerifyRepo, lowBalanceDialogComponentImpl.getPhoneNumberUseCase, lowBalanceDialogComponentImpl.getAndUpdateSardineKeyUseCase, parentComponent.currentTimeUseCase, parentComponent.phoneNumberFormatter)
        lowBalanceDialogComponentImpl.requestResetPinUseCase = RequestResetPinUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.coroutineRequestResetPinUseCase, parentComponent.phoneNumberFormatter, lowBalanceDialogComponentImpl.verifyRecaptchaUseCase, OtpAmplitudeAnalyticsImpl_Factory.create(parentComponent.ioDispatcherProvider.widen(), parentComponent.analyticsConfigFactory), parentComponent.currentTimeUseCase)
        lowBalanceDialogComponentImpl.handleSessionKeyExpiryUseCase = HandleSessionKeyExpiryUseCaseImpl_Factory.create(parentComponent.sardineRepoProvider, lowBalanceDialogComponentImpl.updateSardineSdkSessionKeyUseCase)
        lowBalanceDialogComponentImpl.accountHelperViewModel = AccountHelperViewModelImpl_Factory.create(parentComponent.sessionProvider, parentComponent.phoneNumberUpdateEnabled, lowBalanceDialogComponentImpl.requestResetPinUseCase, parentComponent.authDataStorageFactory, lowBalanceDialogComponentImpl.getAndUpdateSardineKeyUseCase, parentComponent.submitSardineDataUseCase, lowBalanceDialogComponentImpl.handleSessionKeyExpiryUseCase)
        // Wrapped in CachingProvider instead of being a plain factory. The same wrapped provider
        // goes to both third-party-apps use cases.
        lowBalanceDialogComponentImpl.amplitudeUserDataChangesObserver = CachingProvider.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        // authConfig is read by zendeskIdentityFactory, phoneFormatter,
        // requestMandatoryPermissionsViewModel and signUpViewModel. All four sit below this line.
        lowBalanceDialogComponentImpl.authConfig = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(parentComponent.contextFactory, parentComponent.phoneNumberFormatFactory, parentComponent.appVersionStorageFactory))
        lowBalanceDialogComponentImpl.zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory.create(parentComponent.securitySettingsFactory.widen(), lowBalanceDialogComponentImpl.authConfig)
        lowBalanceDialogComponentImpl.zendeskIdentityProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, parentComponent.servicesGeneratorFactory))
        // CoroutineConfigureThirdPartyAppsUseCase receives the same nine arguments, in the same
        // order, as configureThirdPartyAppsUseCase further down. A change to one list usually
        // belongs in the other too. This one is built inline and reached only through
        // setPinUseCase.
        lowBalanceDialogComponentImpl.setPinUseCase = SetPinUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.coroutineAuthRepo, CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.amplitudeUserDataChangesObserver, parentComponent.brazeInitializerProvider, parentComponent.brazeUserTrackerFactory, parentComponent.firebaseAnalyticHelperProvider, parentComponent.localeManagerFactory.widen(), lowBalanceDialogComponentImpl.sardineSdkFlowProvider, lowBalanceDialogComponentImpl.zendeskIdentityFactory, parentComponent.zendeskSdkConfiguratorFactory, lowBalanceDialogComponentImpl.zendeskIdentityProvider), parentComponent.getUserIdUseCaseFactory.widen(), lowBalanceDialogComponentImpl.getPhoneNumberUseCase)
        lowBalanceDialogComponentImpl.confirmPinAmplitudeAnalytics = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(parentComponent.ioDispatcherProvider.widen())
        // Both drawn-schedule branches, the one-draw path here and the installments path on the
        // next line, read lpsRepoFactory from the parent.
        lowBalanceDialogComponentImpl.getOneDrawDrawnRepaymentScheduleUseCase = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory.widen()))
        lowBalanceDialogComponentImpl.getDrawnAccountWithRepaymentScheduleUseCase = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.getOneDrawDrawnRepaymentScheduleUseCase, GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory.widen())).widen())
        lowBalanceDialogComponentImpl.getLpsRepaymentInformationUseCase = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(parentComponent.currentTimeUseCase))
        // CheckRepeatBorrowerUseCase is built inline and used only by this account use case.
        lowBalanceDialogComponentImpl.lPSGetAccountUseCase = LpsGetAccountUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory.widen(), parentComponent.syncLpsProductUseCaseFactory, lowBalanceDialogComponentImpl.getDrawnAccountWithRepaymentScheduleUseCase, lowBalanceDialogComponentImpl.getLpsRepaymentInformationUseCase, CheckRepeatBorrowerUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory, parentComponent.securitySettingsFactory.widen()))
        lowBalanceDialogComponentImpl.lpsCreateAccountUseCase = LpsCreateAccountUseCaseImpl_Factory.create(parentComponent.lpsStorageFactory, parentComponent.lpsRepoFactory.widen(), parentComponent.syncLpsProductUseCaseFactory)
        // Depends on lPSGetAccountUseCase and lpsCreateAccountUseCase above. It is then shared by
        // confirmPinViewModel and pinViewModel.
        lowBalanceDialogComponentImpl.syncLpsAccountUseCase = SyncLpsAccountUseCaseImpl_Factory.create(parentComponent.lpsStorageFactory, lowBalanceDialogComponentImpl.lPSGetAccountUseCase, lowBalanceDialogComponentImpl.lpsCreateAccountUseCase, parentComponent.syncLpsProductUseCaseFactory, MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(parentComponent.lpsStorageFactory)).widen())
        // Enrollment uses the same biometricKeystoreManager as the device-status check and the
        // biometric authentication preparation.
        lowBalanceDialogComponentImpl.enrollBiometricsUseCase = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, parentComponent.servicesGeneratorFactory)), lowBalanceDialogComponentImpl.attributionDeviceDataFactory), lowBalanceDialogComponentImpl.biometricKeystoreManager)
        // CanEnrollBiometricsUseCase is created inline from two stored fields, and only this view
        // model receives it.
        lowBalanceDialogComponentImpl.confirmPinViewModel = ConfirmPinViewModelImpl_Factory.create(parentComponent.authDataStorageFactory, parentComponent.sessionProvider, parentComponent.brazeUserTrackerFactory, lowBalanceDialogComponentImpl.setPinUseCase, lowBalanceDialogComponentImpl.confirmPinAmplitudeAnalytics, parentComponent.securitySettingsFactory.widen(), lowBalanceDialogComponentImpl.syncLpsAccountUseCase, lowBalanceDialogComponentImpl.enrollBiometricsUseCase, parentComponent.setBiometricsDismissedUseCase, CanEnrollBiometricsUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.isDefaultBiometricEnrollmentEnabledUseCase, lowBalanceDialogComponentImpl.checkDeviceBiometricStatusUseCase))
        // Shared by NewDeviceAmplitudeAnalytics and loginAmplitudeAnalytics.
        lowBalanceDialogComponentImpl.simPhoneNumberProviders = SimPhoneNumberProvidersImpl_Factory.create(parentComponent.applicationContextFactory, parentComponent.permissionsCheckerFactory.widen())
        lowBalanceDialogComponentImpl.newDeviceViewModel = NewDeviceViewModelImpl_Factory.create(parentComponent.sessionProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.create(lowBalanceDialogComponentImpl.simPhoneNumberProviders), parentComponent.phoneNumberFormatter)
        lowBalanceDialogComponentImpl.setPinViewModel = SetPinViewModelImpl_Factory.create(parentComponent.sessionProvider)
        lowBalanceDialogComponentImpl.submitSecurityAnswersUseCase = SubmitSecurityAnswersUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.coroutineAuthRepo)
        // This is the component's own phoneFormatter, built from authConfig. It is separate from
        // parentComponent.phoneNumberFormatter, and only securityQuestionsViewModel uses it.
        lowBalanceDialogComponentImpl.phoneFormatter = PhoneFormatter_Factory.create(parentComponent.applicationContextFactory, lowBalanceDialogComponentImpl.authConfig)
        lowBalanceDialogComponentImpl.forgotPinAmplitudeAnalytics = ForgotPinAmplitudeAnalyticsImpl_Factory.create(parentComponent.ioDispatcherProvider.widen())
        // The same fragment config is handed to both the layout mapper and the error mapper of the
        // security questions screen.
        lowBalanceDialogComponentImpl.securityQuestionsFragmentConfig = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(parentComponent.authUiConfig)
        lowBalanceDialogComponentImpl.securityQuestionsLayoutMapper = SecurityQuestionsLayoutMapperImpl_Factory.create(lowBalanceDialogComponentImpl.securityQuestionsFragmentConfig)
        lowBalanceDialogComponentImpl.securityQuestionsViewModel = SecurityQuestionsViewModelImpl_Factory.create(parentComponent.sessionProvider, lowBalanceDialogComponentImpl.submitSecurityAnswersUseCase, parentComponent.localeManagerFactory.widen(), lowBalanceDialogComponentImpl.phoneFormatter, lowBalanceDialogComponentImpl.forgotPinAmplitudeAnalytics, lowBalanceDialogComponentImpl.securityQuestionsLayoutMapper, SecurityQuestionsErrorMapperImpl_Factory.create(lowBalanceDialogComponentImpl.securityQuestionsFragmentConfig))
        lowBalanceDialogComponentImpl.setPinSuccessViewModel = SetPinSuccessViewModelImpl_Factory.create(parentComponent.sessionProvider, parentComponent.phoneNumberUpdateStorageFactory)
        lowBalanceDialogComponentImpl.learnMoreViewModel = LearnMoreViewModelImpl_Factory.create(parentComponent.sessionProvider, parentComponent.brazeUserTrackerFactory)
        // The notification-permission config use case is built inline from authDomainConfig and
        // the application context, and it is used only here.
        lowBalanceDialogComponentImpl.permissionsViewModel = PermissionsViewModelImpl_Factory.create(parentComponent.permissionsCheckerFactory.widen(), parentComponent.authDataStorageFactory, parentComponent.permissionsBrazeAnalytics, parentComponent.permissionsProvideStorageFactory, parentComponent.permissionsDomainConfig, NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(parentComponent.authDomainConfig), parentComponent.applicationContextFactory).widen())
        lowBalanceDialogComponentImpl.requestDeniedMandatoryPermissionsViewModel = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(parentComponent.permissionsCheckerFactory.widen(), parentComponent.permissionConsentsConfig, parentComponent.permissionsDomainConfig, parentComponent.submitPrivacyConsentStatusUseCase)
        lowBalanceDialogComponentImpl.requestMandatoryPermissionsViewModel = RequestMandatoryPermissionsViewModelImpl_Factory.create(parentComponent.permissionsProvideStorageFactory, parentComponent.submitPrivacyConsentStatusUseCase, lowBalanceDialogComponentImpl.authConfig, parentComponent.permissionsDomainConfig, parentComponent.permissionConsentsConfig, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(parentComponent.authUiConfig))
        lowBalanceDialogComponentImpl.notificationPermissionViewModel = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory))
        lowBalanceDialogComponentImpl.loginAmplitudeAnalytics = LoginAmplitudeAnalyticsImpl_Factory.create(parentComponent.analyticsConfigFactory, lowBalanceDialogComponentImpl.simPhoneNumberProviders, parentComponent.ioDispatcherProvider.widen())
        lowBalanceDialogComponentImpl.loginUseCase = LoginUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.coroutineAuthRepo, lowBalanceDialogComponentImpl.getAndUpdateSardineKeyUseCase)
        lowBalanceDialogComponentImpl.loginBrazeAnalytics = LoginBrazeAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory)
        lowBalanceDialogComponentImpl.pinUiStateMapper = PinUiStateMapperImpl_Factory.create(parentComponent.phoneNumberFormatter)
        // Stored separately from the coroutine variant built inside setPinUseCase. Only
        // pinViewModel uses this one.
        lowBalanceDialogComponentImpl.configureThirdPartyAppsUseCase = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.amplitudeUserDataChangesObserver, parentComponent.brazeInitializerProvider, parentComponent.brazeUserTrackerFactory, parentComponent.firebaseAnalyticHelperProvider, parentComponent.localeManagerFactory.widen(), lowBalanceDialogComponentImpl.sardineSdkFlowProvider, lowBalanceDialogComponentImpl.zendeskIdentityFactory, parentComponent.zendeskSdkConfiguratorFactory, lowBalanceDialogComponentImpl.zendeskIdentityProvider)
        lowBalanceDialogComponentImpl.hasPermissionsDeniedUseCase = HasPermissionsDeniedUseCaseImpl_Factory.create(parentComponent.permissionsCheckerFactory.widen(), parentComponent.permissionsDomainConfig)
        // biometricAuthRepo is shared by prepareBiometricAuthenticationUseCase and the challenge
        // use case on the line below.
        lowBalanceDialogComponentImpl.biometricAuthRepo = BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, parentComponent.servicesGeneratorFactory)), lowBalanceDialogComponentImpl.attributionDeviceDataFactory)
        lowBalanceDialogComponentImpl.prepareBiometricAuthenticationUseCase = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.biometricAuthRepo, lowBalanceDialogComponentImpl.biometricKeystoreManager, lowBalanceDialogComponentImpl.getPhoneNumberUseCase, parentComponent.phoneNumberFormatter)
        // Kept as a local value because pinViewModel is its only consumer.
        val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.biometricAuthRepo, lowBalanceDialogComponentImpl.getPhoneNumberUseCase, parentComponent.phoneNumberFormatter, parentComponent.securitySettingsFactory.widen())
        // Arguments are positional, 26 in all, and must follow the order of
        // PinViewModelImpl_Factory.create. Every stored field it reads is assigned above.
        lowBalanceDialogComponentImpl.pinViewModel = PinViewModelImpl_Factory.create(lowBalanceDialogComponentImpl.loginAmplitudeAnalytics, parentComponent.authDataStorageFactory, lowBalanceDialogComponentImpl.loginUseCase, parentComponent.sessionProvider, lowBalanceDialogComponentImpl.loginBrazeAnalytics, parentComponent.phoneNumberFormatter, lowBalanceDialogComponentImpl.syncLpsAccountUseCase, lowBalanceDialogComponentImpl.pinUiStateMapper, lowBalanceDialogComponentImpl.configureThirdPartyAppsUseCase, lowBalanceDialogComponentImpl.hasPermissionsDeniedUseCase, parentComponent.currentTimeUseCase, lowBalanceDialogComponentImpl.getPhoneNumberUseCase, lowBalanceDialogComponentImpl.getAndUpdateSardineKeyUseCase, parentComponent.submitSardineDataUseCase, lowBalanceDialogComponentImpl.handleSessionKeyExpiryUseCase, lowBalanceDialogComponentImpl.checkDeviceBiometricStatusUseCase, lowBalanceDialogComponentImpl.prepareBiometricAuthenticationUseCase, authenticateUserChallengeUseCase, lowBalanceDialogComponentImpl.biometricKeystoreManager, parentComponent.securitySettingsFactory.widen(), parentComponent.connectivityObserverProvider, lowBalanceDialogComponentImpl.isDefaultBiometricEnrollmentEnabledUseCase, lowBalanceDialogComponentImpl.enrollBiometricsUseCase, parentComponent.setBiometricsDismissedUseCase, parentComponent.isLoginPinBiometricsToggleCheckedUseCase, parentComponent.setLoginPinBiometricsToggleCheckedUseCase)
        lowBalanceDialogComponentImpl.signUpAmplitudeAnalytics = SignUpAmplitudeAnalyticsImpl_Factory.create(parentComponent.ioDispatcherProvider.widen(), parentComponent.analyticsConfigFactory)
        lowBalanceDialogComponentImpl.authService = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, parentComponent.servicesGeneratorFactory, parentComponent.authDataConfig)
        lowBalanceDialogComponentImpl.userService = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, parentComponent.servicesGeneratorFactory)
        lowBalanceDialogComponentImpl.atlasRegisterUserRequest = AtlasRegisterUserRequest_Factory_Factory.create(parentComponent.applicationContextFactory, parentComponent.appVersionStorageFactory, parentComponent.deviceIdProviderFactory)
        lowBalanceDialogComponentImpl.authDataSource = AuthDataSource_Factory.create(lowBalanceDialogComponentImpl.authService, lowBalanceDialogComponentImpl.userService, lowBalanceDialogComponentImpl.attributionDeviceDataFactory, AtlasLoginDataToDomainMapper_Factory.create(), lowBalanceDialogComponentImpl.atlasRegisterUserRequest)
        lowBalanceDialogComponentImpl.shouldSendPromoterPromoCodeSegment = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(parentComponent.authDomainConfig)
        // RegisterUserUseCase is built inline from the same authDataSource passed as the first
        // argument.
        lowBalanceDialogComponentImpl.atlasAuthInteractor = AtlasAuthInteractorImpl_Factory.create(lowBalanceDialogComponentImpl.authDataSource, parentComponent.securitySettingsFactory.widen(), lowBalanceDialogComponentImpl.shouldSendPromoterPromoCodeSegment, RegisterUserUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.authDataSource).widen())
        lowBalanceDialogComponentImpl.phoneNumberUpdateAnalytics = PhoneNumberUpdateAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory)
        lowBalanceDialogComponentImpl.deleteSardineKeyUseCase = DeleteSardineKeyUseCaseImpl_Factory.create(parentComponent.sardineRepoProvider)
        lowBalanceDialogComponentImpl.registerUserWithRecaptchaUseCase = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(lowBalanceDialogComponentImpl.getRecaptchaTokenUseCase, parentComponent.currentTimeUseCase, lowBalanceDialogComponentImpl.coroutineAuthRepo, parentComponent.phoneNumberFormatter)
        // One CachingProvider-wrapped time formatter is shared by both sign-up error mappers.
        lowBalanceDialogComponentImpl.timeFormatter = CachingProvider.provider(TimeFormatter_Factory)
        lowBalanceDialogComponentImpl.signUpErrorMapper = SignUpErrorMapperImpl_Factory.create(lowBalanceDialogComponentImpl.timeFormatter)
        lowBalanceDialogComponentImpl.signUpErrorMapperV5 = SignUpErrorMapperV5Impl_Factory.create(lowBalanceDialogComponentImpl.timeFormatter)
        // Arguments are positional, 20 in all, and must follow the order of
        // SignUpViewModelImpl_Factory.create. The email-verification use case is built inline and
        // used only here.
        lowBalanceDialogComponentImpl.signUpViewModel = SignUpViewModelImpl_Factory.create(parentComponent.authDataStorageFactory, parentComponent.sessionProvider, lowBalanceDialogComponentImpl.signUpAmplitudeAnalytics, parentComponent.phoneNumberFormatter, parentComponent.telephonyTools, lowBalanceDialogComponentImpl.atlasAuthInteractor, lowBalanceDialogComponentImpl.authConfig, lowBalanceDialogComponentImpl.phoneNumberUpdateAnalytics, lowBalanceDialogComponentImpl.getAndUpdateSardineKeyUseCase, lowBalanceDialogComponentImpl.deleteSardineKeyUseCase, parentComponent.submitSardineDataUseCase, lowBalanceDialogComponentImpl.handleSessionKeyExpiryUseCase, parentComponent.trackTextChangeUseCase, parentComponent.trackFocusChangeUseCase, lowBalanceDialogComponentImpl.verifyRecaptchaUseCase, parentComponent.currentTimeUseCase, lowBalanceDialogComponentImpl.registerUserWithRecaptchaUseCase, lowBalanceDialogComponentImpl.signUpErrorMapper, lowBalanceDialogComponentImpl.signUpErrorMapperV5, IsEmailVerificationEnabledUseCaseImpl_Factory.create(parentComponent.emailVerificationEnabled, parentComponent.networkProvider.widen()))
        lowBalanceDialogComponentImpl.splashAmplitudeAnalytics = CachingProvider.provider(SplashAmplitudeAnalytics_Factory)
        lowBalanceDialogComponentImpl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(parentComponent.authUiConfig)
        // Kept as a local value because splashViewModel is its only consumer.
        val splashDataResolver = SplashDataResolver_Factory.create(parentComponent.stringResourceResolverFactory, TypedResourceResolver_Factory.create(parentComponent.contextFactory))
        lowBalanceDialogComponentImpl.splashViewModel = SplashViewModelImpl_Factory.create(lowBalanceDialogComponentImpl.splashAmplitudeAnalytics, parentComponent.localeManagerFactory.widen(), parentComponent.sessionProvider, lowBalanceDialogComponentImpl.splashConfigProvider, splashDataResolver)
        lowBalanceDialogComponentImpl.amountDepositedViewModel = AmountDepositedViewModelImpl_Factory.create(parentComponent.lpsStorageFactory)
        // The cash-in resource provider and money formatter are built inline for this view model
        // only.
        lowBalanceDialogComponentImpl.lowBalanceViewModel = LowBalanceViewModelImpl_Factory(CashInResourceProviderImpl_Factory.create(parentComponent.contextFactory, AtlasMoneyFormatter_Factory.create()))
        // Map of view model classes to their providers, consumed by the shared view model factory
        val viewModelProviders = MapBuilder2(17)
        // Each view model class is used as a key exactly once across these 17 puts, matching the
        // 17 passed to MapBuilder2. Adding or removing a view model means changing both the put
        // and that number.
        viewModelProviders.put(AuthViewModel::class.java, lowBalanceDialogComponentImpl.authViewModel)
        viewModelProviders.put(AccountHelperViewModel::class.java, lowBalanceDialogComponentImpl.accountHelperViewModel)
        viewModelProviders.put(ConfirmPinViewModel::class.java, lowBalanceDialogComponentImpl.confirmPinViewModel)
        viewModelProviders.put(NewDeviceViewModel::class.java, lowBalanceDialogComponentImpl.newDeviceViewModel)
        viewModelProviders.put(SetPinViewModel::class.java, lowBalanceDialogComponentImpl.setPinViewModel)
        viewModelProviders.put(SecurityQuestionsViewModel::class.java, lowBalanceDialogComponentImpl.securityQuestionsViewModel)
        viewModelProviders.put(SetPinSuccessViewModel::class.java, lowBalanceDialogComponentImpl.setPinSuccessViewModel)
        viewModelProviders.put(LearnMoreViewModel::class.java, lowBalanceDialogComponentImpl.learnMoreViewModel)
        viewModelProviders.put(PermissionsViewModel::class.java, lowBalanceDialogComponentImpl.permissionsViewModel)
        viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java, lowBalanceDialogComponentImpl.requestDeniedMandatoryPermissionsViewModel)
        viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, lowBalanceDialogComponentImpl.requestMandatoryPermissionsViewModel)
        viewModelProviders.put(NotificationPermissionViewModel::class.java, lowBalanceDialogComponentImpl.notificationPermissionViewModel)
        viewModelProviders.put(PinViewModel::class.java, lowBalanceDialogComponentImpl.pinViewModel)
        viewModelProviders.put(SignUpViewModel::class.java, lowBalanceDialogComponentImpl.signUpViewModel)
        viewModelProviders.put(SplashViewModel::class.java, lowBalanceDialogComponentImpl.splashViewModel)
        viewModelProviders.put(AmountDepositedViewModel::class.java, lowBalanceDialogComponentImpl.amountDepositedViewModel)
        viewModelProviders.put(LowBalanceViewModel::class.java, lowBalanceDialogComponentImpl.lowBalanceViewModel)
        // Built last because it needs the finished map, and therefore every view model provider
        // above. The map is built once here and wrapped in ScopedProvider.
        lowBalanceDialogComponentImpl.viewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
        return lowBalanceDialogComponentImpl
    }
}
