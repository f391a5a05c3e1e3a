package co.fentetia.atlas.loans.repayment

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import java.time.Duration
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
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
 * An M-Pesa Xpress payment for more than the loan owes, which the stand-in server refuses: the screen shows its error
 * in place of the content and, once the phone's prompt would have had its time, no confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MpesaRepaymentRefusedFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
        System.setProperty("app.country", "KE")
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        System.clearProperty("app.country")
        server.close()
    }

    @Test
    fun `a payment the server refuses shows the error and no confirmation`() {
        val (screen, _) = server.mpesaXpressScreen(app, Money.fromMinorUnit(5_000_00, CURRENCY_KE))

        idleMainLooperUntil { screen.requireViewById<View>(R.id.contentScroller).visibility == View.GONE }
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.contentScroller).visibility)
        assertTrue(server.directDebits.mpesaPayments.isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.confirmationView).visibility)
    }
}
