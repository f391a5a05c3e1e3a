package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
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
import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedActivity
import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedViewModel
import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedViewModelImpl_Factory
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
import co.fentetia.atlas.auth.dagger.BiometricFailedComponent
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
import co.fentetia.common.core.session.presentation.LogoutPerformer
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import inject.InstanceFactory
import inject.MapBuilder2
import inject.Provider2
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import inject.ScopedProvider
import inject.SingleCheck


import layout.LayoutUtils2

/**
 * This is the component for BiometricFailedActivity. Its constructor wires every provider the
 * auth view models need, reading shared ones from appComponent and building the rest here.
 * inject then writes the locale manager, logout performer and view model factory into the
 * activity. The module arguments are plain constructor parameters, not properties, so they are
 * read only during construction.
 */
internal class DaggerAppInitializerComponentBiometricFailedComponent_2d6224beImpl(
    val appComponent: DaggerAppInitializerComponentAppInitializerComponentImpl,
    module: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    biometricFailedActivity: BiometricFailedActivity) : BiometricFailedComponent {

    /**
     * Fields typed Provider2<*> hold providers returned by wrappers, such as SingleCheck,
     * ScopedProvider or the LayoutUtils2 helpers. Values read from them are untyped, which is
     * why inject casts the two it uses.
     */
    val provideLogoutPerformerProvider: Provider2<*>

    val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

    val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

    val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

    val provideCrashInfoProvider: Provider2<*>

    val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

    val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

    val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

    val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

    val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

    val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

    val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

    val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

    val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

    val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

    val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

    val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

    val authViewModelImplProvider: AuthViewModelImpl_Factory

    val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

    val provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

    val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

    val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

    val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

    val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

    val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

    val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

    val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

    val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

    val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

    val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

    val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

    val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

    val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

    val amplitudeUserDataChangesObserverImplProvider: Provider2<*>

    val authConfigProviderProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

    val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

    val thirdPartyIdApiProvider: Provider2<ThirdPartyIdRepo>

    val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

    val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

    val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

    val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

    val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

    val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

    val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

    val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

    val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

    val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

    val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

    val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

    val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

    val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

    val phoneFormatterProvider: PhoneFormatter_Factory

    val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

    val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

    val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

    val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

    val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

    val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

    val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

    val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

    val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory

    val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory

    val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

    val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

    val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

    val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

    val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

    val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

    val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

    val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory

    val pinViewModelImplProvider: PinViewModelImpl_Factory

    val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

    val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

    val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

    val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

    val authDataSourceProvider: AuthDataSource_Factory

    val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

    val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

    val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

    val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

    val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

    val timeFormatterProvider: Provider2<*>

    val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

    val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

    val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

    val splashAmplitudeAnalyticsProvider: Provider2<*>

    val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

    val splashViewModelImplProvider: SplashViewModelImpl_Factory

    val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

    val talaViewModelFactoryProvider: Provider2<*>

    /**
     * Each provider is assigned before any later step reads it. Kotlin rejects reading a val
     * in init before its assignment, so moving a step above one of its inputs stops the build.
     * The factories are given providers rather than built objects, so wiring a dependency here
     * does not by itself produce that dependency.
     */
    init {
        // This is the only provider built from the activity itself. InstanceFactory wraps the
        // exact object passed in, which ties this component instance to that single
        // BiometricFailedActivity.
        this.provideLogoutPerformerProvider = LayoutUtils2.provideLogoutPerformer(
            ns.e_2.a(biometricFailedActivity))
        this.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    attributionApiModule,
                    appComponent.servicesGeneratorImplProvider)))
        this.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
            appComponent.referrerStorageProvider,
            appComponent.promoCodeLocalStorageImplProvider.widen())
        this.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
            appComponent.sardineInitializerImplProvider)
        // The crash info provider is read by AuthViewModelImpl and by both third-party
        // configuration use cases.
        this.provideCrashInfoProvider = LayoutUtils2.provideCrashInfo(
            appComponent.crashInfoModule,
            appComponent.sardineProvider,
            appComponent.applicationContextFactory)
        // The keystore manager provider is shared by the device status check, biometric
        // enrollment, biometric authentication preparation and the PIN view model. It must be
        // assigned before any of them.
        this.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
            appComponent.contextFactory,
            appComponent.securitySettingsFactory.widen())
        this.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)
        // The IsBiometricAuthEnabledUseCaseImpl factory is built inline and not kept, because
        // only this use case needs it. This provider is in turn read by post-auth navigation,
        // CanEnrollBiometricsUseCaseImpl and the PIN view model, so it must stay above all
        // three.
        this.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerImplProvider.widen(),
            biometricCheckerImplProvider.widen(),
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                appComponent.provideIsBiometricsAuthEnabledProvider,
                appComponent.provideExtensionRemoteConfigProvider))
        this.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseImplProvider,
            appComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(),
            appComponent.isBiometricsDismissedUseCaseImplProvider.widen())
        this.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorImplProvider))
        // Unlike the wallet API above, which goes through the services generator, this API is
        // built from the crypto config and AppOkHttpDecorator.
        this.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.getInstance())))
        this.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
            appComponent.applicationContextFactory,
            CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory))
        this.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appComponent.walletRequestDataProvider)
        this.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
            cryptoWalletRemoteDataSourceImplProvider.widen(),
            blockchainRemoteDataSourceImplProvider.widen(),
            cryptoLocalDataSourceImplProvider.widen(),
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create())
        this.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
        // Wallet recovery reads wallet details and a signer recovery use case. Both go through
        // the same cryptoWalletRepoImplProvider.
        this.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseImplProvider.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.newInstance(
                cryptoWalletRepoImplProvider,
                AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)).widen())
        // This provider is read by AuthViewModelImpl, CanEnrollBiometricsUseCaseImpl and the
        // PIN view model.
        this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appComponent.defaultBiometricEnrollmentConfigProvider,
            appComponent.featureConfigProvider)
        // The nineteen arguments are positional and must follow the factory's parameter order.
        // Several come from appComponent with types not visible here, so a swap between two of
        // the same type could still compile and inject the wrong dependency.
        this.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
            appComponent.zendeskSdkConfiguratorImplProvider.widen(),
            appComponent.realUxCamSessionControllerProvider.widen(),
            appComponent.securitySettingsFactory.widen(),
            appComponent.providePromoCodeInputViewModelStorageProvider,
            attributionInteractorImplProvider.widen(),
            appComponent.authDataStorageFactory,
            appComponent.localeManagerImplProvider.widen(),
            appComponent.promoCodeLocalStorageImplProvider.widen(),
            talaReferrerLocalStorageImplProvider.widen(),
            appComponent.sessionTrackerImplProvider.widen(),
            appComponent.providesDeviceSwitcherStorageProvider,
            appComponent.permissionConsentsConfig,
            updateSardineSdkFlowUseCaseImplProvider.widen(),
            provideCrashInfoProvider,
            postAuthNavigationDestinationUseCaseImplProvider.widen(),
            appComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
            appComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(),
            recoverWalletIfNecessaryUseCaseImplProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
        // The unauthenticated API takes the auth data config, and the authenticated one below
        // does not. Both are passed to the remote data source in that order.
        this.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            module,
            appComponent.servicesGeneratorImplProvider,
            appComponent.provideAuthDataConfigProvider)
        this.provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            module,
            appComponent.servicesGeneratorImplProvider)
        // Device attribution data is read by the login and set-PIN request providers,
        // recaptcha verification, the biometric registration and biometric auth repos, and
        // AuthDataSource. It must precede all of them.
        this.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.securePreferencesProvider)
        this.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
        this.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
            provideCoroutineAuthApiProvider,
            provideCoroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))
        this.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create())
        this.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider.widen()))
        this.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
            appComponent.appVersionStorageImplProvider,
            appComponent.registerUserRequestDataProvider)
        // EmptyResponseMapper_Factory is created inline and not stored, because no other step
        // here reads it.
        this.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
            coroutineAuthRemoteDataSourceImplProvider.widen(),
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider,
            atlasRegisterUserV5RequestFactoryProvider)
        this.coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider)
        // The airplane-mode checker is built inline from the application context and is held
        // only inside this use case.
        this.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
            appComponent.recaptchaClientProvider,
            AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory))
        this.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    appComponent.servicesGeneratorImplProvider),
                attributionDeviceDataFactoryImplProvider.widen()))
        this.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.phoneNumberFormatterImplProvider.widen())
        this.updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
            appComponent.sardineInitializerImplProvider)
        // This key use case is read by recaptcha verification, login, and the account-helper,
        // PIN and sign-up view models. All of them share this one wiring, and it must stay
        // above every one of them.
        this.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appComponent.sardineRepoProvider,
            appComponent.isSardineEnabledUseCaseImplProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider,
            appComponent.sardineKeyAnalyticsProvider,
            appComponent.sardineInitializerImplProvider.widen())
        // Recaptcha verification combines the token, the verify repo, the stored phone number,
        // the key refresh, the clock and the phone formatter. The token provider is also read
        // by registerUserWithRecaptchaUseCaseImplProvider, so both fetch tokens through the
        // same wiring.
        this.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider.widen(),
            recaptchaVerifyRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appComponent.currentTimeUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider.widen())
        this.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
            coroutineRequestResetPinUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
            verifyRecaptchaUseCaseImplProvider,
            OtpAmplitudeAnalyticsImpl_Factory.create(
                appComponent.amplitudeTrackerProvider.widen(),
                appComponent.provideAnalyticsConfigProvider),
            appComponent.currentTimeUseCaseImplProvider)
        this.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appComponent.sardineRepoProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider.widen())
        this.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
            appComponent.sessionProviderImplProvider,
            appComponent.phoneNumberUpdateEnabledProvider,
            requestResetPinUseCaseImplProvider.widen(),
            appComponent.authDataStorageFactory,
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider)
        // One SingleCheck wrapper is stored and handed to both third-party configuration use
        // cases, so both read through the same provider instance instead of each wrapping the
        // factory separately.
        this.amplitudeUserDataChangesObserverImplProvider = SingleCheck.create(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        // These factories are built with their constructors rather than create(). The
        // resulting provider is read by the identity factory, the phone formatter, and the
        // mandatory-permissions and sign-up view models.
        this.authConfigProviderProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
            AuthConfigProvider_Factory(
                appComponent.contextFactory,
                appComponent.phoneNumberFormatProvider,
                appComponent.appVersionStorageImplProvider))
        this.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
            appComponent.securitySettingsFactory.widen(),
            authConfigProviderProvider)
        // The third-party ID API factory is wrapped by LayoutUtils2.provideThirdPartyRepo,
        // and the repo goes to both third-party configuration use cases.
        this.thirdPartyIdApiProvider = LayoutUtils2.provideThirdPartyRepo(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorImplProvider))
        // This must come after coroutineAuthRepoImplProvider,
        // zendeskIdentityFactoryImplProvider, thirdPartyIdApiProvider and
        // getPhoneNumberUseCaseImplProvider, since all four are read here.
        this.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen(),
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                amplitudeUserDataChangesObserverImplProvider.widen(),
                appComponent.brazeInitializerImplProvider,
                appComponent.brazeUserTrackerImplProvider.widen(),
                appComponent.providePromoCodeInputViewModelStorageProvider,
                appComponent.localeManagerImplProvider.widen(),
                provideCrashInfoProvider,
                zendeskIdentityFactoryImplProvider.widen(),
                appComponent.zendeskSdkConfiguratorImplProvider.widen(),
                thirdPartyIdApiProvider),
            appComponent.setPinStorageProvider,
            getPhoneNumberUseCaseImplProvider.widen())
        this.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider.widen())
        this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
        this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)).widen())
        this.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCaseImplProvider))
        this.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.lpsAccountStorageProvider,
            getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
            getLpsRepaymentInformationUseCaseImplProvider.widen(),
            CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.securitySettingsFactory.widen()))
        this.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageImplProvider.widen(),
            appComponent.lpsRepoProvider,
            appComponent.lpsAccountStorageProvider)
        // The LPS sync use case reads the get-account and create-account use cases above, so
        // it must stay after both. It is then shared by the confirm-PIN and PIN view models.
        this.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageImplProvider.widen(),
            lpsGetAccountUseCaseImplProvider.widen(),
            lpsCreateAccountUseCaseImplProvider.widen(),
            appComponent.lpsAccountStorageProvider,
            MarkDueBannerDismissedUseCaseImpl_Factory.create(
                LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageImplProvider.widen())).widen())
        // This is kept as a local rather than a field because only the registration repo
        // inside the enrollment use case below reads it.
        val biometricRegistrationRemoteDataSourceImplProvider = BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                module,
                appComponent.servicesGeneratorImplProvider))
        this.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                biometricRegistrationRemoteDataSourceImplProvider,
                attributionDeviceDataFactoryImplProvider.widen()),
            biometricKeystoreManagerImplProvider.widen())
        // CanEnrollBiometricsUseCaseImpl is built inline from two providers assigned above:
        // the default enrollment flag and the device biometric status check.
        this.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.sessionProviderImplProvider,
            appComponent.brazeUserTrackerImplProvider.widen(),
            setPinUseCaseImplProvider.widen(),
            confirmPinAmplitudeAnalyticsImplProvider.widen(),
            appComponent.securitySettingsFactory.widen(),
            syncLpsAccountUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(),
            appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
            CanEnrollBiometricsUseCaseImpl_Factory.create(
                isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
                checkDeviceBiometricStatusUseCaseImplProvider.widen()))
        this.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.permissionsCheckerImplProvider)
        this.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
            appComponent.sessionProviderImplProvider,
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
            appComponent.phoneNumberFormatterImplProvider)
        this.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appComponent.sessionProviderImplProvider)
        this.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen())
        // This PhoneFormatter provider is separate from
        // appComponent.phoneNumberFormatterImplProvider. Within this component, only the
        // security questions view model reads it.
        this.phoneFormatterProvider = PhoneFormatter_Factory.create(
            appComponent.applicationContextFactory,
            authConfigProviderProvider)
        this.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider.widen())
        // The security questions config feeds both the layout mapper and the error mapper, so
        // both see the same config provider.
        this.provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            appComponent.provideAuthUiConfigProvider)
        this.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(
            provideSecurityQuestionsFragmentConfigProvider)
        this.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
            appComponent.sessionProviderImplProvider,
            submitSecurityAnswersUseCaseImplProvider.widen(),
            appComponent.localeManagerImplProvider.widen(),
            phoneFormatterProvider,
            forgotPinAmplitudeAnalyticsImplProvider.widen(),
            securityQuestionsLayoutMapperImplProvider.widen(),
            SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))
        this.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(
            appComponent.sessionProviderImplProvider,
            appComponent.provideInitConfProvider2)
        this.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(
            appComponent.sessionProviderImplProvider,
            appComponent.brazeUserTrackerImplProvider.widen())
        this.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.authDataStorageFactory,
            appComponent.permissionBrazeAnalyticsImplProvider,
            appComponent.storageProvider,
            appComponent.provideTriggerEventsProvider,
            NotificationPermissionConfigUseCaseImpl_Factory.create(
                AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                    appComponent.provideAuthDomainConfigProvider),
                appComponent.applicationContextFactory).widen())
        this.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.permissionConsentsConfig,
            appComponent.provideTriggerEventsProvider,
            appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())
        this.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.storageProvider,
            appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
            authConfigProviderProvider,
            appComponent.provideTriggerEventsProvider,
            appComponent.permissionConsentsConfig,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                appComponent.provideAuthUiConfigProvider))
        this.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerImplProvider.widen()))
        this.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
            appComponent.provideAnalyticsConfigProvider,
            simPhoneNumberProvidersImplProvider.widen(),
            appComponent.amplitudeTrackerProvider.widen())
        this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen())
        this.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerImplProvider.widen())
        this.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider.widen())
        // This takes the same nine arguments, in the same order, as the
        // CoroutineConfigureThirdPartyAppsUseCaseImpl built inside setPinUseCaseImplProvider.
        // When one list changes, check the other.
        this.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider.widen(),
            appComponent.brazeInitializerImplProvider,
            appComponent.brazeUserTrackerImplProvider.widen(),
            appComponent.providePromoCodeInputViewModelStorageProvider,
            appComponent.localeManagerImplProvider.widen(),
            provideCrashInfoProvider,
            zendeskIdentityFactoryImplProvider.widen(),
            appComponent.zendeskSdkConfiguratorImplProvider.widen(),
            thirdPartyIdApiProvider)
        this.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.provideTriggerEventsProvider)
        this.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
            BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(module, appComponent.servicesGeneratorImplProvider)),
            attributionDeviceDataFactoryImplProvider.widen())
        this.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen())
        // The twenty-six arguments are positional and must match the factory's parameter
        // order. AuthenticateUserChallengeUseCaseImpl is built inline because nothing else
        // here reads it. Most of the other inputs are shared with the confirm-PIN,
        // account-helper or sign-up view models.
        this.pinViewModelImplProvider = PinViewModelImpl_Factory.create(
            loginAmplitudeAnalyticsImplProvider.widen(),
            appComponent.authDataStorageFactory,
            loginUseCaseImplProvider.widen(),
            appComponent.sessionProviderImplProvider,
            loginBrazeAnalyticsImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(),
            pinUiStateMapperImplProvider.widen(),
            configureThirdPartyAppsUseCaseImplProvider.widen(),
            hasPermissionsDeniedUseCaseImplProvider.widen(),
            appComponent.currentTimeUseCaseImplProvider,
            getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen(),
            prepareBiometricAuthenticationUseCaseImplProvider.widen(),
            AuthenticateUserChallengeUseCaseImpl_Factory.create(
                biometricAuthRepoImplProvider.widen(),
                getPhoneNumberUseCaseImplProvider.widen(),
                appComponent.phoneNumberFormatterImplProvider.widen(),
                appComponent.securitySettingsFactory.widen()),
            biometricKeystoreManagerImplProvider.widen(),
            appComponent.securitySettingsFactory.widen(),
            appComponent.connectivityObserverImplProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(),
            appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
            appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
            appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
        this.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider.widen(),
            appComponent.provideAnalyticsConfigProvider)
        // This follows the same pattern as the coroutine APIs above: the auth service takes
        // the auth data config, and the user service below does not.
        this.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            module,
            appComponent.servicesGeneratorImplProvider,
            appComponent.provideAuthDataConfigProvider)
        this.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            module,
            appComponent.servicesGeneratorImplProvider)
        // Unlike the V5 request factory used by coroutineAuthRepoImplProvider, this request
        // factory also takes the application context.
        this.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
            appComponent.applicationContextFactory,
            appComponent.appVersionStorageImplProvider,
            appComponent.registerUserRequestDataProvider)
        this.authDataSourceProvider = AuthDataSource_Factory.create(
            provideAuthServiceProvider,
            provideUserServiceProvider,
            attributionDeviceDataFactoryImplProvider.widen(),
            AtlasLoginDataToDomainMapper_Factory.create(),
            atlasRegisterUserRequestFactoryProvider)
        this.provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            appComponent.provideAuthDomainConfigProvider)
        // authDataSourceProvider is passed both directly and inside
        // RegisterUserUseCaseImpl_Factory, so the interactor and its register use case reach
        // the data source through the same provider.
        this.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
            authDataSourceProvider.widen(),
            appComponent.securitySettingsFactory.widen(),
            provideShouldSendPromoterPromoCodeSegmentProvider,
            RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())
        this.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(
            appComponent.brazeUserTrackerImplProvider.widen())
        this.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider)
        this.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider.widen(),
            appComponent.currentTimeUseCaseImplProvider,
            coroutineAuthRepoImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen())
        // This provider is shared by both sign-up error mappers below, so they read through
        // one provider.
        this.timeFormatterProvider = SingleCheck.create(TimeFormatter_Factory.INSTANCE)
        this.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
        this.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
        // The twenty arguments are positional. Both verifyRecaptchaUseCaseImplProvider and
        // registerUserWithRecaptchaUseCaseImplProvider are passed in. The two error mappers
        // both read timeFormatterProvider. IsEmailVerificationEnabledUseCaseImpl is built
        // inline because only this view model uses it.
        this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
            appComponent.authDataStorageFactory,
            appComponent.sessionProviderImplProvider,
            signUpAmplitudeAnalyticsImplProvider.widen(),
            appComponent.phoneNumberFormatterImplProvider.widen(),
            appComponent.provideTelephonyToolsProvider2,
            atlasAuthInteractorImplProvider.widen(),
            authConfigProviderProvider,
            phoneNumberUpdateAnalyticsImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            deleteSardineKeyUseCaseImplProvider.widen(),
            appComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            appComponent.trackTextChangeUseCaseImplProvider.widen(),
            appComponent.trackFocusChangeUseCaseImplProvider.widen(),
            verifyRecaptchaUseCaseImplProvider.widen(),
            appComponent.currentTimeUseCaseImplProvider,
            registerUserWithRecaptchaUseCaseImplProvider.widen(),
            signUpErrorMapperImplProvider.widen(),
            signUpErrorMapperV5ImplProvider.widen(),
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(
                appComponent.emailVerificationConfigProvider,
                appComponent.featureConfigProvider))
        this.splashAmplitudeAnalyticsProvider = SingleCheck.create(SplashAmplitudeAnalytics_Factory)
        this.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
            appComponent.provideAuthUiConfigProvider)
        this.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(
            splashAmplitudeAnalyticsProvider,
            appComponent.localeManagerImplProvider.widen(),
            appComponent.sessionProviderImplProvider,
            splashConfigProvider,
            SplashDataResolver_Factory.create(
                appComponent.stringResourceResolverProvider,
                TypedResourceResolver_Factory.create(appComponent.contextFactory)))
        this.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageImplProvider.widen())
        // The capacity of 17 matches the seventeen put calls below, one per view model. Adding
        // or removing a view model means changing this number to match. Each key is the view
        // model interface class, such as AuthViewModel, while each value builds the matching
        // Impl, so a lookup must use the interface class, not the Impl class. Only the
        // seventeen classes listed here are registered in the map handed to the factory.
        val viewModelProviders = MapBuilder2(17)
        viewModelProviders.put(AuthViewModel::class.java, authViewModelImplProvider)
        viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
        viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
        viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
        viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
        viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
        viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
        viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
        viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
        viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
        viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
        viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
        viewModelProviders.put(PinViewModel::class.java, pinViewModelImplProvider)
        viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
        viewModelProviders.put(SplashViewModel::class.java, splashViewModelImplProvider)
        viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
        // BiometricFailedViewModelImpl_Factory is used as is, with no providers
        // passed in, so none of the wiring above feeds it.
        viewModelProviders.put(BiometricFailedViewModel::class.java, BiometricFailedViewModelImpl_Factory)
        // The map is built once, here in init, and given to a single TalaViewModelFactory
        // factory. Every call to inject reads this same provider, so all view models for the
        // activity are drawn from the one map built above.
        this.talaViewModelFactoryProvider = ScopedProvider.create(
            TalaViewModelFactory_Factory.create(viewModelProviders.build()))
    }

    /**
     * This writes three members into the activity, in this order. Each value comes from a
     * provider that was fixed when the component was built.
     */
    override fun inject(biometricFailedActivity: BiometricFailedActivity) {
        // The locale manager is the only member taken straight from the app component. The
        // other two come from providers owned by this component.
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(
            biometricFailedActivity,
            appComponent.localeManagerImplProvider.get() as LocaleManager)
        // The logout performer comes from provideLogoutPerformerProvider, which wraps the
        // activity given to the constructor, not the one passed to inject. If the two differ,
        // the activity receives a logout performer built around the other instance.
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(
            biometricFailedActivity,
            provideLogoutPerformerProvider.get() as LogoutPerformer)
        // Like the two casts above, this cast is checked only at run time. Provider2<*> yields
        // an untyped value, so a provider that hands back another type throws
        // ClassCastException here rather than failing the build.
        val viewModelFactory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
        biometricFailedActivity.viewModelFactory = viewModelFactory
    }
}
