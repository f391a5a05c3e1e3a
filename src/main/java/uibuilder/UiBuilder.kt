package uibuilder

import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.SurveyValidationError

/**
 * Builds a survey page's question views into its screen and keeps the answers given in them (no
 * file held it; written from BaseSurveyActivity, its caller).
 */
interface UiBuilder {
    /** Adds a view for each shown question to the page's root layout. */
    fun build()

    fun bind(listener: Listener)

    /** The page's questions, with the answers given so far. */
    fun getQuestions(): List<Question>?

    /** Shows each error under the question whose server id it names. */
    fun showValidationErrors(validationErrors: List<SurveyValidationError>)

    /** The screen that hosts the questions. */
    interface Listener {
        fun disableSubmit()

        fun onAnswerChanged()
    }
}
