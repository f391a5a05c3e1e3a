/*
 * Pairs an owed Money amount with a Double interest rate.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class Interest(
    val owedAmount: Money,
    val rate: Double
) : Serializable
