package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.lifecycle.ViewModel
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
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePartnerAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
import co.fentetia.atlas.auth.data.PartnerAuthRepoImpl_Factory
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
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSourceImpl_Factory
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
import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCaseImpl_Factory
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
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionActivity
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionComponent
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewModel
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapperImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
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
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.CreateWalletUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import di.InstanceFactory
import di.MapBuilder2
import di.Provider2
import di.ScopedProvider
import di.SingleCheck
import layout.ProvideCrashInfoHelper

/**
 * Activity-level component for LpsOfferSelectionActivity. The whole provider graph is wired once,
 * when the component is constructed. App-wide providers come from appComponent, and the modules
 * passed in supply the network service factories. The activity arrives twice, once as context and
 * once as lifecycle owner, and each is bound separately.
 */
internal class LpsOfferSelectionComponent_456d1e58Impl(
  private val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  private val atlasAuthServiceModule: AtlasAuthServiceModule,
  private val attributionApiModule: AttributionApiModule,
  private val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  private val thirdPartyModule: ThirdPartyModule,
  private val crossmintApiModule: CrossmintApiModule,
  private val cryptoConfigModule: CryptoConfigModule,
  private val cryptoWalletApiModule: CryptoWalletApiModule,
  activity: LpsOfferSelectionActivity,
  lifecycleOwnerActivity: LpsOfferSelectionActivity,
) : LpsOfferSelectionComponent {
  /**
   * Property initializers run top to bottom, and each provider refers only to providers declared
   * above it. A new provider must therefore be declared after everything it depends on.
   */
  private val activityProvider = InstanceFactory.create(activity)

  private val activityContextProvider = ScopedProvider.provider(activityProvider)

  /**
   * Kept in SingleCheck so the error navigator and the session tracking listener share one logout
   * performer. It is built from the activity context, so it belongs to this component and not to
   * the app.
   */
  private val logoutPerformerProvider =
      SingleCheck.provider(LogoutPerformerImpl_Factory(activityContextProvider).widen())

  private val attributionInteractorImplProvider =
      AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(
      attributionApiModule, appComponent.servicesGeneratorFactoryProvider)))

  private val talaReferrerLocalStorageImplProvider =
      TalaReferrerLocalStorageImpl_Factory.create(appComponent.sharedPreferencesFactoryProvider,
      appComponent.promoCodeLocalStorageFactoryProvider)

  /**
   * The flow updater and the session-key updater both wrap the Sardine initializer, but they are
   * separate providers with separate use cases.
   */
  private val updateSardineSdkFlowUseCaseImplProvider =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerProvider)

  /**
   * Shared by AuthViewModel and both third-party setup use cases, so a change to the crash info
   * wiring reaches all three.
   */
  private val provideCrashInfoProvider =
      ProvideCrashInfoHelper.provideCrashInfo(appComponent.crashInfoModuleProvider,
      appComponent.sardineProvider, appComponent.applicationContextFactoryProvider)

  private val biometricKeystoreManagerImplProvider =
      BiometricKeystoreManagerImpl_Factory.createFactory(appComponent.contextFactoryProvider,
      appComponent.securitySettingsFactoryProvider)

  private val biometricCheckerImplProvider =
      BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactoryProvider)

  private val isBiometricAuthEnabledUseCaseImplProvider =
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.biometricsAuthEnabledProvider,
      appComponent.extensionRemoteConfigFactoryProvider)

  /**
   * Feeds post-auth navigation, the can-enroll check and PinViewModel, so all three see the same
   * device biometric status logic.
   */
  private val checkDeviceBiometricStatusUseCaseImplProvider =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider,
      biometricCheckerImplProvider.widen(), isBiometricAuthEnabledUseCaseImplProvider)

  private val postAuthNavigationDestinationUseCaseImplProvider =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
      appComponent.initialPermissionsStatusUseCaseProvider,
      appComponent.isBiometricsDismissedUseCaseProvider)

  private val cryptoWalletRemoteDataSourceImplProvider =
      CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
      appComponent.servicesGeneratorFactoryProvider))

  private val blockchainRemoteDataSourceImplProvider =
      BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
      CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
      AppOkHttpDecorator_Factory.create())))

  private val cryptoKeystoreManagerImplProvider =
      CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactoryProvider)

  private val cryptoLocalDataSourceImplProvider =
      CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextFactoryProvider,
      cryptoKeystoreManagerImplProvider)

  private val createWalletRequestMapperProvider =
      CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)

  private val cryptoWalletRepoImplProvider =
      CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
      blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
      createWalletRequestMapperProvider,
      WalletDetailsDataToDomainMapper_Factory.create())

  private val getWalletDetailsUseCaseImplProvider =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  private val androidDeviceInfoProviderImplProvider =
      AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactoryProvider)

  private val recoverWalletSignerUseCaseImplProvider =
      RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
      androidDeviceInfoProviderImplProvider)

  private val recoverWalletIfNecessaryUseCaseImplProvider =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
      recoverWalletSignerUseCaseImplProvider)

  private val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentEnabledProvider,
      appComponent.networkProvider.widen())

  private val authViewModelImplProvider =
      AuthViewModelImpl_Factory.create(appComponent.zendeskSdkConfiguratorFactoryProvider,
      appComponent.realUxCamSessionControllerFactoryProvider,
      appComponent.securitySettingsFactoryProvider,
      appComponent.thirdPartySdkProvider,
      attributionInteractorImplProvider.widen(), appComponent.authDataStorageFactoryProvider,
      appComponent.localeManagerFactoryProvider,
      appComponent.promoCodeLocalStorageFactoryProvider, talaReferrerLocalStorageImplProvider.widen(),
      appComponent.sessionTrackerProvider, appComponent.sessionStateProvider,
      appComponent.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(),
      provideCrashInfoProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(),
      appComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
      appComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(),
      recoverWalletIfNecessaryUseCaseImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * Only the unauthenticated coroutine API takes authDataConfigProvider; the authenticated one
   * below is built without it. The separate auth service at provideAuthServiceProvider serves
   * AuthDataSource, not the coroutine repo.
   */
  private val provideAuthApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorFactoryProvider, appComponent.authDataConfigProvider)

  private val provideAuthenticatedApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorFactoryProvider)

  /**
   * Feeds the login and set-pin request providers, the recaptcha data source, both biometric repos
   * and AuthDataSource. A change here reaches every one of them.
   */
  private val attributionDeviceDataFactoryImplProvider =
      AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextFactoryProvider,
      appComponent.securePreferencesProvider)

  private val atlasLoginRequestProvider =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  private val coroutineAuthRemoteDataSourceImplProvider =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(provideAuthApiProvider,
      provideAuthenticatedApiProvider, atlasLoginRequestProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  private val verifySelfieAuthResponseToDomainMapperProvider =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  private val resetPinResponseToDomainMapperProvider =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactoryProvider))

  /**
   * The V5 request factory feeds the coroutine repo. The older request factory used by
   * AuthDataSource also takes the application context.
   */
  private val atlasRegisterUserV5RequestFactoryProvider =
      AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageFactoryProvider,
      appComponent.deviceIdProviderFactoryProvider)

  private val coroutineAuthRepoImplProvider =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

  private val coroutineRequestResetPinUseCaseImplProvider =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  private val airplaneModeCheckerImplProvider =
      AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactoryProvider)

  private val getRecaptchaTokenUseCaseImplProvider =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider,
      airplaneModeCheckerImplProvider)

  private val recaptchaVerifyRemoteDataSourceImplProvider =
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
      appComponent.servicesGeneratorFactoryProvider), attributionDeviceDataFactoryImplProvider.widen())

  private val recaptchaVerifyRepoImplProvider =
      RecaptchaVerifyRepoImpl_Factory.create(recaptchaVerifyRemoteDataSourceImplProvider)

  private val getPhoneNumberUseCaseImplProvider =
      GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageFactoryProvider,
      appComponent.phoneNumberFormatterProvider)

  private val updateSardineSdkSessionKeyUseCaseImplProvider =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerProvider)

  /**
   * Shares updateSardineSdkSessionKeyUseCaseImplProvider with
   * handleSessionKeyExpiryUseCaseImplProvider, so both update the SDK session key through the same
   * updater wiring.
   */
  private val getAndUpdateSardineKeyUseCaseImplProvider =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider,
      appComponent.isSardineEnabledUseCaseProvider,
      updateSardineSdkSessionKeyUseCaseImplProvider,
      appComponent.sardineKeyAnalyticsProvider, appComponent.sardineInitializerProvider)

  /**
   * Used by both request-reset-pin and sign-up. Registering with recaptcha uses only the token use
   * case, not this verification.
   */
  private val verifyRecaptchaUseCaseImplProvider =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), appComponent.currentTimeUseCaseProvider,
      appComponent.phoneNumberFormatterProvider)

  private val otpAmplitudeAnalyticsImplProvider =
      OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider.widen(),
      appComponent.analyticsConfigFactoryProvider)

  private val requestResetPinUseCaseImplProvider =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
      appComponent.phoneNumberFormatterProvider, verifyRecaptchaUseCaseImplProvider,
      otpAmplitudeAnalyticsImplProvider, appComponent.currentTimeUseCaseProvider)

  private val handleSessionKeyExpiryUseCaseImplProvider =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepoProvider,
      updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  private val accountHelperViewModelImplProvider =
      AccountHelperViewModelImpl_Factory.create(appComponent.sessionProviderProvider,
      appComponent.phoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider.widen(),
      appComponent.authDataStorageFactoryProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appComponent.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Kept in SingleCheck so both third-party setup use cases share the same observer.
   */
  private val amplitudeUserDataChangesObserverImplProvider =
      SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Shared by the Zendesk identity factory, the phone formatter, the mandatory permissions view
   * model and the sign-up view model.
   */
  private val authConfigProvideAuthConfigProvider =
      AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appComponent.contextFactoryProvider,
      appComponent.phoneNumberFormatModuleProvider, appComponent.appVersionStorageFactoryProvider))

  private val zendeskIdentityFactoryImplProvider =
      ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsFactoryProvider,
      authConfigProvideAuthConfigProvider)

  private val provideThirdPartyRepoProvider =
      ProvideCrashInfoHelper.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
      appComponent.servicesGeneratorFactoryProvider))

  /**
   * Built from the same nine dependencies as configureThirdPartyAppsUseCaseImplProvider below, but
   * only the coroutine variant feeds the set-pin use case. A change to one dependency list does
   * not carry over to the other.
   */
  private val setPinUseCaseImplProvider =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
      appComponent.brazeInitializerProvider, appComponent.brazeUserTrackerFactoryProvider,
      appComponent.thirdPartySdkProvider, appComponent.localeManagerFactoryProvider,
      provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(),
      appComponent.zendeskSdkConfiguratorFactoryProvider, provideThirdPartyRepoProvider),
      appComponent.getUserIdUseCaseFactoryProvider, getPhoneNumberUseCaseImplProvider.widen())

  private val confirmPinAmplitudeAnalyticsImplProvider =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider.widen())

  private val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactoryProvider))

  /**
   * Combines the one-draw and installments schedules, both of which read from the LPS repo.
   */
  private val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactoryProvider)).widen())

  private val getLpsRepaymentInformationUseCaseImplProvider =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCaseProvider))

  private val checkRepeatBorrowerUseCaseImplProvider =
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoFactoryProvider,
      appComponent.securitySettingsFactoryProvider)

  private val lpsGetAccountUseCaseImplProvider =
      LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoFactoryProvider,
      appComponent.syncLpsProductUseCaseFactoryProvider,
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
      getLpsRepaymentInformationUseCaseImplProvider.widen(), checkRepeatBorrowerUseCaseImplProvider)

  private val lpsCreateAccountUseCaseImplProvider =
      LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactoryProvider,
      appComponent.lpsRepoFactoryProvider, appComponent.syncLpsProductUseCaseFactoryProvider)

  private val lpsDismissalRepoImplProvider =
      LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactoryProvider)

  private val markDueBannerDismissedUseCaseImplProvider =
      MarkDueBannerDismissedUseCaseImpl_Factory.create(lpsDismissalRepoImplProvider)

  /**
   * Shared by ConfirmPinViewModel and PinViewModel. It wraps lpsGetAccountUseCaseImplProvider,
   * which the offer selection view model also takes directly.
   */
  private val syncLpsAccountUseCaseImplProvider =
      SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactoryProvider,
      lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
      appComponent.syncLpsProductUseCaseFactoryProvider, markDueBannerDismissedUseCaseImplProvider.widen())

  private val provideBiometricRegistrationServiceProvider =
      AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorFactoryProvider)

  private val biometricRegistrationRemoteDataSourceImplProvider =
      BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceProvider)

  private val biometricRegistrationRepoImplProvider =
      BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider,
      attributionDeviceDataFactoryImplProvider.widen())

  private val enrollBiometricsUseCaseImplProvider =
      EnrollBiometricsUseCaseImpl_Factory.create(biometricRegistrationRepoImplProvider,
      biometricKeystoreManagerImplProvider)

  /**
   * Combines the default-enrollment flag with the device biometric status. The flag provider is
   * also handed directly to AuthViewModel and PinViewModel.
   */
  private val canEnrollBiometricsUseCaseImplProvider =
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen())

  private val confirmPinViewModelImplProvider =
      ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageFactoryProvider,
      appComponent.sessionProviderProvider, appComponent.brazeUserTrackerFactoryProvider,
      setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(),
      appComponent.securitySettingsFactoryProvider, syncLpsAccountUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(), appComponent.setBiometricsDismissedUseCaseProvider,
      canEnrollBiometricsUseCaseImplProvider)

  private val simPhoneNumberProvidersImplProvider =
      SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextFactoryProvider,
      appComponent.permissionsCheckerFactoryProvider)

  private val newDeviceViewModelImplProvider =
      NewDeviceViewModelImpl_Factory.create(appComponent.sessionProviderProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appComponent.phoneNumberFormatterProvider)

  private val setPinViewModelImplProvider =
      SetPinViewModelImpl_Factory.create(appComponent.sessionProviderProvider)

  private val submitSecurityAnswersUseCaseImplProvider =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  private val phoneFormatterProvider =
      PhoneFormatter_Factory.create(appComponent.applicationContextFactoryProvider,
      authConfigProvideAuthConfigProvider)

  private val forgotPinAmplitudeAnalyticsImplProvider =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider.widen())

  /**
   * The same config feeds both the layout mapper and the error mapper of the security questions
   * screen.
   */
  private val provideSecurityQuestionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigProvider)

  private val securityQuestionsLayoutMapperImplProvider =
      SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  private val securityQuestionsViewModelImplProvider =
      SecurityQuestionsViewModelImpl_Factory.create(appComponent.sessionProviderProvider,
      submitSecurityAnswersUseCaseImplProvider.widen(), appComponent.localeManagerFactoryProvider,
      phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(),
      securityQuestionsLayoutMapperImplProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  private val setPinSuccessViewModelImplProvider =
      SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionProviderProvider,
      appComponent.phoneNumberUpdateStorageProvider)

  private val learnMoreViewModelImplProvider =
      LearnMoreViewModelImpl_Factory.create(appComponent.sessionProviderProvider,
      appComponent.brazeUserTrackerFactoryProvider)

  private val notificationPermissionConfigUseCaseImplProvider =
      NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfigProvider),
      appComponent.applicationContextFactoryProvider)

  private val permissionsViewModelImplProvider =
      PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactoryProvider,
      appComponent.authDataStorageFactoryProvider,
      appComponent.permissionsBrazeAnalyticsProvider,
      appComponent.permissionsProvideStorageFactoryProvider,
      appComponent.permissionsDomainConfigProvider,
      notificationPermissionConfigUseCaseImplProvider.widen())

  private val requestDeniedMandatoryPermissionsViewModelImplProvider =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactoryProvider,
      appComponent.permissionConsentsConfigProvider,
      appComponent.permissionsDomainConfigProvider,
      appComponent.submitPrivacyConsentStatusUseCaseProvider)

  private val requestMandatoryPermissionsViewModelImplProvider =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsProvideStorageFactoryProvider,
      appComponent.submitPrivacyConsentStatusUseCaseProvider, authConfigProvideAuthConfigProvider,
      appComponent.permissionsDomainConfigProvider, appComponent.permissionConsentsConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfigProvider))

  private val notificationPermissionViewModelImplProvider =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider))

  private val loginAmplitudeAnalyticsImplProvider =
      LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigFactoryProvider,
      simPhoneNumberProvidersImplProvider.widen(), appComponent.ioDispatcherProvider.widen())

  private val loginUseCaseImplProvider =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen())

  private val loginBrazeAnalyticsImplProvider =
      LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)

  private val pinUiStateMapperImplProvider =
      PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterProvider)

  /**
   * This variant feeds only PinViewModel. Keep its dependencies in step with the coroutine variant
   * used by setPinUseCaseImplProvider when both should configure the same SDKs.
   */
  private val configureThirdPartyAppsUseCaseImplProvider =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
      appComponent.brazeInitializerProvider, appComponent.brazeUserTrackerFactoryProvider,
      appComponent.thirdPartySdkProvider, appComponent.localeManagerFactoryProvider,
      provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(),
      appComponent.zendeskSdkConfiguratorFactoryProvider, provideThirdPartyRepoProvider)

  private val hasPermissionsDeniedUseCaseImplProvider =
      HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerFactoryProvider,
      appComponent.permissionsDomainConfigProvider)

  private val provideBiometricAuthServiceProvider =
      AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorFactoryProvider)

  private val biometricAuthRemoteDataSourceImplProvider =
      BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceProvider)

  private val biometricAuthRepoImplProvider =
      BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplProvider,
      attributionDeviceDataFactoryImplProvider.widen())

  private val prepareBiometricAuthenticationUseCaseImplProvider =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
      biometricKeystoreManagerImplProvider, getPhoneNumberUseCaseImplProvider.widen(),
      appComponent.phoneNumberFormatterProvider)

  private val authenticateUserChallengeUseCaseImplProvider =
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), appComponent.phoneNumberFormatterProvider,
      appComponent.securitySettingsFactoryProvider)

  private val pinViewModelImplProvider =
      PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
      appComponent.authDataStorageFactoryProvider, loginUseCaseImplProvider.widen(),
      appComponent.sessionProviderProvider, loginBrazeAnalyticsImplProvider.widen(),
      appComponent.phoneNumberFormatterProvider, syncLpsAccountUseCaseImplProvider.widen(),
      pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(),
      hasPermissionsDeniedUseCaseImplProvider.widen(), appComponent.currentTimeUseCaseProvider,
      getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appComponent.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen(),
      prepareBiometricAuthenticationUseCaseImplProvider.widen(),
      authenticateUserChallengeUseCaseImplProvider, biometricKeystoreManagerImplProvider,
      appComponent.securitySettingsFactoryProvider, appComponent.connectivityObserverProvider,
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
      appComponent.setBiometricsDismissedUseCaseProvider,
      appComponent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
      appComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider)

  private val signUpAmplitudeAnalyticsImplProvider =
      SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider.widen(),
      appComponent.analyticsConfigFactoryProvider)

  private val provideAuthServiceProvider =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorFactoryProvider, appComponent.authDataConfigProvider)

  private val provideUserServiceProvider =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorFactoryProvider)

  private val atlasRegisterUserRequestFactoryProvider =
      AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextFactoryProvider,
      appComponent.appVersionStorageFactoryProvider, appComponent.deviceIdProviderFactoryProvider)

  private val authDataSourceProvider =
      AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider,
      attributionDeviceDataFactoryImplProvider.widen(),
      AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)

  private val shouldSendPromoterPromoCodeSegmentProvider =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfigProvider)

  private val atlasAuthInteractorImplProvider =
      AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      appComponent.securitySettingsFactoryProvider,
      shouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  private val phoneNumberUpdateAnalyticsImplProvider =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)

  private val deleteSardineKeyUseCaseImplProvider =
      DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider)

  private val registerUserWithRecaptchaUseCaseImplProvider =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      appComponent.currentTimeUseCaseProvider, coroutineAuthRepoImplProvider.widen(),
      appComponent.phoneNumberFormatterProvider)

  /**
   * Kept in SingleCheck so the two sign-up error mappers share one formatter.
   */
  private val timeFormatterProvider =
      SingleCheck.provider(TimeFormatter_Factory.INSTANCE)

  private val signUpErrorMapperImplProvider =
      SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  private val signUpErrorMapperV5ImplProvider =
      SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  private val isEmailVerificationEnabledUseCaseImplProvider =
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationEnabledProvider,
      appComponent.networkProvider.widen())

  private val signUpViewModelImplProvider =
      SignUpViewModelImpl_Factory.create(appComponent.authDataStorageFactoryProvider,
      appComponent.sessionProviderProvider, signUpAmplitudeAnalyticsImplProvider.widen(),
      appComponent.phoneNumberFormatterProvider, appComponent.telephonyToolsProvider,
      atlasAuthInteractorImplProvider.widen(), authConfigProvideAuthConfigProvider,
      phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      deleteSardineKeyUseCaseImplProvider.widen(), appComponent.submitSardineDataUseCaseProvider,
      handleSessionKeyExpiryUseCaseImplProvider.widen(), appComponent.trackTextChangeUseCaseProvider,
      appComponent.trackFocusChangeUseCaseProvider, verifyRecaptchaUseCaseImplProvider.widen(),
      appComponent.currentTimeUseCaseProvider, registerUserWithRecaptchaUseCaseImplProvider.widen(),
      signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(),
      isEmailVerificationEnabledUseCaseImplProvider)

  private val provideSplashConfigProvider =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigProvider)

  private val typedResourceResolverImplProvider =
      TypedResourceResolver_Factory.create(appComponent.contextFactoryProvider)

  private val splashDataResolverProvider =
      SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider,
      typedResourceResolverImplProvider)

  /**
   * The SingleCheck for splash analytics is created inline, so its cached instance is reachable
   * only through this view model provider.
   */
  private val splashViewModelImplProvider =
      SplashViewModelImpl_Factory.create(SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE),
      appComponent.localeManagerFactoryProvider, appComponent.sessionProviderProvider,
      provideSplashConfigProvider, splashDataResolverProvider)

  private val amountDepositedViewModelImplProvider =
      AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactoryProvider)

  /**
   * The partner auth chain is built inline because only the wallet creation use case needs it.
   */
  private val refreshPartnerAuthTokenUseCaseImplProvider =
      RefreshPartnerAuthTokenUseCaseImpl_Factory.create(PartnerAuthRepoImpl_Factory.create(PartnerAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvidePartnerAuthApiFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorFactoryProvider))), appComponent.deviceIdProvider)

  private val createWalletUseCaseImplProvider =
      CreateWalletUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider.widen(),
      appComponent.getUserIdUseCaseFactoryProvider, refreshPartnerAuthTokenUseCaseImplProvider.widen(),
      androidDeviceInfoProviderImplProvider.widen())

  /**
   * Reuses the repo, wallet details and signer recovery providers that
   * recoverWalletIfNecessaryUseCaseImplProvider uses, so both wallet paths go through the same
   * repo wiring.
   */
  private val createWalletIfNecessaryUseCaseImplProvider =
      CreateWalletIfNecessaryUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider.widen(),
      getWalletDetailsUseCaseImplProvider.widen(), createWalletUseCaseImplProvider.widen(),
      recoverWalletSignerUseCaseImplProvider)

  private val lpsOfferSelectionUiModelMapperImplProvider =
      LpsOfferSelectionUiModelMapperImpl_Factory(appComponent.stringResourceResolverProvider,
      appComponent.lpsOfferSelectionUiConfigProvider,
      appComponent.localeManagerFactoryProvider,
      appComponent.lpsUiConfigProvider,
      appComponent.lpsMoneyFormatterProvider)

  private val offerAmplitudeAnalyticsImplProvider =
      OfferAmplitudeAnalyticsImpl_Factory.create()

  /**
   * Besides the LPS repo and account lookup, this view model gets the wallet creation chain. It
   * also gets a ConfirmDraw use case built inline, which nothing else in this component uses.
   */
  private val lpsOfferSelectionViewModelImplProvider =
      LpsOfferSelectionViewModelImpl_Factory(createWalletIfNecessaryUseCaseImplProvider,
      appComponent.lpsRepoFactoryProvider, appComponent.securitySettingsFactoryProvider,
      lpsGetAccountUseCaseImplProvider, lpsOfferSelectionUiModelMapperImplProvider,
      appComponent.creditLineTermSummaryUseCaseProvider,
      appComponent.lpsUiConfigProvider, offerAmplitudeAnalyticsImplProvider,
      ConfirmDrawUseCaseImpl_Factory.create(appComponent.lpsRepoFactoryProvider,
      appComponent.drawConsentFlowTypeProvider))

  // ViewModel providers keyed by ViewModel class, handed to the view model factory
  private val mapBuilder2: MapBuilder2<Class<out ViewModel>, Provider2<out ViewModel>> =
      MapBuilder2(17).apply {
        // MapBuilder2 was sized for seventeen entries, which matches the seventeen puts here.
        // Adding or removing a ViewModel means changing that number too. The factory handed to the
        // activity can only build classes put in this map, and only the last entry is the offer
        // selection ViewModel.
        put(AuthViewModel::class.java, authViewModelImplProvider)
        put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
        put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
        put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
        put(SetPinViewModel::class.java, setPinViewModelImplProvider)
        put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
        put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
        put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
        put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
        put(RequestDeniedMandatoryPermissionsViewModel::class.java,
            requestDeniedMandatoryPermissionsViewModelImplProvider)
        put(RequestMandatoryPermissionsViewModel::class.java,
            requestMandatoryPermissionsViewModelImplProvider)
        put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
        put(PinViewModel::class.java, pinViewModelImplProvider)
        put(SignUpViewModel::class.java, signUpViewModelImplProvider)
        put(SplashViewModel::class.java, splashViewModelImplProvider)
        put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
        put(LpsOfferSelectionViewModel::class.java, lpsOfferSelectionViewModelImplProvider)
      }

  /**
   * Scoped, so every inject call on this component hands out the same factory. The map is built
   * once, here, from the entries above.
   */
  private val talaViewModelFactoryProvider =
      ScopedProvider.provider(TalaViewModelFactory_Factory.create(mapBuilder2.build()))

  /**
   * Bound apart from activityProvider, even though both hold a LpsOfferSelectionActivity, because
   * the error navigator module takes them as separate inputs.
   */
  private val lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwnerActivity)

  /**
   * Both the error navigator and the inner navigator factory are scoped, so repeated get() calls
   * on this component return the same objects. It shares logoutPerformerProvider with the session
   * tracking listener set up in injectActivity.
   */
  private val errorNavigatorProvider =
      ScopedProvider.provider(LpsOfferSelectionModule_Companion_ProvideActionableErrorNavigatorFactory(activityProvider,
      lifecycleOwnerProvider,
      ScopedProvider.provider(Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider))).widen()))

  override fun inject(activity: LpsOfferSelectionActivity) {
    injectActivity(activity)
  }

  /**
   * The locale feature and both navigators use the activity held by activityContextProvider, which
   * is the one given when this component was built, not the argument of this call. The two must be
   * the same instance, or these objects would act on an activity other than the one receiving the
   * fields.
   */
  private fun injectActivity(activity: LpsOfferSelectionActivity): LpsOfferSelectionActivity {
    activity.sessionTrackingVisibleActivityFeatures =
        SessionTrackingVisibleActivityFeatures(ApplyLocaleActivityFeature(activityContextProvider.get() as Activity, appComponent.localeManagerFactoryProvider.get() as LocaleManager),
    SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformerProvider.get() as LogoutPerformer))
    // get() returns a wider type, so the cast is needed. A provider of a different type here would
    // fail at runtime, not at compile time.
    activity.viewModelFactory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.errorNavigator = errorNavigatorProvider.get() as ActionableErrorNavigator
    // A new navigator is created on each injection. Unlike the error navigator, it is not kept by
    // any provider.
    activity.lineSummaryNavigator = LpsLineSummaryNavigatorImpl(activityContextProvider.get() as Activity)
    activity.homeNavigator = HomeNavigatorImpl(activityContextProvider.get() as Activity)
    return activity
  }
}
