package co.fentetia.legacy.cashin.amount

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.cashin.amount.model.CashInAmountUiModel
import co.fentetia.legacy.cashin.amount.model.CashInAmountUiModelMapper
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSourceImpl
import co.fentetia.legacy.model.CashInEndpointType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The older cash-in amount screen's presenter asks the server, through the older networking layer (the cash-in info
 * data source's request task), what the session's user has to pay: with no loan to pay the server's answer goes back
 * to the screen for the server's navigation; with a paid-out loan the screen gets what it owes and the invoice to pay it.
 */
@RunWith(RobolectricTestRunner::class)
class CashInAmountPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private class Screen : CashInAmountView {
        var shown: CashInAmountUiModel? = null
        var navigation: JSONObject? = null
        override fun showAmount(model: CashInAmountUiModel) { shown = model }
        override fun onCloseRequested() = Unit
        override fun onNavigationResponse(response: JSONObject) { navigation = response }
    }

    @Test
    fun `the server's answer gives the amount owed and its invoice, or goes on to the server's navigation`() {
        StandInServer().start().use { server ->
            startTestFirebaseApp()
            val generator = server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val presenter = CashInAmountPresenter(CashInInfoDataSourceImpl(activity, settings), CashInAmountUiModelMapper(), settings)

            val nothingOwed = Screen()
            presenter.onStartWithData(nothingOwed, CashInEndpointType.OXXO)
            idleMainLooperUntil { nothingOwed.navigation != null }
            assertEquals(null, nothingOwed.shown)
            assertEquals("no loan to pay", nothingOwed.navigation!!.getJSONObject("metadata").getJSONArray("errors").getString(0))

            val userId = server.auth.sessionUser(settings.sessionId)!!
            val dataSource = loansDataSource(context, generator)
            val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
            AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
            server.loans.disburse(userId, loanId)
            val owed = ((server.loans.balance(userId, loanId)!! + 99) / 100).toString()

            val owing = Screen()
            presenter.onStartWithData(owing, CashInEndpointType.OXXO)
            idleMainLooperUntil { owing.shown != null }
            val model = owing.shown!!
            assertEquals(owed, model.totalAmount)
            assertEquals(owed, model.cashInInvoice.amount)
            assertEquals("OXXO", model.cashInInvoice.name)
            assertEquals(CashInEndpointType.OXXO, model.cashInInvoice.cashInEndpointType)
            assertEquals("%06d%06d".format(userId % 1_000_000, loanId % 1_000_000), model.cashInInvoice.reference)
        }
    }
}
