package co.fentetia.cashback.presentation.navigation

/**
 * Has no members, so showRedeemDialog is reachable only through the Impl type.
 */
interface RedeemCashbackNavigator
