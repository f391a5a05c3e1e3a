package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.crash.CrashInfo

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.otp.presentation.nosimpopup.NoSimPopupDisplayerImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.atlas.dagger.support.OtpToSupportNavigatorImpl
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.auth.activities.ActionableErrorNavigationModule
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthActivity_MembersInjector
import co.fentetia.atlas.auth.fragments.TalaAuthFragmentsProvider_Factory
import co.fentetia.atlas.auth.domain.usecase.IsOtpResetModeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SaveResetModeUseCaseImpl_Factory
import co.fentetia.atlas.auth.data.repo.OtpResetModeRepoImpl_Factory
import co.fentetia.atlas.auth.activities.AuthComponent
import co.fentetia.atlas.auth.activities.AuthViewModel
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.activities.FragmentManagerModule_Companion_FragmentManagerFactory
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl_Factory
import co.fentetia.atlas.auth.analytics.AuthIssueTrackingAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl
import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedNavigatorImpl
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideConfirmPinFragmentResourcesFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSetPinFragmentResourcesFactory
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
import co.fentetia.atlas.auth.domain.interactor.AuthOtpUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.domain.usecase.ResendOtpUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.states.StatesManager_Factory
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CleanLogoutUseCaseImpl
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
import co.fentetia.atlas.auth.fragments.base.PreconfiguredAuthFragment
import co.fentetia.atlas.auth.fragments.base.PreconfiguredAuthFragment_MembersInjector
import co.fentetia.atlas.auth.fragments.help.AccountHelperFragment
import co.fentetia.atlas.auth.fragments.help.AccountHelperFragment_MembersInjector
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.atlas.auth.fragments.pin.confirmpin.ConfirmPinFragment
import co.fentetia.atlas.auth.fragments.pin.confirmpin.ConfirmPinFragment_MembersInjector
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceBottomSheet
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceBottomSheet_MembersInjector
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceNavigatorImpl
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModel
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinFragment
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinFragment_MembersInjector
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.AuthHelpCenterNavigatorImpl
import co.fentetia.atlas.auth.fragments.security.ResetPinVerificationOverviewFragment
import co.fentetia.atlas.auth.fragments.security.ResetPinVerificationOverviewFragment_MembersInjector
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsFragment
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsFragment_MembersInjector
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessFragment
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessFragment_MembersInjector
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModel
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.host.AuthHostFragment
import co.fentetia.atlas.auth.host.AuthHostFragment_MembersInjector
import co.fentetia.atlas.auth.learn.LearnMoreFragment
import co.fentetia.atlas.auth.learn.LearnMoreFragment_MembersInjector
import co.fentetia.atlas.auth.learn.LearnMoreViewModel
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModel
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionHandlerImpl
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.PinFragment
import co.fentetia.atlas.auth.pin.presentation.PinFragment_MembersInjector
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.navigators.PinToSupportNavigatorImpl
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
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorFragment
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorFragment_MembersInjector
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory
import co.fentetia.atlas.auth.splash.SplashFragment
import co.fentetia.atlas.auth.splash.SplashFragment_MembersInjector
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory
import co.fentetia.atlas.braze.BrazeInitializerImpl
import co.fentetia.atlas.demo.navigation.DemoConfigScreenNavigatorStub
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
import co.fentetia.atlas.otp.config.di.OtpConfigModule
import co.fentetia.atlas.otp.config.di.OtpConfigModule_ProvidesOtpUiConfigFactory
import co.fentetia.atlas.otp.domain.SimAvailabilityCheckerImpl_Factory
import co.fentetia.atlas.otp.presentation.OtpFragment_MembersInjector
import co.fentetia.atlas.otp.presentation.OtpViewModel
import co.fentetia.atlas.otp.presentation.OtpViewModelImpl_Factory
import co.fentetia.atlas.otp.domain.OtpUseCase
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import dagger.internal.Provider
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.selfie.auth.SelfieAuthIncodeWrapper
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.simtools.OtpListenerImpl_Factory
import co.fentetia.atlas.synchronization.domain.RetryPendingUploadUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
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
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.support.zendesk.requestconfiguration.SupportRequestConfigurationFactoryImpl
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import layout.LayoutUtils2
import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideGoogleWebClientIdFactory
import co.fentetia.atlas.auth.domain.usecase.VerifyEmailSsoUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineVerifySelfieAuthUseCaseImpl_Factory
import co.fentetia.atlas.auth.analytics.EmailVerificationAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ResetPinOverviewAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.presentation.emailverification.EmailVerificationViewModel
import co.fentetia.atlas.auth.presentation.emailverification.EmailVerificationViewModelFactory_Impl
import co.fentetia.atlas.auth.presentation.emailverification.EmailVerificationViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModel
import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModelFactory_Impl
import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModelImpl_Factory
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorViewModel
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorViewModelFactory_Impl
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorViewModelImpl_Factory
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

/**
 * The auth screens' component: AuthActivity and the fragments of its flow (splash, host, OTP, PIN,
 * set and confirm PIN, reset and security questions, help). Built by AuthComponent_38dd2ddaFactory
 * once per AuthActivity, it holds the view model map of the auth screens and the navigators bound
 * to that activity. Every field is assigned exactly once in init.
 */
internal class AuthComponent_38dd2ddaImpl(appComponent: AppInitializerComponentImpl,
        atlasAuthServiceModule: AtlasAuthServiceModule, attributionApiModule: AttributionApiModule,
        recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule, thirdPartyModule: ThirdPartyModule,
        crossmintApiModule: CrossmintApiModule, cryptoConfigModule: CryptoConfigModule,
        cryptoWalletApiModule: CryptoWalletApiModule, activity: AuthActivity) : AuthComponent {
  /**
   * Kept as a field because the inject methods read app-level providers (locale manager, Braze,
   * help center) from it after construction.
   */
  public final val appComponent: AppInitializerComponentImpl
  
  public final val attributionInteractorFactory: AttributionInteractorImpl_Factory
  
  public final val talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory
  
  public final val updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory
  
  public final val crashInfoProvider: i_2<CrashInfo>
  
  public final val biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory
  
  public final val biometricCheckerFactory: BiometricCheckerImpl_Factory
  
  public final val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory
  
  public final val postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory
  
  public final val cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory
  
  public final val blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory
  
  public final val cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory
  
  public final val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory
  
  public final val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory
  
  public final val getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory
  
  public final val recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory
  
  public final val isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
  
  public final val authViewModelFactory: AuthViewModelImpl_Factory
  
  public final val coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
  
  public final val coroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
  
  public final val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory
  
  public final val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory
  
  public final val coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory
  
  public final val verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory
  
  public final val resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory
  
  public final val atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory
  
  public final val coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory
  
  public final val coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory
  
  public final val getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory
  
  public final val recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory
  
  public final val getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory
  
  public final val updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
  
  public final val getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory
  
  public final val verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory
  
  public final val requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory
  
  public final val handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory
  
  public final val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory
  
  public final val amplitudeUserDataChangesObserver: i_2<AmplitudeUserDataChangesObserver>
  
  public final val authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory
  
  public final val zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory
  
  public final val thirdPartyIdApiProvider: i_2<ThirdPartyIdRepo>
  
  public final val setPinUseCaseFactory: SetPinUseCaseImpl_Factory
  
  public final val confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory
  
  public final val oneDrawDrawnRepaymentScheduleUseCaseFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
  
  public final val getDrawnAccountWithRepaymentScheduleUseCaseFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
  
  public final val getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory
  
  public final val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory
  
  public final val lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory
  
  public final val syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory
  
  public final val enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory
  
  public final val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory
  
  public final val simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory
  
  public final val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory
  
  public final val setPinViewModelFactory: SetPinViewModelImpl_Factory
  
  public final val submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory
  
  public final val phoneFormatterFactory: PhoneFormatter_Factory
  
  public final val forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory
  
  public final val securityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
  
  public final val securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory
  
  public final val securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory
  
  public final val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory
  
  public final val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory
  
  public final val permissionsViewModelFactory: PermissionsViewModelImpl_Factory
  
  public final val requestDeniedMandatoryPermissionsViewModelFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
  
  public final val requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory
  
  public final val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory
  
  public final val loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory
  
  public final val loginUseCaseFactory: LoginUseCaseImpl_Factory
  
  public final val loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory
  
  public final val pinUiStateMapperFactory: PinUiStateMapperImpl_Factory
  
  public final val configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory
  
  public final val hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory
  
  public final val biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory
  
  public final val prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory
  
  public final val pinViewModelFactory: PinViewModelImpl_Factory
  
  public final val signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory
  
  public final val authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory
  
  public final val userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory
  
  public final val atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory
  
  public final val authDataSourceFactory: AuthDataSource_Factory
  
  public final val shouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
  
  public final val atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory
  
  public final val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory
  
  public final val deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory
  
  public final val registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory
  
  public final val timeFormatter: i_2<*>
  
  public final val signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory
  
  public final val signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory
  
  public final val signUpViewModelFactory: SignUpViewModelImpl_Factory
  
  public final val splashAmplitudeAnalytics: i_2<*>
  
  public final val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory
  
  public final val splashViewModelFactory: SplashViewModelImpl_Factory
  
  
  
  
  
  
  
  
  
  
  
  public final val activityProvider: e_2<AuthActivity>

  public final val logoutPerformerProvider: i_2<LogoutPerformer>

  public final val actionableErrorNavigatorFactoryProvider: e_2<ActionableErrorNavigatorFactory>

  public final val statesManagerProvider: i_2<StatesManager>

  public final val otpViewModelFactory: OtpViewModelImpl_Factory

  public final val viewModelFactoryProvider: i_2<*>
  
  /**
   * Each factory is created only after all of its inputs have been assigned. Moving a line above
   * the line that assigns one of its arguments makes Kotlin reject the read of an unassigned val.
   * Moving a local value below its first use does not compile either.
   */
  init {
    this.appComponent = appComponent
    // The one AuthActivity this component was created for: every navigator, the fragment manager
    // and the logout performer below are bound to it.
    activityProvider = e_2.a(activity)

    logoutPerformerProvider = c_2.c { LogoutPerformerImpl(activity) }

    actionableErrorNavigatorFactoryProvider = Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider))

    // Activity scoped: the activity and every auth fragment share one states manager, which holds
    // the auth flow's stack of screens.
    statesManagerProvider = c_2.c(StatesManager_Factory.create(appComponent.authDataStorageFactory,
        appComponent.securitySettingsFactory, appComponent.phoneNumberFormat,
        l_2.b(AuthIssueTrackingAmplitudeAnalyticsImpl_Factory), RetryPendingUploadUseCaseImpl_Factory(appComponent.dataSyncInteractorProvider)))
    // The attribution API is built from attributionApiModule and the shared services generator. It
    // stays local because only the attribution interactor on the next line consumes it.
    val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
        appComponent.servicesGeneratorFactory))
    
    // Consumed only by authViewModelFactory.
    attributionInteractorFactory = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
    
    // promoCodeLocalStorageFactory is used twice: here, and again directly by AuthViewModel as
    // promoCodeLocalStorageValue. Both consumers get the same factory object.
    talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(appComponent.sharedPreferencesFactory.widen(),
        appComponent.promoCodeLocalStorageImplProvider.widen())
    
    // appComponent.sardineInitializerImplProvider is also passed to the session-key and get-and-update use
    // cases further down. All three receive the same appComponent property.
    updateSardineSdkFlowUseCaseFactory = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
    
    // The crash-info provider; used as-is by AuthViewModel, both configure-third-party-apps use cases
    // and the OTP use case, so it has to be assigned before any of them.
    crashInfoProvider = LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule,
        appComponent.sardineProvider, appComponent.applicationContextFactory)
    
    // contextValue comes from contextFactory, while applicationValue comes from
    // applicationContextFactory. They are different appComponent properties. The keystore manager,
    // AuthConfigProvider and TypedResourceResolver take contextValue, and most other consumers
    // take applicationValue.
    val contextValue = appComponent.contextFactory
    
    // securitySettingsFactory is shared by the biometric keystore, AuthViewModel, the
    // repeat-borrower check, zendeskIdentityFactory, the auth interactor, the challenge use case,
    // ConfirmPin and Pin.
    val securityRepoImplValue = appComponent.securitySettingsFactory
    
    val applicationValue = appComponent.applicationContextFactory
    
    // One keystore manager factory feeds the device status check, enrollment, biometric
    // preparation and PinViewModel. Replacing it here changes all four.
    biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.create(contextValue,
        securityRepoImplValue.widen())
    
    biometricCheckerFactory = BiometricCheckerImpl_Factory.create(applicationValue)
    
    val biometricsAuthEnabledValue = appComponent.isBiometricsAuthEnabledProvider
    
    val extensionRemoteConfigValue = appComponent.extensionRemoteConfigFactory
    
    // Stays local because checkDeviceBiometricStatusUseCaseFactory on the next statement is its
    // only consumer.
    val isBiometricAuthEnabledUseCaseFactory = IsBiometricAuthEnabledUseCaseImpl_Factory.create(biometricsAuthEnabledValue,
        extensionRemoteConfigValue)
    
    // Shared by postAuthNavigationDestinationUseCaseFactory, canEnrollBiometrics and PinViewModel,
    // so all three see the same keystore, checker and enabled-flag inputs.
    checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
        biometricKeystoreManagerFactory.widen(), biometricCheckerFactory.widen(), isBiometricAuthEnabledUseCaseFactory)
    
    val initialPermissionsStatusUseCaseValue = appComponent.getInitialPermissionsStatusUseCaseImplProvider
    
    val isBiometricsDismissedUseCaseValue = appComponent.isBiometricsDismissedUseCaseImplProvider
    
    postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseFactory,
        initialPermissionsStatusUseCaseValue.widen(), isBiometricsDismissedUseCaseValue.widen())
    
    // The wallet API is built from cryptoWalletApiModule and the shared services generator.
    cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
        appComponent.servicesGeneratorFactory))
    
    // Unlike the other APIs here, this one does not go through servicesGeneratorFactory. It is
    // built from cryptoConfigModule's config plus AppOkHttpDecorator_Factory.getInstance().
    blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
        AppOkHttpDecorator_Factory.getInstance())))
    
    val cryptoKeystoreManagerImplValue = CryptoKeystoreManagerImpl_Factory.create(applicationValue)
    
    cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(applicationValue,
        cryptoKeystoreManagerImplValue)
    
    createWalletRequestMapperFactory = CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)
    
    // The repo combines the remote wallet source, the blockchain source and the local
    // keystore-backed source with two mappers. Both the wallet-details and signer-recovery use
    // cases read through this one repo factory.
    cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceFactory.widen(),
        blockchainRemoteDataSourceFactory.widen(), cryptoLocalDataSourceFactory.widen(), createWalletRequestMapperFactory,
        WalletDetailsDataToDomainMapper_Factory.create())
    
    getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)
    
    val recoverWalletSignerUseCaseFactory = RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoFactory,
        AndroidDeviceInfoProvider_Factory.create(applicationValue))
    
    // Reached by AuthViewModel only through this factory.
    recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
        getWalletDetailsUseCaseFactory.widen(), recoverWalletSignerUseCaseFactory.widen())
    
    // Combines the enrollment flag with networkProvider. It is consumed by AuthViewModel,
    // canEnrollBiometrics and PinViewModel.
    isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentConfigProvider,
        appComponent.networkProvider.widen())
    
    val zendeskSdkProviderValue = appComponent.zendeskSdkConfiguratorImplProvider
    
    val realUxCamSessionControllerValue = appComponent.realUxCamSessionControllerFactory
    
    val analyticsTrackerValue = appComponent.analyticsTrackerProvider
    
    val authDataStorageValue = appComponent.authDataStorageFactory
    
    val localManagerImplValue = appComponent.localeManagerFactory
    
    val promoCodeLocalStorageValue = appComponent.promoCodeLocalStorageImplProvider
    
    val sessionTrackerImplValue = appComponent.sessionTrackerImplProvider
    
    val authStateValue = appComponent.authStateProvider
    
    val shouldEnableFullscreenConsentsValue = appComponent.permissionConsentsConfigProvider
    
    val syncSDUIFeatureFlagsUseCaseImplValue = appComponent.syncSduiFeatureFlagsUseCase
    
    val getPrivacyConsentStatusUseCaseValue = appComponent.getPrivacyConsentStatusUseCaseImplProvider
    
    // Arguments are matched by position. Keep the 19 values in the order of the create signature,
    // because two neighbours of the same type could be swapped without a compile error.
    authViewModelFactory = AuthViewModelImpl_Factory.create(zendeskSdkProviderValue.widen(), realUxCamSessionControllerValue.widen(),
        securityRepoImplValue.widen(), analyticsTrackerValue, attributionInteractorFactory.widen(), authDataStorageValue, localManagerImplValue.widen(),
        promoCodeLocalStorageValue.widen(), talaReferrerLocalStorageFactory.widen(), sessionTrackerImplValue.widen(), authStateValue.widen(),
        shouldEnableFullscreenConsentsValue, updateSardineSdkFlowUseCaseFactory.widen(), crashInfoProvider,
        postAuthNavigationDestinationUseCaseFactory.widen(), syncSDUIFeatureFlagsUseCaseImplValue.widen(),
        getPrivacyConsentStatusUseCaseValue.widen(), recoverWalletIfNecessaryUseCaseFactory.widen(),
        isDefaultBiometricEnrollmentEnabledUseCaseFactory)
    
    // Only the unauthenticated API and authServiceFactory take appComponent.authDataConfig. The
    // authenticated API and userServiceFactory get just the services generator.
    coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactory, appComponent.authDataConfig)
    
    coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactory)
    
    val securePreferencesValue = appComponent.securePreferencesProvider
    
    // This device-data factory is shared by the login and set-PIN request providers, the recaptcha
    // remote source, both biometric repos and authDataSourceFactory. It must be assigned before
    // its first reader.
    attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(applicationValue,
        securePreferencesValue)
    
    atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)
    
    // Both request providers (login and set-PIN) are built on attributionDeviceDataFactory, so
    // login and set-PIN requests take their device data from the same source.
    coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiFactory,
        coroutineAuthAuthenticatedApiFactory, atlasLoginRequestProviderFactory,
        SetPinRequestProvider_Factory.create(attributionDeviceDataFactory.widen()))
    
    verifySelfieAuthResponseToDomainMapperFactory = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    
    // The reset-PIN mapper is the only mapper in this chain that depends on the locale manager.
    resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(localManagerImplValue.widen()))
    
    // This is the V5 register request. It reaches the coroutine repo. The non-V5
    // AtlasRegisterUserRequest reaches authDataSourceFactory instead and also takes
    // applicationValue.
    atlasRegisterUserV5RequestFactory = AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageFactory,
        appComponent.deviceIdProviderImplProvider)
    
    // This repo backs reset-PIN, set-PIN, security answers, login and registration with recaptcha.
    // A change here reaches all five use cases.
    coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceFactory.widen(),
        EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperFactory,
        resetPinResponseToDomainMapperFactory, atlasRegisterUserV5RequestFactory)
    
    coroutineRequestResetPinUseCaseFactory = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)
    
    val airplaneModeCheckerImplValue = AirplaneModeCheckerImpl_Factory.create(applicationValue)
    
    // Token retrieval also depends on the airplane-mode checker. The token use case is shared by
    // verifyRecaptchaUseCaseFactory and registerUserWithRecaptchaUseCaseFactory.
    getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaInitializerImplProvider.widen(),
        airplaneModeCheckerImplValue)
    
    val recaptchaVerifyServiceValue = RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
        appComponent.servicesGeneratorFactory)
    
    val recaptchaVerifyRemoteDataSourceImplValue = RecaptchaVerifyRemoteDataSourceImpl_Factory.create(recaptchaVerifyServiceValue,
        attributionDeviceDataFactory.widen())
    
    recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(recaptchaVerifyRemoteDataSourceImplValue)
    
    // phoneNumberFormatter is not the same appComponent property as phoneNumberFormat. The
    // formatter feeds the use cases and ViewModels, while phoneNumberFormat feeds only
    // AuthConfigProvider.
    val phoneNumberFormatterImplValue = appComponent.phoneNumberFormatterImplProvider
    
    val currentTimeUseCaseValue = appComponent.getCurrentTimeUseCaseImplProvider
    
    getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.create(authDataStorageValue,
        phoneNumberFormatterImplValue.widen())
    
    // One session-key factory is shared by getAndUpdateSardineKeyUseCaseFactory and
    // handleSessionKeyExpiryUseCaseFactory.
    updateSardineSdkSessionKeyUseCaseFactory = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
    
    // Consumed by recaptcha verification, AccountHelper, login, PinViewModel and SignUp.
    getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo,
        appComponent.isSardineEnabledUseCase.widen(), updateSardineSdkSessionKeyUseCaseFactory, appComponent.sardineKeyAnalyticsImplProvider.widen(),
        appComponent.sardineInitializerImplProvider.widen())
    
    // Used by both reset-PIN and SignUp, so the two flows verify recaptcha with the same token
    // source, repo, phone lookup, key refresh and clock.
    verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseFactory.widen(),
        recaptchaVerifyRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(),
        currentTimeUseCaseValue.widen(), phoneNumberFormatterImplValue.widen())
    
    val otpAmplitudeAnalyticsImplValue = OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
        appComponent.analyticsConfigFactory)
    
    // Reset-PIN goes through recaptcha verification and OTP analytics before reaching the
    // coroutine reset use case.
    requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseFactory,
        phoneNumberFormatterImplValue, verifyRecaptchaUseCaseFactory, otpAmplitudeAnalyticsImplValue,
        currentTimeUseCaseValue)
    
    // Shares sardineRepo with getAndUpdateSardineKeyUseCaseFactory and
    // deleteSardineKeyUseCaseFactory.
    handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepo,
        updateSardineSdkSessionKeyUseCaseFactory.widen())
    
    // The auth screens' view models drive the states manager that this activity renders.
    val sessionProviderImplValue: i_2<AuthStatesManager> = statesManagerProvider.widen()
    
    val phoneNumberUpdateEnabledValue = appComponent.phoneNumberUpdateEnabled
    
    accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.create(sessionProviderImplValue,
        phoneNumberUpdateEnabledValue, requestResetPinUseCaseFactory.widen(), authDataStorageValue,
        getAndUpdateSardineKeyUseCaseFactory.widen(), appComponent.submitSardineDataUseCaseImplProvider.widen(),
        handleSessionKeyExpiryUseCaseFactory)
    
    // Assigned here because both configure-third-party-apps use cases below take it.
    amplitudeUserDataChangesObserver = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE).widen()
    
    val phoneNumberFormatImplValue = appComponent.phoneNumberFormat
    
    val appVersionStorageValue = appComponent.appVersionStorageFactory
    
    // Built with contextValue, not applicationValue. authConfigFactory wraps it and is read by
    // zendeskIdentityFactory, phoneFormatterFactory, RequestMandatoryPermissions and SignUp.
    val authConfigProvider = AuthConfigProvider_Factory(contextValue, phoneNumberFormatImplValue,
        appVersionStorageValue)
    
    authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
    
    zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory.create(securityRepoImplValue.widen(),
        authConfigFactory)
    
    thirdPartyIdApiProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorFactory))
    
    // This coroutine variant reaches only setPinUseCaseFactory. It takes the same nine inputs in
    // the same order as configureThirdPartyAppsUseCaseFactory, which reaches only
    // PinViewModel. An input added to one is not seen by the other.
    val configureThirdPartyAppsUseCaseImplValue = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserver,
        appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerFactory, analyticsTrackerValue,
        localManagerImplValue.widen(), crashInfoProvider, zendeskIdentityFactory.widen(), zendeskSdkProviderValue.widen(),
        thirdPartyIdApiProvider)
    
    // Set-PIN runs through the same coroutine repo as login and reset, and configures third-party
    // apps via the coroutine variant above.
    setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(),
        configureThirdPartyAppsUseCaseImplValue, appComponent.getUserIdUseCaseFactory.widen(),
        getPhoneNumberUseCaseFactory.widen())
    
    // ioDispatcherProvider is also read directly. This alias feeds the ConfirmPin,
    // ForgotPin, Login and SignUp analytics.
    val ioDispatcherProviderImplValue = appComponent.ioDispatcherProvider
    
    confirmPinAmplitudeAnalyticsFactory = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeTrackerProvider.widen())
    
    val lpsRepoImplValue = appComponent.lpsRepoFactory
    
    val lpsGetAmortizationUseCaseImplValue = LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(lpsRepoImplValue.widen())
    
    // The one-draw schedule is derived from the drawn amortization schedule. The installments
    // schedule on the next line is derived from the repayment schedule. Both use the same lpsRepo.
    oneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(lpsGetAmortizationUseCaseImplValue)
    
    val lpsGetRepaymentScheduleUseCaseImplValue = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(lpsRepoImplValue.widen()))
    
    getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(oneDrawDrawnRepaymentScheduleUseCaseFactory.widen(),
        lpsGetRepaymentScheduleUseCaseImplValue.widen())
    
    // Repayment information depends only on the clock, through the installments-information use
    // case.
    getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(currentTimeUseCaseValue.widen()))
    
    val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(lpsRepoImplValue.widen(),
        securityRepoImplValue.widen())
    
    // appComponent.syncLpsProductUseCaseFactory is passed to get-account, create-account and
    // sync-account alike.
    lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(lpsRepoImplValue.widen(), appComponent.syncLpsProductUseCaseFactory,
        getDrawnAccountWithRepaymentScheduleUseCaseFactory.widen(), getLpsRepaymentInformationUseCaseFactory.widen(),
        checkRepeatBorrowerUseCaseFactory)
    
    lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory, lpsRepoImplValue.widen(),
        appComponent.syncLpsProductUseCaseFactory)
    
    val lpsDismissalRepoImplValue = LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory)
    
    val markDueBannerDismissedUseCaseImplValue = MarkDueBannerDismissedUseCaseImpl_Factory.create(lpsDismissalRepoImplValue)
    
    // Sync composes get-account, create-account and the due-banner dismissal. ConfirmPin and
    // PinViewModel both receive this one factory.
    syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
        lpsGetAccountUseCaseFactory.widen(), lpsCreateAccountUseCaseFactory.widen(), appComponent.syncLpsProductUseCaseFactory,
        markDueBannerDismissedUseCaseImplValue.widen())
    
    // This reads the same appComponent property that earlier lines read directly. It is kept as a
    // local for the biometric, auth and consent services below.
    val servicesGeneratorImplValue = appComponent.servicesGeneratorFactory
    
    val biometricRegistrationServiceValue = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
        servicesGeneratorImplValue)
    
    val biometricRegistrationRemoteDataSourceImplValue = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceValue)
    
    // Registration and authentication repos both attach data from
    // attributionDeviceDataFactory.
    val biometricRegistrationRepoImplValue = BiometricRegistrationRepoImpl_Factory.create(
        biometricRegistrationRemoteDataSourceImplValue, attributionDeviceDataFactory.widen())
    
    enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(biometricRegistrationRepoImplValue,
        biometricKeystoreManagerFactory.widen())
    
    // Enrollment eligibility combines the default-enrollment flag with the device biometric
    // status. It stays local because only ConfirmPin consumes it.
    val canEnrollBiometricsUseCaseImplValue = CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
        checkDeviceBiometricStatusUseCaseFactory.widen())
    
    // ConfirmPin gets both enrollment (enroll use case) and eligibility (canEnroll) plus
    // setBiometricsDismissedUseCase. PinViewModel receives the same enroll and dismiss inputs.
    confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(authDataStorageValue, sessionProviderImplValue,
        appComponent.brazeUserTrackerFactory, setPinUseCaseFactory.widen(), confirmPinAmplitudeAnalyticsFactory.widen(),
        securityRepoImplValue.widen(), syncLpsAccountUseCaseFactory.widen(), enrollBiometricsUseCaseFactory.widen(),
        appComponent.setBiometricsDismissedUseCaseImplProvider.widen(), canEnrollBiometricsUseCaseImplValue)
    
    // Shared by the new-device and login analytics.
    simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(applicationValue,
        appComponent.permissionsCheckerFactory.widen())
    
    val newDeviceAmplitudeAnalyticsImplValue = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory)
    
    newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.create(sessionProviderImplValue,
        newDeviceAmplitudeAnalyticsImplValue, phoneNumberFormatterImplValue)
    
    setPinViewModelFactory = SetPinViewModelImpl_Factory.create(sessionProviderImplValue)
    
    submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen())
    
    phoneFormatterFactory = PhoneFormatter_Factory.create(applicationValue, authConfigFactory)
    
    forgotPinAmplitudeAnalyticsFactory = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeTrackerProvider.widen())
    
    // securityQuestionsFragmentConfigFactory feeds both the layout mapper and the error mapper, so
    // both render from the same config.
    securityQuestionsFragmentConfigFactory = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfig)
    
    securityQuestionsLayoutMapperFactory = SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
    
    val securityQuestionsErrorMapperFactory = SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
    
    securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.create(sessionProviderImplValue,
        submitSecurityAnswersUseCaseFactory.widen(), localManagerImplValue.widen(), phoneFormatterFactory,
        forgotPinAmplitudeAnalyticsFactory.widen(), securityQuestionsLayoutMapperFactory.widen(),
        securityQuestionsErrorMapperFactory)
    
    setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.create(sessionProviderImplValue,
        appComponent.phoneNumberUpdateStorage)
    
    learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.create(sessionProviderImplValue,
        appComponent.brazeUserTrackerFactory)
    
    // appComponent.authDomainConfig is read again for the promo-code segment flag.
    val provideShouldShowNotificationPermissionValue = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig)
    
    val notificationPermissionConfigUseCaseImplValue = NotificationPermissionConfigUseCaseImpl_Factory.create(provideShouldShowNotificationPermissionValue,
        applicationValue)
    
    val permissionsCheckerImplValue = appComponent.permissionsCheckerFactory
    
    val permissionsBrazeAnalyticsValue = appComponent.permissionsBrazeAnalyticsImplProvider
    
    val atlasPermissionsStorageImplValue = appComponent.permissionsStorageProvider
    
    val permissionsDomainConfigValue = appComponent.permissionsDomainConfig
    
    // This is the only consumer of the notification-permission config use case.
    permissionsViewModelFactory = PermissionsViewModelImpl_Factory.create(permissionsCheckerImplValue.widen(), authDataStorageValue,
        permissionsBrazeAnalyticsValue.widen(), atlasPermissionsStorageImplValue, permissionsDomainConfigValue,
        notificationPermissionConfigUseCaseImplValue.widen())
    
    // Shared by the denied and the mandatory permission ViewModels.
    val submitPrivacyConsentStatusUseCaseImplValue = appComponent.submitPrivacyConsentStatusUseCaseImplProvider
    
    requestDeniedMandatoryPermissionsViewModelFactory = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
        permissionsCheckerImplValue.widen(), shouldEnableFullscreenConsentsValue, permissionsDomainConfigValue,
        submitPrivacyConsentStatusUseCaseImplValue.widen())
    
    val authUiConfigValue = appComponent.authUiConfig
    
    // authUiConfigValue also provides splashConfigFactory.
    val provideRequestPermissionsFragmentConfigValue = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
        authUiConfigValue)
    
    requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.create(atlasPermissionsStorageImplValue,
        submitPrivacyConsentStatusUseCaseImplValue.widen(), authConfigFactory, permissionsDomainConfigValue,
        shouldEnableFullscreenConsentsValue, provideRequestPermissionsFragmentConfigValue)
    
    val notificationPermissionAnalyticsImplValue = NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    
    notificationPermissionViewModelFactory = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplValue)
    
    loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigFactory,
        simPhoneNumberProvidersFactory.widen(), appComponent.amplitudeTrackerProvider.widen())
    
    loginUseCaseFactory = LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(),
        getAndUpdateSardineKeyUseCaseFactory.widen())
    
    loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    
    pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.create(phoneNumberFormatterImplValue.widen())
    
    // Same inputs and order as the coroutine variant. This one reaches only PinViewModel.
    configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserver,
        appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerFactory, analyticsTrackerValue,
        localManagerImplValue.widen(), crashInfoProvider, zendeskIdentityFactory.widen(), zendeskSdkProviderValue.widen(),
        thirdPartyIdApiProvider)
    
    hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.create(permissionsCheckerImplValue.widen(),
        permissionsDomainConfigValue)
    
    val biometricAuthServiceValue = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
        servicesGeneratorImplValue)
    
    val biometricAuthRemoteDataSourceImplValue = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceValue)
    
    biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplValue,
        attributionDeviceDataFactory.widen())
    
    prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoFactory,
        biometricKeystoreManagerFactory.widen(), getPhoneNumberUseCaseFactory.widen(), phoneNumberFormatterImplValue.widen())
    
    // Stays local because PinViewModel is its only consumer. It shares biometricAuthRepoFactory
    // with the preparation use case above.
    val authenticateUserChallengeUseCaseFactory = AuthenticateUserChallengeUseCaseImpl_Factory.create(
        biometricAuthRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), phoneNumberFormatterImplValue.widen(),
        securityRepoImplValue.widen())
    
    // Arguments are matched by position. All 26 must follow the create signature's order, because
    // values of the same type in swapped positions still compile.
    pinViewModelFactory = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsFactory.widen(), authDataStorageValue,
        loginUseCaseFactory.widen(), sessionProviderImplValue, loginBrazeAnalyticsFactory.widen(),
        phoneNumberFormatterImplValue.widen(), syncLpsAccountUseCaseFactory.widen(), pinUiStateMapperFactory.widen(),
        configureThirdPartyAppsUseCaseFactory.widen(), hasPermissionsDeniedUseCaseFactory.widen(),
        currentTimeUseCaseValue.widen(), getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(),
        appComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseFactory.widen(),
        checkDeviceBiometricStatusUseCaseFactory.widen(), prepareBiometricAuthenticationUseCaseFactory.widen(),
        authenticateUserChallengeUseCaseFactory, biometricKeystoreManagerFactory.widen(), securityRepoImplValue.widen(),
        appComponent.connectivityObserverImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
        enrollBiometricsUseCaseFactory.widen(), appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
        appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(), appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
    
    signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
        appComponent.analyticsConfigFactory)
    
    authServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, servicesGeneratorImplValue,
        appComponent.authDataConfig)
    
    userServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, servicesGeneratorImplValue)
    
    atlasRegisterUserRequestFactory = AtlasRegisterUserRequest_Factory_Factory.create(applicationValue,
        appVersionStorageValue, appComponent.deviceIdProviderImplProvider)
    
    val atlasLoginDataToDomainMapperFactory = AtlasLoginDataToDomainMapper_Factory.create()
    
    // This non-coroutine data source reaches SignUp only through atlasAuthInteractorFactory.
    // SignUp's recaptcha registration goes through coroutineAuthRepoFactory instead, so
    // SignUp depends on both auth stacks.
    authDataSourceFactory = AuthDataSource_Factory.create(authServiceFactory, userServiceFactory,
        attributionDeviceDataFactory.widen(), atlasLoginDataToDomainMapperFactory, atlasRegisterUserRequestFactory)
    
    shouldSendPromoterPromoCodeSegmentFactory = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfig)
    
    val registerUserUseCaseFactory = RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory.widen())
    
    atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.create(authDataSourceFactory.widen(), securityRepoImplValue.widen(),
        shouldSendPromoterPromoCodeSegmentFactory, registerUserUseCaseFactory.widen())
    
    phoneNumberUpdateAnalyticsFactory = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    
    deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo)
    
    registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseFactory.widen(), currentTimeUseCaseValue.widen(),
        coroutineAuthRepoFactory.widen(), phoneNumberFormatterImplValue.widen())
    
    // Shared by both sign-up error mappers below.
    timeFormatter = l_2.b(TimeFormatter_Factory.INSTANCE)
    
    signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(timeFormatter)
    
    signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatter)
    
    val provideEmailVerificationValue = appComponent.emailVerificationConfigProvider
    
    val isEmailVerificationEnabledUseCaseImplValue = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
        provideEmailVerificationValue, appComponent.networkProvider.widen())
    
    // Both error mappers, the V5 one and the other, are passed in side by side.
    signUpViewModelFactory = SignUpViewModelImpl_Factory.create(authDataStorageValue, sessionProviderImplValue,
        signUpAmplitudeAnalyticsFactory.widen(), phoneNumberFormatterImplValue.widen(), appComponent.telephonyToolsImplProvider.widen(),
        atlasAuthInteractorFactory.widen(), authConfigFactory, phoneNumberUpdateAnalyticsFactory.widen(),
        getAndUpdateSardineKeyUseCaseFactory.widen(), deleteSardineKeyUseCaseFactory.widen(),
        appComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseFactory.widen(),
        appComponent.trackTextChangeUseCaseImplProvider.widen(), appComponent.trackFocusChangeUseCaseImplProvider.widen(),
        verifyRecaptchaUseCaseFactory.widen(), currentTimeUseCaseValue.widen(), registerUserWithRecaptchaUseCaseFactory.widen(),
        signUpErrorMapperFactory.widen(), signUpErrorMapperV5Factory.widen(), isEmailVerificationEnabledUseCaseImplValue)
    
    splashAmplitudeAnalytics = l_2.b(SplashAmplitudeAnalytics_Factory)
    
    splashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(authUiConfigValue)
    
    val typedResourceResolverImplValue = TypedResourceResolver_Factory.create(contextValue)
    
    val stringResourceResolverImplValue = appComponent.stringResourceResolverProvider
    
    val splashDataResolverImplValue = SplashDataResolver_Factory.create(stringResourceResolverImplValue,
        typedResourceResolverImplValue)
    
    splashViewModelFactory = SplashViewModelImpl_Factory.create(splashAmplitudeAnalytics,
        localManagerImplValue.widen(), sessionProviderImplValue, splashConfigFactory, splashDataResolverImplValue)
    
    
    
    
    
    
    
    
    
    
    
    
    // The OTP screen of the auth flow verifies through AuthOtpUseCaseImpl, which hands the result
    // on to this component's states manager.
    val authOtpUseCaseFactory = AuthOtpUseCaseImpl_Factory.create(atlasAuthInteractorFactory.widen(), sessionProviderImplValue,
        localManagerImplValue.widen(), phoneNumberFormatterImplValue.widen(), thirdPartyIdApiProvider, amplitudeUserDataChangesObserver,
        appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerFactory.widen(), crashInfoProvider,
        analyticsTrackerValue, zendeskIdentityFactory.widen(), zendeskSdkProviderValue.widen(), syncLpsAccountUseCaseFactory.widen(),
        authDataStorageValue.widen(), securityRepoImplValue.widen(), requestResetPinUseCaseFactory.widen(),
        ResendOtpUseCaseImpl_Factory.create(coroutineAuthRepoFactory), submitSecurityAnswersUseCaseFactory.widen(),
        enrollBiometricsUseCaseFactory.widen(), loginAmplitudeAnalyticsFactory.widen(), canEnrollBiometricsUseCaseImplValue.widen())
    val authOtpUseCaseValue = Provider<OtpUseCase> { authOtpUseCaseFactory.get() as OtpUseCase }

    otpViewModelFactory = OtpViewModelImpl_Factory.create(OtpAttemptsCheckerImpl_Factory.create(appComponent.otpAttemptsStorageProvider.widen()),
        OtpBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory), phoneNumberFormatterImplValue,
        OtpListenerImpl_Factory(appComponent.provideApplicationContextProvider, appComponent.telephonyToolsImplProvider), authOtpUseCaseValue,
        SimAvailabilityCheckerImpl_Factory.create(applicationValue), appComponent.telephonyToolsImplProvider,
        OtpSupportUiStateMapperImpl_Factory.create(OtpConfigModule_ProvidesOtpUiConfigFactory(OtpConfigModule(),
            appComponent.otpConfigProvider)), getAndUpdateSardineKeyUseCaseFactory,
        otpAmplitudeAnalyticsImplValue, appComponent.sendNavigationProvider.widen(), appComponent.submitSardineDataUseCaseImplProvider,
        handleSessionKeyExpiryUseCaseFactory)

    // Maps each ViewModel class to the factory that creates it
    val mapBuilder = f_2(16)
    
    mapBuilder.E0(AuthViewModel::class.java, authViewModelFactory)
    mapBuilder.E0(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
    mapBuilder.E0(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
    mapBuilder.E0(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
    mapBuilder.E0(SetPinViewModel::class.java, setPinViewModelFactory)
    mapBuilder.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
    mapBuilder.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
    mapBuilder.E0(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
    mapBuilder.E0(PermissionsViewModel::class.java, permissionsViewModelFactory)
    mapBuilder.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelFactory)
    mapBuilder.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
    mapBuilder.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
    mapBuilder.E0(PinViewModel::class.java, pinViewModelFactory)
    mapBuilder.E0(SignUpViewModel::class.java, signUpViewModelFactory)
    mapBuilder.E0(SplashViewModel::class.java, splashViewModelFactory)
    mapBuilder.E0(OtpViewModel::class.java, otpViewModelFactory)
    // Built after the map's 16 ViewModel factories; the argument passed to f_2 equals the number of
    // E0 calls.
    viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(mapBuilder.I0()))
  }

  private fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory

  private fun fragmentManager() = FragmentManagerModule_Companion_FragmentManagerFactory.provideFragmentManager(activityProvider.get())

  private fun actionableErrorNavigator(): ActionableErrorNavigatorImpl = ActionableErrorNavigationModule.provideNavigator(
      fragmentManager(), activityProvider.get(), actionableErrorNavigatorFactoryProvider.get())

  // Bound to this activity, as in MainActivity's component: its launcher opens support from here.
  private fun helpCenterNavigator(): HelpCenterNavigator {
    val stringResourceResolver = appComponent.stringResourceResolverProvider
    val securePreferences = appComponent.securePreferencesProvider
    val launcher = SupportCenterLauncherImpl_Factory({ activityProvider.get() }, RequestActivityUiConfigFactory_Factory.create(stringResourceResolver))
    return HelpCenterNavigatorImpl_Factory.create(appComponent.securitySettingsImplProvider.widen(),
        { SupportRequestConfigurationFactoryImpl(stringResourceResolver.get()) }, { launcher.get() },
        ZendeskPushNotificationDisplayer_Factory.create(appComponent.provideContextProvider,
            NotificationsChannelConfigurator_Factory.create(appComponent.provideContextProvider),
            ZendeskPushNotificationsIdsStorage_Factory.create(securePreferences), UniqueNotificationIdGenerator_Factory.create(securePreferences)),
        { AppInitializerModule_ProvideHelpCenterConfigFactory().get() }).get()
  }

  private fun authHelpCenterNavigator() = AuthHelpCenterNavigatorImpl(activityProvider.get(), authConfigFactory.get())

  // The view models that read a SavedStateHandle come from their assisted factories: the sign-up e-mail step,
  // the reset-PIN overview and the reset-PIN failure screen.
  private val savedStateViewModelFactories by lazy {
    val formatter = appComponent.phoneNumberFormatterImplProvider
    val emailVerification = EmailVerificationViewModelImpl_Factory.create(
        AuthConfigModule_ProvideGoogleWebClientIdFactory.create(appComponent.authUiConfig),
        VerifyEmailSsoUseCaseImpl_Factory.create(coroutineAuthRepoFactory), statesManagerProvider.widen(),
        appComponent.authDataStorageFactory, formatter, getAndUpdateSardineKeyUseCaseFactory,
        handleSessionKeyExpiryUseCaseFactory, EmailVerificationAmplitudeAnalyticsImpl_Factory.create())
    val resetPinOverview = ResetPinVerificationOverviewViewModelImpl_Factory.create(statesManagerProvider.widen(),
        CoroutineVerifySelfieAuthUseCaseImpl_Factory.create(coroutineAuthRepoFactory), requestResetPinUseCaseFactory,
        appComponent.authDataStorageFactory, getAndUpdateSardineKeyUseCaseFactory,
        appComponent.submitSardineDataUseCaseImplProvider, handleSessionKeyExpiryUseCaseFactory, formatter,
        ResetPinOverviewAmplitudeAnalyticsImpl_Factory.create())
    mapOf<Class<out ViewModel>, javax.inject.Provider<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>>>(
        EmailVerificationViewModel::class.java to EmailVerificationViewModelFactory_Impl.createFactoryProvider(emailVerification).widen(),
        ResetPinVerificationOverviewViewModel::class.java to ResetPinVerificationOverviewViewModelFactory_Impl.create(resetPinOverview).widen(),
        ResetPinErrorViewModel::class.java to ResetPinErrorViewModelFactory_Impl.create(
            ResetPinErrorViewModelImpl_Factory.create(statesManagerProvider.widen())).widen(),
    )
  }

  private fun savedStateViewModelFactory() = ViewModelFactoryWithSavedStateHandleImpl(savedStateViewModelFactories)

  // The states manager asks for it at each screen: one for the activity, its two use cases over one repo, so that
  // the reset mode saved at the OTP step is the one read at the PIN steps after it.
  private val talaAuthFragmentsProvider by lazy {
    OtpResetModeRepoImpl_Factory.create().get().let { repo ->
      TalaAuthFragmentsProvider_Factory.newInstance(IsOtpResetModeUseCaseImpl_Factory.newInstance(repo),
          SaveResetModeUseCaseImpl_Factory.newInstance(repo))
    }
  }

  public override fun injectAuthActivity(authActivity: AuthActivity) {
    DynamicOrientationActivity_MembersInjector.injectLocaleManager(authActivity, appComponent.localeManagerFactory.get() as LocaleManager)
    AuthActivity_MembersInjector.injectViewModelFactory(authActivity, viewModelFactory())
    AuthActivity_MembersInjector.injectStatesManager(authActivity, statesManagerProvider.get())
    AuthActivity_MembersInjector.injectAuthComponentProvider(authActivity, c_2.a { talaAuthFragmentsProvider })
    AuthActivity_MembersInjector.injectDemoConfigScreenNavigator(authActivity, DemoConfigScreenNavigatorStub())
    AuthActivity_MembersInjector.injectPhoneNumberUpdateNavigator(authActivity, PhoneNumberUpdateNavigatorImpl(activityProvider.get()))
    AuthActivity_MembersInjector.injectNotificationPermissionHandler(authActivity, NotificationPermissionHandlerImpl(
        activityProvider.get(), appComponent.brazeUserTrackerFactory.get(),
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig).get()))
    AuthActivity_MembersInjector.injectBiometricEnrollmentNavigator(authActivity, BiometricEnrollmentNavigatorImpl(activityProvider.get()))
    AuthActivity_MembersInjector.injectBrazeInitializer(authActivity, appComponent.brazeInitializerImplProvider.get() as BrazeInitializerImpl)
    AuthActivity_MembersInjector.injectBrazeUserTrackerProvider(authActivity, c_2.a(appComponent.brazeUserTrackerFactory.widen<Any>()))
    AuthActivity_MembersInjector.injectDeviceImeiStorage(authActivity, c_2.a(appComponent.deviceImeiStorageProvider.widen<Any>()))
    AuthActivity_MembersInjector.injectCleanLogoutUseCase(authActivity, CleanLogoutUseCaseImpl(
        appComponent.authDataStorageFactory.get() as SharedPreferencesStorage, appComponent.securitySettingsFactory.get(),
        logoutPerformerProvider.get(), appComponent.surveyDataSourceLocalProvider.get(), appComponent.securePreferencesProvider.get(),
        appComponent.contextFactory.get(), appComponent.ioDispatcherProvider.get()))
  }

  public override fun injectConfirmPinFragment(confirmPinFragment: ConfirmPinFragment) {
    ConfirmPinFragment_MembersInjector.injectActionableErrorNavigator(confirmPinFragment, actionableErrorNavigator())
    ConfirmPinFragment_MembersInjector.injectViewModelFactory(confirmPinFragment, viewModelFactory())
    ConfirmPinFragment_MembersInjector.injectLpsSyncRetryIntentFactory(confirmPinFragment, LpsSyncRetryIntentFactoryImpl(activityProvider.get()))
    ConfirmPinFragment_MembersInjector.injectLpsUpgradeRequiredNavigator(confirmPinFragment, LpsUpgradeRequiredNavigatorImpl(activityProvider.get()))
    ConfirmPinFragment_MembersInjector.injectUiConfig(confirmPinFragment,
        AuthPresentationConfigProvidersModule_ProvideConfirmPinFragmentResourcesFactory.getConfirmPinUiConfig(appComponent.authUiConfig.get()))
  }

  public override fun injectPinFragment(pinFragment: PinFragment) {
    PinFragment_MembersInjector.injectActionableErrorNavigator(pinFragment, actionableErrorNavigator())
    PinFragment_MembersInjector.injectBiometricFailedNavigator(pinFragment, BiometricFailedNavigatorImpl(activityProvider.get()))
    PinFragment_MembersInjector.injectViewModelFactory(pinFragment, viewModelFactory())
    PinFragment_MembersInjector.injectLpsSyncRetryIntentFactory(pinFragment, LpsSyncRetryIntentFactoryImpl(activityProvider.get()))
    PinFragment_MembersInjector.injectLpsUpgradeRequiredNavigator(pinFragment, LpsUpgradeRequiredNavigatorImpl(activityProvider.get()))
    PinFragment_MembersInjector.injectNewDeviceNavigator(pinFragment, NewDeviceNavigatorImpl(fragmentManager()))
    PinFragment_MembersInjector.injectPinToSupportNavigator(pinFragment, PinToSupportNavigatorImpl(helpCenterNavigator(), null))
  }

  public override fun injectSetPinFragment(setPinFragment: SetPinFragment) {
    SetPinFragment_MembersInjector.injectViewModelFactory(setPinFragment, viewModelFactory())
    SetPinFragment_MembersInjector.injectUiConfig(setPinFragment,
        AuthPresentationConfigProvidersModule_ProvideSetPinFragmentResourcesFactory.getSetPinUiConfig(appComponent.authUiConfig.get()))
  }

  public override fun injectSetPinSuccessFragment(setPinSuccessFragment: SetPinSuccessFragment) {
    SetPinSuccessFragment_MembersInjector.injectFactory(setPinSuccessFragment, viewModelFactory())
  }

  public override fun injectAuthOtpFragment(authFragment: AuthOtpFragment) {
    OtpFragment_MembersInjector.injectViewModelFactory(authFragment, viewModelFactory())
    OtpFragment_MembersInjector.injectTimeFormatter(authFragment, timeFormatter.get() as TimeFormatter)
    OtpFragment_MembersInjector.injectActionableErrorNavigator(authFragment, actionableErrorNavigator())
    OtpFragment_MembersInjector.injectLpsSyncRetryIntentFactory(authFragment, LpsSyncRetryIntentFactoryImpl(activityProvider.get()))
    OtpFragment_MembersInjector.injectLpsUpgradeRequiredNavigator(authFragment, LpsUpgradeRequiredNavigatorImpl(activityProvider.get()))
    OtpFragment_MembersInjector.injectHomeNavigator(authFragment, HomeNavigatorImpl(activityProvider.get()))
    OtpFragment_MembersInjector.injectCashoutConfirmDetailsNavigator(authFragment, CashoutConfirmDetailsNavigatorImpl(activityProvider.get()))
    OtpFragment_MembersInjector.injectNoSimPopupDisplayer(authFragment, NoSimPopupDisplayerImpl(fragmentManager()))
    OtpFragment_MembersInjector.injectOtpToSupportNavigator(authFragment, OtpToSupportNavigatorImpl(helpCenterNavigator()))
  }

  public override fun injectResetPinVerificationOverviewFragment(resetPinVerificationOverviewFragment: ResetPinVerificationOverviewFragment) {
    ResetPinVerificationOverviewFragment_MembersInjector.injectErrorNavigator(resetPinVerificationOverviewFragment, actionableErrorNavigator())
    ResetPinVerificationOverviewFragment_MembersInjector.injectAuthIncodeWrapper(resetPinVerificationOverviewFragment,
        SelfieAuthIncodeWrapper(appComponent.applicationProvider.get(), appComponent.ioDispatcherProvider.get()))
    ResetPinVerificationOverviewFragment_MembersInjector.injectViewModelFactory(resetPinVerificationOverviewFragment, savedStateViewModelFactory())
  }

  public override fun injectSplashFragment(splashFragment: SplashFragment) {
    SplashFragment_MembersInjector.injectFactory(splashFragment, viewModelFactory())
  }

  public override fun injectLearnMoreFragment(learnMoreFragment: LearnMoreFragment) {
    LearnMoreFragment_MembersInjector.injectViewModelFactory(learnMoreFragment, viewModelFactory())
  }

  public override fun injectSecurityQuestionsFragment(securityQuestionsFragment: SecurityQuestionsFragment) {
    SecurityQuestionsFragment_MembersInjector.injectErrorNavigator(securityQuestionsFragment, actionableErrorNavigator())
    SecurityQuestionsFragment_MembersInjector.injectAuthHelpCenterNavigator(securityQuestionsFragment, authHelpCenterNavigator())
    SecurityQuestionsFragment_MembersInjector.injectViewModelFactory(securityQuestionsFragment, viewModelFactory())
  }

  public override fun injectPreconfiguredAuthFragment(preconfiguredAuthFragment: PreconfiguredAuthFragment) {
    PreconfiguredAuthFragment_MembersInjector.injectAuthConfig(preconfiguredAuthFragment, authConfigFactory.get())
    PreconfiguredAuthFragment_MembersInjector.injectSharedPreferencesStorage(preconfiguredAuthFragment,
        appComponent.authDataStorageFactory.get() as SharedPreferencesStorage)
    PreconfiguredAuthFragment_MembersInjector.injectAuthInteractor(preconfiguredAuthFragment, atlasAuthInteractorFactory.get())
    PreconfiguredAuthFragment_MembersInjector.injectAuthStatesManager(preconfiguredAuthFragment, statesManagerProvider.get())
    PreconfiguredAuthFragment_MembersInjector.injectLocaleManager(preconfiguredAuthFragment, appComponent.localeManagerFactory.get() as LocaleManager)
    PreconfiguredAuthFragment_MembersInjector.injectPhoneNumberFormatter(preconfiguredAuthFragment, appComponent.phoneNumberFormatterImplProvider.get())
  }

  public override fun injectAuthHostFragment(authHostFragment: AuthHostFragment) {
    AuthHostFragment_MembersInjector.injectFactory(authHostFragment, viewModelFactory())
    AuthHostFragment_MembersInjector.injectSavedStateViewModelFactory(authHostFragment, savedStateViewModelFactory())
    AuthHostFragment_MembersInjector.injectActionableErrorNavigator(authHostFragment, actionableErrorNavigator())
    AuthHostFragment_MembersInjector.injectAuthStatesManager(authHostFragment, statesManagerProvider.get())
    AuthHostFragment_MembersInjector.injectWebViewNavigator(authHostFragment, WebViewNavigatorImpl(activityProvider.get()))
  }

  public override fun injectNewDeviceBottomSheet(newDeviceBottomSheet: NewDeviceBottomSheet) {
    NewDeviceBottomSheet_MembersInjector.injectViewModelFactory(newDeviceBottomSheet, viewModelFactory())
    NewDeviceBottomSheet_MembersInjector.injectHelpCenterNavigator(newDeviceBottomSheet, helpCenterNavigator())
  }

  public override fun injectAccountHelperFragment(accountHelperFragment: AccountHelperFragment) {
    AccountHelperFragment_MembersInjector.injectHelpCenterNavigator(accountHelperFragment, helpCenterNavigator())
    AccountHelperFragment_MembersInjector.injectPhoneNumberUpdateNavigator(accountHelperFragment, PhoneNumberUpdateNavigatorImpl(activityProvider.get()))
    AccountHelperFragment_MembersInjector.injectActionableErrorNavigator(accountHelperFragment, actionableErrorNavigator())
    AccountHelperFragment_MembersInjector.injectViewModelFactory(accountHelperFragment, viewModelFactory())
  }

  public override fun injectResetPinErrorFragment(resetPinErrorFragment: ResetPinErrorFragment) {
    ResetPinErrorFragment_MembersInjector.injectAuthHelpCenterNavigator(resetPinErrorFragment, authHelpCenterNavigator())
    ResetPinErrorFragment_MembersInjector.injectViewModelFactory(resetPinErrorFragment, savedStateViewModelFactory())
  }
}
