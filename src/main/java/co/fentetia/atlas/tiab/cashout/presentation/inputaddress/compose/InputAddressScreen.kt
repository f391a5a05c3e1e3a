/*
 * Builds an address-entry form screen that holds no state of its own: everything shown comes from
 * an InputAddressUiState, and every user event goes to an InputAddressUiActions callback.
 * InputAddressScreen sets up the scaffold, the title and the confirm button, and hands the field
 * list to AddressInputFields. That function draws five input fields in a fixed order: street,
 * barangay, city, province, then ZIP code. Each field reads its model from the state and sends
 * edits to the matching callback. The caller must supply new state for any typed text to appear.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.components.inputfield.TalaInput
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * The caller's modifier goes on the inner content Column, not on the scaffold, so it sits inside
 * the scaffold padding.
 */
@Composable
fun InputAddressScreen(
  uiState: InputAddressUiState,
  uiActions: InputAddressUiActions,
  modifier: Modifier = Modifier,
) {
  // The top bar's navigation click is wrapped in rememberDebouncedAction, the same way as the
  // confirm button below.
  TalaScaffold(
    topBar = {
      TalaTopAppBar.TopAppBar(
        title = uiState.toolbarTitle.text,
        modifier = Modifier.debugTestTag("input_address_screen_debug_tag_toolbar_title"),
        onNavigationClick = rememberDebouncedAction { uiActions.onNavigationClick() },
      )
    },
    containerColor = Palette.White.White,
  ) { padding ->
    Column(
      modifier = modifier
        .fillMaxSize()
        .padding(padding)
        .padding(start = Spacers.medium, top = Spacers.large, end = Spacers.medium, bottom = Spacers.medium)
        .windowInsetsPadding(WindowInsets.ime)
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.SpaceBetween,
    ) {
      // This first group holds the heading and the fields. SpaceBetween on the parent Column
      // places it apart from the button group.
      Column {
        // The heading comes from a fixed string resource and not from uiState. Only the toolbar
        // title changes with the state.
        TalaText.StyledText(
          text = ResourceDisplayText(R.string.cash_out_payment_center_details_title).getText(),
          modifier = Modifier.debugTestTag("input_address_screen_debug_tag_title"),
        )

        TalaSpacer.LargeSpacer()

        AddressInputFields(
          uiState = uiState,
          uiActions = uiActions,
        )
      }

      // The button sits in its own Column so that SpaceBetween treats it as a separate unit from
      // the form above it.
      Column {
        TalaSpacer.VerticalSpacer()

        // The confirm click only calls the callback and passes no field values. The handler must
        // read the field contents from its own state.
        TalaButtons.LabeledButton(
          text = ResourceDisplayText(R.string.cash_out_payment_center_address_details_button),
          onClick = rememberDebouncedAction { uiActions.onConfirmAddressClicked() },
          modifier = Modifier
            .fillMaxWidth(1f)
            .debugTestTag("input_address_screen_debug_tag_confirm_address_button"),
        )
      }
    }
  }
}

/**
 * The model and callback for each field are taken straight from uiState and uiActions. Swapping a
 * pair here would send one field's edits to another field's handler.
 */
@Composable
fun AddressInputFields(
  uiState: InputAddressUiState,
  uiActions: InputAddressUiActions,
) {
  Column(modifier = Modifier.fillMaxWidth(1f)) {
    // The first four fields share this option set: a text keyboard with a Next action key, since
    // another field follows each of them.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)

    // Each debugTestTag string names one element. Anything that finds elements by these strings
    // must change along with them.
    TalaInput.Standard(
      model = uiState.streetInputModel,
      modifier = Modifier.debugTestTag("input_address_screen_debug_tag_street_input"),
      keyboardOptions = keyboardOptions,
      onValueChange = uiActions.onStreetChanged,
    )

    TalaSpacer.Spacer()

    TalaInput.Standard(
      model = uiState.barangayInputModel,
      modifier = Modifier.debugTestTag("input_address_screen_debug_tag_barangay_input"),
      keyboardOptions = keyboardOptions,
      onValueChange = uiActions.onBarangayChanged,
    )

    TalaSpacer.Spacer()

    TalaInput.Standard(
      model = uiState.cityInputModel,
      modifier = Modifier.debugTestTag("input_address_screen_debug_tag_city_input"),
      keyboardOptions = keyboardOptions,
      onValueChange = uiActions.onCityChanged,
    )

    TalaSpacer.Spacer()

    TalaInput.Standard(
      model = uiState.provinceInputModel,
      modifier = Modifier.debugTestTag("input_address_screen_debug_tag_province_input"),
      keyboardOptions = keyboardOptions,
      onValueChange = uiActions.onProvinceChanged,
    )

    TalaSpacer.Spacer()

    // The ZIP field is last in the form, so it gets its own options: a number keyboard and a Done
    // key in place of Next.
    TalaInput.Standard(
      model = uiState.zipCodeInputModel,
      modifier = Modifier.debugTestTag("input_address_screen_debug_tag_zip_code_input"),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
      onValueChange = uiActions.onZipCodeChanged,
    )
  }
}

/**
 * This preview fills every field with EmptyDisplayText so that only the hints appear. It uses the
 * default actions, so taps in the preview have no real handler.
 */
@Preview
@Composable
private fun InputAddressScreenNoInputsPreview() {
  val inputState = TalaInputModel(
    value = EmptyDisplayText,
    hint = StringDisplayText("House or building number, street name"),
  )
  val barangayInputState = TalaInputModel(
    value = EmptyDisplayText,
    hint = StringDisplayText("Barangay"),
  )
  val cityInputState = TalaInputModel(
    value = EmptyDisplayText,
    hint = StringDisplayText("City or municipality"),
  )
  val provinceInputState = TalaInputModel(
    value = EmptyDisplayText,
    hint = StringDisplayText("Province (optional)"),
  )
  val zipInputState = TalaInputModel(
    value = EmptyDisplayText,
    hint = StringDisplayText("ZIP code"),
  )
  // The toolbar title here is a plain string and not a resource. That lets the preview show a
  // title without real screen state.
  InputAddressScreen(
    uiState = InputAddressUiState(
      toolbarTitle = StringDisplayText("Cebuana Lhuillier"),
      streetInputModel = inputState,
      barangayInputModel = barangayInputState,
      cityInputModel = cityInputState,
      provinceInputModel = provinceInputState,
      zipCodeInputModel = zipInputState,
    ),
    uiActions = InputAddressUiActions.defaultUiActions,
  )
}
