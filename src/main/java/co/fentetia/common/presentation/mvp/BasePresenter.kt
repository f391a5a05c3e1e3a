package co.fentetia.common.presentation.mvp

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The presenters' base: it keeps their subscriptions (trackDisposable) and drops them when the
 * view goes away: on destroy for a lifecycle owner, on detach for a view that reports its attach
 * state. A presenter without a view, or with another kind of view, drops them through
 * disposeTrackedDisposables.
 */
abstract class BasePresenter<V>(view: V? = null) : RxPresenter() {

    init {
        when (view) {
            is LifecycleOwner -> view.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    disposeTrackedDisposables()
                }
            })
            is AttachStateObservable -> view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    disposeTrackedDisposables()
                }
            })
        }
    }

    fun disposeTrackedDisposables() = disposables.d()
}
