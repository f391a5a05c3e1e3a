package co.fentetia.atlas.simtools

import android.content.Context
import android.content.IntentFilter
import android.os.Build

import co.fentetia.atlas.android.core.simtools.OtpListener
import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.dagger.scopes.AppScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Listens for OTP codes received by SMS.
 *
 * @param otpBroadcastReceiver Broadcast receiver used to receive OTP message
 */
@ContributesBinding(boundType = OtpListener::class, scope = AppScope::class)
class OtpListenerImpl(
    private val context: Context,
    private val otpBroadcastReceiver: OtpBroadcastReceiver,
    private val telephonyTools: TelephonyTools,
) : OtpListener {
    /**
     * Links the receiver back to this listener so onReceive can push into subject; this must
     * happen before any broadcast arrives.
     */
    init {
        this.otpBroadcastReceiver.otpListenerReceiver = this
    }

    val subject = PublishSubject.create<String>()

    // Built once and shared by all subscribers
    private val otpObservable = subject
        .doOnSubscribe { startSmsRetriever(context, otpBroadcastReceiver, telephonyTools) }
        .doOnDispose {
            // Unregistering throws if the receiver isn't registered; the error is reported instead
            // of reaching the disposer.
            try {
                context.unregisterReceiver(otpBroadcastReceiver)
            } catch (t: Throwable) {
                ExceptionLogger.reportException(this, t, "startSmsRetriever with error")
            }
        }
        .publish()
        .refCount()

    /**
     * Every caller gets the same shared observable; the first subscription starts the retriever and
     * registers the receiver, and the last dispose unregisters it.
     */
    override fun observeOtp(): Observable<String> = otpObservable

    private companion object {
        /**
         * Starts the SMS retriever and registers the receiver listener
         *
         * @param context context used to register the receiver
         * @param listener receiver listener which will receive otp code message
         * @param telephonyTools tools whose context starts the SMS retriever
         */
        fun startSmsRetriever(
            context: Context,
            listener: OtpBroadcastReceiver,
            telephonyTools: TelephonyTools
        ) {
            // This cast only works with TelephonyToolsImpl; any other TelephonyTools throws
            // ClassCastException.
            val tools = telephonyTools as TelephonyToolsImpl
            // Without current Play services the retriever isn't started, but the receiver is still
            // registered below.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(tools.context) == ConnectionResult.SUCCESS) {
                SmsRetriever.getClient(tools.context).startSmsRetriever()
                    .addOnFailureListener { error -> ExceptionLogger.reportException(tools, error, "startSmsRetriever with error") }
            } else {
                ExceptionLogger.reportException(
                    tools,
                    IllegalStateException(),
                    "PlayServices library is out of date or not installed"
                )
            }

            // Android 13 and later need an explicit export flag; the broadcast comes from Play
            // services, so the receiver is exported, and SEND_PERMISSION limits who may send it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(
                    listener,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            else
                context.registerReceiver(
                    listener,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
        }
    }
}
