/*
 * Runs one of four actions chosen by id against an object whose expected type depends on that id.
 * Pairing an id with the wrong object type throws ClassCastException.
 */
package co.fentetia.analytics.kafka

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl
import co.fentetia.atlas.simtools.OtpListenerImpl
import co.fentetia.kotlinextensions.putBooleanPreference
import kotlin.jvm.internal.Ref
import xy.a_2

/**
 * Action that runs the work selected by [id] on [runnable].
 */
class SwitchRunnable(
    private val id: Int,
    private val runnable: Any
) : a_2 {

    override fun run() {
        when (id) {
            // Expects a Ref.ObjectRef and disposes the vy.b_2 it holds; does nothing when the
            // element is null.
            0 -> ((runnable as Ref.ObjectRef<*>).element as vy.b_2?)?.dispose()
            1 -> (runnable as AtlasAuthInteractorImpl).apply {
                // Writes true only when a promoter promo-code segment should be sent; this branch
                // never resets the flag.
                if (shouldSendPromoterPromoCodeSegment)
                    (securitySettings as SecuritySettingsImpl).preferences
                        .putBooleanPreference("should_send_promo_code", true)
            }
            2 -> (runnable as OtpListenerImpl).apply {
                // Android throws IllegalArgumentException if this receiver is not currently
                // registered.
                context.unregisterReceiver(otpBroadcastReceiver)
            }
            else -> (runnable as MutableLiveData).j(false)
        }
    }
}
