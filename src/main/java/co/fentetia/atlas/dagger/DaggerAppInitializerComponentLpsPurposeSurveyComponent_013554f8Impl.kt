package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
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
import co.fentetia.atlas.lps.domain.usecase.FetchLpsPurposeSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyActivity
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyComponent
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyModule_Companion_ProvidesAnalyticsFactory
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyViewModel
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyViewModelImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.analytics.LoanSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.PersonalSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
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
import layout.LayoutUtils2

/**
 * Builds the graph for LpsPurposeSurveyActivity: the auth, PIN, permission, sign-up and survey
 * view model factories, the error navigator and the session-tracking features. Kotlin runs these
 * property initializers in declaration order, so each property uses only properties declared above
 * it. The module and activity parameters are not kept as fields and are read only while the
 * initializers run.
 */
internal class `DaggerAppInitializerComponent$LpsPurposeSurveyComponent_013554f8Impl`(
  private val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
  module: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  activity: LpsPurposeSurveyActivity,
  lifecycleOwner: LpsPurposeSurveyActivity,
) : LpsPurposeSurveyComponent {
  /**
   * activityInstance is used twice. activityProvider wraps it for inject and the logout performer,
   * and it goes unwrapped into the error navigator factory.
   */
  val activityInstance = InstanceFactory.create(activity)

  val activityProvider = ScopedProvider.provider(activityInstance)

  /**
   * LogoutPerformerImpl depends on activityProvider, so it is tied to this component's activity
   * rather than to appComponent.
   */
  val logoutPerformerProvider = SingleCheck.provider(LogoutPerformerImpl_Factory(activityProvider).widen())

  /**
   * attributionApiModule is used only here. Like the other services in this component, the API
   * comes from appComponent.servicesGeneratorFactory.
   */
  val attributionInteractorFactory = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
              appComponent.servicesGeneratorFactory)))

  val talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(
      appComponent.referrerDataProvider, appComponent.promoCodeLocalStorageFactory)

  val updateSardineSdkFlowUseCaseFactory =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)

  /**
   * Shared by AuthViewModel and both third-party configuration use cases.
   */
  val thirdPartySdkProvider = LayoutUtils2.provideThirdPartySdk(
      appComponent.thirdPartySdkSettingsProvider, appComponent.thirdPartySdkStateProvider,
      appComponent.applicationContextProvider)

  /**
   * Shared by the device biometric status check, enrollment, biometric auth preparation and
   * PinViewModel.
   */
  val biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.create(
      appComponent.contextProvider, appComponent.securitySettingsFactory.widen())

  val biometricCheckerFactory =
      BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)

  /**
   * Shared by post-auth navigation, the enrollment eligibility check in ConfirmPinViewModel, and
   * PinViewModel.
   */
  val checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
      biometricKeystoreManagerFactory.widen(), biometricCheckerFactory.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledProvider,
          appComponent.extensionRemoteConfigProvider))

  val postAuthNavigationDestinationUseCaseFactory =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseFactory,
          appComponent.getInitialPermissionsStatusUseCaseFactory,
          appComponent.isBiometricsDismissedUseCaseFactory)

  val cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
          appComponent.servicesGeneratorFactory))

  /**
   * Unlike the wallet API, the Crossmint API is not built from servicesGeneratorFactory. It goes
   * through CrossmintServiceBuilder with its own config module and AppOkHttpDecorator.
   */
  val blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
          CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
              AppOkHttpDecorator_Factory.create())))

  val cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(
      appComponent.applicationContextProvider,
      CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider))

  val createWalletRequestMapperFactory =
      CreateWalletRequestMapper_Factory.create(appComponent.walletConfigProvider)

  /**
   * One repo serves both the wallet detail lookup and signer recovery.
   */
  val cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceFactory.widen(),
      blockchainRemoteDataSourceFactory.widen(), cryptoLocalDataSourceFactory.widen(), createWalletRequestMapperFactory,
      WalletDetailsDataToDomainMapper_Factory.create())

  val getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)

  /**
   * Wallet recovery reaches only AuthViewModel.
   */
  val recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
      getWalletDetailsUseCaseFactory.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoFactory,
          AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)))

  /**
   * Used by AuthViewModel, ConfirmPinViewModel and PinViewModel. Each call site pairs it with the
   * biometric status check or the enrollment use case.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseFactory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          appComponent.biometricEnrollmentConfigProvider, appComponent.featureFlagsProvider)

  val authViewModelFactory = AuthViewModelImpl_Factory.create(appComponent.zendeskSdkConfiguratorFactory,
      appComponent.uxCamSessionControllerFactory, appComponent.securitySettingsFactory.widen(),
      appComponent.userSessionProvider, attributionInteractorFactory.widen(), appComponent.authDataStorageProvider,
      appComponent.localeManagerFactory.widen(), appComponent.promoCodeLocalStorageFactory,
      talaReferrerLocalStorageFactory.widen(), appComponent.sessionTrackerFactory, appComponent.authEventsProvider,
      appComponent.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseFactory.widen(), thirdPartySdkProvider,
      postAuthNavigationDestinationUseCaseFactory.widen(), appComponent.syncSduiFeatureFlagsUseCaseFactory,
      appComponent.getPrivacyConsentStatusUseCaseFactory, recoverWalletIfNecessaryUseCaseFactory.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseFactory)

  /**
   * The unauthenticated coroutine API also takes authDataConfigProvider, but the authenticated API
   * is built without it. The same split holds for provideAuthServiceFactory and
   * provideUserServiceFactory.
   */
  val provideCoroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(module,
      appComponent.servicesGeneratorFactory, appComponent.authDataConfigProvider)

  val provideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(module,
          appComponent.servicesGeneratorFactory)

  /**
   * Shared by the login and set-PIN request providers, recaptcha verification, the biometric
   * registration and biometric auth repos, and AuthDataSource.
   */
  val attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(
      appComponent.applicationContextProvider, appComponent.securePreferencesFactory)

  val atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)

  val coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(
      provideCoroutineAuthApiFactory, provideCoroutineAuthAuthenticatedApiFactory,
      atlasLoginRequestProviderFactory, SetPinRequestProvider_Factory.create(attributionDeviceDataFactory.widen()))

  val verifySelfieAuthResponseToDomainMapperFactory = VerifySelfieAuthResponseToDomainMapper_Factory.create(
      VerifySelfieAuthDataToDomainMapper_Factory.create())

  val resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.create(
      ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory.widen()))

  val atlasRegisterUserV5RequestFactory = AtlasRegisterUserV5Request_Factory_Factory.create(
      appComponent.appVersionStorageFactory, appComponent.registrationDeviceDataProvider)

  /**
   * Shared by the reset-PIN, set-PIN, security-answers, login and recaptcha registration use
   * cases.
   */
  val coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceFactory.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperFactory,
      resetPinResponseToDomainMapperFactory, atlasRegisterUserV5RequestFactory)

  val coroutineRequestResetPinUseCaseFactory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)

  /**
   * The token use case checks airplane mode through AirplaneModeCheckerImpl. It feeds both
   * verifyRecaptchaUseCaseFactory and registerUserWithRecaptchaUseCaseFactory.
   */
  val getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(
      appComponent.recaptchaClientProvider,
      AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider))

  val recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
              appComponent.servicesGeneratorFactory), attributionDeviceDataFactory.widen()))

  val getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.create(
      appComponent.authDataStorageProvider, appComponent.phoneNumberFormatterFactory)

  /**
   * Shared by getAndUpdateSardineKeyUseCaseFactory and handleSessionKeyExpiryUseCaseFactory, so
   * both update the SDK session key through the same use case type.
   */
  val updateSardineSdkSessionKeyUseCaseFactory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)

  /**
   * Consumed by recaptcha verification, login, account help, sign-up and the purpose survey view
   * model. Each of these except recaptcha also receives submitSardineDataUseCaseFactory from
   * appComponent.
   */
  val getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
      appComponent.sardineKeyRepoProvider, appComponent.sardineKeyDataSourceProvider,
      updateSardineSdkSessionKeyUseCaseFactory, appComponent.sardineConfigProvider,
      appComponent.sardineSdkProvider)

  val verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseFactory.widen(),
      recaptchaVerifyRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(),
      appComponent.getCurrentTimeUseCaseFactory, appComponent.phoneNumberFormatterFactory)

  val requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(
      coroutineRequestResetPinUseCaseFactory, appComponent.phoneNumberFormatterFactory,
      verifyRecaptchaUseCaseFactory,
      OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
          appComponent.analyticsConfigProvider),
      appComponent.getCurrentTimeUseCaseFactory)

  /**
   * Given to the account help, PIN, sign-up and purpose survey view models alongside the sardine
   * key use case.
   */
  val handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
      appComponent.sardineKeyRepoProvider, updateSardineSdkSessionKeyUseCaseFactory.widen())

  val accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.create(
      appComponent.coroutineDispatchersProvider, appComponent.isPhoneNumberUpdateEnabledProvider,
      requestResetPinUseCaseFactory.widen(), appComponent.authDataStorageProvider, getAndUpdateSardineKeyUseCaseFactory.widen(),
      appComponent.submitSardineDataUseCaseFactory, handleSessionKeyExpiryUseCaseFactory)

  /**
   * Wrapped once and passed to both third-party configuration use cases, so both take their
   * observer from this one provider.
   */
  val amplitudeUserDataChangesObserverProvider =
      SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Feeds ZendeskIdentityFactoryImpl, PhoneFormatter, RequestMandatoryPermissionsViewModel and
   * SignUpViewModel.
   */
  val provideAuthConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(
      AuthConfigProvider_Factory(appComponent.contextProvider, appComponent.numberFormatProvider,
          appComponent.appVersionStorageFactory))

  val zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsFactory.widen(),
      provideAuthConfigFactory)

  val thirdPartyIdApiProvider = LayoutUtils2.provideThirdPartyIdApi(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
          appComponent.servicesGeneratorFactory))

  /**
   * The nested coroutine third-party use case takes the same nine dependencies, in the same order,
   * as configureThirdPartyAppsUseCaseFactory. Set-PIN uses the coroutine variant and PinViewModel
   * uses the other.
   */
  val setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
          appComponent.brazeInitializerFactory, appComponent.brazeUserTrackerProvider,
          appComponent.userSessionProvider, appComponent.localeManagerFactory.widen(), thirdPartySdkProvider,
          zendeskIdentityFactory.widen(), appComponent.zendeskSdkConfiguratorFactory, thirdPartyIdApiProvider),
      appComponent.pinStorageProvider, getPhoneNumberUseCaseFactory.widen())

  val confirmPinAmplitudeAnalyticsFactory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * lpsRepoProvider reaches the account through four use cases: drawn amortization, repayment
   * schedule, repeat-borrower check and account fetch.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))

  val getDrawnAccountWithRepaymentScheduleUseCaseFactory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseFactory.widen(),
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)))

  val getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
      GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseFactory))

  /**
   * The account use case and the create-account use case both write through
   * appComponent.lpsAccountCacheProvider. Sync receives that same cache as well.
   */
  val lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoProvider,
      appComponent.lpsAccountCacheProvider, getDrawnAccountWithRepaymentScheduleUseCaseFactory.widen(),
      getLpsRepaymentInformationUseCaseFactory.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoProvider,
          appComponent.securitySettingsFactory.widen()))

  val lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(
      appComponent.lpsLocalStorageProvider, appComponent.lpsRepoProvider, appComponent.lpsAccountCacheProvider)

  /**
   * Given to both ConfirmPinViewModel and PinViewModel.
   */
  val syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsLocalStorageProvider,
      lpsGetAccountUseCaseFactory.widen(), lpsCreateAccountUseCaseFactory.widen(), appComponent.lpsAccountCacheProvider,
      MarkDueBannerDismissedUseCaseImpl_Factory.create(
          LpsDismissalRepoImpl_Factory.create(appComponent.lpsLocalStorageProvider)))

  /**
   * The registration repo and biometricAuthRepoFactory each get their own remote data source,
   * built from different service factories on the same module.
   */
  val enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(
      BiometricRegistrationRepoImpl_Factory.create(
          BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(module,
                  appComponent.servicesGeneratorFactory)),
          attributionDeviceDataFactory.widen()),
      biometricKeystoreManagerFactory.widen())

  val confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
      appComponent.coroutineDispatchersProvider, appComponent.brazeUserTrackerProvider, setPinUseCaseFactory.widen(),
      confirmPinAmplitudeAnalyticsFactory.widen(), appComponent.securitySettingsFactory.widen(), syncLpsAccountUseCaseFactory.widen(),
      enrollBiometricsUseCaseFactory.widen(), appComponent.setBiometricsDismissedUseCaseFactory,
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
          checkDeviceBiometricStatusUseCaseFactory.widen()))

  /**
   * Shared by new-device analytics and login analytics.
   */
  val simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(
      appComponent.applicationContextProvider, appComponent.permissionsCheckerFactory.widen())

  val newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.create(appComponent.coroutineDispatchersProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory),
      appComponent.phoneNumberFormatterFactory)

  val setPinViewModelFactory = SetPinViewModelImpl_Factory.create(appComponent.coroutineDispatchersProvider)

  val submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen())

  val phoneFormatterFactory = PhoneFormatter_Factory.create(appComponent.applicationContextProvider,
      provideAuthConfigFactory)

  val forgotPinAmplitudeAnalyticsFactory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * One fragment config feeds both the layout mapper and the error mapper for security questions.
   */
  val securityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          appComponent.authUiConfigProvider)

  val securityQuestionsLayoutMapperFactory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)

  val securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.create(
      appComponent.coroutineDispatchersProvider, submitSecurityAnswersUseCaseFactory.widen(),
      appComponent.localeManagerFactory.widen(), phoneFormatterFactory, forgotPinAmplitudeAnalyticsFactory.widen(),
      securityQuestionsLayoutMapperFactory.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory))

  val setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.create(
      appComponent.coroutineDispatchersProvider, appComponent.phoneNumberUpdateStorageFactory)

  val learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.create(appComponent.coroutineDispatchersProvider,
      appComponent.brazeUserTrackerProvider)

  val permissionsViewModelFactory = PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(),
      appComponent.authDataStorageProvider, appComponent.permissionsBrazeAnalyticsFactory,
      appComponent.permissionsStorageProvider, appComponent.permissionsDomainConfigProvider,
      NotificationPermissionConfigUseCaseImpl_Factory.create(
          AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
              appComponent.authDomainConfigProvider),
          appComponent.applicationContextProvider))

  val requestDeniedMandatoryPermissionsViewModelFactory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(),
          appComponent.permissionConsentsConfigProvider, appComponent.permissionsDomainConfigProvider,
          appComponent.submitPrivacyConsentStatusUseCaseFactory)

  val requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.create(
      appComponent.permissionsStorageProvider, appComponent.submitPrivacyConsentStatusUseCaseFactory,
      provideAuthConfigFactory, appComponent.permissionsDomainConfigProvider,
      appComponent.permissionConsentsConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
          appComponent.authUiConfigProvider))

  val notificationPermissionViewModelFactory = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider))

  val loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.create(
      appComponent.analyticsConfigProvider, simPhoneNumberProvidersFactory.widen(), appComponent.amplitudeTrackerProvider.widen())

  val loginUseCaseFactory = LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(),
      getAndUpdateSardineKeyUseCaseFactory.widen())

  val loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)

  val pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterFactory)

  val configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
      amplitudeUserDataChangesObserverProvider.widen(), appComponent.brazeInitializerFactory,
      appComponent.brazeUserTrackerProvider, appComponent.userSessionProvider, appComponent.localeManagerFactory.widen(),
      thirdPartySdkProvider, zendeskIdentityFactory.widen(), appComponent.zendeskSdkConfiguratorFactory,
      thirdPartyIdApiProvider)

  val hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.create(
      appComponent.permissionsCheckerFactory.widen(), appComponent.permissionsDomainConfigProvider)

  /**
   * Feeds both the preparation use case and the challenge use case built inline for PinViewModel.
   */
  val biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.create(
      BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(module,
              appComponent.servicesGeneratorFactory)),
      attributionDeviceDataFactory.widen())

  val prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
      biometricAuthRepoFactory, biometricKeystoreManagerFactory.widen(), getPhoneNumberUseCaseFactory.widen(),
      appComponent.phoneNumberFormatterFactory)

  val pinViewModelFactory = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsFactory.widen(),
      appComponent.authDataStorageProvider, loginUseCaseFactory.widen(), appComponent.coroutineDispatchersProvider,
      loginBrazeAnalyticsFactory.widen(), appComponent.phoneNumberFormatterFactory, syncLpsAccountUseCaseFactory.widen(),
      pinUiStateMapperFactory.widen(), configureThirdPartyAppsUseCaseFactory.widen(), hasPermissionsDeniedUseCaseFactory.widen(),
      appComponent.getCurrentTimeUseCaseFactory, getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(),
      appComponent.submitSardineDataUseCaseFactory, handleSessionKeyExpiryUseCaseFactory.widen(),
      checkDeviceBiometricStatusUseCaseFactory.widen(), prepareBiometricAuthenticationUseCaseFactory.widen(),
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(),
          appComponent.phoneNumberFormatterFactory, appComponent.securitySettingsFactory.widen()),
      biometricKeystoreManagerFactory.widen(), appComponent.securitySettingsFactory.widen(), appComponent.connectivityObserverFactory,
      isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(), enrollBiometricsUseCaseFactory.widen(),
      appComponent.setBiometricsDismissedUseCaseFactory, appComponent.isLoginPinBiometricsToggleCheckedUseCaseFactory,
      appComponent.setLoginPinBiometricsToggleCheckedUseCaseFactory)

  val signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.create(
      appComponent.amplitudeTrackerProvider.widen(), appComponent.analyticsConfigProvider)

  /**
   * This second auth path, through AuthDataSource, serves only atlasAuthInteractorFactory for
   * sign-up. The coroutine repo above serves the other flows.
   */
  val provideAuthServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(module,
      appComponent.servicesGeneratorFactory, appComponent.authDataConfigProvider)

  val provideUserServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(module,
      appComponent.servicesGeneratorFactory)

  val atlasRegisterUserRequestFactory = AtlasRegisterUserRequest_Factory_Factory.create(
      appComponent.applicationContextProvider, appComponent.appVersionStorageFactory,
      appComponent.registrationDeviceDataProvider)

  val authDataSourceFactory = AuthDataSource_Factory.create(provideAuthServiceFactory, provideUserServiceFactory,
      attributionDeviceDataFactory.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactory)

  val shouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          appComponent.authDomainConfigProvider)

  val atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.create(authDataSourceFactory.widen(),
      appComponent.securitySettingsFactory.widen(), shouldSendPromoterPromoCodeSegmentFactory,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory.widen()).widen())

  val phoneNumberUpdateAnalyticsFactory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)

  val deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeyRepoProvider)

  val registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseFactory.widen(), appComponent.getCurrentTimeUseCaseFactory, coroutineAuthRepoFactory.widen(),
      appComponent.phoneNumberFormatterFactory)

  /**
   * Wrapped once by SingleCheck and passed to both sign-up error mappers.
   */
  val timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)

  val signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  val signUpViewModelFactory = SignUpViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
      appComponent.coroutineDispatchersProvider, signUpAmplitudeAnalyticsFactory.widen(),
      appComponent.phoneNumberFormatterFactory, appComponent.telephonyToolsFactory, atlasAuthInteractorFactory.widen(),
      provideAuthConfigFactory, phoneNumberUpdateAnalyticsFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(),
      deleteSardineKeyUseCaseFactory.widen(), appComponent.submitSardineDataUseCaseFactory,
      handleSessionKeyExpiryUseCaseFactory.widen(), appComponent.trackTextChangeUseCaseFactory,
      appComponent.trackFocusChangeUseCaseFactory, verifyRecaptchaUseCaseFactory.widen(),
      appComponent.getCurrentTimeUseCaseFactory, registerUserWithRecaptchaUseCaseFactory.widen(), signUpErrorMapperFactory.widen(),
      signUpErrorMapperV5Factory.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigProvider,
          appComponent.featureFlagsProvider))

  val splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)

  /**
   * The splash config and the security-question and permission fragment configs are all derived
   * from appComponent.authUiConfigProvider.
   */
  val splashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigProvider)

  val splashViewModelFactory = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      appComponent.localeManagerFactory.widen(), appComponent.coroutineDispatchersProvider, splashConfigFactory,
      SplashDataResolver_Factory.create(appComponent.stringResourceResolverFactory,
          TypedResourceResolver_Factory.create(appComponent.contextProvider)))

  val amountDepositedViewModelFactory =
      AmountDepositedViewModelImpl_Factory.create(appComponent.lpsLocalStorageProvider)

  /**
   * surveyDataSourceLocalFactory reaches LpsPurposeSurveyViewModel twice: through SurveyRepoImpl
   * inside surveyInteractorFactory, and as a direct argument. surveyInteractorFactory likewise
   * reaches the view model directly and through fetchLpsPurposeSurveyUseCaseFactory.
   */
  val surveyRepoFactory = SurveyRepoImpl_Factory.create(appComponent.surveyDataSourceLocalFactory)

  val cascadingDropdownRemoteDataSourceFactory =
      CascadingDropdownRemoteDataSourceImpl_Factory.create(appComponent.cascadingDropdownApiProvider)

  /**
   * The cascading dropdown repo is built inline, with a remote source on
   * cascadingDropdownApiProvider and a local source on cascadingDropdownDaoProvider.
   */
  val surveyInteractorFactory = SurveyInteractorImpl_Factory.create(surveyRepoFactory,
      appComponent.surveyRemoteDataSourceProvider,
      CascadingDropdownRepoImpl_Factory.create(cascadingDropdownRemoteDataSourceFactory.widen(),
          CascadingDropdownLocalDataSourceImpl_Factory.create(appComponent.cascadingDropdownDaoProvider)))

  val fetchLpsPurposeSurveyUseCaseFactory = FetchLpsPurposeSurveyUseCaseImpl_Factory(surveyInteractorFactory)

  /**
   * Play Integrity is used only by LpsPurposeSurveyViewModel in this component.
   */
  val playIntegrityInteractorFactory = PlayIntegrityInteractorImpl_Factory.create(
      appComponent.playIntegrityManagerProvider, appComponent.playIntegrityConfigProvider,
      appComponent.playIntegrityApiProvider, appComponent.playIntegrityStorageProvider)

  /**
   * The survey analytics provider is created inline from the loan and personal survey analytics
   * factories and wrapped in ScopedProvider. No other property can reach it.
   */
  val lpsPurposeSurveyViewModelFactory = LpsPurposeSurveyViewModelImpl_Factory(fetchLpsPurposeSurveyUseCaseFactory,
      surveyInteractorFactory, appComponent.surveyDataSourceLocalFactory, getAndUpdateSardineKeyUseCaseFactory,
      appComponent.submitSardineDataUseCaseFactory, handleSessionKeyExpiryUseCaseFactory,
      playIntegrityInteractorFactory,
      ScopedProvider.provider(LpsPurposeSurveyModule_Companion_ProvidesAnalyticsFactory(
          SurveyAmplitudeAnalyticsV2FactoryImpl_Factory(LoanSurveyAmplitudeAnalyticsImpl_Factory(),
              PersonalSurveyAmplitudeAnalyticsImpl_Factory()))))

  // View model providers keyed by view model class
  val viewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(
      MapBuilder2(17).apply {
        // The 17 passed to MapBuilder2 equals the number of putString calls in this block. Keep
        // the two in step when a view model is added or removed.
        putString(AuthViewModel::class.java, authViewModelFactory)
        putString(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
        putString(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
        putString(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
        putString(SetPinViewModel::class.java, setPinViewModelFactory)
        putString(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
        putString(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
        putString(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
        putString(PermissionsViewModel::class.java, permissionsViewModelFactory)
        putString(RequestDeniedMandatoryPermissionsViewModel::class.java,
            requestDeniedMandatoryPermissionsViewModelFactory)
        putString(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
        putString(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
        putString(PinViewModel::class.java, pinViewModelFactory)
        putString(SignUpViewModel::class.java, signUpViewModelFactory)
        putString(SplashViewModel::class.java, splashViewModelFactory)
        putString(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
        putString(LpsPurposeSurveyViewModel::class.java, lpsPurposeSurveyViewModelFactory)
      }.build()))

  /**
   * lifecycleOwner has the same type as activity but is held in its own instance factory. The
   * error navigator receives both.
   */
  val lifecycleOwnerInstance = InstanceFactory.create(lifecycleOwner)

  /**
   * The navigator's inner factory is built from logoutPerformerProvider, the same provider inject
   * hands to SessionTrackingActivityStatesListener. A change to how that provider is wrapped
   * reaches both.
   */
  val actionableErrorNavigatorProvider = ScopedProvider.provider(
      LpsPurposeSurveyModule_Companion_ProvideActionableErrorNavigatorFactory(activityInstance, lifecycleOwnerInstance,
          ScopedProvider.provider(Factory_Impl.createFactoryProvider(
              ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)))))

  /**
   * The objects placed on the activity come from this component's providers, not from the
   * argument. activityProvider wraps the activity given to the constructor, so
   * ApplyLocaleActivityFeature is bound to that activity even when a different one is passed here.
   */
  override fun inject(activity: LpsPurposeSurveyActivity) {
    // Each get() result is cast to its declared type. A provider yielding any other type fails
    // here with ClassCastException, not when the component is built.
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activityProvider.get() as Activity,
            appComponent.localeManagerFactory.get() as LocaleManager),
        SessionTrackingActivityStatesListener(appComponent.sessionTracker(),
            logoutPerformerProvider.get() as LogoutPerformer))
    // Only view model classes keyed in the map above can be created through this factory.
    activity.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.errorNavigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
  }
}
