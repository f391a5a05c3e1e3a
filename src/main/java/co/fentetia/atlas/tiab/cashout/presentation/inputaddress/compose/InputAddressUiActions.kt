/*
 * Bundles the callbacks of an address-input screen: one per address field, each taking the field's
 * new text, plus confirm and navigation clicks that take no argument.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose

data class InputAddressUiActions(
  val onStreetChanged: (String) -> Unit,
  val onBarangayChanged: (String) -> Unit,
  val onCityChanged: (String) -> Unit,
  val onProvinceChanged: (String) -> Unit,
  val onZipCodeChanged: (String) -> Unit,
  val onConfirmAddressClicked: () -> Unit,
  val onNavigationClick: () -> Unit,
) {
  companion object {

    /**
     * Shared instance whose callbacks all do nothing, for callers with no handlers to supply.
     */
    val defaultUiActions: InputAddressUiActions =
      InputAddressUiActions(
        onStreetChanged = {},
        onBarangayChanged = {},
        onCityChanged = {},
        onProvinceChanged = {},
        onZipCodeChanged = {},
        onConfirmAddressClicked = {},
        onNavigationClick = {},
      )
  }
}
