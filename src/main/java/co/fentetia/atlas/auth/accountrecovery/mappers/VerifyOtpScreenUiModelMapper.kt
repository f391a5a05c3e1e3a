/*
 * Declares building the OTP screen state for a given phone number.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.OtpScreenUiState

interface VerifyOtpScreenUiModelMapper {
    fun buildUiState(phoneNumber: String): OtpScreenUiState
}
