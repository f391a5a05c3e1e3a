/*
 * Immutable holder of one Money ceiling, compared by value and copyable like any data class.
 */
package co.fentetia.common.core.domain.models.appconfig

import co.fentetia.common.core.domain.models.Money

data class LoansConfig(
    // Maximum loan amount
    val maxLoanLimit: Money,
)
