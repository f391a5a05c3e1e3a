package co.fentetia.wallet.benefits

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
import co.fentetia.wallet.cards.WalletCreditBenefitsCard
import com.google.gson.Gson
import mx.com.tala.R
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
 * The wallet's credit benefits card: its component comes from the app graph; it shows the offer that the server
 * holds for the user, and hides itself for a user who has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WalletCreditBenefitsCardTest.App::class)
class WalletCreditBenefitsCardTest {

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

    private fun showCard(): WalletCreditBenefitsCard {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        return WalletCreditBenefitsCard(activity).also { activity.setContentView(it) }
    }

    @Test
    fun `the card shows the user's current credit benefits offer from the server`() {
        server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.offerCreditBenefits(userId, "Unlock a bigger loan", "Repay 2 more loans on time", "IN_PROGRESS", "CREDIT_BENEFITS")
        val card = showCard()
        val title = card.findViewById<TextView>(R.id.wallet_credit_benefits_driver_title)!!
        idleMainLooperUntil { title.text.isNotEmpty() }
        assertEquals("Unlock a bigger loan", title.text.toString())
        assertEquals("Repay 2 more loans on time", card.findViewById<TextView>(R.id.wallet_credit_benefits_driver_description)!!.text.toString())
        assertEquals(View.VISIBLE, card.visibility)
    }

    @Test
    fun `the card hides itself when the server has no benefits for the user`() {
        server.signedUpServices(context)
        val card = showCard()
        idleMainLooperUntil { card.visibility == View.GONE }
    }
}
