/*
 * Gson model for the benefits payload: nullable flags, benefit text and icon, plus the nested
 * header-and-rows block. A missing JSON key leaves its field null.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class StatusBenefitsData(
        @SerializedName("isFirstTime")
        val isFirstTime: Boolean? = null,
        @SerializedName("isActive")
        val isActive: Boolean? = null,
        @SerializedName("benefit")
        val benefit: String? = null,
        @SerializedName("benefitIcon")
        val benefitIcon: String? = null,
        @SerializedName("benefits")
        val benefits: StatusBenefits? = null
)
