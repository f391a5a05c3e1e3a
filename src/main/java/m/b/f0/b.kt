package m.b.f0

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * RxJava's [CompositeDisposable] under the renamed name that the older presenters hold their running tasks in:
 * [c] adds a task, [e] disposes of those running and keeps the holder for the next ones.
 */
class b {
    private val disposables = CompositeDisposable()

    fun c(disposable: Disposable) = disposables.add(disposable)

    fun e() = disposables.clear()
}
