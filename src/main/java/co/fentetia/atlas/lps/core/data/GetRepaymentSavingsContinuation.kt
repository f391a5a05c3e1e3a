// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.dto.RepaymentSavingsDto
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.domain.model.RepaymentSavingsTarget
import co.fentetia.common.core.data.network.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Drives a repayment-savings fetch through two states. State 0 starts the API call, and state 1
 * receives its result after a suspension. In either case the raw result is then mapped with
 * repo.repaymentSavingsMapper.
 */
internal class GetRepaymentSavingsContinuation(
    private val repo: LpsRepoImpl,
    private val accountId: Long,
    private val target: RepaymentSavingsTarget?,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE

        val continuation: GetRepaymentSavingsContinuation
        // The bit was just set, so it is cleared again and this object keeps its saved label. On a
        // first run, label goes from 0 to Int.MIN_VALUE and back to 0.
        if ((label and Integer.MIN_VALUE) != 0) {
            label -= Integer.MIN_VALUE
            continuation = this
        } else {
            continuation = GetRepaymentSavingsContinuation(repo, accountId, target, this)
        }
        val requestResult: Any?
        when (continuation.label) {
            0 -> {
                continuation.result.getOrThrow()
                // The label must advance before the call starts, so that a later resume lands in
                // state 1 instead of starting the request again.
                continuation.label = 1
                // The API call resumes this continuation with its result once it completes.
                requestResult = suspend {
                    repo.safeApiCall(repo.dispatcher, GetRepaymentSavingsResult(repo, accountId, target))
                }.startCoroutineUninterceptedOrReturn(continuation)
                // If the call suspends, the result arrives later through invokeSuspend. If it
                // returns at once, that value is mapped immediately.
                if (requestResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> requestResult = continuation.result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The stored result is cast without a check, so it must be the RequestResult produced by
        // safeApiCall.
        return repo.mapDataOrDefineError(
            requestResult as RequestResult<BaseServerApiResponse<RepaymentSavingsDto>>,
            repo.repaymentSavingsMapper,
        )
    }

}
