/*
 * Turns a deep link URI into a Contract deep link built directly from it.
 */
package com.fentetia.deeplinking

import deeplink.Contract
import deeplink.DeepLink
import deeplink.DeepLinkUri

internal object ContractFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = Contract(uri)
}
