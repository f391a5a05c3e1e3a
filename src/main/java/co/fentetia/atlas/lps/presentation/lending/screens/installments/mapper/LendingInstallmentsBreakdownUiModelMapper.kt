/*
 * Declares the row builders for the installments breakdown; each returns a nullable row, so a
 * caller can leave out rows that have no value.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.presentation.lending.screens.draw.model.LendingBreakdownRowUiModel
import co.fentetia.common.core.domain.models.Money

interface LendingInstallmentsBreakdownUiModelMapper {
    fun rowFromAmount(labelResId: Int, amount: Money?): LendingBreakdownRowUiModel?

    fun rowFromRate(labelResId: Int, rate: Double, amount: Money?): LendingBreakdownRowUiModel?

    fun rowFromOptionalRate(labelResId: Int, rate: Double?, amount: Money?): LendingBreakdownRowUiModel?
}
