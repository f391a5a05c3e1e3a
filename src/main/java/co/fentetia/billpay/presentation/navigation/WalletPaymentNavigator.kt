package co.fentetia.billpay.presentation.navigation

/**
 * Declares no members; it serves only as the type bound for injection.
 */
interface WalletPaymentNavigator
