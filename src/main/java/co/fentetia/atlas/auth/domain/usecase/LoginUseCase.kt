package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.common.core.data.network.RequestResult

/**
 * Handle login in this use case.
 */
interface LoginUseCase {
    suspend fun execute(email: String, password: String): RequestResult<LoginData>
}
