package co.fentetia.loctierone.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern.FULL
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.options.presentation.PaymentChannelsActivity
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigatorImpl
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import co.fentetia.utilities.preferences.SecurePreferences
import money.formatMoney
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * The loc tier one screens, opened by the older home's cards' navigator, with the app graph injecting them: the
 * review of the offered amount's terms accepts the loan on the server once the terms are checked, and the graduation
 * dialog's offer goes on to that review; the approved offer dialog can be put off; the repayment dialog's repay opens
 * the older payment flow's channels for the amount owed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LocTierOneScreensFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    companion object {
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private fun mxn(pesos: Long) = Money.fromMinorUnit(pesos * 100, CURRENCY_MX)

    /** The intent with which the older home's cards' navigator opens a screen. */
    private fun opened(open: LocTierOneNavigator.() -> Unit): Intent {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        LocTierOneNavigatorImpl(home).open()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun `the review shows the offered amount's terms and accepting the checked terms accepts the loan`() {
        val loans = LoansRepoAtlasImpl(loansDataSource(app, server.signedUpServices(app)))
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        val loanId = loans.createLoan().blockingGet().loanApplicationId
        val screen = Robolectric.buildActivity(
            LocTierOneMainActivity::class.java,
            opened { navigateToReviewTermsFragment(LocTierOneFragmentType.ReviewLoanTermsFragmentType(mxn(1000))) },
        ).setup().get()
        idleMainLooperUntil { screen.requireViewById<TextView>(R.id.termsDetailsAmountTextview).text.isNotEmpty() }

        val shown = screen.requireViewById<TextView>(R.id.termsDetailsAmountTextview).text.toString()
        assertTrue(shown + " / " + formatMoney(mxn(1000), FULL), shown.contains(formatMoney(mxn(1000), FULL)))
        val accept = screen.requireViewById<View>(R.id.termsAcceptLoanButton)
        assertFalse(accept.isEnabled)
        screen.requireViewById<View>(R.id.termsCheckbox).performClick()
        idleMainLooperUntil { accept.isEnabled }
        accept.performClick()
        idleMainLooperUntil { server.loans.acceptedLoan(userId) != null }
        assertEquals(loanId, server.loans.acceptedLoan(userId))
    }

    @Test
    fun `the graduation dialog shows the offered amount and its offer opens the amount's review`() {
        val screen = Robolectric.buildActivity(
            LocTierOneDialogActivity::class.java,
            opened { launchContainerGraduationDialog(mxn(2000)) },
        ).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        idleMainLooperUntil { host.childFragmentManager.fragments.firstOrNull()?.view != null }
        val dialog = host.childFragmentManager.fragments.first().requireView()
        assertTrue(dialog.requireViewById<TextView>(R.id.graduationMessageTextview).text.contains(formatMoney(mxn(2000), FULL)))

        dialog.requireViewById<View>(R.id.primaryCtaButton).performClick()
        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val review = shadowOf(screen).nextStartedActivity
        assertEquals(LocTierOneMainActivity::class.java.name, review.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(LocTierOneFragmentType.ReviewLoanTermsFragmentType(mxn(2000)), review.getSerializableExtra("FRAGMENT_TYPE"))
    }

    @Test
    fun `the approved offer dialog shows a first loan's amount and not now closes it`() {
        val screen = Robolectric.buildActivity(
            LocTierOneDialogActivity::class.java,
            opened { launchContainerOfferDialog(1, true, mxn(1500), true) },
        ).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        idleMainLooperUntil { host.childFragmentManager.fragments.firstOrNull()?.view != null }
        val dialog = host.childFragmentManager.fragments.first().requireView()
        assertEquals(
            app.getString(R.string.loc_tier_one_offer_first_message, formatMoney(mxn(1500), FULL)),
            dialog.requireViewById<TextView>(R.id.subtitleTextView).text.toString(),
        )

        dialog.requireViewById<View>(R.id.secondaryCtaButton).performClick()
        idleMainLooperUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `the repayment dialog shows the amount owed and repaying opens the payment channels for it`() {
        server.signedUpServices(app)
        val screen = Robolectric.buildActivity(
            LocTierOneDialogActivity::class.java,
            opened { launchContainerRepaymentDialog(mxn(1250)) },
        ).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        idleMainLooperUntil { host.childFragmentManager.fragments.firstOrNull()?.view != null }
        val dialog = host.childFragmentManager.fragments.first().requireView()
        assertEquals(
            app.getString(R.string.loc_tier_one_repayment_message, formatMoney(mxn(1250), FULL)),
            dialog.requireViewById<TextView>(R.id.titleTextview).text.toString(),
        )

        dialog.requireViewById<View>(R.id.primaryCtaButton).performClick()
        idleMainLooperUntil { screen.isFinishing }
        val channels = shadowOf(screen).nextStartedActivity
        assertEquals(PaymentChannelsActivity::class.java.name, channels.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(1250.0, (channels.getSerializableExtra("selected_amount") as SelectedAmount).amount, 0.0)
    }
}
