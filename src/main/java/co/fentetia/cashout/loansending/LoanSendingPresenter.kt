/*
 * Drives the loan-sending screen after a cashout. loadData hides the content, shows progress, then
 * loads referral info. Once that arrives it reads the disbursement status, which sets the
 * call-to-action buttons, the receiving-time item and the channel UI before revealing the content.
 * A WhatsApp step runs merged beside the referral load, and the referral info is kept in an
 * internal field. Exit and opt-in callbacks feed analytics and navigation. Any load error hides
 * progress, closes the fragment and hands the error to a handler taken from the injected provider.
 */
package co.fentetia.cashout.loansending

import android.view.View
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.cashout.loansending.StubWhatsAppSubscriptionDataSource
import co.fentetia.atlas.cashout.loansending.data.DisbursementStatusRepoImpl
import co.fentetia.atlas.cashout.loansending.presentation.mappers.CashoutChannelUiStateMapperImpl
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutProcessingStatus
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics
import co.fentetia.cashout.loansending.domain.CycTutorialRepo
import co.fentetia.cashout.loansending.domain.DisbursementStatusRepo
import co.fentetia.cashout.loansending.presentation.LoanSendingFragment
import co.fentetia.cashout.loansending.presentation.LoanSendingPresenterFactory
import co.fentetia.cashout.loansending.presentation.ReceivingTimeItemState
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.hooks.BillPayTutorialHooks
import co.fentetia.hooks.BillPayTutorialHooksCompanionIgnore1
import co.fentetia.messaging.whatsapp.data.WhatsAppSubscriptionDataSource
import co.fentetia.model.LoanSendingModel
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.referrals.domain.ReferralsInteractor
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTracker
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigator
import co.fentetia.utilities.DateUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Single
import ms.a_2
import mx.com.tala.R
import pz.f_2
import uy.b_2
import java.util.Calendar

internal class LoanSendingPresenter @AssistedInject constructor(
    @Assisted internal val fragment: LoanSendingFragment,
    internal val model: LoanSendingModel,
    internal val analytics: LoanSendingAnalytics,
    internal val navigator: LoanSendingNavigator,
    private val dateTimeFormatter: CashoutDateTimeFormatter,
    private val disbursementStatusRepo: DisbursementStatusRepo,
    private val whatsAppSubscriptionDataSource: WhatsAppSubscriptionDataSource,
    internal val dataSourceErrorHandlerProvider: a_2<DataSourceErrorHandler>,
    private val homeNavigator: HomeNavigator,
    private val referralsInteractor: ReferralsInteractor,
    private val cycTutorialRepo: CycTutorialRepo,
    private val billPayTutorialHooks: BillPayTutorialHooks,
    internal val referralCampaignVisibilityTracker: ReferralCampaignVisibilityTracker,
    internal val referralCampaignNavigator: ReferralCampaignNavigator
) : LifecycleStopAwareRxPresenter<LoanSendingFragment>(fragment), LoanSendingContract.Presenter {


    /**
     * Recomputed on each status load; true only when the channel id is TALA_CARD.
     */
    private var isTalaCard: Boolean = false
    /**
     * Set in the referral success callback of loadData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cachedReferralInfo: ReferralInfo

    /**
     * The fragment is the only runtime argument; every other constructor parameter comes from the
     * dependency graph.
     */
    @AssistedFactory
    interface Factory : LoanSendingPresenterFactory {
        override fun create(fragment: LoanSendingFragment): LoanSendingPresenter
    }

    /**
     * Tracks a back exit, while exitToHome tracks an exit to HOME; both then open home.
     */
    override fun navigateBack() {
        analytics.trackBackExit()
        homeNavigator.openHome()
    }

    /**
     * The opt-in dialog's answers go to the screen's analytics.
     */
    fun onAcceptWhatsApp() {
        analytics.whatsAppOptInAccepted = true
    }

    fun onDeclineWhatsApp() {
        analytics.whatsAppOptInAccepted = false
    }

    /**
     * The screen's host passes the ignoring hooks when it offers no bill pay onboarding.
     */
    internal val isPayBillsOnboardingEnabled: Boolean
        get() = billPayTutorialHooks !is BillPayTutorialHooksCompanionIgnore1

    fun exitToHome() {
        analytics.trackExit(AmplitudeExit.HOME)
        homeNavigator.openHome()
    }

    fun loadData() {
        // Content stays hidden until a status branch has bound the UI; on any error it is never
        // shown, because the fragment finishes. Each binding!! here requires the fragment's view
        // to exist.
        fragment.binding!!.content.visibility = View.GONE

        fragment.showProgressIndicator()

        // The stub data source never reports an active subscription
        whatsAppSubscriptionDataSource as StubWhatsAppSubscriptionDataSource
        // Starts from a fixed false, so the doOnSuccess check never calls
        // showWhatsAppOptInRequest.
        val loadWhatsAppConfig = Single.just(false)
            .subscribeOn(f_2.c)
            .observeOn(b_2.a())
            .doOnSuccess { isSubscribed ->
                if (isSubscribed) fragment.showWhatsAppOptInRequest()
            }
            .ignoreElement()

        // The status load below starts only inside this success callback, so the status is never
        // bound without referral info cached.
        val loadReferralData = (referralsInteractor.repository as ReferralsDataSource).getReferralInfo()
            .subscribeOn(f_2.c)
            .observeOn(b_2.a())
            .doOnSuccess {
                cachedReferralInfo = it

                // True only when both hold, for example a non-null limit increase with the modal
                // flag true; a null increase or a false flag gives false.
                val hasValidReferralsCode =
                    cachedReferralInfo.promoterIncentiveLoanLimitIncrease != null &&
                            cachedReferralInfo.showPromoterIncentivePostDisburseModal

                // Tracked on its own, so the merged completable below completes once referral info
                // arrives, not when this binding ends; errors here reach the inner error consumer.
                // Single.just takes a value already computed, so the status property is read as
                // soon as this callback runs.
                trackDisposable(
                    Single.just((disbursementStatusRepo as DisbursementStatusRepoImpl).disbursementStatus)
                        .subscribeOn(f_2.c)
                        .observeOn(b_2.a())
                        .subscribe({
                            analytics.cashoutChannelName = it.cashoutName
                            analytics.screenName = "Cashout: Loan Sending"
                            isTalaCard = it.cashoutChannelId == CashoutChannelId.TALA_CARD

                            // Tala card: the CTA reads pay bills and is always shown, and the
                            // secondary button depends on the referral check. Other channels: the
                            // CTA keeps the progress label and is shown only when the check
                            // passes; the secondary button is not touched.
                            if (isTalaCard) {
                                fragment.binding!!.ctaButton.setText(R.string.loan_pay_bills)
                                if (hasValidReferralsCode) {
                                    fragment.binding!!.secondaryButton.visibility = View.VISIBLE
                                } else {
                                    fragment.binding!!.secondaryButton.visibility = View.GONE
                                }
                                fragment.binding!!.ctaButton.visibility = View.VISIBLE
                            } else {
                                fragment.binding!!.ctaButton.setText(R.string.loan_progress_cta_label)
                                fragment.binding!!.ctaButton.visibility = if (hasValidReferralsCode) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }

                            // Each of the four statuses maps the channel id through the fragment's
                            // mapper and binds it with the cashout name; they differ only in the
                            // receiving-time state.
                            when (it.processingStatus) {
                                CashoutProcessingStatus.ONGOING -> {
                                    val time = dateTimeFormatter.format(it)
                                    // An ONGOING status must carry a processing time; null throws
                                    // IllegalArgumentException here.
                                    val processingTime = requireNotNull(it.processingTime)
                                    // Uses the formatter's time zone, so lastUpdated is rendered
                                    // in the same zone as the formatted time.
                                    val timeCalender = Calendar.getInstance(dateTimeFormatter.timeZone).apply {
                                        timeInMillis = processingTime
                                    }
                                    // Falls back to an empty string when formatCalendar returns
                                    // null.
                                    val lastUpdated =
                                        DateUtils.formatCalendar(timeCalender, "yyyy-MM-dd HH:mm:ss") ?: ""

                                    val uiModel = (fragment.channelIdMapper as CashoutChannelUiStateMapperImpl)
                                        .getUiState(it.cashoutChannelId)
                                    fragment.binding!!.receivingTimeItem.state = (
                                        ReceivingTimeItemState
                                            .OnGoingState(
                                                uiModel, time, it.depositReference, lastUpdated
                                            )
                                    )
                                    fragment.bindUiState(uiModel, it.cashoutName)
                                }
                                CashoutProcessingStatus.DELAYED -> {
                                    // Delayed statuses use formatDelayed, and their state carries
                                    // no deposit reference or last-updated text.
                                    val time = dateTimeFormatter.formatDelayed(it)
                                    val uiModel = (fragment.channelIdMapper as CashoutChannelUiStateMapperImpl)
                                        .getUiState(it.cashoutChannelId)

                                    fragment.binding!!.receivingTimeItem.state = (
                                        ReceivingTimeItemState.DelayedState(uiModel, time)
                                    )
                                    fragment.bindUiState(uiModel, it.cashoutName)
                                }
                                CashoutProcessingStatus.POST_DELAYED -> {
                                    val uiModel = (fragment.channelIdMapper as CashoutChannelUiStateMapperImpl)
                                        .getUiState(it.cashoutChannelId)

                                    // Post-delayed and unavailable states take no time text at
                                    // all.
                                    fragment.binding!!.receivingTimeItem.state = (ReceivingTimeItemState.PostDelayedState)
                                    fragment.bindUiState(uiModel, it.cashoutName)
                                }
                                CashoutProcessingStatus.UNAVAILABLE -> {
                                    val uiModel = (fragment.channelIdMapper as CashoutChannelUiStateMapperImpl)
                                        .getUiState(it.cashoutChannelId)

                                    fragment.binding!!.receivingTimeItem.state = (ReceivingTimeItemState.UnavailableState)
                                    fragment.bindUiState(uiModel, it.cashoutName)
                                }
                            }
                            // Reached only after a status branch has run, which swaps the progress
                            // indicator for the content.
                            fragment.binding!!.content.visibility = View.VISIBLE
                            fragment.hideProgressIndicator()
                        }, {
                            // A status failure closes the screen before reporting, matching the
                            // outer error path.
                            fragment.hideProgressIndicator()
                            fragment.finish()
                            dataSourceErrorHandlerProvider.get().handleError(it)
                        })
                )
            }
            .ignoreElement()

        // mergeArray subscribes both completables at once and completes when both do. The first
        // error disposes the other and reaches the error consumer, so a referral failure prevents
        // the status load from ever starting.
        trackDisposable(
            Completable.mergeArray(loadWhatsAppConfig, loadReferralData)
                .observeOn(b_2.a())
                .subscribe({}, {
                    fragment.hideProgressIndicator()
                    fragment.finish()
                    dataSourceErrorHandlerProvider.get().handleError(it)
                })
        )
    }
}
