package co.fentetia.common.mvvm.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import rx.Closeable2

/**
 * Base [ViewModel] that closes its [Closeable2] when cleared
 */
abstract class BaseRxViewModel : ViewModel() {
    protected val disposables = Closeable2()

    /**
     * Overrides must call super, otherwise disposables is never closed.
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        disposables.close()
    }
}
