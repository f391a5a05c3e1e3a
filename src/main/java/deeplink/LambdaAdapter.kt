package deeplink

import deeplink2.DeepLinkResolver

/**
 * Puts the common deep-link component's factory on the app component, where
 * CommonDeepLinkActivity looks it up.
 */
interface LambdaAdapter {
    fun deepLinkComponentFactory(): DeepLinkResolver
}
