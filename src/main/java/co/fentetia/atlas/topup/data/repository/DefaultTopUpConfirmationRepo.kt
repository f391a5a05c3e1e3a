/*
 * Runs a top-up initiation against the remote data source on the injected IO dispatcher and
 * returns the result to the caller unchanged, logging errors along the way.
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
class DefaultTopUpConfirmationRepo @Inject constructor(
    private val  remoteDataSource: TopUpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutinesDataSourceAtlas(), TopUpConfirmationRepo {

    /**
     * Initiates a top-up on the remote data source, logging any error result
     */
    override suspend fun initiateTopUp(confirmationData: TopUpConfirmationData): RequestResult<TopUpInitiate> {
        // Moves the remote call onto the IO dispatcher instead of the caller's context; the
        // suspending caller resumes with whatever result the data source returns.
        return withContext(ioDispatcher) {
            remoteDataSource.initiateTopUp(confirmationData).also { result ->
                if (result is RequestResult.Error) {
                    // An error that carries no throwable is still logged, with a new
                    // UnknownServiceException standing in its place.
                    Logger.logException(this, result.throwable ?: UnknownServiceException(), null)
                }
            }
        }
    }
}
