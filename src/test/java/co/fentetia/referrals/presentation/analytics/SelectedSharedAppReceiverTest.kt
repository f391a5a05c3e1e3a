package co.fentetia.referrals.presentation.analytics

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SelectedSharedAppReceiverTest {

    private fun referralEvents() = ShadowLog.getLogsForTag("Amplitude").filter { it.msg.startsWith("event Referrals: Main") }

    @Test
    fun `the app picked in the share chooser is tracked with the Other exit, and nothing without a pick`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val receiver = SelectedSharedAppReceiver()

        receiver.onReceive(context, Intent())
        assertEquals(0, referralEvents().size)

        val label = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        receiver.onReceive(context, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(context.packageName, "Chooser")))
        val event = referralEvents().single().msg
        assertTrue(event, event.contains("Application=$label"))
        assertTrue(event, event.contains("Exit=${OTHER}"))
        assertTrue(event, event.contains("Copy Code=false"))
    }
}
