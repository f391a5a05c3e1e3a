/*
 * Builds the object graph for LoanNotApprovedActivity from providers held by the app initializer
 * component, then fills the activity's injected members. The init block creates one provider after
 * another. Each is made from providers assigned earlier in the block or taken from
 * appInitializerComponent, so the order of the assignments follows the order of the dependencies.
 * No provider's get() is called in init; objects are first requested when inject reads its
 * providers or when the view model factory asks one for a view model. The last step collects 17
 * view model providers and hands them to TalaViewModelFactory, which inject places on the activity
 * alongside the locale manager, logout performer and Braze tracker.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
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
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivity
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivityComponent
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivity_MembersInjector
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedModule_Companion_ScreenModelFactoryFactory
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedViewModel
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedViewModelImpl_Factory
import co.fentetia.atlas.loans.notapproved.ScreenModelFactoryImpl_Factory
import co.fentetia.atlas.loans.notapproved.config.di.LoansNotApprovedConfigModule_ProvideIsScreenModelFactoryImplementedFactory
import co.fentetia.atlas.loans.notapproved.config.di.LoansNotApprovedConfigModule_ProvideLoanNotApprovedToolbarUiConfigFactory
import co.fentetia.atlas.loans.notapproved.config.di.LoansNotApprovedConfigModule_ProvideLoansNotApprovedUiConfigFactory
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
import co.fentetia.common.core.session.presentation.LogoutPerformer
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
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2
import layout.LayoutUtils2

/**
 * Only appInitializerComponent is kept as a property. The seven module parameters and the activity
 * are read only inside init. The modules supply the API factories for auth, attribution, reCAPTCHA
 * verification, third-party ids, Crossmint, crypto config and the crypto wallet. The activity is
 * captured once, in activityInstanceFactory. That captured activity reaches the logout performer
 * and, through the support center launcher and help center navigator, LoanNotApprovedViewModel, so
 * an instance built for one activity carries that activity in those providers.
 */
internal class LoanNotApprovedActivityComponentImpl(
  val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  authServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  activity: LoanNotApprovedActivity
) : LoanNotApprovedActivityComponent {

  /**
   * Wraps the constructor's activity. Its only two readers are the logout performer provider and
   * the support center launcher provider, which makes those two the providers bound to this
   * activity instance.
   */
  val activityInstanceFactory: e_2<*>

  /**
   * Read only by inject, for the SessionTrackingActivity member. Like every field typed i_2<*>, it
   * does not come from a plain create call but from LayoutUtils2, l_2.b or c_2.c. Because of the
   * star projection, a value read from it has to be cast before use.
   */
  val logoutPerformerProvider: i_2<*>

  /**
   * Its only consumer is AuthViewModel. It is built from an attribution remote source whose API
   * comes from attributionApiModule.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  /**
   * Built on the same promo code storage provider that AuthViewModel also receives directly, so
   * AuthViewModel gets both the promo storage and this referrer storage over it.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  /**
   * Shares sardineInitializerImplProvider with the session key update use case below; only
   * AuthViewModel receives it.
   */
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Shared by AuthViewModel and both third-party configuration use cases, so all three use one
   * provider made from the Sardine provider, session config and application context.
   */
  val provideSardineSessionProvider: i_2<*>

  /**
   * Used by the device biometric status check, biometric enrollment, biometric login preparation
   * and PinViewModel directly. Every biometric path in this component therefore shares one
   * keystore manager provider.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  /**
   * Takes only the application context; its single consumer is the device biometric status use
   * case.
   */
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  /**
   * Reused for post-auth navigation, the can-enroll check and PinViewModel. A change to its inputs
   * affects all three.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

  /**
   * Consumed only by AuthViewModel.
   */
  val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

  /**
   * First link of the crypto wallet chain. Everything from here to
   * recoverWalletIfNecessaryUseCaseImplProvider feeds only AuthViewModel.
   */
  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  /**
   * Read by both the wallet details use case and the inline signer recovery use case, so both work
   * over one repo provider.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Read by AuthViewModel, the can-enroll check and PinViewModel.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  /**
   * Becomes the AuthViewModel entry in the view model map.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory

  /**
   * Unauthenticated coroutine auth API; unlike its authenticated twin it also takes the auth data
   * config.
   */
  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  /**
   * The most widely shared auth input. It is read by the login and set-PIN request providers,
   * reCAPTCHA verification, biometric registration, biometric authentication and AuthDataSource,
   * six consumers in all.
   */
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

  /**
   * Goes only into the coroutine repo. The non-V5 register request factory is kept in
   * atlasRegisterUserRequestProvider and serves AuthDataSource instead.
   */
  val atlasRegisterUserV5RequestProvider: AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Shared by reset-PIN, set-PIN, security answers, login and reCAPTCHA registration, so these
   * five use cases all go through one repo provider.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

  /**
   * Read both by reCAPTCHA verification and by registration with reCAPTCHA, which takes the token
   * directly.
   */
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  /**
   * Phone number lookup from auth data storage. It is used by verification, set-PIN, biometric
   * preparation and twice in the PinViewModel wiring.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  /**
   * Shared by the get-and-update key use case and session key expiry handling.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  /**
   * Read by verification, the account helper, login, PinViewModel and SignUpViewModel; five
   * consumers.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

  /**
   * Used by the reset-PIN request and by sign-up.
   */
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  /**
   * Passed to the account helper, PinViewModel and SignUpViewModel.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  /**
   * Wrapped by l_2.b around a factory INSTANCE; both configuration use cases read it.
   */
  val amplitudeUserDataChangesObserverImplProvider: i_2<*>

  /**
   * Shared by the Zendesk identity factory, the phone formatter, the mandatory permissions view
   * model and sign-up.
   */
  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  /**
   * Read by both third-party configuration use cases.
   */
  val provideThirdPartyRepoProvider: i_2<*>

  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

  /**
   * Account sync used by both ConfirmPinViewModel and PinViewModel.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

  /**
   * Read by ConfirmPinViewModel and PinViewModel.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  /**
   * Feeds new-device analytics and login analytics.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterProvider: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

  /**
   * Read twice, by the layout mapper and by the inline error mapper.
   */
  val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory

  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  /**
   * Kept as a field, unlike its coroutine twin built inline for set-PIN, because PinViewModel
   * receives it.
   */
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

  /**
   * Read by the biometric preparation step and by the inline challenge use case in PinViewModel.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory

  val pinViewModelImplProvider: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestProvider: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Second auth data path beside the coroutine repo; the interactor and the local register-user
   * use case both read it.
   */
  val authDataSourceProvider: AuthDataSource_Factory

  val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Shared by both sign-up error mappers.
   */
  val timeFormatterProvider: i_2<*>

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: i_2<*>

  val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  val splashViewModelImplProvider: SplashViewModelImpl_Factory

  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

  /**
   * Built on activityInstanceFactory, so it is tied to this activity; its only reader is the help
   * center navigator.
   */
  val supportCenterLauncherImplProvider: i_2<*>

  val provideNotificationsChannelConfiguratorProvider: i_2<*>

  val zendeskPushNotificationsIdsStorageProvider: ZendeskPushNotificationsIdsStorage_Factory

  /**
   * Sole consumer is LoanNotApprovedViewModel.
   */
  val helpCenterNavigatorImplProvider: i_2<*>

  val screenModelFactoryImplProvider: ScreenModelFactoryImpl_Factory

  /**
   * Read by both the is-implemented flag and the toolbar config, so the two derive from one UI
   * config provider.
   */
  val provideLoansNotApprovedUiConfigProvider: LoansNotApprovedConfigModule_ProvideLoansNotApprovedUiConfigFactory

  /**
   * Wrapped by c_2.c; its only reader is LoanNotApprovedViewModel.
   */
  val screenModelFactoryProvider: i_2<*>

  val loanNotApprovedViewModelImplProvider: LoanNotApprovedViewModelImpl_Factory

  /**
   * Read once per inject call and cast there to ViewModelProvider.Factory.
   */
  val talaViewModelFactoryProvider: i_2<*>

  init {

    // Must come first because both activity-bound providers take this wrapper. Kotlin rejects
    // reading a val property before it is assigned, so each line below has to follow every line
    // whose property it uses.
    this.activityInstanceFactory = e_2.a(activity)
    // The logout performer depends only on the activity wrapper, not on any
    // appInitializerComponent provider.
    this.logoutPerformerProvider = LayoutUtils2.provideLogoutPerformer(activityInstanceFactory)
    // Kept local because the attribution interactor on the next line is its only consumer.
    // servicesGeneratorProvider also backs the auth, reCAPTCHA, third-party id and wallet APIs
    // below.
    val attributionRemoteDataSourceImplProvider = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appInitializerComponent.servicesGeneratorProvider))
    this.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
    // Takes shared preferences plus the promo code storage provider that AuthViewModel also takes
    // directly.
    this.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponent.sharedPreferencesProvider, appInitializerComponent.promoCodeLocalStorageImplProvider.widen())
    this.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerImplProvider)
    // A single sardine session provider is built here; AuthViewModel and both configuration use
    // cases below take this same provider.
    this.provideSardineSessionProvider = LayoutUtils2.provideSardineSession(appInitializerComponent.provideSardineProvider, appInitializerComponent.sardineSessionConfigProvider, appInitializerComponent.provideApplicationContextProvider)
    // Uses provideContextProvider, while the checker on the next line uses the application context
    // provider.
    this.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(appInitializerComponent.provideContextProvider, appInitializerComponent.securitySettingsImplProvider.widen())
    this.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider)
    // Kept local because the device status check on the next line is its only consumer. It pairs a
    // local enabled flag with extension remote config.
    val isBiometricAuthEnabledUseCaseImplProvider = IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideIsBiometricsAuthEnabledProvider, appInitializerComponent.extensionRemoteConfigProvider)
    // Combines the keystore manager, the device checker and the enabled flag into one status
    // provider. That provider is reused for post-auth navigation, enrollment eligibility and the
    // PIN screen.
    this.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(), isBiometricAuthEnabledUseCaseImplProvider)
    // Adds two app-level use cases, the initial permissions status and whether biometrics were
    // dismissed, to the device status.
    this.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider, appInitializerComponent.provideInitialPermissionsStatusUseCaseImplProvider, appInitializerComponent.provideIsBiometricsDismissedUseCaseImplProvider)
    // The wallet API comes from cryptoWalletApiModule and the shared services generator.
    this.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appInitializerComponent.servicesGeneratorProvider))
    // Unlike the wallet API, this source does not use servicesGeneratorProvider. Its API comes
    // from a CrossmintServiceBuilder that takes the crypto config and an AppOkHttpDecorator
    // factory.
    this.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))
    // Both the local source and its inline keystore manager take the application context.
    this.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider, CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider))
    // The request mapper is the only wallet step that reads the country provider.
    this.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appInitializerComponent.countryProvider)
    // Joins the remote, blockchain and local sources with the country-aware request mapper and a
    // details mapper that has no inputs.
    this.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(), blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())
    this.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    // The signer recovery use case is built inline because nothing else uses it. It shares the
    // repo provider with the details use case.
    this.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(), RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider, AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.provideApplicationContextProvider)))
    // Reads a default-enrollment flag and remote config.
    this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideDefaultBiometricEnrollmentEnabledProvider, appInitializerComponent.remoteConfigReaderProvider)
    // AuthViewModel collects most of what the block has built so far: attribution, referrer
    // storage, the sardine flow and session, post-auth navigation, wallet recovery and default
    // enrollment. It mixes these with app-level providers such as the Zendesk and UxCam
    // controllers, security settings, the session tracker, connectivity and privacy consent.
    this.authViewModelImplProvider = AuthViewModelImpl_Factory.create(appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(), appInitializerComponent.realUxCamSessionControllerProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(), appInitializerComponent.analyticsEventTrackerImplProvider, attributionInteractorImplProvider.widen(), appInitializerComponent.authDataStorageImplProvider, appInitializerComponent.localeManagerProvider.widen(), appInitializerComponent.promoCodeLocalStorageImplProvider.widen(), talaReferrerLocalStorageImplProvider.widen(), appInitializerComponent.sessionTrackerProvider, appInitializerComponent.connectivityObserverProvider, appInitializerComponent.permissionConsentsConfigImplProvider, updateSardineSdkFlowUseCaseImplProvider.widen(), provideSardineSessionProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(), appInitializerComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(), appInitializerComponent.privacyConsentStatusUseCaseImplProvider, recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
    this.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(authServiceModule, appInitializerComponent.servicesGeneratorProvider, appInitializerComponent.provideAuthDataConfigProvider)
    // Built from the same module and generator as the line above, but without the auth data
    // config.
    this.provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(authServiceModule, appInitializerComponent.servicesGeneratorProvider)
    // Reads the application context and secure preferences. Everything that sends device
    // attribution data with a request depends on this provider.
    this.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider, appInitializerComponent.provideSecurePreferencesProvider)
    // Login requests get device attribution data from the factory above.
    this.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    // Local because the coroutine remote source is its only consumer.
    val setPinRequestProvider = SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen())
    // Joins both coroutine APIs with the login and set-PIN request providers.
    this.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider, provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider, setPinRequestProvider)
    // The selfie verification mapper wraps a data mapper that needs no inputs.
    this.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    // Reset-PIN mapping takes the locale manager, unlike the selfie mapper above.
    this.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerProvider.widen()))
    // V5 registration requests read the app version storage and the device id.
    this.atlasRegisterUserV5RequestProvider = AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponent.provideAppVersionStorageProvider, appInitializerComponent.provideDeviceIdProvider)
    // Adds an empty-response mapper, the two response mappers and the V5 request factory to the
    // remote source.
    this.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(), EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestProvider)
    // Coroutine reset-PIN over the shared repo; the reset-PIN request further down wraps it.
    this.coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // Takes an airplane mode checker besides the reCAPTCHA client.
    this.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponent.provideRecaptchaClientProvider, AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider))
    // Verification has its own service from recaptchaVerifyServiceModule, plus device attribution
    // data.
    this.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appInitializerComponent.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider.widen()))
    // Combines stored auth data with the phone number formatter.
    this.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponent.authDataStorageImplProvider, appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    // Shares sardineInitializerImplProvider with the SDK flow use case near the top.
    this.updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerImplProvider)
    // Combines the sardine key repository, the enabled check, the session key update, key
    // analytics and the initializer.
    this.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineKeyRepositoryImplProvider, appInitializerComponent.isSardineEnabledUseCaseImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider, appInitializerComponent.sardineKeyAnalyticsImplProvider.widen(), appInitializerComponent.sardineInitializerImplProvider.widen())
    // Pulls together token retrieval, server verification, the stored phone number, the sardine
    // key refresh, current time and phone formatting. Reset-PIN and sign-up both reuse this
    // provider.
    this.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    // Combines the coroutine reset call with verification, current time and an inline OTP
    // analytics provider built from the Amplitude tracker and analytics config.
    this.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider, appInitializerComponent.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider, OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(), appInitializerComponent.provideAnalyticsConfigProvider), appInitializerComponent.getCurrentTimeUseCaseImplProvider)
    // Shares the sardine key repository and the session key update with the get-and-update use
    // case, so expiry handling and refresh act on the same providers.
    this.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponent.sardineKeyRepositoryImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider.widen())
    // The account helper gets reset-PIN, the sardine key refresh and submit, expiry handling, and
    // a flag for phone number updates by unauthenticated users.
    this.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appInitializerComponent.realSessionProvider, appInitializerComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider, requestResetPinUseCaseImplProvider.widen(), appInitializerComponent.authDataStorageImplProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)
    this.amplitudeUserDataChangesObserverImplProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Unlike the surrounding lines, both factories are called as constructors rather than through
    // create. AuthConfigProvider_Factory takes the context, number format and app version storage.
    this.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponent.provideContextProvider, appInitializerComponent.provideNumberFormatProvider, appInitializerComponent.provideAppVersionStorageProvider))
    // The Zendesk identity combines security settings with the auth config.
    this.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponent.securitySettingsImplProvider.widen(), provideAuthConfigProvider)
    // The third-party repo is made by LayoutUtils2 from the third-party id API, which
    // thirdPartyModule builds on the shared generator.
    this.provideThirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appInitializerComponent.servicesGeneratorProvider))
    // Set-PIN wraps a coroutine configure-third-party use case built inline. Its nine arguments
    // are the same providers, in the same order, as ConfigureThirdPartyAppsUseCaseImpl below, so
    // both see one set of tracker, locale, sardine and Zendesk inputs.
    this.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponent.brazeInitializerImplProvider, appInitializerComponent.brazeUserTrackerProvider, appInitializerComponent.analyticsEventTrackerImplProvider, appInitializerComponent.localeManagerProvider.widen(), provideSardineSessionProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(), provideThirdPartyRepoProvider), appInitializerComponent.getUserIdUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen())
    // Confirm-PIN analytics reads only the Amplitude tracker.
    this.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())
    // Start of the LPS chain. This drawn amortization step and the repayment schedule step two
    // lines down both read lpsRepoProvider.
    val lpsGetDrawnAmortizationScheduleUseCaseImplProvider = LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider)
    this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(lpsGetDrawnAmortizationScheduleUseCaseImplProvider)
    // Local because the drawn account use case on the next line is its only consumer.
    val getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider))
    // Joins the one-draw and installments schedule providers.
    this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(), getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider.widen())
    // Repayment installments information depends only on current time.
    val getLpsRepaymentInstallmentsInformationUseCaseImplProvider = GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen())
    this.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(getLpsRepaymentInstallmentsInformationUseCaseImplProvider)
    // Account lookup combines the LPS repo, product sync, drawn account schedules, repayment
    // information and an inline repeat-borrower check that also reads security settings.
    this.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider, appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(), getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(), getLpsRepaymentInformationUseCaseImplProvider.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoProvider, appInitializerComponent.securitySettingsImplProvider.widen()))
    // Account creation shares LPS storage, the repo and product sync with lookup.
    this.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageImplProvider.widen(), appInitializerComponent.lpsRepoProvider, appInitializerComponent.syncLpsProductUseCaseImplProvider.widen())
    // Sync sits on lookup and creation and shares storage and product sync with them. It also gets
    // a due-banner dismissal use case over a dismissal repo backed by the same storage.
    this.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageImplProvider.widen(), lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(), appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(), MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageImplProvider.widen())).widen())
    // Enrollment registers through the biometric registration service from authServiceModule. It
    // keeps keys with the same keystore manager that the device status check uses.
    this.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(authServiceModule, appInitializerComponent.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())
    // Requires both the default-enrollment flag and the device status; local because ConfirmPin is
    // its only consumer.
    val canEnrollBiometricsUseCaseImplProvider = CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen())
    // ConfirmPin depends on set-PIN, its analytics, security settings, LPS sync, enrollment, the
    // dismissed setter and the can-enroll check.
    this.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(appInitializerComponent.authDataStorageImplProvider, appInitializerComponent.realSessionProvider, appInitializerComponent.brazeUserTrackerProvider, setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(), canEnrollBiometricsUseCaseImplProvider)
    // SIM phone number lookup pairs the application context with the permissions checker.
    this.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider, appInitializerComponent.permissionsCheckerImplProvider)
    // Local because NewDeviceViewModel is its only consumer.
    val newDeviceAmplitudeAnalyticsImplProvider = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
    // The new-device screen receives the session, its analytics and the phone number formatter.
    this.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(appInitializerComponent.realSessionProvider, newDeviceAmplitudeAnalyticsImplProvider, appInitializerComponent.phoneNumberFormatterImplProvider)
    // SetPinViewModel takes only the session provider.
    this.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appInitializerComponent.realSessionProvider)
    // Security answers are submitted through the shared coroutine repo.
    this.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    // The phone formatter reads the auth config alongside the application context.
    this.phoneFormatterProvider = PhoneFormatter_Factory.create(appInitializerComponent.provideApplicationContextProvider, provideAuthConfigProvider)
    this.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())
    // The security questions config comes from the auth UI config that also feeds the request
    // permissions and splash configs.
    this.provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)
    this.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
    // The inline error mapper and the layout mapper read the same fragment config provider.
    this.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponent.realSessionProvider, submitSecurityAnswersUseCaseImplProvider.widen(), appInitializerComponent.localeManagerProvider.widen(), phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(), SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))
    // The success screen reads the session and phone number update storage.
    this.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(appInitializerComponent.realSessionProvider, appInitializerComponent.phoneNumberUpdateStorageImplProvider.widen())
    this.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appInitializerComponent.realSessionProvider, appInitializerComponent.brazeUserTrackerProvider)
    // Should-show flag taken from the auth domain config, which also supplies the promoter segment
    // flag.
    val provideShouldShowNotificationPermissionProvider = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponent.provideAuthDomainConfigProvider)
    // Local because PermissionsViewModel is its only consumer.
    val notificationPermissionConfigUseCaseImplProvider = NotificationPermissionConfigUseCaseImpl_Factory.create(provideShouldShowNotificationPermissionProvider, appInitializerComponent.provideApplicationContextProvider)
    // Combines the permissions checker, auth data, Braze analytics, permissions storage, the
    // domain config and the notification config.
    this.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerImplProvider, appInitializerComponent.authDataStorageImplProvider, appInitializerComponent.permissionsBrazeAnalyticsProvider, appInitializerComponent.providePermissionsStorageProvider, appInitializerComponent.permissionsDomainConfigImplProvider, notificationPermissionConfigUseCaseImplProvider.widen())
    // The denied-permissions screen gets privacy consent submission with the checker and configs.
    this.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerImplProvider, appInitializerComponent.permissionConsentsConfigImplProvider, appInitializerComponent.permissionsDomainConfigImplProvider, appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())
    // Local because the mandatory permissions view model on the next line is its only consumer.
    val provideRequestPermissionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)
    this.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.providePermissionsStorageProvider, appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(), provideAuthConfigProvider, appInitializerComponent.permissionsDomainConfigImplProvider, appInitializerComponent.permissionConsentsConfigImplProvider, provideRequestPermissionsFragmentConfigProvider)
    // Built on the Braze user tracker; read only by the next line.
    val notificationPermissionAnalyticsImplProvider = NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    this.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
    // Login analytics combines the analytics config, SIM phone lookup and the Amplitude tracker.
    this.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.provideAnalyticsConfigProvider, simPhoneNumberProvidersImplProvider.widen(), appInitializerComponent.amplitudeTrackerProvider.widen())
    // Login goes through the coroutine repo and refreshes the sardine key through the shared
    // provider.
    this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen())
    this.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    // The PIN UI mapper depends only on the phone number formatter.
    this.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    this.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponent.brazeInitializerImplProvider, appInitializerComponent.brazeUserTrackerProvider, appInitializerComponent.analyticsEventTrackerImplProvider, appInitializerComponent.localeManagerProvider.widen(), provideSardineSessionProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(), provideThirdPartyRepoProvider)
    // The denial check pairs the permissions checker with the domain config.
    this.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponent.permissionsCheckerImplProvider, appInitializerComponent.permissionsDomainConfigImplProvider)
    // The biometric login repo uses its own service from authServiceModule plus device attribution
    // data.
    this.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(authServiceModule, appInitializerComponent.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen())
    // Preparation combines the repo, the keystore manager, the stored phone number and the
    // formatter.
    this.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    // PinViewModel is the largest consumer. It takes login, analytics, LPS sync, third-party
    // setup, the denial check, the sardine key and expiry handling, device status, biometric
    // preparation and challenge, enrollment and the biometrics toggle use cases. The challenge use
    // case is built inline and shares the biometric repo provider with the preparation step.
    this.pinViewModelImplProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(), appInitializerComponent.authDataStorageImplProvider, loginUseCaseImplProvider.widen(), appInitializerComponent.realSessionProvider, loginBrazeAnalyticsImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(), appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(), AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(), appInitializerComponent.connectivityObserverImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(), appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(), appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
    this.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(), appInitializerComponent.provideAnalyticsConfigProvider)
    // The auth service takes the auth data config, like the unauthenticated coroutine API above.
    this.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(authServiceModule, appInitializerComponent.servicesGeneratorProvider, appInitializerComponent.provideAuthDataConfigProvider)
    this.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(authServiceModule, appInitializerComponent.servicesGeneratorProvider)
    // The non-V5 register request reads the application context, app version storage and device
    // id.
    this.atlasRegisterUserRequestProvider = AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponent.provideApplicationContextProvider, appInitializerComponent.provideAppVersionStorageProvider, appInitializerComponent.provideDeviceIdProvider)
    // AuthDataSource uses the auth and user services rather than the coroutine APIs. It adds
    // device attribution data, a login mapper without inputs and the non-V5 request.
    this.authDataSourceProvider = AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestProvider)
    this.provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponent.provideAuthDomainConfigProvider)
    // Local because the interactor on the next line is its only consumer.
    val registerUserUseCaseImplProvider = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen())
    // The interactor adds security settings and the promoter promo code segment flag; only sign-up
    // uses it.
    this.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(), provideShouldSendPromoterPromoCodeSegmentProvider, registerUserUseCaseImplProvider.widen())
    this.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    // Deletion uses the same sardine key repository as refresh and expiry handling.
    this.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineKeyRepositoryImplProvider)
    // Registration with reCAPTCHA takes the token use case directly rather than
    // verifyRecaptchaUseCaseImplProvider, and goes through the coroutine repo.
    this.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(), coroutineAuthRepoImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplProvider.widen())
    // Wrapped by l_2.b around a factory INSTANCE, like the splash analytics and observer
    // providers.
    this.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    this.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    this.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    // Combines a local setting with remote config; local because only sign-up reads it.
    val isEmailVerificationEnabledUseCaseImplProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideEmailVerificationEnabledProvider, appInitializerComponent.remoteConfigReaderProvider)
    // Sign-up takes both registration routes (the interactor and reCAPTCHA registration),
    // verification, both error mappers and email verification. It also takes the sardine key
    // refresh, deletion, submit and expiry handling, plus text and focus change tracking.
    this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(appInitializerComponent.authDataStorageImplProvider, appInitializerComponent.realSessionProvider, signUpAmplitudeAnalyticsImplProvider.widen(), appInitializerComponent.phoneNumberFormatterImplProvider.widen(), appInitializerComponent.telephonyToolsImplProvider.widen(), atlasAuthInteractorImplProvider.widen(), provideAuthConfigProvider, phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(), appInitializerComponent.trackTextChangeUseCaseImplProvider.widen(), appInitializerComponent.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(), appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(), registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(), isEmailVerificationEnabledUseCaseImplProvider)
    this.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    // Shares provideAuthUiConfigProvider with the security questions and request permissions
    // configs.
    this.provideSplashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)
    val typedResourceResolverProvider = TypedResourceResolver_Factory.create(appInitializerComponent.provideContextProvider)
    // The data resolver joins string resources with a typed resource resolver built on
    // provideContextProvider.
    val splashDataResolverProvider = SplashDataResolver_Factory.create(appInitializerComponent.stringResourceResolverProvider, typedResourceResolverProvider)
    this.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider, appInitializerComponent.localeManagerProvider.widen(), appInitializerComponent.realSessionProvider, provideSplashConfigProvider, splashDataResolverProvider)
    // AmountDepositedViewModel reads only LPS storage.
    this.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageImplProvider.widen())
    // The request activity UI config comes from string resources; the launcher on the next line is
    // its only consumer.
    val requestActivityUiConfigFactoryProvider = RequestActivityUiConfigFactory_Factory.create(appInitializerComponent.stringResourceResolverProvider)
    // The second provider built on activityInstanceFactory, so it and everything that reads it are
    // tied to this activity.
    this.supportCenterLauncherImplProvider = l_2.b(SupportCenterLauncherImpl_Factory.create(activityInstanceFactory, requestActivityUiConfigFactoryProvider))
    // The notification channel configurator takes the context; push display below is its only
    // reader.
    this.provideNotificationsChannelConfiguratorProvider = l_2.b(NotificationsChannelConfigurator_Factory.create(appInitializerComponent.provideContextProvider))
    this.zendeskPushNotificationsIdsStorageProvider = ZendeskPushNotificationsIdsStorage_Factory.create(appInitializerComponent.provideSecurePreferencesProvider)
    // Both this generator and the id storage above read secure preferences.
    val uniqueNotificationIdGeneratorProvider = UniqueNotificationIdGenerator_Factory.create(appInitializerComponent.provideSecurePreferencesProvider)
    // Push display needs the channel configurator, id storage and unique id generator.
    val zendeskPushNotificationDisplayerProvider = ZendeskPushNotificationDisplayer_Factory.create(appInitializerComponent.provideContextProvider, provideNotificationsChannelConfiguratorProvider, zendeskPushNotificationsIdsStorageProvider, uniqueNotificationIdGeneratorProvider)
    // The navigator collects security settings, request configuration, the activity-bound
    // launcher, push display and help center config. LoanNotApprovedViewModel is its only
    // consumer, which ties that view model to this activity.
    this.helpCenterNavigatorImplProvider = l_2.b(HelpCenterNavigatorImpl_Factory.create(appInitializerComponent.securitySettingsImplProvider.widen(), appInitializerComponent.requestConfigurationImplProvider, supportCenterLauncherImplProvider.widen(), zendeskPushNotificationDisplayerProvider, appInitializerComponent.provideHelpCenterConfigProvider))
    // ScreenModelFactoryImpl is built from the context; it is not read directly by the view model
    // but through the provider assigned three lines down.
    this.screenModelFactoryImplProvider = ScreenModelFactoryImpl_Factory.create(appInitializerComponent.provideContextProvider)
    // Single source of loans-not-approved UI config for both the is-implemented flag and the
    // toolbar config.
    this.provideLoansNotApprovedUiConfigProvider = LoansNotApprovedConfigModule_ProvideLoansNotApprovedUiConfigFactory.create(appInitializerComponent.provideLoansNotApprovedConfigProvider)
    // Local because the next line is its only consumer.
    val provideIsScreenModelFactoryImplementedProvider = LoansNotApprovedConfigModule_ProvideIsScreenModelFactoryImplementedFactory.create(provideLoansNotApprovedUiConfigProvider)
    // LoanNotApprovedModule's companion factory receives both the implementation provider and the
    // is-implemented flag.
    this.screenModelFactoryProvider = c_2.c(LoanNotApprovedModule_Companion_ScreenModelFactoryFactory.create(screenModelFactoryImplProvider, provideIsScreenModelFactoryImplementedProvider))
    // The toolbar config is derived from the same UI config provider as the flag above.
    val loanNotApprovedUiStateMapperImplProvider = LoanNotApprovedUiStateMapperImpl_Factory.create(LoansNotApprovedConfigModule_ProvideLoanNotApprovedToolbarUiConfigFactory.create(provideLoansNotApprovedUiConfigProvider))
    // The loan screen's view model needs only the navigator, the screen model factory and the UI
    // state mapper.
    this.loanNotApprovedViewModelImplProvider = LoanNotApprovedViewModelImpl_Factory.create(helpCenterNavigatorImplProvider, screenModelFactoryProvider, loanNotApprovedUiStateMapperImplProvider)
    // View model providers keyed by the view model type they create
    val viewModelProviders = f_2(17)
    // The 17 passed to f_2 equals the number of E0 calls that follow. Each value passed to E0 is a
    // provider assigned earlier in init.
    viewModelProviders.E0(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    // Auth, permissions, splash and cash-out entries sit in the same map as the loan screen's view
    // model. The map handed to the factory therefore holds all 17 classes, not only
    // LoanNotApprovedViewModel.
    viewModelProviders.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    viewModelProviders.E0(LoanNotApprovedViewModel::class.java, loanNotApprovedViewModelImplProvider)
    // Must be the last step of init because every entry added above has to be assigned first. The
    // finished map is passed to TalaViewModelFactory and wrapped by c_2.c.
    this.talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
  }

  /**
   * Fills four members through the injectors of DynamicOrientationActivity,
   * SessionTrackingActivity and LoanNotApprovedActivity. Each value is fetched with get() when
   * inject runs and cast with as, which throws ClassCastException if a provider yields another
   * type.
   */
  override fun inject(loanNotApprovedActivity: LoanNotApprovedActivity) {
    // The locale manager and the Braze tracker come straight from appInitializerComponent; the
    // logout performer and view model factory come from providers built in init.
    DynamicOrientationActivity_MembersInjector.injectLocaleManager(loanNotApprovedActivity, appInitializerComponent.localeManagerProvider.get() as LocaleManager)
    SessionTrackingActivity_MembersInjector.injectLogoutPerformer(loanNotApprovedActivity, logoutPerformerProvider.get() as LogoutPerformer)
    LoanNotApprovedActivity_MembersInjector.injectBrazeUserTracker(loanNotApprovedActivity, appInitializerComponent.brazeUserTrackerProvider.get() as BrazeUserTracker)
    // Along with the logout performer above, this is where a provider built in init is first read;
    // until then init has only assembled providers.
    LoanNotApprovedActivity_MembersInjector.injectViewModelFactory(loanNotApprovedActivity, talaViewModelFactoryProvider.get() as ViewModelProvider.Factory)
  }
}
