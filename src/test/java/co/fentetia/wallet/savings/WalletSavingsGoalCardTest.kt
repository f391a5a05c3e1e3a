package co.fentetia.wallet.savings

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
import co.fentetia.wallet.savings.data.network.model.requests.CreateSavingsGoalRequest
import co.fentetia.wallet.savings.data.network.model.requests.MoneyAmountRequest
import co.fentetia.wallet.savings.presentation.card.WalletSavingsGoalCard
import com.google.gson.Gson
import mx.com.tala.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The wallet's savings goal card: its component comes from the app graph; with no goal it offers the first one,
 * and a goal created on the server shows with its name and target.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WalletSavingsGoalCardTest.App::class)
class WalletSavingsGoalCardTest {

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

    @Test
    fun `the card offers a first goal, then shows the goal the user created`() {
        server.signedUpServices(context)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val card = WalletSavingsGoalCard(activity)
        activity.setContentView(card)
        val first = card.findViewById<View>(R.id.first_savings_goal_view)!!
        val progress = card.findViewById<View>(R.id.progress_savings_goal_view)!!
        idleMainLooperUntil { first.visibility == View.VISIBLE }

        val request = CreateSavingsGoalRequest("New school shoes", "SCHOOL_FEES", MoneyAmountRequest(150000, "MXN", 100), "MONTHLY")
        OkHttpClient().newCall(Request.Builder().url(server.url + "wallet/v1/savings-goals")
            .header("X-Session-ID", SecuritySettingsLegacy.instance.sessionId!!)
            .post(Gson().toJson(request).toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
        card.refresh()
        idleMainLooperUntil { progress.visibility == View.VISIBLE }
        assertEquals(View.GONE, first.visibility)
        assertEquals("New school shoes", progress.findViewById<TextView>(R.id.savings_goal_name)!!.text.toString())
        assertEquals("1500", Regex("\\d[\\d,]*").find(progress.findViewById<TextView>(R.id.target_value)!!.text)!!.value.replace(",", ""))
    }
}
