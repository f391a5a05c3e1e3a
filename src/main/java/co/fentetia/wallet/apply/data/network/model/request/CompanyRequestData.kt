/*
 * Holds an employer's name and optional address, sent under snake_case keys as the company object
 * of EmploymentRequest.
 */
package co.fentetia.wallet.apply.data.network.model.request

import co.fentetia.wallet.apply.data.network.model.common.CompanyAddressData

import com.google.gson.annotations.SerializedName

data class CompanyRequestData(
        @SerializedName("company_name") val companyName: String,
        @SerializedName("company_address") val companyAddress: CompanyAddressData?
)
