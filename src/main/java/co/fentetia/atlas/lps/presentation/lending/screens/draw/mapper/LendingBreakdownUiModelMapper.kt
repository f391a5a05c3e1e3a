/*
 * Declares the one operation the draw screen's cost breakdown needs: turn available-draw data, a
 * projected fee, a draw amount and a product type into an ordered list of row models.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.lending.screens.draw.model.LendingBreakdownRowUiModel
import co.fentetia.common.core.domain.models.Money

interface LendingBreakdownUiModelMapper {
    fun buildBreakdownRows(
        drawAvailableData: DrawAvailableData,
        fee: ProjectedFee,
        drawAmount: Money,
        productType: ProductType,
    ): List<LendingBreakdownRowUiModel>
}
