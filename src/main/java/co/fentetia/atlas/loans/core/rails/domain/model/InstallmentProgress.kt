package co.fentetia.atlas.loans.core.rails.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * Data class for holding the progress of an installment loan.
 */
data class InstallmentProgress(
    val firstInstalmentDate: Date,
    val firstInstalmentAmount: Money,
    val secondInstalmentDate: Date,
    val secondInstalmentAmount: Money,
    val totalLoanAmount: Money,
    val totalRepaidAmount: Money,
)
