/*
 * Builds the provider graph for one LendingActivity and then writes view model factories, session
 * features and navigators into it in inject. Every property initializer runs once, top to bottom,
 * when the component is constructed. Each one combines app-wide providers held by appComponent,
 * the module objects and instances passed to the constructor, or providers declared above it. The
 * draw and installments screens get dedicated assisted factories, while seventeen other view
 * models are gathered into one class-keyed map behind a single ViewModelProvider.Factory. inject
 * only reads the finished providers, so the whole graph exists before any field of the activity is
 * set.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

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
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetAmountRangeUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetAvailableCadencesUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOffersUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOptionsForCadenceUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.ResolveAmountSelectionRangeUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsTermsNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.LendingActivity
import co.fentetia.atlas.lps.presentation.lending.LendingOfferFlowViewModel
import co.fentetia.atlas.lps.presentation.lending.LendingOfferFlowViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.di.LendingActivityComponent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModelAssistedFactory_Impl
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.CalendarStateMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawBreakdownUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModelAssistedFactory_Impl
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsBreakdownUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsBreakdownUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsCadenceUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsCalendarUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper.LendingAmountSelectionUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl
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
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithNavKeyImpl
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

import com.google.common.collect.ImmutableMap

import ns.InstanceProvider
import ns.MapBuilder2
import ns.ReusableProvider
import ns.ScopedProvider

import layout.ThirdPartyProviders

/** Activity-scoped component that wires the dependencies of [LendingActivity]. */
internal class `DaggerAppInitializerComponent$LendingActivityComponent_91bd3baeImpl`(
    val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    activity: LendingActivity,
    lendingActivity: LendingActivity,
    errorNavigationHost: FragmentManager
) : LendingActivityComponent {

    /**
     * This provider holds the constructor's activity, not the instance later passed to inject.
     * inject reads it for the locale feature and for both line-summary and installments-terms
     * navigators. The constructor's second LendingActivity, lendingActivity, reaches only the
     * error navigator.
     */
    val activityProvider = ScopedProvider.of(InstanceProvider.create(activity))

    /**
     * Logout performer built over the activity provider. This one ReusableProvider is read in
     * inject for the session-tracking listener and is also handed to the error navigator factory
     * at the bottom, so both take the performer from the same wrapper.
     */
    val logoutPerformerProvider = ReusableProvider.of(LogoutPerformerImpl_Factory(activityProvider))

    /**
     * Projected fees come from the LPS repository. This field is declared before both assisted
     * factories because both reference it, and a Kotlin property initializer can only read
     * properties declared above it.
     */
    val getProjectedFeesUseCaseProvider: GetProjectedFeesUseCaseImpl_Factory =
        GetProjectedFeesUseCaseImpl_Factory(appComponent.lpsRepoImplProvider)

    /**
     * Confirming a draw needs the LPS repository plus a draw dependency from the app component.
     * Like the fee provider, this single field feeds both the draw and the installments view model
     * factories.
     */
    val confirmDrawUseCaseProvider: ConfirmDrawUseCaseImpl_Factory =
        ConfirmDrawUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider, appComponent.lpsDrawDependencyProvider)

    /**
     * The draw amount range comes from the credit-line term summary use case rather than from the
     * LPS repository. Only the draw view model takes this provider; the installments screen gets
     * its range from the resolver declared further down.
     */
    val getAmountRangeUseCaseProvider: GetAmountRangeUseCaseImpl_Factory =
        GetAmountRangeUseCaseImpl_Factory(appComponent.getCreditLineTermSummaryUseCaseProvider)

    /**
     * Amount-selection mapper built over the shared money formatter. It is passed to both the draw
     * and the installments view model factories, so the two screens share this mapper wiring.
     */
    val lendingAmountSelectionUiModelMapperProvider: LendingAmountSelectionUiModelMapperImpl_Factory =
        LendingAmountSelectionUiModelMapperImpl_Factory(appComponent.lpsMoneyFormatterProvider)

    /**
     * Calendar mapper used twice: inside the draw UI state mapper and inside the installments
     * calendar mapper. Both calendars are therefore built from the lending payment-date config and
     * the same money formatter.
     */
    val calendarStateMapperProvider: CalendarStateMapperImpl_Factory =
        CalendarStateMapperImpl_Factory(appComponent.lendingPaymentDateUiConfigProvider, appComponent.lpsMoneyFormatterProvider)

    /**
     * The draw state mapper takes four inputs. They are the shared calendar mapper, a breakdown
     * mapper created inline because nothing else reads it, a payment-date config distinct from the
     * lending payment-date config given to the calendar mapper, and the money formatter.
     */
    val lendingDrawUiStateMapperProvider: LendingDrawUiStateMapperImpl_Factory = LendingDrawUiStateMapperImpl_Factory(
        calendarStateMapperProvider,
        LendingDrawBreakdownUiModelMapperImpl_Factory(
            appComponent.lpsMoneyFormatterProvider,
            appComponent.lendingBreakdownUiConfigProvider
        ),
        appComponent.paymentDateUiConfigProvider,
        appComponent.lpsMoneyFormatterProvider
    )

    /**
     * The draw view model's seven dependencies are fixed here, and the inner factory is wrapped in
     * an assisted factory that InstanceProvider holds as one prebuilt object. inject hands this
     * provider to ViewModelFactoryWithNavKeyImpl instead of the class-keyed map. The offer
     * analytics factory takes no arguments.
     */
    val lendingDrawViewModelAssistedFactoryProvider = InstanceProvider.create(
        LendingDrawViewModelAssistedFactory_Impl(
            LendingDrawViewModelImpl_Factory(
                getProjectedFeesUseCaseProvider,
                confirmDrawUseCaseProvider,
                getAmountRangeUseCaseProvider,
                lendingAmountSelectionUiModelMapperProvider,
                lendingDrawUiStateMapperProvider,
                appComponent.lpsMoneyFormatterProvider,
                OfferAmplitudeAnalyticsImpl_Factory.create()
            )
        )
    )

    /**
     * The installments amount range goes through a resolver built on the installments offers use
     * case. That use case is created inline because no other field reads it, and it draws on the
     * LPS repository.
     */
    val resolveAmountSelectionRangeUseCaseProvider: ResolveAmountSelectionRangeUseCaseImpl_Factory =
        ResolveAmountSelectionRangeUseCaseImpl_Factory(
            GetInstallmentsOffersUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider)
        )

    /**
     * Cadence lookup reads straight from the LPS repository, as does the per-cadence options
     * lookup below it. The installments view model receives them as two separate dependencies.
     */
    val getAvailableCadencesUseCaseProvider: GetAvailableCadencesUseCaseImpl_Factory =
        GetAvailableCadencesUseCaseImpl_Factory(appComponent.lpsRepoImplProvider)

    val getInstallmentsOptionsForCadenceUseCaseProvider: GetInstallmentsOptionsForCadenceUseCaseImpl_Factory =
        GetInstallmentsOptionsForCadenceUseCaseImpl_Factory(appComponent.lpsRepoImplProvider)

    /**
     * Payment plan options mapper, given only the money formatter. The installments view model
     * takes it directly rather than through its UI state mapper.
     */
    val paymentPlanOptionsUiModelMapperProvider: LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl_Factory =
        LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl_Factory(appComponent.lpsMoneyFormatterProvider)

    /**
     * The cadence mapper and the calendar mapper below are never used on their own. Both are
     * passed into the installments UI state mapper that is assembled inline in the next factory.
     */
    val cadenceUiStateMapperProvider: LendingInstallmentsCadenceUiStateMapperImpl_Factory =
        LendingInstallmentsCadenceUiStateMapperImpl_Factory(appComponent.lpsMoneyFormatterProvider)

    /**
     * Wraps the shared calendarStateMapperProvider together with the money formatter. The
     * installments calendar thus layers on the same calendar mapping the draw screen uses.
     */
    val installmentsCalendarUiStateMapperProvider: LendingInstallmentsCalendarUiStateMapperImpl_Factory =
        LendingInstallmentsCalendarUiStateMapperImpl_Factory(appComponent.lpsMoneyFormatterProvider, calendarStateMapperProvider)

    /**
     * Eight dependencies, three of which are the same fields the draw factory took: projected
     * fees, confirm draw and the amount-selection mapper. The UI state mapper is built inline from
     * the formatter, the cadence and calendar mappers and a two-level breakdown mapper. That
     * breakdown's inner mapper has the same inputs as the draw breakdown mapper but is a separate
     * factory object.
     */
    val lendingInstallmentsViewModelAssistedFactoryProvider = InstanceProvider.create(
        LendingInstallmentsViewModelAssistedFactory_Impl(
            LendingInstallmentsViewModelImpl_Factory(
                resolveAmountSelectionRangeUseCaseProvider,
                getAvailableCadencesUseCaseProvider,
                getProjectedFeesUseCaseProvider,
                getInstallmentsOptionsForCadenceUseCaseProvider,
                confirmDrawUseCaseProvider,
                lendingAmountSelectionUiModelMapperProvider,
                paymentPlanOptionsUiModelMapperProvider,
                LendingInstallmentsUiStateMapperImpl_Factory(
                    appComponent.lpsMoneyFormatterProvider,
                    cadenceUiStateMapperProvider,
                    installmentsCalendarUiStateMapperProvider,
                    LendingInstallmentsBreakdownUiStateMapperImpl_Factory(
                        LendingInstallmentsBreakdownUiModelMapperImpl_Factory(
                            appComponent.lpsMoneyFormatterProvider,
                            appComponent.lendingBreakdownUiConfigProvider
                        )
                    )
                )
            )
        )
    )

    /**
     * Attribution chain: the attribution module builds an API from the shared services generator,
     * a remote data source wraps it, and the interactor wraps that. The auth view model is its
     * only consumer.
     */
    val attributionInteractorProvider: AttributionInteractorImpl_Factory = AttributionInteractorImpl_Factory.create(
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appComponent.servicesGeneratorProvider)
        )
    )

    /**
     * Referrer storage combines the referrer source with promo-code storage. The auth view model
     * receives both this combined storage and the promo-code storage as separate arguments.
     */
    val talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory =
        TalaReferrerLocalStorageImpl_Factory.create(appComponent.referrerStorageSourceProvider, appComponent.promoCodeLocalStorageProvider)

    /**
     * SDK flow update built over the app's SDK initializer. Only the auth view model takes it; the
     * session-key use cases further down use the same initializer through their own factories.
     */
    val updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerProvider)

    /**
     * Built through ThirdPartyProviders rather than a factory class, from two app-level inputs and
     * the application context. The resulting provider is shared by the auth view model and by both
     * third-party configuration use cases.
     */
    val thirdPartySetupProvider = ThirdPartyProviders.createSetupProvider(
        appComponent.thirdPartySetupFirstInputProvider,
        appComponent.thirdPartySetupSecondInputProvider,
        appComponent.applicationContextProvider
    )

    /**
     * The biometric keystore manager needs the context and security settings. It is the most
     * widely shared biometric piece: the device status check, biometric enrollment, biometric
     * preparation and the PIN view model all read this field.
     */
    val biometricKeystoreManagerProvider: BiometricKeystoreManagerImpl_Factory =
        BiometricKeystoreManagerImpl_Factory.create(appComponent.contextProvider, appComponent.securitySettingsProvider)

    /**
     * The biometric checker needs only the application context. It and the enabled check created
     * inline below are two of the three inputs to the device status use case.
     */
    val biometricCheckerProvider: BiometricCheckerImpl_Factory =
        BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)

    /**
     * Device biometric status combines keystore state, the checker and an enabled check. The
     * enabled check is built from a biometrics config and the extension remote config. Post-auth
     * navigation, the CanEnrollBiometrics check and the PIN view model all reuse this field.
     */
    val checkDeviceBiometricStatusUseCaseProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerProvider,
            biometricCheckerProvider,
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                appComponent.isBiometricsAuthEnabledConfigProvider,
                appComponent.extensionRemoteConfigProvider
            )
        )

    /**
     * The post-authentication destination is derived from three inputs. These are the biometric
     * status check, the initial permissions status and whether biometrics were dismissed. Only the
     * auth view model receives it.
     */
    val postAuthNavigationDestinationUseCaseProvider: PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseProvider,
            appComponent.getInitialPermissionsStatusUseCaseProvider,
            appComponent.isBiometricsDismissedUseCaseProvider
        )

    /**
     * The wallet API is built by the wallet API module through the shared services generator,
     * unlike the blockchain API below.
     */
    val cryptoWalletRemoteDataSourceProvider: CryptoWalletRemoteDataSourceImpl_Factory =
        CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorProvider)
        )

    /**
     * The blockchain API bypasses the services generator. Its service builder is made from the
     * crypto config module and an HTTP client decorator created with no arguments, and that
     * builder is passed to the module to produce the API.
     */
    val blockchainRemoteDataSourceProvider: BlockchainRemoteDataSourceImpl_Factory =
        BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create()
                )
            )
        )

    /**
     * Local crypto storage uses the application context and its own keystore manager. That manager
     * is created inline and is not the biometric keystore manager declared above.
     */
    val cryptoLocalDataSourceProvider: CryptoLocalDataSourceImpl_Factory = CryptoLocalDataSourceImpl_Factory.create(
        appComponent.applicationContextProvider,
        CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
    )

    /**
     * Request mapper fed by an app-level input. With the remote, blockchain and local sources and
     * an argument-free details mapper, it makes up the five inputs of the wallet repository.
     */
    val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory.create(appComponent.createWalletRequestInputProvider)

    /**
     * Wallet repository. The details use case and the signer recovery inside the recovery use case
     * both read this same field, so the two operate over one repository wiring.
     */
    val cryptoWalletRepoProvider: CryptoWalletRepoImpl_Factory = CryptoWalletRepoImpl_Factory.create(
        cryptoWalletRemoteDataSourceProvider,
        blockchainRemoteDataSourceProvider,
        cryptoLocalDataSourceProvider,
        createWalletRequestMapperProvider,
        WalletDetailsDataToDomainMapper_Factory.create()
    )

    val getWalletDetailsUseCaseProvider: GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoProvider)

    /**
     * Recovery pairs the details lookup with signer recovery, which also needs device info derived
     * from the application context. The auth view model is the only consumer.
     */
    val recoverWalletIfNecessaryUseCaseProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseProvider,
            RecoverWalletSignerUseCaseImpl_Factory.create(
                cryptoWalletRepoProvider,
                AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)
            )
        )

    /**
     * Default biometric enrollment is derived from an enrollment config and the feature toggle
     * source. It is read by the auth view model, by CanEnrollBiometrics inside the confirm-PIN
     * view model and by the PIN view model.
     */
    val isDefaultBiometricEnrollmentEnabledUseCaseProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appComponent.defaultBiometricEnrollmentConfigProvider,
            appComponent.featureToggleSourceProvider
        )

    /**
     * Nineteen dependencies, most of them app-wide. The component-local ones are attribution,
     * referrer storage, SDK flow update, third-party setup, post-auth navigation, wallet recovery
     * and default enrollment. This view model takes sessionTrackerImplProvider, whereas every
     * other view model here takes sessionTrackerProvider.
     */
    val authViewModelProvider: AuthViewModelImpl_Factory = AuthViewModelImpl_Factory.create(
        appComponent.zendeskSdkConfiguratorProvider,
        appComponent.uxCamSessionControllerProvider,
        appComponent.securitySettingsProvider,
        appComponent.amplitudeInitializerProvider,
        attributionInteractorProvider,
        appComponent.authDataStorageProvider,
        appComponent.localeManagerProvider,
        appComponent.promoCodeLocalStorageProvider,
        talaReferrerLocalStorageProvider,
        appComponent.sessionTrackerImplProvider,
        appComponent.authSessionInputProvider,
        appComponent.permissionConsentsConfigProvider,
        updateSardineSdkFlowUseCaseProvider,
        thirdPartySetupProvider,
        postAuthNavigationDestinationUseCaseProvider,
        appComponent.syncSduiFeatureFlagsUseCaseProvider,
        appComponent.getPrivacyConsentStatusUseCaseProvider,
        recoverWalletIfNecessaryUseCaseProvider,
        isDefaultBiometricEnrollmentEnabledUseCaseProvider
    )

    /**
     * The unauthenticated coroutine API also takes the auth data config, while the authenticated
     * API below takes only the services generator. Both feed the coroutine remote data source.
     */
    val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider,
            appComponent.authDataConfigProvider
        )

    val coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider
        )

    /**
     * Device data factory built from the application context and secure preferences. It is shared
     * by six consumers: the login and set-PIN request providers, the reCAPTCHA remote source, the
     * biometric registration and authentication repositories, and the older auth data source.
     */
    val attributionDeviceDataFactoryProvider: AttributionDeviceDataFactoryImpl_Factory =
        AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextProvider, appComponent.securePreferencesProvider)

    /**
     * Login requests are built from device data. This provider and the set-PIN request provider
     * created inline below are the two request builders of the coroutine remote data source.
     */
    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)

    /**
     * Combines both coroutine APIs with both request providers. The coroutine repository is the
     * only consumer of this data source.
     */
    val coroutineAuthRemoteDataSourceProvider: CoroutineAuthRemoteDataSourceImpl_Factory =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(
            coroutineAuthApiProvider,
            coroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)
        )

    /**
     * Each response mapper wraps an inner data mapper. Of the two inner mappers, only the
     * reset-PIN one needs the locale manager.
     */
    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory =
        ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerProvider))

    /**
     * The V5 register request factory, built from app version storage and a register-user input,
     * goes to the coroutine repository. The non-V5 request factory further down, which also takes
     * the application context, goes to the older auth data source instead.
     */
    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory.create(
            appComponent.appVersionStorageProvider,
            appComponent.registerUserRequestInputProvider
        )

    /**
     * Coroutine auth repository with five inputs, including an argument-free empty-response
     * mapper. Five use cases read this same field: reset PIN, set PIN, security answers, login and
     * registration with reCAPTCHA.
     */
    val coroutineAuthRepoProvider: CoroutineAuthRepoImpl_Factory = CoroutineAuthRepoImpl_Factory.create(
        coroutineAuthRemoteDataSourceProvider,
        EmptyResponseMapper_Factory.create(),
        verifySelfieAuthResponseToDomainMapperProvider,
        resetPinResponseToDomainMapperProvider,
        atlasRegisterUserV5RequestFactoryProvider
    )

    /**
     * This thin reset-PIN use case is wrapped by the higher-level reset-PIN use case below. That
     * wrapper adds phone formatting, reCAPTCHA verification, OTP analytics and the current time.
     */
    val coroutineRequestResetPinUseCaseProvider: CoroutineRequestResetPinUseCaseImpl_Factory =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider)

    /**
     * Token retrieval combines the reCAPTCHA client with an airplane-mode checker. It is shared by
     * verification and by registration with reCAPTCHA.
     */
    val getRecaptchaTokenUseCaseProvider: GetRecaptchaTokenUseCaseImpl_Factory = GetRecaptchaTokenUseCaseImpl_Factory.create(
        appComponent.recaptchaClientProvider,
        AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
    )

    /**
     * Verification backend is built as a chain. The module creates a service from the services
     * generator, a remote source adds device data, and the repository sits on top.
     */
    val recaptchaVerifyRepoProvider: RecaptchaVerifyRepoImpl_Factory = RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                recaptchaVerifyServiceModule,
                appComponent.servicesGeneratorProvider
            ),
            attributionDeviceDataFactoryProvider
        )
    )

    /**
     * Phone number lookup combines stored auth data with the app phone formatter. It is read by
     * verification, set PIN, biometric preparation, the user challenge and the PIN view model.
     */
    val getPhoneNumberUseCaseProvider: GetPhoneNumberUseCaseImpl_Factory =
        GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageProvider, appComponent.phoneNumberFormatterProvider)

    /**
     * Session key updater. Both the get-and-update key use case and the expiry handler below are
     * built on this one field.
     */
    val updateSardineSdkSessionKeyUseCaseProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerProvider)

    /**
     * The get-and-update key use case combines five inputs: the key repository, an enabled check,
     * the session key updater, key analytics and the SDK initializer. Verification, account help,
     * login, the PIN view model and sign-up all consume it.
     */
    val getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appComponent.sardineRepoProvider,
            appComponent.isSardineEnabledUseCaseProvider,
            updateSardineSdkSessionKeyUseCaseProvider,
            appComponent.sardineKeyAnalyticsProvider,
            appComponent.sardineInitializerProvider
        )

    /**
     * Verification needs six inputs: the token, the backend repository, the phone number, a key
     * update, the current time and the phone formatter. It is used by reset PIN and by sign-up.
     */
    val verifyRecaptchaUseCaseProvider: VerifyRecaptchaUseCaseImpl_Factory = VerifyRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseProvider,
        recaptchaVerifyRepoProvider,
        getPhoneNumberUseCaseProvider,
        getAndUpdateSardineKeyUseCaseProvider,
        appComponent.getCurrentTimeUseCaseProvider,
        appComponent.phoneNumberFormatterProvider
    )

    /**
     * Reset PIN layers formatting, verification, OTP analytics and the current time over the thin
     * coroutine use case. The OTP analytics is built inline from the tracker and the analytics
     * config.
     */
    val requestResetPinUseCaseProvider: RequestResetPinUseCaseImpl_Factory = RequestResetPinUseCaseImpl_Factory.create(
        coroutineRequestResetPinUseCaseProvider,
        appComponent.phoneNumberFormatterProvider,
        verifyRecaptchaUseCaseProvider,
        OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider, appComponent.analyticsConfigProvider),
        appComponent.getCurrentTimeUseCaseProvider
    )

    /**
     * The expiry handler pairs the key repository with the shared session key updater. The account
     * help, PIN and sign-up view models each receive it.
     */
    val handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepoProvider, updateSardineSdkSessionKeyUseCaseProvider)

    /**
     * Account help takes seven inputs. Beside reset PIN and stored auth data, it gets phone-update
     * availability for unauthenticated users and all three key use cases: get-and-update, submit
     * data and expiry handling.
     */
    val accountHelperViewModelProvider: AccountHelperViewModelImpl_Factory = AccountHelperViewModelImpl_Factory.create(
        appComponent.sessionTrackerProvider,
        appComponent.isPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
        requestResetPinUseCaseProvider,
        appComponent.authDataStorageProvider,
        getAndUpdateSardineKeyUseCaseProvider,
        appComponent.submitSardineDataUseCaseProvider,
        handleSessionKeyExpiryUseCaseProvider
    )

    /**
     * The observer factory has no inputs, so its INSTANCE is used and wrapped in ReusableProvider.
     * It is the first argument of both third-party configuration use cases.
     */
    val amplitudeUserDataChangesObserverProvider = ReusableProvider.of(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

    /**
     * Auth config comes from a provider class built from context, number format and app version,
     * passed through the config module factory. It is used by the identity factory, the
     * component's phone formatter, mandatory permissions and sign-up.
     */
    val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(
            AuthConfigProvider_Factory(
                appComponent.contextProvider,
                appComponent.numberFormatProvider,
                appComponent.appVersionStorageProvider
            )
        )

    /**
     * Identity factory combining security settings with auth config. Both third-party
     * configuration use cases receive it.
     */
    val zendeskIdentityFactoryProvider: ZendeskIdentityFactoryImpl_Factory =
        ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsProvider, authConfigProvider)

    /**
     * Built through ThirdPartyProviders from an API that the third-party module creates via the
     * services generator. Like the setup provider, it is shared by both configuration use cases.
     */
    val thirdPartyIdProvider = ThirdPartyProviders.createIdProvider(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorProvider)
    )

    /**
     * Set PIN gets its own coroutine configuration use case, created inline. It takes the same
     * nine arguments, in the same order, as configureThirdPartyAppsUseCaseProvider further down,
     * plus the user id and phone number lookups.
     */
    val setPinUseCaseProvider: SetPinUseCaseImpl_Factory = SetPinUseCaseImpl_Factory.create(
        coroutineAuthRepoProvider,
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverProvider,
            appComponent.brazeInitializerProvider,
            appComponent.brazeUserTrackerProvider,
            appComponent.amplitudeInitializerProvider,
            appComponent.localeManagerProvider,
            thirdPartySetupProvider,
            zendeskIdentityFactoryProvider,
            appComponent.zendeskSdkConfiguratorProvider,
            thirdPartyIdProvider
        ),
        appComponent.getUserIdUseCaseProvider,
        getPhoneNumberUseCaseProvider
    )

    /**
     * Confirm-PIN analytics over the tracker; only the confirm-PIN view model takes it.
     */
    val confirmPinAmplitudeAnalyticsProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)

    /**
     * The one-draw schedule comes from the drawn amortization schedule use case, while the
     * installments path below comes from the repayment schedule use case. Both read the LPS
     * repository and are combined by the drawn account use case.
     */
    val getOneDrawDrawnRepaymentScheduleUseCaseProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider)
        )

    val getDrawnAccountWithRepaymentScheduleUseCaseProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseProvider,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider)
            )
        )

    /**
     * Repayment information wraps an installments information use case whose only input is the
     * current time.
     */
    val getLpsRepaymentInformationUseCaseProvider: GetLpsRepaymentInformationUseCaseImpl_Factory =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseProvider)
        )

    /**
     * Account lookup combines the repository, the account input, the drawn schedules and repayment
     * information. It also takes a repeat-borrower check built inline, which reads security
     * settings as well as the repository.
     */
    val lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory = LpsGetAccountUseCaseImpl_Factory.create(
        appComponent.lpsRepoImplProvider,
        appComponent.lpsAccountInputProvider,
        getDrawnAccountWithRepaymentScheduleUseCaseProvider,
        getLpsRepaymentInformationUseCaseProvider,
        CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider, appComponent.securitySettingsProvider)
    )

    /**
     * Account creation uses local storage, the repository and the same account input given to the
     * lookup and sync use cases.
     */
    val lpsCreateAccountUseCaseProvider: LpsCreateAccountUseCaseImpl_Factory = LpsCreateAccountUseCaseImpl_Factory.create(
        appComponent.lpsLocalStorageProvider,
        appComponent.lpsRepoImplProvider,
        appComponent.lpsAccountInputProvider
    )

    /**
     * Sync combines local storage, account lookup and creation, the account input and due-banner
     * dismissal. Dismissal goes through a dismissal repository built over that same local storage.
     * The confirm-PIN and PIN view models both receive this field.
     */
    val syncLpsAccountUseCaseProvider: SyncLpsAccountUseCaseImpl_Factory = SyncLpsAccountUseCaseImpl_Factory.create(
        appComponent.lpsLocalStorageProvider,
        lpsGetAccountUseCaseProvider,
        lpsCreateAccountUseCaseProvider,
        appComponent.lpsAccountInputProvider,
        MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsLocalStorageProvider))
    )

    /**
     * Enrollment chain: the module's registration service feeds a remote source, and a repository
     * adds device data. The result is paired with the shared keystore manager, and the confirm-PIN
     * and PIN view models both take it.
     */
    val enrollBiometricsUseCaseProvider: EnrollBiometricsUseCaseImpl_Factory = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(
            BiometricRegistrationRemoteDataSourceImpl_Factory.create(
                AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                    atlasAuthServiceModule,
                    appComponent.servicesGeneratorProvider
                )
            ),
            attributionDeviceDataFactoryProvider
        ),
        biometricKeystoreManagerProvider
    )

    /**
     * Ten dependencies. CanEnrollBiometrics is built inline from the default-enrollment and
     * device-status checks, so confirm PIN receives those two combined. The PIN view model
     * receives the same two checks as separate arguments.
     */
    val confirmPinViewModelProvider: ConfirmPinViewModelImpl_Factory = ConfirmPinViewModelImpl_Factory.create(
        appComponent.authDataStorageProvider,
        appComponent.sessionTrackerProvider,
        appComponent.brazeUserTrackerProvider,
        setPinUseCaseProvider,
        confirmPinAmplitudeAnalyticsProvider,
        appComponent.securitySettingsProvider,
        syncLpsAccountUseCaseProvider,
        enrollBiometricsUseCaseProvider,
        appComponent.setBiometricsDismissedUseCaseProvider,
        CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCaseProvider,
            checkDeviceBiometricStatusUseCaseProvider
        )
    )

    /**
     * SIM phone number providers built from the application context and the permissions checker.
     * New-device analytics and login analytics both use them.
     */
    val simPhoneNumberProvidersProvider: SimPhoneNumberProvidersImpl_Factory =
        SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider, appComponent.permissionsCheckerProvider)

    /**
     * The new-device view model gets analytics built over the SIM phone number providers,
     * alongside the session tracker and the app phone formatter.
     */
    val newDeviceViewModelProvider: NewDeviceViewModelImpl_Factory = NewDeviceViewModelImpl_Factory.create(
        appComponent.sessionTrackerProvider,
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersProvider),
        appComponent.phoneNumberFormatterProvider
    )

    /**
     * Set PIN needs only the session tracker.
     */
    val setPinViewModelProvider: SetPinViewModelImpl_Factory =
        SetPinViewModelImpl_Factory.create(appComponent.sessionTrackerProvider)

    /**
     * Security answers go through the shared coroutine repository; only the security questions
     * view model takes this use case.
     */
    val submitSecurityAnswersUseCaseProvider: SubmitSecurityAnswersUseCaseImpl_Factory =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoProvider)

    /**
     * The component's own phone formatter, built from the application context and auth config. It
     * is separate from appComponent.phoneNumberFormatterProvider, and only the security questions
     * view model uses it.
     */
    val phoneFormatterProvider: PhoneFormatter_Factory =
        PhoneFormatter_Factory.create(appComponent.applicationContextProvider, authConfigProvider)

    val forgotPinAmplitudeAnalyticsProvider: ForgotPinAmplitudeAnalyticsImpl_Factory =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)

    /**
     * Fragment config derived from the auth UI config. It is shared by the layout mapper below and
     * by the error mapper built inline in the view model factory.
     */
    val securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigProvider)

    val securityQuestionsLayoutMapperProvider: SecurityQuestionsLayoutMapperImpl_Factory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)

    /**
     * Seven inputs, including the locale manager and forgot-PIN analytics. Both mappers are
     * derived from one fragment config field, so layout and errors follow the same configuration.
     */
    val securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory =
        SecurityQuestionsViewModelImpl_Factory.create(
            appComponent.sessionTrackerProvider,
            submitSecurityAnswersUseCaseProvider,
            appComponent.localeManagerProvider,
            phoneFormatterProvider,
            forgotPinAmplitudeAnalyticsProvider,
            securityQuestionsLayoutMapperProvider,
            SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
        )

    /**
     * PIN success needs the session tracker and phone number update storage.
     */
    val setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory =
        SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionTrackerProvider, appComponent.phoneNumberUpdateStorageProvider)

    /**
     * Learn More needs the session tracker and the user tracker.
     */
    val learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory =
        LearnMoreViewModelImpl_Factory.create(appComponent.sessionTrackerProvider, appComponent.brazeUserTrackerProvider)

    /**
     * The permissions view model takes five app-wide inputs plus a notification config use case
     * built inline. That use case combines a should-show flag from the domain config with the
     * application context.
     */
    val permissionsViewModelProvider: PermissionsViewModelImpl_Factory = PermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerProvider,
        appComponent.authDataStorageProvider,
        appComponent.permissionsBrazeAnalyticsProvider,
        appComponent.permissionsStorageProvider,
        appComponent.permissionsDomainConfigProvider,
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfigProvider),
            appComponent.applicationContextProvider
        )
    )

    /**
     * The denied-permissions screen uses the checker, the consents config, the domain config and
     * privacy consent submission.
     */
    val requestDeniedMandatoryPermissionsViewModelProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerProvider,
            appComponent.permissionConsentsConfigProvider,
            appComponent.permissionsDomainConfigProvider,
            appComponent.submitPrivacyConsentStatusUseCaseProvider
        )

    /**
     * The mandatory-permissions screen adds permissions storage and auth config to the shared
     * configs. Its request fragment config is derived inline from the auth UI config.
     */
    val requestMandatoryPermissionsViewModelProvider: RequestMandatoryPermissionsViewModelImpl_Factory =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsStorageProvider,
            appComponent.submitPrivacyConsentStatusUseCaseProvider,
            authConfigProvider,
            appComponent.permissionsDomainConfigProvider,
            appComponent.permissionConsentsConfigProvider,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfigProvider)
        )

    /**
     * Notification permission analytics is built over the user tracker and is this view model's
     * only input.
     */
    val notificationPermissionViewModelProvider: NotificationPermissionViewModelImpl_Factory =
        NotificationPermissionViewModelImpl_Factory.create(
            NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
        )

    /**
     * Login analytics combines the analytics config, the SIM phone number providers and the
     * tracker.
     */
    val loginAmplitudeAnalyticsProvider: LoginAmplitudeAnalyticsImpl_Factory = LoginAmplitudeAnalyticsImpl_Factory.create(
        appComponent.analyticsConfigProvider,
        simPhoneNumberProvidersProvider,
        appComponent.amplitudeTrackerProvider
    )

    /**
     * Login pairs the coroutine repository with the get-and-update key use case.
     */
    val loginUseCaseProvider: LoginUseCaseImpl_Factory =
        LoginUseCaseImpl_Factory.create(coroutineAuthRepoProvider, getAndUpdateSardineKeyUseCaseProvider)

    val loginBrazeAnalyticsProvider: LoginBrazeAnalyticsImpl_Factory =
        LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)

    /**
     * The PIN UI state mapper needs only the app phone formatter.
     */
    val pinUiStateMapperProvider: PinUiStateMapperImpl_Factory =
        PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterProvider)

    /**
     * Same nine inputs as the coroutine configuration created inline for set PIN, but a separate
     * factory type. This field goes only to the PIN view model.
     */
    val configureThirdPartyAppsUseCaseProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverProvider,
            appComponent.brazeInitializerProvider,
            appComponent.brazeUserTrackerProvider,
            appComponent.amplitudeInitializerProvider,
            appComponent.localeManagerProvider,
            thirdPartySetupProvider,
            zendeskIdentityFactoryProvider,
            appComponent.zendeskSdkConfiguratorProvider,
            thirdPartyIdProvider
        )

    /**
     * Denied-permission check built from the permissions checker and the domain config.
     */
    val hasPermissionsDeniedUseCaseProvider: HasPermissionsDeniedUseCaseImpl_Factory =
        HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerProvider, appComponent.permissionsDomainConfigProvider)

    /**
     * Biometric authentication chain: the module's biometric auth service feeds a remote source,
     * and a repository adds device data. Both biometric preparation and the user challenge read
     * this repository.
     */
    val biometricAuthRepoProvider: BiometricAuthRepoImpl_Factory = BiometricAuthRepoImpl_Factory.create(
        BiometricAuthRemoteDataSourceImpl_Factory.create(
            AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                atlasAuthServiceModule,
                appComponent.servicesGeneratorProvider
            )
        ),
        attributionDeviceDataFactoryProvider
    )

    /**
     * Preparation combines the biometric auth repository, the keystore manager, the phone number
     * lookup and the phone formatter.
     */
    val prepareBiometricAuthenticationUseCaseProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoProvider,
            biometricKeystoreManagerProvider,
            getPhoneNumberUseCaseProvider,
            appComponent.phoneNumberFormatterProvider
        )

    /**
     * Twenty-six dependencies, the largest list here. The user challenge is created inline from
     * the biometric repository, the phone lookup, the formatter and security settings. Several
     * shared fields appear together, such as the keystore manager, the device status check and the
     * enrollment use case, so all of them must be declared above.
     */
    val pinViewModelProvider: PinViewModelImpl_Factory = PinViewModelImpl_Factory.create(
        loginAmplitudeAnalyticsProvider,
        appComponent.authDataStorageProvider,
        loginUseCaseProvider,
        appComponent.sessionTrackerProvider,
        loginBrazeAnalyticsProvider,
        appComponent.phoneNumberFormatterProvider,
        syncLpsAccountUseCaseProvider,
        pinUiStateMapperProvider,
        configureThirdPartyAppsUseCaseProvider,
        hasPermissionsDeniedUseCaseProvider,
        appComponent.getCurrentTimeUseCaseProvider,
        getPhoneNumberUseCaseProvider,
        getAndUpdateSardineKeyUseCaseProvider,
        appComponent.submitSardineDataUseCaseProvider,
        handleSessionKeyExpiryUseCaseProvider,
        checkDeviceBiometricStatusUseCaseProvider,
        prepareBiometricAuthenticationUseCaseProvider,
        AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepoProvider,
            getPhoneNumberUseCaseProvider,
            appComponent.phoneNumberFormatterProvider,
            appComponent.securitySettingsProvider
        ),
        biometricKeystoreManagerProvider,
        appComponent.securitySettingsProvider,
        appComponent.connectivityObserverProvider,
        isDefaultBiometricEnrollmentEnabledUseCaseProvider,
        enrollBiometricsUseCaseProvider,
        appComponent.setBiometricsDismissedUseCaseProvider,
        appComponent.isLoginPinBiometricsToggleCheckedUseCaseProvider,
        appComponent.setLoginPinBiometricsToggleCheckedUseCaseProvider
    )

    /**
     * Sign-up analytics over the tracker and the analytics config.
     */
    val signUpAmplitudeAnalyticsProvider: SignUpAmplitudeAnalyticsImpl_Factory =
        SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider, appComponent.analyticsConfigProvider)

    /**
     * The older auth service also takes the auth data config, while the user service below takes
     * only the services generator. Both feed the older auth data source.
     */
    val authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider,
            appComponent.authDataConfigProvider
        )

    val userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorProvider)

    /**
     * Non-V5 register request factory, which needs the application context in addition to the V5
     * factory's inputs.
     */
    val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory.create(
            appComponent.applicationContextProvider,
            appComponent.appVersionStorageProvider,
            appComponent.registerUserRequestInputProvider
        )

    /**
     * The older auth data source combines both services, device data, an argument-free login
     * mapper and the non-V5 request factory.
     */
    val authDataSourceProvider: AuthDataSource_Factory = AuthDataSource_Factory.create(
        authServiceProvider,
        userServiceProvider,
        attributionDeviceDataFactoryProvider,
        AtlasLoginDataToDomainMapper_Factory.create(),
        atlasRegisterUserRequestFactoryProvider
    )

    /**
     * Promo-code segment flag derived from the auth domain config; only the interactor takes it.
     */
    val shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfigProvider)

    /**
     * The interactor reads authDataSourceProvider twice: directly, and through the register-user
     * use case built inline on the same field.
     */
    val atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory = AtlasAuthInteractorImpl_Factory.create(
        authDataSourceProvider,
        appComponent.securitySettingsProvider,
        shouldSendPromoterPromoCodeSegmentProvider,
        RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider)
    )

    /**
     * Phone number update analytics over the user tracker; only sign-up takes it.
     */
    val phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalyticsImpl_Factory =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)

    /**
     * Key deletion over the key repository; sign-up is its only consumer.
     */
    val deleteSardineKeyUseCaseProvider: DeleteSardineKeyUseCaseImpl_Factory =
        DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider)

    /**
     * Registration with reCAPTCHA goes through the coroutine repository. It combines the shared
     * token retrieval, the current time and the phone formatter.
     */
    val registerUserWithRecaptchaUseCaseProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseProvider,
            appComponent.getCurrentTimeUseCaseProvider,
            coroutineAuthRepoProvider,
            appComponent.phoneNumberFormatterProvider
        )

    /**
     * The time formatter factory has no inputs, so its INSTANCE is wrapped in ReusableProvider.
     * Both sign-up error mappers share this one wrapper.
     */
    val timeFormatterProvider = ReusableProvider.of(TimeFormatter_Factory.INSTANCE)

    val signUpErrorMapperProvider: SignUpErrorMapperImpl_Factory = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

    val signUpErrorMapperV5Provider: SignUpErrorMapperV5Impl_Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

    /**
     * Twenty dependencies. Sign-up reaches registration by two routes: the older interactor and
     * registration with reCAPTCHA over the coroutine repository. It also gets both error mappers.
     * The email verification check is built inline from its config and the feature toggle source.
     */
    val signUpViewModelProvider: SignUpViewModelImpl_Factory = SignUpViewModelImpl_Factory.create(
        appComponent.authDataStorageProvider,
        appComponent.sessionTrackerProvider,
        signUpAmplitudeAnalyticsProvider,
        appComponent.phoneNumberFormatterProvider,
        appComponent.telephonyToolsProvider,
        atlasAuthInteractorProvider,
        authConfigProvider,
        phoneNumberUpdateAnalyticsProvider,
        getAndUpdateSardineKeyUseCaseProvider,
        deleteSardineKeyUseCaseProvider,
        appComponent.submitSardineDataUseCaseProvider,
        handleSessionKeyExpiryUseCaseProvider,
        appComponent.trackTextChangeUseCaseProvider,
        appComponent.trackFocusChangeUseCaseProvider,
        verifyRecaptchaUseCaseProvider,
        appComponent.getCurrentTimeUseCaseProvider,
        registerUserWithRecaptchaUseCaseProvider,
        signUpErrorMapperProvider,
        signUpErrorMapperV5Provider,
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            appComponent.emailVerificationConfigProvider,
            appComponent.featureToggleSourceProvider
        )
    )

    /**
     * Splash analytics has no inputs; its INSTANCE is wrapped in ReusableProvider.
     */
    val splashAmplitudeAnalyticsProvider = ReusableProvider.of(SplashAmplitudeAnalytics_Factory.INSTANCE)

    val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigProvider)

    /**
     * The splash data resolver is created inline from the app string resolver and a typed resource
     * resolver over the context.
     */
    val splashViewModelProvider: SplashViewModelImpl_Factory = SplashViewModelImpl_Factory.create(
        splashAmplitudeAnalyticsProvider,
        appComponent.localeManagerProvider,
        appComponent.sessionTrackerProvider,
        splashConfigProvider,
        SplashDataResolver_Factory.create(
            appComponent.stringResourceResolverProvider,
            TypedResourceResolver_Factory.create(appComponent.contextProvider)
        )
    )

    /**
     * The amount-deposited view model needs only LPS local storage.
     */
    val amountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory =
        AmountDepositedViewModelImpl_Factory.create(appComponent.lpsLocalStorageProvider)

    // View model providers keyed by view model class for the shared activity factory.
    val viewModelFactoryProvider = ScopedProvider.of(
        TalaViewModelFactory_Factory.create(
            MapBuilder2(17).apply {
                // Seventeen entries, matching the capacity passed to MapBuilder2. Every value is a
                // provider declared above or a factory INSTANCE. The draw and installments view
                // models are not keys here, because inject supplies them through their own
                // factory.
                put(AuthViewModel::class.java, authViewModelProvider)
                put(AccountHelperViewModel::class.java, accountHelperViewModelProvider)
                put(ConfirmPinViewModel::class.java, confirmPinViewModelProvider)
                put(NewDeviceViewModel::class.java, newDeviceViewModelProvider)
                put(SetPinViewModel::class.java, setPinViewModelProvider)
                put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelProvider)
                put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelProvider)
                put(LearnMoreViewModel::class.java, learnMoreViewModelProvider)
                put(PermissionsViewModel::class.java, permissionsViewModelProvider)
                put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelProvider)
                put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelProvider)
                put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelProvider)
                put(PinViewModel::class.java, pinViewModelProvider)
                put(SignUpViewModel::class.java, signUpViewModelProvider)
                put(SplashViewModel::class.java, splashViewModelProvider)
                put(AmountDepositedViewModel::class.java, amountDepositedViewModelProvider)
                // The offer flow factory has no inputs, so its INSTANCE goes into the map
                // directly.
                put(LendingOfferFlowViewModel::class.java, LendingOfferFlowViewModelImpl_Factory.INSTANCE)
            }.build()
        )
    )

    /**
     * Holds the FragmentManager passed to the constructor; it is the host for error navigation.
     */
    val errorNavigationHostProvider = InstanceProvider.create(errorNavigationHost)

    /**
     * Wraps the constructor's second LendingActivity, which is used only by the error navigator
     * below.
     */
    val lendingActivityInstanceProvider = InstanceProvider.create(lendingActivity)

    /**
     * The navigator is derived from three inputs: the fragment manager host, the lendingActivity
     * instance and a scoped factory provider of the navigator implementation. That implementation
     * is built on the same logoutPerformerProvider the session listener uses.
     */
    val actionableErrorNavigatorProvider = ScopedProvider.of(
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
            errorNavigationHostProvider,
            lendingActivityInstanceProvider,
            ScopedProvider.of(Factory_Impl.createFactoryProvider(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)))
        )
    )

    /**
     * The parameter shadows the constructor's activity, which is not a property. Every assignment
     * below targets the instance passed here, while values read from activityProvider come from
     * the constructor's activity.
     */
    override fun inject(activity: LendingActivity) {
        // Two features are combined. A locale feature uses the provider's activity and the app
        // locale manager, and a session-tracking listener uses appComponent.sessionTracker() and
        // the shared logout performer.
        val features = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(
                activityProvider.get() as Activity,
                appComponent.localeManagerProvider.get() as LocaleManager
            ),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformerProvider.get() as LogoutPerformer)
        )
        activity.visibleActivityFeatures = features
        // The nav-key view model factory takes both assisted factory providers, so the draw and
        // installments view models reach the activity only through this field.
        activity.viewModelFactoryWithNavKey = ViewModelFactoryWithNavKeyImpl(
            ImmutableMap.l(lendingDrawViewModelAssistedFactoryProvider, lendingInstallmentsViewModelAssistedFactoryProvider)
        )
        // The activity factory is the single map-backed factory behind viewModelFactoryProvider.
        val activityViewModelFactory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        activity.activityViewModelFactory = activityViewModelFactory
        // The error navigator comes from the provider built at construction.
        val navigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
        activity.errorNavigator = navigator
        // Both navigators are created anew on every inject call, each wrapping the activity held
        // by activityProvider.
        activity.lineSummaryNavigator = LpsLineSummaryNavigatorImpl(activityProvider.get() as Activity)
        activity.installmentsTermsNavigator = LpsInstallmentsTermsNavigatorImpl(activityProvider.get() as Activity)
    }
}
