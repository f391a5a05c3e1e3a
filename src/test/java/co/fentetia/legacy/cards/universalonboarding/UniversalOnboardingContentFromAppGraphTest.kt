package co.fentetia.legacy.cards.universalonboarding

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.billpay.presentation.mvp.BillPayIntroActivity
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc.UniversalOnboardingKycPendingContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update.UniversalOnboardingAppUpdateContentView
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The universal onboarding card's approved, fraud-rejected and KYC pending contents, injected over the app's graph: the
 * approved one shows the amount offered and its button goes on to the loan offer, the fraud-rejected one's details button
 * to the rejection's details (the server's page for either is the app's home, which shows the user's next step), the KYC
 * pending one's details to bill pay's introduction, the app update one's button to the app's page in the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class UniversalOnboardingContentFromAppGraphTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()

    @Test
    fun `the approved content shows the amount offered and opens the loan offer`() {
        val content = UniversalOnboardingDecisionApprovedContentView(activity, "$1,500").also { activity.setContentView(it) }

        assertEquals("You are approved for $1,500", content.findViewById<TextView>(ViewIds.amount_text)!!.text.toString())
        content.findViewById<Button>(ViewIds.view_loan_offer_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the fraud-rejected content's details open the rejection's details`() {
        val content = UniversalOnboardingFraudRejectedContentView(activity).also { activity.setContentView(it) }

        content.findViewById<Button>(ViewIds.view_details_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the KYC pending content's details open bill pay's introduction`() {
        val content = UniversalOnboardingKycPendingContentView(activity).also { activity.setContentView(it) }

        content.findViewById<Button>(ViewIds.view_details_button)!!.performClick()
        assertEquals(BillPayIntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the app update content's button opens the app's page in the store`() {
        val content = UniversalOnboardingAppUpdateContentView(activity).also { activity.setContentView(it) }

        content.findViewById<Button>(ViewIds.update_button)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(store, store.contains("id=${activity.packageName}"))
    }
}
