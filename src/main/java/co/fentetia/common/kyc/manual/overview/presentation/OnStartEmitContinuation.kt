/*
 * Resumes a suspended emit on an OnStartFilterCollector. When resumed, it records the Result,
 * marks its label and calls the collector's emit again with a null value and itself as the
 * continuation. Through this object the collector's emit sees the resumed value and its stored
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.common.kyc.manual.overview.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

internal class OnStartEmitContinuation(
    private val owner: OnStartFilterCollector<*>,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes: label 0 becomes Int.MIN_VALUE and label 1 becomes
        // Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        // emit is a suspend function; call it in its compiled form with this continuation
        @Suppress("UNCHECKED_CAST")
        val emit = (owner as FlowCollector<Any?>)::emit as (Any?, Continuation<Unit>) -> Any?
        return emit(null, this)
    }
}
