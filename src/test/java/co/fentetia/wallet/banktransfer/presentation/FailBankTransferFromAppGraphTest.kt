package co.fentetia.wallet.banktransfer.presentation

import android.app.Activity
import android.view.View
import co.fentetia.wallet.banktransfer.presentation.mvp.FailBankTransferActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The failed bank transfer screen, injected from the app graph (nothing in the build opens the bank transfer flow yet):
 * its button back home closes it with an OK result, which the flow's screens read to go home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class FailBankTransferFromAppGraphTest {

    @Test
    fun `the button back home closes the failed transfer with an OK result`() {
        val screen = Robolectric.buildActivity(FailBankTransferActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.goBackHomeButton)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
