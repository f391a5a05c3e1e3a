package co.fentetia.common.utilities.eventbus

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    private class Finished(val id: Int) : EventBus.Event
    private class Started : EventBus.Event

    @Test
    fun `a subscriber gets the posted events of its type on the main thread, until disposed`() {
        val received = mutableListOf<Int>()
        val subscription = EventBus.subscribe(Finished::class) { received += (it as Finished).id }

        EventBus.post(Finished(1))
        EventBus.post(Started())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), received)

        subscription.dispose()
        EventBus.post(Finished(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), received)
    }
}
