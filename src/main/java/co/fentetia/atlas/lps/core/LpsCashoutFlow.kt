package co.fentetia.atlas.lps.core

/**
 * Declares no members, so implementing it adds no required methods.
 */
interface LpsCashoutFlow {
}
