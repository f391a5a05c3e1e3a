/*
 * Carries one nullable product string, read by Gson from key product, typed as ResponseDataAtlas.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.annotations.SerializedName

data class GetAssignedProductResponse(
        @SerializedName("product")
        val product: String?
) : ResponseDataAtlas
