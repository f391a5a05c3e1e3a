package co.fentetia.ptp.presentation

import android.content.Context
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.ptp.presentation.fragments.ConfirmedInfoFragment
import co.fentetia.ptp.presentation.fragments.InfoFragment
import co.fentetia.ptp.presentation.fragments.PtpCalendarFragment
import co.fentetia.ptp.presentation.fragments.ReviewFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mx.com.tala.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts
import java.time.LocalDate

/**
 * Promising to pay through the app graph's component: the intro loads the user's schedule from the
 * server, the calendar offers its days, and the day chosen there is reviewed and promised to the server;
 * the confirmation goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CreatePtpFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    private fun CreatePtpActivity.screen() = supportFragmentManager.findFragmentById(R.id.container_view)

    private fun CreatePtpActivity.nodes() = semanticsNodes(screen()!!.requireView())

    private fun SemanticsNode.enabled() = SemanticsActions.OnClick in config && SemanticsProperties.Disabled !in config

    private fun CreatePtpActivity.button(text: String) = nodes().firstOrNull { text in texts(it) && it.enabled() }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private lateinit var activity: CreatePtpActivity

    /**
     * A user whose 600.00 loan is paid out opens the flow: the intro shows what the loan owes, Start opens the calendar,
     * and the last day that it offers goes on to its review. That day of the month.
     */
    private fun reviewLastDay(): Int {
        startTestFirebaseApp()
        val generator = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val dataSource = loansDataSource(context, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)

        activity = Robolectric.buildActivity(CreatePtpActivity::class.java, CreatePtpActivity.createIntent(context)).setup().get()
        val start = context.getString(R.string.start)
        idleMainLooperUntil { activity.screen() is InfoFragment && activity.button(start) != null }
        val owed = Money.fromMinorUnit(schedule()["loanDetails"].asJsonObject["amountOwed"].asJsonObject["amount"].asLong, CURRENCY_MX)
        val title = context.getString(R.string.intro_title, MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(owed, MoneyAmountFormatPattern.FULL))
        assertTrue(activity.nodes().any { title in texts(it) })

        activity.button(start)!!.click()
        val days = { activity.nodes().filter { node -> node.enabled() && texts(node).singleOrNull()?.toIntOrNull() != null } }
        idleMainLooperUntil { activity.screen() is PtpCalendarFragment && days().isNotEmpty() }
        val day = days().last()
        val dayOfMonth = texts(day).single().toInt()
        day.click()
        val continueText = context.getString(R.string.continue_btn)
        idleMainLooperUntil { activity.button(continueText) != null }
        activity.button(continueText)!!.click()
        idleMainLooperUntil { activity.screen() is ReviewFragment }
        return dayOfMonth
    }

    private fun confirm() = activity.screen()!!.requireView().findViewById<View>(R.id.startButton)!!.performClick()

    @Test
    fun `a day chosen on the calendar is reviewed and promised to the server`() {
        val dayOfMonth = reviewLastDay()
        confirm()
        idleMainLooperUntil { activity.screen() is ConfirmedInfoFragment }

        val promise = get("repayments/ptp/active")["promiseToPay"].asJsonObject
        val promised = LocalDate.parse(promise["date"].asString.take(10))
        assertEquals(dayOfMonth, promised.dayOfMonth)
        val option = schedule()["promiseToPays"].asJsonArray.map { it.asJsonObject }.first { it["date"].asString == promised.toString() }
        assertEquals(option["amount"].asJsonObject["amount"].asLong, promise["amount"].asJsonObject["amount"].asLong)

        val done = context.getString(R.string.done)
        idleMainLooperUntil { activity.button(done) != null }
        activity.button(done)!!.click()
        idleMainLooperUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a promise that the server refuses leaves the review open under the error screen`() {
        reviewLastDay()
        // Meanwhile the user promised the first day elsewhere: the server refuses a second promise.
        val first = schedule()["promiseToPays"].asJsonArray[0].asJsonObject
        val body = JsonObject().apply { addProperty("date", first["date"].asString); add("amount", first["amount"]) }
        OkHttpClient().newCall(
            Request.Builder().url(server.url + "repayments/ptp/create").header("X-Session-ID", SecuritySettingsLegacy.instance.sessionId!!)
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().close()

        confirm()
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("error fragment tag") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("error fragment tag") is ActionableErrorFragment)
        assertTrue(activity.screen() is ReviewFragment)
        assertEquals(first["date"].asString, get("repayments/ptp/active")["promiseToPay"].asJsonObject["date"].asString.take(10))
    }

    /** The user's promise-to-pay schedule, as the server answers it. */
    private fun schedule() = get("repayments/ptp/schedule")

    private fun get(path: String) = OkHttpClient().newCall(
        Request.Builder().url(server.url + path).header("X-Session-ID", SecuritySettingsLegacy.instance.sessionId!!).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
}
