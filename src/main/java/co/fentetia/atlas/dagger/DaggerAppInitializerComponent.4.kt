/*
 * Builds the dependency graph for the cash-in category list screen and hands it to that screen
 * through inject. Shared factories from appComponent, the module arguments and the constructor
 * values are combined into intermediate factories: auth API, repositories, use cases and mappers
 * covering PIN, biometrics, permissions, sign-up, LPS loan accounts, crypto wallets and cash-in
 * data. Those factories feed seventeen view model factories, which are paired with their view
 * model classes in viewModelFactoryProvider. inject then gives the fragment that view model
 * factory plus three navigators built from the fragment, navigation host and lifecycle owner. All
 * wiring happens while properties initialize, top to bottom, so the component must be fully
 * constructed before inject is called.
 */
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
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePartnerAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
import co.fentetia.atlas.auth.data.PartnerAuthRepoImpl_Factory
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
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSourceImpl_Factory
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
import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCaseImpl_Factory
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
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInCategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractorImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryListDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.category.GetQrFeesUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.category.PollCashbackRedemptionStatusUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.category.ShowPayAnotherAmountUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.experiment.GetCashInCategoryOrSectionDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.section.GetCashInSectionDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.CashInNavigatorImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.AmountToPayUiMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListAnalyticsLoggerImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListFragment
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListUiMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListViewModel
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListViewModelImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.category.CashbackUiMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.category.DefaultSelectionUiMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.CashInConfirmDetailsUiModelMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.validation.CashInInputAccountUiModelMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.dagger.module.CiCoNavControllerModule_ProvideNavControllerFactory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.CategoryOptionsDataMapper_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashback.domain.usecase.GetCashbackRedemptionStatusUseCaseImpl_Factory
import co.fentetia.cashback.presentation.navigation.RedeemCashbackNavigatorImpl
import co.fentetia.cashin.analytics.braze.CashInCategoryListBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLoggerImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInCategoryListUiConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCashbackCardsUiConfigFactory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoTransferRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.CurrencyTokenAddressMapper_Factory
import co.fentetia.crypto.data.network.mapper.NotifyTransferDataToDomainMapper_Factory
import co.fentetia.crypto.data.network.mapper.NotifyTransferRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.TransferStatusDataToDomainMapper_Factory
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
import co.fentetia.crypto.data.repository.CryptoTransactionRepoImpl_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.di.CryptoTransferApiModule
import co.fentetia.crypto.di.CryptoTransferApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import co.fentetia.crypto.domain.usecase.CreateWalletUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.GetCryptoTransactionStatusUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import helpers.FactoryHelper
import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2
import layout.AuthProviders

/**
 * Every property is fixed during construction and nothing is reassigned later; inject only reads
 * them. appComponent and the ten module arguments are plain constructor parameters, visible only
 * to the property initializers below. fragment, navigationHost and lifecycleOwner are declared val
 * because inject passes them straight into navigator constructors. screenParameters,
 * cashInV3FeatureFlag and moneyAmountFormatPattern each go through e_2.a before use. Properties
 * initialize in declaration order, so a new factory must be declared after every factory it is
 * built from.
 */
internal class `DaggerAppInitializerComponent$CashInCategoryListFragmentComponent_d1b301d3Impl`(
    appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    cashInModule: CashInModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoTransferApiModule: CryptoTransferApiModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val fragment: m0,
    val navigationHost: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
    cashInV3FeatureFlag: CashInV3FeatureFlag,
    screenParameters: CashInCategoryListScreenParameters,
    moneyAmountFormatPattern: MoneyAmountFormatPattern
) : CashInCategoryListFragmentComponent {

    /**
     * Nests three factories in one expression: the attribution API from attributionApiModule and
     * the shared services generator, a remote data source over it, and the interactor over that.
     * This is the only place attributionApiModule is read, and authViewModelFactory is the only
     * consumer.
     */
    val attributionInteractorFactory = AttributionInteractorImpl_Factory.create(
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appComponent.servicesGeneratorFactory)
        )
    )

    /**
     * Combines the referrer source with the promo-code storage. authViewModelFactory receives
     * appComponent.promoCodeLocalStorageFactory both through this wrapper and as a separate
     * argument of its own.
     */
    val talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(
        appComponent.referrerSourceFactory, appComponent.promoCodeLocalStorageFactory
    )

    /**
     * Built from appComponent.sardineSdkFactory alone and used only by authViewModelFactory.
     * updateSardineSdkSessionKeyUseCaseFactory, declared further down, wraps the same SDK factory
     * on its own.
     */
    val updateSardineSdkFlowUseCaseFactory = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineSdkFactory)

    /**
     * Comes from AuthProviders rather than from a _Factory class, built from the third-party app
     * source, its settings and the application context. Three consumers share it:
     * authViewModelFactory and both configure-third-party-apps factories (one nested in
     * setPinUseCaseFactory, one in configureThirdPartyAppsUseCaseFactory).
     */
    val thirdPartyAppsDependencyProvider = AuthProviders.createThirdPartyAppsDependencyProvider(
        appComponent.thirdPartyAppsSourceFactory, appComponent.thirdPartyAppsSettingsFactory, appComponent.applicationContextFactory
    )

    /**
     * Built from the context and the security settings. Four consumers draw on this single
     * factory: the device biometric status check, biometric enrolment, biometric authentication
     * preparation, and pinViewModelFactory, which takes it directly.
     */
    val biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.create(
        appComponent.contextFactory, appComponent.securitySettingsFactory
    )

    /**
     * Reads only the application context; its sole consumer is the status check below.
     */
    val biometricCheckerFactory = BiometricCheckerImpl_Factory.create(appComponent.applicationContextFactory)

    /**
     * Joins the keystore manager, the device checker and an inline enabled check. That check is
     * built from the biometrics-enabled flag and the extension remote config. The result is reused
     * by the post-auth destination use case, by the can-enrol check nested in
     * confirmPinViewModelFactory, and by pinViewModelFactory.
     */
    val checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
        biometricKeystoreManagerFactory,
        biometricCheckerFactory,
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledFactory, appComponent.extensionRemoteConfigFactory)
    )

    /**
     * Uses the biometric status check together with two app-level factories, one for initial
     * permission status and one for biometric dismissal. Only authViewModelFactory consumes it.
     */
    val postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
        checkDeviceBiometricStatusUseCaseFactory,
        appComponent.getInitialPermissionsStatusUseCaseFactory,
        appComponent.isBiometricsDismissedUseCaseFactory
    )

    /**
     * Wallet API built from cryptoWalletApiModule and the shared services generator, wrapped in a
     * remote data source. It is the first of the three sources that cryptoWalletRepoFactory reads.
     */
    val cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.create(
        CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorFactory)
    )

    /**
     * Comes from cryptoConfigModule alone. It is read by the blockchain service builder below and
     * by currencyTokenAddressMapperFactory in the transfer chain, so the wallet path and the
     * transfer path see the same config factory.
     */
    val cryptoConfigFactory = CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule)

    /**
     * Unlike the other APIs in this component, this one is not built from
     * appComponent.servicesGeneratorFactory. Its service builder takes the crypto config and a new
     * AppOkHttpDecorator factory instead. The resulting data source is shared by
     * cryptoWalletRepoFactory and the crypto transaction repository nested in
     * getCryptoTransactionStatusUseCaseFactory.
     */
    val blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(
        CrossmintApiModule_ProvideApiFactory.create(
            crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(cryptoConfigFactory, AppOkHttpDecorator_Factory.create())
        )
    )

    /**
     * Takes the application context twice: once directly, and once through the crypto keystore
     * manager factory built inline.
     */
    val cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(
        appComponent.applicationContextFactory,
        CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextFactory)
    )

    /**
     * Builds wallet creation requests from appComponent.walletRequestDataFactory and feeds them
     * only into cryptoWalletRepoFactory.
     */
    val createWalletRequestMapperFactory = CreateWalletRequestMapper_Factory.create(appComponent.walletRequestDataFactory)

    /**
     * Central wallet repository. It joins the remote wallet API, the blockchain source, local
     * storage, the request mapper and a details mapper; argument order must follow the create
     * signature. Three use cases build on it: wallet details, signer recovery and, nested in
     * getCashbackRedemptionStatusUseCaseFactory, wallet creation.
     */
    val cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(
        cryptoWalletRemoteDataSourceFactory,
        blockchainRemoteDataSourceFactory,
        cryptoLocalDataSourceFactory,
        createWalletRequestMapperFactory,
        WalletDetailsDataToDomainMapper_Factory.create()
    )

    /**
     * Shared by recoverWalletIfNecessaryUseCaseFactory and
     * getCashbackRedemptionStatusUseCaseFactory.
     */
    val getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoFactory)

    /**
     * Reads the application context. Used by signer recovery and by the wallet creation use case
     * nested in the cashback status chain.
     */
    val androidDeviceInfoProviderFactory = AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextFactory)

    /**
     * Pairs the wallet repository with device info. Shared by the conditional recovery below and
     * the cashback redemption status use case.
     */
    val recoverWalletSignerUseCaseFactory = RecoverWalletSignerUseCaseImpl_Factory.create(
        cryptoWalletRepoFactory, androidDeviceInfoProviderFactory
    )

    /**
     * Composes wallet details with signer recovery. Its only consumer is authViewModelFactory,
     * which is where the auth screens connect to the crypto wallet graph.
     */
    val recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
        getWalletDetailsUseCaseFactory, recoverWalletSignerUseCaseFactory
    )

    /**
     * Combines the default-enrolment config with the auth feature config. Read by
     * authViewModelFactory, the can-enrol check in confirmPinViewModelFactory, and
     * pinViewModelFactory.
     */
    val isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
        appComponent.defaultBiometricEnrollmentConfigFactory, appComponent.authFeatureConfigFactory
    )

    /**
     * Nineteen positional arguments, which must stay in the order the create signature lists them.
     * Most are app-level factories; the local ones are attribution, referrer storage, the SDK flow
     * update, third-party dependencies, the post-auth destination, wallet recovery and default
     * biometric enrolment. This one factory therefore draws on the attribution, biometric and
     * crypto chains built above.
     */
    val authViewModelFactory = AuthViewModelImpl_Factory.create(
        appComponent.zendeskSdkConfiguratorFactory,
        appComponent.uxCamSessionControllerFactory,
        appComponent.securitySettingsFactory,
        appComponent.thirdPartyAppsTrackerProvider,
        attributionInteractorFactory,
        appComponent.authDataStorageFactory,
        appComponent.localeManagerFactory,
        appComponent.promoCodeLocalStorageFactory,
        talaReferrerLocalStorageFactory,
        appComponent.sessionTrackerFactory,
        appComponent.authSessionProvider,
        appComponent.permissionConsentsConfigFactory,
        updateSardineSdkFlowUseCaseFactory,
        thirdPartyAppsDependencyProvider,
        postAuthNavigationDestinationUseCaseFactory,
        appComponent.syncSduiFeatureFlagsUseCaseFactory,
        appComponent.getPrivacyConsentStatusUseCaseFactory,
        recoverWalletIfNecessaryUseCaseFactory,
        isDefaultBiometricEnrollmentEnabledUseCaseFactory
    )

    /**
     * Unauthenticated coroutine auth API. Unlike the authenticated variant below, it also takes
     * appComponent.authDataConfigFactory. Both feed coroutineAuthRemoteDataSourceFactory.
     */
    val coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
        atlasAuthServiceModule, appComponent.servicesGeneratorFactory, appComponent.authDataConfigFactory
    )

    /**
     * Authenticated variant, built from atlasAuthServiceModule and the services generator only.
     */
    val coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
        atlasAuthServiceModule, appComponent.servicesGeneratorFactory
    )

    /**
     * Device data built from the application context and secure preferences. Six consumers read
     * it: the login request provider, the set-PIN request provider, the reCAPTCHA verify data
     * source, both biometric repositories and authDataSourceFactory. Device data in all those
     * requests therefore comes from one factory.
     */
    val attributionDeviceDataFactoryProvider = AttributionDeviceDataFactoryImpl_Factory.create(
        appComponent.applicationContextFactory, appComponent.securePreferencesFactory
    )

    /**
     * The login request provider used by the coroutine remote data source.
     */
    val atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)

    /**
     * Joins both auth APIs with the login request provider above and a set-PIN request provider
     * built inline. Both request providers read the same device data factory.
     */
    val coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(
        coroutineAuthApiFactory,
        coroutineAuthAuthenticatedApiFactory,
        atlasLoginRequestProviderFactory,
        SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)
    )

    /**
     * Response mapper wrapping a data-to-domain mapper that takes no dependencies.
     */
    val verifySelfieAuthResponseToDomainMapperFactory = VerifySelfieAuthResponseToDomainMapper_Factory.create(
        VerifySelfieAuthDataToDomainMapper_Factory.create()
    )

    /**
     * The inner data mapper takes the locale manager, so reset-PIN responses are mapped with
     * locale information available.
     */
    val resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.create(
        ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerFactory)
    )

    /**
     * V5 registration request factory, built from app version storage and registration device
     * info. It feeds the coroutine repository. The non-V5 variant, built further down from the
     * same two plus the application context, feeds authDataSourceFactory instead.
     */
    val atlasRegisterUserV5RequestFactoryFactory = AtlasRegisterUserV5Request_Factory_Factory.create(
        appComponent.appVersionStorageFactory, appComponent.registrationDeviceInfoFactory
    )

    /**
     * Coroutine auth repository, positional arguments in create order. Five use cases build on it:
     * the reset-PIN request, set PIN, security answers, login, and registration with reCAPTCHA.
     */
    val coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(
        coroutineAuthRemoteDataSourceFactory,
        EmptyResponseMapper_Factory.create(),
        verifySelfieAuthResponseToDomainMapperFactory,
        resetPinResponseToDomainMapperFactory,
        atlasRegisterUserV5RequestFactoryFactory
    )

    /**
     * Wrapped again by requestResetPinUseCaseFactory; it has no other consumer.
     */
    val coroutineRequestResetPinUseCaseFactory = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoFactory)

    /**
     * Pairs the reCAPTCHA client with an airplane-mode checker built on the application context.
     * Shared by verifyRecaptchaUseCaseFactory and registerUserWithRecaptchaUseCaseFactory.
     */
    val getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(
        appComponent.recaptchaClientFactory,
        AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextFactory)
    )

    /**
     * Nests the verify service from recaptchaVerifyServiceModule inside a remote data source that
     * also reads the shared device data factory, then a repository over that.
     */
    val recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                recaptchaVerifyServiceModule, appComponent.servicesGeneratorFactory
            ),
            attributionDeviceDataFactoryProvider
        )
    )

    /**
     * Reads stored auth data and the phone number formatter. Five consumers: reCAPTCHA
     * verification, set PIN, biometric preparation, the user challenge nested in
     * pinViewModelFactory, and pinViewModelFactory itself.
     */
    val getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.create(
        appComponent.authDataStorageFactory, appComponent.phoneNumberFormatterFactory
    )

    /**
     * Shared by the key refresh use case below and handleSessionKeyExpiryUseCaseFactory, so
     * refresh and expiry handling go through the same session-key update factory.
     */
    val updateSardineSdkSessionKeyUseCaseFactory = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineSdkFactory)

    /**
     * Combines key storage, key source, the session-key updater, config and the SDK factory. Read
     * by reCAPTCHA verification, the account helper, login, the PIN view model and the sign-up
     * view model.
     */
    val getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
        appComponent.sardineKeyStorageFactory,
        appComponent.sardineKeySourceFactory,
        updateSardineSdkSessionKeyUseCaseFactory,
        appComponent.sardineConfigFactory,
        appComponent.sardineSdkFactory
    )

    /**
     * Brings together six parts: token acquisition, the verify repository, the phone number
     * lookup, key refresh, current time and phone formatting. Used by the reset-PIN request and by
     * signUpViewModelFactory.
     */
    val verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseFactory,
        recaptchaVerifyRepoFactory,
        getPhoneNumberUseCaseFactory,
        getAndUpdateSardineKeyUseCaseFactory,
        appComponent.getCurrentTimeUseCaseFactory,
        appComponent.phoneNumberFormatterFactory
    )

    /**
     * Wraps the coroutine reset use case with formatting, verification, an inline OTP analytics
     * factory and current time. Its only consumer is accountHelperViewModelFactory.
     */
    val requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(
        coroutineRequestResetPinUseCaseFactory,
        appComponent.phoneNumberFormatterFactory,
        verifyRecaptchaUseCaseFactory,
        OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeProvider, appComponent.analyticsConfigFactory),
        appComponent.getCurrentTimeUseCaseFactory
    )

    /**
     * Built from key storage and the shared session-key updater. Consumed by the account helper,
     * PIN and sign-up view model factories.
     */
    val handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
        appComponent.sardineKeyStorageFactory, updateSardineSdkSessionKeyUseCaseFactory
    )

    /**
     * Account help screen: the reset-PIN request plus the key refresh, data submission and expiry
     * handling use cases, alongside shared auth dependencies.
     */
    val accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.create(
        appComponent.authViewModelDependencyProvider,
        appComponent.isPhoneNumberUpdateEnabledFactory,
        requestResetPinUseCaseFactory,
        appComponent.authDataStorageFactory,
        getAndUpdateSardineKeyUseCaseFactory,
        appComponent.submitSardineDataUseCaseFactory,
        handleSessionKeyExpiryUseCaseFactory
    )

    /**
     * The observer factory instance is passed through l_2.b once. That single result goes to both
     * configure-third-party-apps factories.
     */
    val amplitudeUserDataChangesObserverProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

    /**
     * Built by calling the two factory constructors directly rather than create. The auth config
     * it yields is shared by four consumers: the identity factory, the phone formatter, the
     * mandatory-permissions view model and the sign-up view model.
     */
    val authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(
        AuthConfigProvider_Factory(appComponent.contextFactory, appComponent.phoneNumberFormatFactory, appComponent.appVersionStorageFactory)
    )

    /**
     * Combines security settings with the auth config. Used by both configure-third-party-apps
     * factories.
     */
    val zendeskIdentityFactoryFactory = ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsFactory, authConfigFactory)

    /**
     * Like thirdPartyAppsDependencyProvider, this comes from AuthProviders, here wrapping the
     * third-party ID API from thirdPartyModule.
     */
    val thirdPartyIdApiProvider = AuthProviders.createThirdPartyIdProvider(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorFactory)
    )

    /**
     * The nested CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory takes the same nine
     * factories, in the same order, as configureThirdPartyAppsUseCaseFactory below. Editing one
     * list without the other would make the set-PIN path, reached through
     * confirmPinViewModelFactory, and the login path, reached through pinViewModelFactory,
     * configure third parties from different inputs.
     */
    val setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(
        coroutineAuthRepoFactory,
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverProvider,
            appComponent.brazeInitializerFactory,
            appComponent.brazeUserTrackerFactory,
            appComponent.thirdPartyAppsTrackerProvider,
            appComponent.localeManagerFactory,
            thirdPartyAppsDependencyProvider,
            zendeskIdentityFactoryFactory,
            appComponent.zendeskSdkConfiguratorFactory,
            thirdPartyIdApiProvider
        ),
        appComponent.accountDataFactory,
        getPhoneNumberUseCaseFactory
    )

    /**
     * Consumed only by confirmPinViewModelFactory.
     */
    val confirmPinAmplitudeAnalyticsFactory = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeProvider)

    /**
     * One-draw path: the drawn amortization schedule read from appComponent.lpsRepoFactory.
     */
    val getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory)
    )

    /**
     * Combines the one-draw path above with an installments path built inline on the repayment
     * schedule use case. Both paths read the same LPS repository factory.
     */
    val getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        getOneDrawDrawnRepaymentScheduleUseCaseFactory,
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoFactory)
        )
    )

    /**
     * The inner installments-information use case reads only the current-time factory.
     */
    val getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseFactory)
    )

    /**
     * Joins five parts: the LPS repository, the account cache, the drawn schedule, repayment
     * information, and an inline repeat-borrower check over the repository and security settings.
     * It is shared by the sync use case and getCashInCategoryListDataUseCaseFactory, so the
     * cash-in list and the auth flows reach the same account path.
     */
    val lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(
        appComponent.lpsRepoFactory,
        appComponent.lpsAccountCacheFactory,
        getDrawnAccountWithRepaymentScheduleUseCaseFactory,
        getLpsRepaymentInformationUseCaseFactory,
        CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoFactory, appComponent.securitySettingsFactory)
    )

    /**
     * Reads the local source, the repository and the cache; its only consumer is the sync use case
     * below.
     */
    val lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(
        appComponent.lpsLocalDataSourceFactory, appComponent.lpsRepoFactory, appComponent.lpsAccountCacheFactory
    )

    /**
     * Sync composes local storage, lookup, creation, the cache and an inline due-banner dismissal
     * use case over the same local source. Consumed by confirmPinViewModelFactory and
     * pinViewModelFactory.
     */
    val syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(
        appComponent.lpsLocalDataSourceFactory,
        lpsGetAccountUseCaseFactory,
        lpsCreateAccountUseCaseFactory,
        appComponent.lpsAccountCacheFactory,
        MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsLocalDataSourceFactory))
    )

    /**
     * Nests the registration service from atlasAuthServiceModule, its remote data source, and a
     * repository that also reads device data. The outermost factory adds the shared keystore
     * manager, so enrolment and authentication use the same keystore factory.
     */
    val enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(
            BiometricRegistrationRemoteDataSourceImpl_Factory.create(
                AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                    atlasAuthServiceModule, appComponent.servicesGeneratorFactory
                )
            ),
            attributionDeviceDataFactoryProvider
        ),
        biometricKeystoreManagerFactory
    )

    /**
     * Ten positional arguments. The last is an inline can-enrol check built from default enrolment
     * and device biometric status, so this view model reaches the biometric chain both through
     * that check and through enrollBiometricsUseCaseFactory.
     */
    val confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(
        appComponent.authDataStorageFactory,
        appComponent.authViewModelDependencyProvider,
        appComponent.brazeUserTrackerFactory,
        setPinUseCaseFactory,
        confirmPinAmplitudeAnalyticsFactory,
        appComponent.securitySettingsFactory,
        syncLpsAccountUseCaseFactory,
        enrollBiometricsUseCaseFactory,
        appComponent.setBiometricsDismissedUseCaseFactory,
        CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseFactory, checkDeviceBiometricStatusUseCaseFactory)
    )

    /**
     * Reads the application context and the permissions checker. Shared by the new-device and
     * login analytics factories.
     */
    val simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(
        appComponent.applicationContextFactory, appComponent.permissionsCheckerFactory
    )

    /**
     * The analytics factory is built inline from the SIM phone number providers.
     */
    val newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.create(
        appComponent.authViewModelDependencyProvider,
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersFactory),
        appComponent.phoneNumberFormatterFactory
    )

    /**
     * Needs only the shared auth view model dependencies.
     */
    val setPinViewModelFactory = SetPinViewModelImpl_Factory.create(appComponent.authViewModelDependencyProvider)

    /**
     * Security answers are submitted through the shared coroutine repository.
     */
    val submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoFactory)

    /**
     * Built from the application context and the shared auth config.
     */
    val phoneFormatterFactory = PhoneFormatter_Factory.create(appComponent.applicationContextFactory, authConfigFactory)

    /**
     * Consumed only by securityQuestionsViewModelFactory.
     */
    val forgotPinAmplitudeAnalyticsFactory = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeProvider)

    /**
     * Config built from the auth UI config. It is read twice below, by the layout mapper and by
     * the inline error mapper, so both render from one config factory.
     */
    val securityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigFactory)

    /**
     * Only consumer is securityQuestionsViewModelFactory.
     */
    val securityQuestionsLayoutMapperFactory = SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)

    /**
     * Seven positional arguments. The error mapper is built inline from the same config factory as
     * the layout mapper.
     */
    val securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.create(
        appComponent.authViewModelDependencyProvider,
        submitSecurityAnswersUseCaseFactory,
        appComponent.localeManagerFactory,
        phoneFormatterFactory,
        forgotPinAmplitudeAnalyticsFactory,
        securityQuestionsLayoutMapperFactory,
        SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigFactory)
    )

    /**
     * Combines the auth dependencies with the phone number update storage.
     */
    val setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.create(
        appComponent.authViewModelDependencyProvider, appComponent.phoneNumberUpdateStorageFactory
    )

    /**
     * Combines the auth dependencies with the user tracker.
     */
    val learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.create(
        appComponent.authViewModelDependencyProvider, appComponent.brazeUserTrackerFactory
    )

    /**
     * The last argument is an inline notification-permission config use case. It reads a
     * show-notification flag taken from the auth domain config, plus the application context.
     */
    val permissionsViewModelFactory = PermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerFactory,
        appComponent.authDataStorageFactory,
        appComponent.permissionsBrazeAnalyticsFactory,
        appComponent.permissionsStorageFactory,
        appComponent.permissionsDomainConfigFactory,
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfigFactory),
            appComponent.applicationContextFactory
        )
    )

    /**
     * Four app-level factories only; nothing local is needed.
     */
    val requestDeniedMandatoryPermissionsViewModelFactory = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerFactory,
        appComponent.permissionConsentsConfigFactory,
        appComponent.permissionsDomainConfigFactory,
        appComponent.submitPrivacyConsentStatusUseCaseFactory
    )

    /**
     * Mixes the local auth config with app-level permission factories, plus a request-permissions
     * fragment config built inline from the auth UI config.
     */
    val requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.create(
        appComponent.permissionsStorageFactory,
        appComponent.submitPrivacyConsentStatusUseCaseFactory,
        authConfigFactory,
        appComponent.permissionsDomainConfigFactory,
        appComponent.permissionConsentsConfigFactory,
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfigFactory)
    )

    /**
     * The analytics factory is built inline from the user tracker.
     */
    val notificationPermissionViewModelFactory = NotificationPermissionViewModelImpl_Factory.create(
        NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    )

    /**
     * Takes the analytics config, the SIM phone providers and the amplitude provider.
     */
    val loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.create(
        appComponent.analyticsConfigFactory, simPhoneNumberProvidersFactory, appComponent.amplitudeProvider
    )

    /**
     * Login joins the coroutine repository with key refresh.
     */
    val loginUseCaseFactory = LoginUseCaseImpl_Factory.create(coroutineAuthRepoFactory, getAndUpdateSardineKeyUseCaseFactory)

    /**
     * Consumed only by pinViewModelFactory.
     */
    val loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    /**
     * Formats PIN screen state with the phone number formatter.
     */
    val pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterFactory)

    /**
     * Identical argument list to the factory nested in setPinUseCaseFactory. This copy serves
     * pinViewModelFactory.
     */
    val configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
        amplitudeUserDataChangesObserverProvider,
        appComponent.brazeInitializerFactory,
        appComponent.brazeUserTrackerFactory,
        appComponent.thirdPartyAppsTrackerProvider,
        appComponent.localeManagerFactory,
        thirdPartyAppsDependencyProvider,
        zendeskIdentityFactoryFactory,
        appComponent.zendeskSdkConfiguratorFactory,
        thirdPartyIdApiProvider
    )

    /**
     * Compares the permissions checker against the domain permission config.
     */
    val hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.create(
        appComponent.permissionsCheckerFactory, appComponent.permissionsDomainConfigFactory
    )

    /**
     * Authentication counterpart of the registration chain: a biometric auth service from
     * atlasAuthServiceModule, its data source, and a repository that reads device data.
     */
    val biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.create(
        BiometricAuthRemoteDataSourceImpl_Factory.create(
            AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorFactory)
        ),
        attributionDeviceDataFactoryProvider
    )

    /**
     * Combines the biometric auth repository, the keystore manager, the phone number lookup and
     * formatting. Consumed only by pinViewModelFactory.
     */
    val prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
        biometricAuthRepoFactory,
        biometricKeystoreManagerFactory,
        getPhoneNumberUseCaseFactory,
        appComponent.phoneNumberFormatterFactory
    )

    /**
     * Twenty-five positional arguments, the widest in this component, bringing together login, LPS
     * sync, third-party configuration, permissions, key handling, and the full biometric chain:
     * status, preparation, an inline user challenge, keystore, enrolment and toggle state.
     * Argument order must match the create signature.
     */
    val pinViewModelFactory = PinViewModelImpl_Factory.create(
        loginAmplitudeAnalyticsFactory,
        appComponent.authDataStorageFactory,
        loginUseCaseFactory,
        appComponent.authViewModelDependencyProvider,
        loginBrazeAnalyticsFactory,
        appComponent.phoneNumberFormatterFactory,
        syncLpsAccountUseCaseFactory,
        pinUiStateMapperFactory,
        configureThirdPartyAppsUseCaseFactory,
        hasPermissionsDeniedUseCaseFactory,
        appComponent.getCurrentTimeUseCaseFactory,
        getPhoneNumberUseCaseFactory,
        getAndUpdateSardineKeyUseCaseFactory,
        appComponent.submitSardineDataUseCaseFactory,
        handleSessionKeyExpiryUseCaseFactory,
        checkDeviceBiometricStatusUseCaseFactory,
        prepareBiometricAuthenticationUseCaseFactory,
        AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepoFactory,
            getPhoneNumberUseCaseFactory,
            appComponent.phoneNumberFormatterFactory,
            appComponent.securitySettingsFactory
        ),
        biometricKeystoreManagerFactory,
        appComponent.securitySettingsFactory,
        appComponent.connectivityObserverFactory,
        isDefaultBiometricEnrollmentEnabledUseCaseFactory,
        enrollBiometricsUseCaseFactory,
        appComponent.setBiometricsDismissedUseCaseFactory,
        appComponent.isLoginPinBiometricsToggleCheckedUseCaseFactory,
        appComponent.setLoginPinBiometricsToggleCheckedUseCaseFactory
    )

    /**
     * Consumed only by signUpViewModelFactory.
     */
    val signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.create(
        appComponent.amplitudeProvider, appComponent.analyticsConfigFactory
    )

    /**
     * Non-coroutine auth service. Like coroutineAuthApiFactory, it takes the auth data config.
     */
    val authServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
        atlasAuthServiceModule, appComponent.servicesGeneratorFactory, appComponent.authDataConfigFactory
    )

    /**
     * User service built from the module and the services generator.
     */
    val userServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
        atlasAuthServiceModule, appComponent.servicesGeneratorFactory
    )

    /**
     * Non-V5 registration request factory; it adds the application context to the two inputs of
     * the V5 variant.
     */
    val atlasRegisterUserRequestFactoryFactory = AtlasRegisterUserRequest_Factory_Factory.create(
        appComponent.applicationContextFactory, appComponent.appVersionStorageFactory, appComponent.registrationDeviceInfoFactory
    )

    /**
     * Older data source path: both services, device data, a login mapper and the non-V5 request
     * factory. It is used twice below, by the interactor and by the registration use case nested
     * inside it.
     */
    val authDataSourceFactory = AuthDataSource_Factory.create(
        authServiceFactory,
        userServiceFactory,
        attributionDeviceDataFactoryProvider,
        AtlasLoginDataToDomainMapper_Factory.create(),
        atlasRegisterUserRequestFactoryFactory
    )

    /**
     * Derived from the auth domain config; read only by the interactor below.
     */
    val shouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfigFactory)

    /**
     * The interactor and its inline registration use case share authDataSourceFactory.
     */
    val atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.create(
        authDataSourceFactory,
        appComponent.securitySettingsFactory,
        shouldSendPromoterPromoCodeSegmentFactory,
        RegisterUserUseCaseImpl_Factory.create(authDataSourceFactory)
    )

    /**
     * Consumed only by signUpViewModelFactory.
     */
    val phoneNumberUpdateAnalyticsFactory = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)

    /**
     * Removes stored keys through key storage; its only consumer is sign-up.
     */
    val deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeyStorageFactory)

    /**
     * Coroutine registration path, which takes a reCAPTCHA token, the current time, the coroutine
     * repository and phone formatting. signUpViewModelFactory receives both this and
     * atlasAuthInteractorFactory, so sign-up can reach either auth path.
     */
    val registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseFactory,
        appComponent.getCurrentTimeUseCaseFactory,
        coroutineAuthRepoFactory,
        appComponent.phoneNumberFormatterFactory
    )

    /**
     * The formatter factory instance goes through l_2.b once and is shared by both sign-up error
     * mappers.
     */
    val timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)

    /**
     * Consumed only by signUpViewModelFactory.
     */
    val signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

    /**
     * V5 error mapper. It reads the same time formatter as the mapper above.
     */
    val signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

    /**
     * Twenty positional arguments covering both registration paths, both error mappers, key
     * handling, text and focus tracking, and an inline email verification check.
     */
    val signUpViewModelFactory = SignUpViewModelImpl_Factory.create(
        appComponent.authDataStorageFactory,
        appComponent.authViewModelDependencyProvider,
        signUpAmplitudeAnalyticsFactory,
        appComponent.phoneNumberFormatterFactory,
        appComponent.telephonyToolsFactory,
        atlasAuthInteractorFactory,
        authConfigFactory,
        phoneNumberUpdateAnalyticsFactory,
        getAndUpdateSardineKeyUseCaseFactory,
        deleteSardineKeyUseCaseFactory,
        appComponent.submitSardineDataUseCaseFactory,
        handleSessionKeyExpiryUseCaseFactory,
        appComponent.trackTextChangeUseCaseFactory,
        appComponent.trackFocusChangeUseCaseFactory,
        verifyRecaptchaUseCaseFactory,
        appComponent.getCurrentTimeUseCaseFactory,
        registerUserWithRecaptchaUseCaseFactory,
        signUpErrorMapperFactory,
        signUpErrorMapperV5Factory,
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigFactory, appComponent.authFeatureConfigFactory)
    )

    /**
     * The analytics factory instance goes through l_2.b; the result is used only by the splash
     * view model.
     */
    val splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)

    /**
     * Built from the auth UI config.
     */
    val splashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigFactory)

    /**
     * The inline data resolver combines string resources with a typed resource resolver built on
     * the context.
     */
    val splashViewModelFactory = SplashViewModelImpl_Factory.create(
        splashAmplitudeAnalyticsProvider,
        appComponent.localeManagerFactory,
        appComponent.authViewModelDependencyProvider,
        splashConfigFactory,
        SplashDataResolver_Factory.create(
            appComponent.stringResourceResolverFactory,
            TypedResourceResolver_Factory.create(appComponent.contextFactory)
        )
    )

    /**
     * Built only from the LPS local data source.
     */
    val amountDepositedViewModelFactory = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsLocalDataSourceFactory)

    /**
     * Built by constructor from the session controller. It feeds only the analytics logger below.
     */
    val whereToPayUxCamEventLoggerFactory = WhereToPayUxCamEventLoggerImpl_Factory(appComponent.uxCamSessionControllerFactory)

    /**
     * The analytics logger joins event logging with a user-tracker analytics factory built inline.
     */
    val cashInCategoryListAnalyticsLoggerFactory = CashInCategoryListAnalyticsLoggerImpl_Factory(
        whereToPayUxCamEventLoggerFactory,
        CashInCategoryListBrazeAnalyticsImpl_Factory(appComponent.brazeUserTrackerFactory)
    )

    /**
     * Built from cashInModule and the global config. Read by the cashback cards config and the
     * list UI mapper.
     */
    val cashInCategoryListUiConfigFactory = CashInModule_ProvideCashInCategoryListUiConfigFactory(
        cashInModule, appComponent.globalConfigFactory
    )

    /**
     * Derived from the list UI config above, so cashback cards follow the same global config.
     */
    val cashbackCardsUiConfigFactory = CashInModule_ProvideCashbackCardsUiConfigFactory(cashInModule, cashInCategoryListUiConfigFactory)

    /**
     * The format pattern constructor value goes through e_2.a once. Five consumers share the
     * result: the cashback, amount-to-pay and default-selection mappers, the list UI mapper, and
     * the view model.
     */
    val moneyAmountFormatPatternProvider = e_2.a(moneyAmountFormatPattern)

    /**
     * Combines the cashback cards config, a money formatter and the format pattern.
     */
    val cashbackUiMapperFactory = CashbackUiMapperImpl_Factory(
        cashbackCardsUiConfigFactory, AtlasMoneyFormatter_Factory.create(), moneyAmountFormatPatternProvider
    )

    /**
     * Channel rows are mapped with an icon mapper and a money formatter, both built inline.
     */
    val categoryOptionsUiMapperFactory = CategoryOptionsUiMapperImpl_Factory.create(
        ChannelUiModelMapperImpl_Factory.create(IconMapperImpl_Factory.create(), AtlasMoneyFormatter_Factory.create())
    )

    /**
     * The feature flag constructor value goes through e_2.a once. Four consumers share the result:
     * the amount-to-pay mapper, the list UI mapper, the category-or-section choice, and the view
     * model.
     */
    val cashInV3FeatureFlagProvider = e_2.a(cashInV3FeatureFlag)

    /**
     * Takes a money formatter, the feature flag and the format pattern.
     */
    val amountToPayUiMapperFactory = AmountToPayUiMapperImpl_Factory(
        AtlasMoneyFormatter_Factory.create(), cashInV3FeatureFlagProvider, moneyAmountFormatPatternProvider
    )

    /**
     * Takes an icon mapper and the format pattern.
     */
    val defaultSelectionUiMapperFactory = DefaultSelectionUiMapperImpl_Factory(
        IconMapperImpl_Factory.create(), moneyAmountFormatPatternProvider
    )

    /**
     * Only needs the phone number format.
     */
    val cashInInputAccountUiModelMapperFactory = CashInInputAccountUiModelMapperImpl_Factory(appComponent.phoneNumberFormatFactory)

    /**
     * Takes an icon mapper and the phone number format.
     */
    val cashInConfirmDetailsUiModelMapperFactory = CashInConfirmDetailsUiModelMapperImpl_Factory(
        IconMapperImpl_Factory.create(), appComponent.phoneNumberFormatFactory
    )

    /**
     * The main UI mapper. Its ten arguments gather every mapper above plus the list config, a
     * money formatter, the feature flag and the format pattern, in create order.
     */
    val cashInCategoryListUiMapperFactory = CashInCategoryListUiMapperImpl_Factory(
        cashbackUiMapperFactory,
        categoryOptionsUiMapperFactory,
        cashInCategoryListUiConfigFactory,
        AtlasMoneyFormatter_Factory.create(),
        amountToPayUiMapperFactory,
        cashInV3FeatureFlagProvider,
        defaultSelectionUiMapperFactory,
        cashInInputAccountUiModelMapperFactory,
        cashInConfirmDetailsUiModelMapperFactory,
        moneyAmountFormatPatternProvider
    )

    /**
     * Payment option analytics, built inline from the user tracker.
     */
    val cashInChannelAnalyticsFactory = CashInChannelAnalyticsImpl_Factory(
        PaymentOptionBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory)
    )

    /**
     * The screen parameters constructor value goes through e_2.a. Its only consumer is
     * getCashInCategoryListDataUseCaseFactory.
     */
    val screenParametersProvider = e_2.a(screenParameters)

    /**
     * Transfer API built from cryptoTransferApiModule and the services generator, wrapped in a
     * remote data source.
     */
    val cryptoTransferRemoteDataSourceFactory = CryptoTransferRemoteDataSourceImpl_Factory(
        CryptoTransferApiModule_ProvideApiFactory(cryptoTransferApiModule, appComponent.servicesGeneratorFactory)
    )

    /**
     * Takes no dependencies; used only by the transaction repository.
     */
    val transferStatusDataToDomainMapperFactory = TransferStatusDataToDomainMapper_Factory()

    /**
     * Reads the crypto config shared with the blockchain service builder.
     */
    val currencyTokenAddressMapperFactory = CurrencyTokenAddressMapper_Factory(cryptoConfigFactory)

    /**
     * Takes no dependencies; used only by the transaction repository.
     */
    val notifyTransferRequestMapperFactory = NotifyTransferRequestMapper_Factory()

    /**
     * The transaction repository joins the transfer source, the shared blockchain source, and four
     * mappers: status, token address, notify request and notify response.
     */
    val getCryptoTransactionStatusUseCaseFactory = GetCryptoTransactionStatusUseCaseImpl_Factory(
        CryptoTransactionRepoImpl_Factory.create(
            cryptoTransferRemoteDataSourceFactory,
            blockchainRemoteDataSourceFactory,
            transferStatusDataToDomainMapperFactory,
            currencyTokenAddressMapperFactory,
            notifyTransferRequestMapperFactory,
            NotifyTransferDataToDomainMapper_Factory()
        )
    )

    /**
     * Cashback redemption status combines wallet details, transfer status, signer recovery, and a
     * wallet creation use case built inline. That creation chain refreshes a partner auth token
     * through an API from atlasAuthServiceModule and partner auth storage.
     */
    val getCashbackRedemptionStatusUseCaseFactory = GetCashbackRedemptionStatusUseCaseImpl_Factory(
        getWalletDetailsUseCaseFactory,
        getCryptoTransactionStatusUseCaseFactory,
        CreateWalletUseCaseImpl_Factory.create(
            cryptoWalletRepoFactory,
            appComponent.accountDataFactory,
            RefreshPartnerAuthTokenUseCaseImpl_Factory.create(
                PartnerAuthRepoImpl_Factory.create(
                    PartnerAuthRemoteDataSourceImpl_Factory.create(
                        AtlasAuthServiceModule_ProvidePartnerAuthApiFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorFactory)
                    )
                ),
                appComponent.partnerAuthStorageFactory
            ),
            androidDeviceInfoProviderFactory
        ),
        recoverWalletSignerUseCaseFactory
    )

    /**
     * Combines an action mapper and a type-to-icon mapper.
     */
    val categoryOptionsDataMapperFactory = CategoryOptionsDataMapper_Factory.create(
        ActionMapperImpl_Factory.create(), TypeToIconMapperImpl_Factory.create()
    )

    /**
     * Channel options are mapped with an action mapper.
     */
    val channelOptionsDomainMapperFactory = ChannelOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create())

    /**
     * The request builder takes ChannelDataExtractorImpl_Factory.INSTANCE directly rather than a
     * create call.
     */
    val paymentInstructionsRequestBuilderFactory = PaymentInstructionsRequestBuilderImpl_Factory.create(ChannelDataExtractorImpl_Factory.INSTANCE)

    /**
     * Same two inner mappers as the category mapper, each built anew.
     */
    val sectionItemDomainMapperFactory = SectionItemDomainMapperImpl_Factory.create(
        ActionMapperImpl_Factory.create(), TypeToIconMapperImpl_Factory.create()
    )

    /**
     * The cash-in remote data source joins four mappers, including a section options mapper built
     * inline, with appComponent.cashInApiFactory. Three use cases share this repository: section
     * data, category data and payment instructions.
     */
    val cashInRepoFactory = CashInRepoImpl_Factory.create(
        CashInRemoteDataSourceImpl_Factory.create(
            categoryOptionsDataMapperFactory,
            channelOptionsDomainMapperFactory,
            paymentInstructionsRequestBuilderFactory,
            SectionOptionsDomainMapperImpl_Factory.create(
                ActionMapperImpl_Factory.create(), sectionItemDomainMapperFactory, DefaultSelectionDomainMapperImpl_Factory.create()
            ),
            appComponent.cashInApiFactory
        )
    )

    /**
     * Section data, read from the repository; one of the two sources offered to the choice below.
     */
    val getCashInSectionDataUseCaseFactory = GetCashInSectionDataUseCaseImpl_Factory(cashInRepoFactory)

    /**
     * Gets both the section and the category data use cases plus the feature flag, so the choice
     * between them is left to that use case.
     */
    val getCashInCategoryOrSectionDataUseCaseFactory = GetCashInCategoryOrSectionDataUseCaseImpl_Factory(
        getCashInSectionDataUseCaseFactory,
        GetCashInCategoryDataUseCaseImpl_Factory(cashInRepoFactory),
        cashInV3FeatureFlagProvider
    )

    /**
     * Built from two remote config factories.
     */
    val showPayAnotherAmountUseCaseFactory = ShowPayAnotherAmountUseCaseImpl_Factory(
        appComponent.rxFirebaseRemoteConfigFactory, appComponent.extensionRemoteConfigFactory
    )

    /**
     * Shared by the list data use case and the view model.
     */
    val getPaymentInstructionsUseCaseFactory = GetPaymentInstructionsUseCaseImpl_Factory.create(cashInRepoFactory)

    /**
     * Assembles the screen's data from seven inputs: screen parameters, cashback redemption
     * status, category or section data, the LPS account lookup, security settings, the
     * pay-another-amount flag and payment instructions.
     */
    val getCashInCategoryListDataUseCaseFactory = GetCashInCategoryListDataUseCaseImpl_Factory(
        screenParametersProvider,
        getCashbackRedemptionStatusUseCaseFactory,
        getCashInCategoryOrSectionDataUseCaseFactory,
        lpsGetAccountUseCaseFactory,
        appComponent.securitySettingsFactory,
        showPayAnotherAmountUseCaseFactory,
        getPaymentInstructionsUseCaseFactory
    )

    /**
     * Reads only the currency factory.
     */
    val getQrFeesUseCaseFactory = GetQrFeesUseCaseImpl_Factory(appComponent.currencyFactory)

    /**
     * Ten positional arguments. The polling use case built inline wraps the same list data factory
     * that is also passed as the fifth argument, so polling and the first load share one data
     * source.
     */
    val cashInCategoryListViewModelFactory = CashInCategoryListViewModelImpl_Factory(
        cashInCategoryListAnalyticsLoggerFactory,
        cashInCategoryListUiMapperFactory,
        cashInV3FeatureFlagProvider,
        cashInChannelAnalyticsFactory,
        getCashInCategoryListDataUseCaseFactory,
        getPaymentInstructionsUseCaseFactory,
        getQrFeesUseCaseFactory,
        PollCashbackRedemptionStatusUseCaseImpl_Factory(getCashInCategoryListDataUseCaseFactory),
        appComponent.saveOrShareBitmapUseCaseFactory,
        moneyAmountFormatPatternProvider
    )

    // Map of view model classes to their factories, backing the shared view model factory
    val viewModelFactoryProvider = run {
        // Seventeen E0 calls follow, each pairing one view model class with the factory field
        // built for it above. To expose another view model, declare its factory above this block
        // and pair it here.
        val viewModelFactories = f_2(17)
        viewModelFactories.E0(AuthViewModel::class.java, authViewModelFactory)
        viewModelFactories.E0(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
        viewModelFactories.E0(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
        viewModelFactories.E0(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
        viewModelFactories.E0(SetPinViewModel::class.java, setPinViewModelFactory)
        viewModelFactories.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
        viewModelFactories.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
        viewModelFactories.E0(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
        viewModelFactories.E0(PermissionsViewModel::class.java, permissionsViewModelFactory)
        viewModelFactories.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelFactory)
        viewModelFactories.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
        viewModelFactories.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
        viewModelFactories.E0(PinViewModel::class.java, pinViewModelFactory)
        viewModelFactories.E0(SignUpViewModel::class.java, signUpViewModelFactory)
        viewModelFactories.E0(SplashViewModel::class.java, splashViewModelFactory)
        viewModelFactories.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
        // The only pairing specific to this screen. The others cover the auth, permission and
        // amount-deposited screens.
        viewModelFactories.E0(CashInCategoryListViewModel::class.java, cashInCategoryListViewModelFactory)
        // This expression is the value of the run block, so viewModelFactoryProvider holds what
        // c_2.c returns, not the collection itself.
        c_2.c(TalaViewModelFactory_Factory.create(viewModelFactories.I0()))
    }

    /**
     * The fragment constructor value, passed through e_2.a. Used by the nav controller factory and
     * the fragment-scoped factory below.
     */
    val fragmentProvider = e_2.a(fragment)

    /**
     * Built from the fragment value through CiCoNavControllerModule and wrapped with c_2.c.
     * CashInNavigatorImpl receives this provider itself rather than a resolved value.
     */
    val navControllerProvider = c_2.c(CiCoNavControllerModule_ProvideNavControllerFactory.create(fragmentProvider))

    /**
     * Used only by the error navigator below. inject passes the raw navigationHost value to its
     * navigators instead.
     */
    val navigationHostProvider = e_2.a(navigationHost)

    /**
     * Also used only by the error navigator. inject uses lifecycleOwner directly.
     */
    val lifecycleOwnerProvider = e_2.a(lifecycleOwner)

    /**
     * Combines the navigation host, the lifecycle owner and a fragment-scoped factory from
     * FactoryHelper, each passed through e_2.a or c_2.c. The outer c_2.c result is what inject
     * reads through get().
     */
    val actionableErrorNavigatorProvider = c_2.c(
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
            navigationHostProvider,
            lifecycleOwnerProvider,
            c_2.c(FactoryHelper.createFragmentScopedFactory(fragmentProvider))
        )
    )

    /**
     * Assigns all four injected fields on every call. The two CashIn navigators are created anew
     * each time, while the view model factory and the error navigator come from the providers
     * built at construction.
     */
    override fun inject(instance: CashInCategoryListFragment) {
        // The as cast throws ClassCastException if get() returns anything that is not a
        // ViewModelProvider.Factory.
        instance.viewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // Uses the raw navigationHost together with the nav controller provider. It must be
        // created before the channel list navigator, which wraps it.
        val cashInNavigator = CashInNavigatorImpl(navigationHost, navControllerProvider)
        // Same cast rule as the view model factory: a value of another type throws here, during
        // injection.
        val actionableErrorNavigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
        // The channel list navigator wraps the cash-in navigator and the error navigator from the
        // two lines above.
        instance.cashInChannelListNavigator = CashInChannelListNavigatorImpl(cashInNavigator, actionableErrorNavigator)
        // Receives the constructor's fragment value directly, not fragmentProvider.
        instance.enterCashInAmountNavigator = EnterCashInAmountNavigatorImpl(fragment)
        // Built from the raw navigationHost and lifecycleOwner values, the same objects that the
        // two providers above hold for the error navigator.
        instance.redeemCashbackNavigator = RedeemCashbackNavigatorImpl(navigationHost, lifecycleOwner)
    }
}
