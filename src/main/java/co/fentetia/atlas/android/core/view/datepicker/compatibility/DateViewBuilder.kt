/*
 * Hands out one DateView per builder: the first getDateView call creates a DatePickerView from the
 * activity and display format, and later calls return that same instance.
 */
package co.fentetia.atlas.android.core.view.datepicker.compatibility

import co.fentetia.atlas.android.core.view.datepicker.DatePickerView
import co.fentetia.atlas.survey.SurveyActivity

class DateViewBuilder constructor(val activity: SurveyActivity, val displayFormat: String) {

    private val dateView: DateView by lazy {
        initDateView()
    }

    fun getDateView(): DateView {
        return dateView
    }

    private fun initDateView(): DateView {
        return DatePickerView(activity, displayFormat)
    }

    enum class DateFormat {
        SHORT,
        FULL
    }
}
