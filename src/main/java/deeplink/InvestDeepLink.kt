/*
 * DeepLink wrapper whose query params are already parsed inside its DeepLinkUri.
 */
package deeplink

data class InvestDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "Invest(uri=$uri)"
}
