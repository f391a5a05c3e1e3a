package co.fentetia.atlas.lps.cards.decisionpending

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.texts

/**
 * The LPS card's content for a line whose decision is pending (the card shows it for the server's waiting_approval,
 * waiting_compliance and data_processing statuses), with its component from the app graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsDecisionPendingCardFromAppGraphTest {

    class CardsHost : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(inflater.context)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `a pending decision says so, and its reload reopens the home`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = CardsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val card = LpsDecisionPendingCardContentView(activity, true)
        (host.requireView() as ViewGroup).addView(card)

        val reload = context.getString(R.string.lps_decision_pending_reload)
        idleMainLooperUntil { reload in semanticsNodes(card).flatMap(::texts) }
        assertTrue(context.getString(R.string.lps_decision_pending_description) in semanticsNodes(card).flatMap(::texts))

        semanticsNodes(card).first { reload in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
