/*
 * Renders a survey date question as a Compose view: a tappable row of day, month and year slots
 * laid out in the order of `format`, then a calendar icon and, once a date is chosen, a long-form
 * date line. The constructor derives two formatters from `format`, one whose digits feed the slot
 * list and one for the readable line. Content keeps the chosen date and the dialog's visibility in
 * remembered state. Picking a date in the dialog updates that state, rebuilds the slots and
 * forwards the date to the callback stored by setOnDateSelected.
 */
package co.fentetia.atlas.survey.uibuilder.datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

import bg.j_2

import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.components.datepicker.PickerDisplayMode
import co.fentetia.components.datepicker.TalaDatePicker
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import kotlinx.collections.immutable.ImmutableList

import app.ui.datepicker.z7_2

import i4.c0_2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mx.com.tala.R

/**
 * `selectedAnswer` only seeds the state on first composition, and a null `title` hides the
 * heading.
 */
class SurveyDatePicker (
    context: SurveyActivity,
    val title: String?,
    val format: String,
    val datePickerDisplayPattern: String?,
    val datePickerDisplayMode: PickerDisplayMode,
    val selectedAnswer: Date?
) : AbstractComposeView(context)
 {

    /**
     * Applies `format` verbatim, so its output has the same layout as `format` and the digit
     * groups built in Content can line up with it.
     */
    private val dateFormatter = SimpleDateFormat(format, Locale.getDefault())

    /**
     * Stays null until setOnDateSelected is called, and a pick made before then updates the view
     * but notifies no one.
     */
    private var onDateSelected: ((date: Date) -> Unit)? = null
    private val displayFormatter: SimpleDateFormat
    init {
        // Every non-word character in `format` becomes a space, and then tokens are widened, so
        // "MM/dd/yyyy" goes to "MM dd yyyy", then "MMMM dd yyyy", "MMMM d yyyy" and finally "MMMM
        // d, yyyy", which spells out the month name.
        val regex = Regex("\\W")
        var displayPattern = regex.replace(format, " ")

        displayPattern = displayPattern.replace("MM", "MMMM")
        displayPattern = displayPattern.replace("dd", "d")
        // The comma is only inserted when the day comes right before the year, so for "dd/MM/yyyy"
        // the result "d MMMM yyyy" gets none.
        displayPattern = displayPattern.replace("d yyyy", "d, yyyy")


        // The readable line is rendered in the device's default time zone.
        displayFormatter = SimpleDateFormat(displayPattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
    }

    /**
     * Replaces any earlier callback, and only the latest one is invoked on each pick.
     */
    fun setOnDateSelected(callback: (Date) -> Unit) {
        onDateSelected = callback
    }

     /**
      * Draws the slots 8dp apart, with separator entries going to Divider and all others going to
      * DatePart, which shows the hint while the value is empty.
      */
     @Composable
     private fun DateAndCalendarIcon(dateComponents: ImmutableList<DatePart>, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Render each component and separator in sequence
            dateComponents.forEach { component ->
                if (component.type == DatePartType.SEPARATOR) {
                    // For separators, just use the separator value
                    Divider(component.value)
                } else {
                    // For date parts (day, month, year), use the part with hint
                    DatePart(component.value, component.hint)
                }
            }

            // The weighted spacer takes the leftover width, pushing the calendar icon toward the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            TalaIcons.Icon(TalaIconResource.Calendar, TalaIconSize.XSmall)
        }
    }

    /**
     * Emits nothing when `title` is null.
     */
    @Composable
    private fun Title() {
        title?.let {
            TalaText.OverlineText(it)
        }
    }
    
 @Composable
 override fun Content() {
     TalaTheme {
        // Seeded from `selectedAnswer` once, and afterwards only the picker's callback changes it.
        var selectedDate = remember { mutableStateOf(selectedAnswer) }
        var datePickerVisible = remember { mutableStateOf(false) }

         // With a date, the slots are rebuilt whenever the date changes; without one, they hold
         // only hints and are keyed on `format`.
         val dateComponents = if (selectedDate.value != null) {
             remember(selectedDate.value) {
                 val formattedDate = dateFormatter.format(selectedDate.value!!)

                 // Parse format string to find positions
                 val dayPos = format.indexOf("dd", ignoreCase = true)
                 // "MM" is matched case-sensitively because lowercase "mm" means minutes in
                 // SimpleDateFormat, while day and year tokens ignore case.
                 val monthPos = format.indexOf("MM")
                 val yearPos = format.indexOf("yyyy", ignoreCase = true)

                 // Create a list to track the components and their positions
                 val components = mutableListOf<ComponentInfo>()

                 // The lengths 2, 2 and 4 are the token widths in `format`, used later to step
                 // `currentPos` past each token.
                 if (dayPos != -1) components.add(ComponentInfo(dayPos, DatePartType.DAY, 2))
                 if (monthPos != -1) components.add(ComponentInfo(monthPos, DatePartType.MONTH, 2))
                 if (yearPos != -1) components.add(ComponentInfo(yearPos, DatePartType.YEAR, 4))

                 // Sort by position in the format string
                 components.sortBy { it.position }

                 // Build pattern based on format string
                 val pattern = format
                     .replace("yyyy", "(\\d{4})", ignoreCase = true)
                     .replace("MM", "(\\d{2})")
                     .replace("dd", "(\\d{2})", ignoreCase = true)

                 // For "dd/MM/yyyy" the pattern is "(\d{2})/(\d{2})/(\d{4})", and its groups come
                 // out in format order, the same order as the sorted components.
                 val regex = Regex(pattern)
                 // If nothing matches, `dateParts` is empty and every slot falls back to an empty
                 // value, so the hints show.
                 val matchResult = regex.find(formattedDate)
                 // Dropping the first entry removes the whole match, leaving one group per
                 // component so that `index` pairs them.
                 val dateParts = matchResult?.groupValues?.drop(1) ?: emptyList()

                 // Build the component list with separators
                 val result = mutableListOf<DatePart>()
                 // The separator walk for "dd/MM/yyyy" works like this: day at 0 adds no separator
                 // and moves to 2, month at 3 adds "/" from substring(2,3) and moves to 5, and
                 // year at 6 adds "/" and moves to 10. Text after the last token is never emitted.
                 var currentPos = 0

                 components.forEachIndexed { index, component ->
                     // Add separator before component if needed
                     if (component.position > currentPos) {
                         val separatorText = format.substring(currentPos, component.position)
                         if (separatorText.isNotEmpty()) {
                             result.add(DatePart(DatePartType.SEPARATOR, separatorText, ""))
                         }
                     }

                     // Add the date component
                     val value = dateParts.getOrNull(index) ?: ""
                     // Hints are always lowercase, whatever the case of the tokens in `format`.
                     val hint = when (component.type) {
                         DatePartType.DAY -> "dd"
                         DatePartType.MONTH -> "mm"
                         DatePartType.YEAR -> "yyyy"
                         else -> ""
                     }

                     result.add(DatePart(component.type, value, hint))
                     currentPos = component.position + component.length
                 }

                 // `result` is handed to j_2.Y, and its return becomes `dateComponents`, which
                 // DateAndCalendarIcon takes as ImmutableList<DatePart>.
                 j_2.Y(result)
             }
         } else {
             // This uses the same separator walk as above, but every value is empty, so each slot
             // shows its hint.
             remember(format) {
                 // Create a default structure based on the format with separators
                 val dayPos = format.indexOf("dd", ignoreCase = true)
                 val monthPos = format.indexOf("MM")
                 val yearPos = format.indexOf("yyyy", ignoreCase = true)

                 val components = mutableListOf<ComponentInfo>()

                 if (dayPos != -1) components.add(ComponentInfo(dayPos, DatePartType.DAY, 2))
                 if (monthPos != -1) components.add(ComponentInfo(monthPos, DatePartType.MONTH, 2))
                 if (yearPos != -1) components.add(ComponentInfo(yearPos, DatePartType.YEAR, 4))

                 // Sort by position
                 components.sortBy { it.position }
                 val result = mutableListOf<DatePart>()
                 var currentPos = 0

                 components.forEach { component ->
                     // Add separator if needed
                     if (component.position > currentPos) {
                         val separatorText = format.substring(currentPos, component.position)
                         if (separatorText.isNotEmpty()) {
                             result.add(DatePart(DatePartType.SEPARATOR, separatorText, ""))
                         }
                     }

                     // Add empty date component
                     val hint = when (component.type) {
                         DatePartType.DAY -> "dd"
                         DatePartType.MONTH -> "mm"
                         DatePartType.YEAR -> "yyyy"
                         else -> ""
                     }

                     result.add(DatePart(component.type, "", hint))
                     currentPos = component.position + component.length
                 }
                j_2.Y(result)
             }
         }

         // An empty string here suppresses the readable line below the row.
         val displayDate = if (selectedDate.value != null) {
             displayFormatter.format(selectedDate.value!!)
         } else {
             ""
         }
        // The whole column, including the title, opens the dialog.
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                top = Dimensions.Spacers.small,
            ).clickable {
                datePickerVisible.value = true
            },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Title()
            DateAndCalendarIcon(dateComponents)
            if (displayDate.isNotEmpty()) {
                TalaText.Text(displayDate)
            }
        }
         // The dialog stays composed while the flag is true, and only `onDismiss` shown here
         // clears it.
         if(datePickerVisible.value) {
             // On a pick, the state is set before the callback runs, so the callback's `!!` reads
             // the value just assigned.
             TalaDatePicker.Material(
                 initialDate = selectedDate.value,
                 onDateSelected = { date ->
                     selectedDate.value = date
                     onDateSelected?.invoke(selectedDate.value!!)
                 },
                 onDismiss = {
                     datePickerVisible.value = false
                 },
                 confirmButtonText = ResourceDisplayText(mx.com.tala.R.string.select_date_accept),
                 datePattern = datePickerDisplayPattern,
                 cancelButtonText = ResourceDisplayText(mx.com.tala.R.string.select_date_reject),
                 dateDisplayMode = datePickerDisplayMode,
                 titleText = ResourceDisplayText(mx.com.tala.R.string.select_date_title)
             )
         }
     }
 }

    /**
     * A slot's text uses the primary color when filled and the hint color when empty, with 16dp
     * side padding, and z7_2.c sits 4dp beneath it.
     */
    @Composable
    private fun DatePart(value: String, hint: String) {
        val hasValue = value.isNotEmpty()
        Column(
            modifier = Modifier.height(IntrinsicSize.Max)
        ){

           TalaText.Text(
                if (hasValue) value else hint,
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    ),
                tint = if (hasValue) TalaTextColor.Primary else TalaTextColor.Hint
                )
           z7_2.c(
               Modifier.padding(
                   top = 4.dp,
               ),
               color = c0_2.c
           )
        }
    }

    /**
     * The "/" default is never used here, since DateAndCalendarIcon always passes the separator
     * text taken from `format`.
     */
    @Composable
    private fun Divider(separator: String = "/") {
        TalaText.OverlineText(
            separator
        )
    }
}
