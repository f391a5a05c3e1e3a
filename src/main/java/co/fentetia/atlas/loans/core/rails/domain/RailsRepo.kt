package co.fentetia.atlas.loans.core.rails.domain

/**
 * RailsInteractor depends on this interface; RailsInteractor_Factory supplies the implementation.
 */
interface RailsRepo {
}
