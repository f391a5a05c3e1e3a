/*
 * Builds a wiring graph of factories and providers for 17 view models, each keyed by its class,
 * and uses it to set up a WhereToPayFragment. The constructor's init block takes shared leaf
 * providers from appInitializerComponentImpl and API factories from the module objects passed in.
 * It composes them leaf-first into data sources, repositories, use cases and, last, view-model
 * factories. Those view-model factories fill a class-keyed map that becomes
 * viewModelFactoryProvider. inject then gives the fragment that view-model factory and a new
 * options adapter, so construction has to finish before inject is called.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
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
import co.fentetia.atlas.cashin.dagger.module.CashInApiModule_ProvideCashInApiFactory
import co.fentetia.atlas.cashin.data.datasource.PaymentChannelsRepoImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapperImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelResponseMapperImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelTypeMapperImpl_Factory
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
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.analytics.braze.WhereToPayBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.dagger.component.WhereToPayFragmentComponent
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsUseCaseImpl_Factory
import co.fentetia.cashin.domain.usecase.GetPaymentChannelCategoriesUseCaseImpl_Factory
import co.fentetia.cashin.presentation.optionlist.navigation.PaymentOptionListNavigatorImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl_Factory
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayFragment
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayViewModel
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayViewModelImpl_Factory
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLoggerImpl_Factory
import co.fentetia.cashout.activity.details.data.ChannelOptionIdIconMapperImpl_Factory
import co.fentetia.cashout.options.CiCoOptionsAdapter
import co.fentetia.cashout.presentation.config.CiCoUiConfig
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesPaymentMapperTypeFactory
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
import ns.InstanceFactory
import ns.MapBuilder2
import ns.Provider2
import ns.ScopedProvider
import ns.SingleCheck
import q0.FactoryHelper
import layout.ProviderFactories

/**
 * Constructor parameters without val are visible only to the init block. The module objects reach
 * the API factories, while activity, fragmentManager and fragment are wrapped as instance
 * factories for the navigators and the error navigator. whereToPayFragment is the one parameter
 * kept as a property, and inject passes it, not inject's own argument, to the options adapter.
 */
internal class WhereToPayFragmentComponentImpl(
  appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  cashInModule: CashInModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  activity: m0,
  fragmentManager: FragmentManager,
  fragment: WhereToPayFragment,
  val whereToPayFragment: WhereToPayFragment,
) : WhereToPayFragmentComponent {
  /**
   * Consumed by authViewModelFactory. It is built over a remote data source whose API factory
   * comes from attributionApiModule and the shared servicesGeneratorProvider.
   */
  val attributionInteractorFactory: AttributionInteractorImpl_Factory

  /**
   * Combines referrerPreferencesProvider and promoCodeLocalStorageProvider. authViewModelFactory
   * takes it alongside the raw promoCodeLocalStorageProvider, so that view model reaches the promo
   * code storage both directly and through this factory.
   */
  val talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory

  /**
   * Wraps sardineSdkProvider for authViewModelFactory. updateSardineSdkSessionKeyUseCaseFactory is
   * a sibling built over the same SDK provider and serves the key-update paths.
   */
  val updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * One provider instance is shared by three consumers: authViewModelFactory, the coroutine
   * third-party-app configuration use case built inside setPinUseCaseFactory, and
   * configureThirdPartyAppsUseCaseFactory. ProviderFactories builds it from the SDK initializer
   * config, SDK initializer storage and applicationContextProvider.
   */
  val thirdPartySdkInitializerProvider: Provider2

  /**
   * Shared by four consumers: checkDeviceBiometricStatusUseCaseFactory,
   * enrollBiometricsUseCaseFactory, prepareBiometricAuthenticationUseCaseFactory and
   * pinViewModelFactory. All four therefore draw on the same contextProvider and
   * securitySettingsProvider pair.
   */
  val biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory

  val biometricCheckerFactory: BiometricCheckerImpl_Factory

  /**
   * Combines the keystore manager, the device biometric checker and the local
   * isBiometricAuthEnabledUseCaseFactory. It is reused by
   * postAuthNavigationDestinationUseCaseFactory, canEnrollBiometricsUseCaseFactory and
   * pinViewModelFactory.
   */
  val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory

  /**
   * Takes the device biometric status together with the initial-permissions-status and
   * biometrics-dismissed providers from appInitializerComponentImpl. authViewModelFactory is its
   * consumer.
   */
  val postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory

  val cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory

  /**
   * Its API factory comes from crossmintApiModule over a service builder that takes the crypto
   * config and an AppOkHttpDecorator. Every other API factory in this component is built over
   * servicesGeneratorProvider instead.
   */
  val blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory

  /**
   * Joins four inputs: the wallet API data source, the blockchain data source, the keystore-backed
   * local data source and the request mapper. It also takes a fresh
   * WalletDetailsDataToDomainMapper factory. getWalletDetailsUseCaseFactory and the inline
   * signer-recovery use case both read this same repository factory.
   */
  val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory

  /**
   * Chains two paths over cryptoWalletRepoFactory: the wallet details lookup and signer recovery.
   * Signer recovery also takes device info built over applicationContextProvider.
   * authViewModelFactory is the consumer.
   */
  val recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Reads defaultBiometricEnrollmentConfigProvider and featureConfigProvider.
   * authViewModelFactory, canEnrollBiometricsUseCaseFactory and pinViewModelFactory all share it,
   * so all three judge default enrollment from the same config sources.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseFactory:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  /**
   * Registered under AuthViewModel in the view-model map. Its nineteen arguments are positional,
   * so their order has to follow the create signature of AuthViewModelImpl_Factory.
   */
  val authViewModelFactory: AuthViewModelImpl_Factory

  /**
   * The plain API factory also takes authDataConfigProvider, while the authenticated variant takes
   * only atlasAuthServiceModule and servicesGeneratorProvider. Both feed
   * coroutineAuthRemoteDataSourceFactory.
   */
  val coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val coroutineAuthAuthenticatedApiFactory:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  /**
   * Device data built over applicationContextProvider and securePreferencesProvider. Six consumers
   * take it: the login request provider, the set-PIN request provider, the recaptcha verify data
   * source, both biometric repositories and authDataSourceFactory.
   */
  val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory

  val atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Hub for five use cases: the coroutine reset-PIN request, set PIN, submit security answers,
   * login, and registration with recaptcha. It joins the remote data source with four helpers: an
   * EmptyResponseMapper factory, the selfie and reset-PIN response mappers, and the V5 register
   * request factory.
   */
  val coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory

  /**
   * Takes recaptchaClientProvider and a local airplane-mode checker. verifyRecaptchaUseCaseFactory
   * and registerUserWithRecaptchaUseCaseFactory both use it.
   */
  val getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory

  /**
   * Reads authDataStorageProvider through phoneNumberFormatterProvider. Five consumers take it:
   * verifyRecaptchaUseCaseFactory, setPinUseCaseFactory,
   * prepareBiometricAuthenticationUseCaseFactory, the local authenticate-challenge use case and
   * pinViewModelFactory.
   */
  val getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory

  /**
   * Shared by getAndUpdateSardineKeyUseCaseFactory and handleSessionKeyExpiryUseCaseFactory, so
   * both update the SDK session key through the same sardineSdkProvider.
   */
  val updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  /**
   * Combines the key repo, session, session-key update, config and SDK providers. It is reused by
   * verifyRecaptchaUseCaseFactory, accountHelperViewModelFactory, loginUseCaseFactory,
   * pinViewModelFactory and signUpViewModelFactory.
   */
  val getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory

  /**
   * Needs the recaptcha token, the verify repository, the phone number, the key update use case,
   * the current time and phoneNumberFormatterProvider. requestResetPinUseCaseFactory and
   * signUpViewModelFactory both take it.
   */
  val verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * Wraps the coroutine reset-PIN request with recaptcha verification, OTP analytics and the
   * current time. accountHelperViewModelFactory is its consumer.
   */
  val requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory

  /**
   * Consumed by accountHelperViewModelFactory, pinViewModelFactory and signUpViewModelFactory.
   * Each of these also takes getAndUpdateSardineKeyUseCaseFactory and
   * submitSardineDataUseCaseProvider.
   */
  val handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory

  /**
   * Held through SingleCheck.provider around the factory's INSTANCE rather than as a bare factory.
   * Both third-party-app configuration use cases receive this one wrapper.
   */
  val amplitudeUserDataChangesObserverProvider: Provider2

  /**
   * Built from a local AuthConfigProvider factory over contextProvider, numberFormatProvider and
   * appVersionStorageProvider. It is shared by zendeskIdentityFactoryFactory,
   * phoneFormatterFactory, requestMandatoryPermissionsViewModelFactory and signUpViewModelFactory.
   */
  val authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryFactory: ZendeskIdentityFactoryImpl_Factory

  /**
   * A Provider2 from ProviderFactories over the third-party ID API built from thirdPartyModule.
   * Both third-party-app configuration use cases take it as their last argument.
   */
  val thirdPartyIdProvider: Provider2

  /**
   * Pairs coroutineAuthRepoFactory with an inline coroutine third-party-app configuration use
   * case, pinStorageProvider and the phone number use case. confirmPinViewModelFactory is its only
   * consumer.
   */
  val setPinUseCaseFactory: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory

  val getOneDrawDrawnRepaymentScheduleUseCaseFactory:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  /**
   * Takes two schedule sources, both over lpsRepoProvider: the one-draw amortization schedule and
   * an inline installments repayment schedule.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseFactory:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  /**
   * Its single input is an inline installments-information use case over
   * getCurrentTimeUseCaseProvider.
   */
  val getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory

  val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory

  /**
   * Top of the loan account chain. It combines the account fetch, which itself joins drawn
   * schedules, repayment information and a repeat-borrower check, with account creation and
   * due-banner dismissal. All of it runs over lpsStorageProvider, lpsRepoProvider and
   * coroutineDispatcherProvider. confirmPinViewModelFactory and pinViewModelFactory both take it.
   */
  val syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory

  /**
   * Built from a biometric registration repository, which pairs an inline registration data source
   * with attributionDeviceDataFactory, and from the shared keystore manager.
   * confirmPinViewModelFactory and pinViewModelFactory take it.
   */
  val enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory

  /**
   * Registered under ConfirmPinViewModel. Its last argument, canEnrollBiometricsUseCaseFactory, is
   * local to init and joins the default-enrollment config with the device biometric status.
   */
  val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory

  /**
   * Takes applicationContextProvider and permissionsCheckerProvider. It feeds both the new-device
   * analytics factory and the login analytics factory.
   */
  val simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory

  val setPinViewModelFactory: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterFactory: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory

  /**
   * Comes from authUiConfigProvider. securityQuestionsLayoutMapperFactory and the local error
   * mapper both read this one config factory.
   */
  val securityQuestionsFragmentConfigFactory:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory

  /**
   * Gathers the security-answers use case, the locale manager, the phone formatter, the forgot-PIN
   * analytics and both mappers. It is registered under SecurityQuestionsViewModel.
   */
  val securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory

  /**
   * Its notification permission config use case combines a should-show config, taken from
   * authDomainConfigProvider, with applicationContextProvider.
   */
  val permissionsViewModelFactory: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelFactory:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  /**
   * Takes the request-permissions fragment config, a local factory over authUiConfigProvider,
   * together with authConfigFactory and the permission storage, consent and domain config
   * providers.
   */
  val requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory

  val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory

  /**
   * Login over coroutineAuthRepoFactory and getAndUpdateSardineKeyUseCaseFactory.
   * pinViewModelFactory is its only consumer.
   */
  val loginUseCaseFactory: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperFactory: PinUiStateMapperImpl_Factory

  /**
   * Takes the same nine dependencies, in the same order, as the coroutine variant built inline for
   * setPinUseCaseFactory. pinViewModelFactory takes this one.
   */
  val configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory

  /**
   * Pairs a biometric auth data source, over an API factory from atlasAuthServiceModule, with
   * attributionDeviceDataFactory. The prepare use case and the local authenticate-challenge use
   * case share it.
   */
  val biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory

  /**
   * The largest view-model factory here, with 26 positional arguments. They cover login, loan
   * sync, third-party setup, permissions, session keys, biometrics and connectivity. It is
   * registered under PinViewModel.
   */
  val pinViewModelFactory: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory

  val authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory

  /**
   * Unlike atlasRegisterUserV5RequestFactory, which goes into coroutineAuthRepoFactory, this
   * request factory also takes applicationContextProvider.
   */
  val atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Built from the auth and user services, device data, a login-data mapper and the register
   * request factory. It backs both the local register use case and atlasAuthInteractorFactory.
   */
  val authDataSourceFactory: AuthDataSource_Factory

  val shouldSendPromoterPromoCodeSegmentFactory:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  /**
   * Joins authDataSourceFactory, securitySettingsProvider, the promoter promo code segment flag
   * and a register use case built over the same data source. signUpViewModelFactory consumes it.
   */
  val atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory

  /**
   * Takes the recaptcha token directly, plus the current time, coroutineAuthRepoFactory and
   * phoneNumberFormatterProvider. signUpViewModelFactory takes it alongside
   * verifyRecaptchaUseCaseFactory.
   */
  val registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * A single SingleCheck wrapper over TimeFormatter_Factory.INSTANCE, shared by both sign-up error
   * mappers.
   */
  val timeFormatterProvider: Provider2

  val signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory

  /**
   * Registered under SignUpViewModel with 20 positional arguments. The last one,
   * isEmailVerificationEnabledUseCaseFactory, is a local built over
   * emailVerificationConfigProvider and featureConfigProvider.
   */
  val signUpViewModelFactory: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: Provider2

  val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory

  /**
   * Reads analytics, locale, navigator, splash config and a local data resolver. The resolver
   * joins stringResourceResolverProvider with a typed resource resolver over contextProvider.
   */
  val splashViewModelFactory: SplashViewModelImpl_Factory

  val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory

  /**
   * Built straight from servicesGeneratorProvider with no module object, unlike the other API
   * factories in this component.
   */
  val cashInApiFactory: CashInApiModule_ProvideCashInApiFactory

  val paymentChannelCategoriesResponseMapperFactory: PaymentChannelCategoriesResponseMapperImpl_Factory

  val getPaymentChannelCategoriesUseCaseFactory: GetPaymentChannelCategoriesUseCaseImpl_Factory

  /**
   * Made from contextProvider and a money formatter factory. buildPaymentOptionsUseCaseFactory
   * reads it, and whereToPayViewModelFactory also takes it directly.
   */
  val cashInResourceProviderFactory: CashInResourceProviderImpl_Factory

  /**
   * Builds payment options from channel categories, the resource provider and currencyProvider. It
   * is the first argument of whereToPayViewModelFactory.
   */
  val buildPaymentOptionsUseCaseFactory: BuildPaymentOptionsUseCaseImpl_Factory

  /**
   * Wraps the activity constructor argument. It has three consumers: both cash-in navigators and
   * the navigation host factory inside the error navigator.
   */
  val activityInstanceFactory: InstanceFactory

  val paymentOptionListNavigatorFactory: PaymentOptionListNavigatorImpl_Factory

  val paymentInstructionsNavigatorFactory: PaymentInstructionsNavigatorImpl_Factory

  val fragmentManagerInstanceFactory: InstanceFactory

  /**
   * Wraps the constructor's fragment argument, not whereToPayFragment. Together with
   * fragmentManagerInstanceFactory, it feeds the error navigator.
   */
  val fragmentInstanceFactory: InstanceFactory

  /**
   * Made from the fragment manager, the fragment and a navigation host over the activity, with the
   * host itself wrapped in ScopedProvider.of. whereToPayViewModelFactory takes it.
   */
  val errorNavigatorProvider: Provider2

  val whereToPayBrazeAnalyticsFactory: WhereToPayBrazeAnalyticsImpl_Factory

  /**
   * Needs payment options, two navigators, the error navigator, the resource provider, analytics
   * and a local UX event logger. It is the last entry put into the map.
   */
  val whereToPayViewModelFactory: WhereToPayViewModelImpl_Factory

  /**
   * Built from the 17-entry map. inject reads it and casts the result to
   * ViewModelProvider.Factory.
   */
  val viewModelFactoryProvider: Provider2

  /**
   * Statements run in dependency order: each factory is created only after every factory it takes.
   * Moving a line above the one that assigns its input breaks construction.
   */
  init {
    // The attribution API factory takes attributionApiModule with servicesGeneratorProvider. Only
    // the interactor built from this data source is kept as a field.
    val attributionRemoteDataSourceFactory = AttributionRemoteDataSourceImpl_Factory.create(
      AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
        appInitializerComponentImpl.servicesGeneratorProvider)
    )
    attributionInteractorFactory = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceFactory)
    talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(
      appInitializerComponentImpl.referrerPreferencesProvider,
      appInitializerComponentImpl.promoCodeLocalStorageProvider)
    updateSardineSdkFlowUseCaseFactory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineSdkProvider)
    // Built by ProviderFactories from three appInitializerComponentImpl providers: SDK initializer
    // config, SDK initializer storage and applicationContextProvider.
    thirdPartySdkInitializerProvider = ProviderFactories.createThirdPartySdkInitializerProvider(
      appInitializerComponentImpl.sdkInitializerConfigProvider,
      appInitializerComponentImpl.sdkInitializerStorageProvider,
      appInitializerComponentImpl.applicationContextProvider)
    biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.create(
      appInitializerComponentImpl.contextProvider, appInitializerComponentImpl.securitySettingsProvider.widen())
    biometricCheckerFactory =
        BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)
    // Local, read once by checkDeviceBiometricStatusUseCaseFactory. It combines
    // isBiometricsAuthEnabledProvider with extensionRemoteConfigProvider.
    val isBiometricAuthEnabledUseCaseFactory = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
      appInitializerComponentImpl.isBiometricsAuthEnabledProvider,
      appInitializerComponentImpl.extensionRemoteConfigProvider)
    checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
      biometricKeystoreManagerFactory.widen(), biometricCheckerFactory.widen(), isBiometricAuthEnabledUseCaseFactory)
    postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
      checkDeviceBiometricStatusUseCaseFactory,
      appInitializerComponentImpl.getInitialPermissionsStatusUseCaseProvider,
      appInitializerComponentImpl.isBiometricsDismissedUseCaseProvider)
    cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
        appInitializerComponentImpl.servicesGeneratorProvider))
    blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
          AppOkHttpDecorator_Factory.create())))
    // Local keystore manager over applicationContextProvider. It is read only by
    // cryptoLocalDataSourceFactory, which also takes that same context provider.
    val cryptoKeystoreManagerFactory =
        CryptoKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)
    cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(
      appInitializerComponentImpl.applicationContextProvider, cryptoKeystoreManagerFactory)
    createWalletRequestMapperFactory =
        CreateWalletRequestMapper_Factory.create(appInitializerComponentImpl.walletRequestDataProvider)
    cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceFactory.widen(),
      blockchainRemoteDataSourceFactory.widen(), cryptoLocalDataSourceFactory.widen(), createWalletRequestMapperFactory,
      WalletDetailsDataToDomainMapper_Factory.create())
    getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)
    recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
      getWalletDetailsUseCaseFactory.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoFactory,
        AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.applicationContextProvider)))
    isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
      appInitializerComponentImpl.defaultBiometricEnrollmentConfigProvider,
      appInitializerComponentImpl.featureConfigProvider)
    authViewModelFactory = AuthViewModelImpl_Factory.create(
      appInitializerComponentImpl.zendeskSdkConfiguratorProvider,
      appInitializerComponentImpl.uxCamSessionControllerProvider,
      appInitializerComponentImpl.securitySettingsProvider.widen(),
      appInitializerComponentImpl.analyticsUserTrackerProvider,
      attributionInteractorFactory.widen(),
      appInitializerComponentImpl.authDataStorageProvider,
      appInitializerComponentImpl.localeManagerProvider.widen(),
      appInitializerComponentImpl.promoCodeLocalStorageProvider,
      talaReferrerLocalStorageFactory.widen(),
      appInitializerComponentImpl.sessionTrackerProvider,
      appInitializerComponentImpl.authStateProvider.widen(),
      appInitializerComponentImpl.permissionConsentsConfigProvider,
      updateSardineSdkFlowUseCaseFactory.widen(),
      thirdPartySdkInitializerProvider,
      postAuthNavigationDestinationUseCaseFactory.widen(),
      appInitializerComponentImpl.syncSduiFeatureFlagsUseCaseProvider,
      appInitializerComponentImpl.getPrivacyConsentStatusUseCaseProvider,
      recoverWalletIfNecessaryUseCaseFactory.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseFactory)
    coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorProvider, appInitializerComponentImpl.authDataConfigProvider)
    coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
      atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)
    attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(
      appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.securePreferencesProvider)
    atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)
    // SetPinRequestProvider is created here from attributionDeviceDataFactory, so set-PIN requests
    // and login requests draw device data from the same factory.
    coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiFactory,
      coroutineAuthAuthenticatedApiFactory, atlasLoginRequestProviderFactory,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactory.widen()))
    // Each response mapper wraps a data mapper one level down. The reset-PIN data mapper also
    // takes localeManagerProvider.
    verifySelfieAuthResponseToDomainMapperFactory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.create(
      ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.localeManagerProvider.widen()))
    atlasRegisterUserV5RequestFactory = AtlasRegisterUserV5Request_Factory_Factory.create(
      appInitializerComponentImpl.appVersionStorageProvider, appInitializerComponentImpl.registrationDataProvider)
    coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceFactory.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperFactory,
      resetPinResponseToDomainMapperFactory, atlasRegisterUserV5RequestFactory)
    coroutineRequestResetPinUseCaseFactory = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)
    // Local airplane-mode checker over applicationContextProvider, read only by the recaptcha
    // token use case.
    val airplaneModeCheckerFactory =
        AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)
    getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(
      appInitializerComponentImpl.recaptchaClientProvider, airplaneModeCheckerFactory)
    // Three levels deep: the verify repo sits over a remote data source, which sits over a service
    // from recaptchaVerifyServiceModule. attributionDeviceDataFactory is also passed to the data
    // source.
    recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
          appInitializerComponentImpl.servicesGeneratorProvider),
        attributionDeviceDataFactory.widen()))
    getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.create(
      appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.phoneNumberFormatterProvider.widen())
    updateSardineSdkSessionKeyUseCaseFactory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineSdkProvider)
    getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
      appInitializerComponentImpl.sardineKeyRepoProvider, appInitializerComponentImpl.sardineSessionProvider,
      updateSardineSdkSessionKeyUseCaseFactory, appInitializerComponentImpl.sardineConfigProvider,
      appInitializerComponentImpl.sardineSdkProvider)
    verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseFactory.widen(),
      recaptchaVerifyRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(),
      appInitializerComponentImpl.getCurrentTimeUseCaseProvider,
      appInitializerComponentImpl.phoneNumberFormatterProvider.widen())
    // Local OTP analytics over amplitudeTrackerProvider and analyticsConfigProvider, read only by
    // the reset-PIN request use case.
    val otpAmplitudeAnalyticsFactory = OtpAmplitudeAnalyticsImpl_Factory.create(
      appInitializerComponentImpl.amplitudeTrackerProvider.widen(), appInitializerComponentImpl.analyticsConfigProvider)
    requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseFactory,
      appInitializerComponentImpl.phoneNumberFormatterProvider, verifyRecaptchaUseCaseFactory,
      otpAmplitudeAnalyticsFactory, appInitializerComponentImpl.getCurrentTimeUseCaseProvider)
    handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
      appInitializerComponentImpl.sardineKeyRepoProvider, updateSardineSdkSessionKeyUseCaseFactory.widen())
    accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.create(
      appInitializerComponentImpl.authNavigatorProvider,
      appInitializerComponentImpl.isPhoneNumberUpdateEnabledForUnauthenticatedUserProvider,
      requestResetPinUseCaseFactory.widen(), appInitializerComponentImpl.authDataStorageProvider,
      getAndUpdateSardineKeyUseCaseFactory.widen(), appInitializerComponentImpl.submitSardineDataUseCaseProvider,
      handleSessionKeyExpiryUseCaseFactory)
    amplitudeUserDataChangesObserverProvider =
        SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Local config provider over contextProvider, numberFormatProvider and
    // appVersionStorageProvider. authConfigFactory is the only route to it.
    val authConfigProviderFactory = AuthConfigProvider_Factory(appInitializerComponentImpl.contextProvider,
      appInitializerComponentImpl.numberFormatProvider, appInitializerComponentImpl.appVersionStorageProvider)
    authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
    zendeskIdentityFactoryFactory = ZendeskIdentityFactoryImpl_Factory.create(
      appInitializerComponentImpl.securitySettingsProvider.widen(), authConfigFactory)
    thirdPartyIdProvider = ProviderFactories.createThirdPartyIdProvider(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
        appInitializerComponentImpl.servicesGeneratorProvider))
    // The coroutine configuration use case built inline here takes the same nine inputs as
    // configureThirdPartyAppsUseCaseFactory. As a result, setPinUseCaseFactory and
    // pinViewModelFactory share amplitudeUserDataChangesObserverProvider,
    // thirdPartySdkInitializerProvider and thirdPartyIdProvider.
    setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
        appInitializerComponentImpl.brazeInitializerProvider, appInitializerComponentImpl.brazeUserTrackerProvider,
        appInitializerComponentImpl.analyticsUserTrackerProvider, appInitializerComponentImpl.localeManagerProvider.widen(),
        thirdPartySdkInitializerProvider, zendeskIdentityFactoryFactory.widen(),
        appInitializerComponentImpl.zendeskSdkConfiguratorProvider, thirdPartyIdProvider),
      appInitializerComponentImpl.pinStorageProvider, getPhoneNumberUseCaseFactory.widen())
    confirmPinAmplitudeAnalyticsFactory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider.widen())
    getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoProvider))
    getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
      getOneDrawDrawnRepaymentScheduleUseCaseFactory.widen(),
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoProvider)))
    getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
      GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
        appInitializerComponentImpl.getCurrentTimeUseCaseProvider))
    // Local repeat-borrower check over lpsRepoProvider and securitySettingsProvider.
    // lpsGetAccountUseCaseFactory is its only reader.
    val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(
      appInitializerComponentImpl.lpsRepoProvider, appInitializerComponentImpl.securitySettingsProvider.widen())
    lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoProvider,
      appInitializerComponentImpl.coroutineDispatcherProvider, getDrawnAccountWithRepaymentScheduleUseCaseFactory.widen(),
      getLpsRepaymentInformationUseCaseFactory.widen(), checkRepeatBorrowerUseCaseFactory)
    lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(
      appInitializerComponentImpl.lpsStorageProvider, appInitializerComponentImpl.lpsRepoProvider,
      appInitializerComponentImpl.coroutineDispatcherProvider)
    // Local dismissal chain: a dismissal repo over lpsStorageProvider, wrapped in the due-banner
    // use case that syncLpsAccountUseCaseFactory takes as its last argument.
    val markDueBannerDismissedUseCaseFactory = MarkDueBannerDismissedUseCaseImpl_Factory.create(
      LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.lpsStorageProvider))
    syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(
      appInitializerComponentImpl.lpsStorageProvider, lpsGetAccountUseCaseFactory.widen(), lpsCreateAccountUseCaseFactory.widen(),
      appInitializerComponentImpl.coroutineDispatcherProvider, markDueBannerDismissedUseCaseFactory.widen())
    // The registration service and data source stay local. enrollBiometricsUseCaseFactory reaches
    // them only through the registration repo built inline below.
    val biometricRegistrationServiceFactory = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
      atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)
    val biometricRegistrationRemoteDataSourceFactory =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceFactory)
    enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(
      BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceFactory,
        attributionDeviceDataFactory.widen()),
      biometricKeystoreManagerFactory.widen())
    val canEnrollBiometricsUseCaseFactory = CanEnrollBiometricsUseCaseImpl_Factory.create(
      isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(), checkDeviceBiometricStatusUseCaseFactory.widen())
    confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageProvider,
      appInitializerComponentImpl.authNavigatorProvider, appInitializerComponentImpl.brazeUserTrackerProvider,
      setPinUseCaseFactory.widen(), confirmPinAmplitudeAnalyticsFactory.widen(), appInitializerComponentImpl.securitySettingsProvider.widen(),
      syncLpsAccountUseCaseFactory.widen(), enrollBiometricsUseCaseFactory.widen(),
      appInitializerComponentImpl.setBiometricsDismissedUseCaseProvider, canEnrollBiometricsUseCaseFactory)
    simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(
      appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.permissionsCheckerProvider)
    val newDeviceAmplitudeAnalyticsFactory = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory)
    newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigatorProvider,
      newDeviceAmplitudeAnalyticsFactory, appInitializerComponentImpl.phoneNumberFormatterProvider)
    setPinViewModelFactory = SetPinViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigatorProvider)
    submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen())
    phoneFormatterFactory =
        PhoneFormatter_Factory.create(appInitializerComponentImpl.applicationContextProvider, authConfigFactory)
    forgotPinAmplitudeAnalyticsFactory =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider.widen())
    securityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          appInitializerComponentImpl.authUiConfigProvider)
    securityQuestionsLayoutMapperFactory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
    val securityQuestionsErrorMapperFactory =
        SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
    securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.create(
      appInitializerComponentImpl.authNavigatorProvider, submitSecurityAnswersUseCaseFactory.widen(),
      appInitializerComponentImpl.localeManagerProvider.widen(), phoneFormatterFactory, forgotPinAmplitudeAnalyticsFactory.widen(),
      securityQuestionsLayoutMapperFactory.widen(), securityQuestionsErrorMapperFactory)
    setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.create(
      appInitializerComponentImpl.authNavigatorProvider, appInitializerComponentImpl.phoneNumberUpdateStorageProvider)
    learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.create(appInitializerComponentImpl.authNavigatorProvider,
      appInitializerComponentImpl.brazeUserTrackerProvider)
    val shouldShowNotificationPermissionFactory =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
          appInitializerComponentImpl.authDomainConfigProvider)
    val notificationPermissionConfigUseCaseFactory = NotificationPermissionConfigUseCaseImpl_Factory.create(
      shouldShowNotificationPermissionFactory, appInitializerComponentImpl.applicationContextProvider)
    permissionsViewModelFactory = PermissionsViewModelImpl_Factory.create(
      appInitializerComponentImpl.permissionsCheckerProvider, appInitializerComponentImpl.authDataStorageProvider,
      appInitializerComponentImpl.permissionsBrazeAnalyticsProvider, appInitializerComponentImpl.permissionsStorageProvider,
      appInitializerComponentImpl.permissionsDomainConfigProvider, notificationPermissionConfigUseCaseFactory.widen())
    // Takes submitPrivacyConsentStatusUseCaseProvider, which
    // requestMandatoryPermissionsViewModelFactory also takes, alongside the permission checker and
    // config providers.
    requestDeniedMandatoryPermissionsViewModelFactory = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
      appInitializerComponentImpl.permissionsCheckerProvider, appInitializerComponentImpl.permissionConsentsConfigProvider,
      appInitializerComponentImpl.permissionsDomainConfigProvider,
      appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseProvider)
    val requestPermissionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
          appInitializerComponentImpl.authUiConfigProvider)
    requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.create(
      appInitializerComponentImpl.permissionsStorageProvider,
      appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseProvider, authConfigFactory,
      appInitializerComponentImpl.permissionsDomainConfigProvider,
      appInitializerComponentImpl.permissionConsentsConfigProvider, requestPermissionsFragmentConfigFactory)
    // The notification permission view model needs only this analytics factory, built over
    // brazeUserTrackerProvider.
    val notificationPermissionAnalyticsFactory =
        NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerProvider)
    notificationPermissionViewModelFactory =
        NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsFactory)
    loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.create(
      appInitializerComponentImpl.analyticsConfigProvider, simPhoneNumberProvidersFactory.widen(),
      appInitializerComponentImpl.amplitudeTrackerProvider.widen())
    loginUseCaseFactory =
        LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen())
    loginBrazeAnalyticsFactory =
        LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerProvider)
    pinUiStateMapperFactory =
        PinUiStateMapperImpl_Factory.create(appInitializerComponentImpl.phoneNumberFormatterProvider.widen())
    configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
      amplitudeUserDataChangesObserverProvider.widen(), appInitializerComponentImpl.brazeInitializerProvider,
      appInitializerComponentImpl.brazeUserTrackerProvider, appInitializerComponentImpl.analyticsUserTrackerProvider,
      appInitializerComponentImpl.localeManagerProvider.widen(), thirdPartySdkInitializerProvider,
      zendeskIdentityFactoryFactory.widen(), appInitializerComponentImpl.zendeskSdkConfiguratorProvider, thirdPartyIdProvider)
    hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.create(
      appInitializerComponentImpl.permissionsCheckerProvider, appInitializerComponentImpl.permissionsDomainConfigProvider)
    val biometricAuthServiceFactory = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
      atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)
    val biometricAuthRemoteDataSourceFactory =
        BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceFactory)
    biometricAuthRepoFactory =
        BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceFactory, attributionDeviceDataFactory.widen())
    prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
      biometricAuthRepoFactory, biometricKeystoreManagerFactory.widen(), getPhoneNumberUseCaseFactory.widen(),
      appInitializerComponentImpl.phoneNumberFormatterProvider.widen())
    // Local, and pinViewModelFactory is its only reader. It shares biometricAuthRepoFactory, the
    // phone number use case and the formatter with the prepare use case, and adds
    // securitySettingsProvider.
    val authenticateUserChallengeUseCaseFactory = AuthenticateUserChallengeUseCaseImpl_Factory.create(
      biometricAuthRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), appInitializerComponentImpl.phoneNumberFormatterProvider.widen(),
      appInitializerComponentImpl.securitySettingsProvider.widen())
    pinViewModelFactory = PinViewModelImpl_Factory.create(
      loginAmplitudeAnalyticsFactory.widen(),
      appInitializerComponentImpl.authDataStorageProvider,
      loginUseCaseFactory.widen(),
      appInitializerComponentImpl.authNavigatorProvider,
      loginBrazeAnalyticsFactory.widen(),
      appInitializerComponentImpl.phoneNumberFormatterProvider.widen(),
      syncLpsAccountUseCaseFactory.widen(),
      pinUiStateMapperFactory.widen(),
      configureThirdPartyAppsUseCaseFactory.widen(),
      hasPermissionsDeniedUseCaseFactory.widen(),
      appInitializerComponentImpl.getCurrentTimeUseCaseProvider,
      getPhoneNumberUseCaseFactory.widen(),
      getAndUpdateSardineKeyUseCaseFactory.widen(),
      appInitializerComponentImpl.submitSardineDataUseCaseProvider,
      handleSessionKeyExpiryUseCaseFactory.widen(),
      checkDeviceBiometricStatusUseCaseFactory.widen(),
      prepareBiometricAuthenticationUseCaseFactory.widen(),
      authenticateUserChallengeUseCaseFactory,
      biometricKeystoreManagerFactory.widen(),
      appInitializerComponentImpl.securitySettingsProvider.widen(),
      appInitializerComponentImpl.connectivityObserverProvider,
      isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
      enrollBiometricsUseCaseFactory.widen(),
      appInitializerComponentImpl.setBiometricsDismissedUseCaseProvider,
      appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseProvider,
      appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseProvider)
    signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.create(
      appInitializerComponentImpl.amplitudeTrackerProvider.widen(), appInitializerComponentImpl.analyticsConfigProvider)
    // authServiceFactory takes authDataConfigProvider, as coroutineAuthApiFactory does.
    // userServiceFactory, like the authenticated coroutine API, does not.
    authServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorProvider, appInitializerComponentImpl.authDataConfigProvider)
    userServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorProvider)
    atlasRegisterUserRequestFactory = AtlasRegisterUserRequest_Factory_Factory.create(
      appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.appVersionStorageProvider,
      appInitializerComponentImpl.registrationDataProvider)
    val atlasLoginDataToDomainMapperFactory = AtlasLoginDataToDomainMapper_Factory.create()
    authDataSourceFactory = AuthDataSource_Factory.create(authServiceFactory, userServiceFactory,
      attributionDeviceDataFactory.widen(), atlasLoginDataToDomainMapperFactory, atlasRegisterUserRequestFactory)
    shouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          appInitializerComponentImpl.authDomainConfigProvider)
    val registerUserUseCaseFactory = RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory.widen())
    atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.create(authDataSourceFactory.widen(),
      appInitializerComponentImpl.securitySettingsProvider.widen(), shouldSendPromoterPromoCodeSegmentFactory,
      registerUserUseCaseFactory.widen())
    phoneNumberUpdateAnalyticsFactory =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerProvider)
    deleteSardineKeyUseCaseFactory =
        DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineKeyRepoProvider)
    registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseFactory.widen(), appInitializerComponentImpl.getCurrentTimeUseCaseProvider,
      coroutineAuthRepoFactory.widen(), appInitializerComponentImpl.phoneNumberFormatterProvider.widen())
    timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
    signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    val isEmailVerificationEnabledUseCaseFactory = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
      appInitializerComponentImpl.emailVerificationConfigProvider, appInitializerComponentImpl.featureConfigProvider)
    signUpViewModelFactory = SignUpViewModelImpl_Factory.create(
      appInitializerComponentImpl.authDataStorageProvider,
      appInitializerComponentImpl.authNavigatorProvider,
      signUpAmplitudeAnalyticsFactory.widen(),
      appInitializerComponentImpl.phoneNumberFormatterProvider.widen(),
      appInitializerComponentImpl.telephonyToolsProvider,
      atlasAuthInteractorFactory.widen(),
      authConfigFactory,
      phoneNumberUpdateAnalyticsFactory.widen(),
      getAndUpdateSardineKeyUseCaseFactory.widen(),
      deleteSardineKeyUseCaseFactory.widen(),
      appInitializerComponentImpl.submitSardineDataUseCaseProvider,
      handleSessionKeyExpiryUseCaseFactory.widen(),
      appInitializerComponentImpl.trackTextChangeUseCaseProvider,
      appInitializerComponentImpl.trackFocusChangeUseCaseProvider,
      verifyRecaptchaUseCaseFactory.widen(),
      appInitializerComponentImpl.getCurrentTimeUseCaseProvider,
      registerUserWithRecaptchaUseCaseFactory.widen(),
      signUpErrorMapperFactory.widen(),
      signUpErrorMapperV5Factory.widen(),
      isEmailVerificationEnabledUseCaseFactory)
    splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
    splashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponentImpl.authUiConfigProvider)
    val typedResourceResolverFactory = TypedResourceResolver_Factory.create(appInitializerComponentImpl.contextProvider)
    val splashDataResolverFactory = SplashDataResolver_Factory.create(
      appInitializerComponentImpl.stringResourceResolverProvider, typedResourceResolverFactory)
    splashViewModelFactory = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      appInitializerComponentImpl.localeManagerProvider.widen(), appInitializerComponentImpl.authNavigatorProvider,
      splashConfigFactory, splashDataResolverFactory)
    amountDepositedViewModelFactory =
        AmountDepositedViewModelImpl_Factory.create(appInitializerComponentImpl.lpsStorageProvider)
    cashInApiFactory = CashInApiModule_ProvideCashInApiFactory.create(appInitializerComponentImpl.servicesGeneratorProvider)
    // ChannelOptionIdIconMapperImpl_Factory.INSTANCE is wrapped in ScopedProvider.of. The
    // categories response mapper built next is its only reader.
    val channelOptionIdIconMapperProvider = ScopedProvider.of(ChannelOptionIdIconMapperImpl_Factory.INSTANCE)
    paymentChannelCategoriesResponseMapperFactory =
        PaymentChannelCategoriesResponseMapperImpl_Factory(channelOptionIdIconMapperProvider)
    // Config chain read from globalConfigProvider: cashInModule derives a cash config, then a
    // payment mapper type from that config, and the channel type mapper takes the result.
    val paymentChannelTypeMapperFactory = PaymentChannelTypeMapperImpl_Factory.create(
      CashInModule_ProvidesPaymentMapperTypeFactory.create(cashInModule,
        CashInModule_ProvidesCashConfigFactory.create(cashInModule, appInitializerComponentImpl.globalConfigProvider)))
    // The repository joins the cash-in API, both channel mappers, coroutineDispatcherProvider and
    // securitySettingsProvider. The channel response mapper is built inline with currencyProvider.
    val paymentChannelsRepoFactory = PaymentChannelsRepoImpl_Factory.create(cashInApiFactory,
      paymentChannelCategoriesResponseMapperFactory.widen(),
      PaymentChannelResponseMapperImpl_Factory(paymentChannelTypeMapperFactory,
        appInitializerComponentImpl.currencyProvider),
      appInitializerComponentImpl.coroutineDispatcherProvider, appInitializerComponentImpl.securitySettingsProvider.widen())
    getPaymentChannelCategoriesUseCaseFactory = GetPaymentChannelCategoriesUseCaseImpl_Factory(paymentChannelsRepoFactory)
    cashInResourceProviderFactory = CashInResourceProviderImpl_Factory.create(
      appInitializerComponentImpl.contextProvider, AtlasMoneyFormatter_Factory.create())
    buildPaymentOptionsUseCaseFactory = BuildPaymentOptionsUseCaseImpl_Factory(getPaymentChannelCategoriesUseCaseFactory,
      cashInResourceProviderFactory, appInitializerComponentImpl.currencyProvider)
    activityInstanceFactory = InstanceFactory.create(activity)
    paymentOptionListNavigatorFactory = PaymentOptionListNavigatorImpl_Factory(activityInstanceFactory)
    paymentInstructionsNavigatorFactory = PaymentInstructionsNavigatorImpl_Factory.create(activityInstanceFactory.widen())
    fragmentManagerInstanceFactory = InstanceFactory.create(fragmentManager)
    fragmentInstanceFactory = InstanceFactory.create(fragment)
    errorNavigatorProvider = ScopedProvider.of(
      ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentManagerInstanceFactory,
        fragmentInstanceFactory,
        ScopedProvider.of(FactoryHelper.createNavigationHostFactory(activityInstanceFactory))))
    whereToPayBrazeAnalyticsFactory =
        WhereToPayBrazeAnalyticsImpl_Factory(appInitializerComponentImpl.brazeUserTrackerProvider)
    val whereToPayUxCamEventLoggerFactory =
        WhereToPayUxCamEventLoggerImpl_Factory(appInitializerComponentImpl.uxCamSessionControllerProvider)
    whereToPayViewModelFactory = WhereToPayViewModelImpl_Factory(buildPaymentOptionsUseCaseFactory,
      paymentOptionListNavigatorFactory, paymentInstructionsNavigatorFactory, errorNavigatorProvider,
      cashInResourceProviderFactory, whereToPayBrazeAnalyticsFactory, whereToPayUxCamEventLoggerFactory)

    // The capacity 17 equals the number of put calls that follow, one per view-model factory field
    // registered.
    val viewModelProviders = MapBuilder2(17)
    // Each put keys a view-model class to the factory that creates it. Every class appears exactly
    // once below, so each key maps to a single factory.
    viewModelProviders.put(AuthViewModel::class.java, authViewModelFactory)
    viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
    viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
    viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
    viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelFactory)
    viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
    viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
    viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
    viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelFactory)
    viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java,
      requestDeniedMandatoryPermissionsViewModelFactory)
    viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
    viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
    viewModelProviders.put(PinViewModel::class.java, pinViewModelFactory)
    viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelFactory)
    viewModelProviders.put(SplashViewModel::class.java, splashViewModelFactory)
    viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
    viewModelProviders.put(WhereToPayViewModel::class.java, whereToPayViewModelFactory)
    // The built map is the only input to TalaViewModelFactory_Factory. It is wrapped by
    // ScopedProvider.of, and inject reads it through viewModelFactoryProvider.get.
    viewModelFactoryProvider = ScopedProvider.of(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
  }

  /**
   * Sets two fields on the fragment passed in: viewModelFactory from viewModelFactoryProvider, and
   * optionsAdapter, which is built anew on each call. The adapter is given whereToPayFragment from
   * the constructor rather than this argument.
   */
  override fun inject(fragment: WhereToPayFragment) {
    // The cast throws ClassCastException if the provider yields anything that is not a
    // ViewModelProvider.Factory. The androidx ViewModelProvider later calls that factory's create
    // with the requested view-model class.
    val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    fragment.viewModelFactory = factory
    // Configuration supplied by the where-to-pay presentation module.
    val config = CiCoUiConfig(true)
    // A new CiCoUiConfig and CiCoOptionsAdapter are made on every inject call, so calling inject
    // again replaces the fragment's adapter with a new instance.
    fragment.optionsAdapter = CiCoOptionsAdapter(whereToPayFragment, config)
  }
}
