package co.fentetia.atlas.lps.presentation.latefee.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiState
import co.fentetia.common.core.domain.models.Money

/**
 * Type that LateFeeUiStateMapperImpl is bound to in ActivityScope.
 */
interface LateFeeUiStateMapper {
    fun toUiState(amount: Money, productType: ProductType): LateFeeUiState.Loaded
}
