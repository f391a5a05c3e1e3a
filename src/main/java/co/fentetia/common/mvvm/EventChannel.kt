package co.fentetia.common.mvvm

import android.os.Handler
import android.os.Looper

/**
 * A [SingleLiveEvent] that a view model sends one-off events through, from any thread.
 */
class EventChannel<T> : SingleLiveEvent<T>() {

    /**
     * Delivers [event] to the observer: at once on the main thread, else posted to it.
     */
    fun send(event: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(event)
        } else {
            Handler(Looper.getMainLooper()).post { setValue(event) }
        }
    }
}
