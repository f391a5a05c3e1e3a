/*
 * Declares the empty marker type for the approved card's borrow action handler.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw.presentation

interface LpsApprovedV2BorrowActionHandler
