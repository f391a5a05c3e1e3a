/*
 * Renders one row of a dynamic form. The row's state is looked up by position in the held list,
 * and its concrete state type decides which input composable is drawn. Each composable gets
 * callbacks that are method references on small wrapper objects around the shared view model, so
 * user events flow back to the view model keyed by field id. Only the row at index 0 asks for
 * focus, and every row, whatever its type, ends with a 32 dp gap.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsSelectInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import i2.d_2

/**
 * Holds the ordered input states that the caller indexes into by row position.
 */
internal class DynamicFormsInputsLambda(
    private val inputStates: List<FormsInputUiState>,
    private val viewModel: DynamicFormsViewModel
) {

    /**
     * Runs once per list position, and the wrapper objects behind the callbacks are built again on
     * every recomposition of the row.
     */
    @Composable
    operator fun invoke(
        item: d_2,
        index: Int
    ) {
        // The index must lie within inputStates, or the lookup throws IndexOutOfBoundsException. A
        // state of a type not matched below draws no input but still gets the spacer. With three
        // inputs, only row 0 gets isFocused = true, and rows 1 and 2 get false.
        when (val inputState = inputStates[index]) {
            is FormsTextInputUiState -> FormsTextInputView(
                uiState = inputState,
                onChanged = TextInputChangedReference(viewModel)::textInputChanged,
                onFocusChanged = FieldFocusReference(viewModel)::notifyFieldFocus,
                isFocused = index == 0
            )
            is FormsPhoneInputUiState -> FormsPhoneInputScreen(
                uiState = inputState,
                onTextChanged = PhoneInputChangedReference(viewModel)::phoneInputChanged,
                onFocusChanged = PhoneFocusReference(viewModel)::invoke,
                isFocused = index == 0
            )
            is FormsCountrySelectorUiState -> FormsCountrySelectorScreen(
                uiState = inputState,
                onInputClicked = CountrySelectorShowReference(viewModel)::countrySelectorRequested,
                onDialogDismiss = CountrySelectorHideReference(viewModel)::countrySelectorHidden,
                onSearchStringChanged = CountrySearchChangedReference(viewModel)::countrySearchChanged,
                onCountrySelected = CountrySelectorItemSelectedRef(viewModel)::selectCountry,
                isFocused = index == 0
            )
            is FormsYesNoUiState -> FormsYesNoScreen(
                uiState = inputState,
                onAnswerSelected = YesNoAnswerSelectedRef(viewModel)::selectYesNoAnswer,
                isFocused = index == 0
            )
            is FormsDateInputUiState -> FormsDateInputScreen(
                uiState = inputState,
                onInputClicked = DateLabelClickedReference(viewModel)::dateLabelClicked,
                onDialogDismiss = DatePickerDismissReference(viewModel)::datePickerDismissed,
                onOkButtonClicked = DatePickerOkReference(viewModel)::datePickerOkClicked,
                isFocused = index == 0
            )
            is FormsSelectInputUiState -> FormsSelectInputScreen(
                uiState = inputState,
                onAnswerSelected = AnswerSelectedReference(viewModel)::answerSelected,
                isFocused = index == 0
            )
        }
        // This sits outside the when, so it follows every row, including the last one.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
