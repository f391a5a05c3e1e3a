package co.fentetia.support.chat.domain

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl
import co.fentetia.support.chat.push.SupportChatPushMessageHandler
import co.fentetia.support.chat.push.ZendeskPushHandlerImpl
import co.fentetia.support.chat.zendesk.ZendeskChatLauncherImpl
import co.fentetia.support.chat.zendesk.ZendeskEventRepo
import co.fentetia.support.chat.zendesk.ZendeskMessagesCountRepo
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

/** The support chat's unread count: each chat push counts, opening the chat reads them; a chat that is off counts none. */
@RunWith(RobolectricTestRunner::class)
class SupportChatMessageCountUseCaseImplTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val chatPush = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .setData(mapOf("conversation_id" to "c-1", "message" to "Hola")).build()

    init {
        Zendesk.initialize(context, "channel", {}, {}, DefaultMessagingFactory())
    }

    private fun useCase(chatEnabled: Boolean) =
        SupportChatMessageCountUseCaseImpl(chatEnabled, ZendeskMessagesCountRepo(), ZendeskEventRepo())

    @Test
    fun `the count starts at the chat's unread messages, rises with each chat push and falls to none when the chat opens`() {
        val pushes = SupportChatPushMessageHandler(ZendeskPushHandlerImpl(context), true, true)
        pushes.handleMessage(chatPush)
        val counts = mutableListOf<Int>()
        val collecting = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            useCase(true).execute().collect { counts += it }
        }

        pushes.handleMessage(chatPush)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SupportChatNavigatorImpl(ZendeskChatLauncherImpl(activity), SupportChatDomainConfig(chatEnabled = true, pushEnabled = true))
            .launchChat()
        collecting.cancel()

        assertEquals(listOf(1, 2, 0), counts)
    }

    @Test
    fun `with the chat off the count is none, whatever the messaging holds`() {
        SupportChatPushMessageHandler(ZendeskPushHandlerImpl(context), true, true).handleMessage(chatPush)

        assertEquals(listOf(0), runBlocking { useCase(false).execute().toList() })
    }
}
