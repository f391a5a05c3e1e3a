/*
 * Builds the providers that the underwriting document upload activity needs, using app-wide pieces
 * from appComponent and the per-screen modules, fragment manager and activities passed to the
 * constructor. Kotlin runs the property initializers from top to bottom, and each provider wraps
 * providers declared above it: APIs feed data sources, data sources feed repositories,
 * repositories feed use cases, and use cases feed view model providers. Eighteen view model
 * providers are gathered into one keyed map behind talaViewModelFactoryProvider. Three upload view
 * models are reached only through a separate map of assisted factories that inject builds. inject
 * then sets these factories, along with permission, settings and locale helpers, on the activity's
 * fields.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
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
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.underwritingdocupload.impl.data.DocumentRepoImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentTasksLocalDataSourceImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.di.UnderwritingDocUploadComponent
import co.fentetia.atlas.underwritingdocupload.impl.domain.UploadDocumentUseCaseImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.presentation.main.UnderwritingDocUploadActivity
import co.fentetia.atlas.underwritingdocupload.impl.presentation.options.UnderwritingDocUploadOptionsViewModel
import co.fentetia.atlas.underwritingdocupload.impl.presentation.options.UnderwritingDocUploadOptionsViewModelFactory_Impl
import co.fentetia.atlas.underwritingdocupload.impl.presentation.options.UnderwritingDocUploadOptionsViewModelImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.UnderwritingDocRowUiModelMapperImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.UnderwritingDocSelectionViewModel
import co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.UnderwritingDocSelectionViewModelImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.presentation.success.UnderwritingDocUploadSuccessViewModel
import co.fentetia.atlas.underwritingdocupload.impl.presentation.success.UnderwritingDocUploadSuccessViewModelFactory_Impl
import co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.UnderwritingDocUploadTakeoverViewModel
import co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.UnderwritingDocUploadTakeoverViewModelImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.presentation.verify.UnderwritingDocUploadPreviewViewModel
import co.fentetia.atlas.underwritingdocupload.impl.presentation.verify.UnderwritingDocUploadPreviewViewModelFactory_Impl
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.dagger.PermissionsModule_Companion_ProvideStorageFactory
import co.fentetia.common.permissions.presentation.AndroidAppSettingsNavigatorImpl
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
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import androidx.lifecycle.ViewModel
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import dagger.internal.Provider

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import q0.FactoryHelper

import layout.LayoutUtils2

/**
 * Only appComponent is kept as a property. The other constructor parameters are plain parameters,
 * so only property initializers can read them and inject cannot. activity and fragmentActivity
 * have the same type but are read by different providers: activityProvider, and the activity
 * factory inside the error navigator chain. Both are bound when the component is constructed, not
 * when inject runs.
 */
internal class UnderwritingDocUploadComponent_07d5d6d0Impl(
  val appComponent: AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  fragmentManager: FragmentManager,
  activity: UnderwritingDocUploadActivity,
  fragmentActivity: UnderwritingDocUploadActivity,
) : UnderwritingDocUploadComponent {
  /**
   * The attribution chain has three levels: an API built from attributionApiModule and the app's
   * service generator, a remote data source over that API, and the interactor over the data
   * source. In this component only the AuthViewModel provider uses it.
   */
  val attributionInteractorProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appComponent.servicesGeneratorFactory)))

  /**
   * The referrer storage reads from the app-wide shared preferences and promo code storage. Only
   * the AuthViewModel provider receives it.
   */
  val talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(appComponent.sharedPreferencesFactory.widen(), appComponent.promoCodeLocalStorageFactory.widen())

  /**
   * The flow update use case needs only the app-wide SDK initializer. Of the view models here,
   * only AuthViewModel takes it.
   */
  val updateSardineSdkFlowUseCaseProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializer)

  /**
   * LayoutUtils2.provideCrashInfo receives the crash info module, the SDK provider and the
   * application context. The resulting provider goes to AuthViewModel and to both third-party
   * configuration use cases: the inline one inside setPinUseCaseProvider and
   * configureThirdPartyAppsUseCaseProvider.
   */
  val crashInfoProvider = LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule, appComponent.sardineProvider, appComponent.applicationContextFactory)

  /**
   * This keystore manager provider is the shared point for biometric keys on this screen. It is
   * passed to the device status check, biometric enrollment, biometric authentication preparation,
   * and directly to PinViewModel.
   */
  val biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(appComponent.contextFactory, appComponent.securitySettingsFactory.widen())

  val biometricCheckerProvider = BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)

  /**
   * The device biometric status combines three inputs: keystore state, the hardware checker, and
   * an enablement flag built inline from the app's biometrics setting and remote config. The same
   * provider feeds post-auth navigation, the enrollment eligibility check for ConfirmPinViewModel,
   * and PinViewModel.
   */
  val checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerProvider.widen(), biometricCheckerProvider.widen(), IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledFactory, appComponent.extensionRemoteConfigFactory))

  /**
   * The post-login destination is decided from the biometric status, the initial permission status
   * and whether biometrics were dismissed. Only AuthViewModel receives this use case.
   */
  val postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseProvider, appComponent.initialPermissionsStatusUseCase.widen(), appComponent.isBiometricsDismissedUseCase.widen())

  /**
   * The wallet API comes from cryptoWalletApiModule and the shared service generator, like most
   * APIs in this component.
   */
  val cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorFactory))

  /**
   * The blockchain API does not use the shared service generator. Its module gets a service
   * builder that combines the config from cryptoConfigModule with the HTTP decorator returned by
   * AppOkHttpDecorator_Factory.getInstance().
   */
  val blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.getInstance())))

  /**
   * The local wallet source and its keystore manager are both built from the application context.
   */
  val cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextFactory, CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory))

  val createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)

  /**
   * The wallet repository merges three sources (two remote, one local) and two mappers: the
   * request mapper, which depends on the app's country provider, and a detail mapper that takes no
   * inputs.
   */
  val cryptoWalletRepoProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceProvider.widen(), blockchainRemoteDataSourceProvider.widen(), cryptoLocalDataSourceProvider.widen(), createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())

  val getWalletDetailsUseCaseProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoProvider)

  /**
   * The recovery use case is the only consumer of the wallet chain in this component, and it is
   * reached through AuthViewModel. Unlike the create calls around it, the signer use case is built
   * with newInstance, receiving the repository provider and a device info provider built from the
   * application context.
   */
  val recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseProvider.widen(), RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoProvider, AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)).widen())

  /**
   * The default-enrollment flag depends on app config and the network provider. It is shared by
   * AuthViewModel, the enrollment check inside ConfirmPinViewModel, and PinViewModel.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentConfig, appComponent.networkProvider.widen())

  /**
   * All nineteen arguments are positional and must follow the parameter order of
   * AuthViewModelImpl_Factory.create. Swapping two arguments of the same type would still compile
   * but would hand the view model the wrong dependency.
   */
  val authViewModelImplProvider = AuthViewModelImpl_Factory.create(appComponent.zendeskSdkConfiguratorFactory.widen(), appComponent.realUxCamSessionControllerFactory.widen(), appComponent.securitySettingsFactory.widen(), appComponent.thirdPartyAppsDependencyProvider, attributionInteractorProvider.widen(), appComponent.authDataStorageFactory, appComponent.localeManagerFactory.widen(), appComponent.promoCodeLocalStorageFactory.widen(), talaReferrerLocalStorageProvider.widen(), appComponent.sessionTrackerFactory.widen(), appComponent.authViewModelDependencyProvider.widen(), appComponent.permissionConsentsConfig, updateSardineSdkFlowUseCaseProvider.widen(), crashInfoProvider, postAuthNavigationDestinationUseCaseProvider.widen(), appComponent.syncSduiFeatureFlagsUseCase.widen(), appComponent.privacyConsentStatusUseCase.widen(), recoverWalletIfNecessaryUseCaseProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseProvider)

  /**
   * Only this API provider also receives authDataConfig. The authenticated API on the next line
   * gets only the module and the service generator.
   */
  val provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorFactory, appComponent.authDataConfig)

  val provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorFactory)

  /**
   * Device data is the most widely shared leaf in this file. It reaches the login request
   * provider, the set-pin request provider, the reCAPTCHA verify data source, both biometric
   * repositories and AuthDataSource, so a change to it affects every one of those requests.
   */
  val attributionDeviceDataFactoryProvider = AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextFactory, appComponent.securePreferencesFactory)

  /**
   * Login requests take their device details from the shared device data factory.
   */
  val atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)

  /**
   * The coroutine remote data source wraps both APIs and two request builders. Both builders get
   * their device fields from attributionDeviceDataFactoryProvider.
   */
  val coroutineAuthRemoteDataSourceProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider, provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryProvider.widen()))

  /**
   * The selfie verification mapper wraps an inner data-to-domain mapper that takes no inputs.
   */
  val verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * The reset-pin mapper's inner mapper takes the app's locale manager, so mapped reset-pin
   * results can depend on the current locale.
   */
  val resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory.widen()))

  /**
   * This register request factory uses the app version storage and the LPS core API. The older
   * factory further down also takes the application context.
   */
  val atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageFactory, appComponent.lpsCoreApiFactory)

  /**
   * coroutineAuthRepoProvider is reused by five consumers: request reset PIN, set PIN, submit
   * security answers, login, and register with reCAPTCHA. Each response mapper is passed as a
   * provider, not as a built mapper.
   */
  val coroutineAuthRepoProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceProvider.widen(), EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

  /**
   * The coroutine reset-pin use case wraps the shared auth repository. It is used only inside
   * requestResetPinUseCaseProvider.
   */
  val coroutineRequestResetPinUseCaseProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider)

  /**
   * Token retrieval uses the app-wide reCAPTCHA client and an airplane-mode checker built from the
   * application context.
   */
  val getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider, AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory))

  /**
   * Verification goes through its own API from recaptchaVerifyServiceModule, wrapped by a remote
   * source that also receives device data, and then by the repository.
   */
  val recaptchaVerifyRepoProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appComponent.servicesGeneratorFactory), attributionDeviceDataFactoryProvider.widen()))

  /**
   * The phone number comes from the auth data storage through the app's phone number formatter.
   * Verification, set PIN, biometric preparation, challenge authentication and PinViewModel all
   * reuse this provider.
   */
  val getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageFactory, appComponent.phoneNumberFormatter.widen())

  val updateSardineSdkSessionKeyUseCaseProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializer)

  /**
   * The session key refresh combines the app's key repository, an enabled check, the session-key
   * updater from the line above, analytics and the initializer. It is shared by reCAPTCHA
   * verification, AccountHelperViewModel, login, PinViewModel and SignUpViewModel.
   */
  val getAndUpdateSardineKeyUseCaseProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo, appComponent.isSardineEnabledUseCase.widen(), updateSardineSdkSessionKeyUseCaseProvider, appComponent.sardineKeyAnalytics, appComponent.sardineInitializer.widen())

  /**
   * Verification combines the token, the verify repository, the stored phone number, the session
   * key refresh and the current time. It is used by the reset-PIN request and by SignUpViewModel.
   */
  val verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseProvider.widen(), recaptchaVerifyRepoProvider.widen(), getPhoneNumberUseCaseProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(), appComponent.currentTimeUseCase, appComponent.phoneNumberFormatter.widen())

  /**
   * The reset-PIN request wraps the coroutine reset use case with reCAPTCHA verification and an
   * OTP analytics object. That analytics object is built inline from the app's io value and
   * analytics config.
   */
  val requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseProvider, appComponent.phoneNumberFormatter, verifyRecaptchaUseCaseProvider, OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.io.widen(), appComponent.analyticsConfigFactory), appComponent.currentTimeUseCase)

  /**
   * The expiry handler reuses updateSardineSdkSessionKeyUseCaseProvider and the same key
   * repository as the refresh use case. It is passed to AccountHelperViewModel, PinViewModel and
   * SignUpViewModel.
   */
  val handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepo, updateSardineSdkSessionKeyUseCaseProvider.widen())

  /**
   * The account helper receives the phone-update flag together with reset-PIN, session key
   * refresh, data submission and expiry handling.
   */
  val accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appComponent.sessionProvider, appComponent.phoneNumberUpdateEnabled, requestResetPinUseCaseProvider.widen(), appComponent.authDataStorageFactory, getAndUpdateSardineKeyUseCaseProvider.widen(), appComponent.submitSardineDataUseCase.widen(), handleSessionKeyExpiryUseCaseProvider)

  /**
   * This observer provider is passed to both third-party configuration use cases below.
   */
  val amplitudeUserDataChangesObserverProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * The auth config is built by calling the module factory's constructor directly, not through
   * create. It feeds the support identity factory, the phone formatter,
   * RequestMandatoryPermissionsViewModel and SignUpViewModel.
   */
  val provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appComponent.contextFactory, appComponent.phoneNumberFormat, appComponent.appVersionStorageFactory))

  /**
   * The support identity factory combines the app's security settings with the auth config from
   * the line above.
   */
  val zendeskIdentityFactoryProvider = ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsFactory.widen(), provideAuthConfigProvider)

  /**
   * LayoutUtils2.provideThirdPartyRepo receives the third-party ID API built from
   * thirdPartyModule. Both configuration use cases share the result.
   */
  val thirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorFactory))

  /**
   * Set PIN builds its own coroutine third-party configuration inline, with the same nine inputs
   * as configureThirdPartyAppsUseCaseProvider further down. These are separate provider objects,
   * so editing one argument list does not change the other.
   */
  val setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(), appComponent.brazeInitializer, appComponent.brazeUserTrackerFactory, appComponent.thirdPartyAppsDependencyProvider, appComponent.localeManagerFactory.widen(), crashInfoProvider, zendeskIdentityFactoryProvider.widen(), appComponent.zendeskSdkConfiguratorFactory.widen(), thirdPartyRepoProvider), appComponent.getUserIdUseCaseFactory.widen(), getPhoneNumberUseCaseProvider.widen())

  val confirmPinAmplitudeAnalyticsProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.io.widen())

  /**
   * The one-draw schedule is built from the drawn amortization schedule of the app-wide LPS
   * repository.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen()))

  /**
   * The drawn account schedule receives two schedule use cases: the one-draw provider from the
   * line above and an installments variant built inline from the repayment schedule. Both read
   * from lpsRepoFactory.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseProvider.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen())).widen())

  val getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCase))

  /**
   * The account lookup joins five inputs: the repository, product sync, drawn schedules, repayment
   * information (which depends on the current time), and a repeat-borrower check that also reads
   * security settings.
   */
  val lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen(), appComponent.syncLpsProductUseCaseFactory, getDrawnAccountWithRepaymentScheduleUseCaseProvider.widen(), getLpsRepaymentInformationUseCaseProvider.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoFactory.widen(), appComponent.securitySettingsFactory.widen()))

  val lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory, appComponent.lpsRepoFactory.widen(), appComponent.syncLpsProductUseCaseFactory)

  /**
   * Account sync can both fetch and create an account, and it also receives due-banner dismissal
   * backed by LPS storage. ConfirmPinViewModel and PinViewModel both take this provider.
   */
  val syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory, lpsGetAccountUseCaseProvider.widen(), lpsCreateAccountUseCaseProvider.widen(), appComponent.syncLpsProductUseCaseFactory, MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory)).widen())

  /**
   * Enrollment runs from the registration API through a remote source and a repository that adds
   * device data, and pairs the result with the shared keystore manager. ConfirmPinViewModel and
   * PinViewModel both receive it.
   */
  val enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorFactory)), attributionDeviceDataFactoryProvider.widen()), biometricKeystoreManagerProvider.widen())

  /**
   * The enrollment eligibility argument is built inline from the default-enrollment flag and the
   * device biometric status, so both of those shared providers feed it.
   */
  val confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageFactory, appComponent.sessionProvider, appComponent.brazeUserTrackerFactory, setPinUseCaseProvider.widen(), confirmPinAmplitudeAnalyticsProvider.widen(), appComponent.securitySettingsFactory.widen(), syncLpsAccountUseCaseProvider.widen(), enrollBiometricsUseCaseProvider.widen(), appComponent.setBiometricsDismissedUseCase.widen(), CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(), checkDeviceBiometricStatusUseCaseProvider.widen()))

  /**
   * Reading SIM numbers needs the app's permissions checker. Both the new-device analytics and the
   * login analytics receive this provider.
   */
  val simPhoneNumberProvidersProvider = SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextFactory, appComponent.permissionsCheckerFactory.widen())

  val newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(appComponent.sessionProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersProvider), appComponent.phoneNumberFormatter)

  /**
   * SetPinViewModel depends only on the session provider.
   */
  val setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appComponent.sessionProvider)

  val submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen())

  /**
   * This phone formatter uses the auth config together with the application context. Only
   * SecurityQuestionsViewModel receives it.
   */
  val phoneFormatterProvider = PhoneFormatter_Factory.create(appComponent.applicationContextFactory, provideAuthConfigProvider)

  val forgotPinAmplitudeAnalyticsProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.io.widen())

  /**
   * A single security questions config, taken from authUiConfig, is shared by the layout mapper
   * and the error mapper.
   */
  val securityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfig)

  val securityQuestionsLayoutMapperProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)

  /**
   * The error mapper is created inline from the same config provider as
   * securityQuestionsLayoutMapperProvider.
   */
  val securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(appComponent.sessionProvider, submitSecurityAnswersUseCaseProvider.widen(), appComponent.localeManagerFactory.widen(), phoneFormatterProvider, forgotPinAmplitudeAnalyticsProvider.widen(), securityQuestionsLayoutMapperProvider.widen(), SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider))

  val setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionProvider, appComponent.phoneNumberUpdateStorage)

  val learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appComponent.sessionProvider, appComponent.brazeUserTrackerFactory)

  /**
   * The notification permission config is built inline from the auth domain config and the
   * application context.
   */
  val permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(), appComponent.authDataStorageFactory, appComponent.permissionsBrazeAnalytics.widen(), appComponent.permissionsProvideStorageFactory, appComponent.permissionsDomainConfig, NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig), appComponent.applicationContextFactory).widen())

  /**
   * Both mandatory-permission view models submit privacy consent through the same app-wide use
   * case. They differ in the remaining inputs.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(), appComponent.permissionConsentsConfig, appComponent.permissionsDomainConfig, appComponent.submitPrivacyConsentStatusUseCase.widen())

  /**
   * This view model also receives a request-permissions screen config derived from authUiConfig,
   * plus the auth config.
   */
  val requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsProvideStorageFactory, appComponent.submitPrivacyConsentStatusUseCase.widen(), provideAuthConfigProvider, appComponent.permissionsDomainConfig, appComponent.permissionConsentsConfig, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfig))

  val notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory))

  /**
   * Login analytics combines the analytics config, the SIM phone number provider and io.
   */
  val loginAmplitudeAnalyticsProvider = LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigFactory, simPhoneNumberProvidersProvider.widen(), appComponent.io.widen())

  /**
   * Login pairs the shared coroutine auth repository with a session key refresh.
   */
  val loginUseCaseProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen())

  val loginBrazeAnalyticsProvider = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

  val pinUiStateMapperProvider = PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatter.widen())

  /**
   * This configuration use case has the same argument list as the inline coroutine one inside
   * setPinUseCaseProvider, but it is a separate provider. Only PinViewModel uses it.
   */
  val configureThirdPartyAppsUseCaseProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(), appComponent.brazeInitializer, appComponent.brazeUserTrackerFactory, appComponent.thirdPartyAppsDependencyProvider, appComponent.localeManagerFactory.widen(), crashInfoProvider, zendeskIdentityFactoryProvider.widen(), appComponent.zendeskSdkConfiguratorFactory.widen(), thirdPartyRepoProvider)

  /**
   * The denied-permission check compares the app's permissions checker against
   * permissionsDomainConfig.
   */
  val hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(), appComponent.permissionsDomainConfig)

  /**
   * The biometric auth repository combines the biometric auth API with device data. The
   * preparation use case and the inline challenge use case in PinViewModel both take it.
   */
  val biometricAuthRepoProvider = BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorFactory)), attributionDeviceDataFactoryProvider.widen())

  /**
   * Preparation uses the auth repository, the keystore manager and the stored phone number in its
   * formatted form.
   */
  val prepareBiometricAuthenticationUseCaseProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoProvider, biometricKeystoreManagerProvider.widen(), getPhoneNumberUseCaseProvider.widen(), appComponent.phoneNumberFormatter.widen())

  /**
   * PinViewModel takes twenty-six positional arguments in the order of
   * PinViewModelImpl_Factory.create. The challenge use case built inline here shares its
   * repository, phone number provider and security settings with other biometric providers above.
   */
  val pinViewModelImplProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsProvider.widen(), appComponent.authDataStorageFactory, loginUseCaseProvider.widen(), appComponent.sessionProvider, loginBrazeAnalyticsProvider.widen(), appComponent.phoneNumberFormatter.widen(), syncLpsAccountUseCaseProvider.widen(), pinUiStateMapperProvider.widen(), configureThirdPartyAppsUseCaseProvider.widen(), hasPermissionsDeniedUseCaseProvider.widen(), appComponent.currentTimeUseCase, getPhoneNumberUseCaseProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(), appComponent.submitSardineDataUseCase.widen(), handleSessionKeyExpiryUseCaseProvider.widen(), checkDeviceBiometricStatusUseCaseProvider.widen(), prepareBiometricAuthenticationUseCaseProvider.widen(), AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoProvider.widen(), getPhoneNumberUseCaseProvider.widen(), appComponent.phoneNumberFormatter.widen(), appComponent.securitySettingsFactory.widen()), biometricKeystoreManagerProvider.widen(), appComponent.securitySettingsFactory.widen(), appComponent.connectivityObserver.widen(), isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(), enrollBiometricsUseCaseProvider.widen(), appComponent.setBiometricsDismissedUseCase.widen(), appComponent.isLoginPinBiometricsToggleCheckedUseCase.widen(), appComponent.setLoginPinBiometricsToggleCheckedUseCase.widen())

  val signUpAmplitudeAnalyticsProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.io.widen(), appComponent.analyticsConfigFactory)

  /**
   * Like the coroutine auth API, the auth service receives authDataConfig. The user service on the
   * next line does not.
   */
  val provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorFactory, appComponent.authDataConfig)

  val provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorFactory)

  /**
   * This register request factory also takes the application context, which the V5 factory above
   * does not.
   */
  val atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextFactory, appComponent.appVersionStorageFactory, appComponent.lpsCoreApiFactory)

  /**
   * AuthDataSource combines both services, device data, a login mapper that takes no inputs, and
   * the register request factory from the line above.
   */
  val authDataSourceProvider = AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider, attributionDeviceDataFactoryProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)

  val shouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfig)

  /**
   * The interactor and its inline register use case both wrap the same authDataSourceProvider. The
   * interactor also reads security settings and the promoter promo code flag.
   */
  val atlasAuthInteractorProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), appComponent.securitySettingsFactory.widen(), shouldSendPromoterPromoCodeSegmentProvider, RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  val phoneNumberUpdateAnalyticsProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

  /**
   * Deleting the session key needs only the app-wide key repository. Only SignUpViewModel receives
   * it.
   */
  val deleteSardineKeyUseCaseProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo)

  /**
   * Registration with reCAPTCHA obtains a token directly and does not call
   * verifyRecaptchaUseCaseProvider. It uses the shared coroutine auth repository and the current
   * time.
   */
  val registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseProvider.widen(), appComponent.currentTimeUseCase, coroutineAuthRepoProvider.widen(), appComponent.phoneNumberFormatter.widen())

  /**
   * Both sign-up error mappers share one time formatter provider.
   */
  val timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)

  val signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * SignUpViewModel receives both registration paths: atlasAuthInteractorProvider and
   * registerUserWithRecaptchaUseCaseProvider. It also gets both error mappers and an email
   * verification flag built inline from app config and the network provider. Its twenty arguments
   * are positional.
   */
  val signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(appComponent.authDataStorageFactory, appComponent.sessionProvider, signUpAmplitudeAnalyticsProvider.widen(), appComponent.phoneNumberFormatter.widen(), appComponent.telephonyTools.widen(), atlasAuthInteractorProvider.widen(), provideAuthConfigProvider, phoneNumberUpdateAnalyticsProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(), deleteSardineKeyUseCaseProvider.widen(), appComponent.submitSardineDataUseCase.widen(), handleSessionKeyExpiryUseCaseProvider.widen(), appComponent.trackTextChangeUseCase.widen(), appComponent.trackFocusChangeUseCase.widen(), verifyRecaptchaUseCaseProvider.widen(), appComponent.currentTimeUseCase, registerUserWithRecaptchaUseCaseProvider.widen(), signUpErrorMapperProvider.widen(), signUpErrorMapperV5Provider.widen(), IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationEnabled, appComponent.networkProvider.widen()))

  val splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory)

  val splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfig)

  /**
   * The splash data resolver is built inline from the string resource resolver and a typed
   * resource resolver over the context.
   */
  val splashViewModelImplProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider, appComponent.localeManagerFactory.widen(), appComponent.sessionProvider, splashConfigProvider, SplashDataResolver_Factory.create(appComponent.stringResourceResolverFactory, TypedResourceResolver_Factory.create(appComponent.contextFactory)))

  /**
   * AmountDepositedViewModel reads only the LPS storage.
   */
  val amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)

  /**
   * The takeover view model provider is constructed directly with no inputs.
   */
  val underwritingDocUploadTakeoverViewModelImplProvider = UnderwritingDocUploadTakeoverViewModelImpl_Factory()

  /**
   * Row mapping for document selection is configured by the app-wide
   * underwritingDocUploadUiConfig.
   */
  val underwritingDocSelectionViewModelImplProvider = UnderwritingDocSelectionViewModelImpl_Factory(UnderwritingDocRowUiModelMapperImpl_Factory(appComponent.underwritingDocUploadUiConfig))

  // ViewModel providers keyed by ViewModel class, handed to the shared TalaViewModelFactory
  val talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
    f_2(18).apply {
      // Each key is the view model class the activity asks for, and each value is a provider
      // declared above. A class that is not one of these keys cannot be produced through
      // viewModelFactory.
      E0(AuthViewModel::class.java, authViewModelImplProvider)
      E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
      E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
      E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
      E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
      E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
      E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
      E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
      E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
      E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
      E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
      E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
      E0(PinViewModel::class.java, pinViewModelImplProvider)
      E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
      E0(SplashViewModel::class.java, splashViewModelImplProvider)
      // The first sixteen entries cover authentication, PIN, permissions, splash and amount
      // deposited. The upload flow's entries follow.
      E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
      // Takeover and selection are the only upload view models in this map. Options, success and
      // preview are registered only in the map that inject builds.
      E0(UnderwritingDocUploadTakeoverViewModel::class.java, underwritingDocUploadTakeoverViewModelImplProvider)
      E0(UnderwritingDocSelectionViewModel::class.java, underwritingDocSelectionViewModelImplProvider)
    }.I0()))

  /**
   * Document upload goes through a repository that combines the app-wide remote document source
   * with a local task source built on workManagerHolder. Only the options view model factory uses
   * it.
   */
  val uploadDocumentUseCaseProvider = UploadDocumentUseCaseImpl_Factory(DocumentRepoImpl_Factory(appComponent.documentRemoteDataSourceFactory, DocumentTasksLocalDataSourceImpl_Factory(appComponent.workManagerHolder)))

  /**
   * The fragment manager and activity providers are used only by the actionable error navigator
   * chain for the options view model.
   */
  val fragmentManagerProvider = e_2.a(fragmentManager)

  val activityProvider = e_2.a(activity)

  /**
   * The options factory gets the upload use case and an error navigator. The navigator chain needs
   * the fragment manager, the activity, and an activity factory built from fragmentActivity. Each
   * get on the adapter Provider calls the wrapped provider again and casts the result to
   * ActionableErrorNavigator, so a provided object of another type throws ClassCastException at
   * that point.
   */
  val underwritingDocUploadOptionsViewModelFactoryProvider = e_2.a(UnderwritingDocUploadOptionsViewModelFactory_Impl(UnderwritingDocUploadOptionsViewModelImpl_Factory(uploadDocumentUseCaseProvider, c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentManagerProvider, activityProvider.widen(), c_2.c(FactoryHelper.createActivityFactory(e_2.a(fragmentActivity))))).let { navigator -> Provider { navigator.get() as ActionableErrorNavigator } })))

  /**
   * The success and preview factories are created with no dependencies.
   */
  val underwritingDocUploadSuccessViewModelFactoryProvider = e_2.a(UnderwritingDocUploadSuccessViewModelFactory_Impl())

  val underwritingDocUploadPreviewViewModelFactoryProvider = e_2.a(UnderwritingDocUploadPreviewViewModelFactory_Impl())

  /**
   * The activity parameter is the instance receiving the fields. The activities used by the
   * navigator chain were fixed at construction and are not read here. The fields are set in the
   * order shown.
   */
  override fun inject(activity: UnderwritingDocUploadActivity) {
    // The result of get is cast to ViewModelProvider.Factory. If it has another type, the cast
    // throws ClassCastException before any other field is set.
    activity.viewModelFactory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    // These three view models are reachable only through this map, not through
    // talaViewModelFactoryProvider. A class that needs a SavedStateHandle factory must be added
    // here, and a class added only to the keyed map above will not be found through this field.
    activity.viewModelFactoryWithSavedStateHandle = ViewModelFactoryWithSavedStateHandleImpl(mapOf<Class<out ViewModel>, Provider<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>>>(UnderwritingDocUploadOptionsViewModel::class.java to underwritingDocUploadOptionsViewModelFactoryProvider.widen(), UnderwritingDocUploadSuccessViewModel::class.java to underwritingDocUploadSuccessViewModelFactoryProvider.widen(), UnderwritingDocUploadPreviewViewModel::class.java to underwritingDocUploadPreviewViewModelFactoryProvider.widen()))
    // The status checker gets its storage from a new SecurePreferences on the module context, and
    // a PermissionsCheckerImpl over the application context. It does not use
    // appComponent.permissionsCheckerFactory, which the view model providers above receive.
    activity.permissionsStatusChecker = PermissionsStatusChecker(PermissionsModule_Companion_ProvideStorageFactory.getStorage(SecurePreferences(appComponent.appInitializerModule.context)), PermissionsCheckerImpl(AppInitializerModule_ProvideApplicationContextFactory.provideApplicationContext(appComponent.appInitializerModule)))
    // permissionsStorage comes from its own getStorage call on another new SecurePreferences, not
    // from the object passed into permissionsStatusChecker on the line above.
    activity.permissionsStorage = PermissionsModule_Companion_ProvideStorageFactory.getStorage(SecurePreferences(appComponent.appInitializerModule.context))
    // A new settings navigator is created on each call to inject.
    activity.androidAppSettingsNavigator = AndroidAppSettingsNavigatorImpl()
    // The locale manager is read from the app-wide provider when inject runs and cast to
    // LocaleManager. The cast throws ClassCastException if the provider returns another type.
    activity.localeManager = appComponent.localeManagerFactory.get() as LocaleManager
  }
}
