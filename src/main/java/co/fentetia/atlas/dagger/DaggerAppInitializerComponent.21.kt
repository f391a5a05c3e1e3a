/*
 * Builds the dependency graph for one drawn-card component. It creates fresh module objects and a
 * new component implementation, then assigns each provider field in an order where every provider
 * exists before anything reads it. Providers the parent app component already owns are read from
 * appComponent and combined with ones built here. The authentication, biometric, wallet, payment
 * and drawn-card mapper chains all end as view-model providers, and those are collected into one
 * list that feeds the view-model factory provider. The last step builds the actionable error
 * navigator from the activity and the lifecycle owner, and then the finished component is
 * returned.
 */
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
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl_Factory
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardComponent
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardViewModel
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountBreakdownInformationMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountExtraInfoMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelDueDateInformationMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelInstallmentsMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelTopBannerMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnAmountExtraInfoInstallmentsMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnDueDateInformationInstallmentsMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnAmountOneDrawMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnDueDateInformationOneDrawMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnTopBannerOneDrawMapperImpl_Factory
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl_Factory
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardUiModelMapperOneDrawImpl_Factory
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardViewModel
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardViewModel
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardViewModelImpl_Factory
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
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionReporterUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.recoveries.LpsToRecoveriesNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionNavigatorImpl_Factory
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl_Factory
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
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
import factories.FactoryCreators
import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2
import sms.Sms
import layout.ProviderFactories

/**
 * Implements the component's Factory interface and holds only the parent app component.
 * createComponent reads that component's provider fields throughout. One factory object can build
 * any number of drawn-card components, and each call wires its own new component against the same
 * parent.
 */
internal class `DaggerAppInitializerComponent$LpsDrawnCardComponent_6102c669Factory`(
  val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : LpsDrawnCardComponent.Factory {
  /**
   * Returns a new component on each call. activity and lifecycleOwner are kept in separate
   * instance providers even though both are typed FragmentActivity, so a caller may pass the same
   * activity twice or two different ones. The activity reaches every navigator built below, while
   * the lifecycle owner is read only when the actionable error navigator is built at the end.
   */
  override fun createComponent(
    activity: FragmentActivity,
    lifecycleOwner: FragmentActivity,
    sms: Sms,
  ): LpsDrawnCardComponent {
    // These module objects are created on every call and never stored on the component. They are
    // only passed into module provider factories. Every service taken from authServiceModule in
    // this call comes from this one instance: both coroutine auth APIs, the biometric registration
    // and biometric auth services, and the auth and user services.
    val authServiceModule: AtlasAuthServiceModule = AtlasAuthServiceModule()
    // attributionApiModule is used once, to build the attribution API that backs the attribution
    // remote data source.
    val attributionApiModule: AttributionApiModule = AttributionApiModule(0)
    // recaptchaVerifyServiceModule is used only for the reCAPTCHA verify service, which feeds the
    // verify repository.
    val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    // thirdPartyModule is used only for the third-party ID API. That API reaches both third-party
    // configuration use cases.
    val thirdPartyModule: ThirdPartyModule = ThirdPartyModule()
    // cashInModule feeds three module provider factories: the cash config, the cash-in domain
    // config built on top of it, and the UX three-iteration mode read by the cash-in flags source.
    val cashInModule: CashInModule = CashInModule()
    // This module supplies the API for the blockchain remote data source. Unlike the other APIs in
    // this method, that API is built from a service builder rather than from the shared services
    // generator.
    val crossmintApiModule: CrossmintApiModule = CrossmintApiModule(0)
    // cryptoConfigModule supplies only the config handed to the blockchain service builder.
    val cryptoConfigModule: CryptoConfigModule = CryptoConfigModule(0)
    // cryptoWalletApiModule supplies the wallet API, which does go through the shared services
    // generator like the auth APIs.
    val cryptoWalletApiModule: CryptoWalletApiModule = CryptoWalletApiModule(0)
    // The component is wired field by field, each provider after the ones it depends on.
    val component = `DaggerAppInitializerComponent$LpsDrawnCardComponent_6102c669Impl`()
    // This local shadows the constructor property of the same name for the rest of the method.
    // Every appComponent read below therefore refers to the same parent object passed into this
    // factory.
    val appComponent = this.appComponent
    // The attribution API uses the app-level services generator, the same generator passed to most
    // other API providers here. The data source stays a local because its only consumer is the
    // attribution interactor.
    val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appComponent.servicesGeneratorProvider))
    // FactoryCreators receives the factory's Companion object together with the data source. The
    // resulting interactor provider is later passed to AuthViewModel.
    component.attributionInteractorProvider = FactoryCreators.createAttributionInteractor(AttributionInteractorImpl_Factory.Companion, attributionRemoteDataSource)
    // The referrer storage combines two app-level sources. AuthViewModel receives both this
    // combined provider and the raw promo code storage provider.
    component.talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(appComponent.talaReferrerSourceProvider, appComponent.promoCodeLocalStorageProvider)
    // The SDK flow use case wraps the app's initializer provider. The same initializer provider is
    // also handed to the get-and-update key use case, so both use cases draw on one initializer
    // source.
    component.updateSardineSdkFlowUseCaseProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.provideSardineInitializerProvider)
    // The crash info provider is assembled from the app's crash module, tracker and application
    // context. It is stored on the component because AuthViewModel and both third-party
    // configuration use cases read it.
    component.provideCrashInfoProvider = ProviderFactories.crashInfoProvider(appComponent.crashInfoModule, appComponent.provideSardineTrackerProvider, appComponent.applicationContextProvider)
    // This one keystore manager provider field is passed to four consumers: the device biometric
    // status check, biometric enrollment, biometric authentication preparation and PinViewModel.
    component.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(appComponent.contextProvider, appComponent.securitySettingsProvider)
    // The biometric checker needs only the application context. It must be assigned before the
    // device status check reads it.
    component.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)
    // Kept local because the device status check is its only consumer. It combines the app's
    // biometrics-enabled flag with remote config.
    val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledProvider, appComponent.extensionRemoteConfigProvider)
    // Combines the keystore manager, the checker and the enabled flag, passed in that order.
    // Post-auth navigation, the can-enroll check and PinViewModel all read this status provider,
    // so it has to exist before any of them is built.
    component.checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(component.biometricKeystoreManagerImplProvider, component.biometricCheckerImplProvider, isBiometricAuthEnabledUseCase)
    // Post-auth navigation depends on the device biometric status plus two app-level inputs: the
    // initial permissions status and the biometrics-dismissed flag. Its only consumer is
    // AuthViewModel.
    component.postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(component.checkDeviceBiometricStatusUseCaseProvider, appComponent.getInitialPermissionsStatusUseCaseProvider, appComponent.isBiometricsDismissedUseCaseProvider)
    // The wallet API is built from the wallet module and the shared services generator, then
    // wrapped in the wallet remote data source.
    component.cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorProvider))
    // Reads from the inside out. The crypto config feeds the service builder together with a fresh
    // OkHttp decorator factory. The API module turns that builder into the API, and the blockchain
    // data source wraps the API. None of this chain touches servicesGeneratorProvider.
    component.blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))
    // The crypto keystore manager is local because only the crypto local data source uses it.
    val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
    // The application context reaches the local data source twice: once directly and once through
    // the keystore manager.
    component.cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextProvider, cryptoKeystoreManager)
    // The wallet creation request mapper depends only on the app's country provider.
    component.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appComponent.provideCountryProvider)
    // This mapper factory takes no inputs and stays local, since the wallet repository is its only
    // consumer.
    val walletDetailsDataToDomainMapper = WalletDetailsDataToDomainMapper_Factory.create()
    // The wallet repository takes its five inputs positionally: wallet remote, blockchain remote,
    // local source, request mapper and details mapper. The four inputs held as fields must already
    // be assigned at this point.
    component.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(component.cryptoWalletRemoteDataSourceProvider, component.blockchainRemoteDataSourceProvider, component.cryptoLocalDataSourceProvider, component.createWalletRequestMapperProvider, walletDetailsDataToDomainMapper)
    // The wallet details use case and the signer recovery use case are both built on this same
    // repository provider.
    component.getWalletDetailsUseCaseProvider = GetWalletDetailsUseCaseImpl_Factory.create(component.cryptoWalletRepoImplProvider)
    // The device info provider is local and reaches only the signer recovery use case.
    val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)
    // Signer recovery pairs the wallet repository with device info. It is consumed only by the
    // recover-if-necessary use case.
    val recoverWalletSignerUseCase = RecoverWalletSignerUseCaseImpl_Factory.create(component.cryptoWalletRepoImplProvider, androidDeviceInfoProvider)
    // Combines wallet details lookup with signer recovery. The result is one of AuthViewModel's
    // inputs.
    component.recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(component.getWalletDetailsUseCaseProvider, recoverWalletSignerUseCase)
    // The default biometric enrollment flag combines a config provider with the remote config
    // reader. AuthViewModel, the can-enroll check and PinViewModel all read it.
    component.isDefaultBiometricEnrollmentEnabledUseCaseProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentConfigProvider, appComponent.provideRemoteConfigReaderProvider)
    // AuthViewModel's factory receives nineteen providers positionally, mixing app-level providers
    // with ones built above. Reordering these arguments changes which provider fills which slot.
    // Every component field listed here is assigned earlier in the method.
    component.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
        appComponent.zendeskSdkConfiguratorProvider,
        appComponent.uxCamSessionControllerProvider,
        appComponent.securitySettingsProvider,
        appComponent.bindsOneSignalInitializerProvider,
        component.attributionInteractorProvider,
        appComponent.provideAuthDataStorageProvider,
        appComponent.provideLocaleManagerProvider,
        appComponent.promoCodeLocalStorageProvider,
        component.talaReferrerLocalStorageProvider,
        appComponent.sessionTrackerProvider,
        appComponent.authViewModelDependencyProvider,
        appComponent.providePermissionConsentsConfigProvider,
        component.updateSardineSdkFlowUseCaseProvider,
        component.provideCrashInfoProvider,
        component.postAuthNavigationDestinationUseCaseProvider,
        appComponent.syncSduiFeatureFlagsUseCaseProvider,
        appComponent.getPrivacyConsentStatusUseCaseProvider,
        component.recoverWalletIfNecessaryUseCaseProvider,
        component.isDefaultBiometricEnrollmentEnabledUseCaseProvider)
    // The coroutine auth API takes the auth data config in addition to the services generator. The
    // authenticated variant on the next line does not. Both come from the same authServiceModule
    // instance.
    component.coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(authServiceModule, appComponent.servicesGeneratorProvider, appComponent.provideAuthDataConfigProvider)
    // Both coroutine APIs reach only the coroutine remote data source. The authenticated one does
    // not depend on the auth data config.
    component.coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(authServiceModule, appComponent.servicesGeneratorProvider)
    // The attribution device data factory combines the application context with secure
    // preferences. Six consumers share it: the login request provider, the set-PIN request
    // provider, the reCAPTCHA verify remote source, the biometric registration repository, the
    // biometric auth repository and the auth data source.
    component.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextProvider, appComponent.securePreferencesProvider)
    // Built through FactoryCreators with the factory's Companion object, in the same way as the
    // attribution interactor.
    component.atlasLoginRequestProviderProvider = FactoryCreators.createAtlasLoginRequestProvider(AtlasLoginRequestProvider_Factory.Companion, component.attributionDeviceDataFactoryImplProvider)
    // The set-PIN request provider stays local because the coroutine remote data source is its
    // only consumer.
    val setPinRequestProvider = SetPinRequestProvider_Factory.create(component.attributionDeviceDataFactoryImplProvider)
    // The remote data source takes four inputs: the plain API, the authenticated API, the login
    // request provider and the set-PIN request provider.
    component.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(component.coroutineAuthApiProvider, component.coroutineAuthAuthenticatedApiProvider, component.atlasLoginRequestProviderProvider, setPinRequestProvider)
    // The response mapper wraps a data mapper that has no inputs of its own.
    component.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    // Of the two reset-PIN mappers, only the inner data mapper needs the locale manager.
    component.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.provideLocaleManagerProvider))
    // This V5 register request factory feeds only the coroutine auth repository. The non-V5
    // register request factory built later feeds the auth data source instead.
    component.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.provideAppVersionStorageProvider, appComponent.deviceIdProviderProvider)
    // The coroutine auth repository combines the remote source, a fresh empty response mapper, the
    // selfie mapper, the reset-PIN mapper and the V5 request factory. Five use cases are built on
    // it: reset PIN, set PIN, security answers, login and register with reCAPTCHA.
    component.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(component.coroutineAuthRemoteDataSourceImplProvider, EmptyResponseMapper_Factory.create(), component.verifySelfieAuthResponseToDomainMapperProvider, component.resetPinResponseToDomainMapperProvider, component.atlasRegisterUserV5RequestFactoryProvider)
    // This coroutine reset-PIN use case is not used directly by a view model. It is wrapped again
    // by the request-reset-PIN use case.
    component.coroutineRequestResetPinUseCaseProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(component.coroutineAuthRepoImplProvider)
    // The airplane mode checker is local and reaches only the reCAPTCHA token use case.
    val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
    // The token use case is shared by the verify use case and the register-with-reCAPTCHA use
    // case, so both obtain tokens through the same client provider and airplane check.
    component.getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.provideRecaptchaClientProvider, airplaneModeChecker)
    // The verify repository wraps a remote source built from the verify service and the
    // attribution device data factory. The verify service comes from the module plus the services
    // generator.
    component.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appComponent.servicesGeneratorProvider), component.attributionDeviceDataFactoryImplProvider))
    // The phone number use case reads auth data storage and the app's phone number formatter. Five
    // consumers share it: verify reCAPTCHA, set PIN, biometric preparation, the authentication
    // challenge and PinViewModel.
    component.getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(appComponent.provideAuthDataStorageProvider, appComponent.providePhoneNumberFormatterProvider)
    // The session key updater wraps the initializer provider. It is shared by the get-and-update
    // key use case and the session expiry handler.
    component.updateSardineSdkSessionKeyUseCaseProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.provideSardineInitializerProvider)
    // Combines five inputs: the key repository, the enabled flag, the session key updater, key
    // analytics and the initializer. Verify reCAPTCHA, AccountHelper, the login use case,
    // PinViewModel and SignUp all receive this provider.
    component.getAndUpdateSardineKeyUseCaseProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.provideSardineKeyRepoProvider, appComponent.isSardineEnabledUseCaseProvider, component.updateSardineSdkSessionKeyUseCaseProvider, appComponent.sardineKeyAnalyticsProvider, appComponent.provideSardineInitializerProvider)
    // The verify use case needs six inputs, so the token use case, the verify repository, the
    // phone number use case and the get-and-update key use case must all be assigned before it.
    // Both request-reset-PIN and SignUp consume the result.
    component.verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(component.getRecaptchaTokenUseCaseProvider, component.recaptchaVerifyRepoImplProvider, component.getPhoneNumberUseCaseProvider, component.getAndUpdateSardineKeyUseCaseProvider, appComponent.getCurrentTimeUseCaseProvider, appComponent.providePhoneNumberFormatterProvider)
    // The OTP analytics provider is local and is passed only to the request-reset-PIN use case.
    val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider, appComponent.provideAnalyticsConfigProvider)
    // Request-reset-PIN layers reCAPTCHA verification, the formatter, OTP analytics and current
    // time over the coroutine reset use case. Its only consumer is AccountHelper.
    component.requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(component.coroutineRequestResetPinUseCaseProvider, appComponent.providePhoneNumberFormatterProvider, component.verifyRecaptchaUseCaseProvider, otpAmplitudeAnalytics, appComponent.getCurrentTimeUseCaseProvider)
    // The session expiry handler pairs the key repository with the session key updater.
    // AccountHelper, PinViewModel and SignUp all receive it.
    component.handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.provideSardineKeyRepoProvider, component.updateSardineSdkSessionKeyUseCaseProvider)
    // AccountHelper's view-model provider takes seven inputs, including both the get-and-update
    // key use case and the session expiry handler built just above.
    component.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appComponent.provideSessionProvider, appComponent.isPhoneNumberUpdateEnabledProvider, component.requestResetPinUseCaseProvider, appComponent.provideAuthDataStorageProvider, component.getAndUpdateSardineKeyUseCaseProvider, appComponent.submitSardineDataUseCaseProvider, component.handleSessionKeyExpiryUseCaseProvider)
    // The observer factory has no inputs and is referenced through its INSTANCE. The value
    // returned by l_2.b is stored and passed to both third-party configuration use cases.
    component.amplitudeUserDataChangesObserverProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // The auth config factory is created through its constructor rather than a create call. It
    // takes the context, the phone number format and app version storage.
    val authConfigProvider = AuthConfigProvider_Factory(appComponent.contextProvider, appComponent.phoneNumberFormatProvider, appComponent.provideAppVersionStorageProvider)
    // The auth config provider has four consumers: the identity factory, the phone formatter, the
    // request-mandatory-permissions view model and SignUp.
    component.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
    // The identity factory combines security settings with the auth config. Both third-party
    // configuration use cases receive it.
    component.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsProvider, component.provideAuthConfigProvider)
    // The third-party ID API provider is passed through the ProviderFactories helper before being
    // stored. Both configuration use cases read the stored field.
    component.provideThirdPartyIdApiProvider = ProviderFactories.thirdPartyIdApiProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorProvider))
    // This coroutine configuration use case takes the same nine inputs, in the same order, as the
    // non-coroutine one built further down. This one goes only into the set-PIN use case, while
    // the other goes into PinViewModel.
    val coroutineConfigureThirdPartyAppsUseCase = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(component.amplitudeUserDataChangesObserverProvider, appComponent.provideBrazeInitializerProvider, appComponent.provideBrazeUserTrackerProvider, appComponent.bindsOneSignalInitializerProvider, appComponent.provideLocaleManagerProvider, component.provideCrashInfoProvider, component.zendeskIdentityFactoryImplProvider, appComponent.zendeskSdkConfiguratorProvider, component.provideThirdPartyIdApiProvider)
    // Set PIN combines the coroutine repository, the coroutine third-party configuration, the user
    // ID use case and the phone number use case. ConfirmPin is its only consumer.
    component.setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(component.coroutineAuthRepoImplProvider, coroutineConfigureThirdPartyAppsUseCase, appComponent.getUserIdUseCaseProvider, component.getPhoneNumberUseCaseProvider)
    // ConfirmPin analytics depends only on the IO dispatcher.
    component.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider)
    // The one-draw schedule use case sits on a drawn amortization schedule use case over the app's
    // LPS repository. It is stored and read by the combined drawn-account use case.
    component.oneDrawUseCaseProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.provideLpsRepoProvider))
    // The installments schedule sits on the repayment schedule use case over the same LPS
    // repository, and stays local.
    val installmentsDrawnRepaymentScheduleUseCase = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.provideLpsRepoProvider))
    // The drawn-account use case receives the one-draw provider first and the installments
    // provider second.
    component.getDrawnAccountWithRepaymentScheduleUseCaseProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(component.oneDrawUseCaseProvider, installmentsDrawnRepaymentScheduleUseCase)
    // Repayment information wraps an installments information use case whose only input is current
    // time.
    component.getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseProvider))
    // The repeat borrower check combines the LPS repository with security settings, and only the
    // get-account use case uses it.
    val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.provideLpsRepoProvider, appComponent.securitySettingsProvider)
    // Get-account takes five inputs: the LPS repository, product sync, the drawn-account use case,
    // repayment information and the repeat borrower check.
    component.lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(appComponent.provideLpsRepoProvider, appComponent.syncLpsProductUseCaseProvider, component.getDrawnAccountWithRepaymentScheduleUseCaseProvider, component.getLpsRepaymentInformationUseCaseProvider, checkRepeatBorrowerUseCase)
    // Create-account uses LPS storage, the LPS repository and product sync. The sync-account use
    // case consumes it.
    component.lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(appComponent.provideLpsStorageProvider, appComponent.provideLpsRepoProvider, appComponent.syncLpsProductUseCaseProvider)
    // The due-banner dismissal use case wraps a dismissal repository built over LPS storage.
    val markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.provideLpsStorageProvider))
    // Sync-account combines storage, get-account, create-account, product sync and banner
    // dismissal. ConfirmPin and PinViewModel both receive it.
    component.syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.provideLpsStorageProvider, component.lpsGetAccountUseCaseProvider, component.lpsCreateAccountUseCaseProvider, appComponent.syncLpsProductUseCaseProvider, markDueBannerDismissedUseCase)
    // The biometric registration service comes from the same authServiceModule instance and the
    // services generator.
    val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(authServiceModule, appComponent.servicesGeneratorProvider)
    // The registration remote data source is built through FactoryCreators from its Companion,
    // following the same pattern as the other remote sources built that way.
    val biometricRegistrationRemoteDataSource = FactoryCreators.createBiometricRegistrationRemoteDataSource(BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, biometricRegistrationService)
    // Enrollment combines a registration repository, built from the remote source and the device
    // data factory, with the keystore manager. ConfirmPin and PinViewModel consume it.
    component.enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSource, component.attributionDeviceDataFactoryImplProvider), component.biometricKeystoreManagerImplProvider)
    // The can-enroll check combines the default enrollment flag with device biometric status, and
    // ConfirmPin is its only consumer.
    val canEnrollBiometricsUseCase = CanEnrollBiometricsUseCaseImpl_Factory.create(component.isDefaultBiometricEnrollmentEnabledUseCaseProvider, component.checkDeviceBiometricStatusUseCaseProvider)
    // ConfirmPin receives ten providers positionally. They span PIN setting, LPS account sync,
    // enrollment and the biometrics-dismissed setter.
    component.confirmPinViewModelProvider = ConfirmPinViewModelImpl_Factory.create(
        appComponent.provideAuthDataStorageProvider,
        appComponent.provideSessionProvider,
        appComponent.provideBrazeUserTrackerProvider,
        component.setPinUseCaseProvider,
        component.confirmPinAmplitudeAnalyticsImplProvider,
        appComponent.securitySettingsProvider,
        component.syncLpsAccountUseCaseProvider,
        component.enrollBiometricsUseCaseProvider,
        appComponent.setBiometricsDismissedUseCaseProvider,
        canEnrollBiometricsUseCase)
    // The SIM phone number providers need the application context and the permissions checker.
    // Both new device analytics and login analytics read them.
    component.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider, appComponent.providePermissionsCheckerProvider)
    // New device analytics depends only on the SIM phone number providers.
    val newDeviceAmplitudeAnalytics = NewDeviceAmplitudeAnalyticsImpl_Factory.create(component.simPhoneNumberProvidersImplProvider)
    // NewDevice combines the session provider, its analytics and the app's phone number formatter.
    component.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(appComponent.provideSessionProvider, newDeviceAmplitudeAnalytics, appComponent.providePhoneNumberFormatterProvider)
    // SetPin's view model depends only on the session provider.
    component.setPinViewModelProvider = SetPinViewModelImpl_Factory.create(appComponent.provideSessionProvider)
    // The security answers use case is built on the coroutine auth repository shared with the
    // other auth use cases.
    component.submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(component.coroutineAuthRepoImplProvider)
    // This phone formatter is separate from the app-level phone number formatter. It is built from
    // the application context and the auth config, and only SecurityQuestions uses it.
    component.phoneFormatterProvider = PhoneFormatter_Factory.create(appComponent.applicationContextProvider, component.provideAuthConfigProvider)
    // Forgot-PIN analytics depends only on the IO dispatcher.
    component.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider)
    // The security questions fragment config comes from the app's auth UI config. The layout
    // mapper and the error mapper share it.
    component.securityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.provideAuthUiConfigProvider)
    component.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(component.securityQuestionsFragmentConfigProvider)
    // The error mapper stays local because SecurityQuestions is its only consumer.
    val securityQuestionsErrorMapper = SecurityQuestionsErrorMapperImpl_Factory.create(component.securityQuestionsFragmentConfigProvider)
    // SecurityQuestions takes seven inputs, including the separate phone formatter and both
    // mappers built from the same fragment config.
    component.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(appComponent.provideSessionProvider, component.submitSecurityAnswersUseCaseProvider, appComponent.provideLocaleManagerProvider, component.phoneFormatterProvider, component.forgotPinAmplitudeAnalyticsImplProvider, component.securityQuestionsLayoutMapperImplProvider, securityQuestionsErrorMapper)
    // SetPinSuccess combines the session provider with phone number update storage.
    component.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(appComponent.provideSessionProvider, appComponent.providePhoneNumberUpdateStorageProvider)
    // LearnMore combines the session provider with the user tracker.
    component.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appComponent.provideSessionProvider, appComponent.provideBrazeUserTrackerProvider)
    // The notification permission flag is read from the app's auth domain config. The config use
    // case then pairs it with the application context.
    val shouldShowNotificationPermission = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.provideAuthDomainConfigProvider)
    val notificationPermissionConfigUseCase = NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermission, appComponent.applicationContextProvider)
    // The permissions view model receives six inputs, including the local notification permission
    // config use case.
    component.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(appComponent.providePermissionsCheckerProvider, appComponent.provideAuthDataStorageProvider, appComponent.permissionsBrazeAnalyticsImplProvider, appComponent.providePermissionsProvideStorageProvider, appComponent.providePermissionsDomainConfigProvider, notificationPermissionConfigUseCase)
    // The denied-permissions view model reads the permissions checker, the consents config, the
    // permissions domain config and the privacy consent submitter, all from the app component.
    component.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.providePermissionsCheckerProvider, appComponent.providePermissionConsentsConfigProvider, appComponent.providePermissionsDomainConfigProvider, appComponent.submitPrivacyConsentStatusUseCaseProvider)
    // The request-permissions fragment config comes from the auth UI config, the same source as
    // the security questions and splash configs.
    val requestPermissionsFragmentConfig = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.provideAuthUiConfigProvider)
    // This view model combines permission storage, consent submission, auth config, the domain
    // config, the consents config and the fragment config.
    component.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.providePermissionsProvideStorageProvider, appComponent.submitPrivacyConsentStatusUseCaseProvider, component.provideAuthConfigProvider, appComponent.providePermissionsDomainConfigProvider, appComponent.providePermissionConsentsConfigProvider, requestPermissionsFragmentConfig)
    // The notification permission analytics provider is built only for the notification permission
    // view model.
    val notificationPermissionAnalytics = NotificationPermissionAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
    // Created through FactoryCreators with the factory's Companion and the analytics provider.
    component.notificationPermissionViewModelImplProvider = FactoryCreators.createNotificationPermissionViewModel(NotificationPermissionViewModelImpl_Factory.Companion, notificationPermissionAnalytics)
    // Login analytics reads the analytics config, the SIM phone number providers and the IO
    // dispatcher.
    component.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.provideAnalyticsConfigProvider, component.simPhoneNumberProvidersImplProvider, appComponent.ioDispatcherProvider)
    // The login use case pairs the coroutine auth repository with the get-and-update key use case.
    component.loginUseCaseProvider = LoginUseCaseImpl_Factory.create(component.coroutineAuthRepoImplProvider, component.getAndUpdateSardineKeyUseCaseProvider)
    component.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
    // The PIN UI state mapper depends only on the app's phone number formatter.
    component.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(appComponent.providePhoneNumberFormatterProvider)
    // This non-coroutine configuration use case shares every input with the coroutine variant
    // above, including the observer, the crash info, the identity factory and the third-party ID
    // API. It is consumed only by PinViewModel.
    component.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(component.amplitudeUserDataChangesObserverProvider, appComponent.provideBrazeInitializerProvider, appComponent.provideBrazeUserTrackerProvider, appComponent.bindsOneSignalInitializerProvider, appComponent.provideLocaleManagerProvider, component.provideCrashInfoProvider, component.zendeskIdentityFactoryImplProvider, appComponent.zendeskSdkConfiguratorProvider, component.provideThirdPartyIdApiProvider)
    // The permissions-denied check combines the permissions checker with the permissions domain
    // config.
    component.hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.providePermissionsCheckerProvider, appComponent.providePermissionsDomainConfigProvider)
    // The biometric auth service comes from authServiceModule, alongside the registration service
    // taken from the same module.
    val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(authServiceModule, appComponent.servicesGeneratorProvider)
    // The biometric auth remote source is built through FactoryCreators, in the same way as the
    // registration remote source.
    val biometricAuthRemoteDataSource = FactoryCreators.createBiometricAuthRemoteDataSource(BiometricAuthRemoteDataSourceImpl_Factory.Companion, biometricAuthService)
    // The biometric auth repository takes the remote source and the shared device data factory.
    // Both biometric preparation and the authentication challenge use it.
    component.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSource, component.attributionDeviceDataFactoryImplProvider)
    // Preparation combines the auth repository, the keystore manager, the phone number use case
    // and the formatter.
    component.prepareBiometricAuthenticationUseCaseProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(component.biometricAuthRepoImplProvider, component.biometricKeystoreManagerImplProvider, component.getPhoneNumberUseCaseProvider, appComponent.providePhoneNumberFormatterProvider)
    // The authentication challenge is local and is passed only to PinViewModel. It adds security
    // settings to the repository, the phone number use case and the formatter.
    val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.create(component.biometricAuthRepoImplProvider, component.getPhoneNumberUseCaseProvider, appComponent.providePhoneNumberFormatterProvider, appComponent.securitySettingsProvider)
    // PinViewModel takes twenty-six providers positionally, the largest argument list in this
    // method. It draws on login, session keys, LPS sync, third-party configuration, biometric
    // status, preparation, the challenge, enrollment and the toggle use cases. All of them must be
    // assigned before this call.
    component.pinViewModelProvider = PinViewModelImpl_Factory.create(
        component.loginAmplitudeAnalyticsImplProvider,
        appComponent.provideAuthDataStorageProvider,
        component.loginUseCaseProvider,
        appComponent.provideSessionProvider,
        component.loginBrazeAnalyticsImplProvider,
        appComponent.providePhoneNumberFormatterProvider,
        component.syncLpsAccountUseCaseProvider,
        component.pinUiStateMapperImplProvider,
        component.configureThirdPartyAppsUseCaseImplProvider,
        component.hasPermissionsDeniedUseCaseProvider,
        appComponent.getCurrentTimeUseCaseProvider,
        component.getPhoneNumberUseCaseProvider,
        component.getAndUpdateSardineKeyUseCaseProvider,
        appComponent.submitSardineDataUseCaseProvider,
        component.handleSessionKeyExpiryUseCaseProvider,
        component.checkDeviceBiometricStatusUseCaseProvider,
        component.prepareBiometricAuthenticationUseCaseProvider,
        authenticateUserChallengeUseCase,
        component.biometricKeystoreManagerImplProvider,
        appComponent.securitySettingsProvider,
        appComponent.bindConnectivityObserverProvider,
        component.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
        component.enrollBiometricsUseCaseProvider,
        appComponent.setBiometricsDismissedUseCaseProvider,
        appComponent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
        appComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider)
    // SignUp analytics reads the IO dispatcher and the analytics config.
    component.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider, appComponent.provideAnalyticsConfigProvider)
    // The auth service and the user service both come from authServiceModule. Only the auth
    // service also takes the auth data config.
    component.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(authServiceModule, appComponent.servicesGeneratorProvider, appComponent.provideAuthDataConfigProvider)
    component.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(authServiceModule, appComponent.servicesGeneratorProvider)
    // This non-V5 register request factory needs the application context as well as app version
    // storage and the device ID provider.
    component.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextProvider, appComponent.provideAppVersionStorageProvider, appComponent.deviceIdProviderProvider)
    // The auth data source combines the auth and user services, the device data factory, an inline
    // login data mapper and the non-V5 request factory. Both the interactor and the register-user
    // use case are built on it.
    component.authDataSourceProvider = AuthDataSource_Factory.create(component.provideAuthServiceProvider, component.provideUserServiceProvider, component.attributionDeviceDataFactoryImplProvider, AtlasLoginDataToDomainMapper_Factory.create(), component.atlasRegisterUserRequestFactoryProvider)
    // The promoter promo code segment flag is read from the auth domain config and is passed only
    // to the interactor.
    component.provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.provideAuthDomainConfigProvider)
    // The register-user use case stays local and wraps the same auth data source that the
    // interactor receives directly.
    val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(component.authDataSourceProvider)
    // The interactor reaches the auth data source twice, once directly and once through the
    // register-user use case. SignUp is its only consumer.
    component.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
        component.authDataSourceProvider,
        appComponent.securitySettingsProvider,
        component.provideShouldSendPromoterPromoCodeSegmentProvider,
        registerUserUseCase)
    // Phone number update analytics depends only on the user tracker, and SignUp receives it.
    component.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
    // Key deletion works on the same app-level key repository that the get-and-update and expiry
    // use cases use.
    component.deleteSardineKeyUseCaseProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.provideSardineKeyRepoProvider)
    // Register-with-reCAPTCHA reuses the token use case and the coroutine auth repository,
    // together with current time and the formatter.
    component.registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(component.getRecaptchaTokenUseCaseProvider, appComponent.getCurrentTimeUseCaseProvider, component.coroutineAuthRepoImplProvider, appComponent.providePhoneNumberFormatterProvider)
    // The time formatter factory has no inputs and is referenced through its INSTANCE. The value
    // returned by l_2.b is shared by both sign-up error mappers.
    component.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    component.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(component.timeFormatterProvider)
    component.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(component.timeFormatterProvider)
    // The email verification check reads the cash-in remote config and the remote config reader,
    // and is passed only to SignUp.
    val isEmailVerificationEnabledUseCase = IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.cashInRemoteConfigProvider, appComponent.provideRemoteConfigReaderProvider)
    // SignUp takes twenty providers positionally. They include both error mappers, reCAPTCHA
    // verification, registration with reCAPTCHA, and the session key use cases for fetching,
    // deleting and handling expiry.
    component.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
        appComponent.provideAuthDataStorageProvider,
        appComponent.provideSessionProvider,
        component.signUpAmplitudeAnalyticsImplProvider,
        appComponent.providePhoneNumberFormatterProvider,
        appComponent.telephonyToolsProvider,
        component.atlasAuthInteractorImplProvider,
        component.provideAuthConfigProvider,
        component.phoneNumberUpdateAnalyticsImplProvider,
        component.getAndUpdateSardineKeyUseCaseProvider,
        component.deleteSardineKeyUseCaseProvider,
        appComponent.submitSardineDataUseCaseProvider,
        component.handleSessionKeyExpiryUseCaseProvider,
        appComponent.trackTextChangeUseCaseProvider,
        appComponent.trackFocusChangeUseCaseProvider,
        component.verifyRecaptchaUseCaseProvider,
        appComponent.getCurrentTimeUseCaseProvider,
        component.registerUserWithRecaptchaUseCaseProvider,
        component.signUpErrorMapperImplProvider,
        component.signUpErrorMapperV5ImplProvider,
        isEmailVerificationEnabledUseCase)
    // Splash analytics has no inputs and is referenced through its INSTANCE, in the same way as
    // the observer and the time formatter.
    component.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    // The splash config comes from the auth UI config shared with the other fragment configs.
    component.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.provideAuthUiConfigProvider)
    val typedResourceResolver = TypedResourceResolver_Factory.create(appComponent.contextProvider)
    // The splash data resolver combines the app's string resource resolver with a typed resource
    // resolver built from the context.
    val splashDataResolver = SplashDataResolver_Factory.create(appComponent.provideStringResourceResolverProvider, typedResourceResolver)
    // Splash takes its analytics, the locale manager, the session provider, its config and the
    // data resolver.
    component.splashViewModelProvider = SplashViewModelImpl_Factory.create(component.splashAmplitudeAnalyticsProvider, appComponent.provideLocaleManagerProvider, appComponent.provideSessionProvider, component.splashConfigProvider, splashDataResolver)
    // AmountDeposited depends only on LPS storage.
    component.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appComponent.provideLpsStorageProvider)
    // The cards presentation config is read from the app's LPS cards config and then narrowed to
    // the drawn UI config on the next line.
    val lpsCardsPresentationConfig = LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory.create(appComponent.lpsCardsConfigProvider)
    // The drawn UI config is shared by the amount extra info, breakdown, both due-date, top banner
    // and top-level UI model mappers.
    component.provideLpsDrawnUiConfigProvider = LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory.create(lpsCardsPresentationConfig)
    // The one-draw amount mapper needs only the app's money formatter.
    val lpsDrawnAmountOneDrawMapper = LpsDrawnAmountOneDrawMapperImpl_Factory.create(appComponent.lpsMoneyFormatterImplProvider)
    // The amount mapper wraps only the one-draw amount mapper.
    component.amountMapperProvider = LpsDrawnUiModelAmountMapperImpl_Factory.create(lpsDrawnAmountOneDrawMapper)
    // The installments extra info mapper reads the drawn UI config.
    val lpsDrawnAmountExtraInfoInstallmentsMapper = LpsDrawnAmountExtraInfoInstallmentsMapperImpl_Factory.create(component.provideLpsDrawnUiConfigProvider)
    // The extra info mapper wraps only that installments mapper.
    component.amountExtraInfoMapperProvider = LpsDrawnUiModelAmountExtraInfoMapperImpl_Factory.create(lpsDrawnAmountExtraInfoInstallmentsMapper)
    // The breakdown mapper combines the string resource resolver with the drawn UI config.
    component.amountBreakdownMapperProvider = LpsDrawnUiModelAmountBreakdownInformationMapperImpl_Factory.create(appComponent.provideStringResourceResolverProvider, component.provideLpsDrawnUiConfigProvider)
    // The one-draw due-date mapper is stored on the component, while the installments due-date
    // mapper built next stays local.
    component.oneDrawDueDateInformationMapperProvider = LpsDrawnDueDateInformationOneDrawMapperImpl_Factory.create(component.provideLpsDrawnUiConfigProvider)
    val installmentsDueDateInformationMapper = LpsDrawnDueDateInformationInstallmentsMapperImpl_Factory.create(component.provideLpsDrawnUiConfigProvider)
    // The due-date mapper takes the one-draw mapper first and the installments mapper second.
    component.dueDateInfoMapperProvider = LpsDrawnUiModelDueDateInformationMapperImpl_Factory.create(component.oneDrawDueDateInformationMapperProvider, installmentsDueDateInformationMapper)
    // The installments mapper factory takes no inputs.
    component.installmentsMapperProvider = LpsDrawnUiModelInstallmentsMapperImpl_Factory.create()
    // The one-draw top banner mapper combines the drawn UI config with the money formatter, and is
    // then wrapped by the top banner mapper.
    val lpsDrawnTopBannerOneDrawMapper = LpsDrawnTopBannerOneDrawMapperImpl_Factory.create(component.provideLpsDrawnUiConfigProvider, appComponent.lpsMoneyFormatterImplProvider)
    val topBannerMapper = LpsDrawnUiModelTopBannerMapperImpl_Factory.create(lpsDrawnTopBannerOneDrawMapper)
    // The UI model mapper receives eight inputs. Every sub-mapper built above is included, and the
    // drawn UI config and money formatter are passed again directly. LpsDrawnCardViewModel is its
    // only consumer.
    component.uiModelMapperProvider = LpsDrawnUiModelMapperImpl_Factory.create(
        component.provideLpsDrawnUiConfigProvider,
        component.amountMapperProvider,
        component.amountExtraInfoMapperProvider,
        component.amountBreakdownMapperProvider,
        component.dueDateInfoMapperProvider,
        component.installmentsMapperProvider,
        topBannerMapper,
        appComponent.lpsMoneyFormatterImplProvider)
    // Reads from the inside out: global config becomes the cash config, then the cash-in domain
    // config, and finally the CI TIAB feature provider mode. cashInModule is passed at two of
    // these levels.
    component.provideCITiabFeatureProviderModeProvider = CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule, CashInModule_ProvidesCashConfigFactory.create(cashInModule, appComponent.provideGlobalConfigProvider)))
    // The experiments repository sits on a flags local source built from the UX three-iteration
    // mode, which also comes from cashInModule and global config.
    component.cashInExperimentsRepoImplProvider = CashInExperimentsRepoImpl_Factory.create(CashInFlagsLocalDataSourceImpl_Factory.create(CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule, appComponent.provideGlobalConfigProvider)))
    // The CI TIAB enabled check combines the feature provider mode with the experiments
    // repository. The cash-in destination use case and the LPS payment use case both receive it.
    component.isCiTiabEnabledUseCaseImplProvider = IsCiTiabEnabledUseCaseImpl_Factory.create(component.provideCITiabFeatureProviderModeProvider, component.cashInExperimentsRepoImplProvider)
    // The UX three-iteration check reads the same experiments repository and feeds only the
    // destination use case.
    val isCiUxThreeIterationEnabledUseCase = IsCiUxThreeIterationEnabledUseCaseImpl_Factory.create(component.cashInExperimentsRepoImplProvider)
    // The cash-in destination factory is created through its constructor. The destination provider
    // reaches the payment use case and the payment hooks.
    component.cashInDestinationUseCaseImplProvider = CashInDestinationUseCaseImpl_Factory(component.isCiTiabEnabledUseCaseImplProvider, isCiUxThreeIterationEnabledUseCase)
    // The payment channel type mapper is shared by the request provider and the channels response
    // mapper, so requests and responses go through the same mapper provider.
    component.paymentChannelTypeMapperImplProvider = PaymentChannelTypeMapperImpl_Factory.create(appComponent.repaymentChannelTypeProvider)
    val paymentDataSourceRequestProvider = PaymentDataSourceRequestProviderRal_Factory.create(component.paymentChannelTypeMapperImplProvider)
    // The payment remote source combines the payment data config, two app-level payment services
    // and the request provider.
    component.paymentRemoteDataSourceProvider = PaymentRemoteDataSourceImpl_Factory.create(appComponent.providePaymentDataConfigProvider, appComponent.provideRalPaymentServiceProvider, appComponent.provideKeRailsPaymentServiceProvider, paymentDataSourceRequestProvider)
    // The channel fee mapper combines the money mapping and currency factory providers.
    val paymentChannelFeeMapper = PaymentChannelFeeMapper_Factory.create(appComponent.bindsMapToMoneyProvider, appComponent.bindsCurrencyFactoryProvider)
    // The channels response mapper receives the currency factory directly and also through the fee
    // mapper.
    component.paymentChannelsResponseMapperProvider = PaymentChannelsResponseMapper_Factory.create(component.paymentChannelTypeMapperImplProvider, paymentChannelFeeMapper, appComponent.bindsCurrencyFactoryProvider)
    // The MX and PH channel type mappers each need only the context, while the KE mapper is built
    // with no inputs.
    component.paymentChannelTypeMxMapperImplProvider = PaymentChannelTypeMxMapperImpl_Factory.create(appComponent.contextProvider)
    component.paymentChannelTypePhMapperImplProvider = PaymentChannelTypePhMapperImpl_Factory.create(appComponent.contextProvider)
    // The channel details mapper takes the KE, MX and PH mappers in that order.
    val paymentChannelDetailsMapper = PaymentChannelDetailsMapperImpl_Factory.create(PaymentChannelTypeKeMapperImpl_Factory.create(), component.paymentChannelTypeMxMapperImplProvider, component.paymentChannelTypePhMapperImplProvider)
    // The payment repository combines seven inputs. These include the local remote source, an
    // app-level remote source factory, both mappers, a details mapper, and the IO dispatcher
    // referenced through its INSTANCE.
    component.paymentRepoAtlasProvider = PaymentRepoAtlas_Factory.create(component.paymentRemoteDataSourceProvider, appComponent.paymentRemoteDataSourceFactoryImplProvider, appComponent.providePaymentDataConfigProvider, component.paymentChannelsResponseMapperProvider, paymentChannelDetailsMapper, MPesaXpressPaymentDetailsMapperImpl_Factory.create(), CoroutineModule_ProvideIODispatcherFactory.INSTANCE)
    // Fetching available channels and fetching channel details both pair the payment repository
    // with product sync.
    component.fetchAvailablePaymentChannelsUseCaseImplProvider = FetchAvailablePaymentChannelsUseCaseImpl_Factory.create(component.paymentRepoAtlasProvider, appComponent.syncLpsProductUseCaseProvider)
    component.fetchPaymentChannelDetailsV2UseCaseImplProvider = FetchPaymentChannelDetailsV2UseCaseImpl_Factory.create(component.paymentRepoAtlasProvider, appComponent.syncLpsProductUseCaseProvider)
    // The value from e_2.a(activity) is kept as activityInstanceProvider. The recoveries navigator
    // and the actionable error navigator read it directly, while the c_2.c result on the next line
    // is what the other navigators receive.
    component.activityInstanceProvider = e_2.a(activity)
    // activityProvider must exist before the payment flow, service interruption, recoveries,
    // credit details, line details and logout chains are built.
    component.activityProvider = c_2.c(component.activityInstanceProvider)
    // The payment flow navigator is built from the activity provider and reaches only the LPS
    // payment use case.
    val paymentFlowNavigator = PaymentFlowNavigatorAtlasImpl_Factory.create(component.activityProvider)
    // The LPS payment use case is created through its constructor with six inputs: the
    // destination, the CI TIAB check, both fetch use cases, the navigator and security settings.
    val lpsPaymentUseCase = LpsPaymentUseCaseImpl_Factory(component.cashInDestinationUseCaseImplProvider, component.isCiTiabEnabledUseCaseImplProvider, component.fetchAvailablePaymentChannelsUseCaseImplProvider, component.fetchPaymentChannelDetailsV2UseCaseImplProvider, paymentFlowNavigator, appComponent.securitySettingsProvider)
    // The payment hooks receive the destination use case directly and also through the payment use
    // case. The make-payment handler and the PTP card view model both use them.
    component.lpsPaymentHooksProvider = LpsPaymentHooksImpl_Factory(component.cashInDestinationUseCaseImplProvider, lpsPaymentUseCase, appComponent.provideLpsCashinFlowTypeProvider)
    // The interruption reporter is stored on the component and also passed into the detection use
    // case.
    component.lpsServiceInterruptionReporterUseCaseProvider = LpsServiceInterruptionReporterUseCaseImpl_Factory.create(appComponent.lpsServiceInterruptionRepoProvider)
    val lpsServiceInterruptionNavigator = LpsServiceInterruptionNavigatorImpl_Factory.create(component.activityProvider)
    // Detection combines the reporter, the activity-based interruption navigator and the app's
    // interruption repository, passing the repository both directly and through the reporter.
    val lpsServiceInterruptionDetectionUseCase = LpsServiceInterruptionDetectionUseCaseImpl_Factory.create(component.lpsServiceInterruptionReporterUseCaseProvider, lpsServiceInterruptionNavigator, appComponent.lpsServiceInterruptionRepoProvider)
    // The make-payment handler combines the user tracker, home analytics, the payment hooks,
    // interruption detection and main card progress status.
    component.lpsMakePaymentHandlerProvider = LpsMakePaymentHandlerImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider, appComponent.provideHomeAmplitudeAnalyticsProvider, component.lpsPaymentHooksProvider, lpsServiceInterruptionDetectionUseCase, appComponent.mainCardProgressStatusProvider)
    // The recoveries navigator gets the activity in two forms: activityProvider through the intent
    // factory, and activityInstanceProvider directly.
    val lpsToRecoveriesNavigator = LpsToRecoveriesNavigatorImpl_Factory.create(RecoveriesOptionsIntentFactoryImpl_Factory(component.activityProvider), component.activityInstanceProvider)
    // The need-help handler is shared by LpsDrawnCardViewModel and the PTP card view model.
    component.lpsNeedHelpWithPaymentHandlerProvider = LpsNeedHelpWithPaymentHandlerImpl_Factory.create(appComponent.provideHomeAmplitudeAnalyticsProvider, lpsToRecoveriesNavigator)
    // LpsDrawnCardViewModel takes only the UI model mapper and the two handlers.
    component.lpsDrawnCardViewModelProvider = LpsDrawnCardViewModelImpl_Factory.create(component.uiModelMapperProvider, component.lpsMakePaymentHandlerProvider, component.lpsNeedHelpWithPaymentHandlerProvider)
    // The credit details and line details navigators both come from the activity provider. The
    // line details view model and the PTP card view model use both of them.
    component.creditDetailsNavigatorProvider = CreditDetailsNavigatorImpl_Factory.create(component.activityProvider)
    component.lpsLineDetailsNavigatorProvider = LpsLineDetailsNavigatorImpl_Factory.create(component.activityProvider)
    // The one-draw line details mapper is stored on the component, while the installments mapper
    // stays local. Both read the string resource resolver.
    component.lineDetailsMapperOneDrawProvider = LpsLineDetailsHomeCardUiModelMapperOneDrawImpl_Factory.create(appComponent.provideStringResourceResolverProvider)
    val lineDetailsMapperInstallments = LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl_Factory.create(appComponent.provideStringResourceResolverProvider)
    // The line details UI model mapper takes the one-draw mapper first and the installments mapper
    // second.
    val lineDetailsUiModelMapper = LpsLineDetailsHomeCardUiModelMapperImpl_Factory.create(component.lineDetailsMapperOneDrawProvider, lineDetailsMapperInstallments)
    // The line details view model combines both navigators, home analytics and the UI model
    // mapper.
    component.lpsLineDetailsHomeCardViewModelProvider = LpsLineDetailsHomeCardViewModelImpl_Factory.create(component.creditDetailsNavigatorProvider, appComponent.provideHomeAmplitudeAnalyticsProvider, component.lpsLineDetailsNavigatorProvider, lineDetailsUiModelMapper)
    // The PTP card view model reuses the payment hooks, progress status, both navigators and the
    // need-help handler shared with the drawn card.
    component.lpsPtpCardViewModelProvider = LpsPtpCardViewModelImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider, appComponent.provideHomeAmplitudeAnalyticsProvider, component.lpsPaymentHooksProvider, appComponent.mainCardProgressStatusProvider, component.creditDetailsNavigatorProvider, component.lpsLineDetailsNavigatorProvider, component.lpsNeedHelpWithPaymentHandlerProvider)
    // The 19 passed here equals the number of E0 calls that follow.
    val viewModelProviders = f_2(19)
    // Each E0 call passes a view-model class together with the provider built for it above. No
    // class appears twice in the list.
    viewModelProviders.E0(AuthViewModel::class.java, component.authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, component.accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, component.confirmPinViewModelProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, component.newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, component.setPinViewModelProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java, component.securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, component.setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, component.learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, component.permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, component.requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java, component.requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java, component.notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, component.pinViewModelProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, component.signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, component.splashViewModelProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java, component.amountDepositedViewModelImplProvider)
    viewModelProviders.E0(LpsDrawnCardViewModel::class.java, component.lpsDrawnCardViewModelProvider)
    viewModelProviders.E0(LpsLineDetailsHomeCardViewModel::class.java, component.lpsLineDetailsHomeCardViewModelProvider)
    viewModelProviders.E0(LpsPtpCardViewModel::class.java, component.lpsPtpCardViewModelProvider)
    // The view-model factory provider is built from the I0() result, so it can only be created
    // after all nineteen E0 calls. A view model registered after this point would not be part of
    // that result.
    component.viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
    // The lifecycle owner instance is created this late because only the actionable error
    // navigator reads it.
    component.lifecycleOwnerInstanceProvider = e_2.a(lifecycleOwner)
    // Reads from the inside out: a logout performer is built from the activity provider and passed
    // through l_2.b. The error navigator factory is built on that, then turned into a factory
    // provider by Factory_Impl, and the result goes through c_2.c.
    val actionableErrorNavigatorFactory = c_2.c(Factory_Impl.createFactoryProvider(ActionableErrorNavigatorImpl_Factory.create(l_2.b(LogoutPerformerImpl_Factory(component.activityProvider)))))
    // The final provider combines the activity instance, the lifecycle owner instance and the
    // factory chain from the previous step.
    component.provideActionableErrorNavigatorProvider = c_2.c(LpsDrawnCardModule_Companion_ProvideActionableErrorNavigatorFactory.create(component.activityInstanceProvider, component.lifecycleOwnerInstanceProvider, actionableErrorNavigatorFactory))
    // Every component field read by the view-model providers and navigators has been assigned by
    // this point, so the caller receives a fully wired component.
    return component
  }
}
