/*
 * Member-less marker that every card state object implements.
 */
package co.fentetia.atlas.cards.guaranteedapproval

interface GuaranteedCardUiState
