/*
 * Gson body for account creation, listing the requested features under features.
 */
package co.fentetia.wallet.apply.data.network.model

import com.google.gson.annotations.SerializedName

data class CreateAccountRequestData(
    @SerializedName(value = "features") val features: List<FeatureRequestData>
)
