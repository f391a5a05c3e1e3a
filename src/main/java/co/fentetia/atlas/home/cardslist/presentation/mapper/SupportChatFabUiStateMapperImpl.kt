/*
 * Combines the enabled flag and unread count, emitting a new button state whenever either flow
 * emits, once both have emitted at least once.
 */
package co.fentetia.atlas.home.cardslist.presentation.mapper

import co.fentetia.atlas.home.common.presentation.supportchat.SupportChatFabUiState
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import mx.com.tala.R

@ContributesBinding(ActivityScope::class, SupportChatFabUiStateMapper::class)
internal class SupportChatFabUiStateMapperImpl : SupportChatFabUiStateMapper {
    override fun map(
        isSupportChatEnabledFlow: Flow<Boolean>,
        unreadBrazeMessagesCount: Flow<Int>,
    ): Flow<SupportChatFabUiState> = combine(
        isSupportChatEnabledFlow,
        unreadBrazeMessagesCount,
    ) { isSupportChatEnabled, unreadBrazeMessagesCount ->
        when {
            // Checked first, so unread messages show the notification icon even when chat is
            // disabled, e.g. enabled=false, count=3 gives Visible(ic_support_chat_notification).
            unreadBrazeMessagesCount > 0 -> {
                SupportChatFabUiState.Visible(R.drawable.ic_support_chat_notification)
            }

            isSupportChatEnabled -> {
                SupportChatFabUiState.Visible(R.drawable.ic_support_chat)
            }

            else -> {
                // Reached only when the count is zero or negative and chat is disabled.
                SupportChatFabUiState.Gone
            }
        }
    }
}
