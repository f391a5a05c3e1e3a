/*
 * Lists the three card kinds a profile tab model can carry.
 */
package co.fentetia.home.profiletab.domain.models

enum class UserProfileCardType {
    STATUS_CARD,
    INVITE_CARD,
    HELP_CARD,
}
