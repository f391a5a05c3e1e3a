package co.fentetia.atlas.home.cardslist.presentation.mapper

import co.fentetia.atlas.home.common.presentation.supportchat.SupportChatFabUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportChatFabUiStateMapperTest {
    private val mapper: SupportChatFabUiStateMapper = SupportChatFabUiStateMapperImpl()

    private suspend fun stateFor(enabled: Boolean, unread: Int) =
        mapper.map(flowOf(enabled), flowOf(unread)).first()

    @Test
    fun `unread messages show the notification button even with chat off, otherwise chat decides`() = runTest {
        assertEquals(SupportChatFabUiState.Visible(R.drawable.ic_support_chat_notification), stateFor(false, 2))
        assertEquals(SupportChatFabUiState.Visible(R.drawable.ic_support_chat), stateFor(true, 0))
        assertEquals(SupportChatFabUiState.Gone, stateFor(false, 0))
        assertEquals(SupportChatFabUiState.Gone, stateFor(false, -1))
    }
}
