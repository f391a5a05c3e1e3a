/*
 * Submits a session key to the SDK on the IO dispatcher when the initializer reports readiness,
 * and otherwise only logs a debug line and returns.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkSessionKeyUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import app.monitor.lifecycle.SardineSdk2
import sardinerequest.SubmitRequest

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as UpdateSardineSdkSessionKeyUseCase in the activity scope.
 */
@ContributesBinding(ActivityScope::class, boundType = UpdateSardineSdkSessionKeyUseCase::class)
class UpdateSardineSdkSessionKeyUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,    private val initializer: SardineInitializerImpl
) : UpdateSardineSdkSessionKeyUseCase {
    override suspend fun execute(sessionKey: String) {
        withContext(ioDispatcher) {
            if (initializer.isInitialized()) {
                val sardineSubmitRequest = SubmitRequest().apply {
                    // this is required because the parameter sessionKey shadows the request
                    // property inside apply, and a parameter cannot be assigned.
                    this.sessionKey = sessionKey
                    // The flow name is cleared so the request carries only the key, mirroring the
                    // flow use case.
                    flowName = null
                }
                SardineSdk2.submit(sardineSubmitRequest)
            } else {
                Logger.debug(this, "Sardine is not enabled")
            }
        }
    }
}
