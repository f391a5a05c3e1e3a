/*
 * Pairs an engagement-enabled flag with a destination screen.
 */
package co.fentetia.engagement.engine.domain.models

data class UserStatusUIModel(
    val isUserEnableForEngagement: Boolean,
    val userStatusScreen: UserStatusScreenDestination
) {
    companion object{
        /**
         * Computed on each read, so every access returns a fresh instance with engagement disabled
         * and destination NONE.
         */
        val disabledStatusModel: UserStatusUIModel
            get() = UserStatusUIModel(
                isUserEnableForEngagement = false,
                userStatusScreen = UserStatusScreenDestination.NONE
            )
    }
}
