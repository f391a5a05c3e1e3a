/*
 * Submits a flow name to the SDK on the IO dispatcher when the initializer reports readiness, and
 * otherwise only logs a debug line and returns.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkFlowUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import app.monitor.lifecycle.SardineSdk2
import sardinerequest.SubmitRequest

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as UpdateSardineSdkFlowUseCase in the activity scope.
 */
@ContributesBinding(ActivityScope::class, boundType = UpdateSardineSdkFlowUseCase::class)
class UpdateSardineSdkFlowUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val initializer: SardineInitializerImpl
) : UpdateSardineSdkFlowUseCase {
    override suspend fun execute(sardineFlow: SardineFlow) {
        // withContext suspends the caller until the block ends, so the readiness check and submit
        // run off the caller's thread.
        withContext(ioDispatcher) {
            if (initializer.isInitialized()) {
                val sardineSubmitRequest = SubmitRequest().apply {
                    flowName = sardineFlow.flowName
                    // The session key is left null so the request carries only the flow name; the
                    // session key use case does the reverse.
                    sessionKey = null
                }
                SardineSdk2.submit(sardineSubmitRequest)
            } else {
                Logger.debug(this, "Sardine is not enabled")
            }
        }
    }
}
