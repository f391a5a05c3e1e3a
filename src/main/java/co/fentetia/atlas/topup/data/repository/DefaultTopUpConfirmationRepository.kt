/*
 * Starts a top-up on the IO dispatcher by passing the confirmation data to the remote data source.
 * It logs the throwable of any error result and returns the result unchanged to the caller.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.network.model.TopUpInitiate
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import java.net.UnknownServiceException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class DefaultTopUpConfirmationRepository @Inject constructor(
    private val remoteDataSource: TopUpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : TopUpConfirmationRepository, CoroutinesDataSourceAtlas() {

    override suspend fun initiateTopUp(confirmationData: TopUpConfirmationData): RequestResult<TopUpInitiate> =
        withContext(ioDispatcher) {
            val result = remoteDataSource.initiateTopUp(confirmationData)
            if (result is RequestResult.Error) {
                // An error with no throwable is still logged, with a new UnknownServiceException
                // in its place.
                Logger.logException(this, result.throwable ?: UnknownServiceException(), null)
            }
            // Errors are returned as well as logged, so callers must still handle them.
            result
        }
}
