/*
 * Checks a text answer against a Validation. A null or empty answer fails; otherwise a regex, if
 * present, must match the whole answer. The view passed in is the error TextView: it is shown with
 * the error message on failure, and hidden and cleared on success.
 */
package co.fentetia.atlas.survey.uibuilder.validation

import android.view.View
import android.widget.TextView
import co.fentetia.atlas.survey.domain.model.Validation
import co.fentetia.common.utilities.TextViewUtils
import java.util.regex.Pattern

class CommonQuestionValidator(val validation: Validation?) : QuestionValidator<TextView> {

    override fun validate(view: View, answer: String?): QuestionValidationResult {
        val errorView = view as TextView
        var questionValidationResult = QuestionValidationResult.VALID

            if ((answer == null) ||
                            answer.isEmpty()) {
                val errorMessage = validation!!.errorMessage
                errorView.visibility = View.VISIBLE
                errorView.text = TextViewUtils.fromHtmlCompat(errorMessage)
                questionValidationResult = QuestionValidationResult.INVALID
            } else if ((validation!!.regex != null) &&
                            !validation!!.regex.equals("null")) {

                // If there's  a regular expression, assume we need to apply it
                val regularExpression = validation!!.regex
                val pattern = Pattern.compile(regularExpression,
                        0)
                // matches() needs the whole answer to fit, so \d{4} rejects 12345.
                val matcher = pattern.matcher(answer)
                if (!matcher.matches()) {
                    val errorMessage = validation!!.errorMessage
                    errorView.visibility = View.VISIBLE
                    errorView.text = TextViewUtils.fromHtmlCompat(errorMessage)
                    questionValidationResult = QuestionValidationResult.INVALID
                }
            }


        // Clearing the text on success removes any message left by an earlier failed run.
        if (questionValidationResult == QuestionValidationResult.VALID) {
            errorView.visibility = View.GONE
            errorView.text = ""
        }
        return questionValidationResult
    }
}
