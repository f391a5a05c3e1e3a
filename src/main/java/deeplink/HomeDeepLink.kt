/*
 * Data class DeepLink; hashCode and equality come from the wrapped raw URL.
 */
package deeplink

data class HomeDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "Home(uri=$uri)"
}
