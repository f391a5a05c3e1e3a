/*
 * Turns a deep link URI into a CompleteLoanApplication, passing the URI through unchanged.
 */
package com.fentetia.deeplinking

import deeplink.CompleteLoanApplication
import deeplink.DeepLink
import deeplink.DeepLinkUri

internal object CompleteLoanApplicationFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = CompleteLoanApplication(uri)
}
