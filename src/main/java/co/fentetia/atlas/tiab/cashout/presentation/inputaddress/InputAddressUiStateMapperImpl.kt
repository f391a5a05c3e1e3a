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
   * Returns an error only when errors are shown and the field is empty; a blank " " counts as
   * filled.
   */
  private fun requiredFieldError(value: String, showErrors: Boolean): InputSubtext.Error? =
    if (showErrors && value.isEmpty()) InputSubtext.Error(
      errorMessage = ResourceDisplayText(
        R.string.cash_out_payment_center_details_error
      )
    )
    else null

  /**
   * With showErrors false, no field gets an error even if all are empty. With it true, an empty
   * street, barangay, city or zip code gets one. Province never gets an error subtext.
   */
  fun buildUiState(
    channelName: String,
    street: String,
    barangay: String,
    city: String,
    province: String,
    zipCode: String,
    showErrors: Boolean
  ) = InputAddressUiState(
    channelName = StringDisplayText(channelName),
    streetInput = TalaInputModel(
      text = StringDisplayText(street),
      placeholder = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_1),
      subtext = requiredFieldError(street, showErrors)
    ),
    barangayInput = TalaInputModel(
      text = StringDisplayText(barangay),
      placeholder = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_2),
      subtext = requiredFieldError(barangay, showErrors)
    ),
    cityInput = TalaInputModel(
      text = StringDisplayText(city),
      placeholder = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_3),
      subtext = requiredFieldError(city, showErrors)
    ),
    provinceInput = TalaInputModel(
      text = StringDisplayText(province),
      placeholder = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_4)
    ),
    zipCodeInput = TalaInputModel(
      text = StringDisplayText(zipCode),
      placeholder = ResourceDisplayText(R.string.cash_out_payment_center_details_address_hint_5),
      subtext = requiredFieldError(zipCode, showErrors)
    )
  )
}
