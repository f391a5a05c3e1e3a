/*
 * Data class DeepLink; equal URLs give equal hash codes for map keys.
 */
package deeplink

data class PersonalizedOffersDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "PersonalizedOffers(uri=$uri)"
}
