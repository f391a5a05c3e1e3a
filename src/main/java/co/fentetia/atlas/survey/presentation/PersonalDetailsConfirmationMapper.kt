/*
 * Builds the confirmation row for a date-of-birth question from the date-format strings held in
 * the app's resources. The answer is parsed with the DOB pattern, and the same parsed calendar
 * then gives both the displayed value and, when asked for, the description.
 */
package co.fentetia.atlas.survey.presentation

import android.content.Context
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.yearsSince
import mx.com.tala.R

class PersonalDetailsConfirmationMapper(private val context: Context) {
    fun toConfirmationItem(
        question: Question,
        withDescription: Boolean
    ): ConfirmationItem {
        val format = context.getString(R.string.survey_dob_date_format)
        val calendar = DateUtils.parseCalendarWithPattern(question.answer, format)
        val valueFormat = context.getString(R.string.survey_confirm_details_date_value_format)
        // The description needs both the flag and a successful parse. It fills two format
        // arguments, the date in the description pattern and calendar.yearsSince().
        val description = if (withDescription && calendar != null) {
            val descriptionDateFormat =
                context.getString(R.string.survey_confirm_details_dob_description_date_pattern)
            val descriptionText = context.getString(
                R.string.survey_confirm_details_dob_description,
                DateUtils.formatCalendar(calendar, descriptionDateFormat),
                calendar.yearsSince()
            )
            descriptionText
        } else {
            null
        }
        return ConfirmationItem(
            title = question.text ?: "",
            value = DateUtils.formatCalendar(calendar, valueFormat) ?: "",
            description = description
        )
    }
}
