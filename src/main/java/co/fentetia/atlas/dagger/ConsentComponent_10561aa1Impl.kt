/*
 * Builds the object graph behind ConsentRequestActivity and hands that activity what it needs. The
 * init block turns the app-level component, eight modules, two ConsentRequestActivity references
 * and a FragmentManager into a chain of factories for auth, PIN, biometric, permission, LPS,
 * crypto-wallet, splash and consent screens, and puts seventeen view-model factories into one map
 * keyed by class. Data moves upward: remote APIs feed data sources, then repositories, use cases
 * and finally view-model factories, and several mid-level factories are shared by many view
 * models. Only appComponent and the built factories are kept as fields. After construction,
 * inject() gives the activity its LocaleManager and the ViewModelProvider.Factory made from that
 * map.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.VisibleActivity_MembersInjector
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
import co.fentetia.atlas.consent.dagger.ConsentComponent
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCaseImpl_Factory
import co.fentetia.atlas.consent.domain.StartConsentProcessUseCaseImpl_Factory
import co.fentetia.atlas.consent.ui.ConsentConfirmationNavigatorImpl_Factory
import co.fentetia.atlas.consent.ui.request.ConsentRequestActivity
import co.fentetia.atlas.consent.ui.request.ConsentRequestViewModel
import co.fentetia.atlas.consent.ui.request.ConsentRequestViewModelImpl_Factory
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
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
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

import layout.LayoutUtils2

import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import helpers.FactoryHelper

/**
 * Implements ConsentComponent. Of the constructor parameters only appComponent is stored. The
 * eight modules, the fragmentManager and the two ConsentRequestActivity arguments are read once
 * during init and then dropped. consentActivity and consentRequestActivity have the same type but
 * feed different providers below, so callers must pass the intended instance to each position.
 */
internal class ConsentComponent_10561aa1Impl(appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl, 
        atlasAuthServiceModule: AtlasAuthServiceModule, attributionApiModule: AttributionApiModule, 
        recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule, consentModule: ConsentModule, 
        thirdPartyModule: ThirdPartyModule, crossmintApiModule: CrossmintApiModule, 
        cryptoConfigModule: CryptoConfigModule, cryptoWalletApiModule: CryptoWalletApiModule, 
        consentRequestActivity: ConsentRequestActivity, fragmentManager: FragmentManager, 
        consentActivity: ConsentRequestActivity) : ConsentComponent{
  /**
   * The app-level component. It supplies almost every shared dependency (storage, config flags,
   * trackers, dispatchers, servicesGeneratorFactory), and inject() reads localeManagerFactory from
   * it again after construction.
   */
  public final val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
  
  /**
   * Its only source is the attribution remote data source built in the first init step, and its
   * only consumer here is authViewModelFactory.
   */
  public final val attributionInteractorFactory: AttributionInteractorImpl_Factory
  
  /**
   * Combines the app's shared preferences with promoCodeLocalStorageFactory. Its only consumer is
   * authViewModelFactory.
   */
  public final val talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory
  
  /**
   * Built only from appComponent.sardineInitializer. The same initializer also backs
   * updateSardineSdkSessionKeyUseCaseFactory and getAndUpdateSardineKeyUseCaseFactory, so these
   * three factories all rest on one appComponent property.
   */
  public final val updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory
  
  /**
   * Produced by LayoutUtils2.provideCrashInfo, despite its field name. The same value is passed to
   * authViewModelFactory and to both configure-third-party-apps factories, so changing how it is
   * built affects all three.
   */
  public final val sardineKeyProvider: i_2
  
  /**
   * Uses contextFactory, not applicationContextFactory, together with the security settings. It is
   * shared by the device-biometric check, biometric enrollment, biometric-auth preparation and
   * pinViewModelFactory.
   */
  public final val biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory
  
  /**
   * Depends only on the application context.
   */
  public final val biometricCheckerFactory: BiometricCheckerImpl_Factory
  
  /**
   * Joins the keystore manager, the biometric checker and a local biometric-enabled check. Its
   * consumers are postAuthNavigationDestinationUseCaseFactory, the can-enroll check and
   * pinViewModelFactory.
   */
  public final val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory
  
  /**
   * Mixes the device biometric status with appComponent's initial-permissions status and
   * biometrics-dismissed use cases. Its only consumer is authViewModelFactory.
   */
  public final val postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory
  
  /**
   * Its API comes from CryptoWalletApiModule via servicesGeneratorFactory, like most network APIs
   * in this component.
   */
  public final val cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory
  
  /**
   * Unlike the other remote sources, its API is not built through servicesGeneratorFactory. It
   * goes through CrossmintServiceBuilder_Factory with the crypto config and
   * AppOkHttpDecorator_Factory.getInstance().
   */
  public final val blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory
  
  /**
   * Uses the application context twice: directly, and through the crypto keystore manager built
   * just before it.
   */
  public final val cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory
  
  /**
   * Its only input is appComponent.countryProvider.
   */
  public final val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory
  
  /**
   * The single repository behind both wallet use cases. It merges three data sources with the
   * request mapper and a fresh WalletDetailsDataToDomainMapper.
   */
  public final val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory
  
  /**
   * Wraps cryptoWalletRepoFactory and is used only to build
   * recoverWalletIfNecessaryUseCaseFactory.
   */
  public final val getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory
  
  /**
   * Needs both the wallet-details use case and the signer-recovery value. Its only consumer is
   * authViewModelFactory.
   */
  public final val recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory
  
  /**
   * Combines appComponent's default-enrollment flag with its network provider. It is read by
   * authViewModelFactory, the can-enroll check and pinViewModelFactory.
   */
  public final val isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
  
  /**
   * The widest early consumer: nineteen positional arguments covering attribution, referral,
   * sardine, post-auth navigation, wallet recovery and biometric enrollment inputs.
   */
  public final val authViewModelFactory: AuthViewModelImpl_Factory
  
  /**
   * Takes appComponent.authDataConfig in addition to the services generator. This is the
   * difference between it and coroutineAuthAuthenticatedApiFactory.
   */
  public final val coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
  
  /**
   * Built from the module and services generator only, with no authDataConfig.
   */
  public final val coroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
  
  /**
   * Combines the application context with secure preferences. Six consumers share this one
   * instance: the login request provider, the set-PIN request provider, the recaptcha verify data
   * source, the biometric registration repo, the biometric auth repo and authDataSourceFactory.
   */
  public final val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory
  
  /**
   * Its only input is attributionDeviceDataFactory.
   */
  public final val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory
  
  /**
   * Pairs the unauthenticated and authenticated coroutine APIs with the login request provider and
   * a SetPinRequestProvider. The SetPinRequestProvider is created inline, so it is not reachable
   * as a field.
   */
  public final val coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory
  
  /**
   * Wraps a freshly created VerifySelfieAuthDataToDomainMapper.
   */
  public final val verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory
  
  /**
   * The nested data mapper receives the locale manager, so reset-PIN mapping depends on
   * appComponent.localeManagerFactory.
   */
  public final val resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory
  
  /**
   * The V5 request factory. It uses appVersionStorageFactory and lpsCoreApiFactory, and it feeds
   * the coroutine repo, not authDataSourceFactory.
   */
  public final val atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory
  
  /**
   * Shared by five use cases: coroutine reset-PIN, set-PIN, security answers, login and recaptcha
   * registration. Its constructor receives the remote data source, an EmptyResponseMapper and the
   * three mapping or request factories above.
   */
  public final val coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory
  
  /**
   * Wraps coroutineAuthRepoFactory and is consumed only by requestResetPinUseCaseFactory.
   */
  public final val coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory
  
  /**
   * Combines appComponent's recaptcha client provider with an airplane-mode checker on the
   * application context. Both verifyRecaptchaUseCaseFactory and
   * registerUserWithRecaptchaUseCaseFactory read it.
   */
  public final val getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory
  
  /**
   * Built on a local recaptcha remote data source, which itself needs the recaptcha service and
   * attribution device data.
   */
  public final val recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory
  
  /**
   * Derives the phone number from auth data storage plus the phone number formatter. It is reused
   * by recaptcha verification, set-PIN, both biometric challenge steps and pinViewModelFactory.
   */
  public final val getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory
  
  /**
   * Shared by getAndUpdateSardineKeyUseCaseFactory and handleSessionKeyExpiryUseCaseFactory.
   */
  public final val updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
  
  /**
   * Uses five appComponent and local inputs: repo, enabled check, session-key updater, analytics
   * and initializer. Recaptcha verification, account help, login, pinViewModelFactory and
   * signUpViewModelFactory all receive this same instance.
   */
  public final val getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory
  
  /**
   * Takes six inputs: recaptcha token, verify repo, phone number, sardine key, current time and
   * formatter. It feeds both requestResetPinUseCaseFactory and signUpViewModelFactory.
   */
  public final val verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory
  
  /**
   * Layers recaptcha verification, OTP analytics and the current time on top of the coroutine
   * reset-PIN use case. Its only consumer is accountHelperViewModelFactory.
   */
  public final val requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory
  
  /**
   * Needs the sardine repo and the session-key updater. It is passed to the account helper, PIN
   * and sign-up view-model factories.
   */
  public final val handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory
  
  /**
   * One of the seventeen map entries.
   */
  public final val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory
  
  /**
   * Set from l_2.b over AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE. Both
   * configure-third-party-apps factories take it.
   */
  public final val amplitudeUserDataChangesObserver: i_2
  
  /**
   * Wraps the locally built AuthConfigProvider_Factory. Its consumers are zendeskIdentityFactory,
   * phoneFormatterFactory, the mandatory-permissions view model and signUpViewModelFactory.
   */
  public final val authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory
  
  /**
   * Needs the security settings and authConfigFactory.
   */
  public final val zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory
  
  /**
   * Produced by LayoutUtils2.provideThirdPartyRepo over the ThirdPartyModule API factory. It is
   * shared by both configure-third-party-apps factories.
   */
  public final val thirdPartyIdApiProvider: i_2
  
  /**
   * Uses the coroutine variant of configure-third-party-apps, not
   * configureThirdPartyAppsUseCaseFactory. Its only consumer is confirmPinViewModelFactory.
   */
  public final val setPinUseCaseFactory: SetPinUseCaseImpl_Factory
  
  /**
   * Takes the IO dispatcher provider after two widen() calls, as the other analytics factories
   * here do.
   */
  public final val confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory
  
  /**
   * Wraps the drawn-amortization use case built on the LPS repo.
   */
  public final val oneDrawDrawnRepaymentScheduleUseCaseFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
  
  /**
   * Combines the one-draw schedule with the installments schedule.
   */
  public final val getDrawnAccountWithRepaymentScheduleUseCaseFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
  
  /**
   * Built from an installments-information factory that only needs the current-time use case.
   */
  public final val getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory
  
  /**
   * Five inputs: LPS repo, product sync, drawn-account schedule, repayment information and the
   * repeat-borrower check.
   */
  public final val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory
  
  /**
   * Uses LPS storage, the LPS repo and product sync.
   */
  public final val lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory
  
  /**
   * Combines account get, account create, product sync and banner dismissal over LPS storage. The
   * confirm-PIN and PIN view models share it.
   */
  public final val syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory
  
  /**
   * Pairs the biometric registration repo with the keystore manager. Both confirm-PIN and PIN view
   * models use it.
   */
  public final val enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory
  
  /**
   * Ten arguments, including set-PIN, LPS sync, enrollment and the local can-enroll check.
   */
  public final val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory
  
  /**
   * Application context plus the permissions checker. Read by the new-device and login analytics
   * factories.
   */
  public final val simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory
  
  /**
   * Session provider, a new-device analytics factory built on the SIM providers, and the phone
   * number formatter.
   */
  public final val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory
  
  /**
   * Its only input is the session provider.
   */
  public final val setPinViewModelFactory: SetPinViewModelImpl_Factory
  
  /**
   * Built on coroutineAuthRepoFactory.
   */
  public final val submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory
  
  /**
   * Uses the application context and authConfigFactory. Its only consumer is
   * securityQuestionsViewModelFactory.
   */
  public final val phoneFormatterFactory: PhoneFormatter_Factory
  
  /**
   * Takes the doubly widened IO dispatcher provider.
   */
  public final val forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory
  
  /**
   * Derived from appComponent.authUiConfig. The layout mapper and the error mapper both read this
   * same config.
   */
  public final val securityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
  
  /**
   * Its only input is securityQuestionsFragmentConfigFactory.
   */
  public final val securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory
  
  /**
   * Seven arguments, including the local error mapper, which is not kept as a field.
   */
  public final val securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory
  
  /**
   * Session provider plus phone-number-update storage.
   */
  public final val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory
  
  /**
   * Session provider plus the user tracker factory.
   */
  public final val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory
  
  /**
   * Six arguments from permission checking, storage, domain config and the local
   * notification-permission config use case.
   */
  public final val permissionsViewModelFactory: PermissionsViewModelImpl_Factory
  
  /**
   * Shares the fullscreen-consents flag, domain config and privacy-consent submission with the
   * mandatory-permissions factory.
   */
  public final val requestDeniedMandatoryPermissionsViewModelFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
  
  /**
   * Also takes authConfigFactory and a request-permissions fragment config built from
   * authUiConfig.
   */
  public final val requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory
  
  /**
   * Its only input is a notification analytics factory over the user tracker.
   */
  public final val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory
  
  /**
   * Analytics config, SIM phone providers and the doubly widened IO dispatcher provider.
   */
  public final val loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory
  
  /**
   * Combines the coroutine auth repo with sardine key refresh.
   */
  public final val loginUseCaseFactory: LoginUseCaseImpl_Factory
  
  /**
   * Built from the user tracker factory.
   */
  public final val loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory
  
  /**
   * Its only input is the phone number formatter.
   */
  public final val pinUiStateMapperFactory: PinUiStateMapperImpl_Factory
  
  /**
   * Built with the same nine arguments, in the same order, as the coroutine variant used for
   * set-PIN. This one feeds pinViewModelFactory.
   */
  public final val configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory
  
  /**
   * Permissions checker plus permissions domain config.
   */
  public final val hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory
  
  /**
   * Built on a local biometric auth remote data source plus attribution device data.
   */
  public final val biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory
  
  /**
   * Repo, keystore manager, phone number and formatter.
   */
  public final val prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory
  
  /**
   * Twenty-six positional arguments; their order must match the create signature. Many are shared
   * instances also given to the login, sign-up and confirm-PIN factories.
   */
  public final val pinViewModelFactory: PinViewModelImpl_Factory
  
  /**
   * IO dispatcher provider and analytics config, the same inputs as the OTP analytics value but in
   * reverse order.
   */
  public final val signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory
  
  /**
   * Like coroutineAuthApiFactory, it takes authDataConfig, while userServiceFactory does not.
   */
  public final val authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory
  
  /**
   * Module and services generator only.
   */
  public final val userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory
  
  /**
   * The non-V5 request factory. Unlike the V5 one it also takes the application context, and it
   * feeds authDataSourceFactory.
   */
  public final val atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory
  
  /**
   * Joins the auth and user services, attribution device data, a login-data mapper and the non-V5
   * request factory.
   */
  public final val authDataSourceFactory: AuthDataSource_Factory
  
  /**
   * A flag derived from appComponent.authDomainConfig.
   */
  public final val shouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
  
  /**
   * Built from the data source, security settings, the promo-code flag and a local register-user
   * use case.
   */
  public final val atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory
  
  /**
   * Built from the user tracker factory.
   */
  public final val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory
  
  /**
   * Its only input is the sardine repo.
   */
  public final val deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory
  
  /**
   * Recaptcha token, current time, the coroutine repo and the formatter.
   */
  public final val registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory
  
  /**
   * Set from l_2.b over TimeFormatter_Factory. Both sign-up error mappers take it.
   */
  public final val timeFormatter: i_2
  
  /**
   * Its only input is timeFormatter.
   */
  public final val signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory
  
  /**
   * The V5 mapper; it also reads timeFormatter.
   */
  public final val signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory
  
  /**
   * Twenty positional arguments spanning sign-up analytics, the auth interactor, sardine handling,
   * text and focus tracking, recaptcha, error mappers and email verification.
   */
  public final val signUpViewModelFactory: SignUpViewModelImpl_Factory
  
  /**
   * Set from l_2.b over SplashAmplitudeAnalytics_Factory.
   */
  public final val splashAmplitudeAnalytics: i_2
  
  /**
   * Derived from the authUiConfig value cached at the permissions step.
   */
  public final val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory
  
  /**
   * Five inputs, including a splash data resolver over string and typed resource resolvers.
   */
  public final val splashViewModelFactory: SplashViewModelImpl_Factory
  
  /**
   * Its only input is LPS storage.
   */
  public final val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory
  
  /**
   * Its API comes from ConsentModule through servicesGeneratorFactory and is wrapped by c_2.c.
   */
  public final val consentDataSourceFactory: ConsentDataSource_Factory
  
  /**
   * Combines the consent data source with a fresh LatestPolicyToDomainMapper.
   */
  public final val consentRepoFactory: ConsentRepoImpl_Factory
  
  /**
   * Built by calling the factory's constructor directly with consentRepoFactory.
   */
  public final val startConsentProcessUseCaseFactory: StartConsentProcessUseCaseImpl_Factory
  
  /**
   * Receives consentRepoFactory through widen(), unlike the start-process factory, which takes it
   * as is.
   */
  public final val getLatestConsentPolicyUseCaseFactory: GetLatestConsentPolicyUseCaseImpl_Factory
  
  /**
   * Built from the fragmentManager constructor argument. Only the error navigator reads it.
   */
  public final val fragmentProvider: e_2<FragmentManager>
  
  /**
   * Built from the consentActivity argument. It is passed to the error navigator only.
   */
  public final val consentActivityProvider: e_2<ConsentRequestActivity>
  
  /**
   * Built from the consentRequestActivity argument. It feeds both the error navigator's activity
   * factory and the confirmation navigator.
   */
  public final val consentRequestActivityProvider: e_2<ConsentRequestActivity>
  
  /**
   * Combines the fragment provider, the consentActivity provider and an activity factory made from
   * the consentRequestActivity provider, all wrapped by c_2.c.
   */
  public final val errorNavigatorProvider: i_2
  
  /**
   * Needs both consent use cases, the error navigator and a confirmation navigator on
   * consentRequestActivity.
   */
  public final val consentRequestViewModelFactory: ConsentRequestViewModelImpl_Factory
  
  /**
   * The one value inject() reads besides the locale manager. It wraps the factory built over all
   * seventeen view-model entries.
   */
  public final val viewModelFactoryProvider: i_2
  
  /**
   * Kotlin will not compile a read of a val before it is assigned, so each factory must be built
   * after everything it receives. Reordering a block means moving its inputs too.
   */
  init {
    this.appComponent = appComponent
    // The remote data source stays a local because its only consumer is the attribution
    // interactor.
    val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
        appComponent.servicesGeneratorFactory))
    
    attributionInteractorFactory = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
    
    talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(appComponent.sharedPreferencesFactory.widen(),
        appComponent.promoCodeLocalStorageFactory)
    
    // This and the sardine key provider below are built before any auth use case because
    // authViewModelFactory needs both.
    updateSardineSdkFlowUseCaseFactory = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializer)
    
    // The arguments are crashInfoModule, sardineProvider and applicationContextFactory, in that
    // order.
    sardineKeyProvider = LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule,
        appComponent.sardineProvider, appComponent.applicationContextFactory)
    
    // These three locals are reused for the rest of init. contextValue and applicationValue come
    // from different appComponent properties, so swapping them would change which context each
    // consumer gets.
    val contextValue = appComponent.contextFactory
    
    val securityRepoImplValue = appComponent.securitySettingsFactory
    
    val applicationValue = appComponent.applicationContextFactory
    
    biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.create(contextValue,
        securityRepoImplValue.widen())
    
    biometricCheckerFactory = BiometricCheckerImpl_Factory.create(applicationValue)
    
    val biometricsAuthEnabledValue = appComponent.biometricsAuthEnabled
    
    val extensionRemoteConfigValue = appComponent.extensionRemoteConfigFactory
    
    // Kept local because its only consumer is the device-biometric status check.
    val isBiometricAuthEnabledUseCaseFactory = IsBiometricAuthEnabledUseCaseImpl_Factory.create(biometricsAuthEnabledValue,
        extensionRemoteConfigValue)
    
    checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
        biometricKeystoreManagerFactory.widen(), biometricCheckerFactory.widen(), isBiometricAuthEnabledUseCaseFactory)
    
    val initialPermissionsStatusUseCaseValue = appComponent.initialPermissionsStatusUseCase
    
    val isBiometricsDismissedUseCaseValue = appComponent.isBiometricsDismissedUseCase
    
    postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseFactory,
        initialPermissionsStatusUseCaseValue, isBiometricsDismissedUseCaseValue)
    
    // The crypto-wallet chain runs from the remote, blockchain and local data sources through the
    // repo to the two wallet use cases. It ends in recoverWalletIfNecessaryUseCaseFactory, which
    // only authViewModelFactory reads.
    cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
        appComponent.servicesGeneratorFactory))
    
    // Built in one nested expression: config, then service builder, then API, then data source.
    blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
        AppOkHttpDecorator_Factory.getInstance())))
    
    // The crypto keystore manager is local because only cryptoLocalDataSourceFactory uses it.
    val cryptoKeystoreManagerImplValue = CryptoKeystoreManagerImpl_Factory.create(applicationValue)
    
    cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(applicationValue,
        cryptoKeystoreManagerImplValue)
    
    createWalletRequestMapperFactory = CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)
    
    cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceFactory.widen(),
        blockchainRemoteDataSourceFactory.widen(), cryptoLocalDataSourceFactory.widen(), createWalletRequestMapperFactory,
        WalletDetailsDataToDomainMapper_Factory.create())
    
    getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)
    
    // Uses newInstance rather than create. Its inputs are the wallet repo and a device info
    // provider on the application context.
    val recoverWalletSignerUseCaseFactory = RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoFactory,
        AndroidDeviceInfoProvider_Factory.create(applicationValue))
    
    recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
        getWalletDetailsUseCaseFactory.widen(), recoverWalletSignerUseCaseFactory.widen())
    
    isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentEnabled,
        appComponent.networkProvider.widen())
    
    // These locals read appComponent properties once for authViewModelFactory; several, such as
    // authDataStorageValue and localManagerImplValue, are reused by later factories too.
    val zendeskSdkProviderValue = appComponent.zendeskSdkConfiguratorFactory
    
    val realUxCamSessionControllerValue = appComponent.realUxCamSessionControllerFactory
    
    val analyticsTrackerValue = appComponent.analyticsTrackerProvider
    
    val authDataStorageValue = appComponent.authDataStorageFactory
    
    val localManagerImplValue = appComponent.localeManagerFactory
    
    val promoCodeLocalStorageValue = appComponent.promoCodeLocalStorageFactory
    
    val sessionTrackerImplValue = appComponent.sessionTracker
    
    val authStateValue = appComponent.authStateProvider
    
    val shouldEnableFullscreenConsentsValue = appComponent.permissionConsentsConfig
    
    val syncSDUIFeatureFlagsUseCaseImplValue = appComponent.syncSduiFeatureFlagsUseCase
    
    val getPrivacyConsentStatusUseCaseValue = appComponent.privacyConsentStatusUseCase
    
    // The arguments are positional. A change to this create signature that keeps the types but
    // reorders them would silently pass the wrong dependency.
    authViewModelFactory = AuthViewModelImpl_Factory.create(zendeskSdkProviderValue, realUxCamSessionControllerValue.widen(),
        securityRepoImplValue.widen(), analyticsTrackerValue, attributionInteractorFactory.widen(), authDataStorageValue, localManagerImplValue.widen(),
        promoCodeLocalStorageValue, talaReferrerLocalStorageFactory.widen(), sessionTrackerImplValue, authStateValue.widen(),
        shouldEnableFullscreenConsentsValue, updateSardineSdkFlowUseCaseFactory.widen(), sardineKeyProvider,
        postAuthNavigationDestinationUseCaseFactory.widen(), syncSDUIFeatureFlagsUseCaseImplValue.widen(),
        getPrivacyConsentStatusUseCaseValue, recoverWalletIfNecessaryUseCaseFactory.widen(),
        isDefaultBiometricEnrollmentEnabledUseCaseFactory)
    
    // The coroutine auth path runs from the two APIs through the remote data source and repo to
    // five use cases.
    coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactory, appComponent.authDataConfig)
    
    coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactory)
    
    val securePreferencesValue = appComponent.securePreferencesFactory
    
    // Built once and shared, so every request provider and repo that reads device data gets this
    // same factory object.
    attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(applicationValue,
        securePreferencesValue)
    
    atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)
    
    // The SetPinRequestProvider created here is separate from any other request provider in this
    // component.
    coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiFactory,
        coroutineAuthAuthenticatedApiFactory, atlasLoginRequestProviderFactory,
        SetPinRequestProvider_Factory.create(attributionDeviceDataFactory.widen()))
    
    verifySelfieAuthResponseToDomainMapperFactory = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    
    resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(localManagerImplValue.widen()))
    
    atlasRegisterUserV5RequestFactory = AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageFactory,
        appComponent.lpsCoreApiFactory)
    
    // EmptyResponseMapper_Factory.create() is called inline, so this repo gets its own mapper
    // factory.
    coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceFactory.widen(),
        EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperFactory,
        resetPinResponseToDomainMapperFactory, atlasRegisterUserV5RequestFactory)
    
    coroutineRequestResetPinUseCaseFactory = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)
    
    // The airplane-mode checker is local and used only by the recaptcha token use case.
    val airplaneModeCheckerImplValue = AirplaneModeCheckerImpl_Factory.create(applicationValue)
    
    getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider,
        airplaneModeCheckerImplValue)
    
    // The recaptcha verify path runs from the service through the remote data source to the repo.
    // The service and data source stay local.
    val recaptchaVerifyServiceValue = RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
        appComponent.servicesGeneratorFactory)
    
    val recaptchaVerifyRemoteDataSourceImplValue = RecaptchaVerifyRemoteDataSourceImpl_Factory.create(recaptchaVerifyServiceValue,
        attributionDeviceDataFactory.widen())
    
    recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(recaptchaVerifyRemoteDataSourceImplValue)
    
    // The formatter and current-time use case are read once here and passed to many later
    // factories.
    val phoneNumberFormatterImplValue = appComponent.phoneNumberFormatter
    
    val currentTimeUseCaseValue = appComponent.currentTimeUseCase
    
    getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.create(authDataStorageValue,
        phoneNumberFormatterImplValue)
    
    // The session-key updater must be built before both getAndUpdateSardineKeyUseCaseFactory and
    // handleSessionKeyExpiryUseCaseFactory, which take it.
    updateSardineSdkSessionKeyUseCaseFactory = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializer)
    
    getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo,
        appComponent.isSardineEnabledUseCase.widen(), updateSardineSdkSessionKeyUseCaseFactory, appComponent.sardineKeyAnalytics,
        appComponent.sardineInitializer)
    
    verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseFactory.widen(),
        recaptchaVerifyRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(),
        currentTimeUseCaseValue, phoneNumberFormatterImplValue)
    
    // The IO dispatcher provider goes through two widen() calls before reaching OTP analytics. The
    // same double call appears for confirm-PIN, forgot-PIN, login and sign-up analytics.
    val otpAmplitudeAnalyticsImplValue = OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider.widen().widen(),
        appComponent.analyticsConfigFactory)
    
    // Chains three levels: coroutine reset-PIN, then recaptcha verification, then this use case.
    // Verification must exist first.
    requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseFactory,
        phoneNumberFormatterImplValue, verifyRecaptchaUseCaseFactory, otpAmplitudeAnalyticsImplValue,
        currentTimeUseCaseValue)
    
    handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepo,
        updateSardineSdkSessionKeyUseCaseFactory.widen())
    
    val sessionProviderImplValue = appComponent.sessionProvider
    
    val phoneNumberUpdateEnabledValue = appComponent.phoneNumberUpdateEnabled
    
    // Takes appComponent.submitSardineDataUseCase directly. PIN and sign-up also receive that same
    // property.
    accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.create(sessionProviderImplValue,
        phoneNumberUpdateEnabledValue, requestResetPinUseCaseFactory.widen(), authDataStorageValue,
        getAndUpdateSardineKeyUseCaseFactory.widen(), appComponent.submitSardineDataUseCase,
        handleSessionKeyExpiryUseCaseFactory)
    
    amplitudeUserDataChangesObserver = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    
    val phoneNumberFormatImplValue = appComponent.phoneNumberFormat
    
    val appVersionStorageValue = appComponent.appVersionStorageFactory
    
    // AuthConfigProvider_Factory and the auth-config factory are built with constructor calls, not
    // create. phoneNumberFormat here is a different appComponent property from
    // phoneNumberFormatter.
    val authConfigProvider = AuthConfigProvider_Factory(contextValue, phoneNumberFormatImplValue,
        appVersionStorageValue)
    
    authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
    
    zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory.create(securityRepoImplValue.widen(),
        authConfigFactory)
    
    // The third-party ID API is built from ThirdPartyModule with servicesGeneratorFactory before
    // being passed to LayoutUtils2.provideThirdPartyRepo.
    thirdPartyIdApiProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorFactory))
    
    // The coroutine configure-third-party-apps value. It takes the same nine inputs as
    // configureThirdPartyAppsUseCaseFactory but is used only by setPinUseCaseFactory.
    val configureThirdPartyAppsUseCaseImplValue = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserver.widen(),
        appComponent.brazeInitializer, appComponent.brazeUserTrackerFactory, analyticsTrackerValue,
        localManagerImplValue.widen(), sardineKeyProvider, zendeskIdentityFactory.widen(), zendeskSdkProviderValue,
        thirdPartyIdApiProvider)
    
    // Also takes appComponent.getUserIdUseCaseFactory through widen().
    setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(),
        configureThirdPartyAppsUseCaseImplValue, appComponent.getUserIdUseCaseFactory.widen(),
        getPhoneNumberUseCaseFactory.widen())
    
    val ioDispatcherProviderImplValue = appComponent.ioDispatcherProvider
    
    confirmPinAmplitudeAnalyticsFactory = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
        ioDispatcherProviderImplValue.widen().widen())
    
    // The LPS chain starts from the repo: amortization and repayment schedules, then the drawn
    // account, account get and create, and finally the account sync used by the PIN screens.
    val lpsRepoImplValue = appComponent.lpsRepoFactory
    
    val lpsGetAmortizationUseCaseImplValue = LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(lpsRepoImplValue.widen())
    
    oneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(lpsGetAmortizationUseCaseImplValue)
    
    // Despite its name, this local holds the installments drawn-schedule factory, which wraps the
    // LPS repayment-schedule use case.
    val lpsGetRepaymentScheduleUseCaseImplValue = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(lpsRepoImplValue.widen()))
    
    getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(oneDrawDrawnRepaymentScheduleUseCaseFactory.widen(),
        lpsGetRepaymentScheduleUseCaseImplValue.widen())
    
    getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(currentTimeUseCaseValue))
    
    // Reads the security settings as well as the LPS repo.
    val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(lpsRepoImplValue.widen(),
        securityRepoImplValue.widen())
    
    // syncLpsProductUseCaseFactory is passed to account get, account create and account sync.
    lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(lpsRepoImplValue.widen(), appComponent.syncLpsProductUseCaseFactory,
        getDrawnAccountWithRepaymentScheduleUseCaseFactory.widen(), getLpsRepaymentInformationUseCaseFactory.widen(),
        checkRepeatBorrowerUseCaseFactory)
    
    lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory, lpsRepoImplValue.widen(),
        appComponent.syncLpsProductUseCaseFactory)
    
    // Banner dismissal goes from LPS storage through the dismissal repo to the mark-dismissed use
    // case, all local values.
    val lpsDismissalRepoImplValue = LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory)
    
    val markDueBannerDismissedUseCaseImplValue = MarkDueBannerDismissedUseCaseImpl_Factory.create(lpsDismissalRepoImplValue)
    
    syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
        lpsGetAccountUseCaseFactory.widen(), lpsCreateAccountUseCaseFactory.widen(), appComponent.syncLpsProductUseCaseFactory,
        markDueBannerDismissedUseCaseImplValue.widen())
    
    val servicesGeneratorImplValue = appComponent.servicesGeneratorFactory
    
    // The biometric registration path (service, remote data source, repo) stays local; only the
    // enrollment use case built from it is kept.
    val biometricRegistrationServiceValue = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
        servicesGeneratorImplValue)
    
    val biometricRegistrationRemoteDataSourceImplValue = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceValue)
    
    val biometricRegistrationRepoImplValue = BiometricRegistrationRepoImpl_Factory.create(
        biometricRegistrationRemoteDataSourceImplValue, attributionDeviceDataFactory.widen())
    
    enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(biometricRegistrationRepoImplValue,
        biometricKeystoreManagerFactory.widen())
    
    // Requires both the default-enrollment flag and the device biometric status. It is built after
    // both, and only the confirm-PIN view model reads it.
    val canEnrollBiometricsUseCaseImplValue = CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
        checkDeviceBiometricStatusUseCaseFactory.widen())
    
    // Also receives appComponent.setBiometricsDismissedUseCase, which pinViewModelFactory takes as
    // well.
    confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(authDataStorageValue, sessionProviderImplValue,
        appComponent.brazeUserTrackerFactory, setPinUseCaseFactory.widen(), confirmPinAmplitudeAnalyticsFactory.widen(),
        securityRepoImplValue.widen(), syncLpsAccountUseCaseFactory.widen(), enrollBiometricsUseCaseFactory.widen(),
        appComponent.setBiometricsDismissedUseCase, canEnrollBiometricsUseCaseImplValue)
    
    simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(applicationValue,
        appComponent.permissionsCheckerFactory.widen())
    
    // The new-device analytics value is local and built on the SIM phone number providers.
    val newDeviceAmplitudeAnalyticsImplValue = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory)
    
    newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.create(sessionProviderImplValue,
        newDeviceAmplitudeAnalyticsImplValue, phoneNumberFormatterImplValue)
    
    setPinViewModelFactory = SetPinViewModelImpl_Factory.create(sessionProviderImplValue)
    
    submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen())
    
    phoneFormatterFactory = PhoneFormatter_Factory.create(applicationValue, authConfigFactory)
    
    forgotPinAmplitudeAnalyticsFactory = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
        ioDispatcherProviderImplValue.widen().widen())
    
    securityQuestionsFragmentConfigFactory = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfig)
    
    securityQuestionsLayoutMapperFactory = SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
    
    val securityQuestionsErrorMapperFactory = SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
    
    // Seven arguments, including the phone formatter built from authConfigFactory and the two
    // mappers that share the fragment config.
    securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.create(sessionProviderImplValue,
        submitSecurityAnswersUseCaseFactory.widen(), localManagerImplValue.widen(), phoneFormatterFactory,
        forgotPinAmplitudeAnalyticsFactory.widen(), securityQuestionsLayoutMapperFactory.widen(),
        securityQuestionsErrorMapperFactory)
    
    setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.create(sessionProviderImplValue,
        appComponent.phoneNumberUpdateStorage)
    
    learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.create(sessionProviderImplValue,
        appComponent.brazeUserTrackerFactory)
    
    // The notification-permission config comes from authDomainConfig and the application context.
    // Only permissionsViewModelFactory receives it.
    val provideShouldShowNotificationPermissionValue = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig)
    
    val notificationPermissionConfigUseCaseImplValue = NotificationPermissionConfigUseCaseImpl_Factory.create(provideShouldShowNotificationPermissionValue,
        applicationValue)
    
    // These permission locals are read once and shared by the three permission view models and the
    // has-permissions-denied check.
    val permissionsCheckerImplValue = appComponent.permissionsCheckerFactory
    
    val permissionsBrazeAnalyticsValue = appComponent.permissionsBrazeAnalytics
    
    val atlasPermissionsStorageImplValue = appComponent.permissionsProvideStorageFactory
    
    val permissionsDomainConfigValue = appComponent.permissionsDomainConfig
    
    permissionsViewModelFactory = PermissionsViewModelImpl_Factory.create(permissionsCheckerImplValue.widen(), authDataStorageValue,
        permissionsBrazeAnalyticsValue, atlasPermissionsStorageImplValue, permissionsDomainConfigValue,
        notificationPermissionConfigUseCaseImplValue.widen())
    
    // Privacy-consent submission is shared by the denied-mandatory and mandatory permissions view
    // models.
    val submitPrivacyConsentStatusUseCaseImplValue = appComponent.submitPrivacyConsentStatusUseCase
    
    requestDeniedMandatoryPermissionsViewModelFactory = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
        permissionsCheckerImplValue.widen(), shouldEnableFullscreenConsentsValue, permissionsDomainConfigValue,
        submitPrivacyConsentStatusUseCaseImplValue)
    
    val authUiConfigValue = appComponent.authUiConfig
    
    // authUiConfigValue is the same property read directly for the security-questions config
    // above. Splash reuses this local later.
    val provideRequestPermissionsFragmentConfigValue = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
        authUiConfigValue)
    
    requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.create(atlasPermissionsStorageImplValue,
        submitPrivacyConsentStatusUseCaseImplValue, authConfigFactory, permissionsDomainConfigValue,
        shouldEnableFullscreenConsentsValue, provideRequestPermissionsFragmentConfigValue)
    
    val notificationPermissionAnalyticsImplValue = NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    
    notificationPermissionViewModelFactory = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplValue)
    
    loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigFactory,
        simPhoneNumberProvidersFactory.widen(), ioDispatcherProviderImplValue.widen().widen())
    
    loginUseCaseFactory = LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(),
        getAndUpdateSardineKeyUseCaseFactory.widen())
    
    loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    
    pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.create(phoneNumberFormatterImplValue)
    
    // Built with the same nine inputs, in the same order, as the coroutine value at the set-PIN
    // step. pinViewModelFactory reads this one.
    configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserver.widen(),
        appComponent.brazeInitializer, appComponent.brazeUserTrackerFactory, analyticsTrackerValue,
        localManagerImplValue.widen(), sardineKeyProvider, zendeskIdentityFactory.widen(), zendeskSdkProviderValue,
        thirdPartyIdApiProvider)
    
    hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.create(permissionsCheckerImplValue.widen(),
        permissionsDomainConfigValue)
    
    // Biometric auth path: service, then remote data source, then repo. The repo is shared by
    // biometric preparation and the user-challenge step.
    val biometricAuthServiceValue = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
        servicesGeneratorImplValue)
    
    val biometricAuthRemoteDataSourceImplValue = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceValue)
    
    biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplValue,
        attributionDeviceDataFactory.widen())
    
    prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoFactory,
        biometricKeystoreManagerFactory.widen(), getPhoneNumberUseCaseFactory.widen(), phoneNumberFormatterImplValue)
    
    // The challenge use case is local; only pinViewModelFactory takes it.
    val authenticateUserChallengeUseCaseFactory = AuthenticateUserChallengeUseCaseImpl_Factory.create(
        biometricAuthRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), phoneNumberFormatterImplValue,
        securityRepoImplValue.widen())
    
    // Also gets three appComponent values not used elsewhere here: connectivityObserver and the
    // two login-PIN biometrics toggle use cases.
    pinViewModelFactory = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsFactory.widen(), authDataStorageValue,
        loginUseCaseFactory.widen(), sessionProviderImplValue, loginBrazeAnalyticsFactory.widen(),
        phoneNumberFormatterImplValue, syncLpsAccountUseCaseFactory.widen(), pinUiStateMapperFactory.widen(),
        configureThirdPartyAppsUseCaseFactory.widen(), hasPermissionsDeniedUseCaseFactory.widen(),
        currentTimeUseCaseValue, getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(),
        appComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCaseFactory.widen(),
        checkDeviceBiometricStatusUseCaseFactory.widen(), prepareBiometricAuthenticationUseCaseFactory.widen(),
        authenticateUserChallengeUseCaseFactory, biometricKeystoreManagerFactory.widen(), securityRepoImplValue.widen(),
        appComponent.connectivityObserver, isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
        enrollBiometricsUseCaseFactory.widen(), appComponent.setBiometricsDismissedUseCase,
        appComponent.isLoginPinBiometricsToggleCheckedUseCase, appComponent.setLoginPinBiometricsToggleCheckedUseCase)
    
    signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.create(ioDispatcherProviderImplValue.widen().widen(),
        appComponent.analyticsConfigFactory)
    
    // Older auth path: auth and user services, then authDataSource, then the interactor and
    // register-user use case. Sign-up reaches it through atlasAuthInteractorFactory.
    authServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, servicesGeneratorImplValue,
        appComponent.authDataConfig)
    
    userServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, servicesGeneratorImplValue)
    
    atlasRegisterUserRequestFactory = AtlasRegisterUserRequest_Factory_Factory.create(applicationValue,
        appVersionStorageValue, appComponent.lpsCoreApiFactory)
    
    // The login-data mapper factory is local and goes only to authDataSourceFactory.
    val atlasLoginDataToDomainMapperFactory = AtlasLoginDataToDomainMapper_Factory.create()
    
    authDataSourceFactory = AuthDataSource_Factory.create(authServiceFactory, userServiceFactory,
        attributionDeviceDataFactory.widen(), atlasLoginDataToDomainMapperFactory, atlasRegisterUserRequestFactory)
    
    shouldSendPromoterPromoCodeSegmentFactory = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfig)
    
    // The register-user use case is local and used only by the interactor.
    val registerUserUseCaseFactory = RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory.widen())
    
    atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.create(authDataSourceFactory.widen(), securityRepoImplValue.widen(),
        shouldSendPromoterPromoCodeSegmentFactory, registerUserUseCaseFactory.widen())
    
    phoneNumberUpdateAnalyticsFactory = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    
    deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepo)
    
    // Sign-up's recaptcha registration shares the token use case with verification but goes
    // straight to the coroutine repo.
    registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseFactory.widen(), currentTimeUseCaseValue,
        coroutineAuthRepoFactory.widen(), phoneNumberFormatterImplValue)
    
    timeFormatter = l_2.b(TimeFormatter_Factory.widen())
    
    signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(timeFormatter)
    
    signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatter)
    
    // Email verification combines appComponent's flag with the network provider, the same provider
    // read for default biometric enrollment.
    val provideEmailVerificationValue = appComponent.emailVerificationEnabled
    
    val isEmailVerificationEnabledUseCaseImplValue = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
        provideEmailVerificationValue, appComponent.networkProvider.widen())
    
    // Twenty positional arguments; trackTextChangeUseCase and trackFocusChangeUseCase are
    // appComponent values used only here.
    signUpViewModelFactory = SignUpViewModelImpl_Factory.create(authDataStorageValue, sessionProviderImplValue,
        signUpAmplitudeAnalyticsFactory.widen(), phoneNumberFormatterImplValue, appComponent.telephonyTools,
        atlasAuthInteractorFactory.widen(), authConfigFactory, phoneNumberUpdateAnalyticsFactory.widen(),
        getAndUpdateSardineKeyUseCaseFactory.widen(), deleteSardineKeyUseCaseFactory.widen(),
        appComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCaseFactory.widen(),
        appComponent.trackTextChangeUseCase, appComponent.trackFocusChangeUseCase,
        verifyRecaptchaUseCaseFactory.widen(), currentTimeUseCaseValue, registerUserWithRecaptchaUseCaseFactory.widen(),
        signUpErrorMapperFactory.widen(), signUpErrorMapperV5Factory.widen(), isEmailVerificationEnabledUseCaseImplValue)
    
    splashAmplitudeAnalytics = l_2.b(SplashAmplitudeAnalytics_Factory)
    
    splashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(authUiConfigValue)
    
    // The typed resource resolver uses contextValue, while the string resolver comes from
    // appComponent. The splash data resolver needs both.
    val typedResourceResolverImplValue = TypedResourceResolver_Factory.create(contextValue)
    
    val stringResourceResolverImplValue = appComponent.stringResourceResolverFactory
    
    val splashDataResolverImplValue = SplashDataResolver_Factory.create(stringResourceResolverImplValue,
        typedResourceResolverImplValue)
    
    splashViewModelFactory = SplashViewModelImpl_Factory.create(splashAmplitudeAnalytics,
        localManagerImplValue.widen(), sessionProviderImplValue, splashConfigFactory, splashDataResolverImplValue)
    
    amountDepositedViewModelFactory = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)
    
    // Consent path: API, then data source, then repo, then the start-process and latest-policy use
    // cases. Both use cases share the one repo factory.
    consentDataSourceFactory = ConsentDataSource_Factory.create(c_2.c(ConsentModule_ProvideConsentApiFactory.create(consentModule, servicesGeneratorImplValue)))
    
    consentRepoFactory = ConsentRepoImpl_Factory.create(consentDataSourceFactory, LatestPolicyToDomainMapper_Factory.create())
    
    startConsentProcessUseCaseFactory = StartConsentProcessUseCaseImpl_Factory(consentRepoFactory)
    
    getLatestConsentPolicyUseCaseFactory = GetLatestConsentPolicyUseCaseImpl_Factory(consentRepoFactory.widen())
    
    // The three providers are built from the constructor arguments before the navigators that need
    // them.
    fragmentProvider = e_2.a(fragmentManager)
    
    consentActivityProvider = e_2.a(consentActivity)
    
    consentRequestActivityProvider = e_2.a(consentRequestActivity)
    
    // The error navigator takes three inputs: the fragment provider, the consentActivity provider
    // and an activity factory from FactoryHelper over the consentRequestActivity provider.
    errorNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentProvider,
        consentActivityProvider,
        c_2.c(FactoryHelper.createActivityFactory(consentRequestActivityProvider))))
    
    // The confirmation navigator reads the consentRequestActivity provider only. It is passed
    // straight into the consent view-model factory.
    val consentConfirmationNavigatorImplValue = ConsentConfirmationNavigatorImpl_Factory(consentRequestActivityProvider)
    
    consentRequestViewModelFactory = ConsentRequestViewModelImpl_Factory(startConsentProcessUseCaseFactory,
        getLatestConsentPolicyUseCaseFactory, errorNavigatorProvider, consentConfirmationNavigatorImplValue)
    
    // Maps each ViewModel class to the factory that creates it
    val mapBuilder = f_2(17)
    
    // The 17 passed to f_2 equals the number of E0 calls that follow. Each key appears exactly
    // once, and a ViewModel class left out here gets no factory from viewModelFactoryProvider.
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
    mapBuilder.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
    mapBuilder.E0(ConsentRequestViewModel::class.java, consentRequestViewModelFactory)
    // The map is finished with I0 and passed to TalaViewModelFactory_Factory.create. The result is
    // wrapped by c_2.c into the provider that inject() reads.
    viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(mapBuilder.I0()))
  }
  
  /**
   * Sets the locale manager first, then the view-model factory. The locale manager comes from the
   * same appComponent.localeManagerFactory property used during init.
   */
  public override fun inject(consentRequestActivity: ConsentRequestActivity): Unit {
    VisibleActivity_MembersInjector.injectLocaleManager(consentRequestActivity, appComponent.localeManagerFactory.get() as LocaleManager)
    
    // The `as` cast throws ClassCastException if the provider yields a value that is not a ViewModelProvider.Factory.
    val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // Each inject() call fetches a factory from viewModelFactoryProvider and assigns it to the
    // activity's factory property.
    consentRequestActivity.factory = factory
  }
}
