package co.fentetia.firebase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import co.fentetia.utilities.work.SafeWorkManagerHolder
import dagger.internal.Provider
import dagger.internal.SetFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CombinedTokenSenderTest {
    private class AcceptingSender : TokenSender {
        val tokens = mutableListOf<String>()
        override fun sendToken(token: String): Boolean = tokens.add(token)
    }

    private class RefusingSender : TokenSender {
        val tokens = mutableListOf<String>()
        override fun sendToken(token: String): Boolean {
            tokens.add(token)
            return false
        }
    }

    @Test
    fun `a new token goes to every sender and only the sender that refuses it gets a retry`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val configuration = Configuration.Builder().setTaskExecutor(Executors.newSingleThreadExecutor()).build()
        val workManagerHolder = SafeWorkManagerHolder(context, configuration)
        val accepting = AcceptingSender()
        val refusing = RefusingSender()
        val senders = SetFactory.builder<TokenSender>(2, 0)
            .addProvider(Provider<TokenSender> { accepting })
            .addProvider(Provider<TokenSender> { refusing })
            .build()

        val sender = CombinedTokenSender_Factory(senders, Provider { workManagerHolder }).get()

        assertTrue(sender.sendToken("token-1"))
        assertEquals(listOf("token-1"), accepting.tokens)
        assertEquals(listOf("token-1"), refusing.tokens)
        val workManager = workManagerHolder.getOrInitializeWorkManager()
        val retries = workManager.getWorkInfosByTag(RefusingSender::class.java.name).get()
        assertEquals(1, retries.size)
        // Room refuses queries on the main thread: read the retry's stored request on another one.
        val retry = Executors.newSingleThreadExecutor().submit<WorkSpec?> {
            (workManager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(retries.single().id.toString())
        }.get()
        assertEquals("token-1", retry?.input?.getString("token"))
        assertTrue(workManager.getWorkInfosByTag(AcceptingSender::class.java.name).get().isEmpty())
    }
}
