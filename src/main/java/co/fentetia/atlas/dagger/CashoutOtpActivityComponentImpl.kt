/*
 * Builds, in property initializers at construction, a graph of factories and providers for the
 * cashout OTP screen. Parent-component factories and the modules passed in feed data sources,
 * those feed repositories and use cases, and those feed view-model factories. The view-model
 * factories are paired with their view model classes in viewModelFactoryProvider. injectFragment
 * hands that provider's result to the fragment, together with navigators, a time formatter and a
 * popup displayer built from the host activity and fragment manager. Kotlin runs these
 * initializers top to bottom, so each field may only read fields declared above it; injectActivity
 * only sets the activity's home navigator.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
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
import co.fentetia.atlas.auth.dagger.CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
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
import co.fentetia.atlas.cashout.analytics.CashoutBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorFactoryImpl
import co.fentetia.atlas.cashout.dagger.CashoutOtpActivityComponent
import co.fentetia.atlas.cashout.otp.domain.CashoutOtpUseCaseImpl_Factory
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpActivity
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpFragment
import co.fentetia.atlas.dagger.support.OtpToSupportNavigatorImpl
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
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.otp.analytics.OtpBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.otp.domain.SimAvailabilityCheckerImpl_Factory
import co.fentetia.atlas.otp.presentation.OtpFragment_MembersInjector
import co.fentetia.atlas.otp.presentation.OtpViewModel
import co.fentetia.atlas.otp.presentation.OtpViewModelImpl
import co.fentetia.atlas.otp.presentation.OtpViewModelImpl_Factory
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl_Factory
import co.fentetia.atlas.otp.presentation.nosimpopup.NoSimPopupDisplayerImpl
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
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
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import androidx.appcompat.app.AppCompatActivity

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import layout.LayoutUtils2
import q0.FactoryHelper

/**
 * Dagger subcomponent that wires the cashout OTP activity and its OTP fragment.
 */
internal class CashoutOtpActivityComponentImpl(
  appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  val hostActivity: FragmentActivity,
  navigatorHost: AppCompatActivity,
  val popupHost: FragmentManager,
) : CashoutOtpActivityComponent {
  /**
   * The API made from attributionApiModule and servicesGeneratorFactory goes into the remote data
   * source, which goes into the interactor; only authViewModelFactory receives the interactor. The
   * modules and appInitializerComponentImpl are plain constructor parameters, not properties, so
   * they can be read only in these initializers and never from the inject methods.
   */
  val attributionInteractorFactory: AttributionInteractorImpl_Factory =
      AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
              AttributionApiModule_ProvidesAttributionApiFactory.create(
                  attributionApiModule,
                  appInitializerComponentImpl.servicesGeneratorFactory,
              )
          ))

  /**
   * Combines referrerPreferencesProvider with promoCodeLocalStorageFactory; authViewModelFactory
   * also gets that promo-code storage factory as a separate argument, next to this referrer
   * storage.
   */
  val talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory =
      TalaReferrerLocalStorageImpl_Factory.create(
          appInitializerComponentImpl.referrerPreferencesProvider,
          appInitializerComponentImpl.promoCodeLocalStorageFactory.widen(),
      )

  /**
   * Reads only sardineInitializerProvider; the same provider also goes to
   * updateSardineSdkSessionKeyUseCaseFactory and getAndUpdateSardineKeyUseCaseFactory, so all
   * three share one initializer provider.
   */
  val updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(
          appInitializerComponentImpl.sardineInitializerProvider
      )

  /**
   * The LayoutUtils2.provideCrashInfo result takes the third-party-apps config, storage and
   * application context providers. It is passed unchanged to three places: authViewModelFactory,
   * the inline coroutine third-party use case in setPinUseCaseFactory, and
   * configureThirdPartyAppsUseCaseFactory.
   */
  val thirdPartyAppsDependencyProvider =
      LayoutUtils2.provideCrashInfo(
          appInitializerComponentImpl.thirdPartyAppsConfigProvider,
          appInitializerComponentImpl.thirdPartyAppsStorageProvider,
          appInitializerComponentImpl.applicationContextFactory,
      )

  /**
   * Shared keystore manager factory for checkDeviceBiometricStatusUseCaseFactory,
   * enrollBiometricsUseCaseFactory, prepareBiometricAuthenticationUseCaseFactory and
   * pinViewModelFactory; it takes contextFactory rather than applicationContextFactory, plus
   * securitySettingsFactory.
   */
  val biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory =
      BiometricKeystoreManagerImpl_Factory.create(
          appInitializerComponentImpl.contextFactory,
          appInitializerComponentImpl.securitySettingsFactory.widen(),
      )

  /**
   * Reads only applicationContextFactory and is used solely as the second input of
   * checkDeviceBiometricStatusUseCaseFactory.
   */
  val biometricCheckerFactory: BiometricCheckerImpl_Factory =
      BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextFactory)

  /**
   * Device biometric status is derived from three inputs: the keystore manager, the biometric
   * checker and an inline enabled check built from isBiometricsAuthEnabledFactory and
   * extensionRemoteConfigFactory. This factory is reused by
   * postAuthNavigationDestinationUseCaseFactory, by the inline CanEnrollBiometricsUseCaseImpl in
   * confirmPinViewModelFactory, and by pinViewModelFactory.
   */
  val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
          biometricKeystoreManagerFactory.widen(),
          biometricCheckerFactory.widen(),
          IsBiometricAuthEnabledUseCaseImpl_Factory.create(
              appInitializerComponentImpl.isBiometricsAuthEnabledFactory,
              appInitializerComponentImpl.extensionRemoteConfigFactory,
          ),
      )

  /**
   * Combines device biometric status with the parent's initial-permissions status and
   * biometrics-dismissed use cases; its only consumer is authViewModelFactory.
   */
  val postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(
          checkDeviceBiometricStatusUseCaseFactory,
          appInitializerComponentImpl.getInitialPermissionsStatusUseCaseFactory.widen(),
          appInitializerComponentImpl.isBiometricsDismissedUseCaseFactory.widen(),
      )

  /**
   * The wallet API comes from cryptoWalletApiModule through servicesGeneratorFactory, the same
   * generator used for the attribution, auth, recaptcha and third-party ID APIs in this class.
   */
  val cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory =
      CryptoWalletRemoteDataSourceImpl_Factory.create(
          CryptoWalletApiModule_ProvideApiFactory.create(
              cryptoWalletApiModule,
              appInitializerComponentImpl.servicesGeneratorFactory,
          )
      )

  /**
   * Takes a separate path from the other remote sources: CrossmintServiceBuilder_Factory gets its
   * config from cryptoConfigModule and AppOkHttpDecorator_Factory.getInstance(), and
   * servicesGeneratorFactory is not involved.
   */
  val blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory =
      BlockchainRemoteDataSourceImpl_Factory.create(
          CrossmintApiModule_ProvideApiFactory.create(
              crossmintApiModule,
              CrossmintServiceBuilder_Factory.create(
                  CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                  AppOkHttpDecorator_Factory.getInstance(),
              ),
          )
      )

  /**
   * Both the local source and its inline CryptoKeystoreManagerImpl factory take
   * applicationContextFactory; this keystore manager is wired apart from
   * biometricKeystoreManagerFactory.
   */
  val cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory =
      CryptoLocalDataSourceImpl_Factory.create(
          appInitializerComponentImpl.applicationContextFactory,
          CryptoKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.applicationContextFactory),
      )

  /**
   * Configured only by walletRequestConfigProvider, and read only by cryptoWalletRepoFactory.
   */
  val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory =
      CreateWalletRequestMapper_Factory.create(appInitializerComponentImpl.walletRequestConfigProvider)

  /**
   * Joins the wallet, blockchain and local sources with the request mapper and a fresh
   * WalletDetailsDataToDomainMapper factory. Both getWalletDetailsUseCaseFactory and the signer
   * use case inside recoverWalletIfNecessaryUseCaseFactory take this same repository factory.
   */
  val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory =
      CryptoWalletRepoImpl_Factory.create(
          cryptoWalletRemoteDataSourceFactory.widen(),
          blockchainRemoteDataSourceFactory.widen(),
          cryptoLocalDataSourceFactory.widen(),
          createWalletRequestMapperFactory,
          WalletDetailsDataToDomainMapper_Factory.create(),
      )

  /**
   * Wraps cryptoWalletRepoFactory and serves only as the first input of
   * recoverWalletIfNecessaryUseCaseFactory.
   */
  val getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)

  /**
   * Pairs the wallet-details use case with a signer use case. The signer gets the wallet
   * repository and an AndroidDeviceInfoProvider factory on applicationContextFactory. The result
   * reaches only authViewModelFactory.
   */
  val recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
          getWalletDetailsUseCaseFactory.widen(),
          RecoverWalletSignerUseCaseImpl_Factory.newInstance(
              cryptoWalletRepoFactory,
              AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.applicationContextFactory),
          ).widen(),
      )

  /**
   * Built from defaultBiometricEnrollmentConfigProvider and featureToggleProvider; passed to
   * authViewModelFactory, to the inline CanEnrollBiometricsUseCaseImpl in
   * confirmPinViewModelFactory, and to pinViewModelFactory.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseFactory:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          appInitializerComponentImpl.defaultBiometricEnrollmentConfigProvider,
          appInitializerComponentImpl.featureToggleProvider.widen(),
      )

  /**
   * Takes 19 positional arguments, mostly parent factories plus the attribution, referrer,
   * sardine-flow, third-party, post-auth, wallet-recovery and default-enrollment pieces above.
   * Kotlin matches them by position, so inserting or moving an input here must follow the
   * parameter order of AuthViewModelImpl_Factory.create.
   */
  val authViewModelFactory: AuthViewModelImpl_Factory =
      AuthViewModelImpl_Factory.create(
          appInitializerComponentImpl.zendeskSdkConfiguratorFactory.widen(),
          appInitializerComponentImpl.uxCamSessionControllerFactory.widen(),
          appInitializerComponentImpl.securitySettingsFactory.widen(),
          appInitializerComponentImpl.analyticsUserTrackerProvider,
          attributionInteractorFactory.widen(),
          appInitializerComponentImpl.authDataStorageFactory,
          appInitializerComponentImpl.localeManagerFactory.widen(),
          appInitializerComponentImpl.promoCodeLocalStorageFactory.widen(),
          talaReferrerLocalStorageFactory.widen(),
          appInitializerComponentImpl.sessionTrackerFactory.widen(),
          appInitializerComponentImpl.appConfigProvider.widen(),
          appInitializerComponentImpl.permissionConsentsConfigFactory,
          updateSardineSdkFlowUseCaseFactory.widen(),
          thirdPartyAppsDependencyProvider,
          postAuthNavigationDestinationUseCaseFactory.widen(),
          appInitializerComponentImpl.syncSduiFeatureFlagsUseCaseFactory.widen(),
          appInitializerComponentImpl.getPrivacyConsentStatusUseCaseFactory.widen(),
          recoverWalletIfNecessaryUseCaseFactory.widen(),
          isDefaultBiometricEnrollmentEnabledUseCaseFactory,
      )

  /**
   * Takes the module, servicesGeneratorFactory and authDataConfigFactory; authServiceFactory below
   * takes the same three inputs through a different module method and feeds a different data
   * source.
   */
  val coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
          atlasAuthServiceModule,
          appInitializerComponentImpl.servicesGeneratorFactory,
          appInitializerComponentImpl.authDataConfigFactory,
      )

  /**
   * The authenticated variant of the coroutine auth API, and unlike coroutineAuthApiFactory it
   * takes no authDataConfigFactory.
   */
  val coroutineAuthAuthenticatedApiFactory:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
          atlasAuthServiceModule,
          appInitializerComponentImpl.servicesGeneratorFactory,
      )

  /**
   * Built from applicationContextFactory and securePreferencesFactory, and shared widely: the
   * login and set-PIN request providers, the recaptcha verify source, both biometric repositories
   * and authDataSourceFactory all read it.
   */
  val attributionDeviceDataFactoryFactory: AttributionDeviceDataFactoryImpl_Factory =
      AttributionDeviceDataFactoryImpl_Factory.create(
          appInitializerComponentImpl.applicationContextFactory,
          appInitializerComponentImpl.securePreferencesFactory,
      )

  /**
   * Builds login requests from the device data factory; only coroutineAuthRemoteDataSourceFactory
   * uses it.
   */
  val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryFactory)

  /**
   * Combines both coroutine APIs, the login request provider and an inline SetPinRequestProvider,
   * which also reads the device data factory.
   */
  val coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(
          coroutineAuthApiFactory,
          coroutineAuthAuthenticatedApiFactory,
          atlasLoginRequestProviderFactory,
          SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryFactory.widen()),
      )

  /**
   * Wraps a fresh VerifySelfieAuthDataToDomainMapper factory; only coroutineAuthRepoFactory takes
   * it.
   */
  val verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(
          VerifySelfieAuthDataToDomainMapper_Factory.create()
      )

  /**
   * The inner reset-PIN data mapper depends on localeManagerFactory, so this response mapping
   * reads the locale manager.
   */
  val resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory =
      ResetPinResponseToDomainMapper_Factory.create(
          ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.localeManagerFactory.widen())
      )

  /**
   * Built from appVersionStorageFactory and deviceIdProvider; atlasRegisterUserRequestFactory
   * below adds applicationContextFactory to the same two inputs.
   */
  val atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory =
      AtlasRegisterUserV5Request_Factory_Factory.create(
          appInitializerComponentImpl.appVersionStorageFactory,
          appInitializerComponentImpl.deviceIdProvider,
      )

  /**
   * Adds an empty-response mapper, the selfie and reset-PIN mappers and the V5 register request on
   * top of the coroutine remote source. The coroutine reset-PIN, set-PIN, security-answers, login
   * and recaptcha registration use cases all build on this one repository factory.
   */
  val coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory =
      CoroutineAuthRepoImpl_Factory.create(
          coroutineAuthRemoteDataSourceFactory.widen(),
          EmptyResponseMapper_Factory.create(),
          verifySelfieAuthResponseToDomainMapperFactory,
          resetPinResponseToDomainMapperFactory,
          atlasRegisterUserV5RequestFactory,
      )

  /**
   * Wraps the coroutine repository for reset-PIN requests; requestResetPinUseCaseFactory is its
   * only consumer.
   */
  val coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)

  /**
   * Built from recaptchaManagerProvider and an airplane-mode checker on applicationContextFactory;
   * verifyRecaptchaUseCaseFactory and registerUserWithRecaptchaUseCaseFactory share it.
   */
  val getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory =
      GetRecaptchaTokenUseCaseImpl_Factory.create(
          appInitializerComponentImpl.recaptchaManagerProvider,
          AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextFactory),
      )

  /**
   * The service from recaptchaVerifyServiceModule and servicesGeneratorFactory, together with the
   * device data factory, builds the remote source that this repository wraps.
   */
  val recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory =
      RecaptchaVerifyRepoImpl_Factory.create(
          RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
              RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                  recaptchaVerifyServiceModule,
                  appInitializerComponentImpl.servicesGeneratorFactory,
              ),
              attributionDeviceDataFactoryFactory.widen(),
          )
      )

  /**
   * Built from authDataStorageFactory and phoneNumberFormatterFactory. It is read by recaptcha
   * verification, set PIN, biometric preparation, the inline AuthenticateUserChallengeUseCaseImpl
   * and pinViewModelFactory.
   */
  val getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory =
      GetPhoneNumberUseCaseImpl_Factory.create(
          appInitializerComponentImpl.authDataStorageFactory,
          appInitializerComponentImpl.phoneNumberFormatterFactory.widen(),
      )

  /**
   * One factory object feeds both getAndUpdateSardineKeyUseCaseFactory and
   * handleSessionKeyExpiryUseCaseFactory.
   */
  val updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
          appInitializerComponentImpl.sardineInitializerProvider
      )

  /**
   * Gets sardineInitializerProvider twice, once directly and once through the session-key use
   * case. It is shared by recaptcha verification, the account helper, login, PIN, sign-up and OTP
   * factories.
   */
  val getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
          appInitializerComponentImpl.sardineRepoProvider,
          appInitializerComponentImpl.sardineConfigProvider.widen(),
          updateSardineSdkSessionKeyUseCaseFactory,
          appInitializerComponentImpl.sardineKeyAnalyticsProvider,
          appInitializerComponentImpl.sardineInitializerProvider.widen(),
      )

  /**
   * Takes its inputs in this order: token, verify repository, phone number, sardine key, current
   * time and formatter. requestResetPinUseCaseFactory and signUpViewModelFactory consume it.
   */
  val verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory =
      VerifyRecaptchaUseCaseImpl_Factory.create(
          getRecaptchaTokenUseCaseFactory.widen(),
          recaptchaVerifyRepoFactory.widen(),
          getPhoneNumberUseCaseFactory.widen(),
          getAndUpdateSardineKeyUseCaseFactory.widen(),
          appInitializerComponentImpl.getCurrentTimeUseCaseFactory.widen(),
          appInitializerComponentImpl.phoneNumberFormatterFactory.widen(),
      )

  /**
   * Built from amplitudeTrackerProvider and analyticsConfigFactory; requestResetPinUseCaseFactory
   * and otpViewModelFactory share this one factory.
   */
  val otpAmplitudeAnalyticsFactory: OtpAmplitudeAnalyticsImpl_Factory =
      OtpAmplitudeAnalyticsImpl_Factory.create(
          appInitializerComponentImpl.amplitudeTrackerProvider.widen(),
          appInitializerComponentImpl.analyticsConfigFactory,
      )

  /**
   * Layers the coroutine request, phone formatter, recaptcha verification, OTP analytics and
   * current time; only accountHelperViewModelFactory receives it.
   */
  val requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory =
      RequestResetPinUseCaseImpl_Factory.create(
          coroutineRequestResetPinUseCaseFactory,
          appInitializerComponentImpl.phoneNumberFormatterFactory,
          verifyRecaptchaUseCaseFactory,
          otpAmplitudeAnalyticsFactory,
          appInitializerComponentImpl.getCurrentTimeUseCaseFactory,
      )

  /**
   * Built from sardineRepoProvider and the session-key use case; the account helper, PIN, sign-up
   * and OTP view model factories all take it.
   */
  val handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(
          appInitializerComponentImpl.sardineRepoProvider,
          updateSardineSdkSessionKeyUseCaseFactory.widen(),
      )

  /**
   * Gathers session, the phone-number-update flag, the reset-PIN request, auth storage, key fetch,
   * data submission and key-expiry handling.
   */
  val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory =
      AccountHelperViewModelImpl_Factory.create(
          appInitializerComponentImpl.sessionProvider,
          appInitializerComponentImpl.isPhoneNumberUpdateEnabledFactory,
          requestResetPinUseCaseFactory.widen(),
          appInitializerComponentImpl.authDataStorageFactory,
          getAndUpdateSardineKeyUseCaseFactory.widen(),
          appInitializerComponentImpl.submitSardineDataUseCaseFactory.widen(),
          handleSessionKeyExpiryUseCaseFactory,
      )

  /**
   * AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE is passed to l_2.b; the result is the
   * first input of both third-party configuration use cases.
   */
  val amplitudeUserDataChangesObserverProvider =
      l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Unlike most factories here, it is built with constructors rather than create; its provider
   * reads contextFactory, numberFormatFactory and appVersionStorageFactory. The zendesk identity
   * factory, phoneFormatterFactory, the mandatory-permissions factory and the sign-up factory
   * share it.
   */
  val authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory =
      AuthConfigProviderModule_ProvideAuthConfigFactory(
          AuthConfigProvider_Factory(
              appInitializerComponentImpl.contextFactory,
              appInitializerComponentImpl.numberFormatFactory,
              appInitializerComponentImpl.appVersionStorageFactory,
          )
      )

  /**
   * Built from securitySettingsFactory and authConfigFactory; both third-party configuration use
   * cases take it.
   */
  val zendeskIdentityFactoryFactory: ZendeskIdentityFactoryImpl_Factory =
      ZendeskIdentityFactoryImpl_Factory.create(
          appInitializerComponentImpl.securitySettingsFactory.widen(),
          authConfigFactory,
      )

  /**
   * LayoutUtils2.provideThirdPartyRepo receives the third-party ID API factory made from
   * thirdPartyModule and servicesGeneratorFactory; the result is the last input of both
   * third-party configuration use cases.
   */
  val thirdPartyIdProvider =
      LayoutUtils2.provideThirdPartyRepo(
          ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
              thirdPartyModule,
              appInitializerComponentImpl.servicesGeneratorFactory,
          )
      )

  /**
   * Builds its coroutine third-party configuration inline, with the same nine inputs in the same
   * order as configureThirdPartyAppsUseCaseFactory. The two are wired separately, so a change to
   * one does not reach the other.
   */
  val setPinUseCaseFactory: SetPinUseCaseImpl_Factory =
      SetPinUseCaseImpl_Factory.create(
          coroutineAuthRepoFactory.widen(),
          CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
              amplitudeUserDataChangesObserverProvider.widen(),
              appInitializerComponentImpl.brazeInitializerFactory,
              appInitializerComponentImpl.brazeUserTrackerFactory,
              appInitializerComponentImpl.analyticsUserTrackerProvider,
              appInitializerComponentImpl.localeManagerFactory.widen(),
              thirdPartyAppsDependencyProvider,
              zendeskIdentityFactoryFactory.widen(),
              appInitializerComponentImpl.zendeskSdkConfiguratorFactory.widen(),
              thirdPartyIdProvider,
          ),
          appInitializerComponentImpl.getUserIdUseCaseProvider.widen(),
          getPhoneNumberUseCaseFactory.widen(),
      )

  /**
   * Reads amplitudeTrackerProvider; only confirmPinViewModelFactory uses it.
   */
  val confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider.widen())

  /**
   * Wraps an inline drawn amortization schedule use case over lpsRepoProvider.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseFactory:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoProvider)
      )

  /**
   * Joins the one-draw path above with an inline installments path, whose repayment schedule also
   * reads lpsRepoProvider.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseFactory:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
          getOneDrawDrawnRepaymentScheduleUseCaseFactory.widen(),
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoProvider)
          ).widen(),
      )

  /**
   * Its inner installments-information use case depends only on getCurrentTimeUseCaseFactory.
   */
  val getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(
          GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
              appInitializerComponentImpl.getCurrentTimeUseCaseFactory.widen()
          )
      )

  /**
   * Combines repository, account dependency, drawn schedule and repayment information with an
   * inline repeat-borrower check. That check reads lpsRepoProvider and securitySettingsFactory.
   */
  val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory =
      LpsGetAccountUseCaseImpl_Factory.create(
          appInitializerComponentImpl.lpsRepoProvider,
          appInitializerComponentImpl.lpsAccountDependencyProvider,
          getDrawnAccountWithRepaymentScheduleUseCaseFactory.widen(),
          getLpsRepaymentInformationUseCaseFactory.widen(),
          CheckRepeatBorrowerUseCaseImpl_Factory.create(
              appInitializerComponentImpl.lpsRepoProvider,
              appInitializerComponentImpl.securitySettingsFactory.widen(),
          ),
      )

  /**
   * Needs storage, repository and account dependency from the parent; only
   * syncLpsAccountUseCaseFactory uses it.
   */
  val lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory =
      LpsCreateAccountUseCaseImpl_Factory.create(
          appInitializerComponentImpl.lpsStorageProvider,
          appInitializerComponentImpl.lpsRepoProvider,
          appInitializerComponentImpl.lpsAccountDependencyProvider,
      )

  /**
   * Combines lps storage, the get and create use cases, the account dependency and an inline
   * due-banner dismissal use case over LpsDismissalRepoImpl. confirmPinViewModelFactory and
   * pinViewModelFactory share this sync.
   */
  val syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory =
      SyncLpsAccountUseCaseImpl_Factory.create(
          appInitializerComponentImpl.lpsStorageProvider,
          lpsGetAccountUseCaseFactory.widen(),
          lpsCreateAccountUseCaseFactory.widen(),
          appInitializerComponentImpl.lpsAccountDependencyProvider,
          MarkDueBannerDismissedUseCaseImpl_Factory.create(
              LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.lpsStorageProvider)
          ).widen(),
      )

  /**
   * The registration remote data source is built by its factory's create from a
   * service made from servicesGeneratorFactory.
   */
  val enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory =
      EnrollBiometricsUseCaseImpl_Factory.create(
          BiometricRegistrationRepoImpl_Factory.create(
              BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                      atlasAuthServiceModule,
                      appInitializerComponentImpl.servicesGeneratorFactory,
                  )),
              attributionDeviceDataFactoryFactory.widen(),
          ),
          biometricKeystoreManagerFactory.widen(),
      )

  /**
   * Its last input, the inline CanEnrollBiometricsUseCaseImpl, combines the default-enrollment
   * check with device biometric status. It sits next to enrollBiometricsUseCaseFactory and
   * setBiometricsDismissedUseCaseFactory, so confirm-PIN can decide on, run or dismiss enrollment.
   */
  val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory =
      ConfirmPinViewModelImpl_Factory.create(
          appInitializerComponentImpl.authDataStorageFactory,
          appInitializerComponentImpl.sessionProvider,
          appInitializerComponentImpl.brazeUserTrackerFactory,
          setPinUseCaseFactory.widen(),
          confirmPinAmplitudeAnalyticsFactory.widen(),
          appInitializerComponentImpl.securitySettingsFactory.widen(),
          syncLpsAccountUseCaseFactory.widen(),
          enrollBiometricsUseCaseFactory.widen(),
          appInitializerComponentImpl.setBiometricsDismissedUseCaseFactory.widen(),
          CanEnrollBiometricsUseCaseImpl_Factory.create(
              isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
              checkDeviceBiometricStatusUseCaseFactory.widen(),
          ),
      )

  /**
   * Built from applicationContextFactory and permissionsCheckerFactory; the inline new-device
   * analytics and loginAmplitudeAnalyticsFactory read it.
   */
  val simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory =
      SimPhoneNumberProvidersImpl_Factory.create(
          appInitializerComponentImpl.applicationContextFactory,
          appInitializerComponentImpl.permissionsCheckerFactory.widen(),
      )

  /**
   * Its analytics is built inline over the SIM phone-number providers.
   */
  val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory =
      NewDeviceViewModelImpl_Factory.create(
          appInitializerComponentImpl.sessionProvider,
          NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory),
          appInitializerComponentImpl.phoneNumberFormatterFactory,
      )

  /**
   * Depends on sessionProvider alone.
   */
  val setPinViewModelFactory: SetPinViewModelImpl_Factory =
      SetPinViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProvider)

  /**
   * Security answers go through the same coroutine auth repository as PIN and login.
   */
  val submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen())

  /**
   * Built from applicationContextFactory and authConfigFactory, and separate from
   * phoneNumberFormatterFactory, which most other factories take.
   * securityQuestionsViewModelFactory is its only consumer.
   */
  val phoneFormatterFactory: PhoneFormatter_Factory =
      PhoneFormatter_Factory.create(appInitializerComponentImpl.applicationContextFactory, authConfigFactory)

  /**
   * Reads amplitudeTrackerProvider; only the security questions view model uses it.
   */
  val forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider.widen())

  /**
   * Derived from authUiConfigFactory; this one factory feeds both the layout mapper and the inline
   * error mapper.
   */
  val securityQuestionsFragmentConfigFactory:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          appInitializerComponentImpl.authUiConfigFactory
      )

  val securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)

  /**
   * Takes phoneFormatterFactory from this class, not the parent's phoneNumberFormatterFactory,
   * plus both config-based mappers.
   */
  val securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory =
      SecurityQuestionsViewModelImpl_Factory.create(
          appInitializerComponentImpl.sessionProvider,
          submitSecurityAnswersUseCaseFactory.widen(),
          appInitializerComponentImpl.localeManagerFactory.widen(),
          phoneFormatterFactory,
          forgotPinAmplitudeAnalyticsFactory.widen(),
          securityQuestionsLayoutMapperFactory.widen(),
          SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory),
      )

  /**
   * Built from sessionProvider and phoneNumberUpdateStorageFactory.
   */
  val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory =
      SetPinSuccessViewModelImpl_Factory.create(
          appInitializerComponentImpl.sessionProvider,
          appInitializerComponentImpl.phoneNumberUpdateStorageFactory.widen(),
      )

  /**
   * Built from sessionProvider and brazeUserTrackerFactory.
   */
  val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory =
      LearnMoreViewModelImpl_Factory.create(
          appInitializerComponentImpl.sessionProvider,
          appInitializerComponentImpl.brazeUserTrackerFactory,
      )

  /**
   * Its last input is an inline notification-permission config use case, which combines the
   * should-show flag from authDomainConfigFactory with applicationContextFactory.
   */
  val permissionsViewModelFactory: PermissionsViewModelImpl_Factory =
      PermissionsViewModelImpl_Factory.create(
          appInitializerComponentImpl.permissionsCheckerFactory.widen(),
          appInitializerComponentImpl.authDataStorageFactory,
          appInitializerComponentImpl.permissionsBrazeAnalyticsFactory.widen(),
          appInitializerComponentImpl.permissionsStorageFactory,
          appInitializerComponentImpl.permissionsDomainConfigFactory,
          NotificationPermissionConfigUseCaseImpl_Factory.create(
              AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                  appInitializerComponentImpl.authDomainConfigFactory
              ),
              appInitializerComponentImpl.applicationContextFactory,
          ).widen(),
      )

  /**
   * Combines the permissions checker, consents config, domain config and privacy consent
   * submission.
   */
  val requestDeniedMandatoryPermissionsViewModelFactory:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
          appInitializerComponentImpl.permissionsCheckerFactory.widen(),
          appInitializerComponentImpl.permissionConsentsConfigFactory,
          appInitializerComponentImpl.permissionsDomainConfigFactory,
          appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseFactory.widen(),
      )

  /**
   * Besides storage and consents, it reads authConfigFactory and a request-permissions fragment
   * config derived from authUiConfigFactory.
   */
  val requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(
          appInitializerComponentImpl.permissionsStorageFactory,
          appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseFactory.widen(),
          authConfigFactory,
          appInitializerComponentImpl.permissionsDomainConfigFactory,
          appInitializerComponentImpl.permissionConsentsConfigFactory,
          AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
              appInitializerComponentImpl.authUiConfigFactory
          ),
      )

  /**
   * Built by its factory's create, with analytics built inline from
   * brazeUserTrackerFactory.
   */
  val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerFactory))

  /**
   * Built from analyticsConfigFactory, the SIM phone-number providers and
   * amplitudeTrackerProvider; pinViewModelFactory is its consumer.
   */
  val loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory =
      LoginAmplitudeAnalyticsImpl_Factory.create(
          appInitializerComponentImpl.analyticsConfigFactory,
          simPhoneNumberProvidersFactory.widen(),
          appInitializerComponentImpl.amplitudeTrackerProvider.widen(),
      )

  /**
   * Login goes through the coroutine repository and the get-and-update sardine key use case.
   */
  val loginUseCaseFactory: LoginUseCaseImpl_Factory =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen())

  val loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory =
      LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerFactory)

  /**
   * Maps PIN UI state with the parent's phoneNumberFormatterFactory.
   */
  val pinUiStateMapperFactory: PinUiStateMapperImpl_Factory =
      PinUiStateMapperImpl_Factory.create(appInitializerComponentImpl.phoneNumberFormatterFactory.widen())

  /**
   * pinViewModelFactory takes this one. It matches, input for input, the inline coroutine version
   * inside setPinUseCaseFactory.
   */
  val configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          amplitudeUserDataChangesObserverProvider.widen(),
          appInitializerComponentImpl.brazeInitializerFactory,
          appInitializerComponentImpl.brazeUserTrackerFactory,
          appInitializerComponentImpl.analyticsUserTrackerProvider,
          appInitializerComponentImpl.localeManagerFactory.widen(),
          thirdPartyAppsDependencyProvider,
          zendeskIdentityFactoryFactory.widen(),
          appInitializerComponentImpl.zendeskSdkConfiguratorFactory.widen(),
          thirdPartyIdProvider,
      )

  /**
   * Built from permissionsCheckerFactory and permissionsDomainConfigFactory; only the PIN view
   * model reads it.
   */
  val hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory =
      HasPermissionsDeniedUseCaseImpl_Factory.create(
          appInitializerComponentImpl.permissionsCheckerFactory.widen(),
          appInitializerComponentImpl.permissionsDomainConfigFactory,
      )

  /**
   * Its service comes from atlasAuthServiceModule and servicesGeneratorFactory, plus the device
   * data factory. The preparation use case and the inline challenge use case in
   * pinViewModelFactory share it.
   */
  val biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory =
      BiometricAuthRepoImpl_Factory.create(
          BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                  atlasAuthServiceModule,
                  appInitializerComponentImpl.servicesGeneratorFactory,
              )),
          attributionDeviceDataFactoryFactory.widen(),
      )

  /**
   * Built from the biometric auth repository, the keystore manager, the phone number use case and
   * the formatter.
   */
  val prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
          biometricAuthRepoFactory,
          biometricKeystoreManagerFactory.widen(),
          getPhoneNumberUseCaseFactory.widen(),
          appInitializerComponentImpl.phoneNumberFormatterFactory.widen(),
      )

  /**
   * Takes 26 positional inputs, including login, lps sync, biometric preparation, an inline
   * challenge use case, enrollment and two login-PIN biometrics toggle use cases. The inline
   * AuthenticateUserChallengeUseCaseImpl reuses biometricAuthRepoFactory, which also backs the
   * preparation use case. It also reuses the phone number, formatter and security settings
   * factories, which appear elsewhere in this list too.
   */
  val pinViewModelFactory: PinViewModelImpl_Factory =
      PinViewModelImpl_Factory.create(
          loginAmplitudeAnalyticsFactory.widen(),
          appInitializerComponentImpl.authDataStorageFactory,
          loginUseCaseFactory.widen(),
          appInitializerComponentImpl.sessionProvider,
          loginBrazeAnalyticsFactory.widen(),
          appInitializerComponentImpl.phoneNumberFormatterFactory.widen(),
          syncLpsAccountUseCaseFactory.widen(),
          pinUiStateMapperFactory.widen(),
          configureThirdPartyAppsUseCaseFactory.widen(),
          hasPermissionsDeniedUseCaseFactory.widen(),
          appInitializerComponentImpl.getCurrentTimeUseCaseFactory.widen(),
          getPhoneNumberUseCaseFactory.widen(),
          getAndUpdateSardineKeyUseCaseFactory.widen(),
          appInitializerComponentImpl.submitSardineDataUseCaseFactory.widen(),
          handleSessionKeyExpiryUseCaseFactory.widen(),
          checkDeviceBiometricStatusUseCaseFactory.widen(),
          prepareBiometricAuthenticationUseCaseFactory.widen(),
          AuthenticateUserChallengeUseCaseImpl_Factory.create(
              biometricAuthRepoFactory.widen(),
              getPhoneNumberUseCaseFactory.widen(),
              appInitializerComponentImpl.phoneNumberFormatterFactory.widen(),
              appInitializerComponentImpl.securitySettingsFactory.widen(),
          ),
          biometricKeystoreManagerFactory.widen(),
          appInitializerComponentImpl.securitySettingsFactory.widen(),
          appInitializerComponentImpl.connectivityObserverFactory.widen(),
          isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
          enrollBiometricsUseCaseFactory.widen(),
          appInitializerComponentImpl.setBiometricsDismissedUseCaseFactory.widen(),
          appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseFactory.widen(),
          appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseFactory.widen(),
      )

  /**
   * Built from amplitudeTrackerProvider and analyticsConfigFactory.
   */
  val signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory =
      SignUpAmplitudeAnalyticsImpl_Factory.create(
          appInitializerComponentImpl.amplitudeTrackerProvider.widen(),
          appInitializerComponentImpl.analyticsConfigFactory,
      )

  /**
   * Takes the same three inputs as coroutineAuthApiFactory, but feeds authDataSourceFactory
   * instead of the coroutine repository.
   */
  val authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
          atlasAuthServiceModule,
          appInitializerComponentImpl.servicesGeneratorFactory,
          appInitializerComponentImpl.authDataConfigFactory,
      )

  /**
   * Needs the module and servicesGeneratorFactory only, with no auth data config.
   */
  val userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(
          atlasAuthServiceModule,
          appInitializerComponentImpl.servicesGeneratorFactory,
      )

  /**
   * Built from applicationContextFactory, appVersionStorageFactory and deviceIdProvider; only
   * authDataSourceFactory reads it.
   */
  val atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory =
      AtlasRegisterUserRequest_Factory_Factory.create(
          appInitializerComponentImpl.applicationContextFactory,
          appInitializerComponentImpl.appVersionStorageFactory,
          appInitializerComponentImpl.deviceIdProvider,
      )

  /**
   * Combines the auth and user services, device data, a login data mapper and the register
   * request. atlasAuthInteractorFactory reads it twice: directly, and through an inline
   * RegisterUserUseCaseImpl.
   */
  val authDataSourceFactory: AuthDataSource_Factory =
      AuthDataSource_Factory.create(
          authServiceFactory,
          userServiceFactory,
          attributionDeviceDataFactoryFactory.widen(),
          AtlasLoginDataToDomainMapper_Factory.create(),
          atlasRegisterUserRequestFactory,
      )

  /**
   * Derived from authDomainConfigFactory and read only by the interactor.
   */
  val shouldSendPromoterPromoCodeSegmentFactory:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          appInitializerComponentImpl.authDomainConfigFactory
      )

  /**
   * Gets the data source both directly and wrapped in RegisterUserUseCaseImpl; only
   * signUpViewModelFactory consumes it.
   */
  val atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory =
      AtlasAuthInteractorImpl_Factory.create(
          authDataSourceFactory.widen(),
          appInitializerComponentImpl.securitySettingsFactory.widen(),
          shouldSendPromoterPromoCodeSegmentFactory,
          RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory.widen()).widen(),
      )

  /**
   * Built on brazeUserTrackerFactory for the sign-up view model.
   */
  val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerFactory)

  /**
   * Built over sardineRepoProvider and used only by sign-up.
   */
  val deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory =
      DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoProvider)

  /**
   * Registers through token, current time, the coroutine repository and the formatter, and never
   * goes through authDataSourceFactory.
   */
  val registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
          getRecaptchaTokenUseCaseFactory.widen(),
          appInitializerComponentImpl.getCurrentTimeUseCaseFactory.widen(),
          coroutineAuthRepoFactory.widen(),
          appInitializerComponentImpl.phoneNumberFormatterFactory.widen(),
      )

  /**
   * TimeFormatter_Factory.INSTANCE is passed to l_2.b. The result feeds both sign-up error mappers
   * and, through get() in injectFragment, the fragment's time formatter.
   */
  val timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)

  /**
   * Both this mapper and the V5 mapper below take timeFormatterProvider, and the sign-up view
   * model receives both.
   */
  val signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory =
      SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory =
      SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Takes 20 inputs, with the interactor path and registerUserWithRecaptchaUseCaseFactory side by
   * side. It also takes both error mappers and an inline email-verification check built from
   * emailVerificationConfigProvider and featureToggleProvider.
   */
  val signUpViewModelFactory: SignUpViewModelImpl_Factory =
      SignUpViewModelImpl_Factory.create(
          appInitializerComponentImpl.authDataStorageFactory,
          appInitializerComponentImpl.sessionProvider,
          signUpAmplitudeAnalyticsFactory.widen(),
          appInitializerComponentImpl.phoneNumberFormatterFactory.widen(),
          appInitializerComponentImpl.telephonyToolsFactory.widen(),
          atlasAuthInteractorFactory.widen(),
          authConfigFactory,
          phoneNumberUpdateAnalyticsFactory.widen(),
          getAndUpdateSardineKeyUseCaseFactory.widen(),
          deleteSardineKeyUseCaseFactory.widen(),
          appInitializerComponentImpl.submitSardineDataUseCaseFactory.widen(),
          handleSessionKeyExpiryUseCaseFactory.widen(),
          appInitializerComponentImpl.trackTextChangeUseCaseFactory.widen(),
          appInitializerComponentImpl.trackFocusChangeUseCaseFactory.widen(),
          verifyRecaptchaUseCaseFactory.widen(),
          appInitializerComponentImpl.getCurrentTimeUseCaseFactory.widen(),
          registerUserWithRecaptchaUseCaseFactory.widen(),
          signUpErrorMapperFactory.widen(),
          signUpErrorMapperV5Factory.widen(),
          IsEmailVerificationEnabledUseCaseImpl_Factory.create(
              appInitializerComponentImpl.emailVerificationConfigProvider,
              appInitializerComponentImpl.featureToggleProvider.widen(),
          ),
      )

  /**
   * Built by l_2.b from SplashAmplitudeAnalytics_Factory; splashViewModelFactory is its only
   * reader.
   */
  val splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory)

  /**
   * Derived from authUiConfigFactory for the splash view model.
   */
  val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
          appInitializerComponentImpl.authUiConfigFactory
      )

  /**
   * Adds an inline SplashDataResolver over stringResourceResolverFactory and a
   * TypedResourceResolver on contextFactory.
   */
  val splashViewModelFactory: SplashViewModelImpl_Factory =
      SplashViewModelImpl_Factory.create(
          splashAmplitudeAnalyticsProvider,
          appInitializerComponentImpl.localeManagerFactory.widen(),
          appInitializerComponentImpl.sessionProvider,
          splashConfigFactory,
          SplashDataResolver_Factory.create(
              appInitializerComponentImpl.stringResourceResolverFactory,
              TypedResourceResolver_Factory.create(appInitializerComponentImpl.contextFactory),
          ),
      )

  /**
   * Reads only lpsStorageProvider.
   */
  val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory =
      AmountDepositedViewModelImpl_Factory.create(appInitializerComponentImpl.lpsStorageProvider)

  /**
   * One factory object goes to both cashoutOtpUseCaseFactory and otpViewModelFactory, so both
   * check attempts against the same otpAttemptsStorageProvider.
   */
  val otpAttemptsCheckerFactory: OtpAttemptsCheckerImpl_Factory =
      OtpAttemptsCheckerImpl_Factory.create(appInitializerComponentImpl.otpAttemptsStorageProvider.widen())

  /**
   * Built on brazeUserTrackerFactory; otpViewModelFactory takes it.
   */
  val otpBrazeAnalyticsFactory: OtpBrazeAnalyticsImpl_Factory =
      OtpBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerFactory)

  /**
   * A ConfirmDetailsAnalytics_Factory made with its constructor is passed to c_2.c; the result is
   * the first input of cashoutOtpUseCaseFactory.
   */
  val confirmDetailsAnalyticsProvider = c_2.c(ConfirmDetailsAnalytics_Factory())

  /**
   * Combines confirm-details analytics, the parent's cashoutDataSourceFactory, the shared attempts
   * checker and an inline cashout analytics on brazeUserTrackerFactory. It is the use case handed
   * to otpViewModelFactory.
   */
  val cashoutOtpUseCaseFactory: CashoutOtpUseCaseImpl_Factory =
      CashoutOtpUseCaseImpl_Factory(
          confirmDetailsAnalyticsProvider,
          appInitializerComponentImpl.cashoutDataSourceFactory,
          otpAttemptsCheckerFactory,
          CashoutBrazeAnalyticsImpl_Factory(appInitializerComponentImpl.brazeUserTrackerFactory),
      )

  /**
   * Reads applicationContextFactory and is used only by the OTP view model.
   */
  val simAvailabilityCheckerFactory: SimAvailabilityCheckerImpl_Factory =
      SimAvailabilityCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextFactory)

  /**
   * Takes 13 inputs, with the cashout OTP use case in fifth place. An inline support UI mapper
   * reads otpUiConfigProvider, beside sardine key fetch, data submission, expiry handling and
   * otpSettingsProvider.
   */
  val otpViewModelFactory: OtpViewModelImpl_Factory =
      OtpViewModelImpl_Factory.create(
          otpAttemptsCheckerFactory,
          otpBrazeAnalyticsFactory,
          appInitializerComponentImpl.phoneNumberFormatterFactory,
          appInitializerComponentImpl.otpListenerProvider,
          cashoutOtpUseCaseFactory.widen(),
          simAvailabilityCheckerFactory,
          appInitializerComponentImpl.telephonyToolsFactory,
          OtpSupportUiStateMapperImpl_Factory.create(appInitializerComponentImpl.otpUiConfigProvider),
          getAndUpdateSardineKeyUseCaseFactory,
          otpAmplitudeAnalyticsFactory,
          appInitializerComponentImpl.otpSettingsProvider.widen(),
          appInitializerComponentImpl.submitSardineDataUseCaseFactory,
          handleSessionKeyExpiryUseCaseFactory,
      )

  // View model factories keyed by the view model class they create.
  val viewModelFactoryProvider =
      c_2.c(
          TalaViewModelFactory_Factory.create(
              f_2(18)
                  .apply {
                    // Each E0 line passes a view model class together with the factory field built
                    // for it above; the auth-flow entries come first.
                    E0(AuthViewModel::class.java, authViewModelFactory)
                    E0(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
                    E0(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
                    E0(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
                    E0(SetPinViewModel::class.java, setPinViewModelFactory)
                    E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
                    E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
                    E0(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
                    E0(PermissionsViewModel::class.java, permissionsViewModelFactory)
                    E0(
                        RequestDeniedMandatoryPermissionsViewModel::class.java,
                        requestDeniedMandatoryPermissionsViewModelFactory,
                    )
                    E0(
                        RequestMandatoryPermissionsViewModel::class.java,
                        requestMandatoryPermissionsViewModelFactory,
                    )
                    E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
                    E0(PinViewModel::class.java, pinViewModelFactory)
                    E0(SignUpViewModel::class.java, signUpViewModelFactory)
                    E0(SplashViewModel::class.java, splashViewModelFactory)
                    // AmountDepositedViewModel is the one entry from the cashout confirm-details
                    // package.
                    E0(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
                    // OtpViewModel here and OtpViewModelImpl on the next line are both paired with
                    // the same otpViewModelFactory, so either class key leads to the cashout-wired
                    // factory.
                    E0(OtpViewModel::class.java, otpViewModelFactory)
                    E0(OtpViewModelImpl::class.java, otpViewModelFactory)
                  }
                  .I0()
          )
      )

  /**
   * e_2.a receives popupHost; the result is the fragment-manager input of the actionable error
   * navigator, while injectFragment reads popupHost directly.
   */
  val fragmentManagerInstanceFactory = e_2.a(popupHost)

  /**
   * navigatorHost is a plain constructor parameter and is read only here, so this field is where
   * the instance is held after construction.
   */
  val navigatorHostInstanceFactory = e_2.a(navigatorHost)

  /**
   * hostActivity is passed to e_2.a; the result backs the activity navigator inside
   * actionableErrorNavigatorProvider and the support center launcher.
   */
  val activityInstanceFactory = e_2.a(hostActivity)

  /**
   * Built from the fragment manager, the navigator host and an activity navigator from
   * FactoryHelper.activityNavigatorFactory. injectFragment calls get() on it and casts the result
   * to ActionableErrorNavigator.
   */
  val actionableErrorNavigatorProvider =
      c_2.c(
          ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
              fragmentManagerInstanceFactory,
              navigatorHostInstanceFactory.widen(),
              c_2.c(FactoryHelper.activityNavigatorFactory(activityInstanceFactory)),
          )
      )

  /**
   * Built from the activity and a request UI config over stringResourceResolverFactory; only
   * helpCenterNavigatorProvider uses it.
   */
  val supportCenterLauncherProvider =
      l_2.b(
          SupportCenterLauncherImpl_Factory.create(
              activityInstanceFactory.widen(),
              RequestActivityUiConfigFactory_Factory.create(appInitializerComponentImpl.stringResourceResolverFactory),
          )
      )

  /**
   * Built on contextFactory for the push notification displayer inside
   * helpCenterNavigatorProvider.
   */
  val notificationsChannelConfiguratorProvider =
      l_2.b(NotificationsChannelConfigurator_Factory.create(appInitializerComponentImpl.contextFactory))

  /**
   * Reads securePreferencesFactory, the same factory the inline UniqueNotificationIdGenerator
   * below reads.
   */
  val zendeskPushNotificationsIdsStorageFactory: ZendeskPushNotificationsIdsStorage_Factory =
      ZendeskPushNotificationsIdsStorage_Factory.create(appInitializerComponentImpl.securePreferencesFactory)

  /**
   * Takes security settings, support request configuration, the launcher, an inline push
   * notification displayer and helpCenterConfigProvider. injectFragment wraps its get() result in
   * OtpToSupportNavigatorImpl.
   */
  val helpCenterNavigatorProvider =
      l_2.b(
          HelpCenterNavigatorImpl_Factory.create(
              appInitializerComponentImpl.securitySettingsFactory.widen(),
              appInitializerComponentImpl.supportRequestConfigurationProvider,
              supportCenterLauncherProvider.widen(),
              ZendeskPushNotificationDisplayer_Factory.create(
                  appInitializerComponentImpl.contextFactory,
                  notificationsChannelConfiguratorProvider,
                  zendeskPushNotificationsIdsStorageFactory,
                  UniqueNotificationIdGenerator_Factory.create(appInitializerComponentImpl.securePreferencesFactory),
              ),
              appInitializerComponentImpl.helpCenterConfigProvider,
          )
      )

  /**
   * Fills the fragment's dependencies through OtpFragment_MembersInjector, one call per
   * dependency. Provider-backed values come from get(); each call builds new navigator and
   * popup-displayer objects with their constructors.
   */
  override fun injectFragment(fragment: CashoutOtpFragment) {
    // The as cast throws ClassCastException if get() returns something that is not a
    // ViewModelProvider.Factory.
    OtpFragment_MembersInjector.injectViewModelFactory(
        fragment,
        viewModelFactoryProvider.get() as ViewModelProvider.Factory,
    )
    // This is the same timeFormatterProvider the sign-up error mappers read.
    OtpFragment_MembersInjector.injectTimeFormatter(fragment, timeFormatterProvider.get() as TimeFormatter)
    // Every activity-bound object below is built on hostActivity from construction, not on any
    // activity the fragment reports.
    val activity = hostActivity
    // A new retry-intent factory is made on each injection, bound to hostActivity.
    OtpFragment_MembersInjector.injectLpsSyncRetryIntentFactory(fragment, LpsSyncRetryIntentFactoryImpl(activity))
    // A fresh navigator factory goes, with the activity, straight into the module's
    // provideNavigator, not through a field of this class.
    val navigatorFactory = CashoutConfirmDetailsNavigatorFactoryImpl()
    OtpFragment_MembersInjector.injectCashoutConfirmDetailsNavigator(
        fragment,
        CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
            .provideNavigator(activity, navigatorFactory),
    )
    // injectActivity builds its own HomeNavigatorImpl, so the fragment and the activity each hold
    // a separate instance.
    OtpFragment_MembersInjector.injectHomeNavigator(fragment, HomeNavigatorImpl(activity))
    // The cast fails with ClassCastException if the provider yields another type.
    OtpFragment_MembersInjector.injectActionableErrorNavigator(
        fragment,
        actionableErrorNavigatorProvider.get() as ActionableErrorNavigator,
    )
    // The no-SIM popup displayer is built on popupHost, the fragment manager given at
    // construction.
    OtpFragment_MembersInjector.injectNoSimPopupDisplayer(fragment, NoSimPopupDisplayerImpl(popupHost))
    // The help center navigator from the provider is cast to HelpCenterNavigator and wrapped, and
    // the fragment receives the wrapper.
    OtpFragment_MembersInjector.injectOtpToSupportNavigator(
        fragment,
        OtpToSupportNavigatorImpl(helpCenterNavigatorProvider.get() as HelpCenterNavigator),
    )
    // A new instance is made on each injection, bound to hostActivity.
    OtpFragment_MembersInjector.injectLpsUpgradeRequiredNavigator(
        fragment,
        LpsUpgradeRequiredNavigatorImpl(activity),
    )
  }

  /**
   * Sets only homeNavigator; no other activity member is assigned here.
   */
  override fun injectActivity(activity: CashoutOtpActivity) {
    // Built on the component's hostActivity rather than the activity argument, so it targets the
    // activity given at construction.
    val homeNavigator = HomeNavigatorImpl(hostActivity)
    activity.homeNavigator = homeNavigator
  }
}
