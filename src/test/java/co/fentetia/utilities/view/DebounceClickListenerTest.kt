package co.fentetia.utilities.view

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebounceClickListenerTest {

    @Test
    fun `a second tap within 750 ms is dropped, a later one passes`() {
        val view = View(ApplicationProvider.getApplicationContext())
        var clicks = 0
        view.setDebounceClickListener { clicks++ }

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // The listener reads the wall clock.
        Thread.sleep(800)
        view.performClick()
        assertEquals(2, clicks)
    }
}
