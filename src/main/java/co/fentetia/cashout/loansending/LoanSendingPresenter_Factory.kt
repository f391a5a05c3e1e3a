package co.fentetia.cashout.loansending

import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics
import co.fentetia.cashout.loansending.domain.CycTutorialRepo
import co.fentetia.cashout.loansending.domain.DisbursementStatusRepo
import co.fentetia.cashout.loansending.presentation.LoanSendingFragment
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.hooks.BillPayTutorialHooks
import co.fentetia.messaging.whatsapp.data.WhatsAppSubscriptionDataSource
import co.fentetia.model.LoanSendingModel
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.referrals.domain.ReferralsInteractor
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTracker
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigator
import dagger.internal.Provider
import ns.DoubleCheck

/**
 * Holds the providers of LoanSendingPresenter's injected arguments, in the constructor's order;
 * [get] adds the assisted fragment. LoanSendingFragment reads the providers itself.
 */
internal class LoanSendingPresenter_Factory(
    val modelProvider: Provider<LoanSendingModel>,
    val analyticsProvider: Provider<LoanSendingAnalytics>,
    val navigatorProvider: Provider<LoanSendingNavigator>,
    val dateTimeFormatterProvider: Provider<CashoutDateTimeFormatter>,
    val disbursementStatusRepoProvider: Provider<DisbursementStatusRepo>,
    val whatsAppSubscriptionDataSourceProvider: Provider<WhatsAppSubscriptionDataSource>,
    val lazyDependencyProvider: Provider<DataSourceErrorHandler>,
    val homeNavigatorProvider: Provider<HomeNavigator>,
    val referralsInteractorProvider: Provider<ReferralsInteractor>,
    val cycTutorialRepoProvider: Provider<CycTutorialRepo>,
    val billPayTutorialHooksProvider: Provider<BillPayTutorialHooks>,
    val referralCampaignVisibilityTrackerProvider: Provider<ReferralCampaignVisibilityTracker>,
    val referralCampaignNavigatorProvider: Provider<ReferralCampaignNavigator>,
) {
    fun get(fragment: LoanSendingFragment): LoanSendingPresenter = LoanSendingPresenter(
        fragment, modelProvider.get(), analyticsProvider.get(), navigatorProvider.get(),
        dateTimeFormatterProvider.get(), disbursementStatusRepoProvider.get(),
        whatsAppSubscriptionDataSourceProvider.get(), DoubleCheck.lazy(lazyDependencyProvider),
        homeNavigatorProvider.get(), referralsInteractorProvider.get(), cycTutorialRepoProvider.get(),
        billPayTutorialHooksProvider.get(), referralCampaignVisibilityTrackerProvider.get(),
        referralCampaignNavigatorProvider.get(),
    )
}
