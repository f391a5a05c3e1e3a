/*
 * Buffers raw analytics events in storage and uploads them to the analytics service in batches of
 * ten. Each call to process saves one event, re-reads every stored event and sends only the full
 * batches. processAllAnalyticsEvents starts a coroutine that sends every batch, including a
 * smaller last one. One mutex puts all storage reads, writes and uploads in a single order. After
 * a successful send, the sent DTOs are mapped back to raw events and passed to storage for
 * removal; a failed send is only logged.
 */
package zendesk.analyticskit.android.internal.data

import domain.AnalyticsSettings
import domain.ArticleTarget
import domain.ConversationTarget
import domain.CustomizationTarget
import domain.DefaultTarget
import domain.RawEvent
import domain.RawEventContext
import domain.RawEventSettings
import domain.ShowMessagingTarget
import dto.AnalyticsEvent
import dto.EventBatch
import dto.EventContext
import dto.EventSettings
import extensions.targetName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.ComposerLogger
import service.AnalyticsService
import zendesk.analyticskit.android.internal.storage.AnalyticsStorage
import java.util.UUID

/**
 * The coroutineScope is used only for the fire-and-forget flush, and the ioDispatcher only for the
 * network call.
 */
internal class AnalyticsRepository(
    private val analyticsSettings: AnalyticsSettings,
    private val analyticsService: AnalyticsService,
    private val analyticsStorage: AnalyticsStorage,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) {

	private val sessionId: String = UUID.randomUUID().toString()
    /**
     * A kotlinx Mutex is not reentrant, so code running inside a locked block must not call
     * process, isInternalAnalyticsEnabled or another withLock on it, or it suspends forever.
     */
    private val mutex = Mutex()

    /**
     * The flag is read under the same lock, so the read never interleaves with a save or removal
     * in progress.
     */
    suspend fun isInternalAnalyticsEnabled() = mutex.withLock {
        analyticsStorage.isInternalAnalyticsEnabled()
    }

    /**
     * The save happens before the read, so the new event is part of the list. For example, with 23
     * stored events the list splits into 10, 10 and 3; the two full batches are sent and the 3
     * stay stored for a later call.
     */
    suspend fun process(rawEvent: RawEvent) = mutex.withLock {
        analyticsStorage.saveAnalyticsEvent(rawEvent)
        processAnalyticsEvents(analyticsStorage.getAnalyticsEvents(), false)
    }

    /**
     * This method takes no lock itself, and both callers already hold the mutex. With
     * processAllIfNotFull set, 23 events give three sends of 10, 10 and 3. An empty list gives no
     * batches and no network calls. Batches are sent one after another, and a failure does not
     * stop the later batches.
     */
    suspend fun processAnalyticsEvents(
        events: List<RawEvent>,
        processAllIfNotFull: Boolean
    ) {
        // chunked keeps the stored order, and only the last chunk can hold fewer than 10 events.
        events
            .chunked(10)
            .map { chunk ->
                EventBatch(
                    chunk.map { rawEvent ->
                        AnalyticsEvent(
                            name = rawEvent.name,
                            category = rawEvent.category,
                            action = rawEvent.action,
                            label = rawEvent.label,
                            value = rawEvent.value,
                            source = rawEvent.source,
                            version = rawEvent.version,
                            context = EventContext(
                                id = rawEvent.eventContext.id,
                                type = rawEvent.eventContext.type,
                                title = rawEvent.eventContext.title,
                                settings = rawEvent.eventContext.settings.let { rawSettings ->
                                    when (val targetType = rawSettings.targetType) {
                                        is ArticleTarget -> EventSettings(
                                            targetName = targetType.targetName,
                                            key = rawSettings.key,
                                            group = rawSettings.group,
                                            enabled = rawSettings.enabled,
                                            visible = rawSettings.visible,
                                            tracked = rawSettings.tracked,
                                            label = rawSettings.label,
                                            title = rawSettings.title,
                                            source = rawSettings.source,
                                            articleId = targetType.articleId,
                                        )
                                        is ShowMessagingTarget -> EventSettings(
                                            targetName = targetType.targetName,
                                            key = rawSettings.key,
                                            group = rawSettings.group,
                                            enabled = rawSettings.enabled,
                                            visible = rawSettings.visible,
                                            tracked = rawSettings.tracked,
                                            label = rawSettings.label,
                                            title = rawSettings.title,
                                            source = rawSettings.source,
                                            message = targetType.message,
                                        )
                                        is ConversationTarget -> EventSettings(
                                            targetName = targetType.targetName,
                                            key = rawSettings.key,
                                            group = rawSettings.group,
                                            enabled = rawSettings.enabled,
                                            visible = rawSettings.visible,
                                            tracked = rawSettings.tracked,
                                            label = rawSettings.label,
                                            title = rawSettings.title,
                                            source = rawSettings.source,
                                            conversationId = targetType.conversationId,
                                            extensionId = targetType.extensionId,
                                        )
                                        is CustomizationTarget -> EventSettings(
                                            targetName = targetType.targetName,
                                            key = rawSettings.key,
                                            group = rawSettings.group,
                                            enabled = rawSettings.enabled,
                                            visible = rawSettings.visible,
                                            tracked = rawSettings.tracked,
                                            label = rawSettings.label,
                                            title = rawSettings.title,
                                            source = rawSettings.source,
                                            customizationId = targetType.customizationId,
                                        )
                                        // DefaultTarget is matched by equality and adds no extra
                                        // field. Every branch copies the same shared settings
                                        // fields and sets only its own target's id fields, so the
                                        // omitted ones take EventSettings' defaults. The when has
                                        // no else, so it compiles only while it covers every
                                        // target type; a new target type needs a branch here and a
                                        // name in the reverse mapping below.
                                        DefaultTarget -> EventSettings(
                                            targetName = targetType.targetName,
                                            key = rawSettings.key,
                                            group = rawSettings.group,
                                            enabled = rawSettings.enabled,
                                            visible = rawSettings.visible,
                                            tracked = rawSettings.tracked,
                                            label = rawSettings.label,
                                            title = rawSettings.title,
                                            source = rawSettings.source,
                                        )
                                    }
                                }
                            )
                        )
                    }
                )
            }
            // Full batches are always sent; partial ones only when processAllIfNotFull is set
            .filter { it.events.size >= 10 || processAllIfNotFull }
            .forEach { eventBatch ->
                sendAnalyticsEvents(eventBatch).apply {
                    // The success value is the sent batch, and it is rebuilt field by field into
                    // RawEvent objects for removal, reversing the mapping above. A target returns
                    // to its own type only when the targetName produced by the extension equals
                    // the string matched here. For example, an article target with id "a1" comes
                    // back as ArticleTarget("a1") only if its name is "Article". Unknown names
                    // become DefaultTarget, and missing ids become empty strings.
                    onSuccess { sentBatch ->
                        analyticsStorage.removeAnalytics(
                            events = sentBatch.events
                                .map { analyticsEvent ->
                                    RawEvent(
                                        name = analyticsEvent.name,
                                        category = analyticsEvent.category,
                                        action = analyticsEvent.action,
                                        label = analyticsEvent.label,
                                        value = analyticsEvent.value,
                                        source = analyticsEvent.source,
                                        version = analyticsEvent.version,
                                        eventContext = RawEventContext(
	                                        id = analyticsEvent.context.id,
	                                        type = analyticsEvent.context.type,
	                                        title = analyticsEvent.context.title,
	                                        settings = analyticsEvent.context.settings.let { settings ->
	                                            RawEventSettings(
	                                                key = settings.key,
	                                                group = settings.group,
	                                                enabled = settings.enabled,
	                                                visible = settings.visible,
	                                                tracked = settings.tracked,
	                                                label = settings.label,
	                                                title = settings.title,
	                                                source = settings.source,
	                                                targetType = when(settings.targetName) {
		                                                "Article" -> ArticleTarget(settings.articleId ?: "")
		                                                "ConversationExtension" -> ConversationTarget(
			                                                conversationId = settings.conversationId ?: "",
			                                                extensionId = settings.extensionId ?: ""
		                                                )
		                                                "CustomizationAPI" -> CustomizationTarget(settings.customizationId ?: "")
		                                                "Default" -> DefaultTarget
		                                                "ShowMessaging" -> ShowMessagingTarget(settings.message ?: "")
		                                                else -> DefaultTarget
	                                                }
	                                            )
	                                        }
                                        )
                                    )

                                }
                        )
                    }
                    // Both handlers run on the same result through apply, and only one of them
                    // fires. On failure nothing is removed, so those events stay part of the
                    // stored list for the next call.
                    exceptionOrNull()?.let { error ->
                        ComposerLogger.log(LOG_TAG, error.message)
                    }
                }
            }
    }

    /**
     * Only the network call moves to ioDispatcher. The caller's lock stays held while the request
     * runs, so other process calls wait until it returns.
     */
    private suspend fun sendAnalyticsEvents(eventBatch: EventBatch) = withContext(ioDispatcher) {
        analyticsService.sendAnalyticsEvents(
            analyticsUrl = analyticsSettings.baseUrl,
            eventBatch = eventBatch,

        )
    }

    /**
     * Returns at once without waiting for the upload. The launched coroutine waits for the mutex,
     * so it runs either before or after any process call, never between its save and its send. It
     * passes true so that a final batch of fewer than 10 events is also sent.
     */
    fun processAllAnalyticsEvents() {
        coroutineScope.launch {
            mutex.withLock {
                processAnalyticsEvents(
                    analyticsStorage.getAnalyticsEvents(),
                    true
                )
            }
        }
    }

    companion object {
        /**
         * Tag under which failed sends are written to ComposerLogger.
         */
        private const val LOG_TAG = "AnalyticsRepository"
    }
}
