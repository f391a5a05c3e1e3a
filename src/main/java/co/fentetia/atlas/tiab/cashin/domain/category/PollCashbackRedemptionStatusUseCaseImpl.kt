/*
 * Turns repeated category-list fetches into a cold Flow. Each fetch is bracketed by a Polling
 * emission before it and a Result after it. The flow ends on the first error or on any cashback
 * status other than pending. Otherwise it waits POLLING_DELAY and fetches again, up to
 * POLLING_RETRY_COUNT fetches in all.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.cashback.domain.model.CashbackRedemptionStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesBinding(ActivityScope::class, boundType = PollCashbackRedemptionStatusUseCase::class)
class PollCashbackRedemptionStatusUseCaseImpl @Inject constructor(
    private val getCashInCategoryListDataUseCase: GetCashInCategoryListDataUseCase
) : PollCashbackRedemptionStatusUseCase {
    /**
     * Nothing runs until the flow is collected, and each collector starts its own polling loop
     * from the first fetch.
     */
    override fun execute(product: String?): Flow<PollCashBackResult> = flow {
        repeat(POLLING_RETRY_COUNT) {
            emit(PollCashBackResult.Polling)
            val response = getCashInCategoryListDataUseCase(product)
            emit(PollCashBackResult.Result(response))

            // An error ends the flow right after its Result is emitted, so the collector sees the
            // failure but gets no retry.
            if (response is RequestResult.Error) return@flow
            // Anything that is not an error is expected to be a success here
            @Suppress("UNCHECKED_CAST")
            (response as RequestResult.Success<CashInCategoryListData>).data.cashbackRedemptionStatus.let {
                when (it) {
                    is CashbackRedemptionStatus.CashbackRedemptionPending -> {
                        // If the status stays pending every time, the loop makes 20 fetches and
                        // sleeps after each one, including the last. That takes at least 20 × 8000
                        // ms = 160 s, and the flow then completes with a pending Result as its
                        // final emission.
                        delay(POLLING_DELAY)
                    }

                    else -> return@flow
                }
            }
        }
    }

    companion object {
        private const val POLLING_RETRY_COUNT = 20
        private const val POLLING_DELAY = 8000L
    }
}
