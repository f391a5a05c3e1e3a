package co.fentetia.billpay

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.billpay.presentation.mvp.PaymentInTransitActivity
import co.fentetia.billpay.presentation.mvp.ReviewBillDetailsActivity
import co.fentetia.billpay.presentation.mvp.SubmitBillDetailsActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * Bill pay, paying a bill through its screens as the app graph's bill pay component injects them, against the
 * stand-in server: the bill's form, its review, the payment from the wallet and its payment in transit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BillPaymentScreensTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { it.signedUpServices(context) }
    private val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The rows of [list], laid out. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map(list::getChildAt)
    }

    private fun View.texts(): List<String> =
        if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /** The bill's form of CFE (a 12-digit reference, a $10 fee), filled in and sent on to its review. */
    private fun fillForm(reference: String, pesos: Int, balance: Money = Money.fromMinorUnit(2_000_00, CURRENCY_MX)): SubmitBillDetailsActivity {
        val form = open(SubmitBillDetailsActivity::class.java, SubmitBillDetailsActivity.createIntent(context, "wallet-1", balance, "101"))
        val list = form.findViewById<RecyclerView>(R.id.bill_pay_details_recycler_view)!!
        assertEquals(listOf("CFE", "Reference", "Amount"), rows(list).map { it.texts().first() })
        rows(list)[1].findViewById<EditText>(R.id.bill_pay_item_field_input_edittext)!!.setText(reference)
        rows(list)[2].findViewById<EditText>(R.id.bill_pay_item_field_input_amount_edittext)!!.setText("$pesos")
        idle()
        return form
    }

    private fun review(form: SubmitBillDetailsActivity): ReviewBillDetailsActivity {
        form.findViewById<View>(R.id.bill_pay_details_button_continue)!!.performClick()
        return open(ReviewBillDetailsActivity::class.java, shadowOf(form).nextStartedActivity)
    }

    @Test
    fun `a bill entered, reviewed and paid leaves the wallet with its amount and fee and shows the payment in transit`() {
        val form = fillForm("123456789012", 300)
        assertTrue(form.findViewById<View>(R.id.bill_pay_details_button_continue)!!.isEnabled)

        val review = review(form)
        val shown = rows(review.findViewById<RecyclerView>(R.id.confirmation_fields)!!).flatMap { it.texts() }
        assertTrue(shown.containsAll(listOf("Reference", "123456789012")))
        review.findViewById<View>(R.id.bill_pay_details_review_confirm_payment)!!.performClick()
        idle()
        assertEquals(2_000_00L - 300_00 - 10_00, server.billPay.balance(userId))

        val inTransit = open(PaymentInTransitActivity::class.java, shadowOf(review).nextStartedActivity)
        assertEquals(inTransit.getString(R.string.bill_pay_payment_in_transit_biller_message, "CFE"),
            inTransit.findViewById<TextView>(R.id.biller_message)!!.text.toString())
        assertTrue(rows(inTransit.findViewById<RecyclerView>(R.id.confirmation_fields)!!).flatMap { it.texts() }.contains("123456789012"))
        inTransit.findViewById<View>(R.id.back_home_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(inTransit).nextStartedActivity.component!!.className)
        assertTrue(inTransit.isFinishing)
    }

    @Test
    fun `the form holds back a malformed reference and an amount over the balance`() {
        val badReference = fillForm("1234", 300)
        assertFalse(badReference.findViewById<View>(R.id.bill_pay_details_button_continue)!!.isEnabled)
        val overBalance = fillForm("123456789012", 300, balance = Money.fromMinorUnit(305_00, CURRENCY_MX))
        assertFalse(overBalance.findViewById<View>(R.id.bill_pay_details_button_continue)!!.isEnabled)
    }

    @Test
    fun `a bill paid again the same day is paid only once the user confirms it`() {
        review(fillForm("123456789012", 100)).findViewById<View>(R.id.bill_pay_details_review_confirm_payment)!!.performClick()
        idle()
        val again = review(fillForm("123456789012", 100))
        again.findViewById<View>(R.id.bill_pay_details_review_confirm_payment)!!.performClick()
        idle()
        assertEquals(2_000_00L - 110_00, server.billPay.balance(userId))

        val alert = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("You already paid this bill today. Pay it again?", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2_000_00L - 2 * 110_00, server.billPay.balance(userId))
        assertEquals(PaymentInTransitActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
