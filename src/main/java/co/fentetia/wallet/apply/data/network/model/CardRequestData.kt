/*
 * Gson request body whose only field is the shipping address, sent under shipping_address.
 */
package co.fentetia.wallet.apply.data.network.model

import com.google.gson.annotations.SerializedName

data class CardRequestData(

    @SerializedName(value = "shipping_address") val shippingAddressData: ShippingAddressData
)
