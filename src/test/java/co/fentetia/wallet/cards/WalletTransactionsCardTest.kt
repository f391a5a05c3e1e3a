package co.fentetia.wallet.cards

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryActivity
import com.google.gson.Gson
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The home's wallet transactions card: its component comes from the app graph, it lists the wallet's
 * transactions that the server holds (the bills paid from the wallet) and its button opens the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WalletTransactionsCardTest.App::class)
class WalletTransactionsCardTest {

    /** The app's graph, built as the application builds it; the card's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    /** Pays CFE's bill [reference] (a $10 fee) from the wallet, as the bill pay screens send it. */
    private fun payBill(reference: String, pesos: Int) {
        val body = """{"id":101,"fields":[{"value":"$reference"}],"billerAmount":{"amount":{"amount":${pesos * 100}}}}"""
        OkHttpClient().newCall(Request.Builder().url(server.url + "billpay/billers/101/payments")
            .header("X-Session-ID", SecuritySettingsLegacy.instance.sessionId!!)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun `the card lists the wallet's latest transactions and its button opens the transaction history`() {
        server.signedUpServices(context)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val card = WalletTransactionsCard(activity)
        activity.setContentView(card)
        val button = card.findViewById<View>(R.id.transactions_button)!!
        idleMainLooperUntil { card.visibility == View.VISIBLE }
        assertTrue(card.findViewById<View>(R.id.empty_transactions)!!.visibility == View.VISIBLE)
        assertTrue(button.visibility != View.VISIBLE)

        payBill("123456789012", 300)
        payBill("210987654321", 100)
        card.refresh()
        fun rows() = card.findViewById<View>(R.id.wallet_transactions_list_view)!!.let { list ->
            (0 until (list as android.view.ViewGroup).childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.transactionAmount) }
        }
        idleMainLooperUntil { rows().isNotEmpty() }
        assertEquals(listOf("110", "310"), rows().map { Regex("\\d+").findAll(it.text).first().value })
        assertTrue(card.findViewById<View>(R.id.empty_transactions)!!.visibility != View.VISIBLE)

        button.performClick()
        assertEquals(TransactionsHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
