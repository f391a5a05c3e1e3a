/*
 * Turns a deep link URI into an EnterPinDeepLink, passing the URI through unchanged.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.EnterPinDeepLink

internal object EnterPinDeepLinkFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = EnterPinDeepLink(uri)
}
