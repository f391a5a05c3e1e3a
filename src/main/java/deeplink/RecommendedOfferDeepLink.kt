/*
 * Wraps a DeepLinkUri; construction never fails, since no params are checked.
 */
package deeplink

data class RecommendedOfferDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "RecommendedOffer(uri=$uri)"
}
