/*
 * Typed DeepLink; its toString shows the raw URL after the GrowthHub label.
 */
package deeplink

data class GrowthHubDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "GrowthHub(uri=$uri)"
}
