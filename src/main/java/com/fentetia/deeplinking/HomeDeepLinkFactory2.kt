/*
 * Turns a deep link URI into a HomeDeepLink, as HomeDeepLinkFactory does.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.HomeDeepLink

internal object HomeDeepLinkFactory2 : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = HomeDeepLink(uri)
}
