/*
 * Declares a suspending selfie verification that returns LoginData for a selfie ID.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData

public interface CoroutineVerifySelfieAuthUseCase {
    suspend fun execute(selfieId: String): LoginData
}
