package co.fentetia.legacy.waiver

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.cashin.common.domain.model.PaymentScheduleModel
import co.fentetia.legacy.waiver.presentation.WaiverOfferActivity
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The waiver offer, started as the older loan card's navigator starts it (the line's repayment card opens it,
 * `LocRepaymentCardFromAppGraphTest`):
 * a late loan's offer waives its late fee; accepting it sends the loan's waiver to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WaiverOfferActivityTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (done()) return; idleMainLooper(); Thread.sleep(25) }
        assertTrue("timed out", done())
    }

    @Test
    fun `a late loan's offer shows the fee waived, and accepting it accepts the loan's waiver`() {
        val dataSource = loansDataSource(app, server.signedUpServices(app))
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.loans.disburse(userId, loanId)
        server.today = server.today.plusDays(14 + 3 + 1)
        val owing = server.loans.owingOn(userId, server.today)!!

        val intent = WaiverOfferActivity.createIntent(app, PaymentParams(1.0, 1.0, "", PaymentScheduleModel(emptyList())))
        val activity = Robolectric.buildActivity(WaiverOfferActivity::class.java, intent).setup().get()
        val accept = activity.requireViewById<TextView>(R.id.acceptWaiverButton)
        idleUntil { accept.isEnabled }
        val fees = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, fees.adapter!!.itemCount)
        val dueTotal = activity.requireViewById<TextView>(R.id.dueTotal).text.toString()
        // What the loan owes without its late fee, rounded to whole units.
        assertEquals(Math.round(owing.balance / 100.0).toString(), dueTotal.filter(Char::isDigit))

        accept.performClick()
        idleUntil { server.waivers.acceptedWaivers(loanId) != null }
        assertEquals(1, server.waivers.acceptedWaivers(loanId)!!.size)
    }
}
