/*
 * Contract for turning a projected fee, a draw amount and a product type into the ordered display
 * rows of a payment breakdown. `drawAvailableData` is consulted only to decide which tax rate a
 * combined tax row shows.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.LendingBreakdownRowUiModel
import co.fentetia.common.core.domain.models.Money

interface LendingBreakdownUiModelMapper {
    fun createBreakdownRows(drawAvailableData: DrawAvailableData, fee: ProjectedFee, drawAmount: Money, productType: ProductType): List<LendingBreakdownRowUiModel>
}
