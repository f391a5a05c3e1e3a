/*
 * Drives the Financial Coach Hub screen: on each start it records a hub view with Braze, then
 * loads hub elements from the repository with a loading indicator. Loaded elements first report
 * actionable message titles to Amplitude, then reach the view; failures go to the error navigator.
 */
package co.fentetia.fincoach.hub.presentation.mvp

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.core.rx.loading.withLoading
import co.fentetia.fincoach.hub.domain.models.HubElement
import co.fentetia.fincoach.hub.presentation.analytics.FinCoachHubAmplitudeAnalytics
import co.fentetia.fincoach.hub.presentation.analytics.FinCoachHubBrazeAnalytics
import co.fentetia.hubdata.domain.repository.FinCoachHubRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class FinCoachHubPresenterImpl @Inject constructor(
    val view: FinCoachHubView,
    private val repository: FinCoachHubRepository,
    private val brazeAnalytics: FinCoachHubBrazeAnalytics,
    private val amplitudeAnalytics: FinCoachHubAmplitudeAnalytics,
    private val errorNavigator: ErrorNavigator
) : LifecycleStopAwareRxPresenter<FinCoachHubView>(view), FinCoachHubPresenter {

    private fun displayErrorOrLogout(throwable: Throwable) {
        // A network error offers a retry that reruns the whole load; any other error is logged and
        // shown as a generic error.
        when (throwable) {
            is NetworkErrorException -> errorNavigator.showNetworkError { loadScreenContent() }
            else -> {
                Logger.logError(this, throwable)
                errorNavigator.showError()
            }
        }
    }

    private fun displayHubElements(hubElements: List<HubElement>) {
        trackActionableMessageTitles(hubElements)

        view.showHubElements(hubElements)
    }

    private fun loadScreenContent() {
        // The request is subscribed on the scheduler from m.b.m0.a.c() and observed on the main
        // thread, so the view is only touched there.
        val loadScreenContentSingle = repository.getHubElements()
            .subscribeOn(m.b.m0.a.c())
            .observeOn(AndroidSchedulers.mainThread())

        trackDisposable(
            loadScreenContentSingle
                .withLoading(view)
                .subscribe(::displayHubElements, ::displayErrorOrLogout)
        )
    }

    /**
     * Only ActionableMessage elements count; a list without any still sends an empty title list.
     */
    private fun trackActionableMessageTitles(hubElements: List<HubElement>) {
        val titles = hubElements
            .filterIsInstance<HubElement.ActionableMessage>()
            .map { it.title }

        amplitudeAnalytics.trackActiveCards(titles)
    }

    override fun onNavigateBack() {
        view.finish()
        amplitudeAnalytics.trackBackNavigation()
    }

    override fun onStart() {
        brazeAnalytics.trackHubViewed()
        loadScreenContent()
    }
}
