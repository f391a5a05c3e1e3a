/*
 * Requests external ids for one user across every ExternalIdVendor and runs the call inside
 * safeApiCall from CoroutineBaseDataSource, which yields a RequestResult.
 */
package co.fentetia.atlas.thirdpartyids.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.thirdpartyids.data.network.models.ExternalIdsResponse
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdparty.models.ExternalIdVendor
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Locale
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ThirdPartyRemoteDataSource::class)
class ThirdPartyRemoteDataSourceImpl @Inject constructor(
    private val api: ThirdPartyApi
) : ThirdPartyRemoteDataSource, CoroutineBaseDataSource() {

    suspend fun getExternalIdByVendors(userId: Long): RequestResult<ExternalIdsResponse.ExternalIdRecordsResponseData> {
        // Sends every ExternalIdVendor name, lowercased, so a new enum constant joins the request
        // automatically.
        val vendors = ExternalIdVendor.values().map { it.name.lowercase(Locale.ROOT) }

        return safeApiCall {
            val responseDto = api.fetchExternalIds(userId, vendors)
            // A response with null data throws inside safeApiCall instead of being returned. On
            // success the data object alone is the value.
            responseDto.data ?: throw IllegalArgumentException("Missing external IDs data in response")
        }
    }
}
