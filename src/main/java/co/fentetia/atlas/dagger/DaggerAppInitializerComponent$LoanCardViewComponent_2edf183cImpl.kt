package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.card.delegate.analytics.HomeInterruptionAnalyticsImpl
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.CDDCashoutFlowImpl
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper_Factory
import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapperImpl_Factory
import co.fentetia.atlas.cashout.loansending.presentation.navigation.LoanSendingNavigatorImpl
import co.fentetia.atlas.cashout.mapper.DisbursementResponseToAggregateHomeStatusMapperImpl_Factory
import co.fentetia.atlas.cashout.otp.data.ConfirmDetailsDataToDomainMapper_Factory
import co.fentetia.atlas.cashout.processed.navigation.CashOutOtcProcessedNavigatorImpl
import co.fentetia.atlas.cashout.qrcode.navigation.QrCodeInstructionsNavigatorImpl
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherImpl
import co.fentetia.atlas.deeplink.MainCardProgressStatusProviderImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.home.presentation.analytics.HomeAmplitudeAnalyticsImpl
import co.fentetia.atlas.home.presentation.analytics.HomeBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.home.presentation.navigation.CDDCashoutFlowNavigatorImpl
import co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl_Factory
import co.fentetia.atlas.interruption.analytics.InterruptionAnalyticsImpl
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl_Factory
import co.fentetia.atlas.interruption.featureapi.InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory
import co.fentetia.atlas.interruption.featureapi.InterruptionLauncherImpl
import co.fentetia.atlas.loanpending.navigator.RealLoanPendingNavigator
import co.fentetia.atlas.loans.card.ApprovedPricingTestLoanCardView
import co.fentetia.atlas.loans.card.LoanSendingPricingTestLoanCardView
import co.fentetia.atlas.loans.card.OfferCardView
import co.fentetia.atlas.loans.card.PtpLoanCardView
import co.fentetia.atlas.loans.card.analytics.LoanCardsBrazeAnalyticsImpl
import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapperImpl
import co.fentetia.atlas.loans.card.analytics.LoanToCardTypeMapperImpl
import co.fentetia.atlas.loans.card.base.LoanCardUiEffectHandlerImpl
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.base.LoanCardViewModel
import co.fentetia.atlas.loans.card.base.LoanCardViewModelImpl
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.card.dagger.LoanCardViewModule_Companion_ProvideKycCountDownTimerFactory
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegateImpl
import co.fentetia.atlas.loans.card.delegates.LoanCardEventHandlerImpl
import co.fentetia.atlas.loans.card.delegates.navigator.PaymentEmailNavigator
import co.fentetia.atlas.loans.card.domain.FetchAggregatedLoanInfoUseCaseImpl_Factory
import co.fentetia.atlas.loans.card.domain.UpdateLoanCardAnalyticsUseCaseImpl
import co.fentetia.atlas.loans.card.otc.MoneyReadyToPickUpCardView
import co.fentetia.atlas.loans.card.otc.QrAlmostReadyCardView
import co.fentetia.atlas.loans.card.otc.QrAlmostReadyCardViewModel
import co.fentetia.atlas.loans.card.otc.QrAlmostReadyCardViewModelImpl
import co.fentetia.atlas.loans.card.ptp.presentation.PtpLoanCardViewModel
import co.fentetia.atlas.loans.card.ptp.presentation.PtpLoanCardViewModelImpl_Factory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCardsConfigFactory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.core.config.di.LoansCoreConfigModule_ProvideIsCDDCashoutFlowImplementedFactory
import co.fentetia.atlas.loans.core.config.di.LoansCoreConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowAtlas
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.approval.domain.mappers.OfferToLoanOfferMapperImpl
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper_Factory
import co.fentetia.atlas.loans.core.mapper.LoanToLoanStatusMapperImpl
import co.fentetia.atlas.loans.core.presentation.LoanFlowUiEventHandlerImpl
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedLauncherImpl
import co.fentetia.atlas.loans.offer.approval.ApprovalScreenLauncherImpl
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettingsImpl
import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlowImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentDetailsNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.dagger.RepaymentModule
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideUiConfigFactory
import co.fentetia.atlas.navigation.DeepLinkWelcomeNavigatorImpl
import co.fentetia.atlas.navigation.LendingCardDelegateNavigatorImpl
import co.fentetia.atlas.navigation.NavigatorImpl
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl
import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.survey.SurveyNavigatorImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.survey.kyc.data.KycDataSource_Factory
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProviderImpl_Factory
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandlerImpl_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule
import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapperImpl_Factory
import co.fentetia.atlas.userprofile.di.UserProfileModule
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUpdateInitiateMapperFactory
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUserProfileApiFactory
import co.fentetia.atlas.waiver.dagger.WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideUserProfileConfigFactory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.dss.download.DocumentsDownloaderImpl
import co.fentetia.incode.presentation.overview.IncodeKycOverviewLauncher_Factory
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl
import co.fentetia.payment.plans.impl.domain.models.PaymentPlansFeatureFlagImpl_Factory
import co.fentetia.ptp.cards.presentation.PtpLoanCardContentFactoryImpl
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl_Factory
import co.fentetia.rateapp.RateAppDialogCounter
import co.fentetia.rateapp.RateAppDialogCreator
import co.fentetia.rateapp.analytics.RateAppAnalyticsImpl
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource_Factory
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCase
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.email.IntentHelper
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import ns.InstanceFactory

/**
 * The home's loan card views' component (the first commit has its factory, which names this class, and not the
 * class): written as Dagger would build it from the classes' constructors. Each card view gets the loan card's view
 * model over [LoanCardDelegateImpl] (the loan's status, the application, KYC, repayment and recoveries flows),
 * the effect handler that carries out the delegate's events on the activity, and the progress status that the
 * hosting fragment shows. One component is made per card view (the factory makes new modules each time).
 */
internal class `DaggerAppInitializerComponent$LoanCardViewComponent_2edf183cImpl`(
    private val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val loanDataModuleAtlas: LoanDataModuleAtlas,
    private val atlasAuthServiceModule: AtlasAuthServiceModule,
    private val attributionApiModule: AttributionApiModule,
    private val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    private val thirdPartyModule: ThirdPartyModule,
    private val cashOutDomainConfigModule: CashOutDomainConfigModule,
    private val cashInModule: CashInModule,
    private val crossmintApiModule: CrossmintApiModule,
    private val cryptoConfigModule: CryptoConfigModule,
    private val cryptoWalletApiModule: CryptoWalletApiModule,
    private val fragment: m0,
    private val fragmentManager: FragmentManager,
    private val activity: m0,
    private val host: m0,
) : LoanCardViewComponent {
    private val app get() = appInitializerComponentImpl

    private val mainCardProgressStatusProvider = MainCardProgressStatusProviderImpl()

    private val brazeUserTracker get() = app.brazeUserTrackerProvider.get()

    private val actionableErrorNavigator by lazy {
        ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
    }

    private val surveyInteractor by lazy {
        SurveyInteractorImpl_Factory.create(
            SurveyRepoImpl_Factory.create(app.surveyDataSourceLocalProvider.widen()).widen(), app.surveyRemoteDataSourceProvider,
            CascadingDropdownRepoImpl_Factory.create(
                CascadingDropdownRemoteDataSourceImpl_Factory.create(app.cascadingDropdownApiProvider).widen(),
                CascadingDropdownLocalDataSourceImpl_Factory(app.cascadingDropdownDaoProvider),
            ),
        ).get()
    }

    private val loanFlowInteractorFactory
        get() = LoanFlowInteractorAtlas_Factory(
            LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
                LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(loanDataModuleAtlas, app.servicesGeneratorProvider),
                LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
            )),
            ReadDeviceDataTaskImpl_Factory.create(app.dataSynchronizerProvider, app.dataTypesProvider),
        )

    private val loanFlowInteractor by lazy { loanFlowInteractorFactory.get() }

    private val kycInteractor
        get() = KycInteractor_Factory(
            PageToIdentityProofStatusMapper_Factory.create { AndroidResourceManagerImpl(activity) },
            KycRepoImpl_Factory(
                KycDataSource_Factory(KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), app.servicesGeneratorProvider)),
                { app.surveyDataSourceLocalProvider.get() },
            ),
        )

    private val userProfileRepo
        get() = UserProfileRepoImpl_Factory.create(
            UserProfileRemoteDataSourceImpl_Factory.create(
                UserProfileModule_ProvideUserProfileApiFactory(UserProfileModule(), app.servicesGeneratorFactory),
                app.securitySettingsImplProvider.widen(),
            ),
            UserProfileLocalDataSourceImpl_Factory.create(app.securitySettingsImplProvider.widen()),
            ReferralsDataSource_Factory.create(
                ReferralsApiModule_ProvideReferralsApiFactory.create(
                    ReferralsApiModule(), app.provideContextProvider, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
                ),
                ReferralInfoDataToDomainMapper_Factory.create(),
                app.securitySettingsImplProvider,
            ),
            isReferralEnabled,
            UserProfileDataToUserProfileMapperImpl_Factory.create(
                UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory(
                    UserProfileConfigAppModule(), GlobalConfigModule_ProvideUserProfileConfigFactory(app.provideGlobalConfigProvider),
                ),
            ),
            UserProfileModule_ProvideUpdateInitiateMapperFactory(),
        ).get()

    private val isReferralEnabled
        get() = ReferralConfigModule_ProvideIsReferralEnabledFactory(GlobalConfigModule_ProvideReferralConfigFactory(app.provideGlobalConfigProvider))

    private val getRecoveriesStatusUseCase: GetRecoveriesStatusUseCase
        get() {
            val ptpApiDelegate = PtpApiDelegate_Factory.create(
                PtpComponentsInitializerModule_Companion_ProvideConfigFactory.create(), AppOkHttpDecorator_Factory.getInstance(), app.ptpApiClientProvider,
            )
            val ptpNetworkDataSource = PtpNetworkDataSource_Factory.create(
                ptpApiDelegate, PtpStatusMapper_Factory.create(), PtpScheduleMapper_Factory.create(AdjustmentMapper_Factory.create(app.adjustmentConfigProvider)),
            )
            return GetRecoveriesStatusUseCaseImpl_Factory.create(
                RecoveriesNetworkDataSource_Factory.create(ptpApiDelegate).let { source -> { source.get() } },
                PaymentPlansFeatureFlagImpl_Factory.create().let { flag -> { flag.get() } },
                GetPtpStatusUseCaseImpl_Factory.create(ptpNetworkDataSource).let { status -> { status.get() } },
            ).get()
        }

    private val loanCardsDomainConfig
        get() = LoansConfigModule_ProvideLoansCardsConfigFactory(loansConfig).get().domainConfig

    private val loansConfig get() = GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider)

    private val cddCashoutFlow
        get() = CDDCashoutFlowImpl(
            LoansCoreConfigModule_ProvideIsCDDCashoutFlowImplementedFactory(
                LoansCoreConfigModule_ProvideLoansCoreConfigFactory(LoansConfigModule_ProvideLoansCoreConfigFactory(loansConfig)),
            ).get(),
        )

    private val cashOutTiabNavigator = co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator(activity)

    private val cddCashoutFlowNavigator by lazy {
        CDDCashoutFlowNavigatorImpl(
            PopularBanksCashoutNavigatorImpl(activity), LoanSendingNavigatorImpl(activity), CashoutConfirmDetailsNavigatorImpl(activity),
            CashOutOtcProcessedNavigatorImpl(activity), CashOutTiabFeatureFlagProviderImpl_Factory(CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory(cashOutDomainConfigModule, app.cashOutDomainConfigProvider)).get(), cashOutTiabNavigator,
            QrCodeInstructionsNavigatorImpl(activity),
        )
    }

    /** The repayment flow that a loan's payment starts (the default flow, or the on-time one where the country has it). */
    private fun repaymentFlowNavigationHandler(): RepaymentFlowNavigationHandlerImpl {
        val globalConfig = app.provideGlobalConfigProvider
        val experiments = CashInExperimentsRepoImpl(
            CashInFlagsLocalDataSourceImpl(CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule, globalConfig).get(), false),
        )
        val isCiTiabEnabled = IsCiTiabEnabledUseCaseImpl(
            CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(
                CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule, CashInModule_ProvidesCashConfigFactory.create(cashInModule, globalConfig)),
            ).get(),
            experiments,
        )
        val paymentFlowNavigator = PaymentFlowNavigatorAtlasImpl(activity)
        val paymentDetailsNavigator = PaymentDetailsNavigatorImpl(paymentFlowNavigator)
        val defaultFlow = DefaultRepaymentFlow(EnterCashInAmountNavigatorImpl(activity), paymentFlowNavigator, paymentDetailsNavigator, isCiTiabEnabled)
        val onTimeFlow = RepaymentModule.provideOnTimeRepaymentFlow(
            { OnTimeRepaymentFlowImpl(paymentFlowNavigator, paymentDetailsNavigator) },
            { defaultFlow },
            RepaymentConfigModule_ProvideUiConfigFactory(LoansConfigModule_ProvideRepaymentConfigFactory(loansConfig)).get(),
        )
        return RepaymentFlowNavigationHandlerImpl(defaultFlow, onTimeFlow)
    }

    private fun loanCardDelegate(): LoanCardDelegateImpl {
        val context = app.provideContextProvider.get()
        return LoanCardDelegateImpl(
            InterruptionRepoImpl_Factory.create(InterruptionRemoteDataSourceImpl_Factory(
                InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory(app.servicesGeneratorProvider))).get(),
            HomeAmplitudeAnalyticsImpl(),
            LoanFlowAtlas(
                loanFlowInteractor, surveyInteractor,
                PlayIntegrityInteractorImpl_Factory.create(
                    app.playIntegrityAnalyticsProvider, app.playIntegrityStorageProvider, app.playIntegrityStarterProvider, app.playIntegrityRepoProvider,
                ).get(),
                SurveyCrashRcaAnalyticsImpl(),
            ),
            LoanCardViewModule_Companion_ProvideKycCountDownTimerFactory.get(),
            brazeUserTracker,
            RateAppDialogCounter(app.securePreferencesProvider.get()),
            app.securitySettingsImplProvider.get(),
            WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory(app.servicesGeneratorProvider).get(),
            userProfileRepo,
            OfferToLoanOfferMapperImpl(),
            cddCashoutFlow,
            DocumentsDownloaderImpl(
                context, app.sessionInfoStorageProvider.get(),
                DataSynchronizerModule_ProvideUrlFactory(DataSynchronizerModule(), DataHandlerUrlFactory_Factory(app.provideContextProvider)).get(),
                AppOkHttpDecorator(),
            ),
            HomeInterruptionAnalyticsImpl(),
            InterruptionAnalyticsImpl(),
            RepaymentFlowTypeProviderImpl(PaymentSettingsImpl(context, app.currencyProvider.get())),
            LoanCardsBrazeAnalyticsImpl(brazeUserTracker),
            KycStartNavigationEventProviderImpl_Factory.create(kycInteractor).get(),
            app.receiveNavigation(),
            HomeBrazeAnalyticsImpl_Factory(app.brazeUserTrackerProvider).get(),
            RepaymentAnalyticsImpl_Factory(RepaymentBrazeAnalyticsImpl_Factory(app.brazeUserTrackerProvider)).get(),
            getRecoveriesStatusUseCase,
            mainCardProgressStatusProvider,
            UpdateLoanCardAnalyticsUseCaseImpl(LoanHomeAnalyticsDataMapperImpl(LoanToLoanStatusMapperImpl()), app.homeCardAnalytics),
        )
    }

    private val viewModelFactory by lazy {
        TalaViewModelFactory(mapOf(LoanCardViewModel::class.java to Provider<ViewModel> {
            LoanCardViewModelImpl(loanCardDelegate(), app.homeCardAnalytics, LoanToCardTypeMapperImpl())
        }))
    }

    private val loanCardEventHandler by lazy {
        LoanCardEventHandlerImpl(
            InterruptionLauncherImpl(activity),
            LoanFlowUiEventHandlerImpl(SurveyNavigatorImpl(activity), ConsentLauncherImpl(activity), actionableErrorNavigator),
            LoanAcceptanceNavigatorImpl(activity),
            ApprovalScreenLauncherImpl(activity),
            cddCashoutFlowNavigator,
            app.helpCenterNavigatorFor(InstanceFactory.create<Activity>(activity)).get(),
            PaymentEmailNavigator(activity, IntentHelper(), loanCardsDomainConfig.emailContact),
            LendingCardDelegateNavigatorImpl(NavigatorImpl(activity, RecoveriesOptionsIntentFactoryImpl(activity))),
            RealLoanPendingNavigator(activity),
            repaymentFlowNavigationHandler(),
            HomeNavigatorImpl(activity),
            DeepLinkWelcomeNavigatorImpl(
                activity, isReferralEnabled.get(),
                TalaReferrerLocalStorageImpl_Factory.create({ app.provideSharedPreferencesProvider.get() }, app.promoCodeLocalStorageImplProvider.widen()).get(),
            ),
            LoanNotApprovedLauncherImpl(activity),
            PaymentPlanCreationNavigatorImpl(activity),
            KycNavigationEventHandlerImpl_Factory.create(IncodeKycOverviewLauncher_Factory.create(InstanceFactory.create(activity))).get(),
        )
    }

    private val uiEffectHandler by lazy {
        LoanCardUiEffectHandlerImpl(
            activity, RateAppDialogCreator(RateAppAnalyticsImpl()), actionableErrorNavigator, HomeNavigatorImpl(activity), loanCardEventHandler,
        )
    }

    override fun injectLoanCardView(loanCardView: LoanCardView) {
        loanCardView.viewModelFactory = viewModelFactory
        loanCardView.uiEffectHandler = uiEffectHandler
        loanCardView.mainCardProgressStatusProvider = mainCardProgressStatusProvider
    }

    override fun injectApprovedPricingTestLoanCardView(approvedPricingTestLoanCardView: ApprovedPricingTestLoanCardView) {
        approvedPricingTestLoanCardView.factory = viewModelFactory
        approvedPricingTestLoanCardView.uiEffectHandler = uiEffectHandler
    }

    override fun injectLoanSendingPricingTestLoanCardView(loanSendingPricingTestLoanCardView: LoanSendingPricingTestLoanCardView) {
        loanSendingPricingTestLoanCardView.factory = viewModelFactory
        loanSendingPricingTestLoanCardView.uiEffectHandler = uiEffectHandler
    }

    override fun injectOfferCardView(view: OfferCardView) {
        view.factory = viewModelFactory
        view.uiEffectHandler = uiEffectHandler
    }

    override fun injectMoneyReadyToPickUpCardView(view: MoneyReadyToPickUpCardView) {
        view.factory = viewModelFactory
        view.uiEffectHandler = uiEffectHandler
    }

    override fun injectQrAlmostReadyCardView(view: QrAlmostReadyCardView) {
        view.factory = TalaViewModelFactory(mapOf(QrAlmostReadyCardViewModel::class.java to Provider<ViewModel> {
            QrAlmostReadyCardViewModelImpl(
                cddCashoutFlow,
                FetchAggregatedLoanInfoUseCaseImpl_Factory.create(
                    loanFlowInteractorFactory, app.cashoutDataSourceFactory,
                    DisbursementResponseToAggregateHomeStatusMapperImpl_Factory(
                        CashoutDataToDomainMapper_Factory(ServerDateToDateMapper_Factory),
                        CashoutDisbursementStatusMapperImpl_Factory({ ServerDateToDateMapper() }, CashoutProcessingStatusMapper_Factory.create(),
                            app.cashOutDomainConfigProvider),
                        ConfirmDetailsDataToDomainMapper_Factory.create { ServerDateToDateMapper() },
                    ),
                    kycInteractor,
                ).get(),
                mainCardProgressStatusProvider, Dispatchers.IO,
            )
        }))
        view.mainCardProgressStatusProvider = mainCardProgressStatusProvider
        view.cddCashoutFlowNavigator = cddCashoutFlowNavigator
    }

    override fun injectPtpLoanCardView(ptpLoanCardView: PtpLoanCardView) {
        ptpLoanCardView.viewModelFactory = TalaViewModelFactory(mapOf(PtpLoanCardViewModel::class.java to Provider<ViewModel> {
            PtpLoanCardViewModelImpl_Factory({ loanCardDelegate() }).get()
        }))
        ptpLoanCardView.contentFactory = PtpLoanCardContentFactoryImpl()
        ptpLoanCardView.loanCardEventHandler = loanCardEventHandler
        ptpLoanCardView.actionableErrorNavigator = actionableErrorNavigator
        ptpLoanCardView.homeNavigator = HomeNavigatorImpl(activity)
    }
}
