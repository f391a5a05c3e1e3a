/*
 * Builds a themed date picker dialog on top of the Material3 dialog and date picker, with a
 * confirm button drawn by StyledButton. DatePickerDialog keeps a picker state seeded from
 * selectedDateMillis; the confirm button reads that state's selection and hands it to
 * onDateSelected, while cancel and outside dismissal both call onDismiss. StyledButton shares one
 * interaction source between its Button and its color choice, so press and hover events pick the
 * container color on each recomposition. All colors and the button text style are read from
 * IncodeTheme during composition.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * Reusable composable for DatePicker button
 */
@Composable
internal fun StyledButton(
    modifier: Modifier = Modifier,
    name: IncodeButtonStyleName = IncodeButtonStyleName.Primary,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recompositions; the Button emits its press and hover
    // events into this instance, and a new one each time would drop that state.
    val interactionSource = remember { MutableInteractionSource() }
    // Collecting as state makes this composable recompose when a press starts or ends, which is
    // what updates the background color.
    val isPressed = interactionSource.collectIsPressedAsState().value
    val isHovered = interactionSource.collectIsHoveredAsState().value

    // The style for the given name supplies the surface and text colors for each button state used
    // below.
    val buttonStyle = IncodeTheme.components.getButtonStyleRequired(name)

    // Pressed is checked first, so a pointer that is hovering and pressing gets the pressed color;
    // the disabled color is not chosen here but passed separately to buttonColors.
    val backgroundColor = when {
        isPressed -> buttonStyle.surface.pressed.toColor()
        isHovered -> buttonStyle.surface.hover.toColor()
        else -> buttonStyle.surface.default.toColor()
    }

    // Only a minimum height is set, so larger text can make the button taller.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            disabledContainerColor = buttonStyle.surface.disabled.toColor()
        ),
        interactionSource = interactionSource,
    ) {
        // The text color is set in the style and not through the Button's content colors, so the
        // enabled flag must pick between the default and disabled text colors here.
        Text(
            text = text,
            modifier = Modifier,
            style = IncodeTheme.typography.buttonDefault.copy(
                color = if (enabled) buttonStyle.text.default.toColor() else buttonStyle.text.disabled.toColor()
            )
        )
    }
}

/**
 * Date picker dialog composable
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    description: String,
    selectedDateMillis: Long? = null,
    onDismiss: () -> Unit,
    onDateSelected: (Long?) -> Unit
) {

    // The initial selection is read only when the state is first created; later changes to
    // selectedDateMillis do not reset the picker.
    val state = rememberDatePickerState(initialSelectedDateMillis = selectedDateMillis)

    // Confirm is enabled only once a date is selected
    val isValidDate = remember { derivedStateOf { state.selectedDateMillis != null } }

    val surfaceColor = IncodeTheme.colorScheme.surfaceSecondary50
    // These colors style the dialog container; the inner DatePicker gets its own fuller set with
    // the same container color so both surfaces match.
    val colors = DatePickerDefaults.colors(containerColor = surfaceColor)

    // Confirming does not close the dialog by itself; it stays shown until the caller stops
    // composing it in response to onDateSelected or onDismiss.
    MaterialDatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledButton(
                text = stringResource(R.string.onboard_sdk_ok),
                modifier = Modifier.width(80.dp),
                enabled = isValidDate.value,
                onClick = { onDateSelected(state.selectedDateMillis) }
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // The cancel button calls the same onDismiss as a back press or an outside tap, so
                // the caller cannot tell these apart.
                CancelButton()
            }
        },
        colors = colors,
        content = {
            DatePicker(
                state = state,
                modifier = Modifier
                    .semantics { contentDescription = description },
                showModeToggle = false,
                colors = DatePickerDefaults.colors(
                    containerColor = IncodeTheme.colorScheme.surfaceSecondary50,
                    titleContentColor = IncodeTheme.colorScheme.textBodyPrimary,
                    headlineContentColor = IncodeTheme.colorScheme.textBodyPrimary,
                    weekdayContentColor = IncodeTheme.colorScheme.textBodyPrimary,
                    subheadContentColor = IncodeTheme.colorScheme.textBodyPrimary,
                    navigationContentColor = IncodeTheme.colorScheme.iconSecondary,
                    yearContentColor = IncodeTheme.colorScheme.textBodyPrimary,
                    currentYearContentColor = IncodeTheme.colorScheme.textBrandAccent,
                    selectedYearContentColor = IncodeTheme.colorScheme.textBodyStatic0,
                    selectedDayContainerColor = IncodeTheme.colorScheme.brand,
                    selectedYearContainerColor = IncodeTheme.colorScheme.brand,
                    dayContentColor = IncodeTheme.colorScheme.textBodyPrimary,
                    disabledDayContentColor = IncodeTheme.colorScheme.textBodyTertiary,
                    selectedDayContentColor = IncodeTheme.colorScheme.textBodyStatic0,
                    todayContentColor = IncodeTheme.colorScheme.textBrandAccent,
                    todayDateBorderColor = IncodeTheme.colorScheme.borderStatusFocus,
                    dayInSelectionRangeContentColor = IncodeTheme.colorScheme.textBodyPrimary,
                    dayInSelectionRangeContainerColor = IncodeTheme.colorScheme.surfaceSecondary50,
                    dividerColor = IncodeTheme.colorScheme.borderNeutral400
                )
            )
        }
    )
}
