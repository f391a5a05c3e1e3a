/*
 * Sets the signed-in user's PIN and, once the server accepts it, configures third-party apps with
 * the user ID and phone number, returning one RequestResult for the whole flow. invoke runs
 * strictly in order: read the user ID, send the PIN, read the phone number, then configure apps. A
 * failure at any step stops the steps after it.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCase
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.common.core.domain.GetUserIdUseCaseImpl
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = SetPinUseCase::class)
class SetPinUseCaseImpl(
    private val authRepo: CoroutineAuthRepo,
    private val configureThirdPartyAppsUseCase: CoroutineConfigureThirdPartyAppsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : SetPinUseCase {

    override suspend operator fun invoke(pin: String): RequestResult<Unit> = runRequestCatching {
        // Each injected dependency is cast to its concrete Impl class, so binding a different
        // implementation throws ClassCastException here and at the casts below.
        val userId = (getUserIdUseCase as GetUserIdUseCaseImpl).getUserId()?.toLong()
        requireNotNull(userId) { "User ID missing at set-PIN stage" }

        val result = (authRepo as CoroutineAuthRepoImpl).setPin(userId.toString(), pin)
        // A failed PIN call returns a new Error that carries only its throwable, so the phone
        // lookup and app setup never run.
        if (result is RequestResult.Error) return@runRequestCatching RequestResult.Error(result.throwable)

        val phoneNumber = (getPhoneNumberUseCase as GetPhoneNumberUseCaseImpl).getPhoneNumber(true)
        requireNotNull(phoneNumber) { "Phone number missing at set-PIN stage" }

        (configureThirdPartyAppsUseCase as CoroutineConfigureThirdPartyAppsUseCaseImpl).execute(userId, phoneNumber)
        RequestResult.Success(Unit)
    }
}
