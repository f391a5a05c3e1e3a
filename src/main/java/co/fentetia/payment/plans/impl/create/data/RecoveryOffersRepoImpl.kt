/*
 * Fetches and claims recovery offers through the remote data source, running each call on the
 * injected IO dispatcher. claimOffer wraps the offer id in a request DTO and keeps only whether it
 * succeeded. getOfferVariants hands the raw response to mapDataOrDefineError together with the
 * domain mapper.
 */
package co.fentetia.payment.plans.impl.create.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.data.network.models.ClaimOfferRequestDto
import co.fentetia.payment.plans.domain.RecoveryOffersRepo
import co.fentetia.payment.plans.impl.create.domain.mappers.RecoveryOffersDomainMapper

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as the RecoveryOffersRepo implementation for ActivityScope.
 */
@ContributesBinding(ActivityScope::class, RecoveryOffersRepo::class)
class RecoveryOffersRepoImpl @Inject constructor(private val remoteDataSource: PaymentPlanRemoteDataSource,
                                                 private val domainMapper: RecoveryOffersDomainMapper,
                                                 private val ioDispatcher : CoroutineDispatcher) : CoroutineBaseRepo(), RecoveryOffersRepo {
    override suspend fun claimOffer(offerId: Int) = withContext(ioDispatcher) {
        // Any success payload is dropped and replaced by Unit, so callers learn only whether the
        // claim went through. An error keeps its original throwable.
        when (val result = remoteDataSource.claimOffer(ClaimOfferRequestDto(offerId))) {
            is RequestResult.Success -> RequestResult.Success(Unit)
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
    }

    override suspend fun getOfferVariants() = withContext(ioDispatcher){
        remoteDataSource.getRecoveryOffers().mapDataOrDefineError(domainMapper)
    }

}
