package co.fentetia.cashoutoptions.cashout.options

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashoutoptions.cashout.banks.SelectBankActivity
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsDialog
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmNumberDialog
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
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
import standin.server.LpsEndpoints
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * Cash out of a draw from the new options, from the app graph: the server's kinds of channel are listed; the bank
 * transfer opens the bank selection, which lists the server's popular banks and the search over all of them; a chosen
 * bank with no account saved asks for the number, and a number that the server accepts goes on to the confirm details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class NewCashOutOptionsFromAppGraphTest {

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
    fun `the bank transfer lists the popular banks and a chosen bank's accepted number goes on to the confirm details`() {
        startTestFirebaseApp()
        server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.profiles.setProfile(userId, "Ana", "Reyes", null)
        server.lps.consentedDraws[901] = LpsEndpoints.ConsentedDraw(901, userId, "loc", 2000_00, 1)
        val intent = Intent(context, NewCashOutOptionsActivity::class.java)
            .putExtra("loan_details", LoanDetails(901, Money.fromMinorUnit(2000_00, CURRENCY_MX)))
            .putExtra("product", "loc")
        val options = Robolectric.buildActivity(NewCashOutOptionsActivity::class.java, intent).setup().get()
        val list = options.findViewById<RecyclerView>(R.id.cash_out_options_list)!!
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) == 4 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Bank transfer", list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.ci_co_title)!!.text.toString())

        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val opened = shadowOf(options).nextStartedActivity
        assertEquals("bank", (opened.getSerializableExtra(SelectBankActivity.CATEGORY_DETAILS) as CategoryDetails).type)
        val screen = Robolectric.buildActivity(SelectBankActivity::class.java, opened).setup().get()
        val banks = screen.findViewById<RecyclerView>(R.id.popular_banks_list)!!
        idleMainLooperUntil { (banks.adapter?.itemCount ?: 0) == 4 }
        banks.measure(0, 0); banks.layout(0, 0, 1080, 1920)
        val names = (1..2).map { banks.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.bank_name_text)!!.text.toString() }
        assertEquals(listOf("BDO", "BPI"), names)

        banks.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is ConfirmNumberDialog } }
        shadowOf(Looper.getMainLooper()).idle()
        val numberSheet = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmNumberDialog>().single().requireView()
        numberSheet.findViewById<EditText>(R.id.number_input)!!.setText("1234567890")
        numberSheet.findViewById<TextView>(R.id.confirm_button)!!.performClick()

        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is ConfirmDetailsDialog } }
        shadowOf(Looper.getMainLooper()).idle()
        val detailsSheet = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDetailsDialog>().single().requireView()
        assertEquals("Ana Reyes", detailsSheet.findViewById<TextView>(R.id.full_name)!!.text.toString())
    }
}
