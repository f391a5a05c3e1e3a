package co.fentetia.common.mvvm.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base [ViewModel] that disposes its [CompositeDisposable] when cleared
 */
abstract class BaseRxViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    /**
     * Keeps [disposable] until the view model is cleared; both names are called.
     */
    fun addDisposable(disposable: Disposable): Boolean = disposables.add(disposable)

    fun trackDisposable(disposable: Disposable): Boolean = addDisposable(disposable)

    /** [addDisposable] under the name that the QR payment instructions call. */
    fun add(disposable: Disposable): Boolean = addDisposable(disposable)

    /**
     * Overrides must call super, otherwise disposables is never disposed.
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
