// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package co.fentetia.atlas.lps.core.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption object for repo.getTransactions. Each resume stores the outcome, sets bit 31 of
 * label, and re-enters getTransactions with itself as the continuation.
 */
internal class GetTransactionsContinuation(
    private val repo: LpsRepoImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        // Re-enters getTransactions with this object as its continuation.
        @Suppress("UNCHECKED_CAST")
        val reference: suspend (Long, Long, String) -> Any? = repo::getTransactions
        // On the JVM, a suspend function value also accepts a trailing Continuation. This cast
        // exposes that parameter, so the call can pass 0L, 0L, null and this object directly.
        val getTransactions = reference as (Long, Long, Any?, Continuation<Any?>) -> Any?
        return getTransactions(0L, 0L, null, this)
    }

}
