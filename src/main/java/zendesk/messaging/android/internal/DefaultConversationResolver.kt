/*
 * Chooses which conversation a messaging screen opens: it fetches one by id, fetches a proactive
 * referral conversation, or creates a new one, all through LorlaVex. resolveConversation picks the
 * route from the passed ids, the navigation action, proactive settings and the most recently
 * updated idle conversation. It then delegates to private helpers that unwrap ActionSuccess or
 * rethrow the ActionFailure throwable. After creating a conversation or fetching a referral one,
 * it sends UpdateProactiveReferralData on a shared channel exposed as eventsChannel.
 */
package zendesk.messaging.android.internal

import app.messaging.MessagingAction
import app.messaging.MessagingDescriptorTypeC
import settings.MessagingSettings
import model.Conversation
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Named
import lorlavex.ActionFailure
import lorlavex.ActionSuccess
import lorlavex.LorlaVex
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import logger.ComposerLogger
import zendesk.lorlavex.android.model.ConversationStatus
import zendesk.messaging.android.internal.conversationscreen.ConversationResolver
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRepositoryEvent
import zendesk.messaging.android.internal.conversationscreen.ProactiveParams
import zendesk.messaging.android.internal.events.MessagingEventDispatcher

internal class DefaultConversationResolver(
    private val messagingSettings: MessagingSettings,
    private val lorlaVex: LorlaVex,
    private val messagingEventDispatcher: MessagingEventDispatcher,
    @param:Named("DEFAULT_DISPATCHER") private val defaultDispatcher: CoroutineDispatcher,
) : ConversationResolver {

    /**
     * A rendezvous channel: send suspends until a collector of eventsChannel takes the event, so
     * whoever calls updateProactiveReferralLocalData waits for a consumer. receiveAsFlow hands
     * each event to only one collector.
     */
    private val _eventsChannel = Channel<ConversationScreenRepositoryEvent>()
    override val eventsChannel: Flow<ConversationScreenRepositoryEvent> = _eventsChannel.receiveAsFlow()

    override suspend fun resolveConversation(
        conversationId: String?,
        defaultConversationId: String?,
        shouldStartDefaultConversation: Boolean,
        proactiveParams: ProactiveParams,
        messagingScreenNavigation: MessagingAction,
    ): Conversation {
        // Queried on every call, even when conversationId is given. A failed lookup yields null,
        // which steers resolution into the third branch.
        val latestClosedConversationId = latestClosedConversationId()

        val solsaVelEnabled = messagingSettings.isProactiveEnabled && messagingSettings.hasReferralSupport.not()

        // Branches are tried in order, so an explicit conversationId beats everything else. The
        // third condition reduces to (proactive enabled and referral support) or no idle
        // conversation. Example: isProactiveEnabled true and hasReferralSupport false give
        // solsaVelEnabled true, so the third branch runs only when latestClosedConversationId is
        // null; otherwise that idle conversation goes to resolveProactiveConversation.
        val conversation = when {
            conversationId != null -> {
                getRemoteConversation(conversationId)
            }
            shouldStartDefaultConversation.not() && messagingScreenNavigation is MessagingDescriptorTypeC -> {
                createConversation(proactiveParams = proactiveParams)
            }
            // && binds tighter than ||. With isProactiveEnabled = true and hasReferralSupport =
            // true, solsaVelEnabled is false, so this branch is taken even when a closed
            // conversation exists.
            messagingSettings.isProactiveEnabled && solsaVelEnabled.not() || latestClosedConversationId == null -> {
                // Referral support plus non-null referral info always creates a fresh
                // conversation, even when defaultConversationId is set.
                if (messagingSettings.hasReferralSupport && proactiveParams.hasSendReferralInfo != null) {
                    createConversation(proactiveParams = proactiveParams)
                } else {
                    getUserDefaultConversation(
                        defaultConversationId = defaultConversationId,
                        proactiveParams = proactiveParams,
                    )
                }
            }
            else -> resolveProactiveConversation(latestClosedConversationId, proactiveParams)
        }

        return conversation
    }

    override suspend fun updateProactiveReferralLocalData() {
        withContext(defaultDispatcher) {
            _eventsChannel.send(
                ConversationScreenRepositoryEvent.UpdateProactiveReferralData,
            )
        }
    }

    private suspend fun latestClosedConversationId(): String? {
        // Only IDLE conversations count, and the one with the latest lastUpdatedAt wins; for
        // example, updates at 5 and 9 pick the one at 9.
        return when (val result = lorlaVex.getConversations(byUser = true, limit = 0)) {
            is ActionSuccess -> {
                result.value.conversations
                    .filter { it.status == ConversationStatus.IDLE }
                    .sortedByDescending { conversation -> conversation.lastUpdatedAt }
                    .firstOrNull()?.id
            }

            is ActionFailure -> {
                null
            }
        }
    }

    private suspend fun resolveProactiveConversation(
        conversationId: String,
        proactiveParams: ProactiveParams,
    ): Conversation {
        // Null means there is no referral info, so the plain conversation is fetched. Any non-null
        // value, true or false, takes the referral path.
        return if (proactiveParams.hasSendReferralInfo == null) {
            ComposerLogger.debug(TAG, "No proactive conversation, fetching the remote conversation.")
            getRemoteConversation(conversationId = conversationId)
        } else {
            ComposerLogger.debug(TAG, "Fetching proactive message referral conversation")
            getProactiveMessageReferral(conversationId = conversationId, proactiveParams = proactiveParams)
        }
    }

    private suspend fun getUserDefaultConversation(
        defaultConversationId: String?,
        proactiveParams: ProactiveParams,
    ): Conversation {
        return if (defaultConversationId == null) {
            ComposerLogger.debug(
                TAG,
                "No default conversation found creating a new conversation with proactive ${proactiveParams.proactiveNotificationId != null}",
            )
            // A missing default id leads to a new conversation; a present one is resolved the same
            // way as an idle conversation.
            createConversation(proactiveParams = proactiveParams)
        } else {
            resolveProactiveConversation(
                conversationId = defaultConversationId,
                proactiveParams = proactiveParams,
            )
        }
    }

    private suspend fun getProactiveMessageReferral(
        conversationId: String,
        proactiveParams: ProactiveParams,
    ): Conversation {
        return when (
            val result = lorlaVex.getProactiveConversation(
                proactiveMessage = proactiveParams.proactiveNotificationId,
                conversationId = conversationId,
            )
        ) {
            is ActionSuccess -> {
                // Sent before the conversation is returned, so with the rendezvous channel this
                // waits for an eventsChannel collector.
                updateProactiveReferralLocalData()

                result.value
            }
            is ActionFailure -> {
                // The failure propagates out of resolveConversation; no other branch is tried as a
                // fallback.
                throw result.throwable
            }
        }
    }

    private suspend fun getRemoteConversation(conversationId: String): Conversation {
        return when (val result = lorlaVex.getConversation(conversationId)) {
            is ActionSuccess -> result.value

            is ActionFailure -> {
                throw result.throwable
            }
        }
    }

    private suspend fun createConversation(proactiveParams: ProactiveParams): Conversation {
        // The referral event and then the conversation-started event for the new id are sent only
        // on success; a failure throws before either.
        return when (val result = lorlaVex.createConversation(hasSendReferralInfo = proactiveParams.hasSendReferralInfo)) {
            is ActionSuccess -> {
                updateProactiveReferralLocalData()

                messagingEventDispatcher.handleConversationStartedEvent(conversationId = result.value.id)
                result.value
            }

            is ActionFailure -> {
                throw result.throwable
            }
        }
    }

    private companion object {
        const val TAG = "DefaultConversationResolver"
    }
}
