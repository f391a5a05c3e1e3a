/*
 * Lists the three kinds of card a user profile can contain.
 */
package co.fentetia.atlas.userprofile.domain.models

enum class UserProfileCardType {
    STATUS_CARD,
    INVITE_CARD,
    HELP_CARD
}
