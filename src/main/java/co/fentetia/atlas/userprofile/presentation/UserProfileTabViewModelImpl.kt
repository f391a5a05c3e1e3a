/*
 * Drives the user profile tab by exposing LiveData for loading, cards, empty state and
 * phone-number update state, plus one-shot events, and by turning taps and lifecycle calls into
 * use-case, navigator and analytics calls. Card loading is gated by setCards, which the screen
 * feeds from getPromoSendWorkInfoLiveData, so loadTabData runs only once no tagged work is left
 * unfinished. Both Rx flows share loadingState, add their observers to the inherited disposables
 * and send failures to displayError, whose retry action reloads the cards. Phone-number update
 * state is read and written through a cast of the storage to PhoneNumberUpdateStorageImpl.
 */
package co.fentetia.atlas.userprofile.presentation

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo

import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.userprofile.domain.GetUserProfileTabDataUseCase
import co.fentetia.atlas.userprofile.domain.ProfileUpdateUseCase
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics
import co.fentetia.atlas.userprofile.presentation.analytics.UserProfileAmplitudeAnalytics
import co.fentetia.atlas.userprofile.presentation.models.HelpCard
import co.fentetia.atlas.userprofile.presentation.models.InviteCard
import co.fentetia.atlas.userprofile.presentation.models.StatusCard
import co.fentetia.atlas.userprofile.presentation.models.UserProfileTabCard
import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.presentation.CreditStatusNavigator
import co.fentetia.navigation.presentation.PhoneNumberUpdateNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.work.SafeWorkManagerHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.ConsumerSingleObserver

import kotlin.lazy

class UserProfileTabViewModelImpl(
    private val helpCenterNavigator: HelpCenterNavigator,
    private val getTabDataUseCase: GetUserProfileTabDataUseCase,
    private val creditStatusNavigator: CreditStatusNavigator,
    private val referralNavigator: ReferralNavigator,
    private val analytics: UserProfileAmplitudeAnalytics,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val workManagerHolder: SafeWorkManagerHolder,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val phoneNumberUpdateStorage: PhoneNumberUpdateStorage,
    private val phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalytics,
    private val phoneNumberUpdateNavigator: PhoneNumberUpdateNavigator,
    private val isPhoneNumberUpdateEnabled: Boolean
) : UserProfileTabViewModel() {
    /**
     * Set true in doOnSubscribe and false in doFinally by both refresh and loadTabData, so when
     * the two overlap the first to finish clears the flag while the other is still running.
     */
    private val loadingState = MutableLiveData<Boolean>()
    override fun getLoadingState(): LiveData<Boolean> = loadingState

    private val tabData = MutableLiveData<UserProfileTabModel>()
    override fun getProfileCards(): LiveData<UserProfileTabModel> = tabData

    /**
     * Besides being exposed here, it is only written by updateView, which posts null when the
     * loaded cards lack a status card.
     */
    private val statusCardEvent = SingleLiveEvent<UserProfileTabModel>()
    override fun getErrorEvents(): SingleLiveEvent<UserProfileTabModel> = statusCardEvent

    /**
     * Built on the first call to getPromoSendWorkInfoLiveData. If WorkManager setup throws
     * IllegalStateException, the failure is logged and a LiveData holding null is returned, which
     * setCards treats the same as having no pending work.
     */
    private val promoSendWorkInfos: LiveData<MutableList<WorkInfo>> by lazy {
        try {
            workManagerHolder.getOrInitializeWorkManager()
                .getWorkInfosByTagLiveData("ReferralPromoterPromoCodeSendWorker") as LiveData<MutableList<WorkInfo>>
        } catch (ex: IllegalStateException) {
            ExceptionLogger.logException(this, ex, "Work manager initialization failure")
            MutableLiveData(null)
        }
    }
    override fun getPromoSendWorkInfoLiveData(): LiveData<MutableList<WorkInfo>> = promoSendWorkInfos

    // Cards are loaded only when there is no pending promo send work.
    override fun setCards(workInfos: MutableList<WorkInfo>?) {
        // Example: states [SUCCEEDED, RUNNING] give false and nothing loads, [SUCCEEDED,
        // CANCELLED] give true, and a null or empty list also gives true.
        val shouldLoadCards =
            workInfos.isNullOrEmpty() || workInfos.all { it.state.isFinished }
        if (shouldLoadCards) loadTabData()
    }

    private val isEmptyState = MutableLiveData<Boolean>()
    override fun getEmptyState(): LiveData<Boolean> = isEmptyState

    private val editNumberEvent = SingleLiveEvent<ProfileUpdateEvent>()

    override fun getNavigationEvents(): SingleLiveEvent<ProfileUpdateEvent> = editNumberEvent

    private val profiledUpdateState = MutableLiveData<PhoneNumberUpdateStorage.ProfiledUpdateState>()
    override fun getProfiledUpdateState(): LiveData<PhoneNumberUpdateStorage.ProfiledUpdateState> =
        profiledUpdateState

    /**
     * Logs edit-number analytics and starts a profile update; a successful result is posted to
     * editNumberEvent as a navigation event, and an error goes to displayError.
     */
    override fun refresh() {
        analytics.trackClick("edit_number")
        phoneNumberUpdateAnalytics.logEvent("Click Edit Phone Number")
        val observer = ConsumerSingleObserver<ProfileUpdateEvent>(
            { editNumberEvent.value = it },
            { displayError(it) }
        )
        // Unlike loadTabData, no schedulers are applied here, so the loading writes and the
        // observer run on whatever thread the use case's Single uses.
        profileUpdateUseCase.initiateProfileUpdate()
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Each branch records a click label first; the status branch then only logs a warning, using
     * creditStatusNavigator as the log tag.
     */
    override fun onCardClicked(userProfileTabCard: UserProfileTabCard) = when (userProfileTabCard) {
        is StatusCard -> {
            analytics.trackClick("status")
            Logger.warning(creditStatusNavigator, "Stub was unexpectedly called")
        }
        is HelpCard -> {
            analytics.trackClick(AmplitudeEvents.Click.Value.NeedHelp.value)
            helpCenterNavigator.openHelpCenter()
        }
        is InviteCard -> {
            analytics.trackClick("invite_friends")
            referralNavigator.openReferralScreen()
        }
    }

    /**
     * Takes the saved "verification_state" text, defaulting to "NONE", turns it into a
     * ProfiledUpdateState and publishes it, then sets the empty state straight from the
     * constructor flag.
     */
    override fun onRetry() {
        analytics.trackScreenView()
        val string = (phoneNumberUpdateStorage as PhoneNumberUpdateStorageImpl).preferences
            .getString("verification_state", "NONE")
        // valueOf throws IllegalArgumentException if the stored text matches no enum constant
        // name; a null read falls back to NONE.
        val state = PhoneNumberUpdateStorage.ProfiledUpdateState.valueOf(string ?: "NONE")
        profiledUpdateState.value = state
        isEmptyState.value = isPhoneNumberUpdateEnabled
    }

    override fun onStart() {
        // The cast throws ClassCastException unless the injected navigator is
        // PhoneNumberUpdateNavigatorImpl; its activity opens AuthActivity at the
        // ResetPinForPhoneNumberChange destination.
        val activity: Activity = (phoneNumberUpdateNavigator as PhoneNumberUpdateNavigatorImpl).activity
        activity.startActivity(AuthActivity.createIntent(activity, Navigation.ResetPinForPhoneNumberChange))
    }

    override fun onStop() {
        // Saves NONE and publishes it, so a later onRetry reads NONE back from preferences.
        PhoneNumberUpdateStorage.ProfiledUpdateState.NONE.also {
            (phoneNumberUpdateStorage as PhoneNumberUpdateStorageImpl).saveUpdateState(it)
            profiledUpdateState.value = it
        }
    }

    private fun loadTabData() {
        val observer = ConsumerSingleObserver<UserProfileTabModel>(
            { updateView(it) },
            { displayError(it) }
        )
        // subscribeOn moves the load to the io scheduler and observeOn returns results to the main
        // thread, so updateView and doFinally set LiveData values there; doOnSubscribe sits after
        // observeOn and runs on the subscribing thread.
        getTabDataUseCase.loadTabData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe(observer)
        disposables.add(observer)
    }

    private fun updateView(model: UserProfileTabModel) {
        tabData.value = model
        // Example: cards [HELP_CARD, INVITE_CARD] have no STATUS_CARD, so null is posted to
        // statusCardEvent; a list that contains it leaves the event untouched.
        if (!model.cards.contains(UserProfileCardType.STATUS_CARD)) {
            statusCardEvent.value = null
        }
    }

    private fun displayError(throwable: Throwable) {
        Logger.logError(this, throwable)
        // The retry action always reloads the tab cards, including for errors that came from
        // refresh.
        actionableErrorNavigator.handleExceptionOrShowOops(
            t = throwable,
            reloadAction = { loadTabData() }
        )
    }
}
