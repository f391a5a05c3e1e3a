package co.fentetia.global.switchover

import android.widget.Toast
import co.fentetia.global.SwitchoverStrings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The switchover's toast service, as its manifest entry starts it: it tells the user of the switchover in a long toast. */
@RunWith(RobolectricTestRunner::class)
class SwitchoverToastServiceTest {

    @Test
    fun `the started service shows the switchover's toast`() {
        Robolectric.buildService(SwitchoverToastService::class.java).create()

        assertEquals(SwitchoverStrings.TOAST_MESSAGE, ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
