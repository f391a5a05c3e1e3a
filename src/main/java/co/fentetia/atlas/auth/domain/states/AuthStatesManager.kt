package co.fentetia.atlas.auth.domain.states

/**
 * Declares no members; it exists as a type only.
 */
interface AuthStatesManager
