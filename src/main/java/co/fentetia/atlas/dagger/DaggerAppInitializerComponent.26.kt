/*
 * Builds the dependency graph behind the payment-option list screen and injects it into a
 * PaymentOptionListFragment. Constructing PaymentOptionListFragmentComponent_8d597e3fImpl runs
 * initialize once. It chains factory objects for sign-in, PIN, biometrics, reCAPTCHA, Sardine
 * keys, crypto wallet recovery, LPS loan accounts and cash-in payment channels, passing earlier
 * factories into later ones and taking shared ones from appComponent. It then registers seventeen
 * ViewModel factories against their ViewModel classes and folds them into
 * viewModelFactoryProvider. Each later inject call gives the fragment that factory, cast to
 * ViewModelProvider.Factory, together with a newly built CiCoOptionsAdapter.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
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
import co.fentetia.atlas.cashin.dagger.module.CashInApiModule_ProvideCashInApiFactory
import co.fentetia.atlas.cashin.data.datasource.PaymentChannelsRepoImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.PaymentCredentialsRepoImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapperImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelResponseMapperImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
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
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.dagger.component.PaymentOptionListFragmentComponent
import co.fentetia.cashin.data.mapper.PaymentChannelsToCiCoOutletsMapperImpl_Factory
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsForCategoryUseCaseImpl_Factory
import co.fentetia.cashin.domain.usecase.FetchPaymentChannelDetailsV1Impl_Factory
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.cashin.domain.usecase.GetPaymentOptionsForCategoryUseCaseImpl_Factory
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment_MembersInjector
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListViewModel
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListViewModelImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl_Factory
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLoggerImpl_Factory
import co.fentetia.cashout.activity.details.data.ChannelOptionIdIconMapperImpl_Factory
import co.fentetia.cashout.options.CiCoOptionsAdapter
import co.fentetia.cashout.presentation.config.CiCoUiConfig
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory_Factory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentInstructionsFactory_Factory
import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesPaymentMapperTypeFactory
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
import co.fentetia.platform.Platform
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import helpers.FactoryHelper
import ls.b_2
import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2
import layout.LayoutUtils2

/**
 * The private constructor blocks instances, and the class declares no members of its own, so it
 * only serves as the enclosing scope for the nested component class.
 */
class DaggerAppInitializerComponent private constructor() {
	/**
	 * The eight modules and the three nullable Android objects are plain constructor parameters
	 * rather than properties. They can be read from init and initialize but are not kept
	 * afterwards, so only appComponent and paymentOptionListFragment2 outlive construction. The
	 * nullable paymentOptionListFragment feeds fragmentProvider, while the non-null
	 * paymentOptionListFragment2 is what the adapter later receives. No code here compares the
	 * two.
	 */
	internal class PaymentOptionListFragmentComponent_8d597e3fImpl(
		val appComponent: AppInitializerComponentImpl,
		atlasAuthServiceModule: AtlasAuthServiceModule,
		attributionApiModule: AttributionApiModule,
		recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
		thirdPartyModule: ThirdPartyModule,
		cashInModule: CashInModule,
		crossmintApiModule: CrossmintApiModule,
		cryptoConfigModule: CryptoConfigModule,
		cryptoWalletApiModule: CryptoWalletApiModule,
		fragmentActivity: m0?,
		fragmentManager: FragmentManager?,
		paymentOptionListFragment: PaymentOptionListFragment?,
		val paymentOptionListFragment2: PaymentOptionListFragment
	) : PaymentOptionListFragmentComponent {
		/**
		 * Every lateinit field below is assigned exactly once, inside initialize. Reading one
		 * before that throws UninitializedPropertyAccessException. Because init calls initialize
		 * from the constructor, all of them are set once construction returns. In this class,
		 * viewModelFactoryProvider is the only field read outside initialize.
		 */
		lateinit var attributionInteractorImplProvider: AttributionInteractorImpl_Factory

		lateinit var talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

		lateinit var updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

		/**
		 * Typed as i_2 and produced by LayoutUtils2.provideCrashInfo. It is passed to three
		 * consumers: AuthViewModelImpl_Factory,
		 * CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory and
		 * ConfigureThirdPartyAppsUseCaseImpl_Factory.
		 */
		lateinit var provideCrashInfoProvider: i_2

		/**
		 * Shared by four consumers: checkDeviceBiometricStatusUseCaseImplProvider,
		 * enrollBiometricsUseCaseImplProvider, prepareBiometricAuthenticationUseCaseImplProvider
		 * and PinViewModelImpl_Factory, which also takes it directly. A change to how it is built
		 * affects all four.
		 */
		lateinit var biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

		lateinit var biometricCheckerImplProvider: BiometricCheckerImpl_Factory

		/**
		 * Feeds postAuthNavigationDestinationUseCaseImplProvider,
		 * CanEnrollBiometricsUseCaseImpl_Factory inside confirmPinViewModelImplProvider, and
		 * pinViewModelImplProvider.
		 */
		lateinit var checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

		lateinit var postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

		lateinit var cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

		lateinit var blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

		lateinit var cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

		lateinit var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

		lateinit var cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

		lateinit var getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

		lateinit var recoverWalletIfNecessaryUseCaseImplProvider:
			RecoverWalletIfNecessaryUseCaseImpl_Factory

		/**
		 * Read in three places: AuthViewModelImpl_Factory, CanEnrollBiometricsUseCaseImpl_Factory
		 * and PinViewModelImpl_Factory.
		 */
		lateinit var isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
			IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

		lateinit var authViewModelImplProvider: AuthViewModelImpl_Factory

		lateinit var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

		lateinit var provideCoroutineAuthAuthenticatedApiProvider:
			AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

		/**
		 * The most widely shared local factory. It has six consumers: atlasLoginRequestProvider,
		 * SetPinRequestProvider_Factory, the reCAPTCHA verify remote data source, the biometric
		 * registration repo, the biometric auth repo and authDataSourceProvider.
		 */
		lateinit var attributionDeviceDataFactoryImplProvider:
			AttributionDeviceDataFactoryImpl_Factory

		lateinit var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

		lateinit var coroutineAuthRemoteDataSourceImplProvider:
			CoroutineAuthRemoteDataSourceImpl_Factory

		lateinit var verifySelfieAuthResponseToDomainMapperProvider:
			VerifySelfieAuthResponseToDomainMapper_Factory

		lateinit var resetPinResponseToDomainMapperProvider:
			ResetPinResponseToDomainMapper_Factory

		lateinit var atlasRegisterUserV5RequestFactoryProvider:
			AtlasRegisterUserV5Request_Factory_Factory

		/**
		 * Has five consumers: the coroutine reset-PIN use case, setPinUseCaseImplProvider,
		 * submitSecurityAnswersUseCaseImplProvider, loginUseCaseImplProvider and
		 * registerUserWithRecaptchaUseCaseImplProvider.
		 */
		lateinit var coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

		lateinit var coroutineRequestResetPinUseCaseImplProvider:
			CoroutineRequestResetPinUseCaseImpl_Factory

		lateinit var getRecaptchaTokenUseCaseImplProvider:
			GetRecaptchaTokenUseCaseImpl_Factory

		lateinit var recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

		lateinit var getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

		/**
		 * Used twice: inside getAndUpdateSardineKeyUseCaseImplProvider and inside
		 * handleSessionKeyExpiryUseCaseImplProvider.
		 */
		lateinit var updateSardineSdkSessionKeyUseCaseImplProvider:
			UpdateSardineSdkSessionKeyUseCaseImpl_Factory

		/**
		 * Used by five consumers: verifyRecaptchaUseCaseImplProvider,
		 * accountHelperViewModelImplProvider, loginUseCaseImplProvider, pinViewModelImplProvider
		 * and signUpViewModelImplProvider.
		 */
		lateinit var getAndUpdateSardineKeyUseCaseImplProvider:
			GetAndUpdateSardineKeyUseCaseImpl_Factory

		lateinit var verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

		lateinit var requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

		lateinit var handleSessionKeyExpiryUseCaseImplProvider:
			HandleSessionKeyExpiryUseCaseImpl_Factory

		lateinit var accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

		/**
		 * Typed as i_2 and set from l_2.b applied to the INSTANCE of
		 * AmplitudeUserDataChangesObserverImpl_Factory. It goes into both
		 * configure-third-party-apps factories.
		 */
		lateinit var amplitudeUserDataChangesObserverImplProvider: i_2

		/**
		 * Read by four consumers: zendeskIdentityFactoryImplProvider, phoneFormatterProvider,
		 * requestMandatoryPermissionsViewModelImplProvider and signUpViewModelImplProvider.
		 */
		lateinit var authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

		lateinit var zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

		/**
		 * Despite its name, this field holds the value returned by
		 * LayoutUtils2.provideThirdPartyRepo around the ThirdPartyModule API factory.
		 */
		lateinit var providesThirdPartyIdApiProvider: i_2

		lateinit var setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

		lateinit var confirmPinAmplitudeAnalyticsImplProvider:
			ConfirmPinAmplitudeAnalyticsImpl_Factory

		lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
			GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

		lateinit var
			getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
				GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

		lateinit var getLpsRepaymentInformationUseCaseImplProvider:
			GetLpsRepaymentInformationUseCaseImpl_Factory

		lateinit var lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

		lateinit var lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

		/**
		 * Shared by confirmPinViewModelImplProvider and pinViewModelImplProvider.
		 */
		lateinit var syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

		lateinit var enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

		lateinit var confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

		/**
		 * Feeds two analytics factories: NewDeviceAmplitudeAnalyticsImpl_Factory and
		 * loginAmplitudeAnalyticsImplProvider.
		 */
		lateinit var simPhoneNumberProvidersImplProvider:
			SimPhoneNumberProvidersImpl_Factory

		lateinit var newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

		lateinit var setPinViewModelImplProvider: SetPinViewModelImpl_Factory

		lateinit var submitSecurityAnswersUseCaseImplProvider:
			SubmitSecurityAnswersUseCaseImpl_Factory

		lateinit var phoneFormatterProvider: PhoneFormatter_Factory

		lateinit var forgotPinAmplitudeAnalyticsImplProvider:
			ForgotPinAmplitudeAnalyticsImpl_Factory

		lateinit var
			provideSecurityQuestionsFragmentConfigProvider:
				AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

		lateinit var securityQuestionsLayoutMapperImplProvider:
			SecurityQuestionsLayoutMapperImpl_Factory

		lateinit var securityQuestionsViewModelImplProvider:
			SecurityQuestionsViewModelImpl_Factory

		lateinit var setPinSuccessViewModelImplProvider:
			SetPinSuccessViewModelImpl_Factory

		lateinit var learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

		lateinit var permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

		lateinit var
			requestDeniedMandatoryPermissionsViewModelImplProvider:
				RequestDeniedMandatoryPermissionsViewModelImpl_Factory

		lateinit var requestMandatoryPermissionsViewModelImplProvider:
			RequestMandatoryPermissionsViewModelImpl_Factory

		lateinit var notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory

		lateinit var loginAmplitudeAnalyticsImplProvider:
			LoginAmplitudeAnalyticsImpl_Factory

		lateinit var loginUseCaseImplProvider: LoginUseCaseImpl_Factory

		lateinit var loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

		lateinit var pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

		lateinit var configureThirdPartyAppsUseCaseImplProvider:
			ConfigureThirdPartyAppsUseCaseImpl_Factory

		lateinit var hasPermissionsDeniedUseCaseImplProvider:
			HasPermissionsDeniedUseCaseImpl_Factory

		lateinit var biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

		lateinit var
			prepareBiometricAuthenticationUseCaseImplProvider:
				PrepareBiometricAuthenticationUseCaseImpl_Factory

		lateinit var pinViewModelImplProvider: PinViewModelImpl_Factory

		lateinit var signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

		lateinit var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

		lateinit var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

		lateinit var atlasRegisterUserRequestFactoryProvider:
			AtlasRegisterUserRequest_Factory_Factory

		lateinit var authDataSourceProvider: AuthDataSource_Factory

		lateinit var
			provideShouldSendPromoterPromoCodeSegmentProvider:
				AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

		lateinit var atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

		lateinit var phoneNumberUpdateAnalyticsImplProvider:
			PhoneNumberUpdateAnalyticsImpl_Factory

		lateinit var deleteSardineKeyUseCaseImplProvider:
			DeleteSardineKeyUseCaseImpl_Factory

		lateinit var registerUserWithRecaptchaUseCaseImplProvider:
			RegisterUserWithRecaptchaUseCaseImpl_Factory

		/**
		 * A single i_2 value, from l_2.b over TimeFormatter_Factory.INSTANCE, shared by both
		 * sign-up error mappers.
		 */
		lateinit var timeFormatterProvider: i_2

		lateinit var signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

		lateinit var signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

		lateinit var signUpViewModelImplProvider: SignUpViewModelImpl_Factory

		lateinit var splashAmplitudeAnalyticsProvider: i_2

		lateinit var
			provideSplashConfigProvider:
				AuthPresentationConfigProvidersModule_SplashConfigFactory

		lateinit var splashViewModelImplProvider: SplashViewModelImpl_Factory

		lateinit var
			amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

		lateinit var provideCashInApiProvider: CashInApiModule_ProvideCashInApiFactory

		lateinit var
			paymentChannelCategoriesResponseMapperImplProvider:
				PaymentChannelCategoriesResponseMapperImpl_Factory

		/**
		 * Shared by the channel response mapper inside paymentChannelsRepoImplProvider and by
		 * PaymentCredentialsRepoImpl_Factory inside fetchPaymentChannelDetailsV1ImplProvider.
		 */
		lateinit var paymentChannelTypeMapperImplProvider:
			PaymentChannelTypeMapperImpl_Factory

		lateinit var paymentChannelsRepoImplProvider: PaymentChannelsRepoImpl_Factory

		lateinit var
			getPaymentOptionsForCategoryUseCaseImplProvider:
				GetPaymentOptionsForCategoryUseCaseImpl_Factory

		lateinit var cashInResourceProviderImplProvider: CashInResourceProviderImpl_Factory

		lateinit var
			buildPaymentOptionsForCategoryUseCaseImplProvider:
				BuildPaymentOptionsForCategoryUseCaseImpl_Factory

		/**
		 * The three e_2 fields take the nullable fragmentManager, paymentOptionListFragment and
		 * fragmentActivity constructor arguments through e_2.a.
		 */
		lateinit var fragmentManagerProvider: e_2

		lateinit var fragmentProvider: e_2

		lateinit var fragmentActivityProvider: e_2

		lateinit var provideNavigatorProvider: i_2

		lateinit var instructionProviderImplProvider: InstructionProviderImpl_Factory

		lateinit var paymentChannelTypeMxMapperProvider:
			PaymentChannelTypeMxMapperImpl_Factory

		lateinit var paymentChannelTypePhMapperProvider:
			PaymentChannelTypePhMapperImpl_Factory

		lateinit var
			fetchPaymentChannelDetailsV1ImplProvider: FetchPaymentChannelDetailsV1Impl_Factory

		lateinit var
			getPaymentInstructionsUseCaseImplProvider: GetPaymentInstructionsUseCaseImpl_Factory

		lateinit var
			paymentInstructionsNavigatorImplProvider: PaymentInstructionsNavigatorImpl_Factory

		lateinit var
			paymentOptionBrazeAnalyticsImplProvider: PaymentOptionBrazeAnalyticsImpl_Factory

		lateinit var
			paymentOptionListViewModelImplProvider: PaymentOptionListViewModelImpl_Factory

		/**
		 * The one field that injectPaymentOptionListFragment reads. Its get() result is cast to
		 * ViewModelProvider.Factory there.
		 */
		lateinit var viewModelFactoryProvider: i_2

		/**
		 * Kotlin assigns appComponent and paymentOptionListFragment2 from the primary constructor
		 * before this block runs. The lateinit fields have no initializers, so initialize can read
		 * appComponent and assign every field without an earlier step overwriting them.
		 */
		init {
			initialize(
				atlasAuthServiceModule,
				attributionApiModule,
				recaptchaVerifyServiceModule,
				thirdPartyModule,
				cashInModule,
				crossmintApiModule,
				cryptoConfigModule,
				cryptoWalletApiModule,
				fragmentActivity,
				fragmentManager,
				paymentOptionListFragment
			)
		}

		/**
		 * The order of assignments is load-bearing. Each factory is created from fields assigned
		 * earlier in this method, and passing a lateinit field that is still unset throws at once.
		 * New entries must therefore go after everything they take. Arguments are matched to each
		 * create or constructor call by position, not by name, so their order must follow that
		 * call's parameter list.
		 */
		private fun initialize(
			atlasAuthServiceModule: AtlasAuthServiceModule,
			attributionApiModule: AttributionApiModule,
			recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
			thirdPartyModule: ThirdPartyModule,
			cashInModule: CashInModule,
			crossmintApiModule: CrossmintApiModule,
			cryptoConfigModule: CryptoConfigModule,
			cryptoWalletApiModule: CryptoWalletApiModule,
			fragmentActivity: m0?,
			fragmentManager: FragmentManager?,
			paymentOptionListFragment: PaymentOptionListFragment?
		) {
			// Kept local because only attributionInteractorImplProvider takes it. The attribution
			// API factory pairs attributionApiModule with
			// appComponent.servicesGeneratorImplProvider. That same services generator goes into
			// eleven API factories in this method; the Crossmint API is the one built another way.
			val attributionRemoteDataSourceProvider =
				AttributionRemoteDataSourceImpl_Factory.create(
					AttributionApiModule_ProvidesAttributionApiFactory
						.create(
							attributionApiModule,
							appComponent.servicesGeneratorImplProvider
						)
				)
			this.attributionInteractorImplProvider =
				AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceProvider)
			// Combines appComponent's shared preferences with its promo-code local storage. The
			// resulting field is only passed to AuthViewModelImpl_Factory.
			this.talaReferrerLocalStorageImplProvider =
				TalaReferrerLocalStorageImpl_Factory.create(
					appComponent.sharedPreferencesProvider,
					appComponent.promoCodeLocalStorageImplProvider
				)
			this.updateSardineSdkFlowUseCaseImplProvider =
				UpdateSardineSdkFlowUseCaseImpl_Factory.create(
					appComponent.sardineInitializerImplProvider
				)
			this.provideCrashInfoProvider =
				LayoutUtils2.provideCrashInfo(
					appComponent.crashInfoModule,
					appComponent.providesSardineProvider,
					appComponent.applicationContextProvider
				)
			// Takes provideContextProvider, while biometricCheckerImplProvider just below takes
			// applicationContextProvider. These are separate appComponent providers and the two
			// should not be swapped.
			this.biometricKeystoreManagerImplProvider =
				BiometricKeystoreManagerImpl_Factory.create(
					appComponent.provideContextProvider,
					appComponent.provideSecuritySettingsProvider
				)
			this.biometricCheckerImplProvider =
				BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)
			// Combines the keystore manager, the device checker and an inline
			// IsBiometricAuthEnabledUseCaseImpl_Factory, which reads the biometrics-enabled flag
			// and the extension remote config. That inline factory is not stored and is not reused
			// elsewhere.
			this.checkDeviceBiometricStatusUseCaseImplProvider =
				CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
					biometricKeystoreManagerImplProvider,
					biometricCheckerImplProvider,
					IsBiometricAuthEnabledUseCaseImpl_Factory.create(
						appComponent.provideBiometricsAuthEnabledProvider,
						appComponent.provideExtensionRemoteConfigProvider
					)
				)
			// Adds two appComponent providers, the initial permissions status and the
			// biometrics-dismissed use case, on top of the device biometric status. Its only
			// consumer is AuthViewModelImpl_Factory.
			this.postAuthNavigationDestinationUseCaseImplProvider =
				PostAuthNavigationDestinationUseCaseImpl_Factory.create(
					checkDeviceBiometricStatusUseCaseImplProvider,
					appComponent.provideInitialPermissionsStatusUseCaseProvider,
					appComponent.provideIsBiometricsDismissedUseCaseProvider
				)
			// The wallet API comes from cryptoWalletApiModule and the shared services generator.
			// In contrast, the blockchain data source below builds its API through
			// CrossmintServiceBuilder_Factory, from the crypto config module and a new
			// AppOkHttpDecorator_Factory.
			this.cryptoWalletRemoteDataSourceImplProvider =
				CryptoWalletRemoteDataSourceImpl_Factory.create(
					CryptoWalletApiModule_ProvideApiFactory.create(
						cryptoWalletApiModule,
						appComponent.servicesGeneratorImplProvider
					)
				)
			this.blockchainRemoteDataSourceImplProvider =
				BlockchainRemoteDataSourceImpl_Factory.create(
					CrossmintApiModule_ProvideApiFactory.create(
						crossmintApiModule,
						CrossmintServiceBuilder_Factory.create(
							CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
							AppOkHttpDecorator_Factory.create()
						)
					)
				)
			// Local because only cryptoLocalDataSourceImplProvider takes it. Both are created from
			// applicationContextProvider.
			val cryptoKeystoreManagerImplProvider =
				CryptoKeystoreManagerImpl_Factory.create(
					appComponent.applicationContextProvider
				)
			this.cryptoLocalDataSourceImplProvider =
				CryptoLocalDataSourceImpl_Factory.create(
					appComponent.applicationContextProvider,
					cryptoKeystoreManagerImplProvider
				)
			this.createWalletRequestMapperProvider =
				CreateWalletRequestMapper_Factory.create(appComponent.provideCountryProvider)
			// Joins both remote sources, the local source, the country-based request mapper and a
			// WalletDetailsDataToDomainMapper_Factory created inline. It is later taken twice in
			// recoverWalletIfNecessaryUseCaseImplProvider: once through the wallet-details use
			// case and once through the signer-recovery use case.
			this.cryptoWalletRepoImplProvider =
				CryptoWalletRepoImpl_Factory.create(
					cryptoWalletRemoteDataSourceImplProvider,
					blockchainRemoteDataSourceImplProvider,
					cryptoLocalDataSourceImplProvider,
					createWalletRequestMapperProvider,
					WalletDetailsDataToDomainMapper_Factory.create()
				)
			this.getWalletDetailsUseCaseImplProvider =
				GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
			// The crypto chain ends here. The result is consumed only by
			// AuthViewModelImpl_Factory, so none of the wallet factories reach the cash-in screen
			// or the other ViewModels.
			this.recoverWalletIfNecessaryUseCaseImplProvider =
				RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
					getWalletDetailsUseCaseImplProvider,
					RecoverWalletSignerUseCaseImpl_Factory.create(
						cryptoWalletRepoImplProvider,
						AndroidDeviceInfoProvider_Factory.create(
							appComponent.applicationContextProvider
						)
					)
				)
			this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
				IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
					appComponent.provideDefaultBiometricEnrollmentEnabledProvider,
					appComponent.networkStateProvider
				)
			// Takes nineteen arguments. Ten of them are appComponent providers passed straight
			// through, such as session tracking, locale and privacy consent. The other nine were
			// built above: attribution, referrer storage, the Sardine flow update, crash info,
			// post-auth navigation, the privacy status reader, wallet recovery, default biometric
			// enrollment and the Zendesk pieces from appComponent.
			this.authViewModelImplProvider =
				AuthViewModelImpl_Factory.create(
					appComponent.zendeskSdkConfiguratorImplProvider,
					appComponent.realUxCamSessionControllerProvider,
					appComponent.provideSecuritySettingsProvider,
					appComponent.providesZendeskRepoProvider,
					attributionInteractorImplProvider,
					appComponent.appAuthDataStorageImplProvider,
					appComponent.localeManagerImplProvider,
					appComponent.promoCodeLocalStorageImplProvider,
					talaReferrerLocalStorageImplProvider,
					appComponent.sessionTrackerImplProvider,
					appComponent.authResetPinConfigProvider,
					appComponent.authPermissionConsentsConfigProvider,
					updateSardineSdkFlowUseCaseImplProvider,
					provideCrashInfoProvider,
					postAuthNavigationDestinationUseCaseImplProvider,
					appComponent.syncSDUIFeatureFlagsUseCaseImplProvider,
					appComponent.getPrivacyConsentStatusUseCaseImplProvider,
					recoverWalletIfNecessaryUseCaseImplProvider,
					isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
				)
			// Unlike the authenticated variant on the next assignment, this API factory also takes
			// appComponent.authDataConfigProvider. The same split appears between
			// provideAuthServiceProvider and provideUserServiceProvider further down.
			this.provideCoroutineAuthApiProvider =
				AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
					atlasAuthServiceModule,
					appComponent.servicesGeneratorImplProvider,
					appComponent.authDataConfigProvider
				)
			this.provideCoroutineAuthAuthenticatedApiProvider =
				AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
					atlasAuthServiceModule,
					appComponent.servicesGeneratorImplProvider
				)
			this.attributionDeviceDataFactoryImplProvider =
				AttributionDeviceDataFactoryImpl_Factory.create(
					appComponent.applicationContextProvider,
					appComponent.securePreferencesProvider
				)
			// atlasLoginRequestProvider and the inline SetPinRequestProvider_Factory are both
			// built from the same attribution device-data factory. Login and set-Pin requests
			// therefore draw device data from one source.
			this.atlasLoginRequestProvider =
				AtlasLoginRequestProvider_Factory.create(
					attributionDeviceDataFactoryImplProvider
				)
			// Pulls together both coroutine auth APIs and the login and set-PIN request providers.
			// It is the only data source passed to coroutineAuthRepoImplProvider.
			this.coroutineAuthRemoteDataSourceImplProvider =
				CoroutineAuthRemoteDataSourceImpl_Factory.create(
					provideCoroutineAuthApiProvider,
					provideCoroutineAuthAuthenticatedApiProvider,
					atlasLoginRequestProvider,
					SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
				)
			this.verifySelfieAuthResponseToDomainMapperProvider =
				VerifySelfieAuthResponseToDomainMapper_Factory.create(
					VerifySelfieAuthDataToDomainMapper_Factory.create()
				)
			// The inner ResetPinDataToDomainMapper_Factory depends on localeManagerImplProvider.
			// The selfie mapper above takes no dependencies beyond its inner mapper.
			this.resetPinResponseToDomainMapperProvider =
				ResetPinResponseToDomainMapper_Factory.create(
					ResetPinDataToDomainMapper_Factory.create(
						appComponent.localeManagerImplProvider
					)
				)
			// This registration request factory takes only app version and device id. The older
			// AtlasRegisterUserRequest_Factory_Factory at 1094 also takes
			// applicationContextProvider. The V5 one feeds the coroutine repo, and the older one
			// feeds authDataSourceProvider.
			this.atlasRegisterUserV5RequestFactoryProvider =
				AtlasRegisterUserV5Request_Factory_Factory.create(
					appComponent.provideAppVersionStorageProvider,
					appComponent.provideDeviceIdProvider
				)
			// Argument order is: remote data source, a new EmptyResponseMapper_Factory, the selfie
			// mapper, the reset-PIN mapper and the V5 registration request factory.
			this.coroutineAuthRepoImplProvider =
				CoroutineAuthRepoImpl_Factory.create(
					coroutineAuthRemoteDataSourceImplProvider,
					EmptyResponseMapper_Factory.create(),
					verifySelfieAuthResponseToDomainMapperProvider,
					resetPinResponseToDomainMapperProvider,
					atlasRegisterUserV5RequestFactoryProvider
				)
			this.coroutineRequestResetPinUseCaseImplProvider =
				CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
			// Local and used only by getRecaptchaTokenUseCaseImplProvider, which pairs it with
			// appComponent's reCAPTCHA provider.
			val airplaneModeCheckerImplProvider =
				AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
			// Shared by verifyRecaptchaUseCaseImplProvider and
			// registerUserWithRecaptchaUseCaseImplProvider. Registration takes the token use case
			// directly rather than going through the verify use case.
			this.getRecaptchaTokenUseCaseImplProvider =
				GetRecaptchaTokenUseCaseImpl_Factory.create(
					appComponent.providesRecaptchaProvider,
					airplaneModeCheckerImplProvider
				)
			// Nests three factories: the verify service from recaptchaVerifyServiceModule, a
			// remote data source that also takes the attribution device-data factory, and the repo
			// around it.
			this.recaptchaVerifyRepoImplProvider =
				RecaptchaVerifyRepoImpl_Factory.create(
					RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
						RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
							recaptchaVerifyServiceModule,
							appComponent.servicesGeneratorImplProvider
						),
						attributionDeviceDataFactoryImplProvider
					)
				)
			this.getPhoneNumberUseCaseImplProvider =
				GetPhoneNumberUseCaseImpl_Factory.create(
					appComponent.appAuthDataStorageImplProvider,
					appComponent.providePhoneNumberFormatterProvider
				)
			this.updateSardineSdkSessionKeyUseCaseImplProvider =
				UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
					appComponent.sardineInitializerImplProvider
				)
			// Reads the Sardine repo, the enabled check, the analytics and the initializer from
			// appComponent, plus the session-key updater built just above. That updater must be
			// assigned first.
			this.getAndUpdateSardineKeyUseCaseImplProvider =
				GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
					appComponent.sardineRepoImplProvider,
					appComponent.isSardineEnabledUseCaseImplProvider,
					updateSardineSdkSessionKeyUseCaseImplProvider,
					appComponent.sardineKeyAnalyticsImplProvider,
					appComponent.sardineInitializerImplProvider
				)
			// Takes six inputs: the token, the verify repo, the stored phone number, the Sardine
			// key, the current time and the phone number formatter. It is consumed by
			// requestResetPinUseCaseImplProvider and signUpViewModelImplProvider.
			this.verifyRecaptchaUseCaseImplProvider =
				VerifyRecaptchaUseCaseImpl_Factory.create(
					getRecaptchaTokenUseCaseImplProvider,
					recaptchaVerifyRepoImplProvider,
					getPhoneNumberUseCaseImplProvider,
					getAndUpdateSardineKeyUseCaseImplProvider,
					appComponent.provideCurrentTimeUseCaseProvider,
					appComponent.providePhoneNumberFormatterProvider
				)
			// Wraps the coroutine reset-PIN use case together with reCAPTCHA verification. It also
			// gets an inline OtpAmplitudeAnalyticsImpl_Factory built from the IO dispatcher and
			// analytics config.
			this.requestResetPinUseCaseImplProvider =
				RequestResetPinUseCaseImpl_Factory.create(
					coroutineRequestResetPinUseCaseImplProvider,
					appComponent.providePhoneNumberFormatterProvider,
					verifyRecaptchaUseCaseImplProvider,
					OtpAmplitudeAnalyticsImpl_Factory.create(
						appComponent.ioDispatcherProvider,
						appComponent.provideAnalyticsConfigProvider
					),
					appComponent.provideCurrentTimeUseCaseProvider
				)
			this.handleSessionKeyExpiryUseCaseImplProvider =
				HandleSessionKeyExpiryUseCaseImpl_Factory.create(
					appComponent.sardineRepoImplProvider,
					updateSardineSdkSessionKeyUseCaseImplProvider
				)
			// appComponent.providesPhoneNumberUpdateEnabledProvider4 is used here with its numeric
			// suffix exactly as named on appComponent.
			this.accountHelperViewModelImplProvider =
				AccountHelperViewModelImpl_Factory.create(
					appComponent.providesSessionProvider,
					appComponent.providesPhoneNumberUpdateEnabledProvider4,
					requestResetPinUseCaseImplProvider,
					appComponent.appAuthDataStorageImplProvider,
					getAndUpdateSardineKeyUseCaseImplProvider,
					appComponent.submitSardineDataUseCaseImplProvider,
					handleSessionKeyExpiryUseCaseImplProvider
				)
			this.amplitudeUserDataChangesObserverImplProvider =
				l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
			// This factory and the inner AuthConfigProvider_Factory are built with constructor
			// calls, not create. The inner one reads context, phone number format and app version
			// storage.
			this.authConfigProvider =
				AuthConfigProviderModule_ProvideAuthConfigFactory(
					AuthConfigProvider_Factory(
						appComponent.provideContextProvider,
						appComponent.providePhoneNumberFormatProvider,
						appComponent.provideAppVersionStorageProvider
					)
				)
			this.zendeskIdentityFactoryImplProvider =
				ZendeskIdentityFactoryImpl_Factory.create(
					appComponent.provideSecuritySettingsProvider,
					authConfigProvider
				)
			// The third-party ID API factory, built from thirdPartyModule and the services
			// generator, is wrapped by LayoutUtils2.provideThirdPartyRepo before being stored.
			this.providesThirdPartyIdApiProvider =
				LayoutUtils2.provideThirdPartyRepo(
					ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
						thirdPartyModule,
						appComponent.servicesGeneratorImplProvider
					)
				)
			// The inline CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory gets the same nine
			// arguments, in the same order, as ConfigureThirdPartyAppsUseCaseImpl_Factory at 1010.
			// A change to one argument list usually has to be repeated in the other.
			this.setPinUseCaseImplProvider =
				SetPinUseCaseImpl_Factory.create(
					coroutineAuthRepoImplProvider,
					CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
						amplitudeUserDataChangesObserverImplProvider,
						appComponent.brazeInitializerImplProvider,
						appComponent.brazeUserTrackerProvider,
						appComponent.providesZendeskRepoProvider,
						appComponent.localeManagerImplProvider,
						provideCrashInfoProvider,
						zendeskIdentityFactoryImplProvider,
						appComponent.zendeskSdkConfiguratorImplProvider,
						providesThirdPartyIdApiProvider
					),
					appComponent.getUserIdUseCaseImplProvider,
					getPhoneNumberUseCaseImplProvider
				)
			this.confirmPinAmplitudeAnalyticsImplProvider =
				ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider)
			// The one-draw schedule uses LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory. The
			// installments branch in the next assignment uses
			// LpsGetRepaymentScheduleUseCaseImpl_Factory. Both read
			// appComponent.providesLpsRepoProvider.
			this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
				GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
					LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
						appComponent.providesLpsRepoProvider
					)
				)
			this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
				GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
					getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
					GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
						LpsGetRepaymentScheduleUseCaseImpl_Factory.create(
							appComponent.providesLpsRepoProvider
						)
					)
				)
			this.getLpsRepaymentInformationUseCaseImplProvider =
				GetLpsRepaymentInformationUseCaseImpl_Factory.create(
					GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
						appComponent.provideCurrentTimeUseCaseProvider
					)
				)
			// Combines the LPS repo, the product sync, the drawn-account schedule, repayment
			// information and an inline repeat-borrower check. The check reads the same LPS repo
			// plus security settings.
			this.lpsGetAccountUseCaseImplProvider =
				LpsGetAccountUseCaseImpl_Factory.create(
					appComponent.providesLpsRepoProvider,
					appComponent.syncLpsProductUseCaseImplProvider,
					getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
					getLpsRepaymentInformationUseCaseImplProvider,
					CheckRepeatBorrowerUseCaseImpl_Factory.create(
						appComponent.providesLpsRepoProvider,
						appComponent.provideSecuritySettingsProvider
					)
				)
			this.lpsCreateAccountUseCaseImplProvider =
				LpsCreateAccountUseCaseImpl_Factory.create(
					appComponent.providesLpsStorageProvider,
					appComponent.providesLpsRepoProvider,
					appComponent.syncLpsProductUseCaseImplProvider
				)
			// Links the account read and the account creation use cases under one sync. It adds an
			// inline due-banner dismissal use case backed by LpsDismissalRepoImpl_Factory over LPS
			// storage.
			this.syncLpsAccountUseCaseImplProvider =
				SyncLpsAccountUseCaseImpl_Factory.create(
					appComponent.providesLpsStorageProvider,
					lpsGetAccountUseCaseImplProvider,
					lpsCreateAccountUseCaseImplProvider,
					appComponent.syncLpsProductUseCaseImplProvider,
					MarkDueBannerDismissedUseCaseImpl_Factory.create(
						LpsDismissalRepoImpl_Factory.create(appComponent.providesLpsStorageProvider)
					)
				)
			// The registration service comes from atlasAuthServiceModule. The repo also takes the
			// attribution device-data factory, and the keystore manager is passed alongside it.
			this.enrollBiometricsUseCaseImplProvider =
				EnrollBiometricsUseCaseImpl_Factory.create(
					BiometricRegistrationRepoImpl_Factory.create(
						BiometricRegistrationRemoteDataSourceImpl_Factory.create(
							AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
								.create(
									atlasAuthServiceModule,
									appComponent.servicesGeneratorImplProvider
								)
						),
						attributionDeviceDataFactoryImplProvider
					),
					biometricKeystoreManagerImplProvider
				)
			// The last argument is an inline CanEnrollBiometricsUseCaseImpl_Factory that combines
			// default-enrollment and device-status checks. PinViewModelImpl_Factory takes those
			// two checks as separate arguments instead.
			this.confirmPinViewModelImplProvider =
				ConfirmPinViewModelImpl_Factory.create(
					appComponent.appAuthDataStorageImplProvider,
					appComponent.providesSessionProvider,
					appComponent.brazeUserTrackerProvider,
					setPinUseCaseImplProvider,
					confirmPinAmplitudeAnalyticsImplProvider,
					appComponent.provideSecuritySettingsProvider,
					syncLpsAccountUseCaseImplProvider,
					enrollBiometricsUseCaseImplProvider,
					appComponent.setBiometricsDismissedUseCaseImplProvider,
					CanEnrollBiometricsUseCaseImpl_Factory.create(
						isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
						checkDeviceBiometricStatusUseCaseImplProvider
					)
				)
			// Reads applicationContextProvider and the permissions checker. The phone numbers it
			// provides feed both new-device and login analytics.
			this.simPhoneNumberProvidersImplProvider =
				SimPhoneNumberProvidersImpl_Factory.create(
					appComponent.applicationContextProvider,
					appComponent.providePermissionsCheckerProvider
				)
			this.newDeviceViewModelImplProvider =
				NewDeviceViewModelImpl_Factory.create(
					appComponent.providesSessionProvider,
					NewDeviceAmplitudeAnalyticsImpl_Factory.create(
						simPhoneNumberProvidersImplProvider
					),
					appComponent.providePhoneNumberFormatterProvider
				)
			this.setPinViewModelImplProvider =
				SetPinViewModelImpl_Factory.create(appComponent.providesSessionProvider)
			this.submitSecurityAnswersUseCaseImplProvider =
				SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
			// Takes authConfigProvider, so authConfigProvider must be assigned before this point.
			this.phoneFormatterProvider =
				PhoneFormatter_Factory.create(
					appComponent.applicationContextProvider,
					authConfigProvider
				)
			this.forgotPinAmplitudeAnalyticsImplProvider =
				ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.ioDispatcherProvider)
			// This one config factory is given both to the layout mapper on the next assignment
			// and to the inline SecurityQuestionsErrorMapperImpl_Factory inside
			// securityQuestionsViewModelImplProvider.
			this.provideSecurityQuestionsFragmentConfigProvider =
				AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
					appComponent.authUiConfigProvider
				)
			this.securityQuestionsLayoutMapperImplProvider =
				SecurityQuestionsLayoutMapperImpl_Factory.create(
					provideSecurityQuestionsFragmentConfigProvider
				)
			this.securityQuestionsViewModelImplProvider =
				SecurityQuestionsViewModelImpl_Factory.create(
					appComponent.providesSessionProvider,
					submitSecurityAnswersUseCaseImplProvider,
					appComponent.localeManagerImplProvider,
					phoneFormatterProvider,
					forgotPinAmplitudeAnalyticsImplProvider,
					securityQuestionsLayoutMapperImplProvider,
					SecurityQuestionsErrorMapperImpl_Factory.create(
						provideSecurityQuestionsFragmentConfigProvider
					)
				)
			this.setPinSuccessViewModelImplProvider =
				SetPinSuccessViewModelImpl_Factory.create(
					appComponent.providesSessionProvider,
					appComponent.phoneNumberUpdateStorageImplProvider
				)
			this.learnMoreViewModelImplProvider =
				LearnMoreViewModelImpl_Factory.create(
					appComponent.providesSessionProvider,
					appComponent.brazeUserTrackerProvider
				)
			// The inline NotificationPermissionConfigUseCaseImpl_Factory combines a flag taken
			// from authDomainConfigProvider with applicationContextProvider.
			this.permissionsViewModelImplProvider =
				PermissionsViewModelImpl_Factory.create(
					appComponent.providePermissionsCheckerProvider,
					appComponent.appAuthDataStorageImplProvider,
					appComponent.permissionsBrazeAnalyticsImplProvider,
					appComponent.permissionsProvideStorageProvider,
					appComponent.providePermissionsDomainConfigProvider,
					NotificationPermissionConfigUseCaseImpl_Factory.create(
						AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
							appComponent.authDomainConfigProvider
						),
						appComponent.applicationContextProvider
					)
				)
			this.requestDeniedMandatoryPermissionsViewModelImplProvider =
				RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
					appComponent.providePermissionsCheckerProvider,
					appComponent.authPermissionConsentsConfigProvider,
					appComponent.providePermissionsDomainConfigProvider,
					appComponent.submitPrivacyConsentStatusUseCaseImplProvider
				)
			// Receives its own fragment config from authUiConfigProvider through
			// ProvideRequestPermissionsFragmentConfigFactory. It also takes authConfigProvider,
			// the permissions domain config and the consents config.
			this.requestMandatoryPermissionsViewModelImplProvider =
				RequestMandatoryPermissionsViewModelImpl_Factory.create(
					appComponent.permissionsProvideStorageProvider,
					appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
					authConfigProvider,
					appComponent.providePermissionsDomainConfigProvider,
					appComponent.authPermissionConsentsConfigProvider,
					AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
						appComponent.authUiConfigProvider
					)
				)
			this.notificationPermissionViewModelImplProvider =
				NotificationPermissionViewModelImpl_Factory.create(
					NotificationPermissionAnalyticsImpl_Factory.create(
						appComponent.brazeUserTrackerProvider
					)
				)
			this.loginAmplitudeAnalyticsImplProvider =
				LoginAmplitudeAnalyticsImpl_Factory.create(
					appComponent.provideAnalyticsConfigProvider,
					simPhoneNumberProvidersImplProvider,
					appComponent.ioDispatcherProvider
				)
			// Login needs only two things here: the coroutine auth repo and the Sardine key use
			// case.
			this.loginUseCaseImplProvider =
				LoginUseCaseImpl_Factory.create(
					coroutineAuthRepoImplProvider,
					getAndUpdateSardineKeyUseCaseImplProvider
				)
			this.loginBrazeAnalyticsImplProvider =
				LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
			this.pinUiStateMapperImplProvider =
				PinUiStateMapperImpl_Factory.create(appComponent.providePhoneNumberFormatterProvider)
			this.configureThirdPartyAppsUseCaseImplProvider =
				ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
					amplitudeUserDataChangesObserverImplProvider,
					appComponent.brazeInitializerImplProvider,
					appComponent.brazeUserTrackerProvider,
					appComponent.providesZendeskRepoProvider,
					appComponent.localeManagerImplProvider,
					provideCrashInfoProvider,
					zendeskIdentityFactoryImplProvider,
					appComponent.zendeskSdkConfiguratorImplProvider,
					providesThirdPartyIdApiProvider
				)
			this.hasPermissionsDeniedUseCaseImplProvider =
				HasPermissionsDeniedUseCaseImpl_Factory.create(
					appComponent.providePermissionsCheckerProvider,
					appComponent.providePermissionsDomainConfigProvider
				)
			// Built like the registration repo at 873, but it uses the biometric auth service
			// factory from atlasAuthServiceModule instead.
			this.biometricAuthRepoImplProvider =
				BiometricAuthRepoImpl_Factory.create(
					BiometricAuthRemoteDataSourceImpl_Factory.create(
						AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
							atlasAuthServiceModule,
							appComponent.servicesGeneratorImplProvider
						)
					),
					attributionDeviceDataFactoryImplProvider
				)
			// Combines the biometric auth repo, the keystore manager, the stored phone number and
			// the phone number formatter.
			this.prepareBiometricAuthenticationUseCaseImplProvider =
				PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
					biometricAuthRepoImplProvider,
					biometricKeystoreManagerImplProvider,
					getPhoneNumberUseCaseImplProvider,
					appComponent.providePhoneNumberFormatterProvider
				)
			// Takes twenty-six arguments. Among them are an inline
			// AuthenticateUserChallengeUseCaseImpl_Factory and the keystore manager, passed
			// directly as well as inside prepare-biometric.
			// isDefaultBiometricEnrollmentEnabledUseCaseImplProvider and
			// enrollBiometricsUseCaseImplProvider are also passed, rather than the combined
			// enrollment check used by confirm-PIN.
			this.pinViewModelImplProvider =
				PinViewModelImpl_Factory.create(
					loginAmplitudeAnalyticsImplProvider,
					appComponent.appAuthDataStorageImplProvider,
					loginUseCaseImplProvider,
					appComponent.providesSessionProvider,
					loginBrazeAnalyticsImplProvider,
					appComponent.providePhoneNumberFormatterProvider,
					syncLpsAccountUseCaseImplProvider,
					pinUiStateMapperImplProvider,
					configureThirdPartyAppsUseCaseImplProvider,
					hasPermissionsDeniedUseCaseImplProvider,
					appComponent.provideCurrentTimeUseCaseProvider,
					getPhoneNumberUseCaseImplProvider,
					getAndUpdateSardineKeyUseCaseImplProvider,
					appComponent.submitSardineDataUseCaseImplProvider,
					handleSessionKeyExpiryUseCaseImplProvider,
					checkDeviceBiometricStatusUseCaseImplProvider,
					prepareBiometricAuthenticationUseCaseImplProvider,
					AuthenticateUserChallengeUseCaseImpl_Factory.create(
						biometricAuthRepoImplProvider,
						getPhoneNumberUseCaseImplProvider,
						appComponent.providePhoneNumberFormatterProvider,
						appComponent.provideSecuritySettingsProvider
					),
					biometricKeystoreManagerImplProvider,
					appComponent.provideSecuritySettingsProvider,
					appComponent.connectivityObserverImplProvider,
					isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
					enrollBiometricsUseCaseImplProvider,
					appComponent.setBiometricsDismissedUseCaseImplProvider,
					appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
					appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider
				)
			this.signUpAmplitudeAnalyticsImplProvider =
				SignUpAmplitudeAnalyticsImpl_Factory.create(
					appComponent.ioDispatcherProvider,
					appComponent.provideAnalyticsConfigProvider
				)
			// Like provideCoroutineAuthApiProvider, this service takes authDataConfigProvider. The
			// user service on the next assignment does not.
			this.provideAuthServiceProvider =
				AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
					atlasAuthServiceModule,
					appComponent.servicesGeneratorImplProvider,
					appComponent.authDataConfigProvider
				)
			this.provideUserServiceProvider =
				AtlasAuthServiceModule_ProvideUserServiceFactory.create(
					atlasAuthServiceModule,
					appComponent.servicesGeneratorImplProvider
				)
			this.atlasRegisterUserRequestFactoryProvider =
				AtlasRegisterUserRequest_Factory_Factory.create(
					appComponent.applicationContextProvider,
					appComponent.provideAppVersionStorageProvider,
					appComponent.provideDeviceIdProvider
				)
			// Registration through this data source uses the context-aware
			// AtlasRegisterUserRequest_Factory_Factory and a new
			// AtlasLoginDataToDomainMapper_Factory.
			this.authDataSourceProvider =
				AuthDataSource_Factory.create(
					provideAuthServiceProvider,
					provideUserServiceProvider,
					attributionDeviceDataFactoryImplProvider,
					AtlasLoginDataToDomainMapper_Factory.create(),
					atlasRegisterUserRequestFactoryProvider
				)
			this.provideShouldSendPromoterPromoCodeSegmentProvider =
				AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
					appComponent.authDomainConfigProvider
				)
			// authDataSourceProvider is passed twice: directly as the first argument, and inside
			// the inline RegisterUserUseCaseImpl_Factory.
			this.atlasAuthInteractorImplProvider =
				AtlasAuthInteractorImpl_Factory.create(
					authDataSourceProvider,
					appComponent.provideSecuritySettingsProvider,
					provideShouldSendPromoterPromoCodeSegmentProvider,
					RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider)
				)
			this.phoneNumberUpdateAnalyticsImplProvider =
				PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
			this.deleteSardineKeyUseCaseImplProvider =
				DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider)
			// This is the V5 registration path, through coroutineAuthRepoImplProvider. The
			// atlasAuthInteractorImplProvider above covers the other path, and
			// signUpViewModelImplProvider takes both.
			this.registerUserWithRecaptchaUseCaseImplProvider =
				RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
					getRecaptchaTokenUseCaseImplProvider,
					appComponent.provideCurrentTimeUseCaseProvider,
					coroutineAuthRepoImplProvider,
					appComponent.providePhoneNumberFormatterProvider
				)
			// The same l_2.b wrapping over an INSTANCE is used for the amplitude observer and for
			// splash analytics.
			this.timeFormatterProvider =
				l_2.b(TimeFormatter_Factory.INSTANCE)
			this.signUpErrorMapperImplProvider =
				SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
			this.signUpErrorMapperV5ImplProvider =
				SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
			// Takes twenty arguments. These include both registration paths, both error mappers
			// sharing one time formatter, reCAPTCHA verification, four Sardine-related use cases
			// and an inline email-verification flag built from appComponent's flag and network
			// state.
			this.signUpViewModelImplProvider =
				SignUpViewModelImpl_Factory.create(
					appComponent.appAuthDataStorageImplProvider,
					appComponent.providesSessionProvider,
					signUpAmplitudeAnalyticsImplProvider,
					appComponent.providePhoneNumberFormatterProvider,
					appComponent.providesTelephonyToolsProvider,
					atlasAuthInteractorImplProvider,
					authConfigProvider,
					phoneNumberUpdateAnalyticsImplProvider,
					getAndUpdateSardineKeyUseCaseImplProvider,
					deleteSardineKeyUseCaseImplProvider,
					appComponent.submitSardineDataUseCaseImplProvider,
					handleSessionKeyExpiryUseCaseImplProvider,
					appComponent.provideTrackTextChangeUseCaseProvider,
					appComponent.provideTrackFocusChangeUseCaseProvider,
					verifyRecaptchaUseCaseImplProvider,
					appComponent.provideCurrentTimeUseCaseProvider,
					registerUserWithRecaptchaUseCaseImplProvider,
					signUpErrorMapperImplProvider,
					signUpErrorMapperV5ImplProvider,
					IsEmailVerificationEnabledUseCaseImpl_Factory.create(
						appComponent.provideEmailVerificationEnabledProvider,
						appComponent.networkStateProvider
					)
				)
			this.splashAmplitudeAnalyticsProvider =
				l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
			this.provideSplashConfigProvider =
				AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
					appComponent.authUiConfigProvider
				)
			// The inline SplashDataResolver_Factory pairs appComponent's string resolver with a
			// TypedResourceResolver_Factory over provideContextProvider.
			this.splashViewModelImplProvider =
				SplashViewModelImpl_Factory.create(
					splashAmplitudeAnalyticsProvider,
					appComponent.localeManagerImplProvider,
					appComponent.providesSessionProvider,
					provideSplashConfigProvider,
					SplashDataResolver_Factory.create(
						appComponent.stringResourceResolverProvider,
						TypedResourceResolver_Factory.create(
							appComponent.provideContextProvider
						)
					)
				)
			this.amountDepositedViewModelImplProvider =
				AmountDepositedViewModelImpl_Factory.create(appComponent.providesLpsStorageProvider)
			// One cash-in API factory is shared by paymentChannelsRepoImplProvider and
			// PaymentCredentialsRepoImpl_Factory.
			this.provideCashInApiProvider =
				CashInApiModule_ProvideCashInApiFactory.create(appComponent.servicesGeneratorImplProvider)
			// Built with a constructor call. Its only input is
			// ChannelOptionIdIconMapperImpl_Factory.INSTANCE passed through c_2.c.
			this.paymentChannelCategoriesResponseMapperImplProvider =
				PaymentChannelCategoriesResponseMapperImpl_Factory(
					c_2.c(ChannelOptionIdIconMapperImpl_Factory.INSTANCE)
				)
			// Two nested cashInModule factories are used here: the payment mapper type is derived
			// from the cash config, which is derived from appComponent's global config.
			this.paymentChannelTypeMapperImplProvider =
				PaymentChannelTypeMapperImpl_Factory.create(
					CashInModule_ProvidesPaymentMapperTypeFactory.create(
						cashInModule,
						CashInModule_ProvidesCashConfigFactory.create(
							cashInModule,
							appComponent.provideGlobalConfigProvider
						)
					)
				)
			// Inside, the PaymentChannelResponseMapperImpl_Factory constructor takes the shared
			// channel type mapper and the currency provider. The repo also reads the LPS product
			// sync and security settings.
			this.paymentChannelsRepoImplProvider =
				PaymentChannelsRepoImpl_Factory.create(
					provideCashInApiProvider,
					paymentChannelCategoriesResponseMapperImplProvider,
					PaymentChannelResponseMapperImpl_Factory(
						paymentChannelTypeMapperImplProvider,
						appComponent.provideCurrencyProvider
					),
					appComponent.syncLpsProductUseCaseImplProvider,
					appComponent.provideSecuritySettingsProvider
				)
			// The fee text composer reads context, the string resolver and the platform provider.
			// Its output goes through the outlets mapper into this use case.
			this.getPaymentOptionsForCategoryUseCaseImplProvider =
				GetPaymentOptionsForCategoryUseCaseImpl_Factory(
					paymentChannelsRepoImplProvider,
					PaymentChannelsToCiCoOutletsMapperImpl_Factory(
						PaymentChannelFeeTextComposer_Factory(
							appComponent.provideContextProvider,
							appComponent.stringResourceResolverProvider,
							appComponent.providePlatformProvider
						)
					)
				)
			this.cashInResourceProviderImplProvider =
				CashInResourceProviderImpl_Factory.create(
					appComponent.provideContextProvider,
					AtlasMoneyFormatter_Factory.create()
				)
			// buildPaymentOptionsForCategoryUseCaseImplProvider and
			// paymentOptionListViewModelImplProvider both take cashInResourceProviderImplProvider,
			// which pairs context with a new AtlasMoneyFormatter_Factory.
			this.buildPaymentOptionsForCategoryUseCaseImplProvider =
				BuildPaymentOptionsForCategoryUseCaseImpl_Factory(
					getPaymentOptionsForCategoryUseCaseImplProvider,
					cashInResourceProviderImplProvider
				)
			// These three assignments must come before provideNavigatorProvider,
			// PaymentDetailsResourcesFactory_Factory and PaymentInstructionsNavigatorImpl_Factory,
			// all of which read them.
			this.fragmentManagerProvider = e_2.a(fragmentManager)
			this.fragmentProvider = e_2.a(paymentOptionListFragment)
			this.fragmentActivityProvider = e_2.a(fragmentActivity)
			// The navigator factory gets the fragment manager, the fragment and the activity
			// factory from FactoryHelper, and c_2.c is applied to the activity factory and to the
			// outer result.
			this.provideNavigatorProvider =
				c_2.c(
					ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
						fragmentManagerProvider,
						fragmentProvider,
						c_2.c(FactoryHelper.createActivityFactory(fragmentActivityProvider))
					)
				)
			this.instructionProviderImplProvider =
				InstructionProviderImpl_Factory.create(appComponent.provideContextProvider)
			// The Mx and Ph mappers take provideContextProvider; the Ke mapper is created inline
			// with no arguments.
			this.paymentChannelTypeMxMapperProvider =
				PaymentChannelTypeMxMapperImpl_Factory.create(appComponent.provideContextProvider)
			this.paymentChannelTypePhMapperProvider =
				PaymentChannelTypePhMapperImpl_Factory.create(appComponent.provideContextProvider)
			// The credentials repo reuses the cash-in API, the channel type mapper, currency, LPS
			// product sync and security settings, and adds a channel details mapper over the three
			// country-suffixed mappers.
			this.fetchPaymentChannelDetailsV1ImplProvider =
				FetchPaymentChannelDetailsV1Impl_Factory.create(
					PaymentCredentialsRepoImpl_Factory.create(
						provideCashInApiProvider,
						PaymentChannelDetailsMapperImpl_Factory.create(
							PaymentChannelTypeKeMapperImpl_Factory.create(),
							paymentChannelTypeMxMapperProvider,
							paymentChannelTypePhMapperProvider
						),
						paymentChannelTypeMapperImplProvider,
						appComponent.provideCurrencyProvider,
						appComponent.syncLpsProductUseCaseImplProvider,
						appComponent.provideSecuritySettingsProvider
					)
				)
			// Besides the instruction provider and the channel details fetch, it takes a
			// PaymentDetailsResourcesFactory_Factory. That factory reads the activity provider,
			// the instructions factory, appComponent's type adapter factory and the string
			// resolver.
			this.getPaymentInstructionsUseCaseImplProvider =
				GetPaymentInstructionsUseCaseImpl_Factory.create(
					instructionProviderImplProvider,
					fetchPaymentChannelDetailsV1ImplProvider,
					PaymentDetailsResourcesFactory_Factory.create(
						fragmentActivityProvider,
						PaymentInstructionsFactory_Factory.create(
							appComponent.stringResourceResolverProvider
						),
						appComponent.providesTypeAdapterFactoryProvider,
						appComponent.stringResourceResolverProvider
					)
				)
			this.paymentInstructionsNavigatorImplProvider =
				PaymentInstructionsNavigatorImpl_Factory.create(fragmentActivityProvider)
			this.paymentOptionBrazeAnalyticsImplProvider =
				PaymentOptionBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
			// This is the only ViewModel factory here that uses the fragment-scoped providers. It
			// takes the navigator and the instructions navigator, along with an inline UX Cam
			// event logger and another new AtlasMoneyFormatter_Factory.
			this.paymentOptionListViewModelImplProvider =
				PaymentOptionListViewModelImpl_Factory(
					buildPaymentOptionsForCategoryUseCaseImplProvider,
					provideNavigatorProvider,
					appComponent.provideCurrencyProvider,
					cashInResourceProviderImplProvider,
					getPaymentInstructionsUseCaseImplProvider,
					paymentInstructionsNavigatorImplProvider,
					paymentOptionBrazeAnalyticsImplProvider,
					PaymentOptionListUxCamEventLoggerImpl_Factory(
						appComponent.realUxCamSessionControllerProvider
					),
					AtlasMoneyFormatter_Factory.create()
				)
			// Seventeen E0 calls follow. Each pairs a ViewModel class with the ViewModel factory
			// built above for it, and every class appears once.
			val viewModelProviderMap = f_2(17)
			viewModelProviderMap.E0(AuthViewModel::class.java, authViewModelImplProvider)
			viewModelProviderMap.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
			viewModelProviderMap.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
			viewModelProviderMap.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
			viewModelProviderMap.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
			viewModelProviderMap.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
			viewModelProviderMap.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
			viewModelProviderMap.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
			viewModelProviderMap.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
			viewModelProviderMap.E0(
				RequestDeniedMandatoryPermissionsViewModel::class.java,
				requestDeniedMandatoryPermissionsViewModelImplProvider
			)
			viewModelProviderMap.E0(
				RequestMandatoryPermissionsViewModel::class.java,
				requestMandatoryPermissionsViewModelImplProvider
			)
			viewModelProviderMap.E0(
				NotificationPermissionViewModel::class.java,
				notificationPermissionViewModelImplProvider
			)
			viewModelProviderMap.E0(PinViewModel::class.java, pinViewModelImplProvider)
			viewModelProviderMap.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
			viewModelProviderMap.E0(SplashViewModel::class.java, splashViewModelImplProvider)
			viewModelProviderMap.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
			// The PaymentOptionListViewModel entry is the only one whose chain uses the fragment
			// manager, fragment and activity passed to this component.
			viewModelProviderMap.E0(PaymentOptionListViewModel::class.java, paymentOptionListViewModelImplProvider)
			// I0 is called on viewModelProviderMap after the last E0 call. Its result goes to
			// TalaViewModelFactory_Factory.create, and c_2.c is applied to that, so an entry added
			// after this line would not reach the factory.
			this.viewModelFactoryProvider =
				c_2.c(TalaViewModelFactory_Factory.create(viewModelProviderMap.I0()))
		}

		/**
		 * Implements PaymentOptionListFragmentComponent. Because the constructor has already run
		 * initialize, viewModelFactoryProvider is assigned whenever this can be called.
		 */
		override fun inject(paymentOptionListFragment: PaymentOptionListFragment) {
			injectPaymentOptionListFragment(paymentOptionListFragment)
		}

		/**
		 * Sets the fragment's ViewModel factory and adapter, then returns the same fragment object
		 * it received. inject discards that return value.
		 */
		private fun injectPaymentOptionListFragment(
			paymentOptionListFragment: PaymentOptionListFragment
		): PaymentOptionListFragment {
			// The explicit cast throws ClassCastException if get() returns something that is not a
			// ViewModelProvider.Factory.
			PaymentOptionListFragment_MembersInjector.injectViewModelFactory(
				paymentOptionListFragment,
				viewModelFactoryProvider.get() as ViewModelProvider.Factory
			)
			// A new CiCoOptionsAdapter is created on each call. It is built from
			// paymentOptionListFragment2, kept from the constructor, not from the fragment
			// argument, and with CiCoUiConfig(false).
			PaymentOptionListFragment_MembersInjector.injectAdapter(
				paymentOptionListFragment,
				CiCoOptionsAdapter(paymentOptionListFragment2, CiCoUiConfig(false))
			)
			// Results are unused; the calls are kept for their checks
			appComponent.appInitializerModule.application.applicationContext
			b_2.o(Platform.ATLAS)
			// The fragment returned is the argument itself, not paymentOptionListFragment2.
			return paymentOptionListFragment
		}
	}
}
