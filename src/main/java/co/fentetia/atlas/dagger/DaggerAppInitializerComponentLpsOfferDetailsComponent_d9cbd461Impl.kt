/*
 * Builds the object graph for the LPS offer details screen as a chain of provider objects created
 * when the component is constructed. App-wide providers taken from appInitializerComponent feed
 * data sources, repositories and use cases, which feed seventeen view model providers. Those view
 * model providers go into one class-keyed map behind a single view model factory, so the screen
 * names a view model type and gets its whole dependency chain. Kotlin runs property initializers
 * top to bottom, so each provider must be declared below every provider it takes as input. The
 * only method, inject, calls get() on the finished providers and fills four fields of the
 * activity.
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
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsActivity
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsComponent
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsViewModel
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper.LpsOfferDetailsUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl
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
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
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

import ns.InstanceFactory
import ns.MapBuilder2
import ns.ScopedProvider
import ns.SingleCheck


import layout.LayoutUtils2

/**
 * Component for one LpsOfferDetailsActivity; the modules are only handed to their matching module
 * factory create calls, and appInitializerComponent supplies every shared provider that is not
 * built here. The activity arrives twice: activity feeds the activity provider, the logout
 * performer and the fragment manager, while hostActivity is used only by the error navigator.
 */
internal class DaggerAppInitializerComponentLpsOfferDetailsComponent_d9cbd461Impl(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    activity: LpsOfferDetailsActivity,
    hostActivity: LpsOfferDetailsActivity,
) : LpsOfferDetailsComponent {
  /**
   * Wraps the constructor's activity; both activityProvider and the fragment manager factory at
   * the bottom read from this same wrapper.
   */
  val activityInstanceFactory = InstanceFactory.create(activity)

  /**
   * Every activity reference in inject comes from this provider, five get() calls in all: one for
   * the locale feature and one for each of the four withdraw navigators.
   */
  val activityProvider = ScopedProvider.provider(activityInstanceFactory)

  /**
   * Built on activityProvider and wrapped once with SingleCheck; inject's session listener and the
   * error navigator factory both take this one provider object instead of building their own.
   */
  val logoutPerformerImplProvider =
      SingleCheck.provider(LogoutPerformerImpl_Factory(activityProvider).widen())

  /**
   * Built by the interactor factory's create. The remote data source below it is its only input.
   */
  val attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
              appInitializerComponent.servicesGeneratorFactory)))

  /**
   * Combines the app-wide referrer preferences with the promo code storage; AuthViewModel is its
   * only consumer in this graph.
   */
  val talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
      appInitializerComponent.referrerPreferencesProvider,
      appInitializerComponent.promoCodeLocalStorageImplFactory)

  /**
   * Built only from the app-wide SDK initializer provider and passed only to AuthViewModel.
   */
  val updateSardineSdkFlowUseCaseImplProvider =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerProvider)

  /**
   * Created by LayoutUtils2.createSessionProvider from app config, session storage and application
   * context; this same provider object goes to AuthViewModel and to both third-party configuration
   * use cases (the one nested in the set-pin use case and the one at
   * configureThirdPartyAppsUseCaseImplProvider).
   */
  val provideSardineSessionProvider = LayoutUtils2.createSessionProvider(
      appInitializerComponent.appConfigProvider,
      appInitializerComponent.sardineSessionStorageProvider,
      appInitializerComponent.provideApplicationContextFactory)

  /**
   * Shared biometric keystore manager built from context and security settings; the device status
   * check, biometric enrollment, biometric preparation and PinViewModel all receive this provider,
   * so all of them read the same key store wrapper.
   */
  val biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
      appInitializerComponent.provideContextFactory,
      appInitializerComponent.securitySettingsImplFactory)

  /**
   * Needs only the application context; the device status use case below is its only consumer.
   */
  val biometricCheckerImplProvider =
      BiometricCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory)

  /**
   * Combines the keystore manager, the checker and an inline "biometric auth enabled" use case
   * made from the app-wide enabled flag and the remote config; its result reaches post-auth
   * navigation, CanEnrollBiometrics in ConfirmPinViewModel, and PinViewModel.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
      biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(
          appInitializerComponent.provideIsBiometricsAuthEnabledFactory,
          appInitializerComponent.provideExtensionRemoteConfigFactory))

  /**
   * Chooses the post-login destination from three inputs: device biometric status, initial
   * permission status and whether biometrics were dismissed; only AuthViewModel takes it.
   */
  val postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
      checkDeviceBiometricStatusUseCaseImplProvider,
      appInitializerComponent.getInitialPermissionsStatusUseCaseImplFactory,
      appInitializerComponent.isBiometricsDismissedUseCaseImplFactory)

  /**
   * Remote wallet data source over the API that CryptoWalletApiModule creates from the shared
   * services generator.
   */
  val cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
          appInitializerComponent.servicesGeneratorFactory))

  /**
   * Second remote data source, whose API does not use the shared services generator: it comes from
   * its own service builder fed by the crypto config module and an OkHttp decorator.
   */
  val blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
          CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
              AppOkHttpDecorator_Factory.create())))

  /**
   * Local wallet storage with its own crypto keystore manager, separate from the biometric
   * keystore manager above; both are built from the application context.
   */
  val cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
      appInitializerComponent.provideApplicationContextFactory,
      CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory))

  /**
   * Request mapper reading the app-wide wallet request config; the repository below is its only
   * consumer.
   */
  val createWalletRequestMapperProvider =
      CreateWalletRequestMapper_Factory.create(appInitializerComponent.walletRequestConfigProvider)

  /**
   * Joins the three wallet data sources with the request mapper and a details mapper; the wallet
   * details use case and the signer recovery use case both take this one repository provider.
   */
  val cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
      cryptoWalletRemoteDataSourceImplProvider.widen(), blockchainRemoteDataSourceImplProvider.widen(),
      cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperProvider,
      WalletDetailsDataToDomainMapper_Factory.create())

  /**
   * Reads wallet details through the shared repository; it is also the first input of the recovery
   * use case below.
   */
  val getWalletDetailsUseCaseImplProvider =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Recovery takes the details use case plus an inline signer recovery use case, which combines
   * the same repository with a device info provider built from the application context; only
   * AuthViewModel uses the result.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
      getWalletDetailsUseCaseImplProvider.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
          AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.provideApplicationContextFactory)))

  /**
   * Flag use case built from the default-enrollment config and the feature flags; AuthViewModel,
   * the inline CanEnrollBiometrics use case and PinViewModel all take this provider.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          appInitializerComponent.defaultBiometricEnrollmentConfigProvider,
          appInitializerComponent.featureFlagsProvider)

  /**
   * Nineteen positional inputs in the order the factory's create expects; two inputs of the same
   * type placed in swapped positions would still compile but would wire the wrong objects, so new
   * inputs must follow the create signature exactly.
   */
  val authViewModelImplProvider = AuthViewModelImpl_Factory.create(
      appInitializerComponent.zendeskSdkConfiguratorImplFactory,
      appInitializerComponent.realUxCamSessionControllerFactory.widen(),
      appInitializerComponent.securitySettingsImplFactory,
      appInitializerComponent.firebaseUserTrackerProvider,
      attributionInteractorImplProvider.widen(),
      appInitializerComponent.provideAuthDataStorageFactory,
      appInitializerComponent.localeManagerImplFactory,
      appInitializerComponent.promoCodeLocalStorageImplFactory,
      talaReferrerLocalStorageImplProvider.widen(),
      appInitializerComponent.sessionTrackerImplFactory,
      appInitializerComponent.crashInfoProvider,
      appInitializerComponent.providePermissionConsentsConfigFactory,
      updateSardineSdkFlowUseCaseImplProvider.widen(),
      provideSardineSessionProvider,
      postAuthNavigationDestinationUseCaseImplProvider.widen(),
      appInitializerComponent.syncSDUIFeatureFlagsUseCaseImplFactory,
      appInitializerComponent.getPrivacyConsentStatusUseCaseImplFactory,
      recoverWalletIfNecessaryUseCaseImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * Unauthenticated coroutine auth API built from the auth module, the services generator and the
   * auth data config.
   */
  val provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
      atlasAuthServiceModule, appInitializerComponent.servicesGeneratorFactory,
      appInitializerComponent.provideAuthDataConfigFactory)

  /**
   * Authenticated counterpart of the API above; unlike it, this one takes no auth data config.
   */
  val provideCoroutineAuthAuthenticatedApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
          appInitializerComponent.servicesGeneratorFactory)

  /**
   * Device data factory from application context and secure preferences; six consumers take it:
   * the login request provider, the set-pin request provider, the token-verify data source, the
   * biometric registration repo, the biometric auth repo and AuthDataSource.
   */
  val attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
      appInitializerComponent.provideApplicationContextFactory,
      appInitializerComponent.securePreferencesFactory)

  /**
   * Built by the factory's create, like the attribution interactor above.
   */
  val atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * Remote auth data source over both coroutine APIs plus the login and set-pin request providers;
   * the set-pin provider is built inline from the device data factory.
   */
  val coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
      provideCoroutineAuthApiProvider, provideCoroutineAuthAuthenticatedApiProvider,
      atlasLoginRequestProviderProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Response mapper that wraps an inline data-to-domain mapper built with no inputs.
   */
  val verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
      VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * Reset-PIN response mapper; its inner data mapper is the part that needs the locale manager.
   */
  val resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
      ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerImplFactory))

  /**
   * V5 registration request factory from app version storage and the app-wide time formatter, not
   * the component-local time formatter declared later.
   */
  val atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
      appInitializerComponent.appVersionStorageFactory, appInitializerComponent.timeFormatterProvider)

  /**
   * Central coroutine auth repository: remote data source, an empty-response mapper, the two
   * response mappers and the V5 request factory; reset PIN, set PIN, security answers, login and
   * token registration all read through it.
   */
  val coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
      coroutineAuthRemoteDataSourceImplProvider.widen(), EmptyResponseMapper_Factory.create(),
      verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider,
      atlasRegisterUserV5RequestFactoryProvider)

  /**
   * Thin use case over the coroutine repository; its only consumer is the reset PIN use case
   * below.
   */
  val coroutineRequestResetPinUseCaseImplProvider =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Token use case built from the app-wide client and an airplane mode checker; both the verify
   * use case and the token registration use case take it.
   */
  val getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
      appInitializerComponent.recaptchaClientProvider,
      AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextFactory))

  /**
   * Verify repository over a remote data source that combines the verify service from its module
   * with the device data factory.
   */
  val recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
              appInitializerComponent.servicesGeneratorFactory),
          attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Phone number lookup built from auth data storage and the phone formatter; consumers are the
   * verify and set-pin use cases, biometric preparation, the inline user-challenge use case and
   * PinViewModel.
   */
  val getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
      appInitializerComponent.provideAuthDataStorageFactory,
      appInitializerComponent.phoneNumberFormatterImplFactory)

  /**
   * Session key update use case built from the SDK initializer; both the get-and-update key use
   * case and the key expiry handler take it.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerProvider)

  /**
   * Five inputs: key repository, an enabled check, the update use case above, key analytics and
   * the initializer; verify, account helper, login, PinViewModel and SignUpViewModel all receive
   * this provider.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
      appInitializerComponent.sardineRepoProvider,
      appInitializerComponent.isSardineEnabledUseCaseProvider,
      updateSardineSdkSessionKeyUseCaseImplProvider,
      appInitializerComponent.sardineKeyAnalyticsProvider,
      appInitializerComponent.sardineInitializerProvider)

  /**
   * Verify use case combining token fetch, verify repository, phone number, session key update,
   * current time and the phone formatter; the reset PIN use case and SignUpViewModel use it.
   */
  val verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.getCurrentTimeUseCaseImplFactory,
      appInitializerComponent.phoneNumberFormatterImplFactory)

  /**
   * Reset PIN flow: coroutine request use case, formatter, verify use case, OTP analytics built
   * inline from the analytics tracker and config, and current time; AccountHelperViewModel is its
   * only consumer.
   */
  val requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
      coroutineRequestResetPinUseCaseImplProvider,
      appInitializerComponent.phoneNumberFormatterImplFactory,
      verifyRecaptchaUseCaseImplProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(),
          appInitializerComponent.provideAnalyticsConfigFactory),
      appInitializerComponent.getCurrentTimeUseCaseImplFactory)

  /**
   * Key expiry handler built from the key repository and the update use case;
   * AccountHelperViewModel receives it without widen(), while PinViewModel and SignUpViewModel
   * receive it with widen().
   */
  val handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
      appInitializerComponent.sardineRepoProvider, updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * Account helper needs session, the phone-update-for-unauthenticated flag, reset PIN, auth
   * storage and three session-key steps: get-and-update, submit data and expiry handling.
   */
  val accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
      appInitializerComponent.sessionProviderProvider,
      appInitializerComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory,
      requestResetPinUseCaseImplProvider.widen(),
      appInitializerComponent.provideAuthDataStorageFactory,
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.submitSardineDataUseCaseImplFactory,
      handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Observer taken from its factory's INSTANCE and wrapped with SingleCheck; both third-party
   * configuration use cases take this one wrapped provider.
   */
  val amplitudeUserDataChangesObserverImplProvider =
      SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Built through direct constructor calls instead of create, from context, number format and app
   * version storage; the identity factory, the phone formatter,
   * RequestMandatoryPermissionsViewModel and SignUpViewModel share it.
   */
  val provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
      AuthConfigProvider_Factory(appInitializerComponent.provideContextFactory,
          appInitializerComponent.provideNumberFormatFactory,
          appInitializerComponent.appVersionStorageFactory))

  /**
   * Identity factory from security settings and the auth config above; both third-party
   * configuration use cases take it.
   */
  val zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
      appInitializerComponent.securitySettingsImplFactory, provideAuthConfigProvider)

  /**
   * Created by LayoutUtils2.createThirdPartyRepoProvider over the third-party ID API that
   * ThirdPartyModule builds from the services generator.
   */
  val thirdPartyRepoProvider = LayoutUtils2.createThirdPartyRepoProvider(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
          appInitializerComponent.servicesGeneratorFactory))

  /**
   * Set-PIN use case over the coroutine repo, an inline third-party configuration use case, the
   * user ID use case and phone number; the nine inline arguments match those at
   * configureThirdPartyAppsUseCaseImplProvider in the same order, so a change to one list likely
   * needs the same change in the other.
   */
  val setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
          appInitializerComponent.brazeInitializerImplFactory,
          appInitializerComponent.provideBrazeUserTrackerFactory,
          appInitializerComponent.firebaseUserTrackerProvider,
          appInitializerComponent.localeManagerImplFactory,
          provideSardineSessionProvider,
          zendeskIdentityFactoryImplProvider.widen(),
          appInitializerComponent.zendeskSdkConfiguratorImplFactory,
          thirdPartyRepoProvider),
      appInitializerComponent.getUserIdUseCaseProvider,
      getPhoneNumberUseCaseImplProvider.widen())

  /**
   * Confirm PIN analytics built only from the app-wide analytics tracker.
   */
  val confirmPinAmplitudeAnalyticsImplProvider =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * One-draw schedule use case over an inline amortization schedule use case that reads the LPS
   * repository.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImplFactory))

  /**
   * Combines the one-draw schedule with an installments schedule, whose inline repayment schedule
   * use case also reads the LPS repository.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
          getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImplFactory)))

  /**
   * Repayment information wraps an installments information use case that depends only on current
   * time.
   */
  val getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
      GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
          appInitializerComponent.getCurrentTimeUseCaseImplFactory))

  /**
   * Account fetch combines the LPS repository, product sync, drawn account schedule, repayment
   * information and an inline repeat-borrower check; the account sync use case and
   * LpsOfferDetailsViewModel both take this provider.
   */
  val lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
      appInitializerComponent.lpsRepoImplFactory,
      appInitializerComponent.syncLpsProductUseCaseProvider,
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
      getLpsRepaymentInformationUseCaseImplProvider.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImplFactory,
          appInitializerComponent.securitySettingsImplFactory))

  /**
   * Account creation from LPS storage, the LPS repository and product sync; the sync use case
   * below is its only consumer.
   */
  val lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
      appInitializerComponent.lpsStorageProvider,
      appInitializerComponent.lpsRepoImplFactory,
      appInitializerComponent.syncLpsProductUseCaseProvider)

  /**
   * Sync combines storage, account fetch, account creation, product sync and an inline due-banner
   * dismissal use case over a dismissal repo on the same LPS storage; ConfirmPinViewModel and
   * PinViewModel both run it.
   */
  val syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
      appInitializerComponent.lpsStorageProvider,
      lpsGetAccountUseCaseImplProvider.widen(),
      lpsCreateAccountUseCaseImplProvider.widen(),
      appInitializerComponent.syncLpsProductUseCaseProvider,
      MarkDueBannerDismissedUseCaseImpl_Factory.create(
          LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageProvider)))

  /**
   * Registration data source is built by its factory's create with this component's auth module.
   * Enrollment also takes the shared keystore manager. It is passed to ConfirmPinViewModel and
   * PinViewModel.
   */
  val enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
      BiometricRegistrationRepoImpl_Factory.create(
          BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                  appInitializerComponent.servicesGeneratorFactory)),
          attributionDeviceDataFactoryImplProvider.widen()),
      biometricKeystoreManagerImplProvider.widen())

  /**
   * Ten inputs; the last is a CanEnrollBiometrics use case built inline from the
   * default-enrollment flag and device biometric status, so this view model reaches the same two
   * providers that PinViewModel receives directly.
   */
  val confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
      appInitializerComponent.provideAuthDataStorageFactory,
      appInitializerComponent.sessionProviderProvider,
      appInitializerComponent.provideBrazeUserTrackerFactory,
      setPinUseCaseImplProvider.widen(),
      confirmPinAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponent.securitySettingsImplFactory,
      syncLpsAccountUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(),
      appInitializerComponent.setBiometricsDismissedUseCaseImplFactory,
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
          checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * SIM phone number reader from context and permission checker; new-device analytics and login
   * analytics both use it.
   */
  val simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
      appInitializerComponent.provideApplicationContextFactory,
      appInitializerComponent.permissionsCheckerImplFactory)

  /**
   * New-device screen model: session, inline analytics over the SIM reader, and the phone
   * formatter.
   */
  val newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
      appInitializerComponent.sessionProviderProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appInitializerComponent.phoneNumberFormatterImplFactory)

  /**
   * Needs only the session provider.
   */
  val setPinViewModelImplProvider =
      SetPinViewModelImpl_Factory.create(appInitializerComponent.sessionProviderProvider)

  /**
   * Submits security answers through the shared coroutine auth repository.
   */
  val submitSecurityAnswersUseCaseImplProvider =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * Formatter built from application context and the shared auth config provider.
   */
  val phoneFormatterProvider = PhoneFormatter_Factory.create(
      appInitializerComponent.provideApplicationContextFactory, provideAuthConfigProvider)

  /**
   * Forgot PIN analytics built only from the analytics tracker.
   */
  val forgotPinAmplitudeAnalyticsImplProvider =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * Security questions config derived from the auth UI config; both the layout mapper and the
   * inline error mapper read this one provider.
   */
  val provideSecurityQuestionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          appInitializerComponent.provideAuthUiConfigFactory)

  /**
   * Layout mapper over the security questions config.
   */
  val securityQuestionsLayoutMapperImplProvider =
      SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  /**
   * Seven inputs, ending with an error mapper built inline from the same config the layout mapper
   * uses.
   */
  val securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
      appInitializerComponent.sessionProviderProvider,
      submitSecurityAnswersUseCaseImplProvider.widen(),
      appInitializerComponent.localeManagerImplFactory,
      phoneFormatterProvider,
      forgotPinAmplitudeAnalyticsImplProvider.widen(),
      securityQuestionsLayoutMapperImplProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  /**
   * Reads session and phone-number-update storage only.
   */
  val setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(
      appInitializerComponent.sessionProviderProvider,
      appInitializerComponent.phoneNumberUpdateStorageImplFactory)

  /**
   * Reads session and the user tracker only.
   */
  val learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(
      appInitializerComponent.sessionProviderProvider,
      appInitializerComponent.provideBrazeUserTrackerFactory)

  /**
   * Six inputs; the last is a notification config use case built inline from the should-show flag
   * in the auth domain config and the application context.
   */
  val permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
      appInitializerComponent.permissionsCheckerImplFactory,
      appInitializerComponent.provideAuthDataStorageFactory,
      appInitializerComponent.permissionsBrazeAnalyticsImplFactory,
      appInitializerComponent.permissionsProvideStorageFactory,
      appInitializerComponent.providePermissionsDomainConfigFactory,
      NotificationPermissionConfigUseCaseImpl_Factory.create(
          AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
              appInitializerComponent.provideAuthDomainConfigFactory),
          appInitializerComponent.provideApplicationContextFactory))

  /**
   * Denied-permissions screen model: checker, consents config, domain config and the privacy
   * consent submit use case.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
          appInitializerComponent.permissionsCheckerImplFactory,
          appInitializerComponent.providePermissionConsentsConfigFactory,
          appInitializerComponent.providePermissionsDomainConfigFactory,
          appInitializerComponent.submitPrivacyConsentStatusUseCaseImplFactory)

  /**
   * Six inputs; the request-permissions fragment config is built inline from the auth UI config.
   */
  val requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
      appInitializerComponent.permissionsProvideStorageFactory,
      appInitializerComponent.submitPrivacyConsentStatusUseCaseImplFactory,
      provideAuthConfigProvider,
      appInitializerComponent.providePermissionsDomainConfigFactory,
      appInitializerComponent.providePermissionConsentsConfigFactory,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
          appInitializerComponent.provideAuthUiConfigFactory))

  /**
   * Only input is notification analytics built from the user tracker.
   */
  val notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerFactory))

  /**
   * Login analytics from analytics config, the SIM reader and the tracker.
   */
  val loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
      appInitializerComponent.provideAnalyticsConfigFactory,
      simPhoneNumberProvidersImplProvider.widen(),
      appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * Login goes through the coroutine auth repository and refreshes the session key with the
   * get-and-update use case.
   */
  val loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen())

  /**
   * Login analytics on the user tracker, separate from the tracker-based login analytics above.
   */
  val loginBrazeAnalyticsImplProvider =
      LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerFactory)

  /**
   * UI state mapper that needs only the phone formatter.
   */
  val pinUiStateMapperImplProvider =
      PinUiStateMapperImpl_Factory.create(appInitializerComponent.phoneNumberFormatterImplFactory)

  /**
   * Standalone third-party configuration use case for PinViewModel; it takes the same nine
   * providers as the one nested in the set-pin use case, but the two are separate factory objects.
   */
  val configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
      amplitudeUserDataChangesObserverImplProvider.widen(),
      appInitializerComponent.brazeInitializerImplFactory,
      appInitializerComponent.provideBrazeUserTrackerFactory,
      appInitializerComponent.firebaseUserTrackerProvider,
      appInitializerComponent.localeManagerImplFactory,
      provideSardineSessionProvider,
      zendeskIdentityFactoryImplProvider.widen(),
      appInitializerComponent.zendeskSdkConfiguratorImplFactory,
      thirdPartyRepoProvider)

  /**
   * Checks denied permissions from the permission checker and the domain config.
   */
  val hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
      appInitializerComponent.permissionsCheckerImplFactory,
      appInitializerComponent.providePermissionsDomainConfigFactory)

  /**
   * Auth data source built by its factory's create with the biometric auth service. The repo is
   * shared by the biometric preparation and user-challenge use cases.
   */
  val biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
      BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
              appInitializerComponent.servicesGeneratorFactory)),
      attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Preparation takes the biometric auth repo without widen(), plus the shared keystore manager,
   * phone number use case and formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
      biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplFactory)

  /**
   * Twenty-six positional inputs; the inline user-challenge use case shares
   * biometricAuthRepoImplProvider with biometric preparation, and this model also takes the
   * keystore manager, enrollment and device status directly.
   */
  val pinViewModelImplProvider = PinViewModelImpl_Factory.create(
      loginAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponent.provideAuthDataStorageFactory,
      loginUseCaseImplProvider.widen(),
      appInitializerComponent.sessionProviderProvider,
      loginBrazeAnalyticsImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplFactory,
      syncLpsAccountUseCaseImplProvider.widen(),
      pinUiStateMapperImplProvider.widen(),
      configureThirdPartyAppsUseCaseImplProvider.widen(),
      hasPermissionsDeniedUseCaseImplProvider.widen(),
      appInitializerComponent.getCurrentTimeUseCaseImplFactory,
      getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.submitSardineDataUseCaseImplFactory,
      handleSessionKeyExpiryUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen(),
      prepareBiometricAuthenticationUseCaseImplProvider.widen(),
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
          getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplFactory,
          appInitializerComponent.securitySettingsImplFactory),
      biometricKeystoreManagerImplProvider.widen(),
      appInitializerComponent.securitySettingsImplFactory,
      appInitializerComponent.connectivityObserverImplFactory,
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(),
      appInitializerComponent.setBiometricsDismissedUseCaseImplFactory,
      appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseImplFactory,
      appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseImplFactory)

  /**
   * Sign-up analytics from the tracker and analytics config.
   */
  val signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
      appInitializerComponent.amplitudeTrackerProvider.widen(),
      appInitializerComponent.provideAnalyticsConfigFactory)

  /**
   * Classic auth service from the auth module, services generator and auth data config.
   */
  val provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
      atlasAuthServiceModule, appInitializerComponent.servicesGeneratorFactory,
      appInitializerComponent.provideAuthDataConfigFactory)

  /**
   * User service from the auth module and services generator, with no auth data config.
   */
  val provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
      atlasAuthServiceModule, appInitializerComponent.servicesGeneratorFactory)

  /**
   * Non-V5 register request factory; same version storage and app-wide time formatter as the V5
   * one, plus the application context.
   */
  val atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
      appInitializerComponent.provideApplicationContextFactory,
      appInitializerComponent.appVersionStorageFactory,
      appInitializerComponent.timeFormatterProvider)

  /**
   * Classic data source: both services, device data, an inline login data mapper and the non-V5
   * register request factory; the interactor and its inline register use case both read it.
   */
  val authDataSourceProvider = AuthDataSource_Factory.create(provideAuthServiceProvider,
      provideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(),
      AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)

  /**
   * Promoter promo code flag derived from the auth domain config; only the interactor takes it.
   */
  val provideShouldSendPromoterPromoCodeSegmentProvider =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          appInitializerComponent.provideAuthDomainConfigFactory)

  /**
   * Interactor with an inline register use case built over the same AuthDataSource provider as its
   * first argument.
   */
  val atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      appInitializerComponent.securitySettingsImplFactory,
      provideShouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  /**
   * Phone number update analytics from the user tracker.
   */
  val phoneNumberUpdateAnalyticsImplProvider =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerFactory)

  /**
   * Key deletion over the key repository; only SignUpViewModel uses it.
   */
  val deleteSardineKeyUseCaseImplProvider =
      DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepoProvider)

  /**
   * Token-based registration: token fetch, current time, the coroutine auth repo and formatter;
   * SignUpViewModel thus gets registration paths both through this and through the classic
   * interactor.
   */
  val registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseImplProvider.widen(),
      appInitializerComponent.getCurrentTimeUseCaseImplFactory,
      coroutineAuthRepoImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplFactory)

  /**
   * Component-local time formatter from its factory's INSTANCE, wrapped with SingleCheck; it
   * differs from appInitializerComponent.timeFormatterProvider used by the request factories and
   * serves only the two sign-up error mappers.
   */
  val timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)

  /**
   * Error mapper over the local time formatter.
   */
  val signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  /**
   * V5 error mapper over the same local time formatter provider.
   */
  val signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Twenty inputs ending with an email verification flag built inline from its config and feature
   * flags; SignUpViewModel also reaches both error mappers and both registration paths.
   */
  val signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
      appInitializerComponent.provideAuthDataStorageFactory,
      appInitializerComponent.sessionProviderProvider,
      signUpAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplFactory,
      appInitializerComponent.telephonyToolsImplFactory,
      atlasAuthInteractorImplProvider.widen(),
      provideAuthConfigProvider,
      phoneNumberUpdateAnalyticsImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      deleteSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.submitSardineDataUseCaseImplFactory,
      handleSessionKeyExpiryUseCaseImplProvider.widen(),
      appInitializerComponent.trackTextChangeUseCaseImplFactory,
      appInitializerComponent.trackFocusChangeUseCaseImplFactory,
      verifyRecaptchaUseCaseImplProvider.widen(),
      appInitializerComponent.getCurrentTimeUseCaseImplFactory,
      registerUserWithRecaptchaUseCaseImplProvider.widen(),
      signUpErrorMapperImplProvider.widen(),
      signUpErrorMapperV5ImplProvider.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponent.emailVerificationConfigProvider,
          appInitializerComponent.featureFlagsProvider))

  /**
   * Splash analytics from its factory's INSTANCE, wrapped with SingleCheck.
   */
  val splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)

  /**
   * Splash config derived from the auth UI config.
   */
  val splashConfigProvider =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.provideAuthUiConfigFactory)

  /**
   * Splash model whose data resolver is built inline from the string resolver and a typed resource
   * resolver over the context.
   */
  val splashViewModelImplProvider = SplashViewModelImpl_Factory.create(
      splashAmplitudeAnalyticsProvider,
      appInitializerComponent.localeManagerImplFactory,
      appInitializerComponent.sessionProviderProvider,
      splashConfigProvider,
      SplashDataResolver_Factory.create(appInitializerComponent.stringResourceResolverFactory,
          TypedResourceResolver_Factory.create(appInitializerComponent.provideContextFactory)))

  /**
   * Reads only LPS storage.
   */
  val amountDepositedViewModelImplProvider =
      AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageProvider)

  /**
   * Offer details mapper built by direct constructor call from the offer details UI config and the
   * money formatter.
   */
  val lpsOfferDetailsUiModelMapperImplProvider = LpsOfferDetailsUiModelMapperImpl_Factory(
      appInitializerComponent.provideLpsOfferDetailsUiConfigFactory,
      appInitializerComponent.lpsMoneyFormatterImplFactory)

  /**
   * Offer details model: mapper, LPS repository, security settings, the same account fetch
   * provider that sync uses (passed without widen()), and offer analytics built with no inputs.
   */
  val lpsOfferDetailsViewModelImplProvider = LpsOfferDetailsViewModelImpl_Factory(
      lpsOfferDetailsUiModelMapperImplProvider,
      appInitializerComponent.lpsRepoImplFactory,
      appInitializerComponent.securitySettingsImplFactory,
      lpsGetAccountUseCaseImplProvider,
      OfferAmplitudeAnalyticsImpl_Factory.create())

  // View model providers keyed by the view model type they create
  val viewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(
      MapBuilder2(17).apply {
        // Requests for AuthViewModel resolve to the provider with nineteen inputs, including
        // wallet recovery and post-auth navigation.
        put(AuthViewModel::class.java, authViewModelImplProvider)
        // Account helper entry: reset PIN and session key handling.
        put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
        // Confirm PIN entry: set PIN, LPS sync and biometric enrollment.
        put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
        // New-device entry with SIM-based analytics.
        put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
        // Set PIN entry needing only the session provider.
        put(SetPinViewModel::class.java, setPinViewModelImplProvider)
        // Security questions entry over the coroutine auth repo.
        put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
        // Set PIN success entry.
        put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
        // Learn more entry.
        put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
        // Permissions entry with the notification config use case.
        put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
        // Denied mandatory permissions entry; key and provider are split over two lines.
        put(RequestDeniedMandatoryPermissionsViewModel::class.java,
            requestDeniedMandatoryPermissionsViewModelImplProvider)
        // Mandatory permissions entry that uses the auth config.
        put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
        // Notification permission entry.
        put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
        // PinViewModel entry, with the widest graph here: login, LPS sync, third-party setup and
        // both biometric repos.
        put(PinViewModel::class.java, pinViewModelImplProvider)
        // Sign-up entry with both registration paths.
        put(SignUpViewModel::class.java, signUpViewModelImplProvider)
        // Splash entry.
        put(SplashViewModel::class.java, splashViewModelImplProvider)
        // Amount deposited entry over LPS storage.
        put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
        // Offer details entry, the view model of this component's own screen.
        put(LpsOfferDetailsViewModel::class.java, lpsOfferDetailsViewModelImplProvider)
      }.build()))

  /**
   * Fragment manager derived from the constructor's activity wrapper, not from hostActivity.
   */
  val provideFragmentManagerProvider =
      ScopedProvider.provider(LpsOfferDetailsModule_Companion_ProvideFragmentManagerFactory(activityInstanceFactory))

  /**
   * Wrapper around hostActivity; the error navigator below is its only user.
   */
  val hostActivityInstanceFactory = InstanceFactory.create(hostActivity)

  /**
   * Error navigator built from the fragment manager, the host activity and a provider made by
   * Factory_Impl.createFactoryProvider around the navigator factory, which takes the shared logout
   * performer.
   */
  val actionableErrorNavigatorProvider = ScopedProvider.provider(
      ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(provideFragmentManagerProvider,
          hostActivityInstanceFactory,
          ScopedProvider.provider(Factory_Impl.createFactoryProvider(
              ActionableErrorNavigatorImpl_Factory.create(logoutPerformerImplProvider)))))

  /**
   * Sets four fields on the activity passed here, while the locale feature and the withdraw
   * navigators use the constructor's activity through activityProvider.
   */
  override fun inject(activity: LpsOfferDetailsActivity) {
    // A new features object on each call: the locale feature uses the activity and locale manager,
    // and the session listener uses the app session tracker and the shared logout performer.
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activityProvider.get(),
            appInitializerComponent.localeManagerImplFactory.get()),
        SessionTrackingActivityStatesListener(appInitializerComponent.sessionTracker(),
            logoutPerformerImplProvider.get()))
    // Same factory object that holds the seventeen-entry view model map.
    activity.viewModelFactory = viewModelFactoryProvider.get()
    // Navigator obtained from the ScopedProvider-wrapped error navigator provider.
    activity.errorNavigator = actionableErrorNavigatorProvider.get()
    // Built fresh on each call: four navigators, each given activityProvider.get(), plus a
    // new-lending-screens UI config obtained by calling the two config provide methods directly on
    // the app's global config.
    activity.lpsWithdrawNavigationHandler = LpsWithdrawNavigationHandlerImpl(
        LpsPurposeSurveyNavigatorImpl(activityProvider.get()),
        LpsOfferSelectionNavigatorImpl(activityProvider.get()),
        LpsInstallmentsWithdrawalNavigatorImpl(activityProvider.get()),
        LendingNavigatorImpl(activityProvider.get()),
        LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory.provideNewLendingScreensUiConfig(
            GlobalConfigModule_ProvideLpsUiConfigFactory.provideLpsUiConfig(appInitializerComponent.globalConfig())))
  }
}
