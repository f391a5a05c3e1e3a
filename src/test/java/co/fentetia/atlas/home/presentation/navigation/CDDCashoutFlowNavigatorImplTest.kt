package co.fentetia.atlas.home.presentation.navigation

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.atlas.cashout.loansending.presentation.navigation.LoanSendingNavigatorImpl
import co.fentetia.atlas.cashout.processed.navigation.CashOutOtcProcessedNavigatorImpl
import co.fentetia.atlas.cashout.qrcode.navigation.QrCodeInstructionsNavigatorImpl
import co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutTiabNavigator
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.CashoutProcessingStatus
import co.fentetia.cashout.domain.Identifier
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl.COTiabFeatureProviderMode
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.idleMainLooperUntil

/**
 * The loan card's cash-out navigator, with the navigators that the card's component hands it, on a cash-out whose
 * OXXO QR is ready: it opens the QR instructions screen, built from the app graph, which shows what is left to pick up
 * (the total less the fee) and the QR's expiry. A new QR's payment instructions (GetPaymentInstructionsUseCaseImpl) ask
 * for the credential of a QR channel, which this market's cash-in config does not map: the screen ends on the oops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CDDCashoutFlowNavigatorImplTest {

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

    private fun qrImage(): String {
        val bytes = ByteArrayOutputStream()
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes)
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
    }

    @Test
    fun `a cash-out whose QR is ready opens its instructions with the amount to pick up`() {
        startTestFirebaseApp()
        val dataSource = loansDataSource(context, server.signedUpServices(context))
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tiabRefused = object : CashOutTiabNavigator {
            override fun openCashOut(loanDetails: LoanDetails, product: String) = throw UnsupportedOperationException()
        }
        val navigator = CDDCashoutFlowNavigatorImpl(
            PopularBanksCashoutNavigatorImpl(host), LoanSendingNavigatorImpl(host), CashoutConfirmDetailsNavigatorImpl(host),
            CashOutOtcProcessedNavigatorImpl(host), CashOutTiabFeatureFlagProviderImpl(COTiabFeatureProviderMode.DISABLED, false), tiabRefused,
            QrCodeInstructionsNavigatorImpl(host),
        )
        val now = System.currentTimeMillis()
        val expiresAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(now + 3_600_000)
        val identifier = Identifier(
            Money.fromMajorUnit(30.0, CURRENCY_MX), "QR-7001", "QR", qrImage(), qrImage(), expiresAt, (now + 3_600_000) / 1000, 3_600_000, "REF-7001",
        )
        val status = CashoutDisbursementStatus(
            CashoutChannelId.OTC, "OXXO", null, CashoutProcessingStatus.ONGOING, now, null, "ref-7001",
            identifier = identifier, totalAmount = Money.fromMajorUnit(1030.0, CURRENCY_MX),
        )

        navigator.navigate(CDDCashoutFlow.NavigationDestination.QrCodeInstructions(loanId, status))

        val next = shadowOf(host).nextStartedActivity
        assertEquals(QrCodeInstructionsActivity::class.java.name, next.component!!.className)
        val controller = Robolectric.buildActivity(QrCodeInstructionsActivity::class.java, next).setup()
        val screen = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val amount = screen.findViewById<TextView>(R.id.total_amount_value)!!.text.toString()
        assertTrue(amount, amount.contains("1,000"))
        assertTrue(screen.findViewById<TextView>(R.id.expire_time_text_view)!!.text.isNotBlank())

        screen.findViewById<View>(R.id.generate_new_qr_button)!!.performClick()
        fun errors(fragments: FragmentManager): List<Fragment> =
            fragments.fragments.flatMap { listOfNotNull(it.takeIf { it is ActionableErrorFragment }) + errors(it.childFragmentManager) }
        idleMainLooperUntil { errors(screen.supportFragmentManager).any { it.view != null } }
        fun texts(v: View): List<String> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        assertEquals("Error oops title", texts(errors(screen.supportFragmentManager).single().requireView()).first())

        // Turned, the screen keeps one set of instructions.
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is QrPaymentInstructionsFragment })
    }
}
