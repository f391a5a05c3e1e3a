/*
 * Builds the UnknownDeepLink that DeepLinkHandler navigates to when no route pattern matches.
 */
package com.fentetia.deeplinking

import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.UnknownDeepLink

internal object UnknownDeepLinkFactory : (DeepLinkUri) -> DeepLink {
    override fun invoke(uri: DeepLinkUri) = UnknownDeepLink(uri)
}
