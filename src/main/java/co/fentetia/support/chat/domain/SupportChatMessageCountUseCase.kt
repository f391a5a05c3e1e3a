package co.fentetia.support.chat.domain

import kotlinx.coroutines.flow.Flow

/**
 * The support chat's unread message count, as it changes.
 */
interface SupportChatMessageCountUseCase {
    fun execute(): Flow<Int>
}
