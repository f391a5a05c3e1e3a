package co.fentetia.common.presentation.mvp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Being a LifecycleObserver lets it be added to a LifecycleOwner's lifecycle and receive its
 * events. Given its view, it disposes of its running tasks when the view is destroyed.
 */
abstract class LifecycleDestroyAwareRxPresenter<V : LifecycleOwner>() : RxPresenter(), LifecycleObserver {

    constructor(view: V) : this() {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposables.e()
            }
        })
    }
}
