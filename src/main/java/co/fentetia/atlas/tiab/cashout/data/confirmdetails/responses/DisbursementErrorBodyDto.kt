/*
 * Gson maps a disbursement error body onto nested classes, from data through currentPrecheck to
 * its type and config, down to mandateRegistrationUrl; every level is nullable, so any missing key
 * yields null.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses

import com.google.gson.annotations.SerializedName

class DisbursementErrorBodyDto(
  @SerializedName("data")
  val data: Data?
) {
  data class Data(
    @SerializedName("currentPrecheck")
    val currentPrecheck: CurrentPrecheck?
  )

  data class CurrentPrecheck(
    @SerializedName("type")
    val type: String?,
    @SerializedName("config")
    val config: Config?
  )

  data class Config(
    @SerializedName("mandateRegistrationUrl")
    val mandateRegistrationUrl: String?
  )
}
