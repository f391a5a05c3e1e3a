/*
 * Turns the repository's cadence preview for an account and installment amount into an
 * AvailableCadencesResult. On success, each preview item becomes an AvailableCadence holding its
 * cadence and starting payment, and the preview's default cadence is carried over unchanged. On
 * error, the same throwable is wrapped in a new RequestResult.Error, so callers never see the
 * repository's own result type.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.domain.model.AvailableCadence
import co.fentetia.atlas.lps.domain.model.AvailableCadencesResult
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetAvailableCadencesUseCase::class)
class GetAvailableCadencesUseCaseImpl @Inject constructor(
    private val lpsRepo: LpsRepo
) : GetAvailableCadencesUseCase {

    override suspend fun execute(accountId: Long, installmentAmount: Money): RequestResult<AvailableCadencesResult> {
        return when (val result = lpsRepo.getCadencePreview(accountId, installmentAmount)) {
            is RequestResult.Success -> {
                // map keeps the preview's item order. An empty item list gives an empty cadences
                // list, not an error.
                val availableCadences = result.data.items.map { item ->
                    AvailableCadence(
                        cadence = item.cadence,
                        startingPayment = item.startingPayment,
                    )
                }
                RequestResult.Success(
                    AvailableCadencesResult(
                        cadences = availableCadences,
                        defaultCadence = result.data.defaultCadence,
                    )
                )
            }
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
    }
}
