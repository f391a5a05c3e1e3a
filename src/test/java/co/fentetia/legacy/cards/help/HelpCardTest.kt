package co.fentetia.legacy.cards.help

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCard
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/** The older home's help card, as the cards factory builds it: a tap opens the help center. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class HelpCardTest {
    @Test
    fun `a tap on the card opens the help center`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
        val card = HelpCard(activity)
        activity.setContentView(card)

        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WebHelpCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
