package co.fentetia.atlas.auth.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AmplitudeUserDataChangesObserverTest {

    @Test
    fun `a logged-in user's id and phone number reach the analytics client`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TalaAmplitudeClient.instance = TalaAmplitudeClient(app, "api-key-1", "MX", "test", null)

        AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE.get().updateUserData("user-42", "+525512345678")
        // The SDK sets the id on its log thread: wait until the tasks posted before this one ran.
        val done = CountDownLatch(1)
        TalaAmplitudeClient.instance.amplitude.post { done.countDown() }
        done.await(10, TimeUnit.SECONDS)

        assertEquals("user-42", TalaAmplitudeClient.instance.amplitude.userId)
        assertEquals("+525512345678", TalaAmplitudeClient.userProperties["Phone Number"])
        assertEquals("ATLAS", TalaAmplitudeClient.userProperties["Tala Platform"])
    }
}
