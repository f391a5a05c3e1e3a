/*
 * Validates a DropdownCityPicker. The selected region must be a key of the config's address
 * provider, and if that region lists cities, the selected city must be among them. On failure
 * exactly one error appears: on the region spinner when the region is unknown, and on the city
 * spinner otherwise.
 */
package co.fentetia.atlas.survey.uibuilder.validation

import android.view.View
import co.fentetia.atlas.survey.uibuilder.CityPickerHelper
import co.fentetia.atlas.survey.uibuilder.citypicker.DropdownCityPicker
import co.fentetia.atlas.survey.uibuilder.citypicker.DropdownCityPickerConfig

class DropdownCityPickerValidator : QuestionValidator<DropdownCityPicker> {

    override fun validate(view: View, answer: String?): QuestionValidationResult {
        val cityPicker = view as DropdownCityPicker
        // Any config that is not a DropdownCityPickerConfig throws IllegalArgumentException
        // instead of returning a result.
        val config = (cityPicker.config as? DropdownCityPickerConfig) ?: throw IllegalArgumentException(
            "addressInfoProvider can not be null in DropdownCityPickerConfig"
        )
        val addressInfoProvider = config.addressInfoProvider ?: throw IllegalArgumentException(
            "addressInfoProvider can not be null in DropdownCityPickerConfig"
        )
        // Errors are hidden before checking so that only this run's error stays shown.
        cityPicker.hideErrors()
        val regions = ArrayList(addressInfoProvider.citiesByRegion.keys)
        val cities = addressInfoProvider.getCities(cityPicker.selectedRegion)
        val validationResult = if (cityPicker.selectedRegion.isNotEmpty() &&
                    regions.contains(cityPicker.selectedRegion)) {
                val noRequiredCity = cities.isEmpty()
                if (noRequiredCity) {
                    QuestionValidationResult.VALID
                } else {
                    if (cityPicker.selectedCity.isNotEmpty() &&
                            cities.contains(cityPicker.selectedCity)) {
                        QuestionValidationResult.VALID
                    } else {
                        QuestionValidationResult.INVALID
                    }
                }
            } else {
                QuestionValidationResult.INVALID
            }

        if (validationResult == QuestionValidationResult.INVALID) {
            val region = cityPicker.selectedRegion
            val question = cityPicker.question
            // An empty region lands here unless it is itself a key. The region text is splitParts
            // piece 1 and the city text is piece 0, both trimmed, so the message needs at least
            // two pieces.
            if (!regions.contains(region)) {
                val regionErrorMessage = CityPickerHelper.splitParts(question.validation.errorMessage)[1].trim()
                cityPicker.showFirstError(regionErrorMessage)
            } else {
                val errorMessage = CityPickerHelper.splitParts(question.validation.errorMessage)[0].trim()
                cityPicker.showSecondError(errorMessage)
            }
        }
        return validationResult
    }
}
