/*
 * Response type for submitPreClosure, with NoResponseDataAtlas as its payload type.
 */
package co.fentetia.atlas.loans.core.rails.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

class SetTargetDateResponse : BaseResponseAtlas<NoResponseDataAtlas>()
