/*
 * Turns a deep link URI into a PagerIndicatorLambda, passing the URI through unchanged.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.PagerIndicatorLambda

internal object PagerIndicatorLambdaFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = PagerIndicatorLambda(uri)
}
