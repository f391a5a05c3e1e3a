/*
 * DeepLink around a DeepLinkUri, logged as Profile(uri=...) with the raw URL.
 */
package deeplink

data class ProfileDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "Profile(uri=$uri)"
}
