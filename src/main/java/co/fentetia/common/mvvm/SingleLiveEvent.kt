package co.fentetia.common.mvvm

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import co.fentetia.common.utilities.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update can
 * be
 * emitted if the observer is active. This LiveData only calls the observable if there's an explicit
 * call to setValue().
 *
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by every new value and cleared by the first delivery, so a later observer, or one
     * reactivated after rotation, gets nothing.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Logger.warning(this, "Multiple observers registered but only one will be notified of " +
                    "changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                // compareAndSet lets only one wrapped observer take each value, even when several
                // are registered.
                observer.onChanged(t)
            }
        })
    }

    override fun postValue(value: T) {
        // The flag is set before posting, so it is already true when the main thread delivers the
        // value.
        pending.set(true)
        super.postValue(value)
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** [setValue] under the name that the view models call. */
    @MainThread
    fun emit(value: T) = setValue(value)

    /**
     * Sends an event that carries no value: Unit, which a Kotlin observer of a Unit event takes (null fails its
     * parameter check).
     */
    @MainThread
    fun call() {
        @Suppress("UNCHECKED_CAST")
        setValue(Unit as T)
    }

    /** [call] under the name that the wallet payment's review calls. */
    @MainThread
    fun emit() = call()

    /** [call] under the name that the transfer options' view model calls. */
    @MainThread
    fun send() = call()
}
