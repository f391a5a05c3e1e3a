/*
 * Shows a date choice either through TalaDatePickerFieldContent (DateInput) or as a Material 3
 * DatePickerDialog themed with the Tala palette (Material). Material turns the caller's local Date
 * into the UTC-midnight millis that the picker state works in, and on confirm turns the picker's
 * millis back with utcMillisToLocalMidnight before calling onDateSelected. Confirm, the dismiss
 * button and a dismiss request all end in onDismissDatePicker, so the caller decides whether the
 * dialog stays on screen.
 */
package co.fentetia.components.datepicker

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.utilities.utcMillisToLocalMidnight
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TalaDatePicker {
    /**
     * Passes every argument unchanged to TalaDatePickerFieldContent, defaulting to the calendar
     * picker mode and to all dates being selectable.
     */
    @Composable
    fun DateInput(
        format: String,
        confirmText: String,
        dismissText: String,
        dialogTitle: String,
        modifier: Modifier = Modifier,
        title: String? = null,
        selectedAnswer: Date? = null,
        displayMode: PickerDisplayMode = PickerDisplayMode.Picker,
        onDateSelected: ((Date) -> Unit)? = null,
        selectableDates: SelectableDates = DatePickerDefaults.AllDates,
    ) {
        TalaDatePickerFieldContent(
            format = format,
            confirmText = confirmText,
            dismissText = dismissText,
            dialogTitle = dialogTitle,
            modifier = modifier,
            title = title,
            selectedAnswer = selectedAnswer,
            displayMode = displayMode,
            onDateSelected = onDateSelected,
            selectableDates = selectableDates
        )
    }

    /**
     * Shows the dialog whenever composed, and reports a date only through confirm; a null
     * selectedDate opens the picker with no day selected.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Material(
        selectedDate: Date?,
        onDateSelected: ((Date) -> Unit)?,
        onDismissDatePicker: () -> Unit,
        confirmText: DisplayText,
        datePickerDisplayPattern: String?,
        dismissText: DisplayText,
        datePickerDisplayMode: PickerDisplayMode,
        title: DisplayText,
        selectableDates: SelectableDates = DatePickerDefaults.AllDates
    ) {
        // The picker works in UTC millis, so the local calendar day is moved to UTC midnight.
        val selectedDateMillis =
            selectedDate?.let { date ->
                Calendar.getInstance().run {
                    // This calendar uses the device's default zone, so the year, month and day
                    // read from it are the local day even when the same instant is already the
                    // next day in UTC.
                    time = date
                    // The UTC calendar starts at the current time, so every time field is set to
                    // zero to make the result exactly midnight of that local day.
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        set(Calendar.YEAR, this@run.get(Calendar.YEAR))
                        set(Calendar.MONTH, this@run.get(Calendar.MONTH))
                        set(Calendar.DAY_OF_MONTH, this@run.get(Calendar.DAY_OF_MONTH))
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                }
            }

        // Remembered without a key, so the mode is fixed on first composition and later changes to
        // datePickerDisplayMode are not applied.
        val initialDisplayMode = remember {
            when (datePickerDisplayMode) {
                PickerDisplayMode.Picker -> DisplayMode.Picker
                PickerDisplayMode.Input -> DisplayMode.Input
            }
        }

        // The picker state keeps its own selection after creation, so selectedDateMillis only sets
        // the initial selection and a new selectedDate from the caller does not move it.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = selectedDateMillis,
            initialDisplayMode = initialDisplayMode,
            selectableDates = selectableDates
        )

        // Keyed on the state and both callbacks, so the lambda is rebuilt when the caller passes
        // new callbacks rather than calling stale ones.
        val onConfirmDatePicker = remember(datePickerState, onDateSelected, onDismissDatePicker) {
            {
                // With no day selected, onDateSelected is skipped, but the dialog is still
                // dismissed below.
                datePickerState.selectedDateMillis?.let { selectedMillis ->
                    onDateSelected?.invoke(selectedMillis.utcMillisToLocalMidnight())
                }
                // Runs after the date is reported, whether or not one was selected.
                onDismissDatePicker()
            }
        }

        // A back press or outside tap calls onDismissDatePicker directly, so the current selection
        // is dropped without being reported.
        DatePickerDialog(
            onDismissRequest = onDismissDatePicker,
            confirmButton = {
                TalaButtons.PaddedButton(confirmText, onClick = onConfirmDatePicker)
            },
            dismissButton = {
                TalaButtons.PaddedButton(dismissText, onClick = onDismissDatePicker)
            },
            colors = DatePickerDefaults.colors().copy(
                containerColor = TalaTheme.getPalette().surface.main
            )
        ) {
            // With showModeToggle off, the user cannot switch between calendar and text input; the
            // mode chosen above is final.
            DatePicker(
                state = datePickerState,
                colors = DatePickerDefaults.colors().copy(
                    containerColor = TalaTheme.getPalette().surface.main,
                    selectedDayContainerColor = TalaTheme.getPalette().primary.main,
                    todayDateBorderColor = TalaTheme.getPalette().primary.main
                ),
                title = {
                    TalaText.BodyText(
                        text = title.getText(),
                        modifier = Modifier
                            .padding(start = 24.dp, top = 16.dp, end = 12.dp, bottom = 0.dp),
                        color = TalaTextColor.Helper
                    )
                },
                headline = {
                    val headlineSelectedDate = datePickerState.selectedDateMillis?.let { millis ->
                        val formatter = remember {
                            // Remembered once per entry into this block, so a changed
                            // datePickerDisplayPattern is not picked up while it stays composed; a
                            // null pattern gives the full weekday name, short month and day.
                            SimpleDateFormat(
                                datePickerDisplayPattern ?: "EEEE, MMM d",
                                Locale.getDefault()
                            )
                        }
                        // The millis are first moved back to local midnight so the formatted day
                        // matches the day picked.
                        formatter.format(millis.utcMillisToLocalMidnight())
                            .replaceFirstChar {
                                // Capitalizes only the first character, so a locale with lowercase
                                // weekday names turns "lundi" into "Lundi" and leaves the rest
                                // unchanged.
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            }
                    }
                    headlineSelectedDate?.let {
                        // The headline appears only once a day is selected; with no selection the
                        // slot is left empty.
                        TalaText.HeadlineText(
                            text = it,
                            modifier = Modifier
                                .padding(start = 24.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
                        )
                    }
                },
                showModeToggle = false
            )
        }
    }
}
