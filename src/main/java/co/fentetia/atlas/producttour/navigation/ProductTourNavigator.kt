package co.fentetia.atlas.producttour.navigation

import co.fentetia.atlas.producttour.domain.model.ProductTourType

/**
 * This navigator is responsible for opening a [ProductTourActivity] to show product tours to users
 */
interface ProductTourNavigator {
    /**
     * Opens the tour for the given type without checking whether it was already shown.
     */
    fun openProductTour(type: ProductTourType)
}
