/*
 * Implements InAppPaymentInstructionComponent as a holder of factory and provider references plus
 * one inject method for InAppPaymentInstructionsFragment. All state lives in public lateinit
 * fields that this class never assigns itself, so whatever creates an instance must fill them
 * before they are read. When inject runs, control goes from the fragment to
 * viewModelFactoryProvider, whose get() result is cast and written into the fragment's
 * viewModelFactory property. The call order is therefore strict: assign viewModelFactoryProvider
 * first, then call inject, or the read fails with UninitializedPropertyAccessException. inject
 * touches no other field, so the other values do not affect its result.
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
import co.fentetia.atlas.cashin.dagger.module.CashInApiModule_ProvideCashInApiFactory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.cashin.dagger.component.InAppPaymentInstructionComponent
import co.fentetia.cashin.domain.usecase.FetchPaymentChannelDetailsV1Impl_Factory
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsFragment
import co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsViewModelImpl_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.e_2
import ns.i_2

/**
 * Internal visibility limits the class, and with it these public mutable fields, to code in the
 * same module, which is where any code assigning them has to sit. There is no constructor
 * parameter and no init block, so a new instance starts with every field uninitialized, and
 * calling inject at once would throw.
 */
internal class DaggerAppInitializerComponent_InAppPaymentInstructionComponent_a5547910Impl : InAppPaymentInstructionComponent {
  /**
   * Each lateinit field here has a non-null reference type and no initializer. Kotlin rejects null
   * on assignment, and reading a field before its first assignment throws
   * UninitializedPropertyAccessException naming that field. Inside the class,
   * ::field.isInitialized can test this without triggering the exception.
   */
  lateinit var coroutineRequestResetPinUseCaseImplFactory: CoroutineRequestResetPinUseCaseImpl_Factory
  /**
   * A field typed with a concrete imported class, like this one, accepts only that class or a
   * subclass. A wrong assignment is therefore rejected at compile time and a read needs no cast,
   * unlike the star-projected fields further down.
   */
  lateinit var authDataSourceFactory: AuthDataSource_Factory
  lateinit var getRecaptchaTokenUseCaseImplFactory: GetRecaptchaTokenUseCaseImpl_Factory
  lateinit var provideShouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
  lateinit var recaptchaVerifyRepoImplFactory: RecaptchaVerifyRepoImpl_Factory
  lateinit var atlasAuthInteractorImplFactory: AtlasAuthInteractorImpl_Factory
  lateinit var getPhoneNumberUseCaseImplFactory: GetPhoneNumberUseCaseImpl_Factory
  lateinit var phoneNumberUpdateAnalyticsImplFactory: PhoneNumberUpdateAnalyticsImpl_Factory
  lateinit var updateSardineSdkSessionKeyUseCaseImplFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
  lateinit var deleteSardineKeyUseCaseImplFactory: DeleteSardineKeyUseCaseImpl_Factory
  lateinit var getAndUpdateSardineKeyUseCaseImplFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory
  lateinit var registerUserWithRecaptchaUseCaseImplFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory
  lateinit var verifyRecaptchaUseCaseImplFactory: VerifyRecaptchaUseCaseImpl_Factory
  /**
   * The star projection accepts an i_2 with any type argument at assignment, so nothing checks
   * what the held object's get() returns. Code that reads a value through it gets an unknown type
   * and has to cast, as inject does with viewModelFactoryProvider.
   */
  lateinit var registerUserWithRecaptchaUseCaseProvider: i_2<*>
  lateinit var requestResetPinUseCaseImplFactory: RequestResetPinUseCaseImpl_Factory
  lateinit var signUpErrorMapperImplFactory: SignUpErrorMapperImpl_Factory
  lateinit var handleSessionKeyExpiryUseCaseImplFactory: HandleSessionKeyExpiryUseCaseImpl_Factory
  lateinit var signUpErrorMapperV5ImplFactory: SignUpErrorMapperV5Impl_Factory
  lateinit var accountHelperViewModelImplFactory: AccountHelperViewModelImpl_Factory
  lateinit var signUpViewModelImplFactory: SignUpViewModelImpl_Factory
  /**
   * This field has the same star-projected type as every other i_2 field, so the compiler cannot
   * tell it apart from viewModelFactoryProvider by type. Storing an object in the wrong i_2 field
   * compiles, and the mistake shows only if a later cast on a read fails.
   */
  lateinit var accountHelperViewModelProvider: i_2<*>
  lateinit var signUpViewModelProvider: i_2<*>
  lateinit var provideAuthConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory
  lateinit var splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory
  lateinit var zendeskIdentityFactoryImplFactory: ZendeskIdentityFactoryImpl_Factory
  lateinit var splashViewModelImplFactory: SplashViewModelImpl_Factory
  /**
   * Held next to zendeskIdentityFactoryImplFactory but under a different, star-projected type. The
   * two fields are independent, and assigning one leaves the other uninitialized.
   */
  lateinit var zendeskIdentityFactoryProvider: i_2<*>
  lateinit var amountDepositedViewModelImplFactory: AmountDepositedViewModelImpl_Factory
  lateinit var setPinUseCaseImplFactory: SetPinUseCaseImpl_Factory
  /**
   * Typed as e_2<*>, not i_2<*>. Moving an object from here into an i_2 field compiles only if e_2
   * is declared a subtype of i_2, and nothing in this class depends on that.
   */
  lateinit var cashInInstanceFactory: e_2<*>
  lateinit var confirmPinAmplitudeAnalyticsImplFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory
  /**
   * cashInInstanceFactory, cashInDependencyFactory and cashInBindingFactory share the type e_2<*>,
   * so the compiler cannot catch two of them being swapped on assignment. Only their names tell
   * them apart.
   */
  lateinit var cashInDependencyFactory: e_2<*>
  lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
  lateinit var cashInBindingFactory: e_2<*>
  lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImplFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
  /**
   * This field is separate from the three e_2 fields around it, despite the shared cashIn prefix.
   * inject reads none of the four, so inject behaves the same whether or not they are assigned.
   */
  lateinit var cashInProvider: i_2<*>
  lateinit var getLpsRepaymentInformationUseCaseImplFactory: GetLpsRepaymentInformationUseCaseImpl_Factory
  lateinit var instructionProviderImplFactory: InstructionProviderImpl_Factory
  lateinit var lpsGetAccountUseCaseImplFactory: LpsGetAccountUseCaseImpl_Factory
  lateinit var provideCashInApiFactory: CashInApiModule_ProvideCashInApiFactory
  lateinit var lpsCreateAccountUseCaseImplFactory: LpsCreateAccountUseCaseImpl_Factory
  lateinit var paymentChannelTypeMxMapperImplFactory: PaymentChannelTypeMxMapperImpl_Factory
  lateinit var syncLpsAccountUseCaseImplFactory: SyncLpsAccountUseCaseImpl_Factory
  lateinit var paymentChannelTypePhMapperImplFactory: PaymentChannelTypePhMapperImpl_Factory
  lateinit var enrollBiometricsUseCaseImplFactory: EnrollBiometricsUseCaseImpl_Factory
  lateinit var paymentChannelDetailsMapperImplFactory: PaymentChannelDetailsMapperImpl_Factory
  lateinit var confirmPinViewModelImplFactory: ConfirmPinViewModelImpl_Factory
  lateinit var fetchPaymentChannelDetailsV1ImplFactory: FetchPaymentChannelDetailsV1Impl_Factory
  lateinit var simPhoneNumberProvidersImplFactory: SimPhoneNumberProvidersImpl_Factory
  /**
   * Like every field here, this is a plain stored reference. The class links no field to another,
   * so within this code no field's value depends on any other field's.
   */
  lateinit var getPaymentInstructionsUseCaseImplFactory: GetPaymentInstructionsUseCaseImpl_Factory
  lateinit var newDeviceViewModelImplFactory: NewDeviceViewModelImpl_Factory
  /**
   * Although its type name matches the fragment's view model, inject never reads this field. The
   * fragment's factory comes only from viewModelFactoryProvider, so changing this field alone does
   * not change what inject hands over.
   */
  lateinit var inAppPaymentInstructionsViewModelImplFactory: InAppPaymentInstructionsViewModelImpl_Factory
  lateinit var attributionInteractorImplFactory: AttributionInteractorImpl_Factory
  lateinit var setPinViewModelImplFactory: SetPinViewModelImpl_Factory
  /**
   * This is the one field inject reads. It must be assigned before the first inject call, and the
   * object stored must return a non-null ViewModelProvider.Factory from get(). An assignment that
   * compiles can still break inject, because the star projection leaves that second condition
   * unchecked.
   */
  lateinit var viewModelFactoryProvider: i_2<*>
  lateinit var talaReferrerLocalStorageImplFactory: TalaReferrerLocalStorageImpl_Factory
  lateinit var submitSecurityAnswersUseCaseImplFactory: SubmitSecurityAnswersUseCaseImpl_Factory
  lateinit var updateSardineSdkFlowUseCaseImplFactory: UpdateSardineSdkFlowUseCaseImpl_Factory
  lateinit var phoneFormatterFactory: PhoneFormatter_Factory
  /**
   * Like viewModelFactoryProvider, this is an i_2<*>, so swapping the two on assignment compiles.
   * If swapped, inject would cast whatever this object's get() returns and throw unless that
   * happens to be a ViewModelProvider.Factory.
   */
  lateinit var updateSardineSdkFlowProvider: i_2<*>
  lateinit var forgotPinAmplitudeAnalyticsImplFactory: ForgotPinAmplitudeAnalyticsImpl_Factory
  lateinit var biometricKeystoreManagerImplFactory: BiometricKeystoreManagerImpl_Factory
  lateinit var provideSecurityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
  lateinit var biometricCheckerImplFactory: BiometricCheckerImpl_Factory
  lateinit var securityQuestionsLayoutMapperImplFactory: SecurityQuestionsLayoutMapperImpl_Factory
  lateinit var checkDeviceBiometricStatusUseCaseImplFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory
  lateinit var securityQuestionsViewModelImplFactory: SecurityQuestionsViewModelImpl_Factory
  lateinit var postAuthNavigationDestinationUseCaseImplFactory: PostAuthNavigationDestinationUseCaseImpl_Factory
  lateinit var setPinSuccessViewModelImplFactory: SetPinSuccessViewModelImpl_Factory
  lateinit var cryptoWalletRemoteDataSourceImplFactory: CryptoWalletRemoteDataSourceImpl_Factory
  lateinit var learnMoreViewModelImplFactory: LearnMoreViewModelImpl_Factory
  lateinit var blockchainRemoteDataSourceImplFactory: BlockchainRemoteDataSourceImpl_Factory
  lateinit var permissionsViewModelImplFactory: PermissionsViewModelImpl_Factory
  lateinit var cryptoLocalDataSourceImplFactory: CryptoLocalDataSourceImpl_Factory
  lateinit var requestDeniedMandatoryPermissionsViewModelImplFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
  lateinit var createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory
  lateinit var requestMandatoryPermissionsViewModelImplFactory: RequestMandatoryPermissionsViewModelImpl_Factory
  lateinit var cryptoWalletRepoImplFactory: CryptoWalletRepoImpl_Factory
  lateinit var notificationPermissionViewModelImplFactory: NotificationPermissionViewModelImpl_Factory
  lateinit var getWalletDetailsUseCaseImplFactory: GetWalletDetailsUseCaseImpl_Factory
  lateinit var loginAmplitudeAnalyticsImplFactory: LoginAmplitudeAnalyticsImpl_Factory
  lateinit var recoverWalletIfNecessaryUseCaseImplFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory
  lateinit var loginUseCaseImplFactory: LoginUseCaseImpl_Factory
  lateinit var isDefaultBiometricEnrollmentEnabledUseCaseImplFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
  lateinit var loginBrazeAnalyticsImplFactory: LoginBrazeAnalyticsImpl_Factory
  lateinit var authViewModelImplFactory: AuthViewModelImpl_Factory
  lateinit var pinUiStateMapperImplFactory: PinUiStateMapperImpl_Factory
  lateinit var provideCoroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
  lateinit var configureThirdPartyAppsUseCaseImplFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory
  lateinit var provideCoroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
  lateinit var hasPermissionsDeniedUseCaseImplFactory: HasPermissionsDeniedUseCaseImpl_Factory
  lateinit var attributionDeviceDataFactoryImplFactory: AttributionDeviceDataFactoryImpl_Factory
  lateinit var biometricAuthRepoImplFactory: BiometricAuthRepoImpl_Factory
  lateinit var atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory
  lateinit var prepareBiometricAuthenticationUseCaseImplFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory
  lateinit var coroutineAuthRemoteDataSourceImplFactory: CoroutineAuthRemoteDataSourceImpl_Factory
  lateinit var pinViewModelImplFactory: PinViewModelImpl_Factory
  lateinit var verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory
  lateinit var signUpAmplitudeAnalyticsImplFactory: SignUpAmplitudeAnalyticsImpl_Factory
  lateinit var resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory
  lateinit var provideAuthServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory
  /**
   * AtlasRegisterUserV5Request_Factory_Factory and AtlasRegisterUserRequest_Factory_Factory are
   * distinct imported types. Their two fields therefore cannot be swapped on assignment without a
   * compile error, unlike the star-projected fields above.
   */
  lateinit var atlasRegisterUserV5RequestFactoryFactory: AtlasRegisterUserV5Request_Factory_Factory
  lateinit var provideUserServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory
  lateinit var coroutineAuthRepoImplFactory: CoroutineAuthRepoImpl_Factory
  /**
   * This is the last field. Declaration order changes nothing at run time: no field has an
   * initializer, so all start uninitialized together, and this class assigns none of them.
   */
  lateinit var atlasRegisterUserRequestFactoryFactory: AtlasRegisterUserRequest_Factory_Factory

  // Hands the fragment its view model factory.
  override fun inject(fragment: InAppPaymentInstructionsFragment) {
    // The provider is star-projected, so get() returns a value with no usable static type, and the
    // cast to ViewModelProvider.Factory is needed to hand it on. If the object is of another type, the cast throws
    // ClassCastException before the assignment below runs. In that case the fragment keeps
    // whatever viewModelFactory it held before. Each call to inject calls get() once. Whether
    // repeated calls share one instance depends on viewModelFactoryProvider, not on this method.
    val viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // This line is reached only after get() returned a non-null ViewModelProvider.Factory. A null
    // result also fails the non-null cast above, so null is never written here. The assignment
    // replaces whatever factory the fragment held, and nothing else on the fragment is read or
    // changed. A second inject call therefore just overwrites the first result with the value from
    // the provider's next get() call.
    fragment.viewModelFactory = viewModelFactory
  }
}
