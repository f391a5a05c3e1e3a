/*
 * Supplies the payment plan details activity and the payment plan card with a
 * ViewModelProvider.Factory, as the implementation of PaymentPlanDetailsComponent. The class holds
 * a large set of lateinit fields. Most of them are typed as ..._Factory classes for use cases,
 * repositories, data sources, mappers, navigators, analytics trackers and view models, covering
 * sign-in, PIN, biometrics, loan repayment, cash-in, crypto wallet and payment plans. Both inject
 * methods take their factory from the same viewModelFactoryProvider field: they call get() on it,
 * cast the result and assign it to the target. That field has to be assigned before the first
 * inject call, because Kotlin throws UninitializedPropertyAccessException when an unset lateinit
 * property is read.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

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
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl_Factory
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentDetailsNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl_Factory
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl_Factory
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.analytics.PaymentPlanDetailsAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.dagger.PaymentPlanDetailsComponent
import co.fentetia.payment.plans.impl.domain.mappers.PaymentPlanDetailsUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanCardViewModelImpl_Factory
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModelImpl_Factory
import co.fentetia.payment.plans.impl.navigation.PaymentPlanDetailNavigatorImpl_Factory
import co.fentetia.payment.plans.impl.ui.PaymentPlanCard
import co.fentetia.payment.plans.impl.ui.PaymentPlansDetailsActivity
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.e_2
import ns.i_2

/**
 * Internal visibility keeps this class inside its module, so callers reach it through the
 * PaymentPlanDetailsComponent interface. The two inject overloads are picked at compile time by
 * argument type, either activity or card.
 */
internal class PaymentPlanDetailsComponent_0f45761fImpl : PaymentPlanDetailsComponent {
  /**
   * Like every field in this class, it starts with no value and must be assigned before it is
   * read. Being a public var, it can also be replaced after assignment by anything that holds the
   * component.
   */
  lateinit var authService: AtlasAuthServiceModule_ProvideAuthServiceFactory

  /**
   * Factories on the sign-in side: the auth interactor, attribution, login event tracking and the
   * login use case.
   */
  lateinit var atlasAuthInteractor: AtlasAuthInteractorImpl_Factory

  lateinit var attributionInteractor: AttributionInteractorImpl_Factory

  lateinit var loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory

  lateinit var loginUseCase: LoginUseCaseImpl_Factory

  /**
   * Biometric enrollment factories: one decides whether enrollment is on by default and the other
   * performs enrollment.
   */
  lateinit var isDefaultBiometricEnrollmentEnabledUseCase:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory

  /**
   * reCAPTCHA verification is split into a repository factory and a use case factory built over
   * it.
   */
  lateinit var recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory

  lateinit var verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * Under Dagger's naming scheme, a Module_Provide...Factory type comes from a provides method in
   * a module. Types named Impl_Factory come from an injectable constructor instead.
   */
  lateinit var shouldSendPromoterPromoCodeSegment:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var registerUserWithRecaptchaUseCase: RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Two reset-PIN request use case factories are held side by side, a coroutine one and one
   * without that prefix.
   */
  lateinit var coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory

  /**
   * A second service binding from the same auth service module as authService.
   */
  lateinit var userService: AtlasAuthServiceModule_ProvideUserServiceFactory

  /**
   * Session key factories, one for updating the key and one for deleting it.
   */
  lateinit var updateSardineSdkSessionKeyUseCase:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory

  /**
   * Star-projected, so the type argument is unknown here. Any value read from this field has no
   * static element type, and the reader has to cast it, as the inject methods do with
   * viewModelFactoryProvider.
   */
  lateinit var factoryProvider: i_2<*>

  /**
   * Repayment-side factories: payment channel details, phone number lookup, the one-draw repayment
   * schedule and repayment information.
   */
  lateinit var fetchPaymentChannelDetailsV2UseCase:
      FetchPaymentChannelDetailsV2UseCaseImpl_Factory

  lateinit var getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory

  lateinit var getOneDrawDrawnRepaymentScheduleUseCase:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCase:
      GetLpsRepaymentInformationUseCaseImpl_Factory

  /**
   * Has the same star-projected type as factoryProvider. The numeric suffixes exist only because
   * Kotlin needs a distinct name for each property.
   */
  lateinit var factoryProvider2: i_2<*>

  /**
   * Cash-in factories: an experiments repository and the gate that decides whether the CI tiab
   * feature is enabled.
   */
  lateinit var cashInExperimentsRepo: CashInExperimentsRepoImpl_Factory

  lateinit var isCiTiabEnabledUseCase: IsCiTiabEnabledUseCaseImpl_Factory

  /**
   * Lps account factories for sync, get and create, next to the cash-in destination use case.
   */
  lateinit var syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory

  lateinit var cashInDestinationUseCase: CashInDestinationUseCaseImpl_Factory

  lateinit var lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory

  lateinit var lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory

  /**
   * Factories that belong to this component's own feature: the details view model, its navigator
   * and its analytics.
   */
  lateinit var paymentPlanDetailsViewModel: PaymentPlanDetailsViewModelImpl_Factory

  lateinit var paymentPlanDetailNavigator: PaymentPlanDetailNavigatorImpl_Factory

  lateinit var paymentPlanDetailsAnalytics: PaymentPlanDetailsAnalyticsImpl_Factory

  /**
   * Session key maintenance: fetching and updating the key, and handling its expiry.
   */
  lateinit var getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var factoryProvider3: i_2<*>

  /**
   * View model factories for the account help, sign-up, splash, PIN, device, security question and
   * learn-more screens.
   */
  lateinit var accountHelperViewModel: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModel: SignUpViewModelImpl_Factory

  lateinit var splashViewModel: SplashViewModelImpl_Factory

  lateinit var setPinViewModel: SetPinViewModelImpl_Factory

  lateinit var confirmPinViewModel: ConfirmPinViewModelImpl_Factory

  lateinit var newDeviceViewModel: NewDeviceViewModelImpl_Factory

  lateinit var securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory

  lateinit var setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory

  lateinit var learnMoreViewModel: LearnMoreViewModelImpl_Factory

  lateinit var pinViewModel: PinViewModelImpl_Factory

  /**
   * View model factory for the payment plan card. The card gets its ViewModelProvider.Factory
   * through inject(card), not from this field directly.
   */
  lateinit var paymentPlanCardViewModel: PaymentPlanCardViewModelImpl_Factory

  /**
   * The only field that the inject methods read. Its star-projected type is why both of them cast
   * get() to ViewModelProvider.Factory. Because it is a var, assigning a new value changes what
   * later inject calls hand out, and targets injected earlier keep the old factory.
   */
  lateinit var viewModelFactoryProvider: i_2<*>

  /**
   * Factories that build the registration request and attribution device data.
   */
  lateinit var atlasRegisterUserRequest: AtlasRegisterUserRequest_Factory_Factory

  lateinit var attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

  /**
   * API bindings from the auth service module, one for unauthenticated calls and one for
   * authenticated calls.
   */
  lateinit var coroutineAuthService: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var coroutineAuthAuthenticatedService:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  /**
   * Sign-up error mapping factories, a default one and a V5 one.
   */
  lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

  lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

  /**
   * Factories for the amount-deposited view model, setting the PIN, the security question layout
   * and PIN-confirmation analytics.
   */
  lateinit var amountDepositedViewModel: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

  lateinit var securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * A star-projected field of its own generic type, apart from the i_2<*> fields.
   */
  lateinit var setProviderRepaymentFlow: e_2<*>

  /**
   * Repayment flow type provider, next to a fourth star-projected provider field.
   */
  lateinit var repaymentFlowTypeProvider: RepaymentFlowTypeProviderImpl_Factory

  lateinit var factoryProvider4: i_2<*>

  /**
   * Payment channel type mapper factories, one general and two carrying the Mx and Ph suffixes.
   */
  lateinit var paymentChannelTypeMapper: PaymentChannelTypeMapperImpl_Factory

  lateinit var paymentChannelTypeMxMapper: PaymentChannelTypeMxMapperImpl_Factory

  lateinit var paymentChannelTypePhMapper: PaymentChannelTypePhMapperImpl_Factory

  /**
   * Factory for reading phone numbers from the SIM.
   */
  lateinit var simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory

  /**
   * A response mapper factory and the available-channels use case factory built with it.
   */
  lateinit var paymentChannelsResponseMapper: PaymentChannelsResponseMapper_Factory

  lateinit var fetchAvailablePaymentChannelsUseCase:
      FetchAvailablePaymentChannelsUseCaseImpl_Factory

  /**
   * Drawn-account schedule lookup and the payment repository factory used by the repayment flow.
   */
  lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImpl:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var paymentRepoAtlas: PaymentRepoAtlas_Factory

  /**
   * Mode value from the cash-in domain config module, provided through a module method and not a
   * constructor.
   */
  lateinit var ciTiabFeatureProviderMode: CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory

  /**
   * Navigation pieces for entering a cash-in amount and for the Lps payment path, together with
   * its payment hooks and the start-payment navigator.
   */
  lateinit var enterCashInAmountNavigator: EnterCashInAmountNavigatorImpl_Factory

  lateinit var lpsPaymentNavigationHandler: LpsPaymentNavigationHandlerImpl_Factory

  lateinit var lpsPaymentHooks: LpsPaymentHooksImpl_Factory

  lateinit var startPaymentNavigator: StartPaymentNavigatorImpl_Factory

  /**
   * Data layer of the coroutine auth path: login request provider, remote data source and
   * repository.
   */
  lateinit var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  lateinit var coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

  /**
   * SDK flow update, reCAPTCHA token retrieval and the auth config provided by a module.
   */
  lateinit var updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

  lateinit var authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  /**
   * Crypto wallet factories: wallet details, local and blockchain data sources, a star-projected
   * provider and wallet recovery.
   */
  lateinit var getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory

  lateinit var cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory

  lateinit var factoryProvider5: i_2<*>

  lateinit var blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Biometric hardware checking, device biometric status and choosing where to navigate after
   * authentication.
   */
  lateinit var biometricChecker: BiometricCheckerImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCase:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var postAuthNavigationDestinationUseCase:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  /**
   * Repayment navigation: payment details navigator, default repayment flow and the payment flow
   * navigator.
   */
  lateinit var paymentDetailsNavigatorImplProvider: PaymentDetailsNavigatorImpl_Factory

  lateinit var repaymentFlowProvider: DefaultRepaymentFlow_Factory

  lateinit var paymentFlowNavigatorAtlas: PaymentFlowNavigatorAtlasImpl_Factory

  /**
   * Auth data source, phone number update analytics, splash config and the support identity
   * factory.
   */
  lateinit var authDataSource: AuthDataSource_Factory

  lateinit var phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory

  lateinit var splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  /**
   * Payment plan details UI state mapper, the payment remote data source and referrer local
   * storage.
   */
  lateinit var paymentPlanDetailsUiStateMapper: PaymentPlanDetailsUiStateMapperImpl_Factory

  lateinit var paymentRemoteDataSource: PaymentRemoteDataSourceImpl_Factory

  lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory

  /**
   * Security answer submission, phone formatting, forgot-PIN analytics and the biometric keystore
   * manager.
   */
  lateinit var submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var phoneFormatter: PhoneFormatter_Factory

  lateinit var forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

  /**
   * Security questions fragment config, provided by a module, and the wallet remote data source.
   */
  lateinit var securityQuestionsFragmentConfig:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory

  /**
   * Permission screen view model factories, including denied and mandatory permission requests and
   * notification permission.
   */
  lateinit var permissionsViewModel: PermissionsViewModelImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModel:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModel:
      RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var recoveriesToLoanNavigator: RecoveriesToLoanNavigatorImpl_Factory

  lateinit var cryptoWalletRepo: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModel: NotificationPermissionViewModelImpl_Factory

  /**
   * Auth view model factory, the PIN UI state mapper and third-party app configuration.
   */
  lateinit var authViewModel: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapper: PinUiStateMapperImpl_Factory

  lateinit var configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory

  /**
   * Denied-permission check, the biometric auth repository and preparing biometric authentication.
   */
  lateinit var hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var biometricAuthRepo: BiometricAuthRepoImpl_Factory

  lateinit var prepareBiometricAuthenticationUseCase:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  /**
   * Response mappers for selfie verification and PIN reset, sign-up analytics and the V5
   * registration request factory.
   */
  lateinit var verifySelfieAuthResponseToDomainMapper:
      VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var resetPinResponseToDomainMapper: ResetPinResponseToDomainMapper_Factory

  lateinit var atlasRegisterUserV5Request: AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Calls get() again on every call. Whether the activity gets a new factory or a shared one
   * depends on what was assigned to viewModelFactoryProvider.
   */
  override fun inject(activity: PaymentPlansDetailsActivity) {
    // The as cast throws if get() returns anything that is not a ViewModelProvider.Factory, and it
    // also throws on null, because the target type is non-null.
    val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // Overwrites the activity's viewModelFactory, so injecting the same activity twice replaces
    // the first factory.
    activity.viewModelFactory = factory
  }

  /**
   * Follows the same steps as inject(activity), but with the card as the target. Both targets draw
   * from the same source, so each one gets whatever get() returns at the time of its own call.
   */
  override fun inject(card: PaymentPlanCard) {
    val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // The card's factory property is replaced on every call, just as the activity's is.
    card.factory = factory
  }
}
