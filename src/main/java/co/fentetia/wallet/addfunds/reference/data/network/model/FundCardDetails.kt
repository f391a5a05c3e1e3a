/*
 * Gson model of the fund card reference response; each field is null when its JSON key is absent.
 */
package co.fentetia.wallet.addfunds.reference.data.network.model

import com.google.gson.annotations.SerializedName

data class FundCardDetails(
  @SerializedName("reference_code")
  val referenceCode: String? = null,
  @SerializedName("reference_url")
  val referenceUrl: String? = null,
  @SerializedName("barcode_url")
  val barcodeUrl: String? = null
)
