/*
 * Serializable record of one single-term installment offer: its amount, offer id, date and period,
 * plus a nullable installment option.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable
import java.util.Date

data class Installment(
    val installmentOption: InstallmentOption?,
    val singleTermInstallmentAmount: Money,
    val singleTermInstallmentOfferId: Int,
    val singleTermsInstallmentDate: Date,
    val singleInstallmentPeriod: Int
) : Serializable
