/*
 * Builds the object graph for the actionable error fragments by wiring factories for auth, PIN,
 * biometric, crypto wallet, lps, permission and error-screen code into one another. The graph
 * draws shared providers from the parent impl and builds module-specific ones from the module
 * arguments. Kotlin runs the property initializers top to bottom during construction, and each
 * provider is composed only from ones declared above it. The chain ends in a map from 18 view
 * model classes to their providers, which is wrapped into a view model factory. inject and
 * injectV2 read that factory and assign it to the fragment, and injectV2 also builds Play app
 * update objects from the stored activity.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import co.fentetia.appupdate.utils.di.AppUpdateManagerModule_ProvideAppUpdateManagerFactory
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCaseImpl
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCaseImpl_Factory
import co.fentetia.appupdate.utils.presentation.ImmediateAppUpdateLifecycleManagerImpl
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
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.dagger.ActionableErrorFragmentComponent
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragmentV2
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModelImpl_Factory
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModelV2Impl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorBrazeAnalytics_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorBrazeAnalytics_Factory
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

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import layout.LayoutUtils2

/**
 * Only activity is declared as a property, because injectV2 still needs it after construction.
 * impl and the seven module arguments are plain constructor parameters, so only the property
 * initializers below can read them. impl is the parent component whose providers, such as
 * impl.sessionProvider and impl.servicesGeneratorProvider, are reused throughout. Each module
 * argument is handed only to the factories that build its own API, service or config.
 */
internal class DaggerAppInitializerComponentActionableErrorFragmentComponentImpl(
    impl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val activity: FragmentActivity
) : ActionableErrorFragmentComponent {

  /**
   * Three factories are chained: the attribution API, built from attributionApiModule and the
   * shared services generator, feeds the remote data source, which feeds the interactor. Only
   * authViewModelImplProvider consumes it. Initializers run in declaration order, so a provider
   * must be declared above every property that uses it. If one is moved below its first user, that
   * user reads a still-null field during construction.
   */
  val attributionInteractorImplFactory: AttributionInteractorImpl_Factory =
      AttributionInteractorImpl_Factory.create(
          AttributionRemoteDataSourceImpl_Factory.create(
              AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                  impl.servicesGeneratorProvider)))

  /**
   * Reads from the shared preferences provider and the promo code storage provider of impl. This
   * field is passed only to authViewModelImplProvider.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory =
      TalaReferrerLocalStorageImpl_Factory.create(impl.provideSharedPreferencesProvider.widen(),
          impl.promoCodeLocalStorageImplProvider.widen())

  /**
   * Wraps the parent's initializer provider. Like the field above, it is consumed only by
   * authViewModelImplProvider.
   */
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(impl.sardineInitializerImplProvider)

  /**
   * Built by LayoutUtils2 from impl's crash-info module, the provider passed as
   * impl.sardineProvider and the application context. The same provider object is reused by
   * authViewModelImplProvider, by the inline third-party setup inside setPinUseCaseImplProvider
   * and by configureThirdPartyAppsUseCaseImplProvider.
   */
  val provideCrashInfoProvider = LayoutUtils2.provideCrashInfo(impl.crashInfoModule,
      impl.sardineProvider, impl.provideApplicationContextProvider)

  /**
   * Depends on the context provider and the security settings. This one provider object is handed
   * to four consumers: the device biometric status check, biometric enrollment, biometric
   * authentication preparation and PinViewModel. Changing its inputs therefore affects every
   * biometric path below.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory =
      BiometricKeystoreManagerImpl_Factory.create(impl.provideContextProvider,
          impl.securitySettingsImplProvider.widen())

  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
      BiometricCheckerImpl_Factory.create(impl.provideApplicationContextProvider)

  /**
   * Combines three inputs: the keystore manager, the hardware biometric checker, and an inline use
   * case built from impl's biometrics-enabled flag provider and remote config. Its consumers are
   * the post-auth navigation use case, the CanEnrollBiometrics check inside ConfirmPinViewModel,
   * and PinViewModel.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
          biometricCheckerImplProvider.widen(),
          IsBiometricAuthEnabledUseCaseImpl_Factory.create(impl.isBiometricsAuthEnabledProvider,
              impl.provideExtensionRemoteConfigProvider))

  /**
   * Takes the device biometric status above together with two parent providers, one for the
   * initial permission status and one for whether biometrics were dismissed. AuthViewModel
   * receives it as its fifteenth argument.
   */
  val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(
          checkDeviceBiometricStatusUseCaseImplProvider,
          impl.getInitialPermissionsStatusUseCaseImplProvider.widen(),
          impl.isBiometricsDismissedUseCaseImplProvider.widen())

  /**
   * The wallet API is built from cryptoWalletApiModule and the same services generator that the
   * auth and attribution APIs use.
   */
  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory =
      CryptoWalletRemoteDataSourceImpl_Factory.create(
          CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
              impl.servicesGeneratorProvider))

  /**
   * Unlike the other remote sources, this API is not built through impl.servicesGeneratorProvider.
   * Its service builder takes a config from cryptoConfigModule and the instance returned by
   * AppOkHttpDecorator_Factory.getInstance().
   */
  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory =
      BlockchainRemoteDataSourceImpl_Factory.create(
          CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
              CrossmintServiceBuilder_Factory.create(
                  CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                  AppOkHttpDecorator_Factory.getInstance())))

  /**
   * Both the local data source and its keystore manager are built over the application context
   * rather than the plain context provider.
   */
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory =
      CryptoLocalDataSourceImpl_Factory.create(impl.provideApplicationContextProvider,
          CryptoKeystoreManagerImpl_Factory.create(impl.provideApplicationContextProvider))

  /**
   * The request mapper depends only on impl.countryProvider.
   */
  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory =
      CreateWalletRequestMapper_Factory.create(impl.countryProvider)

  /**
   * Combines the remote wallet source, the blockchain source, the local source and the two
   * mappers. Positions matter: the remote, blockchain and local sources are all passed through
   * widen(), so swapping two of them could still compile while wiring the wrong source into a
   * slot.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory =
      CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
          blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
          createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())

  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Combines a wallet details lookup with a signer-recovery component built from the wallet repo
   * provider and device info over the application context. The result reaches only AuthViewModel,
   * as its eighteenth argument.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
          RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoImplProvider,
              AndroidDeviceInfoProvider_Factory.create(impl.provideApplicationContextProvider)).widen())

  /**
   * Reads the default-enrollment config together with the network provider. Three consumers share
   * this provider: AuthViewModel, the CanEnrollBiometrics check in ConfirmPinViewModel, and
   * PinViewModel.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          impl.defaultBiometricEnrollmentConfigProvider, impl.networkProvider.widen())

  /**
   * Nineteen dependencies are passed by position. The order must match the create signature
   * exactly, since several arguments pass through widen() and a swap between compatible types
   * could go unnoticed. Every provider named here from this class is declared above this line.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory =
      AuthViewModelImpl_Factory.create(impl.zendeskSdkConfiguratorImplProvider.widen(),
          impl.realUxCamSessionControllerProvider.widen(), impl.securitySettingsImplProvider.widen(),
          impl.analyticsTrackerProvider, attributionInteractorImplFactory.widen(),
          impl.authDataStorageFactory, impl.localeManagerImplProvider.widen(),
          impl.promoCodeLocalStorageImplProvider.widen(), talaReferrerLocalStorageImplProvider.widen(),
          impl.sessionTrackerImplProvider.widen(), impl.authStateProvider.widen(),
          impl.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(),
          provideCrashInfoProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(),
          impl.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
          impl.getPrivacyConsentStatusUseCaseImplProvider.widen(),
          recoverWalletIfNecessaryUseCaseImplProvider.widen(),
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * The unauthenticated auth API takes impl.authDataConfig, while the authenticated API below does
   * not. Both come from atlasAuthServiceModule and the shared services generator.
   */
  val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
          impl.servicesGeneratorProvider, impl.authDataConfig)

  val coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
          atlasAuthServiceModule, impl.servicesGeneratorProvider)

  /**
   * Draws on the application context and the secure preferences. Six consumers take this provider:
   * the login request provider, the set-PIN request provider, the reCAPTCHA verify source,
   * biometric registration, the biometric auth repo and AuthDataSource. Any change to the device
   * data it produces therefore reaches all of those requests.
   */
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory =
      AttributionDeviceDataFactoryImpl_Factory.create(impl.provideApplicationContextProvider,
          impl.securePreferencesProvider)

  val atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * Receives both auth APIs plus two request providers. The set-PIN request provider is built
   * inline, and like the login request provider it reads from the attribution device data factory.
   */
  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiProvider,
          coroutineAuthAuthenticatedApiProvider, atlasLoginRequestProviderProvider,
          SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * The response mapper delegates to a data mapper that is built with no inputs.
   */
  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(
          VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * The inner data mapper depends on the locale manager.
   */
  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory =
      ResetPinResponseToDomainMapper_Factory.create(
          ResetPinDataToDomainMapper_Factory.create(impl.localeManagerImplProvider.widen()))

  /**
   * This is the V5 registration request factory, built from the app version storage and the device
   * ID provider, and it goes only to the coroutine repo. The separate registration request at
   * atlasRegisterUserRequestProvider additionally takes the application context and goes to
   * AuthDataSource.
   */
  val registerUserV5RequestProvider: AtlasRegisterUserV5Request_Factory_Factory =
      AtlasRegisterUserV5Request_Factory_Factory.create(impl.appVersionStorageProvider,
          impl.deviceIdProviderImplProvider)

  /**
   * This coroutine repo is the hub for five use cases: reset-PIN request, set PIN, security
   * answers, login and registration with reCAPTCHA. Changing one of its constructor inputs affects
   * all five flows.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
          EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
          resetPinResponseToDomainMapperProvider, registerUserV5RequestProvider)

  /**
   * Wraps the coroutine repo directly. requestResetPinUseCaseImplProvider then layers phone
   * formatting, reCAPTCHA verification, analytics and time on top of it.
   */
  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Combines the parent's reCAPTCHA initializer with an airplane mode checker built over the
   * application context. The token use case is shared by verifyRecaptchaUseCaseImplProvider and
   * registerUserWithRecaptchaUseCaseImplProvider.
   */
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory =
      GetRecaptchaTokenUseCaseImpl_Factory.create(impl.recaptchaInitializerImplProvider.widen(),
          AirplaneModeCheckerImpl_Factory.create(impl.provideApplicationContextProvider))

  /**
   * The verify service comes from recaptchaVerifyServiceModule. Its remote source also receives
   * the attribution device data factory, so verification calls can include the same device data
   * used at login.
   */
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
              recaptchaVerifyServiceModule, impl.servicesGeneratorProvider),
          attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Reads from the auth data storage and formats through the parent's phone number formatter. Five
   * consumers share it: reCAPTCHA verification, set PIN, biometric preparation, the inline
   * authenticate-challenge use case, and PinViewModel.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory =
      GetPhoneNumberUseCaseImpl_Factory.create(impl.authDataStorageFactory,
          impl.phoneNumberFormatterImplProvider.widen())

  /**
   * Wraps the same initializer provider as updateSardineSdkFlowUseCaseImplProvider. Two use cases
   * consume it: the get-and-update key use case and the session-key expiry handler.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(impl.sardineInitializerImplProvider)

  /**
   * Combines the parent's repo and enabled check, the session-key updater above, key analytics and
   * the initializer. Five consumers take it: reCAPTCHA verification, AccountHelperViewModel, the
   * login use case, PinViewModel and SignUpViewModel.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(impl.sardineRepo,
          impl.isSardineEnabledUseCase.widen(), updateSardineSdkSessionKeyUseCaseImplProvider,
          impl.sardineKeyAnalyticsImplProvider.widen(), impl.sardineInitializerImplProvider.widen())

  /**
   * Combines six inputs: the reCAPTCHA token, the verify repo, the stored phone number, the key
   * refresh, the current time and the phone formatter. The two consumers are the reset-PIN request
   * and SignUpViewModel.
   */
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
          recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
          getAndUpdateSardineKeyUseCaseImplProvider.widen(), impl.getCurrentTimeUseCaseImplProvider.widen(),
          impl.phoneNumberFormatterImplProvider.widen())

  /**
   * Wraps the coroutine reset use case and adds reCAPTCHA verification, OTP analytics and the
   * current time. The OTP analytics are built inline from the amplitude tracker and the analytics
   * config.
   */
  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
          impl.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider,
          OtpAmplitudeAnalyticsImpl_Factory.create(impl.amplitudeTrackerProvider.widen(),
              impl.provideAnalyticsConfigProvider),
          impl.getCurrentTimeUseCaseImplProvider)

  /**
   * Shares the parent's repo with the key-deletion and get-and-update use cases. Three view models
   * consume it: AccountHelperViewModel, PinViewModel and SignUpViewModel.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(impl.sardineRepo,
          updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * Uses impl.phoneNumberUpdateEnabled, the reset-PIN request, the auth data storage and the three
   * session-key use cases.
   */
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory =
      AccountHelperViewModelImpl_Factory.create(impl.sessionProvider.widen(),
          impl.phoneNumberUpdateEnabled, requestResetPinUseCaseImplProvider.widen(),
          impl.authDataStorageFactory, getAndUpdateSardineKeyUseCaseImplProvider.widen(),
          impl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Built once here so that setPinUseCaseImplProvider and
   * configureThirdPartyAppsUseCaseImplProvider both receive this same provider object.
   */
  val amplitudeUserDataChangesObserverImplProvider =
      l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Built from the context provider, impl.phoneNumberFormat and the app version storage. Four
   * consumers share it: the identity factory, phoneFormatterProvider,
   * RequestMandatoryPermissionsViewModel and SignUpViewModel.
   */
  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
      AuthConfigProviderModule_ProvideAuthConfigFactory(
          AuthConfigProvider_Factory(impl.provideContextProvider, impl.phoneNumberFormat,
              impl.appVersionStorageProvider))

  /**
   * The identity factory reads the security settings and the auth config. It is one of the nine
   * inputs to both third-party setup use cases.
   */
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory =
      ZendeskIdentityFactoryImpl_Factory.create(impl.securitySettingsImplProvider.widen(),
          provideAuthConfigProvider)

  /**
   * The API built from thirdPartyModule is passed through LayoutUtils2.provideThirdPartyRepo, and
   * the result is the last argument of both third-party setup use cases.
   */
  val provideThirdPartyIdApiProvider = LayoutUtils2.provideThirdPartyRepo(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
          impl.servicesGeneratorProvider))

  /**
   * The inline coroutine third-party setup receives the same nine inputs, in the same order, as
   * configureThirdPartyAppsUseCaseImplProvider further down. If an input changes for one of them,
   * it needs the same change in the other to keep PIN-setting and PIN-login configuring the same
   * things.
   */
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
          CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
              amplitudeUserDataChangesObserverImplProvider.widen(), impl.brazeInitializerImplProvider,
              impl.provideBrazeUserTrackerProvider, impl.analyticsTrackerProvider,
              impl.localeManagerImplProvider.widen(), provideCrashInfoProvider,
              zendeskIdentityFactoryImplProvider.widen(), impl.zendeskSdkConfiguratorImplProvider.widen(),
              provideThirdPartyIdApiProvider),
          impl.getUserIdUseCaseFactory.widen(), getPhoneNumberUseCaseImplProvider.widen())

  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(impl.amplitudeTrackerProvider.widen())

  /**
   * The one-draw schedule path reads the drawn amortization schedule from the parent's lps repo.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(impl.lpsRepoImplProvider.widen()))

  /**
   * Holds both schedule variants: the one-draw variant above and an installments variant built
   * inline over the repayment schedule use case. Both read from the same lps repo.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
          getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(impl.lpsRepoImplProvider.widen())).widen())

  /**
   * The installments information step depends only on the current time use case.
   */
  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(
          GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
              impl.getCurrentTimeUseCaseImplProvider.widen()))

  /**
   * Passes the lps repo to two places, directly and to the inline repeat-borrower check. That
   * check also reads the security settings.
   */
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory =
      LpsGetAccountUseCaseImpl_Factory.create(impl.lpsRepoImplProvider.widen(), impl.syncLpsProductUseCaseFactory,
          getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
          getLpsRepaymentInformationUseCaseImplProvider.widen(),
          CheckRepeatBorrowerUseCaseImpl_Factory.create(impl.lpsRepoImplProvider.widen(),
              impl.securitySettingsImplProvider.widen()))

  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory =
      LpsCreateAccountUseCaseImpl_Factory.create(impl.lpsStorageFactory,
          impl.lpsRepoImplProvider.widen(), impl.syncLpsProductUseCaseFactory)

  /**
   * Combines the lps storage, the get-account and create-account use cases and product sync. It
   * also adds a due-banner dismissal use case whose repo sits over the same lps storage. Both
   * ConfirmPinViewModel and PinViewModel receive this provider.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory =
      SyncLpsAccountUseCaseImpl_Factory.create(impl.lpsStorageFactory,
          lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
          impl.syncLpsProductUseCaseFactory,
          MarkDueBannerDismissedUseCaseImpl_Factory.create(
              LpsDismissalRepoImpl_Factory.create(impl.lpsStorageFactory)).widen())

  /**
   * The registration service from atlasAuthServiceModule feeds a remote source and a repo, and the
   * repo also takes the attribution device data factory. Enrollment additionally uses the shared
   * keystore manager, so its keys sit alongside the ones checked by the device status use case.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
      EnrollBiometricsUseCaseImpl_Factory.create(
          BiometricRegistrationRepoImpl_Factory.create(
              BiometricRegistrationRemoteDataSourceImpl_Factory.create(
                  AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                      atlasAuthServiceModule, impl.servicesGeneratorProvider)),
              attributionDeviceDataFactoryImplProvider.widen()),
          biometricKeystoreManagerImplProvider.widen())

  /**
   * CanEnrollBiometrics is built inline from the default-enrollment flag and the device biometric
   * status. Both of those providers are also passed to PinViewModel.
   */
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory =
      ConfirmPinViewModelImpl_Factory.create(impl.authDataStorageFactory,
          impl.sessionProvider.widen(), impl.provideBrazeUserTrackerProvider, setPinUseCaseImplProvider.widen(),
          confirmPinAmplitudeAnalyticsImplProvider.widen(), impl.securitySettingsImplProvider.widen(),
          syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
          impl.setBiometricsDismissedUseCaseImplProvider.widen(),
          CanEnrollBiometricsUseCaseImpl_Factory.create(
              isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
              checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * Depends on the application context and the permissions checker. Two analytics classes consume
   * it: new-device analytics and login analytics.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory =
      SimPhoneNumberProvidersImpl_Factory.create(impl.provideApplicationContextProvider,
          impl.permissionsCheckerFactory.widen())

  /**
   * The phone number formatter is passed here without widen(), unlike in most other consumers.
   */
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory =
      NewDeviceViewModelImpl_Factory.create(impl.sessionProvider.widen(),
          NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
          impl.phoneNumberFormatterImplProvider)

  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory =
      SetPinViewModelImpl_Factory.create(impl.sessionProvider.widen())

  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * This formatter is separate from impl.phoneNumberFormatterImplProvider. It is built from the
   * application context and the auth config, and only SecurityQuestionsViewModel receives it.
   */
  val phoneFormatterProvider: PhoneFormatter_Factory =
      PhoneFormatter_Factory.create(impl.provideApplicationContextProvider,
          provideAuthConfigProvider)

  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(impl.amplitudeTrackerProvider.widen())

  /**
   * Reads the fragment config out of impl.authUiConfig. Both the layout mapper and the inline
   * error mapper for security questions depend on it.
   */
  val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          impl.authUiConfig)

  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(
          provideSecurityQuestionsFragmentConfigProvider)

  /**
   * Combines the security answers use case, the locale manager, the formatter above, forgot-PIN
   * analytics and the two config-driven mappers.
   */
  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory =
      SecurityQuestionsViewModelImpl_Factory.create(impl.sessionProvider.widen(),
          submitSecurityAnswersUseCaseImplProvider.widen(), impl.localeManagerImplProvider.widen(),
          phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(),
          securityQuestionsLayoutMapperImplProvider.widen(),
          SecurityQuestionsErrorMapperImpl_Factory.create(
              provideSecurityQuestionsFragmentConfigProvider))

  /**
   * Combines the session provider with the phone number update storage.
   */
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory =
      SetPinSuccessViewModelImpl_Factory.create(impl.sessionProvider.widen(),
          impl.phoneNumberUpdateStorageImplProvider.widen())

  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory =
      LearnMoreViewModelImpl_Factory.create(impl.sessionProvider.widen(),
          impl.provideBrazeUserTrackerProvider)

  /**
   * The inline notification config use case combines a flag read from impl.authDomainConfig with
   * the application context. The other inputs come straight from impl.
   */
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory =
      PermissionsViewModelImpl_Factory.create(impl.permissionsCheckerFactory.widen(),
          impl.authDataStorageFactory, impl.permissionsBrazeAnalyticsImplProvider.widen(),
          impl.permissionsStorageProvider, impl.permissionsDomainConfig,
          NotificationPermissionConfigUseCaseImpl_Factory.create(
              AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                  impl.authDomainConfig),
              impl.provideApplicationContextProvider).widen())

  /**
   * Shares the permissions checker, the consents config and the domain config with the other
   * permission view models, and adds the privacy consent submission.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
          impl.permissionsCheckerFactory.widen(), impl.permissionConsentsConfigProvider,
          impl.permissionsDomainConfig,
          impl.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  /**
   * The request-permissions fragment config is read from impl.authUiConfig, the same source as the
   * security questions config and the splash config.
   */
  val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(impl.permissionsStorageProvider,
          impl.submitPrivacyConsentStatusUseCaseImplProvider.widen(), provideAuthConfigProvider,
          impl.permissionsDomainConfig, impl.permissionConsentsConfigProvider,
          AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
              impl.authUiConfig))

  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory =
      NotificationPermissionViewModelImpl_Factory.create(
          NotificationPermissionAnalyticsImpl_Factory.create(impl.provideBrazeUserTrackerProvider))

  /**
   * Uses the same SIM phone number provider object as the new-device analytics.
   */
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory =
      LoginAmplitudeAnalyticsImpl_Factory.create(impl.provideAnalyticsConfigProvider,
          simPhoneNumberProvidersImplProvider.widen(), impl.amplitudeTrackerProvider.widen())

  /**
   * Login goes through the coroutine repo and refreshes the session key through the shared
   * get-and-update use case.
   */
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
          getAndUpdateSardineKeyUseCaseImplProvider.widen())

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory =
      LoginBrazeAnalyticsImpl_Factory.create(impl.provideBrazeUserTrackerProvider)

  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory =
      PinUiStateMapperImpl_Factory.create(impl.phoneNumberFormatterImplProvider.widen())

  /**
   * The nine arguments match the inline coroutine variant inside setPinUseCaseImplProvider, in the
   * same order. Only PinViewModel receives this variant.
   */
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
          impl.brazeInitializerImplProvider, impl.provideBrazeUserTrackerProvider,
          impl.analyticsTrackerProvider, impl.localeManagerImplProvider.widen(),
          provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(),
          impl.zendeskSdkConfiguratorImplProvider.widen(), provideThirdPartyIdApiProvider)

  /**
   * Uses the same permissions checker and domain config as the permission view models.
   * PinViewModel is its only consumer.
   */
  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory =
      HasPermissionsDeniedUseCaseImpl_Factory.create(impl.permissionsCheckerFactory.widen(),
          impl.permissionsDomainConfig)

  /**
   * The biometric auth service comes from atlasAuthServiceModule and sits behind a remote source.
   * The repo also takes the attribution device data factory. Two consumers share it: biometric
   * preparation and the authenticate-challenge use case inside PinViewModel.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory =
      BiometricAuthRepoImpl_Factory.create(
          BiometricAuthRemoteDataSourceImpl_Factory.create(
              AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                  atlasAuthServiceModule, impl.servicesGeneratorProvider)),
          attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Combines the biometric auth repo, the keystore manager, the stored phone number and the
   * parent's phone formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
          biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
          impl.phoneNumberFormatterImplProvider.widen())

  /**
   * Twenty-six positional arguments are passed here, and the authenticate-challenge use case is
   * built inline as the eighteenth. The keystore manager, security settings and phone lookup
   * appear both directly and inside nested use cases. A change to one of those providers therefore
   * reaches PinViewModel along more than one path.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory =
      PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
          impl.authDataStorageFactory, loginUseCaseImplProvider.widen(), impl.sessionProvider.widen(),
          loginBrazeAnalyticsImplProvider.widen(), impl.phoneNumberFormatterImplProvider.widen(),
          syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(),
          configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(),
          impl.getCurrentTimeUseCaseImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
          getAndUpdateSardineKeyUseCaseImplProvider.widen(), impl.submitSardineDataUseCaseImplProvider.widen(),
          handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(),
          prepareBiometricAuthenticationUseCaseImplProvider.widen(),
          AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
              getPhoneNumberUseCaseImplProvider.widen(), impl.phoneNumberFormatterImplProvider.widen(),
              impl.securitySettingsImplProvider.widen()),
          biometricKeystoreManagerImplProvider.widen(), impl.securitySettingsImplProvider.widen(),
          impl.connectivityObserverImplProvider.widen(),
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
          enrollBiometricsUseCaseImplProvider.widen(), impl.setBiometricsDismissedUseCaseImplProvider.widen(),
          impl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
          impl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory =
      SignUpAmplitudeAnalyticsImpl_Factory.create(impl.amplitudeTrackerProvider.widen(),
          impl.provideAnalyticsConfigProvider)

  /**
   * Like the coroutine auth API, this auth service takes impl.authDataConfig, while the user
   * service below does not.
   */
  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
          impl.servicesGeneratorProvider, impl.authDataConfig)

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
          impl.servicesGeneratorProvider)

  val atlasRegisterUserRequestProvider: AtlasRegisterUserRequest_Factory_Factory =
      AtlasRegisterUserRequest_Factory_Factory.create(impl.provideApplicationContextProvider,
          impl.appVersionStorageProvider, impl.deviceIdProviderImplProvider)

  /**
   * This data source, which is separate from the coroutine repo, feeds only the auth interactor
   * and the register use case built inside it.
   */
  val authDataSourceProvider: AuthDataSource_Factory =
      AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider,
          attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(),
          atlasRegisterUserRequestProvider)

  val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          impl.authDomainConfig)

  /**
   * Passes authDataSourceProvider both directly and through the inline register use case, so both
   * paths use the same data source provider. The promo-code segment flag comes from
   * impl.authDomainConfig.
   */
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory =
      AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
          impl.securitySettingsImplProvider.widen(), provideShouldSendPromoterPromoCodeSegmentProvider,
          RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(impl.provideBrazeUserTrackerProvider)

  /**
   * Uses the same parent repo as the expiry handler and the get-and-update use case.
   * SignUpViewModel is its only consumer.
   */
  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory =
      DeleteSardineKeyUseCaseImpl_Factory.create(impl.sardineRepo)

  /**
   * Registration here goes through the coroutine repo with a reCAPTCHA token and the current time.
   * SignUpViewModel therefore has both this path and the interactor path above.
   */
  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
          impl.getCurrentTimeUseCaseImplProvider.widen(), coroutineAuthRepoImplProvider.widen(),
          impl.phoneNumberFormatterImplProvider.widen())

  /**
   * A single time formatter provider is shared by both sign-up error mappers below.
   */
  val timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory =
      SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory =
      SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Twenty positional arguments are passed, the last one an inline email-verification check built
   * from its config and the network provider. The two error mappers are adjacent and built from
   * the same formatter, so swapping them would still compile.
   */
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory =
      SignUpViewModelImpl_Factory.create(impl.authDataStorageFactory,
          impl.sessionProvider.widen(), signUpAmplitudeAnalyticsImplProvider.widen(),
          impl.phoneNumberFormatterImplProvider.widen(), impl.telephonyToolsImplProvider.widen(),
          atlasAuthInteractorImplProvider.widen(), provideAuthConfigProvider,
          phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
          deleteSardineKeyUseCaseImplProvider.widen(), impl.submitSardineDataUseCaseImplProvider.widen(),
          handleSessionKeyExpiryUseCaseImplProvider.widen(), impl.trackTextChangeUseCaseImplProvider.widen(),
          impl.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(),
          impl.getCurrentTimeUseCaseImplProvider.widen(), registerUserWithRecaptchaUseCaseImplProvider.widen(),
          signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(),
          IsEmailVerificationEnabledUseCaseImpl_Factory.create(impl.emailVerificationConfigProvider,
              impl.networkProvider.widen()))

  val splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory)

  /**
   * Reads the splash config from impl.authUiConfig.
   */
  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
          impl.authUiConfig)

  /**
   * The inline data resolver combines the parent's string resolver with a typed resource resolver
   * built over the context provider.
   */
  val splashViewModelImplProvider: SplashViewModelImpl_Factory =
      SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
          impl.localeManagerImplProvider.widen(), impl.sessionProvider.widen(), splashConfigProvider,
          SplashDataResolver_Factory.create(impl.stringResourceResolverProvider,
              TypedResourceResolver_Factory.create(impl.provideContextProvider)))

  /**
   * The only input is impl.lpsStorageFactory.
   */
  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory =
      AmountDepositedViewModelImpl_Factory.create(impl.lpsStorageFactory)

  /**
   * Wraps an error tracker that uses the parent's user tracker provider.
   */
  val actionableErrorAnalyticsImplProvider: ActionableErrorAnalyticsImpl_Factory =
      ActionableErrorAnalyticsImpl_Factory.create(
          OopsErrorBrazeAnalytics_Factory.create(impl.provideBrazeUserTrackerProvider))

  /**
   * Built the same way as the actionable error analytics above, but with the network error
   * tracker.
   */
  val networkErrorAnalyticsImplProvider: NetworkErrorAnalyticsImpl_Factory =
      NetworkErrorAnalyticsImpl_Factory.create(
          NetworkErrorBrazeAnalytics_Factory.create(impl.provideBrazeUserTrackerProvider))

  /**
   * Built from the activity this component was constructed with. It is the only link between the
   * view model graph and that activity, since both the logout performer and the app update manager
   * below are built from it.
   */
  val activityInstanceProvider = e_2.a(activity)

  /**
   * The value returned by LayoutUtils2.provideLogoutPerformer is cast to i_2 with a
   * LogoutPerformer type argument. Because of erasure, only the raw type i_2 is checked at
   * runtime, and a wrong element type would show up only where the value is used.
   */
  val actionableErrorViewModelImplProvider: ActionableErrorViewModelImpl_Factory =
      ActionableErrorViewModelImpl_Factory(actionableErrorAnalyticsImplProvider,
          networkErrorAnalyticsImplProvider,
          @Suppress("UNCHECKED_CAST")
          (LayoutUtils2.provideLogoutPerformer(activityInstanceProvider) as i_2<LogoutPerformer>))

  /**
   * The app update manager used by this view model comes from the module factory over the activity
   * provider. It is separate from the two managers that injectV2 creates directly.
   */
  val actionableErrorViewModelV2ImplProvider: ActionableErrorViewModelV2Impl_Factory =
      ActionableErrorViewModelV2Impl_Factory(
          GetAppUpdateStatusUseCaseImpl_Factory(
              AppUpdateManagerModule_ProvideAppUpdateManagerFactory(activityInstanceProvider.widen())))

  // View model factory backed by a map from each view model class to its provider
  val talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(f_2(18).apply {
    // The key is the class a fragment asks the factory for, and the value is the provider that
    // builds it. There are 18 entries, the same number passed to f_2 above. To expose a new view
    // model, declare its provider field above and add an entry here.
    E0(AuthViewModel::class.java, authViewModelImplProvider)
    E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        requestDeniedMandatoryPermissionsViewModelImplProvider)
    E0(RequestMandatoryPermissionsViewModel::class.java,
        requestMandatoryPermissionsViewModelImplProvider)
    E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    E0(PinViewModel::class.java, pinViewModelImplProvider)
    E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    E0(SplashViewModel::class.java, splashViewModelImplProvider)
    E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // The two actionable error classes map to separate implementations: the first needs analytics
    // and logout, the V2 one needs the app update status.
    E0(ActionableErrorViewModel::class.java, actionableErrorViewModelImplProvider)
    E0(ActionableErrorViewModel2::class.java, actionableErrorViewModelV2ImplProvider)
  }.I0()))

  /**
   * Each call builds two new AppUpdateManager instances from the stored activity. One goes to the
   * lifecycle manager and the other is wrapped in the status use case given to it. No value is
   * cached on this component, so every injection gets its own lifecycle manager.
   */
  override fun injectV2(fragment: ActionableErrorFragmentV2) {
    // The cast fails with a ClassCastException if the provider yields anything other than a
    // ViewModelProvider.Factory.
    val factory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    fragment.factory = factory
    val manager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    val statusManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    val getAppUpdateStatusUseCase = GetAppUpdateStatusUseCaseImpl(statusManager)
    fragment.immediateAppUpdateLifecycleManager =
        ImmediateAppUpdateLifecycleManagerImpl(manager, getAppUpdateStatusUseCase, activity)
  }

  /**
   * The older fragment receives only the view model factory, with no app update lifecycle manager.
   */
  override fun inject(fragment: ActionableErrorFragment) {
    val factory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    fragment.factory = factory
  }
}
