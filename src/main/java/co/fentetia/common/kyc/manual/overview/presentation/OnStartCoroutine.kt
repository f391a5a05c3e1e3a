/*
 * Suspend block run in a CoroutineScope for a nullable presenter. invoke does not run this
 * instance itself. It asks create for a copy holding the same presenter, then starts that copy
 * with a successful Unit result, so invokeSuspend begins at label 0. Each call through invoke
 * therefore works on its own instance and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.common.kyc.manual.overview.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class OnStartCoroutine(
    private val presenter: KycOverviewPresenter?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh copy starts at label 0 and keeps the same presenter.
        return OnStartCoroutine(presenter, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The scope p1 goes to create only as its value argument and is not stored in the copy.
        return (create(p1, p2) as OnStartCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // For labels 0 and 1, a failed Result is rethrown before anything else. A label outside 0
        // and 1 means resume arrived before invoke and raises IllegalStateException.
        when (label) {
            0 -> {
                result.throwOnFailure()
                throw NullPointerException()
            }
            1 -> {
                result.throwOnFailure()
                throw ClassCastException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
