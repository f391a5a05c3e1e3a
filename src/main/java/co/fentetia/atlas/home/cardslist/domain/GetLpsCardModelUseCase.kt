package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.lps.core.domain.model.ProductType

/**
 * The line of credit's card, from the person's account of the product type.
 */
interface GetLpsCardModelUseCase {
    suspend fun execute(productType: ProductType): LpsCardModel
}
