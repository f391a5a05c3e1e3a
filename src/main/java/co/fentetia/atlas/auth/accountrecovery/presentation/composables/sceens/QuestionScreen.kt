/*
 * Renders an account recovery question form from a QuestionsScreenUiState, with text boxes, date
 * inputs, single-select groups and drop-downs laid out in that order. Answers are kept in four
 * local string lists, one slot per question, each indexed the same way as its ui state list. Every
 * edit stores its answer and reports one QuestionAndAnswer through onUpdateInterMediateState. The
 * button pairs each question with its stored answer and hands the whole list to onButtonClick.
 * Both the system back press and the toolbar back go to onBackClick.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import co.fentetia.atlas.auth.accountrecovery.model.DobUiState
import co.fentetia.atlas.auth.accountrecovery.model.DropDownUIState
import co.fentetia.atlas.auth.accountrecovery.model.QuestionAndAnswer
import co.fentetia.atlas.auth.accountrecovery.model.QuestionsScreenUiState
import co.fentetia.atlas.auth.accountrecovery.model.SingleSelectedGroupUiState
import co.fentetia.atlas.auth.accountrecovery.model.TextBoxUiState
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.AnswerEntryBox
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.CustomDropdownMenu
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.DobInput
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.SingleSelectGroup
import co.fentetia.components.sections.TitleDescScreenWrapper
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DateUtils
import java.util.Calendar
import mx.com.tala.R

/**
 * Shows a question title as overline text.
 */
@Composable
fun Question(title:String,modifier: Modifier = Modifier) {
    TalaText.OverlineText(
        text = title,
        modifier = modifier
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun QuestionScreen(
    uiState: QuestionsScreenUiState,
    onUpdateInterMediateState:((QuestionAndAnswer)->Unit),
    onButtonClick: (List<QuestionAndAnswer>) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Each list starts with one empty string per question and is built only on the first
    // composition, because remember has no key; slot i holds the answer to question i of the
    // matching ui state list.
    val textBoxInputs = remember { mutableStateListOf(*Array(uiState.textBoxes.size) { "" }) }
    val radioInputs = remember { mutableStateListOf(*Array(uiState.radios.size) { "" }) }
    val dropDownInputs = remember { mutableStateListOf(*Array(uiState.dropDowns.size) { "" }) }
    val dobInputs = remember { mutableStateListOf(*Array(uiState.dobs.size) { "" }) }

    // Sends the system back press to the same callback as the toolbar back button, so both exits
    // behave alike.
    BackHandler { onBackClick() }

    val keyboard = LocalSoftwareKeyboardController.current
    // The button is always enabled, so unanswered questions are submitted with an empty string as
    // their answer.
    TitleDescScreenWrapper(
        toolbarTitle = ResourceDisplayText(R.string.update_mobile_screen_title),
        title = StringDisplayText(uiState.title),
        description = StringDisplayText(uiState.subTitle),
        buttonText = StringDisplayText(uiState.buttonText),
        buttonAction = {
            val radios = uiState.radios
            val textBoxes = uiState.textBoxes
            val dropDowns = uiState.dropDowns
            val dobs = uiState.dobs
            val radiosAndAnswers = radios.mapIndexed { index, question ->
                QuestionAndAnswer(question.question, radioInputs[index])
            }
            val textBoxesAndAnswers = textBoxes.mapIndexed { index, question ->
                QuestionAndAnswer(question.question, textBoxInputs[index])
            }
            val dropDownsAndAnswers = dropDowns.mapIndexed { index, question ->
                QuestionAndAnswer(question.question, dropDownInputs[index])
            }
            val dobsAndAnswers = dobs.mapIndexed { index, question ->
                QuestionAndAnswer(question.question, dobInputs[index])
            }

            onButtonClick(radiosAndAnswers + textBoxesAndAnswers + dropDownsAndAnswers+dobsAndAnswers)

        },
        onBackClicked = { onBackClick() },
        isButtonEnabled = true,
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())
    ) {
        // This is so we can set focus on the first question
        val firstTextBoxFocusRequester = remember { FocusRequester() }
        // Read here so the Next action on a text box can move focus to the following field.
        val focusManager = LocalFocusManager.current
        TalaSpacer.LargeSpacer()
        // Only the first text box gets the focus requester, so the load-time focus request below
        // lands on it.
        uiState.textBoxes.forEachIndexed { index, textBoxUiState ->
            var modifier: Modifier = Modifier
            if (index == 0)
                modifier = modifier.focusRequester(firstTextBoxFocusRequester)

            // Every box except the last shows a Next key. For example, with three boxes, indices 0
            // and 1 get Next, and index 2 keeps the default action.
            val keyboardOptions = if (index == uiState.textBoxes.lastIndex) {
                KeyboardOptions.Default
            } else {
                KeyboardOptions(imeAction = ImeAction.Next)
            }

            // Next moves focus downward, which takes the user from one text box to the one below
            // it.
            val keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )

            AnswerEntryBox(
                modifier = modifier,
                uiState = textBoxUiState,
                onChange = { value ->

                    textBoxInputs[index] = value.trim()

                    val answer = QuestionAndAnswer(textBoxUiState.question, textBoxInputs[index])
                    onUpdateInterMediateState(answer)

                },
                keyboardActions = keyboardActions,
                keyboardOptions = keyboardOptions
            )
        }
        uiState.dobs.forEachIndexed { i, dobUiState ->
            dobInputs[i] = dobUiState.input?:""
            var modifier: Modifier = Modifier
            if (i == 0)
                modifier = modifier.focusRequester(firstTextBoxFocusRequester)


            DobInput(
                modifier = modifier,
                uiState = dobUiState,
                onEntered = { value ->
                    val calendar = Calendar.getInstance().apply {
                        // The entered value is assigned as a Date, and the Calendar wraps it so
                        // DateUtils can format it.
                        time = value
                    }
                    //send the date format to the parent
                    val newDateInput = DateUtils.formatCalendar(calendar, format = "yyyy-MM-dd")
                    if (newDateInput != null && dobInputs[i] != newDateInput) {
                        dobInputs[i] = newDateInput
                        val answer = QuestionAndAnswer(dobUiState.question, newDateInput)
                        onUpdateInterMediateState(answer)
                    }
                }
            )
        }


        // The selected option string becomes the answer for this group, and each selection is
        // reported right away.
        uiState.radios.forEachIndexed { i, radioQuestion ->
            val singleSelectedGroupUiState=uiState.radios[i]
            SingleSelectGroup(
                uiState=singleSelectedGroupUiState,
                onOptionSelected = {
                    radioInputs[i]=it
                    val answer= QuestionAndAnswer(radioQuestion.question,radioInputs[i])
                    onUpdateInterMediateState(answer)

                }
            )
        }


        // Works like the radio groups: the chosen option is stored in its slot and reported
        // immediately.
        uiState.dropDowns.forEachIndexed { i, dropDown ->
            val dropDownState=uiState.dropDowns[i]

            CustomDropdownMenu(
                uiState = dropDownState,
                onOptionSelected = {
                    dropDownInputs[i]=it
                    val answer= QuestionAndAnswer(dropDown.question,dropDownInputs[i])
                    onUpdateInterMediateState(answer)
                }
            )
        }

        // The effect keyed on Unit runs once when it enters the composition, so focus is requested
        // on the first load only. Screens without text boxes hide the keyboard instead, with the
        // effect keyed on the controller.
        if (uiState.textBoxes.isNotEmpty()) {
            // Request focus on the first box on load
            LaunchedEffect(Unit) {
                firstTextBoxFocusRequester.requestFocus()
            }
        } else {
            // Hide the keyboard automatically
            LaunchedEffect(keyboard) {
                keyboard?.hide()
            }
        }
    }
}
