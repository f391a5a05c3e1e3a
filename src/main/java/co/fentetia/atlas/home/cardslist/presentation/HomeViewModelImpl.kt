/*
 * Runs the home screen's start and resume work and reports exit dialog steps. onStart shows the
 * readers menu when configured, loads referral rewards not yet shown and emits their combined
 * amount, queues a promo code send when a stored flag asks for it, forwards the Firebase token and
 * may start a UXCam session. onDismissed later marks the rewards loaded by that onStart as shown,
 * so the two share the rewards field and onDismissed depends on onStart having run first. The
 * track methods and exitApp report to analytics, and exitApp also fires exitEvents.
 */
package co.fentetia.atlas.home.cardslist.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalytics
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.home.ReaderMenuDisplayer
import co.fentetia.atlas.home.cardslist.domain.GetNotShownReferralRewardsUseCase
import co.fentetia.atlas.home.cardslist.domain.MarkReferralRewardsAsShownUseCase
import co.fentetia.atlas.home.presentation.HomeViewModel
import co.fentetia.atlas.home.presentation.ReadersMenuConfig
import co.fentetia.atlas.home.presentation.analytics.HomeExitDialogAmplitudeAnalytics
import co.fentetia.atlas.home.util.WrongLocaleTracker
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartChecker
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.firebase.CombinedTokenSender
import co.fentetia.kotlinextensions.sumMoney
import co.fentetia.preferences.SecuritySettings
import co.fentetia.referrals.domain.models.ReferralReward
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import kotlinx.coroutines.launch
import ms.a_2

class HomeViewModelImpl(
    private val exitDialogAnalytics: HomeExitDialogAmplitudeAnalytics,
    private val readersMenuConfig: ReadersMenuConfig,
    private val getNotShownRewardsUseCase: GetNotShownReferralRewardsUseCase,
    private val markRewardsShownUseCase: MarkReferralRewardsAsShownUseCase,
    private val promoCodeSender: co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSender,
    private val securitySettings: SecuritySettings,
    private val readerMenuDisplayer: ReaderMenuDisplayer,
    private val combinedTokenSender: CombinedTokenSender,
    private val firebaseTokenStorageProvider: a_2<FirebaseTokenStorage>,
    private val uxCamForceStartChecker: UxCamForceStartChecker,
    private val uxCamSessionController: UxCamSessionController,
    private val exitConfirmationAnalytics: ExitConfirmationDialogAmplitudeAnalytics,
    private val wrongLocaleTracker: WrongLocaleTracker,
    private val showRewardsOnStart: Boolean
) : HomeViewModel() {

    override val dismissEvents = SingleLiveEvent<Unit>()
    /**
     * Only onStart emits here, and only when at least one not-shown reward was loaded.
     */
    override val moneyEvents = SingleLiveEvent<Money>()
    override val exitEvents = SingleLiveEvent<Unit>()
    val uiState = MutableLiveData<Boolean>()
    /**
     * Holds the rewards loaded by the latest onStart. It stays empty when showRewardsOnStart is
     * false or before onStart runs. In that case onDismissed passes an empty list.
     */
    private var rewards: List<ReferralReward> = emptyList()

    /**
     * Each of the four track methods sends one fixed event name to the exit-confirmation analytics
     * and changes no state.
     */
    override fun trackExitConfirmationDismissed() {
        exitConfirmationAnalytics.trackEvent(
            "exit_confirmation_dismissed"
        )
    }

    override fun trackExitViewed() {
        exitConfirmationAnalytics.trackEvent(
            "exit_confirmation_viewed"
        )
    }

    override fun trackCancelClicked() {
        exitConfirmationAnalytics.trackEvent(
            "cancel_clicked"
        )
    }

    override fun trackExitClicked() {
        exitConfirmationAnalytics.trackEvent(
            "exit_clicked"
        )
    }

    /**
     * Uses the separate exit-dialog analytics rather than the exit-confirmation one that the track
     * methods use, then fires exitEvents with call().
     */
    override fun exitApp() {
        exitDialogAnalytics.trackExit(Amplitude.ExitValue.EXIT)
        exitEvents.call()
    }

    override fun clearDismissEvent() {
        dismissEvents.call()
    }

    /**
     * The field is not reset after marking, so a second dismissal without a new onStart passes the
     * same rewards again.
     */
    override fun onDismissed() {
        markRewardsShownUseCase.markAsShown(rewards)
    }

    override fun onStart() {
        if (readersMenuConfig.enabled) {
            readerMenuDisplayer.displayReadersMenu()
        }

        if (showRewardsOnStart) {
            // Kept in the field so that onDismissed later marks exactly the rewards whose
            // total was emitted.
            rewards = getNotShownRewardsUseCase.getNotShownReferralRewards()
            // With no rewards, nothing is emitted. With two rewards, their two amounts are copied
            // into an ArrayList and combined by sumMoney into the single total passed to
            // moneyEvents.
            if (rewards.isNotEmpty()) {
                val totalMoney = ArrayList(rewards.map { it.amount }).sumMoney()
                moneyEvents.l(totalMoney)
            }
        }
        // "should_send_promo_code" is set by the referral segments request when a send failed.
        if ((securitySettings as SecuritySettingsImpl).preferences.getBoolean("should_send_promo_code", false)) {
           promoCodeSender.enqueuePromoCodeSend()
        }
        // The provider is asked for its storage on each onStart, and sendToken runs only when
        // getFirebaseToken invokes the callback with token data.
        firebaseTokenStorageProvider.get().getFirebaseToken { firebaseTokenData ->
            combinedTokenSender.sendToken(firebaseTokenData)
        }

        // Start a UXCam session when force start is enabled; the controller starts none while
        // UXCam or the controller itself is already recording.
        viewModelScope.launch {
            // Launched in viewModelScope, so onStart returns without waiting, and the check is
            // cancelled along with the scope when the view model is cleared.
            if (uxCamForceStartChecker.shouldForceStartUxCam()) {
                uxCamSessionController.startSession()
            }
        }
    }

    /**
     * Each resume triggers the wrong-locale tracking, and no other resume work is done here.
     */
    override fun onResume() {
        wrongLocaleTracker.trackWrongLocale()
    }
}
