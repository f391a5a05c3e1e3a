package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

/**
 * Declares no members, so buildUiState is reachable only through the concrete class.
 */
interface InputAddressUiStateMapper {

}
