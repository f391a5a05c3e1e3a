/*
 * Validates a CityPicker answer. The answer must pass the optional regex and the selected region
 * must be a known key of the address provider. When that region has cities, the selected city must
 * be one of them. An invalid result shows region and city errors taken from one pipe-separated
 * message.
 */
package co.fentetia.atlas.survey.uibuilder.validation

import android.view.View
import co.fentetia.atlas.survey.domain.model.Validation
import co.fentetia.atlas.survey.uibuilder.CityPicker
import co.fentetia.common.utilities.TextViewUtils
import java.util.regex.Pattern

class CityPickerValidator(val validation: Validation?) : QuestionValidator<CityPicker> {
    override fun validate(view: View, answer: String?): QuestionValidationResult {
        val cityPicker = view as CityPicker
        val regionErrorView = cityPicker.regionErrorView
        val cityErrorView = cityPicker.cityErrorView
        // Without an address provider the picker counts as valid, and the error views are left as
        // they are.
        val addressInfoProvider = cityPicker.addressInfoProvider
                ?: return QuestionValidationResult.VALID
        cityErrorView.visibility = View.GONE
        regionErrorView.visibility = View.GONE
        val regions = ArrayList(addressInfoProvider.citiesByRegion.keys)
        val cities = addressInfoProvider.getCities(cityPicker.selectedRegion)
        val validRegex: Boolean = when {
            answer == null -> false
            // A null or empty regex accepts any non-null answer. Otherwise find() needs only a
            // substring match, so the regex \d accepts "ab1".
            validation?.regex.isNullOrEmpty() -> true
            else -> validation?.regex?.let {
                Pattern.compile(it).matcher(answer).find()
            } ?: false
        }

        val validationResult = if (validRegex &&
                cityPicker.selectedRegion.isNotEmpty() &&
                    regions.contains(cityPicker.selectedRegion)) {
            // A region with no cities needs no city choice.
            val noRequiredCity = cities.isEmpty()
            if (noRequiredCity) QuestionValidationResult.VALID else {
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
            val (errorMessage, regionErrorMessage) =
                cityPicker.validation.errorMessage.split(Pattern.quote("||").toRegex())
            if (region.isEmpty() || !regions.contains(region)) {
                regionErrorView.visibility = View.VISIBLE
                regionErrorView.text = TextViewUtils.fromHtmlCompat(regionErrorMessage)
            }
            // The city error shows whenever the city layout is visible, even when only the region
            // or regex check failed.
            if (cityPicker.cityLayout.visibility == View.VISIBLE) {
                cityErrorView.visibility = View.VISIBLE
                cityErrorView.text = TextViewUtils.fromHtmlCompat(errorMessage)
            }
        }
        return validationResult
    }
}
