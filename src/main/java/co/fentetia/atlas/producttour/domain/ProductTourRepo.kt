package co.fentetia.atlas.producttour.domain

import co.fentetia.atlas.producttour.domain.model.ProductTourType

/**
 * Remembers which product tours the user has already seen.
 */
interface ProductTourRepo {
    suspend fun getHasBeenShown(productTourType: ProductTourType): Boolean

    suspend fun saveAsShown(productTourType: ProductTourType)
}
