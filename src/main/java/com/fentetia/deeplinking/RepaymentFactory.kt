/*
 * Turns a deep link URI into a Repayment deep link built from it.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.Repayment

internal object RepaymentFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = Repayment(uri)
}
