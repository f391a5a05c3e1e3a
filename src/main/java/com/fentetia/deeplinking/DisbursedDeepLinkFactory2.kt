/*
 * Turns a deep link URI into a DisbursedDeepLink, the same result DisbursedDeepLinkFactory builds.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.DisbursedDeepLink

internal object DisbursedDeepLinkFactory2 : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = DisbursedDeepLink(uri)
}
