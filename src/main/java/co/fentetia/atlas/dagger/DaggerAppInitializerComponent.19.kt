/*
 * Builds the dependency components used by LPS card screens, all from one shared
 * AppInitializerComponentImpl. LpsCardComponent_c4e17fafFactory stores that app component. On each
 * create call it passes the app component, a new set of module objects and the caller's fragment
 * manager and lifecycle owner to LpsCardComponent_c4e17fafImpl.
 * LpsClosedCardComponent_0708c7beImpl is a holder of mutable, nullable provider slots, each of
 * which stays null until something assigns it. Its inject method reads only
 * viewModelFactoryProvider, so that slot must be filled before any LpsClosedCardContentView is
 * injected; data then flows one way, from that provider's get() result into the view's factory
 * property.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.lifecycle.LifecycleOwner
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
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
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
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardComponent
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardContentView
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.closed.mapper.LpsClosedCardUiModelImpl_Factory
import co.fentetia.atlas.lps.cards.lpscard.LpsCardComponent
import co.fentetia.atlas.lps.cards.lpscard.LpsCardStandard
import co.fentetia.atlas.lps.cards.lpscard.LpsCardViewStateProviderModule
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.InstanceFactory
import ns.Provider2

/**
 * The private constructor stops code outside this class from creating an instance, and the class
 * body holds nothing but nested classes. Neither nested class is marked inner, so neither keeps a
 * reference to an outer instance, and both can be built without one.
 */
class DaggerAppInitializerComponent private constructor() {

  private class LpsCardComponent_c4e17fafFactory constructor(
    @JvmField val appComponent: AppInitializerComponentImpl) : LpsCardComponent.Factory {
    /**
     * Each call returns a new LpsCardComponent_c4e17fafImpl and nothing is cached. Two calls with
     * the same fragment manager and lifecycle owner therefore still yield two separate components.
     * The arguments are forwarded by position, so their order here must match the parameter order
     * of that constructor exactly; swapping two arguments of the same type would compile but wire
     * the wrong object.
     */
    override fun create(fragmentManager: m0, lifecycleOwner: LifecycleOwner,
        standard: LpsCardStandard?): LpsCardComponent {
      // Every module object is created inside this call, so two components from separate create
      // calls never share a module instance; only appComponent is common to all of them. For
      // example, calling create twice builds two AtlasAuthServiceModule objects and two
      // CashInModule objects, but both components point at the same appComponent. The fragment
      // manager and lifecycle owner go last, after the twelve modules.
      return LpsCardComponent_c4e17fafImpl(appComponent, AtlasAuthServiceModule(), AttributionApiModule(0),
          RecaptchaVerifyServiceModule(0), ConsentModule(0), ThirdPartyModule(),
          CashOutDomainConfigModule(0), CashInModule(), CrossmintApiModule(0), CryptoConfigModule(0),
          CryptoWalletApiModule(0), LpsCardViewStateProviderModule(), fragmentManager,
          lifecycleOwner)
    }
  }

  /**
   * Takes no constructor parameters, so a new instance starts with every provider slot set to
   * null. It depends on outside code assigning the slots it needs before use. Its single override
   * is inject, which is how it fulfils LpsClosedCardComponent.
   */
  private class LpsClosedCardComponent_0708c7beImpl : LpsClosedCardComponent {
    @JvmField var coroutineRequestResetPinUseCaseProvider: CoroutineRequestResetPinUseCaseImpl_Factory? = null

    @JvmField var authDataSourceProvider: AuthDataSource_Factory? = null

    @JvmField var getRecaptchaTokenUseCaseProvider: GetRecaptchaTokenUseCaseImpl_Factory? = null

    /**
     * Typed with the concrete module factory class rather than a shared provider interface. Only
     * an instance of that exact factory type can be stored here, so a Provider2 from a
     * neighbouring slot cannot be assigned to it.
     */
    @JvmField var provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory? = null

    @JvmField var recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory? = null

    @JvmField var atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory? = null

    @JvmField var getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory? = null

    @JvmField var phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory? = null

    @JvmField var updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory? = null

    @JvmField var deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory? = null

    @JvmField var getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory? = null

    @JvmField var registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory? = null

    @JvmField var verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory? = null

    /**
     * Unlike the concrete-typed slots around it, this one is typed as Provider2. Any Provider2
     * implementation can therefore fill it, and whatever reads it gets back an untyped value that
     * needs a cast, as inject does for viewModelFactoryProvider.
     */
    @JvmField var registerUserUseCaseProvider: Provider2? = null

    @JvmField var requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory? = null

    @JvmField var signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory? = null

    @JvmField var handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory? = null

    @JvmField var signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory? = null

    @JvmField var accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory? = null

    @JvmField var signUpViewModelImplProvider: SignUpViewModelImpl_Factory? = null

    /**
     * Kept apart from accountHelperViewModelImplProvider above, and the two have different types.
     * Assigning one therefore never fills the other; each has to be set on its own.
     */
    @JvmField var accountHelperViewModelProvider: Provider2? = null

    /**
     * Same pairing as the slot above: this Provider2 slot and signUpViewModelImplProvider are
     * independent fields, so a null here is not resolved by a value in the concrete-typed slot.
     */
    @JvmField var signUpViewModelProvider: Provider2? = null

    /**
     * The two configuration slots here hold module factory types, not implementation factories,
     * and are kept apart from the view-model slots even though the names of both groups end in
     * Provider.
     */
    @JvmField var provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory? = null

    @JvmField var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory? = null

    @JvmField var zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory? = null

    @JvmField var splashViewModelImplProvider: SplashViewModelImpl_Factory? = null

    /**
     * Separate from zendeskIdentityFactoryImplProvider and typed as Provider2, so the two can hold
     * unrelated objects. Nothing in this class forces them to agree.
     */
    @JvmField var zendeskIdentityProvider: Provider2? = null

    @JvmField var amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory? = null

    @JvmField var setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory? = null

    @JvmField var lpsClosedCardUiModelImplProvider: LpsClosedCardUiModelImpl_Factory? = null

    @JvmField var confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory? = null

    @JvmField var surveyRepoImplProvider: SurveyRepoImpl_Factory? = null

    @JvmField var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory? = null

    @JvmField var cascadingDropdownRemoteDataSourceImplProvider: CascadingDropdownRemoteDataSourceImpl_Factory? = null

    @JvmField var getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory? = null

    @JvmField var surveyInteractorImplProvider: SurveyInteractorImpl_Factory? = null

    @JvmField var getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory? = null

    /**
     * Typed as InstanceFactory rather than one of the per-class _Factory types or Provider2. Like
     * the other slots, it defaults to null.
     */
    @JvmField var instanceFactory: InstanceFactory? = null

    @JvmField var lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory? = null

    /**
     * A Provider2 slot next to instanceFactory, with a different declared type. Assigning
     * instanceFactory does not set this field.
     */
    @JvmField var instanceProvider: Provider2? = null

    @JvmField var lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory? = null

    @JvmField var surveyNavigatorImplProvider: SurveyNavigatorImpl_Factory? = null

    @JvmField var syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory? = null

    @JvmField var lpsPurposeSurveyNavigatorImplProvider: LpsPurposeSurveyNavigatorImpl_Factory? = null

    @JvmField var enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory? = null

    @JvmField var lpsSurveyTypeCheckerUseCaseImplProvider: LpsSurveyTypeCheckerUseCaseImpl_Factory? = null

    @JvmField var confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory? = null

    @JvmField var lpsCheckForLastSurveyUseCaseImplProvider: LpsCheckForLastSurveyUseCaseImpl_Factory? = null

    @JvmField var simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory? = null

    @JvmField var consentDataSourceProvider: ConsentDataSource_Factory? = null

    @JvmField var newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory? = null

    @JvmField var lpsCheckConsentRequiredUseCaseImplProvider: LpsCheckConsentRequiredUseCaseImpl_Factory? = null

    @JvmField var attributionInteractorImplProvider: AttributionInteractorImpl_Factory? = null

    @JvmField var setPinViewModelImplProvider: SetPinViewModelImpl_Factory? = null

    @JvmField var consentLauncherLpsImplProvider: ConsentLauncherLpsImpl_Factory? = null

    @JvmField var talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory? = null

    @JvmField var submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory? = null

    @JvmField var uploadDocumentsIfRequiredImplProvider: UploadDocumentsIfRequiredImpl_Factory? = null

    @JvmField var updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory? = null

    @JvmField var phoneFormatterProvider: PhoneFormatter_Factory? = null

    /**
     * Holds the factory type for the closed card's own view model. inject does not read this slot;
     * the view's factory comes only from viewModelFactoryProvider, so filling this field alone
     * leaves inject failing with a NullPointerException.
     */
    @JvmField var lpsClosedCardViewModelImplProvider: LpsClosedCardViewModelImpl_Factory? = null

    /**
     * Another Provider2 slot, separate from updateSardineSdkFlowUseCaseImplProvider above. Each of
     * the two must be assigned on its own.
     */
    @JvmField var sardineSdkFlowProvider: Provider2? = null

    @JvmField var forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory? = null

    /**
     * `inject` reads this field. It must hold a provider whose `get()` returns a `ViewModelProvider.Factory`, or
     * injection fails at the cast.
     */
    @JvmField var viewModelFactoryProvider: Provider2? = null

    @JvmField var biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory? = null

    @JvmField var provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory? = null

    @JvmField var biometricCheckerImplProvider: BiometricCheckerImpl_Factory? = null

    @JvmField var securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory? = null

    @JvmField var checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory? = null

    @JvmField var securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory? = null

    @JvmField var postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory? = null

    @JvmField var setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory? = null

    /**
     * The crypto wallet slots (remote and local data sources, request mapper, repo and use cases)
     * are interleaved with permission and login view-model slots. Grouping does not matter here,
     * since no field refers to another.
     */
    @JvmField var cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory? = null

    @JvmField var learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory? = null

    @JvmField var blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory? = null

    @JvmField var permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory? = null

    @JvmField var cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory? = null

    @JvmField var requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory? = null

    @JvmField var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory? = null

    @JvmField var requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory? = null

    @JvmField var cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory? = null

    @JvmField var notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory? = null

    @JvmField var getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory? = null

    @JvmField var loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory? = null

    @JvmField var recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory? = null

    @JvmField var loginUseCaseImplProvider: LoginUseCaseImpl_Factory? = null

    @JvmField var isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory? = null

    @JvmField var loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory? = null

    @JvmField var authViewModelImplProvider: AuthViewModelImpl_Factory? = null

    @JvmField var pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory? = null

    /**
     * The plain and authenticated API factory slots have different types, so one cannot be
     * assigned to the other, and each stays null until set on its own.
     */
    @JvmField var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory? = null

    @JvmField var configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory? = null

    @JvmField var provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory? = null

    @JvmField var hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory? = null

    @JvmField var attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory? = null

    @JvmField var biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory? = null

    @JvmField var atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory? = null

    @JvmField var prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory? = null

    @JvmField var coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory? = null

    @JvmField var pinViewModelImplProvider: PinViewModelImpl_Factory? = null

    @JvmField var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory? = null

    @JvmField var signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory? = null

    @JvmField var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory? = null

    /**
     * The auth service slot and the user service slot below are distinct module factory types that
     * both come from AtlasAuthServiceModule. Setting one leaves the other null.
     */
    @JvmField var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory? = null

    /**
     * Declared with the type AtlasRegisterUserV5Request_Factory_Factory. It is separate from
     * atlasRegisterUserRequestFactoryProvider at the end of the class, and their types differ, so
     * neither can stand in for the other.
     */
    @JvmField var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory? = null

    @JvmField var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory? = null

    @JvmField var coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory? = null

    @JvmField var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory? = null

    /**
     * inject is the only member this class overrides. It reads one slot and writes one property of
     * the view, factory, so calling it before viewModelFactoryProvider is assigned throws rather
     * than leaving the view half-set.
     */
    override fun inject(view: LpsClosedCardContentView) {
      // The `!!` throws a NullPointerException if `viewModelFactoryProvider` is still null, and
      // the `as` cast throws a ClassCastException if `get()` returns anything other than a `ViewModelProvider.Factory`.
      // The value is fetched and checked before `view` is touched, so if either step throws, the
      // view keeps whatever factory it had before.
      val factory = viewModelFactoryProvider!!.get() as ViewModelProvider.Factory
      // Each call to inject reads viewModelFactoryProvider and calls get() again. Reassigning that
      // slot between calls therefore changes the factory given to views injected afterwards, while
      // views injected earlier keep the one they already received.
      view.factory = factory
    }
  }
}
