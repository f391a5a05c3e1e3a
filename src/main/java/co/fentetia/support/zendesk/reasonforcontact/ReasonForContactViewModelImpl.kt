/*
 * Drives a multi-level topic picker shown before a Zendesk request screen. setRequestConfiguration
 * loads the ticket field's topic tree in viewModelScope and posts the root level; each selection
 * then drills into subtopics, goes back a level, or records a leaf value. navigateUp opens the
 * request screen with a copy of the original configuration carrying the chosen value, while a
 * failed load opens it with the unchanged configuration. Those paths and navigateBack all end by
 * firing closeEvent.
 */
package co.fentetia.support.zendesk.reasonforcontact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.support.launcher.SupportCenterLauncher
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.analytics.FAILED_LOADING_TOPICS
import co.fentetia.support.zendesk.analytics.ReasonForContactAmplitudeAnalytics
import co.fentetia.support.zendesk.analytics.ReasonForContactAmplitudeAnalyticsImpl
import co.fentetia.support.zendesk.domain.GetZendeskTicketFieldsUseCase
import co.fentetia.support.zendesk.domain.GetZendeskTicketFieldsUseCaseImpl
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl
import co.fentetia.support.zendesk.model.ZdTopicField
import co.fentetia.support.zendesk.model.ZendeskTopic
import co.fentetia.support.zendesk.presentation.reasonforcontact.ReasonForContactViewModel
import co.fentetia.support.zendesk.presentation.reasonforcontact.models.ReasonForContactUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import zendesk.support.request.RequestActivity

internal class ReasonForContactViewModelImpl(
    private val launcher: SupportCenterLauncher,
    private val ticketFieldsUseCase: GetZendeskTicketFieldsUseCase,
    private val analytics: ReasonForContactAmplitudeAnalytics
) : ReasonForContactViewModel() {

    /**
     * Set by setRequestConfiguration; navigateUp and the error path read it, so that call must
     * come first.
     */
    private lateinit var originalConfig: SupportRequestConfiguration
    /**
     * Assigned only after a successful load, so navigateUp and navigateBack with a null parent
     * need the load to have finished.
     */
    private lateinit var topicField: ZdTopicField
    private val topicItems = MutableLiveData<List<ReasonForContactUiModel>>()
    /**
     * Value of the chosen leaf topic, or null when nothing or the Empty row is chosen; it becomes
     * the ticket field value.
     */
    private val selectedTopic = MutableLiveData<String?>(null)
    val closeEvent = SingleLiveEvent<Unit>()
    val loading = MutableLiveData<Boolean>(false)
    private val navigateEvent = SingleLiveEvent<Unit?>()
    private val topicSelectedEvent = SingleLiveEvent<Unit?>()

    override fun setRequestConfiguration(configuration: SupportRequestConfiguration) {
        originalConfig = configuration
        viewModelScope.launch {
            try {
                // The loading flag is set before the fetch and cleared on both the success and
                // failure paths.
                loading.postValue(true)
                topicField = (ticketFieldsUseCase as GetZendeskTicketFieldsUseCaseImpl).repository.getTicketFields()
                topicItems.postValue(buildItems(topicField.baseTopic))
                loading.postValue(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loading.postValue(false)
                Logger.errorWithStackTrace(sender = "Error while fetching topics", e = e)
                (analytics as ReasonForContactAmplitudeAnalyticsImpl).trackExit(FAILED_LOADING_TOPICS)
                // The picker is skipped: the request screen opens with the original configuration
                // unchanged, then this screen closes.
                val launcherImpl = launcher as SupportCenterLauncherImpl
                RequestActivity.builder().show(launcherImpl.activity, launcherImpl.buildRequestConfiguration(originalConfig))
                closeEvent.call()
            }
        }
    }

    /**
     * Example: choosing a Topic whose subtopics are [A, B] shows a new level; choosing leaf A
     * posts A's value and fires the open-request event; Empty clears the choice without firing an
     * event.
     */
    override fun onReasonSelected(reason: ReasonForContactUiModel) {
        if (reason is ReasonForContactUiModel.Back) {
            navigateBack(reason.parentTopic)
        } else if (reason is ReasonForContactUiModel.Topic) {
            if (reason.topic.subTopics.isNotEmpty()) {
                showSubTopics(reason.topic)
            } else {
                selectedTopic.postValue(reason.topic.value)
                topicSelectedEvent.call()
            }
        } else if (reason == ReasonForContactUiModel.Empty) {
            selectedTopic.postValue(null)
        }
    }

    /**
     * A null parent means the previous level is the root, so the list is rebuilt from the field's
     * base topic; both branches fire the navigate event.
     */
    private fun navigateBack(parentTopic: ZendeskTopic?) {
        if (parentTopic == null) {
            topicItems.postValue(buildItems(topicField.baseTopic))
            navigateEvent.call()
        } else {
            topicItems.postValue(buildItems(parentTopic))
            navigateEvent.call()
        }
    }

    private fun showSubTopics(topic: ZendeskTopic) {
        topicItems.postValue(buildItems(topic))
        navigateEvent.call()
    }

    override fun navigateUp() {

        // ticketFieldValue is null if no leaf was chosen, and the analytics property then records
        // an empty string; the copy is used only inside also.
        originalConfig.copy(
            ticketFieldId = topicField.ticketFieldId,
            ticketFieldValue = selectedTopic.value
        )
            .also {
                val analyticsImpl = analytics as ReasonForContactAmplitudeAnalyticsImpl
                analyticsImpl.setCurrentEventProperty(selectedTopic.value ?: "", "Selected topic")
                analyticsImpl.trackExit(AmplitudeExit.CONTINUE)
                val launcherImpl = launcher as SupportCenterLauncherImpl
                RequestActivity.builder().show(launcherImpl.activity, launcherImpl.buildRequestConfiguration(it))
                closeEvent.call()
            }
    }

    /**
     * These overrides expose the private state under the interface names; finishEvent is the same
     * object as closeEvent, and errorState carries the current dropdown items.
     */
    override val finishEvent: SingleLiveEvent<Unit> get() = closeEvent

    override val openRequestEvent: SingleLiveEvent<Unit?> get() = topicSelectedEvent

    override val openRequestState: MutableLiveData<String?> get() = selectedTopic

    override val showDropDownEvent: SingleLiveEvent<Unit?> get() = navigateEvent

    override val errorState: MutableLiveData<List<ReasonForContactUiModel>> get() = topicItems

    /**
     * Unlike navigateUp, this tracks a back exit and closes without opening the request screen.
     */
    override fun navigateBack() {
        (analytics as ReasonForContactAmplitudeAnalyticsImpl).trackBackExit()
        closeEvent.call()
    }

    companion object {
        /**
         * Builds the dropdown items for one level of topics.
         * Example:
         * - Empty
         * - Subtopic 1
         * - Subtopic 2 >
         *
         * The first item is "Empty" for a root topic or "Back" for a topic with a parent,
         * followed by one item per direct subtopic of [root].
         */
        fun buildItems(root: ZendeskTopic): List<ReasonForContactUiModel> {
            val resultList = mutableListOf<ReasonForContactUiModel>()
            val parentTopic = root.parentTopic

            // Add the empty element as the first element in the list
            // or add a "Back" element if there is a parent topic. The "Back" element
            // is used to navigate back to the parent topic
            if (parentTopic == null) {
                resultList.add(ReasonForContactUiModel.Empty)
            } else {
                resultList.add(ReasonForContactUiModel.Back(parentTopic))
            }

            // Add one item per subtopic of the root topic, marking the ones
            // that have subtopics of their own
            resultList.addAll(root.subTopics.map { topic ->
                ReasonForContactUiModel.Topic(topic, topic.subTopics.isNotEmpty())
            })

            // Example: a root with a parent and subtopics A (two children) and B (none) gives
            // [Back(parent), Topic(A, true), Topic(B, false)].
            return resultList
        }
    }
}
