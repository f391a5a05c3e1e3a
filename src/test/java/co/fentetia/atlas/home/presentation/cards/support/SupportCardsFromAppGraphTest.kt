package co.fentetia.atlas.home.presentation.cards.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.fentetia.recoveries.presentation.ContactChannelsActivity
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/**
 * The home cards list's help cards, each injected from the app graph through its activity: the help card opens
 * the help center, the contact-us card (shown to a late borrower) the contact channels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SupportCardsFromAppGraphTest {

    /** A cards list's place in a fragment, as the home's list hosts its cards. */
    class CardsFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun `the help card opens the help center and the contact-us card the contact channels`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val fragment = CardsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fun tap(card: View): String {
            (fragment.requireView() as FrameLayout).addView(card)
            card.performClick()
            idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(WebHelpCenterActivity::class.java.name, tap(ContactCustomerSupportCard(activity, ContactCustomerSupportLayout.COMPACT)))
        assertEquals(ContactChannelsActivity::class.java.name, tap(ContactUsCard(activity)))
    }
}
