/*
 * Models something that can be repaid as either an LPS payment or a loan. Both cases expose one
 * numeric id and a product type.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.PaymentInfo
import java.io.Serializable

/**
 * Common interface for the entities that can be repaid (LPS payments and loans).
 */
sealed interface PayableEntity: Serializable, PaymentInfo {

    /**
     * Both the id and the product type are taken from the LPS payment data; the id is its account
     * id.
     */
    data class Lps(val lpsPaymentData: LpsPaymentData) : PayableEntity {
        override val longId: Long
            get() = lpsPaymentData.accountId
        override val productType: ProductType
            get() = lpsPaymentData.productType
    }

    /**
     * The id is the loan application id, and the product type is always LOAN.
     */
    data class Loan(val loan: PayableLoan): PayableEntity {
        override val longId: Long
            get() = loan.loanApplicationId
        override val productType: ProductType
            get() = ProductType.LOAN
    }

    val longId: Long

    /**
     * Returns longId, so for Lps it is the account id.
     */
    val loanId: Long
        get() = longId

    val productType: ProductType
}
