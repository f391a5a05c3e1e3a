package co.fentetia.legacy.cards.datapending

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.global.UniversalApplication
import co.fentetia.legacy.app.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The older home's additional data pending card, as the cards factory builds it with the home's error displayer: it shows
 * what the server asks the user for and goes on to the server's next page; a server without the card shows an error.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class AdditionalDataPendingCardTest {
    private val errors = mutableListOf<ActionableError>()
    private val errorDisplayer = object : ErrorDisplayer {
        override fun showError(error: ActionableError, listener: () -> Unit) { errors += error }
        override fun hideError() {}
    }

    private fun openCard(server: StandInServer, ask: (Long) -> Unit): Pair<AppCompatActivity, AdditionalDataPendingCard> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(mx.com.tala.R.style.Common_RebrandTheme_Base)
        controller.setup()
        server.signedUpServices(activity)
        ask(SecuritySettingsLegacy.getInstance(activity).personId)
        val card = AdditionalDataPendingCard(activity, errorDisplayer)
        activity.setContentView(card)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (errors.isNotEmpty() || card.findViewById<View>(ViewIds.title)!!.visibility == View.VISIBLE) return activity to card
            Thread.sleep(100)
        }
        return activity to card
    }

    @Test
    fun `the card shows what the server asks for and its button goes on to the server's next page`() {
        StandInServer().start().use { server ->
            val (activity, card) = openCard(server) { server.legacyCards.askForData(it, "Add a reference", null, "Add") }

            assertEquals(emptyList<ActionableError>(), errors)
            assertEquals("Add a reference", card.findViewById<TextView>(ViewIds.title)!!.text.toString())
            assertEquals(View.GONE, card.findViewById<View>(ViewIds.description)!!.visibility)
            assertEquals(View.GONE, card.findViewById<View>(ViewIds.progressBar)!!.visibility)
            val button = card.findViewById<TextView>(ViewIds.card_additional_data_pending_button)!!
            assertEquals("Add", button.text.toString())
            assertTrue(button.isClickable)
            button.performClick()
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun `a server without the card shows a general error and no content`() {
        StandInServer().start().use { server ->
            val (_, card) = openCard(server) {}

            assertTrue(errors.single() is GeneralError)
            assertEquals(View.GONE, card.findViewById<View>(ViewIds.title)!!.visibility)
            assertTrue(!card.isClickable)
        }
    }
}
