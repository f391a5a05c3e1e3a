/*
 * Supplies the web help-center activity with its view-model factory: the single inject method
 * reads viewModelFactoryProvider, casts what it returns to ViewModelProvider.Factory and assigns
 * it to the activity's factory property. The class also carries a long run of lateinit fields
 * holding factories for sign-up, PIN, biometric, recaptcha, session-key, crypto-wallet, LPS
 * repayment and support-ticket types, and of all of them inject reads only
 * viewModelFactoryProvider. No field gets a value when the object is built, so
 * viewModelFactoryProvider must be assigned before inject is called.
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
import co.fentetia.support.zendesk.dagger.helpcenter.HelpCenterActivityComponent
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterActivity
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterViewModelImpl_Factory
import co.fentetia.support.zendesk.tickets.domain.GetUnreadTicketsUseCaseImpl_Factory

import ns.e_2
import ns.i_2

/**
 * Declared internal and with no constructor parameters, so every dependency arrives through its
 * public lateinit fields, which only code in the same module can reach. The order in which the
 * fields are declared carries no meaning, since none of them holds a value until it is assigned
 * and none is read until inject runs.
 */
internal class DaggerAppInitializerComponentHelpCenterActivityComponent_32cf0532Impl : HelpCenterActivityComponent {
  /**
   * Like every field below, this is lateinit: reading it before assignment throws
   * UninitializedPropertyAccessException instead of yielding null, and because it is a var it can
   * be replaced at any time.
   */
  lateinit var coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var authDataSourceProvider: AuthDataSource_Factory

  lateinit var getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

  lateinit var provideShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  /**
   * Typed as AtlasAuthInteractorImpl_Factory although the field name drops the Impl; go by the
   * type when tracing what this field holds.
   */
  lateinit var atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory

  lateinit var getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  lateinit var phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

  lateinit var updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

  lateinit var getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

  lateinit var verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * Declared with a star-projected type, so code that reads it cannot rely on a specific element
   * type and must cast what it gets, as inject does with viewModelFactoryProvider.
   */
  lateinit var recaptchaRegistrationBindingProvider: i_2<*>

  lateinit var requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  lateinit var signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

  /**
   * signUpErrorMapperImplProvider and this V5 field have distinct types, so each can only be given
   * its own factory; both are held side by side and neither is chosen over the other anywhere in
   * this class.
   */
  lateinit var signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  lateinit var accountHelperProvider: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModelProvider: SignUpViewModelImpl_Factory

  /**
   * accountHelperProvider holds the concrete AccountHelperViewModelImpl factory, while this field
   * has the star-projected type and is set separately; assigning one does not fill the other.
   * signUpViewModelProvider and signUpBindingProvider follow the same split.
   */
  lateinit var accountHelperBindingProvider: i_2<*>

  lateinit var signUpBindingProvider: i_2<*>

  lateinit var provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  /**
   * Despite the short name, this holds ZendeskIdentityFactoryImpl_Factory;
   * zendeskIdentityBindingProvider below is a separate field of a different type.
   */
  lateinit var zendeskFactory: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModelProvider: SplashViewModelImpl_Factory

  lateinit var zendeskIdentityBindingProvider: i_2<*>

  lateinit var amountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  lateinit var firstBoundInstanceFactory: e_2<*>

  lateinit var confirmPinAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * firstBoundInstanceFactory and secondBoundInstanceFactory share one declared type, so the
   * compiler cannot catch a value put into the wrong one; boundInstancesBindingProvider below is
   * yet another field with its own type.
   */
  lateinit var secondBoundInstanceFactory: e_2<*>

  /**
   * The repayment and LPS account factories from here on are scattered among unrelated fields;
   * each has its own type and must be assigned on its own, and nothing in this class links one to
   * another.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var boundInstancesBindingProvider: i_2<*>

  lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var getUnreadTicketsUseCaseImplProvider: GetUnreadTicketsUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

  lateinit var webHelpCenterViewModelImplProvider: WebHelpCenterViewModelImpl_Factory

  lateinit var lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

  /**
   * The one field inject reads. It must be assigned before inject, or the lateinit read throws,
   * and its get() must return a non-null ViewModelProvider.Factory, or the cast in inject throws.
   */
  lateinit var viewModelFactoryProvider: i_2<*>

  lateinit var lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

  lateinit var syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

  /**
   * The biometric factories (enrolment, keystore manager, checker, device status,
   * default-enrolment flag, repo and preparation) are each a standalone field spread through the
   * class; no code here ties them together.
   */
  lateinit var enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

  /**
   * Holds ConfirmPinViewModelImpl_Factory; the word protected appears only in the field name, not
   * in the type.
   */
  lateinit var protectedPinConfirmViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  lateinit var simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

  lateinit var newDeviceViewModelProvider: NewDeviceViewModelImpl_Factory

  lateinit var attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  lateinit var setPinViewModelProvider: SetPinViewModelImpl_Factory

  lateinit var talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  lateinit var submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var phoneFormatterProvider: PhoneFormatter_Factory

  /**
   * Separate from updateSardineSdkFlowUseCaseImplProvider above: that field has the concrete
   * factory type and this one the star-projected type, and neither is derived from the other in
   * this class.
   */
  lateinit var sardineSdkFlowBindingProvider: i_2<*>

  lateinit var forgotPinAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  lateinit var provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory

  lateinit var postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory

  /**
   * The crypto-wallet factories (remote and blockchain data sources, local data source, request
   * mapper, repository and the two wallet use cases) are interleaved with the permission
   * view-model fields; each is independent and none refers to another here.
   */
  lateinit var cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory

  lateinit var blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

  lateinit var permissionsViewModelProvider: PermissionsViewModelImpl_Factory

  lateinit var cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModelProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModelProvider: RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModelProvider: NotificationPermissionViewModelImpl_Factory

  lateinit var getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  lateinit var loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

  lateinit var loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

  /**
   * Holds AuthViewModelImpl_Factory; the login in the field name is not part of the type.
   */
  lateinit var loginViewModelProvider: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  lateinit var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

  /**
   * This field and provideCoroutineAuthApiProvider above are two separate auth API factories with
   * different types, so one cannot stand in for the other.
   */
  lateinit var provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  lateinit var hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

  lateinit var biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  lateinit var atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory

  lateinit var prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory

  lateinit var coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var pinViewModelProvider: PinViewModelImpl_Factory

  lateinit var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

  lateinit var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  lateinit var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  /**
   * Paired with atlasRegisterUserV5RequestFactoryProvider above; the two types differ, so the V5
   * and non-V5 request factories cannot be swapped by mistake.
   */
  lateinit var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Calls get() on viewModelFactoryProvider afresh each time, so calling inject twice runs get()
   * twice; whether both calls return the same factory object depends on that provider, not on this
   * method.
   */
  override fun inject(activity: WebHelpCenterActivity) {
    // The factory is fetched and cast before the activity is touched. An unset provider, a null
    // result or a non-Factory value therefore throws here and leaves activity.factory as it was.
    val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.factory = factory
  }
}
