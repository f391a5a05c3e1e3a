package co.fentetia.loctierone.presentation

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigatorImpl
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The credit tracker, opened by the older home's cards' navigator with an offered amount, with the app graph injecting
 * it: it shows the user's ladder from the server, and its terms button opens the offered amount's review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CreditTrackerFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    @Test
    fun `the credit tracker shows the user's ladder and its terms button opens the offered amount's review`() {
        StandInServer().start().use { server ->
            LoansRepoAtlasImpl(loansDataSource(app, server.signedUpServices(app))).createLoan().blockingGet()
            server.legacyCards.climbLadder(SecuritySettingsImpl(SecurePreferences(app)).personId, repaid = 1, borrowing = false)
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            LocTierOneNavigatorImpl(home).launchCreditTrackerFragment(Money.fromMinorUnit(100000, CURRENCY_MX))
            val screen = Robolectric.buildActivity(LocTierOneMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

            val milestones = screen.requireViewById<RecyclerView>(R.id.creditTracker)
            idleMainLooperUntil { (milestones.adapter?.itemCount ?: 0) > 0 }
            milestones.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            milestones.layout(0, 0, 1080, milestones.measuredHeight)
            val titles = (0 until milestones.childCount).map {
                milestones.getChildAt(it).requireViewById<TextView>(R.id.milestoneTitle).text.toString()
            }
            assertEquals(listOf("500", "1000", "2000", "5000"), titles)
            assertEquals(app.getString(R.string.credit_tracker_title_tier_one), screen.requireViewById<TextView>(R.id.textView).text.toString())

            screen.requireViewById<View>(R.id.viewTermsCta).performClick()
            val navigation = (screen.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
            idleMainLooperUntil { navigation.currentDestination?.id == R.id.reviewLoanTermsFragment }
            assertEquals(R.id.reviewLoanTermsFragment, navigation.currentDestination?.id)
        }
    }
}
