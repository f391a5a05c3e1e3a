/*
 * Turns a deep link URI into a RepaymentDeepLink2, passing the URI through unchanged.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.RepaymentDeepLink2

internal object RepaymentDeepLink2Factory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = RepaymentDeepLink2(uri)
}
