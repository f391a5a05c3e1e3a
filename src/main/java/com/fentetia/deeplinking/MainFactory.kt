/*
 * Turns a deep link URI into a Main deep link wrapping it.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.Main

internal object MainFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = Main(uri)
}
