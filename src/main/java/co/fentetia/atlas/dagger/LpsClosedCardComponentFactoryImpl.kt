/*
 * Builds, for each LpsClosedCardComponent, a graph of providers that turns the application
 * component's shared providers into the view models this scope hands out. create makes new module
 * objects and a new LpsClosedCardComponentImpl, then assigns the impl's provider fields in
 * dependency order, so a field is written before any later line reads it. Providers taken from
 * appInitializerComponentImpl are passed in directly or through widen(), while providers made here
 * are stored on impl and reused by deeper factories, several of them by five or six consumers. The
 * activity argument joins the graph near the end, and 17 view model providers are then gathered
 * into a class-keyed map that seeds the view model factory provider before the filled impl is
 * returned.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory;
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory;
import co.fentetia.atlas.auth.activities.AuthViewModel;
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory;
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl_Factory;
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory;
import co.fentetia.atlas.auth.dagger.AttributionApiModule;
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory;
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory;
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory;
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule;
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory;
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory;
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider_Factory;
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory;
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory;
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory;
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory;
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory;
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory;
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory;
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory;
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory;
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel;
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel;
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModel;
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel;
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel;
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory;
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModel;
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory;
import co.fentetia.atlas.auth.learn.LearnMoreViewModel;
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.PermissionsViewModel;
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel;
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel;
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel;
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory;
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel;
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel;
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory;
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel;
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory;
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory;
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory;
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel;
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory;
import co.fentetia.atlas.consent.dagger.ConsentModule;
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory;
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory;
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory;
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory;
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory;
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardBorrowActionHandlerImpl_Factory;
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardComponent;
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardViewModel;
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardViewModelImpl_Factory;
import co.fentetia.atlas.lps.cards.closed.mapper.LpsClosedCardUiModelImpl_Factory;
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory;
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsClosedCardUiConfigFactory;
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory;
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory;
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory;
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory;
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory;
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory;
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory;
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory;
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory;
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory;
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory;
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory;
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule;
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory;
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory;
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory;
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory;
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory;
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory;
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory;
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory;
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory;
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory;
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory;
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory;
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory;
import co.fentetia.crypto.di.CrossmintApiModule;
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory;
import co.fentetia.crypto.di.CryptoConfigModule;
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory;
import co.fentetia.crypto.di.CryptoWalletApiModule;
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory;
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory;
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory;
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory;
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory;
import co.fentetia.utilities.TimeFormatter_Factory;
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory;

import inject.InstanceProvider
import inject.MapBuilder2
import inject.ScopedProvider
import inject.SingleCheckProvider


import layout.LayoutUtils2

/**
 * Builds the provider graph of [LpsClosedCardComponent] on top of the application component.
 */
internal class LpsClosedCardComponentFactoryImpl(
	@JvmField val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsClosedCardComponent.Factory {
	/**
	 * Returns a new component on each call. The method reads no state on this factory except
	 * appInitializerComponentImpl, so two calls give two separate sets of scope-level providers
	 * built over the same application providers.
	 */
	override fun create(activity: m0, fragment: m0): LpsClosedCardComponent {
		// One module object per create call. The six factory calls below that take
		// atlasAuthServiceModule all receive this same instance: the two coroutine auth APIs,
		// biometric registration, biometric auth, auth service and user service.
		val atlasAuthServiceModule = AtlasAuthServiceModule()
		// These module objects are made here rather than taken from the application component, so
		// their lifetime is bounded by this create call and the providers that keep a reference to
		// them.
		val attributionApiModule = AttributionApiModule(0)
		val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
		val consentModule = ConsentModule(0)
		val thirdPartyModule = ThirdPartyModule()
		val crossmintApiModule = CrossmintApiModule(0)
		val cryptoConfigModule = CryptoConfigModule(0)
		val cryptoWalletApiModule = CryptoWalletApiModule(0)
		// impl is both the object being filled and the return value. Its provider fields are
		// assigned one by one below, and order matters: a line that passes impl.someProvider reads
		// that field's value when the call runs, so a consumer has to come after the line that
		// assigns it.
		val impl = DaggerAppInitializerComponent.LpsClosedCardComponentImpl()
		// Short alias for the application-level component. Fields on component are only read in
		// this method, never assigned.
		val component = appInitializerComponentImpl
		
		// Builds the attribution chain inside out: an API from attributionApiModule and the
		// services generator, a remote data source over that API, then the interactor. The
		// intermediate providers are not stored, so AuthViewModel's provider is the only consumer
		// of this chain.
		impl.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
				AttributionApiModule_ProvidesAttributionApiFactory.create(
					attributionApiModule,
					component.servicesGeneratorImplProvider,
				),
			))
		
		// Referrer local storage over shared preferences and the promo code storage. AuthViewModel
		// is its only consumer here, and promoCodeLocalStorageProvider is also passed to that view
		// model directly.
		impl.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
			component.sharedPreferencesProvider,
			component.promoCodeLocalStorageProvider,
		)
		
		// Wraps the application's SDK initializer provider. AuthViewModel is the only consumer
		// here; the session key variant assigned later reads the same initializer provider.
		impl.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
			component.sardineInitializerProvider,
		)
		
		// Comes from a LayoutUtils2 helper rather than a generated factory. Three consumers share
		// it: AuthViewModel and both third-party-apps configuration use cases.
		impl.thirdPartyAppProvider = LayoutUtils2.provideThirdPartyApp(
			component.thirdPartyAppConfigProvider,
			component.thirdPartySettingsProvider,
			component.applicationContextProvider,
		)
		
		// The biometric keystore manager feeds four consumers: device biometric status, biometric
		// enrollment, biometric authentication preparation and PinViewModel. It must be assigned
		// before the device-status provider, which reads it on the next statement but one.
		impl.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.Companion.create(
			component.contextProvider,
			component.securitySettingsImplProvider.widen(),
		)
		
		// Only the device biometric status use case reads this checker.
		impl.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.Companion.create(component.applicationContextProvider)
		
		// Combines the keystore manager, the checker and an IsBiometricAuthEnabled use case made
		// inline from two application providers. The inline one is not stored, so no other
		// consumer shares it; the combined provider is read by post-auth navigation,
		// CanEnrollBiometrics and PinViewModel.
		impl.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.Companion.create(
			impl.biometricKeystoreManagerImplProvider,
			impl.biometricCheckerImplProvider,
			IsBiometricAuthEnabledUseCaseImpl_Factory.Companion.create(
				component.isBiometricAuthEnabledProvider,
				component.extensionRemoteConfigProvider,
			),
		)
		
		// Chooses where to go after authentication from the device biometric status just built
		// plus two application providers for initial permissions and biometrics dismissal.
		// AuthViewModel is its only consumer.
		impl.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.Companion.create(
			impl.checkDeviceBiometricStatusUseCaseImplProvider,
			component.initialPermissionsStatusUseCaseProvider,
			component.isBiometricsDismissedUseCaseProvider,
		)
		
		// Wallet remote data source over an API made from cryptoWalletApiModule and the shared
		// services generator, like the other service-based APIs in this method.
		impl.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
			CryptoWalletApiModule_ProvideApiFactory.create(
				cryptoWalletApiModule,
				component.servicesGeneratorImplProvider,
			),
		)
		
		// Unlike the other APIs here, this one does not use servicesGeneratorImplProvider: it gets
		// its own service builder, made from the crypto config module and an AppOkHttpDecorator
		// provider.
		impl.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
			CrossmintApiModule_ProvideApiFactory.create(
				crossmintApiModule,
				CrossmintServiceBuilder_Factory.create(
					CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
					AppOkHttpDecorator_Factory.create(),
				),
			),
		)
		
		// Local crypto storage takes its own keystore manager, made inline from the application
		// context. This manager is separate from the biometric keystore manager assigned earlier.
		impl.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
			component.applicationContextProvider,
			CryptoKeystoreManagerImpl_Factory.create(component.applicationContextProvider),
		)
		
		// The wallet creation request mapper depends only on the country provider.
		impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(component.countryProviderImplProvider)
		
		// Joins the remote, blockchain and local data sources with two mappers. It reads four
		// fields assigned on the lines just above, so it has to stay after them.
		impl.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
			impl.cryptoWalletRemoteDataSourceImplProvider,
			impl.blockchainRemoteDataSourceImplProvider,
			impl.cryptoLocalDataSourceImplProvider,
			impl.createWalletRequestMapperProvider,
			WalletDetailsDataToDomainMapper_Factory.create(),
		)
		
		// Wallet details lookup over the wallet repo.
		impl.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
		
		// Two paths share cryptoWalletRepoImplProvider here: the wallet details use case and a
		// signer recovery use case made inline with a device info provider from the application
		// context.
		impl.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
			impl.getWalletDetailsUseCaseImplProvider,
			RecoverWalletSignerUseCaseImpl_Factory.create(
				impl.cryptoWalletRepoImplProvider,
				AndroidDeviceInfoProvider_Factory.create(component.applicationContextProvider),
			),
		)
		
		// Combines the default enrollment config with the feature flags. Three consumers read it:
		// AuthViewModel, the inline CanEnrollBiometrics in ConfirmPinViewModel, and PinViewModel.
		impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
			component.defaultBiometricEnrollmentConfigProvider,
			component.featureFlagsProvider,
		)
		
		// AuthViewModel provider with 19 arguments. They are positional, so their order has to
		// follow the factory's create signature. Six of them are fields assigned above, which is
		// why this line sits after them.
		impl.authViewModelImplProvider = AuthViewModelImpl_Factory.Companion.create(
			component.zendeskSdkConfiguratorImplProvider.widen(),
			component.realUxCamSessionControllerProvider.widen(),
			component.securitySettingsImplProvider.widen(),
			component.factoryProvider,
			impl.attributionInteractorImplProvider,
			component.authDataStorageImplProvider,
			component.localeManagerImplProvider.widen(),
			component.promoCodeLocalStorageProvider,
			impl.talaReferrerLocalStorageImplProvider,
			component.sessionTrackerImplProvider.widen(),
			component.authStateProvider.widen(),
			component.permissionPolicyConsentsImplProvider,
			impl.updateSardineSdkFlowUseCaseImplProvider,
			impl.thirdPartyAppProvider,
			impl.postAuthNavigationDestinationUseCaseImplProvider,
			component.syncSduiFeatureFlagsUseCaseImplProvider,
			component.getPrivacyConsentStatusUseCaseImplProvider.widen(),
			impl.recoverWalletIfNecessaryUseCaseImplProvider,
			impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
		)
		
		// The unauthenticated coroutine auth API also takes authDataConfigProvider. The
		// authenticated variant below is built from the services generator alone.
		impl.coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
			atlasAuthServiceModule,
			component.servicesGeneratorImplProvider,
			component.authDataConfigProvider,
		)
		
		// Authenticated counterpart of the API above; both go into the coroutine remote data
		// source.
		impl.coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
			atlasAuthServiceModule,
			component.servicesGeneratorImplProvider,
		)
		
		// Device data factory shared by six consumers: the login request provider, the set-PIN
		// request provider, the recaptcha remote data source, the biometric registration and
		// biometric auth repos, and the auth data source.
		impl.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.Companion.create(
			component.applicationContextProvider,
			component.securePreferencesProvider,
		)
		
		// Login request provider built on the device data factory.
		impl.atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
		
		// The remote data source joins both APIs, the login request provider and a set-PIN request
		// provider made inline from the same device data factory.
		impl.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
			impl.coroutineAuthApiProvider,
			impl.coroutineAuthAuthenticatedApiProvider,
			impl.atlasLoginRequestProviderProvider,
			SetPinRequestProvider_Factory.Companion.create(impl.attributionDeviceDataFactoryImplProvider),
		)
		
		// Response mapper that delegates to a data mapper made inline; neither mapper has other
		// inputs.
		impl.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
		
		// The reset-PIN mapper's inner data mapper depends on the locale manager, unlike the
		// selfie mappers above it.
		impl.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(component.localeManagerImplProvider.widen()))
		
		// V5 register request factory built from app version and registration config. The older
		// register request factory assigned later also takes the application context.
		impl.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
			component.appVersionStorageProvider,
			component.registrationConfigProvider,
		)
		
		// Coroutine auth repo with five consumers: the reset-PIN, set-PIN, security-answers, login
		// and register-with-recaptcha use cases. EmptyResponseMapper is made inline because it has
		// no dependencies.
		impl.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
			impl.coroutineAuthRemoteDataSourceImplProvider,
			EmptyResponseMapper_Factory.create(),
			impl.verifySelfieAuthResponseToDomainMapperProvider,
			impl.resetPinResponseToDomainMapperProvider,
			impl.atlasRegisterUserV5RequestFactoryProvider,
		)
		
		// Coroutine reset-PIN use case over the repo. It is not given to a view model directly;
		// RequestResetPinUseCaseImpl wraps it.
		impl.coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
		
		// Token use case built from the recaptcha provider and an airplane mode checker made
		// inline. Both verifyRecaptcha and registerUserWithRecaptcha read this provider.
		impl.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
			component.recaptchaProviderProvider,
			AirplaneModeCheckerImpl_Factory.create(component.applicationContextProvider),
		)
		
		// Verify repo over a remote data source that joins the service from
		// recaptchaVerifyServiceModule with the shared device data factory.
		impl.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
			RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
				RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
					recaptchaVerifyServiceModule,
					component.servicesGeneratorImplProvider,
				),
				impl.attributionDeviceDataFactoryImplProvider,
			),
		)
		
		// Phone number use case over auth data storage and the phone formatter. Five consumers
		// read it: verifyRecaptcha, setPin, biometric preparation, the inline challenge use case,
		// and PinViewModel.
		impl.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.Companion.create(
			component.authDataStorageImplProvider,
			component.phoneNumberFormatterImplProvider.widen(),
		)
		
		// Session key updater over the SDK initializer. It feeds both the get-and-update use case
		// and the session key expiry handler.
		impl.updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(component.sardineInitializerProvider)
		
		// Key refresh use case combining the repo, an enabled check, the session key updater, an
		// events logger and the initializer. Five consumers read it: verifyRecaptcha,
		// AccountHelperViewModel, the login use case, PinViewModel and SignUpViewModel.
		impl.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
			component.sardineRepoImplProvider.widen(),
			component.isSardineEnabledUseCaseImplProvider,
			impl.updateSardineSdkSessionKeyUseCaseImplProvider,
			component.sardineKeyAmplitudeEventsLoggerProvider,
			component.sardineInitializerProvider,
		)
		
		// Recaptcha verification needs the token use case, the verify repo, the phone number use
		// case and the key refresh, so it has to follow all four lines that assign them.
		// RequestResetPin and SignUpViewModel consume it.
		impl.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
			impl.getRecaptchaTokenUseCaseImplProvider,
			impl.recaptchaVerifyRepoImplProvider,
			impl.getPhoneNumberUseCaseImplProvider,
			impl.getAndUpdateSardineKeyUseCaseImplProvider,
			component.currentTimeUseCaseImplProvider,
			component.phoneNumberFormatterImplProvider.widen(),
		)
		
		// Wraps the coroutine reset-PIN use case with recaptcha verification, the current time and
		// an OTP analytics object made inline from the amplitude tracker and the global config.
		impl.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
			impl.coroutineRequestResetPinUseCaseImplProvider,
			component.phoneNumberFormatterImplProvider,
			impl.verifyRecaptchaUseCaseImplProvider,
			OtpAmplitudeAnalyticsImpl_Factory.create(
				component.amplitudeTrackerProvider.widen(),
				component.globalConfigProvider,
			),
			component.currentTimeUseCaseImplProvider,
		)
		
		// Expiry handler over the repo and the session key updater. AccountHelperViewModel,
		// PinViewModel and SignUpViewModel all receive this same provider.
		impl.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
			component.sardineRepoImplProvider.widen(),
			impl.updateSardineSdkSessionKeyUseCaseImplProvider,
		)
		
		// Account help view model. It reaches reset-PIN, key refresh and expiry handling through
		// fields assigned above, so those lines must come first.
		impl.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.Companion.create(
			component.sessionProviderImplProvider,
			component.phoneNumberUpdateEnabledProvider,
			impl.requestResetPinUseCaseImplProvider,
			component.authDataStorageImplProvider,
			impl.getAndUpdateSardineKeyUseCaseImplProvider,
			component.submitSardineDataUseCaseImplProvider.widen(),
			impl.handleSessionKeyExpiryUseCaseImplProvider,
		)
		
		// Built from a factory INSTANCE with no dependencies and wrapped in SingleCheckProvider,
		// unlike most factories here. This one wrapper is passed to both third-party-apps
		// configuration use cases.
		impl.amplitudeUserDataChangesObserverImplProvider = SingleCheckProvider.create(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
		
		// Constructed directly rather than through create. It feeds four consumers: the identity
		// factory, the phone formatter, RequestMandatoryPermissionsViewModel and SignUpViewModel.
		impl.authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
			AuthConfigProvider_Factory(
				component.contextProvider,
				component.phoneNumberFormatProvider,
				component.appVersionStorageProvider,
			),
		)
		
		// Identity factory over security settings and the auth config; both third-party-apps
		// configuration use cases read it.
		impl.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.Companion.create(
			component.securitySettingsImplProvider.widen(),
			impl.authConfigProvider,
		)
		
		// The third-party ID API factory passes through a LayoutUtils2 helper before being stored.
		// The stored field feeds both third-party-apps configuration use cases.
		impl.thirdPartyIdApiProvider = LayoutUtils2.provideThirdPartyRepo(
			ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
				thirdPartyModule,
				component.servicesGeneratorImplProvider,
			),
		)
		
		// The set-PIN use case gets an inline coroutine third-party-apps configuration built from
		// the same nine providers, in the same order, as the non-coroutine one assigned later.
		// Only the set-PIN use case holds this inline one.
		impl.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
			impl.coroutineAuthRepoImplProvider,
			CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
				impl.amplitudeUserDataChangesObserverImplProvider,
				component.brazeInitializerProvider,
				component.brazeUserTrackerProvider,
				component.factoryProvider,
				component.localeManagerImplProvider.widen(),
				impl.thirdPartyAppProvider,
				impl.zendeskIdentityFactoryImplProvider,
				component.zendeskSdkConfiguratorImplProvider.widen(),
				impl.thirdPartyIdApiProvider,
			),
			component.getUserIdUseCaseImplProvider,
			impl.getPhoneNumberUseCaseImplProvider,
		)
		
		// Analytics for the confirm-PIN flow, over the amplitude tracker.
		impl.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.Companion.create(component.amplitudeTrackerProvider.widen())
		
		// One-draw repayment schedule over a drawn amortization use case made inline from the
		// product repo.
		impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(component.lpsProductRepoProvider))
		
		// Combines the one-draw schedule above with an installments schedule built inline from the
		// same product repo, so both schedule paths read lpsProductRepoProvider.
		impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
			impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
			GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(component.lpsProductRepoProvider)).widen(),
		)
		
		// Repayment information derives from an installments information use case made inline with
		// the current time provider as its only input.
		impl.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(component.currentTimeUseCaseImplProvider))
		
		// Account lookup combines the product repo, product sync, the drawn schedule, repayment
		// information and an inline repeat-borrower check. Four places read it: account sync, the
		// borrow action handler, and two argument slots of the application flow.
		impl.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
			component.lpsProductRepoProvider,
			component.syncLpsProductUseCaseImplProvider.widen(),
			impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
			impl.getLpsRepaymentInformationUseCaseImplProvider,
			CheckRepeatBorrowerUseCaseImpl_Factory.create(
				component.lpsProductRepoProvider,
				component.securitySettingsImplProvider.widen(),
			),
		)
		
		// Account creation over LPS storage, the product repo and product sync. Account sync and
		// the borrow action handler both consume it.
		impl.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
			component.lpsStorageImplProvider.widen(),
			component.lpsProductRepoProvider,
			component.syncLpsProductUseCaseImplProvider.widen(),
		)
		
		// Account sync needs both the get and create use cases assigned just above, plus a
		// due-banner dismissal use case made inline from a dismissal repo over LPS storage.
		// ConfirmPinViewModel and PinViewModel consume it.
		impl.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
			component.lpsStorageImplProvider.widen(),
			impl.lpsGetAccountUseCaseImplProvider,
			impl.lpsCreateAccountUseCaseImplProvider,
			component.syncLpsProductUseCaseImplProvider.widen(),
			MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(component.lpsStorageImplProvider.widen())).widen(),
		)
		
		// Enrollment joins a biometric registration repo, over the registration service and device
		// data, with the keystore manager. ConfirmPinViewModel and PinViewModel both read this
		// provider.
		impl.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
			BiometricRegistrationRepoImpl_Factory.Companion.create(
				BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.Companion.create(
						atlasAuthServiceModule,
						component.servicesGeneratorImplProvider,
					)),
				impl.attributionDeviceDataFactoryImplProvider,
			),
			impl.biometricKeystoreManagerImplProvider,
		)
		
		// ConfirmPinViewModel provider with ten arguments. The last one, CanEnrollBiometrics, is
		// made inline from the default-enrollment toggle and the device biometric status, so those
		// fields must already be assigned.
		impl.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
			component.authDataStorageImplProvider,
			component.sessionProviderImplProvider,
			component.brazeUserTrackerProvider,
			impl.setPinUseCaseImplProvider,
			impl.confirmPinAmplitudeAnalyticsImplProvider,
			component.securitySettingsImplProvider.widen(),
			impl.syncLpsAccountUseCaseImplProvider,
			impl.enrollBiometricsUseCaseImplProvider,
			component.setBiometricsDismissedUseCaseImplProvider.widen(),
			CanEnrollBiometricsUseCaseImpl_Factory.create(
				impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
				impl.checkDeviceBiometricStatusUseCaseImplProvider,
			),
		)
		
		// SIM phone number providers over the application context and the permissions checker.
		// They feed both the new-device analytics and the login analytics.
		impl.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
			component.applicationContextProvider,
			component.permissionsCheckerImplProvider,
		)
		
		// New-device view model; its analytics object is made inline from the SIM phone number
		// providers.
		impl.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.Companion.create(
			component.sessionProviderImplProvider,
			NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider),
			component.phoneNumberFormatterImplProvider,
		)
		
		// Set-PIN view model depends only on the session provider.
		impl.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.Companion.create(component.sessionProviderImplProvider)
		
		// Security answers go through the same coroutine auth repo as login and reset-PIN.
		impl.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
		
		// Phone formatter over the application context and the auth config; it must follow the
		// line that assigns authConfigProvider.
		impl.phoneFormatterProvider = PhoneFormatter_Factory.create(
			component.applicationContextProvider,
			impl.authConfigProvider,
		)
		
		// Forgot-PIN analytics over the amplitude tracker.
		impl.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.Companion.create(component.amplitudeTrackerProvider.widen())
		
		// Fragment config taken from the auth UI config. The same provider feeds the layout mapper
		// below and the error mapper made inline in the view model call.
		impl.securityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(component.authUiConfigProvider)
		
		// Layout mapper for the security questions screen, driven by the fragment config above.
		impl.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
		
		// Security questions view model. Its error mapper is made inline from the same fragment
		// config as the stored layout mapper.
		impl.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.Companion.create(
			component.sessionProviderImplProvider,
			impl.submitSecurityAnswersUseCaseImplProvider,
			component.localeManagerImplProvider.widen(),
			impl.phoneFormatterProvider,
			impl.forgotPinAmplitudeAnalyticsImplProvider,
			impl.securityQuestionsLayoutMapperImplProvider,
			SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider),
		)
		
		// Set-PIN success view model over the session provider and the phone number update
		// storage.
		impl.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.Companion.create(
			component.sessionProviderImplProvider,
			component.phoneNumberUpdateStorageImplProvider.widen(),
		)
		
		// Learn-more view model over the session provider and the user tracker.
		impl.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.Companion.create(
			component.sessionProviderImplProvider,
			component.brazeUserTrackerProvider,
		)
		
		// Permissions view model. Its notification permission config use case is made inline from
		// a should-show flag, taken from the auth domain config, and the application context.
		impl.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.Companion.create(
			component.permissionsCheckerImplProvider,
			component.authDataStorageImplProvider,
			component.permissionsBrazeAnalyticsImplProvider.widen(),
			component.permissionsProvideStorageProvider,
			component.permissionsDomainConfigProvider,
			NotificationPermissionConfigUseCaseImpl_Factory.Companion.create(
				AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.Companion.create(component.authDomainConfigProvider),
				component.applicationContextProvider,
			),
		)
		
		// Denied mandatory permissions view model. Like several others here, it reads only
		// application-level providers, so its position in this method is not bound by field order.
		impl.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.Companion.create(
			component.permissionsCheckerImplProvider,
			component.permissionPolicyConsentsImplProvider,
			component.permissionsDomainConfigProvider,
			component.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
		)
		
		// Mandatory permissions view model. It reads authConfigProvider and a request-permissions
		// fragment config made inline from the auth UI config.
		impl.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.Companion.create(
			component.permissionsProvideStorageProvider,
			component.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
			impl.authConfigProvider,
			component.permissionsDomainConfigProvider,
			component.permissionPolicyConsentsImplProvider,
			AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.Companion.create(component.authUiConfigProvider),
		)
		
		// Notification permission view model whose only input is an analytics object made inline
		// from the user tracker.
		impl.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(component.brazeUserTrackerProvider))
		
		// Login analytics combines the global config, the SIM phone number providers and the
		// amplitude tracker.
		impl.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.Companion.create(
			component.globalConfigProvider,
			impl.simPhoneNumberProvidersImplProvider,
			component.amplitudeTrackerProvider.widen(),
		)
		
		// Login goes through the coroutine auth repo together with the key refresh use case.
		impl.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(
			impl.coroutineAuthRepoImplProvider,
			impl.getAndUpdateSardineKeyUseCaseImplProvider,
		)
		
		// Login analytics over the user tracker, kept separate from the amplitude login analytics
		// above.
		impl.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(component.brazeUserTrackerProvider)
		
		// PIN UI state mapper over the phone formatter.
		impl.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.Companion.create(component.phoneNumberFormatterImplProvider.widen())
		
		// Non-coroutine third-party-apps configuration, made from the same nine providers as the
		// inline coroutine version in the set-PIN use case. It is a separate provider object,
		// stored for PinViewModel.
		impl.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.Companion.create(
			impl.amplitudeUserDataChangesObserverImplProvider,
			component.brazeInitializerProvider,
			component.brazeUserTrackerProvider,
			component.factoryProvider,
			component.localeManagerImplProvider.widen(),
			impl.thirdPartyAppProvider,
			impl.zendeskIdentityFactoryImplProvider,
			component.zendeskSdkConfiguratorImplProvider.widen(),
			impl.thirdPartyIdApiProvider,
		)
		
		// Permission denial check over the permissions checker and the permissions domain config.
		impl.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.Companion.create(
			component.permissionsCheckerImplProvider,
			component.permissionsDomainConfigProvider,
		)
		
		// Biometric auth repo over the biometric auth service from atlasAuthServiceModule and the
		// device data factory. Biometric preparation and the inline challenge use case in
		// PinViewModel both read it.
		impl.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.Companion.create(
			BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.Companion.create(
					atlasAuthServiceModule,
					component.servicesGeneratorImplProvider,
				)),
			impl.attributionDeviceDataFactoryImplProvider,
		)
		
		// Biometric preparation joins the auth repo, the keystore manager, the phone number use
		// case and the formatter.
		impl.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.Companion.create(
			impl.biometricAuthRepoImplProvider,
			impl.biometricKeystoreManagerImplProvider,
			impl.getPhoneNumberUseCaseImplProvider,
			component.phoneNumberFormatterImplProvider.widen(),
		)
		
		// PinViewModel provider with 26 positional arguments, the largest consumer in this graph.
		// It reads fourteen impl fields, so it has to stay after all of them; the challenge use
		// case is the only one made inline.
		impl.pinViewModelImplProvider = PinViewModelImpl_Factory.Companion.create(
			impl.loginAmplitudeAnalyticsImplProvider,
			component.authDataStorageImplProvider,
			impl.loginUseCaseImplProvider,
			component.sessionProviderImplProvider,
			impl.loginBrazeAnalyticsImplProvider,
			component.phoneNumberFormatterImplProvider.widen(),
			impl.syncLpsAccountUseCaseImplProvider,
			impl.pinUiStateMapperImplProvider,
			impl.configureThirdPartyAppsUseCaseImplProvider,
			impl.hasPermissionsDeniedUseCaseImplProvider,
			component.currentTimeUseCaseImplProvider,
			impl.getPhoneNumberUseCaseImplProvider,
			impl.getAndUpdateSardineKeyUseCaseImplProvider,
			component.submitSardineDataUseCaseImplProvider.widen(),
			impl.handleSessionKeyExpiryUseCaseImplProvider,
			impl.checkDeviceBiometricStatusUseCaseImplProvider,
			impl.prepareBiometricAuthenticationUseCaseImplProvider,
			AuthenticateUserChallengeUseCaseImpl_Factory.Companion.create(
				impl.biometricAuthRepoImplProvider,
				impl.getPhoneNumberUseCaseImplProvider,
				component.phoneNumberFormatterImplProvider.widen(),
				component.securitySettingsImplProvider.widen(),
			),
			impl.biometricKeystoreManagerImplProvider,
			component.securitySettingsImplProvider.widen(),
			component.provideConnectivityObserverProvider,
			impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
			impl.enrollBiometricsUseCaseImplProvider,
			component.setBiometricsDismissedUseCaseImplProvider.widen(),
			component.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
			component.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
		)
		
		// Sign-up analytics over the amplitude tracker and the global config.
		impl.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.Companion.create(
			component.amplitudeTrackerProvider.widen(),
			component.globalConfigProvider,
		)
		
		// Non-coroutine auth service, which like the coroutine auth API also takes
		// authDataConfigProvider.
		impl.authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.Companion.create(
			atlasAuthServiceModule,
			component.servicesGeneratorImplProvider,
			component.authDataConfigProvider,
		)
		
		// User service built from the shared module and the services generator.
		impl.userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.Companion.create(
			atlasAuthServiceModule,
			component.servicesGeneratorImplProvider,
		)
		
		// Older register request factory, which adds the application context to the inputs used by
		// the V5 factory.
		impl.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
			component.applicationContextProvider,
			component.appVersionStorageProvider,
			component.registrationConfigProvider,
		)
		
		// Auth data source over both services, the device data factory, an inline login data
		// mapper and the older register request factory. Both the interactor and its inline
		// register use case read it.
		impl.authDataSourceProvider = AuthDataSource_Factory.Companion.create(
			impl.authServiceProvider,
			impl.userServiceProvider,
			impl.attributionDeviceDataFactoryImplProvider,
			AtlasLoginDataToDomainMapper_Factory.create(),
			impl.atlasRegisterUserRequestFactoryProvider,
		)
		
		// Promo code segment flag taken from the auth domain config; only the interactor reads it.
		impl.shouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.Companion.create(component.authDomainConfigProvider)
		
		// Interactor whose register use case is made inline from the same auth data source it
		// receives directly.
		impl.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.Companion.create(
			impl.authDataSourceProvider,
			component.securitySettingsImplProvider.widen(),
			impl.shouldSendPromoterPromoCodeSegmentProvider,
			RegisterUserUseCaseImpl_Factory.Companion.create(impl.authDataSourceProvider).widen(),
		)
		
		// Phone number update analytics over the user tracker; SignUpViewModel is its only
		// consumer.
		impl.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(component.brazeUserTrackerProvider)
		
		// Key deletion over the repo; SignUpViewModel is its only consumer.
		impl.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(component.sardineRepoImplProvider.widen())
		
		// Registration with recaptcha shares the token use case with verifyRecaptcha and goes
		// through the coroutine auth repo rather than the older auth data source.
		impl.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
			impl.getRecaptchaTokenUseCaseImplProvider,
			component.currentTimeUseCaseImplProvider,
			impl.coroutineAuthRepoImplProvider,
			component.phoneNumberFormatterImplProvider.widen(),
		)
		
		// Wrapped in SingleCheckProvider like the other INSTANCE-based factories here; both
		// sign-up error mappers receive this one provider.
		impl.timeFormatterProvider = SingleCheckProvider.create(TimeFormatter_Factory.INSTANCE)
		
		// Error mapper over the shared time formatter.
		impl.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
		
		// V5 error mapper over the same time formatter provider as the mapper above.
		impl.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
		
		// SignUpViewModel provider with 20 arguments, including both error mappers and both
		// recaptcha paths. The email verification use case is made inline from its config and the
		// feature flags.
		impl.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.Companion.create(
			component.authDataStorageImplProvider,
			component.sessionProviderImplProvider,
			impl.signUpAmplitudeAnalyticsImplProvider,
			component.phoneNumberFormatterImplProvider.widen(),
			component.telephonyToolsImplProvider.widen(),
			impl.atlasAuthInteractorImplProvider,
			impl.authConfigProvider,
			impl.phoneNumberUpdateAnalyticsImplProvider,
			impl.getAndUpdateSardineKeyUseCaseImplProvider,
			impl.deleteSardineKeyUseCaseImplProvider,
			component.submitSardineDataUseCaseImplProvider.widen(),
			impl.handleSessionKeyExpiryUseCaseImplProvider,
			component.trackTextChangeUseCaseImplProvider.widen(),
			component.trackFocusChangeUseCaseImplProvider.widen(),
			impl.verifyRecaptchaUseCaseImplProvider,
			component.currentTimeUseCaseImplProvider,
			impl.registerUserWithRecaptchaUseCaseImplProvider,
			impl.signUpErrorMapperImplProvider,
			impl.signUpErrorMapperV5ImplProvider,
			IsEmailVerificationEnabledUseCaseImpl_Factory.create(
				component.provideEmailVerificationEnabledProvider,
				component.featureFlagsProvider,
			),
		)
		
		// Another dependency-free analytics object wrapped in SingleCheckProvider; the splash view
		// model is its only consumer.
		impl.splashAmplitudeAnalyticsProvider = SingleCheckProvider.create(SplashAmplitudeAnalytics_Factory.INSTANCE)
		
		// Splash config taken from the auth UI config.
		impl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.Companion.create(component.authUiConfigProvider)
		
		// Splash view model. Its data resolver is made inline from the string resolver and a typed
		// resolver over the context.
		impl.splashViewModelImplProvider = SplashViewModelImpl_Factory.Companion.create(
			impl.splashAmplitudeAnalyticsProvider,
			component.localeManagerImplProvider.widen(),
			component.sessionProviderImplProvider,
			impl.splashConfigProvider,
			SplashDataResolver_Factory.Companion.create(
				component.stringResourceResolverProvider,
				TypedResourceResolver_Factory.create(component.contextProvider),
			),
		)
		
		// Amount-deposited view model over LPS storage alone.
		impl.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(component.lpsStorageImplProvider.widen())
		
		// Closed card UI model. Its UI config comes from the presentation config, which in turn
		// comes from the LPS cards config; strings and money formatting come from application
		// providers.
		impl.lpsClosedCardUiModelImplProvider = LpsClosedCardUiModelImpl_Factory(
			LpsCardsUiConfigModule_ProvideLpsClosedCardUiConfigFactory(
				LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory.create(component.lpsCardsConfigImplProvider),
			),
			component.stringResourceResolverProvider,
			component.lpsMoneyFormatterImplProvider,
		)
		
		// Survey repo over the local survey data source.
		impl.surveyRepoImplProvider = SurveyRepoImpl_Factory.create(component.surveyDataSourceLocalProvider)
		
		// Remote cascading dropdown data source over the dropdown API.
		impl.cascadingDropdownRemoteDataSourceImplProvider = CascadingDropdownRemoteDataSourceImpl_Factory.create(component.cascadingDropdownApiProvider)
		
		// Survey interactor joins the survey repo, survey data and a dropdown repo made inline
		// from the remote source above and a local source. The type checker and the application
		// flow both read it.
		impl.surveyInteractorImplProvider = SurveyInteractorImpl_Factory.create(
			impl.surveyRepoImplProvider,
			component.surveyDataProvider,
			CascadingDropdownRepoImpl_Factory.create(
				impl.cascadingDropdownRemoteDataSourceImplProvider,
				CascadingDropdownLocalDataSourceImpl_Factory.create(component.cascadingProviderProvider),
			),
		)
		
		// First point where the create argument activity is used. It becomes a provider that hands
		// back that object.
		impl.activityProvider = InstanceProvider.create(activity)
		
		// The two survey navigators receive this ScopedProvider wrapper, while the consent
		// launcher receives activityProvider directly.
		impl.scopedActivityProvider = ScopedProvider.create(impl.activityProvider)
		
		// Survey navigator over the scoped activity provider.
		impl.surveyNavigatorImplProvider = SurveyNavigatorImpl_Factory.create(impl.scopedActivityProvider)
		
		// Purpose survey navigator over the same scoped activity provider.
		impl.lpsPurposeSurveyNavigatorImplProvider = LpsPurposeSurveyNavigatorImpl_Factory.create(impl.scopedActivityProvider)
		
		// Survey type check over the survey interactor.
		impl.lpsSurveyTypeCheckerUseCaseImplProvider = LpsSurveyTypeCheckerUseCaseImpl_Factory.create(impl.surveyInteractorImplProvider)
		
		// Built with no inputs.
		impl.lpsCheckForLastSurveyUseCaseImplProvider = LpsCheckForLastSurveyUseCaseImpl_Factory.create()
		
		// The consent API factory is wrapped in a ScopedProvider made inline and not stored on
		// impl, so only this data source holds that wrapper.
		impl.consentDataSourceProvider = ConsentDataSource_Factory.create(ScopedProvider.create(ConsentModule_ProvideConsentApiFactory.create(consentModule, component.servicesGeneratorImplProvider)))
		
		// Consent check joins an application-level consent flag, security settings and a consent
		// repo made inline from the data source above and a policy mapper.
		impl.lpsCheckConsentRequiredUseCaseImplProvider = LpsCheckConsentRequiredUseCaseImpl_Factory.create(
			component.checkConsentRequiredForUserProvider,
			component.securitySettingsImplProvider.widen(),
			ConsentRepoImpl_Factory.create(impl.consentDataSourceProvider, LatestPolicyToDomainMapper_Factory.create()),
		)
		
		// Consent launcher built on the raw activity provider.
		impl.consentLauncherLpsImplProvider = ConsentLauncherLpsImpl_Factory.create(impl.activityProvider)
		
		// Document upload joins LPS storage with a device data reading task made inline from two
		// data-type providers.
		impl.uploadDocumentsIfRequiredImplProvider = UploadDocumentsIfRequiredImpl_Factory.create(
			component.lpsStorageImplProvider.widen(),
			ReadDeviceDataTaskImpl_Factory.create(
				component.provideDataTypesProvider,
				component.requiredDataTypesProvider,
			),
		)
		
		// Closed card view model built from the UI model and a borrow action handler made inline.
		// The handler wraps analytics, account creation and lookup, and a start-application use
		// case whose flow takes 13 inputs, so every impl field it reads must already be assigned
		// above.
		impl.lpsClosedCardViewModelImplProvider = LpsClosedCardViewModelImpl_Factory(
			impl.lpsClosedCardUiModelImplProvider,
			LpsClosedCardBorrowActionHandlerImpl_Factory.create(
				component.lpsAnalyticsProvider,
				impl.lpsCreateAccountUseCaseImplProvider,
				impl.lpsGetAccountUseCaseImplProvider,
				LpsStartApplicationUseCaseImpl_Factory.create(
					LpsApplicationFlowImpl_Factory.create(
						impl.surveyInteractorImplProvider,
						impl.surveyNavigatorImplProvider,
						component.securitySettingsImplProvider,
						component.lpsStorageImplProvider,
						impl.lpsGetAccountUseCaseImplProvider,
						impl.lpsPurposeSurveyNavigatorImplProvider,
						impl.lpsSurveyTypeCheckerUseCaseImplProvider,
						impl.lpsCheckForLastSurveyUseCaseImplProvider,
						impl.lpsCheckConsentRequiredUseCaseImplProvider,
						impl.consentLauncherLpsImplProvider,
						impl.uploadDocumentsIfRequiredImplProvider,
						impl.lpsGetAccountUseCaseImplProvider,
						PlayIntegrityInteractorImpl_Factory.create(
							component.playIntegrityAnalyticsImplProvider,
							component.playIntegrityStorageImplProvider,
							component.playIntegrityInitializerProvider,
							component.playIntegrityRepoImplProvider,
						),
					),
				),
				component.securitySettingsImplProvider,
				component.lpsStorageImplProvider,
			),
		)
		
		// Sized for 17 entries, and exactly 17 puts follow.
		val viewModelProviders = MapBuilder2(17)
		// Keys are the imported view model types and values are the matching Impl providers
		// assigned above, so the map has to be filled after all of them.
		viewModelProviders.put(AuthViewModel::class.java, impl.authViewModelImplProvider)
		viewModelProviders.put(AccountHelperViewModel::class.java, impl.accountHelperViewModelImplProvider)
		viewModelProviders.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModelImplProvider)
		viewModelProviders.put(NewDeviceViewModel::class.java, impl.newDeviceViewModelImplProvider)
		viewModelProviders.put(SetPinViewModel::class.java, impl.setPinViewModelImplProvider)
		viewModelProviders.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelImplProvider)
		viewModelProviders.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelImplProvider)
		viewModelProviders.put(LearnMoreViewModel::class.java, impl.learnMoreViewModelImplProvider)
		viewModelProviders.put(PermissionsViewModel::class.java, impl.permissionsViewModelImplProvider)
		viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java, impl.requestDeniedMandatoryPermissionsViewModelImplProvider)
		viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, impl.requestMandatoryPermissionsViewModelImplProvider)
		viewModelProviders.put(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelImplProvider)
		viewModelProviders.put(PinViewModel::class.java, impl.pinViewModelImplProvider)
		viewModelProviders.put(SignUpViewModel::class.java, impl.signUpViewModelImplProvider)
		viewModelProviders.put(SplashViewModel::class.java, impl.splashViewModelImplProvider)
		viewModelProviders.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelImplProvider)
		// The closed card view model is registered last, beside the sixteen auth, permission and
		// amount-deposited view models.
		viewModelProviders.put(LpsClosedCardViewModel::class.java, impl.lpsClosedCardViewModelImplProvider)
		
		// Built last because it needs the finished map of all 17 view model providers. The factory
		// provider is wrapped in ScopedProvider.
		impl.talaViewModelFactoryProvider = ScopedProvider.create(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
		// Returns the filled impl as the LpsClosedCardComponent, with every provider field above
		// assigned.
		return impl
	}
}
