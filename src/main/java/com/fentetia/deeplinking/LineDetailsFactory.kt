/*
 * Turns a deep link URI into a LineDetails deep link built from it.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.LineDetails

internal object LineDetailsFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = LineDetails(uri)
}
