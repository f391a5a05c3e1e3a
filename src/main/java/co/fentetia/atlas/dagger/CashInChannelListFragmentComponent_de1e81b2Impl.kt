package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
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
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInChannelListFragmentComponent
import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractorImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.channel.GetCashInChannelListUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.CashInNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListFragment
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListViewModel
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListViewModelImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashout.dagger.module.CiCoNavControllerModule_ProvideNavControllerFactory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.CategoryOptionsDataMapper_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLoggerImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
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
import ns.i_2
import ns.l_2

import factories.FactoryHelper

import layout.LayoutUtils2

/**
 * Fragment-level component for CashInChannelListFragment. The constructor builds the whole
 * provider graph: auth, biometric, recaptcha, Sardine, LPS, crypto wallet and cash-in. The
 * appComponent supplies app-wide providers, and the module instances supply the API factories.
 * inject() then fills the fragment's viewModelFactory and navigator. Only fragmentManager is kept
 * as a property, because inject() reads it after construction. Every other constructor argument is
 * used only inside init.
 */
internal class CashInChannelListFragmentComponent_de1e81b2Impl(
        appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
        atlasAuthServiceModule: AtlasAuthServiceModule,
        attributionApiModule: AttributionApiModule,
        recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
        thirdPartyModule: ThirdPartyModule,
        crossmintApiModule: CrossmintApiModule,
        cryptoConfigModule: CryptoConfigModule,
        cryptoWalletApiModule: CryptoWalletApiModule,
        fragment: m0,
        val fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        moneyAmountFormatPattern: MoneyAmountFormatPattern
) : CashInChannelListFragmentComponent {
    /**
     * Each provider property has no initializer and is assigned exactly once in init. Adding a
     * property here without assigning it below will not compile.
     */
    val attributionInteractorImplProvider: AttributionInteractorImpl_Factory
    val talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory
    val updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
    val crashInfoProvider: i_2
    val biometricKeystoreManagerProvider: BiometricKeystoreManagerImpl_Factory
    val biometricCheckerProvider: BiometricCheckerImpl_Factory
    val checkDeviceBiometricStatusUseCaseProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
    val postAuthNavigationDestinationUseCaseProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
    val cryptoWalletRemoteDataSourceProvider: CryptoWalletRemoteDataSourceImpl_Factory
    val blockchainRemoteDataSourceProvider: BlockchainRemoteDataSourceImpl_Factory
    val cryptoLocalDataSourceProvider: CryptoLocalDataSourceImpl_Factory
    val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
    val cryptoWalletRepoProvider: CryptoWalletRepoImpl_Factory
    val getWalletDetailsUseCaseProvider: GetWalletDetailsUseCaseImpl_Factory
    val recoverWalletIfNecessaryUseCaseProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
    val isDefaultBiometricEnrollmentEnabledUseCaseProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    val authViewModelProvider: AuthViewModelImpl_Factory
    val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    val coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    val attributionDeviceDataFactoryProvider: AttributionDeviceDataFactoryImpl_Factory
    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory
    val coroutineAuthRemoteDataSourceProvider: CoroutineAuthRemoteDataSourceImpl_Factory
    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
    val coroutineAuthRepoProvider: CoroutineAuthRepoImpl_Factory
    val coroutineRequestResetPinUseCaseProvider: CoroutineRequestResetPinUseCaseImpl_Factory
    val getRecaptchaTokenUseCaseProvider: GetRecaptchaTokenUseCaseImpl_Factory
    val recaptchaVerifyRepoProvider: RecaptchaVerifyRepoImpl_Factory
    val getPhoneNumberUseCaseProvider: GetPhoneNumberUseCaseImpl_Factory
    val updateSardineSdkSessionKeyUseCaseProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    val getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
    val verifyRecaptchaUseCaseProvider: VerifyRecaptchaUseCaseImpl_Factory
    val requestResetPinUseCaseProvider: RequestResetPinUseCaseImpl_Factory
    val handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
    val accountHelperViewModelProvider: AccountHelperViewModelImpl_Factory
    val amplitudeUserDataChangesObserverProvider: i_2
    val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
    val zendeskIdentityFactoryProvider: ZendeskIdentityFactoryImpl_Factory
    val thirdPartyIdApiProvider: i_2
    val setPinUseCaseProvider: SetPinUseCaseImpl_Factory
    val confirmPinAmplitudeAnalyticsProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
    val getOneDrawDrawnRepaymentScheduleUseCaseProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
    val getDrawnAccountWithRepaymentScheduleUseCaseProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
    val getLpsRepaymentInformationUseCaseProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
    val lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory
    val lpsCreateAccountUseCaseProvider: LpsCreateAccountUseCaseImpl_Factory
    val syncLpsAccountUseCaseProvider: SyncLpsAccountUseCaseImpl_Factory
    val enrollBiometricsUseCaseProvider: EnrollBiometricsUseCaseImpl_Factory
    val confirmPinViewModelProvider: ConfirmPinViewModelImpl_Factory
    val simPhoneNumberProvidersProvider: SimPhoneNumberProvidersImpl_Factory
    val newDeviceViewModelProvider: NewDeviceViewModelImpl_Factory
    val setPinViewModelProvider: SetPinViewModelImpl_Factory
    val submitSecurityAnswersUseCaseProvider: SubmitSecurityAnswersUseCaseImpl_Factory
    val phoneFormatterProvider: PhoneFormatter_Factory
    val forgotPinAmplitudeAnalyticsProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
    val securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
    val securityQuestionsLayoutMapperProvider: SecurityQuestionsLayoutMapperImpl_Factory
    val securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory
    val setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory
    val learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory
    val permissionsViewModelProvider: PermissionsViewModelImpl_Factory
    val requestDeniedMandatoryPermissionsViewModelProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
    val requestMandatoryPermissionsViewModelProvider: RequestMandatoryPermissionsViewModelImpl_Factory
    val notificationPermissionViewModelProvider: NotificationPermissionViewModelImpl_Factory
    val loginAmplitudeAnalyticsProvider: LoginAmplitudeAnalyticsImpl_Factory
    val loginUseCaseProvider: LoginUseCaseImpl_Factory
    val loginBrazeAnalyticsProvider: LoginBrazeAnalyticsImpl_Factory
    val pinUiStateMapperProvider: PinUiStateMapperImpl_Factory
    val configureThirdPartyAppsUseCaseProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
    val hasPermissionsDeniedUseCaseProvider: HasPermissionsDeniedUseCaseImpl_Factory
    val biometricAuthRepoProvider: BiometricAuthRepoImpl_Factory
    val prepareBiometricAuthenticationUseCaseProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
    val pinViewModelProvider: PinViewModelImpl_Factory
    val signUpAmplitudeAnalyticsProvider: SignUpAmplitudeAnalyticsImpl_Factory
    val authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
    val userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
    val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory
    val authDataSourceProvider: AuthDataSource_Factory
    val shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    val atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory
    val phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalyticsImpl_Factory
    val deleteSardineKeyUseCaseProvider: DeleteSardineKeyUseCaseImpl_Factory
    val registerUserWithRecaptchaUseCaseProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
    val timeFormatterProvider: i_2
    val signUpErrorMapperProvider: SignUpErrorMapperImpl_Factory
    val signUpErrorMapperV5Provider: SignUpErrorMapperV5Impl_Factory
    val signUpViewModelProvider: SignUpViewModelImpl_Factory
    val splashAmplitudeAnalyticsProvider: i_2
    val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
    val splashViewModelProvider: SplashViewModelImpl_Factory
    val amountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory
    val cashInChannelAnalyticsProvider: CashInChannelAnalyticsImpl_Factory
    val channelUiModelMapperProvider: ChannelUiModelMapperImpl_Factory
    val moneyAmountFormatPatternProvider: e_2
    val cashInChannelListUiStateMapperProvider: CashInChannelListUiStateMapperImpl_Factory
    val categoryOptionsDataMapperProvider: CategoryOptionsDataMapper_Factory
    val channelOptionsDomainMapperProvider: ChannelOptionsDomainMapperImpl_Factory
    val paymentInstructionsRequestBuilderProvider: PaymentInstructionsRequestBuilderImpl_Factory
    val sectionItemDomainMapperProvider: SectionItemDomainMapperImpl_Factory
    val cashInRepoProvider: CashInRepoImpl_Factory
    val getCashInChannelListUseCaseProvider: GetCashInChannelListUseCaseImpl_Factory
    val getPaymentInstructionsUseCaseProvider: GetPaymentInstructionsUseCaseImpl_Factory
    val cashInChannelListViewModelProvider: CashInChannelListViewModelImpl_Factory
    val provideProviderProvider: i_2
    val fragmentProvider: e_2
    val providesControllerProvider: i_2
    val activityProvider: e_2
    val lifecycleOwnerProvider: e_2
    val androidActionableErrorNavigatorProvider: i_2

    /**
     * Every assignment reads providers set on earlier lines, so the statements must stay in
     * dependency order. Moving a line above one of its inputs breaks the build. Providers kept as
     * locals feed only the graph inside this block.
     */
    init {
        // The attribution API comes from attributionApiModule and the shared services generator.
        // Its remote data source is needed only by the attribution interactor, so it stays local.
        val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                appComponent.provideServicesGeneratorProvider))
        attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
        // providesPromoCodeLocalStorageProvider reaches AuthViewModel twice: here through the
        // referrer storage, and directly in its own argument list.
        talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(appComponent.provideSharedPreferencesProvider.widen(), appComponent.providesPromoCodeLocalStorageProvider)
        updateSardineSdkFlowUseCaseProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
        // One crashInfoProvider is passed to AuthViewModel and to both configure-third-party-apps
        // use cases. All three therefore receive the same provider object.
        crashInfoProvider = LayoutUtils2.provideCrashInfo(appComponent.crossmintApiProvider, appComponent.sardineImplProvider, appComponent.provideApplicationContextProvider)
        // The biometric keystore manager is shared by the device status check, biometric
        // enrollment, biometric auth preparation and PinViewModel.
        biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(appComponent.provideContextProvider, appComponent.provideSecuritySettingsProvider)
        biometricCheckerProvider = BiometricCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
        // The biometric auth enabled flag is combined with remote config. It is used only by the
        // device status check on the next line, so it stays local.
        val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.provideBiometricsAuthEnabledProvider,
                appComponent.provideExtensionRemoteConfigProvider)
        // The device biometric status check feeds the post-auth destination, the can-enroll check
        // and PinViewModel.
        checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerProvider.widen(), biometricCheckerProvider.widen(), isBiometricAuthEnabledUseCase)
        postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseProvider,
                appComponent.getInitialPermissionsStatusUseCaseProvider, appComponent.isBiometricsDismissedUseCaseProvider)
        cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
                appComponent.provideServicesGeneratorProvider))
        // The blockchain data source reaches the network through a service builder made from the
        // crypto config and an OkHttp decorator. The wallet API above uses the shared services
        // generator instead, so the two sources are configured on separate paths.
        blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                AppOkHttpDecorator_Factory.create())))
        // The crypto keystore manager is needed only by the local crypto data source, so it stays
        // local.
        val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(appComponent.provideApplicationContextProvider)
        cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(appComponent.provideApplicationContextProvider, cryptoKeystoreManager)
        createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appComponent.createWalletRequestMapperDependencyProvider)
        // The wallet repo needs both remote sources, the local source and the request mapper. The
        // wallet details mapper has no inputs and is created inline.
        cryptoWalletRepoProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceProvider.widen(), blockchainRemoteDataSourceProvider.widen(),
                cryptoLocalDataSourceProvider.widen(), createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())
        getWalletDetailsUseCaseProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoProvider)
        // Signer recovery and wallet details both read through the same cryptoWalletRepoProvider.
        recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseProvider.widen(),
                RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoProvider, AndroidDeviceInfoProvider_Factory.create(appComponent.provideApplicationContextProvider)))
        isDefaultBiometricEnrollmentEnabledUseCaseProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.provideDefaultBiometricEnrollmentEnabledProvider,
                appComponent.provideNetworkProvider)
        // Arguments to these create calls are positional. Swapping two inputs of the same type
        // still compiles but wires the wrong dependencies, so keep the order of the factory's
        // parameters.
        authViewModelProvider = AuthViewModelImpl_Factory.create(appComponent.provideZendeskProvider, appComponent.provideUxCamSessionControllerProvider,
                appComponent.provideSecuritySettingsProvider, appComponent.provideOptimizelyProvider, attributionInteractorImplProvider.widen(),
                appComponent.provideAuthDataStorageProvider, appComponent.provideLocaleManagerProvider, appComponent.providesPromoCodeLocalStorageProvider,
                talaReferrerLocalStorageProvider.widen(), appComponent.provideSessionTrackerProvider, appComponent.authViewModelDependencyProvider,
                appComponent.providePermissionConsentsConfigProvider, updateSardineSdkFlowUseCaseProvider.widen(), crashInfoProvider,
                postAuthNavigationDestinationUseCaseProvider.widen(), appComponent.syncSduiFeatureFlagsUseCaseProvider,
                appComponent.getPrivacyConsentStatusUseCaseProvider, recoverWalletIfNecessaryUseCaseProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseProvider)
        // Only the unauthenticated coroutine auth API also takes the auth data config. The
        // authenticated API on the next statement is built from the services generator alone.
        coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, appComponent.provideServicesGeneratorProvider,
                appComponent.provideAuthDataConfigProvider)
        coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
                appComponent.provideServicesGeneratorProvider)
        // The attribution device data factory is shared by six consumers: the login request, the
        // set-PIN request, recaptcha verification, biometric registration, biometric auth and
        // AuthDataSource.
        attributionDeviceDataFactoryProvider = AttributionDeviceDataFactoryImpl_Factory.create(appComponent.provideApplicationContextProvider, appComponent.securePreferencesProvider)
        atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)
        // Login and set-PIN requests both draw device data from the same attribution factory,
        // through separate request providers.
        coroutineAuthRemoteDataSourceProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiProvider, coroutineAuthAuthenticatedApiProvider,
                atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryProvider.widen()))
        verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
        resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.provideLocaleManagerProvider))
        atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.provideAppVersionStorageProvider, appComponent.provideLpsCoreApiProvider)
        // The coroutine auth repo backs reset PIN, set PIN, login, security answers and
        // registration with recaptcha. The empty response mapper has no inputs and is created
        // inline.
        coroutineAuthRepoProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceProvider.widen(), EmptyResponseMapper_Factory.create(),
                verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
        coroutineRequestResetPinUseCaseProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider)
        // The airplane mode checker is used only by the recaptcha token use case.
        val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
        // The recaptcha token use case is shared by verification and by registration with
        // recaptcha.
        getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.providesRecaptchaNetworkProvider, airplaneModeChecker)
        recaptchaVerifyRepoProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
                appComponent.provideServicesGeneratorProvider), attributionDeviceDataFactoryProvider.widen()))
        getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(appComponent.provideAuthDataStorageProvider, appComponent.providePhoneNumberFormatterProvider)
        updateSardineSdkSessionKeyUseCaseProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
        // The session key updater is passed both here and to session key expiry handling, so both
        // update the Sardine SDK through the same provider.
        getAndUpdateSardineKeyUseCaseProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.providesSardineRepoProvider,
                appComponent.provideIsSardineEnabledUseCaseProvider, updateSardineSdkSessionKeyUseCaseProvider, appComponent.provideSardineKeyAnalyticsProvider,
                appComponent.sardineInitializerImplProvider.widen())
        // Recaptcha verification combines the token, the verify repo, the stored phone number, the
        // Sardine key refresh and the current time. The same verifier is used by PIN reset
        // requests and by sign-up.
        verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseProvider.widen(), recaptchaVerifyRepoProvider.widen(),
                getPhoneNumberUseCaseProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(), appComponent.provideCurrentTimeUseCaseProvider,
                appComponent.providePhoneNumberFormatterProvider)
        // The OTP analytics are used only by the PIN reset request, so they stay local.
        val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIODispatcherProvider.widen().widen(), appComponent.provideAnalyticsConfigProvider)
        requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseProvider, appComponent.providePhoneNumberFormatterProvider,
                verifyRecaptchaUseCaseProvider, otpAmplitudeAnalytics, appComponent.provideCurrentTimeUseCaseProvider)
        handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.providesSardineRepoProvider, updateSardineSdkSessionKeyUseCaseProvider.widen())
        accountHelperViewModelProvider = AccountHelperViewModelImpl_Factory.create(appComponent.providesSessionProvider,
                appComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider, requestResetPinUseCaseProvider.widen(),
                appComponent.provideAuthDataStorageProvider, getAndUpdateSardineKeyUseCaseProvider.widen(), appComponent.provideSubmitSardineDataUseCaseProvider,
                handleSessionKeyExpiryUseCaseProvider)
        // This observer provider goes into both configure-third-party-apps use cases, so they
        // share one instance of it.
        amplitudeUserDataChangesObserverProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        // authConfigProvider feeds the Zendesk identity factory, the phone formatter, the
        // mandatory permissions view model and sign-up.
        val authConfigProviderFactory = AuthConfigProvider_Factory(appComponent.provideContextProvider, appComponent.providePhoneNumberFormatProvider,
                appComponent.provideAppVersionStorageProvider)
        authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
        zendeskIdentityFactoryProvider = ZendeskIdentityFactoryImpl_Factory.create(appComponent.provideSecuritySettingsProvider, authConfigProvider)
        thirdPartyIdApiProvider = LayoutUtils2.provideApi(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.provideServicesGeneratorProvider))
        // The set-PIN use case builds its own coroutine configure-third-party-apps use case. Its
        // nine inputs match the argument list of configureThirdPartyAppsUseCaseProvider further
        // down, in the same order. Change both lists together or the two setups diverge.
        setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(),
                CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(), appComponent.brazeInitializerProvider,
                appComponent.provideBrazeUserTrackerProvider, appComponent.provideOptimizelyProvider, appComponent.provideLocaleManagerProvider,
                crashInfoProvider, zendeskIdentityFactoryProvider.widen(), appComponent.provideZendeskProvider, thirdPartyIdApiProvider),
                appComponent.setPinUseCaseDependencyProvider, getPhoneNumberUseCaseProvider.widen())
        confirmPinAmplitudeAnalyticsProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIODispatcherProvider.widen().widen())
        // The LPS schedule chain reads providesLpsRepoProvider at several depths. The one-draw and
        // installments paths are combined into a single drawn-account use case.
        getOneDrawDrawnRepaymentScheduleUseCaseProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.providesLpsRepoProvider))
        getDrawnAccountWithRepaymentScheduleUseCaseProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseProvider.widen(),
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.providesLpsRepoProvider)).widen())
        getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.provideCurrentTimeUseCaseProvider))
        val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.providesLpsRepoProvider, appComponent.provideSecuritySettingsProvider)
        lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(appComponent.providesLpsRepoProvider, appComponent.provideSyncLpsProductUseCaseProvider,
                getDrawnAccountWithRepaymentScheduleUseCaseProvider.widen(), getLpsRepaymentInformationUseCaseProvider.widen(), checkRepeatBorrowerUseCase)
        lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(appComponent.provideLpsStorageProvider, appComponent.providesLpsRepoProvider,
                appComponent.provideSyncLpsProductUseCaseProvider)
        // Marking the due banner dismissed is used only by the LPS account sync, so it stays
        // local.
        val markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.provideLpsStorageProvider))
        // The LPS account sync, built from get, create and product sync, is shared by
        // ConfirmPinViewModel and PinViewModel.
        syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.provideLpsStorageProvider, lpsGetAccountUseCaseProvider.widen(),
                lpsCreateAccountUseCaseProvider.widen(), appComponent.provideSyncLpsProductUseCaseProvider, markDueBannerDismissedUseCase.widen())
        // The biometric registration service and the biometric auth service further down are
        // separate providers, both taken from atlasAuthServiceModule.
        val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                appComponent.provideServicesGeneratorProvider)
        val biometricRegistrationRemoteDataSource = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
        enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSource,
                attributionDeviceDataFactoryProvider.widen()), biometricKeystoreManagerProvider.widen())
        // Can-enroll combines the default enrollment flag with the device biometric status. It is
        // used only by ConfirmPinViewModel.
        val canEnrollBiometricsUseCase = CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(), checkDeviceBiometricStatusUseCaseProvider.widen())
        confirmPinViewModelProvider = ConfirmPinViewModelImpl_Factory.create(appComponent.provideAuthDataStorageProvider, appComponent.providesSessionProvider,
                appComponent.provideBrazeUserTrackerProvider, setPinUseCaseProvider.widen(), confirmPinAmplitudeAnalyticsProvider.widen(), appComponent.provideSecuritySettingsProvider,
                syncLpsAccountUseCaseProvider.widen(), enrollBiometricsUseCaseProvider.widen(), appComponent.provideSetBiometricsDismissedUseCaseProvider, canEnrollBiometricsUseCase)
        // The SIM phone number providers are shared by the new-device analytics and the login
        // analytics.
        simPhoneNumberProvidersProvider = SimPhoneNumberProvidersImpl_Factory.create(appComponent.provideApplicationContextProvider, appComponent.providesPermissionsCheckerProvider)
        val newDeviceAmplitudeAnalytics = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersProvider)
        newDeviceViewModelProvider = NewDeviceViewModelImpl_Factory.create(appComponent.providesSessionProvider, newDeviceAmplitudeAnalytics,
                appComponent.providePhoneNumberFormatterProvider)
        setPinViewModelProvider = SetPinViewModelImpl_Factory.create(appComponent.providesSessionProvider)
        submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen())
        phoneFormatterProvider = PhoneFormatter_Factory.create(appComponent.provideApplicationContextProvider, authConfigProvider)
        forgotPinAmplitudeAnalyticsProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIODispatcherProvider.widen().widen())
        // One security questions config feeds both the layout mapper and the error mapper, so both
        // read the same settings.
        securityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.provideAuthUiConfigProvider)
        securityQuestionsLayoutMapperProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
        val securityQuestionsErrorMapper = SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
        securityQuestionsViewModelProvider = SecurityQuestionsViewModelImpl_Factory.create(appComponent.providesSessionProvider, submitSecurityAnswersUseCaseProvider.widen(),
                appComponent.provideLocaleManagerProvider, phoneFormatterProvider, forgotPinAmplitudeAnalyticsProvider.widen(), securityQuestionsLayoutMapperProvider.widen(),
                securityQuestionsErrorMapper)
        setPinSuccessViewModelProvider = SetPinSuccessViewModelImpl_Factory.create(appComponent.providesSessionProvider, appComponent.providePhoneNumberUpdateStorageProvider)
        learnMoreViewModelProvider = LearnMoreViewModelImpl_Factory.create(appComponent.providesSessionProvider, appComponent.provideBrazeUserTrackerProvider)
        // The notification permission flag comes from the auth domain config. Only the permissions
        // view model uses it, through the config use case.
        val shouldShowNotificationPermission = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.provideAuthDomainConfigProvider)
        val notificationPermissionConfigUseCase = NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermission,
                appComponent.provideApplicationContextProvider)
        permissionsViewModelProvider = PermissionsViewModelImpl_Factory.create(appComponent.providesPermissionsCheckerProvider, appComponent.provideAuthDataStorageProvider,
                appComponent.providePermissionsBrazeAnalyticsProvider, appComponent.providesStorageProvider, appComponent.providePermissionsDomainConfigProvider,
                notificationPermissionConfigUseCase.widen())
        requestDeniedMandatoryPermissionsViewModelProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.providesPermissionsCheckerProvider,
                appComponent.providePermissionConsentsConfigProvider, appComponent.providePermissionsDomainConfigProvider,
                appComponent.providesSubmitPrivacyConsentStatusUseCaseProvider)
        // The request-permissions config is used only by the mandatory permissions view model.
        val requestPermissionsFragmentConfig = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.provideAuthUiConfigProvider)
        requestMandatoryPermissionsViewModelProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.providesStorageProvider,
                appComponent.providesSubmitPrivacyConsentStatusUseCaseProvider, authConfigProvider, appComponent.providePermissionsDomainConfigProvider,
                appComponent.providePermissionConsentsConfigProvider, requestPermissionsFragmentConfig)
        val notificationPermissionAnalytics = NotificationPermissionAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        notificationPermissionViewModelProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)
        loginAmplitudeAnalyticsProvider = LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.provideAnalyticsConfigProvider, simPhoneNumberProvidersProvider.widen(),
                appComponent.provideIODispatcherProvider.widen().widen())
        loginUseCaseProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen())
        loginBrazeAnalyticsProvider = LoginBrazeAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        pinUiStateMapperProvider = PinUiStateMapperImpl_Factory.create(appComponent.providePhoneNumberFormatterProvider)
        configureThirdPartyAppsUseCaseProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider.widen(),
                appComponent.brazeInitializerProvider, appComponent.provideBrazeUserTrackerProvider, appComponent.provideOptimizelyProvider,
                appComponent.provideLocaleManagerProvider, crashInfoProvider, zendeskIdentityFactoryProvider.widen(), appComponent.provideZendeskProvider, thirdPartyIdApiProvider)
        hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.providesPermissionsCheckerProvider,
                appComponent.providePermissionsDomainConfigProvider)
        // The biometric auth service is kept separate from the registration service above.
        val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, appComponent.provideServicesGeneratorProvider)
        val biometricAuthRemoteDataSource = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
        // Biometric auth and biometric registration both attach device data from the shared
        // attribution factory.
        biometricAuthRepoProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSource, attributionDeviceDataFactoryProvider.widen())
        prepareBiometricAuthenticationUseCaseProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoProvider, biometricKeystoreManagerProvider.widen(),
                getPhoneNumberUseCaseProvider.widen(), appComponent.providePhoneNumberFormatterProvider)
        val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoProvider.widen(), getPhoneNumberUseCaseProvider.widen(),
                appComponent.providePhoneNumberFormatterProvider, appComponent.provideSecuritySettingsProvider)
        // PinViewModel takes 26 positional arguments. Match each position to the factory's
        // parameters when adding or removing an input.
        pinViewModelProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsProvider.widen(), appComponent.provideAuthDataStorageProvider, loginUseCaseProvider.widen(),
                appComponent.providesSessionProvider, loginBrazeAnalyticsProvider.widen(), appComponent.providePhoneNumberFormatterProvider, syncLpsAccountUseCaseProvider.widen(),
                pinUiStateMapperProvider.widen(), configureThirdPartyAppsUseCaseProvider.widen(), hasPermissionsDeniedUseCaseProvider.widen(), appComponent.provideCurrentTimeUseCaseProvider,
                getPhoneNumberUseCaseProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(), appComponent.provideSubmitSardineDataUseCaseProvider,
                handleSessionKeyExpiryUseCaseProvider.widen(), checkDeviceBiometricStatusUseCaseProvider.widen(), prepareBiometricAuthenticationUseCaseProvider.widen(),
                authenticateUserChallengeUseCase, biometricKeystoreManagerProvider.widen(), appComponent.provideSecuritySettingsProvider,
                appComponent.provideConnectivityObserverProvider, isDefaultBiometricEnrollmentEnabledUseCaseProvider.widen(), enrollBiometricsUseCaseProvider.widen(),
                appComponent.provideSetBiometricsDismissedUseCaseProvider, appComponent.provideIsLoginPinBiometricsToggleCheckedUseCaseProvider,
                appComponent.provideSetLoginPinBiometricsToggleCheckedUseCaseProvider)
        signUpAmplitudeAnalyticsProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIODispatcherProvider.widen().widen(), appComponent.provideAnalyticsConfigProvider)
        // This second auth stack, with the auth service, the user service and AuthDataSource,
        // backs the auth interactor and sign-up. The coroutine repo above is a separate stack.
        authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, appComponent.provideServicesGeneratorProvider,
                appComponent.provideAuthDataConfigProvider)
        userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appComponent.provideServicesGeneratorProvider)
        atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(appComponent.provideApplicationContextProvider,
                appComponent.provideAppVersionStorageProvider, appComponent.provideLpsCoreApiProvider)
        val atlasLoginDataToDomainMapper = AtlasLoginDataToDomainMapper_Factory.create()
        authDataSourceProvider = AuthDataSource_Factory.create(authServiceProvider, userServiceProvider, attributionDeviceDataFactoryProvider.widen(),
                atlasLoginDataToDomainMapper, atlasRegisterUserRequestFactoryProvider)
        // The promoter promo code segment flag comes from the auth domain config and is used only
        // by the auth interactor.
        shouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.provideAuthDomainConfigProvider)
        val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen())
        atlasAuthInteractorProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), appComponent.provideSecuritySettingsProvider,
                shouldSendPromoterPromoCodeSegmentProvider, registerUserUseCase.widen())
        phoneNumberUpdateAnalyticsProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        deleteSardineKeyUseCaseProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.providesSardineRepoProvider)
        registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseProvider.widen(),
                appComponent.provideCurrentTimeUseCaseProvider, coroutineAuthRepoProvider.widen(), appComponent.providePhoneNumberFormatterProvider)
        // One time formatter provider is shared by both sign-up error mappers.
        timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
        signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
        signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
        val isEmailVerificationEnabledUseCase = IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.provideEmailVerificationEnabledProvider,
                appComponent.provideNetworkProvider)
        // SignUpViewModel takes 20 positional arguments, including both error mappers and the
        // email verification flag.
        signUpViewModelProvider = SignUpViewModelImpl_Factory.create(appComponent.provideAuthDataStorageProvider, appComponent.providesSessionProvider,
                signUpAmplitudeAnalyticsProvider.widen(), appComponent.providePhoneNumberFormatterProvider, appComponent.provideTelephonyToolsProvider,
                atlasAuthInteractorProvider.widen(), authConfigProvider, phoneNumberUpdateAnalyticsProvider.widen(), getAndUpdateSardineKeyUseCaseProvider.widen(),
                deleteSardineKeyUseCaseProvider.widen(), appComponent.provideSubmitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseProvider.widen(),
                appComponent.trackTextChangeUseCaseProvider, appComponent.trackFocusChangeUseCaseProvider, verifyRecaptchaUseCaseProvider.widen(),
                appComponent.provideCurrentTimeUseCaseProvider, registerUserWithRecaptchaUseCaseProvider.widen(), signUpErrorMapperProvider.widen(),
                signUpErrorMapperV5Provider.widen(), isEmailVerificationEnabledUseCase)
        splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
        splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.provideAuthUiConfigProvider)
        val typedResourceResolver = TypedResourceResolver_Factory.create(appComponent.provideContextProvider)
        val splashDataResolver = SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider, typedResourceResolver)
        splashViewModelProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider, appComponent.provideLocaleManagerProvider,
                appComponent.providesSessionProvider, splashConfigProvider, splashDataResolver)
        amountDepositedViewModelProvider = AmountDepositedViewModelImpl_Factory.create(appComponent.provideLpsStorageProvider)
        // The Braze payment option analytics are used only by the cash-in channel analytics on the
        // next line.
        val paymentOptionBrazeAnalytics = PaymentOptionBrazeAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        cashInChannelAnalyticsProvider = CashInChannelAnalyticsImpl_Factory(paymentOptionBrazeAnalytics)
        // The channel UI mapper creates its own money formatter. The UI state mapper below gets a
        // separately created formatter.
        channelUiModelMapperProvider = ChannelUiModelMapperImpl_Factory.create(IconMapperImpl_Factory.create().widen(), AtlasMoneyFormatter_Factory.create().widen())
        // The format pattern passed to the constructor is wrapped once. The same provider goes to
        // the UI state mapper and to the cash-in view model, so both format amounts with the same
        // pattern.
        moneyAmountFormatPatternProvider = e_2.a(moneyAmountFormatPattern)
        cashInChannelListUiStateMapperProvider = CashInChannelListUiStateMapperImpl_Factory(channelUiModelMapperProvider, AtlasMoneyFormatter_Factory.create(),
                moneyAmountFormatPatternProvider)
        categoryOptionsDataMapperProvider = CategoryOptionsDataMapper_Factory.create(ActionMapperImpl_Factory.create().widen(), TypeToIconMapperImpl_Factory.create().widen())
        channelOptionsDomainMapperProvider = ChannelOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen())
        paymentInstructionsRequestBuilderProvider = PaymentInstructionsRequestBuilderImpl_Factory.create(ChannelDataExtractorImpl_Factory.INSTANCE)
        sectionItemDomainMapperProvider = SectionItemDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(), TypeToIconMapperImpl_Factory.create().widen())
        // The cash-in remote source combines the category, channel, payment instructions and
        // section mappers with the unified cash-in API. Each mapper gets its own action mapper
        // argument.
        cashInRepoProvider = CashInRepoImpl_Factory.create(CashInRemoteDataSourceImpl_Factory.create(categoryOptionsDataMapperProvider, channelOptionsDomainMapperProvider,
                paymentInstructionsRequestBuilderProvider, SectionOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(),
                sectionItemDomainMapperProvider.widen(), DefaultSelectionDomainMapperImpl_Factory.create().widen()), appComponent.provideUnifiedCashInApiProvider))
        // The channel list and payment instructions use cases read through the same
        // cashInRepoProvider.
        getCashInChannelListUseCaseProvider = GetCashInChannelListUseCaseImpl_Factory(cashInRepoProvider)
        getPaymentInstructionsUseCaseProvider = GetPaymentInstructionsUseCaseImpl_Factory.create(cashInRepoProvider)
        // The UxCam logger is used only by the cash-in view model, so it stays local.
        val paymentOptionListUxCamEventLogger = PaymentOptionListUxCamEventLoggerImpl_Factory(appComponent.provideUxCamSessionControllerProvider)
        cashInChannelListViewModelProvider = CashInChannelListViewModelImpl_Factory(cashInChannelAnalyticsProvider, cashInChannelListUiStateMapperProvider,
                getCashInChannelListUseCaseProvider, getPaymentInstructionsUseCaseProvider, paymentOptionListUxCamEventLogger, moneyAmountFormatPatternProvider)
        // View model providers keyed by their view model class
        val viewModelProviders = f_2(17)
        // The 17 passed to the map above equals the number of entries added here. Keep them equal
        // when a view model is added or removed. Each view model class appears once as a key.
        viewModelProviders.E0(AuthViewModel::class.java, authViewModelProvider)
        viewModelProviders.E0(AccountHelperViewModel::class.java, accountHelperViewModelProvider)
        viewModelProviders.E0(ConfirmPinViewModel::class.java, confirmPinViewModelProvider)
        viewModelProviders.E0(NewDeviceViewModel::class.java, newDeviceViewModelProvider)
        viewModelProviders.E0(SetPinViewModel::class.java, setPinViewModelProvider)
        viewModelProviders.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelProvider)
        viewModelProviders.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelProvider)
        viewModelProviders.E0(LearnMoreViewModel::class.java, learnMoreViewModelProvider)
        viewModelProviders.E0(PermissionsViewModel::class.java, permissionsViewModelProvider)
        viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelProvider)
        viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelProvider)
        viewModelProviders.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelProvider)
        viewModelProviders.E0(PinViewModel::class.java, pinViewModelProvider)
        viewModelProviders.E0(SignUpViewModel::class.java, signUpViewModelProvider)
        viewModelProviders.E0(SplashViewModel::class.java, splashViewModelProvider)
        viewModelProviders.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelProvider)
        viewModelProviders.E0(CashInChannelListViewModel::class.java, cashInChannelListViewModelProvider)
        // The view model factory is created from the map only after all seventeen providers have
        // been added.
        provideProviderProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
        // The fragment is wrapped once and used both for the navigation controller and for the
        // fragment-scoped factory of the error navigator.
        fragmentProvider = e_2.a(fragment)
        providesControllerProvider = c_2.c(CiCoNavControllerModule_ProvideNavControllerFactory.create(fragmentProvider))
        // This wraps the fragmentManager argument, which is the first input to the error
        // navigator.
        activityProvider = e_2.a(fragmentManager)
        lifecycleOwnerProvider = e_2.a(lifecycleOwner)
        // The error navigator is built from the fragment manager, the lifecycle owner and a
        // fragment-scoped factory.
        androidActionableErrorNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(activityProvider, lifecycleOwnerProvider,
                c_2.c(FactoryHelper.createFragmentScopedFactory(fragmentProvider))))
    }

    /**
     * Sets both fields on the fragment each time it is called. The view model factory comes from
     * the shared provider, while the navigator pair is newly constructed on every call.
     */
    override fun inject(cashInChannelListFragment: CashInChannelListFragment) {
        // The provider's result has to be cast. An object that is not a ViewModelProvider.Factory throws
        // ClassCastException here, before any field is set.
        val viewModelFactory = provideProviderProvider.get() as ViewModelProvider.Factory
        cashInChannelListFragment.viewModelFactory = viewModelFactory
        // CashInNavigatorImpl receives the controller provider itself rather than a controller
        // instance. The fragment manager comes from the stored constructor property.
        cashInChannelListFragment.navigator = CashInChannelListNavigatorImpl(CashInNavigatorImpl(fragmentManager, providesControllerProvider),
                androidActionableErrorNavigatorProvider.get() as ActionableErrorNavigator)
    }
}
