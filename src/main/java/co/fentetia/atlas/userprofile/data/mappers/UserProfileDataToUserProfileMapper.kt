/*
 * Fixes the generic data-to-domain mapper to UserProfileDto and UserProfile, giving injection one
 * interface type to bind.
 */
package co.fentetia.atlas.userprofile.data.mappers

import co.fentetia.atlas.userprofile.data.UserProfileDto
import co.fentetia.atlas.userprofile.domain.UserProfile
import co.fentetia.common.core.data.mappers.DataToDomainMapper

interface UserProfileDataToUserProfileMapper : DataToDomainMapper<UserProfileDto, UserProfile>
