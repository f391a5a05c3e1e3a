package co.fentetia.legacy.cards

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.global.UniversalApplication
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.factory.ReflectiveCardsFactory
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The older home's loan claiming details card, as the cards factory builds it by its name: it lists where and with
 * which reference the server says the user collects a loan paid out for pickup, and hides where there is none.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class LoanClaimingDetailsCardTest {
    @Test
    fun `the card lists the server's claiming details and hides without a pickup`() {
        StandInServer().start().use { server ->
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            val activity = controller.get()
            activity.setTheme(mx.com.tala.R.style.Common_RebrandTheme_Base)
            controller.setup()
            server.signedUpServices(activity)
            fun open(until: (LoanClaimingDetailsCard) -> Boolean) =
                (ReflectiveCardsFactory().getCardConstructor("LoanClaimingDetailsCard").newInstance(activity) as LoanClaimingDetailsCard)
                    .also { card ->
                        activity.setContentView(card)
                        repeat(50) {
                            shadowOf(Looper.getMainLooper()).idle()
                            if (until(card)) return@also
                            Thread.sleep(100)
                        }
                    }

            val none = open { it.visibility == View.GONE }
            assertEquals(View.GONE, none.visibility)

            server.legacyCards.payOutForPickup(SecuritySettingsLegacy.getInstance(activity).personId, 1500.0, "REF-2041",
                "Central branch", LocalDate.of(2030, 1, 31))
            val card = open { (it.findViewById<RecyclerView>(ViewIds.loan_claiming_details_items)!!.adapter?.itemCount ?: 0) > 0 }
            assertEquals("Your loan is ready to collect", card.findViewById<TextView>(ViewIds.loan_claiming_details_title)!!.text.toString())
            assertEquals("Collect it by 2030-01-31", card.findViewById<TextView>(ViewIds.loan_claiming_details_footer)!!.text.toString())
            val rows = card.findViewById<RecyclerView>(ViewIds.loan_claiming_details_items)!!
            rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
            val shown = (0 until rows.childCount).map {
                rows.getChildAt(it).findViewById<TextView>(ViewIds.loan_details_key)!!.text.toString() + " " +
                    rows.getChildAt(it).findViewById<TextView>(ViewIds.loan_details_value)!!.text.toString()
            }
            assertEquals(listOf("Amount: 1500.00", "Reference: REF-2041", "Outlet: Central branch"), shown)
            controller.pause().stop().destroy()
        }
    }
}
