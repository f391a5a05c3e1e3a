/*
 * Accepts any DeepLinkUri without further checks, unlike the ticket link.
 */
package deeplink

data class InvestStatementDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "InvestStatement(uri=$uri)"
}
