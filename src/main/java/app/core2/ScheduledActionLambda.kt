/*
 * Wraps one scheduling call in a suspend lambda of arity one: create builds a fresh copy bound to
 * a completion, and invokeSuspend passes the captured request to the ActionScheduler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class ScheduledActionLambda(
    private val storage: ActionScheduler,
    private val request: ActionRequest,
    private val config: ActionConfig,
    private val timestamp: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion),
    Function1<Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ScheduledActionLambda(storage, request, config, timestamp, completion as Continuation<Any?>)

    /**
     * Each invoke starts from a new copy, so the same captured values serve every call.
     */
    override fun invoke(completion: Continuation<Unit>): Any? = (create(completion) as ScheduledActionLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in before scheduling.
        result.getOrThrow()
        storage.schedule(request.action, request.data, config, timestamp)
        return Unit
    }
}
