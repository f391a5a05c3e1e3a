package co.fentetia.atlas.loans.offer.approval.presentation.mvp

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermActivity
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The approved loan's screen, which the home's loan card opens, from the app graph against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanApprovedFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the approved loan's screen shows the server's offer and goes on to the choice among the terms priced for it`() {
        val loans = LoansRepoAtlasImpl(loansDataSource(app, server.signedUpServices(app)))
        val approved = loans.createLoan().blockingGet() as LoanApproved
        val offers = loans.getOffersForLoan(approved.loanApplicationId).blockingGet()
        val intent = Intent(app, LoanApprovedActivity::class.java)
            .putExtra("KEY_LOAN_APPLICATION_ID", approved.loanApplicationId)
            .putExtra("KEY_OFFERS_LIST", ArrayList(offers))
        val screen = Robolectric.buildActivity(LoanApprovedActivity::class.java, intent).setup().get()
        assertEquals(app.formatMoney(offers.single().maxAmount), screen.requireViewById<TextView>(R.id.textAmountRebranded).text.toString())

        screen.requireViewById<Button>(R.id.buttonCheckLoanInformation).performClick()

        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SelectTermActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val terms = next.getSerializableExtra("KEY_LOAN_TERMS") as List<LoanTerm>
        assertEquals(listOf(offers.single().maxAmount), terms.map { it.principal }.distinct())
        val choice = Robolectric.buildActivity(SelectTermActivity::class.java, next).setup().get()
        val list = choice.requireViewById<RecyclerView>(R.id.termsListView)
        assertEquals(terms.size, list.adapter!!.itemCount)

        // Going on waits for a chosen term.
        val goOn = choice.requireViewById<Button>(R.id.buttonCheckLoanInformation)
        assertFalse(goOn.isEnabled)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).requireViewById<View>(R.id.selectLoanTerm).performClick()
        assertTrue(goOn.isEnabled)
    }
}
