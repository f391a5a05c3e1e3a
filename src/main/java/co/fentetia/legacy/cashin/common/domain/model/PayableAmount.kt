/*
 * Serializable minimum, maximum and due amounts for a loan payment.
 */
package co.fentetia.legacy.cashin.common.domain.model

import java.io.Serializable

data class PayableAmount(
    val minimumPayableAmount: Double,
    val maximumPayableAmount: Double,
    val dueAmount: Double
) : Serializable
