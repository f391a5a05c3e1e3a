package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsQuestionType
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsSelectInputUiState
import com.telrofen.welcome_sdk.views.composables.DropdownField
import com.telrofen.welcome_sdk.views.composables.ThemedContent
import java.util.Date

/**
 * Function to show options for user to select from
 *
 * @param state current screen state
 * @param onSelected called when selection was made
 */
@Composable
fun FormsSelectInputScreen(
    state: FormsSelectInputUiState,
    onSelected: (String, String) -> Unit,
    isReview: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val hint: String = stringResource(R.string.onboard_sdk_dropdown_hint)

        DropdownField(
            selectedOption = state.answer,
            data = state.options,
            label = state.questionText,
            onAnswerSelected = { answer -> onSelected(state.id, answer) },
            isRequired = isReview,
            hint = hint
        )
    }
}

@Preview
@Composable
private fun Preview_FormsSelectInputScreen() {
    val state = FormsSelectInputUiState(
        id = "id",
        questionId = "questionId",
        questionImg = null,
        customAttributes = null,
        questionType = FormsQuestionType.SELECT_INPUT_TYPE,
        questionText = "What was the purpose of your travel on ${Date()}?",
        isLoading = false,
        answerIds =  listOf(),
        options = listOf(
            "I traveled as a tourist",
            "I am immigrating to live in your country",
            "We have family in the neighborhood",
            "We carry on with our house works",
            "We are studying in school",
            "Business Work",

            ),
        verificationTypes = emptyList(),
        answer = "I am immigrating to live in your country",
    )

    ThemedContent {
        FormsSelectInputScreen(state, {id, text -> })
    }
}
