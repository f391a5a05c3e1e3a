package co.fentetia.cashout.banks.popular

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.cashout.banks.all.CashoutAllBanksActivity
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * Cash out, the bank choice: the popular banks navigator opens the screen, built from the app graph, with a
 * loan's cash-out data; it lists the popular banks, and choosing one goes on to confirm the details; its all banks
 * screen, built from the graph too, lists and searches every bank.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PopularBanksFromAppGraphTest {

    private fun popularBanksScreen(): CashoutPopularBanksActivity {
        val pesos1500 = Money.fromMinorUnit(1500_00, CURRENCY_MX)
        val banks = listOf(
            Bank("40012", "BBVA", Bank.Availability.Enabled, isPopular = true),
            Bank("40014", "Santander", Bank.Availability.Disabled, isPopular = true),
            Bank("40138", "ABC Capital", Bank.Availability.Enabled, isPopular = false),
            Bank("40072", "Banorte", Bank.Availability.Enabled, isPopular = true),
        )
        val data = CashOutData(
            CashoutDetail(0, null, Money.fromMinorUnit(10_00, CURRENCY_MX), pesos1500),
            LoanDetails(7001, pesos1500),
            RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
            PopularBanksData(banks, CashoutSavedInput(CashoutSavedInput.Input.StoredInput("002010077777777771"))),
            otcData = null,
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PopularBanksCashoutNavigatorImpl(host).openPopularBanks(data)
        return Robolectric.buildActivity(CashoutPopularBanksActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.names(): List<String> {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun `the popular banks are listed, and a chosen bank goes on to its confirm details`() {
        val screen = popularBanksScreen()
        val list = screen.findViewById<RecyclerView>(R.id.popular_banks)!!
        assertEquals(listOf("BBVA", "Santander", "Banorte"), list.names())

        list.getChildAt(2).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ConfirmDetailsActivity::class.java.name, next.component!!.className)
        val details = next.getSerializableExtra("confirm_details_data") as ConfirmDetailsData
        assertEquals("Banorte", details.cashoutOutlet.bank!!.name)
        assertEquals(7001L, (details.cashoutType as LoanDetails).loanId)
    }

    @Test
    fun `all banks lists every bank, its search narrows them, and a chosen bank goes on to its confirm details`() {
        val popular = popularBanksScreen()
        popular.findViewById<View>(R.id.show_all_banks_container)!!.performClick()
        val screen = Robolectric.buildActivity(CashoutAllBanksActivity::class.java, shadowOf(popular).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.banks_list)!!
        assertEquals(listOf("BBVA", "Santander", "ABC Capital", "Banorte"), list.names())

        screen.findViewById<EditText>(R.id.banks_search_view)!!.setText("BAN")
        assertEquals(listOf("Banorte"), list.names())
        list.getChildAt(0).performClick()
        val details = shadowOf(screen).nextStartedActivity.getSerializableExtra("confirm_details_data") as ConfirmDetailsData
        assertEquals("Banorte", details.cashoutOutlet.bank!!.name)
    }
}
