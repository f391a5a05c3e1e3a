/*
 * Runs on the injected dispatcher, fetches external ids through the remote data source and maps
 * them with ExternalIdToDomainMapper. If anything other than cancellation fails, it returns
 * ExternalIdVendor.fromUserId(userId) instead.
 */
package co.fentetia.atlas.thirdpartyids.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.thirdpartyids.data.network.mappers.ExternalIdToDomainMapper
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId
import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(ActivityScope::class, boundType = ThirdPartyIdRepo::class)
class ThirdPartyRepoImpl @Inject constructor(
    private val remoteDataSource: ThirdPartyRemoteDataSource,
    private val mapper: ExternalIdToDomainMapper,
    private val dispatcher: CoroutineDispatcher,
) : ThirdPartyIdRepo, CoroutineBaseRepo() {


    override suspend fun getThirdPartyId(userId: Long): List<ThirdPartyExternalId> =
        withContext(dispatcher) {
            val result = try {
                // The cast requires the bound data source to be ThirdPartyRemoteDataSourceImpl. A
                // ClassCastException, an error from unwrapOrThrow or a null result caught by the
                // !! each lands in the Throwable catch and so in the fallback.
                Result.success(
                    (remoteDataSource as ThirdPartyRemoteDataSourceImpl).getExternalIdByVendors(userId)
                        .mapDataOrDefineError(mapper)
                        .unwrapOrThrow()!!
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled caller stops here and is not turned
                // into the fallback list.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Any failure other than cancellation falls back to the ids derived from the user id
            result.getOrElse {
                ExternalIdVendor.fromUserId(userId)
            }
        }
}
