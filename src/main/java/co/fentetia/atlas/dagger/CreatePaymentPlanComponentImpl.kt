/*
 * Builds the dependencies for CreatePaymentPlanActivity. A long set of factory objects and `i_2`
 * holders sits in public lateinit fields that outside code assigns. `inject` then hands the
 * activity its view-model factory and a calendar navigator. `inject` reads only
 * `viewModelFactoryProvider` and `activityProvider`. It calls `get()` on each and casts the result
 * to the type the activity expects. The component must be fully wired before `inject` runs,
 * because reading an unassigned lateinit field throws UninitializedPropertyAccessException.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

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
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRemoteDataSourceImpl_Factory
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl_Factory
import co.fentetia.payment.plans.impl.create.data.RecoveryOffersRepoImpl_Factory
import co.fentetia.payment.plans.impl.create.di.CreatePaymentPlanComponent
import co.fentetia.payment.plans.impl.create.domain.usecases.ClaimOfferUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreatePaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetOfferVariantsUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanDetailUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity
import co.fentetia.payment.plans.impl.create.presentation.RecommendationIntroCalendarHandlerImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.ConfirmPlanUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.DoneUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencySelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSuccessUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionConfirmationUiModelMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.RecommendationIntroUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModelImpl_Factory
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.i_2

/**
 * Implements CreatePaymentPlanComponent with a no-argument constructor, so all of its state lives
 * in the mutable lateinit properties below. An instance is usable only after its creator has
 * assigned at least the fields that `inject` reads. Because the properties are public vars, they
 * can also be replaced later, and later `inject` calls then see the new values.
 */
internal class CreatePaymentPlanComponentImpl : CreatePaymentPlanComponent {

  /**
   * Like every field in this class, this is a lateinit var. It has no value until assigned from
   * outside, it cannot hold null, and reading it before assignment throws
   * UninitializedPropertyAccessException rather than returning a default.
   */
  lateinit var coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var authDataSource: AuthDataSource_Factory

  lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

  /**
   * The declared type is the generated module factory class itself, so this field holds that
   * factory object, not the Boolean-like setting it provides.
   */
  lateinit var shouldSendPromoterPromoCodeSegmentProvider:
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
   * Declared as `i_2` with a star projection. Whatever its `get()` returns has no useful static
   * type, so a reader must cast it, as `inject` does for the two `i_2` fields it reads.
   */
  lateinit var signUpDependencyProvider: i_2<*>

  lateinit var requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory

  lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

  lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

  lateinit var accountHelperViewModel: AccountHelperViewModelImpl_Factory

  lateinit var signUpViewModel: SignUpViewModelImpl_Factory

  /**
   * Same star-projected `i_2` type as the sign-up holder, so the compiler cannot tell these
   * holders apart by type; assigning one into the wrong field still compiles.
   */
  lateinit var accountDependencyProvider: i_2<*>

  /**
   * Another star-projected `i_2` holder. Its declared type gives no hint of what `get()` yields,
   * so any cast on its result is checked only at run time.
   */
  lateinit var sessionDependencyProvider: i_2<*>

  lateinit var authConfig: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  lateinit var splashViewModel: SplashViewModelImpl_Factory

  /**
   * Star-projected `i_2` holder like the others; it must be assigned before any read, as with
   * every lateinit field here.
   */
  lateinit var sessionKeyDependencyProvider: i_2<*>

  lateinit var amountDepositedViewModel: AmountDepositedViewModelImpl_Factory

  lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

  /**
   * The payment-plan fields that follow hold factory types from the create package. Each field's
   * type is the imported `_Factory` class, not the object that factory builds.
   */
  lateinit var paymentPlanRemoteDataSource: PaymentPlanRemoteDataSourceImpl_Factory

  lateinit var confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory

  lateinit var paymentPlanRepo: PaymentPlanRepoImpl_Factory

  /**
   * Wrapped onto a second line only for width; the declared type is still a single factory class.
   */
  lateinit var getOneDrawDrawnRepaymentScheduleUseCase:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var getPaymentPlanOptionsUseCase: GetPaymentPlanOptionsUseCaseImpl_Factory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCase:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var infoViewModel: InfoViewModelImpl_Factory

  lateinit var getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory

  lateinit var getPaymentPlanDetailUseCase: GetPaymentPlanDetailUseCaseImpl_Factory

  lateinit var lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory

  lateinit var confirmPlanUiStateMapper: ConfirmPlanUiStateMapperImpl_Factory

  lateinit var lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory

  lateinit var createPaymentPlanUseCase: CreatePaymentPlanUseCaseImpl_Factory

  lateinit var syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory

  lateinit var confirmPlanViewModel: ConfirmPlanViewModelImpl_Factory

  lateinit var enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory

  lateinit var doneUiStateMapper: DoneUiStateMapperImpl_Factory

  lateinit var confirmPinViewModel: ConfirmPinViewModelImpl_Factory

  /**
   * Read on every `inject` call. Its `get()` result is cast to Activity, so a value of another
   * type fails with ClassCastException. A null result also fails the cast, because Activity is a
   * non-null type.
   */
  lateinit var activityProvider: i_2<*>

  lateinit var simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory

  /**
   * Holds the navigator's factory type, while `inject` builds CalendarNavigatorImpl through its
   * constructor. Changing how the navigator is built means editing
   * `injectCreatePaymentPlanActivity`, not this field.
   */
  lateinit var calendarNavigator: CalendarNavigatorImpl_Factory

  lateinit var newDeviceViewModel: NewDeviceViewModelImpl_Factory

  lateinit var planConfirmedViewModel: PlanConfirmedViewModelImpl_Factory

  lateinit var attributionInteractor: AttributionInteractorImpl_Factory

  lateinit var setPinViewModel: SetPinViewModelImpl_Factory

  lateinit var frequencySelectionUiStateMapper: FrequencySelectionUiStateMapperImpl_Factory

  lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory

  lateinit var submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var paymentPlanFrequencyViewModel: PaymentPlanFrequencyViewModelImpl_Factory

  lateinit var updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var phoneFormatter: PhoneFormatter_Factory

  lateinit var planEditDateViewModel: PlanEditDateViewModelImpl_Factory

  /**
   * Star-projected `i_2` holder; like the others, its `get()` result carries no static type.
   */
  lateinit var dependencyProvider: i_2<*>

  lateinit var forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var computeCountdownUseCase: ComputeCountdownUseCaseImpl_Factory

  lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

  lateinit var securityQuestionsFragmentConfig:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var recommendationIntroUiStateMapper: RecommendationIntroUiStateMapperImpl_Factory

  lateinit var biometricChecker: BiometricCheckerImpl_Factory

  lateinit var securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory

  /**
   * Factory for the create-and-confirm use case; its type is the generated `_Factory` class, so
   * the field holds the factory rather than a use-case instance.
   */
  lateinit var createAndConfirmPaymentPlanUseCase: CreateAndConfirmPaymentPlanUseCaseImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory

  lateinit var recommendationIntroCalendarHandler: RecommendationIntroCalendarHandlerImpl_Factory

  lateinit var postAuthNavigationDestinationUseCase:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory

  lateinit var recommendationIntroViewModel: RecommendationIntroViewModelImpl_Factory

  lateinit var cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var learnMoreViewModel: LearnMoreViewModelImpl_Factory

  lateinit var offerPlanSelectionUiStateMapper: OfferPlanSelectionUiStateMapperImpl_Factory

  lateinit var blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory

  lateinit var permissionsViewModel: PermissionsViewModelImpl_Factory

  lateinit var offerPlanSuccessUiStateMapper: OfferPlanSuccessUiStateMapperImpl_Factory

  lateinit var cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModel:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var offerPlanSelectionViewModel: OfferPlanSelectionViewModelImpl_Factory

  lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory

  lateinit var requestMandatoryPermissionsViewModel:
      RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var recoveryOffersRepo: RecoveryOffersRepoImpl_Factory

  lateinit var cryptoWalletRepo: CryptoWalletRepoImpl_Factory

  lateinit var notificationPermissionViewModel: NotificationPermissionViewModelImpl_Factory

  lateinit var getOfferVariantsUseCase: GetOfferVariantsUseCaseImpl_Factory

  lateinit var getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory

  lateinit var loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var claimOfferUseCase: ClaimOfferUseCaseImpl_Factory

  lateinit var recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory

  lateinit var loginUseCase: LoginUseCaseImpl_Factory

  lateinit var offerVariantSelectionUiStateMapper: OfferVariantSelectionUiStateMapperImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCase:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory

  lateinit var offerVariantSelectionConfirmationUiModelMapper:
      OfferVariantSelectionConfirmationUiModelMapperImpl_Factory

  lateinit var authViewModel: AuthViewModelImpl_Factory

  lateinit var pinUiStateMapper: PinUiStateMapperImpl_Factory

  lateinit var offerVariantSelectionViewModel: OfferVariantSelectionViewModelImpl_Factory

  /**
   * The auth service module factories here and further down, such as the coroutine APIs and the
   * auth and user services, each hold the generated module factory object rather than the API or
   * service it provides.
   */
  lateinit var coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory

  /**
   * inject reads this field and casts its result to ViewModelProvider.Factory. It must be assigned before inject and
   * must yield a non-null ViewModelProvider.Factory.
   */
  lateinit var viewModelFactoryProvider: i_2<*>

  /**
   * Multi-line only for width; like the other auth API field, it holds the module factory object.
   */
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

  /**
   * Two request factory fields exist side by side, one for the V5 request type and one for the
   * plain request type. Their types are distinct generated classes, so they cannot be swapped
   * without a compile error.
   */
  lateinit var atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var userService: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

  lateinit var atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Entry point required by CreatePaymentPlanComponent. It delegates to the private helper and
   * discards the activity it returns, because the helper mutates the same instance it is given.
   * Calling `inject` twice on one activity reassigns both properties. The navigator is a new
   * object each time; whether the factory is new depends on what `viewModelFactoryProvider.get()`
   * returns.
   */
  override fun inject(activity: CreatePaymentPlanActivity) {
    injectCreatePaymentPlanActivity(activity)
  }

  /**
   * Sets the activity's properties in a fixed order, view-model factory first and calendar
   * navigator second, then returns the same activity. If the Activity cast fails, the exception
   * leaves the activity partly injected: `viewModelFactory` is already set but `calendarNavigator`
   * is not.
   */
  private fun injectCreatePaymentPlanActivity(activity: CreatePaymentPlanActivity):
      CreatePaymentPlanActivity {
    // `get()` on the star-projected holder returns an untyped value, and the `as` cast restores
    // the ViewModelProvider.Factory type. A wrong type throws ClassCastException here, before the
    // activity is touched.
    val viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.viewModelFactory = viewModelFactory
    // Each call builds a new CalendarNavigatorImpl around the Activity from `activityProvider`.
    // The Activity it wraps comes from that holder, not from the `activity` parameter, and nothing
    // here checks that the two are the same object.
    activity.calendarNavigator = CalendarNavigatorImpl(activityProvider.get() as Activity)
    // Returning the argument lets the helper be chained; the only caller shown ignores the result.
    return activity
  }
}
