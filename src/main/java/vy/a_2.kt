package vy

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * RxJava's CompositeDisposable under the renamed name that the presenters and view models keep:
 * [c] adds a subscription, [d] disposes the ones held and keeps taking new ones, [e] disposes all
 * for good.
 */
class a_2 {
    private val disposables = CompositeDisposable()

    fun c(disposable: Disposable): Boolean = disposables.add(disposable)

    fun d() = disposables.clear()

    fun e() = disposables.dispose()
}
