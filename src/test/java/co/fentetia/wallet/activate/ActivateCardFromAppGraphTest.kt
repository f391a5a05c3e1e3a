package co.fentetia.wallet.activate

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.wallet.activate.presentation.mvp.ActivateCardActivity
import co.fentetia.wallet.activate.presentation.views.CardActivatedDialog
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The wallet card's activation, injected from the app graph (nothing in the build opens it yet): the card's last
 * digits activate it at the server and the activated dialog's done closes the screen; other digits leave it waiting
 * and show the input error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ActivateCardFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the card's last digits activate it, other digits show the input error`() {
        server.signedUpServices(app)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        server.wallet.issueCard(userId, "4152313400001234")

        val screen = Robolectric.buildActivity(ActivateCardActivity::class.java, ActivateCardActivity.createIntent(app)).setup().get()
        val input = screen.requireViewById<EditText>(R.id.cardNumberInput)
        val next = screen.requireViewById<Button>(R.id.nextButton)
        val error = screen.requireViewById<TextView>(R.id.errorText)
        input.setText("12")
        assertFalse(next.isEnabled)

        input.setText("9999")
        next.performClick()
        idleMainLooperUntil { error.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.input_card_error), error.text.toString())
        assertEquals("pending_activation", server.wallet.cardStatus(userId))

        input.setText("1234")
        assertEquals(View.GONE, error.visibility)
        next.performClick()
        idleMainLooperUntil { screen.supportFragmentManager.findFragmentByTag(CardActivatedDialog.TAG) != null }
        assertEquals("active", server.wallet.cardStatus(userId))

        val dialog = screen.supportFragmentManager.findFragmentByTag(CardActivatedDialog.TAG) as DialogFragment
        dialog.requireDialog().findViewById<Button>(R.id.doneButton)!!.performClick()
        idleMainLooperUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}
