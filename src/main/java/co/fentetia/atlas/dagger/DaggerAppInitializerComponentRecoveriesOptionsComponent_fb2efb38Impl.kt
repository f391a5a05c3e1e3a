/*
 * Fills a RecoveriesOptionsActivity with its view model factory and a payment info mapper, using a
 * component object whose state is a long list of public lateinit factory fields. The fields cover
 * auth, sign-up, PIN, biometrics, recaptcha, session keys, payments, LPS, cash-in, crypto and
 * recoveries types. No line in the class assigns any of them, so the code that creates the
 * component has to. inject reads viewModelFactory, calls get() on it and casts the result. It also
 * builds a PaymentInfoMapperImpl of its own, then writes both values onto the activity.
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
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl_Factory
import co.fentetia.atlas.navigation.PaymentInfoMapperImpl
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
import co.fentetia.recoveries.data.RecoveriesOptionsRepoImpl_Factory
import co.fentetia.recoveries.di.RecoveriesOptionsComponent
import co.fentetia.recoveries.presentation.RecoveriesOptionsActivity
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl_Factory
import co.fentetia.recoveries.presentation.viewmodels.RecoveriesOptionsViewModelImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.e_2
import ns.i_2

/**
 * Has no constructor parameters and no init block, so a new instance starts with every field
 * unassigned and stays that way until outside code sets it. Kotlin allows ::field.isInitialized
 * checks on these members only from inside this class, so a caller cannot ask which fields are set
 * and has to track that itself. Reading any field it missed throws
 * UninitializedPropertyAccessException. Fields are not ordered by feature, so related factories
 * sit far apart.
 */
internal class DaggerAppInitializerComponentRecoveriesOptionsComponent_fb2efb38Impl : RecoveriesOptionsComponent {
  /**
   * Holds the coroutine variant of the reset-PIN factory, while requestResetPinUseCaseImpl further
   * down holds RequestResetPinUseCaseImpl_Factory. The Impl suffix in the names does not follow
   * the types, so check the declared type before assigning either one.
   */
  lateinit var requestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var authDataSource: AuthDataSource_Factory

  /**
   * First of five recaptcha-related fields spread through the class; the others are
   * recaptchaVerifyRepo, registerUserWithRecaptchaUseCase, verifyRecaptchaUseCase and
   * recaptchaProvider. Each is assigned on its own, and setting one fills none of the others.
   */
  lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

  /**
   * Typed by a Module_...Factory class rather than an ...Impl_Factory class, as are
   * authConfigProvider, splashConfig, ciTiabFeatureProviderMode, securityQuestionsConfig and the
   * AtlasAuthServiceModule fields. The object to assign therefore comes from a module-named
   * factory type, not an Impl one.
   */
  lateinit var shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory

  lateinit var atlasAuthInteractor: AtlasAuthInteractorImpl_Factory

  lateinit var getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory

  lateinit var phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory

  /**
   * One of five key and SDK use-case factories scattered through the class rather than kept
   * together. They are assigned one by one, so all five need checking whenever that wiring
   * changes.
   */
  lateinit var updateSardineSdkSessionKeyUseCase:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory

  lateinit var getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var registerUserWithRecaptchaUseCase:
      RegisterUserWithRecaptchaUseCaseImpl_Factory

  lateinit var verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * Declared with a star projection, as are contextProvider, splashProvider, securityProvider,
   * biometricProvider and viewModelFactory. inject has to cast viewModelFactory's get() result to
   * ViewModelProvider.Factory, so a wrong type behind such a field shows up only at run time, on
   * the cast.
   */
  lateinit var recaptchaProvider: i_2<*>

  lateinit var requestResetPinUseCaseImpl: RequestResetPinUseCaseImpl_Factory

  /**
   * The sign-up error mapper exists in two versions held side by side, this one and
   * signUpErrorMapperV5. atlasRegisterUserRequest and atlasRegisterUserV5Request near the end
   * follow the same split, and each of the four needs its own assignment.
   */
  lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

  /**
   * One of many view model factory fields, alongside the sign-up, splash, amount deposited, PIN,
   * security questions, learn more, permissions, auth and recoveries options ones. inject passes
   * none of them to the activity itself, only the object viewModelFactory yields.
   */
  lateinit var accountHelperViewModel: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModel: SignUpViewModelImpl_Factory

  lateinit var contextProvider: i_2<*>

  lateinit var splashProvider: i_2<*>

  lateinit var authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModel: SplashViewModelImpl_Factory

  lateinit var securityProvider: i_2<*>

  lateinit var amountDepositedViewModel: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

  /**
   * Star-projected like the provider fields, but declared as e_2<*> instead of i_2<*>, so the
   * value assigned here must match e_2 rather than the type the other provider fields use.
   */
  lateinit var analyticsProvider: e_2<*>

  lateinit var confirmPinAmplitudeAnalytics:
      ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * Starts the repayment and LPS fields, which continue through the drawn repayment schedule use
   * cases, getLpsRepaymentInformationUseCase, the LPS account use cases, lpsPaymentHooks and
   * lpsPaymentNavigationHandler, with cash-in fields interleaved.
   */
  lateinit var repaymentFlowTypeProvider: RepaymentFlowTypeProviderImpl_Factory

  lateinit var getOneDrawDrawnRepaymentScheduleUseCase:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  /**
   * Cash-in factories are scattered: this one, cashInExperimentsRepo, isCiTiabEnabledUseCase,
   * cashInDestinationUseCase and enterCashInAmountNavigator, with LPS fields sitting between them.
   */
  lateinit var ciTiabFeatureProviderMode: CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCase:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var cashInExperimentsRepo: CashInExperimentsRepoImpl_Factory

  lateinit var getLpsRepaymentInformationUseCase:
      GetLpsRepaymentInformationUseCaseImpl_Factory

  lateinit var isCiTiabEnabledUseCase: IsCiTiabEnabledUseCaseImpl_Factory

  lateinit var lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory

  lateinit var cashInDestinationUseCase: CashInDestinationUseCaseImpl_Factory

  lateinit var lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory

  /**
   * Three payment channel type mapper factories live in separate fields: this general one,
   * paymentChannelTypeMxMapper and paymentChannelTypePhMapper. Each has its own type, so assigning
   * the general one leaves the other two unset.
   */
  lateinit var paymentChannelTypeMapper: PaymentChannelTypeMapperImpl_Factory

  lateinit var syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory

  lateinit var paymentRemoteDataSource: PaymentRemoteDataSourceImpl_Factory

  /**
   * Biometric factories are spread out too: this one, biometricProvider, biometricKeystoreManager,
   * biometricChecker, checkDeviceBiometricStatusUseCase,
   * isDefaultBiometricEnrollmentEnabledUseCase, biometricAuthRepo and
   * prepareBiometricAuthenticationUseCase.
   */
  lateinit var enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory

  lateinit var paymentChannelsResponseMapper:
      PaymentChannelsResponseMapper_Factory

  lateinit var confirmPinViewModel: ConfirmPinViewModelImpl_Factory

  lateinit var paymentChannelTypeMxMapper: PaymentChannelTypeMxMapperImpl_Factory

  lateinit var simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory

  lateinit var paymentChannelTypePhMapper: PaymentChannelTypePhMapperImpl_Factory

  lateinit var newDeviceViewModel: NewDeviceViewModelImpl_Factory

  lateinit var paymentRepoAtlas: PaymentRepoAtlas_Factory

  lateinit var attributionInteractor: AttributionInteractorImpl_Factory

  lateinit var setPinViewModel: SetPinViewModelImpl_Factory

  lateinit var fetchAvailablePaymentChannelsUseCase:
      FetchAvailablePaymentChannelsUseCaseImpl_Factory

  lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory

  lateinit var submitSecurityAnswersUseCase:
      SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var fetchPaymentChannelDetailsV2UseCase:
      FetchPaymentChannelDetailsV2UseCaseImpl_Factory

  lateinit var updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var phoneFormatter: PhoneFormatter_Factory

  lateinit var paymentFlowNavigatorAtlas: PaymentFlowNavigatorAtlasImpl_Factory

  lateinit var biometricProvider: i_2<*>

  lateinit var forgotPinAmplitudeAnalytics:
      ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var lpsPaymentHooks: LpsPaymentHooksImpl_Factory

  lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

  lateinit var securityQuestionsConfig:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var enterCashInAmountNavigator: EnterCashInAmountNavigatorImpl_Factory

  lateinit var biometricChecker: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapper:
      SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var lpsPaymentNavigationHandler:
      LpsPaymentNavigationHandlerImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCase:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory

  lateinit var paymentDetailsNavigator: PaymentDetailsNavigatorImpl_Factory

  lateinit var postAuthNavigationDestinationUseCase:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory

  lateinit var defaultRepaymentFlow: DefaultRepaymentFlow_Factory

  /**
   * First of the crypto wallet fields; the others are blockchainRemoteDataSource,
   * cryptoLocalDataSource, createWalletRequestMapper, cryptoWalletRepo, getWalletDetailsUseCase
   * and recoverWalletIfNecessaryUseCase. They alternate with recoveries and permission fields.
   */
  lateinit var cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var learnMoreViewModel: LearnMoreViewModelImpl_Factory

  lateinit var recoveriesToLoanNavigator: RecoveriesToLoanNavigatorImpl_Factory

  lateinit var blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory

  lateinit var permissionsViewModel: PermissionsViewModelImpl_Factory

  /**
   * Recoveries factories are split across this field, recoveriesOptionsRepo and
   * recoveriesOptionsViewModel, plus recoveriesToLoanNavigator above, with unrelated fields in
   * between.
   */
  lateinit var recoveriesOptionsNavigator:
      RecoveriesOptionsNavigatorImpl_Factory

  lateinit var cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModel:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var recoveriesOptionsRepo: RecoveriesOptionsRepoImpl_Factory

  lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModel:
      RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var recoveriesOptionsViewModel:
      RecoveriesOptionsViewModelImpl_Factory

  lateinit var cryptoWalletRepo: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModel:
      NotificationPermissionViewModelImpl_Factory

  /**
   * The only field this class reads itself. It must be assigned before inject runs, and its get()
   * result must be a non-null ViewModelProvider.Factory, or inject throws before touching the activity.
   */
  lateinit var viewModelFactory: i_2<*>

  lateinit var getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory

  lateinit var loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCase:
      RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Login pieces are this factory, the two login analytics fields and atlasLoginRequestProvider.
   * Each is a separate field with a separate type, and none is derived from another inside this
   * class.
   */
  lateinit var loginUseCase: LoginUseCaseImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCase:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory

  lateinit var authViewModel: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapper: PinUiStateMapperImpl_Factory

  /**
   * This field and coroutineAuthAuthenticatedApi sit together but have different declared module
   * factory types, so each needs its own matching object.
   */
  lateinit var coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCase:
      ConfigureThirdPartyAppsUseCaseImpl_Factory

  lateinit var coroutineAuthAuthenticatedApi:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  lateinit var hasPermissionsDeniedUseCase:
      HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var attributionDeviceDataFactory:
      AttributionDeviceDataFactoryImpl_Factory

  lateinit var biometricAuthRepo: BiometricAuthRepoImpl_Factory

  lateinit var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  lateinit var prepareBiometricAuthenticationUseCase:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  lateinit var coroutineAuthRemoteDataSource:
      CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var pinViewModel: PinViewModelImpl_Factory

  lateinit var verifySelfieAuthResponseToDomainMapper:
      VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var resetPinResponseToDomainMapper:
      ResetPinResponseToDomainMapper_Factory

  /**
   * authService and userService, like the two coroutine API fields above, are typed by
   * AtlasAuthServiceModule factories, yet each is declared with its own type.
   */
  lateinit var authService: AtlasAuthServiceModule_ProvideAuthServiceFactory

  lateinit var atlasRegisterUserV5Request:
      AtlasRegisterUserV5Request_Factory_Factory

  lateinit var userService: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

  /**
   * Last field. Together with atlasRegisterUserV5Request above, it holds the two register-request
   * factory variants, and nothing in the class picks between them.
   */
  lateinit var atlasRegisterUserRequest: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Reads nothing from the activity and returns nothing; its whole effect is two property writes.
   * A second call on the same activity overwrites both, replacing the mapper with a brand-new
   * instance.
   */
  public override fun inject(activity: RecoveriesOptionsActivity) {
    // get() runs on every call, so whether separate activities share one factory depends on what
    // that provider returns each time, not on this class.
    activity.viewModelFactory = viewModelFactory.get() as ViewModelProvider.Factory
    // Built here with its no-argument constructor rather than taken from a field. Each injected
    // activity therefore gets its own mapper, and no assignment to this component can swap it out.
    activity.paymentInfoMapper = PaymentInfoMapperImpl()
  }
}
