package co.fentetia.atlas.home.presentation.cards.referrals

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.referrals.data.InviteCardInfoDataToDomainMapper
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper
import co.fentetia.atlas.referrals.data.ReferralSegmentsDataToDomainMapper
import co.fentetia.atlas.referrals.data.ReferralsApi
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.global.UniversalApplication
import co.fentetia.referrals.presentation.mvp.ReferralActivity
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The home cards list's invite card: it finds its component in the app graph from its activity, shows the referral
 * offer that the server gives the signed-in person and opens the referral screen when its button is tapped.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class InviteCardFromAppGraphTest {

    /** A cards list's place in a fragment, as the home's list hosts its cards. */
    class CardsFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    @Test
    fun `the invite card shows the server's referral offer and its button opens the referral screen`() {
        val services = server.signedUpServices(context)
        val info = ReferralsDataSource(
            services.createService(ReferralsApi::class.java), InviteCardInfoDataToDomainMapper(), ReferralSegmentsDataToDomainMapper(),
            ReferralInfoDataToDomainMapper(), SecuritySettingsLegacy.getInstance(context),
        ).getInviteCardInfo().blockingGet()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val fragment = CardsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val card = InviteCardView(activity, info)
        (fragment.requireView() as FrameLayout).addView(card)
        fun text(id: Int) = card.findViewById<TextView>(id)!!.text.toString()
        idleMainLooperUntil { text(R.id.home_screen_title_invite_friend).isNotEmpty() }
        // The country's one-way referral texts, the subtitle with the reward that the server gives.
        assertEquals(context.getString(R.string.referrals_invite_card_title_refer_and_earn), text(R.id.home_screen_title_invite_friend))
        assertEquals(context.getString(R.string.atlas_invite_card_description, "$100"), text(R.id.home_screen_text_invite_friend))
        assertEquals(context.getString(R.string.referrals_invite_card_button_get_started), text(R.id.home_screen_btn_invite_get_started))

        // A finger's tap on the card's button: the card takes it.
        val button = card.findViewById<View>(R.id.home_screen_btn_invite_get_started)!!
        val at = Rect().also { button.getDrawingRect(it); card.offsetDescendantRectToMyCoords(button, it) }
        val time = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        card.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ReferralActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
