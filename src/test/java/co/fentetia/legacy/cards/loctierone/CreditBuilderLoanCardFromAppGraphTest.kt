package co.fentetia.legacy.cards.loctierone

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.loctierone.presentation.mvp.CreditBuilderLoanCard
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.loctierone.presentation.LocTierOneDialogActivity
import co.fentetia.loctierone.presentation.LocTierOneMainActivity
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The older home's credit builder card over the app's services and the card endpoint: an offered loan shows its offer
 * dialog once and its claim opens the review of the offered amount's terms; a loan due today asks for its repayment once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CreditBuilderLoanCardFromAppGraphTest {

    private val errors = mutableListOf<ActionableError>()
    private val errorDisplayer = object : ErrorDisplayer {
        override fun showError(error: ActionableError, listener: () -> Unit) { errors += error }
        override fun hideError() {}
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `an offer opens its dialog once and its claim opens the terms, and a loan due today asks for its repayment`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
            server.signedUpServices(activity)
            val started = shadowOf(activity)
            fun open(): CreditBuilderLoanCard = CreditBuilderLoanCard(activity, errorDisplayer).also { activity.setContentView(it) }
            val userId = SecuritySettingsLegacy.getInstance(activity).personId
            val amount = MoneyConverter.toMoney(500.0)

            server.legacyCards.offerCreditBuilderLoan(userId, 500.0, LocalDate.now().plusDays(2))
            val offered = open()
            idleMainLooperUntil { offered.findViewById<View>(R.id.claimLoanButton) != null || errors.isNotEmpty() }
            assertEquals(listOf<ActionableError>(), errors)
            val offer = started.nextStartedActivity
            assertEquals(LocTierOneDialogActivity::class.java.name, offer.component!!.className)
            assertEquals(LocTierOneDialogType.OfferDialog(1, true, amount, false), offer.getSerializableExtra("dialog_type"))
            offered.findViewById<View>(R.id.claimLoanButton)!!.performClick()
            val terms = started.nextStartedActivity
            assertEquals(LocTierOneMainActivity::class.java.name, terms.component!!.className)
            assertEquals(LocTierOneFragmentType.ReviewLoanTermsFragmentType(amount), terms.getSerializableExtra("FRAGMENT_TYPE"))
            val again = open()
            idleMainLooperUntil { again.findViewById<View>(R.id.claimLoanButton) != null || errors.isNotEmpty() }
            assertNull(started.nextStartedActivity)

            server.legacyCards.lendCreditBuilderLoan(userId, 500.0, LocalDate.now())
            val due = open()
            idleMainLooperUntil { due.findViewById<View>(R.id.payButton) != null || errors.isNotEmpty() }
            assertEquals(listOf<ActionableError>(), errors)
            assertEquals(activity.getString(R.string.repaymentDueTodayTitle), due.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
            val repayment = started.nextStartedActivity
            assertEquals(LocTierOneDialogType.RepaymentDialog(MoneyConverter.toMoney(550.0)), repayment.getSerializableExtra("dialog_type"))
        }
    }
}
