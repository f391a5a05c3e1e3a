/*
 * Holds the dependency pieces for one PaymentMethodUnavailableFragment component and supplies that
 * fragment's viewModelFactory. The class keeps one mutable lateinit field for each factory or
 * provider, and none of them gets a value inside the class, so whoever creates an instance must
 * assign the fields before anything reads them. The single method, inject, asks
 * viewModelFactoryProvider for an object, casts it and stores it on the fragment. The fields are
 * public vars, so their values at the moment of each inject call decide what the fragment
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
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentMethodUnavailableFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableFragment
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableViewModelImpl_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import providers.InstanceProvider

/**
 * There are no constructor parameters and no init block, so every field of a new instance is
 * unassigned. Calling inject before viewModelFactoryProvider is set throws
 * UninitializedPropertyAccessException before the cast is ever reached. Because the fields can be
 * reassigned at any time, a later inject call sees the latest provider, not the one that was
 * present when the instance was created.
 */
internal class `DaggerAppInitializerComponent$PaymentMethodUnavailableFragmentComponent_30770ce8Impl` : PaymentMethodUnavailableFragmentComponent {
  /**
   * This field holds the coroutine reset-pin factory even though its name lacks that word. The
   * other reset-pin factory type sits in requestResetPinUseCaseFactory2, so check the declared
   * type, not the name, when wiring either of them.
   */
  lateinit var requestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var authDataSourceFactory: AuthDataSource_Factory

  lateinit var getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory

  lateinit var shouldSendPromoterPromoCodeSegmentFactory:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory

  lateinit var atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory

  lateinit var getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory

  lateinit var phoneNumberUpdateAnalyticsFactory:
      PhoneNumberUpdateAnalyticsImpl_Factory

  lateinit var updateSardineSdkSessionKeyUseCaseFactory:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory

  lateinit var getAndUpdateSardineKeyUseCaseFactory:
      GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var registerUserWithRecaptchaUseCaseFactory:
      RegisterUserWithRecaptchaUseCaseImpl_Factory

  lateinit var verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * Typed as the general InstanceProvider instead of a concrete factory class, so the compiler
   * cannot check what it yields. Any reader has to cast the get() result, as inject does for its
   * own provider, and a wrong object only shows up at run time as a ClassCastException.
   */
  lateinit var signUpUseCaseProvider: InstanceProvider

  /**
   * The suffix 2 only keeps this field apart from requestResetPinUseCaseFactory. Its declared type
   * is RequestResetPinUseCaseImpl_Factory, not the coroutine variant, and the two fields are
   * assigned independently.
   */
  lateinit var requestResetPinUseCaseFactory2:
      RequestResetPinUseCaseImpl_Factory

  /**
   * The sign-up error mapper factory and its V5 counterpart two fields below are separate fields
   * with separate types. Assigning or replacing one leaves the other unchanged.
   */
  lateinit var signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory

  lateinit var accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModelFactory: SignUpViewModelImpl_Factory

  /**
   * This provider sits beside accountHelperViewModelFactory but is a separate lateinit field.
   * Nothing in this class builds one from the other, so each must be assigned on its own. Its
   * untyped get() result needs the same run-time cast as any other InstanceProvider here.
   */
  lateinit var accountHelperViewModelProvider: InstanceProvider

  /**
   * This is an untyped provider, declared apart from securityQuestionsViewModelFactory and the
   * other security-question factory fields further down. No code in this class connects them, so
   * setting those factories does not set this provider.
   */
  lateinit var securityQuestionsProvider: InstanceProvider

  lateinit var authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModelFactory: SplashViewModelImpl_Factory

  /**
   * This is an untyped provider declared next to the identity factory field above it. The two are
   * assigned separately, and any reader must cast whatever get() returns.
   */
  lateinit var zendeskIdentityProvider: InstanceProvider

  lateinit var amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCaseFactory: SetPinUseCaseImpl_Factory

  lateinit var paymentMethodUnavailableUiStateMapperFactory:
      PaymentMethodUnavailableUiStateMapperImpl_Factory

  lateinit var confirmPinAmplitudeAnalyticsFactory:
      ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * Its type matches the fragment this component injects, but inject does not read it. The
   * fragment's viewModelFactory comes from viewModelFactoryProvider instead, so a change here
   * reaches the fragment only if that provider is built from this factory.
   */
  lateinit var paymentMethodUnavailableViewModelFactory:
      PaymentMethodUnavailableViewModelImpl_Factory

  /**
   * This is one of several repayment-schedule and account use case factories declared together
   * below. Each is an independent lateinit field, so leaving any of them unassigned fails only
   * when that field is read, not when the instance is created.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCaseFactory:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  /**
   * This is the only field inject reads. Its get() result is cast to ViewModelProvider.Factory, so whatever backs this
   * provider must yield a ViewModelProvider.Factory, not just any object.
   */
  lateinit var viewModelFactoryProvider: InstanceProvider

  lateinit var getDrawnAccountWithRepaymentScheduleUseCaseFactory:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCaseFactory:
      GetLpsRepaymentInformationUseCaseImpl_Factory

  /**
   * The get, create and sync account use case factories are three separate fields with distinct
   * types. Keeping them apart lets each one be wired or replaced without touching the others.
   */
  lateinit var lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory

  lateinit var lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory

  lateinit var syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory

  lateinit var enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory

  lateinit var confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory

  lateinit var simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory

  lateinit var newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory

  lateinit var attributionInteractorFactory: AttributionInteractorImpl_Factory

  lateinit var setPinViewModelFactory: SetPinViewModelImpl_Factory

  lateinit var talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory

  lateinit var submitSecurityAnswersUseCaseFactory:
      SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var phoneFormatterFactory: PhoneFormatter_Factory

  /**
   * Paired by name with the flow use case factory just above it, but declared as a separate
   * untyped provider. Assigning the factory does not fill this field, and readers must cast the
   * get() result at run time.
   */
  lateinit var updateSardineSdkFlowProvider: InstanceProvider

  lateinit var forgotPinAmplitudeAnalyticsFactory:
      ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory

  lateinit var securityQuestionsFragmentConfigFactory:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var biometricCheckerFactory: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCaseFactory:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModelFactory:
      SecurityQuestionsViewModelImpl_Factory

  lateinit var postAuthNavigationDestinationUseCaseFactory:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory

  lateinit var cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory

  lateinit var blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory

  lateinit var permissionsViewModelFactory: PermissionsViewModelImpl_Factory

  lateinit var cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModelFactory:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModelFactory:
      RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModelFactory:
      NotificationPermissionViewModelImpl_Factory

  lateinit var getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory

  lateinit var loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCaseFactory:
      RecoverWalletIfNecessaryUseCaseImpl_Factory

  lateinit var loginUseCaseFactory: LoginUseCaseImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCaseFactory:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory

  lateinit var authViewModelFactory: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapperFactory: PinUiStateMapperImpl_Factory

  /**
   * The plain and authenticated API factory fields are both typed after provider factories of
   * AtlasAuthServiceModule, yet they are independent fields. Both must be assigned wherever either
   * is read, and swapping them is impossible only because their types differ.
   */
  lateinit var coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCaseFactory:
      ConfigureThirdPartyAppsUseCaseImpl_Factory

  lateinit var coroutineAuthAuthenticatedApiFactory:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  lateinit var hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

  lateinit var biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory

  lateinit var atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory

  lateinit var prepareBiometricAuthenticationUseCaseFactory:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  lateinit var coroutineAuthRemoteDataSourceFactory:
      CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var pinViewModelFactory: PinViewModelImpl_Factory

  lateinit var verifySelfieAuthResponseToDomainMapperFactory:
      VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var resetPinResponseToDomainMapperFactory:
      ResetPinResponseToDomainMapper_Factory

  /**
   * The auth service and user service factory fields below both carry AtlasAuthServiceModule
   * provider factory types. Like every field here, they are lateinit with no default, so reading
   * either one before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory

  /**
   * The V5 and non-V5 register request factories are held in two separate fields with different
   * declared types. Their shared _Factory_Factory suffix is part of the type names as they stand.
   */
  lateinit var registerUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory

  lateinit var registerUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Runs in three steps: read the provider, cast its result, and write the result to the fragment.
   * Every call asks the provider again, so whether repeated injections get the same factory object
   * depends on that provider, not on this method. The fragment is only written to, never read, so
   * a second inject call overwrites the factory stored by the first.
   */
  override fun inject(fragment: PaymentMethodUnavailableFragment) {
    // The as cast is checked only at run time. A value that is not a ViewModelProvider.Factory throws
    // ClassCastException. Null also fails, because the target type is not nullable.
    val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // The assignment comes last, after the cast has succeeded. A failed cast therefore throws
    // before this line and leaves the fragment's current viewModelFactory unchanged.
    fragment.viewModelFactory = factory
  }
}
