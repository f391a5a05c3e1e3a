package co.fentetia.support.chat.domain

import co.fentetia.support.chat.zendesk.ZendeskEventRepo
import co.fentetia.support.chat.zendesk.ZendeskMessagesCountRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * The chat's unread count: the current one first, then each change; always none while the chat is off.
 */
class SupportChatMessageCountUseCaseImpl(
    private val isChatEnabled: Boolean,
    private val messagesCountRepo: ZendeskMessagesCountRepo,
    private val eventRepo: ZendeskEventRepo,
) : SupportChatMessageCountUseCase {

    override fun execute(): Flow<Int> =
        if (!isChatEnabled) {
            flowOf(0)
        } else {
            eventRepo.unreadMessageCountChanges().onStart { emit(messagesCountRepo.getUnreadMessageCount()) }
        }
}
