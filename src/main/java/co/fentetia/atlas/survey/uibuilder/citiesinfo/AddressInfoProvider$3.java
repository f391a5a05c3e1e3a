/*
 * Gson TypeToken that captures Map<String, List<String>>, the generic type the cities JSON is
 * parsed into.
 */
package co.fentetia.atlas.survey.uibuilder.citiesinfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class AddressInfoProvider$3 extends TypeToken<Map<String, List<String>>> {
    public AddressInfoProvider$3() {
    }
}
