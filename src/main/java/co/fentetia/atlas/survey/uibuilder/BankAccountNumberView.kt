/*
 * Shows a bank account number field and a confirmation field, both built from one Question whose
 * text, hint and error message each hold two parts joined by "||". Only the first field writes
 * back to question.answer, trimmed on every change; the confirmation value is read through
 * confirmAccountNumberAnswer. Typing in either field hides that field's own error view. The second
 * init block stacks title, input and error view for the account, then the same three for the
 * confirmation.
 */
package co.fentetia.atlas.survey.uibuilder

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import co.fentetia.utils.ui.SilentTextWatcher
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.views.ErrorViewBuilder
import co.fentetia.views.TextViewBuilder
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class BankAccountNumberView(
    activity: SurveyActivity,
    val question: Question,
    private val uiBuilder: QuestionsUiBuilderImpl,
) : LinearLayout(activity) {
    /**
     * Both messages are null when the error message has no "||".
     */
    val accountErrorMessage = firstPart(question.validation.errorMessage)
    val confirmErrorMessage = secondPart(question.validation.errorMessage)
    /**
     * The !! makes construction throw when question.text lacks "||"; "Account||Confirm account"
     * gives the titles "Account" and "Confirm account".
     */
    private val accountTitleView = buildTitleView(firstPart(question.text)!!)
    private val confirmAccountTitleView = buildTitleView(secondPart(question.text)!!)
    private val accountNumberInput = activity.layoutInflater.inflate(R.layout.view_edit_text, null) as AppCompatEditText
    private val confirmAccountNumberInput = activity.layoutInflater.inflate(R.layout.view_edit_text, null) as AppCompatEditText

    init {
        orientation = VERTICAL

        accountNumberInput.apply {
            isLongClickable = false
            hint = firstPart(question.hint)
            // The first field uses a password variation so its characters are masked, while the
            // confirmation below uses the normal variation and shows them; "number" picks the
            // numeric input class for both.
            inputType = if (question.validation.validationType == "number") {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            setTextAppearance(activity, R.style.SurveyAnswer)

            // hide the error view when text changes
            addTextChangedListener(object : SilentTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    accountErrorView?.visibility = View.GONE
                    question.answer = editable.toString().trim()
                }
            })

            // Setting the saved answer fires the watcher above, which writes the trimmed text back
            // into question.answer.
            setText(question.answer)
        }

        confirmAccountNumberInput.apply {
            isLongClickable = false
            hint = secondPart(question.hint)
            inputType = if (question.validation.validationType == "number") {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
            }
            setTextAppearance(activity, R.style.SurveyAnswer)

            // hide the error view when text changes
            addTextChangedListener(object : SilentTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    confirmErrorView?.visibility = View.GONE
                }
            })
        }
    }

    // The error views are created after the inputs, so they are still null while the initial answer is set.
    val accountErrorView: AppCompatTextView? = ErrorViewBuilder(context).build()
    val confirmErrorView: AppCompatTextView? = ErrorViewBuilder(context).build()

    init {
        addView(accountTitleView)
        addView(accountNumberInput)
        addView(accountErrorView)
        addView(confirmAccountTitleView)
        addView(confirmAccountNumberInput)
        addView(confirmErrorView)
    }

    private fun buildTitleView(text: String): AppCompatTextView {
        return TextViewBuilder(context).apply {
            applyStyle(!question.isReadOnly)
        }.textView.apply {
            setText(text)
            val title = context.getString(R.string.survey_title_id_format, question.questionServerId)
            uiBuilder.assignViewIdAndTag(this, title, question.questionId + 200)
        }
    }

    /**
     * Both getters return the raw field text, untrimmed, unlike the value stored in
     * question.answer.
     */
    val accountNumberAnswer: String get() = accountNumberInput.text.toString()
    val confirmAccountNumberAnswer: String get() = confirmAccountNumberInput.text.toString()

    companion object {
        fun firstPart(text: String?): String? {
            // The split is on the literal "||" and extra parts are ignored: "a||b||c" gives "a"
            // here and "b" from secondPart.
            return if (text != null && text.contains("||")) text.split("||")[0] else null
        }

        fun secondPart(text: String?): String? {
            return if (text != null && text.contains("||")) text.split("||")[1] else null
        }
    }
}
