/*
 * Declares the contract that turns domain installment options into the list of models shown on the
 * amount selection screen.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInstallment

/**
 * members.
 */
interface AmountSelectionInstallmentUiMapper {
    fun mapInstallments(installments: List<LpsInstallment>): List<AmountSelectionInstallment>
}
