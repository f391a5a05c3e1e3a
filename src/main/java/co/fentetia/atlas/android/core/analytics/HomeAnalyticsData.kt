package co.fentetia.atlas.android.core.analytics

import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * Holds the common Home analytics properties that are added to the relevant events.
 */
data class HomeAnalyticsData(
    val productType: String,
    val loanState: String? = null,
    val loanApplicationId: Long? = null,
    val outstandingBalance: Money? = null,
    val dueDate: Date? = null,
    val daysPastDueDate: Int? = null,
    val totalInstallments: Int? = null,
    val currentInstallment: String? = null, // Sent as "loan_installments_number"; not the same as totalInstallments
    val lateFee: Money? = null
)
