package co.fentetia.atlas.dagger

import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.core.config.di.LoansCoreConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource_Factory
import co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl_Factory
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl_Factory
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.terms.TermsAndConditionsModule
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigatorImpl
import co.fentetia.loan.domain.GetDiscountAmountUseCaseImpl
import co.fentetia.loan.domain.GetLoanAmountUseCaseImpl
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepositoryImpl
import co.fentetia.loan.ui.acceptance.analytics.LoanOfferScheduleAnalytics
import co.fentetia.loan.ui.acceptance.analytics.LocLoanTermsReviewAnalyticsImpl
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapperImpl
import co.fentetia.loan.ui.acceptance.loc.loanterm.AreYouSureDialogHelper
import co.fentetia.loan.ui.acceptance.loc.loanterm.LocSelectDateActivity
import co.fentetia.loan.ui.acceptance.loc.loanterm.LocSelectDatePresenter
import co.fentetia.loan.ui.acceptance.loc.loanterm.LocSelectDateUiProvider
import co.fentetia.loan.ui.acceptance.loc.review.FullTermsUrlInteractor
import co.fentetia.loan.ui.acceptance.loc.review.LocLoanTermsReviewActivity
import co.fentetia.loan.ui.acceptance.loc.review.LocLoanTermsReviewPresenter
import co.fentetia.loan.ui.acceptance.loc.review.LocLoanTermsReviewUiModelFactory
import locnavigation.LocNavigatorImpl
import mappers.LocReviewUiMapper
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.loan.ui.acceptance.loc.approval.LocOfferApprovalActivity
import co.fentetia.loan.ui.acceptance.loc.approval.LocOfferApprovalViewModelImpl
import co.fentetia.loan.ui.acceptance.loc.approval.OfferApprovalUiProvider
import co.fentetia.loan.ui.acceptance.loc.recurring.LocTalaLimitBottomSheet
import co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues.LocChangeDateBottomSheet
import co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues.LocChangeDatePresenter
import co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues.LocChangeDateUiProvider
import co.fentetia.loan.ui.acceptance.loc.loanterm.DateChangeNavigator
import co.fentetia.loan.ui.acceptance.loc.reviewexperiment.AmountDepositedViewModel
import co.fentetia.loan.ui.acceptance.loc.loanterm.experiment.LocSelectDateExperimentActivity
import co.fentetia.loan.ui.acceptance.loc.loanterm.experiment.LocSelectDateExperimentUiProvider
import co.fentetia.loan.ui.acceptance.loc.loanterm.experiment.LocSelectDateExperimentViewModelImpl
import co.fentetia.loan.ui.acceptance.analytics.LocSelectDateAnalytics
import co.fentetia.loan.ui.acceptance.loc.reviewexperiment.LocLoanTermsReviewExperimentActivity
import co.fentetia.loan.ui.acceptance.loc.reviewexperiment.LocLoanTermsReviewExperimentPresenter
import co.fentetia.loan.ui.acceptance.loc.recurring.LocTalaLimitViewModel
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import dagger.internal.InstanceFactory
import di.LocAcceptanceComponent
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.legacy.loanterms.data.AcceptLoanTermDataSource
import co.fentetia.legacy.loanterms.data.LoanOfferDataSource
import co.fentetia.legacy.loanterms.data.LoanTermsDataSource
import co.fentetia.legacy.loanterms.domain.LoanOfferRepository
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import gp.LpsDisbursedAmplitudeAnalytics
import ip.LoanOfferMapper
import ip.LoanTermsMapper
import vp.OfferScheduleDataSource

/**
 * The line-of-credit offer screens' child of the app component (no file held it; written in the form of the
 * other screens' components): the approval screen's view model over the offer's texts and the acceptance
 * navigator, and the session tracking of the screen; the limit sheet's view model.
 */
internal class LocAcceptanceComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: FragmentActivity,
) : LocAcceptanceComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LocAcceptanceComponent.Factory {
        override fun create(activity: FragmentActivity): LocAcceptanceComponent = LocAcceptanceComponentImpl(app, activity)
    }

    private fun sessionTrackingFeatures(): SessionTrackingVisibleActivityFeatures {
        val logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create<android.app.Activity>(activity)).get() as LogoutPerformer
        return SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
            SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
        )
    }

    override fun inject(activity: LocOfferApprovalActivity) {
        activity.sessionTrackingFeatures = sessionTrackingFeatures()
        activity.factory = TalaViewModelFactory(mapOf(LocOfferApprovalViewModelImpl::class.java to javax.inject.Provider {
            LocOfferApprovalViewModelImpl(LoanAcceptanceNavigatorImpl(this.activity), OfferApprovalUiProvider(this.activity))
        }))
    }

    override fun inject(sheet: LocTalaLimitBottomSheet) {
        sheet.factory = TalaViewModelFactory(mapOf(LocTalaLimitViewModel::class.java to javax.inject.Provider { LocTalaLimitViewModel(activity) }))
    }

    /** The offer's data, due dates and error screen, as the loan acceptance screens' components build them. */
    private val acceptance by lazy { LoanAcceptanceBindings(app, activity as AppCompatActivity, activity.supportFragmentManager) }

    /** The line of credit's terms and their acceptance, on the older platform's loan terms calls. */
    private val loanTermsRepository by lazy {
        val api = app.servicesGeneratorProvider.get().createService(LpsDisbursedAmplitudeAnalytics::class.java)
        val appInfo = AppInfoDataFactory(activity, SecuritySettingsLegacy.getInstance(activity)).create()
        LoanOfferRepository(
            LoanOfferDataSource(api, appInfo), LoanOfferMapper(),
            LoanTermsDataSource(api, LoanTermsMapper(), appInfo, app.localeManagerImplProvider.get().currentLocaleAsString),
            AcceptLoanTermDataSource(api, appInfo), OfferScheduleDataSource(api, appInfo),
        )
    }

    override fun inject(activity: LocSelectDateActivity) {
        activity.sessionTrackingFeatures = sessionTrackingFeatures()
        activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        activity.presenter = LocSelectDatePresenter(
            activity, acceptance.dueDateProvider.get(), acceptance.actionableErrorNavigatorProvider.get(),
            LocNavigatorImpl(activity), LocSelectDateUiProvider(), LoanTermDomainToUiMapperImpl(), LocReviewUiMapper(),
            loanTermsRepository,
            SmartTipsNotificationRepositoryImpl(app.provideSharedPreferencesProvider.get()),
            LoanOfferScheduleAnalytics(), AreYouSureDialogHelper(),
        )
    }

    override fun inject(sheet: LocChangeDateBottomSheet) {
        sheet.tracker = LocSelectDateAnalytics()
        sheet.formatter = acceptance.dueDateProvider.get()
        sheet.presenter = LocChangeDatePresenter(sheet, acceptance.dueDateProvider.get(), LocChangeDateUiProvider())
    }

    private fun customTabsNavigator(activity: AppCompatActivity) = CustomTabsNavigatorImpl(
        activity, activity.lifecycle, ConnectionChecker(activity),
        CustomTabsManager(activity, CustomTabsPackageNameResolver(activity.packageManager), WebViewNavigatorImpl(activity)),
    )

    override fun inject(activity: LocSelectDateExperimentActivity) {
        activity.sessionTrackingFeatures = sessionTrackingFeatures()
        activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        activity.factory = TalaViewModelFactory(mapOf(LocSelectDateExperimentViewModelImpl::class.java to javax.inject.Provider {
            LocSelectDateExperimentViewModelImpl(
                acceptance.actionableErrorNavigatorProvider.get(), LocNavigatorImpl(activity), LocSelectDateExperimentUiProvider(activity.resources),
                LoanTermDomainToUiMapperImpl(), LocReviewUiMapper(), loanTermsRepository, AreYouSureDialogHelper(), LocSelectDateAnalytics(),
                acceptance.dueDateProvider.get(),
            )
        }))
    }

    override fun inject(activity: LocLoanTermsReviewExperimentActivity) {
        activity.sessionTrackingFeatures = sessionTrackingFeatures()
        activity.presenter = LocLoanTermsReviewExperimentPresenter(
            activity, AmountDepositedViewModel(), FullTermsUrlInteractor(TermsAndConditionsModule.provideTermsAndConditions(activity)),
            LocLoanTermsReviewAnalyticsImpl(), acceptance.dueDateProvider.get(), customTabsNavigator(activity), loanTermsRepository,
            acceptance.actionableErrorNavigatorProvider.get(), DateChangeNavigator(activity),
            LoanTermsBrazeAnalyticsImpl_Factory(app.brazeUserTrackerFactoryProvider).get(),
        )
    }

    override fun inject(activity: LocLoanTermsReviewActivity) {
        activity.sessionTrackingFeatures = sessionTrackingFeatures()
        val customTabsNavigator = customTabsNavigator(activity)
        activity.presenter = LocLoanTermsReviewPresenter(
            activity, LocLoanTermsReviewUiModelFactory(),
            FullTermsUrlInteractor(TermsAndConditionsModule.provideTermsAndConditions(activity)),
            LocLoanTermsReviewAnalyticsImpl(), acceptance.dueDateProvider.get(), customTabsNavigator,
            loanTermsRepository, PromotionsUseCaseImpl_Factory(
                PromotionsDataSource_Factory(
                    { app.servicesGeneratorProvider.get().createService(PromotionsApi::class.java) }, app.securitySettingsImplProvider.widen(),
                ),
                LoansCoreConfigModule_ProvideLoansCoreConfigFactory(
                    LoansConfigModule_ProvideLoansCoreConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider))
                ),
            ).get(),
            acceptance.actionableErrorNavigatorProvider.get(), LoanTermsBrazeAnalyticsImpl_Factory(app.brazeUserTrackerFactoryProvider).get(),
            GetDiscountAmountUseCaseImpl(), GetLoanAmountUseCaseImpl(),
        )
    }
}
