package co.fentetia.common.mvvm.viewmodels

import io.reactivex.disposables.Disposable

/**
 * The view models' base under the name the cards and wallet screens extend (in no file of the first
 * commit): [BaseRxViewModel], whose disposables are disposed when it is cleared, with the tracking call
 * also in the receiver form that the wallet view models write (`subscribe(...).trackDisposable()`).
 */
abstract class BaseViewModel : BaseRxViewModel() {
    @JvmName("trackReceiverDisposable")
    protected fun Disposable.trackDisposable(): Boolean = this@BaseViewModel.trackDisposable(this)
}
