package co.fentetia.atlas.loans.core.rails.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

/**
 * Data class for representing an installment option
 */
data class InstallmentOption(
    val firstInstallmentPeriod: Int,
    val firstInstallmentDate: Date,
    val firstInstallmentAmount: Money,
    val secondInstallmentPeriod: Int,
    val secondInstallmentDate: Date,
    val secondInstallmentAmount: Money,
    val totalAmountDue: Money,
    val installmentTermOfferId: Int,
) : Serializable
