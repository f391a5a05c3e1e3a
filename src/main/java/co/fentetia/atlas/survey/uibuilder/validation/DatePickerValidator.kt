/*
 * Checks a date answer. A null or empty answer fails with the fixed survey_date_field_error
 * string. A non-null validation regex is passed to DateValidator.isValidDate, and if that check
 * fails the validation's own error message is shown. The view is the error TextView, which is
 * hidden and cleared when the answer passes.
 */
package co.fentetia.atlas.survey.uibuilder.validation

import android.content.Context
import android.view.View
import android.widget.TextView
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.domain.model.Validation
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.common.utils.validation.DateValidator
import mx.com.tala.R

class DatePickerValidator(context: SurveyActivity,
                          val validation: Validation
) : QuestionValidator<TextView> {
    /**
     * Kept as a plain Context and used only for getString.
     */
    val context: Context = context
    private val dateValidator = DateValidator()

    override fun validate(view: View, answer: String?): QuestionValidationResult {
        val errorView = view as TextView
        var questionValidationResult = QuestionValidationResult.VALID

        if ((answer == null) || answer.isEmpty()) {
            val errorMessage = context.getString(R.string.survey_date_field_error)
            errorView.visibility = View.VISIBLE
            errorView.text = TextViewUtils.fromHtmlCompat(errorMessage)
            questionValidationResult = QuestionValidationResult.INVALID
        } else if (validation!!.regex != null) {
            val validationRegex = validation!!.regex
            if (!dateValidator.isValidDate(answer, validationRegex!!, true)) {
                val errorMessage = validation!!.errorMessage
                errorView.visibility = View.VISIBLE
                errorView.text = TextViewUtils.fromHtmlCompat(errorMessage)
                questionValidationResult = QuestionValidationResult.INVALID
            }
        }

        // Success hides and empties the error view so a prior message does not linger.
        if (questionValidationResult == QuestionValidationResult.VALID) {
            errorView.visibility = View.GONE
            errorView.text = ""
        }
        return questionValidationResult
    }

}
