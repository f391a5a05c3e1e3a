/*
 * Employment block of UserProfileRequestData: status, nature of work, and a nested
 * CompanyRequestData under the company key.
 */
package co.fentetia.wallet.apply.data.network.model.request

import com.google.gson.annotations.SerializedName

data class EmploymentRequest(
        @SerializedName("status") val status: String,
        @SerializedName("nature_of_work") val natureOfWork: String,
        @SerializedName("company") val company: CompanyRequestData
)
