/*
 * Holds a fixed topic list, publishes it on start, and opens a selected topic's page while logging
 * analytics. A topic is selected either by a list click through selectTopic or by a navigation
 * event. init starts one collector per main-topic destination, and each event picks the first
 * topic whose title contains the label mapped to it. The collector jobs are kept so that onCleared
 * can cancel them.
 */
package co.fentetia.home.learntab.topics.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.home.learntab.domain.model.TopTopic
import co.fentetia.home.learntab.topics.presentation.analytics.TopTopicsAnalytics
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopTopicsViewModelImpl(
    private val customTabsNavigator: CustomTabsNavigator,
    private val analytics: TopTopicsAnalytics,
    private val topics: List<TopTopic>,
    private val receiveNavigation: NavigationEvents
) : TopTopicsViewModel() {
    override val topicsLiveData = MutableLiveData<List<TopTopic>>()
    /**
     * Collectors launched in init; cancelled in onCleared.
     */
    private val jobs = mutableListOf<Job>()

    init {
        navigateToTopic(Navigation.MainTopicSavings)
        navigateToTopic(Navigation.MainTopicLoans)
        navigateToTopic(Navigation.MainTopicBusiness)
        navigateToTopic(Navigation.MainTopicOthers)
    }

    override fun selectTopic(topic: TopTopic) {
        val finalUrl = topic.pageUrl.toString()
        customTabsNavigator.openUrl(finalUrl, true)
        // Both analytics events are recorded after the URL is opened, with the topic title as the
        // name.
        trackTopicSelected(topic.title)
    }

    override fun onCleared() {
        super.onCleared()
        jobs.forEach { it.cancel() }
    }

    override fun onStart() {
        // Each start posts the same list again, so the observer receives it again when the screen
        // comes back.
        topicsLiveData.value = topics
    }

    private fun trackTopicSelected(name: String) {
        analytics.trackTopicExit(topicName = name)
        analytics.trackLearnCardClick(topicName = name)
    }

    private fun navigateToTopic(navigation: Navigation) {
        val job = viewModelScope.launch {
            // If no topic title matches, return@collect skips this event and collection goes on.
            receiveNavigation.observeNavigation(navigation).collect {
                this@TopTopicsViewModelImpl.selectTopic(
                    topic = topics.firstOrNull { topic ->
                        val topicName = when (navigation) {
                            Navigation.MainTopicSavings -> "Ahorros"
                            Navigation.MainTopicLoans -> "Préstamos"
                            Navigation.MainTopicBusiness -> "Negocio"
                            Navigation.MainTopicOthers -> "Varios"
                            else -> ""
                        }
                        topic.title.contains(topicName)
                    } ?: return@collect
                )
            }
        }
        jobs.add(job)
    }
}
