package co.fentetia.cashoutoptions.cashout.ewallets

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.cashoutoptions.cashout.options.presentation.navigation.EWalletCashoutNavigatorImpl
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
 * Cash out of a draw to an e-wallet, from the app graph: the channel list shows the server's e-wallets for the draw;
 * one with no number saved asks for the number, and a number that the server accepts goes on to the confirm details
 * sheet with the user's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CashoutChannelsOptionsFromAppGraphTest {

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
    fun `an e-wallet of the list asks for the number and the accepted number goes on to the confirm details`() {
        val (screen, list) = server.cashoutChannelList(context, "ewallet")
        assertEquals(context.getString(R.string.cash_out_e_wallet_title), screen.findViewById<TextView>(R.id.tv_e_wallet_title)!!.text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is ConfirmNumberDialog } }
        shadowOf(Looper.getMainLooper()).idle()
        val numberSheet = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmNumberDialog>().single().requireView()
        numberSheet.findViewById<EditText>(R.id.number_input)!!.setText("9171234567")
        numberSheet.findViewById<TextView>(R.id.confirm_button)!!.performClick()

        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is ConfirmDetailsDialog } }
        shadowOf(Looper.getMainLooper()).idle()
        val detailsSheet = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDetailsDialog>().single().requireView()
        assertEquals("Ana Reyes", detailsSheet.findViewById<TextView>(R.id.full_name)!!.text.toString())
        assertEquals("+52 917 123 4567", detailsSheet.findViewById<TextView>(R.id.input_number)!!.text.toString())
    }
}

/** The channel list, as the options' e-wallet navigator opens it, of a waiting draw of 2,000.00 for the category [type], once the server's channels are listed. */
internal fun StandInServer.cashoutChannelList(context: Context, type: String): Pair<CashoutChannelsOptionsActivity, RecyclerView> {
    startTestFirebaseApp()
    signedUpServices(context)
    val userId = auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
    profiles.setProfile(userId, "Ana", "Reyes", null)
    lps.consentedDraws[901] = LpsEndpoints.ConsentedDraw(901, userId, "loc", 2000_00, 1)
    val amount = Money.fromMinorUnit(2000_00, CURRENCY_MX)
    val details = CategoryDetails(LoanDetails(901, amount), type, DisbursementData(901, amount, "loc", 901, null))
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    EWalletCashoutNavigatorImpl(host).navigateToChannelOptions(details)
    val screen = Robolectric.buildActivity(CashoutChannelsOptionsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    val list = screen.findViewById<RecyclerView>(R.id.cash_out_options_list)!!
    idleMainLooperUntil { (list.adapter?.itemCount ?: 0) == 2 }
    list.measure(0, 0); list.layout(0, 0, 1080, 1920)
    return screen to list
}
