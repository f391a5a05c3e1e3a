/*
 * Fetches the wallet eligibility check from the API for the current person. The call is wrapped by
 * safeApiCall from CoroutineBaseDataSource, which turns it into a RequestResult.
 */
package co.fentetia.atlas.home.wallettab.data.network.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.home.wallettab.data.network.model.EligibilityCheckResponseDto
import co.fentetia.atlas.home.wallettab.data.services.WalletEligibilityApi
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.usersession.SessionInfoStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = WalletEligibilityRemoteDataSource::class)
class WalletEligibilityRemoteDataSourceImpl @Inject constructor(
    private val api: WalletEligibilityApi,
    private val sessionInfoStorage: SessionInfoStorage
) : CoroutineBaseDataSource(), WalletEligibilityRemoteDataSource {

    override suspend fun getEligibilityCheck(): RequestResult<EligibilityCheckResponseDto> {
        return safeApiCall {
            // The person id is read inside the block, on each call. The storage must also
            // implement PersonIdStorage, or the cast throws at this point, inside safeApiCall.
            val personId: String = (sessionInfoStorage as PersonIdStorage).personId.toString()
            api.checkEligibility(personId)
        }
    }
}
