/*
 * Contract for the borrow action handler used by closed LPS cards.
 */
package co.fentetia.atlas.lps.cards.closed

interface LpsClosedCardBorrowActionHandler
