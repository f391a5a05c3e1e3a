/*
 * Renders a bottom-sheet form that collects payout account details, with one field for each entry
 * in the model's userInputs map. InputAccountBottomSheetContent draws a top bar whose back action
 * calls onCancel, then passes each entry to InputText. InputText requires a title and hint, binds
 * the entry's map key into the change callback and focuses the last field. SetInputText then picks
 * a field composable from the entry's InputType. Every field reports typed text through the same
 * (key, text) callback, and the text it shows is read from the entry's input.value rather than
 * held here. The private samples at the end build example models for several field kinds.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import co.fentetia.components.inputfield.TalaInput
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.DefaultTalaSpacerDimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.entries.CardEntry
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.debounceAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * Only the entry iterated last gets isLastElement set to true. For example, with keys 1, 2 and 3
 * only key 3's field requests focus. Each entry's map key goes to InputText as actionBtn, and
 * becomes both the index reported with text changes and the suffix of the field's test tag.
 */
@Composable
fun InputAccountBottomSheetContent(
    uiModel: InputAccountUiModel,
    uiActions: InputAccountUiActions,
    modifier: Modifier = Modifier,
) {
    val userInputs = uiModel.userInputs
    // The remember is keyed by the list of map keys, so the requesters survive recomposition while
    // the key set and order stay the same. A new list sized to the map is built when keys are
    // added, removed or reordered. Position i in this list pairs with the i-th map entry below.
    val focusRequesterList =
        remember(userInputs.keys.toList()) { List(userInputs.size) { FocusRequester() } }
    TalaSurface(modifier) {
        Column {
            TopBar(
                title = uiModel.title,
                onBackPressed = uiActions.onCancel,
            )
            // The iteration index is used only for the last-element check and to pick a requester.
            // The map key is what later reaches onInputTextChanged.
            userInputs.entries.forEachIndexed { index, (key, item) ->
                InputText(
                    actionBtn = key,
                    item = item,
                    isLastElement = index == userInputs.size - 1,
                    focusRequester = focusRequesterList[index],
                    onTextChanged = uiActions.onInputTextChanged,
                )
            }
        }
    }
}

/**
 * Called from SetInputText, where header holds the entry's current value (input.value) and
 * subHeader holds the title. These fill the first two TalaInputModel slots, matching the order
 * ClabeInputText uses. This field uses an Email keyboard and passes a trimming function as
 * TalaInput's fifth argument, which no other field here does.
 */
@Composable
fun UpiIdText(
    header: DisplayText,
    subHeader: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onTextChanged: (String) -> Unit,
    actionBtn: Int,
    focusRequester: FocusRequester,
    suggestionList: List<String>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TalaInput(
            TalaInputModel(
                header,
                subHeader,
                hint = hint,
                subtext = error,
            ),
            Modifier
                .focusRequester(focusRequester)
                .debugTestTag(
                    "cash_out_input_validation_input_item_$actionBtn",
                ),
            KeyboardOptions(keyboardType = KeyboardType.Email),
            onTextChanged,
            { it.trim() },
        )
        // currentText is the field's current value, so SuggestionList hides any suggestion that
        // matches what is already entered. Tapping a suggestion reports it through the same
        // callback as typing.
        if (suggestionList.isNotEmpty()) {
            SuggestionList(
                suggestionList = suggestionList,
                currentText = header.getText(),
                onTextChanged = onTextChanged,
            )
        }
    }
}

/**
 * Both branches build the same TalaInput. The suggestion branch only wraps it in a Column so the
 * suggestion row sits beneath the input.
 */
@Composable
fun GenericInputText(
    header: DisplayText,
    subHeader: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    dataType: DataType,
    onTextChanged: (String) -> Unit,
    actionBtn: Int,
    focusRequester: FocusRequester,
    suggestionList: List<String> = emptyList(),
) {
    // The when is used as a value with no else, so each new DataType value needs its own branch
    // here.
    val keyboardOptions =
        when (dataType) {
            // NUMERIC uses the same NumberPassword keyboard type as the account and card number
            // fields below.
            DataType.NUMERIC -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
            DataType.PHONE -> KeyboardOptions(keyboardType = KeyboardType.Phone)
            DataType.ALPHANUMERIC_UPPER ->
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Ascii,
                )
            DataType.TEXT -> KeyboardOptions(keyboardType = KeyboardType.Text)
        }
    // Applied to every typed value before it is reported
    val transform: (String) -> String =
        if (dataType == DataType.ALPHANUMERIC_UPPER) {
            { it.uppercase() }
        } else {
            { it }
        }
    // Typed text goes through transform before it is reported: "ab12x" in an ALPHANUMERIC_UPPER
    // field becomes "AB12X", and other types report text unchanged. Suggestion taps call
    // onTextChanged directly, without transform.
    if (suggestionList.isNotEmpty()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            TalaInput(
                TalaInputModel(
                    header,
                    subHeader,
                    hint = hint,
                    subtext = error,
                ),
                Modifier
                    .focusRequester(focusRequester)
                    .debugTestTag(
                        "cash_out_input_validation_input_item_$actionBtn",
                    ),
                keyboardOptions,
                { onTextChanged(transform(it)) },
            )
            SuggestionList(
                suggestionList = suggestionList,
                currentText = header.getText(),
                onTextChanged = onTextChanged,
            )
        }
    } else {
        TalaInput(
            TalaInputModel(
                header,
                subHeader,
                hint = hint,
                subtext = error,
            ),
            Modifier
                .focusRequester(focusRequester)
                .debugTestTag(
                    "cash_out_input_validation_input_item_$actionBtn",
                ),
            keyboardOptions,
            { onTextChanged(transform(it)) },
        )
    }
}

/**
 * Account number field: the value and title fill the first two TalaInputModel slots, no footer is
 * passed, the keyboard is NumberPassword and no transform is applied.
 */
@Composable
fun AccountInputText(
    header: DisplayText,
    subHeader: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onTextChanged: (String) -> Unit,
    actionBtn: Int,
    focusRequester: FocusRequester,
) {
    TalaInput(
        TalaInputModel(
            header,
            subHeader,
            hint = hint,
            subtext = error,
        ),
        Modifier
            .focusRequester(focusRequester)
            .debugTestTag(
                "cash_out_input_validation_input_item_$actionBtn",
            ),
        KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        onTextChanged,
    )
}

/**
 * Built on TalaEntry rather than TalaInput. From SetInputText, header is input.value, countryCode
 * comes from InputType.PhoneNumber, and defaultCountryCode receives the field title. There is no
 * Column here, so the entry, spacer and error line stack inside the caller's Column.
 */
@Composable
fun PhoneNumberInputText(
    header: DisplayText,
    countryCode: DisplayText,
    defaultCountryCode: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onTextChanged: (String) -> Unit,
    actionBtn: Int,
    focusRequester: FocusRequester,
) {
    // The value comes from the model and is passed back in on each composition, so a change shows
    // up only once the caller's model carries the new text.
    val currentValue = header.getText()
    val inputModifier =
        Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .debugTestTag(
                "cash_out_input_validation_input_item_$actionBtn",
            )
    TalaEntry(
        modifier = inputModifier,
        value = currentValue,
        defaultCode = defaultCountryCode.getText(),
        label = countryCode.getText(),
        hint = hint.getText(),
        onChange = onTextChanged,
    )
    // This spacer is drawn even when there is no error. The error text is not passed to TalaEntry,
    // so it is drawn as a separate Body line in the error color.
    TalaSpacer.XSmall(null)
    if (error != null) {
        TalaText.Body(
            text = error.text.getText(),
            textColor = TalaTextColor.Error,
        )
    }
}

/**
 * Unlike AccountInputText, this passes all five TalaInputModel slots positionally, so the entry's
 * subTitle (footer here) appears with the field. The keyboard is Number rather than
 * NumberPassword.
 */
@Composable
fun ClabeInputText(
    header: DisplayText,
    subHeader: DisplayText,
    footer: DisplayText?,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onTextChanged: (String) -> Unit,
    actionBtn: Int,
    focusRequester: FocusRequester,
) {
    TalaInput(
        TalaInputModel(
            header,
            subHeader,
            footer,
            hint,
            error,
        ),
        Modifier
            .focusRequester(focusRequester)
            .debugTestTag(
                "cash_out_input_validation_input_item_$actionBtn",
            ),
        KeyboardOptions(keyboardType = KeyboardType.Number),
        onTextChanged,
    )
}

/**
 * Builds its own layout of title, explanatory line, card entry and error, and accepts a caller
 * Modifier. Unlike the other fields, it takes no FocusRequester.
 */
@Composable
fun DebitCardInputText(
    header: DisplayText,
    subHeader: DisplayText,
    footer: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onTextChanged: (String) -> Unit,
    actionBtn: Int,
    modifier: Modifier = Modifier,
) {
    // Here the test tag goes on the whole Column, while the other fields tag the input itself.
    val inputModifier =
        modifier
            .fillMaxWidth()
            .debugTestTag(
                "cash_out_input_validation_input_item_$actionBtn",
            )
    Column(
        modifier = inputModifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // From SetInputText, subHeader is the field title and footer is the entry's subTitle, so
        // the title is drawn above the explanatory text.
        TalaText.Title(
            text = subHeader.getText(),
        )
        TalaSpacer.Small()
        TalaText.Body(
            text = footer.getText(),
        )
        TalaSpacer.Medium(null)
        // The value is input.value with no label, and it uses the same NumberPassword keyboard as
        // the account number field.
        CardEntry(
            value = header.getText(),
            hint = hint.getText(),
            label = null,
            onChange = onTextChanged,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        TalaSpacer.XSmall(null)
        // Errors are drawn the same way as in PhoneNumberInputText: a Body line in the error
        // color, shown only for a non-null Error.
        if (error != null) {
            TalaText.Body(
                text = error.text.getText(),
                textColor = TalaTextColor.Error,
            )
        }
    }
}

/**
 * Horizontal row of tappable suggestion strings, padded above and spaced using the theme's default
 * spacer sizes.
 */
@Composable
fun SuggestionList(
    suggestionList: List<String>,
    currentText: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacerDimensions = DefaultTalaSpacerDimensions
    LazyRow(
        modifier = modifier.padding(top = spacerDimensions.lg),
        contentPadding = PaddingValues(horizontal = spacerDimensions.xs),
        horizontalArrangement = Arrangement.spacedBy(spacerDimensions.xs),
    ) {
        // Hides entries equal to the current text, ignoring case. For example, with suggestions
        // "john@upi" and "JANE@upi" and current text "john@UPI", only "JANE@upi" is shown. If
        // every suggestion matches, the row is empty.
        val filteredList =
            suggestionList.filter {
                !it.equals(currentText, ignoreCase = true)
            }
        // A tap reports the whole suggestion string through onTextChanged, the same path typed
        // text takes.
        items(filteredList) { suggestion ->
            TalaText.Body(
                text = suggestion,
                modifier = Modifier.clickable { onTextChanged(suggestion) },
            )
        }
    }
}

/**
 * The back action is wrapped in a new lambda and passed through debounceAction before it reaches
 * the app bar. Status bar insets are applied to the bar.
 */
@Composable
fun TopBar(
    title: DisplayText,
    onBackPressed: (() -> Unit),
) {
    TalaTopAppBar(
        title = title.getText(),
        onBackPressed = { onBackPressed() }.debounceAction(),
        windowInsets = WindowInsets.statusBars,
    )
}

/**
 * The dispatcher for field kinds. Each field receives input.value as header and the entry title as
 * subHeader, and subHeader here is the entry's subTitle. Most types are matched by equality.
 * PhoneNumber and Generic are matched by type check, so their countryCode and dataType can be read
 * after the smart cast.
 */
@Composable
fun SetInputText(
    item: UserInput,
    header: DisplayText,
    subHeader: DisplayText?,
    hint: DisplayText,
    error: InputSubtext.Error?,
    onTextChanged: (String) -> Unit,
    actionBtn: Int,
    focusRequester: FocusRequester,
) {
    val inputType = item.inputUiType
    val input = item.inputModel
    // This when is a statement with no else, so any InputType not listed renders no field.
    when {
        inputType == InputType.AccountNumber -> {
            AccountInputText(
                header = input.value,
                subHeader = header,
                hint = hint,
                error = error,
                onTextChanged = onTextChanged,
                actionBtn = actionBtn,
                focusRequester = focusRequester,
            )
        }

        // The field title is passed as defaultCountryCode, and the label comes from the type's own
        // countryCode.
        inputType is InputType.PhoneNumber -> {
            PhoneNumberInputText(
                header = input.value,
                countryCode = inputType.countryCode,
                defaultCountryCode = header,
                hint = hint,
                error = error,
                onTextChanged = onTextChanged,
                actionBtn = actionBtn,
                focusRequester = focusRequester,
            )
        }

        // This is the only branch besides Generic that passes the entry's suggestion list.
        inputType == InputType.UpiId -> {
            UpiIdText(
                header = input.value,
                subHeader = header,
                hint = hint,
                error = error,
                onTextChanged = onTextChanged,
                actionBtn = actionBtn,
                focusRequester = focusRequester,
                suggestionList = item.suggestionTextList,
            )
        }

        // The entry's subTitle becomes the CLABE footer. It may be null here, unlike in the debit
        // card branch.
        inputType == InputType.Clabe -> {
            ClabeInputText(
                header = input.value,
                subHeader = header,
                footer = subHeader,
                hint = hint,
                error = error,
                onTextChanged = onTextChanged,
                actionBtn = actionBtn,
                focusRequester = focusRequester,
            )
        }

        // Debit card entries require a subTitle. If it is null, an IllegalArgumentException is
        // thrown during composition.
        inputType == InputType.DebitCard -> {
            DebitCardInputText(
                header = input.value,
                subHeader = header,
                footer =
                    subHeader ?: throw IllegalArgumentException(
                        "SubHeader cannot be null for Debit Card input type",
                    ),
                hint = hint,
                error = error,
                onTextChanged = onTextChanged,
                actionBtn = actionBtn,
            )
        }

        // Skip draws nothing, but InputText still adds its spacer after this call.
        inputType == InputType.Skip -> Unit

        // The type's dataType picks the keyboard and transform inside GenericInputText.
        inputType is InputType.Generic -> {
            GenericInputText(
                header = input.value,
                subHeader = header,
                hint = hint,
                error = error,
                dataType = inputType.dataType,
                onTextChanged = onTextChanged,
                actionBtn = actionBtn,
                focusRequester = focusRequester,
                suggestionList = item.suggestionTextList,
            )
        }
    }
}

/**
 * Wrapper for each entry. A null title or hint throws IllegalArgumentException, which ends
 * composition of the whole sheet. Only an Error subtext is shown; any other subtext kind becomes
 * null through the safe cast.
 */
@Composable
fun InputText(
    actionBtn: Int,
    item: UserInput,
    isLastElement: Boolean,
    focusRequester: FocusRequester,
    onTextChanged: (Int, String) -> Unit,
) {
    val input = item.inputModel
    val header =
        input.title ?: throw IllegalArgumentException(
            "Header cannot be null",
        )
    val hint =
        input.hint ?: throw IllegalArgumentException(
            "Hint cannot be null",
        )
    val subHeader = input.subTitle
    val error = input.subtext as? InputSubtext.Error
    // The index is captured once so the callback keeps reporting the original position
    val index = remember { actionBtn }
    // Keyed on onTextChanged, so the wrapper is rebuilt only when the caller passes a different
    // callback instance. Each call forwards (index, value); for example, typing "12" in key 3's
    // field calls onTextChanged(3, "12").
    val onValueChange: (String) -> Unit =
        remember(onTextChanged) { { value: String -> onTextChanged(index, value) } }
    // This effect runs on first composition and again whenever isLastElement changes. A field that
    // becomes last requests focus, while one that stops being last does nothing.
    LaunchedEffect(isLastElement) {
        if (isLastElement) {
            focusRequester.requestFocus()
        }
    }
    // actionBtn receives the remembered index, so the test tag suffix matches the key reported
    // with changes.
    SetInputText(
        item = item,
        header = header,
        subHeader = subHeader,
        hint = hint,
        error = error,
        onTextChanged = onValueChange,
        actionBtn = index,
        focusRequester = focusRequester,
    )
    // A Medium spacer follows every entry, including Skip entries and the last one.
    TalaSpacer.Medium(null)
}

/**
 * Sample with one empty account number entry under key 1. Its positional TalaInputModel arguments
 * are value, title, subtitle, hint and subtext, the same order ClabeInputText uses. false is
 * passed as the fourth InputAccountUiModel argument.
 */
@Composable
private fun InputBankAccountPreview() {
    TalaComposeTheme {
        InputAccountBottomSheetContent(
            uiModel =
                InputAccountUiModel(
                    title = StringDisplayText("Bank account"),
                    userInputs =
                        mapOf(
                            1 to
                                UserInput(
                                    InputType.AccountNumber,
                                    TalaInputModel(
                                        StringDisplayText(""),
                                        StringDisplayText("Enter account number"),
                                        null,
                                        StringDisplayText("0000"),
                                        null,
                                    ),
                                ),
                        ),
                    btnLabel = StringDisplayText("Continue"),
                    false,
                ),
            uiActions =
                InputAccountUiActions(
                    onCancel = {},
                    onConfirm = {},
                    onInputTextChanged = { _, _ -> },
                ),
        )
    }
}

/**
 * Same as the first sample, but with the value "1234" and an Error subtext, which InputText keeps
 * so the message is shown.
 */
@Composable
private fun InputBankAccountWithErrorPreview() {
    TalaComposeTheme {
        InputAccountBottomSheetContent(
            uiModel =
                InputAccountUiModel(
                    title = StringDisplayText("Bank account"),
                    userInputs =
                        mapOf(
                            1 to
                                UserInput(
                                    InputType.AccountNumber,
                                    TalaInputModel(
                                        StringDisplayText("1234"),
                                        StringDisplayText("Enter account number"),
                                        null,
                                        StringDisplayText("0000"),
                                        InputSubtext.Error(StringDisplayText("Invalid account number")),
                                    ),
                                ),
                        ),
                    btnLabel = StringDisplayText("Continue"),
                    false,
                ),
            uiActions =
                InputAccountUiActions(
                    onCancel = {},
                    onConfirm = {},
                    onInputTextChanged = { _, _ -> },
                ),
        )
    }
}

/**
 * Differs from InputBankAccountPreview only in passing true as the fourth InputAccountUiModel
 * argument.
 */
@Composable
private fun InputBankAccountWithLoader() {
    TalaComposeTheme {
        InputAccountBottomSheetContent(
            uiModel =
                InputAccountUiModel(
                    title = StringDisplayText("Bank account"),
                    userInputs =
                        mapOf(
                            1 to
                                UserInput(
                                    InputType.AccountNumber,
                                    TalaInputModel(
                                        StringDisplayText(""),
                                        StringDisplayText("Enter account number"),
                                        null,
                                        StringDisplayText("0000"),
                                        null,
                                    ),
                                ),
                        ),
                    btnLabel = StringDisplayText("Continue"),
                    true,
                ),
            uiActions =
                InputAccountUiActions(
                    onCancel = {},
                    onConfirm = {},
                    onInputTextChanged = { _, _ -> },
                ),
        )
    }
}

/**
 * CLABE sample. Its third slot, "18 digits", reaches ClabeInputText as the footer.
 */
@Composable
private fun InputClabePreview() {
    TalaComposeTheme {
        InputAccountBottomSheetContent(
            uiModel =
                InputAccountUiModel(
                    title = StringDisplayText("CLABE"),
                    userInputs =
                        mapOf(
                            1 to
                                UserInput(
                                    InputType.Clabe,
                                    TalaInputModel(
                                        StringDisplayText(""),
                                        StringDisplayText("Enter CLABE"),
                                        StringDisplayText("18 digits"),
                                        StringDisplayText("000000000000000000"),
                                        null,
                                    ),
                                ),
                        ),
                    btnLabel = StringDisplayText("Continue"),
                    false,
                ),
            uiActions =
                InputAccountUiActions(
                    onCancel = {},
                    onConfirm = {},
                    onInputTextChanged = { _, _ -> },
                ),
        )
    }
}

/**
 * Debit card sample. Its subtitle is non-null, which SetInputText requires for this type, and it
 * shows a filled value together with an error.
 */
@Composable
private fun InputDebitCardPreview() {
    val userInputs =
        mapOf(
            1 to
                UserInput(
                    InputType.DebitCard,
                    TalaInputModel(
                        StringDisplayText("002010077777777779"),
                        StringDisplayText("Enter debit card number"),
                        StringDisplayText("Make sure this debit card is in your name"),
                        StringDisplayText("0000"),
                        InputSubtext.Error(StringDisplayText("Invalid account number")),
                    ),
                ),
        )
    val uiModel =
        InputAccountUiModel(
            title = StringDisplayText("Debit card"),
            userInputs = userInputs,
            btnLabel = StringDisplayText("Continue"),
            false,
        )
    val actions =
        InputAccountUiActions(
            onCancel = {},
            onConfirm = {},
            onInputTextChanged = { _, _ -> },
        )
    // The model and actions are built in locals above and then passed in.
    InputAccountBottomSheetContent(
        uiModel = uiModel,
        uiActions = actions,
    )
}

/**
 * UPI sample with an empty value. Since the value is empty, SuggestionList would hide no
 * suggestion for matching it.
 */
@Composable
private fun InputUpiIdPreview() {
    TalaComposeTheme {
        InputAccountBottomSheetContent(
            uiModel =
                InputAccountUiModel(
                    title = StringDisplayText("UPI ID"),
                    userInputs =
                        mapOf(
                            1 to
                                UserInput(
                                    InputType.UpiId,
                                    TalaInputModel(
                                        StringDisplayText(""),
                                        StringDisplayText("Enter UPI ID"),
                                        null,
                                        StringDisplayText("name@bank"),
                                        null,
                                    ),
                                ),
                        ),
                    btnLabel = StringDisplayText("Continue"),
                    false,
                ),
            uiActions =
                InputAccountUiActions(
                    onCancel = {},
                    onConfirm = {},
                    onInputTextChanged = { _, _ -> },
                ),
        )
    }
}
