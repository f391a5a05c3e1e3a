package co.fentetia.atlas.simtools

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.common.permissions.PermissionsCheckerImpl
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Reading the OTP from the SMS that the server sent: the first standalone four-digit number of the
 * message reaches the OTP screen's subscriber; a message without one, or a failed retrieval, is an
 * error.
 */
@RunWith(RobolectricTestRunner::class)
class OtpListenerImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun sms(body: String, status: Int = CommonStatusCodes.SUCCESS) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, body)

    @Test
    fun `the four-digit code of an SMS is read, a message without one is an error`() {
        val receiver = OtpBroadcastReceiver()
        val listener = OtpListenerImpl(context, receiver, TelephonyToolsImpl(context, PermissionsCheckerImpl(context)))
        val codes = listener.observeOtp().test()
        receiver.onReceive(context, sms("Ref 123456: your code is 4821. Valid for 2025 seconds"))
        receiver.onReceive(context, sms("Your code is 12345"))
        codes.assertValue("4821").assertError(UndeliveredOtpException::class.java)

        val timedOut = listener.observeOtp().test()
        receiver.onReceive(context, sms("Your code is 4821", CommonStatusCodes.TIMEOUT))
        timedOut.assertNoValues().assertError(UndeliveredOtpException::class.java)
    }

    @Test
    fun `the receiver stays registered until the last subscriber disposes`() {
        val receiver = OtpBroadcastReceiver()
        val listener = OtpListenerImpl(context, receiver, TelephonyToolsImpl(context, PermissionsCheckerImpl(context)))
        fun registered() = shadowOf(context as Application).registeredReceivers.count { it.broadcastReceiver === receiver }
        val first = listener.observeOtp().test()
        val second = listener.observeOtp().test()
        first.dispose()
        assertEquals(1, registered())
        second.dispose()
        assertEquals(0, registered())
    }
}
