/*
 * Loads service interruptions from the remote data source and converts them to domain form. The
 * conversion uses ServiceInterruptionDataToDomainMapper through the base repository's
 * mapDataOrDefineError. Anvil binds this class as InterruptionRepository in the AppScope graph.
 */
package co.fentetia.atlas.interruption.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSource
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSourceImpl
import co.fentetia.atlas.interruption.data.ServiceInterruptionDataToDomainMapper
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = InterruptionRepository::class)
class InterruptionRepositoryImpl @Inject constructor(
    private val remoteDataSource: InterruptionRemoteDataSource,
    private val mapper: ServiceInterruptionDataToDomainMapper
) : CoroutineBaseRepo(), InterruptionRepository {
    /**
     * Unlike the wallet repository, this method switches no dispatcher itself, so it runs on the
     * caller's context. Its return type is inferred from mapDataOrDefineError.
     */
    suspend fun getInterruptions() =
        mapDataOrDefineError((remoteDataSource as InterruptionRemoteDataSourceImpl).getInterruptions(), mapper)
}
