/*
 * Declares how a PIN screen model is built from the typed PIN, and fixes the expected PIN length
 * at 4.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.AccountRecoveryPinScreenUiModel

interface PinScreenUiModelMapper {
    fun buildPinScreenUiModel(pin: String): AccountRecoveryPinScreenUiModel

    companion object {
        const val ACCOUNT_PIN_LENGTH = 4
    }
}
