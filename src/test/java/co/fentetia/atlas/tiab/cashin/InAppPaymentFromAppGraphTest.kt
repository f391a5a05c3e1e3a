package co.fentetia.atlas.tiab.cashin

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashout.shown
import co.fentetia.atlas.tiab.cashout.tap
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import java.time.Duration
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The debit card of the bank transfer's channels opens the payment by card in the app (its component from the app
 * graph): the server's credential gives the card page that the screen loads, the loading gives way once the page is in,
 * and the page's return with the payment approved opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class InAppPaymentFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @Before
    fun framesAsTimePasses() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `the debit card loads the card page of the server's credential, and the page's approved return opens home`() {
        val (screen, webView) = server.openDebitCard(context)
        val loading = context.getString(R.string.cash_in_in_app_loading_title)
        passTimeUntil { loading in screen.shown() }
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        passTimeUntil { loading !in screen.shown() }
        assertFalse(loading in screen.shown())

        shadowOf(webView).webViewClient.onPageStarted(webView, "https://pay.cashin.example/return?status=APPROVED", null)
        passTimeUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}

/** Frames come as time passes (the card screen's loading indicator animates for ever, which a looper that runs every frame due at once never gets past): lets time pass until [done] holds. */
internal fun passTimeUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(10)
    }
}

/** The web views under [view]. */
internal fun webViews(view: View): List<WebView> = when (view) {
    is WebView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** Opens the debit card of the bank transfer's channels for what the loan owes: the cash-in screen, and the card page's web view. */
internal fun StandInServer.openDebitCard(context: Context): Pair<CashInActivity, WebView> {
    startTestFirebaseApp()
    val generator = signedUpServices(context)
    val userId = auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
    val dataSource = loansDataSource(context, generator)
    val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
    AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
    loans.disburse(userId, loanId)
    val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
    val owed = Money.fromMinorUnit(loans.balance(userId, loanId)!!, CURRENCY_MX)
    EnterCashInAmountNavigatorImpl(host).navigateToCashInCategoryList(
        EnterCashInAmountScreenParameters(owed, owed, owed, loanId = loanId, product = "loan"),
        fromEnterAmount = false,
    )
    val screen = Robolectric.buildActivity(CashInActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    passTimeUntil { "Bank transfer" in screen.shown() }
    screen.tap("Bank transfer")
    passTimeUntil { "Debit card" in screen.shown() }
    screen.tap("Debit card")

    passTimeUntil { webViews(screen.window.decorView).isNotEmpty() }
    val webView = webViews(screen.window.decorView).single()
    val reference = "%06d%08d".format(userId % 1_000_000, loanId % 100_000_000)
    assertEquals("${url}card-payment/$reference", shadowOf(webView).lastLoadedUrl)
    return screen to webView
}
