/*
 * Builds the dependency graph behind PtpCreationComponent by chaining factory providers from the
 * app-level component and the passed-in modules into view model factories. It covers the auth,
 * permission, splash, amount-deposited and Ptp view models. Because Kotlin runs property
 * initializers from top to bottom, each provider is declared below every provider it consumes. The
 * class-keyed map of 22 view model factories is therefore assembled last. The inject methods hand
 * each Ptp screen the object held by viewModelFactoryProvider and a newly built navigator. The
 * Activity, FragmentManager and LifecycleOwner given at construction back every navigator and the
 * error navigator the graph creates.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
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
import co.fentetia.atlas.home.HomeNavigatorImpl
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
import co.fentetia.ptp.analytics.CreatePtpBrazeAnalyticsImpl_Factory
import co.fentetia.ptp.analytics.CreatePtpUxCamEventLoggerImpl_Factory
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.di.AdjustmentsUiMapperModule
import co.fentetia.ptp.di.AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory
import co.fentetia.ptp.di.PtpCreationComponent
import co.fentetia.ptp.di.PtpCreationUiModule_Companion_ProvideNavigatorFactory
import co.fentetia.ptp.domain.usecases.GetPtpActiveDaysUseCaseImpl_Factory
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.ptp.presentation.fragments.CalendarPickFragment
import co.fentetia.ptp.presentation.fragments.ConfirmedInfoFragment
import co.fentetia.ptp.presentation.fragments.InfoFragment
import co.fentetia.ptp.presentation.fragments.PtpCalendarFragment
import co.fentetia.ptp.presentation.fragments.ReviewFragment
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.mappers.ConfirmationUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.mappers.PtpCalendarUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.mappers.PtpInfoUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl_Factory
import co.fentetia.ptp.presentation.navigation.PtpNavigatorImpl
import co.fentetia.ptp.presentation.viewmodels.CalendarPickViewModel
import co.fentetia.ptp.presentation.viewmodels.CalendarPickViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.ConfirmationViewModel
import co.fentetia.ptp.presentation.viewmodels.ConfirmationViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModel
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.PtpIntroViewModel
import co.fentetia.ptp.presentation.viewmodels.PtpIntroViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModel
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.ReviewViewModel
import co.fentetia.ptp.presentation.viewmodels.ReviewViewModelImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.InstanceFactory
import ns.MapBuilder2
import ns.ScopedProvider
import ns.SingleCheck

import q0.FactoryHelper

import layout.AppProviders

/**
 * Constructor parameters declared without val, such as the service modules and lifecycleOwner, can
 * only be read by property initializers, so they are used up while the providers below are built.
 * activity and fragmentManager are kept as properties because createNavigator, a method, reads
 * them after construction.
 */
internal class PtpCreationComponent_6626d3b3Impl(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    authModule: AtlasAuthServiceModule,
    attributionApi: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    adjustmentsUiMapperModule: AdjustmentsUiMapperModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    val activity: Activity,
) : PtpCreationComponent {

    /**
     * Returns a new PtpNavigatorImpl on every call, each with its own HomeNavigatorImpl over the
     * same activity. Injected screens therefore share the activity and fragment manager but never
     * the navigator object itself.
     */
    fun createNavigator(): PtpNavigatorImpl {
        return PtpNavigatorImpl(
            activity,
            fragmentManager,
            HomeNavigatorImpl(activity),
            true
        )
    }

    /**
     * Sets both injected fields of InfoFragment; the other inject methods below follow the same
     * two steps with no difference in wiring.
     */
    override fun injectInfoFragment(fragment: InfoFragment) {
        // get() is followed by an unchecked as cast, so if the provided object is not a
        // ViewModelProvider.Factory the failure surfaces here as a ClassCastException at injection
        // time rather than at compile time.
        fragment.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // A separate navigator per injection; see createNavigator for why it is not shared with
        // the activity or other fragments.
        fragment.ptpNavigator = createNavigator()
    }

    /**
     * Same wiring as InfoFragment: the shared view model factory object plus its own navigator.
     */
    override fun injectCalendarPickFragment(fragment: CalendarPickFragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        fragment.ptpNavigator = createNavigator()
    }

    /**
     * Same two assignments; the calendar view model this fragment obtains comes through the map
     * built at the end of the class.
     */
    override fun injectPtpCalendarFragment(fragment: PtpCalendarFragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        fragment.ptpNavigator = createNavigator()
    }

    /**
     * Same two assignments; the review view model reached through the factory shares the network
     * data source and error navigator with the intro view model.
     */
    override fun injectReviewFragment(fragment: ReviewFragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        fragment.ptpNavigator = createNavigator()
    }

    /**
     * Same two assignments as the other fragments.
     */
    override fun injectConfirmedInfoFragment(fragment: ConfirmedInfoFragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        fragment.ptpNavigator = createNavigator()
    }

    /**
     * Inside this method the parameter named activity shadows the component's activity property,
     * but createNavigator is a separate method and still builds the navigator from the
     * constructor's Activity, not from this CreatePtpActivity argument.
     */
    override fun injectCreatePtpActivity(activity: CreatePtpActivity) {
        activity.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        activity.ptpNavigator = createNavigator()
    }

    /**
     * The attribution API is built from attributionApi and the app's services generator, then
     * wrapped in the remote data source. This is private because only the interactor below
     * consumes it.
     */
    private val attributionRemoteDataSourceProvider =
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(
                attributionApi,
                appInitializerComponent.servicesGeneratorProvider
            )
        )
    /**
     * Consumed only by authViewModelProvider.
     */
    val attributionInteractorProvider =
        AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceProvider)
    /**
     * Referrer storage built over the app's shared preferences and promo-code storage. The auth
     * view model receives promoCodeLocalStorageProvider both directly and as an input of this
     * storage.
     */
    val localStorageProvider =
        TalaReferrerLocalStorageImpl_Factory.create(
            appInitializerComponent.sharedPreferencesProvider,
            appInitializerComponent.promoCodeLocalStorageProvider
        )
    /**
     * Used only by the auth view model. The session-key use case further down wraps the same
     * sardineInitializerProvider in a separate object.
     */
    val updateSardineSdkFlowUseCaseImplProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerProvider)
    /**
     * Comes from AppProviders.provideCrashInfo over the crash-info module, sardineProvider and the
     * application context. It is passed in the user-session position to the auth view model and to
     * both third-party configuration use cases.
     */
    val userSessionProvider = AppProviders.provideCrashInfo(
        appInitializerComponent.crashInfoModule,
        appInitializerComponent.sardineProvider,
        appInitializerComponent.applicationContextProvider
    )

    /**
     * Built with createFactory rather than create. This one keystore manager provider is shared by
     * the device-status check, enrollment, authentication preparation and the pin view model.
     */
    val biometricKeystoreManagerImplProvider =
        BiometricKeystoreManagerImpl_Factory.createFactory(
            appInitializerComponent.contextProvider,
            appInitializerComponent.securitySettingsProvider
        )
    /**
     * Needs only the application context and feeds the device biometric status check.
     */
    val biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(appInitializerComponent.applicationContextProvider)
    /**
     * Combines the app-level biometrics flag with remote config. Private because only the
     * device-status use case consumes it.
     */
    private val isBiometricAuthEnabledUseCaseImplProvider =
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            appInitializerComponent.isBiometricsAuthEnabledProvider,
            appInitializerComponent.extensionRemoteConfigProvider
        )
    /**
     * Joins keystore state, the hardware checker and the enabled flag. It is reused by post-auth
     * navigation, the can-enroll check and the pin view model, so a change to its inputs affects
     * all three flows.
     */
    val checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerImplProvider,
            biometricCheckerImplProvider.widen(),
            isBiometricAuthEnabledUseCaseImplProvider
        )
    /**
     * Built from device biometric status plus two app-level inputs: initial permissions status and
     * whether biometrics were dismissed. The auth view model consumes it.
     */
    val postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseImplProvider,
            appInitializerComponent.initialPermissionsStatusUseCaseProvider,
            appInitializerComponent.isBiometricsDismissedUseCaseProvider
        )
    /**
     * Wallet remote source over the API built from cryptoWalletApiModule and the services
     * generator. It is one of the three sources the wallet repo below combines.
     */
    val cryptoWalletRemoteDataSourceImplProvider =
        CryptoWalletRemoteDataSourceImpl_Factory.newInstance(
            CryptoWalletApiModule_ProvideApiFactory.create(
                cryptoWalletApiModule,
                appInitializerComponent.servicesGeneratorProvider
            )
        )

    /**
     * The blockchain API is built from crossmintApiModule and a service builder configured by
     * cryptoConfigModule and the shared OkHttp decorator instance, rather than from
     * servicesGeneratorProvider.
     */
    val blockchainRemoteDataSourceImplProvider =
        BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.getInstance()
                )
            )
        )

    /**
     * Private; only the crypto local data source uses it.
     */
    private val cryptoKeystoreManagerImplProvider =
        CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.applicationContextProvider)

    /**
     * Local wallet source pairing the application context with the crypto keystore manager.
     */
    val cryptoLocalDataSourceImplProvider =
        CryptoLocalDataSourceImpl_Factory.create(
            appInitializerComponent.applicationContextProvider,
            cryptoKeystoreManagerImplProvider
        )

    /**
     * Maps wallet creation requests using the app-level country provider.
     */
    val createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(appInitializerComponent.countryProvider)

    /**
     * Wallet repo combining the remote, blockchain and local sources with a request mapper and a
     * parameterless response mapper. Both the details use case and the inline signer-recovery use
     * case read from it.
     */
    val cryptoWalletRepoImplProvider =
        CryptoWalletRepoImpl_Factory.create(
            cryptoWalletRemoteDataSourceImplProvider.widen(),
            blockchainRemoteDataSourceImplProvider.widen(),
            cryptoLocalDataSourceImplProvider.widen(),
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create()
        )

    /**
     * Consumed only by the recover-if-necessary use case.
     */
    val getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

    /**
     * Combines wallet details with a signer-recovery use case built inline over the same repo and
     * a device-info provider. The result reaches only the auth view model.
     */
    val recoverWalletIfNecessaryUseCaseImplProvider =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseImplProvider.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.newInstance(
                cryptoWalletRepoImplProvider,
                AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.applicationContextProvider)
            )
        )

    /**
     * Combines the app-level default-enrollment flag with networkProvider. Used by the auth view
     * model, the can-enroll check and the pin view model.
     */
    val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appInitializerComponent.defaultBiometricEnrollmentEnabledProvider,
            appInitializerComponent.networkProvider.widen()
        )

    /**
     * Nineteen providers are passed by position. When the factory's parameters change, this list
     * must be kept in the same order as those parameters.
     */
    val authViewModelProvider =
        AuthViewModelImpl_Factory.create(
            appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
            appInitializerComponent.uxCamSessionControllerProvider,
            appInitializerComponent.securitySettingsProvider.widen(),
            appInitializerComponent.localeForAllLocaleCodeProvider,
            attributionInteractorProvider.widen(),
            appInitializerComponent.authDataStorageProvider,
            appInitializerComponent.localeManagerProvider.widen(),
            appInitializerComponent.promoCodeLocalStorageProvider,
            localStorageProvider.widen(),
            appInitializerComponent.sessionTrackerProvider,
            appInitializerComponent.dispatcherProvider,
            appInitializerComponent.permissionConsentsConfigProvider,
            updateSardineSdkFlowUseCaseImplProvider.widen(),
            userSessionProvider,
            postAuthNavigationDestinationUseCaseImplProvider.widen(),
            appInitializerComponent.syncSDUIFeatureFlagsUseCaseProvider,
            appInitializerComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(),
            recoverWalletIfNecessaryUseCaseImplProvider.widen(),
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
        )
    /**
     * Auth API built from authModule, the services generator and the auth data config. The
     * authenticated variant below is built without the data config.
     */
    val coroutineAuthApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            authModule,
            appInitializerComponent.servicesGeneratorProvider,
            appInitializerComponent.authDataConfigProvider
        )
    /**
     * Second API held by the coroutine remote source, built from authModule and the services
     * generator only.
     */
    val coroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            authModule,
            appInitializerComponent.servicesGeneratorProvider
        )
    /**
     * Device-data factory over the application context and secure preferences. It is reused by the
     * login and set-pin request builders, recaptcha verification, biometric registration,
     * biometric authentication and the auth data source.
     */
    val attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(
            appInitializerComponent.applicationContextProvider,
            appInitializerComponent.securePreferencesProvider
        )
    /**
     * Login request builder fed by the device-data factory; it is one of four inputs to the
     * coroutine remote source.
     */
    val atlasLoginRequestProvider =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    /**
     * Holds both auth APIs and both request builders. The set-pin builder is created inline here,
     * so it has no field, but it shares the same device-data factory.
     */
    val coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(
            coroutineAuthApiProvider,
            coroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen())
        )
    /**
     * Response mapping for selfie verification, wrapping a parameterless data-to-domain mapper.
     */
    val verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    /**
     * Reset-pin response mapping depends on localeManagerProvider through its inner data mapper.
     */
    val resetPinResponseToDomainMapperProvider =
        ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(
                appInitializerComponent.localeManagerProvider.widen()
            )
        )

    /**
     * Builds v5 registration requests from the app version and device id for the coroutine repo.
     * The older registration request further down also takes the application context.
     */
    val atlasRegisterUserV5RequestProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(
            appInitializerComponent.getAppVersionProvider,
            appInitializerComponent.deviceIdProviderImplProvider
        )
    /**
     * Coroutine auth repo with two mappers and the v5 request builder. It is shared by the
     * request-reset-pin, set-pin, security answers, login and recaptcha registration use cases.
     */
    val coroutineAuthRepoImplProvider =
        CoroutineAuthRepoImpl_Factory.create(
            coroutineAuthRemoteDataSourceImplProvider.widen(),
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider,
            atlasRegisterUserV5RequestProvider
        )

    /**
     * Not used directly by any view model; only the reset-pin request chain wraps it.
     */
    val coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    /**
     * Lets recaptcha token retrieval consult airplane mode; private to that use case.
     */
    private val airplaneModeCheckerImplProvider =
        AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.applicationContextProvider)
    /**
     * Token source built from the app's recaptcha client and the airplane-mode checker. It is used
     * by both recaptcha verification and recaptcha registration.
     */
    val getRecaptchaTokenUseCaseImplProvider =
        GetRecaptchaTokenUseCaseImpl_Factory.create(
            appInitializerComponent.recaptchaClientProvider,
            airplaneModeCheckerImplProvider
        )
    /**
     * The verify repo's remote source combines the recaptcha verify service, built from
     * recaptchaVerifyServiceModule, with the shared device-data factory.
     */
    val recaptchaVerifyRepoImplProvider =
        RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    appInitializerComponent.servicesGeneratorProvider
                ), attributionDeviceDataFactoryImplProvider.widen()
            )
        )
    /**
     * Reads the number from auth data storage and formats it through phoneNumberFormatterProvider.
     * It is reused by recaptcha verification, set-pin, biometric preparation, the inline challenge
     * use case and the pin view model.
     */
    val getPhoneNumberUseCaseImplProvider =
        GetPhoneNumberUseCaseImpl_Factory.create(
            appInitializerComponent.authDataStorageProvider,
            appInitializerComponent.phoneNumberFormatterProvider.widen()
        )

    /**
     * Wraps sardineInitializerProvider; shared by the key update and key expiry use cases.
     */
    val updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
            appInitializerComponent.sardineInitializerProvider
        )
    /**
     * Key update chain over the app's repo, enabled check, session-key use case, key analytics and
     * initializer. Used by recaptcha verification, account help, login, the pin view model and
     * sign up.
     */
    val getAndUpdateSardineKeyUseCaseImplProvider =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appInitializerComponent.sardineRepoImplProvider.widen(),
            appInitializerComponent.isSardineEnabledUseCaseImplProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider,
            appInitializerComponent.sardineKeyAnalyticsProvider,
            appInitializerComponent.sardineInitializerProvider
        )
    /**
     * Verification combines token, verify repo, phone number, key update, current time and the
     * phone formatter. It is consumed by reset-pin requests and sign up.
     */
    val verifyRecaptchaUseCaseImplProvider =
        VerifyRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider.widen(),
            recaptchaVerifyRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen()
        )

    /**
     * Analytics over ioDispatcherProvider and the analytics config; private to the reset-pin
     * request chain.
     */
    private val otpAmplitudeAnalyticsImplProvider =
        OtpAmplitudeAnalyticsImpl_Factory.create(
            appInitializerComponent.ioDispatcherProvider.widen().widen(),
            appInitializerComponent.analyticsConfigProvider
        )
    /**
     * Reset-pin request chain joining the coroutine use case, phone formatter, verification,
     * analytics and current time. It feeds only the account helper view model.
     */
    val requestResetPinUseCaseImplProvider =
        RequestResetPinUseCaseImpl_Factory.create(
            coroutineRequestResetPinUseCaseImplProvider,
            appInitializerComponent.phoneNumberFormatterProvider,
            verifyRecaptchaUseCaseImplProvider,
            otpAmplitudeAnalyticsImplProvider,
            appInitializerComponent.getCurrentTimeUseCaseImplProvider
        )

    /**
     * Expiry handling over the app's repo and the session-key use case. Shared by account help,
     * the pin view model and sign up.
     */
    val handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appInitializerComponent.sardineRepoImplProvider.widen(),
            updateSardineSdkSessionKeyUseCaseImplProvider.widen()
        )

    /**
     * Account helper view model built from session, the phone-update flag, reset-pin requests,
     * auth storage and three key-related inputs, in this positional order.
     */
    val accountHelperViewModelImplProvider =
        AccountHelperViewModelImpl_Factory.create(
            appInitializerComponent.sessionProvider,
            appInitializerComponent.isPhoneNumberUpdateEnabledProvider,
            requestResetPinUseCaseImplProvider.widen(),
            appInitializerComponent.authDataStorageProvider,
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider
        )

    /**
     * SingleCheck.provider wraps the factory's INSTANCE once, and both third-party configuration
     * use cases receive this same wrapper.
     */
    val amplitudeUserDataChangesObserverImplProvider =
        SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    /**
     * Auth config built from context, phone number format and app version. It is shared by the
     * identity factory, the local phone formatter, the mandatory-permissions view model and sign
     * up.
     */
    val authConfigProviderModuleProvideAuthConfigProvider =
        AuthConfigProviderModule_ProvideAuthConfigFactory(
            AuthConfigProvider_Factory(
                appInitializerComponent.contextProvider,
                appInitializerComponent.phoneNumberFormatProvider,
                appInitializerComponent.getAppVersionProvider
            )
        )
    /**
     * Identity factory from security settings and the auth config; both third-party configuration
     * use cases take it.
     */
    val zendeskIdentityFactoryImplProvider =
        ZendeskIdentityFactoryImpl_Factory.create(
            appInitializerComponent.securitySettingsProvider.widen(),
            authConfigProviderModuleProvideAuthConfigProvider
        )
    /**
     * Third-party repo from AppProviders over the third-party id API built from thirdPartyModule.
     * Passed to both configuration use cases.
     */
    val thirdPartyRepoImplProvider =
        AppProviders.provideThirdPartyRepo(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
                thirdPartyModule,
                appInitializerComponent.servicesGeneratorProvider
            )
        )
    /**
     * Takes the same nine inputs in the same order as configureThirdPartyAppsUseCaseImplProvider
     * below. This variant is used only by set-pin, and edits to one argument list do not reach the
     * other.
     */
    private val coroutineConfigureThirdPartyAppsUseCaseImplProvider =
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider.widen(),
            appInitializerComponent.brazeInitializerProvider,
            appInitializerComponent.brazeUserTrackerProvider,
            appInitializerComponent.localeForAllLocaleCodeProvider,
            appInitializerComponent.localeManagerProvider.widen(),
            userSessionProvider,
            zendeskIdentityFactoryImplProvider.widen(),
            appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
            thirdPartyRepoImplProvider
        )

    /**
     * Set-pin combines the coroutine repo, the coroutine configuration variant, the user-id use
     * case and the phone number. The confirm-pin view model uses it.
     */
    val setPinUseCaseImplProvider =
        SetPinUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen(),
            coroutineConfigureThirdPartyAppsUseCaseImplProvider,
            appInitializerComponent.getUserIdUseCaseImplProvider,
            getPhoneNumberUseCaseImplProvider.widen()
        )
    /**
     * Confirm-pin analytics built over the io dispatcher only.
     */
    val confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.ioDispatcherProvider.widen().widen())
    /**
     * One-draw schedule built over the drawn amortization use case, which reads lpsRepoProvider.
     */
    val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
                appInitializerComponent.lpsRepoProvider
            )
        )
    /**
     * Combines the one-draw schedule with an installments schedule built inline over a repayment
     * schedule use case on the same lpsRepoProvider.
     */
    val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.newInstance(
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(
                    appInitializerComponent.lpsRepoProvider
                )
            )
        )
    /**
     * Repayment information depends only on current time, through its inline installments helper.
     */
    val getLpsRepaymentInformationUseCaseImplProvider =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen()
            )
        )
    /**
     * Repeat-borrower check from lpsRepoProvider and security settings; private to the account
     * retrieval use case.
     */
    private val checkRepeatBorrowerUseCaseImplProvider =
        CheckRepeatBorrowerUseCaseImpl_Factory.create(
            appInitializerComponent.lpsRepoProvider.widen(),
            appInitializerComponent.securitySettingsProvider.widen()
        )
    /**
     * Account retrieval gathers the repo, product sync, drawn schedules, repayment information and
     * the repeat-borrower check.
     */
    val lpsGetAccountUseCaseImplProvider =
        LpsGetAccountUseCaseImpl_Factory.create(
            appInitializerComponent.lpsRepoProvider,
            appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(),
            getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
            getLpsRepaymentInformationUseCaseImplProvider.widen(),
            checkRepeatBorrowerUseCaseImplProvider
        )
    /**
     * Account creation from lps storage, the repo and product sync.
     */
    val lpsCreateAccountUseCaseImplProvider =
        LpsCreateAccountUseCaseImpl_Factory.create(
            appInitializerComponent.lpsStorageProvider,
            appInitializerComponent.lpsRepoProvider,
            appInitializerComponent.syncLpsProductUseCaseImplProvider.widen()
        )
    /**
     * Dismissal repo over lps storage, reached only through the banner-dismissed use case.
     */
    private val lpsDismissalRepoImplProvider =
        LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageProvider)
    /**
     * Private; only the account sync use case takes it.
     */
    private val markDueBannerDismissedUseCaseImplProvider =
        MarkDueBannerDismissedUseCaseImpl_Factory.create(lpsDismissalRepoImplProvider)

    /**
     * Sync combines get, create and product sync with banner dismissal. Shared by the confirm-pin
     * and pin view models.
     */
    val syncLpsAccountUseCaseImplProvider =
        SyncLpsAccountUseCaseImpl_Factory.create(
            appInitializerComponent.lpsStorageProvider,
            lpsGetAccountUseCaseImplProvider.widen(),
            lpsCreateAccountUseCaseImplProvider.widen(),
            appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(),
            markDueBannerDismissedUseCaseImplProvider.widen()
        )
    /**
     * Registration service from authModule and the services generator; it starts the private
     * registration chain below.
     */
    private val biometricRegistrationServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            authModule,
            appInitializerComponent.servicesGeneratorProvider
        )
    /**
     * Remote step of the registration chain.
     */
    private val biometricRegistrationRemoteDataSourceImplProvider =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)
    /**
     * The registration repo adds the shared device-data factory to the remote source.
     */
    private val biometricRegistrationRepoImplProvider =
        BiometricRegistrationRepoImpl_Factory.create(
            biometricRegistrationRemoteDataSourceImplProvider,
            attributionDeviceDataFactoryImplProvider.widen()
        )
    /**
     * Enrollment uses the registration repo and the shared keystore manager. It is taken by the
     * confirm-pin and pin view models.
     */
    val enrollBiometricsUseCaseImplProvider =
        EnrollBiometricsUseCaseImpl_Factory.create(
            biometricRegistrationRepoImplProvider,
            biometricKeystoreManagerImplProvider
        )

    /**
     * Combines default enrollment with device biometric status; private to the confirm-pin view
     * model.
     */
    private val canEnrollBiometricsUseCaseImplProvider =
        CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen()
        )

    /**
     * Ten positional inputs: storage, session, tracking, set-pin, analytics, security settings,
     * account sync, enrollment, dismissal and the can-enroll check.
     */
    val confirmPinViewModelImplProvider =
        ConfirmPinViewModelImpl_Factory.create(
            appInitializerComponent.authDataStorageProvider,
            appInitializerComponent.sessionProvider,
            appInitializerComponent.brazeUserTrackerProvider,
            setPinUseCaseImplProvider.widen(),
            confirmPinAmplitudeAnalyticsImplProvider.widen(),
            appInitializerComponent.securitySettingsProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(),
            appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
            canEnrollBiometricsUseCaseImplProvider
        )

    /**
     * SIM phone number provider from context and the permissions checker; shared by new-device and
     * login analytics.
     */
    val simPhoneNumberProvidersImplProvider =
        SimPhoneNumberProvidersImpl_Factory.create(
            appInitializerComponent.applicationContextProvider,
            appInitializerComponent.permissionsCheckerImplProvider
        )
    /**
     * Private; only the new-device view model uses it.
     */
    private val newDeviceAmplitudeAnalyticsImplProvider =
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
    /**
     * New-device view model from session, its analytics and the app-level phone formatter.
     */
    val newDeviceViewModelImplProvider =
        NewDeviceViewModelImpl_Factory.create(
            appInitializerComponent.sessionProvider,
            newDeviceAmplitudeAnalyticsImplProvider,
            appInitializerComponent.phoneNumberFormatterProvider
        )
    /**
     * Needs only the session provider.
     */
    val setPinViewModelImplProvider =
        SetPinViewModelImpl_Factory.create(appInitializerComponent.sessionProvider)
    /**
     * Security answers submission over the coroutine repo.
     */
    val submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    /**
     * Phone formatter from the application context and auth config, separate from the app-level
     * phoneNumberFormatterProvider. Only the security questions view model takes this one.
     */
    val phoneFormatterProvider =
        PhoneFormatter_Factory.create(
            appInitializerComponent.applicationContextProvider,
            authConfigProviderModuleProvideAuthConfigProvider
        )
    /**
     * Forgot-pin analytics over the io dispatcher.
     */
    val forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.ioDispatcherProvider.widen().widen())
    /**
     * Security questions fragment config from the auth UI config; shared by the layout and error
     * mappers below.
     */
    val authPresentationConfigProvidersModuleProvideSecurityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            appInitializerComponent.getAuthUiConfigProvider
        )
    /**
     * Layout mapping for the security questions screen, driven by that fragment config.
     */
    val securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(
            authPresentationConfigProvidersModuleProvideSecurityQuestionsFragmentConfigProvider,
        )
    /**
     * Error mapping driven by the same fragment config; private to the view model below.
     */
    private val securityQuestionsErrorMapperImplProvider =
        SecurityQuestionsErrorMapperImpl_Factory.create(
            authPresentationConfigProvidersModuleProvideSecurityQuestionsFragmentConfigProvider,
        )
    /**
     * Built from session, answers submission, locale, the local phone formatter, forgot-pin
     * analytics and both mappers.
     */
    val securityQuestionsViewModelImplProvider =
        SecurityQuestionsViewModelImpl_Factory.create(
            appInitializerComponent.sessionProvider,
            submitSecurityAnswersUseCaseImplProvider.widen(),
            appInitializerComponent.localeManagerProvider.widen(),
            phoneFormatterProvider,
            forgotPinAmplitudeAnalyticsImplProvider.widen(),
            securityQuestionsLayoutMapperImplProvider.widen(),
            securityQuestionsErrorMapperImplProvider,
        )

    /**
     * Set-pin success view model from session and phone-number update storage.
     */
    val setPinSuccessViewModelImplProvider =
        SetPinSuccessViewModelImpl_Factory.create(
            appInitializerComponent.sessionProvider,
            appInitializerComponent.phoneNumberUpdateStorageImplProvider.widen()
        )
    /**
     * Learn-more view model from session and the user tracker.
     */
    val learnMoreViewModelImplProvider =
        LearnMoreViewModelImpl_Factory.create(
            appInitializerComponent.sessionProvider,
            appInitializerComponent.brazeUserTrackerProvider
        )

    /**
     * Notification-permission flag derived from the auth domain config; private to the config use
     * case.
     */
    private val authDomainConfigProvideShouldShowNotificationPermissionProvider =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
            appInitializerComponent.authDomainConfigProvider
        )
    /**
     * Pairs that flag with the application context for the permissions view model.
     */
    private val notificationPermissionConfigUseCaseImplProvider =
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            authDomainConfigProvideShouldShowNotificationPermissionProvider,
            appInitializerComponent.applicationContextProvider
        )
    /**
     * Built from the checker, auth storage, analytics, permissions storage, the domain config and
     * the notification permission config.
     */
    val permissionsViewModelImplProvider =
        PermissionsViewModelImpl_Factory.create(
            appInitializerComponent.permissionsCheckerImplProvider,
            appInitializerComponent.authDataStorageProvider,
            appInitializerComponent.permissionsBrazeAnalyticsProvider,
            appInitializerComponent.providePermissionsStorageProvider,
            appInitializerComponent.permissionsDomainConfigProvider,
            notificationPermissionConfigUseCaseImplProvider.widen()
        )
    /**
     * All four inputs come from the app-level component; no provider built in this class is used
     * here.
     */
    val requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appInitializerComponent.permissionsCheckerImplProvider,
            appInitializerComponent.permissionConsentsConfigProvider,
            appInitializerComponent.permissionsDomainConfigProvider,
            appInitializerComponent.submitPrivacyConsentStatusUseCaseProvider
        )
    /**
     * Request-permissions fragment config from the auth UI config.
     */
    private val authPresentationConfigProvidersModuleProvideRequestPermissionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
            appInitializerComponent.getAuthUiConfigProvider
        )
    /**
     * Combines the auth config and the fragment config with app-level permission storage, consent
     * and domain inputs.
     */
    val requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appInitializerComponent.providePermissionsStorageProvider,
            appInitializerComponent.submitPrivacyConsentStatusUseCaseProvider,
            authConfigProviderModuleProvideAuthConfigProvider,
            appInitializerComponent.permissionsDomainConfigProvider,
            appInitializerComponent.permissionConsentsConfigProvider,
            authPresentationConfigProvidersModuleProvideRequestPermissionsFragmentConfigProvider,
        )

    /**
     * Analytics over the user tracker; its single consumer is the view model factory right below.
     */
    private val notificationPermissionAnalyticsImplProvider =
        NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    /**
     * Notification permission is built by its factory's create with only its analytics dependency.
     */
    val notificationPermissionViewModelImplProvider =
        NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)

    /**
     * Login analytics over the analytics config, SIM phone number and the io dispatcher; it feeds
     * the pin view model.
     */
    val loginAmplitudeAnalyticsImplProvider =
        LoginAmplitudeAnalyticsImpl_Factory.create(
            appInitializerComponent.analyticsConfigProvider,
            simPhoneNumberProvidersImplProvider.widen(),
            appInitializerComponent.ioDispatcherProvider.widen().widen()
        )

    /**
     * Login over the coroutine repo and key update.
     */
    val loginUseCaseImplProvider =
        LoginUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen()
        )
    /**
     * Login tracking over the user tracker.
     */
    val loginBrazeAnalyticsImplProvider =
        LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    /**
     * Pin UI state mapper using the app-level phone formatter.
     */
    val pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.create(appInitializerComponent.phoneNumberFormatterProvider.widen())
    /**
     * Same inputs as the coroutine variant above; this instance goes only to the pin view model.
     */
    val configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider.widen(),
            appInitializerComponent.brazeInitializerProvider,
            appInitializerComponent.brazeUserTrackerProvider,
            appInitializerComponent.localeForAllLocaleCodeProvider,
            appInitializerComponent.localeManagerProvider.widen(),
            userSessionProvider,
            zendeskIdentityFactoryImplProvider.widen(),
            appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
            thirdPartyRepoImplProvider
        )
    /**
     * Denied-permissions check from the checker and the permissions domain config.
     */
    val hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.create(
            appInitializerComponent.permissionsCheckerImplProvider,
            appInitializerComponent.permissionsDomainConfigProvider
        )
    /**
     * Biometric auth service from authModule; it starts the private chain into the auth repo.
     */
    private val biometricAuthServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            authModule,
            appInitializerComponent.servicesGeneratorProvider
        )
    /**
     * Remote step of the biometric auth chain.
     */
    private val biometricAuthRemoteDataSourceImplProvider =
        BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
    /**
     * The auth repo adds the device-data factory. It is used by preparation and by the challenge
     * use case built inline in the pin view model.
     */
    val biometricAuthRepoImplProvider =
        BiometricAuthRepoImpl_Factory.create(
            biometricAuthRemoteDataSourceImplProvider,
            attributionDeviceDataFactoryImplProvider.widen()
        )
    /**
     * Preparation combines the auth repo, keystore manager, phone number and phone formatter.
     */
    val prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider,
            getPhoneNumberUseCaseImplProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen()
        )

    /**
     * Largest factory here, with twenty-six positional inputs. The challenge use case is built
     * inline, so it has no field and is not shared. getPhoneNumberUseCaseImplProvider,
     * phoneNumberFormatterProvider and securitySettingsProvider appear both inside it and directly
     * in this list.
     */
    val pinViewModelImplProvider =
        PinViewModelImpl_Factory.create(
            loginAmplitudeAnalyticsImplProvider.widen(),
            appInitializerComponent.authDataStorageProvider,
            loginUseCaseImplProvider.widen(),
            appInitializerComponent.sessionProvider,
            loginBrazeAnalyticsImplProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen(),
            syncLpsAccountUseCaseImplProvider.widen(),
            pinUiStateMapperImplProvider.widen(),
            configureThirdPartyAppsUseCaseImplProvider.widen(),
            hasPermissionsDeniedUseCaseImplProvider.widen(),
            appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen(),
            prepareBiometricAuthenticationUseCaseImplProvider.widen(),
            AuthenticateUserChallengeUseCaseImpl_Factory.create(
                biometricAuthRepoImplProvider.widen(),
                getPhoneNumberUseCaseImplProvider.widen(),
                appInitializerComponent.phoneNumberFormatterProvider.widen(),
                appInitializerComponent.securitySettingsProvider.widen()
            ),
            biometricKeystoreManagerImplProvider,
            appInitializerComponent.securitySettingsProvider.widen(),
            appInitializerComponent.connectivityObserverProvider,
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
            enrollBiometricsUseCaseImplProvider.widen(),
            appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
            appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
            appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
        )

    /**
     * Sign-up analytics over the io dispatcher and the analytics config.
     */
    val signUpAmplitudeAnalyticsImplProvider =
        SignUpAmplitudeAnalyticsImpl_Factory.create(
            appInitializerComponent.ioDispatcherProvider.widen().widen(),
            appInitializerComponent.analyticsConfigProvider
        )
    /**
     * Auth service from authModule, the generator and the auth data config; the user service below
     * omits the data config.
     */
    val authServiceProvider =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            authModule,
            appInitializerComponent.servicesGeneratorProvider,
            appInitializerComponent.authDataConfigProvider
        )
    /**
     * User service over authModule and the services generator, held by the auth data source.
     */
    val userServiceProvider =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            authModule,
            appInitializerComponent.servicesGeneratorProvider
        )
    /**
     * Older registration request built from the application context, app version and device id;
     * used only by the auth data source.
     */
    val atlasRegisterUserRequestProvider =
        AtlasRegisterUserRequest_Factory_Factory.create(
            appInitializerComponent.applicationContextProvider,
            appInitializerComponent.getAppVersionProvider,
            appInitializerComponent.deviceIdProviderImplProvider
        )
    /**
     * Parameterless login mapper, private to the auth data source.
     */
    private val atlasLoginDataToDomainMapperProvider =
        AtlasLoginDataToDomainMapper_Factory.create()
    /**
     * Combines both services, device data, login mapping and registration requests. It is used by
     * registration and by the interactor.
     */
    val authDataSourceProvider = AuthDataSource_Factory.create(
        authServiceProvider,
        userServiceProvider,
        attributionDeviceDataFactoryImplProvider.widen(),
        atlasLoginDataToDomainMapperProvider,
        atlasRegisterUserRequestProvider,
    )
    /**
     * Promo-code segment flag from the auth domain config.
     */
    val authDomainConfigProvideShouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            appInitializerComponent.authDomainConfigProvider
        )
    /**
     * Registration over the auth data source; private to the interactor.
     */
    private val registerUserUseCaseImplProvider =
        RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen())
    /**
     * Interactor over the data source, security settings, the promo flag and registration; it
     * feeds sign up.
     */
    val atlasAuthInteractorImplProvider =
        AtlasAuthInteractorImpl_Factory.create(
            authDataSourceProvider.widen(),
            appInitializerComponent.securitySettingsProvider.widen(),
            authDomainConfigProvideShouldSendPromoterPromoCodeSegmentProvider,
            registerUserUseCaseImplProvider.widen()
        )
    /**
     * Phone-number update analytics over the user tracker.
     */
    val phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerProvider)
    /**
     * Key deletion over the app's repo; sign up is its only consumer.
     */
    val deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepoImplProvider.widen())
    /**
     * Recaptcha registration built from the token, time, the coroutine repo and the phone
     * formatter.
     */
    val registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider.widen(),
            appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
            coroutineAuthRepoImplProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen()
        )
    /**
     * SingleCheck-wrapped time formatter; both sign-up error mappers receive this same wrapper.
     */
    val timeFormatterImplProvider =
        SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
    /**
     * Error mapper over the shared time formatter.
     */
    val signUpErrorMapperImplProvider =
        SignUpErrorMapperImpl_Factory.create(timeFormatterImplProvider)
    /**
     * v5 error mapper over the same time formatter.
     */
    val signUpErrorMapperV5ImplProvider =
        SignUpErrorMapperV5Impl_Factory.create(timeFormatterImplProvider)
    /**
     * Email-verification flag plus networkProvider; private to sign up.
     */
    private val emailVerificationEnabledUseCaseImplProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
        appInitializerComponent.emailVerificationEnabledProvider,
        appInitializerComponent.networkProvider.widen(),
    )
    /**
     * Twenty positional inputs. This is the only consumer here of both error mappers, the
     * interactor, key deletion and recaptcha registration.
     */
    val signUpViewModelImplProvider =
        SignUpViewModelImpl_Factory.create(
            appInitializerComponent.authDataStorageProvider,
            appInitializerComponent.sessionProvider,
            signUpAmplitudeAnalyticsImplProvider.widen(),
            appInitializerComponent.phoneNumberFormatterProvider.widen(),
            appInitializerComponent.telephonyToolsImplProvider.widen(),
            atlasAuthInteractorImplProvider.widen(),
            authConfigProviderModuleProvideAuthConfigProvider,
            phoneNumberUpdateAnalyticsImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            deleteSardineKeyUseCaseImplProvider.widen(),
            appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider.widen(),
            appInitializerComponent.trackTextChangeUseCaseImplProvider.widen(),
            appInitializerComponent.trackFocusChangeUseCaseImplProvider.widen(),
            verifyRecaptchaUseCaseImplProvider.widen(),
            appInitializerComponent.getCurrentTimeUseCaseImplProvider.widen(),
            registerUserWithRecaptchaUseCaseImplProvider.widen(),
            signUpErrorMapperImplProvider.widen(),
            signUpErrorMapperV5ImplProvider.widen(),
            emailVerificationEnabledUseCaseImplProvider
        )

    /**
     * SingleCheck-wrapped splash analytics instance.
     */
    val splashAmplitudeAnalyticsProvider =
        SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)

    /**
     * Splash config from the auth UI config.
     */
    val splashConfigProvideSplashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.getAuthUiConfigProvider)

    /**
     * Data resolver from the string resolver and a typed resource resolver built inline over
     * context.
     */
    private val splashDataResolverProvider =
        SplashDataResolver_Factory.create(
            appInitializerComponent.stringResourceResolverImplProvider,
            TypedResourceResolver_Factory.create(
                appInitializerComponent.contextProvider
            )
        )

    /**
     * Splash view model from analytics, locale, session, config and the data resolver.
     */
    val splashViewModelImplProvider =
        SplashViewModelImpl_Factory.create(
            splashAmplitudeAnalyticsProvider,
            appInitializerComponent.localeManagerProvider.widen(),
            appInitializerComponent.sessionProvider,
            splashConfigProvideSplashConfigProvider,
            splashDataResolverProvider
        )

    /**
     * Amount-deposited view model over lps storage only.
     */
    val amountDepositedViewModelImplProvider =
        AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageProvider)

    /**
     * Ptp API delegate from the config held by the companion instance holder, the shared OkHttp
     * decorator instance and the session-info storage.
     */
    val ptpApiDelegateProvider = PtpApiDelegate_Factory.newInstance(
        PtpComponentsInitializerModule_Companion_ProvideConfigFactory.InstanceHolder.INSTANCE,
        AppOkHttpDecorator_Factory.getInstance(),
        appInitializerComponent.sessionInfoStorageProvider
    )

    /**
     * Status mapper with no inputs, used by the network data source.
     */
    val ptpStatusMapperProvider = PtpStatusMapper_Factory.create()

    /**
     * Network data source over the API delegate, the status mapper and a schedule mapper wrapping
     * an adjustment mapper over the string provider. Shared by the intro and review view models.
     */
    val ptpNetworkDataSourceProvider = PtpNetworkDataSource_Factory.newInstance(
        ptpApiDelegateProvider,
        ptpStatusMapperProvider,
        PtpScheduleMapper_Factory.create(
            AdjustmentMapper_Factory.create(
                appInitializerComponent.stringProviderProvider
            )
        )
    )

    /**
     * The three constructor values are wrapped so they can be handed to factories alongside other
     * providers.
     */
    val fragmentManagerProvider = InstanceFactory.create(fragmentManager)
    /**
     * lifecycleOwner reaches the graph only through this wrapper, and only the error navigator
     * consumes it.
     */
    val lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner)
    /**
     * Shared by the result-navigator factory and the calendar navigator.
     */
    val activityProvider = InstanceFactory.create(activity)
    /**
     * Activity-with-result navigator factory from FactoryHelper over the activity wrapper; private
     * to the error navigator.
     */
    private val activityWithResultNavigatorFactoryProvider =
        FactoryHelper.createActivityWithResultNavigatorFactory(activityProvider)

    /**
     * Wrapped by ScopedProvider.provider, like the view model factory. Both the intro and review
     * view model factories receive this same wrapper.
     */
    val errorNavigatorProvider = ScopedProvider.provider(
        PtpCreationUiModule_Companion_ProvideNavigatorFactory(
            fragmentManagerProvider,
            lifecycleOwnerProvider,
            activityWithResultNavigatorFactoryProvider
        )
    )

    /**
     * Intro view model from the network data source, the error navigator and an info UI state
     * mapper built inline over todayAsCalendarProvider.
     */
    val ptpIntroViewModelImplProvider = PtpIntroViewModelImpl_Factory(
        ptpNetworkDataSourceProvider,
        errorNavigatorProvider,
        PtpInfoUiStateMapperImpl_Factory(appInitializerComponent.todayAsCalendarProvider),
    )

    /**
     * Built from adjustmentsUiMapperModule, a details mapper over the string provider and the
     * agnostic-experience flag. Shared by calendar pick, the Ptp calendar, the confirmation mapper
     * and review.
     */
    val adjustmentsUiMapperProvider = AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory(
        adjustmentsUiMapperModule,
        AdjustmentsToDetailsUiStateMapperImpl_Factory(appInitializerComponent.stringProviderProvider),
        appInitializerComponent.shouldShowAgnosticExperienceProvider
    )
    /**
     * Calendar pick uses the string provider and the adjustments mapper.
     */
    val calendarPickViewModelImplProvider = CalendarPickViewModelImpl_Factory(
        appInitializerComponent.stringProviderProvider,
        adjustmentsUiMapperProvider
    )
    /**
     * Calendar UI state mapper over the string provider.
     */
    val ptpCalendarUiStateMapperProvider = PtpCalendarUiStateMapperImpl_Factory(appInitializerComponent.stringProviderProvider)
    /**
     * Active days from todayProvider and todayAsCalendarProvider; private to the calendar view
     * model.
     */
    private val getPtpActiveDaysUseCaseImplProvider = GetPtpActiveDaysUseCaseImpl_Factory(
        appInitializerComponent.todayProvider,
        appInitializerComponent.todayAsCalendarProvider
    )
    /**
     * Calendar view model from its state mapper, the shared adjustments mapper and active days.
     */
    val ptpCalendarViewModelImplProvider = PtpCalendarViewModelImpl_Factory(
        ptpCalendarUiStateMapperProvider,
        adjustmentsUiMapperProvider,
        getPtpActiveDaysUseCaseImplProvider
    )

    /**
     * Calendar navigator over the activity wrapper; used by the confirmation view model.
     */
    val calendarNavigatorImplProvider = CalendarNavigatorImpl_Factory(activityProvider)
    /**
     * Confirmation state mapper over the shared adjustments mapper.
     */
    val confirmationUiStateMapperImplProvider = ConfirmationUiStateMapperImpl_Factory(adjustmentsUiMapperProvider)
    /**
     * Event logger over the session controller; shared by the confirmation and navigation view
     * models.
     */
    val createPtpUxCamEventLoggerImplProvider = CreatePtpUxCamEventLoggerImpl_Factory(appInitializerComponent.uxCamSessionControllerProvider)

    /**
     * Confirmation view model built from the string provider, calendar navigator, state mapper and
     * event logger.
     */
    val confirmationViewModelImplProvider = ConfirmationViewModelImpl_Factory(
        appInitializerComponent.stringProviderProvider,
        calendarNavigatorImplProvider,
        confirmationUiStateMapperImplProvider,
        createPtpUxCamEventLoggerImplProvider
    )
    /**
     * Review view model from the network data source, an analytics object built inline over the
     * user tracker, the adjustments mapper and the error navigator.
     */
    val reviewViewModelImplProvider = ReviewViewModelImpl_Factory(
        ptpNetworkDataSourceProvider,
        CreatePtpBrazeAnalyticsImpl_Factory(appInitializerComponent.brazeUserTrackerProvider),
        adjustmentsUiMapperProvider,
        errorNavigatorProvider
    )
    /**
     * Navigation view model needs only the event logger.
     */
    val ptpNavigationViewModelImplProvider = PtpNavigationViewModelImpl_Factory(createPtpUxCamEventLoggerImplProvider)

    // View model factories keyed by the view model type they provide
    val viewModelFactoryProvider = run {
        // Capacity 22 matches the 22 put calls below; keep the two in step when adding or removing
        // a view model.
        val viewModelProviders = MapBuilder2<Class<*>, Any>(22)
        // Keys are view model types, so a screen asking the factory for AuthViewModel is served by
        // authViewModelProvider. Each key appears once in this list.
        viewModelProviders.put(AuthViewModel::class.java, authViewModelProvider)
        // Account helper entry.
        viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
        // Confirm-pin entry.
        viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
        // New-device entry.
        viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
        // Set-pin entry.
        viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
        // Security questions entry.
        viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
        // Set-pin success entry.
        viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
        // Learn-more entry.
        viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
        // Permissions entry.
        viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
        // Denied mandatory permissions entry.
        viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
        // Mandatory permissions entry.
        viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
        // Notification permission entry.
        viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
        // Pin entry.
        viewModelProviders.put(PinViewModel::class.java, pinViewModelImplProvider)
        // Sign-up entry.
        viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
        // Splash entry.
        viewModelProviders.put(SplashViewModel::class.java, splashViewModelImplProvider)
        // Amount-deposited entry.
        viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
        // The six Ptp entries start here, each mapped to a factory built in the section just
        // above.
        viewModelProviders.put(PtpIntroViewModel::class.java, ptpIntroViewModelImplProvider)
        // Calendar pick entry.
        viewModelProviders.put(CalendarPickViewModel::class.java, calendarPickViewModelImplProvider)
        // Ptp calendar entry.
        viewModelProviders.put(PtpCalendarViewModel::class.java, ptpCalendarViewModelImplProvider)
        // Confirmation entry.
        viewModelProviders.put(ConfirmationViewModel::class.java, confirmationViewModelImplProvider)
        // Review entry.
        viewModelProviders.put(ReviewViewModel::class.java, reviewViewModelImplProvider)
        // Navigation entry, the last of the 22.
        viewModelProviders.put(PtpNavigationViewModel::class.java, ptpNavigationViewModelImplProvider)
        // The built map goes to the view model factory's create, and the result is wrapped by
        // ScopedProvider.provider. As the last expression of run, this becomes
        // viewModelFactoryProvider, which every inject method reads.
        ScopedProvider.provider(
            TalaViewModelFactory_Factory.create(viewModelProviders.build())
        )
    }
}
