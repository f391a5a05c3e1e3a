/*
 * Loads the user profile tab from the repository and exposes it to the fragment as LiveData, along
 * with a progress flag and a one-shot event. A fetch starts only once the referral promo-code send
 * work tracked through WorkManager has nothing unfinished. A failed fetch shows an actionable
 * error whose reload runs the fetch again. Card clicks are routed to the matching navigator and
 * analytics call.
 */
package co.fentetia.home.profiletab.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.presentation.rx.withProgress
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.home.profiletab.domain.models.UserProfileCardType
import co.fentetia.home.profiletab.domain.models.UserProfileTabModel
import co.fentetia.home.profiletab.presentation.analytics.AlternateAnalytics
import co.fentetia.home.profiletab.presentation.models.HelpCard
import co.fentetia.home.profiletab.presentation.models.InviteCard
import co.fentetia.home.profiletab.presentation.models.StatusCard
import co.fentetia.home.profiletab.presentation.models.UserProfileTabCard
import extensions.exhaustive
import co.fentetia.support.navigator.HelpCenterNavigator
import mainthread.MainThreadSchedulers
import co.fentetia.navigation.presentation.CreditStatusNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.atlas.userprofile.data.UserProfileRepository
import schedulers.BackgroundSchedulers
import work.WorkManagerHolder
import javax.inject.Inject

class UserProfileTabViewModelImpl @Inject constructor(
    private val helpCenterNavigator: HelpCenterNavigator,
    private val repository: UserProfileRepository,
    private val creditStatusNavigator: CreditStatusNavigator,
    private val referralNavigator: ReferralNavigator,
    private val analytics: UserProfileTabAnalytics,
    private val alternateAnalytics: AlternateAnalytics,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val workManagerHolder: WorkManagerHolder
) : UserProfileTabViewModel() {

    override val progress: MutableLiveData<Boolean> = MutableLiveData()
    override val tabData: MutableLiveData<UserProfileTabModel> = MutableLiveData()
    override val eventStatusCardMissing: EventChannel<Unit> = EventChannel()
    /**
     * Lazy, so WorkManager is queried only on first access. If the lookup throws
     * IllegalStateException, the failure is logged and a LiveData holding null is returned, and
     * getTabDataIfPromoSendWorkerFinished loads on null just as it does on an empty list.
     */
    override val promoSendWorkInfos: LiveData<List<WorkInfo>> by lazy {
        try {
            workManagerHolder.getWorkManager()
                .getWorkInfosByTagLiveData("ReferralPromoterPromoCodeSendWorker")!!
        } catch (
            e: IllegalStateException
        ) {
            ExceptionLogger.log(this, e, "Work manager initialization failure")
            MutableLiveData(null)
        }
    }

    private fun checkStatusCard(list: List<UserProfileCardType>) {
        // The fragment reacts to this event by hiding the header icon.
        if (!list.contains(UserProfileCardType.STATUS_CARD))
            eventStatusCardMissing.emit()
    }

    private fun updateView(data: UserProfileTabModel) {
        tabData.value = data
        checkStatusCard(data.cards)
    }

    private fun displayError(error: Throwable) {
        Logger.logError(this, error)
        // The reload callback re-runs the same fetch, so a retry goes through the progress and
        // error handling again.
        actionableErrorNavigator.showError(error, reload = { getTabData() })
    }

    override fun getTabDataIfPromoSendWorkerFinished(listOfWorkInfo: List<WorkInfo>?) {
        // Example: with two work items, one RUNNING and one SUCCEEDED, nothing loads. When the
        // running one finishes, the LiveData emits again, every item is finished, and the tab
        // loads. Any later emission where all items are finished loads again.
        if (listOfWorkInfo.isNullOrEmpty() || listOfWorkInfo.all { it.state.isFinished })
            getTabData()
    }

    private fun getTabData() {
        // The work runs on a background scheduler and results arrive on the main thread, so
        // updateView can set LiveData values directly. The subscription is registered through
        // addDisposable.
        addDisposable(
            repository
                .getUserProfileTab()
                .subscribeOn(BackgroundSchedulers.background())
                .observeOn(MainThreadSchedulers.main())
                .withProgress(progress)
                .subscribe(::updateView, ::displayError)
        )
    }

    override fun onHelpClicked() {
        helpCenterNavigator.openHelpCenter()
        alternateAnalytics.trackHelpClicked()
    }

    override fun onItemClicked(card: UserProfileTabCard, isAlternateTab: Boolean) {
        // Only the alternate tab records this generic click, using the card's class simple name
        // and title, before the card-specific navigation and tracking below.
        if (isAlternateTab) alternateAnalytics.trackCardClicked(card::class.java.simpleName, card.title)
        when (card) {
            is StatusCard -> {
                creditStatusNavigator.navigate()
                analytics.trackTalaStatusExit()
            }
            is InviteCard -> {
                referralNavigator.navigate()
                analytics.trackInviteExit()
            }
            is HelpCard -> {
                helpCenterNavigator.openFaq()
                analytics.trackFaqExit()
            }
        }.exhaustive
    }
}
