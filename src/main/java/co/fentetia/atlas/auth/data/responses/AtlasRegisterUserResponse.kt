/*
 * A response whose data block holds a userId and a remainingTime, both nullable Long values, so
 * callers must handle either one being missing.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class AtlasRegisterUserResponse : BaseResponseAtlas<AtlasRegisterUserResponse.AtlasRegisterUserData>() {
    data class AtlasRegisterUserData(
        val userId: Long?,
        val remainingTime: Long?,
        ) : ResponseDataAtlas
}
