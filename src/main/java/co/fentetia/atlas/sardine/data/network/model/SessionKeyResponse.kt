/*
 * Typed response whose data payload carries a nullable session key; an absent key stays null.
 */
package co.fentetia.atlas.sardine.data.network.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class SessionKeyResponse : BaseResponseAtlas<SessionKeyResponse.Data>() {
  data class Data(
    val sessionKey: String?
  ) : ResponseDataAtlas
}
