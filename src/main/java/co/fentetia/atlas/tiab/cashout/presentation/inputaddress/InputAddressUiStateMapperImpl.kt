/*
 * Turns the raw typed address fields into the screen's UI state. The channel name becomes the
 * toolbar title, and each field becomes an input model with its text, a hint string resource and,
 * for required fields, an optional error. Errors appear only when the caller passes showErrors as
 * true, so fields stay clean while the user is still typing.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose.InputAddressUiState
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

@ContributesBinding(ActivityScope::class, InputAddressUiStateMapper::class)
class InputAddressUiStateMapperImpl : InputAddressUiStateMapper {

  /**
   * Returns an error only when both conditions hold. For example, street "" with showErrors false
   * gives null, and with showErrors true gives the error; " " is not empty, so whitespace passes.
   */
  private fun requiredFieldError(value: String, showErrors: Boolean): InputSubtext.Error? =
    if (showErrors && value.isEmpty()) InputSubtext.Error(
      text = ResourceDisplayText(
        R.string.cash_out_payment_center_details_error
      )
    )
    else null

  /**
   * Province is built without a subtext, so it never shows the required-field error; street,
   * barangay, city and zip code all do.
   */
  override fun buildUiState(
    channelName: String,
    street: String,
    barangay: String,
    city: String,
    province: String,
    zipCode: String,
    showErrors: Boolean
  ) = InputAddressUiState(
    toolbarTitle = StringDisplayText(channelName),
    streetInputModel = TalaInputModel(
      value = StringDisplayText(street),
      hint = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_1),
      subtext = requiredFieldError(street, showErrors)
    ),
    barangayInputModel = TalaInputModel(
      value = StringDisplayText(barangay),
      hint = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_2),
      subtext = requiredFieldError(barangay, showErrors)
    ),
    cityInputModel = TalaInputModel(
      value = StringDisplayText(city),
      hint = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_3),
      subtext = requiredFieldError(city, showErrors)
    ),
    provinceInputModel = TalaInputModel(
      value = StringDisplayText(province),
      hint = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_4)
    ),
    zipCodeInputModel = TalaInputModel(
      value = StringDisplayText(zipCode),
      hint = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_5),
      subtext = requiredFieldError(zipCode, showErrors)
    )
  )
}
