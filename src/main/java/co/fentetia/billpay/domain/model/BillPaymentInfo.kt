/*
 * Serializable bundle that ties the paying account and its available balance to the biller being
 * paid.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class BillPaymentInfo(val accountId: String, val availableBalance: Money, val billerDetails: BillerDetails) :
    Serializable {
    companion object {
        private const val serialVersionUID = -19447L
    }
}
