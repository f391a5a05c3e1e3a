package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

interface PinScreenErrorUiModelMapper {
    /**
     * The first match wins: an explicit message, then the blocked text when noAttemptsLeft is true,
     * then the incorrect-PIN text. If none apply, it throws, so callers must pass at least one of
     * them.
     */
    fun resolveErrorText(
        errorMessage: DisplayText? = null,
        noAttemptsLeft: Boolean? = null,
        isPinIncorrect: Boolean? = null,
    ): DisplayText {
        return when {
            errorMessage != null -> errorMessage
            noAttemptsLeft == true -> {
                ResourceDisplayText(
                    R.string.auth_enter_pin_blocked
                )
            }
            isPinIncorrect == true -> {
                ResourceDisplayText(
                    R.string.auth_enter_pin_incorrect_pin
                )
            }
            else -> error("Incorrect use of PinScreenErrorUiModelMapper")
        }
    }
}
