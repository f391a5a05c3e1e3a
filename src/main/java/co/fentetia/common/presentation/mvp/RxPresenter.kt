package co.fentetia.common.presentation.mvp

import io.reactivex.disposables.Disposable
import vy.a_2

abstract class RxPresenter {

    val disposables = a_2()

    fun trackDisposable(disposable: Disposable): Boolean = disposables.c(disposable)

    /** [trackDisposable] in the form that the presenters call it, on the subscription. */
    @JvmName("trackThisDisposable")
    protected fun Disposable.trackDisposable(): Boolean = trackDisposable(this)
}
