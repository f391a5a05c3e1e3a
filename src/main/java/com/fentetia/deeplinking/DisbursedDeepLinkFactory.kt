/*
 * Turns a deep link URI into a DisbursedDeepLink, passing the URI through unchanged.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.DisbursedDeepLink

internal object DisbursedDeepLinkFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = DisbursedDeepLink(uri)
}
