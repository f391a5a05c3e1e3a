/*
 * Empty module interface listed in the card subcomponent's modules; it declares no bindings.
 */
package co.fentetia.atlas.lps.cards.decisionpending

interface LpsDecisionPendingCardModule
