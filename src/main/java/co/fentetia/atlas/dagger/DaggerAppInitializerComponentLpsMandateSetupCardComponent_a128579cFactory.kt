package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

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
import co.fentetia.atlas.lps.cards.mandate.di.LpsMandateSetupCardComponent
import co.fentetia.atlas.lps.cards.mandate.presentation.LpsMandateSetupCardViewModel
import co.fentetia.atlas.lps.cards.mandate.presentation.LpsMandateSetupCardViewModelImpl_Factory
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.f_2
import ns.l_2


import providerhelpers.ProviderHelper

/**
 * Builds an LpsMandateSetupCardComponent by wiring providers from the parent app component into a
 * new impl. The factory keeps only the parent reference, so every create call starts from fresh
 * module instances and a fresh impl.
 */
internal class `DaggerAppInitializerComponent$LpsMandateSetupCardComponent_a128579cFactory`(
    @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : LpsMandateSetupCardComponent.Factory {

    /**
     * The steps below run in a fixed order. Each create call reads an impl field at the moment it
     * is evaluated, so a field must be assigned above its first read. Moving an assignment below a
     * line that reads it would pass that field's old value instead of the provider built here.
     */
    override fun create(fragmentHost: m0): LpsMandateSetupCardComponent {
      // Each module is built once per create call and shared by every factory in this call that
      // takes it. atlasAuthServiceModule feeds six factories: the coroutine auth API, the
      // authenticated API, biometric registration, biometric auth, the auth service and the user
      // service.
      val atlasAuthServiceModule = AtlasAuthServiceModule()
      val attributionApiModule = AttributionApiModule(0)
      val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
      val thirdPartyModule = ThirdPartyModule()
      val crossmintApiModule = CrossmintApiModule(0)
      val cryptoConfigModule = CryptoConfigModule(0)
      val cryptoWalletApiModule = CryptoWalletApiModule(0)
      // impl is filled field by field and returned at the end. Nothing reads it outside this
      // method before then.
      val impl = `DaggerAppInitializerComponent$LpsMandateSetupCardComponent_a128579cImpl`()
      // parent.* providers come from the app-wide component and are shared with other
      // subcomponents. impl.* providers exist only in this component.
      val parent = this.appInitializerComponentImpl
      // Uses the shared servicesGeneratorProvider from the parent with this call's
      // attributionApiModule, the same pattern used for every API below.
      impl.attributionInteractorProvider =
          AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
              AttributionApiModule_ProvidesAttributionApiFactory.create(
                attributionApiModule,
                parent.servicesGeneratorProvider,
              )
            ))
      impl.talaReferrerLocalStorageProvider =
          TalaReferrerLocalStorageImpl_Factory.create(
            parent.referrerPreferencesProvider,
            parent.promoCodeLocalStorageProvider,
          )
      impl.updateSardineSdkFlowUseCaseProvider =
          UpdateSardineSdkFlowUseCaseImpl_Factory.create(parent.sardineSdkProvider)
      // Assigned early because three later steps read it: AuthViewModel and both third-party-apps
      // use cases.
      impl.logoutPerformerProvider =
          ProviderHelper.createLogoutPerformer(
            parent.logoutStorageProvider,
            parent.logoutCallbacksProvider,
            parent.applicationContextProvider,
          )
      impl.biometricKeystoreManagerProvider =
          BiometricKeystoreManagerImpl_Factory.create(
            parent.contextProvider,
            parent.securitySettingsProvider,
          )
      impl.biometricCheckerProvider =
          BiometricCheckerImpl_Factory.create(parent.applicationContextProvider)
      // Reads the keystore manager and checker assigned just above. Moving it above either of them
      // would pass an unassigned field.
      impl.checkDeviceBiometricStatusUseCaseProvider =
          CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            impl.biometricKeystoreManagerProvider,
            impl.biometricCheckerProvider,
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(
              parent.isBiometricsAuthEnabledProvider,
              parent.extensionRemoteConfigProvider,
            ),
          )
      impl.postAuthNavigationDestinationUseCaseProvider =
          PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            impl.checkDeviceBiometricStatusUseCaseProvider,
            parent.getInitialPermissionsStatusUseCaseProvider,
            parent.isBiometricsDismissedUseCaseProvider,
          )
      // Wallet recovery chain: the remote, blockchain and local data sources and the request
      // mapper all feed cryptoWalletRepoProvider. That repo feeds both wallet details and signer
      // recovery.
      impl.cryptoWalletRemoteDataSourceProvider =
          CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, parent.servicesGeneratorProvider)
          )
      impl.blockchainRemoteDataSourceProvider =
          BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
              crossmintApiModule,
              CrossmintServiceBuilder_Factory.create(
                CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                AppOkHttpDecorator_Factory.create(),
              ),
            )
          )
      // applicationContextProvider is passed both directly and through the keystore manager it
      // wraps.
      impl.cryptoLocalDataSourceProvider =
          CryptoLocalDataSourceImpl_Factory.create(
            parent.applicationContextProvider,
            CryptoKeystoreManagerImpl_Factory.create(parent.applicationContextProvider),
          )
      impl.createWalletRequestMapperProvider =
          CreateWalletRequestMapper_Factory.create(parent.walletRequestDataProvider)
      // All four impl data sources read here are assigned in the lines just above.
      // WalletDetailsDataToDomainMapper takes no inputs.
      impl.cryptoWalletRepoProvider =
          CryptoWalletRepoImpl_Factory.create(
            impl.cryptoWalletRemoteDataSourceProvider,
            impl.blockchainRemoteDataSourceProvider,
            impl.cryptoLocalDataSourceProvider,
            impl.createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create(),
          )
      impl.getWalletDetailsUseCaseProvider =
          GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoProvider)
      // The repo reaches this use case twice: through getWalletDetailsUseCaseProvider and through
      // the signer recovery factory.
      impl.recoverWalletIfNecessaryUseCaseProvider =
          RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            impl.getWalletDetailsUseCaseProvider,
            RecoverWalletSignerUseCaseImpl_Factory.create(
              impl.cryptoWalletRepoProvider,
              AndroidDeviceInfoProvider_Factory.create(parent.applicationContextProvider),
            ),
          )
      impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider =
          IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            parent.biometricEnrollmentConfigProvider,
            parent.featureFlagProvider,
          )
      // Reads seven impl fields: attribution interactor, referrer storage, Sardine flow update,
      // logout performer, post-auth navigation, wallet recovery and default biometric enrollment.
      // All seven must be assigned above this line.
      impl.authViewModelProvider =
          AuthViewModelImpl_Factory.create(
            parent.zendeskSdkConfiguratorProvider,
            parent.uxCamSessionControllerProvider,
            parent.securitySettingsProvider,
            parent.brazeAnalyticsTrackingProvider,
            impl.attributionInteractorProvider,
            parent.authDataStorageProvider,
            parent.localeManagerProvider.widen(),
            parent.promoCodeLocalStorageProvider,
            impl.talaReferrerLocalStorageProvider,
            parent.sessionTrackerProvider,
            parent.userSessionProvider,
            parent.permissionConsentsConfigProvider,
            impl.updateSardineSdkFlowUseCaseProvider,
            impl.logoutPerformerProvider,
            impl.postAuthNavigationDestinationUseCaseProvider,
            parent.syncSduiFeatureFlagsUseCaseProvider,
            parent.getPrivacyConsentStatusUseCaseProvider,
            impl.recoverWalletIfNecessaryUseCaseProvider,
            impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
          )
      // Two auth APIs share the same module and services generator. Only the unauthenticated one
      // also takes authDataConfigProvider.
      impl.coroutineAuthApiProvider =
          AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            atlasAuthServiceModule,
            parent.servicesGeneratorProvider,
            parent.authDataConfigProvider,
          )
      impl.coroutineAuthAuthenticatedApiProvider =
          AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule,
            parent.servicesGeneratorProvider,
          )
      // One device-data provider feeds six consumers: the login request provider,
      // SetPinRequestProvider, the reCAPTCHA data source, biometric registration, the biometric
      // auth repo and AuthDataSource.
      impl.attributionDeviceDataFactoryProvider =
          AttributionDeviceDataFactoryImpl_Factory.create(
            parent.applicationContextProvider,
            parent.securePreferencesProvider,
          )
      impl.atlasLoginRequestProvider =
          AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryProvider)
      // Combines both auth APIs with the login and set-pin request providers. Both APIs must be
      // assigned before this line.
      impl.coroutineAuthRemoteDataSourceProvider =
          CoroutineAuthRemoteDataSourceImpl_Factory.create(
            impl.coroutineAuthApiProvider,
            impl.coroutineAuthAuthenticatedApiProvider,
            impl.atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryProvider),
          )
      impl.verifySelfieAuthResponseToDomainMapperProvider =
          VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
      impl.resetPinResponseToDomainMapperProvider =
          ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(parent.localeManagerProvider.widen())
          )
      impl.atlasRegisterUserV5RequestFactoryProvider =
          AtlasRegisterUserV5Request_Factory_Factory.create(parent.appVersionStorageProvider, parent.deviceIdProvider)
      // Coroutine auth repo. It is read by reset PIN, set PIN, security answers, login and
      // reCAPTCHA registration, so it sits ahead of all of them.
      impl.coroutineAuthRepoProvider =
          CoroutineAuthRepoImpl_Factory.create(
            impl.coroutineAuthRemoteDataSourceProvider,
            EmptyResponseMapper_Factory.create(),
            impl.verifySelfieAuthResponseToDomainMapperProvider,
            impl.resetPinResponseToDomainMapperProvider,
            impl.atlasRegisterUserV5RequestFactoryProvider,
          )
      impl.coroutineRequestResetPinUseCaseProvider =
          CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoProvider)
      // reCAPTCHA token lookup also checks airplane mode through its own checker built from the
      // application context.
      impl.getRecaptchaTokenUseCaseProvider =
          GetRecaptchaTokenUseCaseImpl_Factory.create(
            parent.recaptchaClientProvider,
            AirplaneModeCheckerImpl_Factory.create(parent.applicationContextProvider),
          )
      impl.recaptchaVerifyRepoProvider =
          RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
              RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                recaptchaVerifyServiceModule,
                parent.servicesGeneratorProvider,
              ),
              impl.attributionDeviceDataFactoryProvider,
            )
          )
      impl.getPhoneNumberUseCaseProvider =
          GetPhoneNumberUseCaseImpl_Factory.create(
            parent.authDataStorageProvider,
            parent.phoneNumberFormatterProvider,
          )
      // The session-key updater is shared by getAndUpdateSardineKeyUseCaseProvider and
      // handleSessionKeyExpiryUseCaseProvider.
      impl.updateSardineSdkSessionKeyUseCaseProvider =
          UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(parent.sardineSdkProvider)
      // Read later by reCAPTCHA verification, the account helper, login, PinViewModel and
      // SignUpViewModel.
      impl.getAndUpdateSardineKeyUseCaseProvider =
          GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            parent.sardineRepoProvider,
            parent.sardineKeyStorageProvider,
            impl.updateSardineSdkSessionKeyUseCaseProvider,
            parent.sardineConfigProvider,
            parent.sardineSdkProvider,
          )
      // Needs the token, repo, phone number and Sardine key providers, which are assigned in the
      // lines just above.
      impl.verifyRecaptchaUseCaseProvider =
          VerifyRecaptchaUseCaseImpl_Factory.create(
            impl.getRecaptchaTokenUseCaseProvider,
            impl.recaptchaVerifyRepoProvider,
            impl.getPhoneNumberUseCaseProvider,
            impl.getAndUpdateSardineKeyUseCaseProvider,
            parent.getCurrentTimeUseCaseProvider,
            parent.phoneNumberFormatterProvider,
          )
      // Reset PIN goes through reCAPTCHA verification, so verifyRecaptchaUseCaseProvider must be
      // assigned first.
      impl.requestResetPinUseCaseProvider =
          RequestResetPinUseCaseImpl_Factory.create(
            impl.coroutineRequestResetPinUseCaseProvider,
            parent.phoneNumberFormatterProvider,
            impl.verifyRecaptchaUseCaseProvider,
            OtpAmplitudeAnalyticsImpl_Factory.create(
              parent.amplitudeTrackerProvider.widen(),
              parent.analyticsConfigProvider,
            ),
            parent.getCurrentTimeUseCaseProvider,
          )
      impl.handleSessionKeyExpiryUseCaseProvider =
          HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            parent.sardineRepoProvider,
            impl.updateSardineSdkSessionKeyUseCaseProvider,
          )
      // Depends on requestResetPinUseCaseProvider and handleSessionKeyExpiryUseCaseProvider, both
      // assigned above.
      impl.accountHelperViewModelProvider =
          AccountHelperViewModelImpl_Factory.create(
            parent.contextResourceProvider,
            parent.isPhoneNumberUpdateEnabledProvider,
            impl.requestResetPinUseCaseProvider,
            parent.authDataStorageProvider,
            impl.getAndUpdateSardineKeyUseCaseProvider,
            parent.submitSardineDataUseCaseProvider,
            impl.handleSessionKeyExpiryUseCaseProvider,
          )
      impl.amplitudeUserDataChangesObserverProvider =
          l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      impl.authConfigProvider =
          AuthConfigProviderModule_ProvideAuthConfigFactory(
            AuthConfigProvider_Factory(
              parent.contextProvider,
              parent.numberFormatProvider,
              parent.appVersionStorageProvider,
            )
          )
      impl.zendeskIdentityFactoryProvider =
          ZendeskIdentityFactoryImpl_Factory.create(
            parent.securitySettingsProvider,
            impl.authConfigProvider,
          )
      impl.thirdPartyIdProvider =
          ProviderHelper.createThirdPartyIdProvider(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, parent.servicesGeneratorProvider)
          )
      impl.setPinUseCaseProvider =
          SetPinUseCaseImpl_Factory.create(
            impl.coroutineAuthRepoProvider,
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
              impl.amplitudeUserDataChangesObserverProvider,
              parent.brazeInitializerProvider,
              parent.brazeUserTrackerProvider,
              parent.brazeAnalyticsTrackingProvider,
              parent.localeManagerProvider.widen(),
              impl.logoutPerformerProvider,
              impl.zendeskIdentityFactoryProvider,
              parent.zendeskSdkConfiguratorProvider,
              impl.thirdPartyIdProvider,
            ),
            parent.pinStorageProvider,
            impl.getPhoneNumberUseCaseProvider,
          )
      impl.confirmPinAmplitudeAnalyticsProvider =
          ConfirmPinAmplitudeAnalyticsImpl_Factory.create(parent.amplitudeTrackerProvider.widen())
      // LPS account chain: one-draw and installment schedules feed the drawn-account use case,
      // which feeds lpsGetAccountUseCaseProvider, which feeds syncLpsAccountUseCaseProvider.
      impl.getOneDrawDrawnRepaymentScheduleUseCaseProvider =
          GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider)
          )
      impl.getDrawnAccountWithRepaymentScheduleUseCaseProvider =
          GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            impl.getOneDrawDrawnRepaymentScheduleUseCaseProvider,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider)
            ),
          )
      impl.getLpsRepaymentInformationUseCaseProvider =
          GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(parent.getCurrentTimeUseCaseProvider)
          )
      // lpsRepoProvider reaches this use case through three paths: directly, through the
      // drawn-account schedules and through the repeat-borrower check.
      impl.lpsGetAccountUseCaseProvider =
          LpsGetAccountUseCaseImpl_Factory.create(
            parent.lpsRepoProvider,
            parent.lpsProductProvider,
            impl.getDrawnAccountWithRepaymentScheduleUseCaseProvider,
            impl.getLpsRepaymentInformationUseCaseProvider,
            CheckRepeatBorrowerUseCaseImpl_Factory.create(parent.lpsRepoProvider, parent.securitySettingsProvider),
          )
      impl.lpsCreateAccountUseCaseProvider =
          LpsCreateAccountUseCaseImpl_Factory.create(
            parent.lpsStorageProvider,
            parent.lpsRepoProvider,
            parent.lpsProductProvider,
          )
      // The same lpsStorageProvider is passed directly and through the dismissal repo used for
      // marking the due banner dismissed.
      impl.syncLpsAccountUseCaseProvider =
          SyncLpsAccountUseCaseImpl_Factory.create(
            parent.lpsStorageProvider,
            impl.lpsGetAccountUseCaseProvider,
            impl.lpsCreateAccountUseCaseProvider,
            parent.lpsProductProvider,
            MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(parent.lpsStorageProvider)).widen(),
          )
      // Shares biometricKeystoreManagerProvider with status checks and authentication, so
      // enrollment uses the same keystore manager provider.
      impl.enrollBiometricsUseCaseProvider =
          EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
              BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                    parent.servicesGeneratorProvider)),
              impl.attributionDeviceDataFactoryProvider,
            ),
            impl.biometricKeystoreManagerProvider,
          )
      // Reads the set-PIN, LPS sync and enrollment use cases assigned above. The enrollment check
      // is built inline from the default-enrollment and device-status providers.
      impl.confirmPinViewModelProvider =
          ConfirmPinViewModelImpl_Factory.create(
            parent.authDataStorageProvider,
            parent.contextResourceProvider,
            parent.brazeUserTrackerProvider,
            impl.setPinUseCaseProvider,
            impl.confirmPinAmplitudeAnalyticsProvider,
            parent.securitySettingsProvider,
            impl.syncLpsAccountUseCaseProvider,
            impl.enrollBiometricsUseCaseProvider,
            parent.setBiometricsDismissedUseCaseProvider,
            CanEnrollBiometricsUseCaseImpl_Factory.create(
              impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
              impl.checkDeviceBiometricStatusUseCaseProvider,
            ),
          )
      // Shared by the new-device and login analytics below.
      impl.simPhoneNumberProvidersProvider =
          SimPhoneNumberProvidersImpl_Factory.create(
            parent.applicationContextProvider,
            parent.permissionsCheckerProvider,
          )
      impl.newDeviceViewModelProvider =
          NewDeviceViewModelImpl_Factory.create(
            parent.contextResourceProvider,
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersProvider),
            parent.phoneNumberFormatterProvider,
          )
      impl.setPinViewModelProvider =
          SetPinViewModelImpl_Factory.create(parent.contextResourceProvider)
      impl.submitSecurityAnswersUseCaseProvider =
          SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoProvider)
      impl.phoneFormatterProvider =
          PhoneFormatter_Factory.create(parent.applicationContextProvider, impl.authConfigProvider)
      impl.forgotPinAmplitudeAnalyticsProvider =
          ForgotPinAmplitudeAnalyticsImpl_Factory.create(parent.amplitudeTrackerProvider.widen())
      // One fragment config feeds both the layout mapper and the error mapper of the security
      // questions screen.
      impl.securityQuestionsFragmentConfigProvider =
          AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            parent.authUiConfigProvider,
          )
      impl.securityQuestionsLayoutMapperProvider =
          SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
      impl.securityQuestionsViewModelProvider =
          SecurityQuestionsViewModelImpl_Factory.create(
            parent.contextResourceProvider,
            impl.submitSecurityAnswersUseCaseProvider,
            parent.localeManagerProvider.widen(),
            impl.phoneFormatterProvider,
            impl.forgotPinAmplitudeAnalyticsProvider,
            impl.securityQuestionsLayoutMapperProvider,
            SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider),
          )
      impl.setPinSuccessViewModelProvider =
          SetPinSuccessViewModelImpl_Factory.create(
            parent.contextResourceProvider,
            parent.phoneNumberUpdateStorageProvider,
          )
      impl.learnMoreViewModelProvider =
          LearnMoreViewModelImpl_Factory.create(
            parent.contextResourceProvider,
            parent.brazeUserTrackerProvider,
          )
      impl.permissionsViewModelProvider =
          PermissionsViewModelImpl_Factory.create(
            parent.permissionsCheckerProvider,
            parent.authDataStorageProvider,
            parent.permissionsBrazeAnalyticsProvider,
            parent.permissionsStorageProvider,
            parent.permissionsDomainConfigProvider,
            NotificationPermissionConfigUseCaseImpl_Factory.create(
              AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                parent.authDomainConfigProvider,
              ),
              parent.applicationContextProvider,
            ),
          )
      // Both mandatory-permissions view models submit privacy consent through the same parent use
      // case.
      impl.requestDeniedMandatoryPermissionsViewModelProvider =
          RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            parent.permissionsCheckerProvider,
            parent.permissionConsentsConfigProvider,
            parent.permissionsDomainConfigProvider,
            parent.submitPrivacyConsentStatusUseCaseProvider,
          )
      impl.requestMandatoryPermissionsViewModelProvider =
          RequestMandatoryPermissionsViewModelImpl_Factory.create(
            parent.permissionsStorageProvider,
            parent.submitPrivacyConsentStatusUseCaseProvider,
            impl.authConfigProvider,
            parent.permissionsDomainConfigProvider,
            parent.permissionConsentsConfigProvider,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
              parent.authUiConfigProvider,
            ),
          )
      impl.notificationPermissionViewModelProvider =
          NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(parent.brazeUserTrackerProvider))
      impl.loginAmplitudeAnalyticsProvider =
          LoginAmplitudeAnalyticsImpl_Factory.create(
            parent.analyticsConfigProvider,
            impl.simPhoneNumberProvidersProvider,
            parent.amplitudeTrackerProvider.widen(),
          )
      // Login goes through the coroutine auth repo and refreshes the Sardine key.
      impl.loginUseCaseProvider =
          LoginUseCaseImpl_Factory.create(
            impl.coroutineAuthRepoProvider,
            impl.getAndUpdateSardineKeyUseCaseProvider,
          )
      impl.loginBrazeAnalyticsProvider =
          LoginBrazeAnalyticsImpl_Factory.create(parent.brazeUserTrackerProvider)
      impl.pinUiStateMapperProvider =
          PinUiStateMapperImpl_Factory.create(parent.phoneNumberFormatterProvider)
      impl.configureThirdPartyAppsUseCaseProvider =
          ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            impl.amplitudeUserDataChangesObserverProvider,
            parent.brazeInitializerProvider,
            parent.brazeUserTrackerProvider,
            parent.brazeAnalyticsTrackingProvider,
            parent.localeManagerProvider.widen(),
            impl.logoutPerformerProvider,
            impl.zendeskIdentityFactoryProvider,
            parent.zendeskSdkConfiguratorProvider,
            impl.thirdPartyIdProvider,
          )
      impl.hasPermissionsDeniedUseCaseProvider =
          HasPermissionsDeniedUseCaseImpl_Factory.create(
            parent.permissionsCheckerProvider,
            parent.permissionsDomainConfigProvider,
          )
      // Biometric auth repo is shared by authentication preparation and the challenge use case
      // inside PinViewModel.
      impl.biometricAuthRepoProvider =
          BiometricAuthRepoImpl_Factory.create(
            BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
                  parent.servicesGeneratorProvider)),
            impl.attributionDeviceDataFactoryProvider,
          )
      impl.prepareBiometricAuthenticationUseCaseProvider =
          PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            impl.biometricAuthRepoProvider,
            impl.biometricKeystoreManagerProvider,
            impl.getPhoneNumberUseCaseProvider,
            parent.phoneNumberFormatterProvider,
          )
      // The largest view model in this component. Every impl field it reads is assigned above, and
      // the challenge use case is built inline here.
      impl.pinViewModelProvider =
          PinViewModelImpl_Factory.create(
            impl.loginAmplitudeAnalyticsProvider,
            parent.authDataStorageProvider,
            impl.loginUseCaseProvider,
            parent.contextResourceProvider,
            impl.loginBrazeAnalyticsProvider,
            parent.phoneNumberFormatterProvider,
            impl.syncLpsAccountUseCaseProvider,
            impl.pinUiStateMapperProvider,
            impl.configureThirdPartyAppsUseCaseProvider,
            impl.hasPermissionsDeniedUseCaseProvider,
            parent.getCurrentTimeUseCaseProvider,
            impl.getPhoneNumberUseCaseProvider,
            impl.getAndUpdateSardineKeyUseCaseProvider,
            parent.submitSardineDataUseCaseProvider,
            impl.handleSessionKeyExpiryUseCaseProvider,
            impl.checkDeviceBiometricStatusUseCaseProvider,
            impl.prepareBiometricAuthenticationUseCaseProvider,
            AuthenticateUserChallengeUseCaseImpl_Factory.create(
              impl.biometricAuthRepoProvider,
              impl.getPhoneNumberUseCaseProvider,
              parent.phoneNumberFormatterProvider,
              parent.securitySettingsProvider,
            ),
            impl.biometricKeystoreManagerProvider,
            parent.securitySettingsProvider,
            parent.connectivityObserverProvider,
            impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
            impl.enrollBiometricsUseCaseProvider,
            parent.setBiometricsDismissedUseCaseProvider,
            parent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
            parent.setLoginPinBiometricsToggleCheckedUseCaseProvider,
          )
      impl.signUpAmplitudeAnalyticsProvider =
          SignUpAmplitudeAnalyticsImpl_Factory.create(
            parent.amplitudeTrackerProvider.widen(),
            parent.analyticsConfigProvider,
          )
      impl.authServiceProvider =
          AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            atlasAuthServiceModule,
            parent.servicesGeneratorProvider,
            parent.authDataConfigProvider,
          )
      impl.userServiceProvider =
          AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            atlasAuthServiceModule,
            parent.servicesGeneratorProvider,
          )
      impl.atlasRegisterUserRequestFactoryProvider =
          AtlasRegisterUserRequest_Factory_Factory.create(
            parent.applicationContextProvider,
            parent.appVersionStorageProvider,
            parent.deviceIdProvider,
          )
      // AuthDataSource feeds AtlasAuthInteractor twice: directly and through RegisterUserUseCase.
      impl.authDataSourceProvider =
          AuthDataSource_Factory.create(
            impl.authServiceProvider,
            impl.userServiceProvider,
            impl.attributionDeviceDataFactoryProvider,
            AtlasLoginDataToDomainMapper_Factory.create(),
            impl.atlasRegisterUserRequestFactoryProvider,
          )
      impl.shouldSendPromoterPromoCodeSegmentProvider =
          AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            parent.authDomainConfigProvider,
          )
      impl.atlasAuthInteractorProvider =
          AtlasAuthInteractorImpl_Factory.create(
            impl.authDataSourceProvider,
            parent.securitySettingsProvider,
            impl.shouldSendPromoterPromoCodeSegmentProvider,
            RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider).widen(),
          )
      impl.phoneNumberUpdateAnalyticsProvider =
          PhoneNumberUpdateAnalyticsImpl_Factory.create(parent.brazeUserTrackerProvider)
      impl.deleteSardineKeyUseCaseProvider =
          DeleteSardineKeyUseCaseImpl_Factory.create(parent.sardineRepoProvider)
      // Registration with reCAPTCHA uses the coroutine repo, not AuthDataSource.
      impl.registerUserWithRecaptchaUseCaseProvider =
          RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            impl.getRecaptchaTokenUseCaseProvider,
            parent.getCurrentTimeUseCaseProvider,
            impl.coroutineAuthRepoProvider,
            parent.phoneNumberFormatterProvider,
          )
      // One time formatter provider feeds both sign-up error mappers below.
      impl.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
      impl.signUpErrorMapperProvider =
          SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
      impl.signUpErrorMapperV5Provider =
          SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
      // Sign-up wires in both registration paths: atlasAuthInteractorProvider over AuthDataSource,
      // and registerUserWithRecaptchaUseCaseProvider over the coroutine repo.
      impl.signUpViewModelProvider =
          SignUpViewModelImpl_Factory.create(
            parent.authDataStorageProvider,
            parent.contextResourceProvider,
            impl.signUpAmplitudeAnalyticsProvider,
            parent.phoneNumberFormatterProvider,
            parent.telephonyToolsProvider,
            impl.atlasAuthInteractorProvider,
            impl.authConfigProvider,
            impl.phoneNumberUpdateAnalyticsProvider,
            impl.getAndUpdateSardineKeyUseCaseProvider,
            impl.deleteSardineKeyUseCaseProvider,
            parent.submitSardineDataUseCaseProvider,
            impl.handleSessionKeyExpiryUseCaseProvider,
            parent.trackTextChangeUseCaseProvider,
            parent.trackFocusChangeUseCaseProvider,
            impl.verifyRecaptchaUseCaseProvider,
            parent.getCurrentTimeUseCaseProvider,
            impl.registerUserWithRecaptchaUseCaseProvider,
            impl.signUpErrorMapperProvider,
            impl.signUpErrorMapperV5Provider,
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(
              parent.emailVerificationConfigProvider,
              parent.featureFlagProvider,
            ),
          )
      impl.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
      impl.splashConfigProvider =
          AuthPresentationConfigProvidersModule_SplashConfigFactory.create(parent.authUiConfigProvider)
      impl.splashViewModelProvider =
          SplashViewModelImpl_Factory.create(
            impl.splashAmplitudeAnalyticsProvider,
            parent.localeManagerProvider.widen(),
            parent.contextResourceProvider,
            impl.splashConfigProvider,
            SplashDataResolver_Factory.create(
              parent.stringResourceResolverProvider,
              TypedResourceResolver_Factory.create(parent.contextProvider),
            ),
          )
      impl.amountDepositedViewModelProvider =
          AmountDepositedViewModelImpl_Factory.create(parent.lpsStorageProvider)
      // Built with the constructor, not create. It takes only the parent's home analytics
      // provider.
      impl.lpsMandateSetupCardViewModelProvider =
          LpsMandateSetupCardViewModelImpl_Factory(parent.homeAmplitudeAnalyticsProvider)
      // View model classes mapped to their providers, handed to TalaViewModelFactory.
      val viewModelProviders = f_2(17)
      // 17 entries are added here, matching the argument passed to f_2 above. Adding or removing a
      // view model changes that count.
      viewModelProviders.E0(AuthViewModel::class.java, impl.authViewModelProvider)
      viewModelProviders.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModelProvider)
      viewModelProviders.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModelProvider)
      viewModelProviders.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModelProvider)
      viewModelProviders.E0(SetPinViewModel::class.java, impl.setPinViewModelProvider)
      viewModelProviders.E0(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelProvider)
      viewModelProviders.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelProvider)
      viewModelProviders.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModelProvider)
      viewModelProviders.E0(PermissionsViewModel::class.java, impl.permissionsViewModelProvider)
      viewModelProviders.E0(
        RequestDeniedMandatoryPermissionsViewModel::class.java,
        impl.requestDeniedMandatoryPermissionsViewModelProvider,
      )
      viewModelProviders.E0(
        RequestMandatoryPermissionsViewModel::class.java,
        impl.requestMandatoryPermissionsViewModelProvider,
      )
      viewModelProviders.E0(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelProvider)
      viewModelProviders.E0(PinViewModel::class.java, impl.pinViewModelProvider)
      viewModelProviders.E0(SignUpViewModel::class.java, impl.signUpViewModelProvider)
      viewModelProviders.E0(SplashViewModel::class.java, impl.splashViewModelProvider)
      viewModelProviders.E0(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelProvider)
      viewModelProviders.E0(LpsMandateSetupCardViewModel::class.java, impl.lpsMandateSetupCardViewModelProvider)
      // Assigned last because it reads viewModelProviders, which is complete only after all 17
      // entries above are added.
      impl.viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
      return impl
    }
  }
