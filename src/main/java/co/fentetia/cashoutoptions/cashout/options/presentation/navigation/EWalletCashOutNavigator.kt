package co.fentetia.cashoutoptions.cashout.options.presentation.navigation

/**
 * No body; the implementation's navigateToChannelOptions is not part of this type.
 */
interface EWalletCashOutNavigator
