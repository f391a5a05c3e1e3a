package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import android.app.Activity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.rails.data.RailsDataSource
import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl
import co.fentetia.atlas.loans.core.rails.data.network.ForeclosureTargetDateSelectionResponseMapper
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.android.material.slider.Slider
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * Paying a paid-out loan off early from the app graph: the screen shows the days up to the loan's due
 * day with what closing it on each costs, and the day chosen goes to the server before the app goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class TargetDateSelectionFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the day chosen to pay the paid-out loan off is sent, and the app goes home`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(app)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        val dataSource = loansDataSource(app, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        assertTrue(server.loans.disburse(userId, loanId))
        val rails = RailsInteractor(RailsRepoImpl(RailsDataSource(generator.create(RailsApi::class.java) as RailsApi, ForeclosureTargetDateSelectionResponseMapper())))
        val model = rails.getTargetDateSelectionDetails().blockingGet()

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TargetDateScreenNavigatorImpl(host).navigate(model)
        val screen = Robolectric.buildActivity(TargetDateSelectionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val slider = screen.requireViewById<Slider>(R.id.discreteSlider)
        idleMainLooperUntil { slider.valueTo == 14f }
        // Today to the due day, fourteen days on: the screen opens on the middle day.
        assertEquals(screen.getString(R.string.days_since_start_amount, 14), screen.requireViewById<TextView>(R.id.tvLastDay).text.toString())
        assertEquals(7f, slider.value)

        screen.requireViewById<TextView>(R.id.buttonChoosePayEarly).performClick()
        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("${server.today.plusDays(7)}T00:00:00Z", server.rails.targetDate(userId))
        assertTrue(screen.isFinishing)
    }
}
