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
import co.fentetia.common.errorhandling.dagger.AppSideloadedComponent
import co.fentetia.common.errorhandling.sideloading.AppSideloadedActivity
import co.fentetia.common.errorhandling.sideloading.AppSideloadedViewModel
import co.fentetia.common.errorhandling.sideloading.AppSideloadedViewModelImpl_Factory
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
import co.fentetia.navigation.presentation.PlayStoreNavigatorImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2
import layout.LayoutUtils2

/**
 * Builds one AppSideloadedComponent graph per AppSideloadedActivity. Providers held by the parent
 * appInitializerComponent are reused, and the auth, crypto, permission, LPS and view model
 * providers are created here and stored on the new component.
 */
internal class AppSideloadedComponent_fb11d3c1Factory(
  @JvmField val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : AppSideloadedComponent.Factory {

  /**
   * Order matters throughout. Each component field is assigned before any later factory reads it,
   * so moving a step above the step that fills its input would hand that factory a field that has
   * not been assigned yet. Locals are inputs used only within this method and are not kept on the
   * component.
   */
  override fun createComponent(activity: AppSideloadedActivity): AppSideloadedComponent {
    // Module instances are created fresh on each call, so two components made by this factory
    // never share module objects. The services generator they wrap still comes from the parent.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // A new component instance is made per call and nothing is kept on this factory. Providers
    // created below are therefore not shared with other components unless they come from parent.
    val component = DaggerAppInitializerComponent.AppSideloadedComponent_fb11d3c1Impl()
    val parent = appInitializerComponent

    val attributionRemoteDataSourceFactory = AttributionRemoteDataSourceImpl_Factory.create(
      AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, parent.servicesGeneratorProvider)
    )
    component.attributionInteractorImplProvider =
      AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceFactory)
    component.talaReferrerLocalStorageImplProvider =
      TalaReferrerLocalStorageImpl_Factory.create(parent.sharedPreferencesProvider, parent.promoCodeLocalStorageProvider)
    component.updateSardineSdkFlowUseCaseImplProvider =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(parent.sardineInitializerProvider)
    component.crashInfoSardineProvider =
      LayoutUtils2.provideCrashInfoSardine(parent.crashInfoModule, parent.sardineProvider, parent.applicationContextProvider)
    // The keystore manager is reused by the device biometric status check, biometric enrollment,
    // biometric authentication preparation and PinViewModel. All of those read this field.
    component.biometricKeystoreManagerImplProvider =
      BiometricKeystoreManagerImpl_Factory.create(parent.contextProvider, parent.securitySettingsImplProvider.widen())
    component.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(parent.applicationContextProvider)
    val isBiometricAuthEnabledUseCaseFactory =
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(parent.isBiometricsAuthEnabledProvider, parent.extensionRemoteConfigProvider)
    // Reads both biometric fields assigned just above, so it must stay after them. The
    // enabled-check is a local because nothing else uses it.
    component.checkDeviceBiometricStatusUseCaseImplProvider =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            component.biometricKeystoreManagerImplProvider,
            component.biometricCheckerImplProvider,
            isBiometricAuthEnabledUseCaseFactory,
        )
    // The navigation destination depends on the device biometric status together with the parent's
    // initial permission status and biometrics-dismissed use cases.
    component.postAuthNavigationDestinationUseCaseImplProvider =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            component.checkDeviceBiometricStatusUseCaseImplProvider,
            parent.getInitialPermissionsStatusUseCaseProvider,
            parent.isBiometricsDismissedUseCaseProvider,
        )
    component.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, parent.servicesGeneratorProvider)
    )
    // The blockchain API is built from the crypto config and an OkHttp decorator, not from
    // parent.servicesGeneratorProvider. Every other API created in this method goes through the
    // services generator.
    component.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(
        crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(
          CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
          AppOkHttpDecorator_Factory.create(),
        ),
      )
    )
    // Kept local because only the crypto local data source reads the keystore manager.
    val cryptoKeystoreManagerFactory = CryptoKeystoreManagerImpl_Factory.create(parent.applicationContextProvider)
    component.cryptoLocalDataSourceImplProvider =
      CryptoLocalDataSourceImpl_Factory.create(parent.applicationContextProvider, cryptoKeystoreManagerFactory)
    component.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(parent.countryProviderProvider)
    val walletDetailsDataToDomainMapperFactory = WalletDetailsDataToDomainMapper_Factory.create()
    // The wallet repo combines two remote sources, the local source and both mappers. Wallet
    // details and signer recovery both use this one repo provider.
    component.cryptoWalletRepoImplProvider =
      CryptoWalletRepoImpl_Factory.create(
            component.cryptoWalletRemoteDataSourceImplProvider,
            component.blockchainRemoteDataSourceImplProvider,
            component.cryptoLocalDataSourceImplProvider,
            component.createWalletRequestMapperProvider,
            walletDetailsDataToDomainMapperFactory,
        )
    component.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(component.cryptoWalletRepoImplProvider)
    val androidDeviceInfoProviderFactory = AndroidDeviceInfoProvider_Factory.create(parent.applicationContextProvider)
    val recoverWalletSignerUseCaseFactory =
      RecoverWalletSignerUseCaseImpl_Factory.create(component.cryptoWalletRepoImplProvider, androidDeviceInfoProviderFactory)
    // Recovery takes the wallet details use case and the signer recovery use case, and both are
    // backed by the same wallet repo. AuthViewModel is its only consumer here.
    component.recoverWalletIfNecessaryUseCaseImplProvider =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(component.getWalletDetailsUseCaseImplProvider, recoverWalletSignerUseCaseFactory)
    component.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(parent.defaultBiometricEnrollmentEnabledProvider, parent.networkProvider.widen())
    // Reads attribution, referrer, sardine, crash info, navigation, wallet recovery and
    // default-enrollment fields, and all of them are assigned above this line.
    component.authViewModelImplProvider =
      AuthViewModelImpl_Factory.create(
            parent.zendeskSdkConfiguratorProvider,
            parent.realUxCamSessionControllerProvider.widen(),
            parent.securitySettingsImplProvider.widen(),
            parent.analyticsUserTrackerProvider,
            component.attributionInteractorImplProvider,
            parent.authDataStorageProvider,
            parent.localeManagerProvider.widen(),
            parent.promoCodeLocalStorageProvider,
            component.talaReferrerLocalStorageImplProvider,
            parent.sessionTrackerProvider,
            parent.authSessionProvider,
            parent.permissionConsentsConfigProvider,
            component.updateSardineSdkFlowUseCaseImplProvider,
            component.crashInfoSardineProvider,
            component.postAuthNavigationDestinationUseCaseImplProvider,
            parent.syncSDUIFeatureFlagsUseCaseProvider,
            parent.getPrivacyConsentStatusUseCaseProvider,
            component.recoverWalletIfNecessaryUseCaseImplProvider,
            component.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
        )
    // The plain coroutine auth API also takes authDataConfigProvider, while the authenticated API
    // below does not. Keep the two distinct when changing either.
    component.provideCoroutineAuthApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, parent.servicesGeneratorProvider, parent.authDataConfigProvider)
    component.provideCoroutineAuthAuthenticatedApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, parent.servicesGeneratorProvider)
    // This one provider is shared by the login and set-pin request providers, the recaptcha remote
    // data source, both biometric repos and AuthDataSource. It must be assigned before any of
    // them.
    component.attributionDeviceDataFactoryImplProvider =
      AttributionDeviceDataFactoryImpl_Factory.create(parent.applicationContextProvider, parent.securePreferencesProvider)
    component.atlasLoginRequestProviderProvider =
      AtlasLoginRequestProvider_Factory.create(component.attributionDeviceDataFactoryImplProvider)
    val setPinRequestProviderFactory = SetPinRequestProvider_Factory.create(component.attributionDeviceDataFactoryImplProvider)
    component.coroutineAuthRemoteDataSourceImplProvider =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(
            component.provideCoroutineAuthApiProvider,
            component.provideCoroutineAuthAuthenticatedApiProvider,
            component.atlasLoginRequestProviderProvider,
            setPinRequestProviderFactory,
        )
    component.verifySelfieAuthResponseToDomainMapperProvider =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    component.resetPinResponseToDomainMapperProvider =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(parent.localeManagerProvider.widen()))
    // The V5 register request factory feeds CoroutineAuthRepo. The older request factory built
    // further down feeds AuthDataSource instead, and both read the app version and device id
    // providers.
    component.atlasRegisterUserV5RequestFactoryProvider =
      AtlasRegisterUserV5Request_Factory_Factory.create(parent.appVersionStorageProvider, parent.deviceIdProviderProvider)
    component.coroutineAuthRepoImplProvider =
      CoroutineAuthRepoImpl_Factory.create(
            component.coroutineAuthRemoteDataSourceImplProvider,
            EmptyResponseMapper_Factory.create(),
            component.verifySelfieAuthResponseToDomainMapperProvider,
            component.resetPinResponseToDomainMapperProvider,
            component.atlasRegisterUserV5RequestFactoryProvider,
        )
    component.coroutineRequestResetPinUseCaseImplProvider =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(component.coroutineAuthRepoImplProvider)
    val airplaneModeCheckerFactory = AirplaneModeCheckerImpl_Factory.create(parent.applicationContextProvider)
    component.getRecaptchaTokenUseCaseImplProvider =
      GetRecaptchaTokenUseCaseImpl_Factory.create(parent.recaptchaClientProvider, airplaneModeCheckerFactory)
    component.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, parent.servicesGeneratorProvider),
        component.attributionDeviceDataFactoryImplProvider,
      )
    )
    component.getPhoneNumberUseCaseImplProvider =
      GetPhoneNumberUseCaseImpl_Factory.create(parent.authDataStorageProvider, parent.phoneNumberFormatterProvider)
    component.updateSardineSdkSessionKeyUseCaseImplProvider =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(parent.sardineInitializerProvider)
    // Used by recaptcha verification, account help, login, the pin screen and sign-up. It reads
    // the same sardineInitializerProvider as the flow updater and the session-key updater.
    component.getAndUpdateSardineKeyUseCaseImplProvider =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
          parent.sardineRepoProvider,
          parent.isSardineEnabledUseCaseProvider,
          component.updateSardineSdkSessionKeyUseCaseImplProvider,
          parent.sardineKeyAnalyticsProvider,
          parent.sardineInitializerProvider,
      )
    // Besides sign-up, this is reused through the reset-pin request. It must follow the token,
    // verify repo, phone number and sardine key steps above.
    component.verifyRecaptchaUseCaseImplProvider =
      VerifyRecaptchaUseCaseImpl_Factory.create(
          component.getRecaptchaTokenUseCaseImplProvider,
          component.recaptchaVerifyRepoImplProvider,
          component.getPhoneNumberUseCaseImplProvider,
          component.getAndUpdateSardineKeyUseCaseImplProvider,
          parent.getCurrentTimeUseCaseProvider,
          parent.phoneNumberFormatterProvider,
      )
    val otpAmplitudeAnalyticsFactory =
      OtpAmplitudeAnalyticsImpl_Factory.create(parent.ioDispatcherProvider.widen(), parent.analyticsConfigProvider)
    // Wraps the coroutine reset-pin use case together with recaptcha verification and OTP
    // analytics. AccountHelperViewModel is its only consumer here.
    component.requestResetPinUseCaseImplProvider =
      RequestResetPinUseCaseImpl_Factory.create(
          component.coroutineRequestResetPinUseCaseImplProvider,
          parent.phoneNumberFormatterProvider,
          component.verifyRecaptchaUseCaseImplProvider,
          otpAmplitudeAnalyticsFactory,
          parent.getCurrentTimeUseCaseProvider,
      )
    // Shares the session-key updater with GetAndUpdateSardineKey, so both act on the same parent
    // sardineRepoProvider.
    component.handleSessionKeyExpiryUseCaseImplProvider =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(
          parent.sardineRepoProvider,
          component.updateSardineSdkSessionKeyUseCaseImplProvider,
      )
    component.accountHelperViewModelImplProvider =
      AccountHelperViewModelImpl_Factory.create(
          parent.sessionProvider,
          parent.isPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
          component.requestResetPinUseCaseImplProvider,
          parent.authDataStorageProvider,
          component.getAndUpdateSardineKeyUseCaseImplProvider,
          parent.submitSardineDataUseCaseProvider,
          component.handleSessionKeyExpiryUseCaseImplProvider,
      )
    component.amplitudeUserDataChangesObserverImplProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    val authConfigProviderFactory =
      AuthConfigProvider_Factory(parent.contextProvider, parent.phoneNumberFormatProvider, parent.appVersionStorageProvider)
    // This auth config provider is later read by the Zendesk identity factory, the phone
    // formatter, the mandatory permissions view model and sign-up. It has to be assigned before
    // all of them.
    component.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
    component.zendeskIdentityFactoryImplProvider =
      ZendeskIdentityFactoryImpl_Factory.create(parent.securitySettingsImplProvider.widen(), component.provideAuthConfigProvider)
    // The third-party id API goes through the parent's services generator like the auth APIs. The
    // resulting provider feeds both configure-third-party-apps variants.
    component.thirdPartyIdsProvider = LayoutUtils2.provideThirdPartyIds(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, parent.servicesGeneratorProvider)
    )
    // Kept as a local because only SetPinUseCase reads it. The non-coroutine variant used by the
    // pin screen is built later from identical inputs.
    val coroutineConfigureThirdPartyAppsUseCaseFactory =
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          component.amplitudeUserDataChangesObserverImplProvider,
          parent.brazeInitializerProvider,
          parent.brazeUserTrackerProvider,
          parent.analyticsUserTrackerProvider,
          parent.localeManagerProvider.widen(),
          component.crashInfoSardineProvider,
          component.zendeskIdentityFactoryImplProvider,
          parent.zendeskSdkConfiguratorProvider,
          component.thirdPartyIdsProvider,
      )
    component.setPinUseCaseImplProvider =
      SetPinUseCaseImpl_Factory.create(
          component.coroutineAuthRepoImplProvider,
          coroutineConfigureThirdPartyAppsUseCaseFactory,
          parent.getUserIdUseCaseProvider,
          component.getPhoneNumberUseCaseImplProvider,
      )
    component.confirmPinAmplitudeAnalyticsImplProvider =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(parent.ioDispatcherProvider.widen())
    // One-draw and installments accounts get separate drawn repayment schedule use cases, both
    // built over parent.lpsRepoProvider, and both are passed to the combined drawn-account use
    // case.
    component.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider))
    val getInstallmentsDrawnRepaymentScheduleUseCaseFactory =
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider))
    component.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            component.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
            getInstallmentsDrawnRepaymentScheduleUseCaseFactory.widen(),
        )
    component.getLpsRepaymentInformationUseCaseImplProvider =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(parent.getCurrentTimeUseCaseProvider))
    val checkRepeatBorrowerUseCaseFactory =
      CheckRepeatBorrowerUseCaseImpl_Factory.create(parent.lpsRepoProvider, parent.securitySettingsImplProvider.widen())
    // Must follow the drawn-account, repayment information and repeat-borrower steps.
    // SyncLpsAccount is the only consumer of this field.
    component.lpsGetAccountUseCaseImplProvider =
      LpsGetAccountUseCaseImpl_Factory.create(
          parent.lpsRepoProvider,
          parent.lpsAccountProvider,
          component.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
          component.getLpsRepaymentInformationUseCaseImplProvider,
          checkRepeatBorrowerUseCaseFactory,
      )
    component.lpsCreateAccountUseCaseImplProvider =
      LpsCreateAccountUseCaseImpl_Factory.create(parent.lpsStorageProvider, parent.lpsRepoProvider, parent.lpsAccountProvider)
    val markDueBannerDismissedUseCaseFactory =
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(parent.lpsStorageProvider))
    // The sync use case is read by both ConfirmPinViewModel and PinViewModel, so it has to be
    // assigned before either view model.
    component.syncLpsAccountUseCaseImplProvider =
      SyncLpsAccountUseCaseImpl_Factory.create(
          parent.lpsStorageProvider,
          component.lpsGetAccountUseCaseImplProvider,
          component.lpsCreateAccountUseCaseImplProvider,
          parent.lpsAccountProvider,
          markDueBannerDismissedUseCaseFactory.widen(),
      )
    val provideBiometricRegistrationServiceFactory =
      AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, parent.servicesGeneratorProvider)
    val biometricRegistrationRemoteDataSourceFactory =
      BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceFactory)
    // The biometric registration repo is built inline and is shared with nothing else. Enrollment
    // also needs the keystore manager assigned near the top.
    component.enrollBiometricsUseCaseImplProvider =
      EnrollBiometricsUseCaseImpl_Factory.create(
          BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceFactory, component.attributionDeviceDataFactoryImplProvider),
          component.biometricKeystoreManagerImplProvider,
      )
    // Local because only ConfirmPinViewModel reads it. It combines the default-enrollment flag
    // with the device biometric status assigned above.
    val canEnrollBiometricsUseCaseFactory =
      CanEnrollBiometricsUseCaseImpl_Factory.create(
          component.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
          component.checkDeviceBiometricStatusUseCaseImplProvider,
      )
    component.confirmPinViewModelImplProvider =
      ConfirmPinViewModelImpl_Factory.create(
          parent.authDataStorageProvider,
          parent.sessionProvider,
          parent.brazeUserTrackerProvider,
          component.setPinUseCaseImplProvider,
          component.confirmPinAmplitudeAnalyticsImplProvider,
          parent.securitySettingsImplProvider.widen(),
          component.syncLpsAccountUseCaseImplProvider,
          component.enrollBiometricsUseCaseImplProvider,
          parent.setBiometricsDismissedUseCaseProvider,
          canEnrollBiometricsUseCaseFactory,
      )
    // SIM phone number providers are read by both the new-device analytics and the login
    // analytics.
    component.simPhoneNumberProvidersImplProvider =
      SimPhoneNumberProvidersImpl_Factory.create(parent.applicationContextProvider, parent.permissionsCheckerProvider)
    val newDeviceAmplitudeAnalyticsFactory =
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(component.simPhoneNumberProvidersImplProvider)
    component.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
        parent.sessionProvider,
        newDeviceAmplitudeAnalyticsFactory,
        parent.phoneNumberFormatterProvider,
    )
    component.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(parent.sessionProvider)
    component.submitSecurityAnswersUseCaseImplProvider =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(component.coroutineAuthRepoImplProvider)
    component.phoneFormatterProvider =
      PhoneFormatter_Factory.create(parent.applicationContextProvider, component.provideAuthConfigProvider)
    component.forgotPinAmplitudeAnalyticsImplProvider =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(parent.ioDispatcherProvider.widen())
    // The security questions fragment config is shared by the layout mapper and the error mapper
    // below.
    component.provideSecurityQuestionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(parent.authUiConfigProvider)
    component.securityQuestionsLayoutMapperImplProvider =
      SecurityQuestionsLayoutMapperImpl_Factory.create(component.provideSecurityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapperFactory =
      SecurityQuestionsErrorMapperImpl_Factory.create(component.provideSecurityQuestionsFragmentConfigProvider)
    component.securityQuestionsViewModelImplProvider =
      SecurityQuestionsViewModelImpl_Factory.create(
          parent.sessionProvider,
          component.submitSecurityAnswersUseCaseImplProvider,
          parent.localeManagerProvider.widen(),
          component.phoneFormatterProvider,
          component.forgotPinAmplitudeAnalyticsImplProvider,
          component.securityQuestionsLayoutMapperImplProvider,
          securityQuestionsErrorMapperFactory,
      )
    component.setPinSuccessViewModelImplProvider =
      SetPinSuccessViewModelImpl_Factory.create(
          parent.sessionProvider,
          parent.phoneNumberUpdateStorageProvider,
      )
    component.learnMoreViewModelImplProvider =
      LearnMoreViewModelImpl_Factory.create(parent.sessionProvider, parent.brazeUserTrackerProvider)
    val shouldShowNotificationPermissionFactory =
      AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(parent.authDomainConfigProvider)
    val notificationPermissionConfigUseCaseFactory =
      NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermissionFactory, parent.applicationContextProvider)
    component.permissionsViewModelImplProvider =
      PermissionsViewModelImpl_Factory.create(
          parent.permissionsCheckerProvider,
          parent.authDataStorageProvider,
          parent.permissionsBrazeAnalyticsProvider,
          parent.permissionsStorageProvider,
          parent.permissionsDomainConfigProvider,
          notificationPermissionConfigUseCaseFactory.widen(),
      )
    component.requestDeniedMandatoryPermissionsViewModelImplProvider =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
          parent.permissionsCheckerProvider,
          parent.permissionConsentsConfigProvider,
          parent.permissionsDomainConfigProvider,
          parent.submitPrivacyConsentStatusUseCaseProvider,
      )
    val requestPermissionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(parent.authUiConfigProvider)
    component.requestMandatoryPermissionsViewModelImplProvider =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(
          parent.permissionsStorageProvider,
          parent.submitPrivacyConsentStatusUseCaseProvider,
          component.provideAuthConfigProvider,
          parent.permissionsDomainConfigProvider,
          parent.permissionConsentsConfigProvider,
          requestPermissionsFragmentConfigFactory,
      )
    val notificationPermissionAnalyticsFactory =
      NotificationPermissionAnalyticsImpl_Factory.create(parent.brazeUserTrackerProvider)
    component.notificationPermissionViewModelImplProvider =
      NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsFactory)
    component.loginAmplitudeAnalyticsImplProvider =
      LoginAmplitudeAnalyticsImpl_Factory.create(
          parent.analyticsConfigProvider,
          component.simPhoneNumberProvidersImplProvider,
          parent.ioDispatcherProvider.widen(),
      )
    component.loginUseCaseImplProvider =
      LoginUseCaseImpl_Factory.create(component.coroutineAuthRepoImplProvider, component.getAndUpdateSardineKeyUseCaseImplProvider)
    component.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(parent.brazeUserTrackerProvider)
    component.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(parent.phoneNumberFormatterProvider)
    // Takes the same nine inputs, in the same order, as the coroutine variant built earlier. This
    // one feeds PinViewModel and the coroutine one feeds SetPinUseCase, so a new third-party
    // dependency has to be added to both.
    component.configureThirdPartyAppsUseCaseImplProvider =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          component.amplitudeUserDataChangesObserverImplProvider,
          parent.brazeInitializerProvider,
          parent.brazeUserTrackerProvider,
          parent.analyticsUserTrackerProvider,
          parent.localeManagerProvider.widen(),
          component.crashInfoSardineProvider,
          component.zendeskIdentityFactoryImplProvider,
          parent.zendeskSdkConfiguratorProvider,
          component.thirdPartyIdsProvider,
      )
    component.hasPermissionsDeniedUseCaseImplProvider =
      HasPermissionsDeniedUseCaseImpl_Factory.create(parent.permissionsCheckerProvider, parent.permissionsDomainConfigProvider)
    val provideBiometricAuthServiceFactory =
      AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, parent.servicesGeneratorProvider)
    val biometricAuthRemoteDataSourceFactory =
      BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceFactory)
    // The biometric auth repo is shared by the preparation use case and the user-challenge use
    // case. Both also take the phone number use case and the formatter.
    component.biometricAuthRepoImplProvider =
      BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceFactory, component.attributionDeviceDataFactoryImplProvider)
    component.prepareBiometricAuthenticationUseCaseImplProvider =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
          component.biometricAuthRepoImplProvider,
          component.biometricKeystoreManagerImplProvider,
          component.getPhoneNumberUseCaseImplProvider,
          parent.phoneNumberFormatterProvider,
      )
    val authenticateUserChallengeUseCaseFactory =
      AuthenticateUserChallengeUseCaseImpl_Factory.create(
          component.biometricAuthRepoImplProvider,
          component.getPhoneNumberUseCaseImplProvider,
          parent.phoneNumberFormatterProvider,
          parent.securitySettingsImplProvider.widen(),
      )
    // Most of these inputs are component fields filled above. This step has to stay after the
    // login, sardine, LPS, third-party, biometric and permission steps.
    component.pinViewModelImplProvider =
      PinViewModelImpl_Factory.create(
          component.loginAmplitudeAnalyticsImplProvider,
          parent.authDataStorageProvider,
          component.loginUseCaseImplProvider,
          parent.sessionProvider,
          component.loginBrazeAnalyticsImplProvider,
          parent.phoneNumberFormatterProvider,
          component.syncLpsAccountUseCaseImplProvider,
          component.pinUiStateMapperImplProvider,
          component.configureThirdPartyAppsUseCaseImplProvider,
          component.hasPermissionsDeniedUseCaseImplProvider,
          parent.getCurrentTimeUseCaseProvider,
          component.getPhoneNumberUseCaseImplProvider,
          component.getAndUpdateSardineKeyUseCaseImplProvider,
          parent.submitSardineDataUseCaseProvider,
          component.handleSessionKeyExpiryUseCaseImplProvider,
          component.checkDeviceBiometricStatusUseCaseImplProvider,
          component.prepareBiometricAuthenticationUseCaseImplProvider,
          authenticateUserChallengeUseCaseFactory,
          component.biometricKeystoreManagerImplProvider,
          parent.securitySettingsImplProvider.widen(),
          parent.connectivityObserverProvider,
          component.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
          component.enrollBiometricsUseCaseImplProvider,
          parent.setBiometricsDismissedUseCaseProvider,
          parent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
          parent.setLoginPinBiometricsToggleCheckedUseCaseProvider,
      )
    component.signUpAmplitudeAnalyticsImplProvider =
      SignUpAmplitudeAnalyticsImpl_Factory.create(parent.ioDispatcherProvider.widen(), parent.analyticsConfigProvider)
    component.provideAuthServiceProvider =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, parent.servicesGeneratorProvider, parent.authDataConfigProvider)
    component.provideUserServiceProvider =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, parent.servicesGeneratorProvider)
    // This request factory also takes the application context, which the V5 one does not. It is
    // read only by AuthDataSource.
    component.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
        parent.applicationContextProvider,
        parent.appVersionStorageProvider,
        parent.deviceIdProviderProvider,
    )
    component.authDataSourceProvider = AuthDataSource_Factory.create(
        component.provideAuthServiceProvider,
        component.provideUserServiceProvider,
        component.attributionDeviceDataFactoryImplProvider,
        AtlasLoginDataToDomainMapper_Factory.create(),
        component.atlasRegisterUserRequestFactoryProvider,
    )
    component.provideShouldSendPromoterPromoCodeSegmentProvider =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(parent.authDomainConfigProvider)
    // The register use case is local because only the auth interactor reads it. It shares
    // AuthDataSource with that interactor.
    val registerUserUseCaseFactory = RegisterUserUseCaseImpl_Factory.create(component.authDataSourceProvider)
    component.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
        component.authDataSourceProvider,
        parent.securitySettingsImplProvider.widen(),
        component.provideShouldSendPromoterPromoCodeSegmentProvider,
        registerUserUseCaseFactory.widen(),
    )
    component.phoneNumberUpdateAnalyticsImplProvider =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(
          parent.brazeUserTrackerProvider,
      )
    component.deleteSardineKeyUseCaseImplProvider =
      DeleteSardineKeyUseCaseImpl_Factory.create(
          parent.sardineRepoProvider,
      )
    // Takes the same recaptcha token use case as verification, but goes through the coroutine auth
    // repo rather than AuthDataSource.
    component.registerUserWithRecaptchaUseCaseImplProvider =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
          component.getRecaptchaTokenUseCaseImplProvider,
          parent.getCurrentTimeUseCaseProvider,
          component.coroutineAuthRepoImplProvider,
          parent.phoneNumberFormatterProvider,
      )
    // timeFormatterProvider is shared by both sign-up error mappers below.
    component.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    component.signUpErrorMapperImplProvider =
      SignUpErrorMapperImpl_Factory.create(
          component.timeFormatterProvider,
      )
    component.signUpErrorMapperV5ImplProvider =
      SignUpErrorMapperV5Impl_Factory.create(
          component.timeFormatterProvider,
      )
    val isEmailVerificationEnabledUseCaseFactory =
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(
          parent.emailVerificationEnabledProvider,
          parent.networkProvider.widen(),
      )
    // Must come after both the interactor path and the recaptcha path, since it reads fields from
    // each. It also reads both sign-up error mappers.
    component.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
        parent.authDataStorageProvider,
        parent.sessionProvider,
        component.signUpAmplitudeAnalyticsImplProvider,
        parent.phoneNumberFormatterProvider,
        parent.telephonyToolsProvider,
        component.atlasAuthInteractorImplProvider,
        component.provideAuthConfigProvider,
        component.phoneNumberUpdateAnalyticsImplProvider,
        component.getAndUpdateSardineKeyUseCaseImplProvider,
        component.deleteSardineKeyUseCaseImplProvider,
        parent.submitSardineDataUseCaseProvider,
        component.handleSessionKeyExpiryUseCaseImplProvider,
        parent.trackTextChangeUseCaseProvider,
        parent.trackFocusChangeUseCaseProvider,
        component.verifyRecaptchaUseCaseImplProvider,
        parent.getCurrentTimeUseCaseProvider,
        component.registerUserWithRecaptchaUseCaseImplProvider,
        component.signUpErrorMapperImplProvider,
        component.signUpErrorMapperV5ImplProvider,
        isEmailVerificationEnabledUseCaseFactory,
    )
    component.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    component.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(parent.authUiConfigProvider)
    val typedResourceResolverFactory = TypedResourceResolver_Factory.create(parent.contextProvider)
    // The splash data resolver combines the parent's string resolver with a typed resource
    // resolver built from the context provider. Only the splash view model uses it.
    val splashDataResolverFactory = SplashDataResolver_Factory.create(parent.stringResourceResolverProvider, typedResourceResolverFactory)
    component.splashViewModelImplProvider =
      SplashViewModelImpl_Factory.create(
          component.splashAmplitudeAnalyticsProvider,
          parent.localeManagerProvider.widen(),
          parent.sessionProvider,
          component.splashConfigProvider,
          splashDataResolverFactory,
      )
    // This view model sits in a different feature from the rest, but it is registered in the same
    // map below.
    component.amountDepositedViewModelImplProvider =
      AmountDepositedViewModelImpl_Factory.create(
          parent.lpsStorageProvider,
      )
    // This is the only place the activity argument is used. It backs the navigator that the
    // sideloaded view model depends on.
    val activityInstanceFactory = e_2.a(activity)
    val playStoreNavigatorFactory = PlayStoreNavigatorImpl_Factory(activityInstanceFactory)
    component.appSideloadedViewModelImplProvider = AppSideloadedViewModelImpl_Factory(playStoreNavigatorFactory)

    // View model providers keyed by their class, backing the shared view model factory.
    val viewModelProviders = f_2(17)
    // Keys are the view model interface types, while the providers build the Impl classes. A
    // lookup must use the interface class, e.g. PinViewModel rather than PinViewModelImpl.
    viewModelProviders.E0(AuthViewModel::class.java, component.authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, component.accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, component.confirmPinViewModelImplProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, component.newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, component.setPinViewModelImplProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java, component.securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, component.setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, component.learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, component.permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, component.requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java, component.requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java, component.notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, component.pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, component.signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, component.splashViewModelImplProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java, component.amountDepositedViewModelImplProvider)
    viewModelProviders.E0(AppSideloadedViewModel::class.java, component.appSideloadedViewModelImplProvider)
    // Every registration has to come before this line, because viewModelProviders.I0() is read
    // once, here, to build the shared view model factory provider.
    component.talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
    return component
  }
}
