/*
 * Turns a deep link URI into a StartKyc deep link built from it.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.StartKyc

internal object StartKycFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = StartKyc(uri)
}
