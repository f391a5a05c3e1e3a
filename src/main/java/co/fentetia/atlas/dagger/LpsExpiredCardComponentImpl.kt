/*
 * Holds, as mutable lateinit fields, a large set of factory objects for auth, LPS, survey,
 * consent, crypto, referral and other feature code, and offers one operation, inject, which fills
 * an LpsExpiredV2CardContentView. Nothing in the class assigns any field, so the code that creates
 * the component must set them before use. inject reads only viewModelFactoryProvider and
 * errorNavigatorProvider, calls get() on each, and writes the results into the view's factory and
 * errorNavigator properties. Calling inject before those two fields are set throws
 * UninitializedPropertyAccessException.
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
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardComponent
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.expired.v2.LpsExpiredV2CardContentView
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCaseImpl_Factory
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
 * Has no constructor parameters and no init block, so a new instance starts with every field unset
 * and becomes usable only after its creator assigns the fields that inject reads. The class is
 * internal and the fields keep default visibility, so any code in the same module can assign or
 * reassign them. inject always uses the values present at the moment it runs.
 */
internal class LpsExpiredCardComponentImpl : LpsExpiredCardComponent {
    /**
     * Declaration order carries no meaning here: no field has an initializer and the class body
     * runs no code, so moving fields around changes nothing at runtime. Each lateinit field is
     * non-null and of a non-primitive type, so it can only be left unset or hold a real instance.
     * Reading any of them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
    lateinit var authDataSourceProvider: AuthDataSource_Factory
    lateinit var getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
    /**
     * Typed as a concrete factory class rather than an interface, so only an instance of that
     * class, or of a subclass if it allows one, can be stored. The same holds for every field here
     * whose type name ends in Factory.
     */
    lateinit var provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    lateinit var recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
    lateinit var atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
    lateinit var getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
    lateinit var phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory
    lateinit var updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    lateinit var deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
    lateinit var getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
    lateinit var registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
    lateinit var verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
    /**
     * Star-projected, like every i_2 and e_2 field except viewModelFactoryProvider and
     * errorNavigatorProvider. The field accepts an instance with any type argument, but a value
     * read from it through the type parameter is typed only by that parameter's bound. A caller
     * must therefore cast it before using it as a specific type.
     */
    lateinit var registerUserScopedProvider: i_2<*>
    lateinit var requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
    /**
     * The plain and V5 sign-up error mappers sit in separate fields; assigning one never fills or
     * replaces the other.
     */
    lateinit var signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
    lateinit var handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
    lateinit var signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
    lateinit var accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
    lateinit var signUpViewModelImplProvider: SignUpViewModelImpl_Factory
    /**
     * Like the other fields whose names end in ScopedProvider, this one sits beside a factory
     * field with a matching name prefix, here accountHelperViewModelImplProvider. The class keeps
     * no link between the two: each is assigned on its own, and setting one neither sets nor
     * checks the other.
     */
    lateinit var accountHelperScopedProvider: i_2<*>
    lateinit var signUpScopedProvider: i_2<*>
    lateinit var provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
    lateinit var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
    lateinit var zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
    lateinit var splashViewModelImplProvider: SplashViewModelImpl_Factory
    lateinit var zendeskIdentityScopedProvider: i_2<*>
    lateinit var amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
    lateinit var setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
    lateinit var surveyRepoImplProvider: SurveyRepoImpl_Factory
    lateinit var confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
    lateinit var cascadingDropdownRemoteDataSourceImplProvider: CascadingDropdownRemoteDataSourceImpl_Factory
    lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
    lateinit var surveyInteractorImplProvider: SurveyInteractorImpl_Factory
    lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
    lateinit var surveyInteractorInstanceProvider: e_2<*>
    lateinit var getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
    lateinit var surveyScopedProvider: i_2<*>
    lateinit var lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
    lateinit var surveyNavigatorImplProvider: SurveyNavigatorImpl_Factory
    lateinit var lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
    lateinit var lpsPurposeSurveyNavigatorImplProvider: LpsPurposeSurveyNavigatorImpl_Factory
    lateinit var syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
    lateinit var lpsSurveyTypeCheckerUseCaseImplProvider: LpsSurveyTypeCheckerUseCaseImpl_Factory
    lateinit var enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
    lateinit var lpsCheckForLastSurveyUseCaseImplProvider: LpsCheckForLastSurveyUseCaseImpl_Factory
    lateinit var confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
    lateinit var consentDataSourceProvider: ConsentDataSource_Factory
    lateinit var simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
    lateinit var lpsCheckConsentRequiredUseCaseImplProvider: LpsCheckConsentRequiredUseCaseImpl_Factory
    lateinit var newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
    lateinit var consentLauncherLpsImplProvider: ConsentLauncherLpsImpl_Factory
    lateinit var attributionInteractorImplProvider: AttributionInteractorImpl_Factory
    lateinit var setPinViewModelImplProvider: SetPinViewModelImpl_Factory
    lateinit var uploadDocumentsIfRequiredImplProvider: UploadDocumentsIfRequiredImpl_Factory
    lateinit var talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
    lateinit var submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory
    lateinit var lpsStartApplicationUseCaseImplProvider: LpsStartApplicationUseCaseImpl_Factory
    lateinit var updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
    lateinit var phoneFormatterProvider: PhoneFormatter_Factory
    /**
     * Setting this field alone does not change what the card view receives, because inject hands
     * the view the result of viewModelFactoryProvider.get() and never reads this field.
     */
    lateinit var lpsExpiredCardViewModelImplProvider: LpsExpiredCardViewModelImpl_Factory
    lateinit var sardineSdkFlowScopedProvider: i_2<*>
    lateinit var forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
    /**
     * This field keeps its type argument ViewModelProvider.Factory, unlike the star-projected fields, so inject can
     * assign the result of get() straight to view.factory without a cast. Changing it to i_2<*>
     * would stop that assignment from compiling.
     */
    lateinit var viewModelFactoryProvider: i_2<ViewModelProvider.Factory>
    lateinit var biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
    lateinit var provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
    /**
     * Shares the card's name but plays no part in inject, so changing what an injected view ends
     * up with means changing viewModelFactoryProvider or errorNavigatorProvider instead.
     */
    lateinit var lpsExpiredCardScopedProvider: i_2<*>
    lateinit var biometricCheckerImplProvider: BiometricCheckerImpl_Factory
    lateinit var securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory
    /**
     * Distinct from errorNavigatorProvider below: this field is star-projected, and inject reads
     * only errorNavigatorProvider, whose type argument ActionableErrorNavigator is fixed.
     * Assigning or leaving this field unset has no effect on what inject writes into the view.
     */
    lateinit var errorNavigatorSourceProvider: e_2<*>
    lateinit var checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
    lateinit var securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory
    /**
     * Keeps the type argument ActionableErrorNavigator, so inject can assign the value it reads
     * here to view.errorNavigator without a cast. Like viewModelFactoryProvider, it must be
     * assigned before inject runs, or that call throws.
     */
    lateinit var errorNavigatorProvider: i_2<ActionableErrorNavigator>
    lateinit var postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
    lateinit var setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
    lateinit var cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory
    lateinit var learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
    lateinit var blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory
    lateinit var permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
    lateinit var cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
    lateinit var requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
    lateinit var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
    lateinit var requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory
    lateinit var cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
    lateinit var notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory
    lateinit var getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
    lateinit var loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
    lateinit var recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
    lateinit var loginUseCaseImplProvider: LoginUseCaseImpl_Factory
    lateinit var isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    lateinit var loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
    lateinit var authViewModelImplProvider: AuthViewModelImpl_Factory
    lateinit var pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
    lateinit var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    lateinit var configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
    lateinit var provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    lateinit var hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory
    lateinit var attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
    lateinit var biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
    lateinit var atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
    lateinit var prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
    lateinit var coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
    lateinit var pinViewModelImplProvider: PinViewModelImpl_Factory
    lateinit var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
    lateinit var signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory
    lateinit var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
    lateinit var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
    /**
     * The V5 and plain register-user request factories are held side by side; each needs its own
     * assignment.
     */
    lateinit var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
    lateinit var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
    lateinit var coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
    /**
     * Last of the stored factories. The class never reads a field while others are being assigned,
     * so the fields can be set in any order; only the two read by inject must be set before inject
     * is called.
     */
    lateinit var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

    /**
     * Writes two properties on the given view and returns nothing. The view is not stored, so the
     * component keeps no reference to it. Calling inject again on the same view calls get() on
     * both fields again and overwrites what the earlier call wrote. Calling it on several views
     * fills each of them the same way.
     */
    override fun inject(view: LpsExpiredV2CardContentView) {
        // Runs first, so if errorNavigatorProvider is still unset, the exception thrown by the
        // next line leaves the view with factory assigned and errorNavigator untouched. Swapping
        // the two lines would reverse which property is left set.
        view.factory = viewModelFactoryProvider.get()
        // Reads the typed errorNavigatorProvider, not the star-projected
        // errorNavigatorSourceProvider, so only the former must be set for this line to succeed.
        view.errorNavigator = errorNavigatorProvider.get()
    }
}
