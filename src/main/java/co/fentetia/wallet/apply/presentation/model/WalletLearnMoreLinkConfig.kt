/*
 * Holds the terms and conditions URL as a single string.
 */
package co.fentetia.wallet.apply.presentation.model

data class WalletLearnMoreLinkConfig(
    val termsConditionsUrl: String,
)
