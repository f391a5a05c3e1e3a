/*
 * Converts a server JSON reply into the domain model for the additional-data-pending card. It
 * reads the "content" object under "data", parses that text with Gson into the response class, and
 * requires the title and button fields to be present. A missing required value raises
 * IllegalArgumentException, which is rethrown as InvalidResponseException with the original error
 * as its cause.
 */
package co.fentetia.legacy.cards.datapending.data

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.cards.datapending.data.models.AdditionalDataPendingCardResponse
import co.fentetia.legacy.cards.datapending.domain.AdditionalDataPendingModel
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject

class AdditionalDataPendingDataToDomainMapper @Inject constructor(
        private val gson: Gson
){

    @Throws(InvalidResponseException::class)
    fun map(json: JSONObject): AdditionalDataPendingModel {
        // Only IllegalArgumentException is translated here, and requireNotNull is what raises it.
        // Errors from getJSONObject or Gson pass through unchanged.
        return try {
            val content = getContentFromData(json)
            requireNotNull(content){ "No content field exist" }

            val additionalDataPending =
                    gson.fromJson(content, AdditionalDataPendingCardResponse::class.java)

            // The model's first argument comes from the response's title, and the response's
            // optional description becomes the subtext.
            val description = additionalDataPending.title
            requireNotNull(description){ "Title is null" }

            val subtext = additionalDataPending.description
            val action = additionalDataPending.actionButton
            requireNotNull(action){ "CTA is null" }

            AdditionalDataPendingModel(description, subtext, action)
        } catch (e: IllegalArgumentException) {
            throw InvalidResponseException("Additional data in invalid", e)
        }
    }

    private fun getContentFromData(json: JSONObject): String? =
            getData(json).optJSONObject("content")?.toString()

    /**
     * getJSONObject throws if "data" is absent or is not an object, unlike the optional lookup
     * used for "content".
     */
    private fun getData(json: JSONObject): JSONObject = json.getJSONObject("data")
}
