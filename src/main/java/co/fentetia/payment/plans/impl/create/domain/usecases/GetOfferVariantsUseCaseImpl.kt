/*
 * Fetches offer variants from RecoveryOffersRepo and passes on only those whose status is
 * AVAILABLE. Anvil binds this class as GetOfferVariantsUseCase in the activity scope.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.RecoveryOffersRepo
import co.fentetia.payment.plans.domain.models.OfferStatus
import co.fentetia.payment.plans.domain.models.OfferVariantOption
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class GetOfferVariantsUseCaseImpl @Inject constructor(
    private val recoveryOffersRepo: RecoveryOffersRepo
) : GetOfferVariantsUseCase {

    override suspend fun execute(): RequestResult<List<OfferVariantOption>> {
        // An Error from the repository is rebuilt around the same throwable, so the failure cause
        // reaches the caller unchanged.
        return when (val result = recoveryOffersRepo.getOfferVariants()) {
            is RequestResult.Success -> {
                // The filter keeps the repository's order. If no variant is available, the result
                // is still a Success holding an empty list, not an Error.
                RequestResult.Success(
                    result.data.filter { it.status == OfferStatus.AVAILABLE }
                )
            }
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
    }
}
