package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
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
import co.fentetia.atlas.cashout.dagger.CashOutOtcProcessedActivityComponent
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedActivity
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedViewModel
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedViewModelImpl_Factory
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
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.ScopedProvider
import ns.e_2
import ns.MapBuilder2
import ns.Provider2
import ns.l_2

import layout.LayoutUtils2

/**
 * Object graph for CashOutOtcProcessedActivity. It pairs the app-wide providers reached through
 * appComponent with providers built here for auth, permissions, biometrics, Sardine, reCAPTCHA,
 * crypto wallet and LPS. The modules passed in are read only inside init. activity is kept because
 * inject hands it to the locale feature and the home navigator.
 */
internal class CashOutOtcProcessedActivityComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  val activity: CashOutOtcProcessedActivity,
) : CashOutOtcProcessedActivityComponent {
  /**
   * Feeds both the logout performer and the support center launcher, so both are built against
   * this component's activity and not against an app-wide context.
   */
  val activityProvider: e_2

  val logoutPerformerProvider: Provider2<LogoutPerformer>

  /**
   * Typed as Provider2<*>, like several fields below, so callers get no element type from the
   * field. Only the factories it is passed to know what it yields.
   */
  val supportCenterLauncherProvider: Provider2<*>

  val notificationsChannelConfiguratorProvider: Provider2<*>

  val zendeskPushNotificationsIdsStorageProvider: ZendeskPushNotificationsIdsStorage_Factory

  val helpCenterNavigatorProvider: Provider2<HelpCenterNavigator>

  val attributionInteractorProvider: AttributionInteractorImpl_Factory

  val talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory

  val updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Despite its name, this comes from LayoutUtils2.provideCrashInfo. It goes to AuthViewModel and
   * to both configure-third-party-apps use cases, so a change to its source reaches all three.
   */
  val sessionProvider: Provider2<*>

  val biometricKeystoreManagerProvider: BiometricKeystoreManagerImpl_Factory

  val biometricCheckerProvider: BiometricCheckerImpl_Factory

  val checkDeviceBiometricStatusUseCaseProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

  val postAuthNavigationDestinationUseCaseProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

  val cryptoWalletRemoteDataSourceProvider: CryptoWalletRemoteDataSourceImpl_Factory

  val blockchainRemoteDataSourceProvider: BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceProvider: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  val cryptoWalletRepoProvider: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseProvider: GetWalletDetailsUseCaseImpl_Factory

  val recoverWalletIfNecessaryUseCaseProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

  val isDefaultBiometricEnrollmentEnabledUseCaseProvider:
    IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  val authViewModelProvider: AuthViewModelImpl_Factory

  val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val coroutineAuthAuthenticatedApiProvider:
    AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  val attributionDeviceDataFactoryProvider: AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceProvider: CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Central auth repository. Reset PIN, set PIN, security answers, login and
   * register-with-reCAPTCHA all read through this one provider.
   */
  val coroutineAuthRepoProvider: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseProvider: CoroutineRequestResetPinUseCaseImpl_Factory

  val getRecaptchaTokenUseCaseProvider: GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoProvider: RecaptchaVerifyRepoImpl_Factory

  val getPhoneNumberUseCaseProvider: GetPhoneNumberUseCaseImpl_Factory

  val updateSardineSdkSessionKeyUseCaseProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  val getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

  val verifyRecaptchaUseCaseProvider: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseProvider: RequestResetPinUseCaseImpl_Factory

  val handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelProvider: AccountHelperViewModelImpl_Factory

  val amplitudeUserDataChangesObserverProvider: Provider2<*>

  val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryProvider: ZendeskIdentityFactoryImpl_Factory

  val thirdPartyRepoProvider: Provider2<*>

  val setPinUseCaseProvider: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

  val getOneDrawDrawnRepaymentScheduleUseCaseProvider:
    GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  val getDrawnAccountWithRepaymentScheduleUseCaseProvider:
    GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  val getLpsRepaymentInformationUseCaseProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

  val lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseProvider: LpsCreateAccountUseCaseImpl_Factory

  val syncLpsAccountUseCaseProvider: SyncLpsAccountUseCaseImpl_Factory

  val enrollBiometricsUseCaseProvider: EnrollBiometricsUseCaseImpl_Factory

  val confirmPinViewModelProvider: ConfirmPinViewModelImpl_Factory

  val simPhoneNumberProvidersProvider: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelProvider: NewDeviceViewModelImpl_Factory

  val setPinViewModelProvider: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseProvider: SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterProvider: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

  val securityQuestionsFragmentConfigProvider:
    AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperProvider: SecurityQuestionsLayoutMapperImpl_Factory

  val securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory

  val permissionsViewModelProvider: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelProvider:
    RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  val requestMandatoryPermissionsViewModelProvider: RequestMandatoryPermissionsViewModelImpl_Factory

  val notificationPermissionViewModelProvider: NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsProvider: LoginAmplitudeAnalyticsImpl_Factory

  val loginUseCaseProvider: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsProvider: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperProvider: PinUiStateMapperImpl_Factory

  val configureThirdPartyAppsUseCaseProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseProvider: HasPermissionsDeniedUseCaseImpl_Factory

  val biometricAuthRepoProvider: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory

  val pinViewModelProvider: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsProvider: SignUpAmplitudeAnalyticsImpl_Factory

  val authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

  val authDataSourceProvider: AuthDataSource_Factory

  val shouldSendPromoterPromoCodeSegmentProvider:
    AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseProvider: DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

  val timeFormatterProvider: Provider2<*>

  val signUpErrorMapperProvider: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5Provider: SignUpErrorMapperV5Impl_Factory

  val signUpViewModelProvider: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: Provider2<*>

  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  val splashViewModelProvider: SplashViewModelImpl_Factory

  val amountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory

  /**
   * The only view model factory here that is constructed with no dependencies.
   */
  val cashOutOtcProcessedViewModelProvider: CashOutOtcProcessedViewModelImpl_Factory

  /**
   * The single value this component hands to the activity for creating view models. Every entry in
   * the map built at the end of init is reachable through it.
   */
  val viewModelFactoryProvider: Provider2<ViewModelProvider.Factory>

  /**
   * Steps run in dependency order. Each provider must be assigned before a later factory takes it
   * as an argument, and Kotlin rejects reading a val before its assignment. To reorder, move a
   * provider together with everything it depends on.
   */
  init {
    activityProvider = e_2.a(activity)
    // Built from activityProvider, so the logout performer used in inject is tied to this
    // activity's graph.
    logoutPerformerProvider = LayoutUtils2.provideLogoutPerformer(activityProvider)
    // The support center launcher takes a UI config built from app string resources. It reaches
    // help center navigation through helpCenterNavigatorProvider below.
    supportCenterLauncherProvider =
      l_2.b(
        SupportCenterLauncherImpl_Factory.create(
          activityProvider,
          RequestActivityUiConfigFactory_Factory.create(
            appComponent.stringResourceResolverProvider
          ),
        )
      )
    notificationsChannelConfiguratorProvider =
      l_2.b(NotificationsChannelConfigurator_Factory.create(appComponent.contextProvider))
    // Notification id storage and the id generator both read secure preferences. Both are handed
    // to the Zendesk push displayer in the next steps.
    zendeskPushNotificationsIdsStorageProvider = ZendeskPushNotificationsIdsStorage_Factory.create(
      appComponent.securePreferencesProvider
    )
    val uniqueNotificationIdGeneratorProvider =
      UniqueNotificationIdGenerator_Factory.create(appComponent.securePreferencesProvider)
    val zendeskPushNotificationDisplayerProvider = ZendeskPushNotificationDisplayer_Factory.create(
      appComponent.contextProvider,
      notificationsChannelConfiguratorProvider,
      zendeskPushNotificationsIdsStorageProvider,
      uniqueNotificationIdGeneratorProvider,
    )
    // Combines security settings, support request config, the launcher above, the push displayer
    // and help center config. Its provider is what inject gives the activity as
    // helpCenterNavigator.
    helpCenterNavigatorProvider = l_2.b(
      HelpCenterNavigatorImpl_Factory.create(
        appComponent.securitySettingsProvider,
        appComponent.supportRequestConfigurationProvider,
        supportCenterLauncherProvider.widen(),
        zendeskPushNotificationDisplayerProvider,
        appComponent.helpCenterConfigProvider,
      )
    )
    // The attribution API comes from attributionApiModule plus the shared services generator. Only
    // the attribution interactor, and through it AuthViewModel, uses it.
    val attributionRemoteDataSourceProvider = AttributionRemoteDataSourceImpl_Factory.create(
      AttributionApiModule_ProvidesAttributionApiFactory.create(
        attributionApiModule,
        appComponent.servicesGeneratorProvider,
      )
    )
    attributionInteractorProvider =
      AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceProvider)
    // Merges referrer storage with promo code storage. AuthViewModel also receives
    // promoCodeLocalStorageProvider directly, so it sees promo codes by both routes.
    talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(
      appComponent.referrerStorageProvider,
      appComponent.promoCodeLocalStorageProvider,
    )
    updateSardineSdkFlowUseCaseProvider =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerProvider)
    // Takes the crash info module and source from appComponent, not from modules passed to this
    // component.
    sessionProvider = LayoutUtils2.provideCrashInfo(
      appComponent.crashInfoModule,
      appComponent.crashInfoSourceProvider,
      appComponent.applicationContextProvider,
    )
    // The biometric keystore manager is shared by device status checks, enrollment, biometric auth
    // preparation and the PIN view model. Replacing it changes the key storage seen by all of
    // them.
    biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(
      appComponent.contextProvider,
      appComponent.securitySettingsProvider,
    )
    biometricCheckerProvider =
      BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)
    val isBiometricAuthEnabledUseCaseProvider = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
      appComponent.biometricsAuthEnabledProvider,
      appComponent.extensionRemoteConfigProvider,
    )
    // Device biometric status combines three inputs: keystore state, device capability and the
    // remote enabled flag. It feeds post-auth navigation, can-enroll checks and the PIN view
    // model.
    checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
      biometricKeystoreManagerProvider.widen(),
      biometricCheckerProvider.widen(),
      isBiometricAuthEnabledUseCaseProvider,
    )
    // Picks the destination after auth from biometric status, the initial permissions status and
    // whether biometrics were dismissed.
    postAuthNavigationDestinationUseCaseProvider =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(
        checkDeviceBiometricStatusUseCaseProvider,
        appComponent.getInitialPermissionsStatusUseCaseProvider,
        appComponent.isBiometricsDismissedUseCaseProvider,
      )
    // The wallet API uses the shared services generator, like most APIs here.
    cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(
        cryptoWalletApiModule,
        appComponent.servicesGeneratorProvider,
      )
    )

    // The blockchain API does not use servicesGeneratorProvider. It is built from
    // crossmintApiModule with its own service builder, taking config from cryptoConfigModule and a
    // fresh AppOkHttpDecorator. Changes to the shared services generator therefore never reach it.
    blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))

    // The local crypto data source depends on its own keystore manager, separate from the
    // biometric keystore manager above.
    val cryptoKeystoreManagerProvider =
      CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
    cryptoLocalDataSourceProvider =
      CryptoLocalDataSourceImpl_Factory.create(
        appComponent.applicationContextProvider,
        cryptoKeystoreManagerProvider,
      )
    // Wallet creation requests depend on the country from appComponent.
    createWalletRequestMapperProvider =
      CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)
    // The repository joins three sources (remote wallet, blockchain and local) with the request
    // mapper and a fresh details mapper. The order of the five arguments follows the factory's
    // parameter order.
    cryptoWalletRepoProvider =
      CryptoWalletRepoImpl_Factory.create(
        cryptoWalletRemoteDataSourceProvider.widen(),
        blockchainRemoteDataSourceProvider.widen(),
        cryptoLocalDataSourceProvider.widen(),
        createWalletRequestMapperProvider,
        WalletDetailsDataToDomainMapper_Factory.create(),
      )
    getWalletDetailsUseCaseProvider =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoProvider)
    // Wallet recovery needs both the wallet details lookup and a signer recovery step. The signer
    // step uses the same repository plus device info from the application context.
    recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
      getWalletDetailsUseCaseProvider.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.create(
        cryptoWalletRepoProvider,
        AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider),
      ),
    )
    // The default biometric enrollment flag depends on the network provider as well as the remote
    // setting. It is shared by AuthViewModel, can-enroll checks and the PIN view model.
    isDefaultBiometricEnrollmentEnabledUseCaseProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentEnabledProvider, appComponent.networkProvider.widen())

    // AuthViewModel takes 19 providers in the factory's parameter order. Twelve come straight from
    // appComponent; the other seven are built above: attribution, referrer storage, Sardine flow,
    // session, post-auth navigation, wallet recovery and default enrollment.
    authViewModelProvider =
      AuthViewModelImpl_Factory.create(
        appComponent.zendeskSdkConfiguratorProvider,
        appComponent.realUxCamSessionControllerProvider.widen(),
        appComponent.securitySettingsProvider,
        appComponent.featureNavigatorProvider,
        attributionInteractorProvider.widen(),
        appComponent.authDataStorageProvider,
        appComponent.localeManagerProvider.widen(),
        appComponent.promoCodeLocalStorageProvider,
        talaReferrerLocalStorageProvider.widen(),
        appComponent.sessionTrackerProvider,
        appComponent.atlasPermissionsInteractorProvider,
        appComponent.permissionConsentsConfigProvider,
        updateSardineSdkFlowUseCaseProvider.widen(),
        sessionProvider,
        postAuthNavigationDestinationUseCaseProvider.widen(),
        appComponent.syncSDUIFeatureFlagsUseCaseProvider,
        appComponent.getPrivacyConsentStatusUseCaseProvider,
        recoverWalletIfNecessaryUseCaseProvider.widen(),
        isDefaultBiometricEnrollmentEnabledUseCaseProvider,
      )
    // The unauthenticated auth API also takes authDataConfigProvider, but the authenticated
    // variant below does not. Both come from atlasAuthServiceModule.
    coroutineAuthApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
        atlasAuthServiceModule,
        appComponent.servicesGeneratorProvider,
        appComponent.authDataConfigProvider,
      )
    coroutineAuthAuthenticatedApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
        atlasAuthServiceModule,
        appComponent.servicesGeneratorProvider,
      )
    // Attribution device data is read from the application context and secure preferences. It is
    // shared by login and set-PIN request builders, reCAPTCHA verification, biometric
    // registration, biometric auth and the legacy auth data source.
    attributionDeviceDataFactoryProvider =
      AttributionDeviceDataFactoryImpl_Factory.create(
        appComponent.applicationContextProvider,
        appComponent.securePreferencesProvider,
      )
    atlasLoginRequestProvider =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)
    // The remote data source holds both auth APIs. It builds login requests and set-PIN requests
    // from the same attribution device data.
    coroutineAuthRemoteDataSourceProvider =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(
        coroutineAuthApiProvider,
        coroutineAuthAuthenticatedApiProvider,
        atlasLoginRequestProvider,
        SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryProvider.widen()),
      )
    verifySelfieAuthResponseToDomainMapperProvider =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(
        VerifySelfieAuthDataToDomainMapper_Factory.create()
      )
    resetPinResponseToDomainMapperProvider =
      ResetPinResponseToDomainMapper_Factory.create(
        ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerProvider.widen())
      )
    atlasRegisterUserV5RequestFactoryProvider =
      AtlasRegisterUserV5Request_Factory_Factory.create(
        appComponent.appVersionStorageProvider,
        appComponent.localizedGlobalConfigProvider,
      )
    // The repository maps empty responses, selfie verification, reset PIN results and V5
    // registration requests. The reset PIN mapper depends on the locale manager.
    coroutineAuthRepoProvider =
      CoroutineAuthRepoImpl_Factory.create(
        coroutineAuthRemoteDataSourceProvider.widen(),
        EmptyResponseMapper_Factory.create(),
        verifySelfieAuthResponseToDomainMapperProvider,
        resetPinResponseToDomainMapperProvider,
        atlasRegisterUserV5RequestFactoryProvider,
      )
    coroutineRequestResetPinUseCaseProvider =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider)
    // The reCAPTCHA token use case also checks airplane mode.
    val airplaneModeCheckerProvider =
      AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
    getRecaptchaTokenUseCaseProvider =
      GetRecaptchaTokenUseCaseImpl_Factory.create(
        appComponent.recaptchaClientProvider,
        airplaneModeCheckerProvider,
      )
    // The reCAPTCHA verify service comes from its own module. Its remote source attaches
    // attribution device data.
    recaptchaVerifyRepoProvider =
      RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
            recaptchaVerifyServiceModule,
            appComponent.servicesGeneratorProvider,
          ),
          attributionDeviceDataFactoryProvider.widen(),
        )
      )
    getPhoneNumberUseCaseProvider =
      GetPhoneNumberUseCaseImpl_Factory.create(
        appComponent.authDataStorageProvider,
        appComponent.phoneNumberFormatterProvider,
      )
    // This one Sardine session-key updater is shared by get-and-update-key and session-key-expiry
    // handling.
    updateSardineSdkSessionKeyUseCaseProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerProvider)
    // Fetching and updating the Sardine key also depends on whether Sardine is enabled, on key
    // analytics and on the Sardine initializer. Login, sign-up, account help, reCAPTCHA verify and
    // the PIN view model all reuse this provider.
    getAndUpdateSardineKeyUseCaseProvider =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
        appComponent.sardineRepoProvider,
        appComponent.isSardineEnabledUseCaseProvider,
        updateSardineSdkSessionKeyUseCaseProvider,
        appComponent.sardineKeyAnalyticsProvider,
        appComponent.sardineInitializerProvider,
      )
    // reCAPTCHA verification depends on the token, the verify repo, the stored phone number, the
    // Sardine key step, the current time and the phone number formatter.
    verifyRecaptchaUseCaseProvider =
      VerifyRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseProvider.widen(),
        recaptchaVerifyRepoProvider.widen(),
        getPhoneNumberUseCaseProvider.widen(),
        getAndUpdateSardineKeyUseCaseProvider.widen(),
        appComponent.getCurrentTimeUseCaseProvider,
        appComponent.phoneNumberFormatterProvider,
      )
    val otpAmplitudeAnalyticsProvider =
      OtpAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeUserPropertySetterProvider,
        appComponent.analyticsConfigProvider,
      )
    // Reset PIN requests are built from the coroutine reset use case, reCAPTCHA verification and
    // OTP analytics. AccountHelperViewModel is the only consumer here.
    requestResetPinUseCaseProvider =
      RequestResetPinUseCaseImpl_Factory.create(
        coroutineRequestResetPinUseCaseProvider,
        appComponent.phoneNumberFormatterProvider,
        verifyRecaptchaUseCaseProvider,
        otpAmplitudeAnalyticsProvider,
        appComponent.getCurrentTimeUseCaseProvider,
      )
    handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
      appComponent.sardineRepoProvider,
      updateSardineSdkSessionKeyUseCaseProvider.widen(),
    )
    accountHelperViewModelProvider =
      AccountHelperViewModelImpl_Factory.create(
        appComponent.dispatcherProvider,
        appComponent.phoneNumberUpdateEnabledProvider,
        requestResetPinUseCaseProvider.widen(),
        appComponent.authDataStorageProvider,
        getAndUpdateSardineKeyUseCaseProvider.widen(),
        appComponent.submitSardineDataUseCaseProvider,
        handleSessionKeyExpiryUseCaseProvider,
      )
    amplitudeUserDataChangesObserverProvider =
      l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Both this and the next step are built by constructor calls. The result, authConfigProvider,
    // is shared by Zendesk identity, the phone formatter, mandatory permissions and sign-up.
    val authConfigProviderFactory = AuthConfigProvider_Factory(
      appComponent.contextProvider,
      appComponent.phoneNumberFormatProvider,
      appComponent.appVersionStorageProvider,
    )
    authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
    zendeskIdentityFactoryProvider =
      ZendeskIdentityFactoryImpl_Factory.create(
        appComponent.securitySettingsProvider,
        authConfigProvider,
      )
    // The third-party repo wraps an ID API from thirdPartyModule. Both configure-third-party-apps
    // use cases receive it.
    thirdPartyRepoProvider =
      LayoutUtils2.provideThirdPartyRepo(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
          thirdPartyModule,
          appComponent.servicesGeneratorProvider,
        )
      )
    // Setting a PIN also configures third-party apps through the coroutine variant. That variant
    // takes the same nine providers, in the same order, as configureThirdPartyAppsUseCaseProvider
    // below. A new dependency added to one is not passed to the other.
    setPinUseCaseProvider =
      SetPinUseCaseImpl_Factory.create(
        coroutineAuthRepoProvider.widen(),
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          amplitudeUserDataChangesObserverProvider.widen(),
          appComponent.brazeInitializerProvider,
          appComponent.brazeUserTrackerProvider,
          appComponent.featureNavigatorProvider,
          appComponent.localeManagerProvider.widen(),
          sessionProvider,
          zendeskIdentityFactoryProvider.widen(),
          appComponent.zendeskSdkConfiguratorProvider,
          thirdPartyRepoProvider,
        ),
        appComponent.getUserIdUseCaseProvider,
        getPhoneNumberUseCaseProvider.widen(),
      )
    confirmPinAmplitudeAnalyticsProvider =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeUserPropertySetterProvider
      )
    // The one-draw repayment schedule and the installments schedule both read lpsRepoProvider.
    // Drawn-account lookups pick between them.
    getOneDrawDrawnRepaymentScheduleUseCaseProvider =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
      )
    getDrawnAccountWithRepaymentScheduleUseCaseProvider =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        getOneDrawDrawnRepaymentScheduleUseCaseProvider.widen(),
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
        ),
      )
    getLpsRepaymentInformationUseCaseProvider =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
          appComponent.getCurrentTimeUseCaseProvider
        )
      )
    val checkRepeatBorrowerUseCaseProvider =
      CheckRepeatBorrowerUseCaseImpl_Factory.create(
        appComponent.lpsRepoProvider,
        appComponent.securitySettingsProvider,
      )
    // The LPS account lookup combines the repo, product sync, drawn schedules, repayment info and
    // a repeat-borrower check.
    lpsGetAccountUseCaseProvider =
      LpsGetAccountUseCaseImpl_Factory.create(
        appComponent.lpsRepoProvider,
        appComponent.syncLpsProductUseCaseProvider,
        getDrawnAccountWithRepaymentScheduleUseCaseProvider.widen(),
        getLpsRepaymentInformationUseCaseProvider.widen(),
        checkRepeatBorrowerUseCaseProvider,
      )
    lpsCreateAccountUseCaseProvider =
      LpsCreateAccountUseCaseImpl_Factory.create(
        appComponent.lpsStorageProvider,
        appComponent.lpsRepoProvider,
        appComponent.syncLpsProductUseCaseProvider,
      )
    val markDueBannerDismissedUseCaseProvider =
      MarkDueBannerDismissedUseCaseImpl_Factory.create(
        LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageProvider)
      )
    // Account sync may get or create the account, sync the product and mark the due banner
    // dismissed. Both ConfirmPinViewModel and PinViewModel run it.
    syncLpsAccountUseCaseProvider =
      SyncLpsAccountUseCaseImpl_Factory.create(
        appComponent.lpsStorageProvider,
        lpsGetAccountUseCaseProvider.widen(),
        lpsCreateAccountUseCaseProvider.widen(),
        appComponent.syncLpsProductUseCaseProvider,
        markDueBannerDismissedUseCaseProvider.widen(),
      )
    // Biometric registration has its own service from atlasAuthServiceModule, separate from the
    // biometric auth service built further down.
    val biometricRegistrationServiceProvider =
      AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
        atlasAuthServiceModule,
        appComponent.servicesGeneratorProvider,
      )
    val biometricRegistrationRemoteDataSourceProvider =
      BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)
    enrollBiometricsUseCaseProvider =
      EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(
          biometricRegistrationRemoteDataSourceProvider,
          attributionDeviceDataFactoryProvider.widen(),
        ),
        biometricKeystoreManagerProvider.widen(),
      )
    // Can-enroll combines the default enrollment flag with the device biometric status.
    val canEnrollBiometricsUseCaseProvider = CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(), checkDeviceBiometricStatusUseCaseProvider.widen())
    // ConfirmPinViewModel receives set PIN, LPS sync, enrollment, biometrics-dismissed and
    // can-enroll, so confirming a PIN can reach all of those flows.
    confirmPinViewModelProvider =
      ConfirmPinViewModelImpl_Factory.create(
        appComponent.authDataStorageProvider,
        appComponent.dispatcherProvider,
        appComponent.brazeUserTrackerProvider,
        setPinUseCaseProvider.widen(),
        confirmPinAmplitudeAnalyticsProvider.widen(),
        appComponent.securitySettingsProvider,
        syncLpsAccountUseCaseProvider.widen(),
        enrollBiometricsUseCaseProvider.widen(),
        appComponent.setBiometricsDismissedUseCaseProvider,
        canEnrollBiometricsUseCaseProvider,
      )
    // SIM phone numbers need the permissions checker. Both new-device and login analytics read
    // them.
    simPhoneNumberProvidersProvider = SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider, appComponent.permissionsCheckerProvider)
    val newDeviceAmplitudeAnalyticsProvider =
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersProvider)
    newDeviceViewModelProvider =
      NewDeviceViewModelImpl_Factory.create(
        appComponent.dispatcherProvider,
        newDeviceAmplitudeAnalyticsProvider,
        appComponent.phoneNumberFormatterProvider,
      )
    setPinViewModelProvider = SetPinViewModelImpl_Factory.create(appComponent.dispatcherProvider)
    submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen())
    phoneFormatterProvider =
      PhoneFormatter_Factory.create(
        appComponent.applicationContextProvider,
        authConfigProvider,
      )
    forgotPinAmplitudeAnalyticsProvider =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeUserPropertySetterProvider
      )
    // The security questions config comes from the auth UI config. The layout mapper and the error
    // mapper share that one config provider.
    securityQuestionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
        appComponent.authUiConfigProvider
      )
    securityQuestionsLayoutMapperProvider =
      SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapperProvider =
      SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
    securityQuestionsViewModelProvider =
      SecurityQuestionsViewModelImpl_Factory.create(
        appComponent.dispatcherProvider,
        submitSecurityAnswersUseCaseProvider.widen(),
        appComponent.localeManagerProvider.widen(),
        phoneFormatterProvider,
        forgotPinAmplitudeAnalyticsProvider.widen(),
        securityQuestionsLayoutMapperProvider.widen(),
        securityQuestionsErrorMapperProvider,
      )
    setPinSuccessViewModelProvider =
      SetPinSuccessViewModelImpl_Factory.create(
        appComponent.dispatcherProvider,
        appComponent.phoneNumberUpdateStorageProvider,
      )
    learnMoreViewModelProvider =
      LearnMoreViewModelImpl_Factory.create(
        appComponent.dispatcherProvider,
        appComponent.brazeUserTrackerProvider,
      )
    // Whether to show the notification permission comes from the auth domain config. The config
    // use case also reads the application context.
    val shouldShowNotificationPermissionProvider =
      AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
        appComponent.authDomainConfigProvider
      )
    val notificationPermissionConfigUseCaseProvider =
      NotificationPermissionConfigUseCaseImpl_Factory.create(
        shouldShowNotificationPermissionProvider,
        appComponent.applicationContextProvider,
      )
    permissionsViewModelProvider =
      PermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerProvider,
        appComponent.authDataStorageProvider,
        appComponent.permissionsBrazeAnalyticsProvider,
        appComponent.permissionsStorageProvider,
        appComponent.permissionsDomainConfigProvider,
        notificationPermissionConfigUseCaseProvider.widen(),
      )
    requestDeniedMandatoryPermissionsViewModelProvider =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerProvider,
        appComponent.permissionConsentsConfigProvider,
        appComponent.permissionsDomainConfigProvider,
        appComponent.submitPrivacyConsentStatusUseCaseProvider,
      )
    // Built from the same auth UI config as the security questions and splash configs.
    val requestPermissionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
        appComponent.authUiConfigProvider
      )
    requestMandatoryPermissionsViewModelProvider =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.permissionsStorageProvider,
        appComponent.submitPrivacyConsentStatusUseCaseProvider,
        authConfigProvider,
        appComponent.permissionsDomainConfigProvider,
        appComponent.permissionConsentsConfigProvider,
        requestPermissionsFragmentConfigProvider,
      )
    val notificationPermissionAnalyticsProvider =
      NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    notificationPermissionViewModelProvider =
      NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsProvider)
    loginAmplitudeAnalyticsProvider =
      LoginAmplitudeAnalyticsImpl_Factory.create(
        appComponent.analyticsConfigProvider,
        simPhoneNumberProvidersProvider.widen(),
        appComponent.amplitudeUserPropertySetterProvider,
      )
    // Login depends on the coroutine auth repo and the Sardine key step. It does not use the
    // legacy auth data source.
    loginUseCaseProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen())

    loginBrazeAnalyticsProvider =
      LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    pinUiStateMapperProvider =
      PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterProvider)
    // Same nine providers in the same order as the coroutine variant passed to set PIN above. The
    // PIN view model uses this one.
    configureThirdPartyAppsUseCaseProvider =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
        amplitudeUserDataChangesObserverProvider.widen(),
        appComponent.brazeInitializerProvider,
        appComponent.brazeUserTrackerProvider,
        appComponent.featureNavigatorProvider,
        appComponent.localeManagerProvider.widen(),
        sessionProvider,
        zendeskIdentityFactoryProvider.widen(),
        appComponent.zendeskSdkConfiguratorProvider,
        thirdPartyRepoProvider,
      )
    hasPermissionsDeniedUseCaseProvider =
      HasPermissionsDeniedUseCaseImpl_Factory.create(
        appComponent.permissionsCheckerProvider,
        appComponent.permissionsDomainConfigProvider,
      )
    // The biometric auth service is shared by the biometric auth repo. That repo backs both the
    // preparation use case and the challenge use case.
    val biometricAuthServiceProvider =
      AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
        atlasAuthServiceModule,
        appComponent.servicesGeneratorProvider,
      )
    val biometricAuthRemoteDataSourceProvider =
      BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
    biometricAuthRepoProvider =
      BiometricAuthRepoImpl_Factory.create(
        biometricAuthRemoteDataSourceProvider,
        attributionDeviceDataFactoryProvider.widen(),
      )
    prepareBiometricAuthenticationUseCaseProvider =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
        biometricAuthRepoProvider,
        biometricKeystoreManagerProvider.widen(),
        getPhoneNumberUseCaseProvider.widen(),
        appComponent.phoneNumberFormatterProvider,
      )
    val authenticateUserChallengeUseCaseProvider =
      AuthenticateUserChallengeUseCaseImpl_Factory.create(
        biometricAuthRepoProvider.widen(),
        getPhoneNumberUseCaseProvider.widen(),
        appComponent.phoneNumberFormatterProvider,
        appComponent.securitySettingsProvider,
      )
    // PinViewModel takes 26 providers. The order must match the factory's parameters, and several
    // have the same role in other flows, so swapping two that share a type would pass the wrong
    // dependency without any error.
    pinViewModelProvider =
      PinViewModelImpl_Factory.create(
        loginAmplitudeAnalyticsProvider.widen(),
        appComponent.authDataStorageProvider,
        loginUseCaseProvider.widen(),
        appComponent.dispatcherProvider,
        loginBrazeAnalyticsProvider.widen(),
        appComponent.phoneNumberFormatterProvider,
        syncLpsAccountUseCaseProvider.widen(),
        pinUiStateMapperProvider.widen(),
        configureThirdPartyAppsUseCaseProvider.widen(),
        hasPermissionsDeniedUseCaseProvider.widen(),
        appComponent.getCurrentTimeUseCaseProvider,
        getPhoneNumberUseCaseProvider.widen(),
        getAndUpdateSardineKeyUseCaseProvider.widen(),
        appComponent.submitSardineDataUseCaseProvider,
        handleSessionKeyExpiryUseCaseProvider.widen(),
        checkDeviceBiometricStatusUseCaseProvider.widen(),
        prepareBiometricAuthenticationUseCaseProvider.widen(),
        authenticateUserChallengeUseCaseProvider,
        biometricKeystoreManagerProvider.widen(),
        appComponent.securitySettingsProvider,
        appComponent.connectivityObserverProvider,
        isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(),
        enrollBiometricsUseCaseProvider.widen(),
        appComponent.setBiometricsDismissedUseCaseProvider,
        appComponent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
        appComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider,
      )
    signUpAmplitudeAnalyticsProvider =
      SignUpAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeUserPropertySetterProvider,
        appComponent.analyticsConfigProvider,
      )
    // The legacy auth service and user service feed AuthDataSource. Only the auth service also
    // takes authDataConfigProvider.
    authServiceProvider =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
        atlasAuthServiceModule,
        appComponent.servicesGeneratorProvider,
        appComponent.authDataConfigProvider,
      )
    userServiceProvider =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(
        atlasAuthServiceModule,
        appComponent.servicesGeneratorProvider,
      )
    atlasRegisterUserRequestFactoryProvider =
      AtlasRegisterUserRequest_Factory_Factory.create(
        appComponent.applicationContextProvider,
        appComponent.appVersionStorageProvider,
        appComponent.localizedGlobalConfigProvider,
      )
    val atlasLoginDataToDomainMapperProvider = AtlasLoginDataToDomainMapper_Factory.create()
    // This legacy data source is used only for the interactor and register-user path behind
    // sign-up, not for login.
    authDataSourceProvider =
      AuthDataSource_Factory.create(
        authServiceProvider,
        userServiceProvider,
        attributionDeviceDataFactoryProvider.widen(),
        atlasLoginDataToDomainMapperProvider,
        atlasRegisterUserRequestFactoryProvider,
      )
    shouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfigProvider)
    val registerUserUseCaseProvider = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen())
    atlasAuthInteractorProvider =
      AtlasAuthInteractorImpl_Factory.create(
        authDataSourceProvider.widen(),
        appComponent.securitySettingsProvider,
        shouldSendPromoterPromoCodeSegmentProvider,
        registerUserUseCaseProvider.widen(),
      )
    phoneNumberUpdateAnalyticsProvider =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    deleteSardineKeyUseCaseProvider =
      DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider)
    registerUserWithRecaptchaUseCaseProvider =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseProvider.widen(),
        appComponent.getCurrentTimeUseCaseProvider,
        coroutineAuthRepoProvider.widen(),
        appComponent.phoneNumberFormatterProvider,
      )
    // One time formatter provider is shared by both sign-up error mappers, so both format times
    // the same way.
    timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    val isEmailVerificationEnabledUseCaseProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
      appComponent.emailVerificationEnabledProvider,
      appComponent.networkProvider.widen(),
    )

    // Sign-up builds on the legacy interactor and on register-with-reCAPTCHA, which uses the
    // coroutine repo. It also receives both error mappers and the email verification flag.
    signUpViewModelProvider =
      SignUpViewModelImpl_Factory.create(
        appComponent.authDataStorageProvider,
        appComponent.dispatcherProvider,
        signUpAmplitudeAnalyticsProvider.widen(),
        appComponent.phoneNumberFormatterProvider,
        appComponent.telephonyToolsProvider,
        atlasAuthInteractorProvider.widen(),
        authConfigProvider,
        phoneNumberUpdateAnalyticsProvider.widen(),
        getAndUpdateSardineKeyUseCaseProvider.widen(),
        deleteSardineKeyUseCaseProvider.widen(),
        appComponent.submitSardineDataUseCaseProvider,
        handleSessionKeyExpiryUseCaseProvider.widen(),
        appComponent.trackTextChangeUseCaseProvider,
        appComponent.trackFocusChangeUseCaseProvider,
        verifyRecaptchaUseCaseProvider.widen(),
        appComponent.getCurrentTimeUseCaseProvider,
        registerUserWithRecaptchaUseCaseProvider.widen(),
        signUpErrorMapperProvider.widen(),
        signUpErrorMapperV5Provider.widen(),
        isEmailVerificationEnabledUseCaseProvider,
      )
    splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    splashConfigProvider =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
        appComponent.authUiConfigProvider
      )
    // The splash data resolver reads both string resources and typed resources from the context.
    val typedResourceResolverProvider =
      TypedResourceResolver_Factory.create(appComponent.contextProvider)
    val splashDataResolverProvider =
      SplashDataResolver_Factory.create(
        appComponent.stringResourceResolverProvider,
        typedResourceResolverProvider,
      )
    splashViewModelProvider =
      SplashViewModelImpl_Factory.create(
        splashAmplitudeAnalyticsProvider,
        appComponent.localeManagerProvider.widen(),
        appComponent.dispatcherProvider,
        splashConfigProvider,
        splashDataResolverProvider,
      )
    // The amount deposited view model reads only LPS storage.
    amountDepositedViewModelProvider =
      AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageProvider)

    cashOutOtcProcessedViewModelProvider = CashOutOtcProcessedViewModelImpl_Factory()

    // View model providers keyed by the view model type they create
    val viewModelProviders = MapBuilder2(17)
    // Each key is the view-model type a screen asks for; the value builds its implementation. The
    // map size 17 matches the 17 put calls. A new view model needs both a put here and a larger
    // size.
    viewModelProviders.put(AuthViewModel::class.java, authViewModelProvider)
    viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelProvider)
    viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelProvider)
    viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelProvider)
    viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelProvider)
    viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelProvider)
    viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelProvider)
    viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelProvider)
    viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelProvider)
    viewModelProviders.put(
      RequestDeniedMandatoryPermissionsViewModel::class.java,
      requestDeniedMandatoryPermissionsViewModelProvider,
    )
    viewModelProviders.put(
      RequestMandatoryPermissionsViewModel::class.java,
      requestMandatoryPermissionsViewModelProvider,
    )
    viewModelProviders.put(
      NotificationPermissionViewModel::class.java,
      notificationPermissionViewModelProvider,
    )
    viewModelProviders.put(PinViewModel::class.java, pinViewModelProvider)
    viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelProvider)
    viewModelProviders.put(SplashViewModel::class.java, splashViewModelProvider)
    viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelProvider)
    viewModelProviders.put(CashOutOtcProcessedViewModel::class.java, cashOutOtcProcessedViewModelProvider)
    // All puts must come before build(). The built map is the only set of view models reachable
    // through viewModelFactory.
    viewModelFactoryProvider =
      ScopedProvider.scoped(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
  }

  /**
   * Fills the activity's four injected members. The locale feature and the home navigator get the
   * constructor's activity, not instance, so both should be the same object.
   */
  override fun inject(instance: CashOutOtcProcessedActivity) {
    // Read from appComponent on every inject, then applied to the activity through
    // ApplyLocaleActivityFeature.
    val localeManager: LocaleManager = appComponent.localeManagerProvider.get()
    val applyLocaleFeature = ApplyLocaleActivityFeature(activity, localeManager)
    val sessionTracker: SessionTrackerImpl = appComponent.sessionTrackerImpl()
    val logoutPerformer: LogoutPerformer = logoutPerformerProvider.get()
    // Session tracking pairs the app session tracker with this activity's logout performer, so
    // session handling can log out from this screen.
    val sessionListener = SessionTrackingActivityStatesListener(sessionTracker, logoutPerformer)
    // Locale application and session tracking are combined into one features object, in that
    // order.
    instance.sessionTrackingFeatures =
      SessionTrackingVisibleActivityFeatures(applyLocaleFeature, sessionListener)
    instance.homeNavigator = HomeNavigatorImpl(activity)
    instance.helpCenterNavigator = helpCenterNavigatorProvider.get()
    instance.viewModelFactory = viewModelFactoryProvider.get()
  }
}
