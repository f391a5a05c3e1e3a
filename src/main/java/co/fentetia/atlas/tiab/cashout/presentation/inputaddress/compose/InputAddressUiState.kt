/*
 * Immutable screen state pairing a toolbar title with one input model each for street, barangay,
 * city, province and zip code, the same five fields InputAddressUiActions reports changes for.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose

import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.models.StringDisplayText

data class InputAddressUiState(
  val toolbarTitle: StringDisplayText,
  val streetInputModel: TalaInputModel,
  val barangayInputModel: TalaInputModel,
  val cityInputModel: TalaInputModel,
  val provinceInputModel: TalaInputModel,
  val zipCodeInputModel: TalaInputModel,
)
