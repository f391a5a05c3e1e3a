/*
 * Builds the object graph behind the loan-decision-pending screen and injects that screen's
 * activity from it. The constructor receives the parent AppInitializerComponentImpl, a set of
 * modules, the activity and a fragment manager. The property initializers chain these into
 * factories for seventeen view model classes, which are collected into a class-keyed map behind
 * viewModelFactory. Kotlin runs the initializers top to bottom while the component is constructed,
 * so every property must be declared below each property it reads. After construction, inject
 * passes a LoanDecisionIsPendingActivity to injectLoanDecisionIsPendingActivity, which fills the
 * activity's locale manager, logout performer, view-model factory, layout provider and error
 * navigator from this graph.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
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
import co.fentetia.atlas.informationalscreen.config.BaseInformationalScreenConfig
import co.fentetia.atlas.informationalscreen.presentation.config.BaseInformationalScreenUiConfig
import co.fentetia.atlas.informationalscreen.presentation.config.GeneralActivityLayoutType
import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralActivityLayoutProviderImpl
import co.fentetia.atlas.loanpending.dagger.LoanDecisionIsPendingComponent
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingActivity
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingViewModel
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingViewModel_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.analytics.LoanDecisionPendingBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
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
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory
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
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ls.b_2

import ns.MapBuilder2
import ns.c_2
import ns.e_2
import ns.l_2

import layout.LayoutUtils2

/**
 * Only appInitializerComponent is kept as a property. The modules, both activity parameters and
 * fragmentInstance are plain constructor parameters, so only the initializers below can use them,
 * and afterwards they are reachable only through the factories built from them. Every parent-level
 * dependency, such as servicesGeneratorFactory or sessionProvider, is read through
 * appInitializerComponent, so renaming a parent field breaks many initializers here at once.
 */
internal class LoanDecisionIsPendingComponent_e3d36822Impl(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlas: LoanDataModuleAtlas,
    module: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    activity: LoanDecisionIsPendingActivity,
    fragmentInstance: FragmentManager,
    activityInstance: LoanDecisionIsPendingActivity
) : LoanDecisionIsPendingComponent {

    /**
     * Sets the activity's dependencies in a fixed sequence and returns the same instance. It reads
     * logoutPerformer, viewModelFactory and actionableErrorNavigator, which are declared further
     * down the class body. That is valid only because this method is reached solely from inject,
     * and inject can run only once the constructor has finished every initializer.
     */
    private fun injectLoanDecisionIsPendingActivity(instance: LoanDecisionIsPendingActivity):
            LoanDecisionIsPendingActivity {
        // The locale manager and the logout performer are set through the members injectors of the
        // two activity base types. The view-model factory, layout provider and error navigator are
        // set by plain property assignment on the activity.
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(
            instance,
            appInitializerComponent.localeManagerFactory.get()
        )
        // logoutPerformer was built from loanActivity, the wrapped activity constructor parameter,
        // not from the instance passed to this method.
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(instance, logoutPerformer.get())
        // viewModelFactory is backed by the seventeen-entry map of view-model factories assembled
        // near the end of the class. A view model class that is missing from that map is therefore
        // not covered by the factory set here.
        instance.viewModelFactory = viewModelFactory.get()
        // The layout type is read from the UI part of the global informational screen config.
        val config: BaseInformationalScreenConfig =
            GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory.provideBaseInformationalScreenConfig(
                appInitializerComponent.globalConfigs()
            )
        // The global configs are fetched and mapped on each call to this method rather than being
        // cached in a field. Each injected activity therefore reads the config afresh.
        val uiConfig: BaseInformationalScreenUiConfig = config.uiConfig
        // uiConfig here, and layoutType two lines below, are each handed to b_2.m together with
        // the message about returning null from a non-@Nullable @Provides method. This happens
        // before the next step dereferences them.
        b_2.m(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
        val layoutType: GeneralActivityLayoutType = uiConfig.layoutType
        b_2.m(layoutType, "Cannot return null from a non-@Nullable @Provides method")
        // A new GeneralActivityLayoutProviderImpl is created on each injection, wrapping only the
        // layoutType just read. It is the one dependency here that is not taken from a stored
        // field.
        instance.layoutProvider = GeneralActivityLayoutProviderImpl(layoutType)
        // actionableErrorNavigator was built from the fragment manager and the activity given to
        // the constructor, not from instance.
        instance.actionableErrorNavigator = actionableErrorNavigator.get()
        // inject ignores this return value; it is the same object that was passed in.
        return instance
    }

    /**
     * The activity constructor parameter goes through e_2.a once. logoutPerformer and
     * supportCenterLauncher both read the result, so both must stay declared below this line.
     */
    val loanActivity = e_2.a(activity)

    /**
     * LayoutUtils2.provideLogoutPerformer receives loanActivity. The resulting object feeds both
     * the activity injection and the ActionableErrorNavigatorImpl factory at the end of the class.
     */
    val logoutPerformer = LayoutUtils2.provideLogoutPerformer(this.loanActivity)

    /**
     * The attribution API factory combines attributionApiModule with the parent's
     * servicesGeneratorFactory. That same generator is the source for the auth, biometric,
     * recaptcha, crypto wallet, third-party-id and loans services built below; the Crossmint API
     * is the one exception.
     */
    private val attributionRemoteDataSource:
            AttributionRemoteDataSourceImpl_Factory =
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(
                attributionApiModule,
                this.appInitializerComponent.servicesGeneratorFactory
            )
        )

    /**
     * authViewModel is the only consumer of this interactor.
     */
    val attributionInteractor: AttributionInteractorImpl_Factory =
        AttributionInteractorImpl_Factory(
            this.attributionRemoteDataSource
        )

    /**
     * Combines the parent's shared preferences with the promo-code storage. authViewModel receives
     * both this wrapper and the promo-code storage itself.
     */
    val talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory =
        TalaReferrerLocalStorageImpl_Factory.create(
            this.appInitializerComponent.sharedPreferencesFactory,
            this.appInitializerComponent.promoCodeLocalStorageFactory
        )

    /**
     * The parent's sardineInitializer feeds this use case, updateSardineSdkSessionKeyUseCase and
     * getAndUpdateSardineKeyUseCase. authViewModel is the only consumer of this one.
     */
    val updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(
            this.appInitializerComponent.sardineInitializer
        )

    /**
     * Built by LayoutUtils2.provideCrashInfo from the crash-info module, the sardine provider and
     * the application context. authViewModel receives it, and so do both third-party-app
     * configuration use cases.
     */
    val userStatusProvider = LayoutUtils2.provideCrashInfo(
        this.appInitializerComponent.crashInfoModule,
        this.appInitializerComponent.sardineProvider,
        this.appInitializerComponent.applicationContextFactory
    )

    /**
     * One keystore-manager factory object is shared by the device biometric status check,
     * biometric enrollment, biometric authentication preparation and pinViewModel. All of them
     * therefore draw on the same context and security-settings sources.
     */
    val biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory =
        BiometricKeystoreManagerImpl_Factory.Companion.create(
            this.appInitializerComponent.contextFactory,
            this.appInitializerComponent.securitySettingsFactory
        )

    /**
     * checkDeviceBiometricStatusUseCase is the only consumer; the checker needs just the
     * application context.
     */
    val biometricChecker: BiometricCheckerImpl_Factory =
        BiometricCheckerImpl_Factory.Companion.create(
            this.appInitializerComponent.applicationContextFactory
        )

    /**
     * Combines the parent's biometricsAuthEnabled value with the extension remote config. It is
     * private because checkDeviceBiometricStatusUseCase is its only consumer.
     */
    private val isBiometricAuthEnabledUseCase: IsBiometricAuthEnabledUseCaseImpl_Factory =
        IsBiometricAuthEnabledUseCaseImpl_Factory.Companion.create(
            this.appInitializerComponent.biometricsAuthEnabled,
            this.appInitializerComponent.extensionRemoteConfigFactory
        )

    /**
     * Must be declared after the keystore manager, the checker and the enabled flag, since it
     * reads all three. It is reused by postAuthNavigationDestinationUseCase,
     * canEnrollBiometricsUseCase and pinViewModel.
     */
    val checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.Companion.create(
            this.biometricKeystoreManager,
            this.biometricChecker,
            this.isBiometricAuthEnabledUseCase
        )

    /**
     * Combines the device biometric status with the parent's initial-permissions status and
     * biometrics-dismissed use cases. The result goes only to authViewModel.
     */
    val postAuthNavigationDestinationUseCase:
            PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory.Companion.create(
            this.checkDeviceBiometricStatusUseCase,
            this.appInitializerComponent.initialPermissionsStatusUseCase,
            this.appInitializerComponent.isBiometricsDismissedUseCase
        )

    /**
     * The wallet API comes from cryptoWalletApiModule and servicesGeneratorFactory. Note that this
     * data source is obtained through newInstance rather than create.
     */
    val cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory =
        CryptoWalletRemoteDataSourceImpl_Factory.newInstance(
            CryptoWalletApiModule_ProvideApiFactory.create(
                cryptoWalletApiModule,
                this.appInitializerComponent.servicesGeneratorFactory
            )
        )

    /**
     * The Crossmint API does not use servicesGeneratorFactory. It is built from crossmintApiModule
     * and a CrossmintServiceBuilder, which takes the crypto config from cryptoConfigModule and the
     * instance from AppOkHttpDecorator_Factory.getInstance().
     */
    val blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory =
        BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(
                        cryptoConfigModule
                    ),
                    AppOkHttpDecorator_Factory.getInstance()
                )
            )
        )

    /**
     * Private because cryptoLocalDataSource is its only consumer.
     */
    private val cryptoKeystoreManager: CryptoKeystoreManagerImpl_Factory =
        CryptoKeystoreManagerImpl_Factory.create(
            this.appInitializerComponent.applicationContextFactory
        )

    /**
     * The local crypto data source combines the application context with the crypto keystore
     * manager declared just above.
     */
    val cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory =
        CryptoLocalDataSourceImpl_Factory.create(
            this.appInitializerComponent.applicationContextFactory,
            this.cryptoKeystoreManager
        )

    /**
     * The request mapper depends only on the parent's countryProvider.
     */
    val createWalletRequestMapper: CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory.create(
            this.appInitializerComponent.countryProvider
        )

    /**
     * Joins the remote wallet source, the blockchain source, local storage and the request mapper.
     * It adds a details mapper created inline with no arguments. getWalletDetailsUseCase and the
     * signer-recovery factory below both reuse this one repo.
     */
    val cryptoWalletRepo: CryptoWalletRepoImpl_Factory =
        CryptoWalletRepoImpl_Factory.create(
            this.cryptoWalletRemoteDataSource,
            this.blockchainRemoteDataSource,
            this.cryptoLocalDataSource,
            this.createWalletRequestMapper,
            WalletDetailsDataToDomainMapper_Factory.create()
        )

    /**
     * recoverWalletIfNecessaryUseCase is the only consumer of this use case.
     */
    val getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory.create(
            this.cryptoWalletRepo
        )

    /**
     * Takes getWalletDetailsUseCase plus a signer-recovery factory created inline. That factory
     * reuses cryptoWalletRepo and reads device info from the application context. The whole crypto
     * chain from the wallet data source down to here exists only to supply this use case to
     * authViewModel.
     */
    val recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            this.getWalletDetailsUseCase,
            RecoverWalletSignerUseCaseImpl_Factory.newInstance(
                this.cryptoWalletRepo,
                AndroidDeviceInfoProvider_Factory.create(
                    this.appInitializerComponent.applicationContextFactory
                )
            )
        )

    /**
     * Reads the parent's defaultBiometricEnrollmentEnabled flag together with networkProvider.
     * authViewModel, canEnrollBiometricsUseCase and pinViewModel all share it.
     */
    val isDefaultBiometricEnrollmentEnabledUseCase:
            IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            this.appInitializerComponent.defaultBiometricEnrollmentEnabled,
            this.appInitializerComponent.networkProvider
        )

    /**
     * The nineteen arguments are positional and must follow the order of the create signature. If
     * two neighbouring arguments have the same type, swapping them still compiles but wires the
     * wrong dependency.
     */
    val authViewModel: AuthViewModelImpl_Factory =
        AuthViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.zendeskSdkConfiguratorFactory,
            this.appInitializerComponent.realUxCamSessionControllerFactory,
            this.appInitializerComponent.securitySettingsFactory,
            this.appInitializerComponent.dataChangesObserverProvider,
            this.attributionInteractor,
            this.appInitializerComponent.authDataStorageFactory,
            this.appInitializerComponent.localeManagerFactory,
            this.appInitializerComponent.promoCodeLocalStorageFactory,
            this.talaReferrerLocalStorage,
            this.appInitializerComponent.sessionTracker,
            this.appInitializerComponent.userInfoUpdatesProvider,
            this.appInitializerComponent.permissionConsentsConfig,
            this.updateSardineSdkFlowUseCase,
            this.userStatusProvider,
            this.postAuthNavigationDestinationUseCase,
            this.appInitializerComponent.syncSduiFeatureFlagsUseCaseFactory,
            this.appInitializerComponent.privacyConsentStatusUseCase,
            this.recoverWalletIfNecessaryUseCase,
            this.isDefaultBiometricEnrollmentEnabledUseCase
        )

    /**
     * The plain auth API receives authDataConfig in addition to the services generator, while the
     * authenticated variant below does not. Both come from the same AtlasAuthServiceModule
     * instance.
     */
    val coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            module,
            this.appInitializerComponent.servicesGeneratorFactory,
            this.appInitializerComponent.authDataConfig
        )

    val coroutineAuthAuthenticatedApi: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            module,
            this.appInitializerComponent.servicesGeneratorFactory
        )

    /**
     * This one device-data factory is shared by six consumers: the login request provider, the
     * set-pin request provider, the recaptcha remote source, the biometric registration repo, the
     * biometric auth repo and authDataSource.
     */
    val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory =
        AttributionDeviceDataFactoryImpl_Factory.Companion.create(
            this.appInitializerComponent.applicationContextFactory,
            this.appInitializerComponent.securePreferencesFactory
        )

    /**
     * This factory is built with its constructor rather than create, and its only input is the
     * device-data factory.
     */
    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
        AtlasLoginRequestProvider_Factory(
            this.attributionDeviceDataFactory
        )

    /**
     * Combines the unauthenticated and authenticated coroutine APIs with the login request
     * provider. It also takes a set-pin request provider created inline from the same device-data
     * factory.
     */
    val coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(
            this.coroutineAuthApi,
            this.coroutineAuthAuthenticatedApi,
            this.atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.Companion.create(
                this.attributionDeviceDataFactory
            )
        )

    /**
     * Wraps a data-level mapper that is created inline with no dependencies.
     */
    val verifySelfieAuthResponseToDomainMapper:
            VerifySelfieAuthResponseToDomainMapper_Factory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create()
        )

    /**
     * The data-level reset-pin mapper depends on the locale manager; the response mapper wraps it.
     */
    val resetPinResponseToDomainMapper: ResetPinResponseToDomainMapper_Factory =
        ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(
                this.appInitializerComponent.localeManagerFactory
            )
        )

    /**
     * The V5 register request needs the app version and the device id. The older request factory
     * further down also needs the application context, and it feeds authDataSource instead of
     * coroutineAuthRepo.
     */
    val atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory.create(
            this.appInitializerComponent.appVersionStorageFactory,
            this.appInitializerComponent.deviceIdProviderFactory
        )

    /**
     * This repo is shared by five use cases: coroutine reset-pin request, set pin, security
     * answers, login, and registration with recaptcha. A change to any of its inputs reaches all
     * of them.
     */
    val coroutineAuthRepo: CoroutineAuthRepoImpl_Factory =
        CoroutineAuthRepoImpl_Factory.create(
            this.coroutineAuthRemoteDataSource,
            EmptyResponseMapper_Factory.create(),
            this.verifySelfieAuthResponseToDomainMapper,
            this.resetPinResponseToDomainMapper,
            this.atlasRegisterUserV5RequestFactory
        )

    /**
     * Used only as the inner step of requestResetPinUseCase.
     */
    val coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(
            this.coroutineAuthRepo
        )

    /**
     * Private because getRecaptchaTokenUseCase is its only consumer.
     */
    private val airplaneModeChecker: AirplaneModeCheckerImpl_Factory =
        AirplaneModeCheckerImpl_Factory.create(
            this.appInitializerComponent.applicationContextFactory
        )

    /**
     * verifyRecaptchaUseCase and registerUserWithRecaptchaUseCase share this token use case, so
     * both use the same recaptcha provider and airplane-mode check.
     */
    val getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory =
        GetRecaptchaTokenUseCaseImpl_Factory.create(
            this.appInitializerComponent.recaptchaProvider,
            this.airplaneModeChecker
        )

    /**
     * The recaptcha verify service comes from its own module and servicesGeneratorFactory. The
     * remote source also receives the shared device-data factory.
     */
    val recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory =
        RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    this.appInitializerComponent.servicesGeneratorFactory
                ),
                this.attributionDeviceDataFactory
            )
        )

    /**
     * Combines stored auth data with the parent's phone number formatter. The recaptcha
     * verification, set-pin, biometric preparation and biometric challenge chains all reuse it,
     * and so does pinViewModel.
     */
    val getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory =
        GetPhoneNumberUseCaseImpl_Factory.Companion.create(
            this.appInitializerComponent.authDataStorageFactory,
            this.appInitializerComponent.phoneNumberFormatter
        )

    /**
     * getAndUpdateSardineKeyUseCase and handleSessionKeyExpiryUseCase both depend on this use
     * case.
     */
    val updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
            this.appInitializerComponent.sardineInitializer
        )

    /**
     * Takes five inputs; the parent's sardineInitializer is passed here directly and also reaches
     * it through the session-key use case. Recaptcha verification, accountHelperViewModel,
     * loginUseCase, pinViewModel and signUpViewModel all share it.
     */
    val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            this.appInitializerComponent.sardineRepo,
            this.appInitializerComponent.isSardineEnabledUseCase,
            this.updateSardineSdkSessionKeyUseCase,
            this.appInitializerComponent.sardineKeyAnalytics,
            this.appInitializerComponent.sardineInitializer
        )

    /**
     * Combines the token, the verify repo, the phone number, the sardine key, the current time and
     * the formatter. requestResetPinUseCase and signUpViewModel both reuse it.
     */
    val verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory =
        VerifyRecaptchaUseCaseImpl_Factory.create(
            this.getRecaptchaTokenUseCase,
            this.recaptchaVerifyRepo,
            this.getPhoneNumberUseCase,
            this.getAndUpdateSardineKeyUseCase,
            this.appInitializerComponent.currentTimeUseCase,
            this.appInitializerComponent.phoneNumberFormatter
        )

    /**
     * The OTP analytics factory is created inline from the IO dispatcher and the analytics config.
     * accountHelperViewModel is the only consumer of this use case.
     */
    val requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory =
        RequestResetPinUseCaseImpl_Factory.create(
            this.coroutineRequestResetPinUseCase,
            this.appInitializerComponent.phoneNumberFormatter,
            this.verifyRecaptchaUseCase,
            OtpAmplitudeAnalyticsImpl_Factory.create(
                this.appInitializerComponent.ioDispatcherProvider,
                this.appInitializerComponent.analyticsConfigFactory
            ),
            this.appInitializerComponent.currentTimeUseCase
        )

    /**
     * Reads the parent's sardineRepo together with the session-key update. accountHelperViewModel,
     * pinViewModel and signUpViewModel share it.
     */
    val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            this.appInitializerComponent.sardineRepo,
            this.updateSardineSdkSessionKeyUseCase
        )

    /**
     * Seven positional inputs, including the reset-pin request and the three sardine-related use
     * cases.
     */
    val accountHelperViewModel: AccountHelperViewModelImpl_Factory =
        AccountHelperViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.sessionProvider,
            this.appInitializerComponent.isPhoneNumberUpdateEnabledFactory,
            this.requestResetPinUseCase,
            this.appInitializerComponent.authDataStorageFactory,
            this.getAndUpdateSardineKeyUseCase,
            this.appInitializerComponent.submitSardineDataUseCase,
            this.handleSessionKeyExpiryUseCase
        )

    /**
     * The observer factory goes through l_2.b. The result is shared by both third-party-app
     * configuration use cases.
     */
    val amplitudeUserDataChangesObserver =
        l_2.b(
            AmplitudeUserDataChangesObserverImpl_Factory.create()
        )

    /**
     * AuthConfigProvider_Factory combines context, number format and app version, and the module
     * factory wraps it. zendeskIdentityFactory, phoneFormatter,
     * requestMandatoryPermissionsViewModel and signUpViewModel all reuse this one object.
     */
    val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(
            AuthConfigProvider_Factory(
                this.appInitializerComponent.contextFactory,
                this.appInitializerComponent.numberFormatFactory,
                this.appInitializerComponent.appVersionStorageFactory
            )
        )

    /**
     * Depends on security settings and the auth config provider declared just above.
     */
    val zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory =
        ZendeskIdentityFactoryImpl_Factory.Companion.create(
            this.appInitializerComponent.securitySettingsFactory,
            this.authConfigProvider
        )

    /**
     * LayoutUtils2.provideThirdPartyRepo receives a third-party-id API built from thirdPartyModule
     * and servicesGeneratorFactory.
     */
    val thirdPartyIdProvider = LayoutUtils2.provideThirdPartyRepo(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
            thirdPartyModule,
            this.appInitializerComponent.servicesGeneratorFactory
        )
    )

    /**
     * The inline CoroutineConfigureThirdPartyAppsUseCaseImpl factory takes the same nine
     * dependencies, in the same order, as configureThirdPartyAppsUseCase further down. Editing one
     * of the two argument lists does not change the other.
     */
    val setPinUseCase: SetPinUseCaseImpl_Factory =
        SetPinUseCaseImpl_Factory.create(
            this.coroutineAuthRepo,
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                this.amplitudeUserDataChangesObserver,
                this.appInitializerComponent.brazeInitializer,
                this.appInitializerComponent.brazeUserTrackerFactory,
                this.appInitializerComponent.dataChangesObserverProvider,
                this.appInitializerComponent.localeManagerFactory,
                this.userStatusProvider,
                this.zendeskIdentityFactory,
                this.appInitializerComponent.zendeskSdkConfiguratorFactory,
                this.thirdPartyIdProvider
            ),
            this.appInitializerComponent.getUserIdUseCaseFactory,
            this.getPhoneNumberUseCase
        )

    /**
     * Needs only the parent's IO dispatcher provider.
     */
    val confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.Companion.create(
            this.appInitializerComponent.ioDispatcherProvider
        )

    /**
     * Wraps the drawn-amortization-schedule use case built on the parent's lpsRepoFactory.
     */
    val getOneDrawDrawnRepaymentScheduleUseCase: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
                this.appInitializerComponent.lpsRepoFactory
            )
        )

    /**
     * Combines the one-draw schedule with an installments schedule created inline. Both read the
     * same lpsRepoFactory.
     */
    val getDrawnAccountWithRepaymentScheduleUseCase:
            GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.newInstance(
            this.getOneDrawDrawnRepaymentScheduleUseCase,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(this.appInitializerComponent.lpsRepoFactory)
            )
        )

    /**
     * The installments-information step created inline depends only on the current-time use case.
     */
    val getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                this.appInitializerComponent.currentTimeUseCase
            )
        )

    /**
     * Both the LPS repo and the security settings factory pass through widen() before use.
     * lpsGetAccountUseCase is the only consumer.
     */
    private val checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCaseImpl_Factory =
        CheckRepeatBorrowerUseCaseImpl_Factory.create(
            this.appInitializerComponent.lpsRepoFactory.widen(),
            this.appInitializerComponent.securitySettingsFactory.widen()
        )

    /**
     * Gathers the repo, the product sync, the drawn-account schedule, the repayment information
     * and the repeat-borrower check. All of them must be declared above this line.
     */
    val lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory =
        LpsGetAccountUseCaseImpl_Factory.create(
            this.appInitializerComponent.lpsRepoFactory,
            this.appInitializerComponent.syncLpsProductUseCaseFactory,
            this.getDrawnAccountWithRepaymentScheduleUseCase,
            this.getLpsRepaymentInformationUseCase,
            this.checkRepeatBorrowerUseCase
        )

    /**
     * Uses the same LPS storage, repo and product sync as the account lookup above.
     */
    val lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory =
        LpsCreateAccountUseCaseImpl_Factory.create(
            this.appInitializerComponent.lpsStorageFactory,
            this.appInitializerComponent.lpsRepoFactory,
            this.appInitializerComponent.syncLpsProductUseCaseFactory
        )

    /**
     * The parent's syncLpsProductUseCaseFactory arrives here both directly and through the get and
     * create use cases. The due-banner dismissal factory is built inline from LPS storage.
     * confirmPinViewModel and pinViewModel share this sync.
     */
    val syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory =
        SyncLpsAccountUseCaseImpl_Factory.create(
            this.appInitializerComponent.lpsStorageFactory,
            this.lpsGetAccountUseCase,
            this.lpsCreateAccountUseCase,
            this.appInitializerComponent.syncLpsProductUseCaseFactory,
            MarkDueBannerDismissedUseCaseImpl_Factory.create(
                LpsDismissalRepoImpl_Factory.create(this.appInitializerComponent.lpsStorageFactory)
            )
        )

    /**
     * The biometric registration service comes from AtlasAuthServiceModule and
     * servicesGeneratorFactory. This data source is private because it is used only by the
     * registration repo below.
     */
    private val biometricRegistrationRemoteDataSource:
            BiometricRegistrationRemoteDataSourceImpl_Factory =
        BiometricRegistrationRemoteDataSourceImpl_Factory.Companion.create(
            AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.Companion.create(
                module,
                this.appInitializerComponent.servicesGeneratorFactory
            )
        )

    /**
     * Joins the registration repo, created inline with the shared device-data factory, to the
     * shared keystore manager. confirmPinViewModel and pinViewModel both receive it.
     */
    val enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory =
        EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.Companion.create(
                this.biometricRegistrationRemoteDataSource,
                this.attributionDeviceDataFactory
            ),
            this.biometricKeystoreManager
        )

    /**
     * Combines the default-enrollment flag with the device biometric status. confirmPinViewModel
     * is its only consumer.
     */
    private val canEnrollBiometricsUseCase: CanEnrollBiometricsUseCaseImpl_Factory =
        CanEnrollBiometricsUseCaseImpl_Factory.create(
            this.isDefaultBiometricEnrollmentEnabledUseCase,
            this.checkDeviceBiometricStatusUseCase
        )

    /**
     * Ten positional inputs; several of them point to use cases also held by pinViewModel, such as
     * syncLpsAccountUseCase and enrollBiometricsUseCase.
     */
    val confirmPinViewModel: ConfirmPinViewModelImpl_Factory =
        ConfirmPinViewModelImpl_Factory.create(
            this.appInitializerComponent.authDataStorageFactory,
            this.appInitializerComponent.sessionProvider,
            this.appInitializerComponent.brazeUserTrackerFactory,
            this.setPinUseCase,
            this.confirmPinAmplitudeAnalytics,
            this.appInitializerComponent.securitySettingsFactory,
            this.syncLpsAccountUseCase,
            this.enrollBiometricsUseCase,
            this.appInitializerComponent.setBiometricsDismissedUseCase,
            this.canEnrollBiometricsUseCase
        )

    /**
     * Uses the application context and the permissions checker. Both the new-device analytics and
     * the login analytics reuse it.
     */
    val simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory =
        SimPhoneNumberProvidersImpl_Factory.create(
            this.appInitializerComponent.applicationContextFactory,
            this.appInitializerComponent.permissionsCheckerFactory
        )

    /**
     * The new-device analytics factory is created inline from the SIM phone number providers.
     */
    val newDeviceViewModel: NewDeviceViewModelImpl_Factory =
        NewDeviceViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.sessionProvider,
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(this.simPhoneNumberProviders),
            this.appInitializerComponent.phoneNumberFormatter
        )

    /**
     * Needs only the parent's sessionProvider.
     */
    val setPinViewModel: SetPinViewModelImpl_Factory =
        SetPinViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.sessionProvider
        )

    /**
     * A thin use case over the shared coroutineAuthRepo.
     */
    val submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(
            this.coroutineAuthRepo
        )

    /**
     * This formatter is separate from the parent's phoneNumberFormatter, because it is built from
     * the auth config provider. securityQuestionsViewModel is its only consumer.
     */
    val phoneFormatter: PhoneFormatter_Factory =
        PhoneFormatter_Factory.create(
            this.appInitializerComponent.applicationContextFactory,
            this.authConfigProvider
        )

    /**
     * Needs only the parent's IO dispatcher provider.
     */
    val forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory =
        ForgotPinAmplitudeAnalyticsImpl_Factory.Companion.create(
            this.appInitializerComponent.ioDispatcherProvider
        )

    /**
     * One security-questions config object feeds both the layout mapper and the inline error
     * mapper, so the two mappers read the same UI config.
     */
    val securityQuestionsFragmentConfig:
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            this.appInitializerComponent.authUiConfig
        )

    val securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(
            this.securityQuestionsFragmentConfig
        )

    /**
     * Seven inputs, including the local phoneFormatter rather than the parent's formatter, plus an
     * error mapper created inline.
     */
    val securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory =
        SecurityQuestionsViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.sessionProvider,
            this.submitSecurityAnswersUseCase,
            this.appInitializerComponent.localeManagerFactory,
            this.phoneFormatter,
            this.forgotPinAmplitudeAnalytics,
            this.securityQuestionsLayoutMapper,
            SecurityQuestionsErrorMapperImpl_Factory.create(
                this.securityQuestionsFragmentConfig
            )
        )

    /**
     * Combines the session with the parent's phone-number-update storage.
     */
    val setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory =
        SetPinSuccessViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.sessionProvider,
            this.appInitializerComponent.phoneNumberUpdateStorage
        )

    /**
     * Combines the session with the parent's Braze user tracker.
     */
    val learnMoreViewModel: LearnMoreViewModelImpl_Factory =
        LearnMoreViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.sessionProvider,
            this.appInitializerComponent.brazeUserTrackerFactory
        )

    /**
     * The should-show flag is derived from the parent's authDomainConfig and paired with the
     * application context. It is private because permissionsViewModel is its only consumer.
     */
    private val notificationPermissionConfigUseCase:
            NotificationPermissionConfigUseCaseImpl_Factory =
        NotificationPermissionConfigUseCaseImpl_Factory.Companion.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.Companion.create(
                this.appInitializerComponent.authDomainConfig
            ),
            this.appInitializerComponent.applicationContextFactory
        )

    /**
     * The last argument names the private property without a this prefix, but it is the same field
     * as above.
     */
    val permissionsViewModel: PermissionsViewModelImpl_Factory =
        PermissionsViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.permissionsCheckerFactory,
            this.appInitializerComponent.authDataStorageFactory,
            this.appInitializerComponent.permissionsBrazeAnalytics,
            this.appInitializerComponent.permissionsProvideStorageFactory,
            this.appInitializerComponent.permissionsDomainConfig,
            notificationPermissionConfigUseCase
        )

    /**
     * Built entirely from parent-level permission, consent and privacy inputs.
     */
    val requestDeniedMandatoryPermissionsViewModel:
            RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.permissionsCheckerFactory,
            this.appInitializerComponent.permissionConsentsConfig,
            this.appInitializerComponent.permissionsDomainConfig,
            this.appInitializerComponent.submitPrivacyConsentStatusUseCase
        )

    /**
     * Mixes parent permission configs with the local auth config provider and a
     * permissions-fragment config read from authUiConfig.
     */
    val requestMandatoryPermissionsViewModel: RequestMandatoryPermissionsViewModelImpl_Factory =
        RequestMandatoryPermissionsViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.permissionsProvideStorageFactory,
            this.appInitializerComponent.submitPrivacyConsentStatusUseCase,
            this.authConfigProvider,
            this.appInitializerComponent.permissionsDomainConfig,
            this.appInitializerComponent.permissionConsentsConfig,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.Companion.create(
                this.appInitializerComponent.authUiConfig
            )
        )

    /**
     * Private because notificationPermissionViewModel is its only consumer.
     */
    private val notificationPermissionAnalytics: NotificationPermissionAnalyticsImpl_Factory =
        NotificationPermissionAnalyticsImpl_Factory.create(
            this.appInitializerComponent.brazeUserTrackerFactory
        )

    /**
     * The notification view model depends only on the analytics declared just above.
     */
    val notificationPermissionViewModel: NotificationPermissionViewModelImpl_Factory =
        NotificationPermissionViewModelImpl_Factory.Companion.create(
            this.notificationPermissionAnalytics
        )

    /**
     * Combines the analytics config, the SIM phone number providers and the IO dispatcher.
     */
    val loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory =
        LoginAmplitudeAnalyticsImpl_Factory.Companion.create(
            this.appInitializerComponent.analyticsConfigFactory,
            this.simPhoneNumberProviders,
            this.appInitializerComponent.ioDispatcherProvider
        )

    /**
     * Pairs the shared coroutineAuthRepo with the sardine key refresh.
     */
    val loginUseCase: LoginUseCaseImpl_Factory =
        LoginUseCaseImpl_Factory.create(
            this.coroutineAuthRepo,
            this.getAndUpdateSardineKeyUseCase
        )

    /**
     * Only needs the parent's Braze user tracker.
     */
    val loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory =
        LoginBrazeAnalyticsImpl_Factory.create(
            this.appInitializerComponent.brazeUserTrackerFactory
        )

    /**
     * Only needs the parent's phone number formatter.
     */
    val pinUiStateMapper: PinUiStateMapperImpl_Factory =
        PinUiStateMapperImpl_Factory.Companion.create(
            this.appInitializerComponent.phoneNumberFormatter
        )

    /**
     * Same nine inputs as the coroutine variant inside setPinUseCase. pinViewModel is the only
     * consumer.
     */
    val configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.Companion.create(
            this.amplitudeUserDataChangesObserver,
            this.appInitializerComponent.brazeInitializer,
            this.appInitializerComponent.brazeUserTrackerFactory,
            this.appInitializerComponent.dataChangesObserverProvider,
            this.appInitializerComponent.localeManagerFactory,
            this.userStatusProvider,
            this.zendeskIdentityFactory,
            this.appInitializerComponent.zendeskSdkConfiguratorFactory,
            this.thirdPartyIdProvider
        )

    /**
     * Combines the permissions checker with the permissions domain config.
     */
    val hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory =
        HasPermissionsDeniedUseCaseImpl_Factory.Companion.create(
            this.appInitializerComponent.permissionsCheckerFactory,
            this.appInitializerComponent.permissionsDomainConfig
        )

    /**
     * The biometric auth service comes from the same AtlasAuthServiceModule instance as the other
     * auth services.
     */
    private val biometricAuthRemoteDataSource: BiometricAuthRemoteDataSourceImpl_Factory =
        BiometricAuthRemoteDataSourceImpl_Factory.Companion.create(
            AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.Companion.create(
                module,
                this.appInitializerComponent.servicesGeneratorFactory
            )
        )

    /**
     * Shared by prepareBiometricAuthenticationUseCase and by the challenge use case created inline
     * in pinViewModel.
     */
    val biometricAuthRepo: BiometricAuthRepoImpl_Factory =
        BiometricAuthRepoImpl_Factory.Companion.create(
            this.biometricAuthRemoteDataSource,
            this.attributionDeviceDataFactory
        )

    /**
     * Combines the biometric auth repo, the shared keystore manager, the phone number use case and
     * the parent's formatter.
     */
    val prepareBiometricAuthenticationUseCase:
            PrepareBiometricAuthenticationUseCaseImpl_Factory =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.Companion.create(
            this.biometricAuthRepo,
            this.biometricKeystoreManager,
            this.getPhoneNumberUseCase,
            this.appInitializerComponent.phoneNumberFormatter
        )

    /**
     * Twenty-six positional inputs, more than any other view model here. securitySettingsFactory
     * appears twice: once inside the inline challenge use case and once directly. Most of the use
     * cases above must be declared before this line for its initializer to read them.
     */
    val pinViewModel: PinViewModelImpl_Factory =
        PinViewModelImpl_Factory.Companion.create(
            this.loginAmplitudeAnalytics,
            this.appInitializerComponent.authDataStorageFactory,
            this.loginUseCase,
            this.appInitializerComponent.sessionProvider,
            this.loginBrazeAnalytics,
            this.appInitializerComponent.phoneNumberFormatter,
            this.syncLpsAccountUseCase,
            this.pinUiStateMapper,
            this.configureThirdPartyAppsUseCase,
            this.hasPermissionsDeniedUseCase,
            this.appInitializerComponent.currentTimeUseCase,
            this.getPhoneNumberUseCase,
            this.getAndUpdateSardineKeyUseCase,
            this.appInitializerComponent.submitSardineDataUseCase,
            this.handleSessionKeyExpiryUseCase,
            this.checkDeviceBiometricStatusUseCase,
            this.prepareBiometricAuthenticationUseCase,
            AuthenticateUserChallengeUseCaseImpl_Factory.Companion.create(
                this.biometricAuthRepo,
                this.getPhoneNumberUseCase,
                this.appInitializerComponent.phoneNumberFormatter,
                this.appInitializerComponent.securitySettingsFactory
            ),
            this.biometricKeystoreManager,
            this.appInitializerComponent.securitySettingsFactory,
            this.appInitializerComponent.connectivityObserver,
            this.isDefaultBiometricEnrollmentEnabledUseCase,
            this.enrollBiometricsUseCase,
            this.appInitializerComponent.setBiometricsDismissedUseCase,
            this.appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCase,
            this.appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCase
        )

    /**
     * Combines the IO dispatcher with the analytics config.
     */
    val signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory =
        SignUpAmplitudeAnalyticsImpl_Factory.Companion.create(
            this.appInitializerComponent.ioDispatcherProvider,
            this.appInitializerComponent.analyticsConfigFactory
        )

    /**
     * The auth service receives authDataConfig and the user service below does not. Both feed
     * authDataSource, not the coroutine repo.
     */
    val authService: AtlasAuthServiceModule_ProvideAuthServiceFactory =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.Companion.create(
            module,
            this.appInitializerComponent.servicesGeneratorFactory,
            this.appInitializerComponent.authDataConfig
        )

    val userService: AtlasAuthServiceModule_ProvideUserServiceFactory =
        AtlasAuthServiceModule_ProvideUserServiceFactory.Companion.create(
            module,
            this.appInitializerComponent.servicesGeneratorFactory
        )

    /**
     * Unlike the V5 request factory, this one also takes the application context.
     */
    val atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory.create(
            this.appInitializerComponent.applicationContextFactory,
            this.appInitializerComponent.appVersionStorageFactory,
            this.appInitializerComponent.deviceIdProviderFactory
        )

    /**
     * Combines both services, the shared device-data factory, a login mapper created inline and
     * the older register request. atlasAuthInteractor and its inline RegisterUserUseCase both read
     * this one data source.
     */
    val authDataSource: AuthDataSource_Factory =
        AuthDataSource_Factory.Companion.create(
            this.authService,
            this.userService,
            this.attributionDeviceDataFactory,
            AtlasLoginDataToDomainMapper_Factory.create(),
            this.atlasRegisterUserRequestFactory
        )

    /**
     * A boolean-style provider read from authDomainConfig, consumed only by atlasAuthInteractor.
     */
    val shouldSendPromoterPromoCodeSegment:
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.Companion.create(
            this.appInitializerComponent.authDomainConfig
        )

    /**
     * Takes authDataSource twice: once directly and once through the RegisterUserUseCase factory
     * created inline.
     */
    val atlasAuthInteractor: AtlasAuthInteractorImpl_Factory =
        AtlasAuthInteractorImpl_Factory.Companion.create(
            this.authDataSource,
            this.appInitializerComponent.securitySettingsFactory,
            this.shouldSendPromoterPromoCodeSegment,
            RegisterUserUseCaseImpl_Factory.Companion.create(
                this.authDataSource
            )
        )

    /**
     * Only needs the parent's Braze user tracker.
     */
    val phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(
            this.appInitializerComponent.brazeUserTrackerFactory
        )

    /**
     * Reads only the parent's sardineRepo; signUpViewModel is its only consumer.
     */
    val deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory =
        DeleteSardineKeyUseCaseImpl_Factory.create(
            this.appInitializerComponent.sardineRepo
        )

    /**
     * Registration here goes through coroutineAuthRepo. signUpViewModel therefore reaches both
     * auth stacks: atlasAuthInteractor through authDataSource, and this use case through the
     * coroutine repo.
     */
    val registerUserWithRecaptchaUseCase:
            RegisterUserWithRecaptchaUseCaseImpl_Factory =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            this.getRecaptchaTokenUseCase,
            this.appInitializerComponent.currentTimeUseCase,
            this.coroutineAuthRepo,
            this.appInitializerComponent.phoneNumberFormatter
        )

    /**
     * The time formatter factory goes through l_2.b. Both sign-up error mappers below share the
     * result.
     */
    val timeFormatter =
        l_2.b(TimeFormatter_Factory.create())

    val signUpErrorMapper: SignUpErrorMapperImpl_Factory =
        SignUpErrorMapperImpl_Factory.create(this.timeFormatter)

    val signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory =
        SignUpErrorMapperV5Impl_Factory.create(this.timeFormatter)

    /**
     * Pairs the emailVerificationEnabled flag with networkProvider, the same pattern as the
     * default biometric enrollment flag.
     */
    private val isEmailVerificationEnabledUseCase:
            IsEmailVerificationEnabledUseCaseImpl_Factory =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            this.appInitializerComponent.emailVerificationEnabled,
            this.appInitializerComponent.networkProvider
        )

    /**
     * Twenty positional inputs. Both error mappers and both registration routes are passed in, so
     * the view model holds everything needed for either route.
     */
    val signUpViewModel: SignUpViewModelImpl_Factory =
        SignUpViewModelImpl_Factory.Companion.create(
            this.appInitializerComponent.authDataStorageFactory,
            this.appInitializerComponent.sessionProvider,
            this.signUpAmplitudeAnalytics,
            this.appInitializerComponent.phoneNumberFormatter,
            this.appInitializerComponent.telephonyTools,
            this.atlasAuthInteractor,
            this.authConfigProvider,
            this.phoneNumberUpdateAnalytics,
            this.getAndUpdateSardineKeyUseCase,
            this.deleteSardineKeyUseCase,
            this.appInitializerComponent.submitSardineDataUseCase,
            this.handleSessionKeyExpiryUseCase,
            this.appInitializerComponent.trackTextChangeUseCase,
            this.appInitializerComponent.trackFocusChangeUseCase,
            this.verifyRecaptchaUseCase,
            this.appInitializerComponent.currentTimeUseCase,
            this.registerUserWithRecaptchaUseCase,
            this.signUpErrorMapper,
            this.signUpErrorMapperV5,
            this.isEmailVerificationEnabledUseCase
        )

    /**
     * The splash analytics factory takes no inputs and goes through l_2.b.
     */
    val splashAmplitudeAnalytics =
        l_2.b(SplashAmplitudeAnalytics_Factory.create())

    /**
     * Read from the parent's authUiConfig, like the security-questions and permissions configs.
     */
    val splashConfig:
            AuthPresentationConfigProvidersModule_SplashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.Companion.create(
            this.appInitializerComponent.authUiConfig
        )

    /**
     * The splash data resolver is created inline from the string resource resolver and a typed
     * resource resolver built on context.
     */
    val splashViewModel: SplashViewModelImpl_Factory =
        SplashViewModelImpl_Factory.Companion.create(
            this.splashAmplitudeAnalytics,
            this.appInitializerComponent.localeManagerFactory,
            this.appInitializerComponent.sessionProvider,
            this.splashConfig,
            SplashDataResolver_Factory.Companion.create(
                this.appInitializerComponent.stringResourceResolverFactory,
                TypedResourceResolver_Factory.create(this.appInitializerComponent.contextFactory)
            )
        )

    /**
     * Depends only on the parent's LPS storage.
     */
    val amountDepositedViewModel: AmountDepositedViewModelImpl_Factory =
        AmountDepositedViewModelImpl_Factory.create(
            this.appInitializerComponent.lpsStorageFactory
        )

    /**
     * This launcher is built from loanActivity and therefore depends on the activity given to the
     * constructor. It goes through l_2.b and is reused by helpCenterNavigator.
     */
    val supportCenterLauncher = l_2.b(
        SupportCenterLauncherImpl_Factory.create(
            this.loanActivity,
            RequestActivityUiConfigFactory_Factory.create(
                this.appInitializerComponent.stringResourceResolverFactory
            )
        )
    )

    /**
     * Only needs context; the result of l_2.b goes into the push notification displayer.
     */
    val notificationsChannelConfigurator =
        l_2.b(
            NotificationsChannelConfigurator_Factory.create(
                this.appInitializerComponent.contextFactory
            )
        )

    /**
     * Both this storage and the inline UniqueNotificationIdGenerator read the parent's
     * securePreferencesFactory.
     */
    val zendeskPushNotificationsIdsStorage:
            ZendeskPushNotificationsIdsStorage_Factory =
        ZendeskPushNotificationsIdsStorage_Factory.create(
            this.appInitializerComponent.securePreferencesFactory
        )

    /**
     * Combines security settings, support request configuration, the support launcher and a push
     * notification displayer created inline. loanDecisionIsPendingViewModel is the only consumer.
     */
    val helpCenterNavigator = l_2.b(
        HelpCenterNavigatorImpl_Factory.create(
            this.appInitializerComponent.securitySettingsFactory,
            this.appInitializerComponent.supportRequestConfigurationFactory,
            this.supportCenterLauncher,
            ZendeskPushNotificationDisplayer_Factory.create(
                this.appInitializerComponent.contextFactory,
                this.notificationsChannelConfigurator,
                this.zendeskPushNotificationsIdsStorage,
                UniqueNotificationIdGenerator_Factory.create(
                    this.appInitializerComponent.securePreferencesFactory
                )
            ),
            this.appInitializerComponent.helpCenterConfig
        )
    )

    /**
     * The only use of the LoanDataModuleAtlas constructor parameter.
     */
    val loansServiceAtlas: LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory =
        LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(
            atlas,
            this.appInitializerComponent.servicesGeneratorFactory
        )

    /**
     * The loans data source is created inline from the loans service, a response mapper, the
     * parent's dataProvider2 and the app version storage.
     */
    val loansRepoAtlas: LoansRepoAtlasImpl_Factory =
        LoansRepoAtlasImpl_Factory.create(
            LoansDataSourceAtlas_Factory.create(
                this.loansServiceAtlas,
                LoansResponseDataToLoanMapper_Factory.create(),
                this.appInitializerComponent.dataProvider2,
                this.appInitializerComponent.appVersionStorageFactory
            )
        )

    /**
     * Combines the loans repo with a device-data read task created inline from the parent's
     * authProvider and dataTypes.
     */
    val loanFlowInteractorAtlas: LoanFlowInteractorAtlas_Factory =
        LoanFlowInteractorAtlas_Factory.newInstance(
            this.loansRepoAtlas,
            ReadDeviceDataTaskImpl_Factory.create(
                this.appInitializerComponent.authProvider,
                this.appInitializerComponent.dataTypes
            )
        )

    /**
     * Private because the loan-pending view model is its only consumer.
     */
    private val loanDecisionPendingBrazeAnalytics:
            LoanDecisionPendingBrazeAnalyticsImpl_Factory =
        LoanDecisionPendingBrazeAnalyticsImpl_Factory(
            this.appInitializerComponent.brazeUserTrackerFactory
        )

    /**
     * The screen's own view model needs just three inputs: help center navigation, the loan flow
     * interactor and Braze analytics.
     */
    val loanDecisionIsPendingViewModel: LoanDecisionIsPendingViewModel_Factory =
        LoanDecisionIsPendingViewModel_Factory(
            this.helpCenterNavigator,
            this.loanFlowInteractorAtlas,
            this.loanDecisionPendingBrazeAnalytics
        )

    /**
     * The 17 passed to MapBuilder2 equals the number of put calls below. Adding or removing a view
     * model means keeping that number and the entries in step.
     */
    private val viewModelFactoriesMap =
        MapBuilder2(17).apply {
            put(AuthViewModel::class.java, authViewModel)
            put(AccountHelperViewModel::class.java, accountHelperViewModel)
            put(ConfirmPinViewModel::class.java, confirmPinViewModel)
            put(NewDeviceViewModel::class.java, newDeviceViewModel)
            put(SetPinViewModel::class.java, setPinViewModel)
            put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModel)
            put(SetPinSuccessViewModel::class.java, setPinSuccessViewModel)
            put(LearnMoreViewModel::class.java, learnMoreViewModel)
            put(PermissionsViewModel::class.java, permissionsViewModel)
            put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModel)
            put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModel)
            put(NotificationPermissionViewModel::class.java, notificationPermissionViewModel)
            put(PinViewModel::class.java, pinViewModel)
            put(SignUpViewModel::class.java, signUpViewModel)
            put(SplashViewModel::class.java, splashViewModel)
            put(AmountDepositedViewModel::class.java, amountDepositedViewModel)
            // Each key is a view model class and each value is the matching factory field. The
            // other sixteen entries cover auth, permissions, splash and amount-deposited screens,
            // although this component serves the loan-pending activity.
            put(LoanDecisionIsPendingViewModel::class.java, loanDecisionIsPendingViewModel)
        }.build()

    /**
     * TalaViewModelFactory_Factory receives the built map, and the result goes through c_2.c. This
     * is the object injected into the activity's viewModelFactory.
     */
    val viewModelFactory =
        c_2.c(
            TalaViewModelFactory_Factory.create(
                viewModelFactoriesMap
            )
        )

    /**
     * fragmentInstance goes through e_2.a; only actionableErrorNavigator reads the result.
     */
    val fragment = e_2.a(fragmentInstance)

    /**
     * This wraps activityInstance, while loanActivity wraps activity. The error navigator uses
     * this one, and the logout performer and support launcher use the other.
     */
    val activityReference = e_2.a(activityInstance)

    /**
     * The ActionableErrorNavigatorImpl factory is built from logoutPerformer, converted by
     * Factory_Impl.toProvider and passed through c_2.c. The module's navigator factory then
     * combines it with the wrapped fragment and activity, and the outer c_2.c wraps that result in
     * turn.
     */
    val actionableErrorNavigator = c_2.c(
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
            this.fragment,
            this.activityReference,
            c_2.c(
                Factory_Impl.toProvider(
                    ActionableErrorNavigatorImpl_Factory.create(
                        this.logoutPerformer
                    )
                )
            )
        )
    )

    /**
     * Entry point required by LoanDecisionIsPendingComponent; it delegates to the private method
     * and discards its return value.
     */
    override fun inject(instance: LoanDecisionIsPendingActivity) {
        injectLoanDecisionIsPendingActivity(
            instance = instance
        )
    }
}
