/*
 * Binds an RxPresenter to a lifecycle owner: it observes the lifecycle from construction, calls
 * disposables.d() on each ON_STOP, and removes itself on ON_DESTROY.
 */
package co.fentetia.common.presentation.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

abstract class LifecycleStopAwareRxPresenter<V : LifecycleOwner>(fragment: V) :
    RxPresenter(), LifecycleObserver {

    val lifecycle = fragment.lifecycle

    init {
        // Relies on lifecycle being declared above this block; with the order reversed, lifecycle
        // would still be null here.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroyCalled() {
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStopCalled() {
        disposables.d()
    }
}
