package com.fentetia.deeplinking

import co.fentetia.atlas.deeplink.DeepLinkRouter
import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.LambdaAdapter
import deeplink.UriHandler2
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class DeepLinkHandler(lambdaAdapter: LambdaAdapter, val router: DeepLinkRouter) : UriHandler2 {
    /**
     * Every URL reaches the router; an unmatched one arrives as UnknownDeepLink.
     */
    override fun handleDeepLink(uri: DeepLinkUri) {
        // Falls back to the raw URL when it cannot be decoded
        val decoded = runCatching {
            // A malformed percent escape makes decode throw, which triggers the fallback.
            URLDecoder.decode(uri.rawUrl, StandardCharsets.UTF_8.name())
        }.getOrDefault(uri.rawUrl)

        // The first route whose pattern matches the decoded URL builds the deep link
        val deeplinkFactory: (DeepLinkUri) -> DeepLink = DeepLinkRegistry.routes.firstOrNull { route ->
            route.regex.containsMatchIn(decoded)
        }?.targetCreator as ((DeepLinkUri) -> DeepLink)? ?: UnknownDeepLinkFactory
        // The factory gets the original uri, not the decoded text; decoding only selects the
        // route.
        val deepLink = deeplinkFactory(uri)
        router.navigate(deepLink)
    }
}
