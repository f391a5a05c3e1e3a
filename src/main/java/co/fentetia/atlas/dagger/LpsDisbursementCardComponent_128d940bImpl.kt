/*
 * Injects the two disbursement card content views through the LpsDisbursementCardComponent
 * contract, using a long list of nullable binding fields that code outside the class fills. The
 * inject methods take the view model factory, and injectV2 also takes the error navigator. Each
 * one calls get() on its field, casts the result to the type the view property expects and assigns
 * it. Both reads use !!, so those fields must be set before either inject method is called. The V2
 * view gets a view model factory and an error navigator, while the original view gets only a
 * factory, through a property with a different name.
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
import co.fentetia.atlas.cashout.LpsCashoutFlowImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.GetDisbursementStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardComponent
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentView
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentViewV2
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardViewModelV2Impl_Factory
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCashOutHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementCardV2ViewStateMapperImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.LpsDisbursementHomeCardEventUseCaseImpl_Factory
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
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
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
 * Has no constructor parameters and checks nothing when it is built, so an instance can be created
 * empty and works only once outside code has written the fields below.
 */
internal class `DaggerAppInitializerComponent$LpsDisbursementCardComponent_128d940bImpl` : LpsDisbursementCardComponent {
  // Bindings are assigned from outside; only the view model factory and the error navigator are read here.
  @JvmField var attributionInteractorProvider: AttributionInteractorImpl_Factory? = null
  @JvmField var talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory? = null
  @JvmField var updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory? = null
  /**
   * Fields typed i_2<*> or e_2<*> use a star projection, so the compiler does not know their type
   * argument. A value read from such a field gets a usable type only through an explicit cast, as
   * in the inject methods below.
   */
  @JvmField var providerAfterUpdateSardineSdkFlow: i_2<*>? = null
  /**
   * A concretely typed field like this one can hold only that exact factory class, unlike the
   * star-projected fields, which accept any type argument.
   */
  @JvmField var biometricKeystoreManagerProvider: BiometricKeystoreManagerImpl_Factory? = null
  @JvmField var biometricCheckerProvider: BiometricCheckerImpl_Factory? = null
  @JvmField var checkDeviceBiometricStatusUseCaseProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory? = null
  @JvmField var postAuthNavigationDestinationUseCaseProvider: PostAuthNavigationDestinationUseCaseImpl_Factory? = null
  /**
   * The crypto wallet factories are grouped here: data sources, then request mapper and
   * repository, then the two wallet use cases. Declaration order has no runtime effect, because
   * every initializer is the same null constant.
   */
  @JvmField var cryptoWalletRemoteDataSourceProvider: CryptoWalletRemoteDataSourceImpl_Factory? = null
  @JvmField var blockchainRemoteDataSourceProvider: BlockchainRemoteDataSourceImpl_Factory? = null
  @JvmField var cryptoLocalDataSourceProvider: CryptoLocalDataSourceImpl_Factory? = null
  @JvmField var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory? = null
  @JvmField var cryptoWalletRepoProvider: CryptoWalletRepoImpl_Factory? = null
  @JvmField var getWalletDetailsUseCaseProvider: GetWalletDetailsUseCaseImpl_Factory? = null
  @JvmField var recoverWalletIfNecessaryUseCaseProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory? = null
  @JvmField var isDefaultBiometricEnrollmentEnabledUseCaseProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory? = null
  @JvmField var authViewModelProvider: AuthViewModelImpl_Factory? = null
  /**
   * The two coroutine auth API factories are separate bindings, one named for authenticated calls,
   * even though both factory types come from AtlasAuthServiceModule, so each must be assigned on
   * its own.
   */
  @JvmField var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory? = null
  @JvmField var provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory? = null
  @JvmField var attributionDeviceDataFactoryProvider: AttributionDeviceDataFactoryImpl_Factory? = null
  @JvmField var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory? = null
  @JvmField var coroutineAuthRemoteDataSourceProvider: CoroutineAuthRemoteDataSourceImpl_Factory? = null
  @JvmField var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory? = null
  @JvmField var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory? = null
  @JvmField var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory? = null
  @JvmField var coroutineAuthRepoProvider: CoroutineAuthRepoImpl_Factory? = null
  @JvmField var coroutineRequestResetPinUseCaseProvider: CoroutineRequestResetPinUseCaseImpl_Factory? = null
  @JvmField var getRecaptchaTokenUseCaseProvider: GetRecaptchaTokenUseCaseImpl_Factory? = null
  @JvmField var recaptchaVerifyRepoProvider: RecaptchaVerifyRepoImpl_Factory? = null
  @JvmField var getPhoneNumberUseCaseProvider: GetPhoneNumberUseCaseImpl_Factory? = null
  /**
   * The Sardine key factories are spread over the list. updateSardineSdkFlowUseCaseProvider sits
   * near the top and deleteSardineKeyUseCaseProvider near the sign-up group, so find them by name
   * rather than by position when changing them.
   */
  @JvmField var updateSardineSdkSessionKeyUseCaseProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory? = null
  @JvmField var getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory? = null
  @JvmField var verifyRecaptchaUseCaseProvider: VerifyRecaptchaUseCaseImpl_Factory? = null
  @JvmField var requestResetPinUseCaseProvider: RequestResetPinUseCaseImpl_Factory? = null
  @JvmField var handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory? = null
  /**
   * Each providerAfter field is declared next to the factory field whose name it shares, but
   * nothing in this class links the two. Any relation between them is set only by the code that
   * assigns them.
   */
  @JvmField var accountHelperViewModelProvider: AccountHelperViewModelImpl_Factory? = null
  @JvmField var providerAfterAccountHelperViewModel: i_2<*>? = null
  @JvmField var authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory? = null
  @JvmField var zendeskIdentityFactoryProvider: ZendeskIdentityFactoryImpl_Factory? = null
  @JvmField var providerAfterZendeskIdentityFactory: i_2<*>? = null
  @JvmField var setPinUseCaseProvider: SetPinUseCaseImpl_Factory? = null
  @JvmField var confirmPinAmplitudeAnalyticsProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory? = null
  /**
   * The LPS account and repayment use case factories form one run of fields, from the one-draw
   * repayment schedule through account get, create and sync.
   */
  @JvmField var getOneDrawDrawnRepaymentScheduleUseCaseProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory? = null
  @JvmField var getDrawnAccountWithRepaymentScheduleUseCaseProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory? = null
  @JvmField var getLpsRepaymentInformationUseCaseProvider: GetLpsRepaymentInformationUseCaseImpl_Factory? = null
  @JvmField var lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory? = null
  @JvmField var lpsCreateAccountUseCaseProvider: LpsCreateAccountUseCaseImpl_Factory? = null
  @JvmField var syncLpsAccountUseCaseProvider: SyncLpsAccountUseCaseImpl_Factory? = null
  @JvmField var enrollBiometricsUseCaseProvider: EnrollBiometricsUseCaseImpl_Factory? = null
  /**
   * The PIN, new-device and security-question view model factories each have their own nullable
   * field. Because the inject methods never read them, leaving any of them null changes nothing in
   * this class.
   */
  @JvmField var confirmPinViewModelProvider: ConfirmPinViewModelImpl_Factory? = null
  @JvmField var simPhoneNumberProvidersProvider: SimPhoneNumberProvidersImpl_Factory? = null
  @JvmField var newDeviceViewModelProvider: NewDeviceViewModelImpl_Factory? = null
  @JvmField var setPinViewModelProvider: SetPinViewModelImpl_Factory? = null
  @JvmField var submitSecurityAnswersUseCaseProvider: SubmitSecurityAnswersUseCaseImpl_Factory? = null
  @JvmField var phoneFormatterProvider: PhoneFormatter_Factory? = null
  @JvmField var forgotPinAmplitudeAnalyticsProvider: ForgotPinAmplitudeAnalyticsImpl_Factory? = null
  @JvmField var securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory? = null
  @JvmField var securityQuestionsLayoutMapperProvider: SecurityQuestionsLayoutMapperImpl_Factory? = null
  @JvmField var securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory? = null
  @JvmField var setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory? = null
  @JvmField var learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory? = null
  @JvmField var permissionsViewModelProvider: PermissionsViewModelImpl_Factory? = null
  @JvmField var requestDeniedMandatoryPermissionsViewModelProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory? = null
  @JvmField var requestMandatoryPermissionsViewModelProvider: RequestMandatoryPermissionsViewModelImpl_Factory? = null
  @JvmField var notificationPermissionViewModelProvider: NotificationPermissionViewModelImpl_Factory? = null
  @JvmField var loginAmplitudeAnalyticsProvider: LoginAmplitudeAnalyticsImpl_Factory? = null
  @JvmField var loginUseCaseProvider: LoginUseCaseImpl_Factory? = null
  @JvmField var loginBrazeAnalyticsProvider: LoginBrazeAnalyticsImpl_Factory? = null
  @JvmField var pinUiStateMapperProvider: PinUiStateMapperImpl_Factory? = null
  @JvmField var configureThirdPartyAppsUseCaseProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory? = null
  @JvmField var hasPermissionsDeniedUseCaseProvider: HasPermissionsDeniedUseCaseImpl_Factory? = null
  @JvmField var biometricAuthRepoProvider: BiometricAuthRepoImpl_Factory? = null
  @JvmField var prepareBiometricAuthenticationUseCaseProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory? = null
  @JvmField var pinViewModelProvider: PinViewModelImpl_Factory? = null
  @JvmField var signUpAmplitudeAnalyticsProvider: SignUpAmplitudeAnalyticsImpl_Factory? = null
  @JvmField var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory? = null
  @JvmField var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory? = null
  @JvmField var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory? = null
  @JvmField var authDataSourceProvider: AuthDataSource_Factory? = null
  /**
   * This field holds a config-provider module factory rather than a class factory.
   * authConfigProvider, securityQuestionsFragmentConfigProvider and splashConfigProvider are the
   * same kind.
   */
  @JvmField var shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory? = null
  @JvmField var atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory? = null
  @JvmField var phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalyticsImpl_Factory? = null
  @JvmField var deleteSardineKeyUseCaseProvider: DeleteSardineKeyUseCaseImpl_Factory? = null
  @JvmField var registerUserWithRecaptchaUseCaseProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory? = null
  @JvmField var providerAfterRegisterUserWithRecaptcha: i_2<*>? = null
  /**
   * The sign-up error mapper has a plain and a V5 factory, just as the register request has
   * atlasRegisterUserRequestFactoryProvider and atlasRegisterUserV5RequestFactoryProvider. Each
   * version is a separate field and must be assigned on its own.
   */
  @JvmField var signUpErrorMapperProvider: SignUpErrorMapperImpl_Factory? = null
  @JvmField var signUpErrorMapperV5Provider: SignUpErrorMapperV5Impl_Factory? = null
  @JvmField var signUpViewModelProvider: SignUpViewModelImpl_Factory? = null
  @JvmField var providerAfterSignUpViewModel: i_2<*>? = null
  @JvmField var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory? = null
  @JvmField var splashViewModelProvider: SplashViewModelImpl_Factory? = null
  @JvmField var amountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory? = null
  @JvmField var providerAfterAmountDepositedViewModel: i_2<*>? = null
  /**
   * This mapper's companion, the next field, has type e_2<*>, which is a different declared type
   * from the i_2<*> used by most companions, so the two kinds of field are not interchangeable.
   */
  @JvmField var lpsDisbursementCardUiModelMapperProvider: LpsDisbursementCardUiModelMapperImpl_Factory? = null
  @JvmField var factoryAfterLpsDisbursementCardUiModelMapper: e_2<*>? = null
  /**
   * This is the only "Before" companion among the card view model fields, and it is placed ahead
   * of the V1 view model factory it is named for.
   */
  @JvmField var providerBeforeLpsDisbursementCardViewModel: i_2<*>? = null
  /**
   * This field and lpsDisbursementCardViewModelV2Provider hold the factories for the two card view
   * models, but neither is read here. Views reach their view models only through the object
   * returned by viewModelFactoryProvider.
   */
  @JvmField var disbursementCardViewModelProvider: LpsDisbursementCardViewModelImpl_Factory? = null
  @JvmField var getDisbursementStatusUseCaseProvider: GetDisbursementStatusUseCaseImpl_Factory? = null
  @JvmField var lpsDisbursementHomeCardEventUseCaseProvider: LpsDisbursementHomeCardEventUseCaseImpl_Factory? = null
  @JvmField var lpsDisbursementCardV2ViewStateMapperProvider: LpsDisbursementCardV2ViewStateMapperImpl_Factory? = null
  @JvmField var providerAfterLpsDisbursementCardV2ViewStateMapper: i_2<*>? = null
  @JvmField var providerBeforeZendeskPushNotificationsIdsStorage: i_2<*>? = null
  @JvmField var zendeskPushNotificationsIdsStorageProvider: ZendeskPushNotificationsIdsStorage_Factory? = null
  @JvmField var providerAfterZendeskPushNotificationsIdsStorage: i_2<*>? = null
  /**
   * The cash-out bindings come in this order: the TIAB navigator, the card navigator and its
   * companion, the feature flag provider, the cash-out flow and its companion, then the error
   * navigator pair and the cash-out handler.
   */
  @JvmField var cashOutTiabNavigatorProvider: CashOutTiabNavigator_Factory? = null
  @JvmField var lpsDisbursementCardNavigatorProvider: LpsDisbursementCardNavigatorImpl_Factory? = null
  @JvmField var providerAfterLpsDisbursementCardNavigator: i_2<*>? = null
  @JvmField var cashOutTiabFeatureFlagProviderProvider: CashOutTiabFeatureFlagProviderImpl_Factory? = null
  @JvmField var lpsCashoutFlowProvider: LpsCashoutFlowImpl_Factory? = null
  @JvmField var providerAfterLpsCashoutFlow: i_2<*>? = null
  /**
   * injectV2 reads errorNavigatorProvider, not this e_2<*> field. Assigning only this field leaves
   * errorNavigatorProvider null, so injectV2 fails at its !! read.
   */
  @JvmField var factoryBeforeErrorNavigator: e_2<*>? = null
  /**
   * Must be non-null before injectV2 runs, or the !! there throws NullPointerException. Whatever
   * its get() returns must be an ActionableErrorNavigator, or the cast throws ClassCastException.
   */
  @JvmField var errorNavigatorProvider: i_2<*>? = null
  @JvmField var lpsDisbursementCashOutHandlerProvider: LpsDisbursementCashOutHandlerImpl_Factory? = null
  @JvmField var lpsDisbursementCardViewModelV2Provider: LpsDisbursementCardViewModelV2Impl_Factory? = null
  /**
   * Both inject methods read this field, so it must be assigned before either is called. If it is
   * null, the !! throws NullPointerException before any view property is set.
   */
  @JvmField var viewModelFactoryProvider: i_2<*>? = null

  /**
   * The factory is read and assigned first. If errorNavigatorProvider is null, the exception comes
   * after view.viewModelFactory is already set, leaving the view with a factory but no error
   * navigator.
   */
  override fun injectV2(view: LpsDisbursementCardContentViewV2): Unit {
    // get() is called on every injection, so each view receives whatever the binding returns at
    // that moment. The as cast throws ClassCastException if that object is not a
    // ViewModelProvider.Factory.
    view.viewModelFactory = viewModelFactoryProvider!!.get() as ViewModelProvider.Factory
    // This is the only place an error navigator is assigned. The original content view gets none
    // from this component.
    view.errorNavigator = errorNavigatorProvider!!.get() as ActionableErrorNavigator
  }

  /**
   * The original view takes only a view model factory, through a property named factory rather
   * than viewModelFactory. It never reads errorNavigatorProvider, so a null there does not affect
   * this method.
   */
  override fun inject(view: LpsDisbursementCardContentView): Unit {
    // This uses the same field and the same cast as injectV2, so both view versions draw their
    // factory from the one viewModelFactoryProvider binding.
    view.factory = viewModelFactoryProvider!!.get() as ViewModelProvider.Factory
  }

}
