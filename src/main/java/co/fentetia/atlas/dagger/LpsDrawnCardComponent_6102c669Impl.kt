/*
 * Fills the members of the drawn-card and PTP card content views by reading values from provider
 * fields and building some collaborators on the spot. Both inject methods read the same
 * viewModelFactoryProvider and errorNavigatorProvider and cast each result to the type the member
 * injector expects. Each method then hands the view a payment navigation handler built by
 * createPaymentNavigationHandler, which reads activityProvider twice per call. Every field is
 * lateinit, so the setup code must assign the providers an inject method reads before calling that
 * method; otherwise Kotlin throws UninitializedPropertyAccessException at the first unassigned
 * read.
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
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl_Factory
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardComponent
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardContentView
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardContentView_MembersInjector
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountBreakdownInformationMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountExtraInfoMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelDueDateInformationMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelInstallmentsMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnDueDateInformationOneDrawMapperImpl_Factory
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardUiModelMapperOneDrawImpl_Factory
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardContentView
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardContentView_MembersInjector
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardViewModelImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionReporterUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.ptp.cards.presentation.PtpLoanCardContentFactoryImpl
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.InstanceFactory
import ns.Provider2

/**
 * Generated subcomponent that injects the LPS drawn card and PTP card content views.
 */
internal class LpsDrawnCardComponent_6102c669Impl : LpsDrawnCardComponent {
    /**
     * Like every field in this list, this is a lateinit reference with no initial value. Reading
     * it before something assigns it throws UninitializedPropertyAccessException rather than
     * yielding null.
     */
    lateinit var coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

    lateinit var authDataSource: AuthDataSource_Factory

    lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

    lateinit var shouldSendPromoterPromoCodeSegment: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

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
     * Typed only as Provider2, like activityProvider, viewModelFactoryProvider and
     * errorNavigatorProvider, rather than as a specific factory class. Code reading such a field
     * has to cast the get() result, as the inject methods below do for their providers.
     */
    lateinit var registerUserScopedProvider: Provider2

    lateinit var requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory

    lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

    lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

    lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

    lateinit var accountHelperViewModel: AccountHelperViewModelImpl_Factory

    lateinit var signUpViewModel: SignUpViewModelImpl_Factory

    lateinit var accountHelperScopedProvider: Provider2

    lateinit var signUpScopedProvider: Provider2

    lateinit var authConfig: AuthConfigProviderModule_ProvideAuthConfigFactory

    lateinit var splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory

    lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

    lateinit var splashViewModel: SplashViewModelImpl_Factory

    lateinit var zendeskIdentityScopedProvider: Provider2

    lateinit var amountDepositedViewModel: AmountDepositedViewModelImpl_Factory

    lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

    lateinit var lpsDrawnUiConfig: LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory

    lateinit var confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory

    lateinit var lpsDrawnUiModelAmountMapper: LpsDrawnUiModelAmountMapperImpl_Factory

    lateinit var getOneDrawDrawnRepaymentScheduleUseCase: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

    lateinit var lpsDrawnUiModelAmountExtraInfoMapper: LpsDrawnUiModelAmountExtraInfoMapperImpl_Factory

    lateinit var getDrawnAccountWithRepaymentScheduleUseCase: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

    lateinit var lpsDrawnUiModelAmountBreakdownInformationMapper: LpsDrawnUiModelAmountBreakdownInformationMapperImpl_Factory

    lateinit var getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory

    lateinit var lpsDrawnDueDateInformationOneDrawMapper: LpsDrawnDueDateInformationOneDrawMapperImpl_Factory

    lateinit var lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory

    lateinit var lpsDrawnUiModelDueDateInformationMapper: LpsDrawnUiModelDueDateInformationMapperImpl_Factory

    lateinit var lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory

    lateinit var lpsDrawnUiModelInstallmentsMapper: LpsDrawnUiModelInstallmentsMapperImpl_Factory

    lateinit var syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory

    lateinit var lpsDrawnUiModelMapper: LpsDrawnUiModelMapperImpl_Factory

    lateinit var enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory

    lateinit var ciTiabFeatureProviderMode: CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory

    lateinit var confirmPinViewModel: ConfirmPinViewModelImpl_Factory

    lateinit var cashInExperimentsRepo: CashInExperimentsRepoImpl_Factory

    lateinit var simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory

    lateinit var isCiTiabEnabledUseCase: IsCiTiabEnabledUseCaseImpl_Factory

    lateinit var newDeviceViewModel: NewDeviceViewModelImpl_Factory

    lateinit var cashInDestinationUseCase: CashInDestinationUseCaseImpl_Factory

    lateinit var attributionInteractor: AttributionInteractorImpl_Factory

    lateinit var setPinViewModel: SetPinViewModelImpl_Factory

    lateinit var paymentChannelTypeMapper: PaymentChannelTypeMapperImpl_Factory

    lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory

    lateinit var submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory

    lateinit var paymentRemoteDataSource: PaymentRemoteDataSourceImpl_Factory

    lateinit var updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory

    lateinit var phoneFormatter: PhoneFormatter_Factory

    lateinit var paymentChannelsResponseMapper: PaymentChannelsResponseMapper_Factory

    lateinit var sardineFlowScopedProvider: Provider2

    lateinit var forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory

    lateinit var paymentChannelTypeMxMapper: PaymentChannelTypeMxMapperImpl_Factory

    lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

    lateinit var securityQuestionsFragmentConfig: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

    lateinit var paymentChannelTypePhMapper: PaymentChannelTypePhMapperImpl_Factory

    lateinit var biometricChecker: BiometricCheckerImpl_Factory

    lateinit var securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory

    lateinit var paymentRepoAtlas: PaymentRepoAtlas_Factory

    lateinit var checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory

    lateinit var securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory

    lateinit var fetchAvailablePaymentChannelsUseCase: FetchAvailablePaymentChannelsUseCaseImpl_Factory

    lateinit var postAuthNavigationDestinationUseCase: PostAuthNavigationDestinationUseCaseImpl_Factory

    lateinit var setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory

    lateinit var fetchPaymentChannelDetailsV2UseCase: FetchPaymentChannelDetailsV2UseCaseImpl_Factory

    lateinit var cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory

    lateinit var learnMoreViewModel: LearnMoreViewModelImpl_Factory

    /**
     * One of two InstanceFactory fields, with cardInstanceFactory further down. They are separate
     * lateinit references, so assigning one leaves the other unassigned.
     */
    lateinit var componentInstanceFactory: InstanceFactory

    lateinit var blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory

    lateinit var permissionsViewModel: PermissionsViewModelImpl_Factory

    /**
     * Read only by createPaymentNavigationHandler, which casts each get() result to Activity. A
     * value that is not an Activity makes that cast throw ClassCastException during view
     * injection, and a null result also throws because the cast is to a non-null type.
     */
    lateinit var activityProvider: Provider2

    lateinit var cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory

    lateinit var requestDeniedMandatoryPermissionsViewModel: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

    lateinit var lpsPaymentHooks: LpsPaymentHooksImpl_Factory

    lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory

    lateinit var requestMandatoryPermissionsViewModel: RequestMandatoryPermissionsViewModelImpl_Factory

    lateinit var lpsServiceInterruptionReporterUseCase: LpsServiceInterruptionReporterUseCaseImpl_Factory

    lateinit var cryptoWalletRepo: CryptoWalletRepoImpl_Factory

    lateinit var notificationPermissionViewModel: NotificationPermissionViewModelImpl_Factory

    lateinit var lpsMakePaymentHandler: LpsMakePaymentHandlerImpl_Factory

    lateinit var getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory

    lateinit var loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory

    lateinit var lpsNeedHelpWithPaymentHandler: LpsNeedHelpWithPaymentHandlerImpl_Factory

    lateinit var recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory

    lateinit var loginUseCase: LoginUseCaseImpl_Factory

    lateinit var lpsDrawnCardViewModel: LpsDrawnCardViewModelImpl_Factory

    lateinit var isDefaultBiometricEnrollmentEnabledUseCase: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

    lateinit var loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory

    lateinit var creditDetailsNavigator: CreditDetailsNavigatorImpl_Factory

    lateinit var authViewModel: AuthViewModelImpl_Factory

    lateinit var pinUiStateMapper: PinUiStateMapperImpl_Factory

    lateinit var lpsLineDetailsNavigator: LpsLineDetailsNavigatorImpl_Factory

    lateinit var coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

    lateinit var configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory

    lateinit var lpsLineDetailsHomeCardUiModelMapper: LpsLineDetailsHomeCardUiModelMapperOneDrawImpl_Factory

    lateinit var coroutineAuthAuthenticatedApi: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

    lateinit var hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory

    lateinit var lpsLineDetailsHomeCardViewModel: LpsLineDetailsHomeCardViewModelImpl_Factory

    lateinit var attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

    lateinit var biometricAuthRepo: BiometricAuthRepoImpl_Factory

    lateinit var lpsPtpCardViewModel: LpsPtpCardViewModelImpl_Factory

    lateinit var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

    lateinit var prepareBiometricAuthenticationUseCase: PrepareBiometricAuthenticationUseCaseImpl_Factory

    /**
     * Shared by both inject methods; each reads it once per call and casts the result to
     * ViewModelProvider.Factory. Injecting one drawn-card view and one PTP view therefore calls
     * get() twice. Both views end up with the same factory only if this provider returns the same
     * instance on repeated calls.
     */
    lateinit var viewModelFactoryProvider: Provider2

    lateinit var coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory

    lateinit var pinViewModel: PinViewModelImpl_Factory

    lateinit var cardInstanceFactory: InstanceFactory

    lateinit var verifySelfieAuthResponseToDomainMapper: VerifySelfieAuthResponseToDomainMapper_Factory

    lateinit var signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory

    /**
     * Read once by each inject method and cast to ActionableErrorNavigator. The drawn-card and PTP
     * views get separate get() results, so whether they share a navigator depends on what this
     * provider returns, not on this class.
     */
    lateinit var errorNavigatorProvider: Provider2

    lateinit var resetPinResponseToDomainMapper: ResetPinResponseToDomainMapper_Factory

    lateinit var atlasAuthService: AtlasAuthServiceModule_ProvideAuthServiceFactory

    lateinit var atlasRegisterUserV5Request: AtlasRegisterUserV5Request_Factory_Factory

    lateinit var atlasAuthUserService: AtlasAuthServiceModule_ProvideUserServiceFactory

    lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

    lateinit var atlasRegisterUserRequest: AtlasRegisterUserRequest_Factory_Factory

    /**
     * Builds a new LpsPaymentNavigationHandlerImpl on every call instead of caching one. Each
     * injected view thus receives its own handler and its own pair of navigators. Because the
     * method reads activityProvider, it throws if that field is unassigned or its value is not an
     * Activity.
     */
    fun createPaymentNavigationHandler(): LpsPaymentNavigationHandlerImpl {
        // activityProvider.get() runs once for the cash-in amount navigator and once for the
        // repayment navigator, so there are two reads per handler. The two navigators hold the
        // same Activity only if the provider returns the same object both times. Both named
        // arguments are built before the handler constructor runs, so a failing cast leaves no
        // handler created.
        return LpsPaymentNavigationHandlerImpl(enterCashInAmountNavigator = EnterCashInAmountNavigatorImpl(activity = activityProvider.get() as Activity), lpsRepaymentNavigator = LpsRepaymentNavigatorImpl(activity = activityProvider.get() as Activity))
    }

    /**
     * Sets three members on the drawn-card view in a fixed order: view-model factory, error
     * navigator, then payment navigation handler. Each step runs only after the previous one
     * returns. If a later read throws, the view is left partly injected. For example, with
     * errorNavigatorProvider unassigned, the factory is already set when the exception propagates
     * and the handler never is.
     */
    override fun injectDrawnCardContentView(`instance`: LpsDrawnCardContentView) {
        // Casting to ViewModelProvider.Factory here means a provider value of another type fails
        // at injection time with ClassCastException rather than later, when the view first uses
        // the factory.
        LpsDrawnCardContentView_MembersInjector.Companion.injectFactory(`instance`, factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory)
        // Same error-navigator source and cast as in the PTP path. A failure here stops the method
        // before any payment navigation handler is built, so activityProvider is not read.
        LpsDrawnCardContentView_MembersInjector.Companion.injectErrorNavigator(`instance`, errorNavigator = errorNavigatorProvider.get() as ActionableErrorNavigator)
        // Calls createPaymentNavigationHandler instead of reading a held field, so each drawn-card
        // injection triggers two activityProvider reads and creates three new objects: the handler
        // and its two navigators.
        LpsDrawnCardContentView_MembersInjector.Companion.injectLpsPaymentNavigationHandler(`instance`, lpsPaymentNavigationHandler = createPaymentNavigationHandler())
    }

    /**
     * Sets four members on the PTP view: view-model factory, content factory, error navigator and
     * payment navigation handler. It uses the same provider reads and handler builder as the
     * drawn-card path and adds only the content factory. As in that path, a throw partway leaves
     * the earlier members set and the later ones unset.
     */
    override fun injectPtpCardContentView(`instance`: LpsPtpCardContentView) {
        // The same viewModelFactoryProvider feeds the drawn-card view, but the PTP member injector
        // names this member viewModelFactory. The cast to ViewModelProvider.Factory applies in the
        // same way.
        LpsPtpCardContentView_MembersInjector.Companion.injectViewModelFactory(`instance`, viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory)
        // PtpLoanCardContentFactoryImpl is constructed here with no arguments. None of this
        // component's fields feed it, and each PTP view gets its own new instance. This step
        // cannot fail from an unassigned field, so a failure in this method comes from the
        // provider reads before or after it.
        LpsPtpCardContentView_MembersInjector.Companion.injectContentFactory(`instance`, contentFactory = PtpLoanCardContentFactoryImpl())
        // Runs after the content factory is set. If errorNavigatorProvider is unassigned or
        // returns a non-ActionableErrorNavigator value, the PTP view keeps its factories but gets
        // neither error navigator nor payment handler.
        LpsPtpCardContentView_MembersInjector.Companion.injectErrorNavigator(`instance`, errorNavigator = errorNavigatorProvider.get() as ActionableErrorNavigator)
        // Uses the same builder as the drawn-card path. Injecting one drawn-card view and one PTP
        // view therefore creates two independent handlers and reads activityProvider four times in
        // total, two per handler.
        LpsPtpCardContentView_MembersInjector.Companion.injectLpsPaymentNavigationHandler(`instance`, lpsPaymentNavigationHandler = createPaymentNavigationHandler())
    }
}
