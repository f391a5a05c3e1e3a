package co.fentetia.atlas.invoice.core.domain.model

import java.util.Date

/**
 * Domain representation of an account statement.
 */
data class AccountStatement(
    val productItemId: Long,
    val startDate: Date,
    val formattedEndDate: String,
)
