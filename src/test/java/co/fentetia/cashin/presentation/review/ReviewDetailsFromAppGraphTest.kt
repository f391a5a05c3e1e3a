package co.fentetia.cashin.presentation.review

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.presentation.openCashInFlow
import co.fentetia.cashin.presentation.review.navigation.ReviewDetailsNavigatorImpl
import co.fentetia.cashin.presentation.review.view.ReviewDetailsDialog
import co.fentetia.cashin.presentation.review.view.ReviewDetailsParams
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer

/**
 * The older cash-in flow's review of a chosen option (ReviewDetailsDialog, injected through the root's
 * ReviewDetailsDialogComponent): the option, its fee and the total; its confirmation opens the option's instructions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class ReviewDetailsFromAppGraphTest {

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
    fun `a chosen QR option's review shows its fee and total, and its confirmation opens the QR instructions`() {
        val screen = server.openCashInFlow(context)
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val option = PaymentOption.QrCode(
            "OXXO", Money.fromMinorUnit(260_00, CURRENCY_MX), Money.fromMinorUnit(10_00, CURRENCY_MX), R.drawable.ic_oxxo_logo, null,
        )
        ReviewDetailsNavigatorImpl(host.childFragmentManager).navigate(ReviewDetailsParams(option))
        shadowOf(Looper.getMainLooper()).idle()

        val review = host.childFragmentManager.findFragmentByTag("ReviewDetailsDialog") as ReviewDetailsDialog
        val view = review.requireView()
        assertEquals("OXXO", view.findViewById<TextView>(R.id.tv_cash_in_option_value)!!.text.toString())
        assertEquals(listOf("10", "260"), listOf(R.id.tv_transfer_fee_value, R.id.tv_total_amount_value).map { view.findViewById<TextView>(it)!!.text.toString() })

        // The flow's navigation moves at once; the instructions screen itself is the QR flow's (not run here).
        view.findViewById<TextView>(R.id.confirm_button)!!.performClick()
        assertEquals(R.id.qrCodePaymentInstructionsFragment, host.navController.currentDestination!!.id)
    }
}
