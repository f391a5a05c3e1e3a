package co.fentetia.atlas.referrals

import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** On the first start the install referrer is sent to Braze by one pending, network-bound work request. */
@RunWith(RobolectricTestRunner::class)
class BrazeInstallReferrerSenderTest {

    @Test
    fun `a new request replaces the pending one and waits for a connected network`() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager's database may not be read on the main thread
        val background = Executors.newSingleThreadExecutor()
        // WorkManager is a static singleton that another test may have initialized: go through the app's holder.
        val workManager = SafeWorkManagerHolder(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
            .getOrInitializeWorkManager()

        BrazeInstallReferrerSender.enqueueReferrerWork(workManager)
        BrazeInstallReferrerSender.enqueueReferrerWork(workManager)

        val work = workManager.getWorkInfosByTag(BrazeInstallReferrerSender::class.java.name).get()
        val pending = work.filter { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(1, pending.size)
        assertEquals(1, work.count { it.state == WorkInfo.State.CANCELLED })
        assertEquals(NetworkType.CONNECTED, pending.single().constraints.requiredNetworkType)
    }
}
