package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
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
 * How to repay, built from the app graph and opened as the loan-sending screen's link opens it (with no loan): it
 * lists its four steps, and its make-a-payment, with no loan chosen, reads the user's loan from the stand-in server and
 * goes on in the repayment flow for what that loan owes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class HowToRepayFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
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
    fun `make a payment goes on with the server's loan`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val repo = LoansRepoAtlasImpl(loansDataSource(app, generator))
        val loanId = repo.createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(repo.dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)

        val intent = Intent(app, HowToRepayActivity::class.java).putExtra("EXTRA_LOAN_ATLAS", null as Serializable?)
        val screen = Robolectric.buildActivity(HowToRepayActivity::class.java, intent).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.how_to_repay_recycler_view)
        assertEquals(6, list.adapter!!.itemCount)

        list.scrollToPosition(5)
        val pay = app.getString(R.string.make_payment)
        idleMainLooperUntil { findText(list, pay) != null }
        findText(list, pay)!!.performClick()

        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CashInActivity::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        val params = next.getParcelableExtra<CashInCategoryListScreenParameters>("cash_in_category_screen_params")!!
        assertEquals(loanId, params.loanId)
        @Suppress("DEPRECATION")
        val amount = params.amountToPay.minorUnitAmount
        assertEquals(server.loans.balance(userId, loanId)!!, amount)
    }

    private fun findText(view: android.view.View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
