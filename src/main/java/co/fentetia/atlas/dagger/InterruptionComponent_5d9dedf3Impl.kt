/*
 * Builds a provider graph for one InterruptionActivity and then uses it to fill that activity's
 * dependencies. The graph covers the sign-in, PIN, sign-up, permission, splash, wallet and Lps
 * account flows. The constructor builds each provider from factory objects, from the module
 * instances passed in and from providers on the parent application component. It assigns them in
 * dependency order, so every provider exists before a later factory takes it. Seventeen view-model
 * providers go into a map keyed by view-model class, and that map backs a single scoped view-model
 * factory. inject runs only after construction and reads three values from the graph: the locale
 * manager, the logout performer and that view-model factory.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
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
import co.fentetia.atlas.interruption.presentation.dagger.InterruptionComponent
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionViewModel
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionViewModelImpl_Factory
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
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory


import ns.CachedProvider
import ns.e_2
import ns.ProviderMapBuilder
import ns.ScopedProvider
import ns.ValueProvider

import layout.LayoutUtils2

/**
 * Holds providers, not the built objects. In this class get is called only inside inject, so
 * building the graph here does not ask any provider for a value. Fields keep the providers;
 * providers needed by only one later factory stay as constructor locals.
 */
internal class InterruptionComponent_5d9dedf3Impl : InterruptionComponent {
  /**
   * The parent component that supplies every app-wide provider used here. It is kept as a field
   * because inject reads its locale manager provider after the constructor has finished.
   */
  val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
  /**
   * Typed as ValueProvider<*>, so inject casts what get returns to LogoutPerformer. If the
   * provider yields any other type, injection fails with ClassCastException.
   */
  val provideLogoutPerformerProvider: ValueProvider<*>
  /**
   * The remote data source behind this interactor is a constructor local, so only the interactor
   * provider is kept. Its only consumer here is the auth view model.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
  /**
   * Fed from the same parent initializer provider as the session-key update use case and the
   * get-and-update key use case. A change to that parent provider therefore reaches all three.
   */
  val updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
  /**
   * Filled by LayoutUtils2.provideCrashInfo, not by a create call. It feeds the auth view model
   * and both configure-third-party-apps use cases.
   */
  val sardineSdkExternalInitializationAnalyticsProvider: ValueProvider<*>
  /**
   * Shared by the device biometric status check, biometric enrollment, biometric authentication
   * preparation and the PIN view model. All four read this one keystore manager provider.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
  /**
   * Combines the device biometric status provider with the parent's initial-permissions and
   * biometrics-dismissed use case providers. Its only consumer is the auth view model.
   */
  val postAuthNavigationDestinationUseCaseProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory
  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
  /**
   * Joins three data sources with a request mapper and a response mapper: the wallet API, the
   * blockchain API and local keystore-backed storage. Both the wallet details use case and the
   * signer recovery step read it.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
  /**
   * Its only consumer is the auth view model, which receives it widened at the eighteenth argument
   * position.
   */
  val recoverWalletIfNecessaryUseCaseProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
  val isDefaultBiometricEnrollmentEnabledUseCaseProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
  /**
   * Takes nineteen providers by position. Keep the argument order of its create call in step with
   * the view model's constructor whenever a dependency is added or removed.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory
  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
  val atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
  /**
   * Holds both the plain and the authenticated auth API providers, so calls that need an
   * authenticated client and calls that don't go through one data source.
   */
  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
  /**
   * The central auth repository provider. Reset-PIN, set-PIN, security answers, login and
   * recaptcha registration all take it, so a change to its inputs affects all five flows.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
  /**
   * Passed to recaptcha verification, the account helper, login, the PIN view model and the
   * sign-up view model. All five share this provider.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
  /**
   * Reused by the account helper, PIN and sign-up view models, each pairing it with the
   * get-and-update key provider.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
  /**
   * A CachedProvider wrapped around the factory's INSTANCE. Both configure-third-party-apps use
   * cases receive this same wrapper object.
   */
  val amplitudeUserDataChangesObserverImplProvider: ValueProvider<*>
  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
  /**
   * Comes from LayoutUtils2.provideThirdPartyRepo over the third-party id API provider. It is
   * passed unwidened to both configure-third-party-apps use cases.
   */
  val thirdPartyRepoProvider: ValueProvider<*>
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
  /**
   * Shared by the confirm-PIN and PIN view models. Both therefore sync the Lps account through the
   * same chain of get, create and dismissal use cases.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory
  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory
  val phoneFormatterProvider: PhoneFormatter_Factory
  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
  val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory
  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory
  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory
  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory
  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory
  /**
   * The largest consumer in this graph, with twenty-six positional providers. Swapping two
   * providers that share a type would compile and still inject the wrong dependency.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory
  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory
  /**
   * This service provider and the coroutine auth API provider both take the services generator and
   * the auth data config. The authenticated and user service providers take only the generator.
   */
  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory
  val authDataSourceProvider: AuthDataSource_Factory
  val provideShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory
  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
  /**
   * A CachedProvider wrapped around TimeFormatter's INSTANCE. Both sign-up error mappers get this
   * one wrapper.
   */
  val timeFormatterProvider: ValueProvider<*>
  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory
  val splashAmplitudeAnalyticsProvider: ValueProvider<*>
  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
  val splashViewModelImplProvider: SplashViewModelImpl_Factory
  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
  val interruptionViewModelImplProvider: InterruptionViewModelImpl_Factory
  /**
   * Read only by inject, which casts its value to ViewModelProvider.Factory.
   */
  val provideTalaViewModelFactoryProvider: ValueProvider<*>

  /**
   * Takes the parent component, seven module instances and the activity. The modules are read only
   * inside factory create calls and are never stored. The activity is used only to build the
   * logout performer provider.
   */
  constructor(
    appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    mvpAuthActivity: InterruptionActivity,
  ) {
    // Later appComponent references in this constructor resolve to the parameter, which shadows
    // the field. This assignment matters to inject, which reads the field after construction.
    this.appComponent = appComponent
    // Built from the activity passed to this constructor, not from the one later handed to inject.
    // The logout performer provider is therefore tied to construction time.
    provideLogoutPerformerProvider =
        LayoutUtils2.provideLogoutPerformer(e_2.a(mvpAuthActivity))
    // The attribution API provider comes from the attribution module plus the shared services
    // generator. It is wrapped in a data source that only the interactor below needs.
    val attributionRemoteDataSourceImplProvider =
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(
                attributionApiModule,
                appComponent.provideServicesGeneratorProvider,
            )
        )
    attributionInteractorImplProvider =
        AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
    // Combines referrer preferences with promo code storage. The same promo code provider also
    // goes straight to the auth view model as its eighth argument.
    talaReferrerLocalStorageImplProvider =
        TalaReferrerLocalStorageImpl_Factory.create(
            appComponent.referrerPreferencesProvider,
            appComponent.promoCodeLocalStorageImplProvider.widen(),
        )
    updateSardineSdkFlowUseCaseProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
    // Takes the parent's crash-info module, its provider whose name begins with sardine, and the
    // application context provider, all passed as separate arguments.
    sardineSdkExternalInitializationAnalyticsProvider =
        LayoutUtils2.provideCrashInfo(
            appComponent.crashInfoModule,
            appComponent.sardineProvider,
            appComponent.provideApplicationContextProvider,
        )
    // Needs both the context and the security settings. Security settings also flow into the auth
    // view model, zendesk identity, repeat-borrower and several biometric providers.
    biometricKeystoreManagerImplProvider =
        BiometricKeystoreManagerImpl_Factory.create(
            appComponent.provideContextProvider,
            appComponent.securitySettingsImplProvider.widen(),
        )
    // Reads only the application context, unlike the keystore manager above, which takes the plain
    // context provider.
    biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
    // Combines the parent's biometric-auth flag with remote config. It is a local value because
    // only the device status check below takes it.
    val isBiometricAuthEnabledUseCaseImplProvider =
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            appComponent.provideIsBiometricsAuthEnabledProvider,
            appComponent.provideExtensionRemoteConfigProvider,
        )
    // Needs all three inputs: keystore state, the device capability check and the enabled flag.
    // The result feeds the post-auth destination, enrollment eligibility and the PIN view model.
    checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerImplProvider.widen(),
            biometricCheckerImplProvider.widen(),
            isBiometricAuthEnabledUseCaseImplProvider,
        )
    // Passes the status provider unwidened but widens the two parent use case providers to match
    // the factory's parameter types.
    postAuthNavigationDestinationUseCaseProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseImplProvider,
            appComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(),
            appComponent.isBiometricsDismissedUseCaseImplProvider.widen(),
        )
    // Builds the wallet API from its module and the shared services generator, like most remote
    // APIs in this graph.
    cryptoWalletRemoteDataSourceImplProvider =
        CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(
                cryptoWalletApiModule,
                appComponent.provideServicesGeneratorProvider,
            )
        )
    // The one remote API here not built through the parent's services generator. It uses its own
    // service builder from the crypto config module and an HTTP decorator instance.
    blockchainRemoteDataSourceImplProvider =
        BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.getInstance(),
                ),
            )
        )
    // A local value because only the local wallet data source uses it, alongside the application
    // context.
    val cryptoKeystoreManagerImplProvider =
        CryptoKeystoreManagerImpl_Factory.create(appComponent.provideApplicationContextProvider)
    cryptoLocalDataSourceImplProvider =
        CryptoLocalDataSourceImpl_Factory.create(
            appComponent.provideApplicationContextProvider,
            cryptoKeystoreManagerImplProvider,
        )
    createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(appComponent.walletRequestDataProvider)
    // Its response mapper takes no inputs. The request mapper reads wallet request data from the
    // parent.
    cryptoWalletRepoImplProvider =
        CryptoWalletRepoImpl_Factory.create(
            cryptoWalletRemoteDataSourceImplProvider.widen(),
            blockchainRemoteDataSourceImplProvider.widen(),
            cryptoLocalDataSourceImplProvider.widen(),
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create(),
        )
    // Needs only the repo provider, which it shares with the signer recovery step below.
    getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    // The signer step here uses newInstance instead of create. It receives the repo provider and a
    // device info provider built on the spot from the application context.
    recoverWalletIfNecessaryUseCaseProvider =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseImplProvider.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.newInstance(
                cryptoWalletRepoImplProvider,
                AndroidDeviceInfoProvider_Factory.create(appComponent.provideApplicationContextProvider),
            ).widen(),
        )
    // Reads a dedicated config provider and the feature flags provider. The auth view model,
    // enrollment eligibility and the PIN view model share it.
    isDefaultBiometricEnrollmentEnabledUseCaseProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appComponent.defaultBiometricEnrollmentConfigProvider,
            appComponent.featureFlagsProvider,
        )
    // Mixes parent-level session, locale, analytics and consent providers with the attribution,
    // referrer, key-flow, post-auth and wallet-recovery providers built above.
    authViewModelImplProvider =
        AuthViewModelImpl_Factory.create(
            appComponent.zendeskSdkConfiguratorImplProvider.widen(),
            appComponent.realUxCamSessionControllerProvider.widen(),
            appComponent.securitySettingsImplProvider.widen(),
            appComponent.analyticsTrackerProvider,
            attributionInteractorImplProvider.widen(),
            appComponent.authDataStorageProvider,
            appComponent.localeManagerProvider.widen(),
            appComponent.promoCodeLocalStorageImplProvider.widen(),
            talaReferrerLocalStorageImplProvider.widen(),
            appComponent.sessionTrackerImplProvider.widen(),
            appComponent.authStateProvider.widen(),
            appComponent.permissionConsentsConfigProvider,
            updateSardineSdkFlowUseCaseProvider.widen(),
            sardineSdkExternalInitializationAnalyticsProvider,
            postAuthNavigationDestinationUseCaseProvider.widen(),
            appComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
            appComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(),
            recoverWalletIfNecessaryUseCaseProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseProvider,
        )
    // Unlike the authenticated API below, it also takes the auth data config provider.
    provideCoroutineAuthApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            atlasAuthServiceModule,
            appComponent.provideServicesGeneratorProvider,
            appComponent.provideAuthDataConfigProvider,
        )
    // Takes only the module and the services generator, matching the biometric and user service
    // providers built later.
    provideCoroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule,
            appComponent.provideServicesGeneratorProvider,
        )
    // Reads the application context and secure preferences. Six consumers share it: the login and
    // set-PIN request providers, recaptcha verification, both biometric repos and the auth data
    // source.
    attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(
            appComponent.provideApplicationContextProvider,
            appComponent.securePreferencesProvider,
        )
    // Wraps only the device data factory, so login requests carry that device data.
    atlasLoginRequestProviderProvider =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    // The set-PIN request provider is built inline from the same device data factory used by the
    // login request provider.
    coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(
            provideCoroutineAuthApiProvider,
            provideCoroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProviderProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()),
        )
    // The outer mapper wraps an inner data mapper that has no inputs.
    verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create()
        )
    // The inner reset-PIN data mapper takes the locale manager, so reset-PIN responses depend on
    // the current locale provider.
    resetPinResponseToDomainMapperProvider =
        ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerProvider.widen())
        )
    // Takes only app version and device id. The older register request factory further down also
    // takes the application context.
    atlasRegisterUserV5RequestFactoryProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(
            appComponent.appVersionStorageProvider,
            appComponent.deviceIdProviderImplProvider,
        )
    // Combines the remote data source with four mappers or factories: empty-response, selfie,
    // reset-PIN and the V5 register request factory.
    coroutineAuthRepoImplProvider =
        CoroutineAuthRepoImpl_Factory.create(
            coroutineAuthRemoteDataSourceImplProvider.widen(),
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider,
            atlasRegisterUserV5RequestFactoryProvider,
        )
    // Wraps the repo, and the request-reset-PIN use case built further down then wraps this
    // provider.
    coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // A local value because only the recaptcha token use case reads it.
    val airplaneModeCheckerImplProvider =
        AirplaneModeCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
    // Pairs the parent's recaptcha client with the airplane mode check. Both recaptcha
    // verification and recaptcha registration reuse this provider.
    getRecaptchaTokenUseCaseImplProvider =
        GetRecaptchaTokenUseCaseImpl_Factory.create(
            appComponent.recaptchaClientProvider,
            airplaneModeCheckerImplProvider,
        )
    // The verify service comes from its module and the services generator. The data source also
    // receives the shared device data factory.
    recaptchaVerifyRepoImplProvider =
        RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    appComponent.provideServicesGeneratorProvider,
                ),
                attributionDeviceDataFactoryImplProvider.widen(),
            )
        )
    // Reads stored auth data and formats it. Recaptcha verification, set-PIN, both biometric steps
    // and the PIN view model reuse it.
    getPhoneNumberUseCaseImplProvider =
        GetPhoneNumberUseCaseImpl_Factory.create(
            appComponent.authDataStorageProvider,
            appComponent.phoneNumberFormatterImplProvider.widen(),
        )
    // Uses the parent's initializer provider, the same one the SDK flow update use case reads.
    updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
    // Combines key storage, the enabled check, session-key update, key analytics and the
    // initializer. Its five consumers all receive this one provider.
    getAndUpdateSardineKeyUseCaseImplProvider =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appComponent.sardineKeyStorageProvider,
            appComponent.isSardineEnabledUseCase.widen(),
            updateSardineSdkSessionKeyUseCaseImplProvider,
            appComponent.sardineKeyAnalyticsImplProvider.widen(),
            appComponent.sardineInitializerImplProvider.widen(),
        )
    // Takes six providers: token, verify repo, phone number, key update, current time and phone
    // formatter. The reset-PIN use case and the sign-up view model share it.
    verifyRecaptchaUseCaseImplProvider =
        VerifyRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider.widen(),
            recaptchaVerifyRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appComponent.getCurrentTimeUseCaseImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen(),
        )
    // A local value because only the reset-PIN request use case below records its OTP analytics.
    val otpAmplitudeAnalyticsImplProvider =
        OtpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider.widen(),
            appComponent.provideAnalyticsConfigProvider,
        )
    // Passes the phone formatter, verify, analytics and time providers without widen. Elsewhere
    // the same parent formatter and time providers are widened.
    requestResetPinUseCaseImplProvider =
        RequestResetPinUseCaseImpl_Factory.create(
            coroutineRequestResetPinUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
            verifyRecaptchaUseCaseImplProvider,
            otpAmplitudeAnalyticsImplProvider,
            appComponent.getCurrentTimeUseCaseImplProvider,
        )
    // Shares key storage with the get-and-update and delete key use cases, then updates the
    // session key through the provider built above.
    handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appComponent.sardineKeyStorageProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider.widen(),
        )
    // Seven positional providers. The parent's submit-data use case sits between the key update
    // and expiry providers.
    accountHelperViewModelImplProvider =
        AccountHelperViewModelImpl_Factory.create(
            appComponent.sessionProvider.widen(),
            appComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
            requestResetPinUseCaseImplProvider.widen(),
            appComponent.authDataStorageProvider,
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider,
        )
    // CachedProvider takes the factory's INSTANCE rather than a create call, since the observer
    // factory has no inputs.
    amplitudeUserDataChangesObserverImplProvider =
        CachedProvider.create(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Built with constructors instead of create. It reads the context, number format and app
    // version providers.
    val authConfigProviderFactory =
        AuthConfigProvider_Factory(
            appComponent.provideContextProvider,
            appComponent.provideNumberFormatProvider,
            appComponent.appVersionStorageProvider,
        )
    // The zendesk identity factory, phone formatter, mandatory permissions view model and sign-up
    // view model all reuse this config provider.
    provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
    // Pairs security settings with the auth config provider built just above, so that provider
    // must be assigned first.
    zendeskIdentityFactoryImplProvider =
        ZendeskIdentityFactoryImpl_Factory.create(
            appComponent.securitySettingsImplProvider.widen(),
            provideAuthConfigProvider,
        )
    // Builds the third-party id API from its module and the services generator before LayoutUtils2
    // wraps it as a repo provider.
    thirdPartyRepoProvider =
        LayoutUtils2.provideThirdPartyRepo(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
                thirdPartyModule,
                appComponent.provideServicesGeneratorProvider,
            )
        )
    // Its third-party step is the coroutine variant built inline. It receives the same nine
    // inputs, in the same order, as the provider at 773.
    setPinUseCaseImplProvider =
        SetPinUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen(),
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                amplitudeUserDataChangesObserverImplProvider.widen(),
                appComponent.brazeInitializerImplProvider,
                appComponent.brazeUserTrackerProvider,
                appComponent.analyticsTrackerProvider,
                appComponent.localeManagerProvider.widen(),
                sardineSdkExternalInitializationAnalyticsProvider,
                zendeskIdentityFactoryImplProvider.widen(),
                appComponent.zendeskSdkConfiguratorImplProvider.widen(),
                thirdPartyRepoProvider,
            ),
            appComponent.getUserIdUseCaseFactory.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
        )
    // Reads only the analytics tracker. The forgot-PIN analytics provider below is built the same
    // way.
    confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())
    // The one-draw path reads the drawn amortization schedule straight from the parent's Lps repo.
    getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
        )
    // Puts the one-draw schedule next to the installments schedule. Both are built over the same
    // parent Lps repo provider.
    getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
            ).widen(),
        )
    // Installments information needs only the current time provider, so repayment information
    // takes no repo here.
    getLpsRepaymentInformationUseCaseImplProvider =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                appComponent.getCurrentTimeUseCaseImplProvider.widen()
            )
        )
    // A local value because only the get-account use case takes it. It reads the Lps repo and
    // security settings.
    val checkRepeatBorrowerUseCaseImplProvider =
        CheckRepeatBorrowerUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.securitySettingsImplProvider.widen(),
        )
    // Five providers, of which the last three come from this constructor: the drawn schedule,
    // repayment information and repeat-borrower check.
    lpsGetAccountUseCaseImplProvider =
        LpsGetAccountUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.syncLpsProductUseCaseFactory,
            getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
            getLpsRepaymentInformationUseCaseImplProvider.widen(),
            checkRepeatBorrowerUseCaseImplProvider,
        )
    // Reads the same storage, repo and product-sync providers as the sync use case below.
    lpsCreateAccountUseCaseImplProvider =
        LpsCreateAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageFactory,
            appComponent.lpsRepoProvider,
            appComponent.syncLpsProductUseCaseFactory,
        )
    // The dismissal repo is built inline from Lps storage, and only this use case reads it.
    val markDueBannerDismissedUseCaseImplProvider =
        MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory)
        )
    // Needs get, create and mark-dismissed from above, so all three must be built before this
    // line.
    syncLpsAccountUseCaseImplProvider =
        SyncLpsAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageFactory,
            lpsGetAccountUseCaseImplProvider.widen(),
            lpsCreateAccountUseCaseImplProvider.widen(),
            appComponent.syncLpsProductUseCaseFactory,
            markDueBannerDismissedUseCaseImplProvider.widen(),
        )
    // The biometric registration service comes from the auth module. It stays local because only
    // its data source reads it.
    val provideBiometricRegistrationServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.provideServicesGeneratorProvider,
        )
    val biometricRegistrationRemoteDataSourceImplProvider =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceProvider)
    // Pairs the registration repo with the keystore manager. The confirm-PIN and PIN view models
    // share this provider.
    enrollBiometricsUseCaseImplProvider =
        EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                biometricRegistrationRemoteDataSourceImplProvider,
                attributionDeviceDataFactoryImplProvider.widen(),
            ),
            biometricKeystoreManagerImplProvider.widen(),
        )
    // Depends on both the default-enrollment flag and the device status. Its only consumer is the
    // confirm-PIN view model, which receives it unwidened.
    val canEnrollBiometricsUseCaseImplProvider =
        CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen(),
        )
    // Ten positional providers. The enrollment eligibility and dismissal providers sit at the end.
    confirmPinViewModelImplProvider =
        ConfirmPinViewModelImpl_Factory.create(
            appComponent.authDataStorageProvider,
            appComponent.sessionProvider.widen(),
            appComponent.brazeUserTrackerProvider,
            setPinUseCaseImplProvider.widen(),
            confirmPinAmplitudeAnalyticsImplProvider.widen(),
            appComponent.securitySettingsImplProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(),
            appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
            canEnrollBiometricsUseCaseImplProvider,
        )
    // Reads the application context and the permissions checker. The new-device and login
    // analytics both take it.
    simPhoneNumberProvidersImplProvider =
        SimPhoneNumberProvidersImpl_Factory.create(
            appComponent.provideApplicationContextProvider,
            appComponent.permissionsCheckerImplProvider,
        )
    // A local value because only the new-device view model records these analytics.
    val newDeviceAmplitudeAnalyticsImplProvider =
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
    newDeviceViewModelImplProvider =
        NewDeviceViewModelImpl_Factory.create(
            appComponent.sessionProvider.widen(),
            newDeviceAmplitudeAnalyticsImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
        )
    // Takes only the session provider.
    setPinViewModelImplProvider =
        SetPinViewModelImpl_Factory.create(
            appComponent.sessionProvider.widen(),
        )
    // Uses the same auth repo provider as login, set-PIN and reset-PIN.
    submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    // This phone formatter is built here from the application context and auth config. Only the
    // security questions view model uses it; the other flows use the parent's phone number
    // formatter provider.
    phoneFormatterProvider =
        PhoneFormatter_Factory.create(
            appComponent.provideApplicationContextProvider,
            provideAuthConfigProvider,
        )
    forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())
    // Both security question mappers read this one config provider, which comes from the parent's
    // auth UI config.
    provideSecurityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            appComponent.provideAuthUiConfigProvider
        )
    securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
    // A local value because only the security questions view model takes it, as its last argument.
    val securityQuestionsErrorMapperImplProvider =
        SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
    // Seven positional providers that mix a locally built phone formatter with parent locale and
    // session providers.
    securityQuestionsViewModelImplProvider =
        SecurityQuestionsViewModelImpl_Factory.create(
            appComponent.sessionProvider.widen(),
            submitSecurityAnswersUseCaseImplProvider.widen(),
            appComponent.localeManagerProvider.widen(),
            phoneFormatterProvider,
            forgotPinAmplitudeAnalyticsImplProvider.widen(),
            securityQuestionsLayoutMapperImplProvider.widen(),
            securityQuestionsErrorMapperImplProvider,
        )
    // Combines the session with the parent's phone-number-update storage.
    setPinSuccessViewModelImplProvider =
        SetPinSuccessViewModelImpl_Factory.create(
            appComponent.sessionProvider.widen(),
            appComponent.phoneNumberUpdateStorageImplProvider.widen(),
        )
    learnMoreViewModelImplProvider =
        LearnMoreViewModelImpl_Factory.create(
            appComponent.sessionProvider.widen(),
            appComponent.brazeUserTrackerProvider,
        )
    // Derived from the parent's auth domain config, which the promoter promo code flag further
    // down also reads.
    val provideShouldShowNotificationPermissionProvider =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
            appComponent.provideAuthDomainConfigProvider
        )
    // Combines the notification flag with the application context. Only the permissions view model
    // takes it.
    val notificationPermissionConfigUseCaseImplProvider =
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            provideShouldShowNotificationPermissionProvider,
            appComponent.provideApplicationContextProvider,
        )
    // Six providers, mostly from the parent, plus the notification config built just above.
    permissionsViewModelImplProvider =
        PermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.authDataStorageProvider,
            appComponent.permissionsBrazeAnalyticsImplProvider.widen(),
            appComponent.permissionsStorageProvider,
            appComponent.providePermissionsDomainConfigProvider,
            notificationPermissionConfigUseCaseImplProvider.widen(),
        )
    // Reads consent config and domain config, and submits privacy consent through the parent's use
    // case.
    requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.permissionConsentsConfigProvider,
            appComponent.providePermissionsDomainConfigProvider,
            appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
        )
    // Comes from the auth UI config, like the security questions and splash config providers.
    val provideRequestPermissionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
            appComponent.provideAuthUiConfigProvider
        )
    // Both the auth config and the request-permissions fragment config must already be built.
    requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsStorageProvider,
            appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
            provideAuthConfigProvider,
            appComponent.providePermissionsDomainConfigProvider,
            appComponent.permissionConsentsConfigProvider,
            provideRequestPermissionsFragmentConfigProvider,
        )
    // A local value because only the notification permission view model takes it.
    val notificationPermissionAnalyticsImplProvider =
        NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    notificationPermissionViewModelImplProvider =
        NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
    // Reads the analytics config, SIM phone numbers and the analytics tracker.
    loginAmplitudeAnalyticsImplProvider =
        LoginAmplitudeAnalyticsImpl_Factory.create(
            appComponent.provideAnalyticsConfigProvider,
            simPhoneNumberProvidersImplProvider.widen(),
            appComponent.amplitudeTrackerProvider.widen(),
        )
    // Sends login through the shared auth repo, with the get-and-update key step alongside.
    loginUseCaseImplProvider =
        LoginUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        )
    loginBrazeAnalyticsImplProvider =
        LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider.widen())
    // The same nine inputs as the coroutine variant used by set-PIN. The PIN view model receives
    // this one.
    configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider.widen(),
            appComponent.brazeInitializerImplProvider,
            appComponent.brazeUserTrackerProvider,
            appComponent.analyticsTrackerProvider,
            appComponent.localeManagerProvider.widen(),
            sardineSdkExternalInitializationAnalyticsProvider,
            zendeskIdentityFactoryImplProvider.widen(),
            appComponent.zendeskSdkConfiguratorImplProvider.widen(),
            thirdPartyRepoProvider,
        )
    // Reads the permissions checker and the domain config, as the denied-permissions view model
    // does.
    hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.providePermissionsDomainConfigProvider,
        )
    // Built from the auth module and the services generator. It stays local because only its data
    // source reads it.
    val provideBiometricAuthServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.provideServicesGeneratorProvider,
        )
    val biometricAuthRemoteDataSourceImplProvider =
        BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceProvider)
    // Shares the device data factory with registration. Both the prepare step and the challenge
    // step read this repo.
    biometricAuthRepoImplProvider =
        BiometricAuthRepoImpl_Factory.create(
            biometricAuthRemoteDataSourceImplProvider,
            attributionDeviceDataFactoryImplProvider.widen(),
        )
    // Takes the repo unwidened, plus the keystore, phone number and formatter providers.
    prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen(),
        )
    // A local value passed unwidened as the PIN view model's eighteenth argument.
    val authenticateUserChallengeUseCaseImplProvider =
        AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen(),
            appComponent.securitySettingsImplProvider.widen(),
        )
    // Every provider in this list must already be assigned, so this call comes after the biometric
    // and third-party chains.
    pinViewModelImplProvider =
        PinViewModelImpl_Factory.create(
            loginAmplitudeAnalyticsImplProvider.widen(),
            appComponent.authDataStorageProvider,
            loginUseCaseImplProvider.widen(),
            appComponent.sessionProvider.widen(),
            loginBrazeAnalyticsImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(),
            pinUiStateMapperImplProvider.widen(),
            configureThirdPartyAppsUseCaseImplProvider.widen(),
            hasPermissionsDeniedUseCaseImplProvider.widen(),
            appComponent.getCurrentTimeUseCaseImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen(),
            prepareBiometricAuthenticationUseCaseImplProvider.widen(),
            authenticateUserChallengeUseCaseImplProvider,
            biometricKeystoreManagerImplProvider.widen(),
            appComponent.securitySettingsImplProvider.widen(),
            appComponent.connectivityObserverImplProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(),
            appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
            appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
            appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
        )
    // Reads the analytics tracker and the analytics config.
    signUpAmplitudeAnalyticsImplProvider =
        SignUpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider.widen(),
            appComponent.provideAnalyticsConfigProvider,
        )
    provideAuthServiceProvider =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.provideServicesGeneratorProvider,
            appComponent.provideAuthDataConfigProvider,
        )
    provideUserServiceProvider =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.provideServicesGeneratorProvider,
        )
    // The older register request factory, which takes the application context as well as the
    // version and device id.
    atlasRegisterUserRequestFactoryProvider =
        AtlasRegisterUserRequest_Factory_Factory.create(
            appComponent.provideApplicationContextProvider,
            appComponent.appVersionStorageProvider,
            appComponent.deviceIdProviderImplProvider,
        )
    // Takes no inputs. Only the auth data source uses it.
    val atlasLoginDataToDomainMapperProvider = AtlasLoginDataToDomainMapper_Factory.create()
    // Joins the auth and user services with device data, the login mapper and the older register
    // request factory.
    authDataSourceProvider =
        AuthDataSource_Factory.create(
            provideAuthServiceProvider,
            provideUserServiceProvider,
            attributionDeviceDataFactoryImplProvider.widen(),
            atlasLoginDataToDomainMapperProvider,
            atlasRegisterUserRequestFactoryProvider,
        )
    // Read from the auth domain config. Only the auth interactor takes it.
    provideShouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            appComponent.provideAuthDomainConfigProvider
        )
    // Wraps the auth data source. Both it and that data source go into the interactor below.
    val registerUserUseCaseImplProvider = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen())
    // The sign-up view model gets registration through this interactor and also through the
    // recaptcha registration use case, which uses the coroutine repo.
    atlasAuthInteractorImplProvider =
        AtlasAuthInteractorImpl_Factory.create(
            authDataSourceProvider.widen(),
            appComponent.securitySettingsImplProvider.widen(),
            provideShouldSendPromoterPromoCodeSegmentProvider,
            registerUserUseCaseImplProvider.widen(),
        )
    phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    // Takes only key storage. Only the sign-up view model receives it.
    deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeyStorageProvider)
    // Pairs the recaptcha token step with current time, the coroutine auth repo and the phone
    // formatter.
    registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider.widen(),
            appComponent.getCurrentTimeUseCaseImplProvider.widen(),
            coroutineAuthRepoImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen(),
        )
    timeFormatterProvider = CachedProvider.create(TimeFormatter_Factory.INSTANCE)
    // Both error mappers are built from the same time formatter wrapper assigned just above.
    signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    // Reads a dedicated config provider and the feature flags provider, like the
    // default-enrollment check.
    val isEmailVerificationEnabledUseCaseImplProvider =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            appComponent.emailVerificationConfigProvider,
            appComponent.featureFlagsProvider,
        )
    // Twenty positional providers. The two error mappers and the email verification check come
    // last.
    signUpViewModelImplProvider =
        SignUpViewModelImpl_Factory.create(
            appComponent.authDataStorageProvider,
            appComponent.sessionProvider.widen(),
            signUpAmplitudeAnalyticsImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen(),
            appComponent.telephonyToolsImplProvider.widen(),
            atlasAuthInteractorImplProvider.widen(),
            provideAuthConfigProvider,
            phoneNumberUpdateAnalyticsImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            deleteSardineKeyUseCaseImplProvider.widen(),
            appComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            appComponent.trackTextChangeUseCaseImplProvider.widen(),
            appComponent.trackFocusChangeUseCaseImplProvider.widen(),
            verifyRecaptchaUseCaseImplProvider.widen(),
            appComponent.getCurrentTimeUseCaseImplProvider.widen(),
            registerUserWithRecaptchaUseCaseImplProvider.widen(),
            signUpErrorMapperImplProvider.widen(),
            signUpErrorMapperV5ImplProvider.widen(),
            isEmailVerificationEnabledUseCaseImplProvider,
        )
    // CachedProvider receives the factory object itself here, where other cached providers receive
    // an INSTANCE field.
    splashAmplitudeAnalyticsProvider = CachedProvider.create(SplashAmplitudeAnalytics_Factory)
    splashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.provideAuthUiConfigProvider)
    // Reads the plain context provider and feeds only the splash data resolver.
    val typedResourceResolverProvider = TypedResourceResolver_Factory.create(appComponent.provideContextProvider)
    // Combines the parent's string resolver with the typed resolver built above.
    val splashDataResolverProvider =
        SplashDataResolver_Factory.create(
            appComponent.stringResourceResolverProvider,
            typedResourceResolverProvider,
        )
    // Five inputs: cached analytics, locale, session, splash config and the data resolver.
    splashViewModelImplProvider =
        SplashViewModelImpl_Factory.create(
            splashAmplitudeAnalyticsProvider,
            appComponent.localeManagerProvider.widen(),
            appComponent.sessionProvider.widen(),
            splashConfigProvider,
            splashDataResolverProvider,
        )
    // Takes only Lps storage from the parent.
    amountDepositedViewModelImplProvider =
        AmountDepositedViewModelImpl_Factory.create(
            appComponent.lpsStorageFactory,
        )
    // Built with a constructor call and no inputs.
    interruptionViewModelImplProvider = InterruptionViewModelImpl_Factory()
    // View model providers keyed by the view model class they create
    val viewModelProviders = ProviderMapBuilder(17)
    // Each key is the view-model class, and each value is the provider built above for that model.
    viewModelProviders.put(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.put(
        RequestDeniedMandatoryPermissionsViewModel::class.java,
        requestDeniedMandatoryPermissionsViewModelImplProvider,
    )
    viewModelProviders.put(
        RequestMandatoryPermissionsViewModel::class.java,
        requestMandatoryPermissionsViewModelImplProvider,
    )
    viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    viewModelProviders.put(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.put(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // A view model with no put here has no provider in this component's map.
    viewModelProviders.put(InterruptionViewModel::class.java, interruptionViewModelImplProvider)
    // The map is built once, here, and the view-model factory is wrapped in a ScopedProvider. It
    // is the last field assigned because it needs every map entry.
    provideTalaViewModelFactoryProvider =
        ScopedProvider.create(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
  }

  /**
   * Reads only three providers and sets them on the activity. The constructor must have completed
   * first, because both providers read here are assigned there.
   */
  override fun inject(activity: InterruptionActivity) {
    // Reads from the parent's locale manager provider and casts the result to LocaleManager.
    DynamicOrientationActivity_MembersInjector.injectLocaleManager(
        activity,
        appComponent.localeManagerProvider.get() as LocaleManager,
    )
    // The cast to LogoutPerformer is needed because the field is a ValueProvider<*>.
    SessionTrackingActivity_MembersInjector.injectLogoutPerformer(
        activity,
        provideLogoutPerformerProvider.get() as LogoutPerformer,
    )
    // Casts the scoped provider's value to ViewModelProvider.Factory before it is stored on the
    // activity.
    val factory = provideTalaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    // The activity gets its view models through this factory, which resolves them from the
    // seventeen-entry map.
    activity.viewModelFactory = factory
  }
}
