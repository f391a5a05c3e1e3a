package viewmodel

import io.reactivex.disposables.Disposable

/**
 * The view models' base under the name that the "not ready" screen extends (missing from the first
 * commit): [co.fentetia.common.mvvm.viewmodels.BaseViewModel], with the tracking call in the form that it writes.
 */
abstract class BaseViewModel : co.fentetia.common.mvvm.viewmodels.BaseViewModel() {
    protected fun Disposable.disposeOnCleared(): Boolean = addDisposable(this)
}
