/*
 * Wires the objects MainActivity needs. The constructor builds providers in dependency order,
 * starting from providers read off the app component, going through repositories and use cases,
 * and ending at the main screen's view model. That view model's provider is keyed by
 * MainActivityViewModel's class and handed to a view-model factory, which inject then places on
 * the activity. Several local providers, such as the activity wrapper, secure preferences, the
 * work manager holder and the interruption repository, feed more than one consumer, so changing
 * one reaches every path built on it. Fields are assigned in an order where each one passed
 * directly as an argument is set before that read, because reading an unassigned lateinit field
 * throws.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

import co.fentetia.appupdate.utils.di.AppUpdateManagerModule_ProvideAppUpdateManagerFactory
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.PrivacyConsentConfigModule_ProvideIsPrivacyConsentRequiredFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.deeplink.TalaInstallLinkConsumerImpl_Factory
import co.fentetia.atlas.forceupdate.checker.AppUpdateChecker_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.interruption.domain.GetServiceInterruptionsUseCaseImpl_Factory
import co.fentetia.atlas.interruption.domain.ReportServiceInterruptionUseCaseImpl_Factory
import co.fentetia.atlas.interruption.featureapi.InterruptionLauncherImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateScreenNavigatorModule_ProvideTargetDateFlowNavigatorFactoryFactory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.main.dagger.MainActivityComponent
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.atlas.main.presentation.MainActivityViewModelImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import android.app.Activity
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCaseImpl_Factory
import co.fentetia.appupdate.utils.presentation.ImmediateAppUpdateLifecycleManagerImpl_Factory
import co.fentetia.atlas.android.core.permissions.GetInitialPermissionsStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.permissions.InitialPermissionsFlowCompletionCheckerImpl_Factory
import co.fentetia.atlas.forceupdate.checker.AppUpdateCheckerCallback
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl_Factory
import co.fentetia.atlas.interruption.featureapi.InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule_ProvideRailsServiceFactory
import co.fentetia.atlas.loans.core.rails.data.RailsDataSource_Factory
import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateScreenNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateScreenNavigatorModule
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.main.domain.UserHasPrincipalUseCaseImpl_Factory
import co.fentetia.atlas.main.presentation.MainActivityViewModel
import co.fentetia.atlas.referrals.BrazeInstallReferrerSender_Factory
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.config.di.PermissionsConfigModule_ProvidePermissionConsentsConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideAuthConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvidePermissionsConfigFactory
import co.fentetia.support.zendesk.sdkconfigurator.ZendeskSdkConfiguratorImpl_Factory
import co.fentetia.userconsent.dagger.UserConsentServiceModule
import co.fentetia.userconsent.dagger.UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSourceImpl_Factory
import co.fentetia.userconsent.data.repository.UserConsentRepoImpl_Factory
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCaseImpl_Factory
import co.fentetia.utilities.work.SafeWorkManagerHolder_Factory
import dagger.internal.Provider
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.support.zendesk.requestconfiguration.SupportRequestConfigurationFactoryImpl
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.c_2
import ns.f_2
import ns.e_2
import ns.i_2

/**
 * inject is the only override here. Everything the constructor builds exists to produce the one
 * provider that inject reads.
 */
internal class MainActivityComponent_dc55bb50Impl : MainActivityComponent {
  lateinit var attributionInteractorImplProvider: AttributionInteractorImpl_Factory
  /**
   * Set in the constructor from shared preferences and the promo-code interface wrapper. In this
   * class it is read once, as a view-model argument.
   */
  lateinit var talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
  lateinit var updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
  lateinit var updateSardineSdkFlowUseCaseBindingProvider: i_2<*>
  lateinit var biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
  lateinit var biometricCheckerImplProvider: BiometricCheckerImpl_Factory
  lateinit var checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
  lateinit var postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
  lateinit var cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory
  lateinit var blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory
  lateinit var cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
  lateinit var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
  lateinit var cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
  lateinit var getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
  lateinit var recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
  lateinit var isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
  lateinit var authViewModelImplProvider: AuthViewModelImpl_Factory
  lateinit var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
  lateinit var provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
  lateinit var attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
  lateinit var atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
  lateinit var coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
  lateinit var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
  lateinit var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
  lateinit var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
  lateinit var coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
  lateinit var coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
  lateinit var getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
  lateinit var recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
  lateinit var getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
  lateinit var updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
  lateinit var getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
  lateinit var verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
  lateinit var requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
  lateinit var handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
  lateinit var accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
  lateinit var accountHelperViewModelBindingProvider: i_2<*>
  /**
   * Must be assigned before zendeskIdentityFactoryImplProvider, whose construction takes this
   * field directly. If the two statements were swapped, that read would throw.
   */
  lateinit var provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
  /**
   * Combines the wrapped security settings with the auth config provider. Within this class its
   * reader is the view model's argument list.
   */
  lateinit var zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
  lateinit var zendeskIdentityFactoryBindingProvider: i_2<*>
  lateinit var setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
  lateinit var confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
  /**
   * Read inside a lambda when the drawn-account use case asks for it, so the field's value is
   * looked up each time that lambda runs rather than when the drawn-account provider is built.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
  /**
   * Read through a lambda by lpsGetAccountUseCaseImplProvider. Both its one-draw and installments
   * branches lead back to the same lpsRepo wrapper.
   */
  lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
  /**
   * Read through a lambda by lpsGetAccountUseCaseImplProvider. It depends only on the installments
   * information use case and a current-time provider.
   */
  lateinit var getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
  /**
   * Not read by the view model directly; it is passed into the principal check, which is one of
   * the view model's arguments.
   */
  lateinit var lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
  lateinit var lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
  lateinit var syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
  lateinit var enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
  lateinit var confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
  lateinit var simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
  lateinit var newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
  lateinit var setPinViewModelImplProvider: SetPinViewModelImpl_Factory
  lateinit var submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory
  lateinit var phoneFormatterProvider: PhoneFormatter_Factory
  lateinit var forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
  lateinit var provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
  lateinit var securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory
  lateinit var securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory
  lateinit var setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
  lateinit var learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
  lateinit var permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
  lateinit var requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
  lateinit var requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory
  lateinit var notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory
  lateinit var loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
  lateinit var loginUseCaseImplProvider: LoginUseCaseImpl_Factory
  lateinit var loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
  lateinit var pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
  lateinit var configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
  lateinit var hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory
  lateinit var biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
  lateinit var prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
  lateinit var pinViewModelImplProvider: PinViewModelImpl_Factory
  lateinit var signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory
  lateinit var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
  lateinit var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
  lateinit var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory
  lateinit var authDataSourceProvider: AuthDataSource_Factory
  lateinit var provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
  lateinit var atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
  lateinit var phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory
  lateinit var deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
  lateinit var registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
  lateinit var registerUserWithRecaptchaUseCaseBindingProvider: i_2<*>
  lateinit var signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
  lateinit var signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
  lateinit var signUpViewModelImplProvider: SignUpViewModelImpl_Factory
  lateinit var signUpViewModelBindingProvider: i_2<*>
  lateinit var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
  lateinit var splashViewModelImplProvider: SplashViewModelImpl_Factory
  lateinit var amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
  lateinit var amountDepositedViewModelBindingFactory: e_2<*>
  lateinit var sessionScopedProvider: i_2<*>
  lateinit var activityScopedProvider: i_2<*>
  /**
   * Assigned in the constructor before the help center navigator is built, because the push
   * notification displayer inside that navigator takes this provider as an argument.
   */
  lateinit var zendeskPushNotificationsIdsStorageProvider: ZendeskPushNotificationsIdsStorage_Factory
  lateinit var homeScopedProvider: i_2<*>
  lateinit var navigationScopedProvider: i_2<*>
  /**
   * Built only from the activity wrapper, so it acts on this MainActivity. It is passed to the
   * view model.
   */
  lateinit var homeNavigatorImplProvider: HomeNavigatorImpl_Factory
  /**
   * Built on the same interruption repository provider as
   * reportServiceInterruptionUseCaseImplProvider.
   */
  lateinit var getServiceInterruptionsUseCaseImplProvider: GetServiceInterruptionsUseCaseImpl_Factory
  /**
   * Shares the one interruption repository provider with
   * getServiceInterruptionsUseCaseImplProvider, so the get and report paths go through the same
   * repository chain.
   */
  lateinit var reportServiceInterruptionUseCaseImplProvider: ReportServiceInterruptionUseCaseImpl_Factory
  /**
   * Derived from the auth section of the global config and passed to the view model.
   */
  lateinit var provideIsPrivacyConsentRequiredProvider: PrivacyConsentConfigModule_ProvideIsPrivacyConsentRequiredFactory
  /**
   * Reads promo-code storage through the interface wrapper, not through the concrete provider that
   * the view model receives.
   */
  lateinit var talaInstallLinkConsumerImplProvider: TalaInstallLinkConsumerImpl_Factory
  /**
   * The top of the rails chain the constructor builds: the service feeds the data source, which
   * feeds the repository and then this interactor.
   */
  lateinit var railsInteractorProvider: RailsInteractor_Factory
  lateinit var provideTargetDateFlowNavigatorFactoryProvider: TargetDateScreenNavigatorModule_ProvideTargetDateFlowNavigatorFactoryFactory
  lateinit var interruptionLauncherImplProvider: InterruptionLauncherImpl_Factory
  /**
   * Built from secure preferences and the shared work manager holder. Both are also used by other
   * consumers in the constructor.
   */
  lateinit var remoteConfigFetcherProvider: RemoteConfigFetcher_Factory
  lateinit var remoteConfigBindingFactory: e_2<*>
  /**
   * Must be set before appUpdateCheckerProvider, whose construction reads this field twice.
   */
  lateinit var provideAppUpdateManagerProvider: AppUpdateManagerModule_ProvideAppUpdateManagerFactory
  /**
   * Passed to the view model. Its construction depends on provideAppUpdateManagerProvider already
   * being assigned.
   */
  lateinit var appUpdateCheckerProvider: AppUpdateChecker_Factory
  /**
   * Read directly when loansRepoAtlasImplProvider is built, so the constructor assigns it first.
   */
  lateinit var provideLoansServiceAtlasProvider: LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
  /**
   * In this class it reaches the view model only through the loan-flow interactor inside the
   * principal check.
   */
  lateinit var loansRepoAtlasImplProvider: LoansRepoAtlasImpl_Factory
  /**
   * Must be assigned before viewModelFactoryProvider, because building that factory reads this
   * field directly.
   */
  lateinit var mainActivityViewModelImplProvider: MainActivityViewModelImpl_Factory
  /**
   * inject reads only this field. It must be assigned before inject runs, and its get() must
   * return a non-null ViewModelProvider.Factory, or the cast below fails.
   */
  lateinit var viewModelFactoryProvider: i_2<*>

  /**
   * Built by [MainActivityComponent_dc55bb50Factory] for one MainActivity, as Dagger builds it: the
   * activity is bound as an instance, the app-wide bindings are read from [appComponent], and the
   * main screen's view model goes into the view model map that [viewModelFactoryProvider] serves.
   */
  constructor(
    appComponent: AppInitializerComponentImpl,
    activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") hostActivity: MainActivity,
  ) {
    // Every activity-bound dependency below takes this one wrapper: the support launcher, home
    // navigator, target-date navigator, interruption launcher, app update manager and
    // immediate-update lifecycle manager. All six therefore act on the same MainActivity.
    val activityInstance: e_2<Activity> = e_2.a(activity)
    // Each get() on this wrapper forwards to the app component's provider at call time. The LPS
    // use cases built from lpsRepo therefore get whatever that provider returns, with its scoping
    // carried over unchanged.
    val lpsRepo = Provider<LpsRepo> { appComponent.lpsRepoImplProvider.get() }
    // Kept as a local because it is used two ways: wrapped by the next statement for consumers
    // typed against the PromoCodeLocalStorage interface, and passed unwrapped as a view-model
    // argument.
    val promoCodeLocalStorageImpl = PromoCodeLocalStorageImpl_Factory(appComponent.provideSharedPreferencesProvider)
    // Narrows the concrete provider to the interface type. The referrer storage and the
    // install-link consumer read promo codes through this wrapper, and each get() delegates to the
    // concrete provider.
    val promoCodeLocalStorage = Provider<PromoCodeLocalStorage> { promoCodeLocalStorageImpl.get() }
    // Wraps the app component's security settings for the help center navigator and the identity
    // factory. The view model, the principal check and the repeat-borrower check use
    // appComponent.securitySettingsImplProvider instead, directly or through their own lambda.
    val securitySettings = Provider<SecuritySettings> { appComponent.securitySettingsImplProvider.get() }
    // One holder provider feeds both the remote config fetcher and the install-referrer sender
    // built for the view model, so both go through the same work manager setup.
    val workManagerHolder = SafeWorkManagerHolder_Factory(appComponent.provideContextProvider,
        appComponent.provideWorkManagerConfigurationProvider)
    // Shared by three consumers: the push-notification ids storage, the unique notification id
    // generator and the remote config fetcher.
    val securePreferences = SecurePreferences_Factory.create(appComponent.provideContextProvider)
    // Feeds both the support request configuration lambda, which calls get() each time it runs,
    // and the request activity UI config factory.
    val stringResourceResolver = StringResourceResolver_Factory(appComponent.provideContextProvider)
    // Assigned to a field before the next statement because the push notification displayer built
    // there takes this provider as an argument. Moving it below would read an unassigned lateinit
    // field.
    zendeskPushNotificationsIdsStorageProvider = ZendeskPushNotificationsIdsStorage_Factory.create(securePreferences)
    // The help center navigator is bound in the activity's scope: its launcher opens support from this activity.
    val helpCenterNavigator = c_2.c(HelpCenterNavigatorImpl_Factory.create(securitySettings,
        { SupportRequestConfigurationFactoryImpl(stringResourceResolver.get()) },
        SupportCenterLauncherImpl_Factory(activityInstance, RequestActivityUiConfigFactory_Factory.create(stringResourceResolver))
            .let { launcher -> { launcher.get() } },
        ZendeskPushNotificationDisplayer_Factory.create(appComponent.provideContextProvider,
            NotificationsChannelConfigurator_Factory.create(appComponent.provideContextProvider),
            zendeskPushNotificationsIdsStorageProvider, UniqueNotificationIdGenerator_Factory.create(securePreferences)),
        { AppInitializerModule_ProvideHelpCenterConfigFactory().get() }))
    // One repository provider backs both interruption use cases assigned below. The chain runs
    // from the service factory over the services generator, to the remote data source, to this
    // repository.
    val interruptionRepo = InterruptionRepoImpl_Factory.create(InterruptionRemoteDataSourceImpl_Factory(
        InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory(appComponent.servicesGeneratorProvider)))

    // The shared preferences arrive through a lambda, so the app component's provider is called
    // each time that lambda is invoked rather than once at this point.
    talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
        { appComponent.provideSharedPreferencesProvider.get() }, promoCodeLocalStorage)
    // Built from context, phone number format and app version storage. Assigned before the
    // identity factory on the next statement, which takes this field as a direct argument.
    provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(
        appComponent.provideContextProvider, appComponent.phoneNumberFormat, appComponent.appVersionStorageProvider))
    zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
        securitySettings, provideAuthConfigProvider)
    homeNavigatorImplProvider = HomeNavigatorImpl_Factory.create(activityInstance)
    getServiceInterruptionsUseCaseImplProvider = GetServiceInterruptionsUseCaseImpl_Factory.create(interruptionRepo)
    reportServiceInterruptionUseCaseImplProvider = ReportServiceInterruptionUseCaseImpl_Factory.create(interruptionRepo)
    // The privacy-consent flag comes from the auth section of the global config, reached through
    // the app component's global config provider.
    provideIsPrivacyConsentRequiredProvider = PrivacyConsentConfigModule_ProvideIsPrivacyConsentRequiredFactory.create(
        GlobalConfigModule_ProvideAuthConfigFactory(appComponent.provideGlobalConfigProvider))
    talaInstallLinkConsumerImplProvider = TalaInstallLinkConsumerImpl_Factory.create(promoCodeLocalStorage)
    // Builds the rails chain from the bottom up. A new RailsDataModule plus the services generator
    // give the service, which feeds the data source, then the repository, then the interactor.
    railsInteractorProvider = RailsInteractor_Factory(RailsRepoImpl_Factory.create(RailsDataSource_Factory(
        RailsDataModule_ProvideRailsServiceFactory(RailsDataModule(), appComponent.servicesGeneratorProvider))))
    // Combines a new TargetDateScreenNavigatorModule with a navigator built on the activity
    // wrapper. The result is passed to the view model.
    provideTargetDateFlowNavigatorFactoryProvider = TargetDateScreenNavigatorModule_ProvideTargetDateFlowNavigatorFactoryFactory(
        TargetDateScreenNavigatorModule(), TargetDateScreenNavigatorImpl_Factory(activityInstance))
    interruptionLauncherImplProvider = InterruptionLauncherImpl_Factory(activityInstance)
    // Both arguments are shared locals: secure preferences also feed the notification storage and
    // id generator, and the holder also feeds the install-referrer sender.
    remoteConfigFetcherProvider = RemoteConfigFetcher_Factory(
        securePreferences, workManagerHolder)
    // Assigned before appUpdateCheckerProvider because the immediate-update lifecycle manager and
    // its status use case both take this field directly. Both therefore work against one manager
    // provider.
    provideAppUpdateManagerProvider = AppUpdateManagerModule_ProvideAppUpdateManagerFactory(activityInstance)
    // The activity is passed a second time, typed as AppUpdateCheckerCallback, so the checker's
    // callback argument is this MainActivity. Version storage and two remote config providers come
    // from the app component.
    appUpdateCheckerProvider = AppUpdateChecker_Factory(appComponent.appVersionStorageProvider,
        appComponent.provideExtensionRemoteConfigProvider, e_2.a<AppUpdateCheckerCallback>(activity),
        appComponent.rxFirebaseRemoteConfigProvider, ImmediateAppUpdateLifecycleManagerImpl_Factory(
            provideAppUpdateManagerProvider, GetAppUpdateStatusUseCaseImpl_Factory(provideAppUpdateManagerProvider),
            activityInstance))
    // The loans service comes from a new LoanDataModuleAtlas and the app's services generator. The
    // repository on the next statement reads this field directly, so it is set first.
    provideLoansServiceAtlasProvider = LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(),
        appComponent.servicesGeneratorProvider)
    // The data source takes the service, a response mapper, a date mapper and version storage. The
    // date mapper lambda constructs a new ServerDateToDateMapper on every call. The loan-flow
    // interactor inside the principal check reads this repository.
    loansRepoAtlasImplProvider = LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
        provideLoansServiceAtlasProvider, LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() },
        appComponent.appVersionStorageProvider))
    // The one-draw schedule rests on the drawn amortization use case over lpsRepo. It is assigned
    // here, but its reader below only looks it up when its own lambda runs.
    getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(lpsRepo))
    // The one-draw provider is read inside a lambda, so that field is looked up on each run. The
    // installments branch wraps the repayment-schedule use case over the same lpsRepo, so a change
    // to lpsRepo's provider reaches both branches.
    getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        { getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.get() }, GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetRepaymentScheduleUseCaseImpl_Factory.create(lpsRepo)).let { installments -> { installments.get() } })
    // Repayment information depends only on the installments information use case. That use case
    // takes a current-time provider, wrapped in a lambda that calls its get() on each run.
    getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(GetCurrentTimeUseCaseImpl_Factory().let { time -> { time.get() } }))
    // Combines lpsRepo, the app's product sync use case, the two providers set just above and a
    // repeat-borrower check. The drawn-account and repayment-information providers are read
    // through lambdas, so their fields are looked up when each lambda runs, not at this statement.
    lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(lpsRepo,
        { appComponent.syncLpsProductUseCaseImplProvider.get() }, { getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.get() },
        { getLpsRepaymentInformationUseCaseImplProvider.get() },
        CheckRepeatBorrowerUseCaseImpl_Factory(lpsRepo, { appComponent.securitySettingsImplProvider.get() }))
    // Arguments are positional and must follow the factory's parameter order. Fields passed
    // without a lambda, such as homeNavigatorImplProvider, railsInteractorProvider or
    // appUpdateCheckerProvider, are read at this statement, so each must already be assigned
    // above. The logout performer lambda captures this MainActivity directly.
    mainActivityViewModelImplProvider = MainActivityViewModelImpl_Factory(
        GetPrivacyConsentStatusUseCaseImpl_Factory(UserConsentRepoImpl_Factory(UserConsentRemoteDataSourceImpl_Factory(
            UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory.create(UserConsentServiceModule(),
                appComponent.servicesGeneratorProvider)))),
        appComponent.securitySettingsImplProvider,
        appComponent.provideBrazeUserTrackerProvider,
        BrazeInstallReferrerSender_Factory(workManagerHolder),
        GetInitialPermissionsStatusUseCaseImpl_Factory(appComponent.permissionsCheckerFactory,
            appComponent.permissionsDomainConfig,
            InitialPermissionsFlowCompletionCheckerImpl_Factory(appComponent.authDataStorageFactory)),
        helpCenterNavigator,
        c_2.c { LogoutPerformerImpl(activity) },
        homeNavigatorImplProvider,
        getServiceInterruptionsUseCaseImplProvider,
        reportServiceInterruptionUseCaseImplProvider,
        ZendeskSdkConfiguratorImpl_Factory.create(),
        zendeskIdentityFactoryImplProvider,
        SessionTrackerImpl_Factory(appComponent.provideApplicationContextProvider),
        provideIsPrivacyConsentRequiredProvider,
        talaInstallLinkConsumerImplProvider,
        promoCodeLocalStorageImpl,
        talaReferrerLocalStorageImplProvider,
        railsInteractorProvider,
        provideTargetDateFlowNavigatorFactoryProvider,
        interruptionLauncherImplProvider,
        remoteConfigFetcherProvider,
        appUpdateCheckerProvider,
        UserHasPrincipalUseCaseImpl_Factory(
            LoanFlowInteractorAtlas_Factory(loansRepoAtlasImplProvider, ReadDeviceDataTaskImpl_Factory.create(
                appComponent.dataSynchronizerProvider, appComponent.dataTypesProvider)),
            appComponent.securitySettingsImplProvider,
            lpsGetAccountUseCaseImplProvider,
            appComponent.syncLpsProductUseCaseImplProvider),
        PermissionsConfigModule_ProvidePermissionConsentsConfigFactory(
            GlobalConfigModule_ProvidePermissionsConfigFactory(appComponent.provideGlobalConfigProvider)),
    )
    // The main screen's view model is the one that MainActivity reads through this factory.
    viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
        f_2(1).E0(MainActivityViewModel::class.java, mainActivityViewModelImplProvider).I0()))
  }

  /**
   * Assigns only the activity's viewModelFactory, using one get() on viewModelFactoryProvider per
   * call. Calling inject again repeats the get() and the assignment.
   */
  override fun inject(activity: MainActivity) {
    activity.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }
}
