package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity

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
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsExpiredCardUiConfigFactory
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardComponent
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardModule_Companion_ProvideNavigatorFactory
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardViewModel
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.expired.mapper.LpsExpiredUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import layout.AuthProviderFactories

/**
 * Builds a fresh LpsExpiredCardComponentImpl on every call and fills its provider fields from
 * appComponent's shared providers plus providers created here. Nothing is cached between calls, so
 * two calls yield two components whose component-level providers are separate objects.
 */
internal class LpsExpiredCardComponentFactory(
    val appComponent: AppInitializerComponentImpl,
) : LpsExpiredCardComponent.Factory {
    // Builds the expired-card component, wiring its providers on top of the app component's.
    override fun createComponent(
        activity: FragmentActivity,
        lifecycleOwner: FragmentActivity,
    ): LpsExpiredCardComponent {
        // A single instance of each module is shared by every factory that takes it in this
        // component. The auth service module, for example, backs the coroutine APIs, the biometric
        // services and the legacy auth and user services.
        val moduleAtlasAuthServiceModule = AtlasAuthServiceModule()
        val moduleAttributionApiModule = AttributionApiModule(0)
        val moduleRecaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val moduleConsentModule = ConsentModule(0)
        val moduleThirdPartyModule = ThirdPartyModule()
        val moduleCrossmintApiModule = CrossmintApiModule(0)
        val moduleCryptoConfigModule = CryptoConfigModule(0)
        val moduleCryptoWalletApiModule = CryptoWalletApiModule(0)
        // The component starts with no providers set and is only complete at the return. Every
        // field read below must already have been assigned above, because a factory takes the
        // provider reference at the moment it is created.
        val component = LpsExpiredCardComponentImpl()

        component.attributionInteractorProvider = AttributionInteractorImpl_Factory.create(
            AttributionRemoteDataSourceImpl_Factory.create(
                AttributionApiModule_ProvidesAttributionApiFactory.create(
                    moduleAttributionApiModule,
                    appComponent.servicesGeneratorProvider,
                ),
            ),
        )
        component.talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(
            appComponent.referrerStorageSourceProvider,
            appComponent.promoCodeLocalStorageProvider,
        )
        component.updateSardineSdkFlowUseCaseProvider =
            UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)
        component.thirdPartySetupProvider = AuthProviderFactories.thirdPartySetupProvider(
            appComponent.thirdPartySetupSourceProvider,
            appComponent.thirdPartySetupDependencyProvider,
            appComponent.applicationContextProvider,
        )
        // The keystore manager is shared by status checks, enrollment, biometric preparation and
        // the pin view model.
        component.biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(
            appComponent.contextProvider,
            appComponent.securitySettingsProvider,
        )
        component.biometricCheckerProvider =
            BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)
        // Kept local because only the device biometric status check reads it.
        val isBiometricAuthEnabledUseCaseProvider = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            appComponent.isBiometricsAuthEnabledProvider,
            appComponent.extensionRemoteConfigProvider,
        )
        // Shared by post-auth navigation, biometric enrollment eligibility and the pin view model,
        // so all three see one status check implementation.
        component.checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            component.biometricKeystoreManagerProvider,
            component.biometricCheckerProvider,
            isBiometricAuthEnabledUseCaseProvider,
        )
        component.postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            component.checkDeviceBiometricStatusUseCaseProvider,
            appComponent.getInitialPermissionsStatusUseCaseProvider,
            appComponent.isBiometricsDismissedUseCaseProvider,
        )
        // Wallet calls go through the app's shared servicesGeneratorProvider.
        component.cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(
                moduleCryptoWalletApiModule,
                appComponent.servicesGeneratorProvider,
            ),
        )
        // Blockchain calls bypass servicesGeneratorProvider. They use a service builder with its
        // own crypto config and its own OkHttp decorator, so changes to the shared generator do
        // not reach this client.
        component.blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                moduleCrossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(moduleCryptoConfigModule),
                    AppOkHttpDecorator_Factory.create(),
                ),
            ),
        )
        val cryptoKeystoreManagerProvider =
            CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
        component.cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(
            appComponent.applicationContextProvider,
            cryptoKeystoreManagerProvider,
        )
        component.createWalletRequestMapperProvider =
            CreateWalletRequestMapper_Factory.create(appComponent.walletRequestSourceProvider)
        val walletDetailsDataToDomainMapperProvider = WalletDetailsDataToDomainMapper_Factory.create()
        // The repo combines two remote sources, one local source and two mappers. The
        // keystore-backed local source is the only crypto piece that reads the application
        // context.
        component.cryptoWalletRepoProvider = CryptoWalletRepoImpl_Factory.create(
            component.cryptoWalletRemoteDataSourceProvider,
            component.blockchainRemoteDataSourceProvider,
            component.cryptoLocalDataSourceProvider,
            component.createWalletRequestMapperProvider,
            walletDetailsDataToDomainMapperProvider,
        )
        component.getWalletDetailsUseCaseProvider =
            GetWalletDetailsUseCaseImpl_Factory.create(component.cryptoWalletRepoProvider)
        val androidDeviceInfoProvider =
            AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)
        val recoverWalletSignerUseCaseProvider = RecoverWalletSignerUseCaseImpl_Factory.create(
            component.cryptoWalletRepoProvider,
            androidDeviceInfoProvider,
        )
        // The wallet recovery chain reaches only AuthViewModel. Nothing else in this component
        // consumes it.
        component.recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            component.getWalletDetailsUseCaseProvider,
            recoverWalletSignerUseCaseProvider,
        )
        component.isDefaultBiometricEnrollmentEnabledUseCaseProvider =
            IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
                appComponent.defaultBiometricEnrollmentSourceProvider,
                appComponent.enablementSourceProvider,
            )
        // Nineteen positional arguments mixing app-level and component-level providers. Order must
        // match the factory's parameter list.
        component.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
            appComponent.zendeskSdkConfiguratorProvider,
            appComponent.uxCamSessionControllerProvider,
            appComponent.securitySettingsProvider,
            appComponent.thirdPartyUserSourceProvider,
            component.attributionInteractorProvider,
            appComponent.authDataStorageProvider,
            appComponent.localeManagerProvider.widen(),
            appComponent.promoCodeLocalStorageProvider,
            component.talaReferrerLocalStorageProvider,
            appComponent.sessionTrackerProvider,
            appComponent.authViewModelSourceProvider,
            appComponent.permissionConsentsConfigProvider,
            component.updateSardineSdkFlowUseCaseProvider,
            component.thirdPartySetupProvider,
            component.postAuthNavigationDestinationUseCaseProvider,
            appComponent.syncSduiFeatureFlagsUseCaseProvider,
            appComponent.getPrivacyConsentStatusUseCaseProvider,
            component.recoverWalletIfNecessaryUseCaseProvider,
            component.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
        )
        // Only this unauthenticated API takes authDataConfigProvider. The authenticated API below
        // is built from the services generator alone.
        component.coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            moduleAtlasAuthServiceModule,
            appComponent.servicesGeneratorProvider,
            appComponent.authDataConfigProvider,
        )
        component.coroutineAuthAuthenticatedApiProvider =
            AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
                moduleAtlasAuthServiceModule,
                appComponent.servicesGeneratorProvider,
            )
        // The device data factory is shared by the login and set-pin request providers, recaptcha
        // verification, both biometric repos and the legacy auth data source.
        component.attributionDeviceDataFactoryProvider = AttributionDeviceDataFactoryImpl_Factory.create(
            appComponent.applicationContextProvider,
            appComponent.securePreferencesProvider,
        )
        component.atlasLoginRequestProvider =
            AtlasLoginRequestProvider_Factory.create(component.attributionDeviceDataFactoryProvider)
        val setPinRequestProvider =
            SetPinRequestProvider_Factory.create(component.attributionDeviceDataFactoryProvider)
        component.coroutineAuthRemoteDataSourceProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
            component.coroutineAuthApiProvider,
            component.coroutineAuthAuthenticatedApiProvider,
            component.atlasLoginRequestProvider,
            setPinRequestProvider,
        )
        component.verifySelfieAuthResponseToDomainMapperProvider =
            VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
        component.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerProvider.widen()),
        )
        // The V5 request factory goes only to the coroutine repo. The older request factory
        // further down goes only to AuthDataSource, which keeps two separate registration paths.
        component.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
            appComponent.appVersionStorageProvider,
            appComponent.registerRequestSourceProvider,
        )
        // The coroutine repo backs reset pin, set pin, security answers, login and registration
        // with recaptcha.
        component.coroutineAuthRepoProvider = CoroutineAuthRepoImpl_Factory.create(
            component.coroutineAuthRemoteDataSourceProvider,
            EmptyResponseMapper_Factory.create(),
            component.verifySelfieAuthResponseToDomainMapperProvider,
            component.resetPinResponseToDomainMapperProvider,
            component.atlasRegisterUserV5RequestFactoryProvider,
        )
        component.coroutineRequestResetPinUseCaseProvider =
            CoroutineRequestResetPinUseCaseImpl_Factory.create(component.coroutineAuthRepoProvider)
        val airplaneModeCheckerProvider =
            AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
        component.getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
            appComponent.recaptchaSourceProvider,
            airplaneModeCheckerProvider,
        )
        component.recaptchaVerifyRepoProvider = RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    moduleRecaptchaVerifyServiceModule,
                    appComponent.servicesGeneratorProvider,
                ),
                component.attributionDeviceDataFactoryProvider,
            ),
        )
        component.getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(
            appComponent.authDataStorageProvider,
            appComponent.phoneNumberFormatterProvider,
        )
        // Both the key refresh and the expiry handler push keys through this one updater.
        component.updateSardineSdkSessionKeyUseCaseProvider =
            UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)
        // Sardine key refresh is shared by recaptcha verification, account help, login, pin and
        // sign-up.
        component.getAndUpdateSardineKeyUseCaseProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appComponent.sardineKeySourceProvider,
            appComponent.sardineKeyDependencyProvider,
            component.updateSardineSdkSessionKeyUseCaseProvider,
            appComponent.sardineKeyUpdateSourceProvider,
            appComponent.sardineSdkProvider,
        )
        // Phone numbers are formatted with the app-level formatter, not with the component's
        // PhoneFormatter.
        component.verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
            component.getRecaptchaTokenUseCaseProvider,
            component.recaptchaVerifyRepoProvider,
            component.getPhoneNumberUseCaseProvider,
            component.getAndUpdateSardineKeyUseCaseProvider,
            appComponent.getCurrentTimeUseCaseProvider,
            appComponent.phoneNumberFormatterProvider,
        )
        val otpAmplitudeAnalyticsProvider = OtpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider.widen(),
            appComponent.analyticsConfigProvider,
        )
        // Wraps the coroutine reset use case with recaptcha verification, OTP analytics and the
        // current time.
        component.requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(
            component.coroutineRequestResetPinUseCaseProvider,
            appComponent.phoneNumberFormatterProvider,
            component.verifyRecaptchaUseCaseProvider,
            otpAmplitudeAnalyticsProvider,
            appComponent.getCurrentTimeUseCaseProvider,
        )
        component.handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appComponent.sardineKeySourceProvider,
            component.updateSardineSdkSessionKeyUseCaseProvider,
        )
        component.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
            appComponent.authScreenSourceProvider,
            appComponent.isPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
            component.requestResetPinUseCaseProvider,
            appComponent.authDataStorageProvider,
            component.getAndUpdateSardineKeyUseCaseProvider,
            appComponent.submitSardineDataUseCaseProvider,
            component.handleSessionKeyExpiryUseCaseProvider,
        )
        // One provider instance feeds both third-party configuration use cases.
        component.amplitudeUserDataChangesObserverProvider =
            l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        // The auth config feeds Zendesk identity, the phone formatter, mandatory permission
        // requests and sign-up.
        component.authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
            AuthConfigProvider_Factory(
                appComponent.contextProvider,
                appComponent.numberFormatProvider,
                appComponent.appVersionStorageProvider,
            ),
        )
        component.zendeskIdentityFactoryProvider = ZendeskIdentityFactoryImpl_Factory.create(
            appComponent.securitySettingsProvider,
            component.authConfigProvider,
        )
        component.thirdPartyIdsProvider = AuthProviderFactories.thirdPartyIdsProvider(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
                moduleThirdPartyModule,
                appComponent.servicesGeneratorProvider,
            ),
        )
        // Built with the same nine arguments as configureThirdPartyAppsUseCaseProvider below, but
        // through a different implementation. Only the set-pin use case receives this coroutine
        // variant.
        val coroutineConfigureThirdPartyAppsUseCaseProvider = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            component.amplitudeUserDataChangesObserverProvider,
            appComponent.brazeInitializerProvider,
            appComponent.brazeUserTrackerProvider,
            appComponent.thirdPartyUserSourceProvider,
            appComponent.localeManagerProvider.widen(),
            component.thirdPartySetupProvider,
            component.zendeskIdentityFactoryProvider,
            appComponent.zendeskSdkConfiguratorProvider,
            component.thirdPartyIdsProvider,
        )
        component.setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(
            component.coroutineAuthRepoProvider,
            coroutineConfigureThirdPartyAppsUseCaseProvider,
            appComponent.setPinSourceProvider,
            component.getPhoneNumberUseCaseProvider,
        )
        component.confirmPinAmplitudeAnalyticsProvider =
            ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())
        // The one-draw schedule and the installments schedule below read the same LPS remote
        // source through different use cases.
        component.getOneDrawDrawnRepaymentScheduleUseCaseProvider =
            GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRemoteSourceProvider),
            )
        val getInstallmentsDrawnRepaymentScheduleUseCaseProvider =
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRemoteSourceProvider),
            )
        component.getDrawnAccountWithRepaymentScheduleUseCaseProvider =
            GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                component.getOneDrawDrawnRepaymentScheduleUseCaseProvider,
                getInstallmentsDrawnRepaymentScheduleUseCaseProvider.widen(),
            )
        component.getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseProvider),
        )
        val checkRepeatBorrowerUseCaseProvider = CheckRepeatBorrowerUseCaseImpl_Factory.create(
            appComponent.lpsRemoteSourceProvider,
            appComponent.securitySettingsProvider,
        )
        // The account lookup feeds account sync, the application flow and the expired card view
        // model.
        component.lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(
            appComponent.lpsRemoteSourceProvider,
            appComponent.lpsAccountSourceProvider,
            component.getDrawnAccountWithRepaymentScheduleUseCaseProvider,
            component.getLpsRepaymentInformationUseCaseProvider,
            checkRepeatBorrowerUseCaseProvider,
        )
        // Account creation is used by account sync and by the expired card view model.
        component.lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageProvider,
            appComponent.lpsRemoteSourceProvider,
            appComponent.lpsAccountSourceProvider,
        )
        val markDueBannerDismissedUseCaseProvider = MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageProvider),
        )
        // Sync is shared by the confirm-pin and pin view models.
        component.syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(
            appComponent.lpsStorageProvider,
            component.lpsGetAccountUseCaseProvider,
            component.lpsCreateAccountUseCaseProvider,
            appComponent.lpsAccountSourceProvider,
            markDueBannerDismissedUseCaseProvider.widen(),
        )
        // Registration and authentication for biometrics use two different services from the same
        // module instance.
        val biometricRegistrationServiceProvider =
            AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                moduleAtlasAuthServiceModule,
                appComponent.servicesGeneratorProvider,
            )
        val biometricRegistrationRemoteDataSourceProvider =
            BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)
        // Enrollment is shared by the confirm-pin and pin view models.
        component.enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                biometricRegistrationRemoteDataSourceProvider,
                component.attributionDeviceDataFactoryProvider,
            ),
            component.biometricKeystoreManagerProvider,
        )
        val canEnrollBiometricsUseCaseProvider = CanEnrollBiometricsUseCaseImpl_Factory.create(
            component.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
            component.checkDeviceBiometricStatusUseCaseProvider,
        )
        component.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
            appComponent.authDataStorageProvider,
            appComponent.authScreenSourceProvider,
            appComponent.brazeUserTrackerProvider,
            component.setPinUseCaseProvider,
            component.confirmPinAmplitudeAnalyticsProvider,
            appComponent.securitySettingsProvider,
            component.syncLpsAccountUseCaseProvider,
            component.enrollBiometricsUseCaseProvider,
            appComponent.setBiometricsDismissedUseCaseProvider,
            canEnrollBiometricsUseCaseProvider,
        )
        // The SIM phone number providers feed both new-device analytics and login analytics.
        component.simPhoneNumberProvidersProvider = SimPhoneNumberProvidersImpl_Factory.create(
            appComponent.applicationContextProvider,
            appComponent.permissionsCheckerProvider,
        )
        val newDeviceAmplitudeAnalyticsProvider =
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(component.simPhoneNumberProvidersProvider)
        component.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
            appComponent.authScreenSourceProvider,
            newDeviceAmplitudeAnalyticsProvider,
            appComponent.phoneNumberFormatterProvider,
        )
        component.setPinViewModelImplProvider =
            SetPinViewModelImpl_Factory.create(appComponent.authScreenSourceProvider)
        component.submitSecurityAnswersUseCaseProvider =
            SubmitSecurityAnswersUseCaseImpl_Factory.create(component.coroutineAuthRepoProvider)
        component.phoneFormatterProvider = PhoneFormatter_Factory.create(
            appComponent.applicationContextProvider,
            component.authConfigProvider,
        )
        component.forgotPinAmplitudeAnalyticsProvider =
            ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())
        // One fragment config instance drives both the layout mapper and the error mapper.
        component.securityQuestionsFragmentConfigProvider =
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
                appComponent.authUiConfigProvider,
            )
        component.securityQuestionsLayoutMapperProvider =
            SecurityQuestionsLayoutMapperImpl_Factory.create(component.securityQuestionsFragmentConfigProvider)
        val securityQuestionsErrorMapperProvider =
            SecurityQuestionsErrorMapperImpl_Factory.create(component.securityQuestionsFragmentConfigProvider)
        component.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
            appComponent.authScreenSourceProvider,
            component.submitSecurityAnswersUseCaseProvider,
            appComponent.localeManagerProvider.widen(),
            component.phoneFormatterProvider,
            component.forgotPinAmplitudeAnalyticsProvider,
            component.securityQuestionsLayoutMapperProvider,
            securityQuestionsErrorMapperProvider,
        )
        component.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(
            appComponent.authScreenSourceProvider,
            appComponent.phoneNumberUpdateStorageProvider,
        )
        component.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(
            appComponent.authScreenSourceProvider,
            appComponent.brazeUserTrackerProvider,
        )
        // Both notification permission values are kept local because only the permissions view
        // model consumes them.
        val shouldShowNotificationPermissionProvider =
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                appComponent.authDomainConfigProvider,
            )
        val notificationPermissionConfigUseCaseProvider = NotificationPermissionConfigUseCaseImpl_Factory.create(
            shouldShowNotificationPermissionProvider,
            appComponent.applicationContextProvider,
        )
        component.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerProvider,
            appComponent.authDataStorageProvider,
            appComponent.permissionsBrazeAnalyticsProvider,
            appComponent.permissionsStorageProvider,
            appComponent.permissionsDomainConfigProvider,
            notificationPermissionConfigUseCaseProvider.widen(),
        )
        component.requestDeniedMandatoryPermissionsViewModelImplProvider =
            RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
                appComponent.permissionsCheckerProvider,
                appComponent.permissionConsentsConfigProvider,
                appComponent.permissionsDomainConfigProvider,
                appComponent.submitPrivacyConsentStatusUseCaseProvider,
            )
        val requestPermissionsFragmentConfigProvider =
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                appComponent.authUiConfigProvider,
            )
        component.requestMandatoryPermissionsViewModelImplProvider =
            RequestMandatoryPermissionsViewModelImpl_Factory.create(
                appComponent.permissionsStorageProvider,
                appComponent.submitPrivacyConsentStatusUseCaseProvider,
                component.authConfigProvider,
                appComponent.permissionsDomainConfigProvider,
                appComponent.permissionConsentsConfigProvider,
                requestPermissionsFragmentConfigProvider,
            )
        val notificationPermissionAnalyticsProvider =
            NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
        component.notificationPermissionViewModelImplProvider =
            NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsProvider)
        component.loginAmplitudeAnalyticsProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
            appComponent.analyticsConfigProvider,
            component.simPhoneNumberProvidersProvider,
            appComponent.amplitudeTrackerProvider.widen(),
        )
        component.loginUseCaseProvider = LoginUseCaseImpl_Factory.create(
            component.coroutineAuthRepoProvider,
            component.getAndUpdateSardineKeyUseCaseProvider,
        )
        component.loginBrazeAnalyticsProvider =
            LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
        component.pinUiStateMapperProvider =
            PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterProvider)
        // Same arguments as the coroutine variant above. Only the pin view model receives this
        // one, through the component field.
        component.configureThirdPartyAppsUseCaseProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            component.amplitudeUserDataChangesObserverProvider,
            appComponent.brazeInitializerProvider,
            appComponent.brazeUserTrackerProvider,
            appComponent.thirdPartyUserSourceProvider,
            appComponent.localeManagerProvider.widen(),
            component.thirdPartySetupProvider,
            component.zendeskIdentityFactoryProvider,
            appComponent.zendeskSdkConfiguratorProvider,
            component.thirdPartyIdsProvider,
        )
        component.hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
            appComponent.permissionsCheckerProvider,
            appComponent.permissionsDomainConfigProvider,
        )
        // The biometric auth repo is shared by preparation and by challenge authentication.
        val biometricAuthServiceProvider = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            moduleAtlasAuthServiceModule,
            appComponent.servicesGeneratorProvider,
        )
        val biometricAuthRemoteDataSourceProvider =
            BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
        component.biometricAuthRepoProvider = BiometricAuthRepoImpl_Factory.create(
            biometricAuthRemoteDataSourceProvider,
            component.attributionDeviceDataFactoryProvider,
        )
        component.prepareBiometricAuthenticationUseCaseProvider =
            PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
                component.biometricAuthRepoProvider,
                component.biometricKeystoreManagerProvider,
                component.getPhoneNumberUseCaseProvider,
                appComponent.phoneNumberFormatterProvider,
            )
        val authenticateUserChallengeUseCaseProvider = AuthenticateUserChallengeUseCaseImpl_Factory.create(
            component.biometricAuthRepoProvider,
            component.getPhoneNumberUseCaseProvider,
            appComponent.phoneNumberFormatterProvider,
            appComponent.securitySettingsProvider,
        )
        // Twenty-six positional arguments. Order must match the factory's parameter list.
        component.pinViewModelImplProvider = PinViewModelImpl_Factory.create(
            component.loginAmplitudeAnalyticsProvider,
            appComponent.authDataStorageProvider,
            component.loginUseCaseProvider,
            appComponent.authScreenSourceProvider,
            component.loginBrazeAnalyticsProvider,
            appComponent.phoneNumberFormatterProvider,
            component.syncLpsAccountUseCaseProvider,
            component.pinUiStateMapperProvider,
            component.configureThirdPartyAppsUseCaseProvider,
            component.hasPermissionsDeniedUseCaseProvider,
            appComponent.getCurrentTimeUseCaseProvider,
            component.getPhoneNumberUseCaseProvider,
            component.getAndUpdateSardineKeyUseCaseProvider,
            appComponent.submitSardineDataUseCaseProvider,
            component.handleSessionKeyExpiryUseCaseProvider,
            component.checkDeviceBiometricStatusUseCaseProvider,
            component.prepareBiometricAuthenticationUseCaseProvider,
            authenticateUserChallengeUseCaseProvider,
            component.biometricKeystoreManagerProvider,
            appComponent.securitySettingsProvider,
            appComponent.connectivityObserverProvider,
            component.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
            component.enrollBiometricsUseCaseProvider,
            appComponent.setBiometricsDismissedUseCaseProvider,
            appComponent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
            appComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider,
        )
        component.signUpAmplitudeAnalyticsProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider.widen(),
            appComponent.analyticsConfigProvider,
        )
        component.authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            moduleAtlasAuthServiceModule,
            appComponent.servicesGeneratorProvider,
            appComponent.authDataConfigProvider,
        )
        component.userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            moduleAtlasAuthServiceModule,
            appComponent.servicesGeneratorProvider,
        )
        // The legacy request factory feeds only AuthDataSource, which drives the interactor-based
        // registration.
        component.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
            appComponent.applicationContextProvider,
            appComponent.appVersionStorageProvider,
            appComponent.registerRequestSourceProvider,
        )
        component.authDataSourceProvider = AuthDataSource_Factory.create(
            component.authServiceProvider,
            component.userServiceProvider,
            component.attributionDeviceDataFactoryProvider,
            AtlasLoginDataToDomainMapper_Factory.create(),
            component.atlasRegisterUserRequestFactoryProvider,
        )
        component.shouldSendPromoterPromoCodeSegmentProvider =
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
                appComponent.authDomainConfigProvider,
            )
        // Registration through AuthDataSource reaches sign-up via the interactor. Registration
        // with recaptcha goes through the coroutine repo instead.
        val registerUserUseCaseProvider = RegisterUserUseCaseImpl_Factory.create(component.authDataSourceProvider.widen())
        component.atlasAuthInteractorProvider = AtlasAuthInteractorImpl_Factory.create(
            component.authDataSourceProvider.widen(),
            appComponent.securitySettingsProvider,
            component.shouldSendPromoterPromoCodeSegmentProvider,
            registerUserUseCaseProvider.widen(),
        )
        component.phoneNumberUpdateAnalyticsProvider =
            PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
        component.deleteSardineKeyUseCaseProvider =
            DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeySourceProvider)
        component.registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            component.getRecaptchaTokenUseCaseProvider,
            appComponent.getCurrentTimeUseCaseProvider,
            component.coroutineAuthRepoProvider,
            appComponent.phoneNumberFormatterProvider,
        )
        // One time formatter is shared by both sign-up error mappers.
        component.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
        component.signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(component.timeFormatterProvider)
        component.signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(component.timeFormatterProvider)
        val isEmailVerificationEnabledUseCaseProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            appComponent.emailVerificationSourceProvider,
            appComponent.enablementSourceProvider,
        )
        // Twenty positional arguments. Order must match the factory's parameter list.
        component.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
            appComponent.authDataStorageProvider,
            appComponent.authScreenSourceProvider,
            component.signUpAmplitudeAnalyticsProvider,
            appComponent.phoneNumberFormatterProvider,
            appComponent.telephonyToolsProvider,
            component.atlasAuthInteractorProvider,
            component.authConfigProvider,
            component.phoneNumberUpdateAnalyticsProvider,
            component.getAndUpdateSardineKeyUseCaseProvider,
            component.deleteSardineKeyUseCaseProvider,
            appComponent.submitSardineDataUseCaseProvider,
            component.handleSessionKeyExpiryUseCaseProvider,
            appComponent.trackTextChangeUseCaseProvider,
            appComponent.trackFocusChangeUseCaseProvider,
            component.verifyRecaptchaUseCaseProvider,
            appComponent.getCurrentTimeUseCaseProvider,
            component.registerUserWithRecaptchaUseCaseProvider,
            component.signUpErrorMapperProvider,
            component.signUpErrorMapperV5Provider,
            isEmailVerificationEnabledUseCaseProvider,
        )
        component.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
        component.splashConfigProvider =
            AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigProvider)
        val typedResourceResolverProvider = TypedResourceResolver_Factory.create(appComponent.contextProvider)
        val splashDataResolverProvider = SplashDataResolver_Factory.create(
            appComponent.stringResourceResolverProvider,
            typedResourceResolverProvider,
        )
        component.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(
            component.splashAmplitudeAnalyticsProvider,
            appComponent.localeManagerProvider.widen(),
            appComponent.authScreenSourceProvider,
            component.splashConfigProvider,
            splashDataResolverProvider,
        )
        component.amountDepositedViewModelImplProvider =
            AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageProvider)
        // The survey repo and the cascading dropdown repo both feed the survey interactor. The
        // interactor is used by the type checker and the application flow.
        component.surveyRepoProvider = SurveyRepoImpl_Factory.create(appComponent.surveyRemoteSourceProvider)
        component.cascadingDropdownRemoteDataSourceProvider =
            CascadingDropdownRemoteDataSourceImpl_Factory.create(appComponent.cascadingDropdownRemoteSourceProvider)
        val cascadingDropdownLocalDataSourceProvider =
            CascadingDropdownLocalDataSourceImpl_Factory.create(appComponent.cascadingDropdownLocalSourceProvider)
        val cascadingDropdownRepoProvider = CascadingDropdownRepoImpl_Factory.create(
            component.cascadingDropdownRemoteDataSourceProvider,
            cascadingDropdownLocalDataSourceProvider,
        )
        component.surveyInteractorProvider = SurveyInteractorImpl_Factory.create(
            component.surveyRepoProvider,
            appComponent.surveyInteractorSourceProvider,
            cascadingDropdownRepoProvider,
        )
        // Activity-bound providers start here. Everything that depends on the activity (the survey
        // navigators, the consent launcher, the fragment manager, the logout performer) must be
        // created after this line.
        component.activityProvider = e_2.a(activity)
        // Navigators and the logout performer take scopedActivityProvider. The consent launcher
        // and the fragment manager take the plain activityProvider. Keep each consumer on the
        // provider it uses now.
        component.scopedActivityProvider = c_2.c(component.activityProvider)
        component.surveyNavigatorProvider = SurveyNavigatorImpl_Factory.create(component.scopedActivityProvider)
        component.lpsPurposeSurveyNavigatorProvider =
            LpsPurposeSurveyNavigatorImpl_Factory.create(component.scopedActivityProvider)
        component.lpsSurveyTypeCheckerUseCaseProvider =
            LpsSurveyTypeCheckerUseCaseImpl_Factory.create(component.surveyInteractorProvider)
        component.lpsCheckForLastSurveyUseCaseProvider = LpsCheckForLastSurveyUseCaseImpl_Factory.create()
        // The consent API is built from this component's own ConsentModule instance and the shared
        // services generator.
        component.consentDataSourceProvider = ConsentDataSource_Factory.create(
            c_2.c(ConsentModule_ProvideConsentApiFactory.create(moduleConsentModule, appComponent.servicesGeneratorProvider)),
        )
        val latestPolicyToDomainMapperProvider = LatestPolicyToDomainMapper_Factory.create()
        val consentRepoProvider = ConsentRepoImpl_Factory.create(
            component.consentDataSourceProvider,
            latestPolicyToDomainMapperProvider,
        )
        component.lpsCheckConsentRequiredUseCaseProvider = LpsCheckConsentRequiredUseCaseImpl_Factory.create(
            appComponent.consentRequiredSourceProvider,
            appComponent.securitySettingsProvider,
            consentRepoProvider,
        )
        component.consentLauncherLpsProvider = ConsentLauncherLpsImpl_Factory.create(component.activityProvider)
        // Kept local because only document upload reads device data here.
        val readDeviceDataTaskProvider = ReadDeviceDataTaskImpl_Factory.create(
            appComponent.readDeviceDataSourceProvider,
            appComponent.readDeviceDataDependencyProvider,
        )
        component.uploadDocumentsIfRequiredProvider = UploadDocumentsIfRequiredImpl_Factory.create(
            appComponent.lpsStorageProvider,
            readDeviceDataTaskProvider.widen(),
        )
        // Kept local because only the application flow uses it.
        val playIntegrityInteractorProvider = PlayIntegrityInteractorImpl_Factory.create(
            appComponent.playIntegritySourceProvider,
            appComponent.playIntegrityDependencyProvider,
            appComponent.playIntegrityInputProvider,
            appComponent.playIntegritySupportProvider,
        )
        // The start-application flow needs the survey navigators and the consent launcher, so it
        // can only be built after the activity providers above. lpsGetAccountUseCaseProvider is
        // passed at two positions. Arguments are positional and must follow the factory's
        // parameter order.
        component.lpsStartApplicationUseCaseProvider = LpsStartApplicationUseCaseImpl_Factory.create(
            LpsApplicationFlowImpl_Factory.create(
                component.surveyInteractorProvider,
                component.surveyNavigatorProvider,
                appComponent.securitySettingsProvider,
                appComponent.lpsStorageProvider,
                component.lpsGetAccountUseCaseProvider,
                component.lpsPurposeSurveyNavigatorProvider,
                component.lpsSurveyTypeCheckerUseCaseProvider,
                component.lpsCheckForLastSurveyUseCaseProvider,
                component.lpsCheckConsentRequiredUseCaseProvider,
                component.consentLauncherLpsProvider,
                component.uploadDocumentsIfRequiredProvider,
                component.lpsGetAccountUseCaseProvider,
                playIntegrityInteractorProvider,
            ),
        )
        // The expired card chain runs in a fixed order: config source, presentation config,
        // expired card UI config, mapper, view model.
        val lpsCardsPresentationConfigProvider =
            LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory.create(appComponent.lpsCardsConfigSourceProvider)
        val lpsExpiredCardUiConfigProvider =
            LpsCardsUiConfigModule_ProvideLpsExpiredCardUiConfigFactory(lpsCardsPresentationConfigProvider)
        val lpsExpiredUiModelMapperProvider = LpsExpiredUiModelMapperImpl_Factory(lpsExpiredCardUiConfigProvider)
        // Seven positional arguments. Order must match the factory's parameter list.
        component.lpsExpiredCardViewModelImplProvider = LpsExpiredCardViewModelImpl_Factory(
            appComponent.homeAmplitudeAnalyticsV2Provider,
            appComponent.lpsStorageProvider,
            component.lpsCreateAccountUseCaseProvider,
            component.lpsGetAccountUseCaseProvider,
            appComponent.securitySettingsProvider,
            component.lpsStartApplicationUseCaseProvider,
            lpsExpiredUiModelMapperProvider,
        )

        // View model providers keyed by their view model type.
        val viewModelProviders = f_2(17)
        viewModelProviders.E0(AuthViewModel::class.java, component.authViewModelImplProvider)
        viewModelProviders.E0(AccountHelperViewModel::class.java, component.accountHelperViewModelImplProvider)
        viewModelProviders.E0(ConfirmPinViewModel::class.java, component.confirmPinViewModelImplProvider)
        viewModelProviders.E0(NewDeviceViewModel::class.java, component.newDeviceViewModelImplProvider)
        viewModelProviders.E0(SetPinViewModel::class.java, component.setPinViewModelImplProvider)
        viewModelProviders.E0(SecurityQuestionsViewModel::class.java, component.securityQuestionsViewModelImplProvider)
        viewModelProviders.E0(SetPinSuccessViewModel::class.java, component.setPinSuccessViewModelImplProvider)
        viewModelProviders.E0(LearnMoreViewModel::class.java, component.learnMoreViewModelImplProvider)
        viewModelProviders.E0(PermissionsViewModel::class.java, component.permissionsViewModelImplProvider)
        viewModelProviders.E0(
            RequestDeniedMandatoryPermissionsViewModel::class.java,
            component.requestDeniedMandatoryPermissionsViewModelImplProvider,
        )
        viewModelProviders.E0(
            RequestMandatoryPermissionsViewModel::class.java,
            component.requestMandatoryPermissionsViewModelImplProvider,
        )
        viewModelProviders.E0(
            NotificationPermissionViewModel::class.java,
            component.notificationPermissionViewModelImplProvider,
        )
        viewModelProviders.E0(PinViewModel::class.java, component.pinViewModelImplProvider)
        viewModelProviders.E0(SignUpViewModel::class.java, component.signUpViewModelImplProvider)
        viewModelProviders.E0(SplashViewModel::class.java, component.splashViewModelImplProvider)
        viewModelProviders.E0(AmountDepositedViewModel::class.java, component.amountDepositedViewModelImplProvider)
        viewModelProviders.E0(LpsExpiredCardViewModel::class.java, component.lpsExpiredCardViewModelImplProvider)
        // Register every view model entry above this line. The provider map is handed to the view
        // model factory here.
        component.talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))

        // The fragment manager is derived from the activity parameter, not from lifecycleOwner.
        component.fragmentManagerProvider =
            c_2.c(LpsExpiredCardModule_Companion_ProvideFragmentManagerFactory(component.activityProvider))
        // Only the navigator receives lifecycleOwner. Both parameters are FragmentActivity and may
        // be the same object, but nothing else in this component reads lifecycleOwner.
        component.lifecycleOwnerProvider = e_2.a(lifecycleOwner)
        // The logout performer is built on the scoped activity. The resulting error navigator is
        // used only by the component navigator below.
        val actionableErrorNavigatorProvider = c_2.c(
            Factory_Impl.createFactoryProvider(
                ActionableErrorNavigatorImpl_Factory.create(
                    l_2.b(LogoutPerformerImpl_Factory(component.scopedActivityProvider).widen()),
                ),
            ),
        )
        // Combines the fragment manager, lifecycle owner and error navigator. All three must be
        // assigned before this call.
        component.navigatorProvider = c_2.c(
            LpsExpiredCardModule_Companion_ProvideNavigatorFactory(
                component.fragmentManagerProvider,
                component.lifecycleOwnerProvider,
                actionableErrorNavigatorProvider,
            ),
        )
        return component
    }
}
