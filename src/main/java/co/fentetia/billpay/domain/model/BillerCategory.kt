package co.fentetia.billpay.domain.model

import java.io.Serializable

/**
 * Represents a category of billers used in the user's country
 * ex. Water, electricity
 */
data class BillerCategory(
    val id: Long,
    val name: String,
    val icon: BillerCategoryIcon,
    val billers: List<Biller>
) : Serializable {
    /**
     * Fixed ID keeps serialized categories readable; changing it breaks deserializing previously
     * serialized instances.
     */
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = -25056L
    }
}
