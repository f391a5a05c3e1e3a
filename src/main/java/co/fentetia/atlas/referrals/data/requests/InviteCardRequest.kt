/*
 * Request whose cardType defaults to the private constant "INVITE".
 */
package co.fentetia.atlas.referrals.data.requests

private const val INVITE_CARD_TYPE = "INVITE"

data class InviteCardRequest(
    val cardType: String = INVITE_CARD_TYPE
)
