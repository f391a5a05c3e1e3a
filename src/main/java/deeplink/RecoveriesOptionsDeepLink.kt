/*
 * DeepLink data class; equality ignores parsed params and uses the raw URL.
 */
package deeplink

data class RecoveriesOptionsDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "RecoveriesOptions(uri=$uri)"
}
