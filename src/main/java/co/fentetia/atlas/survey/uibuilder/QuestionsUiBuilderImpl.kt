package co.fentetia.atlas.survey.uibuilder

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import co.fentetia.atlas.survey.SurveyDropdownConfigProvider
import co.fentetia.atlas.survey.citiesinfo.CitiesJsonProvider
import co.fentetia.atlas.survey.config.SurveyQuestionsConfig
import co.fentetia.atlas.survey.data.SurveyDataSource
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.SurveyValidationError
import co.fentetia.atlas.survey.location.info.LocationProvider
import co.fentetia.atlas.survey.presentation.SurveyViewModel
import co.fentetia.common.core.i18n.model.LocaleConfig
import uibuilder.UiBuilder
import uibuilder.UiBuilderFactory

/**
 * Builds a survey page's questions into its root layout (no file held it; written from its callers):
 * each shown question's text, its answer's input (a choice among its shown options, else a text
 * field) and a hidden error line. An input starts with the
 * question's answer, else its default answer, and keeps the question's answer as it changes.
 * Inputs take the question's id plus 200 as their view id, error lines its id plus 900 as their
 * tag, as the survey screen looks them up. A cascading dropdown question takes the view that the
 * page's callback provides; the callback hears once all the page's views exist.
 */
class QuestionsUiBuilderImpl(
    val activity: Activity,
    val rootView: LinearLayout,
    private val pageQuestions: List<Question>,
    private val defaultAnswers: Map<String, String>,
    val surveyQuestionsConfig: SurveyQuestionsConfig = SurveyQuestionsConfig(shouldUseDropdownCityPicker = false),
    private val pageCallback: PageCallback? = null,
) : UiBuilder {

    private var listener: UiBuilder.Listener? = null

    /** The survey screen's view model, told when the page's answers pass the screen's checks. */
    var viewModel: SurveyViewModel? = null

    /** The page's questions that must be answered, by server id. */
    val mandatoryQuestionIds: List<String>
        get() = pageQuestions.filter { it.validation?.isRequired == true }.map { it.questionServerId }

    /** What a survey screen hands the builder for its cascading dropdowns. */
    interface PageCallback {
        fun provideView(question: Question): View

        fun onAllViewsCreated()
    }

    override fun build() {
        rootView.removeAllViews()
        for (question in pageQuestions.filterNot { it.isHidden }) {
            if (question.answer == null) question.answer = question.questionLabel?.let(defaultAnswers::get)
            rootView.addView(TextView(activity).apply { text = question.text })
            rootView.addView(
                when {
                    question.cascadingDropdownContext != null && pageCallback != null ->
                        pageCallback.provideView(question).apply { id = question.questionId + INPUT_ID_OFFSET }
                    question.options.isNullOrEmpty() -> textInput(question)
                    else -> choice(question)
                },
            )
            rootView.addView(TextView(activity).apply {
                tag = question.questionId + ERROR_TAG_OFFSET
                setTextColor(Color.RED)
                visibility = View.GONE
            })
        }
        pageCallback?.onAllViewsCreated()
    }

    fun findQuestionView(viewId: Int): View? = rootView.findViewById(viewId)

    fun findQuestionByServerId(serverId: String): Question? = pageQuestions.firstOrNull { it.questionServerId == serverId }

    /** The view that a question's check shows its error on: the line under the question. */
    fun inputFor(question: Question): View = rootView.findViewWithTag(question.questionId + ERROR_TAG_OFFSET)

    /** A page whose answers passed goes on through the view model. */
    fun onValidationFinished(isValid: Boolean) {
        if (isValid) viewModel?.onAnswersValidated(pageQuestions)
    }

    fun onAnswerChanged(question: Question) = onAnswer(question, question.answer)

    /** Gives a question's view its id (the question's id plus its type's offset) and its title as tag. */
    fun assignViewIdAndTag(view: View, tag: String, viewId: Int) {
        view.id = viewId
        view.tag = tag
    }

    override fun bind(listener: UiBuilder.Listener) {
        this.listener = listener
    }

    override fun getQuestions(): List<Question> = pageQuestions

    override fun showValidationErrors(validationErrors: List<SurveyValidationError>) {
        for (error in validationErrors) {
            val question = pageQuestions.firstOrNull { it.questionServerId == error.questionServerId } ?: continue
            rootView.findViewWithTag<TextView>(question.questionId + ERROR_TAG_OFFSET)?.apply {
                text = error.errors.firstOrNull()
                visibility = View.VISIBLE
            }
        }
    }

    private fun textInput(question: Question) = EditText(activity).apply {
        id = question.questionId + INPUT_ID_OFFSET
        hint = question.hint
        setText(question.answer)
        isEnabled = !question.isReadOnly
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onAnswer(question, s?.toString())
        })
    }

    private fun choice(question: Question) = RadioGroup(activity).apply {
        id = question.questionId + INPUT_ID_OFFSET
        for (option in question.options.filterNot { it.hidden }) {
            addView(RadioButton(activity).apply {
                id = View.generateViewId()
                text = option.label
                isChecked = option.value == question.answer
                isEnabled = !question.isReadOnly
                setOnCheckedChangeListener { _, checked -> if (checked) onAnswer(question, option.value) }
            })
        }
    }

    private fun onAnswer(question: Question, answer: String?) {
        question.answer = answer
        rootView.findViewWithTag<TextView>(question.questionId + ERROR_TAG_OFFSET)?.visibility = View.GONE
        listener?.onAnswerChanged()
    }

    /** Makes each survey screen's builder for its page. */
    class Factory : UiBuilderFactory {
        override fun create(
            activity: Activity,
            rootLayout: LinearLayout,
            questions: List<Question>?,
            localeConfig: LocaleConfig,
            citiesJsonProvider: CitiesJsonProvider,
            defaultAnswers: Map<String, String>,
            surveyDropdownConfig: SurveyDropdownConfigProvider,
            surveyDataSource: SurveyDataSource,
            locationProvider: LocationProvider,
            surveyQuestionsConfig: SurveyQuestionsConfig,
        ): UiBuilder = QuestionsUiBuilderImpl(activity, rootLayout, questions.orEmpty(), defaultAnswers, surveyQuestionsConfig)
    }

    private companion object {
        const val INPUT_ID_OFFSET = 200
        const val ERROR_TAG_OFFSET = 900
    }
}
