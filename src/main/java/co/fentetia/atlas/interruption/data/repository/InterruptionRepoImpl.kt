/*
 * Implements InterruptionRepo by fetching interruptions from InterruptionRemoteDataSource and
 * passing that result, with ServiceInterruptionDataToDomainMapper, through mapDataOrDefineError.
 * Anvil binds it as InterruptionRepo in AppScope.
 */
package co.fentetia.atlas.interruption.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSource
import co.fentetia.atlas.interruption.data.ServiceInterruptionDataToDomainMapper
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = InterruptionRepo::class)
class InterruptionRepoImpl(
    val remoteDataSource: InterruptionRemoteDataSource,
    private val mapper: ServiceInterruptionDataToDomainMapper,
) : CoroutineBaseRepo(), InterruptionRepo {

    override suspend fun getServiceInterruptions() = remoteDataSource.getInterruptions().mapDataOrDefineError(mapper)
}
