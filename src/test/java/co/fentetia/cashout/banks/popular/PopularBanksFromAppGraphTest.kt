package co.fentetia.cashout.banks.popular

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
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
 * loan's cash-out data; it lists the popular banks, and choosing one goes on to confirm the details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PopularBanksFromAppGraphTest {

    @Test
    fun `the popular banks are listed, and a chosen bank goes on to its confirm details`() {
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

        val screen = Robolectric.buildActivity(CashoutPopularBanksActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.popular_banks)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val names = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("BBVA", "Santander", "Banorte"), names)

        list.getChildAt(2).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ConfirmDetailsActivity::class.java.name, next.component!!.className)
        val details = next.getSerializableExtra("confirm_details_data") as ConfirmDetailsData
        assertEquals("Banorte", details.cashoutOutlet.bank!!.name)
        assertEquals(7001L, (details.cashoutType as LoanDetails).loanId)
    }
}
