package co.fentetia.atlas.lps.cards.delegate

/**
 * Declares no members, so implementing it requires no overrides.
 */
interface LpsCardDelegate {
}
