package com.fentetia.deeplinking

import adapter.LambdaAdapter
import co.fentetia.atlas.deeplink.DeepLinkRouter
import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.UriHandler2
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class DeepLinkHandler(lambdaAdapter: LambdaAdapter, val router: DeepLinkRouter) : UriHandler2 {
    /**
     * Every URL reaches the router; an unmatched one arrives as UnknownDeepLink.
     */
    override fun handle(uri: DeepLinkUri) {
        // Falls back to the raw URL when it cannot be decoded
        val decoded = runCatching {
            // A malformed percent escape makes decode throw, which triggers the fallback.
            URLDecoder.decode(uri.rawUrl, StandardCharsets.UTF_8.name())
        }.getOrDefault(uri.rawUrl)

        // The first route whose pattern matches the decoded URL builds the deep link
        val deeplinkFactory: (DeepLinkUri) -> DeepLink = DeepLinkRegistry.routes.firstOrNull { route ->
            route.pattern.containsMatchIn(decoded)
        }?.factory ?: UnknownDeepLinkFactory
        // The factory gets the original uri, not the decoded text; decoding only selects the
        // route.
        val deepLink = deeplinkFactory(uri)
        router.handleDeepLink(deepLink)
    }
}
