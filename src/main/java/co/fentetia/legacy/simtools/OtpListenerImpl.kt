/*
 * Receives OTP codes and errors from a broadcast receiver that calls back into this listener, and
 * exposes the codes as a stream through getOtpStream. The stream pipeline calls startListening and
 * stopListening, which register and unregister the receiver with the app context.
 */
package co.fentetia.legacy.simtools

import android.content.Context
import javax.inject.Inject
import y90.b_2
import y90.c
import io.reactivex.Observable

class OtpListenerImpl @Inject constructor(
    private val appContext: Context,
    private val otpReceiver: OtpBroadcastReceiver
) : OtpListener {
    init {
        // This links the receiver's callbacks to this object at construction, before
        // startListening can ever register the receiver.
        otpReceiver.setListener(this)
    }

    private val otpSubject: c<String> = b_2.m0()

    override fun onOtpReceived(otpCode: String) {
        otpSubject.b(otpCode)
    }

    override fun onOtpError(e: Exception) {
        if (otpSubject.k0()) otpSubject.onError(e)
    }

    // The receiver stays registered only while the stream has a subscriber
    private val otpStream: Observable<String> = otpSubject.T().m0()
            .s { startListening() }
            .n { stopListening() }

    private fun startListening() {
        appContext.registerReceiver(otpReceiver, OtpBroadcastReceiver.createIntentFilter())
    }

    private fun stopListening() {
        appContext.unregisterReceiver(otpReceiver)
    }

    fun getOtpStream(): Observable<String> = otpStream
}
