/*
 * Suspend block over a nullable KycStepsUiState.KycSteps value that completes through a
 * Continuation of Boolean. The untyped invoke checks the argument's type and passes it to the
 * typed invoke. The typed invoke clones this block through create with the value stored in step,
 * then starts the clone with a successful Unit result at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.common.kyc.manual.overview.presentation

import co.fentetia.common.kyc.manual.domain.KycStepsUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class OnStartStepsCoroutine(
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Boolean>, Any?> {
    /**
     * Holds the value passed to create; each clone keeps its own, and the instance create is
     * called on keeps null.
     */
    private var step: Any? = null
    /**
     * Nothing here changes this value, so every clone runs invokeSuspend with label 0.
     */
    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = OnStartStepsCoroutine(completion as Continuation<Any?>)
        coroutine.step = value
        return coroutine
    }

    fun invoke(steps: KycStepsUiState.KycSteps?, completion: Continuation<Boolean>): Any? {
        return (create(steps, completion) as OnStartStepsCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A nonzero label would mean a resume arrived before invoke, so it is rejected with
        // IllegalStateException.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.throwOnFailure()
        throw ClassCastException()
    }

    override fun invoke(p1: Any?, p2: Continuation<Boolean>): Any? {
        // Only a steps value or null reaches the typed invoke, and any other argument is rejected.
        if (p1 != null && p1 !is KycStepsUiState.KycSteps) {
            throw ClassCastException()
        }
        return invoke(p1 as KycStepsUiState.KycSteps?, p2)
    }
}
