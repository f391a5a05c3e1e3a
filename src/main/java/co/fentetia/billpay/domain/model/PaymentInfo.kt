/*
 * Serializable bundle of the paying account's id and available balance, together with the selected
 * provider's details.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class PaymentInfo(
    val accountId: String,
    val availableBalance: Money,
    val billerProviderDetails: BillerProviderDetails
) : Serializable {
    /**
     * An explicit serialVersionUID, so Java serialization does not derive one from the class
     * shape.
     */
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = -19447L
    }
}
