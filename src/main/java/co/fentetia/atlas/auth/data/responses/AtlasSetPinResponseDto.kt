/*
 * A response shape with only the base fields, using NoResponseDataAtlas as its data type.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

class AtlasSetPinResponseDto : BaseResponseAtlas<NoResponseDataAtlas>()
