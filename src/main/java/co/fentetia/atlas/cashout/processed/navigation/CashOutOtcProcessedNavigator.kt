/*
 * Navigation contract for the OTC cash-out processed screen; declares no members.
 */
package co.fentetia.atlas.cashout.processed.navigation

interface CashOutOtcProcessedNavigator
