/*
 * Suspending registration by name and phone, returning a Result of RegisterUserOutcome.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome

interface RegisterUserWithRecaptchaUseCase {
    suspend fun execute(name: String, phoneNumber: String): Result<RegisterUserOutcome>
}
