/*
 * Holds a large set of nullable factory and provider references as public fields and uses one of
 * them to fill in an ActionableErrorView's factory property. The fields must be assigned after
 * construction and before inject is called, because the class never fills any field itself. inject
 * passes the view to a private helper. The helper asks viewModelFactoryProvider for a value, casts
 * it to ViewModelProvider.Factory and stores it on the view. The only state shared between calls
 * is these fields, so reassigning viewModelFactoryProvider changes what every later injection
 * receives.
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
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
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
import co.fentetia.common.errorhandling.dagger.ActionableErrorComponent
import co.fentetia.common.errorhandling.presentation.view.ActionableErrorView
import co.fentetia.common.errorhandling.presentation.view.ActionableErrorViewModelImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import providers.Provider2

/**
 * Has no constructor parameters and no init block, so a new instance starts with every field null
 * and cannot inject anything until viewModelFactoryProvider is assigned. Because the class is
 * internal, it can be named and its fields assigned only within the same module. Code outside the
 * module can reach an instance only through the ActionableErrorComponent type.
 */
internal class ActionableErrorComponent_7c96dcd3Impl : ActionableErrorComponent {
  @JvmField var coroutineRequestResetPinUseCaseImplFactory: CoroutineRequestResetPinUseCaseImpl_Factory? = null
  @JvmField var authDataSourceFactory: AuthDataSource_Factory? = null
  @JvmField var getRecaptchaTokenUseCaseImplFactory: GetRecaptchaTokenUseCaseImpl_Factory? = null
  /**
   * The field type is the concrete provide-method factory class, so only that class or a subclass
   * of it can be stored here. A Provider2 yielding the same value would not fit.
   */
  @JvmField var provideShouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory? = null
  @JvmField var recaptchaVerifyRepoImplFactory: RecaptchaVerifyRepoImpl_Factory? = null
  @JvmField var atlasAuthInteractorImplFactory: AtlasAuthInteractorImpl_Factory? = null
  @JvmField var getPhoneNumberUseCaseImplFactory: GetPhoneNumberUseCaseImpl_Factory? = null
  @JvmField var phoneNumberUpdateAnalyticsImplFactory: PhoneNumberUpdateAnalyticsImpl_Factory? = null
  @JvmField var updateSardineSdkSessionKeyUseCaseImplFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory? = null
  @JvmField var deleteSardineKeyUseCaseImplFactory: DeleteSardineKeyUseCaseImpl_Factory? = null
  @JvmField var getAndUpdateSardineKeyUseCaseImplFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory? = null
  @JvmField var registerUserWithRecaptchaUseCaseImplFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory? = null
  @JvmField var verifyRecaptchaUseCaseImplFactory: VerifyRecaptchaUseCaseImpl_Factory? = null
  /**
   * Unlike the concrete factory fields, this one is a star-projected Provider2<*>, so the compiler
   * knows nothing about what its get() returns. Anyone reading a value from it has to cast, as
   * injectActionableErrorView does with viewModelFactoryProvider, and a wrong cast fails only at
   * run time.
   */
  @JvmField var signUpErrorProvider: Provider2<*>? = null
  @JvmField var requestResetPinUseCaseImplFactory: RequestResetPinUseCaseImpl_Factory? = null
  /**
   * signUpErrorMapperImplFactory and signUpErrorMapperV5ImplFactory have different types and live
   * in separate fields, so both can be set at once. This class does not choose between them.
   */
  @JvmField var signUpErrorMapperImplFactory: SignUpErrorMapperImpl_Factory? = null
  @JvmField var handleSessionKeyExpiryUseCaseImplFactory: HandleSessionKeyExpiryUseCaseImpl_Factory? = null
  @JvmField var signUpErrorMapperV5ImplFactory: SignUpErrorMapperV5Impl_Factory? = null
  @JvmField var accountHelperViewModelImplFactory: AccountHelperViewModelImpl_Factory? = null
  @JvmField var signUpViewModelImplFactory: SignUpViewModelImpl_Factory? = null
  /**
   * accountHelperViewModelProvider and accountHelperViewModelImplFactory are separate slots with
   * nothing linking them, so assigning one leaves the other as it was, possibly still null. The
   * same holds for the signUp pair next to it.
   */
  @JvmField var accountHelperViewModelProvider: Provider2<*>? = null
  @JvmField var signUpViewModelProvider: Provider2<*>? = null
  /**
   * Declaration order has no effect: no field is initialised from another, so config factories and
   * view-model factories can be assigned in any order.
   */
  @JvmField var provideAuthConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory? = null
  @JvmField var splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory? = null
  @JvmField var zendeskIdentityFactoryImplFactory: ZendeskIdentityFactoryImpl_Factory? = null
  @JvmField var splashViewModelImplFactory: SplashViewModelImpl_Factory? = null
  @JvmField var zendeskIdentityProvider: Provider2<*>? = null
  @JvmField var amountDepositedViewModelImplFactory: AmountDepositedViewModelImpl_Factory? = null
  @JvmField var setPinUseCaseImplFactory: SetPinUseCaseImpl_Factory? = null
  @JvmField var actionableErrorAnalyticsImplFactory: ActionableErrorAnalyticsImpl_Factory? = null
  @JvmField var confirmPinAmplitudeAnalyticsImplFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory? = null
  /**
   * This field is independent of viewModelFactoryProvider. The view receives whatever
   * viewModelFactoryProvider.get() returns, so replacing only this field does not change what
   * inject writes onto the view.
   */
  @JvmField var actionableErrorViewModelImplFactory: ActionableErrorViewModelImpl_Factory? = null
  @JvmField var getOneDrawDrawnRepaymentScheduleUseCaseImplFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory? = null
  /**
   * This is the one field that inject depends on. It must be non-null before inject is called,
   * otherwise the !! in injectActionableErrorView throws NullPointerException. Its get() must also
   * return a ViewModelProvider.Factory, or the cast there throws ClassCastException. Setting every other field while
   * leaving this one null still makes injection fail.
   */
  @JvmField var viewModelFactoryProvider: Provider2<*>? = null
  /**
   * This field and the four after it are typed with use-case factory classes from one package.
   * Each is nullable on its own, so a non-null value in one says nothing about the others.
   */
  @JvmField var getDrawnAccountWithRepaymentScheduleUseCaseImplFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory? = null
  @JvmField var getLpsRepaymentInformationUseCaseImplFactory: GetLpsRepaymentInformationUseCaseImpl_Factory? = null
  @JvmField var lpsGetAccountUseCaseImplFactory: LpsGetAccountUseCaseImpl_Factory? = null
  @JvmField var lpsCreateAccountUseCaseImplFactory: LpsCreateAccountUseCaseImpl_Factory? = null
  @JvmField var syncLpsAccountUseCaseImplFactory: SyncLpsAccountUseCaseImpl_Factory? = null
  @JvmField var enrollBiometricsUseCaseImplFactory: EnrollBiometricsUseCaseImpl_Factory? = null
  @JvmField var confirmPinViewModelImplFactory: ConfirmPinViewModelImpl_Factory? = null
  @JvmField var simPhoneNumberProvidersImplFactory: SimPhoneNumberProvidersImpl_Factory? = null
  @JvmField var newDeviceViewModelImplFactory: NewDeviceViewModelImpl_Factory? = null
  @JvmField var attributionInteractorImplFactory: AttributionInteractorImpl_Factory? = null
  @JvmField var setPinViewModelImplFactory: SetPinViewModelImpl_Factory? = null
  @JvmField var talaReferrerLocalStorageImplFactory: TalaReferrerLocalStorageImpl_Factory? = null
  @JvmField var submitSecurityAnswersUseCaseImplFactory: SubmitSecurityAnswersUseCaseImpl_Factory? = null
  @JvmField var updateSardineSdkFlowUseCaseImplFactory: UpdateSardineSdkFlowUseCaseImpl_Factory? = null
  @JvmField var phoneFormatterFactory: PhoneFormatter_Factory? = null
  /**
   * Another star-projected Provider2. Like signUpErrorProvider, its get() result is untyped here
   * and must be cast by whoever reads it.
   */
  @JvmField var sardineContextProvider: Provider2<*>? = null
  @JvmField var forgotPinAmplitudeAnalyticsImplFactory: ForgotPinAmplitudeAnalyticsImpl_Factory? = null
  @JvmField var biometricKeystoreManagerImplFactory: BiometricKeystoreManagerImpl_Factory? = null
  @JvmField var provideSecurityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory? = null
  @JvmField var biometricCheckerImplFactory: BiometricCheckerImpl_Factory? = null
  @JvmField var securityQuestionsLayoutMapperImplFactory: SecurityQuestionsLayoutMapperImpl_Factory? = null
  @JvmField var checkDeviceBiometricStatusUseCaseImplFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory? = null
  @JvmField var securityQuestionsViewModelImplFactory: SecurityQuestionsViewModelImpl_Factory? = null
  @JvmField var postAuthNavigationDestinationUseCaseImplFactory: PostAuthNavigationDestinationUseCaseImpl_Factory? = null
  @JvmField var setPinSuccessViewModelImplFactory: SetPinSuccessViewModelImpl_Factory? = null
  /**
   * From here the fields alternate between two unrelated groups of types. Regrouping them would
   * not change behaviour, because each field is independent and is accessed by name.
   */
  @JvmField var cryptoWalletRemoteDataSourceImplFactory: CryptoWalletRemoteDataSourceImpl_Factory? = null
  @JvmField var learnMoreViewModelImplFactory: LearnMoreViewModelImpl_Factory? = null
  @JvmField var blockchainRemoteDataSourceImplFactory: BlockchainRemoteDataSourceImpl_Factory? = null
  @JvmField var permissionsViewModelImplFactory: PermissionsViewModelImpl_Factory? = null
  @JvmField var cryptoLocalDataSourceImplFactory: CryptoLocalDataSourceImpl_Factory? = null
  @JvmField var requestDeniedMandatoryPermissionsViewModelImplFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory? = null
  @JvmField var createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory? = null
  @JvmField var requestMandatoryPermissionsViewModelImplFactory: RequestMandatoryPermissionsViewModelImpl_Factory? = null
  @JvmField var cryptoWalletRepoImplFactory: CryptoWalletRepoImpl_Factory? = null
  @JvmField var notificationPermissionViewModelImplFactory: NotificationPermissionViewModelImpl_Factory? = null
  @JvmField var getWalletDetailsUseCaseImplFactory: GetWalletDetailsUseCaseImpl_Factory? = null
  @JvmField var loginAmplitudeAnalyticsImplFactory: LoginAmplitudeAnalyticsImpl_Factory? = null
  @JvmField var recoverWalletIfNecessaryUseCaseImplFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory? = null
  @JvmField var loginUseCaseImplFactory: LoginUseCaseImpl_Factory? = null
  @JvmField var isDefaultBiometricEnrollmentEnabledUseCaseImplFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory? = null
  @JvmField var loginBrazeAnalyticsImplFactory: LoginBrazeAnalyticsImpl_Factory? = null
  @JvmField var authViewModelImplFactory: AuthViewModelImpl_Factory? = null
  @JvmField var pinUiStateMapperImplFactory: PinUiStateMapperImpl_Factory? = null
  /**
   * provideCoroutineAuthApiFactory and provideCoroutineAuthAuthenticatedApiFactory are distinct
   * fields of distinct types. Neither can stand in for the other, and each has to be assigned on
   * its own.
   */
  @JvmField var provideCoroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory? = null
  @JvmField var configureThirdPartyAppsUseCaseImplFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory? = null
  @JvmField var provideCoroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory? = null
  @JvmField var hasPermissionsDeniedUseCaseImplFactory: HasPermissionsDeniedUseCaseImpl_Factory? = null
  @JvmField var attributionDeviceDataFactoryImplFactory: AttributionDeviceDataFactoryImpl_Factory? = null
  @JvmField var biometricAuthRepoImplFactory: BiometricAuthRepoImpl_Factory? = null
  @JvmField var atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory? = null
  @JvmField var prepareBiometricAuthenticationUseCaseImplFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory? = null
  @JvmField var coroutineAuthRemoteDataSourceImplFactory: CoroutineAuthRemoteDataSourceImpl_Factory? = null
  @JvmField var pinViewModelImplFactory: PinViewModelImpl_Factory? = null
  @JvmField var verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory? = null
  @JvmField var signUpAmplitudeAnalyticsImplFactory: SignUpAmplitudeAnalyticsImpl_Factory? = null
  @JvmField var resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory? = null
  @JvmField var provideAuthServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory? = null
  @JvmField var atlasRegisterUserV5RequestFactoryFactory: AtlasRegisterUserV5Request_Factory_Factory? = null
  @JvmField var provideUserServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory? = null
  @JvmField var coroutineAuthRepoImplFactory: CoroutineAuthRepoImpl_Factory? = null
  @JvmField var atlasRegisterUserRequestFactoryFactory: AtlasRegisterUserRequest_Factory_Factory? = null

  /**
   * Returns Unit even though the helper returns the view, so callers get nothing back and see the
   * effect only through view.factory. Any NullPointerException or ClassCastException from the
   * helper passes straight out of inject, with no catch or fallback.
   */
  override fun inject(view: ActionableErrorView): Unit {
    // Delegating keeps the interface signature fixed while the helper's return type lets it be
    // used in an expression. inject discards that returned view.
    injectActionableErrorView(view)
  }

  /**
   * Touches a single property of the view. Whatever factory the view held before is overwritten,
   * so injecting the same view twice leaves it holding the result of the second get().
   */
  private fun injectActionableErrorView(instance: ActionableErrorView):
      ActionableErrorView {
    // get() is called on every injection, so two views injected from this component each receive
    // whatever their own call yields. The cast is checked: a result that is not a ViewModelProvider.Factory, or a null,
    // throws here instead of leaving factory unset or holding the wrong type.
    instance.factory = viewModelFactoryProvider!!.get() as ViewModelProvider.Factory
    // Reached only when the assignment above succeeds. Kotlin evaluates the right side fully
    // before storing it, so a failure in the !!, the get() or the cast leaves the view's earlier
    // factory value in place and nothing is returned.
    return instance
  }
}
