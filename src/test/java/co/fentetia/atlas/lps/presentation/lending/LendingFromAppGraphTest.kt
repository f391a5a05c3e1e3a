package co.fentetia.atlas.lps.presentation.lending

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toDrawAvailableData
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryActivity
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * The lending screen, which a withdrawal opens where the new one-draw experience is on (the country's lending config
 * with its flag on), built from the app graph: a user's one-draw line on the stand-in server is drawn on its draw screen,
 * an instalments line (the new instalments experience on) on its instalments screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "w411dp-h2400dp")
class LendingFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_lending", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))

    private fun graph() = (context as DaggerComponentOwner).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl

    private fun account(product: ProductType) = runBlocking { (getAccount(settings.personId, product) as RequestResult.Success).data!!.accountStatus }

    /** The screens that a test opened, closed after it. */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Closes the test's screens and lets what Compose's main dispatcher (one a JVM) still holds run before Robolectric
     * drops the looper's queue: a dropped callback leaves the dispatcher marked as scheduled, and the next test's screens
     * would never recompose.
     */
    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.close()
    }

    /** Frames come as time passes (the calendar's loading cells shimmer for ever). */
    @Before
    fun framesAsTimePasses() = ShadowChoreographer.setPaused(true)

    private fun passTimeUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** The lending screen that the withdrawal of the user's [product] line opens, with the country's new experience of it on. */
    private fun lendingScreen(product: ProductType): LendingActivity {
        runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, product) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
        }
        val data = (account(product) as AccountStatus.DrawAvailable).toDrawAvailableData()
        // The withdrawal, as the LPS card's component builds its handler, with the country's flag for the product on.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()
        val config = graph().provideGlobalConfigProvider.get().lpsUiConfig.newLendingScreensUiConfig
        val handler = LpsWithdrawNavigationHandlerImpl(
            LpsPurposeSurveyNavigatorImpl(host), LpsOfferSelectionNavigatorImpl(host), LpsInstallmentsWithdrawalNavigatorImpl(host),
            LendingNavigatorImpl(host),
            config.copy(isNewOneDrawExperienceEnabled = product == ProductType.ONE_DRAW, isNewInstallmentsExperienceEnabled = product == ProductType.INSTALLMENTS),
        )
        handler.handleNavigationEvent(GetWithdrawNavigationEventUseCaseImpl().resolveWithdrawNavigationEvent(data))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LendingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LendingActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /** Each look lays the window out as a frame would. */
    private fun LendingActivity.nodes() = window.decorView.let { decor ->
        decor.forceLayoutAll()
        decor.measure(MeasureSpec.makeMeasureSpec(decor.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(decor.height, MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
        semanticsNodes(decor)
    }

    private fun LendingActivity.click(which: (SemanticsNode) -> Boolean) {
        passTimeUntil { nodes().any { which(it) && SemanticsActions.OnClick in it.config } }
        nodes().first { which(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private val next get() = context.getString(R.string.lending_continue)

    /** Picks the due date 20 days out in the calendar, which starts at this month. */
    private fun LendingActivity.pickDueDate() {
        val due = LocalDate.now().plusDays(20)
        val monthsAhead = ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(due)).toInt()
        val day = { node: SemanticsNode -> texts(node) == listOf("${due.dayOfMonth}") && SemanticsActions.OnClick in node.config }
        passTimeUntil { nodes().count(day) > monthsAhead }
        nodes().filter(day)[monthsAhead].config[SemanticsActions.OnClick].action!!.invoke()
        passTimeUntil { false }
    }

    @Test
    fun `the new one-draw withdrawal opens the lending screen, whose amount, date and breakdown draw the line and open the line summary`() {
        val screen = lendingScreen(ProductType.ONE_DRAW)
        val minimum = (account(ProductType.ONE_DRAW) as AccountStatus.DrawAvailable).toDrawAvailableData().minimumDrawAmount

        // The slider starts at the line's minimum draw; continuing shows the calendar of the server's due dates.
        screen.click { next in texts(it) }
        screen.pickDueDate()
        // Continuing shows the breakdown of the draw; continuing again draws the line on the server.
        screen.click { next in texts(it) }
        passTimeUntil { false }
        screen.click { next in texts(it) }
        passTimeUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LpsLineSummaryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The line waits for consent to a draw of the line's minimum.
        val drawn = account(ProductType.ONE_DRAW) as AccountStatus.DrawConsent
        assertEquals(minimum.minorUnitAmount, drawn.amount.minorUnitAmount)
    }

    @Test
    fun `the new installments withdrawal opens the lending screen, whose amount, cadence, date and plan draw the line and open its terms`() {
        val screen = lendingScreen(ProductType.INSTALLMENTS)
        val minimum = (account(ProductType.INSTALLMENTS) as AccountStatus.DrawAvailable).toDrawAvailableData().minimumDrawAmount

        // The slider starts at the line's minimum; continuing shows the server's cadences, and the monthly one its calendar.
        screen.click { next in texts(it) }
        screen.click { context.getString(R.string.lending_cadence_monthly) in texts(it) }
        screen.click { next in texts(it) }
        screen.pickDueDate()
        // Continuing shows the server's plans for that date; the first one's breakdown draws the line on the server.
        screen.click { next in texts(it) }
        screen.click { context.getString(R.string.lending_payment_plan_payments) in texts(it) }
        screen.click { next in texts(it) }
        passTimeUntil { false }
        screen.click { next in texts(it) }
        passTimeUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LpsInstallmentsWithdrawalActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val drawn = account(ProductType.INSTALLMENTS) as AccountStatus.DrawConsent
        assertEquals(minimum.minorUnitAmount, drawn.amount.minorUnitAmount)
    }
}

private fun View.forceLayoutAll() {
    forceLayout()
    (this as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { group.getChildAt(it).forceLayoutAll() } }
}
