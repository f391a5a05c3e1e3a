package co.fentetia.common.mvvm.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base [ViewModel] that disposes its [CompositeDisposable] when cleared
 */
abstract class BaseRxViewModel : ViewModel() {
    protected val disposables = CompositeDisposable()

    /**
     * Overrides must call super, otherwise disposables is never disposed.
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
