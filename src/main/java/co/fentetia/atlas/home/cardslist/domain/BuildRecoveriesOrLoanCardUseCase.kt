/*
 * Declares an empty interface with no methods, used as an Anvil binding target.
 */
package co.fentetia.atlas.home.cardslist.domain

interface BuildRecoveriesOrLoanCardUseCase
