/*
 * Converts a user status response into the UI model, which says whether the user is secondary and
 * which screen comes next.
 */
package co.fentetia.engagement.engine.data

import co.fentetia.engagement.engine.data.network.model.response.UserRegisterStatus
import co.fentetia.engagement.engine.data.network.model.response.UserStatusResponse
import co.fentetia.engagement.engine.domain.models.UserStatusScreenDestination
import co.fentetia.engagement.engine.domain.models.UserStatusUIModel

/**
 * Map a [UserStatusResponse] instance into a [UserStatusUIModel] instance.
 */
private class UserStatusFunction(
    private val datasource: EngagementEngineDatasource
) : (UserStatusResponse) -> UserStatusUIModel {

    override fun invoke(userStatus: UserStatusResponse): UserStatusUIModel =
        with(datasource.userStatusMapper) {
           // A null data block or a null status falls to the else branch, the same as any status
           // other than NEW or SUCCESS.
           when(userStatus.data?.status) {
               // NEW and SUCCESS both mark the user as secondary and differ only in destination:
               // NEW leads to the educational screen and SUCCESS to the rewards screen.
               UserRegisterStatus.NEW -> UserStatusUIModel(
                   isSecondaryUser = true,
                   nextScreen = UserStatusScreenDestination.EDUCATIONAL_SCREEN
               )
               UserRegisterStatus.SUCCESS -> UserStatusUIModel(
                   isSecondaryUser = true,
                   nextScreen = UserStatusScreenDestination.REWARDS_SCREEN
               )
               else -> UserStatusUIModel(
                   isSecondaryUser = false,
                   nextScreen = UserStatusScreenDestination.NONE
               )
            }
        }
}
