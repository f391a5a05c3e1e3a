/*
 * A concrete response envelope whose data field carries a UserProfileDto.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.atlas.datasource.model.BaseResponseAtlas

class UserProfileResponse : BaseResponseAtlas<UserProfileDto>()
