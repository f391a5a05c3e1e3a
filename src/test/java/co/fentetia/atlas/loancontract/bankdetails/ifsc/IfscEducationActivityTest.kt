package co.fentetia.atlas.loancontract.bankdetails.ifsc

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The IFSC code help of the bank details, injected by the app graph's loan contract flow: its Google
 * link opens the search for the code, and back closes it through its view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class IfscEducationActivityTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    @Test
    fun `the Google link opens the search for the code, and back closes the screen`() {
        val screen = Robolectric.buildActivity(IfscEducationActivity::class.java).setup().get()
        val steps = screen.requireViewById<android.view.View>(R.id.gotoGoogleSection).requireViewById<TextView>(R.id.description)
        val text = steps.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(steps)
        shadowOf(Looper.getMainLooper()).idle()

        val search = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, search.action)
        assertEquals(app.getString(R.string.gotoGoogleUrl), search.dataString)

        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
