/*
 * Loads installment options for one cadence by calling LpsRepo.getOffers with no installment count
 * and the cadence as the last argument, then renumbers a successful list. Unlike
 * GetInstallmentsOffersUseCaseImpl, it computes no lowest payment and leaves isLowestPayment as
 * the repo returned it.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import javax.inject.Inject

/**
 * Fetches installment plan options for a specific payment cadence.
 *
 * Throws [IllegalArgumentException] if [InstallmentsCadence.PAY_ALL_AT_ONCE]
 * is passed, since that cadence bypasses the payment plan step.
 */
@ContributesBinding(boundType = GetInstallmentsOptionsForCadenceUseCase::class, scope = ActivityScope::class)
class GetInstallmentsOptionsForCadenceUseCaseImpl @Inject constructor(
    private val lpsRepo: LpsRepo
) : GetInstallmentsOptionsForCadenceUseCase {

    override suspend fun execute(
        accountId: Long,
        amount: Money,
        date: Date,
        cadence: InstallmentsCadence
    ): RequestResult<List<LpsInstallment>> {
        // The check runs before any repo call, so a PAY_ALL_AT_ONCE caller fails at once and no
        // request is made.
        require(cadence != InstallmentsCadence.PAY_ALL_AT_ONCE) {
            "PAY_ALL_AT_ONCE bypasses the payment plan step and must never reach /offers endpoint"
        }

        val result = lpsRepo.getOffers(accountId, amount, date, null, cadence)
        // Non-Success results are returned unchanged, without renumbering.
        if (result !is RequestResult.Success) return result

        // Ids are list positions plus one, overwriting whatever ids the repo set: three options
        // come back as 1, 2 and 3.
        return RequestResult.Success(
            result.data.mapIndexed { index, installment ->
                installment.copy(installmentId = index + 1)
            }
        )
    }
}
