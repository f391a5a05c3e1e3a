/*
 * Supplies InputAddressFragment with its view model factory and holds a large set of factory and
 * Provider2 references as lateinit properties. When inject runs, it reads only factoryProvider: it
 * calls get() on it, casts the result to ViewModelProvider.Factory and stores it in the fragment's
 * viewModelFactory. Nothing in the class assigns any of its properties, so whoever creates an
 * instance must set at least factoryProvider before the first inject call. Each inject call asks
 * the provider again, so whether fragments share one factory depends only on what that provider
 * returns.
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
import co.fentetia.atlas.tiab.cashout.dagger.component.InputAddressFragmentComponent
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressFragment
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressViewModelImpl_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import inject.Provider2

/**
 * The class has no constructor parameters, so all of its state arrives through the mutable
 * properties below after construction; an instance cannot inject anything until factoryProvider
 * has been assigned.
 */
internal class InputAddressFragmentComponent_f38ca7a1Impl : InputAddressFragmentComponent {
  /**
   * Every property here is lateinit with no initializer, so reading one before it is assigned
   * throws UninitializedPropertyAccessException; lateinit also rules out null, so a property can
   * be replaced once set but never cleared.
   */
  lateinit var coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var authDataSource: AuthDataSource_Factory

  lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

  /**
   * The declared type names one concrete provider class, so only an instance of that class, or of
   * a subclass, can be stored here.
   */
  lateinit var shouldSendPromoterPromoCodeSegment:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory

  lateinit var atlasAuthInteractor: AtlasAuthInteractorImpl_Factory

  lateinit var getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory

  lateinit var phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory

  lateinit var updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory

  lateinit var getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var registerUserWithRecaptchaUseCase: RegisterUserWithRecaptchaUseCaseImpl_Factory

  lateinit var verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * The star projection leaves the type that get() supplies unstated, so the compiler checks
   * nothing about what this provider yields; any code that reads it has to cast the result, as
   * inject does for factoryProvider.
   */
  lateinit var signUpProvider: Provider2<*>

  lateinit var requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory

  lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

  lateinit var accountHelperViewModel: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModel: SignUpViewModelImpl_Factory

  /**
   * This is typed the same way as signUpProvider, so assigning a provider of the wrong kind
   * compiles. The mistake shows only when some reader casts what get() returns.
   */
  lateinit var accountHelperProvider: Provider2<*>

  /**
   * As a Provider2<*>, this property accepts a provider of any element type, so its correctness
   * rests on whoever assigns it and on the cast where it is read.
   */
  lateinit var splashProvider: Provider2<*>

  lateinit var authConfig: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModel: SplashViewModelImpl_Factory

  /**
   * This is another star-projected provider, and the same rule applies: the static type says
   * nothing about the object get() returns.
   */
  lateinit var zendeskProvider: Provider2<*>

  lateinit var amountDepositedViewModel: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

  lateinit var inputAddressViewModel: InputAddressViewModelImpl_Factory

  lateinit var confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * inject reads this field, and its result is cast to ViewModelProvider.Factory. Whatever is assigned here must
   * therefore yield a ViewModelProvider.Factory from get(), or every injection of InputAddressFragment throws
   * ClassCastException.
   */
  lateinit var factoryProvider: Provider2<*>

  /**
   * Within this class, ::getOneDrawDrawnRepaymentScheduleUseCase.isInitialized could test whether
   * this has been set before it is read. Nothing here makes that check, so any reader relies on
   * the assignment having already happened.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCase:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCase:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory

  lateinit var lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory

  lateinit var lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory

  lateinit var syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory

  lateinit var enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory

  lateinit var confirmPinViewModel: ConfirmPinViewModelImpl_Factory

  lateinit var simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory

  lateinit var newDeviceViewModel: NewDeviceViewModelImpl_Factory

  lateinit var attributionInteractor: AttributionInteractorImpl_Factory

  lateinit var setPinViewModel: SetPinViewModelImpl_Factory

  lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory

  lateinit var submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var phoneFormatter: PhoneFormatter_Factory

  /**
   * The element type is unchecked here as well, and a lateinit Provider2<*> cannot hold null, so
   * the only failure modes are an unassigned property or a cast that fails at the point of use.
   */
  lateinit var biometricProvider: Provider2<*>

  lateinit var forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

  lateinit var securityQuestionsFragmentConfig:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var biometricChecker: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory

  lateinit var postAuthNavigationDestinationUseCase:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  /**
   * A lateinit var keeps a public setter, so any code in the module can reassign this property at
   * any time. A replacement reaches later readers only; objects already built from the old
   * reference keep that reference.
   */
  lateinit var setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory

  lateinit var cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var learnMoreViewModel: LearnMoreViewModelImpl_Factory

  lateinit var blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory

  lateinit var permissionsViewModel: PermissionsViewModelImpl_Factory

  lateinit var cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModel:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModel: RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var cryptoWalletRepo: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModel: NotificationPermissionViewModelImpl_Factory

  lateinit var getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory

  lateinit var loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory

  lateinit var loginUseCase: LoginUseCaseImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCase:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory

  lateinit var authViewModel: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapper: PinUiStateMapperImpl_Factory

  /**
   * The public properties of an internal class are visible across the whole module but not outside
   * it, so assignments to them can come only from code compiled in the same module.
   */
  lateinit var coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory

  lateinit var coroutineAuthAuthenticatedApi:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  lateinit var hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

  lateinit var biometricAuthRepo: BiometricAuthRepoImpl_Factory

  lateinit var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  lateinit var prepareBiometricAuthenticationUseCase: PrepareBiometricAuthenticationUseCaseImpl_Factory

  lateinit var coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var pinViewModel: PinViewModelImpl_Factory

  lateinit var verifySelfieAuthResponseToDomainMapper: VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var resetPinResponseToDomainMapper: ResetPinResponseToDomainMapper_Factory

  lateinit var authService: AtlasAuthServiceModule_ProvideAuthServiceFactory

  lateinit var atlasRegisterUserV5Request: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var userService: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

  /**
   * Declaration order among these properties carries no meaning: none has an initializer, so the
   * class has no initialization sequence to respect, and the only rule is that each property is
   * assigned before it is first read.
   */
  lateinit var atlasRegisterUserRequest: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Of all the properties, this method reads only factoryProvider, so that is the one that must be
   * assigned beforehand. It makes no other check on the fragment, and if get() returns null the
   * cast to the non-null factory type fails as well.
   */
  override fun inject(fragment: InputAddressFragment): Unit {
    // Hands the provided view model factory to the fragment.
    val factory = factoryProvider.get() as ViewModelProvider.Factory
    // This assignment runs only after the cast has succeeded, so a failing provider leaves the
    // fragment's existing viewModelFactory as it was. A repeated inject call replaces the earlier
    // factory with whatever get() returns this time.
    fragment.viewModelFactory = factory
  }
}
