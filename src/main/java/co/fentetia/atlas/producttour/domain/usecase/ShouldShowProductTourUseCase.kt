package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.producttour.domain.model.ProductTourType

/**
 * This use case determines whether the product tour of a given type should be shown or not to the user.
 */
interface ShouldShowProductTourUseCase {

    /**
     * Decides for one tour type; in the installments flow, false means proceeding straight to
     * withdraw.
     */
    suspend fun shouldShowProductTour(productTourType: ProductTourType): Boolean
}
