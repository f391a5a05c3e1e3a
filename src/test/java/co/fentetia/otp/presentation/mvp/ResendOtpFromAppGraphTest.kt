package co.fentetia.otp.presentation.mvp

import android.app.Activity
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.otp.domain.model.ChannelInfo
import co.fentetia.otp.domain.model.OtpInfo
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The resend of a code that can go by more than one channel, from the app graph: the OTP screen's
 * resend opens the choice of channel, and the chosen one goes back, through the OTP screen, to the
 * screen that asked for the code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ResendOtpFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<GraphApp>()
    private val clock = TestScheduler().also { clock -> RxJavaPlugins.setComputationSchedulerHandler { clock } }

    @After
    fun stop() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the resend offers the code's channels and hands back the chosen one`() {
        val otpInfo = OtpInfo(
            "mfa-1", PhoneNumber.create("52", "5512345678"), 6, null, null, ChannelCode.SMS,
            listOf(ChannelInfo(ChannelCode.SMS, "SMS"), ChannelInfo(ChannelCode.EMAIL, "E-mail")), "5512345678", "ana@example.com",
        )
        val otp = Robolectric.buildActivity(EnterOtpActivity::class.java, EnterOtpActivity.createIntent(context, otpInfo)).setup().get()
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        idle()
        otp.findViewById<TextView>(R.id.resend_button)!!.performClick()

        val request = shadowOf(otp).nextStartedActivityForResult
        val resend = Robolectric.buildActivity(ResendOtpActivity::class.java, request.intent).setup().get()
        val list = resend.findViewById<RecyclerView>(R.id.resend_options_recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        assertEquals(listOf("SMS", "E-mail: ana@example.com"), rows.drop(1).map { it.text.toString() })
        assertEquals(listOf(true, false), rows.drop(1).map { (it as RadioButton).isChecked })

        rows[2].performClick()
        resend.findViewById<TextView>(R.id.resend_otp_button)!!.performClick()
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(resend).resultCode)

        shadowOf(otp).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(resend).resultIntent)
        idle()
        assertEquals("mfa-1", shadowOf(otp).resultIntent.getStringExtra("otp_multifactor_auth_id"))
        assertEquals(ChannelCode.EMAIL, shadowOf(otp).resultIntent.getSerializableExtra("otp_resend_channel"))
    }
}
