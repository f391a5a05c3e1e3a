package co.fentetia.cashin.presentation

import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.utilities.encryption.Salt
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cash-in flow's screen on the app graph: opened without the where-to-pay parameters, it closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class CashInFlowActivityTest {

    @Test
    fun `opened without its parameters the cash-in flow closes`() {
        Salt.salt = "device-id-1"
        val activity = Robolectric.buildActivity(CashInFlowActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
