package co.fentetia.atlas.auth.domain.interactor

/**
 * Declares no members, so any class can implement it.
 */
interface AttributionInteractor {
}
