/*
 * Base for card delegates that start coroutines and track Rx subscriptions. Both lateinit fields
 * must be assigned before launch or addDisposable is called, or the access throws
 * UninitializedPropertyAccessException.
 */
package co.fentetia.atlas.card.delegate

import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.disposables.Disposable as b_2
import kotlin.coroutines.CoroutineContext as g_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as r1_2
import kotlinx.coroutines.launch

abstract class BaseCardDelegate {

    lateinit var coroutineScope: CoroutineScope
    lateinit var compositeDisposable: a_2

    fun launch(context: g_2 = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): r1_2 =
        coroutineScope.launch(context, block = block)

    /**
     * Returns false when the composite is already disposed; in that case, CompositeDisposable
     * disposes the given disposable.
     */
    fun addDisposable(disposable: b_2): Boolean = compositeDisposable.add(disposable)
}
