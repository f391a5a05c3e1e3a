/*
 * Builds a date-of-birth input: a date picker with localized confirm, dismiss and dialog-title
 * strings, optionally preselected from a date string, and an error-colored message below it when
 * one is given. The chosen Date is passed straight to the caller's onDateEntered, and DobComponent
 * keeps no state itself.
 */
package co.fentetia.atlas.auth.utils.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.components.datepicker.TalaDatePicker
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.utilities.DateUtils
import java.util.Date
import mx.com.tala.R

object DobEntry {
    @Composable
    fun DobComponent(
        title: String?,
        format: String,
        onDateEntered: (Date) -> Unit,
        modifier: Modifier = Modifier,
        date: String? = null,
        message: String? = null
    ) {
        val positiveButtonTitle = stringResource(id = R.string.auth_select_date_accept)
        val negativeButtonTitle = stringResource(id = R.string.auth_select_date_reject)
        val dialogTitle = stringResource(id = R.string.auth_select_date_title)

        // The preselected date arrives as an ISO date string
        val date = date?.let { DateUtils.parseCalendarWithPattern(it, "yyyy-MM-dd")?.time }

        Column(modifier) {
            // The format is passed to the picker unchanged and is separate from the fixed
            // yyyy-MM-dd pattern used to parse the preselected date, so an input of 1990-05-21
            // works whatever format is set.
            TalaDatePicker.DateInput(
                format = format,
                confirmText = positiveButtonTitle,
                dismissText = negativeButtonTitle,
                dialogTitle = dialogTitle,
                title = title,
                selectedAnswer = date,
                onDateSelected = onDateEntered
            )

            // With a null message, nothing is added below the picker.
            message?.let {
                Message(
                    modifier = Modifier.padding(top = talaSpacerDimensions.itemSpacing),
                    text = it,
                )
            }
        }
    }

    /**
     * The text is always drawn in the error color.
     */
    @Composable
    fun Message(modifier: Modifier = Modifier, text: String) {
        TalaText.TitleText(text, modifier, color = TalaTextColor.Error)
    }
}
