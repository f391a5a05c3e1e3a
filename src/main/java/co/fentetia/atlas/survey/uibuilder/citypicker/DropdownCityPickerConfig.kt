/*
 * Supplies option data for DropdownCityPicker from an AddressInfoProvider and recovers a
 * previously chosen region from the question's saved answer.
 */
package co.fentetia.atlas.survey.uibuilder.citypicker

import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.uibuilder.CityPickerHelper
import co.fentetia.atlas.survey.uibuilder.citiesinfo.AddressInfoProvider
import co.fentetia.views.dropdown.LinkedDropdownConfig

class DropdownCityPickerConfig(val question: Question,
                               val addressInfoProvider: AddressInfoProvider
): LinkedDropdownConfig<Option> {

    fun getSelectedFirstItem(): Option? {
        // The region keys become options. Each one is matched against getSecondPart of the answer,
        // and answers written by DropdownCityPicker put the region after the pipes. Returns null
        // when nothing matches.
        return toOptions(ArrayList(addressInfoProvider.citiesByRegion.keys.map { it as String })).toList()
            .firstOrNull { it.value == CityPickerHelper.getSecondPart(question.answer) }
    }


    companion object {
        fun toOptions(options: Collection<*>): ArrayList<Option> {
            val result = ArrayList<Option>()
            for (option in options) {
                result.add(Option().apply {
                    // Label and value are the same string, and an element that is not a String
                    // makes the cast throw.
                    label = option as String
                    value = option
                })
            }
            return result
        }
    }
}
