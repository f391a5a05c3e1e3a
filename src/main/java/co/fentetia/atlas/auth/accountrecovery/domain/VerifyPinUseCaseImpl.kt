/*
 * Verifies a PIN through the phone-number update data source and routes each verification state to
 * exactly one of the caller's callbacks, with the text resolved by the injected error mapper. It
 * is bound as the VerifyPinUseCase for the activity scope and keeps no state of its own.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.mappers.PinScreenErrorUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.model.PinVerificationState
import co.fentetia.atlas.auth.accountrecovery.navigation.Screen
import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSource
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = VerifyPinUseCase::class
)
class VerifyPinUseCaseImpl @Inject constructor(
    private val dataSource: AuthFlowPhoneNumberUpdateDataSource,
    private val errorMapper: PinScreenErrorUiModelMapper,
) : VerifyPinUseCase {
    override suspend fun execute(
        pin: String,
        flowId: Int,
        onError: (DisplayText) -> Unit,
        onAttemptsLeft: (DisplayText) -> Unit,
        onNoAttemptsLeft: suspend (DisplayText) -> Unit,
        onVerified: (Screen) -> Unit
    ) {
        when (val result = dataSource.verifyAuthenticatedUser(pin, flowId)) {
            is PinVerificationState.Error -> {
                // Only this branch passes the data source's own message to the mapper; the other
                // failure branches set a flag instead.
                onError(errorMapper.resolveErrorText(result.message))
            }
            PinVerificationState.VerificationFailedAndNoAttemptsLeft -> {
                // onNoAttemptsLeft is a suspend function, so execute does not return until that
                // handler finishes, unlike the other callbacks.
                onNoAttemptsLeft(errorMapper.resolveErrorText(noAttemptsLeft = true))
            }
            is PinVerificationState.VerificationFailedButAttemptsLeft -> {
                onAttemptsLeft(errorMapper.resolveErrorText(isPinIncorrect = true))
            }
            is PinVerificationState.PinVerified -> {
                // A verified PIN leads to the new-mobile entry screen, carrying the same flow id
                // forward.
                onVerified(Screen.EnterNewMobileScreen(flowId))
            }
        }
    }
}
