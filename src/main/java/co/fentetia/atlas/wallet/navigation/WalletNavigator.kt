/*
 * Declares an empty wallet navigation interface that can be injected.
 */
package co.fentetia.atlas.wallet.navigation

interface WalletNavigator
