/*
 * Server response for CLABE verification, whose Data holds the CLABE and the JSON valid flag.
 */
package co.fentetia.atlas.cashout.confirmdetails.data.responses

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse

import com.google.gson.annotations.SerializedName

class VerifyClabeResponse : BaseServerApiResponse<VerifyClabeResponse.Data>() {
  /**
   * The CLABE may be null, and the boolean is read from the valid key into isValid.
   */
  data class Data(
    val clabe: String?,
    @SerializedName("valid") val isValid: Boolean
  )
}
