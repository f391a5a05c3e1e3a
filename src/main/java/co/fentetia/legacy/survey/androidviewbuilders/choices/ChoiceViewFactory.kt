package co.fentetia.legacy.survey.androidviewbuilders.choices

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.survey.common.mixed.QuestionType
import co.fentetia.legacy.survey.common.mixed.models.Option

/**
 * The survey's choice views (in no file of the first commit; written from the page builder that it
 * is handed to): a radio button for a radio question's option, a check box for a checkbox
 * question's, each showing the option's label and holding its value as its tag, under the ids that
 * the screen's element styler styles.
 */
class ChoiceViewFactory {
    fun create(context: Context, questionType: String, option: Option): CompoundButton {
        val view = if (questionType == QuestionType.CHECKBOX) {
            CheckBox(context).apply { id = ViewIds.question_checkbox }
        } else {
            RadioButton(context).apply { id = View.generateViewId() }
        }
        return view.apply {
            text = option.label.orEmpty()
            tag = option.value
        }
    }
}
