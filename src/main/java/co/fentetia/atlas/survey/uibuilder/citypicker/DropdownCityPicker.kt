/*
 * Shows a linked region and city selection: the first spinner holds regions and the second holds
 * cities. Each selection change rewrites question.answer as the city value, two pipes, then the
 * region value.
 */
package co.fentetia.atlas.survey.uibuilder.citypicker

import android.annotation.SuppressLint
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.uibuilder.CityPickerHelper
import co.fentetia.atlas.survey.uibuilder.DisabledHeaderSpinnerAdapter
import co.fentetia.atlas.survey.uibuilder.QuestionsUiBuilderImpl
import co.fentetia.views.dropdown.LinkedDropdownPicker
import co.fentetia.views.spinner.MultiListenerSpinner

@SuppressLint("ViewConstructor")
class DropdownCityPicker(
    context: SurveyActivity,
    val question: Question,
    val uiBuilder: QuestionsUiBuilderImpl
) : LinkedDropdownPicker<Option>(context) {
    val selectedCity: String
        get() = readSpinnerValue(secondSpinner)
    val selectedRegion: String
        get() = readSpinnerValue(firstSpinner)

    override val hintForFirstSpinner: Option
        get() = Option().apply {
            // Piece 1 of CityPickerHelper.splitParts labels the region spinner and piece 0 labels
            // the city spinner, so the hint must split into at least two pieces.
            label = CityPickerHelper.splitParts(question.hint)[1].trim()
        }
    override val hintForSecondSpinner: Option
        get() = Option().apply {
            label = CityPickerHelper.splitParts(question.hint)[0].trim()
        }

    override fun onSelectionsChanged(first: Option, second: Option) {
        question.answer = "${second.value}||${first.value}"
    }

    private fun readSpinnerValue(spinner: MultiListenerSpinner): String {
        // An option with a null value reads as an empty string.
        return ((spinner.adapter as DisabledHeaderSpinnerAdapter).getItem(
            spinner.selectedItemPosition
        ) as Option).value ?: ""
    }
}
