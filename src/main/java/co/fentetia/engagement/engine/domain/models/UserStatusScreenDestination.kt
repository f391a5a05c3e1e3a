/*
 * Lists the screens a user status can point to; the disabled preset uses NONE.
 */
package co.fentetia.engagement.engine.domain.models

enum class UserStatusScreenDestination {
    EDUCATIONAL_SCREEN,
    REWARDS_SCREEN,
    NONE
}
