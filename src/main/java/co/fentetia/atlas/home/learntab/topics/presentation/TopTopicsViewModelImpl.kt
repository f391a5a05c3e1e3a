/*
 * Holds the topic list given at construction and pushes it to topicsLiveData on publishTopics. A
 * click opens the topic's page URL through the custom tabs navigator and records click, exit and
 * view analytics. At construction it starts one coroutine for each of four navigation targets.
 * Each coroutine treats every event from its target as a click on the first topic whose title
 * contains that target's label. The jobs are kept and cancelled in onCleared.
 */
package co.fentetia.atlas.home.learntab.topics.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.common.presentation.analytics.Amplitude
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopTopicsViewModelImpl(
    private val navigator: CustomTabsNavigator,
    private val analytics: TopTopicsAnalytics,
    private val topics: List<TopTopic>,
    private val receiveNavigation: ReceiveNavigation
) : TopTopicsViewModel() {

    override val topicsLiveData = MutableLiveData<List<TopTopic>>()

    private val jobs = mutableListOf<Job>()

    init {
        navigateToTopic(Navigation.MainTopicSavings)
        navigateToTopic(Navigation.MainTopicLoans)
        navigateToTopic(Navigation.MainTopicBusiness)
        navigateToTopic(Navigation.MainTopicOthers)
    }

    override fun publishTopics() {
        topicsLiveData.value = topics
    }

    override fun onTopicClicked(topic: TopTopic) {
        navigator.open(topic.pageUrl.toString(), true)

        val title = topic.title
        analytics.trackTopicClick(title, "ID")
        analytics.trackExit(Amplitude.ExitValue.TOP_TOPIC)
        analytics.trackTopicView(title)
    }

    private fun navigateToTopic(navigation: Navigation) {
        val jobId = viewModelScope.launch {
            receiveNavigation(navigation).collect {
                val title = when (navigation) {
                    Navigation.MainTopicSavings -> "Ahorros"
                    Navigation.MainTopicLoans -> "Préstamos"
                    Navigation.MainTopicBusiness -> "Negocio"
                    Navigation.MainTopicOthers -> "Varios"
                    else -> ""
                }
                // For example, with MainTopicLoans the label is "Préstamos", so a topic titled
                // "Préstamos personales" is opened. If no title contains the label, the event is
                // dropped.
                topics.firstOrNull { it.title.contains(title) }?.let {
                    onTopicClicked(it)
                }
            }
        }

        // Jobs are kept so onCleared can cancel them.
        jobs.add(jobId)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCleared() {
        super.onCleared()
        jobs.forEach { it.cancel() }
    }
}
