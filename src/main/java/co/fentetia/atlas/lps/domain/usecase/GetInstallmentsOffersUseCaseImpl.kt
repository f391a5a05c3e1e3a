/*
 * Fetches installment offers for an account, amount and date from LpsRepo, optionally limited to
 * an installment count. Failed results pass through unchanged. On success, each offer is
 * renumbered and the offers with the cheapest first-cycle total are flagged, so several offers can
 * share the flag.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import javax.inject.Inject

@ContributesBinding(boundType = GetInstallmentsOffersUseCase::class, scope = ActivityScope::class)
class GetInstallmentsOffersUseCaseImpl @Inject constructor(
    private val lpsRepo: LpsRepo
) : GetInstallmentsOffersUseCase {

    override suspend fun execute(
        accountId: Long,
        amount: Money,
        date: Date,
        installmentsCount: Int?
    ): RequestResult<List<LpsInstallment>> {
        // Passes installmentsCount and null as the last argument; the cadence use case instead
        // passes null for the count and its cadence last.
        val result = lpsRepo.getOffers(accountId, amount, date, installmentsCount, null)
        // Any non-Success result goes back as is, so errors are never renumbered or flagged.
        if (result !is RequestResult.Success) return result

        val installments = result.data
        // Picks the total with the smallest minorUnitAmount, and any offer whose total equals it
        // is flagged; totals of 1200, 900 and 900 flag offers two and three. An empty list gives
        // null here and yields an empty Success.
        val minTotal = installments
            .map { it.firstCycleInfo.totalAmount }
            .minByOrNull { it.minorUnitAmount }

        // Numbers the offers from 1 and flags those whose first-cycle total is the lowest
        return RequestResult.Success(
            installments.mapIndexed { index, installment ->
                installment.copy(
                    installmentId = index + 1,
                    isLowestPayment = installment.firstCycleInfo.totalAmount == minTotal
                )
            }
        )
    }
}
