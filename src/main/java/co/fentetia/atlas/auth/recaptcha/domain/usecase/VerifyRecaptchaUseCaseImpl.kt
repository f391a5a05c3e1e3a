/*
 * Fetches a recaptcha token for an action, times that fetch, and resolves the phone number and
 * Sardine session key before sending everything for server verification. The token fetch comes
 * first because its duration is measured around it. If the fetch fails, execute returns early and
 * makes no verify call. The data source's RequestResult is then mapped to Result<Unit>.
 */
package co.fentetia.atlas.auth.recaptcha.domain.usecase

import app.session.Utils.updateSardineKey
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCase
import co.fentetia.atlas.auth.domain.usecase.TalaRecaptchaAction
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.atlas.auth.recaptcha.data.RecaptchaVerifyRepo
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyInput
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of the use case responsible for verifying a recaptcha token
 * on our server.
 * Response is based on whether the verification was successful or not
 */
@ContributesBinding(scope = ActivityScope::class)
class VerifyRecaptchaUseCaseImpl(
    private val getRecaptchaTokenUseCase: GetRecaptchaTokenUseCase,
    private val recaptchaVerifyRepo: RecaptchaVerifyRepo,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
    private val phoneFormatter: PhoneNumberFormatter,
) : VerifyRecaptchaUseCase {
    override suspend fun execute(action: TalaRecaptchaAction, phoneNumber: String?): Result<Unit> {
        // This is the start timestamp; subtracting it after the token fetch gives the latency, for
        // example 1000 then 1250 gives 250 ms.
        val getTokenStartTime = getCurrentTimeUseCase.getCurrentTimeMillis()
        val token = getRecaptchaTokenUseCase.execute(action).getOrElse {
            return Result.failure(it)
        }
        val getTokenLatency = getCurrentTimeUseCase.getCurrentTimeMillis() - getTokenStartTime
        // A passed phoneNumber gets its country code from the formatter. When phoneNumber is null,
        // the stored number with country code is used, or an empty string if none is stored.
        val phone = phoneNumber?.let { phoneFormatter.addCountryCode(it) }
            ?: getPhoneNumberUseCase.getPhoneNumber(withCountryCode = true).orEmpty()
        // sardineSessionKey comes from updateSardineKey applied to the sardine use case, called
        // once per execute.
        val input = RecaptchaVerifyInput(
            tokenFetchLatencyMs = getTokenLatency,
            action = action.actionName,
            token = token,
            phone = phone,
            sardineSessionKey = updateSardineKey(getAndUpdateSardineKeyUseCase)
        )
        // The repository is cast to RecaptchaVerifyRepoImpl so that its remote data source can be
        // called directly with the input's fields.
        val verifyResponse = with(input) {
            (recaptchaVerifyRepo as RecaptchaVerifyRepoImpl).remoteDataSource.verifyRecaptcha(
                action = this.action,
                token = token,
                phone = phone,
                tokenFetchLatencyMs = tokenFetchLatencyMs,
                sardineSessionKey = sardineSessionKey
            )
        }
        // Any Success, whatever its payload, becomes Result.success(Unit), and an Error passes its
        // throwable on as the failure.
        return when (verifyResponse) {
            is RequestResult.Success<*> -> Result.success(Unit)
            is RequestResult.Error -> Result.failure(verifyResponse.throwable)
        }
    }
}
