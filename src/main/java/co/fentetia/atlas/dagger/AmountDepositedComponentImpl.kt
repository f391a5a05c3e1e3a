/*
 * Wires a dependency graph of providers and uses it to inject two dialog types. The constructor's
 * init block chains factory providers drawn from the parent impl and seven module objects,
 * covering attribution, crypto wallet, auth, biometrics, recaptcha, loan (lps), third-party setup
 * and permissions. These flow into sixteen view-model providers, which are gathered into a map
 * keyed by view-model class and wrapped into one view-model factory provider kept in
 * viewModelFactoryProvider. That field and fragmentManager are the only state kept after
 * construction. injectDepositWithAmountDialog reads the factory, and injectDepositDialog builds a
 * navigator from fragmentManager, so the two methods can be called in any order once the object
 * exists.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.lifecycle.ViewModelProvider
import ns.MapBuilder2
import ns.Provider2
import ns.ScopedProvider
import ns.SingleCheck
import layout.LayoutUtils2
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
import co.fentetia.atlas.auth.domain.config.BiometricAuthConfigModule_ProvideIsBiometricsAuthEnabledFactory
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
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.DepositDialog
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.DepositWithAmountDialog
import co.fentetia.atlas.cashout.dagger.AmountDepositedComponent
import co.fentetia.atlas.home.HomeNavigatorImpl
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
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCaseImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

/**
 * Only fragmentManager is kept as a property, because injectDepositDialog needs it after
 * construction. impl and the seven modules are plain constructor parameters read only inside init.
 * Construction therefore reads many of impl's provider properties at once, and each of them must
 * be readable when this constructor runs. The module objects go into the module-backed factories
 * such as the API providers, and impl supplies every provider not created in this class.
 */
class AmountDepositedComponentImpl(
    impl: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    private val fragmentManager: m0,
) : AmountDepositedComponent {
  /**
   * It has no initializer, so Kotlin requires init to assign it exactly once before the
   * constructor returns; that assignment is the last step of init. Its star-projected type is why
   * get() yields an untyped value in injectDepositWithAmountDialog.
   */
  private val viewModelFactoryProvider: Provider2<*>

  /**
   * Providers are declared in dependency order: each local val appears above every provider that
   * takes it, since a Kotlin local can't be used before its declaration. When adding or moving a
   * step, keep it below all the providers it consumes and above all of its consumers. Many
   * providers here are passed to several consumers, so editing one changes every path that uses
   * it.
   */
  init {
    // impl.servicesGeneratorProvider is passed into most of the module-backed API providers in
    // this block; here it and attributionApiModule produce the attribution API, which the remote
    // data source wraps.
    val attributionRemoteDataSourceImplProvider: AttributionRemoteDataSourceImpl_Factory =
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                impl.servicesGeneratorProvider))
    // Its only consumer is AuthViewModel, so the attribution chain reaches the screens through
    // that view model alone.
    val attributionInteractorImplProvider: AttributionInteractorImpl_Factory =
        AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
    // Built from impl's shared preferences and promo-code storage. Only AuthViewModel takes it,
    // and that view model also receives impl.promoCodeLocalStorageProvider directly, so promo-code
    // storage reaches AuthViewModel along two routes.
    val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory =
        TalaReferrerLocalStorageImpl_Factory.create(impl.sharedPreferencesProvider,
            impl.promoCodeLocalStorageProvider)
    // impl.sardineInitializer feeds this use case and also
    // updateSardineSdkSessionKeyUseCaseImplProvider and getAndUpdateSardineKeyUseCaseImplProvider
    // below.
    val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(impl.sardineInitializer)
    // Comes from LayoutUtils2.provideCrashInfo rather than a typed _Factory, so its type is
    // inferred. The one value is shared by AuthViewModel and both third-party configuration use
    // cases.
    val crashInfoProvider = LayoutUtils2.provideCrashInfo(
        impl.crashInfoModule,
        impl.sardineProvider,
        impl.applicationContextProvider)
    // Takes impl's context and security settings. This single provider object is passed to
    // checkDeviceBiometricStatus, enrollBiometrics, prepareBiometricAuthentication and
    // PinViewModel. A change to how it is built affects all four paths.
    val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory =
        BiometricKeystoreManagerImpl_Factory.create(impl.contextProvider,
            impl.securitySettingsProvider.widen())
    // Depends only on the application context, and its only consumer is the device biometric
    // status use case.
    val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
        BiometricCheckerImpl_Factory.create(impl.applicationContextProvider)
    // Combines impl's biometrics-enabled flag provider with impl's extension remote config.
    val isBiometricAuthEnabledUseCaseImplProvider: IsBiometricAuthEnabledUseCaseImpl_Factory =
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(impl.providesIsBiometricsAuthEnabledProvider,
            impl.extensionRemoteConfigProvider)
    // Joins keystore, device checker and the enabled flag. The result is reused by the post-auth
    // navigation use case, canEnrollBiometrics and PinViewModel.
    val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
            biometricCheckerImplProvider.widen(), isBiometricAuthEnabledUseCaseImplProvider)
    // Uses device biometric status plus impl's initial-permissions status and biometrics-dismissed
    // providers; its only consumer is AuthViewModel.
    val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
            impl.initialPermissionsStatusUseCaseImplProvider,
            impl.isBiometricsDismissedUseCaseImplProvider.widen())
    // Start of the crypto wallet chain. The wallet API is produced from cryptoWalletApiModule and
    // impl.servicesGeneratorProvider.
    val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory =
        CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
                impl.servicesGeneratorProvider))
    // Unlike the other API providers here, this one does not take impl.servicesGeneratorProvider.
    // It is built through CrossmintServiceBuilder_Factory from the crypto config and a fresh
    // AppOkHttpDecorator_Factory. A change to the shared services generator therefore does not
    // reach this API.
    val crossmintApiProvider: CrossmintApiModule_ProvideApiFactory =
        CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(
                cryptoConfigModule), AppOkHttpDecorator_Factory.create()))
    // The blockchain data source reads through the API built just above.
    val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory =
        BlockchainRemoteDataSourceImpl_Factory.create(crossmintApiProvider)
    // A separate keystore manager from the biometric one. It takes only the application context
    // and is used only by the crypto local data source.
    val cryptoKeystoreManagerImplProvider: CryptoKeystoreManagerImpl_Factory =
        CryptoKeystoreManagerImpl_Factory.create(impl.applicationContextProvider)
    val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory =
        CryptoLocalDataSourceImpl_Factory.create(impl.applicationContextProvider,
            cryptoKeystoreManagerImplProvider)
    // Wallet-creation requests are mapped with impl.countryProvider as input.
    val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory.create(impl.countryProvider)
    // One repo provider joins remote wallet, blockchain and local sources, the request mapper and
    // a new data-to-domain mapper. Both getWalletDetails and recoverWalletSigner read from it.
    val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory = CryptoWalletRepoImpl_Factory.create(
        cryptoWalletRemoteDataSourceImplProvider.widen(),
        blockchainRemoteDataSourceImplProvider.widen(),
        cryptoLocalDataSourceImplProvider.widen(),
        createWalletRequestMapperProvider,
        WalletDetailsDataToDomainMapper_Factory.create())
    val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    // Also takes a device-info provider created inline from the application context.
    val recoverWalletSignerUseCaseImplProvider: RecoverWalletSignerUseCaseImpl_Factory =
        RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
            AndroidDeviceInfoProvider_Factory.create(impl.applicationContextProvider))
    // Composes wallet details and signer recovery. Its only consumer is AuthViewModel, so the
    // whole crypto chain reaches the screens only through that view model.
    val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
            recoverWalletSignerUseCaseImplProvider.widen())
    // Reads impl's default-enrollment flag together with the network provider. It is shared by
    // AuthViewModel, canEnrollBiometrics and PinViewModel.
    val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(impl.providesDefaultBiometricEnrollmentEnabledProvider,
            impl.networkProvider.widen())
    // Nineteen positional arguments. create binds them by position, so swapping two neighbours of
    // the same type would compile and silently miswire the view model. When the view model's
    // constructor changes, this list has to change in the same order.
    val authViewModelImplProvider: AuthViewModelImpl_Factory =
        AuthViewModelImpl_Factory.create(impl.zendeskSdkConfiguratorProvider,
            impl.realUxCamSessionControllerProvider.widen(), impl.securitySettingsProvider.widen(),
            impl.provideLoginDestinationProvider, attributionInteractorImplProvider.widen(),
            impl.authDataStorageProvider, impl.localeManagerProvider.widen(),
            impl.promoCodeLocalStorageProvider, talaReferrerLocalStorageImplProvider.widen(),
            impl.sessionTrackerProvider, impl.provideSignupDestinationProvider,
            impl.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(),
            crashInfoProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(),
            impl.syncSduiFeatureFlagsUseCaseImplProvider, impl.privacyConsentStatusUseCaseProvider,
            recoverWalletIfNecessaryUseCaseImplProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
    // The unauthenticated coroutine auth API also takes impl.authDataConfigProvider, while the
    // authenticated one below takes only the services generator. Both feed
    // CoroutineAuthRemoteDataSourceImpl.
    val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
            impl.servicesGeneratorProvider, impl.authDataConfigProvider)
    val coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule, impl.servicesGeneratorProvider)
    // Built from the application context and secure preferences. This provider is passed to six
    // consumers: the login request provider, the set-pin request provider, the recaptcha remote
    // data source, the biometric registration repo, the biometric auth repo and AuthDataSource.
    val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory =
        AttributionDeviceDataFactoryImpl_Factory.create(impl.applicationContextProvider,
            impl.securePreferencesProvider)
    // Login requests are assembled from the device-data factory; the set-pin request provider
    // below uses the same one.
    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    // Takes both auth APIs and both request providers. The set-pin request provider is created
    // inline, so it has no local name and no other consumer.
    val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiProvider,
            coroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))
    // Each response mapper wraps a data-level mapper created inline; only the reset-pin one
    // carries a dependency, the locale manager.
    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create())
    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory =
        ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(impl.localeManagerProvider.widen()))
    // The V5 register-request factory uses app version and device id. The non-V5 factory further
    // down also takes the application context and serves the older AuthDataSource path.
    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory.create(impl.appVersionStorageProvider,
            impl.deviceIdProviderProvider)
    // This one repo provider feeds five use cases: coroutine reset-pin request, setPin,
    // submitSecurityAnswers, login and registerUserWithRecaptcha. It joins the coroutine remote
    // source with an empty-response mapper, the selfie and reset-pin mappers and the V5 request
    // factory.
    val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory =
        CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
    // Reaches AccountHelperViewModel only through RequestResetPinUseCaseImpl below.
    val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // Used only to build the recaptcha token use case that follows.
    val airplaneModeCheckerImplProvider: AirplaneModeCheckerImpl_Factory =
        AirplaneModeCheckerImpl_Factory.create(impl.applicationContextProvider)
    // Combines impl's SafetyNet client with the airplane-mode checker. The token use case is
    // shared by verifyRecaptcha and registerUserWithRecaptcha.
    val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory =
        GetRecaptchaTokenUseCaseImpl_Factory.create(impl.safetyNetClientProvider,
            airplaneModeCheckerImplProvider)
    // The verify service comes from recaptchaVerifyServiceModule and the services generator. The
    // shared device-data factory is passed alongside it.
    val recaptchaVerifyRemoteDataSourceImplProvider: RecaptchaVerifyRemoteDataSourceImpl_Factory =
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                recaptchaVerifyServiceModule, impl.servicesGeneratorProvider),
            attributionDeviceDataFactoryImplProvider.widen())
    val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory =
        RecaptchaVerifyRepoImpl_Factory.create(recaptchaVerifyRemoteDataSourceImplProvider)
    // Reads stored auth data and formats it with impl's phone number formatter. Five consumers
    // take it: verifyRecaptcha, setPin, prepareBiometricAuthentication, authenticateUserChallenge
    // and PinViewModel.
    val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory =
        GetPhoneNumberUseCaseImpl_Factory.create(impl.authDataStorageProvider,
            impl.phoneNumberFormatterProvider.widen())
    // Shared by getAndUpdateSardineKey and handleSessionKeyExpiry, so both key paths update the
    // session key through the same provider.
    val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(impl.sardineInitializer)
    // Joins impl's sardine repo, enabled check, analytics and initializer with the session-key
    // updater. It is consumed by verifyRecaptcha, AccountHelperViewModel, login, PinViewModel and
    // SignUpViewModel.
    val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(impl.sardineRepoProvider,
            impl.isSardineEnabledUseCaseImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider,
            impl.sardineKeyAnalyticsProvider, impl.sardineInitializer)
    // Six inputs: token fetch, verify repo, phone number, sardine key update, current time and
    // formatter. The result feeds RequestResetPin and SignUpViewModel.
    val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory =
        VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
            recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(), impl.currentTimeUseCaseImplProvider,
            impl.phoneNumberFormatterProvider.widen())
    // OTP analytics runs on impl's IO dispatcher with the analytics config. Its only consumer is
    // the reset-pin request use case.
    val otpAmplitudeAnalyticsImplProvider: OtpAmplitudeAnalyticsImpl_Factory =
        OtpAmplitudeAnalyticsImpl_Factory.create(impl.providerIoDispatcherProvider,
            impl.analyticsConfigProvider)
    // Wraps the coroutine reset-pin use case with formatter, recaptcha verification, OTP analytics
    // and current time. Its only consumer is AccountHelperViewModel.
    val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory =
        RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
            impl.phoneNumberFormatterProvider, verifyRecaptchaUseCaseImplProvider,
            otpAmplitudeAnalyticsImplProvider, impl.currentTimeUseCaseImplProvider)
    // Takes impl's sardine repo and the shared session-key updater. It is consumed by
    // AccountHelperViewModel, PinViewModel and SignUpViewModel.
    val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(impl.sardineRepoProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider.widen())
    // Seven inputs, mostly from the reset-pin and sardine chains, plus impl's session,
    // phone-number-update flag and submit-sardine-data providers.
    val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory =
        AccountHelperViewModelImpl_Factory.create(impl.sessionProvider,
            impl.phoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider.widen(),
            impl.authDataStorageProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            impl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)
    // The factory is a shared INSTANCE with no inputs, wrapped here by SingleCheck.provider. This
    // same wrapped provider is handed to both third-party configuration use cases.
    val amplitudeUserDataChangesObserverImplProvider = SingleCheck.provider(
        AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Built through its constructor rather than create, from context, number format and app
    // version storage.
    val authConfigProviderProvider: AuthConfigProvider_Factory =
        AuthConfigProvider_Factory(impl.contextProvider, impl.numberFormatProvider,
            impl.appVersionStorageProvider)
    // The resulting auth config provider has four consumers: the identity factory, PhoneFormatter,
    // RequestMandatoryPermissionsViewModel and SignUpViewModel.
    val authConfigFactoryProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderProvider)
    // Identity objects depend on security settings and the auth config just built.
    val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory =
        ZendeskIdentityFactoryImpl_Factory.create(impl.securitySettingsProvider.widen(), authConfigFactoryProvider)
    // The third-party id API is turned into a repo by LayoutUtils2.provideThirdPartyRepo, and both
    // configuration use cases share that repo.
    val thirdPartyIdApiProvider: ThirdPartyModule_ProvideThirdPartyIdApiFactory =
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
            impl.servicesGeneratorProvider)
    val thirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(thirdPartyIdApiProvider)
    // Receives the same nine arguments, in the same order, as ConfigureThirdPartyAppsUseCaseImpl
    // further down. This coroutine variant serves only setPin, while the other serves
    // PinViewModel. A dependency added to one type's create must be wired into its own call and is
    // not picked up by the other.
    val coroutineConfigureThirdPartyAppsUseCaseImplProvider: CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory =
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider.widen(), impl.brazeInitializerProvider,
            impl.brazeUserTrackerImplProvider.widen(), impl.provideLoginDestinationProvider,
            impl.localeManagerProvider.widen(), crashInfoProvider, zendeskIdentityFactoryImplProvider.widen(),
            impl.zendeskSdkConfiguratorProvider, thirdPartyRepoProvider)
    // Joins the coroutine auth repo, the coroutine third-party configuration, impl's user-id use
    // case and the phone number use case. Its only consumer is ConfirmPinViewModel.
    val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory = SetPinUseCaseImpl_Factory.create(
        coroutineAuthRepoImplProvider.widen(), coroutineConfigureThirdPartyAppsUseCaseImplProvider,
        impl.getUserIdUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen())
    // Confirm-pin analytics needs only the IO dispatcher.
    val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(impl.providerIoDispatcherProvider)
    // The one-draw schedule sits over an amortization-schedule use case created inline on
    // impl.lpsRepoImplProvider.
    val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(impl.lpsRepoImplProvider.widen()))
    // Combines the one-draw branch with an installments branch built inline over the
    // repayment-schedule use case. impl.lpsRepoImplProvider therefore reaches this use case twice,
    // once through each branch.
    val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(impl.lpsRepoImplProvider.widen())))
    // Repayment information goes through an installments-information use case whose only input is
    // current time.
    val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                impl.currentTimeUseCaseImplProvider))
    // Repeat-borrower checks read the lps repo and security settings.
    val checkRepeatBorrowerUseCaseImplProvider: CheckRepeatBorrowerUseCaseImpl_Factory =
        CheckRepeatBorrowerUseCaseImpl_Factory.create(impl.lpsRepoImplProvider,
            impl.securitySettingsProvider.widen())
    // Account lookup joins the lps repo, product sync, the drawn-account schedule, repayment
    // information and the repeat-borrower check.
    val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory =
        LpsGetAccountUseCaseImpl_Factory.create(impl.lpsRepoImplProvider.widen(),
            impl.syncLpsProductUseCaseImplProvider.widen(),
            getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
            getLpsRepaymentInformationUseCaseImplProvider.widen(), checkRepeatBorrowerUseCaseImplProvider)
    // Account creation uses lps storage, the lps repo and product sync.
    val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory =
        LpsCreateAccountUseCaseImpl_Factory.create(impl.lpsStorageImplProvider.widen(),
            impl.lpsRepoImplProvider.widen(), impl.syncLpsProductUseCaseImplProvider.widen())
    // The dismissal repo sits on lps storage and is used only by the due-banner use case.
    val lpsDismissalRepoImplProvider: LpsDismissalRepoImpl_Factory =
        LpsDismissalRepoImpl_Factory.create(impl.lpsStorageImplProvider.widen())
    val markDueBannerDismissedUseCaseImplProvider: MarkDueBannerDismissedUseCaseImpl_Factory =
        MarkDueBannerDismissedUseCaseImpl_Factory.create(lpsDismissalRepoImplProvider)
    // Combines storage, account lookup, account creation, product sync and due-banner dismissal.
    // impl.syncLpsProductUseCaseImplProvider reaches it directly and through both lookup and
    // creation. It is consumed by ConfirmPinViewModel and PinViewModel.
    val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory =
        SyncLpsAccountUseCaseImpl_Factory.create(impl.lpsStorageImplProvider.widen(),
            lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
            impl.syncLpsProductUseCaseImplProvider.widen(), markDueBannerDismissedUseCaseImplProvider.widen())
    // Although named atlasAuthApiProvider, this is the biometric registration service from
    // atlasAuthServiceModule and the services generator.
    val atlasAuthApiProvider: AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            atlasAuthServiceModule, impl.servicesGeneratorProvider)
    val biometricRegistrationRemoteDataSourceImplProvider: BiometricRegistrationRemoteDataSourceImpl_Factory = BiometricRegistrationRemoteDataSourceImpl_Factory.create(
        atlasAuthApiProvider)
    // The registration repo pairs the remote source with the shared device-data factory.
    val biometricRegistrationRepoImplProvider: BiometricRegistrationRepoImpl_Factory =
        BiometricRegistrationRepoImpl_Factory.create(
            biometricRegistrationRemoteDataSourceImplProvider,
            attributionDeviceDataFactoryImplProvider.widen())
    // Enrollment uses the registration repo and the shared biometric keystore manager. It is
    // passed to ConfirmPinViewModel and PinViewModel.
    val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
        EnrollBiometricsUseCaseImpl_Factory.create(biometricRegistrationRepoImplProvider,
            biometricKeystoreManagerImplProvider.widen())
    // Joins the default-enrollment flag and device biometric status. Its only consumer is
    // ConfirmPinViewModel.
    val canEnrollBiometricsUseCaseImplProvider: CanEnrollBiometricsUseCaseImpl_Factory =
        CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen())
    // Ten positional inputs, order-bound like the other view-model factories. It draws on the
    // set-pin, lps sync and biometric enrollment chains built above.
    val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory =
        ConfirmPinViewModelImpl_Factory.create(impl.authDataStorageProvider, impl.sessionProvider,
            impl.brazeUserTrackerImplProvider.widen(), setPinUseCaseImplProvider.widen(),
            confirmPinAmplitudeAnalyticsImplProvider.widen(), impl.securitySettingsProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
            impl.setBiometricsDismissedUseCaseImplProvider.widen(),
            canEnrollBiometricsUseCaseImplProvider)
    // SIM phone numbers need the application context and impl's permissions checker. The provider
    // is shared by new-device and login analytics.
    val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory =
        SimPhoneNumberProvidersImpl_Factory.create(impl.applicationContextProvider,
            impl.permissionsCheckerImplProvider)
    val newDeviceAmplitudeAnalyticsImplProvider: NewDeviceAmplitudeAnalyticsImpl_Factory = NewDeviceAmplitudeAnalyticsImpl_Factory.create(
        simPhoneNumberProvidersImplProvider)
    // Uses impl.phoneNumberFormatterProvider directly, next to the session and the new-device
    // analytics.
    val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory =
        NewDeviceViewModelImpl_Factory.create(impl.sessionProvider,
            newDeviceAmplitudeAnalyticsImplProvider, impl.phoneNumberFormatterProvider)
    // The only input is impl's session.
    val setPinViewModelImplProvider: SetPinViewModelImpl_Factory =
        SetPinViewModelImpl_Factory.create(impl.sessionProvider)
    // Security answers go through the shared coroutine auth repo.
    val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    // This PhoneFormatter is built from context and auth config and is separate from
    // impl.phoneNumberFormatterProvider used elsewhere. Its only consumer is
    // SecurityQuestionsViewModel.
    val phoneFormatterProvider: PhoneFormatter_Factory = PhoneFormatter_Factory.create(
        impl.applicationContextProvider, authConfigFactoryProvider)
    val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(impl.providerIoDispatcherProvider)
    // One fragment config provider, from impl's auth UI config, feeds both the layout mapper and
    // the error mapper below.
    val securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            impl.authUiConfigProvider)
    val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapperImplProvider: SecurityQuestionsErrorMapperImpl_Factory =
        SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
    // Seven inputs: session, answer submission, locale, formatter, forgot-pin analytics and both
    // mappers.
    val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory =
        SecurityQuestionsViewModelImpl_Factory.create(impl.sessionProvider,
            submitSecurityAnswersUseCaseImplProvider.widen(), impl.localeManagerProvider.widen(),
            phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(),
            securityQuestionsLayoutMapperImplProvider.widen(), securityQuestionsErrorMapperImplProvider)
    // Takes the session plus impl's phone-number-update storage.
    val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory =
        SetPinSuccessViewModelImpl_Factory.create(impl.sessionProvider,
            impl.phoneNumberUpdateStorageImplProvider.widen())
    // Takes the session and impl's Braze user tracker.
    val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory =
        LearnMoreViewModelImpl_Factory.create(impl.sessionProvider,
            impl.brazeUserTrackerImplProvider.widen())
    // The should-show flag comes from impl.authDomainConfig. The promoter promo-code flag further
    // down is taken from the same source.
    val providesShouldShowNotificationPermissionProvider: AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
            impl.authDomainConfig)
    // Pairs the flag with the application context and feeds PermissionsViewModel.
    val notificationPermissionConfigUseCaseImplProvider: NotificationPermissionConfigUseCaseImpl_Factory =
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            providesShouldShowNotificationPermissionProvider, impl.applicationContextProvider)
    // Mostly impl providers, plus the notification permission config use case built just above.
    val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory =
        PermissionsViewModelImpl_Factory.create(impl.permissionsCheckerImplProvider,
            impl.authDataStorageProvider, impl.brazePermissionsAnalyticsImplProvider,
            impl.provideStorageProvider, impl.permissionsDomainConfig,
            notificationPermissionConfigUseCaseImplProvider.widen())
    // Taken from impl rather than built here. Its declared type requires impl's property to be a
    // SubmitPrivacyConsentStatusUseCaseImpl_Factory. Both mandatory-permission view models share
    // it.
    val submitPrivacyConsentStatusUseCaseImplProvider: SubmitPrivacyConsentStatusUseCaseImpl_Factory =
        impl.submitPrivacyConsentStatusUseCaseImplProvider
    // Uses the permissions checker, consents config, permissions domain config and privacy-consent
    // submission.
    val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            impl.permissionsCheckerImplProvider, impl.permissionConsentsConfigProvider,
            impl.permissionsDomainConfig, submitPrivacyConsentStatusUseCaseImplProvider.widen())
    // A second config from impl.authUiConfigProvider, used only by the mandatory-permissions view
    // model.
    val requestPermissionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
            impl.authUiConfigProvider)
    // Six inputs, among them auth config and the request-permissions fragment config.
    val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            impl.provideStorageProvider, submitPrivacyConsentStatusUseCaseImplProvider.widen(),
            authConfigFactoryProvider, impl.permissionsDomainConfig, impl.permissionConsentsConfigProvider,
            requestPermissionsFragmentConfigProvider)
    // Notification analytics reports through impl's Braze user tracker and is the only input of
    // the notification permission view model.
    val notificationPermissionAnalyticsImplProvider: NotificationPermissionAnalyticsImpl_Factory =
        NotificationPermissionAnalyticsImpl_Factory.create(
            impl.brazeUserTrackerImplProvider.widen())
    val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory =
        NotificationPermissionViewModelImpl_Factory.create(
            notificationPermissionAnalyticsImplProvider)
    // Login analytics uses analytics config, SIM phone numbers and the IO dispatcher.
    val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory =
        LoginAmplitudeAnalyticsImpl_Factory.create(impl.analyticsConfigProvider,
            simPhoneNumberProvidersImplProvider.widen(), impl.providerIoDispatcherProvider)
    // Login combines the coroutine auth repo with the sardine key update.
    val loginUseCaseImplProvider: LoginUseCaseImpl_Factory = LoginUseCaseImpl_Factory.create(
        coroutineAuthRepoImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen())
    val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory = LoginBrazeAnalyticsImpl_Factory.create(
        impl.brazeUserTrackerImplProvider.widen())
    // Pin UI state mapping needs only impl's phone number formatter.
    val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory = PinUiStateMapperImpl_Factory.create(
        impl.phoneNumberFormatterProvider.widen())
    // Non-coroutine twin of the use case built for setPin, with identical arguments. Its only
    // consumer is PinViewModel.
    val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider.widen(), impl.brazeInitializerProvider,
            impl.brazeUserTrackerImplProvider.widen(), impl.provideLoginDestinationProvider,
            impl.localeManagerProvider.widen(), crashInfoProvider, zendeskIdentityFactoryImplProvider.widen(),
            impl.zendeskSdkConfiguratorProvider, thirdPartyRepoProvider)
    // Permission-denied checks read the permissions checker and domain config.
    val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory =
        HasPermissionsDeniedUseCaseImpl_Factory.create(impl.permissionsCheckerImplProvider,
            impl.permissionsDomainConfig)
    // The biometric auth service comes from atlasAuthServiceModule and the services generator. The
    // remote source and repo below both build on it.
    val biometricAuthServiceProvider: AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
            impl.servicesGeneratorProvider)
    val biometricAuthRemoteDataSourceImplProvider: BiometricAuthRemoteDataSourceImpl_Factory =
        BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
    // The repo joins the remote source with the shared device-data factory.
    val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory =
        BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplProvider,
            attributionDeviceDataFactoryImplProvider.widen())
    // Preparation uses the biometric auth repo, keystore manager, phone number and formatter.
    val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
            impl.phoneNumberFormatterProvider.widen())
    // Challenge authentication uses the repo, phone number, formatter and security settings.
    val authenticateUserChallengeUseCaseImplProvider: AuthenticateUserChallengeUseCaseImpl_Factory =
        AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(), impl.phoneNumberFormatterProvider.widen(),
            impl.securitySettingsProvider.widen())
    // Twenty-six positional inputs, the largest list in this init. It draws on login, lps sync,
    // third-party configuration, sardine, biometric auth and enrollment chains. Arguments bind by
    // position, so any insertion must match the create signature slot for slot.
    val pinViewModelImplProvider: PinViewModelImpl_Factory =
        PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
            impl.authDataStorageProvider, loginUseCaseImplProvider.widen(), impl.sessionProvider,
            loginBrazeAnalyticsImplProvider.widen(), impl.phoneNumberFormatterProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(),
            configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(),
            impl.currentTimeUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(), impl.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(),
            prepareBiometricAuthenticationUseCaseImplProvider.widen(),
            authenticateUserChallengeUseCaseImplProvider, biometricKeystoreManagerImplProvider.widen(),
            impl.securitySettingsProvider.widen(), impl.connectivityObserverProvider,
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(), impl.setBiometricsDismissedUseCaseImplProvider.widen(),
            impl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
            impl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
    // Sign-up analytics uses the IO dispatcher and analytics config.
    val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory =
        SignUpAmplitudeAnalyticsImpl_Factory.create(impl.providerIoDispatcherProvider,
            impl.analyticsConfigProvider)
    // Like the coroutine auth API, this auth service also takes impl.authDataConfigProvider. The
    // user service below takes only the services generator.
    val authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
            impl.servicesGeneratorProvider, impl.authDataConfigProvider)
    val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
            impl.servicesGeneratorProvider)
    // The non-V5 register-request factory takes the application context as well as app version and
    // device id.
    val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory.create(impl.applicationContextProvider,
            impl.appVersionStorageProvider, impl.deviceIdProviderProvider)
    val atlasLoginDataToDomainMapperProvider: AtlasLoginDataToDomainMapper_Factory =
        AtlasLoginDataToDomainMapper_Factory.create()
    // AuthDataSource combines auth and user services, device data, the login data mapper and the
    // non-V5 request factory.
    val authDataSourceProvider: AuthDataSource_Factory =
        AuthDataSource_Factory.create(authServiceProvider, provideUserServiceProvider,
            attributionDeviceDataFactoryImplProvider.widen(), atlasLoginDataToDomainMapperProvider,
            atlasRegisterUserRequestFactoryProvider)
    // The promoter promo-code segment flag is read from impl.authDomainConfig.
    val providesShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            impl.authDomainConfig)
    // RegisterUserUseCaseImpl is created inline over the same authDataSourceProvider. The data
    // source therefore reaches the interactor both directly and through the register use case.
    val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory =
        AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), impl.securitySettingsProvider.widen(),
            providesShouldSendPromoterPromoCodeSegmentProvider,
            RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())
    // Phone-number-update analytics reports through impl's Braze user tracker.
    val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(impl.brazeUserTrackerImplProvider.widen())
    // Key deletion uses only impl's sardine repo. Its only consumer is SignUpViewModel.
    val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory =
        DeleteSardineKeyUseCaseImpl_Factory.create(impl.sardineRepoProvider)
    // Registration with recaptcha reuses the token use case, current time, the coroutine auth repo
    // and the formatter.
    val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
            impl.currentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider.widen(),
            impl.phoneNumberFormatterProvider.widen())
    // TimeFormatter_Factory.INSTANCE is wrapped once with SingleCheck.provider, and that one
    // provider goes to both sign-up error mappers.
    val timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
    val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory =
        SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory =
        SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    // The email verification check reads impl's flag provider and network provider.
    val provideIsEmailVerificationEnabledProvider: IsEmailVerificationEnabledUseCaseImpl_Factory =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            impl.providesEmailVerificationEnabledProvider, impl.networkProvider.widen())
    // Twenty positional inputs. Both the older interactor path and the recaptcha V5 registration
    // path are supplied, along with both error mappers.
    val signUpViewModelImplProvider: SignUpViewModelImpl_Factory =
        SignUpViewModelImpl_Factory.create(impl.authDataStorageProvider, impl.sessionProvider,
            signUpAmplitudeAnalyticsImplProvider.widen(), impl.phoneNumberFormatterProvider.widen(),
            impl.telephonyToolsProvider, atlasAuthInteractorImplProvider.widen(), authConfigFactoryProvider,
            phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            deleteSardineKeyUseCaseImplProvider.widen(), impl.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(), impl.trackTextChangeUseCaseImplProvider.widen(),
            impl.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(),
            impl.currentTimeUseCaseImplProvider, registerUserWithRecaptchaUseCaseImplProvider.widen(),
            signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(),
            provideIsEmailVerificationEnabledProvider)
    // Like the other INSTANCE factories, the splash analytics factory is wrapped with
    // SingleCheck.provider.
    val splashAmplitudeAnalyticsProvider = SingleCheck.provider(
        SplashAmplitudeAnalytics_Factory.INSTANCE)
    val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(impl.authUiConfigProvider)
    val typedResourceResolverProvider: TypedResourceResolver_Factory =
        TypedResourceResolver_Factory.create(impl.contextProvider)
    // Splash data combines impl's string resource resolver with a typed resource resolver built
    // from context.
    val splashDataResolverProvider: SplashDataResolver_Factory =
        SplashDataResolver_Factory.create(impl.stringResourceResolverProvider,
            typedResourceResolverProvider)
    // Takes splash analytics, locale, session, splash config and the splash data resolver.
    val splashViewModelImplProvider: SplashViewModelImpl_Factory =
        SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
            impl.localeManagerProvider.widen(), impl.sessionProvider, splashConfigProvider,
            splashDataResolverProvider)
    // Its only input is impl's lps storage. It is the one view model here whose name matches this
    // component.
    val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory =
        AmountDepositedViewModelImpl_Factory.create(impl.lpsStorageImplProvider.widen())
    // View model class -> provider map handed to the shared view model factory
    val viewModelMapBuilder = MapBuilder2<Class<*>, Provider2<*>>(16).apply {
      // Keys are the view-model types, such as AuthViewModel, while values are the matching Impl
      // factories. A lookup by the type's class object finds the implementation's provider.
      this.put(AuthViewModel::class.java, authViewModelImplProvider)
      this.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
      this.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
      this.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
      this.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
      this.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
      this.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
      this.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
      this.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
      this.put(RequestDeniedMandatoryPermissionsViewModel::class.java,
          requestDeniedMandatoryPermissionsViewModelImplProvider)
      this.put(RequestMandatoryPermissionsViewModel::class.java,
          requestMandatoryPermissionsViewModelImplProvider)
      this.put(NotificationPermissionViewModel::class.java,
          notificationPermissionViewModelImplProvider)
      this.put(PinViewModel::class.java, pinViewModelImplProvider)
      this.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
      this.put(SplashViewModel::class.java, splashViewModelImplProvider)
      // This is the sixteenth put, so the entry count equals the capacity of 16 given to
      // MapBuilder2. A new view model needs both a new put and, to keep that match, a larger
      // capacity.
      this.put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    }
    // build() runs once here, and the finished map is the only input of the view-model factory.
    val talaViewModelFactoryProvider: TalaViewModelFactory_Factory = TalaViewModelFactory_Factory.create(
        viewModelMapBuilder.build())
    // Wrapping with ScopedProvider.provider completes the field assignment that Kotlin requires.
    // Everything built above is reachable after construction only through this field.
    this.viewModelFactoryProvider = ScopedProvider.provider(talaViewModelFactoryProvider)
  }

  /**
   * Each call builds a new HomeNavigatorImpl over the stored fragmentManager. Two injections
   * therefore yield two navigator objects sharing one fragmentManager. Nothing wired in init is
   * used here.
   */
  override fun injectDepositDialog(fragment: DepositDialog) {
    fragment.homeNavigator = HomeNavigatorImpl(this.fragmentManager)
  }

  /**
   * The factory is fetched from viewModelFactoryProvider at every injection. Whether repeated
   * calls return the same factory rests on ScopedProvider, not on this method.
   */
  override fun injectDepositWithAmountDialog(fragment: DepositWithAmountDialog) {
    // get() on a Provider2<*> returns an untyped value, so this cast to ViewModelProvider.Factory fixes the type. It
    // throws ClassCastException if the factory behind viewModelFactoryProvider yields anything
    // else. Only this dialog kind receives the view-model factory; DepositDialog gets a navigator
    // instead.
    fragment.viewModelFactory = this.viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }
}
