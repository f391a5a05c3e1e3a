/*
 * Wraps a DeepLinkUri; unlike TicketDeepLink, no ticket_id is required here.
 */
package deeplink

data class NewTicketDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "NewTicket(uri=$uri)"
}
