/*
 * Declares an empty navigator type, with no members, for cashback redemption.
 */
package co.fentetia.cashback.presentation.navigation

interface ProcessCashbackRedemptionNavigator
