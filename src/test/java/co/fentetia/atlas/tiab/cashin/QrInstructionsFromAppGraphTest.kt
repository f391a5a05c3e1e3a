package co.fentetia.atlas.tiab.cashin

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsFragment
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsViewModel
import co.fentetia.atlas.tiab.cashout.shown
import co.fentetia.atlas.tiab.cashout.tap
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import java.time.Duration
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
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The dynamic QR category of the cash-in list: it opens the QR instructions (their component from the app graph), where
 * the server's QR code of the loan's reference counts down; once it expires a new one can be made, and back-to-home
 * opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class QrInstructionsFromAppGraphTest {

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
    fun `the QR category shows the server's QR code counting down, a new one once it expires, and back-to-home opens home`() {
        val (screen, userId, loanId) = server.cashInListWithQr(context)
        val owed = server.loans.balance(userId, loanId)!!

        screen.tap("QR code")
        fun qrScreen() = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<QrInstructionsFragment>().singleOrNull()
        idleMainLooperUntil { qrScreen()?.view != null }
        val qr = qrScreen()!!
        val viewModel = ViewModelProvider(qr, qr.factory)[QrInstructionsViewModel::class.java]
        idleMainLooperUntil { !viewModel.uiState.value.isQrLoading }

        // The server's QR code of the reference, in its two sizes, valid for its fifteen minutes; the amount with the QR's fee.
        val model = viewModel.uiState.value
        assertEquals(240, model.displayImage!!.width)
        assertEquals(480, model.downloadImage!!.width)
        assertEquals(15 * 60_000L, model.remainingTimeForTimer)
        fun view(id: Int) = qr.requireView().findViewById<View>(id)!!
        assertEquals("$%,.0f".format((owed + 5_00) / 100.0), (view(R.id.total_amount_value) as TextView).text.toString())
        assertEquals(View.GONE, view(R.id.generate_new_qr_button).visibility)

        // Once its time has passed the code is expired, and a new one can be made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
        assertTrue(viewModel.uiState.value.isQrExpired)
        assertEquals(View.VISIBLE, view(R.id.generate_new_qr_button).visibility)
        view(R.id.generate_new_qr_button).performClick()
        idleMainLooperUntil { !viewModel.uiState.value.isQrExpired && !viewModel.loading.value }
        assertEquals(View.GONE, view(R.id.generate_new_qr_button).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view(R.id.button_back_to_home).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}

/**
 * The cash-in list of a disbursed loan's user (signed up at [this] server), as the cash-in navigator opens it, once its
 * categories show: the screen, the user and the loan.
 */
internal fun StandInServer.cashInListWithQr(context: Context): Triple<CashInActivity, Long, Long> {
    startTestFirebaseApp()
    val generator = signedUpServices(context)
    val userId = auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
    val dataSource = loansDataSource(context, generator)
    val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
    AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
    loans.disburse(userId, loanId)
    val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
    val owed = Money.fromMinorUnit(loans.balance(userId, loanId)!!, CURRENCY_MX)
    EnterCashInAmountNavigatorImpl(host).navigateToCashInCategoryList(
        EnterCashInAmountScreenParameters(owed, owed, owed, loanId = loanId, product = "loan"),
        fromEnterAmount = false,
    )
    val screen = Robolectric.buildActivity(CashInActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    idleMainLooperUntil { "QR code" in screen.shown() }
    return Triple(screen, userId, loanId)
}
