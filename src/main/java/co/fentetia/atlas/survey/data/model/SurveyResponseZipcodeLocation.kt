/*
 * Gson maps the location looked up for a zip code into ZipcodeLocation, which BaseResponseAtlas
 * carries as its payload. Every field is nullable, so any key missing from the JSON arrives as
 * null, and colony holds a list.
 */
package co.fentetia.atlas.survey.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class SurveyResponseZipcodeLocation: BaseResponseAtlas<SurveyResponseZipcodeLocation.ZipcodeLocation>() {
    data class ZipcodeLocation(
        @SerializedName("state")
        val state: String?,

        @SerializedName("stateCode")
        val stateCode: String?,

        @SerializedName("city")
        val city: String?,

        @SerializedName("municipality")
        val municipality: String?,

        @SerializedName("colony")
        val colony: List<String>?
    ): ResponseDataAtlas

}
