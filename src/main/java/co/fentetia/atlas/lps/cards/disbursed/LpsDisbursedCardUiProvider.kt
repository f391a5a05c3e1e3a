/*
 * Marker interface with no members; the view model casts it to its implementation to reach a
 * Context.
 */
package co.fentetia.atlas.lps.cards.disbursed

interface LpsDisbursedCardUiProvider
