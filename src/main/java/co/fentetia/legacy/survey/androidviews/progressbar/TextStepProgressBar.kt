/*
 * A text view that shows the current step and the step count through a format string, rebuilding
 * its text whenever either value really changes; a visible flag switches between shown and gone.
 */
package co.fentetia.legacy.survey.androidviews.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import co.fentetia.legacy.app.StringIds
import kotlin.properties.Delegates

class TextStepProgressBar(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    /**
     * Both values start at 1, and updateText runs only when a value differs from the old one, so
     * assigning 1 first leaves the text untouched.
     */
    var stepsCount: Int by Delegates.observable(1) { _, old, new ->
        if (old != new) updateText()
    }
    var currentStep: Int by Delegates.observable(1) { _, old, new ->
        if (old != new) updateText()
    }

    var visible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            visibility = if (value) View.VISIBLE else View.GONE
        }

    private fun updateText() {
        text = context.getString(StringIds.step_progress_format, currentStep, stepsCount)
    }
}
