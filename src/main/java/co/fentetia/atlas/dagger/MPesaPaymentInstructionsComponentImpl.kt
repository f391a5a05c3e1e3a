/*
 * Assembles the dependency graph behind the payment-instruction screens and injects their
 * activities from it. The constructor receives an app-wide component, several module objects, and
 * the hosting activity, fragment manager, session activity and lifecycle. The init block turns
 * these into provider objects. Each provider is built from the app-wide component's providers, the
 * module objects, or providers assigned earlier in the same block. Nineteen view model providers,
 * spanning the auth, permission, cash-out and repayment screens, go into a class-keyed map that
 * backs one view model factory provider. The three inject methods are the only code here that
 * calls get(); they hand each activity its locale manager, logout performer and that factory, plus
 * a help center navigator for the M-Pesa instructions screen.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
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
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.MpesaXpressPaymentUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentUiConfigModule_ProvideMnoTypeListFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentUiConfigModule_ProvidePaymentInstructionsUiConfigFactory
import co.fentetia.atlas.loans.repayment.data.repository.SimInfoRepoImpl_Factory
import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.presentation.MPesaPaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.MPesaPaymentInstructionsActivity_MembersInjector
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsViewModel
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivity_MembersInjector
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsMpesaXpressAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressActivity_MembersInjector
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModel
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.utilities.SimStatusCheckerImpl_Factory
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
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory_Factory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentInstructionsFactory_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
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
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsManagerFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsNavigatorFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.DependencyProvider
import ns.InstanceProvider
import ns.ProviderMapBuilder
import ns.ReusableProvider
import ns.ScopedProvider

import layout.ComponentProviders

/**
 * Implements MPesaPaymentInstructionsComponent on top of an app-wide component, which is kept as a
 * public property so its providers can be read both during init and later inside the inject
 * methods. Every other constructor parameter is a plain parameter, not a property. So after
 * construction, the module objects, activities, fragment manager and lifecycle are reachable only
 * through the providers built from them. activity and sessionActivity share the type
 * SessionTrackingActivity but are wrapped separately, and sessionActivity feeds only the
 * actionable error navigator.
 */
internal class MPesaPaymentInstructionsComponentImpl(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    activity: SessionTrackingActivity,
    fragmentHost: FragmentManager,
    sessionActivity: SessionTrackingActivity,
    lifecycleOwner: Lifecycle,
) : MPesaPaymentInstructionsComponent {
    /**
     * Shared root for everything that needs the hosting activity. The logout performer, the
     * payment-flow, web view, M-Pesa instruction and home navigators, the support launcher, the
     * payment details resources factory and the custom tabs providers are all built from this one
     * object.
     */
    val activityInstanceProvider: InstanceProvider
    /**
     * Read in two places. Each inject method casts its get() result to LogoutPerformer. It is also
     * the only input of ActionableErrorNavigatorImpl_Factory near the end of init.
     */
    val logoutPerformerProvider: DependencyProvider
    val attributionInteractorProvider: AttributionInteractorImpl_Factory
    val talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory
    val updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
    val thirdPartyAppConfiguratorProvider: DependencyProvider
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
    val isDefaultBiometricEnrollmentEnabledUseCaseProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    val authViewModelProvider: AuthViewModelImpl_Factory
    val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    val coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    val attributionDeviceDataFactoryProvider: AttributionDeviceDataFactoryImpl_Factory
    val loginRequestProvider: AtlasLoginRequestProvider_Factory
    val coroutineAuthRemoteDataSourceProvider: CoroutineAuthRemoteDataSourceImpl_Factory
    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
    /**
     * The most reused repository in the auth chains: pin reset request, set pin, security answers
     * submission, login and recaptcha-backed registration are all created over this one provider.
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
    val amplitudeUserDataChangesObserverProvider: DependencyProvider
    val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
    val zendeskIdentityFactoryProvider: ZendeskIdentityFactoryImpl_Factory
    val thirdPartyIdRepoProvider: DependencyProvider
    val setPinUseCaseProvider: SetPinUseCaseImpl_Factory
    val confirmPinAmplitudeAnalyticsProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
    val getOneDrawDrawnRepaymentScheduleUseCaseProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
    val lpsGetRepaymentScheduleUseCaseProvider: LpsGetRepaymentScheduleUseCaseImpl_Factory
    val getDrawnAccountWithRepaymentScheduleUseCaseProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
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
    val securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
    val securityQuestionsLayoutMapperProvider: SecurityQuestionsLayoutMapperImpl_Factory
    val securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory
    val setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory
    val learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory
    val permissionsViewModelProvider: PermissionsViewModelImpl_Factory
    val requestDeniedMandatoryPermissionsViewModelProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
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
    val shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    val atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory
    val phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalyticsImpl_Factory
    val deleteSardineKeyUseCaseProvider: DeleteSardineKeyUseCaseImpl_Factory
    val registerUserWithRecaptchaUseCaseProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
    val timeFormatterProvider: DependencyProvider
    val signUpErrorMapperProvider: SignUpErrorMapperImpl_Factory
    val signUpErrorMapperV5Provider: SignUpErrorMapperV5Impl_Factory
    val signUpViewModelProvider: SignUpViewModelImpl_Factory
    val splashAmplitudeAnalyticsProvider: DependencyProvider
    val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
    val splashViewModelProvider: SplashViewModelImpl_Factory
    val amountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory
    val paymentFlowNavigatorProvider: PaymentFlowNavigatorAtlasImpl_Factory
    val webViewNavigatorProvider: WebViewNavigatorImpl_Factory
    val mPesaInstructionsFlowNavigatorProvider: MPesaInstructionsFlowNavigatorImpl_Factory
    /**
     * Built once as a ScopedProvider and passed, as the same provider object, to both the payment
     * instructions view model and the payment module activity view model.
     */
    val paymentInstructionsAnalyticsProvider: DependencyProvider
    val supportCenterLauncherProvider: DependencyProvider
    val notificationsChannelConfiguratorProvider: DependencyProvider
    val zendeskPushNotificationsIdsStorageProvider: ZendeskPushNotificationsIdsStorage_Factory
    /**
     * Three consumers read this ReusableProvider: the payment instructions view model, the payment
     * module activity view model, and the M-Pesa instructions activity through its inject method.
     */
    val helpCenterNavigatorProvider: DependencyProvider
    val repaymentAnalyticsProvider: RepaymentAnalyticsImpl_Factory
    val paymentDetailsResourcesFactoryProvider: PaymentDetailsResourcesFactory_Factory
    val paymentInstructionsUiConfigProvider: RepaymentUiConfigModule_ProvidePaymentInstructionsUiConfigFactory
    /**
     * Wraps the Lifecycle passed in as lifecycleOwner. Its only consumer is the custom tabs
     * navigator.
     */
    val lifecycleProvider: InstanceProvider
    val customTabsNavigatorProvider: DependencyProvider
    val homeNavigatorProvider: HomeNavigatorImpl_Factory
    val paymentInstructionsViewModelProvider: PaymentInstructionsViewModelImpl_Factory
    val simStatusCheckerProvider: SimStatusCheckerImpl_Factory
    val paymentModuleActivityViewModelProvider: PaymentModuleActivityViewModelImpl_Factory
    val paymentChannelTypeMapperProvider: PaymentChannelTypeMapperImpl_Factory
    val paymentRemoteDataSourceProvider: PaymentRemoteDataSourceImpl_Factory
    val paymentChannelsResponseMapperProvider: PaymentChannelsResponseMapper_Factory
    val paymentChannelTypeMxMapperProvider: PaymentChannelTypeMxMapperImpl_Factory
    val paymentChannelTypePhMapperProvider: PaymentChannelTypePhMapperImpl_Factory
    val paymentRepoProvider: PaymentRepoAtlas_Factory
    val fetchPaymentChannelDetailsV2UseCaseProvider: FetchPaymentChannelDetailsV2UseCaseImpl_Factory
    val mpesaXpressPaymentUseCaseProvider: MpesaXpressPaymentUseCaseImpl_Factory
    val paymentInstructionsMpesaXpressAnalyticsProvider: DependencyProvider
    /**
     * Together with sessionActivityProvider, used only to build the actionable error navigator for
     * the M-Pesa Express view model. Both have widen() applied twice at that point.
     */
    val fragmentHostProvider: InstanceProvider
    val sessionActivityProvider: InstanceProvider
    val paymentInstructionMpesaXpressViewModelProvider: PaymentInstructionMpesaXpressViewModelImpl_Factory
    /**
     * The one field read by all three inject methods besides the logout performer. Any of the
     * injected activities therefore gets a factory able to build every view model in the map
     * below.
     */
    val viewModelFactoryProvider: DependencyProvider

    /**
     * Assignments run top to bottom, and each reads only providers assigned above it. Kotlin
     * rejects reading a val property inside init before it is assigned, so moving a line above one
     * of its inputs fails to compile rather than passing a null. Locals declared with val here are
     * not stored as fields; after init they are reachable only through what was built from them.
     * No get() call appears in this block; instances are requested only in the inject methods.
     */
    init {
        // Created first because the logout performer on the next line needs it, and so do the
        // navigators, resources factory and custom tabs providers further down.
        activityInstanceProvider = InstanceProvider.create(activity)
        logoutPerformerProvider = ComponentProviders.createLogoutPerformerProvider(activityInstanceProvider)
        // The attribution API comes from its module plus the shared services generator and is
        // wrapped in a remote data source. This local is read only by the attribution interactor,
        // whose sole consumer is in turn the auth view model.
        val attributionRemoteDataSourceFactory = AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                appInitializerComponent.servicesGeneratorProvider))
        attributionInteractorProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceFactory)
        // Referrer storage combines the referrer source with promo code storage. The auth view
        // model receives both this provider and promoCodeLocalStorageProvider itself, as separate
        // arguments.
        talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(
            appInitializerComponent.referrerSourceProvider, appInitializerComponent.promoCodeLocalStorageProvider)
        // This flow-update use case and the session-key update use case further down are built
        // from the same SDK provider of the app-wide component. This one is consumed only by the
        // auth view model.
        updateSardineSdkFlowUseCaseProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
            appInitializerComponent.sardineSdkProvider)
        // Built through ComponentProviders from third-party settings, storage and the application
        // context. The same provider object goes to three consumers: the auth view model, the
        // third-party configuration use case nested inside set pin, and the standalone
        // configuration use case given to the pin view model.
        thirdPartyAppConfiguratorProvider = ComponentProviders.createThirdPartyAppConfiguratorProvider(
            appInitializerComponent.thirdPartySettingsProvider, appInitializerComponent.thirdPartyStorageProvider,
            appInitializerComponent.applicationContextProvider)
        // One keystore manager provider is shared by four consumers: the device biometric status
        // check, biometric enrollment, biometric authentication preparation and the pin view
        // model.
        biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(
            appInitializerComponent.contextProvider, appInitializerComponent.securitySettingsProvider.widen())
        biometricCheckerProvider = BiometricCheckerImpl_Factory.create(appInitializerComponent.applicationContextProvider)
        // Combines the stored biometrics-enabled setting with remote config. It stays local
        // because the device biometric status use case is its only consumer.
        val isBiometricAuthEnabledUseCaseFactory = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            appInitializerComponent.isBiometricsAuthEnabledProvider, appInitializerComponent.extensionRemoteConfigProvider)
        // Device biometric status joins the keystore manager, the hardware checker and the enabled
        // flag. It is read by post-auth navigation, the can-enroll check and the pin view model.
        checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerProvider.widen(), biometricCheckerProvider.widen(), isBiometricAuthEnabledUseCaseFactory)
        // The post-auth destination depends on biometric status, the initial permissions status
        // and whether biometrics were dismissed. The auth view model is its only consumer.
        postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseProvider, appInitializerComponent.getInitialPermissionsStatusUseCaseProvider,
            appInitializerComponent.isBiometricsDismissedUseCaseProvider)
        // The wallet API comes from its module and the shared services generator. That same
        // generator also backs the auth, biometric, attribution, recaptcha and third-party APIs
        // built in this block.
        cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appInitializerComponent.servicesGeneratorProvider))
        // The blockchain source does not use the services generator. Its API is built from its own
        // module, using a service builder that takes the crypto config and an OkHttp decorator
        // factory created inline.
        blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create())))
        // This keystore manager is used only by the crypto local data source, which also takes the
        // application context directly.
        val cryptoKeystoreManagerFactory = CryptoKeystoreManagerImpl_Factory.create(
            appInitializerComponent.applicationContextProvider)
        cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(
            appInitializerComponent.applicationContextProvider, cryptoKeystoreManagerFactory)
        createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appInitializerComponent.walletUserInfoProvider)
        // The wallet repo joins the remote wallet source, the blockchain source, local storage, a
        // request mapper fed by wallet user info, and a data-to-domain mapper created inline.
        // Wallet-details lookup and signer recovery are both built on this one repo provider.
        cryptoWalletRepoProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceProvider.widen(),
            blockchainRemoteDataSourceProvider.widen(), cryptoLocalDataSourceProvider.widen(), createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create())
        getWalletDetailsUseCaseProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoProvider)
        // Wallet recovery composes the wallet-details lookup with a signer-recovery use case,
        // which also needs device info derived from the application context. The result reaches
        // only the auth view model.
        recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseProvider.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoProvider,
                AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.applicationContextProvider)))
        // Default enrollment depends on the enrollment config and feature flags. Its consumers are
        // the auth view model, the can-enroll check and the pin view model.
        isDefaultBiometricEnrollmentEnabledUseCaseProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appInitializerComponent.biometricEnrollmentConfigProvider, appInitializerComponent.featureFlagsProvider)
        // The auth view model factory receives nineteen providers positionally, so adding or
        // removing one means matching its position in the create parameters. It mixes app-wide
        // session, consent and tracking providers with the attribution, referrer, post-auth
        // navigation and wallet recovery chains built above.
        authViewModelProvider = AuthViewModelImpl_Factory.create(
            appInitializerComponent.zendeskSdkConfiguratorProvider, appInitializerComponent.uxCamSessionControllerProvider,
            appInitializerComponent.securitySettingsProvider.widen(), appInitializerComponent.userTrackingProvider,
            attributionInteractorProvider.widen(), appInitializerComponent.authDataStorageProvider,
            appInitializerComponent.localeManagerProvider.widen(), appInitializerComponent.promoCodeLocalStorageProvider,
            talaReferrerLocalStorageProvider.widen(), appInitializerComponent.sessionTrackerProvider,
            appInitializerComponent.sessionStateProvider, appInitializerComponent.permissionConsentsConfigProvider,
            updateSardineSdkFlowUseCaseProvider.widen(), thirdPartyAppConfiguratorProvider, postAuthNavigationDestinationUseCaseProvider.widen(),
            appInitializerComponent.syncSduiFeatureFlagsUseCaseProvider,
            appInitializerComponent.getPrivacyConsentStatusUseCaseProvider, recoverWalletIfNecessaryUseCaseProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseProvider)
        // Two auth APIs come from the same module and services generator. Only this
        // non-authenticated one also takes the auth data config. Both feed the coroutine auth
        // remote data source.
        coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
            appInitializerComponent.servicesGeneratorProvider, appInitializerComponent.authDataConfigProvider)
        coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule, appInitializerComponent.servicesGeneratorProvider)
        // Device data for attribution reads the application context and secure preferences. It has
        // six consumers: the login and set-pin request providers, recaptcha verification,
        // biometric registration, biometric authentication and the older auth data source.
        attributionDeviceDataFactoryProvider = AttributionDeviceDataFactoryImpl_Factory.create(
            appInitializerComponent.applicationContextProvider, appInitializerComponent.securePreferencesProvider)
        loginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)
        // The remote source pairs the plain and authenticated APIs with the login request
        // provider. It also takes a set-pin request provider created inline from the same device
        // data.
        coroutineAuthRemoteDataSourceProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiProvider,
            coroutineAuthAuthenticatedApiProvider, loginRequestProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryProvider.widen()))
        // Selfie verification and pin reset responses are each mapped in two steps: a response
        // mapper wraps a data-to-domain mapper. Only the pin reset data mapper needs the locale
        // manager.
        verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create())
        resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerProvider.widen()))
        // V5 registration requests take the app version and device info. The older request factory
        // further down also takes the application context and goes to a different data source.
        atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
            appInitializerComponent.appVersionStorageProvider, appInitializerComponent.deviceInfoProvider)
        // The coroutine auth repo pairs the remote source with an empty-response mapper, the two
        // response mappers and the V5 request factory.
        coroutineAuthRepoProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceProvider.widen(),
            EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
        coroutineRequestResetPinUseCaseProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider)
        // The airplane mode check is an input only to recaptcha token retrieval.
        val airplaneModeCheckerFactory = AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.applicationContextProvider)
        // Token retrieval uses the app-wide recaptcha client. The resulting use case is consumed
        // both by recaptcha verification and by registration with recaptcha.
        getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
            appInitializerComponent.recaptchaClientProvider, airplaneModeCheckerFactory)
        // Server-side verification: the verify service comes from its module and the services
        // generator, and the remote source also attaches attribution device data.
        recaptchaVerifyRepoProvider = RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
                    appInitializerComponent.servicesGeneratorProvider), attributionDeviceDataFactoryProvider.widen()))
        // Phone number lookup reads auth storage and formats through the phone number formatter.
        // Five consumers use it: recaptcha verification, set pin, biometric preparation, user
        // challenge authentication and the pin view model.
        getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(
            appInitializerComponent.authDataStorageProvider, appInitializerComponent.phoneNumberFormatterProvider.widen())
        // The session-key updater is built once. It is shared by the key refresh use case in the
        // next statement and by the session-key expiry handler further down.
        updateSardineSdkSessionKeyUseCaseProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
            appInitializerComponent.sardineSdkProvider)
        // Key refresh combines a key repository, the session, the session-key updater, config and
        // the SDK. It is read by recaptcha verification, the account helper, login, the pin view
        // model and the sign-up view model.
        getAndUpdateSardineKeyUseCaseProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appInitializerComponent.sardineKeyRepoProvider, appInitializerComponent.sardineSessionProvider,
            updateSardineSdkSessionKeyUseCaseProvider, appInitializerComponent.sardineConfigProvider,
            appInitializerComponent.sardineSdkProvider)
        // Recaptcha verification chains token retrieval, server verification, phone number lookup
        // and key refresh, together with current time and the formatter. Pin reset requests and
        // the sign-up view model depend on it.
        verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseProvider.widen(),
            recaptchaVerifyRepoProvider.widen(), getPhoneNumberUseCaseProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(),
            appInitializerComponent.getCurrentTimeUseCaseProvider, appInitializerComponent.phoneNumberFormatterProvider.widen())
        // OTP analytics uses the shared analytics tracker and analytics config. Only the pin reset
        // request use case uses it.
        val otpAmplitudeAnalyticsFactory = OtpAmplitudeAnalyticsImpl_Factory.create(
            appInitializerComponent.amplitudeTrackerProvider.widen(), appInitializerComponent.analyticsConfigProvider)
        // The pin reset request wraps the coroutine variant with formatting, recaptcha
        // verification, OTP analytics and current time. The account helper view model is its only
        // consumer.
        requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseProvider,
            appInitializerComponent.phoneNumberFormatterProvider, verifyRecaptchaUseCaseProvider, otpAmplitudeAnalyticsFactory,
            appInitializerComponent.getCurrentTimeUseCaseProvider)
        // Key expiry handling shares the key repository and session-key updater with the refresh
        // use case. The account helper, pin and sign-up view models all take it.
        handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appInitializerComponent.sardineKeyRepoProvider, updateSardineSdkSessionKeyUseCaseProvider.widen())
        // The account helper view model draws on auth state, the phone-number-update flag, pin
        // reset, key refresh, data submission and expiry handling.
        accountHelperViewModelProvider = AccountHelperViewModelImpl_Factory.create(
            appInitializerComponent.authStatesManagerProvider, appInitializerComponent.isPhoneNumberUpdateEnabledProvider,
            requestResetPinUseCaseProvider.widen(), appInitializerComponent.authDataStorageProvider,
            getAndUpdateSardineKeyUseCaseProvider.widen(), appInitializerComponent.submitSardineDataUseCaseProvider,
            handleSessionKeyExpiryUseCaseProvider)
        // The factory's INSTANCE for the user data changes observer is wrapped in
        // ReusableProvider. Both third-party configuration use cases receive this one provider
        // object.
        amplitudeUserDataChangesObserverProvider = ReusableProvider.of(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        // The auth config factory and its module factory are built with constructors rather than
        // create(). The resulting authConfigProvider feeds the identity factory, the phone
        // formatter, the mandatory permissions view model and the sign-up view model.
        val authConfigProviderFactory = AuthConfigProvider_Factory(appInitializerComponent.contextProvider,
            appInitializerComponent.numberFormatProvider, appInitializerComponent.appVersionStorageProvider)
        authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
        zendeskIdentityFactoryProvider = ZendeskIdentityFactoryImpl_Factory.create(
            appInitializerComponent.securitySettingsProvider.widen(), authConfigProvider)
        // The third-party ID repository is built through ComponentProviders, from an API made by
        // the third-party module and the services generator. Both third-party configuration use
        // cases take it as their last input.
        thirdPartyIdRepoProvider = ComponentProviders.createThirdPartyIdRepoProvider(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appInitializerComponent.servicesGeneratorProvider))
        // Set pin builds its own coroutine third-party configuration use case inline. It uses the
        // same nine inputs, in the same order, that configureThirdPartyAppsUseCaseProvider
        // receives below, so editing one list leaves the other unchanged. Set pin also takes the
        // coroutine repo, the set-pin config and phone number lookup.
        setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(),
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
                appInitializerComponent.brazeInitializerProvider, appInitializerComponent.brazeUserTrackerProvider,
                appInitializerComponent.userTrackingProvider, appInitializerComponent.localeManagerProvider.widen(),
                thirdPartyAppConfiguratorProvider, zendeskIdentityFactoryProvider.widen(),
                appInitializerComponent.zendeskSdkConfiguratorProvider, thirdPartyIdRepoProvider),
            appInitializerComponent.setPinConfigProvider, getPhoneNumberUseCaseProvider.widen())
        // Confirm-pin analytics uses the shared analytics tracker and is consumed only by the
        // confirm-pin view model.
        confirmPinAmplitudeAnalyticsProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
            appInitializerComponent.amplitudeTrackerProvider.widen())
        // One-draw schedules go through a drawn amortization use case over the LPS repo.
        // Installment schedules go through the repayment schedule use case on the next statement.
        // Both are merged in the drawn account schedule use case.
        getOneDrawDrawnRepaymentScheduleUseCaseProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider))
        // The repayment schedule over the LPS repo has two consumers: the installments schedule
        // built inline below and the payment instructions view model.
        lpsGetRepaymentScheduleUseCaseProvider = LpsGetRepaymentScheduleUseCaseImpl_Factory.create(
            appInitializerComponent.lpsRepoProvider)
        getDrawnAccountWithRepaymentScheduleUseCaseProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseProvider.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(lpsGetRepaymentScheduleUseCaseProvider).widen())
        // Repayment information delegates to an installments-information use case that needs only
        // current time.
        getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponent.getCurrentTimeUseCaseProvider))
        // The repeat-borrower check reads the LPS repo and security settings. It is used only to
        // build account lookup.
        val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(
            appInitializerComponent.lpsRepoProvider, appInitializerComponent.securitySettingsProvider.widen())
        // Account lookup combines the LPS repo, market config, drawn schedules, repayment
        // information and the repeat-borrower check.
        lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider,
            appInitializerComponent.marketConfigProvider, getDrawnAccountWithRepaymentScheduleUseCaseProvider.widen(),
            getLpsRepaymentInformationUseCaseProvider.widen(), checkRepeatBorrowerUseCaseFactory)
        // Account creation goes through LPS storage and the LPS repo, together with market config.
        lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageProvider,
            appInitializerComponent.lpsRepoProvider, appInitializerComponent.marketConfigProvider)
        // Due-banner dismissal goes through a dismissal repo over LPS storage. Only account sync
        // uses it.
        val markDueBannerDismissedUseCaseFactory = MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageProvider))
        // Account sync joins storage, lookup, creation, market config and banner dismissal. The
        // confirm-pin and pin view models both take it.
        syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageProvider,
            lpsGetAccountUseCaseProvider.widen(), lpsCreateAccountUseCaseProvider.widen(), appInitializerComponent.marketConfigProvider,
            markDueBannerDismissedUseCaseFactory.widen())
        // The biometric registration chain runs from a service on the auth module, to a remote
        // source, to a repo that also takes device data. Enrollment then adds the shared keystore
        // manager. The confirm-pin and pin view models both take enrollment.
        val biometricRegistrationServiceFactory = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            atlasAuthServiceModule, appInitializerComponent.servicesGeneratorProvider)
        val biometricRegistrationRemoteDataSourceFactory = BiometricRegistrationRemoteDataSourceImpl_Factory.create(
            biometricRegistrationServiceFactory)
        enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceFactory,
                attributionDeviceDataFactoryProvider.widen()), biometricKeystoreManagerProvider.widen())
        // Can-enroll combines default enrollment with device biometric status. The confirm-pin
        // view model is its only consumer.
        val canEnrollBiometricsUseCaseFactory = CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(), checkDeviceBiometricStatusUseCaseProvider.widen())
        // The confirm-pin view model gathers storage, auth state, user tracking, set pin, its
        // analytics, security settings, account sync, enrollment, the biometrics-dismissed setter
        // and can-enroll.
        confirmPinViewModelProvider = ConfirmPinViewModelImpl_Factory.create(appInitializerComponent.authDataStorageProvider,
            appInitializerComponent.authStatesManagerProvider, appInitializerComponent.brazeUserTrackerProvider,
            setPinUseCaseProvider.widen(), confirmPinAmplitudeAnalyticsProvider.widen(), appInitializerComponent.securitySettingsProvider.widen(),
            syncLpsAccountUseCaseProvider.widen(), enrollBiometricsUseCaseProvider.widen(),
            appInitializerComponent.setBiometricsDismissedUseCaseProvider, canEnrollBiometricsUseCaseFactory)
        // SIM phone numbers need the application context and the permissions checker. The
        // new-device analytics and login analytics both take this provider.
        simPhoneNumberProvidersProvider = SimPhoneNumberProvidersImpl_Factory.create(
            appInitializerComponent.applicationContextProvider, appInitializerComponent.permissionsCheckerProvider)
        // New-device analytics stays local because the new-device view model is its only consumer.
        val newDeviceAmplitudeAnalyticsFactory = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersProvider)
        newDeviceViewModelProvider = NewDeviceViewModelImpl_Factory.create(appInitializerComponent.authStatesManagerProvider,
            newDeviceAmplitudeAnalyticsFactory, appInitializerComponent.phoneNumberFormatterProvider)
        // The set-pin view model depends only on auth state management.
        setPinViewModelProvider = SetPinViewModelImpl_Factory.create(appInitializerComponent.authStatesManagerProvider)
        submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen())
        // Phone formatting uses the application context together with auth config. Only the
        // security questions view model takes it.
        phoneFormatterProvider = PhoneFormatter_Factory.create(appInitializerComponent.applicationContextProvider, authConfigProvider)
        forgotPinAmplitudeAnalyticsProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
            appInitializerComponent.amplitudeTrackerProvider.widen())
        // One security-questions fragment config provider feeds both the layout mapper and the
        // error mapper below.
        securityQuestionsFragmentConfigProvider =
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
                appInitializerComponent.authUiConfigProvider)
        securityQuestionsLayoutMapperProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(
            securityQuestionsFragmentConfigProvider)
        val securityQuestionsErrorMapperFactory = SecurityQuestionsErrorMapperImpl_Factory.create(
            securityQuestionsFragmentConfigProvider)
        // The security questions view model draws on auth state, answer submission, locale, the
        // phone formatter, forgot-pin analytics and the two mappers.
        securityQuestionsViewModelProvider = SecurityQuestionsViewModelImpl_Factory.create(
            appInitializerComponent.authStatesManagerProvider, submitSecurityAnswersUseCaseProvider.widen(),
            appInitializerComponent.localeManagerProvider.widen(), phoneFormatterProvider, forgotPinAmplitudeAnalyticsProvider.widen(),
            securityQuestionsLayoutMapperProvider.widen(), securityQuestionsErrorMapperFactory)
        setPinSuccessViewModelProvider = SetPinSuccessViewModelImpl_Factory.create(
            appInitializerComponent.authStatesManagerProvider, appInitializerComponent.phoneNumberUpdateStorageProvider)
        learnMoreViewModelProvider = LearnMoreViewModelImpl_Factory.create(appInitializerComponent.authStatesManagerProvider,
            appInitializerComponent.brazeUserTrackerProvider)
        // Whether to show the notification prompt comes from the auth domain config. It is
        // combined with the application context in a config use case whose only consumer is the
        // permissions view model.
        val shouldShowNotificationPermissionFactory =
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                appInitializerComponent.authDomainConfigProvider)
        val notificationPermissionConfigUseCaseFactory = NotificationPermissionConfigUseCaseImpl_Factory.create(
            shouldShowNotificationPermissionFactory, appInitializerComponent.applicationContextProvider)
        // The permissions view model reads the permissions checker, auth storage, permissions
        // analytics, permissions storage, the permissions domain config and the notification
        // config built above.
        permissionsViewModelProvider = PermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerProvider,
            appInitializerComponent.authDataStorageProvider, appInitializerComponent.permissionsBrazeAnalyticsProvider,
            appInitializerComponent.permissionsStorageProvider, appInitializerComponent.permissionsDomainConfigProvider,
            notificationPermissionConfigUseCaseFactory.widen())
        // Both mandatory-permission view models use the permissions domain config, the consent
        // config and privacy consent submission. Only the request flow below adds auth config and
        // its own fragment config.
        requestDeniedMandatoryPermissionsViewModelProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appInitializerComponent.permissionsCheckerProvider, appInitializerComponent.permissionConsentsConfigProvider,
            appInitializerComponent.permissionsDomainConfigProvider,
            appInitializerComponent.submitPrivacyConsentStatusUseCaseProvider)
        val requestPermissionsFragmentConfigFactory =
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                appInitializerComponent.authUiConfigProvider)
        requestMandatoryPermissionsViewModelProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appInitializerComponent.permissionsStorageProvider, appInitializerComponent.submitPrivacyConsentStatusUseCaseProvider,
            authConfigProvider, appInitializerComponent.permissionsDomainConfigProvider,
            appInitializerComponent.permissionConsentsConfigProvider, requestPermissionsFragmentConfigFactory)
        // Notification permission analytics is local because the notification permission view
        // model is its only consumer.
        val notificationPermissionAnalyticsFactory = NotificationPermissionAnalyticsImpl_Factory.create(
            appInitializerComponent.brazeUserTrackerProvider)
        notificationPermissionViewModelProvider = NotificationPermissionViewModelImpl_Factory.create(
            notificationPermissionAnalyticsFactory)
        // Login analytics needs the analytics config, SIM phone numbers and the analytics tracker.
        // Only the pin view model takes it.
        loginAmplitudeAnalyticsProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
            appInitializerComponent.analyticsConfigProvider, simPhoneNumberProvidersProvider.widen(),
            appInitializerComponent.amplitudeTrackerProvider.widen())
        // Login runs through the coroutine repo and key refresh.
        loginUseCaseProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen())
        loginBrazeAnalyticsProvider = LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
        pinUiStateMapperProvider = PinUiStateMapperImpl_Factory.create(appInitializerComponent.phoneNumberFormatterProvider.widen())
        // This configuration use case takes the same nine inputs as the coroutine one nested in
        // set pin, and it goes only to the pin view model.
        configureThirdPartyAppsUseCaseProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverProvider.widen(), appInitializerComponent.brazeInitializerProvider,
            appInitializerComponent.brazeUserTrackerProvider, appInitializerComponent.userTrackingProvider,
            appInitializerComponent.localeManagerProvider.widen(), thirdPartyAppConfiguratorProvider, zendeskIdentityFactoryProvider.widen(),
            appInitializerComponent.zendeskSdkConfiguratorProvider, thirdPartyIdRepoProvider)
        // The permissions-denied check reads the permissions checker and domain config. Only the
        // pin view model uses it.
        hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
            appInitializerComponent.permissionsCheckerProvider, appInitializerComponent.permissionsDomainConfigProvider)
        // Biometric authentication follows the same pattern as registration: a service on the auth
        // module, a remote source, and a repo with device data. That repo feeds preparation and
        // the user challenge, and both of those also need phone number lookup and the formatter.
        val biometricAuthServiceFactory = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            atlasAuthServiceModule, appInitializerComponent.servicesGeneratorProvider)
        val biometricAuthRemoteDataSourceFactory = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceFactory)
        biometricAuthRepoProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceFactory,
            attributionDeviceDataFactoryProvider.widen())
        prepareBiometricAuthenticationUseCaseProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoProvider, biometricKeystoreManagerProvider.widen(), getPhoneNumberUseCaseProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen())
        // The user challenge also needs security settings. It is local because the pin view model
        // is its only consumer.
        val authenticateUserChallengeUseCaseFactory = AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepoProvider.widen(), getPhoneNumberUseCaseProvider.widen(), appInitializerComponent.phoneNumberFormatterProvider.widen(),
            appInitializerComponent.securitySettingsProvider.widen())
        // The pin view model takes twenty-six providers positionally, covering login, analytics,
        // LPS sync, third-party setup, permissions, key refresh and expiry, the biometric use
        // cases and connectivity. Any change here has to follow the order of its create
        // parameters.
        pinViewModelProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsProvider.widen(),
            appInitializerComponent.authDataStorageProvider, loginUseCaseProvider.widen(),
            appInitializerComponent.authStatesManagerProvider, loginBrazeAnalyticsProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen(), syncLpsAccountUseCaseProvider.widen(), pinUiStateMapperProvider.widen(),
            configureThirdPartyAppsUseCaseProvider.widen(), hasPermissionsDeniedUseCaseProvider.widen(),
            appInitializerComponent.getCurrentTimeUseCaseProvider, getPhoneNumberUseCaseProvider.widen(),
            getAndUpdateSardineKeyUseCaseProvider.widen(), appInitializerComponent.submitSardineDataUseCaseProvider,
            handleSessionKeyExpiryUseCaseProvider.widen(), checkDeviceBiometricStatusUseCaseProvider.widen(),
            prepareBiometricAuthenticationUseCaseProvider.widen(), authenticateUserChallengeUseCaseFactory,
            biometricKeystoreManagerProvider.widen(), appInitializerComponent.securitySettingsProvider.widen(),
            appInitializerComponent.connectivityObserverProvider, isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(),
            enrollBiometricsUseCaseProvider.widen(), appInitializerComponent.setBiometricsDismissedUseCaseProvider,
            appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
            appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider)
        signUpAmplitudeAnalyticsProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
            appInitializerComponent.amplitudeTrackerProvider.widen(), appInitializerComponent.analyticsConfigProvider)
        // This is the older auth path. An auth service that takes the auth data config, a user
        // service, a register request factory and a login mapper are combined in the auth data
        // source.
        authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
            appInitializerComponent.servicesGeneratorProvider, appInitializerComponent.authDataConfigProvider)
        userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
            appInitializerComponent.servicesGeneratorProvider)
        atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
            appInitializerComponent.applicationContextProvider, appInitializerComponent.appVersionStorageProvider,
            appInitializerComponent.deviceInfoProvider)
        val atlasLoginDataToDomainMapperFactory = AtlasLoginDataToDomainMapper_Factory.create()
        authDataSourceProvider = AuthDataSource_Factory.create(authServiceProvider, userServiceProvider,
            attributionDeviceDataFactoryProvider.widen(), atlasLoginDataToDomainMapperFactory, atlasRegisterUserRequestFactoryProvider)
        // The promo code segment flag comes from the auth domain config. Only the auth interactor
        // reads it.
        shouldSendPromoterPromoCodeSegmentProvider =
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
                appInitializerComponent.authDomainConfigProvider)
        // The registration use case and the auth interactor both sit on the same auth data source.
        // The interactor also takes security settings and the promo code flag. The sign-up view
        // model is its only consumer.
        val registerUserUseCaseFactory = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen())
        atlasAuthInteractorProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
            appInitializerComponent.securitySettingsProvider.widen(), shouldSendPromoterPromoCodeSegmentProvider,
            registerUserUseCaseFactory.widen())
        phoneNumberUpdateAnalyticsProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(
            appInitializerComponent.brazeUserTrackerProvider)
        // Key deletion uses the same key repository as refresh and expiry handling. Only the
        // sign-up view model takes it.
        deleteSardineKeyUseCaseProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineKeyRepoProvider)
        // Registration with recaptcha goes through the coroutine repo, not the older auth data
        // source. It takes the token use case directly rather than the full verification use case.
        registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseProvider.widen(), appInitializerComponent.getCurrentTimeUseCaseProvider, coroutineAuthRepoProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen())
        // One ReusableProvider over the formatter INSTANCE is shared by both sign-up error
        // mappers.
        timeFormatterProvider = ReusableProvider.of(TimeFormatter_Factory.INSTANCE)
        signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
        signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
        // The email verification check combines its config with feature flags. It is local because
        // the sign-up view model is its only consumer.
        val isEmailVerificationEnabledUseCaseFactory = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            appInitializerComponent.emailVerificationConfigProvider, appInitializerComponent.featureFlagsProvider)
        // The sign-up view model joins both registration paths: the interactor over the older data
        // source and recaptcha registration over the coroutine repo. It also takes key handling,
        // text and focus tracking, both error mappers and the email verification check.
        signUpViewModelProvider = SignUpViewModelImpl_Factory.create(appInitializerComponent.authDataStorageProvider,
            appInitializerComponent.authStatesManagerProvider, signUpAmplitudeAnalyticsProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen(), appInitializerComponent.telephonyToolsProvider,
            atlasAuthInteractorProvider.widen(), authConfigProvider, phoneNumberUpdateAnalyticsProvider.widen(),
            getAndUpdateSardineKeyUseCaseProvider.widen(), deleteSardineKeyUseCaseProvider.widen(),
            appInitializerComponent.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseProvider.widen(),
            appInitializerComponent.trackTextChangeUseCaseProvider, appInitializerComponent.trackFocusChangeUseCaseProvider,
            verifyRecaptchaUseCaseProvider.widen(), appInitializerComponent.getCurrentTimeUseCaseProvider,
            registerUserWithRecaptchaUseCaseProvider.widen(), signUpErrorMapperProvider.widen(), signUpErrorMapperV5Provider.widen(),
            isEmailVerificationEnabledUseCaseFactory)
        // Splash analytics is a ReusableProvider over its factory INSTANCE. The splash data
        // resolver pairs the string resource resolver with a typed resource resolver made from the
        // context.
        splashAmplitudeAnalyticsProvider = ReusableProvider.of(SplashAmplitudeAnalytics_Factory.INSTANCE)
        splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
            appInitializerComponent.authUiConfigProvider)
        val typedResourceResolverFactory = TypedResourceResolver_Factory.create(appInitializerComponent.contextProvider)
        val splashDataResolverFactory = SplashDataResolver_Factory.create(
            appInitializerComponent.stringResourceResolverProvider, typedResourceResolverFactory)
        splashViewModelProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
            appInitializerComponent.localeManagerProvider.widen(), appInitializerComponent.authStatesManagerProvider,
            splashConfigProvider, splashDataResolverFactory)
        // The amount-deposited view model needs only LPS storage.
        amountDepositedViewModelProvider = AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageProvider)
        // The payment-flow and M-Pesa flow navigators take the activity provider as it is. The web
        // view and home navigators and the support launcher take it after two widen() calls.
        paymentFlowNavigatorProvider = PaymentFlowNavigatorAtlasImpl_Factory.create(activityInstanceProvider)
        webViewNavigatorProvider = WebViewNavigatorImpl_Factory.create(activityInstanceProvider.widen().widen())
        mPesaInstructionsFlowNavigatorProvider = MPesaInstructionsFlowNavigatorImpl_Factory.create(activityInstanceProvider)
        // Built with the factory's constructor and wrapped in ScopedProvider. Its two consumers
        // receive this same provider object.
        paymentInstructionsAnalyticsProvider = ScopedProvider.of(PaymentInstructionsAnalyticsImpl_Factory())
        // The support launcher is a ReusableProvider over the activity and a request UI config
        // built from string resources. The help center navigator is its only consumer.
        supportCenterLauncherProvider = ReusableProvider.of(SupportCenterLauncherImpl_Factory.create(activityInstanceProvider.widen().widen(),
            RequestActivityUiConfigFactory_Factory.create(appInitializerComponent.stringResourceResolverProvider)))
        notificationsChannelConfiguratorProvider = ReusableProvider.of(
            NotificationsChannelConfigurator_Factory.create(appInitializerComponent.contextProvider))
        // Help center push display combines the context, the channel configurator, an ID storage
        // and a unique ID generator. The ID storage and the generator both read secure
        // preferences.
        zendeskPushNotificationsIdsStorageProvider = ZendeskPushNotificationsIdsStorage_Factory.create(
            appInitializerComponent.securePreferencesProvider)
        val uniqueNotificationIdGeneratorFactory = UniqueNotificationIdGenerator_Factory.create(
            appInitializerComponent.securePreferencesProvider)
        val zendeskPushNotificationDisplayerFactory = ZendeskPushNotificationDisplayer_Factory.create(
            appInitializerComponent.contextProvider, notificationsChannelConfiguratorProvider,
            zendeskPushNotificationsIdsStorageProvider, uniqueNotificationIdGeneratorFactory)
        // The help center navigator combines security settings, help center and support configs,
        // the support launcher and push display, wrapped in ReusableProvider.
        helpCenterNavigatorProvider = ReusableProvider.of(HelpCenterNavigatorImpl_Factory.create(
            appInitializerComponent.securitySettingsProvider.widen(), appInitializerComponent.zendeskConfigProvider,
            supportCenterLauncherProvider.widen(), zendeskPushNotificationDisplayerFactory, appInitializerComponent.helpCenterConfigProvider))
        // Repayment analytics wraps a repayment event tracker built on the user tracker. Only the
        // payment instructions view model takes it.
        val repaymentBrazeAnalyticsFactory = RepaymentBrazeAnalyticsImpl_Factory.create(
            appInitializerComponent.brazeUserTrackerProvider)
        repaymentAnalyticsProvider = RepaymentAnalyticsImpl_Factory(repaymentBrazeAnalyticsFactory)
        // Payment details resources need the activity, an instructions factory over string
        // resources, the payment details config and the string resolver itself.
        paymentDetailsResourcesFactoryProvider = PaymentDetailsResourcesFactory_Factory.create(activityInstanceProvider,
            PaymentInstructionsFactory_Factory.create(appInitializerComponent.stringResourceResolverProvider),
            appInitializerComponent.paymentDetailsConfigProvider, appInitializerComponent.stringResourceResolverProvider)
        // The repayment UI config provider yields both the payment instructions UI config here and
        // the MNO type list for SIM info further down.
        paymentInstructionsUiConfigProvider = RepaymentUiConfigModule_ProvidePaymentInstructionsUiConfigFactory(
            appInitializerComponent.repaymentUiConfigProvider)
        // Created just before its only consumer, the custom tabs navigator.
        lifecycleProvider = InstanceProvider.create(lifecycleOwner)
        // The custom tabs manager is a ScopedProvider over a module factory. That factory takes
        // the activity, a package name resolver that is itself wrapped in ScopedProvider, and the
        // web view navigator. The manager is local because the custom tabs navigator is its only
        // consumer.
        val customTabsManagerProvider = ScopedProvider.of(CustomTabsModule_ProvideCustomTabsManagerFactory.create(
            activityInstanceProvider,
            ScopedProvider.of(CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory.create(activityInstanceProvider)),
            webViewNavigatorProvider))
        // The custom tabs navigator combines the activity, the lifecycle, the app-wide custom tabs
        // config and the manager. Only the payment instructions view model takes it.
        customTabsNavigatorProvider = ScopedProvider.of(CustomTabsModule_ProvideCustomTabsNavigatorFactory.create(
            activityInstanceProvider, lifecycleProvider, appInitializerComponent.customTabsConfigProvider,
            customTabsManagerProvider))
        // The home navigator reaches three view models: payment instructions, payment module
        // activity and M-Pesa Express.
        homeNavigatorProvider = HomeNavigatorImpl_Factory.create(activityInstanceProvider.widen().widen())
        // The payment instructions view model takes eleven providers positionally: three
        // navigators, two analytics, the help center navigator, the resources factory, the UI
        // config, the repayment schedule use case, custom tabs navigation and home navigation.
        paymentInstructionsViewModelProvider = PaymentInstructionsViewModelImpl_Factory.create(paymentFlowNavigatorProvider,
            webViewNavigatorProvider, mPesaInstructionsFlowNavigatorProvider, paymentInstructionsAnalyticsProvider,
            helpCenterNavigatorProvider, repaymentAnalyticsProvider, paymentDetailsResourcesFactoryProvider,
            paymentInstructionsUiConfigProvider, lpsGetRepaymentScheduleUseCaseProvider, customTabsNavigatorProvider,
            homeNavigatorProvider)
        // The SIM info chain starts with a status checker over the application context, then the
        // MNO list from the repayment UI config. A local data source adds the permissions check,
        // and a repo is created inline. The chain reaches only the payment module view model.
        simStatusCheckerProvider = SimStatusCheckerImpl_Factory(appInitializerComponent.applicationContextProvider)
        val mnoTypeListFactory = RepaymentUiConfigModule_ProvideMnoTypeListFactory(appInitializerComponent.repaymentUiConfigProvider)
        val simInfoLocalDataSourceFactory = SimInfoLocalDataSourceImpl_Factory.create(
            appInitializerComponent.applicationContextProvider, appInitializerComponent.permissionsCheckerProvider,
            simStatusCheckerProvider, mnoTypeListFactory)
        // The payment module view model takes the home, M-Pesa flow and help center navigators,
        // the shared instructions analytics and SIM info.
        paymentModuleActivityViewModelProvider = PaymentModuleActivityViewModelImpl_Factory.create(homeNavigatorProvider,
            mPesaInstructionsFlowNavigatorProvider, helpCenterNavigatorProvider, paymentInstructionsAnalyticsProvider,
            SimInfoRepoImpl_Factory(simInfoLocalDataSourceFactory))
        // The channel type mapper feeds both the request provider for the remote source and the
        // channels response mapper.
        paymentChannelTypeMapperProvider = PaymentChannelTypeMapperImpl_Factory.create(
            appInitializerComponent.paymentChannelTypeConfigProvider)
        val paymentDataSourceRequestProviderFactory = PaymentDataSourceRequestProviderRal_Factory.create(
            paymentChannelTypeMapperProvider.widen())
        // The remote source draws on three app-wide services: payment, coroutine payment and
        // M-Pesa Express.
        paymentRemoteDataSourceProvider = PaymentRemoteDataSourceImpl_Factory.create(appInitializerComponent.paymentServiceProvider,
            appInitializerComponent.paymentCoroutineServiceProvider, appInitializerComponent.mpesaXpressServiceProvider,
            paymentDataSourceRequestProviderFactory)
        // The channels response mapper takes the type mapper, a fee mapper built from the fee
        // config and amount formatter, and the amount formatter again as its own argument.
        paymentChannelsResponseMapperProvider = PaymentChannelsResponseMapper_Factory.create(paymentChannelTypeMapperProvider.widen(),
            PaymentChannelFeeMapper_Factory.create(appInitializerComponent.paymentFeeConfigProvider,
                appInitializerComponent.amountFormatterProvider),
            appInitializerComponent.amountFormatterProvider)
        // The Ke channel type mapper is created inline with no inputs, while the Mx and Ph mappers
        // take the context. All three go into the channel details mapper.
        paymentChannelTypeMxMapperProvider = PaymentChannelTypeMxMapperImpl_Factory.create(appInitializerComponent.contextProvider)
        paymentChannelTypePhMapperProvider = PaymentChannelTypePhMapperImpl_Factory.create(appInitializerComponent.contextProvider)
        val paymentChannelDetailsMapperFactory = PaymentChannelDetailsMapperImpl_Factory.create(
            PaymentChannelTypeKeMapperImpl_Factory.create().widen(), paymentChannelTypeMxMapperProvider.widen(),
            paymentChannelTypePhMapperProvider.widen())
        // The payment repo gets the remote source, the payment cache, the payment service again
        // directly, the channels response mapper, the details mapper, an M-Pesa Express details
        // mapper and the IO dispatcher factory INSTANCE.
        paymentRepoProvider = PaymentRepoAtlas_Factory.create(paymentRemoteDataSourceProvider.widen(),
            appInitializerComponent.paymentCacheProvider, appInitializerComponent.paymentServiceProvider,
            paymentChannelsResponseMapperProvider, paymentChannelDetailsMapperFactory.widen(),
            MPesaXpressPaymentDetailsMapperImpl_Factory.create().widen(), CoroutineModule_ProvideIODispatcherFactory.INSTANCE)
        // The channel details and M-Pesa Express payment use cases each take the payment repo and
        // market config. Both go to the M-Pesa Express view model.
        fetchPaymentChannelDetailsV2UseCaseProvider = FetchPaymentChannelDetailsV2UseCaseImpl_Factory.create(
            paymentRepoProvider, appInitializerComponent.marketConfigProvider)
        mpesaXpressPaymentUseCaseProvider = MpesaXpressPaymentUseCaseImpl_Factory.create(paymentRepoProvider,
            appInitializerComponent.marketConfigProvider)
        // Constructed and scoped the same way as the instructions analytics. The M-Pesa Express
        // view model is its only consumer.
        paymentInstructionsMpesaXpressAnalyticsProvider = ScopedProvider.of(PaymentInstructionsMpesaXpressAnalyticsImpl_Factory())
        fragmentHostProvider = InstanceProvider.create(fragmentHost)
        sessionActivityProvider = InstanceProvider.create(sessionActivity)
        // ActionableErrorNavigatorImpl_Factory over the logout performer is passed to
        // Factory_Impl.create and wrapped in ScopedProvider. That result goes, with the fragment
        // host and session activity, into the module's navigator factory, which is wrapped in
        // ScopedProvider again.
        val actionableErrorNavigatorProvider = ScopedProvider.of(
            ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentHostProvider.widen().widen(),
                sessionActivityProvider.widen().widen(),
                ScopedProvider.of(Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)))))
        // The M-Pesa Express view model takes seven providers: channel details, the payment-flow
        // and home navigators, the payment use case, its analytics, the actionable error navigator
        // and security settings.
        paymentInstructionMpesaXpressViewModelProvider = PaymentInstructionMpesaXpressViewModelImpl_Factory(
            fetchPaymentChannelDetailsV2UseCaseProvider, paymentFlowNavigatorProvider, homeNavigatorProvider,
            mpesaXpressPaymentUseCaseProvider, paymentInstructionsMpesaXpressAnalyticsProvider,
            actionableErrorNavigatorProvider, appInitializerComponent.securitySettingsProvider)
        // View model providers keyed by class, served through the shared view model factory.
        val viewModelProviders = ProviderMapBuilder(19)
        // Nineteen puts follow, matching the number passed to ProviderMapBuilder. A view model
        // provider built above reaches the factory only through a put here.
        viewModelProviders.put(AuthViewModel::class.java, authViewModelProvider)
        viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelProvider)
        viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelProvider)
        viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelProvider)
        viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelProvider)
        viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelProvider)
        viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelProvider)
        viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelProvider)
        viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelProvider)
        viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java,
            requestDeniedMandatoryPermissionsViewModelProvider)
        viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelProvider)
        viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelProvider)
        viewModelProviders.put(PinViewModel::class.java, pinViewModelProvider)
        viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelProvider)
        viewModelProviders.put(SplashViewModel::class.java, splashViewModelProvider)
        viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelProvider)
        viewModelProviders.put(PaymentInstructionsViewModel::class.java, paymentInstructionsViewModelProvider)
        viewModelProviders.put(PaymentModuleActivityViewModel::class.java, paymentModuleActivityViewModelProvider)
        viewModelProviders.put(PaymentInstructionMpesaXpressViewModel::class.java, paymentInstructionMpesaXpressViewModelProvider)
        // The built map is handed to the view model factory, which is wrapped in ScopedProvider.
        viewModelFactoryProvider = ScopedProvider.of(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
    }

    /**
     * Injects the locale manager, then the logout performer, then the view model factory. Each
     * get() result is cast, so a provider that yields another type throws ClassCastException here.
     */
    override fun injectPaymentModule(activity: PaymentModuleActivity) {
        // The locale manager is read from the app-wide component's provider, not from one built in
        // this class.
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity,
                appInitializerComponent.localeManagerProvider.get() as LocaleManager)
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity,
                this.logoutPerformerProvider.get() as LogoutPerformer)
        PaymentModuleActivity_MembersInjector.injectViewModelFactory(activity,
                viewModelFactoryProvider.get() as ViewModelProvider.Factory)
    }

    /**
     * Starts with the same two injections as the other methods, then injects the help center
     * navigator from its ReusableProvider, and the view model factory last.
     */
    override fun injectMPesaPaymentInstructions(activity: MPesaPaymentInstructionsActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity,
                appInitializerComponent.localeManagerProvider.get() as LocaleManager)
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity,
                this.logoutPerformerProvider.get() as LogoutPerformer)
        MPesaPaymentInstructionsActivity_MembersInjector.injectHelpCenterNavigator(activity,
                helpCenterNavigatorProvider.get() as HelpCenterNavigator)
        appInitializerComponent.sessionViewModelFactory()
        MPesaPaymentInstructionsActivity_MembersInjector.injectViewModelFactory(activity,
                viewModelFactoryProvider.get() as ViewModelProvider.Factory)
    }

    /**
     * Injects the same three members as injectPaymentModule. The M-Pesa Express view model inside
     * the factory is the only one wired to the actionable error navigator.
     */
    override fun injectPaymentInstructionMpesaXpress(activity:
            PaymentInstructionMpesaXpressActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity,
                appInitializerComponent.localeManagerProvider.get() as LocaleManager)
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity,
                this.logoutPerformerProvider.get() as LogoutPerformer)
        PaymentInstructionMpesaXpressActivity_MembersInjector.injectViewModelFactory(activity,
                viewModelFactoryProvider.get() as ViewModelProvider.Factory)
    }
}
