/*
 * Turns a deep link URI into a CompleteLoanApplication, the same result
 * CompleteLoanApplicationFactory builds.
 */
package com.fentetia.deeplinking

import deeplink.CompleteLoanApplication
import deeplink.DeepLink
import deeplink.DeepLinkUri

internal object CompleteLoanApplicationFactory2 : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = CompleteLoanApplication(uri)
}
