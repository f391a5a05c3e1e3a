/*
 * Turns a deep link URI into a ViewLoanOffer deep link built from it.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.ViewLoanOffer

internal object ViewLoanOfferFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = ViewLoanOffer(uri)
}
