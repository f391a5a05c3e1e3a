package co.fentetia.cashout.banks

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.tiab.cashout.openTiabCashOut
import co.fentetia.atlas.tiab.cashout.shown
import co.fentetia.atlas.tiab.cashout.tap
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * A kind of account that the server lists as not available now opens no channels: the TIAB cash-out's category list shows
 * the currently-unavailable sheet (CurrentlyUnavailableDialog, injected from the app graph), which its button closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class CurrentlyUnavailableFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `an unavailable kind of account shows the unavailable sheet, which its button closes`() {
        server.disbursements.unavailableCategories += "debit_card"
        val (screen, _) = server.openTiabCashOut(context)
        idleMainLooperUntil { "Tarjeta de débito" in screen.shown() }
        screen.tap("Tarjeta de débito")
        val tag = CurrentlyUnavailableDialog::class.java.simpleName
        idleMainLooperUntil { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        assertTrue("BBVA" !in screen.shown())
        screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<android.view.View>(R.id.continue_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        idleMainLooperUntil { screen.supportFragmentManager.findFragmentByTag(tag) == null }
        assertNull(screen.supportFragmentManager.findFragmentByTag(tag))
    }
}
