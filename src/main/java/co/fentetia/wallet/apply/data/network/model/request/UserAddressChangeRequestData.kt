/*
 * Wraps a nullable UserAddressData under the address key as the body for changing a user's
 * address.
 */
package co.fentetia.wallet.apply.data.network.model.request

import co.fentetia.wallet.apply.data.network.model.common.UserAddressData

import com.google.gson.annotations.SerializedName

data class UserAddressChangeRequestData(
        @SerializedName("address")
        val userAddressData: UserAddressData?)
