package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.Disposable

/**
 * Adds LifecycleObserver on top of the disposal behaviour from BaseRxViewModel.
 */
abstract class BaseActivityRxViewModel : BaseRxViewModel(),
    LifecycleObserver {

    /** [trackDisposable] in the receiver form that the wallet's view models write. */
    @JvmName("trackReceiverDisposable")
    protected fun Disposable.trackDisposable(): Boolean = this@BaseActivityRxViewModel.trackDisposable(this)
}
