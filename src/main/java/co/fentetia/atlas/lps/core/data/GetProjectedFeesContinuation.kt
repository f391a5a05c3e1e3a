// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package co.fentetia.atlas.lps.core.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption object for repo.getProjectedFees. When resumed, it records the outcome and calls that
 * function again with itself as the continuation.
 */
internal class GetProjectedFeesContinuation(
    private val repo: LpsRepoImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * Holds the outcome of the most recent resume.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    var savedState: Any? = null

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = result
        // Setting bit 31 leaves the lower state bits intact. For example, label 1 becomes 1 or
        // Int.MIN_VALUE, and subtracting Int.MIN_VALUE gives 1 back.
        label = label or Integer.MIN_VALUE
        // Re-enters getProjectedFees with this object as its continuation.
        @Suppress("UNCHECKED_CAST")
        val getProjectedFees =
            repo::getProjectedFees as (Any?, Long, Any?, Any?, Any?, Continuation<Any?>) -> Any?
        return getProjectedFees(null, 0L, null, null, null, this)
    }

}
