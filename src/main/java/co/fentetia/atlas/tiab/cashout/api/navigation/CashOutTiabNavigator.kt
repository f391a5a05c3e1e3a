package co.fentetia.atlas.tiab.cashout.api.navigation

/**
 * Also has no members; it stays a separate type from CashOutNavigator.
 */
interface CashOutTiabNavigator
