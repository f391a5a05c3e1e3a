/*
 * Response to a set-PIN request whose envelope carries no data payload.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

class AtlasSetPinResponse : BaseResponseAtlas<NoResponseDataAtlas>()
