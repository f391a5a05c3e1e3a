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
import co.fentetia.atlas.cashout.dagger.CashoutOptionsActivityComponent
import co.fentetia.atlas.cashout.options.presentation.CashoutOptionsActivity
import co.fentetia.atlas.cashout.options.presentation.CashoutOptionsViewModel
import co.fentetia.atlas.cashout.options.presentation.CashoutOptionsViewModelImpl_Factory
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
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import providers.InstanceFactory
import providers.MapBuilder2
import providers.ScopedProvider
import providers.SingleCheck
import layout.ComponentProviders

/**
 * Component for one CashoutOptionsActivity. Providers read from parentComponent are shared with
 * the rest of the app. The module objects, cashOutData and activity are fixed for the life of this
 * component. Property initializers run top to bottom, so each provider must be declared after
 * every provider it is built from; moving one above its inputs would make it read a property that
 * is not yet initialized.
 */
internal class CashoutOptionsActivityComponent_0b982a85Impl(
    val parentComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    cashOutData: CashOutData,
    val activity: CashoutOptionsActivity,
) : CashoutOptionsActivityComponent {
  /**
   * The activity is wrapped in an InstanceFactory, so the logout performer is built around this
   * component's activity. inject reads it through get() when building the session listener.
   */
  val logoutPerformerProvider = ComponentProviders.logoutPerformerProvider(InstanceFactory.create(activity))

  val attributionInteractorProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
              parentComponent.getServicesGeneratorProvider)))

  val talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(
      parentComponent.referrerStorageProvider, parentComponent.promoCodeStorage)

  val updateSardineSdkFlowUseCaseProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
      parentComponent.sardineInitializerProvider)

  /**
   * authDependenciesProvider comes from ComponentProviders over analytics, Sardine and the
   * application context. AuthViewModel and both third-party configuration use cases share it.
   */
  val authDependenciesProvider = ComponentProviders.authDependenciesProvider(parentComponent.analyticsTrackerProvider,
      parentComponent.sardineProvider, parentComponent.applicationContextProvider)

  /**
   * The biometric keystore manager is shared by status checks, enrollment, authentication
   * preparation and PinViewModel, so they all see the same key storage.
   */
  val biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(parentComponent.contextProvider,
      parentComponent.securitySettingsRepositoryProvider)

  val biometricCheckerProvider = BiometricCheckerImpl_Factory.create(parentComponent.applicationContextProvider)

  /**
   * checkDeviceBiometricStatusUseCaseProvider is reused by post-auth navigation,
   * CanEnrollBiometrics and PinViewModel, so all three judge biometric status with the same
   * keystore manager, checker and enabled flag.
   */
  val checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
      biometricKeystoreManagerProvider.widen(), biometricCheckerProvider.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(parentComponent.provideBiometricAuthEnabledProvider,
          parentComponent.extensionRemoteConfigProvider))

  val postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
      checkDeviceBiometricStatusUseCaseProvider, parentComponent.providePermissionsStatusUseCaseProvider,
      parentComponent.provideIsBiometricsDismissedUseCaseProvider)

  val cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, parentComponent.getServicesGeneratorProvider))

  /**
   * The blockchain data source does not use the parent's services generator. It builds its own
   * service through CrossmintServiceBuilder from the crypto config and AppOkHttpDecorator, while
   * the wallet API at the line above uses the shared generator.
   */
  val blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
          CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
              AppOkHttpDecorator_Factory.create())))

  val cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(parentComponent.applicationContextProvider,
      CryptoKeystoreManagerImpl_Factory.create(parentComponent.applicationContextProvider))

  val createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(parentComponent.countryProvider)

  /**
   * The wallet repo combines remote wallet, blockchain and local keystore-backed sources. The same
   * repo instance source backs both wallet details and signer recovery.
   */
  val cryptoWalletRepoProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceProvider.widen(),
      blockchainRemoteDataSourceProvider.widen(), cryptoLocalDataSourceProvider.widen(), createWalletRequestMapperProvider,
      WalletDetailsDataToDomainMapper_Factory.create())

  val getWalletDetailsUseCaseProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoProvider)

  /**
   * AuthViewModel consumes wallet recovery, so building an AuthViewModel pulls in the whole crypto
   * wallet chain above.
   */
  val recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
      getWalletDetailsUseCaseProvider.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoProvider,
          AndroidDeviceInfoProvider_Factory.create(parentComponent.applicationContextProvider)))

  /**
   * Default biometric enrollment takes network availability as an input. ConfirmPin (through
   * CanEnrollBiometrics), PinViewModel and AuthViewModel all read this same use case.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
      parentComponent.provideDefaultBiometricEnrollmentEnabledProvider, parentComponent.isNetworkAvailableProvider)

  val authViewModelProvider = AuthViewModelImpl_Factory.create(parentComponent.providesZendeskSdkConfigurator,
      parentComponent.realUxCamSessionControllerWrapperProvider, parentComponent.securitySettingsRepositoryProvider,
      parentComponent.adjustProvider, attributionInteractorProvider.widen(), parentComponent.provideAuthDataStorageProvider,
      parentComponent.providesLocaleManager, parentComponent.promoCodeStorage, talaReferrerLocalStorageProvider.widen(),
      parentComponent.sessionTrackerProvider, parentComponent.provideLiftOffProductAnalyticsWrapperProvider,
      parentComponent.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseProvider.widen(), authDependenciesProvider,
      postAuthNavigationDestinationUseCaseProvider.widen(), parentComponent.syncSduiFeatureFlagsUseCaseProvider,
      parentComponent.providePrivacyConsentStatusUseCaseProvider, recoverWalletIfNecessaryUseCaseProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseProvider)

  /**
   * The unauthenticated coroutine API and the legacy auth service both take
   * provideAuthDataConfigProvider. The authenticated API and the user service are built from the
   * services generator alone.
   */
  val coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
      parentComponent.getServicesGeneratorProvider, parentComponent.provideAuthDataConfigProvider)

  val coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
      atlasAuthServiceModule, parentComponent.getServicesGeneratorProvider)

  val attributionDeviceDataFactoryProvider = AttributionDeviceDataFactoryImpl_Factory.create(
      parentComponent.applicationContextProvider, parentComponent.securePreferencesProvider)

  /**
   * attributionDeviceDataFactoryProvider feeds the login request, set-PIN request, reCAPTCHA
   * verification, biometric registration, biometric auth and the legacy auth data source. Changing
   * its inputs changes the device data sent by all of these calls.
   */
  val atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)

  val coroutineAuthRemoteDataSourceProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiProvider,
      coroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryProvider.widen()))

  val verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
      VerifySelfieAuthDataToDomainMapper_Factory.create())

  val resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
      ResetPinDataToDomainMapper_Factory.create(parentComponent.providesLocaleManager))

  val atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
      parentComponent.appVersionStoreProvider, parentComponent.deviceIdProvider)

  /**
   * coroutineAuthRepoProvider is the repository shared by reset PIN, set PIN, security answers,
   * login and reCAPTCHA registration. It maps empty, selfie-auth and reset-PIN responses through
   * the mappers passed here.
   */
  val coroutineAuthRepoProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceProvider.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

  val coroutineRequestResetPinUseCaseProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(
      coroutineAuthRepoProvider)

  /**
   * Token retrieval takes an airplane-mode checker along with the security check, so the result
   * can depend on the device's airplane mode.
   */
  val getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
      parentComponent.provideSecurityCheckProvider,
      AirplaneModeCheckerImpl_Factory.create(parentComponent.applicationContextProvider))

  val recaptchaVerifyRepoProvider = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
              parentComponent.getServicesGeneratorProvider), attributionDeviceDataFactoryProvider.widen()))

  val getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(
      parentComponent.provideAuthDataStorageProvider, parentComponent.phoneNumberFormatterProvider)

  val updateSardineSdkSessionKeyUseCaseProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
      parentComponent.sardineInitializerProvider)

  /**
   * getAndUpdateSardineKeyUseCaseProvider is shared by reCAPTCHA verification, account help,
   * login, PinViewModel and sign-up. It takes the session-key updater that is also used for key
   * expiry handling.
   */
  val getAndUpdateSardineKeyUseCaseProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
      parentComponent.provideSardineRepoProvider, parentComponent.providesIsSardineEnabledUseCaseProvider,
      updateSardineSdkSessionKeyUseCaseProvider, parentComponent.sardineAnalyticsProvider,
      parentComponent.sardineInitializerProvider)

  /**
   * Verification combines the reCAPTCHA token, the verify repo, the stored phone number, the
   * Sardine key and the current time. Both reset PIN and sign-up use this one provider.
   */
  val verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseProvider.widen(),
      recaptchaVerifyRepoProvider.widen(), getPhoneNumberUseCaseProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(),
      parentComponent.provideCurrentTimeUseCaseProvider, parentComponent.phoneNumberFormatterProvider)

  val requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseProvider,
      parentComponent.phoneNumberFormatterProvider, verifyRecaptchaUseCaseProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(parentComponent.provideIOCoroutineDispatcherProvider,
          parentComponent.provideAnalyticsConfigProvider),
      parentComponent.provideCurrentTimeUseCaseProvider)

  /**
   * Expiry handling and key refresh both go through updateSardineSdkSessionKeyUseCaseProvider and
   * the same Sardine repo, so both update the SDK session key the same way.
   */
  val handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
      parentComponent.provideSardineRepoProvider, updateSardineSdkSessionKeyUseCaseProvider.widen())

  val accountHelperViewModelProvider = AccountHelperViewModelImpl_Factory.create(parentComponent.getSessionProvider,
      parentComponent.phoneNumberUpdateEnabledProvider, requestResetPinUseCaseProvider.widen(),
      parentComponent.provideAuthDataStorageProvider, getAndUpdateSardineKeyUseCaseProvider.widen(),
      parentComponent.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseProvider)

  /**
   * amplitudeUserDataChangesObserverProvider, timeFormatterProvider and
   * splashAmplitudeAnalyticsProvider are the only providers here wrapped in SingleCheck. Both
   * third-party configuration use cases receive this same provider object, so any caching it does
   * is shared between them.
   */
  val amplitudeUserDataChangesObserverProvider =
      SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * authConfigProvider is built from the context, phone number format and app version. Zendesk
   * identity, the phone formatter, mandatory permissions and sign-up all read it.
   */
  val authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
      AuthConfigProvider_Factory(parentComponent.contextProvider, parentComponent.providePhoneNumberFormatProvider,
          parentComponent.appVersionStoreProvider))

  val zendeskIdentityFactoryProvider = ZendeskIdentityFactoryImpl_Factory.create(
      parentComponent.securitySettingsRepositoryProvider, authConfigProvider)

  /**
   * The third-party id API is wrapped by ComponentProviders before both configuration use cases
   * receive it.
   */
  val thirdPartyIdApiProvider = ComponentProviders.thirdPartyIdApiProvider(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, parentComponent.getServicesGeneratorProvider))

  /**
   * The coroutine third-party configuration use case gets the same nine providers, in the same
   * order, as configureThirdPartyAppsUseCaseProvider below. SetPinUseCase uses this coroutine
   * variant, and PinViewModel uses the other one.
   */
  val setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
          parentComponent.brazeInitializerProvider, parentComponent.brazePluginDelegateProvider,
          parentComponent.adjustProvider, parentComponent.providesLocaleManager, authDependenciesProvider,
          zendeskIdentityFactoryProvider.widen(), parentComponent.providesZendeskSdkConfigurator, thirdPartyIdApiProvider),
      parentComponent.provideGetUserIdUseCaseProvider, getPhoneNumberUseCaseProvider.widen())

  val confirmPinAmplitudeAnalyticsProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
      parentComponent.provideIOCoroutineDispatcherProvider)

  val getOneDrawDrawnRepaymentScheduleUseCaseProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(parentComponent.getLpsRepoProvider))

  /**
   * One-draw and installment schedules come from different LPS use cases over the same repo. The
   * drawn-account use case receives both.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
      getOneDrawDrawnRepaymentScheduleUseCaseProvider.widen(),
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parentComponent.getLpsRepoProvider)))

  val getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
      GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(parentComponent.provideCurrentTimeUseCaseProvider))

  val lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(parentComponent.getLpsRepoProvider,
      parentComponent.provideSyncLpsProductUseCaseProvider, getDrawnAccountWithRepaymentScheduleUseCaseProvider.widen(),
      getLpsRepaymentInformationUseCaseProvider.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(parentComponent.getLpsRepoProvider,
          parentComponent.securitySettingsRepositoryProvider))

  val lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(
      parentComponent.getLpsRuntimeStorageProvider, parentComponent.getLpsRepoProvider,
      parentComponent.provideSyncLpsProductUseCaseProvider)

  /**
   * syncLpsAccountUseCaseProvider is shared by ConfirmPin and PinViewModel. It reads the LPS
   * runtime storage, which AmountDepositedViewModel also reads.
   */
  val syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(parentComponent.getLpsRuntimeStorageProvider,
      lpsGetAccountUseCaseProvider.widen(), lpsCreateAccountUseCaseProvider.widen(), parentComponent.provideSyncLpsProductUseCaseProvider,
      MarkDueBannerDismissedUseCaseImpl_Factory.create(
          LpsDismissalRepoImpl_Factory.create(parentComponent.getLpsRuntimeStorageProvider)))

  val enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(
      BiometricRegistrationRepoImpl_Factory.create(
          BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                  parentComponent.getServicesGeneratorProvider)),
          attributionDeviceDataFactoryProvider.widen()),
      biometricKeystoreManagerProvider.widen())

  val confirmPinViewModelProvider = ConfirmPinViewModelImpl_Factory.create(parentComponent.provideAuthDataStorageProvider,
      parentComponent.getSessionProvider, parentComponent.brazePluginDelegateProvider, setPinUseCaseProvider.widen(),
      confirmPinAmplitudeAnalyticsProvider.widen(), parentComponent.securitySettingsRepositoryProvider,
      syncLpsAccountUseCaseProvider.widen(), enrollBiometricsUseCaseProvider.widen(),
      parentComponent.provideSetBiometricsDismissedUseCaseProvider,
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(),
          checkDeviceBiometricStatusUseCaseProvider.widen()))

  /**
   * SIM phone number lookup is gated by the permissions checker. Both the new-device and login
   * analytics use this one provider.
   */
  val simPhoneNumberProvidersProvider = SimPhoneNumberProvidersImpl_Factory.create(
      parentComponent.applicationContextProvider, parentComponent.getPermissionsCheckerProvider)

  val newDeviceViewModelProvider = NewDeviceViewModelImpl_Factory.create(parentComponent.getSessionProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersProvider),
      parentComponent.phoneNumberFormatterProvider)

  val setPinViewModelProvider = SetPinViewModelImpl_Factory.create(parentComponent.getSessionProvider)

  val submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen())

  val phoneFormatterProvider = PhoneFormatter_Factory.create(parentComponent.applicationContextProvider,
      authConfigProvider)

  val forgotPinAmplitudeAnalyticsProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
      parentComponent.provideIOCoroutineDispatcherProvider)

  /**
   * The same fragment config feeds both the layout mapper and the error mapper, so both read one
   * config source.
   */
  val securityQuestionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          parentComponent.authUiConfigProvider)

  val securityQuestionsLayoutMapperProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(
      securityQuestionsFragmentConfigProvider)

  val securityQuestionsViewModelProvider = SecurityQuestionsViewModelImpl_Factory.create(
      parentComponent.getSessionProvider, submitSecurityAnswersUseCaseProvider.widen(), parentComponent.providesLocaleManager,
      phoneFormatterProvider, forgotPinAmplitudeAnalyticsProvider.widen(), securityQuestionsLayoutMapperProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider))

  val setPinSuccessViewModelProvider = SetPinSuccessViewModelImpl_Factory.create(parentComponent.getSessionProvider,
      parentComponent.providePhoneNumberUpdateStorageProvider)

  val learnMoreViewModelProvider = LearnMoreViewModelImpl_Factory.create(parentComponent.getSessionProvider,
      parentComponent.brazePluginDelegateProvider)

  val permissionsViewModelProvider = PermissionsViewModelImpl_Factory.create(
      parentComponent.getPermissionsCheckerProvider, parentComponent.provideAuthDataStorageProvider,
      parentComponent.permissionsBrazeAnalyticsProvider, parentComponent.permissionsProvideStorageProvider,
      parentComponent.permissionsDomainConfigProvider,
      NotificationPermissionConfigUseCaseImpl_Factory.create(
          AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
              parentComponent.provideAuthDomainConfigProvider),
          parentComponent.applicationContextProvider))

  val requestDeniedMandatoryPermissionsViewModelProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
      parentComponent.getPermissionsCheckerProvider, parentComponent.permissionConsentsConfigProvider,
      parentComponent.permissionsDomainConfigProvider, parentComponent.provideSubmitPrivacyConsentStatusUseCaseProvider)

  val requestMandatoryPermissionsViewModelProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
      parentComponent.permissionsProvideStorageProvider, parentComponent.provideSubmitPrivacyConsentStatusUseCaseProvider,
      authConfigProvider, parentComponent.permissionsDomainConfigProvider,
      parentComponent.permissionConsentsConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
          parentComponent.authUiConfigProvider))

  val notificationPermissionViewModelProvider = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(parentComponent.brazePluginDelegateProvider))

  val loginAmplitudeAnalyticsProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
      parentComponent.provideAnalyticsConfigProvider, simPhoneNumberProvidersProvider.widen(),
      parentComponent.provideIOCoroutineDispatcherProvider)

  val loginUseCaseProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(),
      getAndUpdateSardineKeyUseCaseProvider.widen())

  val loginBrazeAnalyticsProvider = LoginBrazeAnalyticsImpl_Factory.create(parentComponent.brazePluginDelegateProvider)

  val pinUiStateMapperProvider = PinUiStateMapperImpl_Factory.create(parentComponent.phoneNumberFormatterProvider)

  /**
   * Built from the same providers as the coroutine variant inside setPinUseCaseProvider, so both
   * configure Braze, Adjust, Zendesk and third-party ids from identical sources.
   */
  val configureThirdPartyAppsUseCaseProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
      amplitudeUserDataChangesObserverProvider.widen(), parentComponent.brazeInitializerProvider,
      parentComponent.brazePluginDelegateProvider, parentComponent.adjustProvider, parentComponent.providesLocaleManager,
      authDependenciesProvider, zendeskIdentityFactoryProvider.widen(), parentComponent.providesZendeskSdkConfigurator,
      thirdPartyIdApiProvider)

  val hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
      parentComponent.getPermissionsCheckerProvider, parentComponent.permissionsDomainConfigProvider)

  val biometricAuthRepoProvider = BiometricAuthRepoImpl_Factory.create(
      BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
              parentComponent.getServicesGeneratorProvider)),
      attributionDeviceDataFactoryProvider.widen())

  val prepareBiometricAuthenticationUseCaseProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
      biometricAuthRepoProvider, biometricKeystoreManagerProvider.widen(), getPhoneNumberUseCaseProvider.widen(),
      parentComponent.phoneNumberFormatterProvider)

  val pinViewModelProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsProvider.widen(),
      parentComponent.provideAuthDataStorageProvider, loginUseCaseProvider.widen(), parentComponent.getSessionProvider,
      loginBrazeAnalyticsProvider.widen(), parentComponent.phoneNumberFormatterProvider, syncLpsAccountUseCaseProvider.widen(),
      pinUiStateMapperProvider.widen(), configureThirdPartyAppsUseCaseProvider.widen(), hasPermissionsDeniedUseCaseProvider.widen(),
      parentComponent.provideCurrentTimeUseCaseProvider, getPhoneNumberUseCaseProvider.widen(),
      getAndUpdateSardineKeyUseCaseProvider.widen(), parentComponent.submitSardineDataUseCaseProvider,
      handleSessionKeyExpiryUseCaseProvider.widen(), checkDeviceBiometricStatusUseCaseProvider.widen(),
      prepareBiometricAuthenticationUseCaseProvider.widen(),
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoProvider.widen(), getPhoneNumberUseCaseProvider.widen(),
          parentComponent.phoneNumberFormatterProvider, parentComponent.securitySettingsRepositoryProvider),
      biometricKeystoreManagerProvider.widen(), parentComponent.securitySettingsRepositoryProvider,
      parentComponent.connectivityObserverProvider, isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(),
      enrollBiometricsUseCaseProvider.widen(), parentComponent.provideSetBiometricsDismissedUseCaseProvider,
      parentComponent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
      parentComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider)

  val signUpAmplitudeAnalyticsProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
      parentComponent.provideIOCoroutineDispatcherProvider, parentComponent.provideAnalyticsConfigProvider)

  val authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
      parentComponent.getServicesGeneratorProvider, parentComponent.provideAuthDataConfigProvider)

  val userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
      parentComponent.getServicesGeneratorProvider)

  val atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
      parentComponent.applicationContextProvider, parentComponent.appVersionStoreProvider,
      parentComponent.deviceIdProvider)

  val authDataSourceProvider = AuthDataSource_Factory.create(authServiceProvider, userServiceProvider,
      attributionDeviceDataFactoryProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(),
      atlasRegisterUserRequestFactoryProvider)

  val shouldSendPromoterPromoCodeSegmentProvider =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          parentComponent.provideAuthDomainConfigProvider)

  val atlasAuthInteractorProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      parentComponent.securitySettingsRepositoryProvider, shouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  val phoneNumberUpdateAnalyticsProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(
      parentComponent.brazePluginDelegateProvider)

  val deleteSardineKeyUseCaseProvider = DeleteSardineKeyUseCaseImpl_Factory.create(
      parentComponent.provideSardineRepoProvider)

  val registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseProvider.widen(), parentComponent.provideCurrentTimeUseCaseProvider, coroutineAuthRepoProvider.widen(),
      parentComponent.phoneNumberFormatterProvider)

  val timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)

  /**
   * Both sign-up error mappers share timeFormatterProvider.
   */
  val signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  val signUpViewModelProvider = SignUpViewModelImpl_Factory.create(parentComponent.provideAuthDataStorageProvider,
      parentComponent.getSessionProvider, signUpAmplitudeAnalyticsProvider.widen(), parentComponent.phoneNumberFormatterProvider,
      parentComponent.provideTelephonyToolsProvider, atlasAuthInteractorProvider.widen(), authConfigProvider,
      phoneNumberUpdateAnalyticsProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(), deleteSardineKeyUseCaseProvider.widen(),
      parentComponent.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseProvider.widen(),
      parentComponent.provideTrackTextChangeUseCaseProvider, parentComponent.provideTrackFocusChangeUseCaseProvider,
      verifyRecaptchaUseCaseProvider.widen(), parentComponent.provideCurrentTimeUseCaseProvider,
      registerUserWithRecaptchaUseCaseProvider.widen(), signUpErrorMapperProvider.widen(), signUpErrorMapperV5Provider.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(parentComponent.provideIsEmailVerificationEnabledProvider,
          parentComponent.isNetworkAvailableProvider))

  val splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)

  val splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
      parentComponent.authUiConfigProvider)

  val splashViewModelProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      parentComponent.providesLocaleManager, parentComponent.getSessionProvider, splashConfigProvider,
      SplashDataResolver_Factory.create(parentComponent.getStringResourceResolverProvider,
          TypedResourceResolver_Factory.create(parentComponent.contextProvider)))

  val amountDepositedViewModelProvider = AmountDepositedViewModelImpl_Factory.create(
      parentComponent.getLpsRuntimeStorageProvider)

  /**
   * The CashOutData given to the constructor is wrapped in an InstanceFactory, so every
   * CashoutOptionsViewModel built from this component receives that same object. Showing a
   * different cashout payload means building a new component with new data.
   */
  val cashoutOptionsViewModelProvider = CashoutOptionsViewModelImpl_Factory(InstanceFactory.create(cashOutData))

  // Shared view model factory backed by a map from each view model class to its provider.
  val viewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(
      MapBuilder2(17).apply {
        // The map is sized for 17 entries, which matches the 17 put calls below. Keep the count in
        // step when a view model is added or removed. Keys are the view model interface classes,
        // not the Impl types, so a lookup by an Impl class finds no entry here.
        put(AuthViewModel::class.java, authViewModelProvider)
        put(AccountHelperViewModel::class.java, accountHelperViewModelProvider)
        put(ConfirmPinViewModel::class.java, confirmPinViewModelProvider)
        put(NewDeviceViewModel::class.java, newDeviceViewModelProvider)
        put(SetPinViewModel::class.java, setPinViewModelProvider)
        put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelProvider)
        put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelProvider)
        put(LearnMoreViewModel::class.java, learnMoreViewModelProvider)
        put(PermissionsViewModel::class.java, permissionsViewModelProvider)
        put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelProvider)
        put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelProvider)
        put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelProvider)
        put(PinViewModel::class.java, pinViewModelProvider)
        put(SignUpViewModel::class.java, signUpViewModelProvider)
        put(SplashViewModel::class.java, splashViewModelProvider)
        put(AmountDepositedViewModel::class.java, amountDepositedViewModelProvider)
        // This entry is the only one built from per-activity data (cashOutData). The other entries
        // depend only on the parent component and the module arguments.
        put(CashoutOptionsViewModel::class.java, cashoutOptionsViewModelProvider)
      }.build()))

  /**
   * Called by the activity to fill in its fields. Each call builds a new locale feature, session
   * listener and navigator. The locale feature and the navigator wrap the activity passed to this
   * component's constructor, not the instance argument, so injecting a different activity still
   * binds those two objects to the construction-time activity.
   */
  override fun inject(instance: CashoutOptionsActivity) {
    // The locale manager is read once here and handed to the locale feature. Later changes to what
    // the parent provides are not seen by this feature instance.
    val localeManager: LocaleManager = parentComponent.providesLocaleManager.get()
    val applyLocaleActivityFeature = ApplyLocaleActivityFeature(activity, localeManager)
    // The session listener takes the parent's session tracker and the logout performer built from
    // this component's activity. That ties logout handling to the activity the component was
    // created for.
    val sessionTrackingActivityStatesListener = SessionTrackingActivityStatesListener(parentComponent.sessionTracker(),
        logoutPerformerProvider.get())
    // Locale handling and session tracking are combined into a single visible-activity feature
    // object, so the activity gets both through one field.
    instance.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(applyLocaleActivityFeature,
        sessionTrackingActivityStatesListener)
    instance.popularBanksCashoutNavigator = PopularBanksCashoutNavigatorImpl(activity)
    // The activity gets its view model factory through viewModelFactoryProvider. Every view model
    // listed in the map below is created through this factory, including the cashout options one.
    instance.viewModelFactory = viewModelFactoryProvider.get()
  }
}
