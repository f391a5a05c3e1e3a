/*
 * Builds the object graph for the payment plan screen flow. The create call takes the activity,
 * makes fresh module objects and an empty component object, then assigns providers one after
 * another, each from factories fed by the app component's providers or by providers made earlier
 * in the same call. Chains for auth, biometrics, session keys, LPS accounts, the crypto wallet and
 * payment plans all end in view model providers. The last step collects 24 of those into a map
 * keyed by view model interface and wraps it as the component's view model factory provider. Order
 * matters throughout, because every argument is read at the moment its factory is built.
 */
package co.fentetia.atlas.dagger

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
import co.fentetia.dagger.ComponentActivityAsActivityModule_ProvideActivityFactory
import co.fentetia.payment.plans.impl.create.analytics.FrequencySelectionAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.InfoAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.OfferPlanSelectionAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.PersonalizedOfferAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.PersonalizedOfferBrazeAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.RecommendationIntroAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.analytics.RecommendationIntroBrazeAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRemoteDataSourceImpl_Factory
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl_Factory
import co.fentetia.payment.plans.impl.create.data.RecoveryOffersRepoImpl_Factory
import co.fentetia.payment.plans.impl.create.di.CreatePaymentPlanComponent
import co.fentetia.payment.plans.impl.create.domain.usecases.ClaimOfferUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreatePaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetOfferVariantsUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanDetailUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity
import co.fentetia.payment.plans.impl.create.presentation.RecommendationIntroCalendarHandlerImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.ConfirmPlanUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.DescriptiveCardUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.DoneUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.EditDateUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencySelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSuccessUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionConfirmationUiModelMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.RecommendationIntroUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModelImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModelImpl_Factory
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule_ProvideApiFactory
import co.fentetia.payment.plans.impl.data.network.PaymentPlansApiCreatorImpl_Factory
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.InstanceProvider
import ns.ProviderMapBuilder
import ns.ReusableProvider
import ns.ScopedProvider


import layout.ProviderHelper

/**
 * Keeps the app component it was given and builds a new payment plan component on each create
 * call. The app component's providers are read by every component this factory makes, while the
 * locals and fields built inside create are new for each call.
 */
internal class DaggerAppInitializerComponent_CreatePaymentPlanComponent_e906bd62Factory(val appComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CreatePaymentPlanComponent.Factory {
  // Wires every provider of the payment plan component on top of the app component's bindings.
  override fun create(activity: CreatePaymentPlanActivity): CreatePaymentPlanComponent {
    // Module objects are made fresh on each create call and are not stored on the component; each
    // one is only handed to the factory calls below that need it. This auth service module goes to
    // six factories: coroutine auth API, authenticated coroutine auth API, biometric registration
    // service, biometric auth service, auth service and user service.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val paymentPlanServiceModule = PaymentPlanServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // The component object starts empty and is filled field by field below. A field read before
    // its assignment would not yet hold its provider when a factory captures it, so any new
    // binding must come after every provider it takes as input.
    val impl = DaggerAppInitializerComponent.CreatePaymentPlanComponent_e906bd62Impl()
    // Short alias for the app component; every app-prefixed argument below is a binding the app
    // component already holds.
    val app = appComponentImpl
    // Attribution chain: an API built from the shared services generator, then a remote data
    // source, then the interactor stored for the auth view model. The remote data source stays a
    // local because nothing else below takes it.
    val attributionRemoteDataSourceImplProvider = AttributionRemoteDataSourceImpl_Factory.create(
      AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, app.servicesGeneratorProvider),
    )
    impl.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
    // Referrer storage combines the app's referrer preferences with its promo-code storage, and
    // only the auth view model takes it.
    impl.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(app.referrerPreferencesProvider, app.promoCodeLocalStorageImplProvider.widen())
    impl.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(app.defaultSardineInitializerProvider)
    // Built by a helper rather than a factory, from the crash reporter, the crash info source and
    // application context. The same provider goes to the auth view model and to both third-party
    // apps configuration use cases further down.
    impl.provideCrashInfoProvider = ProviderHelper.createCrashInfoProvider(app.crashReporterProvider, app.crashInfoSourceProvider, app.provideApplicationContextProvider)
    // The biometric keystore manager is reused by four consumers: the device biometric status
    // check, biometric enrollment, biometric authentication preparation and the PIN view model
    // directly.
    impl.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(app.provideContextProvider, app.securitySettingsImplProvider.widen())
    impl.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(app.provideApplicationContextProvider)
    // Biometric auth enablement is read from an app flag plus the extension remote config; it only
    // feeds the status check on the next line, so it stays a local.
    val isBiometricAuthEnabledUseCaseImplProvider = IsBiometricAuthEnabledUseCaseImpl_Factory.create(app.provideIsBiometricsAuthEnabledProvider, app.provideExtensionRemoteConfigProvider)
    // Device biometric status joins keystore state, the hardware checker and the enablement flag.
    // It fans out three ways: into post-auth navigation and so into the auth view model, into the
    // can-enroll check behind the confirm PIN view model, and straight into the PIN view model.
    impl.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(impl.biometricKeystoreManagerImplProvider, impl.biometricCheckerImplProvider, isBiometricAuthEnabledUseCaseImplProvider)
    // The post-auth destination depends on biometric status plus the app's initial permission
    // status and biometrics-dismissed use cases; the auth view model is its only consumer.
    impl.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(impl.checkDeviceBiometricStatusUseCaseImplProvider, app.getInitialPermissionsStatusUseCaseImplProvider.widen(), app.isBiometricsDismissedUseCaseImplProvider.widen())
    // Crypto wallet chain starts here. The wallet API comes from the shared services generator,
    // whereas the blockchain API below is built through its own service builder from a crypto
    // config and an OkHttp decorator, so it does not go through the services generator at all.
    impl.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, app.servicesGeneratorProvider))
    impl.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(
        crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create()),
      ),
    )
    // Local wallet storage depends on a keystore manager that is made here and passed nowhere
    // else.
    val cryptoKeystoreManagerImplProvider = CryptoKeystoreManagerImpl_Factory.create(app.provideApplicationContextProvider)
    impl.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(app.provideApplicationContextProvider, cryptoKeystoreManagerImplProvider)
    impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(app.walletConfigProvider)
    val walletDetailsDataToDomainMapperProvider = WalletDetailsDataToDomainMapper_Factory.create()
    // The wallet repo joins the remote wallet source, the blockchain source and local storage with
    // the request mapper and the details mapper; it then backs both the wallet details lookup and
    // signer recovery.
    impl.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSourceImplProvider, impl.blockchainRemoteDataSourceImplProvider, impl.cryptoLocalDataSourceImplProvider, impl.createWalletRequestMapperProvider, walletDetailsDataToDomainMapperProvider)
    impl.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
    val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(app.provideApplicationContextProvider)
    // Signer recovery also needs device info built from application context, which nothing else in
    // this method uses.
    val recoverWalletSignerUseCaseImplProvider = RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider, androidDeviceInfoProvider)
    // Recover-if-necessary combines the details lookup with signer recovery, and its provider goes
    // only into the auth view model.
    impl.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCaseImplProvider, recoverWalletSignerUseCaseImplProvider)
    // Default biometric enrollment flag, from the enrollment config and the feature config; three
    // consumers take it: the auth view model, the can-enroll check and the PIN view model.
    impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(app.biometricEnrollmentConfigProvider, app.featureConfigProvider)
    // The auth view model factory takes 19 providers passed positionally, so an added dependency
    // has to be inserted at the position the factory's parameter list expects. Its inputs span
    // referrer storage, attribution, session key flow, crash info, navigation and wallet recovery
    // built above.
    impl.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
      app.zendeskSdkConfiguratorImplProvider.widen(),
      app.realUxCamSessionControllerProvider.widen(),
      app.securitySettingsImplProvider.widen(),
      app.providesClockProvider,
      impl.attributionInteractorImplProvider,
      app.provideAuthDataStorageProvider,
      app.localeManagerImplProvider.widen(),
      app.promoCodeLocalStorageImplProvider.widen(),
      impl.talaReferrerLocalStorageImplProvider,
      app.sessionTrackerImplProvider.widen(),
      app.atlasAuthViewModelUtilProvider,
      app.providePermissionConsentsConfigProvider,
      impl.updateSardineSdkFlowUseCaseImplProvider,
      impl.provideCrashInfoProvider,
      impl.postAuthNavigationDestinationUseCaseImplProvider,
      app.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
      app.getPrivacyConsentStatusUseCaseImplProvider.widen(),
      impl.recoverWalletIfNecessaryUseCaseImplProvider,
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
    )
    // Two coroutine auth APIs from the same module: the first also takes the auth data config, the
    // second, for authenticated calls, takes only the services generator. Both go into the
    // coroutine remote data source below.
    impl.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider, app.provideAuthDataConfigProvider)
    impl.provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    // Attribution device data is built once from context and secure preferences and reused by six
    // consumers: the login request provider, the set-PIN request provider, the reCAPTCHA verify
    // data source, the biometric registration repo, the biometric auth repo and the auth data
    // source.
    impl.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(app.provideApplicationContextProvider, app.securePreferencesProvider)
    impl.atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
    val setPinRequestProviderProvider = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
    // The coroutine remote data source takes both APIs and both request providers; the set-PIN
    // request provider exists only as an argument here.
    impl.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(impl.provideCoroutineAuthApiProvider, impl.provideCoroutineAuthAuthenticatedApiProvider, impl.atlasLoginRequestProviderProvider, setPinRequestProviderProvider)
    // The verify-selfie and reset-PIN response mappers each wrap a data mapper; of the two data
    // mappers only the reset-PIN one needs an app binding, the locale manager.
    impl.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    impl.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(app.localeManagerImplProvider.widen()))
    // The V5 register-user request factory goes to the coroutine repo, while the plain
    // register-user request factory built later goes to the auth data source, so each repo path
    // has its own request factory.
    impl.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(app.appVersionStorageProvider, app.deviceInfoProvider)
    // The coroutine auth repo is the common backend for five consumers: reset-PIN request, set
    // PIN, security answers, login and registration with reCAPTCHA. The empty response mapper it
    // also takes has no inputs.
    impl.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSourceImplProvider, EmptyResponseMapper_Factory.create(), impl.verifySelfieAuthResponseToDomainMapperProvider, impl.resetPinResponseToDomainMapperProvider, impl.atlasRegisterUserV5RequestFactoryProvider)
    impl.coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
    // Token retrieval pairs the app's reCAPTCHA client with an airplane mode check; the token use
    // case is shared by reCAPTCHA verification and registration with reCAPTCHA.
    val airplaneModeCheckerImplProvider = AirplaneModeCheckerImpl_Factory.create(app.provideApplicationContextProvider)
    impl.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(app.recaptchaClientProvider, airplaneModeCheckerImplProvider)
    // Verification backend: a service from the services generator, wrapped in a remote data source
    // that also takes attribution device data, then wrapped in a repo.
    impl.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, app.servicesGeneratorProvider),
        impl.attributionDeviceDataFactoryImplProvider,
      ),
    )
    // Phone number lookup reads auth data storage through the app's phone number formatter. Five
    // consumers take it: reCAPTCHA verification, set PIN, biometric auth preparation, the user
    // challenge and the PIN view model.
    impl.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(app.provideAuthDataStorageProvider, app.phoneNumberFormatterImplProvider.widen())
    // The session key updater works on the app's default initializer and is shared by the
    // get-and-update key use case and the session key expiry handler.
    impl.updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(app.defaultSardineInitializerProvider)
    // Get-and-update key combines the app's repo, its enabled check, the key updater, key
    // analytics and the initializer. Five consumers take it: reCAPTCHA verification, the account
    // helper, the login use case, the PIN view model and the sign-up view model.
    impl.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(app.defaultSardineRepoProvider, app.isSardineEnabledUseCaseImplProvider, impl.updateSardineSdkSessionKeyUseCaseImplProvider, app.sardineKeyAnalyticsImplProvider.widen(), app.defaultSardineInitializerProvider)
    // Verification ties together token retrieval, the verify repo, phone number lookup, the
    // session key, current time and the formatter; it then feeds the reset-PIN request and the
    // sign-up view model.
    impl.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider, impl.recaptchaVerifyRepoImplProvider, impl.getPhoneNumberUseCaseImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider, app.getCurrentTimeUseCaseImplProvider.widen(), app.phoneNumberFormatterImplProvider.widen())
    // OTP analytics is built from the app's analytics client and analytics config and is used only
    // by the reset-PIN request.
    val otpAmplitudeAnalyticsImplProvider = OtpAmplitudeAnalyticsImpl_Factory.create(app.amplitudeAnalyticsProvider, app.provideAnalyticsConfigProvider)
    // The reset-PIN request wraps the coroutine reset-PIN use case with formatting, reCAPTCHA
    // verification, OTP analytics and current time, and only the account helper view model
    // consumes it.
    impl.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(impl.coroutineRequestResetPinUseCaseImplProvider, app.phoneNumberFormatterImplProvider, impl.verifyRecaptchaUseCaseImplProvider, otpAmplitudeAnalyticsImplProvider, app.getCurrentTimeUseCaseImplProvider)
    // The expiry handler shares the app's repo and the key updater with get-and-update key; the
    // account helper, PIN and sign-up view models each take it.
    impl.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(app.defaultSardineRepoProvider, impl.updateSardineSdkSessionKeyUseCaseImplProvider)
    impl.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(app.clockSessionProvider, app.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider, impl.requestResetPinUseCaseImplProvider, app.provideAuthDataStorageProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider, app.submitSardineDataUseCaseImplProvider.widen(), impl.handleSessionKeyExpiryUseCaseImplProvider)
    // Three bindings follow this pattern: this user data observer, the time formatter and splash
    // analytics. Their factories take no inputs, are reached through INSTANCE and are wrapped by
    // ReusableProvider.
    impl.amplitudeUserDataChangesObserverImplProvider = ReusableProvider.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // The auth config provider is built by direct construction from context, number format and app
    // version storage, then passed through the config module factory. The stored result feeds the
    // identity factory, the phone formatter, the mandatory permissions view model and the sign-up
    // view model.
    val authConfigProviderProvider = AuthConfigProvider_Factory(app.provideContextProvider, app.provideNumberFormatProvider, app.appVersionStorageProvider)
    impl.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderProvider)
    impl.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(app.securitySettingsImplProvider.widen(), impl.provideAuthConfigProvider)
    // The third-party id provider comes from a helper over the third-party id API built from the
    // services generator.
    impl.thirdPartyIdProvider = ProviderHelper.createThirdPartyIdProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, app.servicesGeneratorProvider))
    // Two configure-third-party-apps use cases are built with the same nine arguments: this
    // coroutine one, kept local, feeds only set PIN, while the stored one further down feeds only
    // the PIN view model. A change to one argument list does not carry over to the other.
    val coroutineConfigureThirdPartyAppsUseCaseImplProvider = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverImplProvider, app.brazeInitializerImplProvider, app.provideBrazeUserTrackerProvider, app.providesClockProvider, app.localeManagerImplProvider.widen(), impl.provideCrashInfoProvider, impl.zendeskIdentityFactoryImplProvider, app.zendeskSdkConfiguratorImplProvider.widen(), impl.thirdPartyIdProvider)
    // Set PIN combines the coroutine repo, third-party configuration, the app's set-PIN config and
    // phone number lookup, and only the confirm PIN view model consumes it.
    impl.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider, coroutineConfigureThirdPartyAppsUseCaseImplProvider, app.setPinConfigProvider, impl.getPhoneNumberUseCaseImplProvider)
    impl.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(app.amplitudeAnalyticsProvider)
    // LPS repayment schedules: the one-draw schedule is built over the drawn amortization use case
    // and the installments schedule over the repayment schedule use case, both on the app's LPS
    // repo; the drawn account use case takes both.
    impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(app.lpsRepoProvider))
    val getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(app.lpsRepoProvider))
    impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider, getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider.widen())
    // Repayment information gets an installments information use case that needs only current
    // time.
    impl.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(app.getCurrentTimeUseCaseImplProvider.widen()))
    val checkRepeatBorrowerUseCaseImplProvider = CheckRepeatBorrowerUseCaseImpl_Factory.create(app.lpsRepoProvider, app.securitySettingsImplProvider.widen())
    // Getting the LPS account combines the repo, the account cache, the drawn schedule, repayment
    // information and the repeat-borrower check, which itself reads the repo and security
    // settings.
    impl.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(app.lpsRepoProvider, app.lpsAccountCacheProvider, impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider, impl.getLpsRepaymentInformationUseCaseImplProvider, checkRepeatBorrowerUseCaseImplProvider)
    impl.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(app.localStorageProvider, app.lpsRepoProvider, app.lpsAccountCacheProvider)
    val markDueBannerDismissedUseCaseImplProvider = MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(app.localStorageProvider))
    // Sync uses local storage, get and create account, the shared account cache and due-banner
    // dismissal over a dismissal repo on local storage; the confirm PIN and PIN view models both
    // take it.
    impl.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(app.localStorageProvider, impl.lpsGetAccountUseCaseImplProvider, impl.lpsCreateAccountUseCaseImplProvider, app.lpsAccountCacheProvider, markDueBannerDismissedUseCaseImplProvider.widen())
    // Biometric registration: service, remote data source, repo with attribution device data, then
    // enrollment together with the keystore manager. Enrollment is shared by the confirm PIN and
    // PIN view models.
    val provideBiometricRegistrationServiceProvider = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    val biometricRegistrationRemoteDataSourceImplProvider = BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceProvider)
    impl.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
      BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider, impl.attributionDeviceDataFactoryImplProvider),
      impl.biometricKeystoreManagerImplProvider,
    )
    // Can-enroll joins the default enrollment flag with device biometric status, and only the
    // confirm PIN view model takes it.
    val canEnrollBiometricsUseCaseImplProvider = CanEnrollBiometricsUseCaseImpl_Factory.create(impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, impl.checkDeviceBiometricStatusUseCaseImplProvider)
    impl.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(app.provideAuthDataStorageProvider, app.clockSessionProvider, app.provideBrazeUserTrackerProvider, impl.setPinUseCaseImplProvider, impl.confirmPinAmplitudeAnalyticsImplProvider, app.securitySettingsImplProvider.widen(), impl.syncLpsAccountUseCaseImplProvider, impl.enrollBiometricsUseCaseImplProvider, app.setBiometricsDismissedUseCaseImplProvider.widen(), canEnrollBiometricsUseCaseImplProvider)
    // SIM phone number providers use application context and the permissions checker; both
    // new-device analytics and login analytics take them.
    impl.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(app.provideApplicationContextProvider, app.permissionsCheckerImplProvider)
    val newDeviceAmplitudeAnalyticsImplProvider = NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider)
    impl.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(app.clockSessionProvider, newDeviceAmplitudeAnalyticsImplProvider, app.phoneNumberFormatterImplProvider)
    impl.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(app.clockSessionProvider)
    // Security questions: answers are submitted over the coroutine repo, and one fragment config
    // read from the auth UI config feeds both the layout mapper and the error mapper.
    impl.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
    // The phone formatter reads the auth config, so it depends on the auth config provider already
    // being assigned.
    impl.phoneFormatterProvider = PhoneFormatter_Factory.create(app.provideApplicationContextProvider, impl.provideAuthConfigProvider)
    impl.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(app.amplitudeAnalyticsProvider)
    impl.provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(app.provideAuthUiConfigProvider)
    impl.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(impl.provideSecurityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapperImplProvider = SecurityQuestionsErrorMapperImpl_Factory.create(impl.provideSecurityQuestionsFragmentConfigProvider)
    impl.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(app.clockSessionProvider, impl.submitSecurityAnswersUseCaseImplProvider, app.localeManagerImplProvider.widen(), impl.phoneFormatterProvider, impl.forgotPinAmplitudeAnalyticsImplProvider, impl.securityQuestionsLayoutMapperImplProvider, securityQuestionsErrorMapperImplProvider)
    impl.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(app.clockSessionProvider, app.phoneNumberUpdateStorageImplProvider.widen())
    impl.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(app.clockSessionProvider, app.provideBrazeUserTrackerProvider)
    // Notification permission config comes from the auth domain config plus application context
    // and reaches only the permissions view model.
    val provideShouldShowNotificationPermissionProvider = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(app.provideAuthDomainConfigProvider)
    val notificationPermissionConfigUseCaseImplProvider = NotificationPermissionConfigUseCaseImpl_Factory.create(provideShouldShowNotificationPermissionProvider, app.provideApplicationContextProvider)
    impl.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(app.permissionsCheckerImplProvider, app.provideAuthDataStorageProvider, app.permissionsBrazeAnalyticsImplProvider.widen(), app.provideStorageProvider, app.providePermissionsDomainConfigProvider, notificationPermissionConfigUseCaseImplProvider.widen())
    // Both mandatory permissions view models take the permissions domain config, the consents
    // config and privacy consent submission; only the request one also takes storage, auth config
    // and the request permissions fragment config.
    impl.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(app.permissionsCheckerImplProvider, app.providePermissionConsentsConfigProvider, app.providePermissionsDomainConfigProvider, app.submitPrivacyConsentStatusUseCaseImplProvider.widen())
    val provideRequestPermissionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(app.provideAuthUiConfigProvider)
    impl.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(app.provideStorageProvider, app.submitPrivacyConsentStatusUseCaseImplProvider.widen(), impl.provideAuthConfigProvider, app.providePermissionsDomainConfigProvider, app.providePermissionConsentsConfigProvider, provideRequestPermissionsFragmentConfigProvider)
    val notificationPermissionAnalyticsImplProvider = NotificationPermissionAnalyticsImpl_Factory.create(app.provideBrazeUserTrackerProvider)
    impl.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
    // Login screen inputs: analytics over the SIM phone providers, login over the coroutine repo
    // plus the session key, user-tracker analytics and a PIN UI state mapper, all stored for the
    // PIN view model.
    impl.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(app.provideAnalyticsConfigProvider, impl.simPhoneNumberProvidersImplProvider, app.amplitudeAnalyticsProvider)
    impl.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider)
    impl.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(app.provideBrazeUserTrackerProvider)
    impl.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(app.phoneNumberFormatterImplProvider.widen())
    impl.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverImplProvider, app.brazeInitializerImplProvider, app.provideBrazeUserTrackerProvider, app.providesClockProvider, app.localeManagerImplProvider.widen(), impl.provideCrashInfoProvider, impl.zendeskIdentityFactoryImplProvider, app.zendeskSdkConfiguratorImplProvider.widen(), impl.thirdPartyIdProvider)
    // The denied-permissions check reads the permissions checker against the permissions domain
    // config.
    impl.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(app.permissionsCheckerImplProvider, app.providePermissionsDomainConfigProvider)
    // Biometric authentication: service, remote source, repo with attribution device data. The
    // repo backs both preparation and the user challenge; the challenge also needs security
    // settings and stays local.
    val provideBiometricAuthServiceProvider = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    val biometricAuthRemoteDataSourceImplProvider = BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceProvider)
    impl.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplProvider, impl.attributionDeviceDataFactoryImplProvider)
    impl.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider, impl.biometricKeystoreManagerImplProvider, impl.getPhoneNumberUseCaseImplProvider, app.phoneNumberFormatterImplProvider.widen())
    val authenticateUserChallengeUseCaseImplProvider = AuthenticateUserChallengeUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider, impl.getPhoneNumberUseCaseImplProvider, app.phoneNumberFormatterImplProvider.widen(), app.securitySettingsImplProvider.widen())
    // The PIN view model takes 26 providers, the most of any view model in this method, passed
    // positionally. It draws on login, LPS sync, third-party configuration, session keys,
    // biometric status, preparation, challenge, enrollment and the app's connectivity observer and
    // login toggle use cases.
    impl.pinViewModelImplProvider = PinViewModelImpl_Factory.create(
      impl.loginAmplitudeAnalyticsImplProvider,
      app.provideAuthDataStorageProvider,
      impl.loginUseCaseImplProvider,
      app.clockSessionProvider,
      impl.loginBrazeAnalyticsImplProvider,
      app.phoneNumberFormatterImplProvider.widen(),
      impl.syncLpsAccountUseCaseImplProvider,
      impl.pinUiStateMapperImplProvider,
      impl.configureThirdPartyAppsUseCaseImplProvider,
      impl.hasPermissionsDeniedUseCaseImplProvider,
      app.getCurrentTimeUseCaseImplProvider.widen(),
      impl.getPhoneNumberUseCaseImplProvider,
      impl.getAndUpdateSardineKeyUseCaseImplProvider,
      app.submitSardineDataUseCaseImplProvider.widen(),
      impl.handleSessionKeyExpiryUseCaseImplProvider,
      impl.checkDeviceBiometricStatusUseCaseImplProvider,
      impl.prepareBiometricAuthenticationUseCaseImplProvider,
      authenticateUserChallengeUseCaseImplProvider,
      impl.biometricKeystoreManagerImplProvider,
      app.securitySettingsImplProvider.widen(),
      app.connectivityObserverImplProvider.widen(),
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
      impl.enrollBiometricsUseCaseImplProvider,
      app.setBiometricsDismissedUseCaseImplProvider.widen(),
      app.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
      app.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
    )
    // Sign-up chain: analytics, then the auth service and user service from the same auth service
    // module as the coroutine APIs.
    impl.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(app.amplitudeAnalyticsProvider, app.provideAnalyticsConfigProvider)
    impl.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider, app.provideAuthDataConfigProvider)
    impl.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    // Unlike the V5 request factory, this plain one also takes application context.
    impl.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(app.provideApplicationContextProvider, app.appVersionStorageProvider, app.deviceInfoProvider)
    val atlasLoginDataToDomainMapperProvider = AtlasLoginDataToDomainMapper_Factory.create()
    // The auth data source joins both services, attribution device data, a login mapper with no
    // inputs and the plain request factory. The register-user use case and the auth interactor
    // both use it; the interactor also takes security settings and the promoter promo code segment
    // flag.
    impl.authDataSourceProvider = AuthDataSource_Factory.create(impl.provideAuthServiceProvider, impl.provideUserServiceProvider, impl.attributionDeviceDataFactoryImplProvider, atlasLoginDataToDomainMapperProvider, impl.atlasRegisterUserRequestFactoryProvider)
    impl.provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(app.provideAuthDomainConfigProvider)
    val registerUserUseCaseImplProvider = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
    impl.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(impl.authDataSourceProvider, app.securitySettingsImplProvider.widen(), impl.provideShouldSendPromoterPromoCodeSegmentProvider, registerUserUseCaseImplProvider.widen())
    impl.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(app.provideBrazeUserTrackerProvider)
    // Deleting the session key needs only the app's repo, and sign-up is its consumer.
    impl.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(app.defaultSardineRepoProvider)
    // Registration with reCAPTCHA shares token retrieval with verification and goes through the
    // coroutine repo rather than the auth data source.
    impl.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider, app.getCurrentTimeUseCaseImplProvider.widen(), impl.coroutineAuthRepoImplProvider, app.phoneNumberFormatterImplProvider.widen())
    // One time formatter provider is shared by both sign-up error mappers.
    impl.timeFormatterProvider = ReusableProvider.provider(TimeFormatter_Factory.INSTANCE)
    impl.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
    impl.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
    // Email verification enablement comes from the email verification config and the feature
    // config and is kept local to sign-up.
    val isEmailVerificationEnabledUseCaseImplProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(app.emailVerificationConfigProvider, app.featureConfigProvider)
    // The sign-up view model takes 20 providers. It receives both the interactor path and the
    // reCAPTCHA registration path, both error mappers, and the key get, delete and expiry use
    // cases.
    impl.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
      app.provideAuthDataStorageProvider,
      app.clockSessionProvider,
      impl.signUpAmplitudeAnalyticsImplProvider,
      app.phoneNumberFormatterImplProvider.widen(),
      app.telephonyToolsImplProvider.widen(),
      impl.atlasAuthInteractorImplProvider,
      impl.provideAuthConfigProvider,
      impl.phoneNumberUpdateAnalyticsImplProvider,
      impl.getAndUpdateSardineKeyUseCaseImplProvider,
      impl.deleteSardineKeyUseCaseImplProvider,
      app.submitSardineDataUseCaseImplProvider.widen(),
      impl.handleSessionKeyExpiryUseCaseImplProvider,
      app.trackTextChangeUseCaseImplProvider.widen(),
      app.trackFocusChangeUseCaseImplProvider.widen(),
      impl.verifyRecaptchaUseCaseImplProvider,
      app.getCurrentTimeUseCaseImplProvider.widen(),
      impl.registerUserWithRecaptchaUseCaseImplProvider,
      impl.signUpErrorMapperImplProvider,
      impl.signUpErrorMapperV5ImplProvider,
      isEmailVerificationEnabledUseCaseImplProvider,
    )
    // Splash: analytics, a splash config read from the auth UI config, and a data resolver over
    // the string resolver and a typed resource resolver built from context.
    impl.splashAmplitudeAnalyticsProvider = ReusableProvider.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
    impl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(app.provideAuthUiConfigProvider)
    val typedResourceResolverProvider = TypedResourceResolver_Factory.create(app.provideContextProvider)
    val splashDataResolverProvider = SplashDataResolver_Factory.create(app.stringResourceResolverProvider, typedResourceResolverProvider)
    impl.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalyticsProvider, app.localeManagerImplProvider.widen(), app.clockSessionProvider, impl.splashConfigProvider, splashDataResolverProvider)
    // The amount-deposited view model needs only local storage.
    impl.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(app.localStorageProvider)
    // Payment plan API chain: the API creator is built from an OkHttp decorator factory and the
    // app's session info storage, not from the services generator, then passed through the service
    // module. This decorator factory object is separate from the one created in the crypto chain.
    val sessionInfoStorageProvider = app.sessionInfoStorageProvider
    val appOkHttpDecoratorProvider = AppOkHttpDecorator_Factory.create()
    val paymentPlansApiCreatorImplProvider = PaymentPlansApiCreatorImpl_Factory(appOkHttpDecoratorProvider, sessionInfoStorageProvider)
    val provideApiProvider = PaymentPlanServiceModule_ProvideApiFactory(paymentPlanServiceModule, paymentPlansApiCreatorImplProvider)
    // The payment plan remote data source backs two repos: the plan repo on the next line and the
    // recovery offers repo further down.
    impl.paymentPlanRemoteDataSourceImplProvider = PaymentPlanRemoteDataSourceImpl_Factory(provideApiProvider)
    // The plan repo feeds three use cases: plan options, read by the info and recommendation intro
    // view models; plan detail; and plan creation.
    impl.paymentPlanRepoImplProvider = PaymentPlanRepoImpl_Factory(impl.paymentPlanRemoteDataSourceImplProvider)
    impl.getPaymentPlanOptionsUseCaseImplProvider = GetPaymentPlanOptionsUseCaseImpl_Factory(impl.paymentPlanRepoImplProvider)
    // Info screen analytics is built on the app's session controller, the same one the frequency
    // selection and recommendation intro analytics use.
    val infoAnalyticsImplProvider = InfoAnalyticsImpl_Factory(app.realUxCamSessionControllerProvider)
    impl.infoViewModelImplProvider = InfoViewModelImpl_Factory(impl.getPaymentPlanOptionsUseCaseImplProvider, infoAnalyticsImplProvider)
    impl.getPaymentPlanDetailUseCaseImplProvider = GetPaymentPlanDetailUseCaseImpl_Factory(impl.paymentPlanRepoImplProvider)
    // Confirm plan takes the detail lookup, a UI state mapper on the core UI configuration, and
    // plan creation.
    impl.confirmPlanUiStateMapperImplProvider = ConfirmPlanUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    impl.createPaymentPlanUseCaseImplProvider = CreatePaymentPlanUseCaseImpl_Factory(impl.paymentPlanRepoImplProvider)
    impl.confirmPlanViewModelImplProvider = ConfirmPlanViewModelImpl_Factory(impl.getPaymentPlanDetailUseCaseImplProvider, impl.confirmPlanUiStateMapperImplProvider, impl.createPaymentPlanUseCaseImplProvider)
    impl.doneUiStateMapperImplProvider = DoneUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    // The activity passed to create enters the graph only here, as an instance provider turned
    // into an activity provider under ScopedProvider. The calendar navigator depends on it, and
    // through the navigator so do the plan confirmed view model and the recommendation intro
    // calendar handler.
    val activityInstanceProvider = InstanceProvider.create(activity)
    impl.provideActivityProvider = ScopedProvider.provider(ComponentActivityAsActivityModule_ProvideActivityFactory(activityInstanceProvider))
    impl.calendarNavigatorImplProvider = CalendarNavigatorImpl_Factory(impl.provideActivityProvider)
    // Plan confirmed takes the done mapper, the calendar navigator and the app's string provider.
    impl.planConfirmedViewModelImplProvider = PlanConfirmedViewModelImpl_Factory(impl.doneUiStateMapperImplProvider, impl.calendarNavigatorImplProvider, app.stringProviderImplProvider)
    // The descriptive card mapper stays local; it is used only inside the frequency selection
    // mapper, which also takes the UI configuration.
    val descriptiveCardUiStateMapperImplProvider = DescriptiveCardUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    impl.frequencySelectionUiStateMapperImplProvider = FrequencySelectionUiStateMapperImpl_Factory(descriptiveCardUiStateMapperImplProvider, app.providesAndroidCoreUiConfigurationProvider)
    val frequencySelectionAnalyticsImplProvider = FrequencySelectionAnalyticsImpl_Factory(app.realUxCamSessionControllerProvider)
    impl.paymentPlanFrequencyViewModelImplProvider = PaymentPlanFrequencyViewModelImpl_Factory(impl.frequencySelectionUiStateMapperImplProvider, frequencySelectionAnalyticsImplProvider)
    val editDateUiStateMapperImplProvider = EditDateUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    impl.planEditDateViewModelImplProvider = PlanEditDateViewModelImpl_Factory(editDateUiStateMapperImplProvider)
    // Countdown computation uses current time and is shared by the recommendation intro and offer
    // plan selection view models.
    impl.computeCountdownUseCaseImplProvider = ComputeCountdownUseCaseImpl_Factory(app.getCurrentTimeUseCaseImplProvider)
    impl.recommendationIntroUiStateMapperImplProvider = RecommendationIntroUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    // Create-and-confirm wraps plan creation and is likewise shared by recommendation intro and
    // offer plan selection.
    impl.createAndConfirmPaymentPlanUseCaseImplProvider = CreateAndConfirmPaymentPlanUseCaseImpl_Factory(impl.createPaymentPlanUseCaseImplProvider)
    impl.recommendationIntroCalendarHandlerImplProvider = RecommendationIntroCalendarHandlerImpl_Factory(impl.calendarNavigatorImplProvider, app.stringProviderImplProvider)
    // Recommendation intro analytics wraps user-tracker analytics together with the session
    // controller.
    val recommendationIntroBrazeAnalyticsImplProvider = RecommendationIntroBrazeAnalyticsImpl_Factory(app.provideBrazeUserTrackerProvider)
    val recommendationIntroAnalyticsImplProvider = RecommendationIntroAnalyticsImpl_Factory(recommendationIntroBrazeAnalyticsImplProvider, app.realUxCamSessionControllerProvider)
    // The recommendation intro view model ties plan options, countdown, its mapper,
    // create-and-confirm, the calendar handler and analytics.
    impl.recommendationIntroViewModelImplProvider = RecommendationIntroViewModelImpl_Factory(impl.getPaymentPlanOptionsUseCaseImplProvider, impl.computeCountdownUseCaseImplProvider, impl.recommendationIntroUiStateMapperImplProvider, impl.createAndConfirmPaymentPlanUseCaseImplProvider, impl.recommendationIntroCalendarHandlerImplProvider, recommendationIntroAnalyticsImplProvider)
    impl.offerPlanSelectionUiStateMapperImplProvider = OfferPlanSelectionUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    impl.offerPlanSuccessUiStateMapperImplProvider = OfferPlanSuccessUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    // Offer plan selection analytics takes no inputs; the view model also gets the selection and
    // success mappers, create-and-confirm and the countdown.
    val offerPlanSelectionAnalyticsImplProvider = OfferPlanSelectionAnalyticsImpl_Factory()
    impl.offerPlanSelectionViewModelImplProvider = OfferPlanSelectionViewModelImpl_Factory(impl.offerPlanSelectionUiStateMapperImplProvider, impl.offerPlanSuccessUiStateMapperImplProvider, impl.createAndConfirmPaymentPlanUseCaseImplProvider, impl.computeCountdownUseCaseImplProvider, offerPlanSelectionAnalyticsImplProvider)
    // Recovery offers: a repo over the shared plan remote data source, then offer variants and
    // claim offer use cases, both for the offer variant selection view model.
    impl.recoveryOffersRepoImplProvider = RecoveryOffersRepoImpl_Factory(impl.paymentPlanRemoteDataSourceImplProvider)
    impl.getOfferVariantsUseCaseImplProvider = GetOfferVariantsUseCaseImpl_Factory(impl.recoveryOffersRepoImplProvider)
    impl.claimOfferUseCaseImplProvider = ClaimOfferUseCaseImpl_Factory(impl.recoveryOffersRepoImplProvider)
    impl.offerVariantSelectionUiStateMapperImplProvider = OfferVariantSelectionUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    impl.offerVariantSelectionConfirmationUiModelMapperImplProvider = OfferVariantSelectionConfirmationUiModelMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    // Personalized offer analytics wraps user-tracker analytics and is the analytics input of the
    // offer variant selection view model.
    val personalizedOfferBrazeAnalyticsImplProvider = PersonalizedOfferBrazeAnalyticsImpl_Factory(app.provideBrazeUserTrackerProvider)
    val personalizedOfferAnalyticsImplProvider = PersonalizedOfferAnalyticsImpl_Factory(personalizedOfferBrazeAnalyticsImplProvider)
    impl.offerVariantSelectionViewModelImplProvider = OfferVariantSelectionViewModelImpl_Factory(impl.getOfferVariantsUseCaseImplProvider, impl.claimOfferUseCaseImplProvider, impl.offerVariantSelectionUiStateMapperImplProvider, impl.offerVariantSelectionConfirmationUiModelMapperImplProvider, personalizedOfferAnalyticsImplProvider)
    // View model interface -> provider of its implementation, consumed by the view model factory.
    val builderWithExpectedSize = ProviderMapBuilder(24)
    // Each key is a view model interface class and each value the provider of its implementation
    // assigned earlier in this method; the 24 passed to the builder equals the number of put
    // calls.
    builderWithExpectedSize.put(AuthViewModel::class.java, impl.authViewModelImplProvider)
    builderWithExpectedSize.put(AccountHelperViewModel::class.java, impl.accountHelperViewModelImplProvider)
    builderWithExpectedSize.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModelImplProvider)
    builderWithExpectedSize.put(NewDeviceViewModel::class.java, impl.newDeviceViewModelImplProvider)
    builderWithExpectedSize.put(SetPinViewModel::class.java, impl.setPinViewModelImplProvider)
    builderWithExpectedSize.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelImplProvider)
    builderWithExpectedSize.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelImplProvider)
    builderWithExpectedSize.put(LearnMoreViewModel::class.java, impl.learnMoreViewModelImplProvider)
    builderWithExpectedSize.put(PermissionsViewModel::class.java, impl.permissionsViewModelImplProvider)
    builderWithExpectedSize.put(RequestDeniedMandatoryPermissionsViewModel::class.java, impl.requestDeniedMandatoryPermissionsViewModelImplProvider)
    builderWithExpectedSize.put(RequestMandatoryPermissionsViewModel::class.java, impl.requestMandatoryPermissionsViewModelImplProvider)
    builderWithExpectedSize.put(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelImplProvider)
    builderWithExpectedSize.put(PinViewModel::class.java, impl.pinViewModelImplProvider)
    builderWithExpectedSize.put(SignUpViewModel::class.java, impl.signUpViewModelImplProvider)
    builderWithExpectedSize.put(SplashViewModel::class.java, impl.splashViewModelImplProvider)
    builderWithExpectedSize.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelImplProvider)
    builderWithExpectedSize.put(InfoViewModel::class.java, impl.infoViewModelImplProvider)
    builderWithExpectedSize.put(ConfirmPlanViewModel::class.java, impl.confirmPlanViewModelImplProvider)
    builderWithExpectedSize.put(PlanConfirmedViewModel::class.java, impl.planConfirmedViewModelImplProvider)
    builderWithExpectedSize.put(PaymentPlanFrequencyViewModel::class.java, impl.paymentPlanFrequencyViewModelImplProvider)
    builderWithExpectedSize.put(PlanEditDateViewModel::class.java, impl.planEditDateViewModelImplProvider)
    builderWithExpectedSize.put(RecommendationIntroViewModel::class.java, impl.recommendationIntroViewModelImplProvider)
    builderWithExpectedSize.put(OfferPlanSelectionViewModel::class.java, impl.offerPlanSelectionViewModelImplProvider)
    builderWithExpectedSize.put(OfferVariantSelectionViewModel::class.java, impl.offerVariantSelectionViewModelImplProvider)
    // Assigned last because the map it wraps reads all 24 view model providers; apart from the
    // activity provider it is the only binding here wrapped in ScopedProvider.
    impl.talaViewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(builderWithExpectedSize.build()))
    // The component is returned only after every assignment above has run.
    return impl
  }
}
