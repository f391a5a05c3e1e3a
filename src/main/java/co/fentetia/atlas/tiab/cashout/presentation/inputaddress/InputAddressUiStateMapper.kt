package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose.InputAddressUiState

/**
 * Builds the address screen's state from the typed fields.
 */
interface InputAddressUiStateMapper {
  fun buildUiState(
    channelName: String,
    street: String,
    barangay: String,
    city: String,
    province: String,
    zipCode: String,
    showErrors: Boolean
  ): InputAddressUiState
}
