package co.fentetia.atlas.userprofile.presentation.mappers

import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import co.fentetia.atlas.userprofile.presentation.models.UserProfileTabUi

/**
 * Turns the profile tab's data into what the tab shows.
 */
interface UserProfileTabDomainToPresentationMapper {
    fun toUserProfileTabUi(model: UserProfileTabModel): UserProfileTabUi
}
