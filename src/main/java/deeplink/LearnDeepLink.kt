/*
 * DeepLink holding a DeepLinkUri; its params come from the URI query.
 */
package deeplink

data class LearnDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "Learn(uri=$uri)"
}
