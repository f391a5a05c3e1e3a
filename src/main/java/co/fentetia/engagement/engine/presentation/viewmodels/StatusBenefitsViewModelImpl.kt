/*
 * Drives the loyalty status benefits screen: it loads the benefits table, may show a one-time
 * welcome dialog, and handles the exit and FAQ actions. getBenefits reads the
 * "status_is_first_time" preference and fetches benefits on the io scheduler. It publishes the
 * table on the main thread, then either fetches the welcome status or clears the flag, depending
 * on shouldShowWelcome. A welcome model is posted to welcomeStatusData only when its isFirstTime
 * is true. showWelcomeStatusMessage and setWelcomeEnabled(false) also clear that same key, so once
 * any of the three clears it, later loads treat the user as returning.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.common.core.navigation.DiamondStatusBenefitsNavigator
import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.engagement.engine.data.DiamondStatusDataSource
import co.fentetia.engagement.engine.domain.models.StatusBenefitsUiModel
import co.fentetia.engagement.engine.domain.models.StatusWelcomeUIModel
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsFirstTimeUseCase
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsFirstTimeUseCaseImpl
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsUseCase
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsUseCaseImpl
import co.fentetia.engagement.engine.domain.usecases.UserDiamondWelcomeStatusUseCase
import co.fentetia.engagement.engine.domain.usecases.UserDiamondWelcomeStatusUseCaseImpl
import co.fentetia.engagement.engine.presentation.analytics.TalaStatusAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.navigation.DiamondStatusBenefitsNavigatorImpl
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl
import co.fentetia.engagement.engine.presentation.views.StatusWelcomeDialog
import co.fentetia.utilities.dialog.showWithResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R

/**
 * All collaborators except errorNavigator and analytics are cast to concrete implementation
 * classes inside the methods, so injecting any other implementation makes those methods throw
 * ClassCastException.
 */
class StatusBenefitsViewModelImpl(
    private val engagementNavigator: EngagementEngineNavigator,
    private val statusBenefitsUseCase: StatusBenefitsUseCase,
    private val firstTimeUseCase: StatusBenefitsFirstTimeUseCase,
    private val welcomeStatusUseCase: UserDiamondWelcomeStatusUseCase,
    private val errorNavigator: ActionableErrorNavigator,
    private val benefitsNavigator: DiamondStatusBenefitsNavigator,
    private val brazeTracker: BrazeUserTracker,
    private val analytics: TalaStatusAmplitudeAnalytics
) : StatusBenefitsViewModel() {
    /**
     * Typed Any because it receives the model's tableData rather than the whole
     * StatusBenefitsUiModel.
     */
    private val benefitsData = MutableLiveData<Any>()
    private val welcomeStatusData = MutableLiveData<StatusWelcomeUIModel>()
    private val loadingState = MutableLiveData<Boolean>()
    private val exitEvent = SingleLiveEvent<Any>()

    /**
     * Read only when a benefits result arrives, so the value set by setWelcomeEnabled at that
     * moment decides between the welcome lookup and clearing the flag.
     */
    private var shouldShowWelcome = true

    override fun getExitEvent() = exitEvent
    override fun getBenefitsData() = benefitsData
    override fun getWelcomeStatusData() = welcomeStatusData

    override fun onExitClicked() {
        analytics.trackEvent("Diamond status main screen - exit")
        // The event carries no payload; observers react to the delivery itself, not to the null
        // value.
        exitEvent.value = null
    }

    /**
     * On failure, the retry callback calls getBenefits again, which re-tracks the screen event,
     * re-reads the flag and adds a new subscription.
     */
    override fun getBenefits() {
        (brazeTracker as BrazeUserTrackerImpl).trackBrazeEvent("View Loyalty Status Main", emptyMap())

        val benefitsUseCaseImpl = statusBenefitsUseCase as StatusBenefitsUseCaseImpl
        val repository = benefitsUseCaseImpl.repository
        // A missing key defaults to true, so a user with no stored value is treated as first-time.
        val isFirstTime = benefitsUseCaseImpl.preferences.getBoolean("status_is_first_time", true)
        val benefits = (repository as DiamondStatusDataSource).getStatusBenefits(isFirstTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingState)

        val observer = ConsumerSingleObserver<StatusBenefitsUiModel>(
            Consumer<StatusBenefitsUiModel> {
                // The table is published before any welcome lookup, so the welcome path cannot
                // delay or block the benefits display.
                benefitsData.value = it.tableData
                if (shouldShowWelcome) {
                    val welcomeUseCaseImpl = welcomeStatusUseCase as UserDiamondWelcomeStatusUseCaseImpl
                    // Only ask the data source for the welcome message while it has not been seen yet
                    val welcomeStatus = (
                        if (welcomeUseCaseImpl.preferences.getBoolean("status_is_first_time", true)) {
                            (welcomeUseCaseImpl.repository as DiamondStatusDataSource).getWelcomeStatus()
                        } else {
                            // This placeholder goes through the same observer as a real result, so
                            // it reaches welcomeStatusData only if its isFirstTime is true.
                            Single.just(StatusWelcomeUIModel.noFirstTime())
                        }
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                    val welcomeObserver = ConsumerSingleObserver<StatusWelcomeUIModel>(
                        Consumer<StatusWelcomeUIModel> { currentStatusUI ->
                            if (currentStatusUI.isFirstTime) {
                                welcomeStatusData.value = currentStatusUI
                            }
                        },
                        Consumer<Throwable> { }
                    )
                    welcomeStatus.subscribe(welcomeObserver)
                    // The inner subscription is tracked separately because it starts inside the
                    // outer callback, after the outer observer was already registered.
                    trackDisposable(welcomeObserver)
                } else {
                    (firstTimeUseCase as StatusBenefitsFirstTimeUseCaseImpl).preferences.edit()
                        .putBoolean("status_is_first_time", false)
                        .apply()
                }
            },
            Consumer<Throwable> { throwable ->
                errorNavigator.handleError(
                    throwable,
                    onRetry = { getBenefits() }
                )
            }
        )
        benefits.subscribe(observer)
        // Registered right after subscribe, so every call to getBenefits, including each retry,
        // adds another tracked observer.
        trackDisposable(observer)
    }

    override fun onFaqClicked() {
        (brazeTracker as BrazeUserTrackerImpl).trackBrazeScreen("View Loyalty Status FAQ")
        analytics.trackEvent("Diamond status main screen - FAQ")
        val engagementNavigatorImpl = engagementNavigator as EngagementEngineNavigatorImpl
        val webViewNavigator = engagementNavigatorImpl.webViewNavigator
        // The URL comes from a string resource resolved through the navigator's activity, which
        // must be the concrete EngagementEngineNavigatorImpl.
        val url = engagementNavigatorImpl.activity.getString(R.string.faq_diamond_status_url)
        (webViewNavigator as WebViewNavigatorImpl).openUrl(url)
    }

    /**
     * Clearing the flag before the dialog is built means the welcome is not requested again, even
     * if the dialog is never dismissed.
     */
    override fun showWelcomeStatusMessage(welcomeStatusModel: StatusWelcomeUIModel) {
        (firstTimeUseCase as StatusBenefitsFirstTimeUseCaseImpl).preferences.edit()
            .putBoolean("status_is_first_time", false)
            .apply()

        val header = welcomeStatusModel.header
        val bodyFirst = welcomeStatusModel.bodyFirst
        val bodySecond = welcomeStatusModel.bodySecond

        val navigatorImpl = benefitsNavigator as DiamondStatusBenefitsNavigatorImpl
        // The navigator's activity must be a FragmentActivity, or this cast throws before any
        // dialog is created.
        val supportFragmentManager = (navigatorImpl.activity as FragmentActivity).supportFragmentManager

        val welcomeDialog = StatusWelcomeDialog().apply {
            // These three keys are the ones the dialog receives; they must match what
            // StatusWelcomeDialog reads from its arguments.
            arguments = bundleOf(
                "welcome_header" to header,
                "welcome_body_first" to bodyFirst,
                "welcome_body_second" to bodySecond
            )
            // Because the dialog is not cancelable, back presses and outside touches do not close
            // it, and the exit event is tracked only through the result callback.
            isCancelable = false
        }

        welcomeDialog.showWithResult(supportFragmentManager, "StatusWelcomeDialog") {
            analytics.trackEvent("Diamond status onboarding - exit")
        }
    }

    override fun setWelcomeEnabled(enabled: Boolean) {
        shouldShowWelcome = enabled
        // Enabling only updates the field, while disabling also persists the flag as false, so
        // re-enabling later cannot restore a welcome that was already suppressed.
        if (!enabled) {
            (firstTimeUseCase as StatusBenefitsFirstTimeUseCaseImpl).preferences.edit()
                .putBoolean("status_is_first_time", false)
                .apply()
        }
    }
}
