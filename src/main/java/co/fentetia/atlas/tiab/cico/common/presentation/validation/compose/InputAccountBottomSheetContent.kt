/*
 * Renders a bottom sheet that collects one or more typed inputs under a top bar, followed by a
 * confirm label, with an optional loading overlay around everything.
 * InputAccountBottomSheetContent walks the model's userInputs map in its iteration order and gives
 * each entry a FocusRequester. Each entry's map key goes through InputText to SetInputText, which
 * picks a field composable from the entry's InputType. Every text change goes back out as
 * onInputTextChanged(key, text), while each field shows inputModel.value, so typed text comes from
 * the caller's next model. Only the first entry asks for focus.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.components.inputfield.TalaInput
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions as defaultSpacerDimensions
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.entries.CardEntry
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Prefix for every field's test tag, which has the form "input_validation_input_item_<key>". For
 * example, the entry with map key 1 is tagged "input_validation_input_item_1".
 */
private const val INPUT_VALIDATION_TAG = "input_validation"

@Composable
fun InputAccountBottomSheetContent(
    uiModel: InputAccountUiModel,
    uiActions: InputAccountUiActions,
    modifier: Modifier = Modifier
) {
    // Keyed on the list of map keys, so the requesters are created again only when the set or
    // order of keys changes, not when values change. There is one requester per entry, so
    // focusRequesters[index] below is always in range.
    val focusRequesters = remember(uiModel.userInputs.keys.toList()) {
        List(uiModel.userInputs.size) { FocusRequester() }
    }

    TalaSurface.screenSurface(modifier) {
        // The loader wraps the whole column, so its visibility follows showLoader on every
        // recomposition. The clickable given here has an empty handler.
        TalaProgressIndicator.IndicatorWithContent(
            visible = uiModel.showLoader,
            modifier = Modifier.clickable { },
            content = {
                Column {
                    TopBar(
                        title = uiModel.title,
                        onNavigationClick = uiActions.onCancel
                    )
                    // The position in the map decides focus and the requester, but the map key is
                    // what gets reported. With mapOf(5 to a, 7 to b), a is at index 0, so it takes
                    // focus and reports key 5, while b reports key 7.
                    uiModel.userInputs.entries.forEachIndexed { index, (inputKey, userInput) ->
                        InputText(
                            inputKey = inputKey,
                            userInput = userInput,
                            requestFocus = index == 0,
                            focusRequester = focusRequesters[index],
                            onInputTextChanged = uiActions.onInputTextChanged
                        )
                    }
                    // Confirm is a clickable text that calls onConfirm directly on each tap,
                    // unlike the navigation action in TopBar, which is debounced.
                    TalaText.TitleText(
                        text = uiModel.buttonText.getText(),
                        modifier = Modifier.clickable { uiActions.onConfirm() }
                    )
                }
            }
        )
    }
}

/**
 * Checks and unpacks one entry's model, keeps the field's change callback stable, handles the
 * first-field focus request, then hands off to SetInputText and adds a medium spacer.
 */
@Composable
internal fun InputText(
    inputKey: Int,
    userInput: UserInput,
    requestFocus: Boolean,
    focusRequester: FocusRequester,
    onInputTextChanged: (key: Int, input: String) -> Unit
) {
    // Title and hint are required for every input type, including Skip, which draws nothing. A
    // null in either throws IllegalArgumentException during composition.
    val header = userInput.inputModel.title ?: throw IllegalArgumentException("Header cannot be null")
    val hint = userInput.inputModel.hint ?: throw IllegalArgumentException("Hint cannot be null")
    val subHeader = userInput.inputModel.subTitle
    // This safe cast keeps only an Error subtext. A Helper subtext becomes null here, so only the
    // PhoneNumber branch, which reads the subtext directly, can show helper text.
    val error = userInput.inputModel.subtext as? InputSubtext.Error

    // The key is remembered against inputKey, so a different inputKey passed later to the same
    // slot is picked up.
    val key = remember(inputKey) { inputKey }

    // Remembered against onInputTextChanged and key, so the lambda given to the field keeps the
    // same identity across recompositions until the callback or the key changes.
    val onValueChange: (String) -> Unit = remember(onInputTextChanged, key) {
        { input: String ->
            onInputTextChanged(key, input)
        }
    }

    // Auto focus trigger
    LaunchedEffect(requestFocus) {
        // The effect restarts only when requestFocus changes, so the first field asks for focus
        // once when it enters composition, not on every recomposition. The requester must be
        // attached through a child's focusRequester modifier by then.
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    // This call keeps the validated header and hint, the Error-only subtext and the stable
    // callback apart from the raw UserInput, which is still passed for its value, type and
    // suggestions.
    SetInputText(
        userInput = userInput,
        header = header,
        subHeader = subHeader,
        hint = hint,
        error = error,
        onValueChange = onValueChange,
        key = key,
        focusRequester = focusRequester
    )

    // Added after every entry, including Skip and unmatched types that draw nothing, so those
    // still take up vertical space.
    TalaSpacer.MediumSpacer()
}

@Composable
private fun SetInputText(
    userInput: UserInput,
    header: DisplayText,
    subHeader: DisplayText?,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester
) {
    // The dispatch is on inputUiType. PhoneNumber and Generic are matched with is because their
    // branches read data from the type (countryCode, dataType), while the other cases are compared
    // by equality. Skip and any other type draw nothing.
    when (val uiType = userInput.inputUiType) {
        InputType.AccountNumber -> {
            AccountInputText(
                userInput.inputModel.value,
                header,
                hint,
                error,
                onValueChange,
                key,
                focusRequester
            )
        }
        InputType.Clabe -> {
            ClabeInputText(
                userInput.inputModel.value,
                header,
                subHeader,
                hint,
                error,
                onValueChange,
                key,
                focusRequester
            )
        }
        // DebitCard is the only type that requires a subtitle and throws without one. It is also
        // not given the focusRequester, so its field has no requester attached.
        InputType.DebitCard -> {
            DebitCardInputText(
                userInput.inputModel.value,
                header,
                subHeader ?: throw IllegalArgumentException(
                    "SubHeader cannot be null for Debit Card input type"
                ),
                hint,
                error,
                onValueChange,
                key,
                modifier = Modifier
            )
        }
        is InputType.PhoneNumber -> {
            // Unlike the other branches, this one passes the whole subtext, Error or Helper, plus
            // the optional description. The country code comes from the PhoneNumber type itself.
            PhoneNumberInputText(
                value = userInput.inputModel.value,
                countryCode = uiType.countryCode,
                header = header,
                hint = hint,
                subtext = userInput.inputModel.subtext,
                description = userInput.inputModel.description,
                onValueChange = onValueChange,
                key = key,
                focusRequester = focusRequester
            )
        }
        InputType.Skip -> Unit
        // UPI IDs get an email keyboard and the caller's suggestion list. The callback is passed
        // unchanged, without any text transform.
        InputType.UpiId -> {
            UpiIdText(
                userInput.inputModel.value,
                header,
                hint,
                error,
                onValueChange,
                key,
                focusRequester,
                userInput.suggestionTextList
            )
        }
        is InputType.Generic -> {
            // The dataType carried by the Generic type decides both the keyboard and whether the
            // text is uppercased before it is reported.
            GenericInputText(
                userInput.inputModel.value,
                header,
                hint,
                error,
                uiType.dataType,
                onValueChange,
                key,
                focusRequester,
                userInput.suggestionTextList
            )
        }
        else -> Unit
    }

}

/**
 * Draws a full-width column holding the field, with a row of suggestion chips beneath it when
 * suggestions exist.
 */
@Composable
private fun UpiIdText(
    value: DisplayText,
    header: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester,
    suggestionTextList: ImmutableList<DisplayText>,
) {
    val modifier = Modifier.fillMaxWidth(1f)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalaInput.Standard(
            model = TalaInputModel(
                value = value,
                title = header,
                hint = hint,
                subtext = error
            ),
            modifier = Modifier.focusRequester(focusRequester).debugTestTag("${INPUT_VALIDATION_TAG}_input_item_$key"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            ),
            onValueChange = onValueChange
        )

        // The suggestion row is left out entirely when the list is empty. currentInput is the
        // model's current value, so the '@' split uses the text the caller last supplied.
        if (suggestionTextList.isNotEmpty()) {
            SuggestionList(
                suggestionTextList = suggestionTextList,
                currentInput = value.getText(),
                onValueChange = onValueChange
            )
        }
    }
}

@Composable
private fun GenericInputText(
    value: DisplayText,
    header: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    dataType: DataType,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester,
    suggestionTextList: ImmutableList<DisplayText> = persistentListOf(),
) {
    // Only ALPHANUMERIC_UPPER changes the text, for example "ab1x" is reported as "AB1X". Every
    // other dataType reports the text as typed.
    val transform: (String) -> String = if (dataType == DataType.ALPHANUMERIC_UPPER) {
        { it.uppercase() }
    } else {
        { it }
    }

    // This when is used as a value with no else branch, so it must cover every DataType value. A
    // new value needs a branch here before the code compiles.
    val keyboardOptions = when (dataType) {
        DataType.TEXT -> KeyboardOptions(
            keyboardType = KeyboardType.Text
        )

        DataType.NUMERIC -> KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword
        )

        DataType.PHONE -> KeyboardOptions(
            keyboardType = KeyboardType.Phone
        )

        DataType.ALPHANUMERIC_UPPER -> KeyboardOptions(
            keyboardType = KeyboardType.Ascii,
            capitalization = KeyboardCapitalization.Characters
        )
    }

    // There are two layouts with the same field. With suggestions, the field and chips sit in a
    // centred column; without them, the field is drawn on its own.
    if (suggestionTextList.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TalaInput.Standard(
                model = TalaInputModel(
                    value = value,
                    title = header,
                    hint = hint,
                    subtext = error
                ),
                modifier = Modifier.focusRequester(focusRequester)
                    .debugTestTag("${INPUT_VALIDATION_TAG}_input_item_$key"),
                keyboardOptions = keyboardOptions,
                onValueChange = { onValueChange(transform(it)) }
            )

            // Suggestion taps go through the same transform, so under ALPHANUMERIC_UPPER a tapped
            // "@bank" after "ab" is reported as "AB@BANK".
            SuggestionList(
                suggestionTextList = suggestionTextList,
                currentInput = value.getText(),
                onValueChange = { onValueChange(transform(it)) }
            )
        }

    } else {
        TalaInput.Standard(
            model = TalaInputModel(
                value = value,
                title = header,
                hint = hint,
                subtext = error
            ),
            modifier = Modifier.focusRequester(focusRequester)
                .debugTestTag("${INPUT_VALIDATION_TAG}_input_item_$key"),
            keyboardOptions = keyboardOptions,
            onValueChange = { onValueChange(transform(it)) }
        )
    }
}

/**
 * Draws a horizontal, lazily composed row of tappable labels. Each tap builds the new full text
 * from currentInput and reports it through onValueChange.
 */
@Composable
private fun SuggestionList(
    suggestionTextList: ImmutableList<DisplayText>,
    currentInput: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier

) {
    // The top padding separates the row from the field above. The horizontal content padding and
    // spacing both use the size8 spacer dimension.
    LazyRow(
        modifier = modifier.padding(top = defaultSpacerDimensions.size24),
        contentPadding = PaddingValues(horizontal = defaultSpacerDimensions.size8),
        horizontalArrangement = Arrangement.spacedBy(defaultSpacerDimensions.size8)
    ) {
        // Tapping a suggestion replaces whatever follows the first '@' of the current text. For
        // example, "name" or "name@ba" plus "@bank" reports "name@bank".
        items(suggestionTextList) { suggestionText ->
            val suggestion = suggestionText.getText()

            TalaText.LabelText(
                text = suggestion,
                modifier = Modifier.clickable { onValueChange(currentInput.substringBefore("@") + suggestion) }
            )
        }
    }
}

@Composable
private fun PhoneNumberInputText(
    value: DisplayText,
    countryCode: DisplayText,
    header: DisplayText,
    hint: DisplayText,
    subtext: InputSubtext?,
    description: DisplayText?,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester,
) {
    // Values are passed as plain strings. The model value feeds number, the header feeds label,
    // and the hint text goes into the parameter named value. The requester and test tag are
    // attached here, so this field can take the first-field focus.
    TalaEntry.PhoneNumberField(
        number = value.getText(),
        label = header.getText(),
        value = hint.getText(),
        countryCode = countryCode.getText(),
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth(1f)
            .focusRequester(focusRequester)
            .debugTestTag("${INPUT_VALIDATION_TAG}_input_item_$key"),
    )
    TalaSpacer.TinySpacer()
    // An Error subtext is drawn as title text in the error colour, and a Helper subtext as label
    // text in the helper colour after an extra tiny spacer. Null or any other subtext draws
    // nothing.
    when (subtext) {
        is InputSubtext.Error -> {
            TalaText.TitleText(
                text = subtext.text.getText(),
                color = TalaTextColor.Error,
            )
        }

        is InputSubtext.Helper -> {
            TalaSpacer.TinySpacer()
            TalaText.LabelText(
                text = subtext.text.getText(),
                color = TalaTextColor.HelperText,
            )
        }

        null -> Unit

        else -> Unit
    }

    // The description is optional and, when present, is drawn below any subtext in the helper
    // colour.
    description?.let {
        TalaSpacer.TinySpacer()
        TalaText.LabelText(
            text = it.getText(),
            color = TalaTextColor.HelperText
        )
    }

}

/**
 * CLABE is the only field built on TalaInput.Standard that passes subTitle to the model. It uses a
 * plain Number keyboard rather than the NumberPassword keyboard used for account and card numbers.
 */
@Composable
private fun ClabeInputText(
    value: DisplayText,
    header: DisplayText,
    subHeader: DisplayText?,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester,
) {
    TalaInput.Standard(
        model = TalaInputModel(
            value = value,
            title = header,
            subTitle = subHeader,
            hint = hint,
            subtext = error
        ),
        modifier = Modifier.focusRequester(focusRequester)
            .debugTestTag("${INPUT_VALIDATION_TAG}_input_item_$key"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
        ),
        onValueChange = onValueChange,
    )
}

/**
 * This field uses the NumberPassword keyboard. The header and hint are shown, but any subtitle in
 * the model is not passed on.
 */
@Composable
private fun AccountInputText(
    value: DisplayText,
    header: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester,
) {
    TalaInput.Standard(
        model = TalaInputModel(
            value = value,
            title = header,
            hint = hint,
            subtext = error
        ),
        modifier = Modifier.focusRequester(focusRequester)
            .debugTestTag("${INPUT_VALIDATION_TAG}_input_item_$key"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
        ),
        onValueChange = onValueChange,
    )
}

/**
 * Builds its own centred column from overline, title and card-number entry instead of using
 * TalaInput.Standard. The test tag goes on the whole column, and no focus requester is attached.
 */
@Composable
private fun DebitCardInputText(
    value: DisplayText,
    header: DisplayText,
    subHeader: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onValueChange: (String) -> Unit,
    key: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().debugTestTag("${INPUT_VALIDATION_TAG}_input_item_$key"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaText.OverlineText(
            text = header.getText()
        )

        TalaSpacer.WidthSpacer()

        TalaText.TitleText(
            text = subHeader.getText()
        )

        TalaSpacer.MediumSpacer()

        CardEntry.cardNumberField(
            onValueChange = onValueChange,
            hint = hint.getText(),
            text = value.getText(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
            )
        )

        TalaSpacer.TinySpacer()

        // The error is drawn only when present, as title text in the error colour below the card
        // field.
        if (error != null) {
            TalaText.TitleText(
                text = error.text.getText(),
                color = TalaTextColor.Error
            )
        }
    }
}

@Composable
internal fun TopBar(
    title: DisplayText,
    onNavigationClick: () -> Unit,
) {
    TalaTopAppBar.TopAppBar(
        title = title.getText(),
        onNavigationClick = rememberDebouncedAction { onNavigationClick() },
    )
}

@Preview
@Composable
private fun InputBankAccountPreview() {
    TalaTheme {
        val title = StringDisplayText("Bank account")
        val index = 1
        val inputUiType = InputType.AccountNumber
        val value = StringDisplayText("002010077777777779")
        val inputModel = TalaInputModel(
            value = value,
            title = StringDisplayText("Enter bank account"),
            subTitle = StringDisplayText("Make sure this bank account is in your name"),
            hint = StringDisplayText("0000"),
            subtext = InputSubtext.Error(StringDisplayText("Invalid account number")),
        )

        val userInput = UserInput(
            inputUiType = inputUiType,
            inputModel = inputModel
        )

        val userInputs = mapOf(index to userInput)

        val uiModel = InputAccountUiModel(
            title = title,
            userInputs = userInputs,
            buttonText = StringDisplayText("Continue"),
            showLoader = false
        )

        val uiActions = InputAccountUiActions(
            onConfirm = {},
            onInputTextChanged = { _, _ -> },
            onCancel = {}
        )

        InputAccountBottomSheetContent(
            uiModel = uiModel,
            uiActions = uiActions
        )
    }
}


@Preview
@Composable
private fun InputClabePreview() {
    TalaTheme {

    }
}

@Preview
@Composable
private fun InputDebitCardPreview() {
    // The subTitle is required here, because the DebitCard branch throws IllegalArgumentException
    // without one.
    InputAccountBottomSheetContent(
        uiModel = InputAccountUiModel(
            title = StringDisplayText("Debit card"),
            userInputs = mapOf(
                1 to (UserInput(
                    inputUiType = InputType.DebitCard,
                    inputModel = TalaInputModel(
                        value = StringDisplayText("002010077777777779"),
                        title = StringDisplayText("Enter debit card number"),
                        subTitle = StringDisplayText("Make sure this debit card is in your name"),
                        hint = StringDisplayText("0000"),
                        subtext = InputSubtext.Error(StringDisplayText("Invalid account number")),
                    ),
                ))
            ),
            buttonText = StringDisplayText("Continue"),
            showLoader = false
        ),
        uiActions = InputAccountUiActions(
            onConfirm = {},
            onInputTextChanged = { _, _ -> },
            onCancel = {}
        )
    )
}

@Preview
@Composable
private fun InputBankAccountWithErrorPreview() {
    TalaTheme {

    }
}


@Preview
@Composable
private fun InputBankAccountWithLoader() {
    TalaTheme {

    }
}

@Preview
@Composable
private fun InputPhoneNumberWithHelperTextPreview() {
    TalaTheme {

    }
}

@Preview
@Composable
private fun InputUpiIdPreview() {
    TalaTheme {

    }
}
