/*
 * DeepLink wrapper; URLs differing only in param order are not equal.
 */
package deeplink

data class SupportDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "Support(uri=$uri)"
}
