/*
 * Holds a DeepLinkUri and exposes it through the DeepLink uri property.
 */
package deeplink

data class PendingKycDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "PendingKyc(uri=$uri)"
}
