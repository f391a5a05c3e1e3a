package co.fentetia.atlas.survey.uibuilder.validation

import android.view.View

/**
 * T names the view type each implementation casts view to. validate takes a plain View, so passing
 * another type throws ClassCastException.
 */
interface QuestionValidator<T : View> {
    /**
     * Validate a question and it's current answer (null if missing)
     *
     * Returns QuestionValidationResult.VALID when valid
     * Returns QuestionValidationResult.INVALID when invalid
     */
    fun validate(view: View, answer: String?): QuestionValidationResult
}
