package co.fentetia.wallet.apply.presentation.model

import android.content.Context

import co.fentetia.resources.StringResources

import javax.inject.Inject

/**
 * Builds a [WalletLearnMoreLinkConfig] from the terms and conditions URL string resource.
 */
class WalletLearnMoreLinkConfigProvider @Inject constructor(
    private val context: Context,
) {
    /**
     * Reads the string resource on every call without caching, so the value follows the Context's
     * current resource configuration.
     */
    fun getConfig(): WalletLearnMoreLinkConfig =
        WalletLearnMoreLinkConfig(
            termsConditionsUrl = context.getString(StringResources.termsConditionsUrlMx),
        )
}
