/*
 * Holds one loan partnership's type, disclaimer link, and two fee pairs, each a Money amount plus
 * a rate.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class LpsLoanPartnership(
    val type: Type,
    val disclaimerUrl: String,
    val partnershipInterestFee: Money,
    val partnershipFeeRate: Double,
    val talaInterestFee: Money,
    val talaFeeRate: Double,
) : Serializable {
    enum class Type {
        MAYA,
        GOTYME,
    }
}
