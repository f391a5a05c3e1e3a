package deeplink

/** Handles a deep link's URI: what DeepLinkHandler does and the deep-link view models hand on to it. */
interface UriHandler2 {
  fun handleDeepLink(uri: DeepLinkUri)
}
