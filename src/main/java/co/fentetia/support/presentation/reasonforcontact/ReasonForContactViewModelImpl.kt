/*
 * Runs a drill-down picker over a topic tree and then hands a support request to the launcher.
 * onStartWithData keeps the incoming config and loads the tree from the repository, then publishes
 * the root's children as rows. Each click either opens a topic's children, goes back up to a
 * parent, or records a leaf topic's value and fires nextStepEvent. onContinueClicked copies the
 * config with the field id and the chosen value, launches it, and finishes. Both lateinit fields
 * must be set before the click and continue handlers run.
 */
package co.fentetia.support.presentation.reasonforcontact

import supportcenter.SupportCenterLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.support.analytics.SupportAnalytics
import co.fentetia.support.data.ZdRepository
import co.fentetia.support.domain.model.ZdTopicField
import co.fentetia.support.domain.model.ZendeskTopic
import co.fentetia.support.presentation.reasonforcontact.models.ReasonForContactUiModel
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ReasonForContactViewModelImpl @Inject constructor(
    private val supportCenterLauncher: SupportCenterLauncher,
    private val zdRepository: ZdRepository,
    private val analytics: SupportAnalytics,
) : ReasonForContactViewModel() {

    override val finishEvent = EventChannel<Unit>()
    override val topics = MutableLiveData<List<ReasonForContactUiModel>>()
    override val selectedValue = MutableLiveData<String?>(null)
    override val loading = MutableLiveData(false)
    override val navigateToTopics = EventChannel<Unit>()
    override val nextStepEvent = EventChannel<Unit>()

    /**
     * Set at the start of onStartWithData, before the fetch. The failure fallback and
     * onContinueClicked both build on it.
     */
    private lateinit var originalConfig: SupportRequestConfiguration
    /**
     * Assigned only after a successful fetch. Back clicks and onContinueClicked read it, so
     * calling them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var topicField: ZdTopicField

    override fun onStartWithData(config: SupportRequestConfiguration) {
        originalConfig = config

        viewModelScope.launch {
            try {
                loading.postValue(true)
                topicField = zdRepository.getTicketFields()
                topics.postValue(buildUiModels(topicField.baseTopic))
                loading.postValue(false)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine is not counted as a fetch error and
                // does not launch a request.
                throw e
            } catch (e: Exception) {
                loading.postValue(false)
                Logger.e("Error while fetching topics", e)
                analytics.trackFetchError()
                // A failed fetch skips topic selection: the untouched config is launched and the
                // screen finishes.
                launchRequest(originalConfig)
            }
        }
    }

    override fun onItemClicked(uiModel: ReasonForContactUiModel) {
        when (uiModel) {
            is ReasonForContactUiModel.Back -> {
                val parentTopic = uiModel.parentTopic
                // A Back row with no parent shows the root's children again.
                if (parentTopic == null) topics.postValue(buildUiModels(topicField.baseTopic))
                else topics.postValue(buildUiModels(parentTopic))
                navigateToTopics.send()
            }
            is ReasonForContactUiModel.Topic -> {
                val selectedTopic = uiModel.topic
                // Topics with children open one level deeper. Leaf topics record their value and
                // advance to the next step.
                if (selectedTopic.subTopics.isNotEmpty()) {
                    topics.postValue(buildUiModels(selectedTopic))
                    navigateToTopics.send()
                } else {
                    selectedValue.postValue(selectedTopic.value)
                    nextStepEvent.send()
                }
            }
            is ReasonForContactUiModel.Empty -> {
                // Choosing the Empty row clears any earlier choice.
                selectedValue.postValue(null)
            }
        }
    }

    override fun onContinueClicked() {
        val modifiedConfig = originalConfig.copy(
            ticketFieldId = topicField.ticketFieldId,
            topic = selectedValue.value,
        )

        // A missing choice is tracked as an empty string.
        analytics.trackReasonSelected(selectedValue.value ?: "")

        launchRequest(modifiedConfig)
    }

    override fun onNavigateBack() {
        analytics.trackNavigateBack()
        finishEvent.send()
    }

    /**
     * Used by both the fetch fallback and continue. It launches the request first and then signals
     * finish.
     */
    private fun launchRequest(config: SupportRequestConfiguration) {
        supportCenterLauncher.launch(config)
        finishEvent.send()
    }

    /**
     * Example: a topic with parent P and children A (which has children) and B (a leaf) gives
     * [Back(P), Topic(A, true), Topic(B, false)]. The root, which has no parent, starts with Empty
     * instead.
     */
    private fun buildUiModels(topic: ZendeskTopic): List<ReasonForContactUiModel> {
        val uiModels = mutableListOf<ReasonForContactUiModel>()
        val parentTopic = topic.parentTopic
        if (parentTopic == null) {
            uiModels += ReasonForContactUiModel.Empty
        } else {
            uiModels += ReasonForContactUiModel.Back(parentTopic = parentTopic)
        }
        val list = topic.subTopics.map {
            ReasonForContactUiModel.Topic(topic = it, hasSubTopics = it.subTopics.isNotEmpty())
        }
        uiModels += list
        return uiModels
    }
}
