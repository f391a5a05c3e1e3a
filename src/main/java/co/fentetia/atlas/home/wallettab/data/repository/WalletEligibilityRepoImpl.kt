/*
 * Fetches partner eligibility on the IO dispatcher, maps it through the injected mapper, and
 * reduces the list to one flag telling whether any ETICA partner is eligible. An Error result from
 * the request or mapping step is passed on as a new Error holding the same throwable.
 */
package co.fentetia.atlas.home.wallettab.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.home.wallettab.data.network.datasource.WalletEligibilityRemoteDataSource
import co.fentetia.atlas.home.wallettab.data.network.mapper.EligibilityCheckMapper
import co.fentetia.atlas.home.wallettab.domain.WalletEligibilityRepo
import co.fentetia.atlas.home.wallettab.domain.model.PartnerCode
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(ActivityScope::class, boundType = WalletEligibilityRepo::class)
class WalletEligibilityRepoImpl @Inject constructor(
    private val remoteDataSource: WalletEligibilityRemoteDataSource,
    private val mapper: EligibilityCheckMapper,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutineBaseRepo(), WalletEligibilityRepo {
    override suspend fun checkEligibility(): RequestResult<Boolean> = withContext(ioDispatcher) {
        // The mapper is handed to mapDataOrDefineError, and its RequestResult is matched as
        // Success or Error below.
        when (val networkRequest = remoteDataSource.getEligibilityCheck().mapDataOrDefineError(mapper = mapper)) {
            is RequestResult.Success -> {
                // any stops at the first eligible ETICA entry; an empty list gives Success(false),
                // as does a list holding only UNKNOWN entries.
                RequestResult.Success(
                    networkRequest.data.any {
                        when (it.partnerCode) {
                            PartnerCode.ETICA -> it.eligible
                            // UNKNOWN codes never count, even when their eligible flag is true.
                            PartnerCode.UNKNOWN -> false
                        }
                    }
                )
            }

            is RequestResult.Error -> RequestResult.Error(networkRequest.throwable)
        }
    }
}
