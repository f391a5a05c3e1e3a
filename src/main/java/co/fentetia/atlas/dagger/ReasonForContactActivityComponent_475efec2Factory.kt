/*
 * Builds the dependency graph for one ReasonForContactActivity. create makes a fresh
 * ReasonForContactActivityComponentImpl and fills its fields with providers. These providers join
 * the parent AppInitializerComponentImpl's providers with module objects made for that call. The
 * providers are chained bottom-up: API services into data sources, data sources into repos, repos
 * into use cases, and use cases into view model providers. A field read on one step must therefore
 * be assigned on an earlier step. At the end, 17 view model classes are paired with their
 * providers and passed to TalaViewModelFactory_Factory, and the result is stored in
 * reasonForContactViewModelFactoryProvider.
 */
package co.fentetia.atlas.dagger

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
import co.fentetia.support.zendesk.dagger.ReasonForContactActivityComponent
import co.fentetia.support.zendesk.dagger.ReasonForContactModule_Companion_ProvideRetrofitFactory
import co.fentetia.support.zendesk.dagger.ReasonForContactModule_Companion_ProvideZdApiFactory
import co.fentetia.support.zendesk.data.ZdRepo_Factory
import co.fentetia.support.zendesk.domain.GetZendeskTicketFieldsUseCaseImpl_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.support.zendesk.presentation.reasonforcontact.ReasonForContactViewModel
import co.fentetia.support.zendesk.reasonforcontact.ReasonForContactActivity
import co.fentetia.support.zendesk.reasonforcontact.ReasonForContactViewModelImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2


import layout.LayoutUtils2

/**
 * Builds the ReasonForContactActivity subcomponent, wiring the providers of every view model
 * it can create into a single view model factory.
 */
internal class ReasonForContactActivityComponent_475efec2Factory(
    val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : ReasonForContactActivityComponent.Factory {
  /**
   * Each call builds a new component with its own module objects and its own chain of providers.
   * Nothing is kept on this factory between calls, so two activities get separate graphs. What
   * they share is only what the parent providers hand out. A _Factory.create call only links
   * providers together; the objects behind them are made later, when a provider is asked for one.
   */
  override fun create(instance: ReasonForContactActivity): ReasonForContactActivityComponent {
    // The seven module objects are made for this call only and passed into the providers that need
    // them. atlasAuthServiceModule alone feeds six providers below: the coroutine auth API, the
    // authenticated API, the biometric registration service, the biometric auth service, the auth
    // service and the user service.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule()
    val cryptoConfigModule = CryptoConfigModule()
    val cryptoWalletApiModule = CryptoWalletApiModule()
    // Fields of impl are assigned one by one below, and later steps read earlier fields back. For
    // example, impl.biometricKeystoreManager is read by the device status check, enrollment,
    // biometric preparation and the pin view model. Moving an assignment below its first read
    // hands that consumer a field that has not been set yet.
    val impl = ReasonForContactActivityComponentImpl()
    // parent is an alias for the constructor value, which never changes. Every parent.*Provider
    // read below is therefore the same provider object for every component this factory creates.
    val parent = appInitializerComponentImpl
    // The attribution API provider is built from the module and the parent's
    // servicesGeneratorProvider. It is nested straight into the data source, so nothing else in
    // this graph holds it.
    val attributionRemoteDataSource =
        AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
        parent.servicesGeneratorProvider))
    // The interactor is stored on impl because AuthViewModelImpl_Factory reads it back further
    // down.
    impl.attributionInteractor =
        AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
    // Referrer storage takes the same parent promoCodeLocalStorageImplProvider that
    // AuthViewModelImpl_Factory also receives directly. Both therefore read from whatever that
    // parent provider hands out.
    impl.talaReferrerLocalStorage =
        TalaReferrerLocalStorageImpl_Factory.create(parent.referrerPreferencesProvider,
        parent.promoCodeLocalStorageImplProvider.widen())
    // Wraps the parent's sardineSdkProvider. The session key use cases further down take that same
    // parent provider, so the flow update and the key updates reach one SDK source.
    impl.updateSardineSdkFlowUseCase =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(parent.sardineSdkProvider)
    // The field holds what LayoutUtils2.provideCrashInfo returns for the crash reporting config,
    // crash info storage and application context providers. That value is passed on to
    // AuthViewModelImpl_Factory and to both third-party configuration use cases.
    impl.sduiViewModelFactoryProvider = LayoutUtils2.provideCrashInfo(parent.crashReportingConfigProvider,
        parent.crashInfoStorageProvider, parent.provideApplicationContextProvider)
    // A single keystore manager provider is kept on impl. It is reused by the device status check,
    // biometric enrollment, biometric preparation and the pin view model, so all of them reach
    // keys through the same provider.
    impl.biometricKeystoreManager =
        BiometricKeystoreManagerImpl_Factory.create(parent.provideContextProvider,
        parent.securitySettingsImplProvider.widen())
    impl.biometricChecker = BiometricCheckerImpl_Factory.create(parent.provideApplicationContextProvider)
    // Combines the parent's biometrics-enabled provider with the remote config provider. It is
    // used only as an input to the device status check on the next step, so it is not stored on
    // impl.
    val isBiometricAuthEnabledUseCaseImpl =
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(parent.provideIsBiometricsAuthEnabledProvider,
        parent.provideExtensionRemoteConfigProvider)
    // The device status check reads the keystore manager and checker from impl, so both must be
    // assigned above. The same object is stored on impl and then reaches post-auth navigation, the
    // enrollment eligibility check and the pin view model.
    val checkDeviceBiometricStatusUseCaseImpl =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(impl.biometricKeystoreManager.widen(),
        impl.biometricChecker.widen(), isBiometricAuthEnabledUseCaseImpl)
    impl.checkDeviceBiometricStatusUseCase = checkDeviceBiometricStatusUseCaseImpl
    // Post-auth navigation gets the local checkDeviceBiometricStatusUseCaseImpl. That is the very
    // object just stored on impl, together with the parent's initial permissions status and
    // biometrics-dismissed providers.
    impl.postAuthNavigationDestinationUseCase =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImpl,
        parent.getInitialPermissionsStatusUseCaseImplProvider.widen(),
        parent.isBiometricsDismissedUseCaseImplProvider.widen())
    // Wallet data comes from two remote sources. This one builds its API from the module and the
    // shared servicesGeneratorProvider. The blockchain source on the next step builds its own
    // service through CrossmintServiceBuilder_Factory, from the module config and the app OkHttp
    // decorator instance.
    impl.cryptoWalletRemoteDataSource =
        CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
        parent.servicesGeneratorProvider))
    impl.blockchainRemoteDataSource =
        BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
        AppOkHttpDecorator_Factory.getInstance())))
    // The crypto keystore manager stays local because only the crypto local data source takes it.
    val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(parent.provideApplicationContextProvider)
    impl.cryptoLocalDataSource =
        CryptoLocalDataSourceImpl_Factory.create(parent.provideApplicationContextProvider,
        cryptoKeystoreManager)
    // The request mapper reads the parent's walletRequestConfigProvider. The details mapper on the
    // next step has no inputs.
    impl.createWalletRequestMapper = CreateWalletRequestMapper_Factory.create(parent.walletRequestConfigProvider)
    val walletDetailsDataToDomainMapper = WalletDetailsDataToDomainMapper_Factory.create()
    // The wallet repo joins the remote, blockchain and local sources with both mappers. Wallet
    // details and signer recovery both take this one impl.cryptoWalletRepo value, so they share
    // one repo provider.
    impl.cryptoWalletRepo = CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSource.widen(),
        impl.blockchainRemoteDataSource.widen(), impl.cryptoLocalDataSource.widen(),
        impl.createWalletRequestMapper, walletDetailsDataToDomainMapper)
    impl.getWalletDetailsUseCase = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepo)
    // The device info provider reads only the application context. It is used solely by signer
    // recovery just below.
    val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(parent.provideApplicationContextProvider)
    val recoverWalletSignerUseCaseImpl =
        RecoverWalletSignerUseCaseImpl_Factory.newInstance(impl.cryptoWalletRepo,
        androidDeviceInfoProvider)
    // Wallet recovery is built from the details use case and the signer recovery value. It is
    // stored on impl only so AuthViewModelImpl_Factory can read it.
    impl.recoverWalletIfNecessaryUseCase =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCase.widen(),
        recoverWalletSignerUseCaseImpl.widen())
    // Reads the enrollment config and feature flags. It is stored on impl so the enrollment
    // eligibility check and the pin view model can read it back, and it is also passed straight
    // into the auth view model.
    val isDefaultBiometricEnrollmentEnabledUseCaseImpl =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(parent.biometricEnrollmentConfigProvider,
        parent.featureFlagsProvider)
    impl.isDefaultBiometricEnrollmentEnabledUseCase = isDefaultBiometricEnrollmentEnabledUseCaseImpl
    // The auth view model pulls in most of the early steps: attribution, referrer storage, the SDK
    // flow update, the provideCrashInfo result, post-auth navigation, wallet recovery and the
    // default enrollment flag. Every one of these must be assigned above this step. The remaining
    // arguments come straight from parent.
    impl.authViewModel =
        AuthViewModelImpl_Factory.create(parent.zendeskSdkConfiguratorImplProvider.widen(),
        parent.realUxCamSessionControllerProvider.widen(), parent.securitySettingsImplProvider.widen(),
        parent.thirdPartySetupProvider, impl.attributionInteractor.widen(),
        parent.provideAuthDataStorageProvider, parent.localeManagerImplProvider.widen(),
        parent.promoCodeLocalStorageImplProvider.widen(), impl.talaReferrerLocalStorage.widen(),
        parent.sessionTrackerImplProvider.widen(), parent.authSessionProvider,
        parent.providePermissionConsentsConfigProvider, impl.updateSardineSdkFlowUseCase.widen(),
        impl.sduiViewModelFactoryProvider, impl.postAuthNavigationDestinationUseCase.widen(),
        parent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
        parent.getPrivacyConsentStatusUseCaseImplProvider.widen(), impl.recoverWalletIfNecessaryUseCase.widen(),
        isDefaultBiometricEnrollmentEnabledUseCaseImpl)
    // The unauthenticated coroutine API also takes the auth data config provider. The
    // authenticated variant on the next step takes only the services generator.
    impl.coroutineAuthApi = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
        parent.servicesGeneratorProvider, parent.provideAuthDataConfigProvider)
    impl.coroutineAuthAuthenticatedApi = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
        parent.servicesGeneratorProvider)
    // One attribution device data factory feeds several consumers, so all of them read device data
    // through the same provider. These are login requests, set-pin requests, recaptcha
    // verification, biometric registration, biometric auth and the older auth data source.
    val attributionDeviceDataFactoryImpl =
        AttributionDeviceDataFactoryImpl_Factory.create(parent.provideApplicationContextProvider,
        parent.securePreferencesProvider)
    impl.attributionDeviceDataFactory = attributionDeviceDataFactoryImpl
    impl.atlasLoginRequestProvider =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImpl)
    // Reads impl.attributionDeviceDataFactory, the object assigned two steps up, so that
    // assignment must stay above this one.
    val setPinRequestProvider = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactory.widen())
    // The remote data source combines both coroutine APIs with the login and set-pin request
    // providers. The repo a few steps down wraps it.
    impl.coroutineAuthRemoteDataSource =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(impl.coroutineAuthApi,
        impl.coroutineAuthAuthenticatedApi, impl.atlasLoginRequestProvider,
        setPinRequestProvider)
    // Selfie verification mapping is two layers deep: the response mapper wraps a data mapper that
    // has no inputs.
    impl.verifySelfieAuthResponseToDomainMapper =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    // Reset pin mapping follows the same two-layer pattern. The inner mapper also reads the locale
    // manager.
    impl.resetPinResponseToDomainMapper =
        ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(parent.localeManagerImplProvider.widen()))
    // The v5 register request reads the app version storage and the registration device info.
    impl.atlasRegisterUserV5Request =
        AtlasRegisterUserV5Request_Factory_Factory.create(parent.appVersionStorageProvider,
        parent.registrationDeviceInfoProvider)
    // The coroutine auth repo is the hub of the pin and sign-up flows. Reset pin, set pin,
    // security answers, login and registration with recaptcha all take this one provider.
    impl.coroutineAuthRepo =
        CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSource.widen(),
        EmptyResponseMapper_Factory.create(), impl.verifySelfieAuthResponseToDomainMapper,
        impl.resetPinResponseToDomainMapper, impl.atlasRegisterUserV5Request)
    impl.coroutineRequestResetPinUseCase =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepo)
    // The airplane mode checker is local because only the recaptcha token use case takes it,
    // together with the parent's recaptcha client.
    val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(parent.provideApplicationContextProvider)
    impl.getRecaptchaTokenUseCase =
        GetRecaptchaTokenUseCaseImpl_Factory.create(parent.recaptchaClientProvider,
        airplaneModeChecker)
    // The recaptcha verify chain is nested in one expression: module service, then remote source
    // with the shared device data factory, then repo. Only the repo is kept on impl.
    impl.recaptchaVerifyRepo =
        RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
        parent.servicesGeneratorProvider), impl.attributionDeviceDataFactory.widen()))
    // The phone number use case reads stored auth data through the phone number formatter.
    // Recaptcha verification, set pin, biometric preparation, the challenge use case and the pin
    // view model all take it.
    impl.getPhoneNumberUseCase =
        GetPhoneNumberUseCaseImpl_Factory.create(parent.provideAuthDataStorageProvider,
        parent.phoneNumberFormatterImplProvider.widen())
    // The session key updater is kept both locally and on impl. The get-and-update use case takes
    // the local copy, and session expiry handling reads the impl field; both are the same object.
    val updateSardineSdkSessionKeyUseCaseImpl =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(parent.sardineSdkProvider)
    impl.updateSardineSdkSessionKeyUseCase = updateSardineSdkSessionKeyUseCaseImpl
    // Combines key storage, the remote key source, the session key updater, the session config and
    // the SDK provider. Recaptcha verification, the account helper, login, the pin view model and
    // the sign-up view model read it back.
    val getAndUpdateSardineKeyUseCaseImpl =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(parent.sardineKeyStorageProvider,
        parent.sardineKeyRemoteSourceProvider, updateSardineSdkSessionKeyUseCaseImpl,
        parent.sardineSessionConfigProvider, parent.sardineSdkProvider.widen())
    impl.getAndUpdateSardineKeyUseCase = getAndUpdateSardineKeyUseCaseImpl
    // Recaptcha verification needs the token use case, the verify repo, the phone number use case
    // and the key use case, all assigned above. Reset pin and the sign-up view model consume it.
    impl.verifyRecaptchaUseCase =
        VerifyRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCase.widen(),
        impl.recaptchaVerifyRepo.widen(), impl.getPhoneNumberUseCase.widen(), getAndUpdateSardineKeyUseCaseImpl.widen(),
        parent.getCurrentTimeUseCaseImplProvider.widen(), parent.phoneNumberFormatterImplProvider.widen())
    // One-time-password analytics stays local because reset pin is its only consumer here.
    val otpAmplitudeAnalyticsImpl =
        OtpAmplitudeAnalyticsImpl_Factory.create(parent.amplitudeProvider,
        parent.provideAnalyticsConfigProvider)
    // Reset pin combines the coroutine reset use case with recaptcha verification, the analytics
    // above, the phone formatter and the current time provider. The account helper view model is
    // its only consumer here.
    impl.requestResetPinUseCase =
        RequestResetPinUseCaseImpl_Factory.create(impl.coroutineRequestResetPinUseCase,
        parent.phoneNumberFormatterImplProvider, impl.verifyRecaptchaUseCase,
        otpAmplitudeAnalyticsImpl, parent.getCurrentTimeUseCaseImplProvider)
    // Session expiry handling reads key storage and the session key updater. It is kept on impl
    // and is also passed locally into the account helper view model.
    val handleSessionKeyExpiryUseCaseImpl =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(parent.sardineKeyStorageProvider,
        impl.updateSardineSdkSessionKeyUseCase.widen())
    impl.handleSessionKeyExpiryUseCase = handleSessionKeyExpiryUseCaseImpl
    // The account helper view model receives the reset pin, key, data submission and expiry use
    // cases. It is later paired with AccountHelperViewModel for the factory map.
    impl.accountHelperViewModel =
        AccountHelperViewModelImpl_Factory.create(parent.applicationDispatchersProvider,
        parent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider, impl.requestResetPinUseCase.widen(),
        parent.provideAuthDataStorageProvider, impl.getAndUpdateSardineKeyUseCase.widen(),
        parent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImpl)
    // The field holds l_2.b applied to AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE. It
    // is the first argument of both third-party configuration use cases.
    impl.accountHelperViewModelProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE).widen()
    // Built with constructors rather than create. The result, authConfigFactory, is stored as
    // impl.authConfig and also goes to the identity factory, the phone formatter, the mandatory
    // permissions view model and the sign-up view model.
    val authConfigProvider = AuthConfigProvider_Factory(parent.provideContextProvider,
        parent.provideNumberFormatProvider, parent.appVersionStorageProvider)
    val authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
    impl.authConfig = authConfigFactory
    impl.zendeskIdentityFactory =
        ZendeskIdentityFactoryImpl_Factory.create(parent.securitySettingsImplProvider.widen(),
        authConfigFactory)
    // The third-party ID API provider is passed through LayoutUtils2.provideThirdPartyRepo. The
    // result is stored on impl and also used locally by the coroutine configuration use case.
    val zendeskIdentityProvider =
        LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
        parent.servicesGeneratorProvider))
    impl.zendeskIdentityProvider = zendeskIdentityProvider
    // The coroutine and plain third-party configuration use cases take the same nine arguments in
    // the same order. This one goes only to set pin; the plain one goes only to the pin view
    // model.
    val coroutineConfigureThirdPartyAppsUseCaseImpl =
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.accountHelperViewModelProvider,
        parent.brazeInitializerImplProvider, parent.provideBrazeUserTrackerProvider,
        parent.thirdPartySetupProvider, parent.localeManagerImplProvider.widen(), impl.sduiViewModelFactoryProvider,
        impl.zendeskIdentityFactory.widen(), parent.zendeskSdkConfiguratorImplProvider.widen(),
        zendeskIdentityProvider)
    // Set pin reads the coroutine repo, the coroutine configuration use case, the parent's set-pin
    // config and the phone number use case. The confirm pin view model is its only consumer.
    impl.setPinUseCase =
        SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepo.widen(), coroutineConfigureThirdPartyAppsUseCaseImpl,
        parent.setPinConfigProvider, impl.getPhoneNumberUseCase.widen())
    // Confirm-pin analytics needs only the parent's amplitudeProvider.
    impl.confirmPinAmplitudeAnalytics =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(parent.amplitudeProvider)
    // Drawn repayment schedules come in two variants, one-draw and installments. Each wraps its
    // own use case over parent.lpsRepoProvider, and the drawn-account use case on the next steps
    // takes both.
    impl.getOneDrawDrawnRepaymentScheduleUseCase =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider))
    val getInstallmentsDrawnRepaymentScheduleUseCaseImpl =
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider))
    impl.getDrawnAccountWithRepaymentScheduleUseCase =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(impl.getOneDrawDrawnRepaymentScheduleUseCase.widen(),
        getInstallmentsDrawnRepaymentScheduleUseCaseImpl.widen())
    // Repayment information wraps an installments information use case that reads only the current
    // time provider.
    impl.getLpsRepaymentInformationUseCase =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(parent.getCurrentTimeUseCaseImplProvider.widen()))
    // The repeat borrower check reads the LPS repo and the security settings. It stays local
    // because only the get-account use case takes it.
    val checkRepeatBorrowerUseCaseImpl =
        CheckRepeatBorrowerUseCaseImpl_Factory.create(parent.lpsRepoProvider,
        parent.securitySettingsImplProvider.widen())
    // Getting the account joins the repo, the preferences, the drawn-account schedule, repayment
    // information and the repeat borrower check built on the steps above.
    impl.lpsGetAccountUseCase =
        LpsGetAccountUseCaseImpl_Factory.create(parent.lpsRepoProvider,
        parent.lpsPreferencesProvider,
        impl.getDrawnAccountWithRepaymentScheduleUseCase.widen(),
        impl.getLpsRepaymentInformationUseCase.widen(),
        checkRepeatBorrowerUseCaseImpl)
    // Account creation uses the account data source, the repo and the preferences.
    impl.lpsCreateAccountUseCase =
        LpsCreateAccountUseCaseImpl_Factory.create(parent.lpsAccountDataSourceProvider,
        parent.lpsRepoProvider, parent.lpsPreferencesProvider)
    // Due-banner dismissal wraps a dismissal repo over the account data source and is passed only
    // to account sync.
    val markDueBannerDismissedUseCaseImpl =
        MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(parent.lpsAccountDataSourceProvider))
    // Account sync combines the account data source, the get and create account use cases, the
    // preferences and banner dismissal. Both the confirm pin and pin view models receive it.
    impl.syncLpsAccountUseCase =
        SyncLpsAccountUseCaseImpl_Factory.create(parent.lpsAccountDataSourceProvider,
        impl.lpsGetAccountUseCase.widen(), impl.lpsCreateAccountUseCase.widen(), parent.lpsPreferencesProvider,
        markDueBannerDismissedUseCaseImpl.widen())
    // Biometric registration has its own service, remote source and repo chain.
    val biometricRegistrationService =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
        parent.servicesGeneratorProvider)
    val biometricRegistrationRemoteDataSource =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
    // Enrollment pairs the registration repo, which also reads the shared device data factory,
    // with the shared keystore manager. Confirm pin and the pin view model both take it.
    impl.enrollBiometricsUseCase =
        EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSource,
        impl.attributionDeviceDataFactory.widen()), impl.biometricKeystoreManager.widen())
    // Enrollment eligibility reads the default-enrollment flag and the device status from impl. It
    // is passed only to confirm pin.
    val canEnrollBiometricsUseCaseImpl =
        CanEnrollBiometricsUseCaseImpl_Factory.create(impl.isDefaultBiometricEnrollmentEnabledUseCase.widen(),
        impl.checkDeviceBiometricStatusUseCase.widen())
    // The confirm pin view model gathers set pin, its analytics, account sync, enrollment and
    // eligibility. It also gets the parent's providers for auth data, dispatchers, user tracking,
    // security settings and biometrics dismissal.
    impl.confirmPinViewModel =
        ConfirmPinViewModelImpl_Factory.create(parent.provideAuthDataStorageProvider,
        parent.applicationDispatchersProvider, parent.provideBrazeUserTrackerProvider, impl.setPinUseCase.widen(),
        impl.confirmPinAmplitudeAnalytics.widen(), parent.securitySettingsImplProvider.widen(),
        impl.syncLpsAccountUseCase.widen(), impl.enrollBiometricsUseCase.widen(),
        parent.setBiometricsDismissedUseCaseImplProvider.widen(),
        canEnrollBiometricsUseCaseImpl)
    // SIM phone number providers need the permissions checker. They are stored on impl because
    // both new-device analytics and login analytics take them.
    impl.simPhoneNumberProviders =
        SimPhoneNumberProvidersImpl_Factory.create(parent.provideApplicationContextProvider,
        parent.permissionsCheckerImplProvider)
    val newDeviceAmplitudeAnalyticsImpl =
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProviders)
    // The new device view model takes the dispatchers, its analytics and the phone number
    // formatter. The formatter is passed here without widen.
    impl.newDeviceViewModel =
        NewDeviceViewModelImpl_Factory.create(parent.applicationDispatchersProvider,
        newDeviceAmplitudeAnalyticsImpl,
        parent.phoneNumberFormatterImplProvider)
    // The set pin view model needs only the dispatchers.
    impl.setPinViewModel = SetPinViewModelImpl_Factory.create(parent.applicationDispatchersProvider)
    // Submitting security answers goes through the same coroutine auth repo as login and set pin.
    impl.submitSecurityAnswersUseCase =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepo.widen())
    // The phone formatter reads the application context and impl.authConfig, so the auth config
    // assignment must stay above.
    impl.phoneFormatter =
        PhoneFormatter_Factory.create(parent.provideApplicationContextProvider, impl.authConfig)
    impl.forgotPinAmplitudeAnalytics =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(parent.amplitudeProvider)
    // The security questions config is derived from the auth UI config. Both the layout mapper and
    // the error mapper take this same provider.
    impl.securityQuestionsFragmentConfig =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(parent.provideAuthUiConfigProvider)
    impl.securityQuestionsLayoutMapper =
        SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfig)
    val securityQuestionsErrorMapperImpl =
        SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfig)
    // The security questions view model takes the submit use case, the locale manager, the phone
    // formatter, forgot-pin analytics and both mappers.
    impl.securityQuestionsViewModel =
        SecurityQuestionsViewModelImpl_Factory.create(parent.applicationDispatchersProvider,
        impl.submitSecurityAnswersUseCase.widen(), parent.localeManagerImplProvider.widen(),
        impl.phoneFormatter, impl.forgotPinAmplitudeAnalytics.widen(), impl.securityQuestionsLayoutMapper.widen(),
        securityQuestionsErrorMapperImpl)
    // The pin success view model reads only the dispatchers and phone number update storage.
    impl.setPinSuccessViewModel =
        SetPinSuccessViewModelImpl_Factory.create(parent.applicationDispatchersProvider,
        parent.phoneNumberUpdateStorageImplProvider.widen())
    // The learn more view model reads only the dispatchers and the user tracker.
    impl.learnMoreViewModel =
        LearnMoreViewModelImpl_Factory.create(parent.applicationDispatchersProvider,
        parent.provideBrazeUserTrackerProvider)
    // Whether to show the notification permission comes from the auth domain config. The config
    // use case on the next step combines it with the application context.
    val shouldShowNotificationPermission =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(parent.provideAuthDomainConfigProvider)
    val notificationPermissionConfigUseCaseImpl =
        NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermission,
        parent.provideApplicationContextProvider)
    // The permissions view model combines the permissions checker, auth data, permission
    // analytics, storage, the domain config and the notification config use case.
    impl.permissionsViewModel =
        PermissionsViewModelImpl_Factory.create(parent.permissionsCheckerImplProvider,
        parent.provideAuthDataStorageProvider,
        parent.permissionsBrazeAnalyticsImplProvider.widen(),
        parent.provideStorageProvider, parent.providePermissionsDomainConfigProvider,
        notificationPermissionConfigUseCaseImpl.widen())
    // The denied-permissions view model shares the permissions checker, the consents config and
    // the domain config with the other permission view models. It also submits the privacy consent
    // status.
    impl.requestDeniedMandatoryPermissionsViewModel =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(parent.permissionsCheckerImplProvider,
        parent.providePermissionConsentsConfigProvider, parent.providePermissionsDomainConfigProvider,
        parent.submitPrivacyConsentStatusUseCaseImplProvider.widen())
    // The request permissions fragment config comes from the same auth UI config as the security
    // questions and splash configs.
    val requestPermissionsFragmentConfig =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(parent.provideAuthUiConfigProvider)
    // The mandatory permissions view model also reads impl.authConfig, which is set further up.
    impl.requestMandatoryPermissionsViewModel =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(parent.provideStorageProvider,
        parent.submitPrivacyConsentStatusUseCaseImplProvider.widen(), impl.authConfig,
        parent.providePermissionsDomainConfigProvider,
        parent.providePermissionConsentsConfigProvider,
        requestPermissionsFragmentConfig)
    // Notification permission analytics reads only the user tracker and is the view model's sole
    // input.
    val notificationPermissionAnalyticsImpl =
        NotificationPermissionAnalyticsImpl_Factory.create(parent.provideBrazeUserTrackerProvider)
    impl.notificationPermissionViewModel =
        NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImpl)
    // Login analytics reads the analytics config, the SIM phone number providers from impl and the
    // amplitude provider.
    impl.loginAmplitudeAnalytics =
        LoginAmplitudeAnalyticsImpl_Factory.create(parent.provideAnalyticsConfigProvider,
        impl.simPhoneNumberProviders.widen(), parent.amplitudeProvider)
    // Login pairs the coroutine repo with the key use case, so a login step can reach the session
    // key flow.
    impl.loginUseCase =
        LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepo.widen(), impl.getAndUpdateSardineKeyUseCase.widen())
    impl.loginBrazeAnalytics =
        LoginBrazeAnalyticsImpl_Factory.create(parent.provideBrazeUserTrackerProvider)
    // The pin UI state mapper reads only the phone number formatter.
    impl.pinUiStateMapper =
        PinUiStateMapperImpl_Factory.create(parent.phoneNumberFormatterImplProvider.widen())
    // Same nine inputs as the coroutine configuration use case above, except that the identity
    // provider is read from impl. It is the same object as that local copy.
    impl.configureThirdPartyAppsUseCase =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.accountHelperViewModelProvider,
        parent.brazeInitializerImplProvider, parent.provideBrazeUserTrackerProvider,
        parent.thirdPartySetupProvider, parent.localeManagerImplProvider.widen(), impl.sduiViewModelFactoryProvider,
        impl.zendeskIdentityFactory.widen(), parent.zendeskSdkConfiguratorImplProvider.widen(),
        impl.zendeskIdentityProvider)
    // The permissions-denied check reads the permissions checker and the domain config. The pin
    // view model is its only consumer.
    impl.hasPermissionsDeniedUseCase =
        HasPermissionsDeniedUseCaseImpl_Factory.create(parent.permissionsCheckerImplProvider,
        parent.providePermissionsDomainConfigProvider)
    // Biometric auth has its own service, remote source and repo, which also reads the shared
    // device data factory. The repo is kept on impl for the challenge use case; preparation takes
    // the local copy.
    val biometricAuthService =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
        parent.servicesGeneratorProvider)
    val biometricAuthRemoteDataSource =
        BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
    val biometricAuthRepoImpl =
        BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSource, impl.attributionDeviceDataFactory.widen())
    impl.biometricAuthRepo = biometricAuthRepoImpl
    // Preparation combines the biometric auth repo, the keystore manager, the phone number use
    // case and the formatter.
    impl.prepareBiometricAuthenticationUseCase =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImpl,
        impl.biometricKeystoreManager.widen(), impl.getPhoneNumberUseCase.widen(),
        parent.phoneNumberFormatterImplProvider.widen())
    // The challenge use case reads the repo back from impl, together with the phone number use
    // case, the formatter and the security settings. It stays local because the pin view model is
    // its only consumer.
    val authenticateUserChallengeUseCaseImpl =
        AuthenticateUserChallengeUseCaseImpl_Factory.create(impl.biometricAuthRepo.widen(),
        impl.getPhoneNumberUseCase.widen(), parent.phoneNumberFormatterImplProvider.widen(),
        parent.securitySettingsImplProvider.widen())
    // The pin view model takes the largest argument list in this graph. It reuses the login,
    // session key, account sync, third-party configuration and biometric providers built for other
    // view models, so a change to any of those reaches it too.
    impl.pinViewModel =
        PinViewModelImpl_Factory.create(impl.loginAmplitudeAnalytics.widen(),
        parent.provideAuthDataStorageProvider, impl.loginUseCase.widen(),
        parent.applicationDispatchersProvider, impl.loginBrazeAnalytics.widen(),
        parent.phoneNumberFormatterImplProvider.widen(), impl.syncLpsAccountUseCase.widen(),
        impl.pinUiStateMapper.widen(), impl.configureThirdPartyAppsUseCase.widen(), impl.hasPermissionsDeniedUseCase.widen(),
        parent.getCurrentTimeUseCaseImplProvider.widen(),
        impl.getPhoneNumberUseCase.widen(), impl.getAndUpdateSardineKeyUseCase.widen(),
        parent.submitSardineDataUseCaseImplProvider.widen(), impl.handleSessionKeyExpiryUseCase.widen(),
        impl.checkDeviceBiometricStatusUseCase.widen(), impl.prepareBiometricAuthenticationUseCase.widen(),
        authenticateUserChallengeUseCaseImpl, impl.biometricKeystoreManager.widen(),
        parent.securitySettingsImplProvider.widen(), parent.connectivityObserverImplProvider.widen(),
        impl.isDefaultBiometricEnrollmentEnabledUseCase.widen(), impl.enrollBiometricsUseCase.widen(),
        parent.setBiometricsDismissedUseCaseImplProvider.widen(),
        parent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
        parent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
    // Sign-up analytics reads the amplitude provider and the analytics config.
    impl.signUpAmplitudeAnalytics = SignUpAmplitudeAnalyticsImpl_Factory.create(parent.amplitudeProvider,
        parent.provideAnalyticsConfigProvider)
    // The auth and user services feed AuthDataSource_Factory, a chain separate from the coroutine
    // auth repo built earlier. The interactor and the register use case use this data source.
    impl.authService =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
        parent.servicesGeneratorProvider, parent.provideAuthDataConfigProvider)
    impl.userService =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
        parent.servicesGeneratorProvider)
    // The register request reads the application context, the app version storage and the
    // registration device info.
    impl.atlasRegisterUserRequest =
        AtlasRegisterUserRequest_Factory_Factory.create(parent.provideApplicationContextProvider,
        parent.appVersionStorageProvider, parent.registrationDeviceInfoProvider)
    // The login data mapper has no inputs and is passed only to the auth data source.
    val atlasLoginDataToDomainMapper = AtlasLoginDataToDomainMapper_Factory.create()
    impl.authDataSource =
        AuthDataSource_Factory.create(impl.authService, impl.userService,
        impl.attributionDeviceDataFactory.widen(), atlasLoginDataToDomainMapper,
        impl.atlasRegisterUserRequest)
    // The promoter promo code flag comes from the auth domain config. The interactor on the
    // following steps takes it.
    impl.shouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(parent.provideAuthDomainConfigProvider)
    // Register user wraps the auth data source and stays local because the interactor is its only
    // consumer.
    val registerUserUseCaseImpl = RegisterUserUseCaseImpl_Factory.create(impl.authDataSource.widen())
    // The interactor joins the auth data source, the security settings, the promo code flag and
    // register user. The sign-up view model consumes it.
    impl.atlasAuthInteractor =
        AtlasAuthInteractorImpl_Factory.create(impl.authDataSource.widen(), parent.securitySettingsImplProvider.widen(),
        impl.shouldSendPromoterPromoCodeSegmentProvider,
        registerUserUseCaseImpl.widen())
    // Phone number update analytics reads only the user tracker.
    impl.phoneNumberUpdateAnalytics =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(parent.provideBrazeUserTrackerProvider)
    // Deleting the key reads only the parent's key storage and is used only by the sign-up view
    // model.
    impl.deleteSardineKeyUseCase =
        DeleteSardineKeyUseCaseImpl_Factory.create(parent.sardineKeyStorageProvider)
    // Registration with recaptcha uses the token use case and the coroutine repo rather than the
    // interactor path above. The sign-up view model receives both registration paths.
    impl.registerUserWithRecaptchaUseCase =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCase.widen(),
        parent.getCurrentTimeUseCaseImplProvider.widen(), impl.coroutineAuthRepo.widen(),
        parent.phoneNumberFormatterImplProvider.widen())
    // The field holds l_2.b applied to TimeFormatter_Factory.INSTANCE. Both sign-up error mappers
    // on the next two steps take that same value.
    impl.registerUserProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    impl.signUpErrorMapper = SignUpErrorMapperImpl_Factory.create(impl.registerUserProvider)
    impl.signUpErrorMapperV5 = SignUpErrorMapperV5Impl_Factory.create(impl.registerUserProvider)
    // Email verification reads its config and the feature flags. It is passed only to the sign-up
    // view model.
    val isEmailVerificationEnabledUseCaseImpl =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(parent.emailVerificationConfigProvider,
        parent.featureFlagsProvider)
    // The sign-up view model combines the interactor, the key, delete-key and expiry use cases,
    // text and focus tracking, recaptcha verification, recaptcha registration and both error
    // mappers built above.
    impl.signUpViewModel =
        SignUpViewModelImpl_Factory.create(parent.provideAuthDataStorageProvider,
        parent.applicationDispatchersProvider, impl.signUpAmplitudeAnalytics.widen(),
        parent.phoneNumberFormatterImplProvider.widen(),
        parent.telephonyToolsImplProvider.widen(),
        impl.atlasAuthInteractor.widen(), impl.authConfig, impl.phoneNumberUpdateAnalytics.widen(),
        impl.getAndUpdateSardineKeyUseCase.widen(), impl.deleteSardineKeyUseCase.widen(),
        parent.submitSardineDataUseCaseImplProvider.widen(),
        impl.handleSessionKeyExpiryUseCase.widen(), parent.trackTextChangeUseCaseImplProvider.widen(),
        parent.trackFocusChangeUseCaseImplProvider.widen(), impl.verifyRecaptchaUseCase.widen(),
        parent.getCurrentTimeUseCaseImplProvider.widen(), impl.registerUserWithRecaptchaUseCase.widen(),
        impl.signUpErrorMapper.widen(), impl.signUpErrorMapperV5.widen(),
        isEmailVerificationEnabledUseCaseImpl)
    // The field holds l_2.b applied to SplashAmplitudeAnalytics_Factory. The splash view model
    // reads it as its first argument and is its only reader.
    impl.signUpViewModelProvider = l_2.b(SplashAmplitudeAnalytics_Factory)
    // The splash config is derived from the auth UI config.
    impl.splashConfig =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(parent.provideAuthUiConfigProvider)
    // The typed resource resolver reads the context and is used only by the splash data resolver,
    // together with the string resource resolver.
    val typedResourceResolverFactory =
        TypedResourceResolver_Factory.create(parent.provideContextProvider)
    val splashDataResolverFactory =
        SplashDataResolver_Factory.create(parent.stringResourceResolverProvider,
        typedResourceResolverFactory)
    // The splash view model takes the provider above, the locale manager, the dispatchers, the
    // splash config and the data resolver.
    impl.splashViewModel =
        SplashViewModelImpl_Factory.create(impl.signUpViewModelProvider,
        parent.localeManagerImplProvider.widen(), parent.applicationDispatchersProvider,
        impl.splashConfig, splashDataResolverFactory)
    // The amount deposited view model reads only the LPS account data source.
    impl.amountDepositedViewModel =
        AmountDepositedViewModelImpl_Factory.create(parent.lpsAccountDataSourceProvider)
    // The activity enters the graph only here, through e_2.a. The stored value is read once, by
    // the support center launcher on the next steps.
    impl.activityInstance = e_2.a(instance)
    // The request UI config reads the string resource resolver. The launcher takes it together
    // with the activity.
    val requestActivityUiConfigFactory =
        RequestActivityUiConfigFactory_Factory.create(parent.stringResourceResolverProvider)
    // confirmPinProvider holds the support center launcher built from the activity and the request
    // UI config, passed through l_2.b. The reason-for-contact view model takes it as its first
    // argument.
    impl.confirmPinProvider = l_2.b(SupportCenterLauncherImpl_Factory.create(impl.activityInstance.widen(),
        requestActivityUiConfigFactory)).widen()
    // The retrofit, API, repo and ticket fields use case are built with constructors and chained
    // straight into the reason-for-contact view model. That view model is the only consumer of the
    // ticket fields use case.
    val retrofitFactory =
        ReasonForContactModule_Companion_ProvideRetrofitFactory(ReasonForContactComponentInitializerModule_ProvideDiamondStatusConfigFactory.InstanceHolder.INSTANCE)
    val zdApiFactory = ReasonForContactModule_Companion_ProvideZdApiFactory(retrofitFactory)
    val zdRepo = ZdRepo_Factory(zdApiFactory)
    val getZendeskTicketFieldsUseCaseImpl = GetZendeskTicketFieldsUseCaseImpl_Factory(zdRepo)
    impl.reasonForContactViewModel =
        ReasonForContactViewModelImpl_Factory(impl.confirmPinProvider,
        getZendeskTicketFieldsUseCaseImpl)
    // The argument 17 equals the number of E0 calls that follow. Each call pairs one view model
    // class with the provider assigned to impl for it above.
    val builderWithExpectedSize = f_2(17)
    // Each pair's provider must already be assigned when its E0 call runs, which holds here
    // because every view model provider is built above this block.
    builderWithExpectedSize.E0(AuthViewModel::class.java, impl.authViewModel)
    builderWithExpectedSize.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModel)
    builderWithExpectedSize.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModel)
    builderWithExpectedSize.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModel)
    builderWithExpectedSize.E0(SetPinViewModel::class.java, impl.setPinViewModel)
    builderWithExpectedSize.E0(SecurityQuestionsViewModel::class.java,
        impl.securityQuestionsViewModel)
    builderWithExpectedSize.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModel)
    builderWithExpectedSize.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModel)
    builderWithExpectedSize.E0(PermissionsViewModel::class.java, impl.permissionsViewModel)
    builderWithExpectedSize.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        impl.requestDeniedMandatoryPermissionsViewModel)
    builderWithExpectedSize.E0(RequestMandatoryPermissionsViewModel::class.java,
        impl.requestMandatoryPermissionsViewModel)
    builderWithExpectedSize.E0(NotificationPermissionViewModel::class.java,
        impl.notificationPermissionViewModel)
    builderWithExpectedSize.E0(PinViewModel::class.java, impl.pinViewModel)
    builderWithExpectedSize.E0(SignUpViewModel::class.java, impl.signUpViewModel)
    builderWithExpectedSize.E0(SplashViewModel::class.java, impl.splashViewModel)
    builderWithExpectedSize.E0(AmountDepositedViewModel::class.java,
        impl.amountDepositedViewModel)
    // The reason-for-contact pair is the last one, and it is the only view model here whose chain
    // reaches the activity instance.
    builderWithExpectedSize.E0(ReasonForContactViewModel::class.java,
        impl.reasonForContactViewModel)
    // I0 on the filled value gives the argument for TalaViewModelFactory_Factory.create, and c_2.c
    // is applied to the result. This is the last field assigned, so every pair must be added
    // before this step.
    impl.reasonForContactViewModelFactoryProvider =
        c_2.c(TalaViewModelFactory_Factory.create(builderWithExpectedSize.I0()))
    // Returns impl with all fields assigned. Nothing from this call is kept on the factory, so the
    // next call starts from new module objects.
    return impl
  }
}
