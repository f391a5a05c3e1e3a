/*
 * Declares a suspending biometric enrollment that returns a RequestResult with any payload type.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

public interface EnrollBiometricsUseCase {
    suspend fun execute(): RequestResult<*>
}
