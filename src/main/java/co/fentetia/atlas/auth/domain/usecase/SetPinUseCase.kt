/*
 * Contract for setting a PIN, returning a RequestResult with no payload.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

interface SetPinUseCase {
    suspend operator fun invoke(pin: String): RequestResult<Unit>
}
