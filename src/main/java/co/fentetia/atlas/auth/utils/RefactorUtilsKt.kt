/*
 * Bridges a suspending call that returns RequestResult into an RxJava Single.
 */
package co.fentetia.atlas.auth.utils

import co.fentetia.common.core.data.network.RequestResult
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

/**
 * Runs block on the given dispatcher; an Error becomes a failed Single carrying its throwable, and
 * a Success emits its data.
 */
internal fun <T : Any> runAsSingle(dispatcher: CoroutineDispatcher, block: suspend () -> RequestResult<T>): Single<T> =
    rxSingle(dispatcher) { block() }.flatMap { result ->
        when (result) {
            is RequestResult.Error -> Single.error(result.throwable)
            is RequestResult.Success -> Single.just(result.data)
        }
    }
