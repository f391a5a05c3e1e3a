/*
 * Equips the decision-pending card's view for injection: a single inject call hands an
 * LpsDecisionPendingCardContentView its ViewModelProvider.Factory. The class holds a large set of
 * public lateinit properties, each typed either as a wildcard ValueProvider or as a specific
 * factory type, and none of them is filled in here, so whoever creates the instance must assign
 * them before use. Control flows in one step: inject reads viewModelFactoryProvider, calls get(),
 * casts the result and stores it on the view. No code in this class reads the other properties.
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
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardComponent
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardContentView
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardViewModelImpl_Factory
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
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.ValueProvider

/**
 * Implements LpsDecisionPendingCardComponent with a no-argument constructor and no init block, so
 * a fresh instance has every property unassigned. It is internal, so only code in the same module
 * can construct it, and that code must populate the properties. Because each property is a public
 * var, it can also be reassigned later, and inject uses whatever value is current when it runs.
 */
internal class LpsDecisionPendingCardComponent_2e32c438Impl : LpsDecisionPendingCardComponent {
  /**
   * Holds a wildcard ValueProvider, so whatever its get() returns is typed as Any? and a consumer
   * must cast it. Because it is lateinit on a non-null type, reading it before assignment throws
   * UninitializedPropertyAccessException naming the property instead of yielding null. The same
   * two rules apply to the four ValueProvider properties that follow.
   */
  lateinit var sardineProvider: ValueProvider<*>

  lateinit var accountHelperProvider: ValueProvider<*>

  lateinit var zendeskProvider: ValueProvider<*>

  lateinit var registerUserProvider: ValueProvider<*>

  lateinit var signUpProvider: ValueProvider<*>

  /**
   * From here on most properties are typed as concrete factory classes rather than ValueProvider.
   * The compiler therefore rejects an object of the wrong type at assignment. The wildcard
   * providers above differ: their payload type is only checked by a cast at the point of use.
   */
  lateinit var coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var authDataSource: AuthDataSource_Factory

  lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

  lateinit var shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory

  lateinit var atlasAuthInteractor: AtlasAuthInteractorImpl_Factory

  lateinit var getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory

  lateinit var phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory

  lateinit var updateSardineSdkSessionKeyUseCase:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory

  lateinit var getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var registerUserWithRecaptchaUseCase:
      RegisterUserWithRecaptchaUseCaseImpl_Factory

  lateinit var verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory

  lateinit var requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory

  /**
   * The plain and V5 sign-up error mapper factories are kept as two separate properties, and this
   * class does not choose between them; any selection happens in code that reads them.
   */
  lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

  lateinit var accountHelperViewModel: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModel: SignUpViewModelImpl_Factory

  lateinit var authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModel: SplashViewModelImpl_Factory

  lateinit var amountDepositedViewModel: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

  /**
   * Holds the factory typed for the card's own view model, yet inject does not read it. The view's
   * factory comes solely from viewModelFactoryProvider.
   */
  lateinit var lpsDecisionPendingCardViewModel: LpsDecisionPendingCardViewModelImpl_Factory

  lateinit var confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * This is the only field inject reads. It must be assigned before any
   * LpsDecisionPendingCardContentView is injected. Its get() result must be a ViewModelProvider.Factory, otherwise the
   * cast in inject throws.
   */
  lateinit var viewModelFactoryProvider: ValueProvider<*>

  /**
   * The factories from here through syncLpsAccountUseCase all come from the lps.core domain
   * use-case package. Like every property except viewModelFactoryProvider, they are stored here
   * but not read by inject.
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

  /**
   * View-model factory types from the auth fragment and pin packages, like this one, are held next
   * to the card's own view-model factory. The component keeps them all as plain properties, and
   * only viewModelFactoryProvider reaches the view through inject.
   */
  lateinit var confirmPinViewModel: ConfirmPinViewModelImpl_Factory

  lateinit var simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory

  lateinit var newDeviceViewModel: NewDeviceViewModelImpl_Factory

  lateinit var attributionInteractor: AttributionInteractorImpl_Factory

  lateinit var setPinViewModel: SetPinViewModelImpl_Factory

  lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory

  lateinit var submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var phoneFormatter: PhoneFormatter_Factory

  lateinit var forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

  lateinit var securityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var biometricChecker: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCase:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory

  lateinit var postAuthNavigationDestinationUseCase:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory

  /**
   * The crypto data and domain factories in this stretch come from the separate co.fentetia.crypto
   * package tree, so the property set spans several feature packages, not only the card's. An
   * unassigned one only matters to code that reads it.
   */
  lateinit var cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var learnMoreViewModel: LearnMoreViewModelImpl_Factory

  lateinit var blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory

  lateinit var permissionsViewModel: PermissionsViewModelImpl_Factory

  lateinit var cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModel:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModel:
      RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var cryptoWalletRepo: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModel:
      NotificationPermissionViewModelImpl_Factory

  lateinit var getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory

  lateinit var loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCase:
      RecoverWalletIfNecessaryUseCaseImpl_Factory

  lateinit var loginUseCase: LoginUseCaseImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCase:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory

  lateinit var authViewModel: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapper: PinUiStateMapperImpl_Factory

  /**
   * Properties typed as module provider factories, such as this one and the api and service
   * providers below, are held the same way as the implementation factories. The class draws no
   * distinction between them and imposes no assignment order, so they can be set in any sequence
   * as long as each is set before it is read.
   */
  lateinit var coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory

  lateinit var coroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  lateinit var hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

  lateinit var biometricAuthRepo: BiometricAuthRepoImpl_Factory

  lateinit var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  lateinit var prepareBiometricAuthenticationUseCase:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  lateinit var coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var pinViewModel: PinViewModelImpl_Factory

  lateinit var verifySelfieAuthResponseToDomainMapper:
      VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var resetPinResponseToDomainMapper: ResetPinResponseToDomainMapper_Factory

  lateinit var authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  lateinit var atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

  /**
   * The last property, like the rest, has no default. An instance that leaves it unassigned can
   * still run inject, because a lateinit property only throws when it is read.
   */
  lateinit var atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Overrides the component contract: each call reads viewModelFactoryProvider, calls get() once
   * and writes the result to the view's factory property. It does nothing else, so any use of
   * view.factory should happen after this returns. Calling inject twice on the same view calls
   * get() again and overwrites the earlier value. The provider, not this method, decides whether
   * each call returns a new factory or the same one.
   */
  override fun inject(view: LpsDecisionPendingCardContentView) {
    // Because the target type is non-nullable, a null from get() also fails this cast, not only an
    // object of another type. The assignment runs only after the cast succeeds, so a failed cast
    // leaves view.factory as it was.
    view.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }
}
