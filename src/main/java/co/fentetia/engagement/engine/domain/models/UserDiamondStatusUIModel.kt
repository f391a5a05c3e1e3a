/*
 * Holds diamond-status flags, benefit text and network status for display, plus a preset for users
 * who are not enabled.
 */
package co.fentetia.engagement.engine.domain.models

import co.fentetia.engagement.engine.data.network.model.response.UserDiamondStatus

data class UserDiamondStatusUIModel(
    val isFirsTime: Boolean,
    val isActive: Boolean,
    val isUserEnableForDiamondStatus: Boolean,
    val benefit: String,
    val status: UserDiamondStatus
) {
    companion object {
        /**
         * This is a getter, so each read builds a new instance with all flags false and the status
         * set to UNKNOWN.
         */
        val disabledStatusModel: UserDiamondStatusUIModel
            get() = UserDiamondStatusUIModel(
                isFirsTime = false,
                isActive = false,
                isUserEnableForDiamondStatus = false,
                benefit = "Diamond",
                UserDiamondStatus.UNKNOWN
            )
    }
}
