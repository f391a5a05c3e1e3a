/*
 * Wraps a nullable UserProfileData in the shared base response type, with data defaulting to null.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas

class UserProfileResponse(
        data : UserProfileData? = null
) : BaseResponseAtlas<UserProfileData>(data)
