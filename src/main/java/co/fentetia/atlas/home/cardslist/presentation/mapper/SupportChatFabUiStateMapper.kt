package co.fentetia.atlas.home.cardslist.presentation.mapper

import co.fentetia.atlas.home.common.presentation.supportchat.SupportChatFabUiState
import kotlinx.coroutines.flow.Flow

/**
 * Maps whether support chat is enabled and the unread message count to the support chat button's state.
 */
interface SupportChatFabUiStateMapper {
    fun map(
        isSupportChatEnabledFlow: Flow<Boolean>,
        unreadBrazeMessagesCount: Flow<Int>,
    ): Flow<SupportChatFabUiState>
}
