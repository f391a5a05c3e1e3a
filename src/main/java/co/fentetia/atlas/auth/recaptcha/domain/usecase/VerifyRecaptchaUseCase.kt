/*
 * States the contract for checking a recaptcha for an action and an optional phone number.
 */
package co.fentetia.atlas.auth.recaptcha.domain.usecase

import co.fentetia.atlas.auth.domain.usecase.TalaRecaptchaAction

interface VerifyRecaptchaUseCase {
    suspend fun execute(action: TalaRecaptchaAction, phoneNumber: String?): Result<Unit>
}
