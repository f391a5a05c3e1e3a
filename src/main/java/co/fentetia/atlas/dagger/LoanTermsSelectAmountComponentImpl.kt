/*
 * Builds, in its constructor, a graph of factory and provider objects for
 * LoanTermsSelectAmountActivity and then hands pieces of it to that activity. Most leaf
 * dependencies come from appComponent; the rest come from the module objects, the fragment
 * manager, the two activity references and the result launcher passed to the constructor. The init
 * block builds the graph bottom up, from APIs to data sources, repositories, use cases and view
 * model factories. Seventeen view model factories go into a map keyed by view model class, which
 * becomes viewModelFactoryProvider. inject must run after construction; it sets session tracking
 * features, the view model factory, styles config and an experiment provider on the activity it
 * receives.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.auth.activities.AuthViewModel
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper_Factory
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper_Factory
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper_Factory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModel
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModel
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.learn.LearnMoreViewModel
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModel
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.loans.cdd.LoanTermsSelectAmountUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory
import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanTermsSelectAmountUiConfigFactory
import co.fentetia.atlas.loans.splitio.LoanTermsAmountScreenExperimentProviderImpl
import co.fentetia.atlas.loans.splitio.MarketFeedbackPhase1ExperimentProviderImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory
import co.fentetia.loan.domain.ScheduleSmartTipsNotificationsUseCaseImpl_Factory
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl_Factory
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountActivity
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountViewModel
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountViewModelImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectAmountComponent
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorWithResultImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import i.LambdaAdapter
import ns.InstanceFactory
import ns.MapBuilder2
import ns.Provider2
import ns.ScopedProvider
import ns.SingleCheck
import layout.LayoutUtils2

/**
 * The module parameters, fragmentHost and activityResultLauncher are plain constructor parameters,
 * not properties, so they are only usable inside init. The two activity parameters have the same
 * type but are wrapped separately. loanTermsSelectAmountActivity becomes boundActivity and
 * activityInstanceFactory, which feed the logout performer and the loan acceptance navigator.
 * activity becomes activityParamInstanceFactory, which only the error navigator reads.
 * fragmentHost is also read only by the error navigator, and activityResultLauncher only by the
 * loan acceptance navigator.
 */
internal class LoanTermsSelectAmountComponentImpl(val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl, authServiceModule: AtlasAuthServiceModule, attributionApiModule: AttributionApiModule, recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule, thirdPartyModule: ThirdPartyModule, crossmintApiModule: CrossmintApiModule, cryptoConfigModule: CryptoConfigModule, cryptoWalletApiModule: CryptoWalletApiModule, loanTermsSelectAmountActivity: LoanTermsSelectAmountActivity, fragmentHost: FragmentManager, activity: LoanTermsSelectAmountActivity, activityResultLauncher: LambdaAdapter) : LoanTermsSelectAmountComponent {
    /**
     * inject builds ApplyLocaleActivityFeature around this constructor-time activity, while the
     * fields it assigns go onto inject's own argument. If a different instance is passed to
     * inject, the locale feature still follows this one.
     */
    val boundActivity: LoanTermsSelectAmountActivity

    /**
     * Wraps the constructor's loanTermsSelectAmountActivity. Both logoutPerformerProvider and
     * loanAcceptanceNavigatorFactory read this same wrapper, so they are tied to the same
     * activity.
     */
    val activityInstanceFactory: InstanceFactory

    /**
     * Read in two places: inject casts get() to LogoutPerformer for the session tracking listener,
     * and ActionableErrorNavigatorImpl_Factory receives it inside the error navigator chain. Both
     * paths therefore draw on this one provider.
     */
    val logoutPerformerProvider: Provider2

    /**
     * Its only reader in this class is authViewModelFactory.
     */
    val attributionInteractorFactory: AttributionInteractorImpl_Factory

    /**
     * Its only reader in this class is authViewModelFactory.
     */
    val talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory

    /**
     * Its only reader in this class is authViewModelFactory. The sibling session-key use case is a
     * separate field (updateSardineSdkSessionKeyUseCaseFactory), even though both are built from
     * appComponent.sardineSdkProvider.
     */
    val updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory

    /**
     * Shared by three readers: authViewModelFactory and the two third-party-app configuration use
     * cases, the coroutine one inside setPinUseCaseFactory and the one stored in
     * configureThirdPartyAppsUseCaseFactory.
     */
    val thirdPartySdkProvider: Provider2

    /**
     * Four readers: checkDeviceBiometricStatusUseCaseFactory, enrollBiometricsUseCaseFactory and
     * prepareBiometricAuthenticationUseCaseFactory, plus pinViewModelFactory directly. All
     * biometric paths in this graph therefore share one keystore manager factory.
     */
    val biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory

    /**
     * Its only reader is checkDeviceBiometricStatusUseCaseFactory.
     */
    val biometricCheckerFactory: BiometricCheckerImpl_Factory

    /**
     * Read by postAuthNavigationDestinationUseCaseFactory and pinViewModelFactory, and by the
     * CanEnrollBiometrics use case built inline for confirmPinViewModelFactory.
     */
    val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory

    /**
     * Its only reader is authViewModelFactory.
     */
    val postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory

    /**
     * This field and the next four are combined only in cryptoWalletRepoFactory.
     */
    val cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory

    /**
     * Its only reader is cryptoWalletRepoFactory.
     */
    val blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory

    /**
     * Its only reader is cryptoWalletRepoFactory.
     */
    val cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory

    /**
     * Its only reader is cryptoWalletRepoFactory.
     */
    val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory

    /**
     * Read twice: by getWalletDetailsUseCaseFactory and by the RecoverWalletSigner use case built
     * inline for recoverWalletIfNecessaryUseCaseFactory.
     */
    val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory

    /**
     * Its only reader is recoverWalletIfNecessaryUseCaseFactory.
     */
    val getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory

    /**
     * Its only reader is authViewModelFactory. This is the end of the wallet chain that starts at
     * cryptoWalletRemoteDataSourceFactory.
     */
    val recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory

    /**
     * Three readers: authViewModelFactory, the inline CanEnrollBiometrics use case for
     * confirmPinViewModelFactory, and pinViewModelFactory.
     */
    val isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

    /**
     * Registered in the view model map under AuthViewModel.
     */
    val authViewModelFactory: AuthViewModelImpl_Factory

    /**
     * The unauthenticated coroutine auth API. It takes appComponent.authDataConfigFactory, which
     * the authenticated variant below does not. Both are read only by
     * coroutineAuthRemoteDataSourceFactory.
     */
    val coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

    /**
     * The authenticated coroutine auth API. It is built from authServiceModule and the services
     * generator only.
     */
    val coroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

    /**
     * Shared by six readers: the login request provider, the inline set-PIN request provider, the
     * inline recaptcha remote data source, the biometric registration repo,
     * biometricAuthRepoFactory and authDataSourceFactory.
     */
    val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

    /**
     * Its only reader is coroutineAuthRemoteDataSourceFactory.
     */
    val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory

    /**
     * Its only reader is coroutineAuthRepoFactory.
     */
    val coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory

    /**
     * Its only reader is coroutineAuthRepoFactory.
     */
    val verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory

    /**
     * Its only reader is coroutineAuthRepoFactory.
     */
    val resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory

    /**
     * Feeds coroutineAuthRepoFactory. The other register-request factory,
     * atlasRegisterUserRequestFactory, feeds authDataSourceFactory instead and additionally takes
     * the application context.
     */
    val atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory

    /**
     * Shared by five use cases: coroutine request reset PIN, set PIN, submit security answers,
     * login and register with recaptcha.
     */
    val coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory

    /**
     * Its only reader is requestResetPinUseCaseFactory.
     */
    val coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory

    /**
     * Read by verifyRecaptchaUseCaseFactory and registerUserWithRecaptchaUseCaseFactory.
     */
    val getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory

    /**
     * Its only reader is verifyRecaptchaUseCaseFactory.
     */
    val recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory

    /**
     * Five readers: verifyRecaptchaUseCaseFactory, setPinUseCaseFactory,
     * prepareBiometricAuthenticationUseCaseFactory, the inline AuthenticateUserChallenge use case
     * and pinViewModelFactory.
     */
    val getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory

    /**
     * Read by getAndUpdateSardineKeyUseCaseFactory and handleSessionKeyExpiryUseCaseFactory, so
     * both key paths update the SDK session key through this one factory.
     */
    val updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

    /**
     * Five readers: verifyRecaptchaUseCaseFactory, accountHelperViewModelFactory,
     * loginUseCaseFactory, pinViewModelFactory and signUpViewModelFactory.
     */
    val getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory

    /**
     * Read by requestResetPinUseCaseFactory and signUpViewModelFactory.
     */
    val verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory

    /**
     * Its only reader is accountHelperViewModelFactory.
     */
    val requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory

    /**
     * Three readers: accountHelperViewModelFactory, pinViewModelFactory and
     * signUpViewModelFactory.
     */
    val handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory

    /**
     * Registered in the view model map under AccountHelperViewModel.
     */
    val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory

    /**
     * Passed to both third-party-app configuration use cases.
     */
    val amplitudeUserDataChangesObserverProvider: Provider2

    /**
     * Four readers: zendeskIdentityFactoryFactory, phoneFormatterFactory,
     * requestMandatoryPermissionsViewModelFactory and signUpViewModelFactory.
     */
    val authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory

    /**
     * Passed to both third-party-app configuration use cases.
     */
    val zendeskIdentityFactoryFactory: ZendeskIdentityFactoryImpl_Factory

    /**
     * Passed to both third-party-app configuration use cases.
     */
    val thirdPartyIdProvider: Provider2

    /**
     * Its only reader is confirmPinViewModelFactory.
     */
    val setPinUseCaseFactory: SetPinUseCaseImpl_Factory

    /**
     * Its only reader is confirmPinViewModelFactory.
     */
    val confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory

    /**
     * First link of the repayment-schedule chain. Its only reader is
     * getDrawnAccountWithRepaymentScheduleUseCaseFactory.
     */
    val getOneDrawDrawnRepaymentScheduleUseCaseFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

    /**
     * Its only reader is lpsGetAccountUseCaseFactory.
     */
    val getDrawnAccountWithRepaymentScheduleUseCaseFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

    /**
     * Its only reader is lpsGetAccountUseCaseFactory.
     */
    val getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory

    /**
     * Its only reader is syncLpsAccountUseCaseFactory.
     */
    val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory

    /**
     * Its only reader is syncLpsAccountUseCaseFactory.
     */
    val lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory

    /**
     * Read by confirmPinViewModelFactory and pinViewModelFactory, so both PIN screens reach the
     * account-sync chain through this one field.
     */
    val syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory

    /**
     * Read by confirmPinViewModelFactory and pinViewModelFactory.
     */
    val enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory

    /**
     * Registered in the view model map under ConfirmPinViewModel.
     */
    val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory

    /**
     * Read by the inline new-device analytics factory and by loginAmplitudeAnalyticsFactory.
     */
    val simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory

    /**
     * Registered in the view model map under NewDeviceViewModel.
     */
    val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory

    /**
     * Registered in the view model map under SetPinViewModel.
     */
    val setPinViewModelFactory: SetPinViewModelImpl_Factory

    /**
     * Its only reader is securityQuestionsViewModelFactory.
     */
    val submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory

    /**
     * Its only reader is securityQuestionsViewModelFactory. It is separate from
     * appComponent.phoneNumberFormatterFactory, which most other view models take.
     */
    val phoneFormatterFactory: PhoneFormatter_Factory

    /**
     * Its only reader is securityQuestionsViewModelFactory.
     */
    val forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory

    /**
     * Shared by the layout mapper and the inline security questions error mapper, so both mappers
     * read the same fragment config.
     */
    val securityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

    /**
     * Its only reader is securityQuestionsViewModelFactory.
     */
    val securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory

    /**
     * Registered in the view model map under SecurityQuestionsViewModel.
     */
    val securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory

    /**
     * Registered in the view model map under SetPinSuccessViewModel.
     */
    val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory

    /**
     * Registered in the view model map under LearnMoreViewModel.
     */
    val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory

    /**
     * Registered in the view model map under PermissionsViewModel.
     */
    val permissionsViewModelFactory: PermissionsViewModelImpl_Factory

    /**
     * Registered in the view model map under RequestDeniedMandatoryPermissionsViewModel.
     */
    val requestDeniedMandatoryPermissionsViewModelFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

    /**
     * Registered in the view model map under RequestMandatoryPermissionsViewModel.
     */
    val requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory

    /**
     * Registered in the view model map under NotificationPermissionViewModel.
     */
    val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory

    /**
     * This field and the six below it up to hasPermissionsDeniedUseCaseFactory are read only by
     * pinViewModelFactory.
     */
    val loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory

    /**
     * Its only reader is pinViewModelFactory.
     */
    val loginUseCaseFactory: LoginUseCaseImpl_Factory

    /**
     * Its only reader is pinViewModelFactory.
     */
    val loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory

    /**
     * Its only reader is pinViewModelFactory.
     */
    val pinUiStateMapperFactory: PinUiStateMapperImpl_Factory

    /**
     * Its only reader is pinViewModelFactory. Its inputs match those of the coroutine variant
     * built inside setPinUseCaseFactory, argument for argument.
     */
    val configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory

    /**
     * Its only reader is pinViewModelFactory.
     */
    val hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory

    /**
     * Read by prepareBiometricAuthenticationUseCaseFactory and by the inline
     * AuthenticateUserChallenge use case.
     */
    val biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory

    /**
     * Its only reader is pinViewModelFactory.
     */
    val prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory

    /**
     * Registered in the view model map under PinViewModel.
     */
    val pinViewModelFactory: PinViewModelImpl_Factory

    /**
     * Its only reader is signUpViewModelFactory.
     */
    val signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory

    /**
     * Built from the same inputs as coroutineAuthApiFactory, but it feeds the older path through
     * authDataSourceFactory.
     */
    val authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory

    /**
     * Its only reader is authDataSourceFactory.
     */
    val userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory

    /**
     * Its only reader is authDataSourceFactory.
     */
    val atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory

    /**
     * Read twice in the same statement: directly by atlasAuthInteractorFactory and through the
     * RegisterUser use case built inline for it.
     */
    val authDataSourceFactory: AuthDataSource_Factory

    /**
     * Its only reader is atlasAuthInteractorFactory.
     */
    val shouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

    /**
     * Its only reader is signUpViewModelFactory.
     */
    val atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory

    /**
     * Its only reader is signUpViewModelFactory.
     */
    val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory

    /**
     * Its only reader is signUpViewModelFactory.
     */
    val deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory

    /**
     * Its only reader is signUpViewModelFactory.
     */
    val registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory

    /**
     * Shared by both sign-up error mappers.
     */
    val timeFormatterProvider: Provider2

    /**
     * Its only reader is signUpViewModelFactory.
     */
    val signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory

    /**
     * Its only reader is signUpViewModelFactory, which takes both error mappers together.
     */
    val signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory

    /**
     * Registered in the view model map under SignUpViewModel.
     */
    val signUpViewModelFactory: SignUpViewModelImpl_Factory

    /**
     * Its only reader is splashViewModelFactory.
     */
    val splashAmplitudeAnalyticsProvider: Provider2

    /**
     * Its only reader is splashViewModelFactory.
     */
    val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory

    /**
     * Registered in the view model map under SplashViewModel.
     */
    val splashViewModelFactory: SplashViewModelImpl_Factory

    /**
     * Registered in the view model map under AmountDepositedViewModel.
     */
    val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory

    /**
     * Its only reader is loanTermsSelectAmountViewModelFactory.
     */
    val scheduleSmartTipsNotificationsUseCaseFactory: ScheduleSmartTipsNotificationsUseCaseImpl_Factory

    /**
     * Its only reader is loanTermsSelectAmountViewModelFactory.
     */
    val loanAcceptanceNavigatorFactory: LoanAcceptanceNavigatorWithResultImpl_Factory

    /**
     * Its only reader is errorNavigatorProvider.
     */
    val fragmentHostInstanceFactory: InstanceFactory

    /**
     * Wraps the constructor's second activity parameter, not loanTermsSelectAmountActivity. Its
     * only reader is errorNavigatorProvider.
     */
    val activityParamInstanceFactory: InstanceFactory

    /**
     * Its only reader is loanTermsSelectAmountViewModelFactory.
     */
    val errorNavigatorProvider: Provider2

    /**
     * Its only reader is loanTermsSelectAmountViewModelFactory.
     */
    val loanTermsSelectAmountUiStateMapperFactory: LoanTermsSelectAmountUiStateMapperImpl_Factory

    /**
     * Registered in the view model map under LoanTermsSelectAmountViewModel.
     */
    val loanTermsSelectAmountViewModelFactory: LoanTermsSelectAmountViewModelImpl_Factory

    /**
     * Read only by inject, which casts its get() result to ViewModelProvider.Factory and stores it
     * on the activity.
     */
    val viewModelFactoryProvider: Provider2

    /**
     * Assignments are ordered so that every val is set before any later line reads it. Kotlin
     * rejects reading a val in init before it is assigned, so moving a line above one of its
     * inputs will not compile. For example, coroutineAuthRepoFactory must stay above
     * setPinUseCaseFactory, and activityInstanceFactory above both logoutPerformerProvider and
     * loanAcceptanceNavigatorFactory.
     */
    init {
        boundActivity = loanTermsSelectAmountActivity
        // The wrapper is kept in a local as well as the field, and the next line passes the local
        // to LayoutUtils2.
        val instanceFactory: InstanceFactory = InstanceFactory.create(loanTermsSelectAmountActivity)
        activityInstanceFactory = instanceFactory
        val instance: Provider2 = LayoutUtils2.createLogoutPerformerProvider(instanceFactory)
        logoutPerformerProvider = instance
        // The attribution API and its remote data source are built inline and not stored, so
        // attributionInteractorFactory is their only holder.
        val dataSource: AttributionRemoteDataSourceImpl_Factory = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appComponent.servicesGeneratorFactory))
        attributionInteractorFactory = AttributionInteractorImpl_Factory.create(dataSource)
        // Combines appComponent shared preferences with the promo code storage. The same promo
        // code storage is also passed directly to authViewModelFactory.
        talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(appComponent.sharedPreferencesFactory.widen(), appComponent.promoCodeLocalStorageFactory)
        updateSardineSdkFlowUseCaseFactory = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)
        // Built from the third-party SDK config and storage providers plus the application
        // context.
        thirdPartySdkProvider = LayoutUtils2.createThirdPartySdkProvider(appComponent.thirdPartySdkConfigProvider, appComponent.thirdPartySdkStorageProvider, appComponent.applicationContextFactory)
        biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.Companion.create(appComponent.contextFactory, appComponent.securitySettingsFactory.widen())
        biometricCheckerFactory = BiometricCheckerImpl_Factory.Companion.create(appComponent.applicationContextFactory)
        // The IsBiometricAuthEnabled use case is built inline from the biometrics flag and remote
        // config, and is reachable only through this factory.
        checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.Companion.create(biometricKeystoreManagerFactory.widen(), biometricCheckerFactory.widen(), IsBiometricAuthEnabledUseCaseImpl_Factory.Companion.create(appComponent.isBiometricsAuthEnabledFactory, appComponent.extensionRemoteConfigFactory))
        // Combines device biometric status with the initial-permissions status and the
        // biometrics-dismissed use case from appComponent.
        postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.Companion.create(checkDeviceBiometricStatusUseCaseFactory, appComponent.getInitialPermissionsStatusUseCaseFactory, appComponent.isBiometricsDismissedUseCaseFactory)
        cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorFactory))
        // The blockchain API is built from crossmintApiModule and a service builder configured by
        // cryptoConfigModule and a fresh AppOkHttpDecorator_Factory. This differs from the wallet
        // API on the previous line, which goes through the app services generator.
        blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))
        // The local data source gets its own crypto keystore manager factory, which is separate
        // from biometricKeystoreManagerFactory.
        cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextFactory, CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory))
        createWalletRequestMapperFactory = CreateWalletRequestMapper_Factory.create(appComponent.walletRequestDataProvider)
        // The first four inputs are the fields built just above. The details mapper is created
        // here with no inputs and is not stored.
        cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceFactory.widen(), blockchainRemoteDataSourceFactory.widen(), cryptoLocalDataSourceFactory.widen(), createWalletRequestMapperFactory, WalletDetailsDataToDomainMapper_Factory.create())
        getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)
        // Wallet recovery combines the wallet-details lookup with a signer recovery use case built
        // inline from the same repo and a device info provider on the application context.
        recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseFactory.widen(), RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoFactory, AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)))
        isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentConfigProvider, appComponent.networkProvider.widen())
        // Takes nineteen inputs, mixing appComponent leaves with fields built above. This is why
        // thirdPartySdkProvider, postAuthNavigationDestinationUseCaseFactory and
        // recoverWalletIfNecessaryUseCaseFactory must all be assigned before this line.
        authViewModelFactory = AuthViewModelImpl_Factory.Companion.create(appComponent.zendeskSdkConfiguratorFactory, appComponent.realUxCamSessionControllerFactory.widen(), appComponent.securitySettingsFactory.widen(), appComponent.userDataProvider, attributionInteractorFactory.widen(), appComponent.authDataStorageFactory, appComponent.localeManagerFactory.widen(), appComponent.promoCodeLocalStorageFactory, talaReferrerLocalStorageFactory.widen(), appComponent.sessionTracker, appComponent.sessionStateProvider, appComponent.permissionConsentsConfig, updateSardineSdkFlowUseCaseFactory.widen(), thirdPartySdkProvider, postAuthNavigationDestinationUseCaseFactory.widen(), appComponent.syncSduiFeatureFlagsUseCaseFactory, appComponent.getPrivacyConsentStatusUseCaseFactory, recoverWalletIfNecessaryUseCaseFactory.widen(), isDefaultBiometricEnrollmentEnabledUseCaseFactory)
        coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(authServiceModule, appComponent.servicesGeneratorFactory, appComponent.authDataConfigFactory)
        coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(authServiceModule, appComponent.servicesGeneratorFactory)
        attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.Companion.create(appComponent.applicationContextFactory, appComponent.securePreferencesFactory)
        atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)
        // The set-PIN request provider is created inline from attribution device data and exists
        // only inside this remote data source.
        coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiFactory, coroutineAuthAuthenticatedApiFactory, atlasLoginRequestProviderFactory, SetPinRequestProvider_Factory.Companion.create(attributionDeviceDataFactory.widen()))
        verifySelfieAuthResponseToDomainMapperFactory = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
        // The reset-PIN data mapper takes the locale manager, while the selfie mapper on the line
        // above takes no inputs.
        resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory.widen()))
        atlasRegisterUserV5RequestFactory = AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageFactory, appComponent.registrationDeviceDataProvider)
        // Besides the fields above, it gets a fresh EmptyResponseMapper_Factory. All coroutine
        // auth calls reach the network through coroutineAuthRemoteDataSourceFactory.
        coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceFactory.widen(), EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperFactory, resetPinResponseToDomainMapperFactory, atlasRegisterUserV5RequestFactory)
        coroutineRequestResetPinUseCaseFactory = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)
        // An airplane-mode checker on the application context is built inline, so token fetching
        // can see the device's airplane-mode state.
        getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider, AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory))
        // The recaptcha verify service comes from recaptchaVerifyServiceModule and the services
        // generator, and its remote data source also takes attribution device data.
        recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appComponent.servicesGeneratorFactory), attributionDeviceDataFactory.widen()))
        getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.Companion.create(appComponent.authDataStorageFactory, appComponent.phoneNumberFormatterFactory)
        updateSardineSdkSessionKeyUseCaseFactory = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)
        getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeyStorageProvider, appComponent.sardineKeyRemoteProvider, updateSardineSdkSessionKeyUseCaseFactory, appComponent.sardineKeyConfigProvider, appComponent.sardineSdkProvider)
        // Combines six inputs: token fetch, verification repo, stored phone number, session key
        // refresh, current time and phone formatting.
        verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseFactory.widen(), recaptchaVerifyRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(), appComponent.getCurrentTimeUseCaseFactory, appComponent.phoneNumberFormatterFactory)
        // OTP analytics is built inline from the amplitude tracker and analytics config.
        requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseFactory, appComponent.phoneNumberFormatterFactory, verifyRecaptchaUseCaseFactory, OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(), appComponent.analyticsConfigFactory), appComponent.getCurrentTimeUseCaseFactory)
        handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineKeyStorageProvider, updateSardineSdkSessionKeyUseCaseFactory.widen())
        accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.Companion.create(appComponent.authNavigatorProvider, appComponent.isPhoneNumberUpdateEnabledFactory, requestResetPinUseCaseFactory.widen(), appComponent.authDataStorageFactory, getAndUpdateSardineKeyUseCaseFactory.widen(), appComponent.submitSardineDataUseCaseFactory, handleSessionKeyExpiryUseCaseFactory)
        // The observer provider is built once here and shared by both third-party-app
        // configuration use cases.
        amplitudeUserDataChangesObserverProvider = SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        // Both factories are built with constructor calls rather than create, and the
        // AuthConfigProvider_Factory has no other holder.
        authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appComponent.contextFactory, appComponent.numberFormatFactory, appComponent.appVersionStorageFactory))
        zendeskIdentityFactoryFactory = ZendeskIdentityFactoryImpl_Factory.Companion.create(appComponent.securitySettingsFactory.widen(), authConfigFactory)
        // The third-party ID API comes from thirdPartyModule and the services generator before
        // LayoutUtils2 wraps it.
        thirdPartyIdProvider = LayoutUtils2.createThirdPartyIdProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorFactory))
        setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(), appComponent.brazeInitializerFactory, appComponent.brazeUserTrackerFactory, appComponent.userDataProvider, appComponent.localeManagerFactory.widen(), thirdPartySdkProvider, zendeskIdentityFactoryFactory.widen(), appComponent.zendeskSdkConfiguratorFactory, thirdPartyIdProvider), appComponent.setPinConfigProvider, getPhoneNumberUseCaseFactory.widen())
        confirmPinAmplitudeAnalyticsFactory = ConfirmPinAmplitudeAnalyticsImpl_Factory.Companion.create(appComponent.amplitudeTrackerProvider.widen())
        getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
        // Builds two schedule branches: one-draw from the drawn amortization schedule, and
        // installments from the repayment schedule, both over appComponent.lpsRepoProvider.
        getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseFactory.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)).widen())
        // Repayment information goes through an installments-information use case that takes only
        // the current-time use case.
        getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseFactory))
        // Combines repo and sync providers with both schedule and repayment use cases, plus a
        // repeat-borrower check on repo and security settings.
        lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.lpsSyncProvider, getDrawnAccountWithRepaymentScheduleUseCaseFactory.widen(), getLpsRepaymentInformationUseCaseFactory.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.securitySettingsFactory.widen()))
        lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsLocalDataProvider, appComponent.lpsRepoProvider, appComponent.lpsSyncProvider)
        // The due-banner dismissal use case is built inline over a dismissal repo on local LPS
        // data, so sync depends on get, create and dismissal paths together.
        syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsLocalDataProvider, lpsGetAccountUseCaseFactory.widen(), lpsCreateAccountUseCaseFactory.widen(), appComponent.lpsSyncProvider, MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsLocalDataProvider)).widen())
        // The biometric registration service comes from authServiceModule. Its remote data source
        // and repo are built inline and paired with attribution device data and the shared
        // keystore manager.
        enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.Companion.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.Companion.create(authServiceModule, appComponent.servicesGeneratorFactory)), attributionDeviceDataFactory.widen()), biometricKeystoreManagerFactory.widen())
        // CanEnrollBiometrics is built inline from default-enrollment and device-status use cases,
        // the same two inputs pinViewModelFactory takes separately.
        confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageFactory, appComponent.authNavigatorProvider, appComponent.brazeUserTrackerFactory, setPinUseCaseFactory.widen(), confirmPinAmplitudeAnalyticsFactory.widen(), appComponent.securitySettingsFactory.widen(), syncLpsAccountUseCaseFactory.widen(), enrollBiometricsUseCaseFactory.widen(), appComponent.setBiometricsDismissedUseCaseFactory, CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(), checkDeviceBiometricStatusUseCaseFactory.widen()))
        simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextFactory, appComponent.permissionsCheckerFactory.widen())
        // New-device analytics is built inline from the SIM phone number providers.
        newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.Companion.create(appComponent.authNavigatorProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory), appComponent.phoneNumberFormatterFactory)
        setPinViewModelFactory = SetPinViewModelImpl_Factory.Companion.create(appComponent.authNavigatorProvider)
        submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen())
        phoneFormatterFactory = PhoneFormatter_Factory.create(appComponent.applicationContextFactory, authConfigFactory)
        forgotPinAmplitudeAnalyticsFactory = ForgotPinAmplitudeAnalyticsImpl_Factory.Companion.create(appComponent.amplitudeTrackerProvider.widen())
        securityQuestionsFragmentConfigFactory = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigFactory)
        securityQuestionsLayoutMapperFactory = SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
        // The security questions error mapper is built inline from the same fragment config as the
        // layout mapper.
        securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.Companion.create(appComponent.authNavigatorProvider, submitSecurityAnswersUseCaseFactory.widen(), appComponent.localeManagerFactory.widen(), phoneFormatterFactory, forgotPinAmplitudeAnalyticsFactory.widen(), securityQuestionsLayoutMapperFactory.widen(), SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory))
        setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.Companion.create(appComponent.authNavigatorProvider, appComponent.phoneNumberUpdateStorageFactory)
        learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.Companion.create(appComponent.authNavigatorProvider, appComponent.brazeUserTrackerFactory)
        // The notification permission config use case is built inline from the
        // should-show-notification flag and the application context.
        permissionsViewModelFactory = PermissionsViewModelImpl_Factory.Companion.create(appComponent.permissionsCheckerFactory.widen(), appComponent.authDataStorageFactory, appComponent.permissionsBrazeAnalyticsFactory, appComponent.permissionsStorageFactory, appComponent.permissionsDomainConfigFactory, NotificationPermissionConfigUseCaseImpl_Factory.Companion.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.Companion.create(appComponent.authDomainConfigFactory), appComponent.applicationContextFactory).widen())
        requestDeniedMandatoryPermissionsViewModelFactory = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.Companion.create(appComponent.permissionsCheckerFactory.widen(), appComponent.permissionConsentsConfig, appComponent.permissionsDomainConfigFactory, appComponent.submitPrivacyConsentStatusUseCaseFactory)
        // The request-permissions fragment config is built inline from the auth UI config, next to
        // authConfigFactory and the permission configs.
        requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.Companion.create(appComponent.permissionsStorageFactory, appComponent.submitPrivacyConsentStatusUseCaseFactory, authConfigFactory, appComponent.permissionsDomainConfigFactory, appComponent.permissionConsentsConfig, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.Companion.create(appComponent.authUiConfigFactory))
        notificationPermissionViewModelFactory = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory))
        // Takes analytics config, SIM phone number providers and the amplitude tracker.
        loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.Companion.create(appComponent.analyticsConfigFactory, simPhoneNumberProvidersFactory.widen(), appComponent.amplitudeTrackerProvider.widen())
        // Login goes through the coroutine auth repo and refreshes the session key through the
        // shared key use case.
        loginUseCaseFactory = LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen())
        loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
        pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.Companion.create(appComponent.phoneNumberFormatterFactory)
        configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.Companion.create(amplitudeUserDataChangesObserverProvider.widen(), appComponent.brazeInitializerFactory, appComponent.brazeUserTrackerFactory, appComponent.userDataProvider, appComponent.localeManagerFactory.widen(), thirdPartySdkProvider, zendeskIdentityFactoryFactory.widen(), appComponent.zendeskSdkConfiguratorFactory, thirdPartyIdProvider)
        hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.Companion.create(appComponent.permissionsCheckerFactory.widen(), appComponent.permissionsDomainConfigFactory)
        // The biometric auth service comes from authServiceModule. Its remote data source is built
        // inline and paired with attribution device data.
        biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.Companion.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.Companion.create(authServiceModule, appComponent.servicesGeneratorFactory)), attributionDeviceDataFactory.widen())
        // Needs biometricAuthRepoFactory and the shared keystore manager, plus phone number lookup
        // and formatting.
        prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.Companion.create(biometricAuthRepoFactory, biometricKeystoreManagerFactory.widen(), getPhoneNumberUseCaseFactory.widen(), appComponent.phoneNumberFormatterFactory)
        // Has the longest argument list in the graph. The AuthenticateUserChallenge use case is
        // built inline from the biometric auth repo, phone lookup, formatter and security
        // settings. Several fields built earlier, such as syncLpsAccountUseCaseFactory and
        // enrollBiometricsUseCaseFactory, must be assigned before this line.
        pinViewModelFactory = PinViewModelImpl_Factory.Companion.create(loginAmplitudeAnalyticsFactory.widen(), appComponent.authDataStorageFactory, loginUseCaseFactory.widen(), appComponent.authNavigatorProvider, loginBrazeAnalyticsFactory.widen(), appComponent.phoneNumberFormatterFactory, syncLpsAccountUseCaseFactory.widen(), pinUiStateMapperFactory.widen(), configureThirdPartyAppsUseCaseFactory.widen(), hasPermissionsDeniedUseCaseFactory.widen(), appComponent.getCurrentTimeUseCaseFactory, getPhoneNumberUseCaseFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(), appComponent.submitSardineDataUseCaseFactory, handleSessionKeyExpiryUseCaseFactory.widen(), checkDeviceBiometricStatusUseCaseFactory.widen(), prepareBiometricAuthenticationUseCaseFactory.widen(), AuthenticateUserChallengeUseCaseImpl_Factory.Companion.create(biometricAuthRepoFactory.widen(), getPhoneNumberUseCaseFactory.widen(), appComponent.phoneNumberFormatterFactory, appComponent.securitySettingsFactory.widen()), biometricKeystoreManagerFactory.widen(), appComponent.securitySettingsFactory.widen(), appComponent.connectivityObserverFactory, isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(), enrollBiometricsUseCaseFactory.widen(), appComponent.setBiometricsDismissedUseCaseFactory, appComponent.isLoginPinBiometricsToggleCheckedUseCaseFactory, appComponent.setLoginPinBiometricsToggleCheckedUseCaseFactory)
        signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.Companion.create(appComponent.amplitudeTrackerProvider.widen(), appComponent.analyticsConfigFactory)
        authServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.Companion.create(authServiceModule, appComponent.servicesGeneratorFactory, appComponent.authDataConfigFactory)
        userServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.Companion.create(authServiceModule, appComponent.servicesGeneratorFactory)
        atlasRegisterUserRequestFactory = AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextFactory, appComponent.appVersionStorageFactory, appComponent.registrationDeviceDataProvider)
        // The login data mapper is created inline with no inputs, while the service and user APIs
        // and the register request come from the fields above.
        authDataSourceFactory = AuthDataSource_Factory.Companion.create(authServiceFactory, userServiceFactory, attributionDeviceDataFactory.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactory)
        shouldSendPromoterPromoCodeSegmentFactory = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.Companion.create(appComponent.authDomainConfigFactory)
        // The RegisterUser use case is built inline over the same auth data source that is passed
        // directly as the first argument.
        atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.Companion.create(authDataSourceFactory.widen(), appComponent.securitySettingsFactory.widen(), shouldSendPromoterPromoCodeSegmentFactory, RegisterUserUseCaseImpl_Factory.Companion.create(authDataSourceFactory.widen()).widen())
        phoneNumberUpdateAnalyticsFactory = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
        deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeyStorageProvider)
        // Registration with recaptcha goes through the coroutine auth repo, unlike
        // atlasAuthInteractorFactory, which goes through authDataSourceFactory.
        registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseFactory.widen(), appComponent.getCurrentTimeUseCaseFactory, coroutineAuthRepoFactory.widen(), appComponent.phoneNumberFormatterFactory)
        timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
        // Both sign-up error mappers take the same timeFormatterProvider.
        signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
        signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
        // Receives both sign-up error mappers, the recaptcha and plain registration paths, and an
        // email-verification use case built inline from its config and the network provider.
        signUpViewModelFactory = SignUpViewModelImpl_Factory.Companion.create(appComponent.authDataStorageFactory, appComponent.authNavigatorProvider, signUpAmplitudeAnalyticsFactory.widen(), appComponent.phoneNumberFormatterFactory, appComponent.telephonyToolsFactory, atlasAuthInteractorFactory.widen(), authConfigFactory, phoneNumberUpdateAnalyticsFactory.widen(), getAndUpdateSardineKeyUseCaseFactory.widen(), deleteSardineKeyUseCaseFactory.widen(), appComponent.submitSardineDataUseCaseFactory, handleSessionKeyExpiryUseCaseFactory.widen(), appComponent.trackTextChangeUseCaseFactory, appComponent.trackFocusChangeUseCaseFactory, verifyRecaptchaUseCaseFactory.widen(), appComponent.getCurrentTimeUseCaseFactory, registerUserWithRecaptchaUseCaseFactory.widen(), signUpErrorMapperFactory.widen(), signUpErrorMapperV5Factory.widen(), IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigProvider, appComponent.networkProvider.widen()))
        splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
        splashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.Companion.create(appComponent.authUiConfigFactory)
        // The splash data resolver is built inline from the string resource resolver and a typed
        // resource resolver on the general context.
        splashViewModelFactory = SplashViewModelImpl_Factory.Companion.create(splashAmplitudeAnalyticsProvider, appComponent.localeManagerFactory.widen(), appComponent.authNavigatorProvider, splashConfigFactory, SplashDataResolver_Factory.Companion.create(appComponent.stringResourceResolverFactory, TypedResourceResolver_Factory.create(appComponent.contextFactory)))
        amountDepositedViewModelFactory = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsLocalDataProvider)
        // Built with direct constructor calls. The smart-tips repo reads
        // appComponent.sharedPreferencesFactory.
        scheduleSmartTipsNotificationsUseCaseFactory = ScheduleSmartTipsNotificationsUseCaseImpl_Factory(SmartTipsNotificationRepoImpl_Factory.create(appComponent.sharedPreferencesFactory))
        // The result launcher is wrapped here and nowhere else, so this navigator is the only part
        // of the graph that holds it.
        loanAcceptanceNavigatorFactory = LoanAcceptanceNavigatorWithResultImpl_Factory(activityInstanceFactory, InstanceFactory.create(activityResultLauncher))
        fragmentHostInstanceFactory = InstanceFactory.create(fragmentHost)
        activityParamInstanceFactory = InstanceFactory.create(activity)
        // Combines the fragment host and the second activity wrapper with a factory provider built
        // from ActionableErrorNavigatorImpl_Factory and logoutPerformerProvider.
        errorNavigatorProvider = ScopedProvider.provider(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentHostInstanceFactory, activityParamInstanceFactory.widen(), ScopedProvider.provider(Factory_Impl.createFactoryProvider(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)))))
        // The UI config is derived in two steps: the loan offer UI config from
        // appComponent.loanOfferConfigProvider, then the amount-selection UI config from that.
        loanTermsSelectAmountUiStateMapperFactory = LoanTermsSelectAmountUiStateMapperImpl_Factory(LoanOfferConfigModule_ProvideLoanTermsSelectAmountUiConfigFactory(LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory.create(appComponent.loanOfferConfigProvider)))
        // Takes six inputs: smart tips scheduling, the loan acceptance navigator, the error
        // navigator, the UI state mapper, and two that are built inline, Braze analytics on the
        // tracker and a market feedback experiment provider with no inputs.
        loanTermsSelectAmountViewModelFactory = LoanTermsSelectAmountViewModelImpl_Factory(scheduleSmartTipsNotificationsUseCaseFactory, loanAcceptanceNavigatorFactory, errorNavigatorProvider, loanTermsSelectAmountUiStateMapperFactory, LoanTermsBrazeAnalyticsImpl_Factory(appComponent.brazeUserTrackerFactory), MarketFeedbackPhase1ExperimentProviderImpl_Factory.create())
        // View model factories keyed by view model class, backing the shared view model factory
        val mapBuilder: MapBuilder2 = MapBuilder2(17)
        // The capacity passed to MapBuilder2 is 17, matching the seventeen put calls from here to
        // LoanTermsSelectAmountViewModel. Adding an eighteenth view model means adding a put and
        // raising that number to 18.
        mapBuilder.put(AuthViewModel::class.java, authViewModelFactory)
        mapBuilder.put(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
        mapBuilder.put(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
        mapBuilder.put(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
        mapBuilder.put(SetPinViewModel::class.java, setPinViewModelFactory)
        mapBuilder.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
        mapBuilder.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
        mapBuilder.put(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
        mapBuilder.put(PermissionsViewModel::class.java, permissionsViewModelFactory)
        mapBuilder.put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelFactory)
        mapBuilder.put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
        mapBuilder.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
        mapBuilder.put(PinViewModel::class.java, pinViewModelFactory)
        mapBuilder.put(SignUpViewModel::class.java, signUpViewModelFactory)
        mapBuilder.put(SplashViewModel::class.java, splashViewModelFactory)
        mapBuilder.put(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
        mapBuilder.put(LoanTermsSelectAmountViewModel::class.java, loanTermsSelectAmountViewModelFactory)
        // After the last put, the built map is the only place that links each view model class to
        // its factory.
        val viewModelProviders = mapBuilder.build()
        // Built once during construction from the map, so inject does not rebuild any part of the
        // graph.
        viewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelProviders))
    }

    /**
     * Call only after the constructor has finished. Every field it reads (appComponent,
     * boundActivity, logoutPerformerProvider, viewModelFactoryProvider) is assigned in init.
     */
    override fun inject(activity: LoanTermsSelectAmountActivity) {
        // The cast throws ClassCastException if the provider yields something other than a
        // LocaleManager, which aborts injection before any field is set.
        val localeManager: LocaleManager = appComponent.localeManagerFactory.get() as LocaleManager
        val componentActivity: LoanTermsSelectAmountActivity = boundActivity
        // Uses boundActivity rather than the activity parameter, so the locale feature is tied to
        // the activity given at construction.
        val applyLocaleActivityFeature: ApplyLocaleActivityFeature = ApplyLocaleActivityFeature(componentActivity, localeManager)
        // Pairs the app-level session tracker from appComponent.sessionTrackerImpl() with the
        // logout performer taken from the same provider the error navigator chain uses.
        val sessionTrackingActivityStatesListener: SessionTrackingActivityStatesListener = SessionTrackingActivityStatesListener(appComponent.sessionTrackerImpl(), logoutPerformerProvider.get() as LogoutPerformer)
        // Locale application and session tracking are bundled into one object and assigned
        // together.
        activity.sessionTrackingFeatures = SessionTrackingVisibleActivityFeatures(applyLocaleActivityFeature, sessionTrackingActivityStatesListener)
        // The activity receives the factory backed by the seventeen-entry map, so a view model
        // class missing from that map has no factory here.
        activity.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        activity.stylesConfig = appComponent.stylesConfig()
        // A new experiment provider is created on every inject call, outside the graph built in
        // init.
        activity.loanTermsScreenExperimentProvider = LoanTermsAmountScreenExperimentProviderImpl()
    }
}
