/*
 * Injects a CurrentlyUnavailableDialog with a view-model factory: inject calls get() on
 * viewModelFactoryProvider, casts the result and stores it on the dialog. The class has no
 * constructor or initializer, so every field is a public lateinit var that outside code assigns,
 * and viewModelFactoryProvider must be set before inject runs. The other fields hold factory and
 * provider objects named for auth, PIN, biometric, recaptcha, sardine, LPS, crypto and permission
 * code, and each is typed to its exact class.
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
import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.cashout.banks.CurrentlyUnavailableViewModelImpl_Factory
import co.fentetia.cashout.banks.di.CurrentlyUnavailableDialogComponent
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
 * Built with no arguments, unlike the credit-details component, whose Factory passes host objects
 * to a constructor. Here all state arrives through field assignment, as in the credit-pricing-card
 * Factory's create.
 */
class `DaggerAppInitializerComponent$CurrentlyUnavailableDialogComponent_a0f5e108Impl` : CurrentlyUnavailableDialogComponent {
  /**
   * Each lateinit field starts unset, and reading one before assignment throws
   * UninitializedPropertyAccessException instead of returning null; the non-null type means null
   * can never be assigned.
   */
  lateinit var coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

  /**
   * Holds the factory class itself, not the object it produces; the credit-pricing-card Factory
   * shows such factory objects being passed into another factory's constructor.
   */
  lateinit var authDataSource: AuthDataSource_Factory

  lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

  /**
   * The declared type continues on the next line; like every field here it is an exact class, so
   * assigning a factory of another type does not compile.
   */
  lateinit var shouldSendPromoterPromoCodeSegment:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory

  lateinit var atlasAuthInteractor: AtlasAuthInteractorImpl_Factory

  lateinit var getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory

  lateinit var phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory

  /**
   * Sardine-named factories are scattered through the list: this one, deleteSardineKeyUseCase,
   * getAndUpdateSardineKeyUseCase, handleSessionKeyExpiryUseCase and updateSardineSdkFlowUseCase.
   * When wiring them, find them by type rather than by position.
   */
  lateinit var updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory

  lateinit var getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var registerUserWithRecaptchaUseCase: RegisterUserWithRecaptchaUseCaseImpl_Factory

  lateinit var verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * Star-projected, so get() returns a value of unknown type that must be cast where it is used,
   * as inject does with viewModelFactoryProvider.
   */
  lateinit var registerUserProvider: Provider2<*>

  /**
   * This field and coroutineRequestResetPinUseCase at the top are distinct types, so each needs
   * its own assignment.
   */
  lateinit var requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory

  lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

  lateinit var accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModelFactory: SignUpViewModelImpl_Factory

  /**
   * accountHelperProvider, signUpViewModelProvider and zendeskIdentityProvider each sit beside a
   * factory field with a matching name. This class never derives one from the other, so whoever
   * assigns them has to keep each pair consistent.
   */
  lateinit var accountHelperProvider: Provider2<*>

  /**
   * Its public setter allows reassignment at any time; a later get() goes to whichever provider
   * was assigned last.
   */
  lateinit var signUpViewModelProvider: Provider2<*>

  /**
   * Despite the name, this is typed to a factory class, not to Provider2, so reading it involves
   * no star projection or cast.
   */
  lateinit var authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModelFactory: SplashViewModelImpl_Factory

  lateinit var zendeskIdentityProvider: Provider2<*>

  lateinit var amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

  lateinit var currentlyUnavailableViewModelFactory: CurrentlyUnavailableViewModelImpl_Factory

  lateinit var confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * Must be assigned before any inject call. inject reads no other field, so whether the rest are
   * set does not change its outcome.
   */
  lateinit var viewModelFactoryProvider: Provider2<*>

  /**
   * This field and getDrawnAccountWithRepaymentScheduleUseCase have similar names but distinct
   * types, so swapping them at assignment fails to compile.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCase:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCase:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory

  /**
   * lpsGetAccountUseCase, lpsCreateAccountUseCase and syncLpsAccountUseCase are three separate
   * fields; setting one leaves the others unset.
   */
  lateinit var lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory

  lateinit var lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory

  lateinit var syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory

  lateinit var enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory

  lateinit var confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory

  lateinit var simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory

  lateinit var newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory

  lateinit var attributionInteractor: AttributionInteractorImpl_Factory

  lateinit var setPinViewModelFactory: SetPinViewModelImpl_Factory

  lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory

  lateinit var submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var phoneFormatter: PhoneFormatter_Factory

  /**
   * Sits beside updateSardineSdkFlowUseCase the way registerUserProvider sits beside
   * registerUserWithRecaptchaUseCase; like the other Provider2 fields, its get() result needs a
   * cast.
   */
  lateinit var sardineSdkFlowProvider: Provider2<*>

  lateinit var forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

  lateinit var securityQuestionsFragmentConfig:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  /**
   * biometricChecker, biometricKeystoreManager, biometricAuthRepo and the biometric use-case
   * factories are spread across the list rather than grouped together.
   */
  lateinit var biometricChecker: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory

  lateinit var postAuthNavigationDestinationUseCase:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory

  /**
   * From here on, crypto factories alternate with permission view-model factories. None of these
   * fields has an initializer, so declaration order has no effect at run time and reordering them
   * changes no behavior.
   */
  lateinit var cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory

  lateinit var blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory

  lateinit var permissionsViewModelFactory: PermissionsViewModelImpl_Factory

  lateinit var cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModelFactory:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModelFactory:
      RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var cryptoWalletRepo: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory

  lateinit var getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory

  lateinit var loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory

  lateinit var loginUseCase: LoginUseCaseImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCase:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory

  lateinit var authViewModelFactory: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapper: PinUiStateMapperImpl_Factory

  /**
   * provideCoroutineAuthApi, provideCoroutineAuthAuthenticatedApi, provideAuthService and
   * provideUserService are four distinct module factory types, and each needs its own assignment.
   */
  lateinit var provideCoroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory

  lateinit var provideCoroutineAuthAuthenticatedApi:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  lateinit var hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

  lateinit var biometricAuthRepo: BiometricAuthRepoImpl_Factory

  lateinit var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  lateinit var prepareBiometricAuthenticationUseCase:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  lateinit var coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var pinViewModelFactory: PinViewModelImpl_Factory

  lateinit var verifySelfieAuthResponseToDomainMapper:
      VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var resetPinResponseToDomainMapper: ResetPinResponseToDomainMapper_Factory

  lateinit var provideAuthService: AtlasAuthServiceModule_ProvideAuthServiceFactory

  /**
   * The V5 and non-V5 register-request factories are distinct types declared apart; assigning one
   * does not fill the other.
   */
  lateinit var atlasRegisterUserV5Request: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var provideUserService: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

  lateinit var atlasRegisterUserRequest: AtlasRegisterUserRequest_Factory_Factory

  /**
   * The cast runs before the assignment. If the provider yields something other than ViewModelProvider.Factory,
   * ClassCastException is thrown and the dialog is left unchanged.
   */
  override fun inject(dialog: CurrentlyUnavailableDialog) {
    // get() runs on every inject call, not once at assignment. What each dialog receives therefore
    // depends on the provider held at that moment and on whether that provider returns a new or a
    // shared object.
    val viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // Overwrites any factory the dialog already holds, so injecting the same dialog twice leaves
    // the second result.
    dialog.viewModelFactory = viewModelFactory
  }
}
