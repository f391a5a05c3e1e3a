package co.fentetia.atlas.tiab.cashout.presentation.delayed

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.home.HomeActivity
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
import standin.server.semanticsNodes
import standin.server.texts

/**
 * The notice of a cash-out that takes longer, built from the app graph with the channel's name, as the line's
 * disbursement card (V2) opens it: it names the channel, and its button opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CashOutDelayedDetailsFromAppGraphTest {

    @Test
    fun `a delayed cash-out names its channel, and got it opens home`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, CashOutDelayedDetailsActivity::class.java).putExtra("channel_name", "BBVA")
        val screen = Robolectric.buildActivity(CashOutDelayedDetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = semanticsNodes(screen.window.decorView)
        assertTrue(nodes.flatMap(::texts).toString(), context.getString(R.string.cash_out_delayed_details_title, "BBVA") in nodes.flatMap(::texts))
        val gotIt = context.getString(R.string.cash_out_delayed_details_got_it)
        nodes.first { SemanticsActions.OnClick in it.config && gotIt in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
