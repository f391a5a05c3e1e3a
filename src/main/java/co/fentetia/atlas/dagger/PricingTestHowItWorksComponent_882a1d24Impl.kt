/*
 * Builds, for PricingTestHowItWorksActivity, a graph of provider factories covering sign-in, PIN,
 * biometrics, the Sardine key use cases, reCAPTCHA, crypto wallet recovery, LPS accounts and
 * permissions. App-wide providers come from appInitializerComponentImpl, and the API factories
 * come from the seven module arguments. The fields are created one after another in declaration
 * order during construction, and each initializer combines factories declared above it. Seventeen
 * of these view model factories are collected into one map keyed by view model class and passed to
 * TalaViewModelFactory_Factory. The single method, inject, builds the locale and session-tracking
 * activity features and assigns them and the view model factory to the activity.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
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
import co.fentetia.loan.ui.acceptance.dagger.PricingTestHowItWorksComponent
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl_Factory
import co.fentetia.loan.ui.acceptance.pricingtest.PricingTestHowItWorksActivity
import co.fentetia.loan.ui.acceptance.pricingtest.PricingTestsHowItWorksViewModel
import co.fentetia.loan.ui.acceptance.pricingtest.PricingTestsHowItWorksViewModelImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2


import layout.LayoutUtils2

/**
 * The seven module parameters are plain constructor parameters rather than properties, so only the
 * field initializers below can read them. appInitializerComponentImpl and
 * pricingTestHowItWorksActivity are kept as properties because inject reads both after
 * construction.
 */
internal class PricingTestHowItWorksComponent_882a1d24Impl(
  val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  val pricingTestHowItWorksActivity: PricingTestHowItWorksActivity
) : PricingTestHowItWorksComponent {
  /**
   * Built once from the constructor's activity. Its only use is the logout performer factory on
   * the next field; the loan acceptance navigator near the end calls e_2.a again with the activity
   * instead of reusing this field.
   */
  val pricingTestHowItWorksActivityProvider = e_2.a(pricingTestHowItWorksActivity)

  /**
   * inject calls get on this provider and casts the result to LogoutPerformer. If
   * LayoutUtils2.provideLogoutPerformer yields any other type, inject fails with a
   * ClassCastException instead of at construction time.
   */
  val providerProvider = LayoutUtils2.provideLogoutPerformer(pricingTestHowItWorksActivityProvider)

  /**
   * Three factories nested into a chain: the attribution API from attributionApiModule and the
   * shared servicesGeneratorProvider, then the remote data source over it, then the interactor
   * over that. AuthViewModelImpl is its only consumer here.
   */
  val attributionInteractorProviderProvider: AttributionInteractorImpl_Factory =
      AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(
              attributionApiModule, appInitializerComponentImpl.servicesGeneratorProvider)))

  /**
   * Combines the referrer preferences with the promo code storage. AuthViewModelImpl receives this
   * and also promoCodeLocalStorageImplProvider directly, so that view model reaches the promo code
   * storage by two routes.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory =
      TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponentImpl.referrerPreferencesProvider,
          appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen())

  /**
   * Wraps the app-level sardineSdkProvider. AuthViewModelImpl is its only consumer, while the
   * session key update use case further down wraps the same SDK provider separately.
   */
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineSdkProvider.widen())

  /**
   * Built by LayoutUtils2.provideCrashInfo from the crash info module, the sardine provider and
   * the application context. The same field goes to AuthViewModelImpl and to both
   * configure-third-party-apps use cases, so those three share one factory object.
   */
  val sessionDataProvider = LayoutUtils2.provideCrashInfo(appInitializerComponentImpl.crashInfoModule,
      appInitializerComponentImpl.sardineProvider, appInitializerComponentImpl.provideApplicationContextProvider)

  /**
   * Keystore manager factory built from the context and the security settings. It is shared by the
   * device biometric status check, biometric enrollment, biometric authentication preparation and
   * PinViewModelImpl, which is four consumers in all.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory =
      BiometricKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.provideContextProvider,
          appInitializerComponentImpl.securitySettingsImplProvider.widen())

  /**
   * Uses only the application context. Its single consumer is the device biometric status use case
   * on the next field.
   */
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
      BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider)

  /**
   * Combines the keystore manager, the biometric checker and an IsBiometricAuthEnabledUseCaseImpl
   * factory built inline from the biometrics-enabled flag and the extension remote config. Because
   * the inline factory is not stored in a field, no other factory reuses it. The result feeds
   * post-auth navigation, the can-enroll check and PinViewModelImpl.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
          biometricCheckerImplProvider.widen(),
          IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.provideIsBiometricsAuthEnabledProvider,
              appInitializerComponentImpl.provideExtensionRemoteConfigProvider))

  /**
   * Derives its result from three sources: the device biometric status, the app-level initial
   * permissions status and the biometrics-dismissed use case. AuthViewModelImpl is its only
   * consumer.
   */
  val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
          appInitializerComponentImpl.getInitialPermissionsStatusUseCaseImplProvider.widen(),
          appInitializerComponentImpl.isBiometricsDismissedUseCaseImplProvider.widen())

  /**
   * The crypto wallet API comes from cryptoWalletApiModule and the shared
   * servicesGeneratorProvider.
   */
  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory =
      CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
          appInitializerComponentImpl.servicesGeneratorProvider))

  /**
   * The only API in this component that does not take servicesGeneratorProvider. It is created by
   * CrossmintServiceBuilder_Factory from the crypto config module's config and the
   * AppOkHttpDecorator_Factory instance.
   */
  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory =
      BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
          CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
              AppOkHttpDecorator_Factory.getInstance())))

  /**
   * The local data source and its keystore manager are both built from the application context.
   * The keystore manager is created inline, so it is not shared with the biometric keystore
   * manager above.
   */
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory =
      CryptoLocalDataSourceImpl_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider,
          CryptoKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider))

  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory =
      CreateWalletRequestMapper_Factory.create(appInitializerComponentImpl.walletRequestConfigProvider)

  /**
   * Joins the three wallet data sources with the request mapper and a new
   * WalletDetailsDataToDomainMapper factory. It is passed both to the wallet details use case and
   * to the signer recovery use case, so both work against the same repository factory.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory =
      CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
          blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
          createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())

  /**
   * Wallet details over the repository factory. Its only consumer is the recover-if-necessary use
   * case below.
   */
  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Combines the wallet details use case with a signer recovery use case. That signer use case is
   * created through newInstance, takes the same repository factory and an
   * AndroidDeviceInfoProvider over the application context, and is built inline. AuthViewModelImpl
   * is the only consumer.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
          RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoImplProvider,
              AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider)).widen())

  /**
   * Reads the default biometric enrollment config together with the feature flags. It is passed to
   * AuthViewModelImpl, to the can-enroll check inside ConfirmPinViewModelImpl and to
   * PinViewModelImpl.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          appInitializerComponentImpl.defaultBiometricEnrollmentConfigProvider,
          appInitializerComponentImpl.featureFlagsProvider)

  /**
   * The arguments are positional and must follow the parameter order of
   * AuthViewModelImpl_Factory.create. They mix app-level providers (support SDK setup, session
   * recording control, security settings, user data, auth storage, locale, promo codes, session
   * tracker and manager, consents, SDUI flag sync, privacy consent) with the attribution,
   * referrer, Sardine flow, session data, post-auth navigation, wallet recovery and default
   * enrollment factories built above.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory =
      AuthViewModelImpl_Factory.create(appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(),
          appInitializerComponentImpl.realUxCamSessionControllerProvider.widen(),
          appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.userDataProvider,
          attributionInteractorProviderProvider.widen(), appInitializerComponentImpl.provideAuthDataStorageProvider,
          appInitializerComponentImpl.localeManagerImplProvider.widen(),
          appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen(), talaReferrerLocalStorageImplProvider.widen(),
          appInitializerComponentImpl.sessionTrackerImplProvider.widen(), appInitializerComponentImpl.sessionManagerProvider.widen(),
          appInitializerComponentImpl.providePermissionConsentsConfigProvider,
          updateSardineSdkFlowUseCaseImplProvider.widen(), sessionDataProvider,
          postAuthNavigationDestinationUseCaseImplProvider.widen(),
          appInitializerComponentImpl.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
          appInitializerComponentImpl.getPrivacyConsentStatusUseCaseImplProvider.widen(),
          recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * This coroutine auth API also takes provideAuthDataConfigProvider; the authenticated variant on
   * the next field is built from the services generator alone.
   */
  val providesCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
          appInitializerComponentImpl.servicesGeneratorProvider, appInitializerComponentImpl.provideAuthDataConfigProvider)

  /**
   * The authenticated coroutine API. Both coroutine APIs go into the coroutine remote data source
   * below and nowhere else.
   */
  val provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
          appInitializerComponentImpl.servicesGeneratorProvider)

  /**
   * Built from the application context and the secure preferences. Six factories take it: the
   * login request provider, the set-PIN request provider, reCAPTCHA verification, biometric
   * registration, biometric authentication and AuthDataSource.
   */
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory =
      AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider,
          appInitializerComponentImpl.securePreferencesProvider)

  /**
   * Login request provider over the attribution device data factory. The coroutine remote data
   * source is its only consumer.
   */
  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * Combines both coroutine APIs, the login request provider and a SetPinRequestProvider factory
   * created inline over the same attribution device data factory. All coroutine auth calls in this
   * component go through this data source by way of the repository below.
   */
  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(providesCoroutineAuthApiProvider,
          provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
          SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * The selfie verification response mapper wraps a new data-to-domain mapper factory created
   * here.
   */
  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * The reset PIN response mapping depends on the locale manager through its inner data mapper.
   * Locale changes can therefore affect the mapped reset PIN result.
   */
  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory =
      ResetPinResponseToDomainMapper_Factory.create(
          ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.localeManagerImplProvider.widen()))

  /**
   * The V5 registration request factory takes the app version storage and the device info. The
   * older request factory further down also takes the application context, and the two serve
   * different data sources.
   */
  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory =
      AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponentImpl.appVersionStorageProvider,
          appInitializerComponentImpl.deviceInfoProvider)

  /**
   * The coroutine auth repository combines the remote data source, an empty response mapper, both
   * response mappers and the V5 request factory. Five use cases share this one field: reset PIN
   * request, set PIN, security answers, login and registration with reCAPTCHA.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
          EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
          resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

  /**
   * Coroutine reset PIN over the shared repository. The RequestResetPinUseCaseImpl below is its
   * only consumer.
   */
  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Combines the app-level reCAPTCHA client with an airplane mode checker built inline from the
   * application context. The token use case is shared by reCAPTCHA verification and by
   * registration with reCAPTCHA.
   */
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponentImpl.recaptchaClientProvider,
          AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider))

  /**
   * Verification service from recaptchaVerifyServiceModule and servicesGeneratorProvider, wrapped
   * by a remote data source that also takes the attribution device data factory, then by the
   * repository.
   */
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
              appInitializerComponentImpl.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Reads the phone number from the auth data storage and uses the phone number formatter. Five
   * factories take it: reCAPTCHA verification, set PIN, biometric authentication preparation, the
   * user challenge authentication built inside PinViewModelImpl, and PinViewModelImpl itself.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory =
      GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponentImpl.provideAuthDataStorageProvider,
          appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * Wraps the same sardineSdkProvider as the flow use case above. It is shared by the
   * get-and-update key use case and the session key expiry handler.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineSdkProvider.widen())

  /**
   * Combines the key repository, the Sardine config, the session key update use case, the session
   * storage and the SDK provider. Five consumers share it: reCAPTCHA verification,
   * AccountHelperViewModelImpl, login, PinViewModelImpl and SignUpViewModelImpl.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineKeyRepoProvider,
          appInitializerComponentImpl.sardineConfigProvider.widen(), updateSardineSdkSessionKeyUseCaseImplProvider,
          appInitializerComponentImpl.sardineSessionStorageProvider, appInitializerComponentImpl.sardineSdkProvider.widen())

  /**
   * Combines the reCAPTCHA token, verify repository, phone number, Sardine key update, current
   * time and phone formatter. It is shared by the reset PIN request use case and
   * SignUpViewModelImpl.
   */
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(),
          getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
          appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen(),
          appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * Combines the coroutine reset use case with the phone formatter, reCAPTCHA verification, an OTP
   * analytics factory built inline from the analytics tracker and config, and the current time.
   * AccountHelperViewModelImpl is its only consumer here.
   */
  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
          appInitializerComponentImpl.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider,
          OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider.widen(),
              appInitializerComponentImpl.provideAnalyticsConfigProvider),
          appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider)

  /**
   * Uses the Sardine key repository and the session key update use case. It is shared by
   * AccountHelperViewModelImpl, PinViewModelImpl and SignUpViewModelImpl.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineKeyRepoProvider,
          updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * The account helper view model combines navigation, the unauthenticated phone-number-update
   * flag, the reset PIN request, auth storage and the three Sardine-related factories (key update,
   * data submission, expiry handling).
   */
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory =
      AccountHelperViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigationProvider,
          appInitializerComponentImpl.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
          requestResetPinUseCaseImplProvider.widen(), appInitializerComponentImpl.provideAuthDataStorageProvider,
          getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(),
          handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Shared by the coroutine and non-coroutine configure-third-party-apps use cases, so both
   * observe user data changes through one factory object.
   */
  val amplitudeUserDataChangesObserverImplProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Unlike most fields, this one calls the factory constructors directly instead of create. It
   * combines the context, the number format and the app version storage. Four consumers share it:
   * the identity factory, the phone formatter, RequestMandatoryPermissionsViewModelImpl and
   * SignUpViewModelImpl.
   */
  val authConfigProviderProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
      AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(
          appInitializerComponentImpl.provideContextProvider, appInitializerComponentImpl.provideNumberFormatProvider,
          appInitializerComponentImpl.appVersionStorageProvider))

  /**
   * The identity factory combines the security settings with the auth config provider. Both
   * configure-third-party-apps use cases take it.
   */
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory =
      ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponentImpl.securitySettingsImplProvider.widen(),
          authConfigProviderProvider)

  /**
   * The third-party ID API comes from thirdPartyModule and servicesGeneratorProvider and is turned
   * into a repository by LayoutUtils2.provideThirdPartyRepo. Both configure-third-party-apps use
   * cases share it.
   */
  val provideThirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
          appInitializerComponentImpl.servicesGeneratorProvider))

  /**
   * The inline CoroutineConfigureThirdPartyAppsUseCaseImpl receives the same nine dependencies, in
   * the same order, as configureThirdPartyAppsUseCaseImplProvider further down. A dependency added
   * to one of the two is not picked up by the other. Set PIN also takes the shared repository, the
   * PIN storage and the phone number use case.
   */
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
          CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
              appInitializerComponentImpl.brazeInitializerImplProvider,
              appInitializerComponentImpl.provideBrazeUserTrackerProvider, appInitializerComponentImpl.userDataProvider,
              appInitializerComponentImpl.localeManagerImplProvider.widen(), sessionDataProvider,
              zendeskIdentityFactoryImplProvider.widen(), appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(),
              provideThirdPartyRepoProvider),
          appInitializerComponentImpl.pinStorageProvider.widen(), getPhoneNumberUseCaseImplProvider.widen())

  /**
   * Confirm-PIN analytics over the app-level analytics tracker. ConfirmPinViewModelImpl is its
   * only consumer.
   */
  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider.widen())

  /**
   * The one-draw schedule wraps a drawn amortization schedule use case built inline over the
   * app-level LPS repository.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen()))

  /**
   * Combines the one-draw schedule with an installments schedule built inline from a repayment
   * schedule use case over the same LPS repository. Both branches therefore read from one
   * repository factory.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen())).widen())

  /**
   * Installment repayment information depends only on the current time use case, which is wrapped
   * once more here.
   */
  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
          appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen()))

  /**
   * The account use case combines the LPS repository, the account storage, the drawn-account
   * schedule, the repayment information and an inline repeat-borrower check that reads the LPS
   * repository and the security settings.
   */
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory =
      LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen(),
          appInitializerComponentImpl.lpsAccountStorageProvider,
          getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(), getLpsRepaymentInformationUseCaseImplProvider.widen(),
          CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen(),
              appInitializerComponentImpl.securitySettingsImplProvider.widen()))

  /**
   * Creating an account uses the LPS local storage, the repository and the account storage. The
   * sync use case below is its only consumer.
   */
  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory =
      LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsLocalStorageProvider,
          appInitializerComponentImpl.lpsRepoImplProvider.widen(), appInitializerComponentImpl.lpsAccountStorageProvider)

  /**
   * Sync combines the local storage, the get and create account use cases, the account storage and
   * a due-banner dismissal use case built inline over a dismissal repository on the same local
   * storage. It is shared by ConfirmPinViewModelImpl and PinViewModelImpl.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory =
      SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsLocalStorageProvider,
          lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
          appInitializerComponentImpl.lpsAccountStorageProvider,
          MarkDueBannerDismissedUseCaseImpl_Factory.create(
              LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.lpsLocalStorageProvider)).widen())

  /**
   * Biometric registration service from atlasAuthServiceModule, wrapped by its remote data source
   * and a repository that also takes the attribution device data factory. The keystore manager is
   * added at the outer level. The result is shared by ConfirmPinViewModelImpl and
   * PinViewModelImpl.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
      EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(
          BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                  appInitializerComponentImpl.servicesGeneratorProvider)),
          attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())

  /**
   * Besides set PIN, LPS sync and enrollment, this view model gets an inline can-enroll use case
   * built from the default enrollment flag and the device biometric status. That use case is not
   * stored in a field, so it is not reused elsewhere.
   */
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory =
      ConfirmPinViewModelImpl_Factory.create(appInitializerComponentImpl.provideAuthDataStorageProvider,
          appInitializerComponentImpl.authNavigationProvider, appInitializerComponentImpl.provideBrazeUserTrackerProvider,
          setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(),
          appInitializerComponentImpl.securitySettingsImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(),
          enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(),
          CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
              checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * Reads SIM phone numbers through the application context and the permissions checker. It is
   * shared by the new-device analytics and the login analytics.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory =
      SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider,
          appInitializerComponentImpl.permissionsCheckerImplProvider)

  /**
   * The new-device analytics factory is created inline over the SIM phone number providers.
   */
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory =
      NewDeviceViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigationProvider,
          NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
          appInitializerComponentImpl.phoneNumberFormatterImplProvider)

  /**
   * Takes only the auth navigation provider.
   */
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory =
      SetPinViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigationProvider)

  /**
   * Submitting security answers goes through the shared coroutine auth repository.
   */
  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * Phone formatter built from the application context and the auth config provider.
   * SecurityQuestionsViewModelImpl is its only consumer here.
   */
  val phoneFormatterProvider: PhoneFormatter_Factory =
      PhoneFormatter_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider,
          authConfigProviderProvider)

  /**
   * Forgot-PIN analytics over the analytics tracker. SecurityQuestionsViewModelImpl is its only
   * consumer.
   */
  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider.widen())

  /**
   * Security questions fragment config derived from the auth UI config. Both the layout mapper and
   * the error mapper read it, so the two mappers see the same config factory.
   */
  val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          appInitializerComponentImpl.provideAuthUiConfigProvider)

  /**
   * Layout mapper for the security questions screen. It reads the fragment config from the field
   * above.
   */
  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  /**
   * The error mapper is created inline from the same fragment config the layout mapper uses. The
   * remaining arguments are navigation, answer submission, locale, phone formatting and forgot-PIN
   * analytics.
   */
  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory =
      SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigationProvider,
          submitSecurityAnswersUseCaseImplProvider.widen(), appInitializerComponentImpl.localeManagerImplProvider.widen(),
          phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(),
          SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  /**
   * Combines navigation with the phone number update storage.
   */
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory =
      SetPinSuccessViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigationProvider,
          appInitializerComponentImpl.phoneNumberUpdateStorageImplProvider.widen())

  /**
   * Combines navigation with the user tracker provider.
   */
  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory =
      LearnMoreViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigationProvider,
          appInitializerComponentImpl.provideBrazeUserTrackerProvider)

  /**
   * The inline notification permission config use case takes a should-show flag derived from the
   * auth domain config, along with the application context. The view model also receives the
   * permissions checker, the storages, the analytics and the permission domain config.
   */
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory =
      PermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider,
          appInitializerComponentImpl.provideAuthDataStorageProvider,
          appInitializerComponentImpl.permissionsBrazeAnalyticsImplProvider.widen(), appInitializerComponentImpl.provideStorageProvider,
          appInitializerComponentImpl.providePermissionsDomainConfigProvider,
          NotificationPermissionConfigUseCaseImpl_Factory.create(
              AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                  appInitializerComponentImpl.provideAuthDomainConfigProvider),
              appInitializerComponentImpl.provideApplicationContextProvider).widen())

  /**
   * Uses the permissions checker, the consent and domain configs, and the privacy consent
   * submission use case.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider,
          appInitializerComponentImpl.providePermissionConsentsConfigProvider,
          appInitializerComponentImpl.providePermissionsDomainConfigProvider,
          appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  /**
   * The request-permissions fragment config is derived inline from the auth UI config, in the same
   * way as the security questions config but without a shared field.
   */
  val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.provideStorageProvider,
          appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider.widen(), authConfigProviderProvider,
          appInitializerComponentImpl.providePermissionsDomainConfigProvider,
          appInitializerComponentImpl.providePermissionConsentsConfigProvider,
          AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
              appInitializerComponentImpl.provideAuthUiConfigProvider))

  /**
   * Its only dependency is a notification permission analytics factory built inline over the user
   * tracker provider.
   */
  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider))

  /**
   * Login analytics combines the analytics config, the SIM phone number providers and the
   * analytics tracker.
   */
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory =
      LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideAnalyticsConfigProvider,
          simPhoneNumberProvidersImplProvider.widen(), appInitializerComponentImpl.amplitudeTrackerProvider.widen())

  /**
   * Login combines the shared coroutine repository with the Sardine key update use case.
   * PinViewModelImpl is its only consumer.
   */
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen())

  /**
   * Login analytics over the user tracker provider, consumed by PinViewModelImpl.
   */
  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory =
      LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider)

  /**
   * Maps PIN UI state using the phone number formatter.
   */
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory =
      PinUiStateMapperImpl_Factory.create(appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * Same nine dependencies as the inline coroutine variant inside set PIN. This non-coroutine use
   * case is passed only to PinViewModelImpl.
   */
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
          appInitializerComponentImpl.brazeInitializerImplProvider,
          appInitializerComponentImpl.provideBrazeUserTrackerProvider, appInitializerComponentImpl.userDataProvider,
          appInitializerComponentImpl.localeManagerImplProvider.widen(), sessionDataProvider,
          zendeskIdentityFactoryImplProvider.widen(), appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(),
          provideThirdPartyRepoProvider)

  /**
   * Checks permissions against the permission domain config. PinViewModelImpl is its only
   * consumer.
   */
  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory =
      HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider,
          appInitializerComponentImpl.providePermissionsDomainConfigProvider)

  /**
   * Biometric auth service from atlasAuthServiceModule, wrapped by its remote data source, then by
   * a repository that also takes the attribution device data factory. It is shared by
   * authentication preparation and by the inline user challenge use case.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory =
      BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
              appInitializerComponentImpl.servicesGeneratorProvider)),
          attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Preparing biometric authentication combines the biometric auth repository, the keystore
   * manager, the phone number use case and the phone formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
          biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
          appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * The largest consumer in this component. It gathers login, analytics, LPS sync, third-party
   * setup, permission checks, Sardine key handling, biometric status, preparation, enrollment and
   * toggle use cases, connectivity, and an inline user challenge use case over the biometric
   * repository, phone number, formatter and security settings.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory =
      PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
          appInitializerComponentImpl.provideAuthDataStorageProvider, loginUseCaseImplProvider.widen(),
          appInitializerComponentImpl.authNavigationProvider, loginBrazeAnalyticsImplProvider.widen(),
          appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(),
          pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(),
          hasPermissionsDeniedUseCaseImplProvider.widen(), appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen(),
          getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
          appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(),
          checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(),
          AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
              getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(),
              appInitializerComponentImpl.securitySettingsImplProvider.widen()),
          biometricKeystoreManagerImplProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(),
          appInitializerComponentImpl.connectivityObserverImplProvider.widen(),
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
          appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(),
          appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
          appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  /**
   * Sign-up analytics combines the analytics tracker and the analytics config.
   */
  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory =
      SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider.widen(),
          appInitializerComponentImpl.provideAnalyticsConfigProvider)

  /**
   * The non-coroutine auth service, which like the coroutine auth API takes
   * provideAuthDataConfigProvider in addition to the services generator.
   */
  val atlasAuthServiceModuleProvideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
          appInitializerComponentImpl.servicesGeneratorProvider, appInitializerComponentImpl.provideAuthDataConfigProvider)

  /**
   * The user service is built from the services generator only.
   */
  val atlasAuthServiceModuleProvideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
          appInitializerComponentImpl.servicesGeneratorProvider)

  /**
   * This registration request factory takes the application context, the app version storage and
   * the device info, and is used only by AuthDataSource.
   */
  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory =
      AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider,
          appInitializerComponentImpl.appVersionStorageProvider, appInitializerComponentImpl.deviceInfoProvider)

  /**
   * AuthDataSource combines both services, the attribution device data factory, a new login data
   * mapper and the registration request factory. It forms a second auth path alongside the
   * coroutine repository.
   */
  val authDataSourceProvider: AuthDataSource_Factory =
      AuthDataSource_Factory.create(atlasAuthServiceModuleProvideAuthServiceProvider,
          atlasAuthServiceModuleProvideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(),
          AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)

  /**
   * The promoter promo code segment flag is derived from the auth domain config.
   */
  val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          appInitializerComponentImpl.provideAuthDomainConfigProvider)

  /**
   * AuthDataSource reaches this interactor twice: directly, and through a RegisterUserUseCaseImpl
   * factory built inline over the same data source.
   */
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory =
      AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
          appInitializerComponentImpl.securitySettingsImplProvider.widen(), provideShouldSendPromoterPromoCodeSegmentProvider,
          RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  /**
   * Phone number update analytics over the user tracker provider.
   */
  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider)

  /**
   * Key deletion over the Sardine key repository. SignUpViewModelImpl is its only consumer.
   */
  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory =
      DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineKeyRepoProvider)

  /**
   * Combines the shared reCAPTCHA token use case, the current time, the coroutine repository and
   * the phone formatter.
   */
  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
          appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen(), coroutineAuthRepoImplProvider.widen(),
          appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * Shared by both sign-up error mappers.
   */
  val provideTimeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)

  /**
   * The original sign-up error mapper reads the shared time formatter.
   */
  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory =
      SignUpErrorMapperImpl_Factory.create(provideTimeFormatterProvider)

  /**
   * The V5 error mapper reads the same time formatter. SignUpViewModelImpl receives both mappers.
   */
  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory =
      SignUpErrorMapperV5Impl_Factory.create(provideTimeFormatterProvider)

  /**
   * The inline email verification use case reads the email verification config and the feature
   * flags, following the same pattern as the default biometric enrollment use case. The view model
   * also gets the interactor, the reCAPTCHA and Sardine use cases, text and focus tracking,
   * registration and both error mappers.
   */
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory =
      SignUpViewModelImpl_Factory.create(appInitializerComponentImpl.provideAuthDataStorageProvider,
          appInitializerComponentImpl.authNavigationProvider, signUpAmplitudeAnalyticsImplProvider.widen(),
          appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(), appInitializerComponentImpl.telephonyToolsImplProvider.widen(),
          atlasAuthInteractorImplProvider.widen(), authConfigProviderProvider, phoneNumberUpdateAnalyticsImplProvider.widen(),
          getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(),
          appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(),
          appInitializerComponentImpl.trackTextChangeUseCaseImplProvider.widen(),
          appInitializerComponentImpl.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(),
          appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen(), registerUserWithRecaptchaUseCaseImplProvider.widen(),
          signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(),
          IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.emailVerificationConfigProvider,
              appInitializerComponentImpl.featureFlagsProvider))

  /**
   * The splash analytics factory is passed to l_2.b as the object itself rather than through a
   * create call.
   */
  val splashAmplitudeAnalyticsImplProvider = l_2.b(SplashAmplitudeAnalytics_Factory)

  /**
   * The splash config is derived from the auth UI config.
   */
  val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponentImpl.provideAuthUiConfigProvider)

  /**
   * SplashDataResolver is built inline from the string resource resolver and a
   * TypedResourceResolver over the context.
   */
  val splashViewModelImplProvider: SplashViewModelImpl_Factory =
      SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsImplProvider,
          appInitializerComponentImpl.localeManagerImplProvider.widen(), appInitializerComponentImpl.authNavigationProvider,
          provideSplashConfigProvider,
          SplashDataResolver_Factory.create(appInitializerComponentImpl.stringResourceResolverProvider,
              TypedResourceResolver_Factory.create(appInitializerComponentImpl.provideContextProvider)))

  /**
   * Depends only on the LPS local storage.
   */
  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory =
      AmountDepositedViewModelImpl_Factory.create(appInitializerComponentImpl.lpsLocalStorageProvider)

  /**
   * Calls the factory constructor directly. Among the seventeen view models registered below, this
   * one alone depends on the activity, through the loan acceptance navigator built over
   * pricingTestHowItWorksActivity typed as Activity.
   */
  val pricingTestsHowItWorksViewModelImplProvider: PricingTestsHowItWorksViewModelImpl_Factory =
      PricingTestsHowItWorksViewModelImpl_Factory(LoanAcceptanceNavigatorImpl_Factory.create(e_2.a<Activity>(pricingTestHowItWorksActivity)))

  // ViewModel classes mapped to the factories the shared view model factory creates them with
  val talaViewModelFactoryProvider = run {
    val mapBuilder = f_2(17)
    // Each key is the Java Class of a view model type, and each value is one of the factory fields
    // above. The run block executes once during construction, after every field it reads has been
    // initialized.
    mapBuilder.E0(AuthViewModel::class.java, authViewModelImplProvider)
    mapBuilder.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    mapBuilder.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    mapBuilder.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    mapBuilder.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    mapBuilder.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    mapBuilder.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    mapBuilder.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    mapBuilder.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    mapBuilder.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
    mapBuilder.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
    mapBuilder.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    mapBuilder.E0(PinViewModel::class.java, pinViewModelImplProvider)
    mapBuilder.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    mapBuilder.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    mapBuilder.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // Last of the seventeen E0 calls. A view model class not registered here has no entry in the
    // map passed to TalaViewModelFactory_Factory.
    mapBuilder.E0(PricingTestsHowItWorksViewModel::class.java, pricingTestsHowItWorksViewModelImplProvider)
    // mapBuilder.I0() is called after all entries are added. The value returned by c_2.c becomes
    // the value of the run block, and therefore of talaViewModelFactoryProvider.
    c_2.c(TalaViewModelFactory_Factory.create(mapBuilder.I0()))
  }

  /**
   * Each call creates new ApplyLocaleActivityFeature, SessionTrackingActivityStatesListener and
   * SessionTrackingVisibleActivityFeatures objects. The locale feature wraps the constructor's
   * activity, while both assignments go to the activity argument, so these are one object only
   * when the caller passes the activity this component was built with.
   */
  override fun inject(activity: PricingTestHowItWorksActivity) {
    // The provider's result is cast to LocaleManager; any other type throws ClassCastException
    // here.
    val manager = appInitializerComponentImpl.localeManagerImplProvider.get() as LocaleManager
    val feature = ApplyLocaleActivityFeature(pricingTestHowItWorksActivity, manager)
    // Takes the tracker from the sessionTracker() accessor, while AuthViewModelImpl receives
    // sessionTrackerImplProvider instead.
    val impl: SessionTrackerImpl = appInitializerComponentImpl.sessionTracker()
    // Same cast pattern as the locale manager: the result of the activity-based provider must be a
    // LogoutPerformer.
    val performer = providerProvider.get() as LogoutPerformer
    val listener = SessionTrackingActivityStatesListener(impl, performer)
    // Bundles the locale feature and the session listener into the single object stored on the
    // activity.
    val features = SessionTrackingVisibleActivityFeatures(feature, listener)
    activity.sessionTrackingVisibleActivityFeatures = features
    // The cast requires the value from talaViewModelFactoryProvider to be a
    // ViewModelProvider.Factory; that value was built from the seventeen-entry map above.
    val factory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.factory = factory
  }
}
