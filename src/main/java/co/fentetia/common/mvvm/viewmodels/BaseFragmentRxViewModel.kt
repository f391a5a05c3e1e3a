package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.Disposable

/**
 * A fragment's view model: the disposal behaviour from BaseRxViewModel, observing the fragment's
 * lifecycle, and the resume and pause that some fragments hand on to it.
 */
abstract class BaseFragmentRxViewModel : BaseRxViewModel(),
    LifecycleObserver {

    open fun onResume() {}

    open fun onPause() {}

    /** [trackDisposable] in the receiver form that the line's payment-due-today view model writes. */
    @JvmName("trackReceiverDisposable")
    protected fun Disposable.trackDisposable(): Boolean = this@BaseFragmentRxViewModel.trackDisposable(this)
}
