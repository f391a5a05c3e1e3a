package co.fentetia.wallet.transactions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The wallet's transactions screen as the app graph builds it (`TransactionsHistoryComponentImpl`: the wallet's
 * service builder, the transactions data source and the screen's view model), against the stand-in server: the
 * bills that the user paid from the wallet show as its transactions. The card that opens it: WalletTransactionsCardTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class TransactionsHistoryScreenTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { it.signedUpServices(context) }

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Pays CFE's bill [reference] (a $10 fee) from the wallet, as the bill pay screens send it. */
    private fun payBill(reference: String, pesos: Int) {
        val body = """{"id":101,"fields":[{"value":"$reference"}],"billerAmount":{"amount":{"amount":${pesos * 100}}}}"""
        OkHttpClient().newCall(Request.Builder().url(server.url + "billpay/billers/101/payments")
            .header("X-Session-ID", SecuritySettingsLegacy.instance.sessionId!!)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
    }

    private fun View.shows() = visibility == View.VISIBLE

    @Test
    fun `the bills paid from the wallet show as its transactions, the latest first, when the user comes back to the screen`() {
        val controller = Robolectric.buildActivity(TransactionsHistoryActivity::class.java, TransactionsHistoryActivity.createIntent(context)).setup()
        idle()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.transactionsRecyclerView)!!
        assertTrue(screen.findViewById<View>(R.id.emptyTransactions)!!.shows())
        assertTrue(!list.shows())

        payBill("123456789012", 300)
        payBill("210987654321", 100)
        controller.pause().stop().restart().start().resume()
        idle()
        assertTrue(list.shows())
        assertTrue(!screen.findViewById<View>(R.id.emptyTransactions)!!.shows())
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Bill payment: CFE", "Bill payment: CFE"), rows.map { it.findViewById<TextView>(R.id.transactionDescription)!!.text.toString() })
        val amounts = rows.map { it.findViewById<TextView>(R.id.transactionAmount)!!.text.toString() }
        assertTrue(amounts.toString(), amounts[0].contains("110") && amounts[1].contains("310"))
    }
}
