package co.fentetia.atlas.tiab.cashin

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsFragment
import co.fentetia.atlas.tiab.cashout.shown
import co.fentetia.atlas.tiab.cashout.tap
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * A QR that the server refuses to make: the QR instructions give way to the payment method unavailable notice, whose
 * button goes back to the cash-in list, not to the QR screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class QrInstructionsRefusedFromAppGraphTest {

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
    fun `a QR that the server refuses opens the payment method unavailable notice in its place, whose button goes back to the list`() {
        val (screen, userId, loanId) = server.cashInListWithQr(context)

        // Part of the loan is paid meanwhile: the server refuses a QR for more than what is left.
        server.loans.repay(userId, loanId, 100_00)
        screen.tap("QR code")
        idleMainLooperUntil { "Choose another method" in screen.shown() }

        screen.tap("Choose another method")
        idleMainLooperUntil { "Stores" in screen.shown() }
        assertTrue((screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.none { it is QrInstructionsFragment })
    }
}
