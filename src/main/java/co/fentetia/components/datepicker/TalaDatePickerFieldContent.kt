/*
 * Renders a tappable date field that shows the selected date as separate day, month and year slots
 * with their separators, plus a longer readable form, and opens a Material date picker dialog on
 * tap. TalaDatePickerFieldContent normalizes the caller's format and formats the selected date
 * with it. It then pulls the digits back out with a regex and hands them, with the slot positions
 * from extractComponentPositions, to buildDateParts. DateAndCalendarIcon and DatePartView draw the
 * resulting DatePart list. The dialog flag is local state, and a picked date reaches the caller
 * only through onDateSelected, so the field changes only when the caller passes the new
 * selectedAnswer back in.
 */
package co.fentetia.components.datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Draws the parts in list order, with separators as hint-coloured overline text and every other
 * part as an underlined slot, then ends the row with a calendar icon.
 */
@Composable
fun DateAndCalendarIcon(
    dateComponents: ImmutableList<DatePart>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.componentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        dateComponents.forEach { component ->
            when (component.type) {
                // Separators are built with an empty hint, so only their value is shown here.
                DatePartType.SEPARATOR -> {
                    TalaText.OverlineText(
                        text = component.value,
                        color = TalaTextColor.Hint,
                    )
                }
                else -> {
                    DatePartView(
                        datePart = component.value,
                        hint = component.hint
                    )
                }
            }
        }
        TalaIcons.Icon(
            resource = TalaIconResource.Calendar,
            size = TalaIconSize.XSmall,
        )
    }
}

/**
 * Shows the value, or the hint when the value is empty, above a divider; IntrinsicSize.Max makes
 * the divider as wide as the text it sits under.
 */
@Composable
fun DatePartView(
    datePart: String,
    hint: String,
) {
    // An empty part such as a day with no selection shows "dd" in hint colour instead of primary.
    val isEmpty = datePart.isEmpty()

    Column(
        modifier = Modifier.width(IntrinsicSize.Max),
        horizontalAlignment = Alignment.Start
    ) {
        TalaText.Text(
            text = datePart.ifEmpty { hint },
            modifier = Modifier.padding(
                horizontal = Dimensions.Spacers.horizontalPadding
            ),
            color = if (isEmpty) TalaTextColor.Hint else TalaTextColor.Primary,
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = Dimensions.Spacers.dividerPadding),
            color = Palette.Bone.value
        )
    }
}


@Composable
fun TalaDatePickerFieldContent(
    format: String,
    confirmText: String,
    dismissText: String,
    dialogTitle: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    selectedAnswer: Date? = null,
    displayMode: PickerDisplayMode = PickerDisplayMode.Picker,
    onDateSelected: ((selectedDate: Date) -> Unit)? = null,
    selectableDates: SelectableDates = DatePickerDefaults.AllDates,
) {
    // SimpleDateFormat reads "DD" as day-of-year and "YYYY" as week-year, so these are lowered to
    // day-of-month and calendar year; for example "DD/MM/YYYY" becomes "dd/MM/yyyy".
    fun DisplayFormatPatternGenerator(format: String): String {
        return format.replace("DD", "dd")
            .replace("YYYY", "yyyy")
    }
    // Every non-word character becomes a space, the month becomes its full name and the day loses
    // its leading zero, with a comma only when the day sits right before the year. For example
    // "MM/dd/yyyy" becomes "MMMM d, yyyy", while "dd/MM/yyyy" becomes "d MMMM yyyy" with no comma.
    fun displayFormatFromPattern(pattern: String): String {
        var modifiedPattern = pattern.replace("\\W".toRegex(), " ")
        modifiedPattern = modifiedPattern.replace("MM", "MMMM")
        modifiedPattern = modifiedPattern.replace("dd", "d")
        modifiedPattern = modifiedPattern.replace("d yyyy", "d, yyyy")
        return modifiedPattern
    }

    // Keyed on format, so the pattern and both formatters below are rebuilt only when the caller's
    // format changes.
    val datePickerFormatPattern = remember(format) {
        DisplayFormatPatternGenerator(format)
    }
    val simpleDateFormat = remember(datePickerFormatPattern) {
        SimpleDateFormat(datePickerFormatPattern, Locale.getDefault())
    }

    val displayDateFormat = remember(datePickerFormatPattern) {
        SimpleDateFormat(displayFormatFromPattern(datePickerFormatPattern), Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
    }

    // Local to this field, and set back to false by both dialog callbacks.
    var showDatePicker by remember { mutableStateOf(false) }

    val datePickerComponents = if (selectedAnswer != null) {
        remember(selectedAnswer, datePickerFormatPattern) {
            val formattedDate = simpleDateFormat.format(selectedAnswer)
            // The positions come from the same pattern the regex is built from, so the capture
            // groups and the components line up in position order.
            val componentPositions = extractComponentPositions(datePickerFormatPattern)
            // Turn the format pattern into a regex that captures each date part
            val regexPattern = datePickerFormatPattern
                .replace("yyyy", "(\\d{4})", ignoreCase = true)
                .replace("MM", "(\\d{2})")
                .replace("dd", "(\\d{2})", ignoreCase = true)
            // With "dd/MM/yyyy" and 5 March 2024, the text "05/03/2024" matches
            // "(\d{2})/(\d{2})/(\d{4})" and yields ["05", "03", "2024"]; if nothing matches, the
            // values list is empty and every slot falls back to its hint.
            val matcher = Regex(regexPattern).find(formattedDate)
            val dateValues = matcher?.groupValues?.drop(1) ?: emptyList()
            return@remember buildDateParts(
                componentPositions,
                datePickerFormatPattern,
                dateValues
            )
        }
    } else {
        // With no selection, every slot is empty and shows its hint.
        remember(datePickerFormatPattern) {
            val componentPositions = extractComponentPositions(datePickerFormatPattern)
            return@remember buildDateParts(
                componentPositions,
                datePickerFormatPattern,
                emptyList()
            )
        }
    }

    // Stays empty with no selection, which hides the readable text below.
    val displayDate = selectedAnswer?.let { displayDateFormat.format(it) } ?: ""

    // The whole field, title included, opens the dialog.
    val modifierWithClick = modifier
        .fillMaxWidth()
        .padding(top = Dimensions.Spacers.topPadding)
        .clickable {
            showDatePicker = true
        }

    Column(
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.componentSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifierWithClick,
    ) {
        if (title != null) {
            TalaText.OverlineText(
                text = title
            )
        }
        DateAndCalendarIcon(
            dateComponents = datePickerComponents,
        )
        if (displayDate.isNotEmpty()) {
            TalaText.Text(
                text = displayDate,
            )
        }
    }
    if (showDatePicker) {
        TalaDatePicker.Material(
            selectedDate = selectedAnswer,
            onDateSelected = {
                showDatePicker = false
                it?.also {
                    // The dialog closes on any confirm, but the caller is told only when the
                    // returned date is non-null.
                    onDateSelected?.invoke(it)
                }
            },
            onDismissDatePicker = {
                showDatePicker = false
            },
            confirmText = StringDisplayText(confirmText),
            dismissText = StringDisplayText(dismissText),
            datePickerDisplayPattern = null,
            datePickerDisplayMode = displayMode,
            title = StringDisplayText(dialogTitle),
            selectableDates = selectableDates,
        )
    }
}


/**
 * Walks the components in position order. It emits any text between the end of the previous
 * component and the start of this one as a separator, then the component itself with
 * values[index]. For "dd/MM/yyyy" with components at 0, 3 and 6, the result is DAY, "/", MONTH,
 * "/", YEAR; text after the last component is not emitted.
 */
fun buildDateParts(
    components: ArrayList<ComponentInfo>,
    format: String,
    values: List<String>,
): ImmutableList<DatePart> {
    val parts = mutableListOf<DatePart>()
    var previousEnd = 0

    components.forEachIndexed { index, component ->
        if (component.position > previousEnd) {
            val separator = format.substring(
                previousEnd,
                component.position
            )
            if (separator.isNotEmpty()) {
                parts.add(
                    DatePart(
                        type = DatePartType.SEPARATOR,
                        value = separator,
                        hint = ""
                    )
                )
            }
        }

        // Values are matched to components by index, so a missing value gives "" and the slot
        // shows its hint.
        val componentValue = values.getOrNull(index) ?: ""
        val hint = when (component.type) {
            DatePartType.DAY -> "dd"
            DatePartType.MONTH -> "mm"
            DatePartType.YEAR -> "yyyy"
            else -> ""
        }

        parts.add(
            DatePart(
                type = component.type,
                value = componentValue,
                hint = hint
            )
        )

        // For year at 6 with length 4, the next separator would start at 10.
        previousEnd = component.position + component.length
    }

    return parts.toImmutableList()
}


/**
 * Finds the first occurrence of each of day, month and year, with fixed lengths of 2, 2 and 4, and
 * skips any part the pattern lacks. Month is matched case-sensitively because "mm" is minutes in
 * SimpleDateFormat.
 */
fun extractComponentPositions(pattern: String): ArrayList<ComponentInfo> {
    val components = ArrayList<ComponentInfo>()

    val dayIndex = pattern.indexOf("dd", ignoreCase = true)
    val monthIndex = pattern.indexOf("MM")
    val yearIndex = pattern.indexOf("yyyy", ignoreCase = true)

    if (dayIndex != -1) {
        components.add(
            ComponentInfo(
                position = dayIndex,
                type = DatePartType.DAY,
                length = 2
            )
        )
    }
    if (monthIndex != -1) {
        components.add(
            ComponentInfo(
                position = monthIndex,
                type = DatePartType.MONTH,
                length = 2
            )
        )
    }
    if (yearIndex != -1) {
        components.add(
            ComponentInfo(
                position = yearIndex,
                type = DatePartType.YEAR,
                length = 4
            )
        )
    }

    // Sorting puts the components in the same order as the regex capture groups and the
    // left-to-right walk in buildDateParts.
    components.sortBy { it.position }
    return components
}
