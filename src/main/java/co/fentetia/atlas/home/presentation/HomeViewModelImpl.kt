/*
 * Drives the home screen. onStart shows the readers menu when its config is enabled and publishes
 * the total of any unacknowledged referral rewards. It also sends the promo code segment when
 * security settings allow, forwards the fetched token to the combined sender, and starts a UxCam
 * session when the checker says so. The payment path starts at fetchPaymentChannels, which loads
 * channels on IO, observes them on the UI thread while toggling isLoading, and routes them by
 * count. Either it shows an error, fetches details for a single channel and opens the final
 * payment screen, or opens the channel picker. The rewards list written by loadRewards is the
 * state that acknowledgeRewards later reads.
 */
package co.fentetia.atlas.home.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.shared.android.error.ErrorDisplayer
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.analytics.ExitEvents
import co.fentetia.atlas.home.ReaderMenuDisplayer
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSender
import co.fentetia.money.MoneyTotals
import co.fentetia.app.AppConstants
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.PaymentChannelsInteractor
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.firebase.CombinedTokenSender
import co.fentetia.preferences.SecuritySettings
import co.fentetia.rewards.data.RewardRepository
import co.fentetia.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartChecker
import co.fentetia.mvvm.events.NavigationEvent
import co.fentetia.mvvm.rx.loading.withLoading
import co.fentetia.referrals.domain.models.ReferralReward
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The constructor takes thirteen injected dependencies.
 */
@Suppress("LongParameterList")
class HomeViewModelImpl @Inject constructor(
    private val dialogAnalytics: HomeExitDialogAmplitudeAnalytics,
    private val readersMenuConfig: ReadersMenuConfig,
    private val rewardRepository: RewardRepository,
    private val referralPromoterPromoCodeSender: ReferralPromoterPromoCodeSender,
    private val securitySettings: SecuritySettings,
    private val paymentChannelsInteractor: PaymentChannelsInteractor<PaymentDetails, PaymentChannel, Money>,
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
    private val errorDisplayer: ErrorDisplayer,
    private val readerMenuDisplayer: ReaderMenuDisplayer,
    private val combinedTokenSender: CombinedTokenSender,
    private val firebaseTokenStorage: l.a<FirebaseTokenStorage>,
    private val uxCamForceStartChecker: UxCamForceStartChecker,
    private val uxCamSessionController: UxCamSessionController,
) : HomeViewModel() {

    override val navigationEvents = NavigationEvent<Unit>()
    override val rewardTotal = NavigationEvent<Money>()
    override val exitEvents = NavigationEvent<Unit>()
    override val isLoading = MutableLiveData<Boolean>()

    /**
     * Holds the list from the latest loadRewards call. It stays empty until onStart runs, so
     * acknowledging earlier passes an empty list.
     */
    private var rewards: List<ReferralReward> = emptyList()

    private fun showError(error: Throwable) {
        errorDisplayer.display(error)
    }

    private fun showReadersMenuIfEnabled() {
        if (readersMenuConfig.isEnabled()) {
            readerMenuDisplayer.display(AppConstants.HOME_READERS_MENU)
        }
    }

    /**
     * Only reached when exactly one channel is available. The details request uses the loan's
     * payOffAmount and account id, isLoading is true while it is in flight, and a failure goes to
     * the error displayer instead of navigating.
     */
    private fun fetchAndNavigateToPayment(
        lpsPaymentData: LpsPaymentData,
        channel: PaymentChannel
    ) {
        paymentChannelsInteractor.fetchPaymentChannelDetails(
            lpsPaymentData.payOffAmount,
            channel,
            LoanIdAtlas(lpsPaymentData.accountId)
        ).subscribeOnIo()
            .observeOnUi()
            .withLoading(isLoading)
            .subscribe(
                { navigateToFinalPayment(lpsPaymentData, channel, it) },
                { showError(it) }
            )
            .let { trackDisposable(it) }
    }

    /**
     * Only called after loadRewards has found at least one reward, so MoneyTotals is never handed
     * an empty list from here.
     */
    private fun sumRewardAmounts(): Money {
        val amounts = rewards.map { it.amount }

        return MoneyTotals.sum(amounts)
    }

    /**
     * Both lock flags are passed as false, and the fetched details go along with the same payoff
     * amount and account id.
     */
    private fun navigateToFinalPayment(
        lpsPaymentData: LpsPaymentData,
        channel: PaymentChannel,
        details: PaymentDetails
    ) = paymentFlowNavigator.navigateToFinalPaymentScreen(
        lpsPaymentData.payOffAmount,
        channel,
        details,
        lpsPaymentData.accountId,
        setLoanEligibilityToLocked = false,
        hasBeenUnlocked = false,
        lpsPaymentData = lpsPaymentData
    )

    private fun navigateToPaymentChannels(
        lpsPaymentData: LpsPaymentData,
        channels: List<PaymentChannel>
    ) {
        paymentFlowNavigator.navigateToPaymentChannelsScreenForLps(
            lpsPaymentData.payOffAmount,
            channels,
            LoanIdAtlas(lpsPaymentData.accountId),
            setLoanEligibilityToLocked = false,
            hasBeenUnlocked = false,
            lpsPaymentData = lpsPaymentData
        )
    }

    /**
     * Chooses the path by channel count. An empty list shows an InvalidResponseException, a list
     * of one fetches that channel's details, and a list of two or more opens the picker with the
     * whole list.
     */
    private fun routePaymentChannels(
        lpsPaymentData: LpsPaymentData,
        channels: List<PaymentChannel>
    ) {
        if (channels.isEmpty()) {
            showError(InvalidResponseException(
                "No payment channel to use available."
            ))
        } else if (channels.size == 1) {
            fetchAndNavigateToPayment(lpsPaymentData, channels.first())
        } else {
            navigateToPaymentChannels(lpsPaymentData, channels)
        }
    }

    private fun sendPromoCodeSegmentIfNeeded() {
        val promoCodeFeatureEnabled = securitySettings.shouldSendUserPromoCodeSegment()
        if (promoCodeFeatureEnabled) {
            referralPromoterPromoCodeSender.send()
        }
    }

    /**
     * The read runs synchronously on the calling thread. The field is replaced even when the
     * result is empty.
     */
    private fun loadRewards() {
        rewards = rewardRepository.getRewards()

        // With no rewards, rewardTotal keeps its previous value, so no reward dialog is triggered.
        if (rewards.isEmpty()) return

        val totalAmount = sumRewardAmounts()

        // For example, rewards of 50 and 30 publish a total of 80.
        rewardTotal.setValue(totalAmount)
    }

    override fun onStart() {
        showReadersMenuIfEnabled()
        loadRewards()
        sendPromoCodeSegmentIfNeeded()
        // The token arrives through a callback and is passed straight to the combined sender.
        firebaseTokenStorage.get().fetchToken { combinedTokenSender.send(it) }
        // The UxCam check runs in viewModelScope, so onStart returns without waiting for it, and
        // the work is tied to the view model's lifetime.
        this.viewModelScope.launch {
            if (uxCamForceStartChecker.shouldForceStart()) {
                uxCamSessionController.startSession()
            }
        }
    }

    override fun onCloseScreen() {
        navigationEvents.a()
    }

    /**
     * Marks exactly the rewards whose total was last published, as held in the field since the
     * last onStart.
     */
    override fun acknowledgeRewards() {
        rewardRepository.acknowledge(rewards)
    }

    /**
     * Errors from the channel list request are shown, and no navigation happens.
     */
    override fun fetchPaymentChannels(lpsPaymentData: LpsPaymentData) {
        paymentChannelsInteractor.fetchAvailablePaymentChannels()
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(isLoading)
            .subscribe(
                { routePaymentChannels(lpsPaymentData, it) },
                { showError(it) }
            )
            .let { trackDisposable(it) }
    }

    /**
     * The exit is logged with ExitEvents.EXIT before the exit event is emitted to the view.
     */
    override fun onExitClicked() {
        dialogAnalytics.logExit(ExitEvents.EXIT)
        exitEvents.a()
    }
}
