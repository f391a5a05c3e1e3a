/*
 * Declares fetching a reCAPTCHA token for an action, wrapped in a Result.
 */
package co.fentetia.atlas.auth.domain.usecase

public interface GetRecaptchaTokenUseCase {
    suspend fun execute(actionName: TalaRecaptchaAction): Result<String>
}
