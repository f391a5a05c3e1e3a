/*
 * Declares an empty interface with no members to implement.
 */
package co.fentetia.atlas.tiab.cashout.api.navigation

interface CashOutNavigator
