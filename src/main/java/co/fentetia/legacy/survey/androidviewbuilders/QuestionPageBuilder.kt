package co.fentetia.legacy.survey.androidviewbuilders

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import co.fentetia.atlas.survey.domain.model.MultipleOptions
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.survey.androidviewbuilders.answerupdatelisteners.SurveyCheckboxEventsListener
import co.fentetia.legacy.survey.androidviewbuilders.choices.ChoiceViewFactory
import co.fentetia.legacy.survey.androidviewbuilders.formatters.AnswerFormatter
import co.fentetia.legacy.survey.androidviewbuilders.validation.QuestionValidationResult
import co.fentetia.legacy.survey.common.mixed.QuestionInputType
import co.fentetia.legacy.survey.common.mixed.QuestionType
import co.fentetia.legacy.survey.common.domain.model.ConditionType
import co.fentetia.legacy.survey.common.domain.model.SurveyPageNavigationMode
import co.fentetia.legacy.survey.common.mixed.models.ConditionResult
import co.fentetia.legacy.survey.common.mixed.models.Question
import co.fentetia.ui.text.TextWatcherAdapter
import experiments.variants.api.Variant

/**
 * Builds a survey page's question views and reads their answers back (in no file of the first
 * commit; written from SurveyActivity's calls and the tags of [QuestionsTagsGenerator]). Each
 * question gets its title, its input (a text field for the text types and the date, time and city
 * pickers, radio buttons, check boxes or a spinner of its options, or just the title for a text
 * view) and an error line; the views are tagged by [QuestionsTagsGenerator]. Whenever an answer
 * changes, submit is activated while every required question is answered. [setListener] checks the
 * answers: every invalid question shows its error and counts an invalid attempt, and the page scrolls
 * to the first of them. A question whose condition does not hold is hidden (in the page's dynamic
 * part) and asks for no answer; an option whose condition does not hold is hidden. The loan
 * section's first pass, the experiment's variant and the navigation mode change nothing in the views
 * built here.
 */
class QuestionPageBuilder(
    private val context: Context,
    private val questionLayout: LinearLayout,
    private val dynamicQuestionLayout: LinearLayout,
    questions: List<Question>?,
    isLoanSectionFirstTime: Boolean,
    variant: Variant?,
    navigationMode: SurveyPageNavigationMode?,
    private val choiceViewFactory: ChoiceViewFactory,
    private val answerFormatter: AnswerFormatter,
    private val answerListener: AnswerListener,
    private val submitActivation: SubmitActivation,
    private val scroller: Scroller,
    private val checkboxEventsListener: SurveyCheckboxEventsListener
) {
    /** What the page reports when its answers are checked. */
    interface PageBuilderListener {
        fun onInvalidAnswers()
        fun onValidAnswers()
    }

    /** Keeps each answer as it changes, and evaluates the page's conditions over the answers kept. */
    interface AnswerListener {
        fun onAnswerChanged(question: Question)
        fun evaluateConditions(questions: List<Question>): List<ConditionResult>
    }

    fun interface SubmitActivation {
        fun setActivated(activated: Boolean)
    }

    fun interface Scroller {
        fun scrollTo(x: Int, y: Int)
    }

    private val questions: List<Question> = questions.orEmpty()

    private val hiddenQuestionIds = mutableSetOf<Int>()

    /** The characters typed in the page's text answers. */
    val textLength: Int
        get() = questions.filter { QuestionType.isTextQuestion(it.type) }.sumOf { it.answer?.length ?: 0 }

    fun build() {
        questionLayout.removeAllViews()
        dynamicQuestionLayout.removeAllViews()
        val conditionResults = answerListener.evaluateConditions(questions)
        val conditionalIds = conditionResults.filter { it.conditionType == ConditionType.QUESTION }.map { it.questionId }.toSet()
        questions.forEach { question ->
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                tag = QuestionsTagsGenerator.questionLayoutTag(question.questionId)
            }
            if (!question.label.isNullOrEmpty()) {
                layout.addView(TextView(context).apply {
                    id = ViewIds.question_title
                    text = question.label
                })
            }
            inputFor(question)?.let { input ->
                input.tag = QuestionsTagsGenerator.tagFor(question)
                input.isEnabled = !question.isReadOnly
                layout.addView(input)
            }
            layout.addView(TextView(context).apply {
                id = ViewIds.question_error
                tag = QuestionsTagsGenerator.validationTag(question.questionId)
                visibility = View.GONE
            })
            (if (question.questionId in conditionalIds) dynamicQuestionLayout else questionLayout).addView(layout)
        }
        applyConditions(conditionResults)
        updateSubmitActivation()
    }

    private fun questionView(question: Question): View? =
        (questionLayout.findViewWithTag(QuestionsTagsGenerator.questionLayoutTag(question.questionId))
            ?: dynamicQuestionLayout.findViewWithTag<View>(QuestionsTagsGenerator.questionLayoutTag(question.questionId)))

    private fun applyConditions(results: List<ConditionResult>) {
        results.forEach { result ->
            val question = questions.firstOrNull { it.questionId == result.questionId } ?: return@forEach
            val view = questionView(question) ?: return@forEach
            val visibility = if (result.matched) View.VISIBLE else View.GONE
            if (result.conditionType == ConditionType.QUESTION) {
                view.visibility = visibility
                if (result.matched) hiddenQuestionIds -= question.questionId else hiddenQuestionIds += question.questionId
            } else {
                view.findViewWithTag<View>(result.option)?.visibility = visibility
            }
        }
    }

    private fun onAnswerChanged(question: Question) {
        answerListener.onAnswerChanged(question)
        applyConditions(answerListener.evaluateConditions(questions))
        updateSubmitActivation()
    }

    private fun inputFor(question: Question): View? = when (question.type) {
        QuestionType.TEXT_VIEW, QuestionType.BUTTON, QuestionType.AMOUNT_SLIDER -> null
        QuestionType.RADIO, QuestionType.RADIO_VERTICAL -> radioGroup(question)
        QuestionType.CHECKBOX -> checkBoxes(question)
        QuestionType.SPINNER -> spinner(question)
        else -> textField(question)
    }

    private fun textField(question: Question) = EditText(context).apply {
        id = ViewIds.question_input
        hint = question.placeHolder
        inputType = when {
            question.isMoneyField || question.validation?.validationType == QuestionInputType.NUMBER ->
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            question.validation?.validationType == QuestionInputType.PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE
            question.validation?.validationType == QuestionInputType.EMAIL ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            question.type == QuestionType.TEXT_AREA -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            else -> InputType.TYPE_CLASS_TEXT
        }
        setText(question.answer)
        addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                question.answer = answerFormatter.format(question, s?.toString().orEmpty()).ifEmpty { null }
                onAnswerChanged(question)
            }
        })
    }

    private fun radioGroup(question: Question) = RadioGroup(context).apply {
        orientation = if (question.type == QuestionType.RADIO) RadioGroup.HORIZONTAL else RadioGroup.VERTICAL
        question.options.orEmpty().forEach { option ->
            val button = choiceViewFactory.create(context, question.type, option)
            addView(button)
            if (option.value != null && option.value == question.answer) check(button.id)
        }
        setOnCheckedChangeListener { group, checkedId ->
            question.answer = group.findViewById<View>(checkedId)?.tag as? String
            onAnswerChanged(question)
        }
    }

    private fun checkBoxes(question: Question) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val selected = selectedValues(question).toMutableList()
        question.options.orEmpty().forEach { option ->
            val box = choiceViewFactory.create(context, question.type, option) as CheckBox
            box.isChecked = option.value in selected
            box.setOnCheckedChangeListener { _, isChecked ->
                val value = option.value.orEmpty()
                if (isChecked) selected += value else selected -= value
                setSelectedValues(question, selected)
                checkboxEventsListener.onCheckboxEvent(
                    question.questionServerId.orEmpty(),
                    value,
                    if (isChecked) SurveyCheckboxEventsListener.CheckboxEvent.CHECKED else SurveyCheckboxEventsListener.CheckboxEvent.UNCHECKED
                )
                onAnswerChanged(question)
            }
            addView(box)
        }
    }

    private fun selectedValues(question: Question): List<String> =
        if (question.numberOfMultipleAnswers > 1) question.multipleAnswers.orEmpty().mapNotNull { it.selectedValue }
        else listOfNotNull(question.answer)

    /** One choice is the answer; several go to the multiple answers, as the survey database stores them. */
    private fun setSelectedValues(question: Question, values: List<String>) {
        question.answer = values.firstOrNull()
        question.numberOfMultipleAnswers = values.size
        question.multipleAnswers = values.map { value ->
            MultipleOptions().apply {
                questionId = question.questionId
                selectedValue = value
            }
        }
    }

    private fun spinner(question: Question) = Spinner(context).apply {
        id = ViewIds.question_spinner
        val options = question.options.orEmpty()
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, listOf(question.placeHolder.orEmpty()) + options.map { it.label.orEmpty() })
        setSelection(options.indexOfFirst { it.value != null && it.value == question.answer } + 1)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                question.answer = options.getOrNull(position - 1)?.value
                onAnswerChanged(question)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun isAnswered(question: Question) = !question.answer.isNullOrEmpty()

    private fun validate(question: Question): QuestionValidationResult {
        if (!question.isQuestion || question.questionId in hiddenQuestionIds) return QuestionValidationResult.VALID
        val answer = question.answer
        if (answer.isNullOrEmpty()) {
            return if (question.isOptional) QuestionValidationResult.VALID else QuestionValidationResult.INVALID
        }
        val regex = question.validation?.regex
        if (!regex.isNullOrEmpty() && QuestionType.isTextQuestion(question.type) && !Regex(regex).matches(answer)) {
            return QuestionValidationResult.INVALID
        }
        return QuestionValidationResult.VALID
    }

    private fun updateSubmitActivation() {
        submitActivation.setActivated(questions.all { !it.isQuestion || it.isOptional || it.questionId in hiddenQuestionIds || isAnswered(it) })
    }

    /** The page's questions with the answers given on it. */
    fun getAnswers(): List<Question> = questions

    /** Checks the page's answers and reports them to [listener]. */
    fun setListener(listener: PageBuilderListener) {
        var firstInvalid: View? = null
        questions.forEach { question ->
            val valid = validate(question) == QuestionValidationResult.VALID
            val error = questionView(question)?.findViewWithTag<TextView>(QuestionsTagsGenerator.validationTag(question.questionId))
            error?.text = question.validation?.errorMessage
            error?.visibility = if (valid) View.GONE else View.VISIBLE
            if (!valid) {
                question.invalidAttempts = question.invalidAttempts + 1
                if (firstInvalid == null) firstInvalid = questionView(question)
            }
        }
        val invalid = firstInvalid
        if (invalid == null) {
            listener.onValidAnswers()
        } else {
            scroller.scrollTo(0, invalid.top)
            listener.onInvalidAnswers()
        }
    }
}
