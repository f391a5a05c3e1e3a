/*
 * Keeps a city picker's question answer and error views in step with its two location selectors. A
 * city selection rebuilds the answer from both selectors' text. A region selection loads that
 * region's cities from the address provider, reconfigures the city selector with them, and
 * restores the previously answered city when it is still offered.
 */
package co.fentetia.atlas.survey.uibuilder;

import co.fentetia.atlas.survey.domain.model.Question;
import co.fentetia.atlas.survey.uibuilder.citiesinfo.AddressInfoProvider;
import co.fentetia.atlas.survey.uibuilder.events.LocationSelectionListener;

import java.util.ArrayList;

import mx.com.tala.R;

public final class CityPickerLocationListener implements LocationSelectionListener {
    // 0: a city was selected, otherwise: a region was selected.
    public final int mode;
    public final CityPicker picker;

    public CityPickerLocationListener(CityPicker cityPicker, int i) {
        this.mode = i;
        this.picker = cityPicker;
    }

    @Override
    public final void onLocationSelected(String str) {
        switch (this.mode) {
            case 0: {
                CityPicker cityPicker = this.picker;
                Question question = cityPicker.question;
                String text2 = cityPicker.citySelector.getText();
                String text22 = cityPicker.regionSelector.getText();
                // The answer comes from the selectors' current text, not from str, and is joined
                // as city||region, so city "a" with region "b" stores "a||b".
                question.setAnswer(text2.concat("||").concat(text22));
                // The city error view is hidden only when the typed city is in the region's list;
                // otherwise its visibility is left unchanged.
                if (cityPicker.cityNames.contains(text2)) {
                    cityPicker.cityErrorView.setVisibility(8);
                    return;
                }
                return;
            }
            default: {
                CityPicker cityPicker2 = this.picker;
                AddressInfoProvider addressInfoProvider = cityPicker2.getAddressInfoProvider();
                if (addressInfoProvider != null) {
                    // getCities returns a fresh list, or an empty one for an unknown region, and
                    // it replaces cityNames even when it is empty.
                    ArrayList cities = addressInfoProvider.getCities(str);
                    cityPicker2.cityNames = cities;
                    // When the region has no cities, the city layout, the region error and the
                    // city selector are all left untouched.
                    if (!cities.isEmpty()) {
                        cityPicker2.cityLayout.setVisibility(0);
                        cityPicker2.regionErrorView.setVisibility(8);
                        AutoCompleteLocationSelector autoCompleteLocationSelector = cityPicker2.citySelector;
                        ArrayList cities2 = cityPicker2.cityNames;
                        String hint = cityPicker2.cityHint;
                        String string = cityPicker2.getContext().getString(R.string.survey_city_picker_city_autocompletion_error);
                        autoCompleteLocationSelector.configure(hint, string, cities2);
                        // The city part of the stored answer is reselected only if the new region
                        // offers it; otherwise the city selector is cleared.
                        String firstPart = CityPickerHelper.getFirstPart(cityPicker2.question.getAnswer());
                        if (cityPicker2.cityNames.contains(firstPart)) {
                            cityPicker2.cityErrorView.setVisibility(8);
                            cityPicker2.citySelector.setSelectedLocation(firstPart);
                            return;
                        }
                        cityPicker2.citySelector.clear();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
