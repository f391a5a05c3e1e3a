package co.fentetia.otp.presentation.mvp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.billpay.presentation.mvp.PaymentInTransitActivity
import co.fentetia.billpay.presentation.mvp.ReviewBillDetailsActivity
import co.fentetia.billpay.presentation.mvp.SubmitBillDetailsActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.presentation.views.OtpFailedErrorDialog
import co.fentetia.views.widget.EnterCodeView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The OTP screen as bill pay opens it from the app graph: a bill to a biller that asks for a code
 * (the stand-in's Agua CDMX) is held by the server, whose code the screen verifies with the server
 * before the review pays the bill; a resend asks the server for a new code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BillPayOtpFromAppGraphTest {

    private val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start().also { it.signedUpServices(context) }
    private val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
    private val clock = TestScheduler()

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Agua CDMX's bill of 300 pesos (a 5-peso fee), filled in, reviewed and confirmed: the review, and the code's screen that it opens. */
    private fun confirmWaterBill(): Pair<ReviewBillDetailsActivity, EnterOtpActivity> {
        val form = open(SubmitBillDetailsActivity::class.java, SubmitBillDetailsActivity.createIntent(
            context, "wallet-1", Money.fromMinorUnit(2_000_00, CURRENCY_MX), "201"))
        val list = form.findViewById<RecyclerView>(R.id.bill_pay_details_recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).findViewById<EditText>(R.id.bill_pay_item_field_input_edittext)!!.setText("5512345678")
        list.getChildAt(2).findViewById<EditText>(R.id.bill_pay_item_field_input_amount_edittext)!!.setText("300")
        idle()
        form.findViewById<View>(R.id.bill_pay_details_button_continue)!!.performClick()
        val review = open(ReviewBillDetailsActivity::class.java, shadowOf(form).nextStartedActivity)
        review.findViewById<View>(R.id.bill_pay_details_review_confirm_payment)!!.performClick()
        idle()
        return review to otpScreenOf(review)
    }

    private fun otpScreenOf(review: ReviewBillDetailsActivity): EnterOtpActivity {
        val request = shadowOf(review).nextStartedActivityForResult
        assertEquals(EnterOtpActivity::class.java.name, request.intent.component!!.className)
        return open(EnterOtpActivity::class.java, request.intent)
    }

    private fun EnterOtpActivity.otpInfo() = intent.getSerializableExtra("otp_info") as OtpInfo

    /** Enters [code] and submits it, after any earlier tap (the button drops a tap within 750 ms of the last, by the wall clock). */
    private fun EnterOtpActivity.submit(code: String) {
        Thread.sleep(800)
        findViewById<EnterCodeView>(R.id.pin_view)!!.setCode(code)
        findViewById<View>(R.id.submit_button)!!.performClick()
        idle()
    }

    /** Hands [otp]'s result to [review], as the platform does when the code's screen closes. */
    private fun returnResult(review: ReviewBillDetailsActivity, otp: EnterOtpActivity) {
        assertTrue(otp.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        shadowOf(review).receiveResult(otp.intent, Activity.RESULT_OK, shadowOf(otp).resultIntent)
        idle()
    }

    @Test
    fun `a wrong code is refused on the screen, the server's code pays the bill`() {
        val (review, otp) = confirmWaterBill()
        val mfaId = otp.otpInfo().multifactorAuthId
        assertEquals(0L, 2_000_00L - server.billPay.balance(userId))
        assertTrue(otp.findViewById<TextView>(R.id.header_text_view)!!.text.toString().filter(Char::isDigit).endsWith("5512345678"))

        val code = server.multifactor.sentCode(mfaId)!!
        otp.submit(code.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        val error = otp.findViewById<TextView>(R.id.error_text_view)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(otp.getString(R.string.incorrect_pin_error), error.text.toString())
        assertTrue(!otp.isFinishing)

        otp.submit(code)
        assertEquals(mfaId, shadowOf(otp).resultIntent.getStringExtra("otp_multifactor_auth_id"))
        returnResult(review, otp)
        assertEquals(2_000_00L - 300_00 - 5_00, server.billPay.balance(userId))
        assertEquals(PaymentInTransitActivity::class.java.name, shadowOf(review).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the third wrong code fails the code, and the bill is not paid`() {
        val (_, otp) = confirmWaterBill()
        val wrong = server.multifactor.sentCode(otp.otpInfo().multifactorAuthId)!!.map { if (it == '9') '0' else it + 1 }.joinToString("")
        repeat(3) { otp.submit(wrong) }
        assertTrue(otp.supportFragmentManager.fragments.any { it is OtpFailedErrorDialog })
        assertTrue(!otp.isFinishing)
        assertEquals(2_000_00L, server.billPay.balance(userId))
    }

    @Test
    fun `once the countdown ends, a resend has the server send a new code`() {
        val (review, otp) = confirmWaterBill()
        val resend = otp.findViewById<TextView>(R.id.resend_button)!!
        assertTrue(!resend.isEnabled)
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        idle()
        assertTrue(resend.isEnabled)

        resend.performClick()
        idle()
        returnResult(review, otp)
        val again = otpScreenOf(review)
        assertNotEquals(otp.otpInfo().multifactorAuthId, again.otpInfo().multifactorAuthId)
        assertEquals(2_000_00L, server.billPay.balance(userId))
    }
}
