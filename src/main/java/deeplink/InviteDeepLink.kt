/*
 * Prints as Invite(uri=...) and compares equal on identical raw URL text.
 */
package deeplink

data class InviteDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "Invite(uri=$uri)"
}
