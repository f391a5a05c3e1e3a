package co.fentetia.atlas.producttour.domain

/**
 * Has no members; the shown-state methods exist only on ProductTourRepoImpl.
 */
interface ProductTourRepo
