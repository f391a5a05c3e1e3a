/*
 * Turns a deep link URI into a HomeDeepLink built directly from it.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.HomeDeepLink

internal object HomeDeepLinkFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = HomeDeepLink(uri)
}
