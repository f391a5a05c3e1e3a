/*
 * Renders a read-only dropdown field: an optional label, a text field that anchors the menu, a
 * menu of options as wide as that field, and an error line below. One remembered expanded flag is
 * shared by the anchor's toggle, the item clicks and the dismiss handler. The field's measured
 * width flows through a remembered int state into the menu width. A selection is only reported
 * through onOptionSelected, so the caller must pass the new selectedValue back before the shown
 * text changes.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun DropdownField(
    selectedValue: String,
    options: List<String>,
    label: String,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isReadOnly: Boolean = false,
    clearFocus: Boolean = false,
    showLabel: Boolean = true,
    errorMessage: String? = null,
    placeholder: String = "",
    @StringRes requiredStateDescription: Int? = R.string.onboard_sdk_input_field_required_state_voice_over,
    isRequired: Boolean = false,
    menuWidth: Float = 280f
) {
    val expanded = remember { mutableStateOf(false) }
    // Width in pixels; it stays 0 until the first layout pass measures the field.
    val dropdownWidth = remember { mutableIntStateOf(0) }
    val focusRequester = remember { FocusRequester() }

    val canExpand = enabled && !isReadOnly
    // The stored flag can stay true after the field becomes disabled or read-only. This gate keeps
    // the menu closed then, and the menu reopens if the field is enabled again while the flag is
    // still true.
    val isExpanded = expanded.value && canExpand

    // The shown text falls back in order: selected value, then placeholder, then the default hint.
    // For example, a blank selection with placeholder "Choose" shows "Choose".
    val displayText = selectedValue.takeUnless { it.isBlank() }
        ?: placeholder.ifBlank { stringResource(id = R.string.onboard_sdk_dropdown_hint) }

    val semanticsText = stringResource(
        id = if (isExpanded) {
            R.string.onboard_sdk_dropdown_voice_over_expanded
        } else {
            R.string.onboard_sdk_dropdown_voice_over_collapsed
        }
    )

    // The effect restarts only when clearFocus changes, so focus is requested once on each change
    // to true, not on every recomposition.
    LaunchedEffect(clearFocus) {
        if (clearFocus) {
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showLabel) {
            Text(
                text = label,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    invisibleToUser()
                },
                style = IncodeTheme.typography.label.copy(
                    color = if (enabled) {
                        IncodeTheme.colorScheme.inputTextLabelDefault
                    } else {
                        IncodeTheme.colorScheme.inputTextLabelDisabled
                    }
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        ExposedDropdownMenuBox(
            expanded = isExpanded,
            onExpandedChange = {
                if (canExpand) {
                    // Each tap on the anchor flips the flag, but only while the field can expand,
                    // so a disabled or read-only field ignores taps.
                    expanded.value = !expanded.value
                }
            }
        ) {
            // The required note is appended after a comma only when isRequired is set and a
            // resource id is given; a null id drops the note even for a required field.
            val stateText = if (isRequired && requiredStateDescription != null) {
                "$semanticsText, ${stringResource(id = requiredStateDescription)}"
            } else {
                semanticsText
            }

            // The text field is always read-only. isReadOnly only blocks expanding.
            // onGloballyPositioned comes after fillMaxWidth, so the recorded width is the full
            // field width.
            TextField(
                value = displayText,
                onValueChange = EmptyStringLambda(),
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onGloballyPositioned(DropdownWidthLambda(dropdownWidth))
                    .semantics(properties = SemanticsTextLambda(text = stateText, isEnabled = enabled)),
                enabled = enabled,
                readOnly = true,
                textStyle = IncodeTheme.typography.h4,
                placeholder = {
                    PlaceholderTextLambda(placeholder).Placeholder()
                },
                trailingIcon = {
                    ChevronIconLambda(
                        isExpanded = isExpanded,
                        isEnabled = enabled
                    ).ChevronIcon()
                },
                isError = errorMessage != null,
            )

            // The menu takes the measured width of the field.
            ExposedDropdownMenu(
                expanded = isExpanded,
                onDismissRequest = ResetExpandedLambda(expanded),
                modifier = Modifier
                    .width(with(LocalDensity.current) { dropdownWidth.intValue.toDp() })
                    .heightIn(max = menuWidth.dp)
                    .semantics(properties = CollectionInfoLambda(options))
            ) {
                // Items close the menu themselves after reporting a selection, through the same
                // expanded state.
                OptionsMenuContentLambda(
                    options = options,
                    onOptionSelected = onOptionSelected,
                    expanded = expanded
                ).OptionsMenu(this@ExposedDropdownMenu)
            }
        }

        // Called on every composition; the field's error styling likewise turns on only when
        // errorMessage is not null.
        showErrorMessage(
            errorMessage = errorMessage
        )
    }
}
