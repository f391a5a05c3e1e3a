package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.annotation.RestrictTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.IncodeTextField
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData

@Composable
public fun FormsTextInputScreen(
    viewModel: FormsTextInputViewModel,
    isLoading: Boolean,
    isFormValid: Boolean,
    onDoneClicked: (FormsTextInputUiState) -> Unit
) {
    val viewState = viewModel.state.collectAsState().value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = viewState.questionText,
            style = IncodeLegacyTheme.Typography.title()
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = IncodeLegacyTheme.Typography.body().copy(color = IncodeLegacyTheme.Color.secondaryText())
        )

        Spacer(Modifier.height(8.dp))

        val keyboardType = when (viewState.textInputType) {
            TextInputType.NUMBER -> KeyboardType.Number
            TextInputType.EMAIL -> KeyboardType.Email
            TextInputType.TEXT -> KeyboardType.Text
            TextInputType.TAX_ID -> KeyboardType.Text
        }

        val textFieldModifier = if (viewState.textInputType == TextInputType.TEXT) {
            Modifier.height(120.dp)
        } else {
            Modifier
        }

        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType
        )

        if (viewState.textInputType == TextInputType.TEXT) {
            IncodeTextField(
                value = viewState.answer,
                onValueChange = { viewModel.onTextChanged(it) },
                modifier = textFieldModifier,
                singleLine = false,
                keyboardOptions = keyboardOptions,
                placeholder = {}
            )
        } else {
            IncodeTextField(
                value = viewState.answer,
                onValueChange = { viewModel.onTextChanged(it) },
                keyboardOptions = keyboardOptions,
                placeholder = {
                    // Only the tax id input shows a format hint
                    if (viewState.textInputType == TextInputType.TAX_ID) {
                        Text(
                            text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_cpf_hint),
                            style = IncodeLegacyTheme.Typography.hint().copy(color = IncodeLegacyTheme.Color.hintText())
                        )
                    }
                }
            )
        }

        AnimatedVisibility(visible = viewState.showErrorMessage) {
            Spacer(Modifier.height(8.dp))

            val errorLabelText = when (viewState.textInputType) {
                TextInputType.TAX_ID -> stringResource(R.string.onboard_sdk_ekyc_tax_id_format_not_valid_message_us)
                TextInputType.EMAIL -> stringResource(R.string.onboard_sdk_ekyc_email_format_not_valid_message)
                else -> ""
            }

            Text(
                text = errorLabelText,
                style = IncodeLegacyTheme.Typography.body().copy(color = IncodeLegacyTheme.Color.errorText())
            )
        }

        Spacer(Modifier.weight(1.0f))

        BottomButtonContainer(
            isLoading,
            isFormValid,
            viewState.hasAnswer()
        ) {
            viewModel.onButtonClicked()
        }
    }

    LaunchedEffect(viewState.actionEvent) {
        if (viewState.actionEvent == ActionEvent.DONE) {
            onDoneClicked(viewState)
        }
    }
}

@Preview(showSystemUi = true)
@RestrictTo(RestrictTo.Scope.TESTS)
@Composable
private fun Preview_FormTextInputScreen_InputText() {
    FormsTextInputScreen(
        viewModel = PreviewData
            .getFormsTextInputViewModel(),
        isLoading = false,
        isFormValid = false,
        {}
    )
}
