/*
 * Connects CommonDeepLinkActivity to a ViewModelProvider.Factory through the
 * CommonDeepLinkComponent contract. The class has no constructor arguments and creates nothing
 * itself. Every dependency is a public lateinit var that code holding the instance must assign.
 * When inject runs, it reads viewModelFactoryProvider, calls get() on it and stores the cast
 * result in the activity's factory property. So viewModelFactoryProvider must be assigned before
 * inject is called, while the other fields hold factory and provider objects that inject does not
 * touch.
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
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import com.fentetia.deeplinking.CommonDeepLinkActivity

import deeplink.CommonDeepLinkComponent
import deeplink.DeepLinkProvider

import provider.DependencyProvider

/**
 * Declared internal, so only code in the same module can name this class or assign its fields.
 * None of the vars carries the override modifier, so none of them belongs to
 * CommonDeepLinkComponent, and code that sees the object only through that interface can reach
 * inject but none of these fields.
 */
internal class DaggerAppInitializerComponentCommonDeepLinkComponentImpl : CommonDeepLinkComponent {
  /**
   * Every field below is lateinit with no initializer, so each starts unassigned, and reading one
   * before it is assigned throws UninitializedPropertyAccessException. Each is also a var, so it
   * can be reassigned later, and a read always sees the latest value.
   */
  lateinit var coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var authDataSource: AuthDataSource_Factory

  lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

  lateinit var shouldSendPromoterPromoCodeSegment:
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

  /**
   * dependencyProvider1 to dependencyProvider4, dependencyProvider6, crashInfo and
   * viewModelFactoryProvider all share the DependencyProvider type. The compiler therefore cannot
   * catch one of these seven fields being assigned another's provider. Such a mix-up would show
   * only at runtime, for example as the ClassCastException in inject if viewModelFactoryProvider
   * received the wrong provider.
   */
  lateinit var dependencyProvider1: DependencyProvider

  lateinit var requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory

  lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

  /**
   * Despite the name, this field holds AccountHelperViewModelImpl_Factory, a factory object, and
   * not a view model. The same holds for every field here named after a view model. None of them
   * is the ViewModelProvider.Factory that inject hands to the activity.
   */
  lateinit var accountHelperViewModel: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModel: SignUpViewModelImpl_Factory

  lateinit var dependencyProvider2: DependencyProvider

  lateinit var dependencyProvider3: DependencyProvider

  lateinit var authConfig: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModel: SplashViewModelImpl_Factory

  lateinit var dependencyProvider4: DependencyProvider

  lateinit var amountDepositedViewModel: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

  /**
   * Although it is numbered like the others, dependencyProvider5 is declared as DeepLinkProvider
   * rather than DependencyProvider. Only a DeepLinkProvider value can be assigned to it, and it is
   * not one of the fields that can be silently swapped with viewModelFactoryProvider.
   */
  lateinit var dependencyProvider5: DeepLinkProvider

  /**
   * crashInfo is typed DependencyProvider, so it holds a provider, not a value. A caller gets the
   * value by calling get() on it, the way inject does with viewModelFactoryProvider.
   */
  lateinit var crashInfo: DependencyProvider

  lateinit var confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * This is the only field inject reads. If it is still unassigned when inject runs, the read
   * fails with UninitializedPropertyAccessException before get() or the cast is reached. Once it
   * is assigned, its get() must return a ViewModelProvider.Factory for the cast in inject to pass.
   */
  lateinit var viewModelFactoryProvider: DependencyProvider

  /**
   * The six LPS use-case factories, from getOneDrawDrawnRepaymentScheduleUseCase to
   * syncLpsAccountUseCase, are declared together, but their order has no effect. Kotlin property
   * order only sets the order in which initializers run, and none of these lateinit fields has
   * one, so regrouping fields anywhere in this class changes no behaviour.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCase:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCase:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCase:
      GetLpsRepaymentInformationUseCaseImpl_Factory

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

  lateinit var dependencyProvider6: DependencyProvider

  lateinit var forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

  lateinit var securityQuestionsFragmentConfig:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var biometricChecker: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCase:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory

  lateinit var postAuthNavigationDestinationUseCase:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory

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

  lateinit var coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory

  lateinit var coroutineAuthAuthenticatedApi:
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

  lateinit var authService: AtlasAuthServiceModule_ProvideAuthServiceFactory

  lateinit var atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var userService: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

  lateinit var atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory

  /**
   * get() is called on every run, so injecting the same activity twice replaces activity.factory
   * with whatever the provider returns the second time. Whether that is a new factory or the same
   * one depends on the provider assigned to viewModelFactoryProvider, not on this method.
   */
  override fun inject(activity: CommonDeepLinkActivity) {
    // The result of get() is cast to ViewModelProvider.Factory. If the provider returns any other type, this line
    // throws ClassCastException and viewModelFactory is left unchanged.
    activity.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }
}
