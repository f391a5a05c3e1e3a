/*
 * Registers a user after fetching a reCAPTCHA token for the sign-up action. It times that fetch,
 * then sends the phone number with country code added, the token, the elapsed milliseconds and the
 * name to the coroutine repo. runCatching turns anything thrown on the way into Result.failure.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class RegisterUserWithRecaptchaUseCaseImpl
@Inject
constructor(
    private val getRecaptchaTokenUseCase: GetRecaptchaTokenUseCase,
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
    private val coroutineAuthRepo: CoroutineAuthRepo,
    private val phoneNumberFormatter: PhoneNumberFormatter,
) : RegisterUserWithRecaptchaUseCase {

    override suspend fun execute(
        name: String,
        phoneNumber: String
    ): Result<RegisterUserOutcome> = runCatching {
        val beforeRecaptchaMs = getCurrentTimeUseCase.getCurrentTimeMillis()
        // getOrThrow rethrows a failed token Result, which skips registration and becomes this
        // method's failure.
        val recaptchaToken = getRecaptchaTokenUseCase.execute(TalaRecaptchaAction.SIGN_UP).getOrThrow()
        // Example: clock readings of 1000 and 1350 give 350, so the time covers only the token
        // fetch.
        val recaptchaTimeMs = getCurrentTimeUseCase.getCurrentTimeMillis() - beforeRecaptchaMs
        coroutineAuthRepo.registerUserWithRecaptcha(
            phoneNumberFormatter.addCountryCode(phoneNumber), recaptchaToken, recaptchaTimeMs, name)
            .unwrapOrThrow()!!
    }
}
