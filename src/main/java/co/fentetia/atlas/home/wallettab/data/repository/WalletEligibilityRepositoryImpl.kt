/*
 * Asks the remote data source for eligibility data per partner and maps the response with the
 * injected mapper through the base repository's mapDataOrDefineError. It then reduces the mapped
 * partner list to a single Boolean. The whole call runs inside withContext on the injected
 * dispatcher, so callers may invoke it from any coroutine context. A mapping error is rewrapped,
 * unchanged in value, in a new RequestResult.Error.
 */
package co.fentetia.atlas.home.wallettab.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.home.wallettab.data.network.datasource.WalletEligibilityRemoteDataSource
import co.fentetia.atlas.home.wallettab.data.network.datasource.WalletEligibilityRemoteDataSourceImpl
import co.fentetia.atlas.home.wallettab.data.network.mapper.EligibilityCheckMapper
import co.fentetia.atlas.home.wallettab.domain.WalletEligibilityRepository
import co.fentetia.atlas.home.wallettab.domain.model.PartnerCode
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Anvil contributes this class to the ActivityScope graph as the binding for
 * WalletEligibilityRepository.
 */
@ContributesBinding(ActivityScope::class, boundType = WalletEligibilityRepository::class)
public class WalletEligibilityRepositoryImpl @Inject constructor(
    private val remoteDataSource: WalletEligibilityRemoteDataSource,
    private val mapper: EligibilityCheckMapper,
    private val dispatcher: CoroutineDispatcher
) : CoroutineBaseRepo(), WalletEligibilityRepository {

    /**
     * Yields Success(true) only when at least one entry has partner code ETICA with eligible set
     * to true. An empty list gives Success(false), because any returns false on an empty
     * collection. For example, the list [UNKNOWN eligible=true, ETICA eligible=false] gives false.
     */
    public suspend fun checkEligibility(): RequestResult<Boolean> = withContext(dispatcher) {
        val response = (remoteDataSource as WalletEligibilityRemoteDataSourceImpl).checkEligibility()
        when (val result = mapDataOrDefineError(response, mapper)) {
            // Eligible as soon as any known partner reports eligibility
            is RequestResult.Success -> RequestResult.Success(
                result.data.any { partnerEligibility ->
                    when (partnerEligibility.partnerCode) {
                        PartnerCode.ETICA -> partnerEligibility.eligible
                        // UNKNOWN entries never count, whatever their eligible flag says. This
                        // when has no else branch, so a new PartnerCode value needs its own branch
                        // here before this code compiles.
                        PartnerCode.UNKNOWN -> false
                    }
                }
            )
            is RequestResult.Error -> RequestResult.Error(result.error)
        }
    }
}
