/*
 * Supplies the product demo dialog with its view model factory through the single inject method.
 * The rest of the class is a set of lateinit fields, each holding a factory or provider for auth,
 * PIN, biometric, sign-up, Sardine, crypto wallet or LPS use cases, mappers, analytics and view
 * models. The class never assigns any of these fields, so they have to be set from outside before
 * use. Control goes one way: the dialog calls inject, inject calls get() on
 * viewModelFactoryProvider and casts the result, and the dialog stores it in viewModelFactory.
 * inject reads no other field.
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
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialog
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.productdemo.di.ProductDemoDialogComponent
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

import providers.Provider

/**
 * Implements ProductDemoDialogComponent with no constructor parameters and one override, inject.
 * All other state is in the public lateinit var fields below, which can be written from outside
 * the class.
 */
internal class ProductDemoDialogComponent_83a33c8bImpl : ProductDemoDialogComponent {
  /**
   * Every field in this class is lateinit and none is assigned inside it. Reading one before
   * something has set it throws UninitializedPropertyAccessException, and for
   * viewModelFactoryProvider that happens inside inject.
   */
  lateinit var coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var authDataSourceProvider: AuthDataSource_Factory

  /**
   * Recaptcha handling is held in four separate fields: this token factory,
   * recaptchaVerifyRepoImplProvider, registerUserWithRecaptchaUseCaseImplProvider and
   * verifyRecaptchaUseCaseImplProvider. Each is its own lateinit and must be set on its own.
   */
  lateinit var getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

  lateinit var provideShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  lateinit var atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory

  lateinit var getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  lateinit var phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

  /**
   * Sardine key handling is spread over update, delete and get-and-update factories here, plus
   * handleSessionKeyExpiryUseCaseImplProvider and updateSardineSdkFlowUseCaseImplProvider further
   * down. Check all five when changing that wiring, because nothing ties them together in this
   * class.
   */
  lateinit var updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

  lateinit var getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

  lateinit var verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * Declared as the star-projected Provider<*> rather than a concrete factory type, so get()
   * returns Any? and any reader must cast the value. inject does exactly that for
   * viewModelFactoryProvider, and a wrong type only shows up as a ClassCastException at that read,
   * not when the field is set.
   */
  lateinit var registrationScopedProvider: Provider<*>

  lateinit var requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  /**
   * SignUpErrorMapperImpl and its V5 variant are kept in separate fields, so setting one leaves
   * the other unset. The register user request factories near the end of the class follow the same
   * split.
   */
  lateinit var signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  lateinit var accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  /**
   * Star-projected like registrationScopedProvider, so its value also needs a cast before use.
   */
  lateinit var accountHelperScopedProvider: Provider<*>

  /**
   * Also Provider<*>, with the same cast requirement.
   */
  lateinit var signUpScopedProvider: Provider<*>

  /**
   * Typed by a module factory class rather than an Impl factory. provideSplashConfigProvider,
   * provideShouldSendPromoterPromoCodeSegmentProvider and
   * provideSecurityQuestionsFragmentConfigProvider are typed the same way.
   */
  lateinit var authConfigProviderModule_ProvideAuthConfigProvider:
      AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var provideSplashConfigProvider:
      AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModelImplProvider: SplashViewModelImpl_Factory

  /**
   * Another Provider<*>, so its value is Any? until cast.
   */
  lateinit var zendeskScopedProvider: Provider<*>

  lateinit var amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  /**
   * inject never reads this field. The dialog receives only the object that
   * viewModelFactoryProvider yields.
   */
  lateinit var productDemoDialogViewModelImplProvider: ProductDemoDialogViewModelImpl_Factory

  lateinit var confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * The only field inject reads. Because the type is Provider<*>, inject needs a cast to
   * ViewModelProvider.Factory. Leaving this field unset makes every inject call fail, whatever the
   * other fields hold.
   */
  lateinit var viewModelFactoryProvider: Provider<*>

  /**
   * The LPS factories sit together here. The first three deal with repayment schedules and
   * repayment information; the next three get, create and sync an LPS account.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

  lateinit var lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

  lateinit var lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

  lateinit var syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

  /**
   * Biometric support is scattered across this field and biometricKeystoreManagerImplProvider,
   * biometricCheckerImplProvider, checkDeviceBiometricStatusUseCaseImplProvider,
   * isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, biometricAuthRepoImplProvider and
   * prepareBiometricAuthenticationUseCaseImplProvider. Search by type when changing that wiring.
   */
  lateinit var enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

  lateinit var confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  lateinit var simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

  lateinit var newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

  lateinit var attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  lateinit var setPinViewModelImplProvider: SetPinViewModelImpl_Factory

  lateinit var talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  lateinit var submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var phoneFormatterProvider: PhoneFormatter_Factory

  /**
   * Provider<*> like the other scoped fields, so its value must be cast by whoever reads it.
   */
  lateinit var sardineFlowScopedProvider: Provider<*>

  lateinit var forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  lateinit var provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

  lateinit var postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

  /**
   * From here to recoverWalletIfNecessaryUseCaseImplProvider, the crypto wallet factories (remote,
   * blockchain, local, request mapper, repo, details, recovery) alternate with the learn-more,
   * permission and login analytics factories. The order of the fields says nothing about how they
   * relate.
   */
  lateinit var cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

  lateinit var blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

  lateinit var permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

  lateinit var cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory

  lateinit var getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  /**
   * Login analytics is held in two fields: this Amplitude factory and
   * loginBrazeAnalyticsImplProvider below. Sign-up, forgot-PIN, confirm-PIN and
   * phone-number-update analytics each have their own field elsewhere in the class.
   */
  lateinit var loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

  lateinit var loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

  lateinit var authViewModelImplProvider: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  /**
   * The plain and authenticated coroutine auth API factories are two distinct fields; setting this
   * one does not set provideCoroutineAuthAuthenticatedApiProvider.
   */
  lateinit var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

  lateinit var provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  lateinit var hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

  lateinit var biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  lateinit var atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory

  lateinit var prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  lateinit var coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var pinViewModelImplProvider: PinViewModelImpl_Factory

  lateinit var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

  /**
   * Like provideUserServiceProvider and the two coroutine API fields, this comes from an
   * AtlasAuthServiceModule factory rather than an Impl factory.
   */
  lateinit var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  /**
   * Pairs with atlasRegisterUserRequestFactoryProvider, the non-V5 request factory below. This
   * mirrors the SignUpErrorMapper and SignUpErrorMapperV5 split, and each of the two must be set
   * independently.
   */
  lateinit var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  lateinit var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

  /**
   * get() runs again on every inject() call. Whether two dialogs get the same factory depends only
   * on the provider stored in viewModelFactoryProvider. The cast to ViewModelProvider.Factory throws ClassCastException
   * if that provider yields some other type, and it fails on the dialog's inject() call, not when
   * the component is wired.
   */
  override fun inject(productDemoDialog: ProductDemoDialog) {
    // If viewModelFactoryProvider was never assigned, the lateinit read throws
    // UninitializedPropertyAccessException before get() runs. A second inject on the same dialog
    // assigns viewModelFactory again with whatever get() returns that time.
    productDemoDialog.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }
}
