package co.fentetia.atlas.card.delegate

import j30.c0_2
import j30.r1_2
import kotlin.coroutines.EmptyCoroutineContext
import vy.a_2
import vy.b_2
import xz.g_2

/**
 * Both fields are lateinit. launch or addDisposable throws if they are called before the fields
 * are assigned.
 */
abstract class BaseCardDelegate {

    lateinit var coroutineScope: q8.a_2
    lateinit var compositeDisposable: a_2

    /**
     * The default EmptyCoroutineContext adds nothing to the scope's own context.
     */
    fun launch(context: g_2 = EmptyCoroutineContext, block: Function2<*, *, *>): r1_2 =
        c0_2.p(coroutineScope, context, null, block, 2)

    fun addDisposable(disposable: b_2): Boolean = compositeDisposable.c(disposable)
}
